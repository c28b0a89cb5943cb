package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;

public class OracleServerJdo extends BaseJdo implements PersistenceCapable, OracleServer {
   private static Logger log_ = LogFactory.getLogger(OracleServerJdo.class);

	private static final long serialVersionUID = 8027060415404244822L;
	
   /**
    * name of the model interface this JDO class implements.
    */
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.app.db.oracle.OracleServer";

	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public List configContents_;
	public ConfigFileJdo configFile_;
	public List instances_;
	public ComputerSystemJdo host_;
	public List listeners_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;

/* JDO Metadata */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo;

    static {
        // Field numbers are positions in these three parallel arrays, with names in alphabetical
        // order. A new persistent field must go in at the same index in the names, types and flags
        // arrays, or every later field number shifts.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "attrPrios_",
                "bidiFlag_", "bidiFormat_", "cmdbSource_", "configContents_", "configFile_", "configLastUpdate_",
                "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_",
                "host_", "instances_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_",
                "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "listeners_", "managedSystemName_",
                "objectType_", "pk_", "primaryOwner_", "priority_", "roles_", "runId_", "sourceToken_", "version_"};
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$ConfigFileJdo = class$("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Each byte sums PersistenceCapable flag bits: CHECK_READ 1, MEDIATE_READ 2, CHECK_WRITE
        // 4, MEDIATE_WRITE 8, SERIALIZABLE 16. For example, 21 = 16 + 4 + 1 and 26 = 16 + 8 + 2.
        // The 38 entries must match the 38 names one for one.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21, 26, 21, 26, 10,
                21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 24, 26, 21, 10, 21, 21, 21};
        // Registration builds an OracleServerJdo, so the no-argument constructor runs during class
        // initialisation and must not rely on anything outside this class being ready.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleServerJdo());
    } // end of <clinit>
    
    /**
     * Returns the model interface name, not this JDO class name.
     */
    @Override
    public String getClassName() {        
        return OBJECT_CLASS_NAME;
    }

    /**
     * Clears the attribute priorities before the cache is built, so the cache never starts from a
     * stale string.
     */
    public OracleServerJdo() {
    	jdoSetattrPrios_(this, null);    	
    	this.setAttrPrioCache();
    }

   /**
    * Make a new oracleServer JDO object; a null guid gets a generated one.
    */
   public OracleServerJdo(Guid guid, TopologyActionContext context) {        
    	jdoSetattrPrios_(this, null);    	
      try {
    	    if ( guid == null ) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
    	    else {
                this.setGuid(guid);
    	    }
    		setPk(constructPk(getGuid(),context.getVersion()));
    		setVersion(context.getVersion());
    		setRunId(context.getRequestContext().getRunId());
    		setPriority(context.getRequestContext().getPriority());
    		setDeleted(false);
    		// Only a session whose user is a regular user is recorded as creator. A missing
    		// session or any other user records "system".
    		if (context.getSessionContext() != null && 
    		        context.getSessionContext().isRegularUser()) {
    			setCreatedBy(context.getSessionContext().getUserName());
    		}else {
    			setCreatedBy("system");
    		}
    		// A new object starts with last-modified-by equal to created-by.
    		setLastModifiedBy(getCreatedBy());
    		setLastModifiedTime(System.currentTimeMillis());
    		setAttrPrioCache();
     }catch (Exception ex) {
 		ex.printStackTrace();
 		OracleServerJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
       }
   }
 
	@Override
	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	@Override
	public String getPk() { 
		return jdoGetpk_(this);
	}

	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	@Override
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}
	
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

    @Override
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // removedGuidSet must not be null. The deleted flag is set before the guid is added, so a
        // failure there still leaves the object marked deleted.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
    	log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

	@Override
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	@Override
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	@Override
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	@Override
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	@Override
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	@Override
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	@Override
	public void setLastModifiedTime(long time) {
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read. It is written to the persistent name record
        // only when the object is attached to a persistence manager.
        if(!(this.hasDisplayName())){
           try{
              ((OracleServerJdo)this).jdoSetdisplayName_(((OracleServerJdo)this),generateDisplayName());
              if (this.jdoGetPersistenceManager() != null) {
                 this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(),
                                                    getGuid(),
                                                    ((OracleServerJdo)this).jdoGetdisplayName_(((OracleServerJdo)this)));
              }
           }catch(Exception ex){
              log_.error("Unable to set displayname to the generated displayname:  "+ex);
              ex.printStackTrace();
              // Any failure while generating or saving the name surfaces only as
              // AttributeNotSetException; the cause is just logged.
              throw new AttributeNotSetException();
           }
        }
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
        // Only null counts as unset; an empty string is a display name.
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * sets the attribute priorities
     */
    @Override
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * gets the attribute priorities
     */
    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Get whether the attribute priorities have a value
     */
    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if ( jdoGetattrPrios_(this) != null )
        { hasAttrPrios = true; }
        return hasAttrPrios;
    }

  /**
   * A null list means unset and throws. An empty list returns an empty array. Elements that are
   * not LogicalContent cause a ClassCastException.
   */
  public LogicalContent[] getConfigContents() throws AttributeNotSetException{
    if(jdoGetconfigContents_(this)==null) throw new AttributeNotSetException();    
    LogicalContent[] r = new LogicalContent[jdoGetconfigContents_(this).size()];
    Iterator iter = jdoGetconfigContents_(this).iterator();
    int i=0;
    while(iter.hasNext()){
      r[i]=(LogicalContent)iter.next();
      i++;
    } 
    return r;
  }

  public void setConfigContents(LogicalContent[] _configContents){
    // The old list is always replaced, never merged. A null array throws NullPointerException
    // after the field has already been reset to an empty list.
    jdoSetconfigContents_(this , new Vector());
    for (int i=0;i< _configContents.length;i++){
      jdoGetconfigContents_(this).add(_configContents[i]);
    }
  }

  public boolean hasConfigContents() {
    return jdoGetconfigContents_(this)!=null;
  }

  public boolean addConfigContents(LogicalContent obj){
   // The list is created on first add. contains() uses equals, so an equal object is not added
   // twice and the call returns false.
   if( jdoGetconfigContents_(this)==null) jdoSetconfigContents_(this , new Vector());
   if(!jdoGetconfigContents_(this).contains(obj)){
      jdoGetconfigContents_(this).add(obj);
      return true;
   } 
   return false;
  }

  public boolean removeConfigContents(LogicalContent obj){
   // Removing from an unset list creates an empty one. hasConfigContents then returns true even
   // though nothing was removed.
   if( jdoGetconfigContents_(this) == null) jdoSetconfigContents_(this , new Vector());
   if(jdoGetconfigContents_(this).contains(obj)){
      jdoGetconfigContents_(this).remove(obj);
      return true;
   } 
   return false;
  }

  public ConfigFile getConfigFile() throws AttributeNotSetException{
    if(jdoGetconfigFile_(this)==null) throw new AttributeNotSetException();
    return  jdoGetconfigFile_(this);
  }

  public void setConfigFile(ConfigFile _configFile){
    // Only ConfigFileJdo instances are accepted; any other ConfigFile implementation throws
    // ClassCastException. Null clears the link.
    jdoSetconfigFile_(this, (ConfigFileJdo)_configFile);
  }

  public boolean hasConfigFile(){
    return  jdoGetconfigFile_(this)!=null;
  }

  /**
   * Same rules as getConfigContents: null throws, empty gives an empty array.
   */
  public OracleInstance[] getInstances() throws AttributeNotSetException{
    if(jdoGetinstances_(this)==null) throw new AttributeNotSetException();    
    OracleInstance[] r = new OracleInstance[jdoGetinstances_(this).size()];
    Iterator iter = jdoGetinstances_(this).iterator();
    int i=0;
    while(iter.hasNext()){
      r[i]=(OracleInstance)iter.next();
      i++;
    } 
    return r;
  }

  public void setInstances(OracleInstance[] _instances){
    // Replaces the whole list. A null array throws after the list has been reset.
    jdoSetinstances_(this , new Vector());
    for (int i=0;i< _instances.length;i++){
      jdoGetinstances_(this).add(_instances[i]);
    }
  }

  public boolean hasInstances() {
    return jdoGetinstances_(this)!=null;
  }

  public boolean addInstances(OracleInstance obj){
   // Adds only if no equal instance is present; the return value tells whether the list changed.
   if( jdoGetinstances_(this)==null) jdoSetinstances_(this , new Vector());
   if(!jdoGetinstances_(this).contains(obj)){
      jdoGetinstances_(this).add(obj);
      return true;
   } 
   return false;
  }

  public boolean removeInstances(OracleInstance obj){
   // Creates an empty list when unset, so hasInstances becomes true after this call.
   if( jdoGetinstances_(this) == null) jdoSetinstances_(this , new Vector());
   if(jdoGetinstances_(this).contains(obj)){
      jdoGetinstances_(this).remove(obj);
      return true;
   } 
   return false;
  }

  public ComputerSystem getHost() throws AttributeNotSetException{
    if(jdoGethost_(this)==null) throw new AttributeNotSetException();
    return  jdoGethost_(this);
  }

  public void setHost(ComputerSystem _host){
    // Only ComputerSystemJdo instances are accepted; any other ComputerSystem throws
    // ClassCastException. Null clears the host.
    jdoSethost_(this, (ComputerSystemJdo)_host);
  }

  public boolean hasHost(){
    return  jdoGethost_(this)!=null;
  }

  /**
   * Same rules as the other list getters: null throws, empty gives an empty array.
   */
  public OracleListener[] getListeners() throws AttributeNotSetException{
    if(jdoGetlisteners_(this)==null) throw new AttributeNotSetException();    
    OracleListener[] r = new OracleListener[jdoGetlisteners_(this).size()];
    Iterator iter = jdoGetlisteners_(this).iterator();
    int i=0;
    while(iter.hasNext()){
      r[i]=(OracleListener)iter.next();
      i++;
    } 
    return r;
  }

  public void setListeners(OracleListener[] _listeners){
    // Replaces the whole list. A null array throws after the list has been reset.
    jdoSetlisteners_(this , new Vector());
    for (int i=0;i< _listeners.length;i++){
      jdoGetlisteners_(this).add(_listeners[i]);
    }
  }

  public boolean hasListeners() {
    return jdoGetlisteners_(this)!=null;
  }

  public boolean addListeners(OracleListener obj){
   // Adds only if no equal listener is present.
   if( jdoGetlisteners_(this)==null) jdoSetlisteners_(this , new Vector());
   if(!jdoGetlisteners_(this).contains(obj)){
      jdoGetlisteners_(this).add(obj);
      return true;
   } 
   return false;
  }

  public boolean removeListeners(OracleListener obj){
   // Creates an empty list when unset, so hasListeners becomes true after this call.
   if( jdoGetlisteners_(this) == null) jdoSetlisteners_(this , new Vector());
   if(jdoGetlisteners_(this).contains(obj)){
      jdoGetlisteners_(this).remove(obj);
      return true;
   } 
   return false;
  }

    /**
     * Returns a new array copied from the stored collection, in the collection's iteration order.
     * Changing the array does not change the stored roles. A set but empty list yields a
     * zero-length array; only an unset list throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if ( jdoGetroles_(this) == null )
            throw new AttributeNotSetException();

        Role[] r = new Role[ jdoGetroles_(this).size() ];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            r[i] = (Role)iter.next();
            i++;
        }

        return r;
    }
    /**
     * Sets the value of a List of Role objects. This replaces the
     * previous List with the one that is specified. To add to the
     * existing List, use the addRoles() method.
     */
    @SuppressWarnings("unchecked")
    public void setRoles(Role[] roles) {
        // The old list is discarded before any element is copied. Duplicates in the array are
        // kept, unlike addRoles(). A null array fails at roles.length after the previous list has
        // already been replaced by an empty one.
        jdoSetroles_(this,new Vector<Role>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * Checks if the List of Role objects has been set.
     */
    public boolean hasRoles() {
        return ( jdoGetroles_(this) != null );
    }
    /**
     * Adds a Role to the List of Role objects if it is not already in it.
     */
    @SuppressWarnings("unchecked")
    public boolean addRoles(Role obj) {


        // The first add creates the list, after which hasRoles() is true. Duplicates are detected
        // with contains(), which uses equals(); a duplicate is not added and the method returns
        // false.
        if ( jdoGetroles_(this) == null )
            jdoSetroles_(this,new Vector<Role>());
        if ( !jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).add(obj);
            return true;

        } else
            return false;

    }
    /**
     * Removes a Role from the List of Role objects if it exists.
     */
    public boolean removeRoles(Role obj) {


        // An unset list is replaced by an empty one before the lookup, so hasRoles() returns true
        // after this call even when nothing was removed and false is returned.
        if ( jdoGetroles_(this) == null )
            jdoSetroles_(this,new Vector<Role>());
        if ( jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).remove(obj);
            return true;

        } else
            return false;

    }
    public String getManagedSystemName() throws AttributeNotSetException {
        if ( jdoGetmanagedSystemName_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetmanagedSystemName_(this);

    }
    public void setManagedSystemName(String value) {
        jdoSetmanagedSystemName_(this,value);

    }
    public boolean hasManagedSystemName() {
        return ( jdoGetmanagedSystemName_(this) != null );

    }
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if ( jdoGetobjectType_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetobjectType_(this);

    }
    @Override
    public void setObjectType(String value) {
        jdoSetobjectType_(this,value);

    }
    @Override
    public boolean hasObjectType() {
        return ( jdoGetobjectType_(this) != null );

    }
    /**
     * Returns the stored array as held by the persistent field. Check hasExtendedAttributes()
     * first, because an unset value throws.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if ( jdoGetextendedAttributes_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetextendedAttributes_(this);

    }
    public void setExtendedAttributes(byte[] value) {
        jdoSetextendedAttributes_(this,value);

    }
    public boolean hasExtendedAttributes() {
        return ( jdoGetextendedAttributes_(this) != null );

    }
    /**
     * Unboxes the stored Integer. An unset flag throws rather than defaulting to 0.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( jdoGetbidiFlag_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetbidiFlag_(this).intValue() );

    }
    public void setBidiFlag(int value) {
        // Numeric attributes are boxed so that a null field can mean "not set". For example,
        // setBidiFlag(0) makes hasBidiFlag() true and getBidiFlag() return 0, whereas a never-set
        // flag throws.
        jdoSetbidiFlag_(this,new Integer(value));

    }
    public boolean hasBidiFlag() {
        return ( jdoGetbidiFlag_(this) != null );

    }
    public String getDescription() throws AttributeNotSetException {
        if ( jdoGetdescription_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetdescription_(this);

    }
    public void setDescription(String value) {
        jdoSetdescription_(this,value);

    }
    public boolean hasDescription() {
        return ( jdoGetdescription_(this) != null );

    }
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if ( jdoGetcmdbSource_(this) == null )
            throw new AttributeNotSetException();

          try {
             // The value is stored as a string and parsed into a new Guid on every call. A
             // malformed stored string is logged and then reported as AttributeNotSetException, so
             // hasCmdbSource() can return true while this getter still throws.
             return new Guid( jdoGetcmdbSource_(this) );
          } catch ( GuidFormatException ex ) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
          }


    }
    @Override
    public void setCmdbSource(Guid guid) {
        // The Guid is stored as its string form. A null guid throws NullPointerException at
        // toString() and leaves the stored value unchanged, so this setter cannot clear the
        // attribute.
        jdoSetcmdbSource_(this,guid.toString());

    }
    public boolean hasCmdbSource() {
        return ( jdoGetcmdbSource_(this) != null );
 }
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if ( jdoGetguid_(this) == null )
            throw new AttributeNotSetException();

          try {
             // The value is parsed from its stored string on each call, as in getCmdbSource(). A
             // string that fails to parse is logged and surfaces as AttributeNotSetException even
             // though hasGuid() returned true.
             return new Guid( jdoGetguid_(this) );
          } catch ( GuidFormatException ex ) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
          }


    }
    public void setGuid(Guid guid) {
        // Stored as a string, as in setCmdbSource(). A null guid throws before anything is
        // written.
        jdoSetguid_(this,guid.toString());

    }
    public boolean hasGuid() {
        return ( jdoGetguid_(this) != null );
 }
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if ( jdoGetCDMSource_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetCDMSource_(this);

    }
    @Override
    public void setCDMSource(String value) {
        jdoSetCDMSource_(this,value);

    }
    public boolean hasCDMSource() {
        return ( jdoGetCDMSource_(this) != null );

    }
    public int getAdminState() throws AttributeNotSetException {
        if ( jdoGetadminState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetadminState_(this).intValue() );

    }
    public void setAdminState(int value) {
        jdoSetadminState_(this,new Integer(value));

    }
    public boolean hasAdminState() {
        return ( jdoGetadminState_(this) != null );

    }
    public String getSourceToken() throws AttributeNotSetException {
        if ( jdoGetsourceToken_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetsourceToken_(this);

    }
    public void setSourceToken(String value) {
        jdoSetsourceToken_(this,value);

    }
    public boolean hasSourceToken() {
        return ( jdoGetsourceToken_(this) != null );

    }
    public String getContextIp() throws AttributeNotSetException {
        if ( jdoGetcontextIp_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetcontextIp_(this);

    }
    public void setContextIp(String value) {
        jdoSetcontextIp_(this,value);

    }
    public boolean hasContextIp() {
        return ( jdoGetcontextIp_(this) != null );

    }
    @Override
    public String getLabel() throws AttributeNotSetException {
        if ( jdoGetlabel_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetlabel_(this);

    }
    @Override
    public void setLabel(String value) {
        jdoSetlabel_(this,value);

    }
    @Override
    public boolean hasLabel() {
        return ( jdoGetlabel_(this) != null );

    }
    public String getBidiFormat() throws AttributeNotSetException {
        if ( jdoGetbidiFormat_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetbidiFormat_(this);

    }
    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this,value);

    }
    public boolean hasBidiFormat() {
        return ( jdoGetbidiFormat_(this) != null );

    }
    public String getConfigLastUpdate() throws AttributeNotSetException {
        if ( jdoGetconfigLastUpdate_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetconfigLastUpdate_(this);

    }
    public void setConfigLastUpdate(String value) {
        jdoSetconfigLastUpdate_(this,value);

    }
    public boolean hasConfigLastUpdate() {
        return ( jdoGetconfigLastUpdate_(this) != null );

    }
    public String getAssetTag() throws AttributeNotSetException {
        if ( jdoGetassetTag_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetassetTag_(this);

    }
    public void setAssetTag(String value) {
        jdoSetassetTag_(this,value);

    }
    public boolean hasAssetTag() {
        return ( jdoGetassetTag_(this) != null );

    }
    public int getLifecycleState() throws AttributeNotSetException {
        if ( jdoGetlifecycleState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlifecycleState_(this).intValue() );

    }
    public void setLifecycleState(int value) {
        jdoSetlifecycleState_(this,new Integer(value));

    }
    public boolean hasLifecycleState() {
        return ( jdoGetlifecycleState_(this) != null );

    }
    /**
     * Unboxes the stored Long. An unset time throws rather than defaulting to 0.
     */
    public long getLastAuditTime() throws AttributeNotSetException {
        if ( jdoGetlastAuditTime_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastAuditTime_(this).longValue() );

    }
    public void setLastAuditTime(long value) {
        jdoSetlastAuditTime_(this,new Long(value));

    }
    public boolean hasLastAuditTime() {
        return ( jdoGetlastAuditTime_(this) != null );

    }
    public String getAssetID() throws AttributeNotSetException {
        if ( jdoGetassetID_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetassetID_(this);

    }
    public void setAssetID(String value) {
        jdoSetassetID_(this,value);

    }
    public boolean hasAssetID() {
        return ( jdoGetassetID_(this) != null );

    }
    public String getCICategory() throws AttributeNotSetException {
        if ( jdoGetCICategory_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetCICategory_(this);

    }
    public void setCICategory(String value) {
        jdoSetCICategory_(this,value);

    }
    public boolean hasCICategory() {
        return ( jdoGetCICategory_(this) != null );

    }
    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if ( jdoGetlastLifecycleStateTime_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastLifecycleStateTime_(this).longValue() );

    }
    public void setLastLifecycleStateTime(long value) {
        jdoSetlastLifecycleStateTime_(this,new Long(value));

    }
    public boolean hasLastLifecycleStateTime() {
        return ( jdoGetlastLifecycleStateTime_(this) != null );

    }
    /**
     * Returns the stored OrganizationalEntityJdo through its OrganizationalEntity interface.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if ( jdoGetprimaryOwner_(this) == null )
            throw new AttributeNotSetException();


        return jdoGetprimaryOwner_(this);

    }
    public void setPrimaryOwner(OrganizationalEntity owner) {
        // The value is cast to OrganizationalEntityJdo, so any other OrganizationalEntity
        // implementation throws ClassCastException. A null owner passes the cast and clears the
        // attribute, which makes hasPrimaryOwner() false.
        jdoSetprimaryOwner_(this,(OrganizationalEntityJdo)owner);

    }
    public boolean hasPrimaryOwner() {
        return ( jdoGetprimaryOwner_(this) != null );

    }
    public int getLastAuditState() throws AttributeNotSetException {
        if ( jdoGetlastAuditState_(this) == null )
            throw new AttributeNotSetException();


        return ( jdoGetlastAuditState_(this).intValue() );

    }
    public void setLastAuditState(int value) {
        jdoSetlastAuditState_(this,new Integer(value));

    }
    public boolean hasLastAuditState() {
        return ( jdoGetlastAuditState_(this) != null );

    }

    /** This method returns a Collection of the items of this class
     * that have the version of the given context.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass ) {

      PersistenceManager pm = ctx.getPersistenceManager();
      // Only items whose version matches the context's version are returned. The subclass filter
      // is passed through unchanged.
      return getAll(OracleServerJdo.class,
                    ctx.getVersion(),
                excludeSubclass,
                    pm);
    }
  /** This method returns a Collection of the items of this class
   * that have the version and runId of the given context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll(), but the items must also match the run id taken from the context's request
    // context.
    return getAllWithRunId(OracleServerJdo.class,
                         ctx.getVersion(),
                         ctx.getRequestContext().getRunId(),
                         excludeSubclass,
                         pm);
  }

  /* Garbage-collects the items of this class for the 'version'
   * in the TopologyActionContext provided.
   */
  public static void gcJdo(TopologyActionContext ctx) {

    // Collection is limited to this class and to the context's version.
    gcJdo(OracleServerJdo.class, ctx.getVersion(),ctx);

  }
    /**
     * Method implemented to return all attributes in a Map.
     * @return a Map object containing all the attributes of the object.
     */
    @Override
    public Map getAllAttributes() {
        // Each optional attribute is added only when its has-check passes, so a missing key means
        // the attribute is unset. A getter that still throws is logged and its key is left out;
        // this way one bad attribute never aborts the whole map. Unguarded entries such as
        // deleted, version, createdBy, lastModifiedBy and lastModifiedTime are always present.
        Map m = new HashMap(13);
        m.put("deleted",new Boolean(getDeleted()));
        m.put("version",new Long(getVersion()));
        try {
            if ( hasConfigContents() ) {
                m.put("configContents",getConfigContents());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasConfigFile() ) {
                m.put("configFile",getConfigFile());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasInstances() ) {
                m.put("instances",getInstances());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasHost() ) {
                m.put("host",getHost());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasListeners() ) {
                m.put("listeners",getListeners());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasRoles() ) {
                // The map receives a fresh array copy of the roles, not the stored list.
                m.put("roles",getRoles());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasManagedSystemName() ) {
                m.put("managedSystemName",getManagedSystemName());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasObjectType() ) {
                m.put("objectType",getObjectType());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasDisplayName() ) {
                m.put("displayName",getDisplayName());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasExtendedAttributes() ) {
                m.put("extendedAttributes",getExtendedAttributes());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasBidiFlag() ) {
                // The primitive result is boxed again so that it can be stored in the map.
                m.put("bidiFlag",new Integer(getBidiFlag()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // This entry has no has-check and no catch, so the key is added with whatever the getter
        // returns.
        m.put("lastModifiedBy",getLastModifiedBy());
        try {
            if ( hasDescription() ) {
                m.put("description",getDescription());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCmdbSource() ) {
                // getCmdbSource() can throw even after hasCmdbSource() passes, when the stored
                // string is malformed. That case lands in the catch below, and the key is omitted.
                m.put("cmdbSource",getCmdbSource());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        m.put("createdBy",getCreatedBy());
        try {
            if ( hasGuid() ) {
                // A guid string that cannot be parsed is caught below, and the map then has no
                // "guid" key.
                m.put("guid",getGuid());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCDMSource() ) {
                m.put("CDMSource",getCDMSource());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAdminState() ) {
                m.put("adminState",new Integer(getAdminState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasSourceToken() ) {
                m.put("sourceToken",getSourceToken());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasContextIp() ) {
                m.put("contextIp",getContextIp());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLabel() ) {
                m.put("label",getLabel());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasBidiFormat() ) {
                m.put("bidiFormat",getBidiFormat());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
        try {
            if ( hasConfigLastUpdate() ) {
                m.put("configLastUpdate",getConfigLastUpdate());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAssetTag() ) {
                m.put("assetTag",getAssetTag());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLifecycleState() ) {
                m.put("lifecycleState",new Integer(getLifecycleState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastAuditTime() ) {
                m.put("lastAuditTime",new Long(getLastAuditTime()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasAssetID() ) {
                m.put("assetID",getAssetID());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasCICategory() ) {
                m.put("CICategory",getCICategory());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastLifecycleStateTime() ) {
                m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasPrimaryOwner() ) {
                m.put("primaryOwner",getPrimaryOwner());
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if ( hasLastAuditState() ) {
                m.put("lastAuditState",new Integer(getLastAuditState()));
            }
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasHost()) {
            // With the "" + prefix, a null display name from the host becomes the text "null", so
            // part is never null. Only the empty check can reject it.
            part = "" + ((BaseJdo) getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // The primary name is the host's display name, then ":", then the config file's display
        // name. For example, "hostA" and "cfgB" give "hostA:cfgB".
        if (!(attrNotSet) && (part != null && !(part.equals("")))) {
            name = name + part;
            disabled = false;
            if (hasConfigFile()) {
                part = "" + ((BaseJdo) getConfigFile()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (!(attrNotSet) && (part != null && !(part.equals("")))) {
                name = name + ":" + part;
            } else {
                log_.debug("attribute configFile not set");
                // Naming rule 0 checks the same host and config file attributes again, so when
                // either is missing or empty here, it falls through to rule 1 (the managed system
                // name).
                name = generateDisplayNameWithNamingRule0();
                // An empty fallback name means no rule could produce a name, and
                // AttributeNotSetException is thrown instead of returning an empty display name.
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute host not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The final name is passed to purifyString with a bound of 192.
        return purifyString(name, 192);
    }

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>
     * using naming rule 0.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasHost()) {
            part = "" + ((BaseJdo) getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute host is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute host not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + part;
        }

        disabled = false;
        if (hasConfigFile()) {
            part = "" + ((BaseJdo) getConfigFile()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute configFile is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute configFile not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + ":" + part;
        }

        return name;
    }

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>
     * using naming rule 1.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // This is the last rule. It returns the managed system name, or the empty string when that
        // name is not set or is empty, and leaves the caller to decide whether an empty name is an
        // error.
        if (hasManagedSystemName()) {
            part = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + part;
        }

        return name;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo(OracleServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext)");
        OracleServerJdo returnValue = null;
        // A fresh, empty source-token map is used, so the token-to-GUID entries recorded during
        // this call are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext)");
        return (OracleServerJdo)returnValue;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param stknGuidMap the map of source tokens to <tt>Guid</tt>s
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    @SuppressWarnings(value = "unchecked")
    public static OracleServerJdo persistJdo(OracleServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = (List)namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see if we have 2 masters mapped to this object
                // Can search through list to return list of masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the computed GUIDs resolve to two or more distinct
                // masters. With zero or one master, the object is persisted normally.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We have multiple masters - need to merge the CIs!
                    ArrayList masterJdos = new ArrayList();
                    // First need to get the Jdos corresponding to the masters
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Then determine the durable master and take that as the
                    // object that we are building into. Remove this Jdo
                    // from the master list!
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable master is taken out of the list so that only the remaining
                    // masters are merged into it, and it is never merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // The durable GUID is removed and then re-inserted at index 0, so it appears
                    // exactly once and first in this object's GUID list. For example, [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3].
                    guids.add(0, durableGuid);
                    // call mergeCIs for each of the transient master jdos
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master GUID with no stored OracleServerJdo yields null from
                        // getJdoByGuidInternal; such entries are skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // updateMap is shared with the merge step above, so merges queued there are written
        // together with this object's own updates by updatePersistentStore below.
        OracleServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // With GUID aliasing the aliases are saved after the main update
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
        	// Aliases are written on a JDBC connection taken from the persistence manager. It is
        	// closed in finally even if updateGuids fails, and a failure to close is only logged.
        	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, Map, TopologyActionContext)");
        return (OracleServerJdo)jdo;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param guidMap the list of <tt>GuidResult</tt> objects which represent this object/resource
     * @param processedObjs the set of objects already persisted/processed
     * @param updateMap the map of updates to perform
     * @param stknGuidMap the map of source tokens to <tt>Guid</tt>s
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo(OracleServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
    
        ctx.getAuditLog();
    
        ctx.getPersistenceManager();
    
        // find an existing object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new Jdo needs a top GUID. Without one, nothing is created and MissingKeyException
            // is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                // create an instance of OracleServerJdo
                OracleServerJdo jdo = new OracleServerJdo(masterGuid, ctx);
                try {
                	if (obj.hasSourceToken()) {
                		// stknGuidMap holds mixed values. A source token maps to a single Guid,
                		// while the empty-string key collects a Set of the GUIDs of all objects
                		// persisted without a source token. Readers of the map must expect both
                		// kinds.
                		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                	} else if (stknGuidMap.containsKey("")) {
		        		Set guidSet = (Set)stknGuidMap.get("");
		        		guidSet.add(masterGuid);
		        		stknGuidMap.remove("");
		        		stknGuidMap.put("", guidSet);
                	} else {
		        		Set guidSet = new HashSet();
		        		guidSet.add(masterGuid);
		        		stknGuidMap.put("", guidSet);
                	}
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    
                // register the JdoNewUpdate
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    
                try {
                    // populate other Jdo attributes
                    jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // a collision has occurred
                    throw ex;
                }
            }
        } else {
            OracleServerJdo jdo = null;
            // jdo was found - update its attributes with data from our Object
    
            // register an objectchangeset (JdoNoOpUpdate)
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    
            // log prioritization attributes retrieved from DB
            if (existingJdo != null) {
                    if (existingJdo.hasAttrPrios()) {
                            attrPriosFromDb = existingJdo.getAttrPrios();
                            if (attrPriosFromDb != null) {
                                    log_.debug("Prioritization: attrPriosFromDb is: "
                                            + attrPriosFromDb);
                            }
                    }
    
            }
    
            try {
                // add entry to guidMapByStkn
                        if (obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else if (stknGuidMap.containsKey("")) {
                                Set guidSet = (Set)stknGuidMap.get("");
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", guidSet);
                        } else {
                                Set guidSet = new HashSet();
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.put("", guidSet);
                        }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    
            // check if we need to set the top.deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            }
    
            // check if we need to set the top.priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
    
            // populate via updateJdoByObj for non-parent objects
            if (OracleServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                        // populate other Jdo attributes
                        ((OracleServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // a collision has occurred
                    throw ex;
                }
    
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // update the jdo runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleServerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                        jdo = new OracleServerJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // should really never get here
                    throw new MissingKeyException();
                }
                // copy non-object attributes and one to one relationships
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                        // populate other Jdo attributes
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                }
            } else {
                try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }
    
        OracleServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again instead of returning the local variable. This covers
            // all three branches above, including the morph case, where the Jdo to return was
            // created inside a branch.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleServerJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // jdo of incorrect type has been found.
            try {
                bjdo.getGuid();
                // A Jdo of another type already holds this GUID, which is reported to the caller
                // as a GUID collision.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }catch(GuidExistsException iex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no OracleServerJdo results, findJdoTest is run and an error is logged, but null is
        // still returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof OracleServerJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleServerJdo" }));
        }
        return objToReturn;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param stknGuidMap the map of source token guid pairs
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo3(OracleServer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext, Map");
        OracleServerJdo returnValue = null;
    	// This is the same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different
    	// order.
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext, Map");
        return (OracleServerJdo)returnValue;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the <tt>Guid</tt>
     * of the passed object as a search key.
     *
     * @param ctx the transaction context
     * @param obj the object to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    @SuppressWarnings(value = "unchecked")
    public static BaseJdo getJdoByGuid(OracleServer obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID cannot be looked up by GUID, and null is returned.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        return null;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>OracleServer</tt> Obj as a search key.
     *
     * @param ctx the transaction context
     * @param obj the object to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be searched for
     */
    public static BaseJdo getJdo(OracleServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure computing GUIDs makes this method return null instead of throwing.
            guidMap = (List)namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID but with a top GUID, null is returned rather than an exception,
        // since the object may be a duplicate. If both are missing, MissingKeyException is thrown.
        if (masterGuid == null) {
            // If there is no master GUID, make sure there is a top GUID and if there is, just return null
            // (it is possible that we are attempting to report on an object that is duplicated)
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (java.lang.Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>Guid</tt> as a search key.
     *
     * @param ctx the transaction context
     * @param guid the <tt>Guid</tt> to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    	Connection conn = null;
        try {
            // Since we are using aliasing should search for all possible aliases
            // If we are not using aliases this will all default to the orginal GUID
            // being passed in.
        	conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        	// The passed GUID may be an alias. It is resolved to its master for the context's
        	// version before the query runs. A null master means no stored object, and null is
        	// returned.
        	Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        	if (master == null) {
        		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found : " +  guid);
        		return null;
        	} else {
        		return getJdoByGuidInternal(master, ctx);
        	}
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try { conn.close(); } catch (java.lang.Exception ex) { log_.error("Unexpected error", ex); }
        }
        return null;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>Guid</tt> as a search key.
     * This method is for internal use only within the class.
     *
     * @param ctx the transaction context
     * @param guid the <tt>Guid</tt> to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The GUID is bound as the string parameter param1, while the version is written into
            // the filter text. For example, version 3 gives "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Exactly one OracleServerJdo matching both GUID and version is expected. Any query
            // failure is logged, and null is returned.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                OracleServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                    log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleServer found : " + guid);
                    return result;
            } else {
                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found - " + filter);
                    return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * Finds a single <tt>OracleServerJdo</tt> using the passed
     * <tt>OracleServer</tt> as a search key.
     * The top <tt>Guid</tt> from the guid map is looked up among the pending updates first,
     * then the master <tt>Guid</tt> is looked up in the database.
     *
     * @param ctx the transaction context
     * @param obj the Object to search with
     * @return the <tt>OracleServerJdo</tt> if any found, <b>null</b> otherwise
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be searched for
     */
    public static BaseJdo findJdo(OracleServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID, the object has no key to search by.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending updates of the current batch are searched first, by top GUID. This finds objects
        // created or touched earlier in the same batch that are not yet written to the database.
        // Entries whose GUID is not set are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                        if (j.getGuid().equals(guid)) {
                                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                                return j;
                        }
                } catch (AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
        }
        // Only the master GUID is looked up in the database. With no master, the object is treated
        // as new.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findJdo(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;

        // First try and do a match based on attributes
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                // Yep, got a match. no need to do anything else.
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // The exception is not rethrown at once. It is rethrown below with the OracleServer
            // class name, so every missing-key failure from this class carries the same name.
            missingKey = true;
        }

        // No match was found. If a key was missing, a MissingKeyException
        // must be thrown, or we might create a duplicate object.
        // Otherwise null is returned.
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleServer");
        }
        else
        {
            return null;
        }
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findSpecificJdo(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // First look through the jdos created during this data set import.
            final Set updatedJdos = updateMap.getJdos();
            // Keys are resolved once, before the loop, and reused for every candidate. Resolving
            // them can itself look up and touch the ConfigFile and ComputerSystem jdos in
            // updateMap.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                final BaseJdo j = (BaseJdo) iter.next();
                // Only OracleServerJdo candidates are compared. The first match in the set's
                // iteration order wins, so the search stops there.
                if (j instanceof OracleServerJdo)
                {
                    if (((OracleServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // No match was found in this data set. The next step is to
            // query the database, and see if we can find a match.
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // Runs on every exit, including a MissingKeyException from getJdo. The key map is
            // owned by this method and is emptied before it is dropped.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;

        // First try and do a match based on attributes.
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            // Yep, got a match. no need to do anything else.
            return jdo;
        }
        return null;
    }

    /**
     * Finds a jdo instance similar to the input instance,
     * or null if there is no match.
     *
     * @param obj
     *            The OracleServer object to search for.
     * @param ctx
     *            The context of this input data set.
     * @param updateMap
     *            The Jdo update map for this input data set.
     * @return The matching BaseJdo, or null.
     */
    public static BaseJdo findSpecificJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        // First look through the jdos created during this data set import.
        final Set updatedJdos = updateMap.getJdos();
        // No keys are computed up front here. sameJdoTest resolves configFile and host again for
        // every candidate.
        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            final BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof OracleServer)
            {
                if (((OracleServerJdo) j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // No match was found in this data set. The next step is to
        // query the database, and see if we can find a match.
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Returns "true" if this jdo is the same as the input jdo.
     * A match on configFile and host, or on managedSystemName, is enough.
     *
     * @param obj
     *        - The input CIM object.
     * @param objKeys
     *        - Pre-computed hash of jdo keys for input CIM object.
     *        Note: this has already been purified.
     * @param ctx
     *        - The context of this input data set.
     * @param updateMap
     *        - The Jdo update map for this input data set.
     * @return true if this jdo is similar.
     */
    public boolean sameJdo(final OracleServer obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        // configFile
        if (!notSame)
        {
            // Unlike sameJdoTest, an input with no configFile key fails the configFile-and-host
            // set outright. That includes a ConfigFile lookup that returned null, so only
            // managedSystemName can still match it.
            if (objKeys.get("configFile") != null)
            {
                final BaseJdo objVal = (BaseJdo) objKeys.get("configFile");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "configFile", jdoGetconfigFile_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // host
        if (!notSame)
        {
            if (objKeys.get("host") != null)
            {
                final BaseJdo objVal = (BaseJdo) objKeys.get("host");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        // The two key sets are alternatives. The flag is reset so that managedSystemName is judged
        // on its own, whatever happened with configFile and host.
        notSame = false;
        // managedSystemName
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns "true" if this jdo is the same as the input jdo.
     *
     * @param obj - The input CIM object.
     * @param ctx The context of this input data set.
     * @param updateMap - The Jdo update map for this input data set.
     *
     * @return "true" if this jdo is the same as the input jdo.
     */
    public boolean sameJdoTest(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        // configFile
        if (!notSame)
        {
           try
           {
               // Unlike sameJdo, an attribute that is not set is skipped rather than counted as a
               // mismatch. An input with neither configFile nor host set therefore matches this
               // jdo on the first key set.
               if (obj.hasConfigFile())
               {
                   final BaseJdo objVal = ConfigFileJdo.findJdo(obj.getConfigFile(), ctx, updateMap);
                   final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "configFile", jdoGetconfigFile_(this), updateMap);
                   if (!jdoCompare(objVal, jdoVal))
                   {
                       notSame = true;
                       // The new Exception() only records the caller's stack in the log. Nothing
                       // is thrown, and the mismatch just sets notSame.
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                   }
               }
           }
           catch (AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "configFile" }), new Exception());
               notSame = true;
           }
        }
        // host
        try
        {
            // The try wraps the notSame check as well. A host that is not set is skipped, the same
            // way as configFile.
            if ((!notSame) && obj.hasHost())
            {
                final BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "host" }), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        // managedSystemName
        if (!notSame)
        {
           try
           {
               if (obj.hasManagedSystemName())
               {
                   // Purified with the same call and limit as in getJdoKeys, so both matching
                   // paths compare managedSystemName in the same form.
                   final String objVal = purifyString(obj.getManagedSystemName(), 192);
                   final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                   if (!stringCompare(objVal, jdoVal))
                   {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", jdoVal, objVal }), new Exception());
                   }
               }
           }
           catch (AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "managedSystemName" }), new Exception());
               notSame = true;
           }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }


    /**
     * Return a list of Jdos which make up the key attributes.
     * @param obj - the OracleServer object.
     * @param ctx The context of this input data set.
     * @param updateMap - the Jdo update map for this input data set.
     * @return a map of Jdo attributes
     */
    public static Map getJdoKeys(final OracleServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        // Lookup failures are logged and the key is simply left out. A lookup that returns null is
        // stored as null. sameJdo treats both cases the same as an absent key.
        final Map keys = new HashMap(13);
        try
        {
            if (obj.hasConfigFile())
            {
                keys.put("configFile", ConfigFileJdo.findJdo(obj.getConfigFile(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "configFile" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasHost())
            {
                keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "host" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServer", "managedSystemName" }), new Exception());
        }
        return keys;
    }


    /**
     * Compares the stored fields of two jdos, with no input object or update map involved. The
     * same alternative key sets are used: configFile and host together, or managedSystemName
     * alone.
     */
    public boolean similarJdo(final OracleServerJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        // configFile
        if (!notSimilar)
        {
            // A null on either side counts as not similar. Two jdos that both lack a configFile do
            // not match on this set.
            if ((jdoGetconfigFile_(this) != null) && (jdoGetconfigFile_(obj) != null))
            {
              if (!jdoGetconfigFile_(this).similarJdo(jdoGetconfigFile_(obj)))
              {
                  notSimilar = true;
              }
            }
            else
            {
              notSimilar = true;
            }
        }
        // host
        if (!notSimilar)
        {
            if ((jdoGethost_(this) != null) && (jdoGethost_(obj) != null))
            {
              if (!jdoGethost_(this).similarJdo(jdoGethost_(obj)))
              {
                  notSimilar = true;
              }
            }
            else
            {
              notSimilar = true;
            }
        }
        // Both configFile and host matched, so managedSystemName is not consulted.
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        // managedSystemName
        if (!notSimilar)
        {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
            {
                // Plain equals is used here, not stringCompare as in sameJdo, so the stored names
                // must match exactly.
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

   /**
    * Performs the actual work of creating a JDO object given an object, adding any
    * persistence relationships as a result of Guids in the source object attributes.
    * Update the passed-in JdoUpdateMap with any dependencies or associations along the way.
    *
    * @param obj The Topology object that will be converted.
    * @param guidMap The GuidMap that will be filled with Guid-JDO associations
    * @param ctx The TopologyActionContext.
    * @param processedObjs A Set to hold objects already processed.
    *                      This map prevents infinite loops when processing recursive object relationships.
    * @param updateMap The JdoUpdateMap to be updated with any dependencies for persisting this JDO. This
    *                  variable also holds the incoming data source Id and the new attribute priorities 
    *                  to be updated in the attrPrios CSV field of the CIT being created 
    * @param stknGuidMap The mapping between an stForeignKeyName attribute value of an Association and the
    *        Guid given to it by the reconciliation engine
    * @param attrPriosFromDb A String containing a CSV representation of the data sources that previously updated
    *    this managed object instance. Each instance has this information in the 'attrPrios' field of the CIT table. 
    *    Only the stored attribute data coming from data sources with priority in this list can be updated
    * @throws MissingKeyException An error occurred resolving key attributes of objects contained
    * (directly or indirectly) in this object to JDO objects.
    * @throws GuidExistsException This object already exists in the database collaboration data store.
    */
   public void updateJdoByObj(OracleServer obj,
         List guidMap,
         TopologyActionContext ctx,
         Set processedObjs,
         JdoUpdateMap updateMap,
         Map stknGuidMap,
         String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // The name is appended on every call, including repeat calls that return at the
      // processed-object check. The list comes from updateMap and is handed to every
      // checkPrioritization call below, so it can hold other names besides this class's.
      classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleServer");

      //get info for MSS
      Guid mssGuid = ctx.getMssGuid();
      // If apc_ is null this placeholder is never replaced, and every entry recorded in
      // attrsThatWereSet carries it. The attrPrios string is then never built at the end, because
      // that step also needs apc_.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // These lookups run before the processed-object check below, so they also happen on a repeat
      // call that then returns early.
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         // Set the map containing a CSV representation of the data sources that previously
         // updated this managed object instance
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // Check to see if this object has already been processed
      if(processedObjs.contains(obj)) {
         // Do nothing here, the JDO object for this has already been added
         return;
      }

      // Everything below runs inside this try. Any failure, checked or not, leaves the method only
      // as MissingKeyException or GuidExistsException through the catch at the end.
      try {
         /********************************************************************
          * BiDi
          ********************************************************************/
         // Start BEGIN BiDi

         String bidiFormat = null;

         boolean endLookup = false;
         boolean bidiTransform = true;

         // Format precedence: a format already stored on this JDO wins over every other source.
         // Only when none is stored do the object's own format (flag 2), auto-detection (flag 1)
         // or the request context supply one.
         if ( hasBidiFormat() ) {
            bidiFormat = getBidiFormat();
         }

         if ( obj.hasBidiFlag() ) {
            int bidiFlag = obj.getBidiFlag();

            // Flags 1 and 2 choose where the format comes from, and flags 3 and 4 switch
            // transformation off. Any other value, like an unset flag, falls through to the
            // request context below.
            if ( bidiFlag == 2 ) {
               endLookup = true;

               // A manully set bidiFormat has more priority
               if ( bidiFormat == null && obj.hasBidiFormat() ) {
                  bidiFormat = obj.getBidiFormat();
               }
            }
            else if ( bidiFlag == 1 ) {
               endLookup = true;

               if ( bidiFormat == null ) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            else if ( bidiFlag == 3 ||
                  bidiFlag == 4 ) {
               endLookup = true;
               bidiTransform = false;
            }
         }

         // With no context format, transformation is switched off even if a stored format was
         // found above. That stored format is still written back to obj below.
         if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if ( ctxBidiFormat == null ) {
               bidiTransform = false;
            }
            else {
               // A bidi Format already config has more priority
               if (bidiFormat == null) bidiFormat = ctxBidiFormat;
            }
         }

         // Only a format that passes verification is kept on obj; anything else, including null,
         // clears it there. bidiTransform is not touched here. The normalization calls below
         // receive bidiFormat as computed above, not the value set on obj.
         if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The incoming object is modified here. The bidiFormat attribute written near the end
            // of this method reads this resolved value back from obj, not the value the source
            // sent.
            obj.setBidiFormat(bidiFormat);
         }
         else {
            obj.setBidiFormat(null);
         }

         // END BiDi

         /************************* MAPPED ATTRIBUTES **********************/

         // Map the mapped attributes first

         // host
         try {
            if ( obj.hasHost() ) {
               // call this method to get the JDO object from the incoming object
               // it will recursively start the process of creating JDO objects from all children
               // It will fill the passed guidMap with the Guid->Jdo associations it creates.
               BaseJdo bj = null;
               try {
                  // The referenced object is persisted before the prioritization check. It is
                  // built and its updates are queued even when the host reference itself is then
                  // not written.
                  bj =
                        (ComputerSystemJdo)persistOther(obj.getHost(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  // Rethrown after logging. The outer catch logs it a second time and then passes
                  // it on unchanged.
                  throw gee;
               }
               // append to our field.
               // add this request to the map

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               // With apc_ null there is no prioritization: every attribute the object has is
               // written.
               if (apc_ != null) {
                  String nameOfAttribute = "host";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "host", bj, false, RunsOn.class, false ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "host";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  // Keys hold only the attribute name, so a put for a name already in the map
                  // replaces the earlier data source id.
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            // A missing attribute only skips this one attribute; processing continues with the
            // next.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // configFile
         try {
            if ( obj.hasConfigFile() ) {
               // call this method to get the JDO object from the incoming object
               // it will recursively start the process of creating JDO objects from all children
               // It will fill the passed guidMap with the Guid->Jdo associations it creates.
               BaseJdo bj = null;
               try {
                  bj =
                        (ConfigFileJdo)persistOther(obj.getConfigFile(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
               }
               // append to our field.
               // add this request to the map

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configFile";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "configFile", bj, false, ConfiguredUsing.class, false ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configFile";
                  // Keys are stored in lower case. For example, "configFile" is recorded as
                  // "configfile" and "CICategory" as "cicategory". Code reading attrsThatWereSet
                  // must use the lower-case form.
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         /************************* REGULAR ATTRIBUTES ********************/

         // Now do regular attributes.
         String strVal;

         // Check for optional values.
         // managedSystemName is String
         try {
            if ( obj.hasManagedSystemName() ) {
               // Every string attribute in this method passes through purifyString with the same
               // 192 limit.
               strVal = purifyString(obj.getManagedSystemName(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of managedSystemName");
                  // Normalization runs before the prioritization check, so it happens even when
                  // the value is then not written.
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"managedSystemName"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "managedSystemName";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "managedSystemName", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "managedSystemName";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         // Mark that we've processed this object
         processedObjs.add(obj);

         /*************************** AUTO-PERSIST OBJECTS *****************/

         // configContents
         try {
            // This server was added to processedObjs just above, after host, configFile and
            // managedSystemName but before any child array. A call for this same server reached
            // again while its children are persisted therefore returns at the check at the top.
            // Host and configFile are persisted before the mark, so this check does not cover
            // them.
            if(obj.hasConfigContents()) {
               LogicalContent[] array = obj.getConfigContents();
               List newSet = new Vector();

               BaseJdo bj;

               // Null elements are logged and dropped, and a null array adds nothing. The queued
               // array can therefore be shorter than the input: [a, null, b] is written as a
               // two-element array. A null array still queues an update with zero elements
               // whenever shouldWrite holds.
               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                     }
                     else {
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           // If persistOther returns a different JDO type, this cast throws
                           // ClassCastException. That is not a GuidExistsException, so it reaches
                           // the outer catch and surfaces as MissingKeyException.
                           newSet.add((LogicalContentJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configContents";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // The zero-length typed array only fixes the element type; toArray sizes the
                  // result to newSet. An empty newSet yields an empty LogicalContent array.
                  updateMap.add(this, new JdoArrayUpdate(
                        this, "configContents",(LogicalContent[]) newSet.toArray(new LogicalContent[0]),
                        false, null, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configContents";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // instances
         try {
            if(obj.hasInstances()) {
               OracleInstance[] array = obj.getInstances();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance"}));
                     }
                     else {
                        // set this server as parent in case none was set
                        try {
                           // The parent is set before persistOther, so the child already carries
                           // this server as parent when it is persisted. If hasParent itself
                           // throws, the error is logged and the parent is set anyway, so both
                           // paths leave the child with a parent.
                           if(! array[i].hasParent() || array[i].getParent() == null) {
                              array[i].setParent(obj);
                           }
                        }
                        catch(AttributeNotSetException anse) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                           array[i].setParent(obj);
                        }
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           // Only the instances actually returned by persistOther are kept.
                           // Skipped null elements leave no gap in the queued array.
                           newSet.add((OracleInstanceJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "instances";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "instances",(OracleInstance[]) newSet.toArray(new OracleInstance[0]),
                        true, Contains.class, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "instances";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // listeners
         try {
            if(obj.hasListeners()) {
               OracleListener[] array = obj.getListeners();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleListener"}));
                     }
                     else {
                        // set this server as parent in case none was set
                        try {
                           if(! array[i].hasParent() || array[i].getParent() == null) {
                              array[i].setParent(obj);
                           }
                        }
                        catch(AttributeNotSetException anse) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                           array[i].setParent(obj);
                        }
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           newSet.add((OracleListenerJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "listeners";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "listeners",(OracleListener[]) newSet.toArray(new OracleListener[0]),
                        true, Contains.class, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "listeners";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // roles
         try {
            if(obj.hasRoles()) {
               Role[] array = obj.getRoles();
               List newSet = new Vector();

               BaseJdo bj;

               if(array != null) {
                  for(int i=0; i<array.length; i++) {
                     if( array[i] == null ) {
                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                     }
                     else {
                        try {
                           bj = persistOther(array[i],
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap );
                           newSet.add((RoleJdo)bj);
                        }
                        catch(GuidExistsException gee) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                           throw gee;
                        }
                     }
                  }
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "roles";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoArrayUpdate(
                        this, "roles",(Role[]) newSet.toArray(new Role[0]),
                        false, ControlsAccess.class, true));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "roles";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // objectType
         //if not set, will not do anything
         try {
            if ( obj.hasObjectType() ) {
               // objectType skips the prioritization check and is not recorded in
               // attrsThatWereSet. It is written whenever the object has it and never contributes
               // to attrPrios.
               updateMap.add(this, new JdoPrimitiveUpdate( this,
                     "objectType", obj.getObjectType() ));
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // extendedAttributes
         try {
            if ( obj.hasExtendedAttributes() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "extendedAttributes";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               // This one-byte placeholder is replaced only when shouldWrite holds; otherwise it
               // is not used.
               byte[] newByte = new byte[1];

               if (shouldWrite) {
                  // force our own clone
                  newByte = (byte[])obj.getExtendedAttributes().clone();

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "extendedAttributes", newByte ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "extendedAttributes";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         //Disable BiDi change from ncom
         obj.setBidiFlag(3);

         // bidiFlag
         //if not set, will not do anything
         try {
            // The flag was just set to 3 above, so the value queued here is 3. The change comes
            // after the BiDi decision at the top, so it does not affect this call. Flag 3 is one
            // of the values that switches transformation off when obj is processed again.
            if ( obj.hasBidiFlag() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "bidiFlag";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "bidiFlag", new Integer(obj.getBidiFlag()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "bidiFlag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // description
         try {
            if ( obj.hasDescription() ) {
               // purifyBlob takes no length argument, unlike the 192 passed to purifyString. The
               // value is held in tmp, which is why the key below uses tmp1.
               String tmp = purifyBlob(obj.getDescription());

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of description");
                  tmp = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( tmp,"description"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "description";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "description", tmp ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp1 = "description";
                  tmp1 = tmp1.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp1, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // cmdbSource
         try {
            if ( obj.hasCmdbSource() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "cmdbSource";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // The Guid is queued in its toString form.
                  updateMap.add(this, new JdoGuidUpdate( this,
                        "cmdbSource", obj.getCmdbSource().toString(), null, false));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "cmdbSource";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // CDMSource
         try {
            if ( obj.hasCDMSource() ) {
               strVal = purifyString(obj.getCDMSource(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of CDMSource");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"CDMSource"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "CDMSource";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "CDMSource", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "CDMSource";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // adminState
         try {
            if ( obj.hasAdminState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "adminState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "adminState", new Integer(obj.getAdminState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "adminState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // sourceToken
         try {
            if ( obj.hasSourceToken() ) {
               strVal = purifyString(obj.getSourceToken(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of sourceToken");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"sourceToken"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "sourceToken";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "sourceToken", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "sourceToken";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // contextIp
         try {
            if ( obj.hasContextIp() ) {
               strVal = purifyString(obj.getContextIp(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of contextIp");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"contextIp"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "contextIp";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "contextIp", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "contextIp";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // label
         try {
            if ( obj.hasLabel() ) {
               strVal = purifyString(obj.getLabel(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of label");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"label"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "label";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "label", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "label";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // bidiFormat
         try {
            if ( obj.hasBidiFormat() ) {
               // The value read here is the one resolved and set on obj at the top of this method,
               // or null if verification failed there.
               strVal = purifyString(obj.getBidiFormat(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of bidiFormat");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"bidiFormat"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "bidiFormat";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "bidiFormat", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "bidiFormat";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastModifiedTime
         //if not set, will not do anything
         try {
		    // Need to determine if the cit object needs to update its lastModifiedTime
		    boolean updateTimestamp = ctx.getUpdateTimestamp();
            // This block depends only on the context flag, not on obj, and skips the
            // prioritization check. Its key keeps its mixed case. Its value is the millisecond
            // count as a String, not an Integer data source id like every other entry: 1500 ms is
            // stored as "1500".
            if (updateTimestamp) {
            	log_.info("Set lastModifiedTime to current time.");
                long timeMillis = System.currentTimeMillis();
                updateMap.add(this, new JdoPrimitiveUpdate( this,
                      "lastModifiedTime", timeMillis ));
                // Create a string with the given information and add it to the map
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                attrsThatWereSet.put("lastModifiedTime", tmp);
             }
          }
          catch(Exception e) {
             // This catch takes any Exception, so a failure while stamping the time is logged and
             // the remaining attributes are still processed.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          }
         // configLastUpdate
         try {
            if ( obj.hasConfigLastUpdate() ) {
               // Although its name suggests a time, configLastUpdate is a String here. It gets the
               // same purify, normalization and prioritization steps as the other string
               // attributes.
               strVal = purifyString(obj.getConfigLastUpdate(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of configLastUpdate");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"configLastUpdate"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "configLastUpdate";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "configLastUpdate", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // assetTag
         try {
            if ( obj.hasAssetTag() ) {
               strVal = purifyString(obj.getAssetTag(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of assetTag");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"assetTag"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "assetTag";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "assetTag", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lifecycleState
         try {
            if ( obj.hasLifecycleState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lifecycleState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lifecycleState", new Integer(obj.getLifecycleState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lifecycleState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastAuditTime
         try {
            if ( obj.hasLastAuditTime() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastAuditTime";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  // Time attributes are queued as boxed Long and state attributes as boxed
                  // Integer. The whole number taken from obj is written as is, with no purifying
                  // or BiDi step.
                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastAuditTime", new Long(obj.getLastAuditTime()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastAuditTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // assetID
         try {
            if ( obj.hasAssetID() ) {
               strVal = purifyString(obj.getAssetID(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of assetID");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"assetID"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "assetID";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "assetID", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // CICategory
         try {
            if ( obj.hasCICategory() ) {
               strVal = purifyString(obj.getCICategory(), 192);

               // BiDi transformation
               if ( bidiTransform ) {
               	  log_.debug("BiDi Transf of CICategory");
                  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization ( strVal,"CICategory"
                        ,this.getClassName(), bidiFormat );
               }

               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "CICategory";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "CICategory", strVal ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastLifecycleStateTime
         try {
            if ( obj.hasLastLifecycleStateTime() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastLifecycleStateTime";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastLifecycleStateTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // primaryOwner
         try {
            if ( obj.hasPrimaryOwner() ) {
               BaseJdo bj = null;
               try {
                  // As with host, the owner is persisted before the prioritization check. Its
                  // updates are queued even when the primaryOwner reference is then not written.
                  bj =
                        (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap );
               }
               catch(GuidExistsException gee) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                  throw gee;
               }
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "primaryOwner";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate( this,
                        "primaryOwner", bj, false, Owns.class, true ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "primaryOwner";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }
         // lastAuditState
         try {
            if ( obj.hasLastAuditState() ) {
               // Declare a boolean value that is going to indicate when an update to a specific field
               // in the NCOM model should happen. By default, we always perform the update. However,
               // depending on the configuration, the value of this boolean could be toggled to 'false'
               // indicating that the update must not be done.
               boolean shouldWrite = true;
               if (apc_ != null) {
                  String nameOfAttribute = "lastAuditState";
                  // The apc_ class has a method to verify if the update should happen or not
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, nameOfAttribute);
               }

               if (shouldWrite) {

                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "lastAuditState", new Integer(obj.getLastAuditState()) ));

                  // attrsThatWereSet is the HashMap passed from the JdoUpdateMap.
                  // This is accumulating all changes that have been made to attributes and their
                  // respective data sources and is required later to build the AttributePriorities string.
                  String tmp = "lastAuditState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
         }
         catch(AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
         }

         // Everything for the AttributePriorities string should have been added to the HashMap above.
         // All there is left to do is process the map with the apc_ object and build the final String
         // to be set to the updateMap. 
         try {
            // Check to see if both the regular NCOM migration reconciliation and reconciliation of
            // attribute priorities are enabled
            if (recFeaturesEnabled && recAttrPrioEnabled) { // Both boolean flags are set to 'true'
               // Built last, so attrsThatWereSet already holds every attribute recorded above,
               // including the lastModifiedTime entry.
               String attrPriosTmp = null; // Initial value is null, but it will be replaced with
               // the final string when built
               if (apc_ != null) {
                  // This method verifies all the attributes contained in the HashMap argument and
                  // builds the value of the 'attrPrios' attribute accordingly
                  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
               }

               // Set the final attrPrios string in the updateMap
               if (attrPriosTmp != null) {
                  // attrPrios is queued only when both reconciliation flags are on, apc_ exists
                  // and buildAttrPrioString returned a non-null string. In every other case no
                  // attrPrios update is added by this call.
                  updateMap.add(this, new JdoPrimitiveUpdate( this,
                        "attrPrios", attrPriosTmp ));
               }
            }
         }
         catch(Exception e) {
            // A failure while building attrPrios is logged with "attrPrios" appended and does not
            // abort the method. The attribute updates already queued remain in updateMap.
            String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMsg += " " + "attrPrios";
            log_.error(errorMsg, e);
         }
      } catch (Exception ex) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
         // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
         // becomes a MissingKeyException with the Jdo.E.3 message, including a ClassCastException
         // from a child cast or a NullPointerException from a null getter result. Its original
         // cause is kept only in the log. Updates already added to updateMap before the failure
         // are not removed here.
         if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
         } else if (ex instanceof GuidExistsException) {
            throw (GuidExistsException)ex;
         } else {
            throw new MissingKeyException(
                  TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
      }
   }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
  	// A target of any other type is logged and left untouched; nothing is copied.
  	if (! (copyToJdo instanceof OracleServerJdo)) {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
  	}
    OracleServerJdo jdo = (OracleServerJdo)copyToJdo;
    try {
      if (jdoGethost_(this)!=null) 
        jdoSethost_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGethost_(this)));
      if (jdoGetconfigFile_(this)!=null) 
        jdoSetconfigFile_(jdo, (ConfigFileJdo)updateMap.checkForMorphTarget(jdoGetconfigFile_(this)));
      // A null field here is skipped rather than copied, so the target keeps its own value and a
      // copy never clears a field.
      if (jdoGetmanagedSystemName_(this)!=null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      if (jdoGetconfigContents_(this)!=null) jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
      if (jdoGetinstances_(this)!=null) {
        jdoSetinstances_(jdo, jdoGetinstances_(this));
        if (jdoGetinstances_(jdo) != null) {
          Iterator iter = jdoGetinstances_(jdo).iterator();
          while (iter.hasNext()) {
            OracleInstanceJdo child = (OracleInstanceJdo)iter.next();
            // Each child gets a deferred parent update in the map, so its "parent" is repointed to
            // the target rather than left on this object.
            updateMap.add(child, new JdoParentUpdate(child ,"parent",jdo,null, false));
          }
        }
      }
      if (jdoGetlisteners_(this)!=null) {
        jdoSetlisteners_(jdo, jdoGetlisteners_(this));
        if (jdoGetlisteners_(jdo) != null) {
          Iterator iter = jdoGetlisteners_(jdo).iterator();
          while (iter.hasNext()) {
            OracleListenerJdo child = (OracleListenerJdo)iter.next();
            // Listeners need the same parent update as instances, or they would still name this
            // object as their parent.
            updateMap.add(child, new JdoParentUpdate(child ,"parent",jdo,null, false));
          }
        }
      }
      if (jdoGetroles_(this)!=null) jdoSetroles_(jdo, jdoGetroles_(this));
      if (jdoGetobjectType_(this)!=null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this)!=null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this)!=null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this)!=null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this)!=null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this)!=null) jdoSetdescription_(jdo, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this)!=null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this)!=null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      if (jdoGetguid_(this)!=null) jdoSetguid_(jdo, jdoGetguid_(this));
      if (jdoGetCDMSource_(this)!=null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this)!=null) jdoSetadminState_(jdo, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this)!=null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this)!=null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this)!=null) jdoSetlabel_(jdo, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this)!=null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      if (jdoGetlastModifiedTime_(this)!=null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      if (jdoGetconfigLastUpdate_(this)!=null) jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
      if (jdoGetassetTag_(this)!=null) jdoSetassetTag_(jdo, jdoGetassetTag_(this));
      if (jdoGetlifecycleState_(this)!=null) jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
      if (jdoGetlastAuditTime_(this)!=null) jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
      if (jdoGetassetID_(this)!=null) jdoSetassetID_(jdo, jdoGetassetID_(this));
      if (jdoGetCICategory_(this)!=null) jdoSetCICategory_(jdo, jdoGetCICategory_(this));
      if (jdoGetlastLifecycleStateTime_(this)!=null) jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
      if (jdoGetprimaryOwner_(this)!=null) jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
      if (jdoGetlastAuditState_(this)!=null) jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
    } catch (Exception ex) {
      // Failures are only logged, so fields set before the exception stay on the target and the
      // caller gets no signal.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * Covers both child collections, listeners and then instances, so neither is left pointing at
   * this server.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  	removeOthers(jdoGetlisteners_(this), ctx);
  	removeOthers(jdoGetinstances_(this), ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  	removeOthers(jdoGetlisteners_(this), ctx, removedGuidSet);
  	removeOthers(jdoGetinstances_(this), ctx, removedGuidSet);
  }
  
  
  /**
   * Same pair of collections as removeJdoRefs, so the two stay in step when a child collection is
   * added.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  	deleteOthers(jdoGetlisteners_(this), ctx);
  	deleteOthers(jdoGetinstances_(this), ctx);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  	deleteOthers(jdoGetlisteners_(this), ctx, removedGuidSet);
  	deleteOthers(jdoGetinstances_(this), ctx, removedGuidSet);
  }
  
  public void restoreJdo(TopologyActionContext ctx) {
  	undelete();
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  	// Each top-level comparison starts with an empty map, so state from one comparison never
  	// carries into the next.
  	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    /**
     * Compares this server with another one, field by field, and records every difference.
     * A pair already present in the map is not compared again.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyProcessedMap) {
        // A pair already in the map yields a fresh, empty result instead of the stored one. This
        // ends recursion when child objects point back to a pair already being compared. The full
        // differences for that pair are held only by the first call's result.
        if(alreadyProcessedMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);
        
        ObjectCompareResults rs = new ObjectCompareResults(this, obj);
        // The result is registered before any child is compared, not after. A nested compareJdo
        // that reaches this same pair again will stop at the check above rather than recurse
        // without end.
        alreadyProcessedMap.put(this, obj, rs);
        OracleServerJdo o;
        // If obj is not an OracleServerJdo, the cast fails and the result comes back with no
        // differences recorded. The pair stays registered in the map, so later visits also return
        // empty.
        try {
            o = (OracleServerJdo)obj;
        } catch(Exception ex) {
            return rs;
        }
        
        ArrayCompareResults tarrs;
        Collection o1;
        Collection o2;
        
        tarrs = new ArrayCompareResults();
        o1 = jdoGetconfigContents_(this);
        o2 = jdoGetconfigContents_(o);
        // Null and empty collections count as equal. When neither side has elements, no
        // "configContents" entry is added at all.
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                // This first pass matches each left element with the first right element that
                // similarJdo accepts. Only matched pairs are compared in depth. For example, with
                // left {A, B}, right {A2, C} and only A similar to A2: A/A2 is compared, B is
                // recorded as left missing, and C is recorded as right missing in the second pass.
                // Duplicates are not paired off one to one. Two left elements similar to the same
                // right element both match it. The cost is one similarJdo call per left/right pair
                // in the worst case.
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    LogicalContentJdo jdo1 = (LogicalContentJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            LogicalContentJdo jdo2 = (LogicalContentJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                // Match results are kept only when the pair actually differs, so
                                // identical children leave no trace in tarrs.
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                // This second pass only looks for right elements with no similar left element.
                // Matched pairs were already compared above and are not compared or recorded
                // again.
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    LogicalContentJdo jdo2 = (LogicalContentJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            LogicalContentJdo jdo1 = (LogicalContentJdo)iter1.next();
                            // The test here runs in the opposite direction from the first pass.
                            // The two passes agree on which elements matched only if similarJdo
                            // gives the same answer both ways.
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        // The collection entry is attached only when something differs. An unchanged collection
        // adds no key to rs.
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("configContents", tarrs);
        }
        
        // Single references follow a four-way rule. If one side is null, the whole object on the
        // other side is recorded. If both are null, nothing is recorded. If both are present, the
        // comparison is delegated with the same map, so an object reached through several paths is
        // compared only once.
        if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            rs.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(o)));
        }
        else if (jdoGetconfigFile_(this) != null && jdoGetconfigFile_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            rs.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
        }
        else if (jdoGetconfigFile_(this) == null && jdoGetconfigFile_(o) == null) {
            ; // nothing
        }
        else {
            // Both configFile values are non-null here. The nested result is attached only if it
            // holds differences.
            ObjectCompareResults tmprs = jdoGetconfigFile_(this).compareJdo(jdoGetconfigFile_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("configFile", tmprs);
        }
        
        // tarrs is replaced before each collection, so differences found in one collection never
        // end up under another collection's key. The instances use the same two-pass matching as
        // configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetinstances_(this);
        o2 = jdoGetinstances_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    OracleInstanceJdo jdo1 = (OracleInstanceJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            OracleInstanceJdo jdo2 = (OracleInstanceJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    OracleInstanceJdo jdo2 = (OracleInstanceJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            OracleInstanceJdo jdo1 = (OracleInstanceJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("instances", tarrs);
        }
        
        // host follows the same null and delegation rule as configFile.
        if (jdoGethost_(this) == null && jdoGethost_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            rs.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(o)));
        }
        else if (jdoGethost_(this) != null && jdoGethost_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            rs.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
        }
        else if (jdoGethost_(this) == null && jdoGethost_(o) == null) {
            ; // nothing
        }
        else {
            ObjectCompareResults tmprs = jdoGethost_(this).compareJdo(jdoGethost_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("host", tmprs);
        }
        
        // The listeners use the same two-pass matching as configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetlisteners_(this);
        o2 = jdoGetlisteners_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    OracleListenerJdo jdo1 = (OracleListenerJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            OracleListenerJdo jdo2 = (OracleListenerJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    OracleListenerJdo jdo2 = (OracleListenerJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            OracleListenerJdo jdo1 = (OracleListenerJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("listeners", tarrs);
        }
        
        // The roles use the same two-pass matching as configContents.
        tarrs = new ArrayCompareResults();
        o1 = jdoGetroles_(this);
        o2 = jdoGetroles_(o);
        if ((o1 != null && o1.size() != 0) || (o2 != null && o2.size() != 0)) {
            if (o1 != null) {
                for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                    RoleJdo jdo1 = (RoleJdo)iter1.next();
                    boolean found = false;
                    if (o2 != null) {
                        for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                            RoleJdo jdo2 = (RoleJdo)iter2.next();
                            if (jdo1.similarJdo(jdo2)) {
                                ObjectCompareResults childrs = jdo1.compareJdo(jdo2, includeDynamic, includeDeep, alreadyProcessedMap);
                                if (!childrs.isEmpty())
                                    tarrs.addNestedResultsMatch(childrs);
                                
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, left missing");
                        tarrs.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                    }
                }
            }
            
            if (o2 != null) {
                for (Iterator iter2 = o2.iterator(); iter2.hasNext();) {
                    RoleJdo jdo2 = (RoleJdo)iter2.next();
                    boolean found = false;
                    if (o1 != null) {
                        for (Iterator iter1 = o1.iterator(); iter1.hasNext();) {
                            RoleJdo jdo1 = (RoleJdo)iter1.next();
                            if (jdo2.similarJdo(jdo1)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, right missing");
                        tarrs.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                    }
                }
            }
        }
        if (!tarrs.isEmpty()) {
            rs.addNestedResults("roles", tarrs);
        }
        
        // Plain fields follow a three-way rule. If both are null, no entry is made. If exactly one
        // is null, the entry holds null on that side. If both are set, an entry is made only when
        // equals is false. Only that last case is logged, so a null-versus-value difference is
        // recorded without a debug line.
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(o) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(o)));
            }
            else {
                if (jdoGetmanagedSystemName_(o) == null) {
                    rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                }
                else {
                    // equals is called on this side's value. That value is known to be non-null
                    // here because the branch above handled null.
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = managedSystemName");
                        rs.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(o)));
                    }
                }
            }
        }
        
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(o) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            }
            else {
                if (jdoGetbidiFlag_(o) == null) {
                    rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFlag");
                        rs.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(o) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            }
            else {
                if (jdoGetlastModifiedBy_(o) == null) {
                    rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedBy");
                        rs.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o)));
                    }
                }
            }
        }
        
        if (jdoGetdescription_(this) != null || jdoGetdescription_(o) != null) {
            if (jdoGetdescription_(this) == null) {
                rs.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            }
            else {
                if (jdoGetdescription_(o) == null) {
                    rs.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = description");
                        rs.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(o)));
                    }
                }
            }
        }
        
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(o) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            }
            else {
                if (jdoGetcmdbSource_(o) == null) {
                    rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = cmdbSource");
                        rs.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(o)));
                    }
                }
            }
        }
        
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(o) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                rs.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            }
            else {
                if (jdoGetcreatedBy_(o) == null) {
                    rs.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = createdBy");
                        rs.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(o)));
                    }
                }
            }
        }
        
        // guid is compared like any other field. Two objects with different guids can still be
        // similar and yield a result listing the guid change.
        if (jdoGetguid_(this) != null || jdoGetguid_(o) != null) {
            if (jdoGetguid_(this) == null) {
                rs.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(o)));
            }
            else {
                if (jdoGetguid_(o) == null) {
                    rs.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = guid");
                        rs.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(o)));
                    }
                }
            }
        }
        
        if (jdoGetadminState_(this) != null || jdoGetadminState_(o) != null) {
            if (jdoGetadminState_(this) == null) {
                rs.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            }
            else {
                if (jdoGetadminState_(o) == null) {
                    rs.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = adminState");
                        rs.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(o)));
                    }
                }
            }
        }
        
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(o) != null) {
            if (jdoGetsourceToken_(this) == null) {
                rs.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            }
            else {
                if (jdoGetsourceToken_(o) == null) {
                    rs.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = sourceToken");
                        rs.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlabel_(this) != null || jdoGetlabel_(o) != null) {
            if (jdoGetlabel_(this) == null) {
                rs.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            }
            else {
                if (jdoGetlabel_(o) == null) {
                    rs.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = label");
                        rs.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(o)));
                    }
                }
            }
        }
        
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(o) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            }
            else {
                if (jdoGetbidiFormat_(o) == null) {
                    rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFormat");
                        rs.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(o)));
                    }
                }
            }
        }
        
        // Timestamps are compared with equals like every other field. Two servers that differ only
        // in lastModifiedTime, configLastUpdate, lastAuditTime or lastLifecycleStateTime still
        // produce a non-empty result.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(o) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            }
            else {
                if (jdoGetlastModifiedTime_(o) == null) {
                    rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedTime");
                        rs.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o)));
                    }
                }
            }
        }
        
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(o) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(o)));
            }
            else {
                if (jdoGetconfigLastUpdate_(o) == null) {
                    rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
                }
                else {
                    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configLastUpdate");
                        rs.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(o)));
                    }
                }
            }
        }
        
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(o) != null) {
            if (jdoGetassetTag_(this) == null) {
                rs.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(o)));
            }
            else {
                if (jdoGetassetTag_(o) == null) {
                    rs.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                }
                else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetTag");
                        rs.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(o) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(o)));
            }
            else {
                if (jdoGetlifecycleState_(o) == null) {
                    rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                }
                else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lifecycleState");
                        rs.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(o) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(o)));
            }
            else {
                if (jdoGetlastAuditTime_(o) == null) {
                    rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                }
                else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditTime");
                        rs.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(o)));
                    }
                }
            }
        }
        
        if (jdoGetassetID_(this) != null || jdoGetassetID_(o) != null) {
            if (jdoGetassetID_(this) == null) {
                rs.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(o)));
            }
            else {
                if (jdoGetassetID_(o) == null) {
                    rs.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                }
                else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetID");
                        rs.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(o)));
                    }
                }
            }
        }
        
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(o) != null) {
            if (jdoGetCICategory_(this) == null) {
                rs.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(o)));
            }
            else {
                if (jdoGetCICategory_(o) == null) {
                    rs.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                }
                else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = CICategory");
                        rs.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(o)));
                    }
                }
            }
        }
        
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(o) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(o)));
            }
            else {
                if (jdoGetlastLifecycleStateTime_(o) == null) {
                    rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                }
                else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastLifecycleStateTime");
                        rs.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(o)));
                    }
                }
            }
        }
        
        // primaryOwner follows the same null and delegation rule as configFile and host.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(o) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            rs.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(o)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(o) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            rs.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(o) == null) {
            ; // nothing
        }
        else {
            ObjectCompareResults tmprs = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(o), includeDynamic, includeDeep, alreadyProcessedMap);
            if (!tmprs.isEmpty())
                rs.addNestedResults("primaryOwner", tmprs);
        }
        
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(o) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(o)));
            }
            else {
                if (jdoGetlastAuditState_(o) == null) {
                    rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                }
                else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(o))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditState");
                        rs.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(o)));
                    }
                }
            }
        }
        
        // This is the same object stored in alreadyProcessedMap at the start. Entries added above
        // are therefore also visible through the map.
        return rs;
    }
    
    /**
     * Each top-level call gets its own new TwoDimensionalMap. No visited pairs carry over from one
     * merge comparison to the next.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compare two server records for merging. Compare each field and add all differences to results.
	 */
	public ObjectCompareResults compareJdoForMerge(
			BaseJdo o,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {

		// check for referential map
		if(refMap.get(this, o)!=null) {
			// A pair already in refMap is still being compared further up the call chain, or was
			// compared before. Returning a fresh, empty result stops the recursion through cyclic
			// references, so a repeated pair adds no differences here.
			return new ObjectCompareResults(this, o);
		}

		// create results object and put in map
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair must be registered before any nested compareJdoForMerge call below. Those calls
		// share the same refMap, so a reference path that leads back to this pair hits the check
		// above instead of recursing again.
		refMap.put(this, o, results); // add to map

		// get a copy of object we are comparing this to
		OracleServerJdo obj;
		// If o is not an OracleServerJdo, the cast throws and the still-empty results are
		// returned, with the pair left in refMap. A null o is not caught here, because casting
		// null does not throw.
		try { obj = (OracleServerJdo)o; } catch(Exception ex) { return results; }

		// These locals are shared by every collection and reference section below. arrayCmp is
		// replaced with a new instance at the start of each collection section, so differences
		// from one field never end up under another field's name.
		ArrayCompareResults arrayCmp;
		Collection left; Collection right; Iterator leftIter; Iterator rightIter; boolean matchFound; ObjectCompareResults r;

		// check array - configContents
		arrayCmp = new ArrayCompareResults();
		left = jdoGetconfigContents_(this);
		right = jdoGetconfigContents_(obj);
		// Both sides null or empty means no difference for this field, and the section is skipped.
		// A null side is treated like an empty one in both passes below.
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			LogicalContentJdo jdoLeft = null;
			LogicalContentJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				// Left-to-right pass: each left element is paired with the first right element it
				// is similarJdo to, and only that pair is compared in depth. Pairing is not
				// one-to-one: two similar left elements can both match the same right element,
				// because a matched right element is not removed from later searches. Cost grows
				// as left size times right size.
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					// Elements must be LogicalContentJdo; any other element throws
					// ClassCastException out of this method, unlike the cast of o above.
					jdoLeft = (LogicalContentJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (LogicalContentJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								// Only similar pairs are compared in depth; a nested result with
								// no differences is dropped.
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// A left element with no similar right element is recorded with a null right
					// side.
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				// Right-to-left pass only looks for right elements with no similar left element.
				// Matched pairs were already compared in the first pass and are not compared
				// again. This pass calls similarJdo from the right element, so the two passes
				// agree only if similarJdo gives the same answer in either direction.
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (LogicalContentJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (LogicalContentJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					// Recorded with a null left side, the mirror of the first pass.
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The field name is added only when the collection held at least one difference.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("configContents", arrayCmp);

		// check ref - configFile
		if(jdoGetconfigFile_(this)==null && jdoGetconfigFile_(obj)!=null) {
			// Exactly one side has a configFile, so the other side is reported as null without a
			// deeper compare. Both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(obj)));
		} else if(jdoGetconfigFile_(this)!=null && jdoGetconfigFile_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
			results.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
		} else if(jdoGetconfigFile_(this)!=null || jdoGetconfigFile_(obj)!=null) {
			// Reached only when both configFile values are set: the two branches above cover the
			// one-null cases, and both null fails this test. The nested compare shares refMap, so
			// cycles through the referenced object stop at the check at the top.
			r = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("configFile", r);
		}

		// check array - instances
		arrayCmp = new ArrayCompareResults();
		left = jdoGetinstances_(this);
		right = jdoGetinstances_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			OracleInstanceJdo jdoLeft = null;
			OracleInstanceJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (OracleInstanceJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (OracleInstanceJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (OracleInstanceJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (OracleInstanceJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("instances", arrayCmp);

		// check ref - host
		if(jdoGethost_(this)==null && jdoGethost_(obj)!=null) {
			// Same rules as configFile: one null side is reported without a deeper compare, and
			// both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
			results.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(obj)));
		} else if(jdoGethost_(this)!=null && jdoGethost_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
			results.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
		} else if(jdoGethost_(this)!=null || jdoGethost_(obj)!=null) {
			// Reached only when both hosts are set, by the same reasoning as for configFile.
			r = jdoGethost_(this).compareJdoForMerge(jdoGethost_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("host", r);
		}

		// check array - listeners
		arrayCmp = new ArrayCompareResults();
		left = jdoGetlisteners_(this);
		right = jdoGetlisteners_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			OracleListenerJdo jdoLeft = null;
			OracleListenerJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (OracleListenerJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (OracleListenerJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (OracleListenerJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (OracleListenerJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("listeners", arrayCmp);

		// check array - roles
		arrayCmp = new ArrayCompareResults();
		left = jdoGetroles_(this);
		right = jdoGetroles_(obj);
		if((left!=null && left.size()!=0) || (right!=null && right.size()!=0)) {
			RoleJdo jdoLeft = null;
			RoleJdo jdoRight = null;
			// check left-right
			if(left!=null) {
				leftIter = left.iterator();
				while(leftIter.hasNext()) {
					jdoLeft = (RoleJdo)leftIter.next();
					matchFound = false;

					if(right!=null) {
						rightIter = right.iterator();
						while(rightIter.hasNext()) {
							jdoRight = (RoleJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight)) {
								r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // left missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// check right-left
			if(right!=null) {
				rightIter = right.iterator();
				while(rightIter.hasNext()) {
					jdoRight = (RoleJdo)rightIter.next();
					matchFound = false;

					if(left!=null) {
						leftIter = left.iterator();
						while(leftIter.hasNext()) {
							jdoLeft = (RoleJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft)) {
								// nothing to compare - already compared
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound) { // right missing
						log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);

		// check primitive - managedSystemName
		if(jdoGetmanagedSystemName_(this)!=null || jdoGetmanagedSystemName_(obj)!=null) {
			// Primitive fields all follow one rule. Both null gives no entry. One null records the
			// pair with null on the missing side. Two set values count as different when this
			// side's equals says so. Only the both-set case logs; one-null differences are
			// recorded silently.
			if(jdoGetmanagedSystemName_(this)==null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if(jdoGetmanagedSystemName_(obj)==null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			} else if(!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
				// equals is called on this side's value, so this side's type decides what counts
				// as equal.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}

		// check primitive - extendedAttributes
		if(jdoGetextendedAttributes_(this)!=null || jdoGetextendedAttributes_(obj)!=null) {
			if(jdoGetextendedAttributes_(this)==null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
			}
			else if(jdoGetextendedAttributes_(obj)==null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			} else if(!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
			}
		}

		// check primitive - bidiFlag
		if(jdoGetbidiFlag_(this)!=null || jdoGetbidiFlag_(obj)!=null) {
			if(jdoGetbidiFlag_(this)==null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if(jdoGetbidiFlag_(obj)==null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			} else if(!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}

		// check primitive - lastModifiedBy
		if(jdoGetlastModifiedBy_(this)!=null || jdoGetlastModifiedBy_(obj)!=null) {
			if(jdoGetlastModifiedBy_(this)==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if(jdoGetlastModifiedBy_(obj)==null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			} else if(!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}

		// check primitive - description
		if(jdoGetdescription_(this)!=null || jdoGetdescription_(obj)!=null) {
			if(jdoGetdescription_(this)==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if(jdoGetdescription_(obj)==null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			} else if(!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}

		// check primitive - cmdbSource
		if(jdoGetcmdbSource_(this)!=null || jdoGetcmdbSource_(obj)!=null) {
			if(jdoGetcmdbSource_(this)==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if(jdoGetcmdbSource_(obj)==null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			} else if(!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}

		// check primitive - createdBy
		if(jdoGetcreatedBy_(this)!=null || jdoGetcreatedBy_(obj)!=null) {
			if(jdoGetcreatedBy_(this)==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if(jdoGetcreatedBy_(obj)==null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			} else if(!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}

		// check primitive - guid
		if(jdoGetguid_(this)!=null || jdoGetguid_(obj)!=null) {
			if(jdoGetguid_(this)==null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if(jdoGetguid_(obj)==null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			} else if(!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		// check primitive - adminState
		if(jdoGetadminState_(this)!=null || jdoGetadminState_(obj)!=null) {
			if(jdoGetadminState_(this)==null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if(jdoGetadminState_(obj)==null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			} else if(!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}

		// check primitive - sourceToken
		if(jdoGetsourceToken_(this)!=null || jdoGetsourceToken_(obj)!=null) {
			if(jdoGetsourceToken_(this)==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if(jdoGetsourceToken_(obj)==null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			} else if(!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}

		// check primitive - label
		if(jdoGetlabel_(this)!=null || jdoGetlabel_(obj)!=null) {
			if(jdoGetlabel_(this)==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if(jdoGetlabel_(obj)==null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			} else if(!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		// check primitive - bidiFormat
		if(jdoGetbidiFormat_(this)!=null || jdoGetbidiFormat_(obj)!=null) {
			if(jdoGetbidiFormat_(this)==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if(jdoGetbidiFormat_(obj)==null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			} else if(!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}

		// check primitive - lastModifiedTime
		if(jdoGetlastModifiedTime_(this)!=null || jdoGetlastModifiedTime_(obj)!=null) {
			if(jdoGetlastModifiedTime_(this)==null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if(jdoGetlastModifiedTime_(obj)==null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			} else if(!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}

		// check primitive - configLastUpdate
		if(jdoGetconfigLastUpdate_(this)!=null || jdoGetconfigLastUpdate_(obj)!=null) {
			if(jdoGetconfigLastUpdate_(this)==null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
			}
			else if(jdoGetconfigLastUpdate_(obj)==null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			} else if(!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
			}
		}

		// check primitive - assetTag
		if(jdoGetassetTag_(this)!=null || jdoGetassetTag_(obj)!=null) {
			if(jdoGetassetTag_(this)==null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			}
			else if(jdoGetassetTag_(obj)==null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			} else if(!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
			}
		}

		// check primitive - lifecycleState
		if(jdoGetlifecycleState_(this)!=null || jdoGetlifecycleState_(obj)!=null) {
			if(jdoGetlifecycleState_(this)==null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
			}
			else if(jdoGetlifecycleState_(obj)==null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			} else if(!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
			}
		}

		// check primitive - lastAuditTime
		if(jdoGetlastAuditTime_(this)!=null || jdoGetlastAuditTime_(obj)!=null) {
			if(jdoGetlastAuditTime_(this)==null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
			}
			else if(jdoGetlastAuditTime_(obj)==null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			} else if(!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
			}
		}

		// check primitive - assetID
		if(jdoGetassetID_(this)!=null || jdoGetassetID_(obj)!=null) {
			if(jdoGetassetID_(this)==null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
			}
			else if(jdoGetassetID_(obj)==null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
			} else if(!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}

		// check primitive - CICategory
		if(jdoGetCICategory_(this)!=null || jdoGetCICategory_(obj)!=null) {
			if(jdoGetCICategory_(this)==null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
			}
			else if(jdoGetCICategory_(obj)==null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			} else if(!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
			}
		}

		// check primitive - lastLifecycleStateTime
		if(jdoGetlastLifecycleStateTime_(this)!=null || jdoGetlastLifecycleStateTime_(obj)!=null) {
			if(jdoGetlastLifecycleStateTime_(this)==null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
			}
			else if(jdoGetlastLifecycleStateTime_(obj)==null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			} else if(!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
			}
		}

		// check ref - primaryOwner
		if(jdoGetprimaryOwner_(this)==null && jdoGetprimaryOwner_(obj)!=null) {
			// Same rules as configFile: one null side is reported without a deeper compare, and
			// both null gives no entry.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if(jdoGetprimaryOwner_(this)!=null && jdoGetprimaryOwner_(obj)==null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		} else if(jdoGetprimaryOwner_(this)!=null || jdoGetprimaryOwner_(obj)!=null) {
			// Reached only when both primaryOwner values are set; the nested compare shares refMap
			// with the rest of the walk.
			r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty())
				results.addNestedResults("primaryOwner", r);
		}

		// check primitive - lastAuditState
		if(jdoGetlastAuditState_(this)!=null || jdoGetlastAuditState_(obj)!=null) {
			if(jdoGetlastAuditState_(this)==null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
			}
			else if(jdoGetlastAuditState_(obj)==null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			} else if(!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
			}
		}

		// finally return results
		return results;
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches rows with this object's guid whose version_ is non-zero. A match may be this
		// very instance if it is already stored.
		String queryString = "guid_ == guidParam && version_ != 0";
		String paramString = "java.lang.String guidParam";
		List parms = new Vector();
		parms.add(jdoGetguid_(this));
		// The persistence manager comes from the context, so the query sees that context's
		// transaction state.
		OracleServerJdo jdo =  (OracleServerJdo)runQuerySingle( queryString,  paramString,  parms,  (Class<OracleServerJdo>)com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo.class, ctx.getPersistenceManager(), true);
		// Any matching row counts; the guid is not checked for uniqueness here.
		return (jdo != null);
	}

	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Rethrown as an unchecked error so callers need no checked-exception handling. Only
			// the message is kept, not the original cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
	{
		OracleServerJdo jdo = new OracleServerJdo();
		jdo.jdoStateManager = stateManager;
		// Flag 1 makes every static field accessor ask the state manager before using the raw
		// field, until jdoReplaceFlags installs the manager's own flags.
		jdo.jdoFlags = 1;
		// Only pk_ is filled from the id. Other fields keep their defaults until the state manager
		// replaces them.
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		OracleServerJdo jdo = new OracleServerJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of cases, 0 to 37, in the field switches. Changing one without the
		// other makes the last field unreachable or turns a valid number into
		// IllegalArgumentException.
		return 38;
	}

	// Field numbers passed in are absolute; the switch works on numbers relative to the inherited fields.
	public void jdoReplaceField(int fieldNumber)
	{
		// Absolute number minus jdoInheritedFieldCount gives this class's index, 0 to 37. With an
		// offset of 5, field 36 lands on case 31, pk_. Numbers below the offset throw here and are
		// not passed on to a superclass.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		// Indexes follow the field names in string order, so the capitalised CDMSource_ and
		// CICategory_ come before adminState_. This switch, jdoProvideField, jdoCopyField and the
		// key methods' index 31 must all keep the same numbering. A field added in the middle
		// shifts every index after it.
		case 0:
			this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 1:
			this.CICategory_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 2:
			this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 3:
			this.assetID_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 4:
			this.assetTag_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 5:
			this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 6:
			this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 7:
			this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 8:
			this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 9:
			this.configContents_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 10:
			this.configFile_ = ((ConfigFileJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 11:
			this.configLastUpdate_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 12:
			this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 13:
			this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 14:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
			break;
		case 15:
			this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 16:
			this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 17:
			this.extendedAttributes_ = ((byte[])(byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 18:
			this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 19:
			this.host_ = ((ComputerSystemJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 20:
			this.instances_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 21:
			this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 22:
			this.lastAuditState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 23:
			this.lastAuditTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 24:
			this.lastLifecycleStateTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 25:
			this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 26:
			this.lastModifiedTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 27:
			this.lifecycleState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 28:
			this.listeners_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 29:
			this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 30:
			this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 31:
			this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 32:
			this.primaryOwner_ = ((OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 33:
			this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
			break;
		case 34:
			this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 35:
			this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		case 36:
			this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 37:
			this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are handled in array order. The first invalid number throws, leaving earlier
		// fields already replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		case 0:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CICategory_);
			break;
		case 2:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			break;
		case 3:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.assetID_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.assetTag_);
			break;
		case 5:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			break;
		case 6:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			break;
		case 8:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			break;
		case 9:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.configContents_);
			break;
		case 10:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.configFile_);
			break;
		case 11:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.configLastUpdate_);
			break;
		case 12:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			break;
		case 13:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			break;
		case 14:
			this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			break;
		case 15:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			break;
		case 17:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			break;
		case 19:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.host_);
			break;
		case 20:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.instances_);
			break;
		case 21:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			break;
		case 22:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditState_);
			break;
		case 23:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditTime_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastLifecycleStateTime_);
			break;
		case 25:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			break;
		case 26:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			break;
		case 27:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lifecycleState_);
			break;
		case 28:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.listeners_);
			break;
		case 29:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			break;
		case 30:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			break;
		case 31:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			break;
		case 32:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.primaryOwner_);
			break;
		case 33:
			this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			break;
		case 34:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			break;
		case 35:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			break;
		case 36:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			break;
		case 37:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		// Same ordering as jdoReplaceFields. An invalid number stops the loop part way.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(OracleServerJdo jdo, int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		case 0:
			this.CDMSource_ = jdo.CDMSource_;
			break;
		case 1:
			this.CICategory_ = jdo.CICategory_;
			break;
		case 2:
			this.adminState_ = jdo.adminState_;
			break;
		case 3:
			this.assetID_ = jdo.assetID_;
			break;
		case 4:
			this.assetTag_ = jdo.assetTag_;
			break;
		case 5:
			this.attrPrios_ = jdo.attrPrios_;
			break;
		case 6:
			this.bidiFlag_ = jdo.bidiFlag_;
			break;
		case 7:
			this.bidiFormat_ = jdo.bidiFormat_;
			break;
		case 8:
			this.cmdbSource_ = jdo.cmdbSource_;
			break;
		case 9:
			this.configContents_ = jdo.configContents_;
			break;
		case 10:
			this.configFile_ = jdo.configFile_;
			break;
		case 11:
			this.configLastUpdate_ = jdo.configLastUpdate_;
			break;
		case 12:
			this.contextIp_ = jdo.contextIp_;
			break;
		case 13:
			this.createdBy_ = jdo.createdBy_;
			break;
		case 14:
			this.deleted_ = jdo.deleted_;
			break;
		case 15:
			this.description_ = jdo.description_;
			break;
		case 16:
			this.displayName_ = jdo.displayName_;
			break;
		case 17:
			this.extendedAttributes_ = jdo.extendedAttributes_;
			break;
		case 18:
			this.guid_ = jdo.guid_;
			break;
		case 19:
			this.host_ = jdo.host_;
			break;
		case 20:
			this.instances_ = jdo.instances_;
			break;
		case 21:
			this.label_ = jdo.label_;
			break;
		case 22:
			this.lastAuditState_ = jdo.lastAuditState_;
			break;
		case 23:
			this.lastAuditTime_ = jdo.lastAuditTime_;
			break;
		case 24:
			this.lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
			break;
		case 25:
			this.lastModifiedBy_ = jdo.lastModifiedBy_;
			break;
		case 26:
			this.lastModifiedTime_ = jdo.lastModifiedTime_;
			break;
		case 27:
			this.lifecycleState_ = jdo.lifecycleState_;
			break;
		case 28:
			this.listeners_ = jdo.listeners_;
			break;
		case 29:
			this.managedSystemName_ = jdo.managedSystemName_;
			break;
		case 30:
			this.objectType_ = jdo.objectType_;
			break;
		case 31:
			this.pk_ = jdo.pk_;
			break;
		case 32:
			this.primaryOwner_ = jdo.primaryOwner_;
			break;
		case 33:
			this.priority_ = jdo.priority_;
			break;
		case 34:
			this.roles_ = jdo.roles_;
			break;
		case 35:
			this.runId_ = jdo.runId_;
			break;
		case 36:
			this.sourceToken_ = jdo.sourceToken_;
			break;
		case 37:
			this.version_ = jdo.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		OracleServerJdo otherJdo = (OracleServerJdo)other;
		// The same-manager check runs first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		if (otherJdo.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(otherJdo, fieldNumbers[i]);
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the object is transient, so it has no persistence manager or id.
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		// Every status query reports false for an instance with no state manager.
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// With no state manager there is nothing to prepare, so serialization just uses the raw
		// fields.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName)
	{
		// With no state manager the change is not recorded anywhere.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) return;
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both see no manager and install different ones.
	 */
	public synchronized void jdoReplaceStateManager(StateManager stateManager)
	throws SecurityException
	{
		// Once a manager is set, it decides whether to accept the replacement. The permission
		// check only guards installing the first one.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
			return;
		}

		// Installing the first state manager requires permission
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}

		this.jdoStateManager = stateManager;
	}

	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fieldSupplier, Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		// 31 is pk_'s index in the field switches. The absolute number passed to the supplier adds
		// the inherited offset.
		key.pk_ = fieldSupplier.fetchStringField(31 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		int inheritedFieldCount = jdoInheritedFieldCount; key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fieldConsumer, Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		// Same index as in jdoCopyKeyFieldsToObjectId, so a key written and then read back lands
		// on pk_.
		fieldConsumer.storeStringField(31 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		this.pk_ = key.pk_;
	}

	public Object jdoNewObjectIdInstance(String keyString) {
		// The key string's format is whatever OracleServerJdoKey parses.
		return new OracleServerJdoKey(keyString);
	}

	public Object jdoNewObjectIdInstance()
	{
		return new OracleServerJdoKey();
	}

	public static final String jdoGetCDMSource_(OracleServerJdo jdo) {
		// Under the JDO flag rules a flag of 0 or below allows a direct read. A positive flag,
		// such as the 1 set by jdoNewInstance, sends the read to the state manager unless it
		// reports the field as loaded.
		if (jdo.jdoFlags <= 0) return jdo.CDMSource_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.CDMSource_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
			return jdo.CDMSource_;
		// The current value is passed in so the state manager can return it or a freshly loaded
		// one.
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(OracleServerJdo jdo, String value)
	{
		// Writes go direct only when the flag is exactly 0. A negative flag still routes the
		// change through the state manager, so the field is tracked as changed.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.CDMSource_ = value;
			return;
		}
		// Old and new values both go to the state manager, which stores the new value itself; this
		// object's field is not assigned on this path.
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}

	public static final String jdoGetCICategory_(OracleServerJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.CICategory_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.CICategory_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
			return jdo.CICategory_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_);
	}

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetcreatedBy_(OracleServerJdo instance) {
    // A flag of zero or below returns the field as it is, without asking the manager whether it is
    // loaded. A null instance throws NullPointerException here, as in every accessor.
    if (instance.jdoFlags <= 0) return instance.createdBy_;
    if (instance.jdoStateManager == null)
      return instance.createdBy_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  13))
      return instance.createdBy_;
    // For a field that is not loaded, the manager is handed the current value and its answer is
    // returned. The field itself is not assigned on this path.
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  13, instance.createdBy_);
  }

  /** 
   * @param createdBy_ java.lang.String
   */
   public static final void jdoSetcreatedBy_(OracleServerJdo instance,java.lang.String createdBy_) {
   
    // Only an exact zero bypasses the manager here. A negative flag falls through to the manager
    // check below, unlike in the getter.
    if(instance.jdoFlags == 0)
    {
      instance.createdBy_ = createdBy_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.createdBy_ = createdBy_;
      return;
    }  
    
    // The manager gets both the old and the new value and is left to store the new one. This path
    // never writes createdBy_ directly.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  13, instance.createdBy_, createdBy_);
  }

  /** 
   * @return List
   */
  public static final List jdoGetinstances_(OracleServerJdo instance) {
    // Collection, reference and array fields ignore jdoFlags altogether. With a manager attached,
    // every read checks the loaded state first.
    if (instance.jdoStateManager == null)
      return instance.instances_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  20))
      return instance.instances_;
    // The cast relies on the manager returning a List for local number 20. Anything else throws
    // ClassCastException.
    return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  20, instance.instances_);
  }

  /** 
   * @param instances_ List
   */
  public static final void jdoSetinstances_(OracleServerJdo instance,List instances_) {
    // There is no flag check, so writes to instances_ always go to the manager when one is
    // attached.
    if (instance.jdoStateManager == null)
    {
      instance.instances_ = instances_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  20, instance.instances_, instances_);
  }

  /** 
   * @return List
   */
  public static final List jdoGetconfigContents_(OracleServerJdo instance) {
    if (instance.jdoStateManager == null)
      return instance.configContents_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  9))
      return instance.configContents_;
    return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  9, instance.configContents_);
  }

  /** 
   * @param configContents_ List
   */
  public static final void jdoSetconfigContents_(OracleServerJdo instance,List configContents_) {
    if (instance.jdoStateManager == null)
    {
      instance.configContents_ = configContents_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  9, instance.configContents_, configContents_);
  }

 
  /** 
   * @return ConfigFileJdo
   */
  public static final ConfigFileJdo jdoGetconfigFile_(OracleServerJdo instance) {
    // configFile_ is treated like the collections: only the manager's presence and loaded state
    // decide where the value comes from.
    if (instance.jdoStateManager == null)
      return instance.configFile_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  10))
      return instance.configFile_;
    return (ConfigFileJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  10, instance.configFile_);
  }

  /** 
   * @param configFile_ ConfigFileJdo
   */
  public static final void jdoSetconfigFile_(OracleServerJdo instance,ConfigFileJdo configFile_) {
    if (instance.jdoStateManager == null)
    {
      instance.configFile_ = configFile_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  10, instance.configFile_, configFile_);
  }
 
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetdisplayName_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.displayName_;
    if (instance.jdoStateManager == null)
      return instance.displayName_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  16))
      return instance.displayName_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  16, instance.displayName_);
  }

  /** 
   * @param displayName_ java.lang.String
   */
  public static final void jdoSetdisplayName_(OracleServerJdo instance,java.lang.String displayName_) {
    if(instance.jdoFlags == 0)
    {
      instance.displayName_ = displayName_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.displayName_ = displayName_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  16, instance.displayName_, displayName_);
  }
 
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetlabel_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.label_;
    if (instance.jdoStateManager == null)
      return instance.label_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  21))
      return instance.label_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  21, instance.label_);
  }

  /** 
   * @param label_ java.lang.String
   */
  public static final void jdoSetlabel_(OracleServerJdo instance,java.lang.String label_) {
    if(instance.jdoFlags == 0)
    {
      instance.label_ = label_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.label_ = label_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  21, instance.label_, label_);
  }
  
  /** 
   * @return ComputerSystemJdo
   */
  public static final ComputerSystemJdo jdoGethost_(OracleServerJdo instance){
    // host_ uses local number 19, between guid_ (18) and instances_ (20), in keeping with the
    // alphabetical numbering.
    if (instance.jdoStateManager == null)
    {
      return instance.host_;
    }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  19))
    {
      return instance.host_;
    }    
    return (ComputerSystemJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  19, instance.host_);
  }

  /** 
   * @param host_ ComputerSystemJdo
   */
  public static final void jdoSethost_(OracleServerJdo instance,ComputerSystemJdo host_){
    if (instance.jdoStateManager == null)
    {
      instance.host_ = host_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  19, instance.host_, host_);
  }
  
  
  
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetdescription_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.description_;
    if (instance.jdoStateManager == null)
      return instance.description_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  15))
      return instance.description_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  15, instance.description_);
  }

  /** 
   * @param description_ java.lang.String
   */
  public static final void jdoSetdescription_(OracleServerJdo instance,java.lang.String description_) {
    if(instance.jdoFlags == 0)
    {
      instance.description_ = description_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.description_ = description_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  15, instance.description_, description_);
  }

  /** 
   * @return byte []
   */
  public static final byte[] jdoGetextendedAttributes_(OracleServerJdo instance) {
    if (instance.jdoStateManager == null)
      return instance.extendedAttributes_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  17))
      return instance.extendedAttributes_;
    // A byte array goes through the generic object accessor, so the array object the manager
    // returns is the one the caller receives.
    return (byte []) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  17, instance.extendedAttributes_);
  }

  /** 
   * @param extendedAttributes_ byte []
   */
  public static final void jdoSetextendedAttributes_(OracleServerJdo instance,byte[] extendedAttributes_) {
    if (instance.jdoStateManager == null)
    {
      instance.extendedAttributes_ = extendedAttributes_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  17, instance.extendedAttributes_, extendedAttributes_);
  }

  /** 
   * @return java.lang.Integer
   */
  public static final java.lang.Integer jdoGetadminState_(OracleServerJdo instance) {
    // adminState_ is an Integer, yet unlike the other object fields it is guarded by jdoFlags. It
    // still uses the object accessors, so a null value passes through unboxed.
    if (instance.jdoFlags <= 0)  return instance.adminState_;
    if (instance.jdoStateManager == null)
      return instance.adminState_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  2))
      return instance.adminState_;
    return (java.lang.Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  2, instance.adminState_);
  }

  /** 
   * @param adminState_ java.lang.Integer
   */
   
  public static final void jdoSetadminState_(OracleServerJdo instance,java.lang.Integer adminState_) {
    if(instance.jdoFlags == 0)
    {
      instance.adminState_ = adminState_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.adminState_ = adminState_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  2, instance.adminState_, adminState_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetcontextIp_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.contextIp_;
    if (instance.jdoStateManager == null)
      return instance.contextIp_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  12))
      return instance.contextIp_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  12, instance.contextIp_);
  }

  /** 
   * @param contextIp_ java.lang.String
   */
  public static final void jdoSetcontextIp_(OracleServerJdo instance,java.lang.String contextIp_) {
    if(instance.jdoFlags == 0)
    {
      instance.contextIp_ = contextIp_;
      return;
    }    
    if (instance.jdoStateManager == null) 
    {
      instance.contextIp_ = contextIp_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  12, instance.contextIp_, contextIp_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetconfigLastUpdate_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.configLastUpdate_;
    if (instance.jdoStateManager == null)
      return instance.configLastUpdate_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  11))
      return instance.configLastUpdate_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  11, instance.configLastUpdate_);
  }

  /** 
   * @param configLastUpdate_ java.lang.String
   */
  public static final void jdoSetconfigLastUpdate_(OracleServerJdo instance,java.lang.String configLastUpdate_) {
    if(instance.jdoFlags == 0)
    {
      instance.configLastUpdate_ = configLastUpdate_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.configLastUpdate_ = configLastUpdate_;
       return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  11, instance.configLastUpdate_, configLastUpdate_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetattrPrios_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.attrPrios_;
    if (instance.jdoStateManager == null) return instance.attrPrios_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  5))
      return instance.attrPrios_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  5, instance.attrPrios_);
  }

  /** 
   * @param attrPrios_ java.lang.String
   */
  public static final void jdoSetattrPrios_(OracleServerJdo instance,java.lang.String attrPrios_) {
    if(instance.jdoFlags == 0)
    {
      instance.attrPrios_ = attrPrios_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.attrPrios_ = attrPrios_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  5, instance.attrPrios_, attrPrios_);
  }

  /** 
   * @return java.lang.Integer
   */
  public static final java.lang.Integer jdoGetbidiFlag_(OracleServerJdo instance) {
    // bidiFlag_ follows the same pattern as adminState_: a flag check first, then getObjectField
    // with a cast to Integer.
    if (instance.jdoFlags <= 0) return instance.bidiFlag_;
    if (instance.jdoStateManager == null)
      return instance.bidiFlag_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  6))
      return instance.bidiFlag_;
    return (java.lang.Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  6, instance.bidiFlag_);
  }

  /** 
   * @param bidiFlag_ java.lang.Integer
   */
  public static final void jdoSetbidiFlag_(OracleServerJdo instance,java.lang.Integer bidiFlag_) {
    if(instance.jdoFlags == 0)
    {
      instance.bidiFlag_ = bidiFlag_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.bidiFlag_ = bidiFlag_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  6, instance.bidiFlag_, bidiFlag_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetcmdbSource_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.cmdbSource_;
    if (instance.jdoStateManager == null) return instance.cmdbSource_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  8))
      return instance.cmdbSource_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  8, instance.cmdbSource_);
  }

  /** 
   * @param cmdbSource_ String
   */
  public static final void jdoSetcmdbSource_(OracleServerJdo instance,String cmdbSource_) {
    if(instance.jdoFlags == 0)
    {
      instance.cmdbSource_ = cmdbSource_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.cmdbSource_ = cmdbSource_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  8, instance.cmdbSource_, cmdbSource_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetguid_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.guid_;
    if (instance.jdoStateManager == null)  return instance.guid_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  18))
      return instance.guid_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  18, instance.guid_);
  }

  /** 
   * @param guid_ String
   */
  public static final void jdoSetguid_(OracleServerJdo instance,String guid_) {
    if(instance.jdoFlags == 0)
    {
      instance.guid_ = guid_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.guid_ = guid_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  18, instance.guid_, guid_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetassetTag_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.assetTag_;
    if (instance.jdoStateManager == null)
      return instance.assetTag_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  4))
      return instance.assetTag_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  4, instance.assetTag_);
  }

  /** 
   * @param assetTag_ String
   */
  public static final void jdoSetassetTag_(OracleServerJdo instance,String assetTag_) {
    if(instance.jdoFlags == 0)
    {
      instance.assetTag_ = assetTag_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.assetTag_ = assetTag_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  4, instance.assetTag_, assetTag_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetassetID_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.assetID_;
    if (instance.jdoStateManager == null)
      return instance.assetID_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  3))
      return instance.assetID_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  3, instance.assetID_);
  }

  /** 
   * @param assetID_ String
   */
  public static final void jdoSetassetID_(OracleServerJdo instance,String assetID_) {
    if(instance.jdoFlags == 0)
    {
      instance.assetID_ = assetID_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.assetID_ = assetID_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  3, instance.assetID_, assetID_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetbidiFormat_(OracleServerJdo instance){
    if (instance.jdoFlags <= 0)  return instance.bidiFormat_;
    if (instance.jdoStateManager == null) return instance.bidiFormat_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  7))
      return instance.bidiFormat_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  7, instance.bidiFormat_);
  }

  /** 
   * @param bidiFormat_ String
   */
  public static final void jdoSetbidiFormat_(OracleServerJdo instance,String bidiFormat_) {
    if(instance.jdoFlags == 0)
    {
      instance.bidiFormat_  = bidiFormat_ ;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.bidiFormat_  = bidiFormat_ ;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  7, instance.bidiFormat_, bidiFormat_);
  }

  /** 
   * @param CICategory_ String
   */
  public static final void jdoSetCICategory_(OracleServerJdo instance,String CICategory_) {
    if(instance.jdoFlags == 0)
    {
      instance.CICategory_  = CICategory_ ;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.CICategory_  = CICategory_ ;
      return;
    }
    // CICategory_ holds local number 1, the lowest in this class. It is written here through the
    // manager like the other string fields.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  1, instance.CICategory_, CICategory_);
  }

  /** 
   * @return boolean
   */
  
   public static final boolean jdoGetdeleted_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.deleted_;
    if (instance.jdoStateManager == null)  return instance.deleted_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  14))
      return instance.deleted_;
    // deleted_ is primitive and uses the boolean accessor, so the result is never boxed and never
    // null.
    return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount +  14, instance.deleted_);
  }
  
   /** 
    * @param deleted_ boolean
    */
   public static final void jdoSetdeleted_(OracleServerJdo instance,boolean deleted_) {
    
    if(instance.jdoFlags == 0)
    {
      instance.deleted_ = deleted_;
      return;
    }
    if (instance.jdoStateManager == null)   
    {
      instance.deleted_ = deleted_;
      return;
    }  
    // As with the other setters, the new value reaches deleted_ only through the manager on this
    // path.
    instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount +  14, instance.deleted_, deleted_);
  }

	/**
	 * Each field number is jdoInheritedFieldCount plus a fixed offset. Offsets 22 through 37
	 * follow the alphabetical order of the field names, so adding or renaming a field means
	 * renumbering every later accessor to match.
	 */
	public static final Integer jdoGetlastAuditState_ (OracleServerJdo _this)
	{
		// A jdoFlags value of zero or below lets the field be read directly. Any positive value
		// sends the read to the state manager unless it reports the field as already loaded.
		if (_this.jdoFlags <= 0) return _this.lastAuditState_;
		if (_this.jdoStateManager == null) return _this.lastAuditState_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 22)) return _this.lastAuditState_;
		// The current field value goes in as the fallback. Whatever the state manager returns is
		// handed to the caller, and the field itself is not assigned here.
		return (Integer)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 22, _this.lastAuditState_);
	}
	public static final void jdoSetlastAuditState_ (OracleServerJdo _this, Integer _value)
	{
		// Only a jdoFlags value of exactly zero allows a direct write. A negative value still
		// routes the write through the state manager, unlike the read path.
		if (_this.jdoFlags == 0)
		{
			_this.lastAuditState_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastAuditState_ = _value;
			return;
		}
		// Both the old and the new value are passed so the state manager can record the change.
		// The field itself is not assigned here.
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 22, _this.lastAuditState_, _value);
	}
	public static final Long jdoGetlastAuditTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastAuditTime_;
		if (_this.jdoStateManager == null) return _this.lastAuditTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 23)) return _this.lastAuditTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 23, _this.lastAuditTime_);
	}
	public static final void jdoSetlastAuditTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastAuditTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastAuditTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 23, _this.lastAuditTime_, _value);
	}
	public static final Long jdoGetlastLifecycleStateTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastLifecycleStateTime_;
		if (_this.jdoStateManager == null) return _this.lastLifecycleStateTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 24)) return _this.lastLifecycleStateTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 24, _this.lastLifecycleStateTime_);
	}
	public static final void jdoSetlastLifecycleStateTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastLifecycleStateTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastLifecycleStateTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 24, _this.lastLifecycleStateTime_, _value);
	}
	public static final String jdoGetlastModifiedBy_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastModifiedBy_;
		if (_this.jdoStateManager == null) return _this.lastModifiedBy_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 25)) return _this.lastModifiedBy_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 25, _this.lastModifiedBy_);
	}
	public static final void jdoSetlastModifiedBy_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastModifiedBy_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastModifiedBy_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 25, _this.lastModifiedBy_, _value);
	}
	public static final Long jdoGetlastModifiedTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastModifiedTime_;
		if (_this.jdoStateManager == null) return _this.lastModifiedTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 26)) return _this.lastModifiedTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 26, _this.lastModifiedTime_);
	}
	public static final void jdoSetlastModifiedTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastModifiedTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastModifiedTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 26, _this.lastModifiedTime_, _value);
	}
	public static final Integer jdoGetlifecycleState_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lifecycleState_;
		if (_this.jdoStateManager == null) return _this.lifecycleState_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 27)) return _this.lifecycleState_;
		return (Integer)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 27, _this.lifecycleState_);
	}
	public static final void jdoSetlifecycleState_ (OracleServerJdo _this, Integer _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lifecycleState_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lifecycleState_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 27, _this.lifecycleState_, _value);
	}
	public static final List jdoGetlisteners_ (OracleServerJdo _this)
	{
		// Unlike most fields, this one never checks jdoFlags. Whenever a state manager is
		// attached, a read goes through it unless the field is already loaded.
		if (_this.jdoStateManager == null) return _this.listeners_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 28)) return _this.listeners_;
		return (List)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 28, _this.listeners_);
	}
	public static final void jdoSetlisteners_ (OracleServerJdo _this, List _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.listeners_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 28, _this.listeners_, _value);
	}
	public static final String jdoGetmanagedSystemName_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.managedSystemName_;
		if (_this.jdoStateManager == null) return _this.managedSystemName_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 29)) return _this.managedSystemName_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 29, _this.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.managedSystemName_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.managedSystemName_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 29, _this.managedSystemName_, _value);
	}
	public static final String jdoGetobjectType_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.objectType_;
		if (_this.jdoStateManager == null) return _this.objectType_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 30)) return _this.objectType_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 30, _this.objectType_);
	}
	public static final void jdoSetobjectType_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.objectType_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.objectType_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 30, _this.objectType_, _value);
	}
	public static final String jdoGetpk_ (OracleServerJdo _this)
	{
		// The key is always read straight from the field, even when a state manager is attached
		// and nothing is loaded.
		return _this.pk_;
	}
	public static final void jdoSetpk_ (OracleServerJdo _this, String _value)
	{
		// Writes to the key still go through the state manager when one is attached. Only the read
		// path skips it.
		if (_this.jdoStateManager == null)
		{
			_this.pk_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 31, _this.pk_, _value);
	}
	public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_ (OracleServerJdo _this)
	{
		// As with listeners_ and roles_, jdoFlags is not consulted. The owner reference is
		// resolved through the state manager until it is loaded.
		if (_this.jdoStateManager == null) return _this.primaryOwner_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 32)) return _this.primaryOwner_;
		return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 32, _this.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_ (OracleServerJdo _this, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.primaryOwner_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 32, _this.primaryOwner_, _value);
	}
	public static final int jdoGetpriority_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.priority_;
		if (_this.jdoStateManager == null) return _this.priority_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 33)) return _this.priority_;
		return _this.jdoStateManager.getIntField (_this, jdoInheritedFieldCount + 33, _this.priority_);
	}
	public static final void jdoSetpriority_ (OracleServerJdo _this, int _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.priority_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.priority_ = _value;
			return;
		}
		_this.jdoStateManager.setIntField (_this, jdoInheritedFieldCount + 33, _this.priority_, _value);
	}
	public static final List jdoGetroles_ (OracleServerJdo _this)
	{
		if (_this.jdoStateManager == null) return _this.roles_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 34)) return _this.roles_;
		return (List)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 34, _this.roles_);
	}
	public static final void jdoSetroles_ (OracleServerJdo _this, List _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.roles_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 34, _this.roles_, _value);
	}
	public static final long jdoGetrunId_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.runId_;
		if (_this.jdoStateManager == null) return _this.runId_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 35)) return _this.runId_;
		return _this.jdoStateManager.getLongField (_this, jdoInheritedFieldCount + 35, _this.runId_);
	}
	public static final void jdoSetrunId_ (OracleServerJdo _this, long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.runId_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.runId_ = _value;
			return;
		}
		_this.jdoStateManager.setLongField (_this, jdoInheritedFieldCount + 35, _this.runId_, _value);
	}
	public static final String jdoGetsourceToken_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.sourceToken_;
		if (_this.jdoStateManager == null) return _this.sourceToken_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 36)) return _this.sourceToken_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 36, _this.sourceToken_);
	}
	public static final void jdoSetsourceToken_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.sourceToken_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.sourceToken_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 36, _this.sourceToken_, _value);
	}
	public static final long jdoGetversion_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.version_;
		if (_this.jdoStateManager == null) return _this.version_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 37)) return _this.version_;
		return _this.jdoStateManager.getLongField (_this, jdoInheritedFieldCount + 37, _this.version_);
	}
	public static final void jdoSetversion_ (OracleServerJdo _this, long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.version_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.version_ = _value;
			return;
		}
		_this.jdoStateManager.setLongField (_this, jdoInheritedFieldCount + 37, _this.version_, _value);
	}

	/**
	 * jdoPreSerialize runs before the default write, so whatever it prepares is captured in the
	 * written fields. The transient state manager and flags are never written.
	 */
	private void writeObject (java.io.ObjectOutputStream stream) throws java.io.IOException
	{
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Nothing is rebuilt after the default read. The copy has a null state manager and zero flags,
	 * so it behaves as a detached plain object.
	 */
	private void readObject (java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
