package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class MySAPClusterNodeJdo extends BaseJdo implements com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, PersistenceCapable {

    private static final long serialVersionUID = 22972306238791417L;

    private static com.seldelor.platform.logger.Logger log_ =
    com.seldelor.platform.logger.LogFactory.getLogger(MySAPClusterNodeJdo.class);
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode";

    /**
     * These persistent fields appear again, in alphabetical order, in jdoFieldNames. The
     * position of a field in that list is its field number in jdoReplaceField, jdoProvideField,
     * jdoCopyField, the key-copy methods and every jdoGet/jdoSet accessor. Adding, removing or
     * renaming a field means updating all of them, jdoFieldTypes, jdoFieldFlags and
     * jdoGetManagedFieldCount at once.
     */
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
    public java.lang.String clusterNodeID_;
    public java.lang.String nodeType_;
    public com.ibm.cdb.topomgr.jdo.BaseJdo parentMySAPClusterNode_;
    public String objectType_;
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
    
    /**
     * Returns the CDM name of this class.
     */
    public String getClassName(){
        // The CDM interface name rather than this class's name. It is the class name passed to
        // bidi normalization and added to classNames for prioritization.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not yet persisted record for guid, or for a freshly generated guid when guid
     * is null. Any exception is logged and swallowed, so the constructor never throws, and fields
     * set after the failing step keep their defaults.
     */
    public MySAPClusterNodeJdo( Guid guid, TopologyActionContext ctx ){
        jdoSetattrPrios_(this, null);

      try {
        if ( guid == null ) {
          // return a record with generated guid
          this.setGuid(this.constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
        }
        else {
          this.setGuid(guid);
        }
        
        // The key is built from the guid stored just above and the context version, so setGuid
        // must run first.
        this.setPk(this.constructPk( this.getGuid(), ctx.getVersion())) ;
        
        this.setVersion(ctx.getVersion());
        this.setRunId(ctx.getRequestContext().getRunId());
        this.setPriority(ctx.getRequestContext().getPriority());
        
        this.setDeleted(false);

        // For entities that have creator/modifier, take context field userName as default.
        // For System entities, set "system" as default creator/modifier.
        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ){
            this.setCreatedBy(ctx.getSessionContext().getUserName());
        }
        else {
            this.setCreatedBy("system");
        }
        // Copies the creator just chosen, so this line must stay after the createdBy branch.
        this.setLastModifiedBy(this.getCreatedBy());

        this.setLastModifiedTime(System.currentTimeMillis());

        this.setAttrPrioCache();
      }
      catch ( Exception ex ){
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }
    }

    // no-arg constructor, also used by the JDO runtime
    public MySAPClusterNodeJdo() {
       // Used by the static initializer to register the class and by jdoNewInstance. guid, pk and
       // lastModifiedTime stay null.
       super();
        jdoSetattrPrios_(this, null);

        this.setAttrPrioCache();
    }

    
    public long getVersion(){
      return (this.jdoGetversion_(this));
    }
    
    public void setVersion( long version ) {
      this.jdoSetversion_(this,version );
    }

    
    public String getPk(){
      return(this.jdoGetpk_(this));
    }
    
    public void setPk( String pk ) {
       this.jdoSetpk_(this,pk );
    }

    
    public boolean getDeleted() {
      return (this.jdoGetdeleted_(this));
    }
    
    public void setDeleted( boolean deleted ) {
      this.jdoSetdeleted_(this,deleted );
    }

    public void delete() {
      this.jdoSetdeleted_(this,true);
    }
    
    /**
     * The deleted flag is set before the guid is read. An object without a guid is still marked
     * deleted when getGuid throws, and nothing is added to the set.
     */
    public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        this.jdoSetdeleted_(this,true);

        removedGuidSet.add(this.getGuid());
        log_.debug("added "+ this.getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
      this.jdoSetdeleted_(this,false);
    }

    public long getRunId() {
      return((long) jdoGetrunId_(this));
    }
    
    public void setRunId( long id ) {
      jdoSetrunId_(this,id);
    }
    
    public int getPriority() {
      return((int) jdoGetpriority_(this));
    }
    
    public void setPriority( int priority ) {
      jdoSetpriority_(this,priority);     
    }

    public String getCreatedBy() {
      return(jdoGetcreatedBy_(this));
    }

    public long getLastModifiedTime(){
      return(jdoGetlastModifiedTime_(this));
    }
    
    public String getLastModifiedBy(){
      return(jdoGetlastModifiedBy_(this));
    }

    public void setCreatedBy( String createdBy ) {
      jdoSetcreatedBy_(this,createdBy );
    }

    public void setLastModifiedTime( long time ){
      jdoSetlastModifiedTime_(this, new Long (time));
    }

    public void setLastModifiedBy( String lastModifiedBy ){
      jdoSetlastModifiedBy_(this,lastModifiedBy );
    }

    /**
     * When no display name is stored, one is generated, stored, and also passed to
     * updatePersistentObjectJdoName if the object is attached to a PersistenceManager. Any failure
     * during that becomes AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
      if ( !this.hasDisplayName() ){
        // perform naming logic       
        try{
            String genName = this.generateDisplayName(); 
            this.jdoSetdisplayName_(this,genName);
            if (this.jdoGetPersistenceManager() != null)
            {
                this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));  
            }
        }
        catch(Exception ex)
        {
            log_.error("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace();
            throw new AttributeNotSetException();
        }
       
      }
      return( this.jdoGetdisplayName_(this) );
    }
  
    public void setDisplayName( String displayName ){
      jdoSetdisplayName_(this,displayName );
    }
    
    /**
     * Tests only the stored field and never triggers generation.
     */
    public boolean hasDisplayName(){
      return( jdoGetdisplayName_(this) != null );
    }

    /**
     * Sets the attribute priority string.
     * <p>
     * @param attrPrios The string representing the attribute priorities.
     */
    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this,attrPrios);
    }

    /**
     * Retrieves the attribute priority string.
     * <p>
     * @return The attribute priority string.
     */
    public String getAttrPrios()
    {
        return(jdoGetattrPrios_(this));
    }

    /**
     * Indicates if an attribute priority string is set.
     * <p>
     * @return <CODE>true</CODE> if an attribute priority string is set; <CODE>false</CODE> otherwise;
     */
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

public String getClusterNodeID() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetclusterNodeID_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetclusterNodeID_(this) );
  }
}
public void setClusterNodeID(String clusterNodeID) {
  jdoSetclusterNodeID_(this,clusterNodeID);
}
public boolean hasClusterNodeID() {
  return( jdoGetclusterNodeID_(this) != null );
}

public String getNodeType() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetnodeType_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetnodeType_(this) );
  }
}
public void setNodeType(String nodeType) {
  jdoSetnodeType_(this,nodeType);
}
public boolean hasNodeType() {
  return( jdoGetnodeType_(this) != null );
}

public com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance getParent() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetparentMySAPClusterNode_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance)jdoGetparentMySAPClusterNode_(this) );
  }
}
public void setParent(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem parent) {
  jdoSetparentMySAPClusterNode_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)parent);
}
public boolean hasParent() {
  return( jdoGetparentMySAPClusterNode_(this) != null );
}

public void setParent(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance parent) {
  jdoSetparentMySAPClusterNode_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)parent);
}


  public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetobjectType_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetobjectType_(this) );
    }
  }
  public void setObjectType( String objectType ) {
    this.jdoSetobjectType_(this,objectType);
  }
  public boolean hasObjectType() {
    return( jdoGetobjectType_(this) != null );
  }


/**
 * Unset throws before the stored Integer is unboxed.
 */
public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetbidiFlag_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetbidiFlag_(this) );
  }
}
public void setBidiFlag(int bidiFlag) {
  jdoSetbidiFlag_(this,new Integer(bidiFlag));
}
public boolean hasBidiFlag() {
  return( jdoGetbidiFlag_(this) != null );
}

  public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetdescription_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetdescription_(this) );
    }
  }
  public void setDescription( String description ) {
    jdoSetdescription_(this,description);
  }
  public boolean hasDescription() {
    return( jdoGetdescription_(this) != null );
  }

  /**
   * Stored as the Guid's string form and parsed on every read. A string that fails to parse is
   * logged and reported as AttributeNotSetException, the same as unset.
   */
  public Guid getCmdbSource() throws com.seldelor.platform.model.AttributeNotSetException {
    if( jdoGetcmdbSource_(this) == null ) 
      throw new com.seldelor.platform.model.AttributeNotSetException();
    else 
        try{
           return( new Guid(jdoGetcmdbSource_(this)) );
        }catch(GuidFormatException ex) {
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetcmdbSource_(this)}));
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }
  }
  /**
   * cmdbSource must not be null, since it is stored through toString.
   */
  public void setCmdbSource( Guid cmdbSource ) {
    jdoSetcmdbSource_(this,cmdbSource.toString());
  }
  public boolean hasCmdbSource() {
    return( jdoGetcmdbSource_(this) != null );
  }

  /**
   * Parsed from the stored string on every read. A malformed value is logged and reported as
   * unset.
   */
  public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
    if( jdoGetguid_(this) == null ) 
      throw new com.seldelor.platform.model.AttributeNotSetException();
    else 
      try{
         return( new Guid(jdoGetguid_(this)) );
      }catch(GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetguid_(this)}));
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
  }
  /**
   * guid must not be null, since it is stored through toString.
   */
  public void setGuid( Guid guid ) {
    jdoSetguid_(this,guid.toString());
  }
  public boolean hasGuid() {
    return( jdoGetguid_(this) != null );
  }

public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetCDMSource_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetCDMSource_(this) );
  }
}
public void setCDMSource(String cdmSource) {
  jdoSetCDMSource_(this,cdmSource);
}
public boolean hasCDMSource() {
  return( jdoGetCDMSource_(this) != null );
}

public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetadminState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetadminState_(this) );
  }
}
public void setAdminState(int adminState) {
  jdoSetadminState_(this,new Integer(adminState));
}
public boolean hasAdminState() {
  return( jdoGetadminState_(this) != null );
}

public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetsourceToken_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetsourceToken_(this) );
  }
}
public void setSourceToken(String sourceToken) {
  jdoSetsourceToken_(this,sourceToken);
}
public boolean hasSourceToken() {
  return( jdoGetsourceToken_(this) != null );
}

public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcontextIp_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcontextIp_(this) );
  }
}
public void setContextIp(String contextIp) {
  jdoSetcontextIp_(this,contextIp);
}
public boolean hasContextIp() {
  return( jdoGetcontextIp_(this) != null );
}

  public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetlabel_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetlabel_(this) );
    }
  }
  public void setLabel( String label ) {
    jdoSetlabel_(this,label);
  }
  public boolean hasLabel() {
    return( jdoGetlabel_(this) != null );
  }
  
  public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetbidiFormat_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetbidiFormat_(this) );
    }
  }
  public void setBidiFormat( String bidiFormat ) {
    jdoSetbidiFormat_(this,bidiFormat);
  }
  public boolean hasBidiFormat() {
    return( jdoGetbidiFormat_(this) != null );
  }
  
public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
  PersistenceManager pm;
  pm = (PersistenceManager)ctx.getPersistenceManager();
  return(getAll(MySAPClusterNodeJdo.class,ctx.getVersion(), excludeSubclass, pm));
}

public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
  PersistenceManager pm;
  pm = (PersistenceManager)ctx.getPersistenceManager();
  return(getAllWithRunId(MySAPClusterNodeJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
}


public static void gcJdo(TopologyActionContext ctx) {
  gcJdo(MySAPClusterNodeJdo.class,ctx.getVersion(),ctx);
}

  /**
   * Deleted, version, createdBy, lastModifiedBy and lastModifiedTime are always put, and createdBy
   * and lastModifiedBy may be null. The other attributes are put only when set. Lists come back as
   * model-type arrays. displayName is guarded by hasDisplayName, so this never triggers
   * generation.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map m = new java.util.HashMap(13);
    m.put("deleted",new Boolean(this.getDeleted()));
    m.put("version",new Long(this.getVersion()));
    
  try {  if( hasParent() ) {
 m.put("parent",getParent());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasObjectType() ) {
 m.put("objectType",getObjectType());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasDisplayName() ) {
 m.put("displayName",getDisplayName());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasBidiFlag() ) {
 m.put("bidiFlag",new Integer(getBidiFlag()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         {
 m.put("lastModifiedBy",getLastModifiedBy());
          }
  try {  if( hasDescription() ) {
 m.put("description",getDescription());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCmdbSource() ) {
 m.put("cmdbSource",getCmdbSource());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         m.put("createdBy",getCreatedBy());
        
  try {  if( hasGuid() ) {
 m.put("guid",getGuid());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCDMSource() ) {
 m.put("CDMSource",getCDMSource());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasAdminState() ) {
 m.put("adminState",new Integer(getAdminState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasSourceToken() ) {
 m.put("sourceToken",getSourceToken());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasContextIp() ) {
 m.put("contextIp",getContextIp());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLabel() ) {
 m.put("label",getLabel());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasBidiFormat() ) {
 m.put("bidiFormat",getBidiFormat());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
    return(m);
  }


  /**
   * Uses clusterNodeID as the display name. When clusterNodeID is unset or empty, the rule-0 fallback reads the same
   * attribute, yields an empty string, and AttributeNotSetException is thrown. The result goes
   * through purifyString with 192, as the stored value does.
   */
  public String generateDisplayName() throws AttributeNotSetException{
    log_.debug("generateDisplayName() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasClusterNodeID() )
    {
        str = "" + this.getClusterNodeID();
    }else{
        attrNotSet = true;
    }
    if (!attrNotSet && str != null && !str.equals("")){
        name += str;
    }else{
        log_.debug("attribute clusterNodeID not set");
        name = this.generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    }
    return purifyString(name, 192);
  }

  /**
   * Generates the display name from the clusterNodeID attribute; it never returns null.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasClusterNodeID() )
    {
        str = "" + this.getClusterNodeID();
    }else{
        attrNotSet = true;
    }
    if(attrNotSet || str == null || str.equals("")){
        log_.debug("attribute clusterNodeID not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }else{
        name += str;
    }
    return name;
  }

  /**
   * Starts with an empty source-token map owned by this call.
   */
  public static  com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo persistJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj , TopologyActionContext ctx ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, TopologyActionContext)");
    com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo returnValue = null;
    returnValue = persistJdo(obj, new  java.util.HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Order of the steps: compute guid results, merge several matching records when enabled,
   * correlate aliases, queue this object's changes, apply every queued update once through
   * updatePersistentStore, and only then rewrite aliased GUIDs. The update map must hold both the
   * merge results and the object's own changes before it is applied.
   */
  public static  com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo persistJdo( com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj , java.util.Map stknGuidMap, TopologyActionContext ctx ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, Map, TopologyActionContext)");

    com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        /*
         * Merge Phase 1:
         * If reconciliation enhancements are enabled and the merge feature is enabled
         * identify if the object coming in is a merge case and handle accordingly
         */
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    java.util.List masterGuids = getGuidMasters(obj, guidMap);
                    // More than one master guid means the incoming object matches several existing
                    // records, and these are merged into one durable record.
                    if ((masterGuids != null) && (masterGuids.size() > 1)){
                        //this is a merge case, the affected CIs need to be merged together
                        java.util.ArrayList masterJdos = new java.util.ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            masterJdos.add(i, (BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        //identify the master to merge other's in to:
                        BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // The durable JDO is taken out of the list so it is not merged into
                        // itself.
                        masterJdos.remove(durableJdo);

                        GuidResult gResult = getGuidResult(guidMap, obj);
                        java.util.List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Moves the durable guid to the front of the list returned by getGuidList.
                        // For [A, B, C] with durable B, the list becomes [B, A, C].
                        guids.remove(durableGuid);
                        guids.add(0,durableGuid);

                        //call the merge utility for the remaining masterJdos
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            // A null entry stands for a master guid whose lookup returned nothing,
                            // and it is skipped.
                            if (transientJdo != null) {
                                com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set for each top-level call. It keeps the same model object from being
        // applied twice within this call.
        MySAPClusterNodeJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Post-processing - update GUIDs
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Runs only when GUID aliasing is on, as correlateGuids does. The connection is closed
            // in finally even if updateGuids throws, and close errors are only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, Map, TopologyActionContext)");
  
        return jdo;
  }
  /**
   * Finds or creates the JDO for obj and queues its changes in updateMap without writing them.
   * Returns the JDO found by a second lookup after the changes are queued, or null when that
   * lookup finds nothing. Throws MissingKeyException when obj has no top guid, and
   * GuidExistsException when the lookup returns a record of an unrelated class.
   */
  public static  MySAPClusterNodeJdo persistJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj , java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo bj = null;

    // see if this object exists in database
    bj = findJdo(obj, guidMap, ctx, updateMap );

    // Found neither among the pending updates nor in the database, so a new record is created
    // under the top guid.
    if( bj == null ) {
        // didn't find object - must be new so
        // create master if there is one, otherwise do top ref
        com.seldelor.platform.model.Guid g = com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.getTopGuid( guidMap, obj );
        if( g==null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
        MySAPClusterNodeJdo jdo = new   MySAPClusterNodeJdo(g, ctx);

        try {
            // Records which guid each source token resolved to. Objects without a source token are
            // collected in one Set stored under the empty-string key. For two such objects with
            // guids G1 and G2, that entry holds {G1, G2}.
            if( obj.hasSourceToken() ) {
                stknGuidMap.put(obj.getSourceToken(),g);
            }
            else {
                if(stknGuidMap.containsKey("")){
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(g);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                } else{
                    java.util.Set s = new java.util.HashSet();
                    s.add(g);
                    stknGuidMap.put("",s);
                }
            }
        }catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        // don't persist here - use the update map; the object is still returned

        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + g);
        // The new JDO is already queued as a JdoNewUpdate at this point. Any findJdo for the same
        // guid during the nested persistOther calls, and the lookup at the end of this method,
        // therefore find it among the pending updates instead of creating a second record.
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
    } else {
      // got a bean - have real work to do
      
      updateMap.add(bj,new  JdoNoOpUpdate(bj));
      // Attribute priorities are read from the existing record before any update is queued, so
      // updateJdoByObj compares against what is stored, not against values queued in this call.
      if (bj != null && bj.hasAttrPrios())
      {
            attrPriosFromDb = bj.getAttrPrios();
            if (attrPriosFromDb != null)
            {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
      } 

      try {
        if( obj.hasSourceToken() ) {
                stknGuidMap.put(obj.getSourceToken(), bj.getGuid());
         }else {
                if(stknGuidMap.containsKey("")){
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(bj.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }else{
                    java.util.Set s = new java.util.HashSet();
                    s.add(bj.getGuid());
                    stknGuidMap.put("",s);
                }
            }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    
      // set deleted to false if an object was deleted
      if( bj.getDeleted() ) {
        // A record marked deleted is revived by incoming data.
        updateMap.add(bj,new JdoPrimitiveUpdate(bj,"deleted",new Boolean(false)));
      }
      // update priority if smaller 
      if( ctx.getRequestContext().getPriority() < bj.getPriority() ) {
          // Priority only moves down. With 5 stored and 3 requested the record gets 3; with 7
          // requested it keeps 5.
          updateMap.add(bj,new JdoPrimitiveUpdate(bj,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      // check progeny
      if( com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.class.isAssignableFrom(bj.getClass()) ) {
        
        // process fields
        try {
            ((MySAPClusterNodeJdo)bj).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

        // set to current run ID if it differs
         if( bj.getRunId() != ctx.getRequestContext().getRunId() ) {
        // Only this branch refreshes runId. In the superclass branch, the replacement JDO takes
        // the run id from its constructor.
        updateMap.add(bj, new JdoPrimitiveUpdate(bj,"runId",new Long(ctx.getRequestContext().getRunId())));
         }
      
      }else if  ( bj.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.class) ) {
        // The existing record is of a superclass. A MySAPClusterNodeJdo with the same guid and
        // primary key is built, the old values are copied into it, and both are handed to morphJdo
        // before the incoming values are applied.
        log_.debug("Need to morph - Object exists with super class "+ bj.getClass());
        // copy, the reset data in existing bean
        MySAPClusterNodeJdo jdo;
        try {
            jdo = new   MySAPClusterNodeJdo(bj.getGuid(), ctx);
            jdo.setPk(bj.getPk());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            throw new MissingKeyException();
        }
        bj.copyJdo(jdo, updateMap);
        morphJdo(bj, jdo, updateMap);

        
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
      }else {
        // we have a class conflict.  Unrecoverable
        // two objects close to another see my hack below
        try {
          // A record of an unrelated class under the same guid is only logged here. If the lookup
          // below returns it again, the failed cast becomes GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {bj.getGuid().toString(),"MySAPClusterNodeJdo",bj.getClass().getName()}));
        }
        catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

      }

    }

    // this should work - if it doesn't, then the object has moved from one class to another
    MySAPClusterNodeJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Second lookup, made after the updates above. A record created or changed in this call is
      // found among the pending updates.
      bjdo = findJdo(obj, guidMap, ctx, updateMap );
      objToReturn = (MySAPClusterNodeJdo)bjdo;
    }
    catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      // hack to allow two objects of super class to live close to another
      try {
        // The record's guid is read first, so a record without a guid ends in the
        // AttributeNotSetException branch and no GuidExistsException is thrown.
        bjdo.getGuid();
        throw new GuidExistsException(bj.getGuid(),bj);
      }
      catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
      }
      catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        throw iex;
      }

    }

    // objToReturn may be null: log an error
    if( objToReturn == null || !( objToReturn instanceof MySAPClusterNodeJdo ) )   {
     // findJdoTest repeats the lookup and logs each key mismatch for diagnosis. Its result is
     // discarded, and null is still returned.
     findJdoTest(obj, ctx, updateMap);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MySAPClusterNodeJdo"}));
    }

    return(objToReturn);
 
  }

  // return the new bean cast to the correct class - or an exception
  public static MySAPClusterNodeJdo persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj ,TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, TopologyActionContext, Map");
    MySAPClusterNodeJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode, TopologyActionContext, Map");
    return returnValue;

  }
  /**
   * Returns null when obj has no guid or it cannot be read; otherwise the guid is resolved through
   * its alias master.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx)
  {
    BaseJdo bj = null;
    try {

      if(  ! obj.hasGuid() || obj.getGuid() == null ) {
        bj = null;
      } else {
        bj = getJdoByGuid( obj.getGuid(), ctx );
      }
    } catch( AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      bj = null;
    }
    return(bj);
  }

  /**
   * Looks up the stored record for obj by its master guid. Returns null when guid computation or
   * the query fails.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    java.util.List guidMap=null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
    catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    com.seldelor.platform.model.Guid master = getMasterGuid(guidMap, obj);
    if(  master == null ) {
      // No master guid but a top guid means a new object, so the result is null rather than an
      // exception. With neither guid, MissingKeyException is thrown.
      if( getTopGuid( guidMap, obj ) == null ) {
        throw new MissingKeyException();
      }
      return(null);
    }

    BaseJdo bj = null;

        try {
            bj = com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.getJdoByGuidInternal(master, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    return(bj);
  }

  // resolves the master of an aliased guid before the lookup
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
  {
      java.sql.Connection conn = null;

      try {
          conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

          // A guid with no master, meaning unknown, returns null without querying for the record.
          Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
          if (master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo not found : " + guid);
            return null;
          }
          return getJdoByGuidInternal(master, ctx);

      }
      catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
      }
      finally {
            // The connection is closed on every path, and close errors are only logged.
            try {
                conn.close();
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
      }
      return null;
  }

  protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
      try {
          // The version is concatenated into the filter, while the guid is passed as a declared
          // parameter. Only records of exactly this version match. Both not-found and query errors
          // give null.
          String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
          java.util.List paramList = new java.util.Vector();
          paramList.add( guid.toString() );
          String paramDecl = "java.lang.String param1";

          BaseJdo result = runQuerySingle(filter,paramDecl,paramList,com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.class,ctx.getPersistenceManager() );
          if (result != null) {
            log_.debug("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode found : " + guid);
            return result;
          }
          log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo not found - "+ filter);
          return null;
      }
      catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
      }
      return null;
  }

  /**
   * Pending updates are searched first, by equality with the top guid, so an object already
   * created or changed in this transaction is reused. Only after that is the database queried, by
   * master guid. No master guid means the object is new, and null is returned.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    
    // see if this object exists in database
    Guid g = getTopGuid( guidMap, obj );
    
    if( g == null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
   }

    log_.debug("Looking for object " + obj + " with GUID " + g);

    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();

    // Only do the update if a CI with the same Pk has not already been updated in the same transaction
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
            if (j.getGuid().equals(g)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + g);
                return(j);
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
    }
    
    

        /*
         * Merge Phase 1 Correction:
         * If the main guid is new, we check to see if the root guid exists yet in the DB
         */
        com.seldelor.platform.model.Guid master = getMasterGuid(guidMap, obj);
        if( master == null ) {
          return(null);
        }

        BaseJdo bj = com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.getJdoByGuidInternal(master,ctx);

    return(bj);
  }
  

  /**
   * Wraps findSpecificJdo and rethrows a missing key as a MissingKeyException carrying the CDM
   * class name.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    boolean missingKey = false; 

    BaseJdo jdo = null;

    try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }
    
    if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
    }

    return null;
  }
  // looks for a matching jdo among the pending updates first, then in the database
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike findJdo, pending updates are matched by the naming keys rather than by guid,
    // and only MySAPClusterNodeJdo instances are considered. The database lookup follows through
    // getJdo.
    java.util.Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
         try{
        objKeys = getJdoKeys(obj, ctx, updateMap);

        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo) {
                if (((MySAPClusterNodeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return(j);
                }
        }
    }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return(jdo);
                        }
            return null;
    } finally{
        // The key map is cleared on every exit, including when an exception passes through.
        if( objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
        }
  }
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    BaseJdo jdo = null;

    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }

    return null;
  }
  // looks for a matching jdo among the pending updates first, then in the database
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    java.util.Set updatedJdos = updateMap.getJdos();

        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode) {
                if (((MySAPClusterNodeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return(j);
                }
        }
    }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return(jdo);
                        }
            return null;
  }
  
    /**
     * Matches only when objKeys holds each naming key (clusterNodeID) equal, by stringCompare, to the value
     * findLatestValue gives for this record in view of the pending updates. An objKeys without a
     * key never matches.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if ( objKeys.get("clusterNodeID") != null) {
                String objVal = (String)objKeys.get("clusterNodeID");
                String jdoVal = (String)findLatestValue(this, "clusterNodeID", this.jdoGetclusterNodeID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return(true);
        }
        return(false);
    }

    /**
     * Diagnostic variant of sameJdo: it purifies the incoming keys itself and logs each mismatch
     * with a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;

        if( ! notSame ) {
            return(true);
        }
        return(false);
    }

    /**
     * The naming keys, passed through the same purifyString call updateJdoByObj applies before
     * storing.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        log_.debug("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode has no naming keys");
        return keys;
    }

    /**
     * Similar means every naming key is non-null on both and equal. A null argument gives false.
     */
    public boolean similarJdo(MySAPClusterNodeJdo obj) {
      if( obj == null ) return(false);
          boolean notSimilar = false;
            if(! notSimilar ) {
                if(jdoGetclusterNodeID_(this) == null || jdoGetclusterNodeID_(obj) == null || !jdoGetclusterNodeID_(this).equals(jdoGetclusterNodeID_(obj)) ) {
                        notSimilar = true;
                    }
                }
        if( ! notSimilar ) return(true);
        return(false);
    }

  
  /**
   * Updates this JDO using the contents of the model object
   * @param obj
   * @throws MissingKeyException
   */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
        // Queues one update per attribute that is set on obj. Attributes unset on obj are left as
        // stored. When apc_ exists, each write first passes checkPrioritization, and each written
        // attribute is recorded in attrsThatWereSet with the incoming data source id. attrPrios is
        // rebuilt from that record at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); 
        ArrayList classNames    = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null this stays at -99999, and that value is what gets recorded for each
        // written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ) 
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

        // An object already applied in this transaction is skipped. This check comes after
        // classNames has been extended.
        if (processedObjs.contains(obj)) {
            return;
        }
      try { 
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        //We start by trying to find bidiFormat
        if (this.hasBidiFormat()){
            bidiFormat = this.getBidiFormat();
        }

        //We continue by trying to find bidiFlag
        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // flag 2: use the format given with the object
            if(bidiFlag == 2) {
                endLookup = true;
                if(bidiFormat == null){
                    // This could happen if format is not set yet. So we look for bidiFormat in the obj.
                    if(obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
            }
            // flag 1: detect the format automatically
            else if(bidiFlag == 1) {
                endLookup = true;
                //We try to autodetect bidiFormat
                if(bidiFormat == null){
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            // flags 3 and 4: no transformation
            else if(bidiFlag == 3 || bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
            }
        }

        //If bidiFlag is not present in obj
        //we try to find the ctx.BiDiFormat, which is the bidi follow logic
        if(!endLookup){
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if(ctxBidiFormat == null){
                bidiTransform = false;
            }
            else if(bidiFormat == null){
                bidiFormat = ctxBidiFormat;
            }
        }

        //Store a valid format on the incoming object, otherwise clear it
        if(bidiFormat != null  && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
            obj.setBidiFormat(bidiFormat);
        }
        else {
            obj.setBidiFormat(null);
        }




     try{ 
         if( obj.hasClusterNodeID() ) 
           {
           String strVal = purifyString(obj.getClusterNodeID(), 192);
           boolean shouldWrite = true;
           if(bidiTransform){
             strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterNodeID", this.getClassName(), bidiFormat);
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "clusterNodeID");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"clusterNodeID", strVal));
            attrsThatWereSet.put("clusternodeid",new Integer(incomingDataSourceId));
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasNodeType() ) 
           {
           String strVal = purifyString(obj.getNodeType(), 192);
           boolean shouldWrite = true;
           if(bidiTransform){
             strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "nodeType", this.getClassName(), bidiFormat);
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "nodeType");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"nodeType", strVal));
            attrsThatWereSet.put("nodetype",new Integer(incomingDataSourceId));
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

            // Marked as processed after its own values are queued but before the objects it refers to are
            // persisted. A nested updateJdoByObj for the same obj therefore returns at the check
            // above.
            processedObjs.add(obj);


     try{ 
         if( obj.hasParent() ) 
           {
           boolean shouldWrite = true;
           BaseJdo bj = null;
           try {
             bj = (BaseJdo)persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
           }
           catch(GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             throw ex;
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "parent");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoParentUpdate(this, "parent", bj, null, false));
            String tmp = "parent";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


       
     try{ 
         if( obj.hasObjectType() ) 
           {
         // objectType bypasses prioritization and is not recorded in attrsThatWereSet.
         updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


    // Forces flag 3 on the incoming obj, after its own flag was read for the bidi lookup above.
    // From here on, hasBidiFlag is always true and 3 is the value stored, subject to
    // prioritization. The caller's object is changed too.
    obj.setBidiFlag(3);

     try{ 
         if( obj.hasBidiFlag() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "bidiFlag");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
             String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasDescription() ) 
           {
           // description goes through purifyBlob with no length argument, unlike the 192 used for
           // the other strings.
           String strVal = purifyBlob(obj.getDescription());
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.description
if(bidiTransform){
  log_.debug("BiDi Transf of description");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.description

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "description");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasCDMSource() ) 
           {
           String strVal = purifyString(obj.getCDMSource(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.CDMSource
if(bidiTransform){
  log_.debug("BiDi Transf of CDMSource");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.CDMSource

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CDMSource");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasAdminState() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "adminState");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
             String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasSourceToken() ) 
           {
           String strVal = purifyString(obj.getSourceToken(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.sourceToken
if(bidiTransform){
  log_.debug("BiDi Transf of sourceToken");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.sourceToken

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "sourceToken");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasContextIp() ) 
           {
           String strVal = purifyString(obj.getContextIp(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.contextIp
if(bidiTransform){
  log_.debug("BiDi Transf of contextIp");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.contextIp

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "contextIp");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasLabel() ) 
           {
           String strVal = purifyString(obj.getLabel(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.label
if(bidiTransform){
  log_.debug("BiDi Transf of label");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.label

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "label");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasBidiFormat() ) 
           {
           String strVal = purifyString(obj.getBidiFormat(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field MySAPClusterNodeJdo.bidiFormat
if(bidiTransform){
  log_.debug("BiDi Transf of bidiFormat");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field MySAPClusterNodeJdo.bidiFormat

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "bidiFormat");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
            try {
                //Update LastModifiedTime accordingly
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                // Only when the context asks for it; otherwise lastModifiedTime keeps its stored
                // value.
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                
                 updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                // Unlike the other entries, this key keeps its mixed case, and its value is the
                // time as a string rather than a data source id.
                attrsThatWereSet.put("lastModifiedTime", tmp);
            }
            }
            catch(Exception ex) {
                // Nothing to do.  lastModifiedTime keeps its old value.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            
        
                try {
        // Runs last because buildAttrPrioString reads attrsThatWereSet as filled by every block
        // above. attrPrios is written only when both reconciliation flags are on, apc_ exists and
        // a string comes back.
        if (recFeaturesEnabled && recAttrPrioEnabled) {
            String attrPriosTmp = null;

            if (apc_ != null) {
                attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,
                                                    attrsThatWereSet,incomingDataSourceId);
            }
            if ( attrPriosTmp != null) {
                updateMap.add(this,new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
            }
        }
                }
                catch(Exception ex) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
            log_.error(errorMsg, ex);
        }
        
      }catch( Exception ex ){
          // MissingKeyException and GuidExistsException pass through unchanged. Any other
          // exception becomes MissingKeyException, and updates queued before it stay in updateMap.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

          if (ex instanceof MissingKeyException)
         throw (MissingKeyException)ex;
          
                if (ex instanceof GuidExistsException)
                    throw (GuidExistsException)ex;
                
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

  }
  
  /**
   * Copies every non-null attribute of this record into jdo, which must be a MySAPClusterNodeJdo;
   * otherwise only an error is logged. Null attributes leave jdo's values in place. pk, version,
   * deleted, runId, priority and attrPrios are not copied. The view-construct lists are passed on
   * as the accessor returns them, without copying here.
   */
  public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
      if( ! (jdo instanceof com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo) ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }
            MySAPClusterNodeJdo otherJdo = (MySAPClusterNodeJdo)jdo;

      try {
        
      if (this.jdoGetclusterNodeID_(this) != null) {
        this.jdoSetclusterNodeID_(otherJdo,this.jdoGetclusterNodeID_(this));
      } 
      if (this.jdoGetnodeType_(this) != null) {
        this.jdoSetnodeType_(otherJdo,this.jdoGetnodeType_(this));
      } 
      if (this.jdoGetparentMySAPClusterNode_(this) != null) {
        this.jdoSetparentMySAPClusterNode_(otherJdo,this.jdoGetparentMySAPClusterNode_(this));
      } 
      if (this.jdoGetobjectType_(this) != null) {
        this.jdoSetobjectType_(otherJdo,this.jdoGetobjectType_(this));
      } 
      if (this.jdoGetdisplayName_(this) != null) {
        this.jdoSetdisplayName_(otherJdo,this.jdoGetdisplayName_(this));
      } 
      if (this.jdoGetbidiFlag_(this) != null) {
        this.jdoSetbidiFlag_(otherJdo,this.jdoGetbidiFlag_(this));
      } 
      if (this.jdoGetlastModifiedBy_(this) != null) {
        this.jdoSetlastModifiedBy_(otherJdo,this.jdoGetlastModifiedBy_(this));
      } 
      if (this.jdoGetdescription_(this) != null) {
        this.jdoSetdescription_(otherJdo,this.jdoGetdescription_(this));
      } 
      if (this.jdoGetcmdbSource_(this) != null) {
        this.jdoSetcmdbSource_(otherJdo,this.jdoGetcmdbSource_(this));
      } 
      if (this.jdoGetcreatedBy_(this) != null) {
        this.jdoSetcreatedBy_(otherJdo,this.jdoGetcreatedBy_(this));
      } 
      if (this.jdoGetguid_(this) != null) {
        this.jdoSetguid_(otherJdo,this.jdoGetguid_(this));
      } 
      if (this.jdoGetCDMSource_(this) != null) {
        this.jdoSetCDMSource_(otherJdo,this.jdoGetCDMSource_(this));
      } 
      if (this.jdoGetadminState_(this) != null) {
        this.jdoSetadminState_(otherJdo,this.jdoGetadminState_(this));
      } 
      if (this.jdoGetsourceToken_(this) != null) {
        this.jdoSetsourceToken_(otherJdo,this.jdoGetsourceToken_(this));
      } 
      if (this.jdoGetcontextIp_(this) != null) {
        this.jdoSetcontextIp_(otherJdo,this.jdoGetcontextIp_(this));
      } 
      if (this.jdoGetlabel_(this) != null) {
        this.jdoSetlabel_(otherJdo,this.jdoGetlabel_(this));
      } 
      if (this.jdoGetbidiFormat_(this) != null) {
        this.jdoSetbidiFormat_(otherJdo,this.jdoGetbidiFormat_(this));
      } 
      if (this.jdoGetlastModifiedTime_(this) != null) {
        this.jdoSetlastModifiedTime_(otherJdo,this.jdoGetlastModifiedTime_(this));
      } 
        

      } catch (Exception ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
      }

  }

   

  public void removeJdoRefs(TopologyActionContext ctx) {

  }

  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException{

  }
  
  public void deleteJdoRefs(TopologyActionContext ctx) {

  }

  public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException{

  }


  /**
   * Clears only the deleted flag.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    this.undelete();
  }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return( compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() ) );
    }

    /**
     * Each (this, o) pair is entered in refMap before comparing, so a pair met again, as through a
     * cycle, yields an empty result. If o is not a MySAPClusterNodeJdo, the result is empty too.
     * Compared fields are its own values, bidiFlag, lastModifiedBy, description, cmdbSource, createdBy,
     * guid, adminState, sourceToken, label, bidiFormat and lastModifiedTime. A field null on both
     * sides gives no entry; a field null on one side gives an entry with null for that side.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if( refMap.get(this, o) != null ) {
            return( new com.seldelor.comparison.ObjectCompareResults(this, o) );
        }

        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        MySAPClusterNodeJdo  obj;
        try {
        obj = (MySAPClusterNodeJdo)o;
        }
        catch(Exception ex) {
            return( results );
        }

      if ( this.jdoGetclusterNodeID_(this) != null || this.jdoGetclusterNodeID_(obj) != null) {
          if( this.jdoGetclusterNodeID_(this) == null ) {
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetclusterNodeID_(obj)));
          }
          else if( this.jdoGetclusterNodeID_(obj) == null ) {
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetclusterNodeID_(this), null));
          }
          else if( ! this.jdoGetclusterNodeID_(this).equals(this.jdoGetclusterNodeID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = clusterNodeID");
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetclusterNodeID_(this), this.jdoGetclusterNodeID_(obj)));
          }
      }

      if ( this.jdoGetnodeType_(this) != null || this.jdoGetnodeType_(obj) != null) {
          if( this.jdoGetnodeType_(this) == null ) {
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetnodeType_(obj)));
          }
          else if( this.jdoGetnodeType_(obj) == null ) {
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnodeType_(this), null));
          }
          else if( ! this.jdoGetnodeType_(this).equals(this.jdoGetnodeType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = nodeType");
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnodeType_(this), this.jdoGetnodeType_(obj)));
          }
      }



      if ( this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
          if( this.jdoGetbidiFlag_(this) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
          }
          else if( this.jdoGetbidiFlag_(obj) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
          }
          else if( ! this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
          if( this.jdoGetlastModifiedBy_(this) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
          }
          else if( this.jdoGetlastModifiedBy_(obj) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
          }
          else if( ! this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
          }
      }


      if ( this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
          if( this.jdoGetdescription_(this) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
          }
          else if( this.jdoGetdescription_(obj) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), null));
          }
          else if( ! this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = description");
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
          }
      }


      if ( this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
          if( this.jdoGetcmdbSource_(this) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
          }
          else if( this.jdoGetcmdbSource_(obj) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
          }
          else if( ! this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
          }
      }


      if ( this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
          if( this.jdoGetcreatedBy_(this) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
          }
          else if( this.jdoGetcreatedBy_(obj) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
          }
          else if( ! this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
          }
      }


      if ( this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
          if( this.jdoGetguid_(this) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
          }
          else if( this.jdoGetguid_(obj) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), null));
          }
          else if( ! this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = guid");
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
          }
      }

 

      if ( this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
          if( this.jdoGetadminState_(this) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
          }
          else if( this.jdoGetadminState_(obj) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), null));
          }
          else if( ! this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = adminState");
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
          }
      }


      if ( this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
          if( this.jdoGetsourceToken_(this) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
          }
          else if( this.jdoGetsourceToken_(obj) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
          }
          else if( ! this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
          }
      }


      if ( this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
          if( this.jdoGetlabel_(this) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
          }
          else if( this.jdoGetlabel_(obj) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), null));
          }
          else if( ! this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = label");
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
          }
      }


      if ( this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
          if( this.jdoGetbidiFormat_(this) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
          }
          else if( this.jdoGetbidiFormat_(obj) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
          }
          else if( ! this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
          if( this.jdoGetlastModifiedTime_(this) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
          }
          else if( this.jdoGetlastModifiedTime_(obj) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
          }
          else if( ! this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
          }
      }

      return(results);
    }
    

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return( compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() ) );
    }

    /**
     * Same field comparison as compareJdo.
     * 
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if( refMap.get(this, o) != null ) {
            return( new com.seldelor.comparison.ObjectCompareResults(this, o) );
        }

        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        MySAPClusterNodeJdo  obj;
        try {
        obj = (MySAPClusterNodeJdo)o;
        }
        catch(Exception ex) {
            // not a MySAPClusterNodeJdo: nothing further to compare
            return( results );
        }

      if ( this.jdoGetclusterNodeID_(this) != null || this.jdoGetclusterNodeID_(obj) != null) {
          if( this.jdoGetclusterNodeID_(this) == null ) {
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetclusterNodeID_(obj)));
          }
          else if( this.jdoGetclusterNodeID_(obj) == null ) {
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetclusterNodeID_(this), null));
          }
          else if( ! this.jdoGetclusterNodeID_(this).equals(this.jdoGetclusterNodeID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = clusterNodeID");
            results.addNestedResults("clusterNodeID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetclusterNodeID_(this), this.jdoGetclusterNodeID_(obj)));
          }
      }

      if ( this.jdoGetnodeType_(this) != null || this.jdoGetnodeType_(obj) != null) {
          if( this.jdoGetnodeType_(this) == null ) {
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetnodeType_(obj)));
          }
          else if( this.jdoGetnodeType_(obj) == null ) {
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnodeType_(this), null));
          }
          else if( ! this.jdoGetnodeType_(this).equals(this.jdoGetnodeType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = nodeType");
            results.addNestedResults("nodeType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetnodeType_(this), this.jdoGetnodeType_(obj)));
          }
      }



      if ( this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
          if( this.jdoGetbidiFlag_(this) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
          }
          else if( this.jdoGetbidiFlag_(obj) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
          }
          else if( ! this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
          if( this.jdoGetlastModifiedBy_(this) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
          }
          else if( this.jdoGetlastModifiedBy_(obj) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
          }
          else if( ! this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
          }
      }


      if ( this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
          if( this.jdoGetdescription_(this) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
          }
          else if( this.jdoGetdescription_(obj) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), null));
          }
          else if( ! this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = description");
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
          }
      }


      if ( this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
          if( this.jdoGetcmdbSource_(this) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
          }
          else if( this.jdoGetcmdbSource_(obj) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
          }
          else if( ! this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
          }
      }


      if ( this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
          if( this.jdoGetcreatedBy_(this) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
          }
          else if( this.jdoGetcreatedBy_(obj) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
          }
          else if( ! this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
          }
      }


      if ( this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
          if( this.jdoGetguid_(this) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
          }
          else if( this.jdoGetguid_(obj) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), null));
          }
          else if( ! this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = guid");
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
          }
      }

 

      if ( this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
          if( this.jdoGetadminState_(this) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
          }
          else if( this.jdoGetadminState_(obj) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), null));
          }
          else if( ! this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = adminState");
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
          }
      }


      if ( this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
          if( this.jdoGetsourceToken_(this) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
          }
          else if( this.jdoGetsourceToken_(obj) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
          }
          else if( ! this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
          }
      }


      if ( this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
          if( this.jdoGetlabel_(this) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
          }
          else if( this.jdoGetlabel_(obj) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), null));
          }
          else if( ! this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = label");
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
          }
      }


      if ( this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
          if( this.jdoGetbidiFormat_(this) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
          }
          else if( this.jdoGetbidiFormat_(obj) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
          }
          else if( ! this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
          if( this.jdoGetlastModifiedTime_(this) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
          }
          else if( this.jdoGetlastModifiedTime_(obj) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
          }
          else if( ! this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
          }
      }

      return(results);
    }


    /**
     * True when a record with this guid exists under any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add( this.jdoGetguid_(this) );
        boolean retVal= runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo.class, ctx.getPersistenceManager(), true ) != null;
        return(retVal);
    }


// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = 0;

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "clusterNodeID_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "nodeType_", "objectType_", "parentMySAPClusterNode_", "pk_", "priority_", "runId_", "sourceToken_", "version_"
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      classForName("java.lang.String"), classForName("java.lang.Integer"), classForName("java.lang.String"), classForName("java.lang.Integer"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), boolean.class, classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.Long"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("com.ibm.cdb.topomgr.jdo.BaseJdo"), classForName("java.lang.String"), int.class, long.class, classForName("java.lang.String"), long.class
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = null;

    /**
     * The associated StateManager instance to which persistence capable instances delegate.
     */
    protected transient StateManager jdoStateManager;

    /**
     * The associated StateManager's field flags
     */
    protected transient byte jdoFlags;

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      JDOImplHelper.registerClass(classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterNodeJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MySAPClusterNodeJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class classForName(String className) {
      try {
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Creates a new instance managed by the given StateManager, with key fields from the object id
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      MySAPClusterNodeJdo result = new MySAPClusterNodeJdo();
      result.jdoStateManager = sm;
	    result.jdoFlags = 1; 
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      MySAPClusterNodeJdo result = new MySAPClusterNodeJdo();
      result.jdoStateManager = sm;
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      return(24);
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 1 : adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 2 : attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 3 : bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 4 : bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 5 : clusterNodeID_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 6 : cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 7 : contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 8 : createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 9 : deleted_ = jdoStateManager.replacingBooleanField(this, index+jdoInheritedFieldCount);
          break;
        case 10 : description_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 11 : displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 12 : guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 13 : label_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 14 : lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 15 : lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 16 : nodeType_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 17 : objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 18 : parentMySAPClusterNode_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 19 : pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 20 : priority_ = jdoStateManager.replacingIntField(this, index+jdoInheritedFieldCount);
          break;
        case 21 : runId_ = jdoStateManager.replacingLongField(this, index+jdoInheritedFieldCount);
          break;
        case 22 : sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 23 : version_ = jdoStateManager.replacingLongField(this, index+jdoInheritedFieldCount);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces a set of field values with those supplied by the associated StateManager.
     */
    public void jdoReplaceFields(int fields[]) {
      for (int i=0; i<fields.length; ++i) jdoReplaceField(fields[i]);
    }

    /**
     * Hands a field value to the associated StateManager.
     */
    public void jdoProvideField(int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, CDMSource_);
          break;
        case 1 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, adminState_);
          break;
        case 2 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, attrPrios_);
          break;
        case 3 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, bidiFlag_);
          break;
        case 4 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, bidiFormat_);
          break;
        case 5 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, clusterNodeID_);
          break;
        case 6 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, cmdbSource_);
          break;
        case 7 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, contextIp_);
          break;
        case 8 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, createdBy_);
          break;
        case 9 : jdoStateManager.providedBooleanField(this, index+jdoInheritedFieldCount, deleted_);
          break;
        case 10 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, description_);
          break;
        case 11 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, displayName_);
          break;
        case 12 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, guid_);
          break;
        case 13 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, label_);
          break;
        case 14 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, lastModifiedBy_);
          break;
        case 15 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastModifiedTime_);
          break;
        case 16 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, nodeType_);
          break;
        case 17 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, objectType_);
          break;
        case 18 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, parentMySAPClusterNode_);
          break;
        case 19 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, pk_);
          break;
        case 20 : jdoStateManager.providedIntField(this, index+jdoInheritedFieldCount, priority_);
          break;
        case 21 : jdoStateManager.providedLongField(this, index+jdoInheritedFieldCount, runId_);
          break;
        case 22 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, sourceToken_);
          break;
        case 23 : jdoStateManager.providedLongField(this, index+jdoInheritedFieldCount, version_);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Hands a set of field values to the associated StateManager.
     */
    public void jdoProvideFields(int fields[]) {
      for (int i=0; i<fields.length; ++i) jdoProvideField(fields[i]);
    }

    /**
     * Copies a field value in this instance from another instance of the same Class.
     */
    protected void jdoCopyField(MySAPClusterNodeJdo other, int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : this.CDMSource_ = other.CDMSource_;
          break;
        case 1 : this.adminState_ = other.adminState_;
          break;
        case 2 : this.attrPrios_ = other.attrPrios_;
          break;
        case 3 : this.bidiFlag_ = other.bidiFlag_;
          break;
        case 4 : this.bidiFormat_ = other.bidiFormat_;
          break;
        case 5 : this.clusterNodeID_ = other.clusterNodeID_;
          break;
        case 6 : this.cmdbSource_ = other.cmdbSource_;
          break;
        case 7 : this.contextIp_ = other.contextIp_;
          break;
        case 8 : this.createdBy_ = other.createdBy_;
          break;
        case 9 : this.deleted_ = other.deleted_;
          break;
        case 10 : this.description_ = other.description_;
          break;
        case 11 : this.displayName_ = other.displayName_;
          break;
        case 12 : this.guid_ = other.guid_;
          break;
        case 13 : this.label_ = other.label_;
          break;
        case 14 : this.lastModifiedBy_ = other.lastModifiedBy_;
          break;
        case 15 : this.lastModifiedTime_ = other.lastModifiedTime_;
          break;
        case 16 : this.nodeType_ = other.nodeType_;
          break;
        case 17 : this.objectType_ = other.objectType_;
          break;
        case 18 : this.parentMySAPClusterNode_ = other.parentMySAPClusterNode_;
          break;
        case 19 : this.pk_ = other.pk_;
          break;
        case 20 : this.priority_ = other.priority_;
          break;
        case 21 : this.runId_ = other.runId_;
          break;
        case 22 : this.sourceToken_ = other.sourceToken_;
          break;
        case 23 : this.version_ = other.version_;
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      MySAPClusterNodeJdo o = (MySAPClusterNodeJdo)other;
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
    }
    /**
     * Returns the associated PersistenceManager
     */
    public PersistenceManager jdoGetPersistenceManager() {
      return(jdoStateManager==null ? null : jdoStateManager.getPersistenceManager(this));
    }

    /**
     * Returns the associated object ID
     */
    public Object jdoGetObjectId() {
      return(jdoStateManager==null ? null : jdoStateManager.getObjectId(this));
    }

    /**
     * Returns the associated transactional object ID
     */
    public Object jdoGetTransactionalObjectId() {
      return(jdoStateManager==null ? null : jdoStateManager.getTransactionalObjectId(this));
    }

    /**
     * Reports whether this instance has been deleted in this PersistenceManager
     */
    public boolean jdoIsDeleted() {
      return(jdoStateManager==null? false : jdoStateManager.isDeleted(this));
    }

    /**
     * Reports whether this instance is dirty
     */
    public boolean jdoIsDirty() {
      return(jdoStateManager==null ? false: jdoStateManager.isDirty(this));
    }

    /**
     * Reports whether this instance has been made persistent in this transaction
     */
    public boolean jdoIsNew() {
      return(jdoStateManager==null ? false : jdoStateManager.isNew(this));
    }

    /**
     * Reports whether this instance is persistent.
     */
    public boolean jdoIsPersistent() {
      return(jdoStateManager==null ? false : jdoStateManager.isPersistent(this));
    }

    /**
     * Reports whether this instance is transactional.
     */
    public boolean jdoIsTransactional() {
      return(jdoStateManager==null ? false : jdoStateManager.isTransactional(this));
    }

    /**
     * Preparation of serialization
     */
    public void jdoPreSerialize() {
	    if (jdoStateManager==null) return;
	    jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a specific field dirty
     */
    public void jdoMakeDirty(String field) {
      if (jdoStateManager==null) return;
      jdoStateManager.makeDirty(this, field);
    }

    /**
     * Resets the field flags from the StateManager
     */
    public void jdoReplaceFlags() {
      if (jdoStateManager==null) return;
      jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Changes the StateManager associated with this instance.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
      // An attached StateManager decides on its own replacement. Only the first assignment is
      // checked, and only when a SecurityManager is installed, against
      // JDOPermission.SET_STATE_MANAGER.
      if (this.jdoStateManager != null) {
        this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        return;
      }
      SecurityManager s = System.getSecurityManager();
      if (s != null) s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }

    /**
     * Copy primary key fields to an object id instance
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
      ((MySAPClusterNodeJdoKey)oid).pk_ = (java.lang.String)fm.fetchStringField(19+jdoInheritedFieldCount);
    }

    /**
     * Copy primary key fields to an object id instance
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
      ((MySAPClusterNodeJdoKey)oid).pk_ = pk_;
    }

    /**
     * Provides the primary key fields of the object id to the consumer
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer sm, Object oid) {
      MySAPClusterNodeJdoKey k = (MySAPClusterNodeJdoKey)oid;
      // 19 is the position of pk_ in jdoFieldNames. The object id carries only pk_.
      sm.storeStringField(19+jdoInheritedFieldCount, k.pk_);
    }

    /**
     * Copies the primary key fields from the object id into this instance
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
      MySAPClusterNodeJdoKey k = (MySAPClusterNodeJdoKey)oid;
      this.pk_ = k.pk_;
    }

    /**
     * Returns a new instance of the primary key class
     */
    public java.lang.Object jdoNewObjectIdInstance(java.lang.String oid) {
      return(new MySAPClusterNodeJdoKey(oid));
    }

    /**
     * Returns a new instance of the primary key class
     */
    public java.lang.Object jdoNewObjectIdInstance() {
      return(new MySAPClusterNodeJdoKey());
    }
    /** Reads CDMSource_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetCDMSource_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.CDMSource_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+0)) return(that.CDMSource_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+0, that.CDMSource_));
    }

    /** Writes CDMSource_, going through the StateManager when one is attached. */
    public final static void jdoSetCDMSource_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.CDMSource_ = value; return;}
		  if (that.jdoStateManager==null) {that.CDMSource_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+0, that.CDMSource_, value);
    }

    /** Reads adminState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetadminState_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.adminState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+1)) return(that.adminState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+1, that.adminState_));
    }

    /** Writes adminState_, going through the StateManager when one is attached. */
    public final static void jdoSetadminState_(MySAPClusterNodeJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.adminState_ = value; return;}
		  if (that.jdoStateManager==null) {that.adminState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+1, that.adminState_, value);
    }

    /** Reads attrPrios_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetattrPrios_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.attrPrios_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+2)) return(that.attrPrios_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+2, that.attrPrios_));
    }

    /** Writes attrPrios_, going through the StateManager when one is attached. */
    public final static void jdoSetattrPrios_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.attrPrios_ = value; return;}
		  if (that.jdoStateManager==null) {that.attrPrios_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+2, that.attrPrios_, value);
    }

    /** Reads bidiFlag_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetbidiFlag_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.bidiFlag_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+3)) return(that.bidiFlag_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+3, that.bidiFlag_));
    }

    /** Writes bidiFlag_, going through the StateManager when one is attached. */
    public final static void jdoSetbidiFlag_(MySAPClusterNodeJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.bidiFlag_ = value; return;}
		  if (that.jdoStateManager==null) {that.bidiFlag_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+3, that.bidiFlag_, value);
    }

    /** Reads bidiFormat_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetbidiFormat_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.bidiFormat_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+4)) return(that.bidiFormat_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+4, that.bidiFormat_));
    }

    /** Writes bidiFormat_, going through the StateManager when one is attached. */
    public final static void jdoSetbidiFormat_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.bidiFormat_ = value; return;}
		  if (that.jdoStateManager==null) {that.bidiFormat_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+4, that.bidiFormat_, value);
    }

    /** Reads clusterNodeID_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetclusterNodeID_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.clusterNodeID_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+5)) return(that.clusterNodeID_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+5, that.clusterNodeID_));
    }

    /** Writes clusterNodeID_, going through the StateManager when one is attached. */
    public final static void jdoSetclusterNodeID_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.clusterNodeID_ = value; return;}
		  if (that.jdoStateManager==null) {that.clusterNodeID_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+5, that.clusterNodeID_, value);
    }

    /** Reads cmdbSource_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcmdbSource_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.cmdbSource_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+6)) return(that.cmdbSource_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+6, that.cmdbSource_));
    }

    /** Writes cmdbSource_, going through the StateManager when one is attached. */
    public final static void jdoSetcmdbSource_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.cmdbSource_ = value; return;}
		  if (that.jdoStateManager==null) {that.cmdbSource_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+6, that.cmdbSource_, value);
    }

    /** Reads contextIp_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcontextIp_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.contextIp_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+7)) return(that.contextIp_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+7, that.contextIp_));
    }

    /** Writes contextIp_, going through the StateManager when one is attached. */
    public final static void jdoSetcontextIp_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.contextIp_ = value; return;}
		  if (that.jdoStateManager==null) {that.contextIp_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+7, that.contextIp_, value);
    }

    /** Reads createdBy_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcreatedBy_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.createdBy_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+8)) return(that.createdBy_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+8, that.createdBy_));
    }

    /** Writes createdBy_, going through the StateManager when one is attached. */
    public final static void jdoSetcreatedBy_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.createdBy_ = value; return;}
		  if (that.jdoStateManager==null) {that.createdBy_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+8, that.createdBy_, value);
    }

    /** Reads deleted_, asking the StateManager when it is not loaded. */
    public final static boolean jdoGetdeleted_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.deleted_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+9)) return(that.deleted_);
      return((boolean) that.jdoStateManager.getBooleanField(that, jdoInheritedFieldCount+9, that.deleted_));
    }

    /** Writes deleted_, going through the StateManager when one is attached. */
    public final static void jdoSetdeleted_(MySAPClusterNodeJdo that, boolean value) {
		  if (that.jdoFlags==0) {that.deleted_ = value; return;}
		  if (that.jdoStateManager==null) {that.deleted_ = value; return;}
		  that.jdoStateManager.setBooleanField(that, jdoInheritedFieldCount+9, that.deleted_, value);
    }

    /** Reads description_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetdescription_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.description_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+10)) return(that.description_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+10, that.description_));
    }

    /** Writes description_, going through the StateManager when one is attached. */
    public final static void jdoSetdescription_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.description_ = value; return;}
		  if (that.jdoStateManager==null) {that.description_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+10, that.description_, value);
    }

    /** Reads displayName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetdisplayName_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.displayName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+11)) return(that.displayName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+11, that.displayName_));
    }

    /** Writes displayName_, going through the StateManager when one is attached. */
    public final static void jdoSetdisplayName_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.displayName_ = value; return;}
		  if (that.jdoStateManager==null) {that.displayName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+11, that.displayName_, value);
    }

    /** Reads guid_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetguid_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.guid_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+12)) return(that.guid_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+12, that.guid_));
    }

    /** Writes guid_, going through the StateManager when one is attached. */
    public final static void jdoSetguid_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.guid_ = value; return;}
		  if (that.jdoStateManager==null) {that.guid_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+12, that.guid_, value);
    }

    /** Reads label_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetlabel_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.label_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+13)) return(that.label_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+13, that.label_));
    }

    /** Writes label_, going through the StateManager when one is attached. */
    public final static void jdoSetlabel_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.label_ = value; return;}
		  if (that.jdoStateManager==null) {that.label_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+13, that.label_, value);
    }

    /** Reads lastModifiedBy_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetlastModifiedBy_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastModifiedBy_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+14)) return(that.lastModifiedBy_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+14, that.lastModifiedBy_));
    }

    /** Writes lastModifiedBy_, going through the StateManager when one is attached. */
    public final static void jdoSetlastModifiedBy_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.lastModifiedBy_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastModifiedBy_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+14, that.lastModifiedBy_, value);
    }

    /** Reads lastModifiedTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Long jdoGetlastModifiedTime_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastModifiedTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+15)) return(that.lastModifiedTime_);
      return((java.lang.Long) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+15, that.lastModifiedTime_));
    }

    /** Writes lastModifiedTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastModifiedTime_(MySAPClusterNodeJdo that, java.lang.Long value) {
		  if (that.jdoFlags==0) {that.lastModifiedTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastModifiedTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+15, that.lastModifiedTime_, value);
    }

    /** Reads nodeType_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetnodeType_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.nodeType_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+16)) return(that.nodeType_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+16, that.nodeType_));
    }

    /** Writes nodeType_, going through the StateManager when one is attached. */
    public final static void jdoSetnodeType_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.nodeType_ = value; return;}
		  if (that.jdoStateManager==null) {that.nodeType_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+16, that.nodeType_, value);
    }

    /** Reads objectType_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetobjectType_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.objectType_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+17)) return(that.objectType_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+17, that.objectType_));
    }

    /** Writes objectType_, going through the StateManager when one is attached. */
    public final static void jdoSetobjectType_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.objectType_ = value; return;}
		  if (that.jdoStateManager==null) {that.objectType_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+17, that.objectType_, value);
    }

    /** Reads parentMySAPClusterNode_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetparentMySAPClusterNode_(MySAPClusterNodeJdo that) {
      if (that.jdoStateManager==null) return(that.parentMySAPClusterNode_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+18)) return(that.parentMySAPClusterNode_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+18, that.parentMySAPClusterNode_));
    }

    /** Writes parentMySAPClusterNode_, going through the StateManager when one is attached. */
    public final static void jdoSetparentMySAPClusterNode_(MySAPClusterNodeJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  if (that.jdoStateManager==null) {that.parentMySAPClusterNode_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+18, that.parentMySAPClusterNode_, value);
    }

    /** Reads pk_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetpk_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.pk_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+19)) return(that.pk_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+19, that.pk_));
    }

    /** Writes pk_, going through the StateManager when one is attached. */
    public final static void jdoSetpk_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.pk_ = value; return;}
		  if (that.jdoStateManager==null) {that.pk_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+19, that.pk_, value);
    }

    /** Reads priority_, asking the StateManager when it is not loaded. */
    public final static int jdoGetpriority_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.priority_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+20)) return(that.priority_);
      return((int) that.jdoStateManager.getIntField(that, jdoInheritedFieldCount+20, that.priority_));
    }

    /** Writes priority_, going through the StateManager when one is attached. */
    public final static void jdoSetpriority_(MySAPClusterNodeJdo that, int value) {
		  if (that.jdoFlags==0) {that.priority_ = value; return;}
		  if (that.jdoStateManager==null) {that.priority_ = value; return;}
		  that.jdoStateManager.setIntField(that, jdoInheritedFieldCount+20, that.priority_, value);
    }

    /** Reads runId_, asking the StateManager when it is not loaded. */
    public final static long jdoGetrunId_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.runId_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+21)) return(that.runId_);
      return((long) that.jdoStateManager.getLongField(that, jdoInheritedFieldCount+21, that.runId_));
    }

    /** Writes runId_, going through the StateManager when one is attached. */
    public final static void jdoSetrunId_(MySAPClusterNodeJdo that, long value) {
		  if (that.jdoFlags==0) {that.runId_ = value; return;}
		  if (that.jdoStateManager==null) {that.runId_ = value; return;}
		  that.jdoStateManager.setLongField(that, jdoInheritedFieldCount+21, that.runId_, value);
    }

    /** Reads sourceToken_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetsourceToken_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.sourceToken_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+22)) return(that.sourceToken_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+22, that.sourceToken_));
    }

    /** Writes sourceToken_, going through the StateManager when one is attached. */
    public final static void jdoSetsourceToken_(MySAPClusterNodeJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.sourceToken_ = value; return;}
		  if (that.jdoStateManager==null) {that.sourceToken_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+22, that.sourceToken_, value);
    }

    /** Reads version_, asking the StateManager when it is not loaded. */
    public final static long jdoGetversion_(MySAPClusterNodeJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.version_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+23)) return(that.version_);
      return((long) that.jdoStateManager.getLongField(that, jdoInheritedFieldCount+23, that.version_));
    }

    /** Writes version_, going through the StateManager when one is attached. */
    public final static void jdoSetversion_(MySAPClusterNodeJdo that, long value) {
		  if (that.jdoFlags==0) {that.version_ = value; return;}
		  if (that.jdoStateManager==null) {that.version_ = value; return;}
		  that.jdoStateManager.setLongField(that, jdoInheritedFieldCount+23, that.version_, value);
    }

    /**
     * Serializes the object
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
	  jdoPreSerialize();
	  out.defaultWriteObject();
    }

    /**
     * Deserializes the object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
    }

    // *** END JDO ***
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

}
