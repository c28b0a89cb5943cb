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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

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
}
