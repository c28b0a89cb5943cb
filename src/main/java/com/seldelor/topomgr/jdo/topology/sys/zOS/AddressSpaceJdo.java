/*
 * Maps an address space model object onto a JDO-persisted record and carries it through the
 * topology persist pipeline. A persist starts in persistJdo with the model object: the naming
 * utility computes candidate GUIDs, duplicate masters may be merged, and the core persistJdo
 * locates an existing record through findJdo, then creates one, updates it in place or morphs it.
 * Every change is queued in one shared JdoUpdateMap. updateJdoByObj adds one update per set
 * attribute after bidi resolution, purification and prioritization checks, and
 * updatePersistentStore flushes the map at the end. The lower part holds the JDO enhancement
 * contract: field registration, index-based replace, provide and copy, and the static accessors
 * that every getter, setter and comparison reads and writes through.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Instances are both model objects, through the AddressSpace interface, and JDO-managed records,
 * through PersistenceCapable. Inherited attributes live in RuntimeProcessJdo, and each overridden
 * method here calls the superclass version before handling this class's own fields.
 */
public class AddressSpaceJdo extends com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo implements com.seldelor.platform.model.topology.sys.zOS.AddressSpace,javax.jdo.spi.PersistenceCapable {
  /**
   * Class-wide logger used by the catch blocks and the debug traces below.
   */
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(AddressSpaceJdo.class);
  /**
   * Model interface name returned by getClassName, appended to the updateMap class-name list in
   * updateJdoByObj, and quoted in sameJdoTest's log messages.
   */
  static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.sys.zOS.AddressSpace";
  public java.lang.String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Persistent attribute fields. Each is read and written through the static jdoGet/jdoSet
   * accessors further down, and a null value means the attribute is unset, which is exactly what
   * the matching has* method tests.
   */
  public java.lang.String assetID_;
  public java.lang.String assetTag_;
  public java.lang.String CICategory_;
  public java.lang.String jobFunction_;
  public java.lang.String jobName_;
  public java.lang.String jobType_;
  public java.lang.String jobUserid_;
  /**
   * Numeric attributes are held as wrappers so they can be null; the int and long accessors box
   * and unbox at the boundary.
   */
  public java.lang.Integer lastAuditState_;
  public java.lang.Long lastAuditTime_;
  public java.lang.Long lastLifecycleStateTime_;
  public java.lang.Integer lifecycleState_;
  public java.lang.String pgm_;
  public java.lang.String pgmParm_;
  /**
   * References to other persistent records are typed BaseJdo; setPrimaryOwner casts the model
   * reference to this type and getPrimaryOwner casts it back.
   */
  public com.ibm.cdb.topomgr.jdo.BaseJdo primaryOwner_;
  public java.lang.String procStep_;
  public java.lang.String stepName_;
  /**
   * No getter or setter is declared for this reference here; these methods only carry it over in
   * copyJdo and in the JDO replace, provide and copy methods.
   */
  public com.ibm.cdb.topomgr.jdo.BaseJdo parentAddressSpace_;
  /**
   * Builds a new entity from the request context. A null GUID gets a freshly generated one, and
   * the primary key is derived from the GUID plus the context version. Any exception is logged,
   * not rethrown, so fields set before the failure stay set.
   */
  public AddressSpaceJdo(com.seldelor.platform.model.Guid ignored_guid,com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super();
    try {
      if (ignored_guid == null){
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
        setGuid(ignored_guid);
      }
      // The key is built from the GUID chosen just above, so setGuid must run first; key and
      // version both use the same ctx.getVersion() value.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority come from the request, so a new record carries the creating run's
      // values; the core persistJdo later compares them with those of later requests.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's session name is recorded. No session, or a non-regular session,
      // records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // lastModifiedBy starts equal to createdBy, and the modification time is the creation wall
      // clock in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
// Last step in the try, so an exception in any step above leaves the attribute priority cache
// unset for this instance.
setAttrPrioCache();
    } catch(java.lang.Exception e) {
      // The failure is both printed to standard error and logged; the partly built object is still
      // handed back to whoever called new.
      e.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }
  /**
   * No-argument form used for the JDO prototype and by jdoNewInstance; it sets nothing but the
   * attribute priority cache.
   */
  public AddressSpaceJdo() {
    super();
    // Unlike the context constructor, this one leaves GUID, key, version and audit fields unset.
    setAttrPrioCache();
  }
  /**
   * Returns the stored records of this class for the context's version; excludeSubclass is handed
   * to BaseJdo.getAll unchanged.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
    return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  /**
   * Same lookup as getAll, narrowed further by the current request's run id.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  /**
   * Hands this class and the context version to BaseJdo.gcJdo, which does all the work.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class,ctx.getVersion(),ctx);
  }
  /**
   * Starts from the superclass map and adds each set attribute of this class under its name
   * without the trailing underscore, for example jobName_ as "jobName". Unset attributes add no
   * key, and parentAddressSpace_ is not added.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map m=super.getAllAttributes();
  // Each block tests has* first, so the getter's AttributeNotSetException is only a backstop; if
  // it fires, that attribute is logged and skipped and the remaining ones are still added.
  try {  if( hasAssetID() ) {
 m.put("assetID",getAssetID());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasAssetTag() ) {
 m.put("assetTag",getAssetTag());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCICategory() ) {
 m.put("CICategory",getCICategory());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasJobFunction() ) {
 m.put("jobFunction",getJobFunction());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasJobName() ) {
 m.put("jobName",getJobName());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasJobType() ) {
 m.put("jobType",getJobType());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasJobUserid() ) {
 m.put("jobUserid",getJobUserid());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastAuditState() ) {
 // Numeric attributes are re-boxed from the int or long getter, so the map holds Integer and Long
 // values, never primitives.
 m.put("lastAuditState",new Integer(getLastAuditState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastAuditTime() ) {
 m.put("lastAuditTime",new Long(getLastAuditTime()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLastLifecycleStateTime() ) {
 m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLifecycleState() ) {
 m.put("lifecycleState",new Integer(getLifecycleState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasPgm() ) {
 m.put("pgm",getPgm());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasPgmParm() ) {
 m.put("pgmParm",getPgmParm());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasPrimaryOwner() ) {
 // The value stored is the referenced record itself, as getPrimaryOwner returns it, not its GUID.
 m.put("primaryOwner",getPrimaryOwner());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasProcStep() ) {
 m.put("procStep",getProcStep());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasStepName() ) {
 m.put("stepName",getStepName());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
// The map returned is the one created by the superclass call, now extended with this class's
// entries.
return m;
  }
/**
 * Getters throw AttributeNotSetException instead of returning null, so callers test has* first or
 * catch it.
 */
public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetassetID_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetassetID_(this) );
  }
}
/**
 * Passing null clears the attribute, after which hasAssetID is false and getAssetID throws.
 */
public void setAssetID(String assetID) {
  jdoSetassetID_(this,assetID);
}
public boolean hasAssetID() {
  return( jdoGetassetID_(this) != null );
}

public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetassetTag_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetassetTag_(this) );
  }
}
public void setAssetTag(String assetTag) {
  jdoSetassetTag_(this,assetTag);
}
public boolean hasAssetTag() {
  return( jdoGetassetTag_(this) != null );
}

public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetCICategory_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetCICategory_(this) );
  }
}
public void setCICategory(String CICategory) {
  jdoSetCICategory_(this,CICategory);
}
public boolean hasCICategory() {
  return( jdoGetCICategory_(this) != null );
}

public String getJobFunction() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetjobFunction_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetjobFunction_(this) );
  }
}
public void setJobFunction(String jobFunction) {
  jdoSetjobFunction_(this,jobFunction);
}
public boolean hasJobFunction() {
  return( jdoGetjobFunction_(this) != null );
}

public String getJobName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetjobName_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetjobName_(this) );
  }
}
public void setJobName(String jobName) {
  jdoSetjobName_(this,jobName);
}
public boolean hasJobName() {
  return( jdoGetjobName_(this) != null );
}

public String getJobType() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetjobType_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetjobType_(this) );
  }
}
public void setJobType(String jobType) {
  jdoSetjobType_(this,jobType);
}
public boolean hasJobType() {
  return( jdoGetjobType_(this) != null );
}

public String getJobUserid() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetjobUserid_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetjobUserid_(this) );
  }
}
public void setJobUserid(String jobUserid) {
  jdoSetjobUserid_(this,jobUserid);
}
public boolean hasJobUserid() {
  return( jdoGetjobUserid_(this) != null );
}

/**
 * The stored Integer is unboxed to int only after the null test, so a set value always converts.
 */
public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastAuditState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastAuditState_(this) );
  }
}
/**
 * The int is boxed before storing, so this setter cannot clear the attribute; only copyJdo or the
 * JDO field methods could.
 */
public void setLastAuditState(int lastAuditState) {
  jdoSetlastAuditState_(this,new Integer(lastAuditState));
}
public boolean hasLastAuditState() {
  return( jdoGetlastAuditState_(this) != null );
}

public long getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastAuditTime_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastAuditTime_(this) );
  }
}
public void setLastAuditTime(long lastAuditTime) {
  jdoSetlastAuditTime_(this,new Long(lastAuditTime));
}
public boolean hasLastAuditTime() {
  return( jdoGetlastAuditTime_(this) != null );
}

public long getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlastLifecycleStateTime_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlastLifecycleStateTime_(this) );
  }
}
public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
  jdoSetlastLifecycleStateTime_(this,new Long(lastLifecycleStateTime));
}
public boolean hasLastLifecycleStateTime() {
  return( jdoGetlastLifecycleStateTime_(this) != null );
}

public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetlifecycleState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetlifecycleState_(this) );
  }
}
public void setLifecycleState(int lifecycleState) {
  jdoSetlifecycleState_(this,new Integer(lifecycleState));
}
public boolean hasLifecycleState() {
  return( jdoGetlifecycleState_(this) != null );
}

public String getPgm() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetpgm_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetpgm_(this) );
  }
}
public void setPgm(String pgm) {
  jdoSetpgm_(this,pgm);
}
public boolean hasPgm() {
  return( jdoGetpgm_(this) != null );
}

public String getPgmParm() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetpgmParm_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetpgmParm_(this) );
  }
}
public void setPgmParm(String pgmParm) {
  jdoSetpgmParm_(this,pgmParm);
}
public boolean hasPgmParm() {
  return( jdoGetpgmParm_(this) != null );
}

/**
 * The stored BaseJdo is cast to OrganizationalEntity on the way out; a stored record of another
 * type throws ClassCastException here.
 */
public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetprimaryOwner_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.process.OrganizationalEntity)jdoGetprimaryOwner_(this) );
  }
}
/**
 * The argument must be a BaseJdo as well as an OrganizationalEntity, or the cast throws
 * ClassCastException; null passes the cast and clears the reference.
 */
public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
  jdoSetprimaryOwner_(this,(com.ibm.cdb.topomgr.jdo.BaseJdo)primaryOwner);
}
public boolean hasPrimaryOwner() {
  return( jdoGetprimaryOwner_(this) != null );
}

public String getProcStep() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetprocStep_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetprocStep_(this) );
  }
}
public void setProcStep(String procStep) {
  jdoSetprocStep_(this,procStep);
}
public boolean hasProcStep() {
  return( jdoGetprocStep_(this) != null );
}

public String getStepName() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetstepName_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetstepName_(this) );
  }
}
public void setStepName(String stepName) {
  jdoSetstepName_(this,stepName);
}
public boolean hasStepName() {
  return( jdoGetstepName_(this) != null );
}

  /**
   * Uses jobName as the display name. When jobName is unset or empty, the rule-0 fallback reads the same
   * attribute, yields an empty string, and AttributeNotSetException is thrown. The result goes
   * through purifyString with 192, as the stored value does.
   */
  public String generateDisplayName() throws AttributeNotSetException{
    log_.debug("generateDisplayName() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasJobName() )
    {
        // getJobName throws rather than returning null, so after the concatenation str is non-null
        // and only the empty-string test below decides.
        str = "" + this.getJobName();
    }else{
        attrNotSet = true;
    }
    // A set, non-empty jobName goes straight into name; for example jobName "PAYROLL1" makes name
    // "PAYROLL1" before purification.
    if (!attrNotSet && str != null && !str.equals("")){
        name += str;
    }else{
        log_.debug("attribute jobName not set");
        // The fallback reads jobName again, so reaching it means it returns the empty string and
        // the throw below follows.
        name = this.generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    }
    // Only the success path reaches this; the value passes through purifyString with the same
    // limit argument that updateJdoByObj uses when it stores jobName.
    return purifyString(name, 192);
  }

  /**
   * Generates the display name from the jobName attribute; it never returns null.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Applies the same has/get test as generateDisplayName; when the attribute is missing or empty
    // it only logs, and name keeps the empty string it started with.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasJobName() )
    {
        str = "" + this.getJobName();
    }else{
        attrNotSet = true;
    }
    if(attrNotSet || str == null || str.equals("")){
        log_.debug("attribute jobName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }else{
        name += str;
    }
    // The caller treats this empty string as the signal to throw AttributeNotSetException.
    return name;
  }
  /**
   * Delegates with a fresh, empty source-token map.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    // The fresh map collects source-token GUIDs during the persist, but it is not returned, so
    // this caller never sees them.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, TopologyActionContext)");
com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,new java.util.HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Resolves GUIDs for the object, optionally merges duplicate masters, persists it, flushes all
   * queued updates, and then optionally rewrites aliased GUIDs. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace ignored_obj, java.util.Map ignored_stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException,com.ibm.cdb.topomgr.MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
    // The ENTRY and EXIT debug lines bracket the whole persist, including the flush and the GUID
    // alias updates.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, Map, TopologyActionContext)");
//
//      Use the NamingUtility and run a computeGuidResults() call.
//

    final com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
    java.util.HashMap dependencyMap=new java.util.HashMap(13);

    // Stays null until computeGuidResults returns; if that call throws, the catch below raises
    // MissingKeyException before anything reads it.
    java.util.List guidMap=null;
// One queue for the whole persist: merge updates, the core persist's creates and updates, and the
// final flush all use this instance.
com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

    try {
      // Computes the candidate GUIDs for the object in the context version; dependencyMap is a
      // scratch map created for this call.
      guidMap=namingUtil.computeGuidResults(ignored_obj,dependencyMap,ctx.getVersion ());
// Duplicate-master merging runs only when both reconciliation switches in props are on.
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
// Looks up which existing master GUIDs the naming results for this object point to.
java.util.List masterGuids=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(ignored_obj,guidMap);
// Merging runs only when the naming result maps to more than one existing master.
if ( (masterGuids!=null) && (masterGuids.size() >1) ){
java.util.ArrayList masterJdos=new java.util.ArrayList();
// Fills masterJdos in the same order as masterGuids, so index i in one matches index i in the
// other, including entries whose lookup gave null.
for (int i=0;i<masterGuids.size();i++){
com.seldelor.platform.model.Guid aMasterGuid=(com.seldelor.platform.model.Guid)masterGuids.get(i);
com.ibm.cdb.topomgr.jdo.BaseJdo aMasterJdo=getJdoByGuidInternal(aMasterGuid,ctx);
masterJdos.add(i,aMasterJdo);
}
// Picks which of the masters survives; when it returns null, no merging and no GUID reordering
// happen.
com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo=com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo !=null){
// Taking the durable master out of the list keeps it from being merged into itself.
masterJdos.remove(durableJdo);
com.seldelor.platform.model.util.GuidResult gResult=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap,ignored_obj);
java.util.List guids=gResult.getGuidList(); 
com.seldelor.platform.model.Guid durableGuid=durableJdo.getGuid();
// Removing the durable GUID before inserting it at index 0 leaves it in the list exactly once and
// first.
guids.remove(durableGuid);
// Example: guids [G1, G2, G3] with durable G2 become [G2, G1, G3], and guids [G1, G3] also become
// [G2, G1, G3].
guids.add(0,durableGuid);
for (int i=0;i<masterJdos.size();i++){
com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo=(com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
// Masters whose lookup returned null are skipped.
if (transientJdo !=null){
// Each remaining master is merged into the durable one; mergeCIs receives updateMap, so whatever
// it queues there is written by the same updatePersistentStore call as the persist.
com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
}
}
}
}
}

      // With GUID aliasing on, correlateGuids runs inside the try, so a failure there also ends
      // the persist with MissingKeyException.
      if (props.getTopomgrGuidAliasing())
      {
      correlateGuids(guidMap, ctx.getVersion());
      }

    } catch(java.lang.Throwable e) {
      // Catches Throwable, so errors as well as exceptions from naming, lookup, merging or
      // correlation surface as MissingKeyException; the original cause appears only in the log.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 

    // Uses the same updateMap as the merge step, so findJdo sees jdos that are already queued
    // there.
    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo jdo = persistJdo(ignored_obj, guidMap, ctx, new java.util.HashSet(), updateMap, ignored_stknGuidMap);

    // The flush runs only after the core persist has queued everything; stknGuidMap travels with
    // the queued updates.
    updatePersistentStore(updateMap, ctx, ignored_stknGuidMap);
    

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
    // Works on the persistence manager's JDBC connection, which is closed in finally. A failure to
    // close is only logged.
    java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
    // Alias rewriting runs after updatePersistentStore, on the connection of the same persistence
    // manager.
    updateGuids(guidMap,conn);
    }
    finally
    {
    try
    { 
      // Closed in finally, so the connection is released even when updateGuids throws; that
      // exception still propagates after the close.
      conn.close();
    }
    catch(Exception xe)
    {
      log_.error("Unexpected error", xe);
    }
    }
    }
    
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, Map, TopologyActionContext)");
    // Returns what the core persistJdo returned, which is null when no AddressSpaceJdo was found
    // after persisting.
    return jdo;
  }
  /**
   * Core persist step. It looks the object up, creates a new jdo or updates or morphs the existing
   * one, and queues all changes in updateMap. The result is looked up again at the end.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo persistJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
// Stays null for a new record; only an existing record with stored priorities fills it.
java.lang.String attrPriosFromDb=null;  
ctx.getAuditLog(); 
ctx.getPersistenceManager();
// Searches updateMap by top GUID first and then the store by master GUID, so an object already
// queued in this persist is found before a stored one.
com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
if (existingJdo==null){
// Computed again here, only for the creation branch.
com.seldelor.platform.model.Guid masterGuid=getTopGuid(guidMap,obj);
// A new object needs a top GUID. Without one there is no identity to create it under.
if (masterGuid==null){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// The constructor with a non-null GUID keeps that GUID and derives the key from it and the context
// version.
com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo jdo=new com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo(masterGuid,ctx);
try {
// Objects with a source token map that token to their GUID. Objects without one collect their
// GUIDs in a Set stored under the key "".
if (obj.hasSourceToken()) {
// Example: an object with source token T maps T to masterGuid, replacing any GUID stored earlier
// under T.
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else if (stknGuidMap.containsKey("")) {
// Two tokenless objects persisted one after another leave the set {G1, G2} under ""; the set is
// changed in place and put back under the same key.
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(masterGuid);
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(masterGuid);
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
// If reading the source token fails, the token mapping is skipped and the persist carries on.
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// The new jdo is queued before updateJdoByObj runs, so lookups during the update find it in
// updateMap.
updateMap.add(jdo,new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try{
// attrPriosFromDb is still null here, because a new record has no stored priorities.
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
// GuidExistsException is logged and passed on unchanged; the new jdo already queued stays in
// updateMap.
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// Registers existingJdo with updateMap even when no attribute changes, before any of the
// conditional updates below.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
// Stored attribute priorities are read once here and passed to updateJdoByObj, which uses them for
// prioritization when apc_ is set.
if (existingJdo != null && existingJdo.hasAttrPrios()) { attrPriosFromDb=existingJdo.getAttrPrios();
if (attrPriosFromDb != null) {
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
try {
if (obj.hasSourceToken()) {
// Same source-token bookkeeping as in the creation branch, but recording the existing record's
// GUID.
stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
} else if (stknGuidMap.containsKey("")) {
java.util.Set s = (java.util.Set)stknGuidMap.get("");
s.add(existingJdo.getGuid());
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
java.util.Set s = new java.util.HashSet();
s.add(existingJdo.getGuid());
stknGuidMap.put("", s);
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// A deleted match is queued for undeletion because the object has been reported again.
if (existingJdo.getDeleted()){
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
}
// Priority is only lowered, never raised: it changes only when the request's value is numerically
// smaller.
if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()){
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
}
// The existing jdo is this class or a subclass, so it is updated in place.
if (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class.isAssignableFrom(existingJdo.getClass())){
try {
((com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
// runId is updated after the attribute update and only when it differs.
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
}
}
else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class)){
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo jdo = null;
try {
jdo = new com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo(existingJdo.getGuid(),ctx);

// The constructor derived a new key from GUID and version; overwriting it with the existing key
// keeps the record's identity.
jdo.setPk(existingJdo.getPk());
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
// Without a readable GUID or key the morph cannot go on, so the failure becomes
// MissingKeyException.
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// existingJdo's copyJdo fills the new jdo with the state it holds, before morphJdo and the
// attribute update run.
existingJdo.copyJdo(jdo,updateMap);
// Called with the old jdo, the new jdo and the shared updateMap, after the copy and before the
// attribute update.
morphJdo(existingJdo,jdo,updateMap); 
try {
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
}
catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// A match of an unrelated class is only logged and gets nothing beyond the no-op; if the final
// lookup below returns it again, the failed cast there ends in GuidExistsException.
try {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AddressSpaceJdo", existingJdo.getClass().getName()}));
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
}
      com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo b = null;
      try {
        // Looked up again so the caller gets whatever now holds the identity, including jdos
        // created or morphed above.
        b = findJdo(obj,guidMap,ctx,updateMap);
        // A record of any other class makes this cast throw ClassCastException, which is handled
        // below.
        objToReturn = (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)b;
      }
      catch (java.lang.ClassCastException cce) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
		try{
        // Reading b's GUID first means an unreadable GUID is only logged and null is returned;
        // otherwise GuidExistsException carrying existingJdo reaches the caller.
        b.getGuid();
        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw ex;
}
}
// No AddressSpaceJdo was found. findJdoTest runs for its diagnostic logging, and null is
// returned.
if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo))
{
// Runs the diagnostic lookup, whose sameJdoTest logs each jobName mismatch with a stack trace,
// before the error is logged and null is returned.
findJdoTest(obj,ctx,updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"AddressSpaceJdo"}));

}
return objToReturn;
  }
  /**
   * Takes its arguments in a different order and forwards them to the persistJdo that takes the
   * object, the map and the context.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo persistJdo3(com.seldelor.platform.model.topology.sys.zOS.AddressSpace ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map ignored_stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, TopologyActionContext, Map");
com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,ignored_stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.AddressSpace, TopologyActionContext, Map");
    return returnValue;
  }
/**
 * Returns null when the object carries no GUID or a null one.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.zOS.AddressSpace ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx){
try {
// hasGuid is tested before getGuid, so the common no-GUID case returns null without raising an
// exception.
if (!ignored_obj.hasGuid() || ignored_obj.getGuid()==null) return null;
return getJdoByGuid(ignored_obj.getGuid(),ctx);
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}
return null;
}
/**
 * Returns null when naming fails or no master GUID exists. It throws MissingKeyException only when
 * there is no top GUID either.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Runs naming on its own, independent of any guidMap a caller may already have computed.
com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
java.util.HashMap dependencyMap=new java.util.HashMap(13);

java.util.List guidMap=null;
try {
guidMap=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
} catch(java.lang.Throwable e) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
// Any naming failure, errors included, gives null rather than an exception.
return null;
}
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null){
// Example: no master but a top GUID means the object names to nothing stored yet, so null; neither
// GUID means it cannot be named at all, and MissingKeyException is thrown.
if (getTopGuid(guidMap,obj)==null)   throw new com.ibm.cdb.topomgr.MissingKeyException();
return null;
}
try {
// A Throwable from the store lookup is logged and turned into null below.
return getJdoByGuidInternal(masterGuid,ctx);
}
catch (java.lang.Throwable e){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
}
return null;
}
/**
 * Jdos queued in updateMap are checked by GUID before the store, so objects created earlier in the
 * same run are found. A jdo whose GUID cannot be read is logged and skipped.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.seldelor.platform.model.Guid guid=getTopGuid(guidMap,obj);
if (guid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
// Without a top GUID there is no identity to search for, in updateMap or in the store.
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
log_.debug("Looking for object " + obj + " with GUID " + guid);
// Scans every jdo queued so far in this persist; the first one whose GUID equals the top GUID is
// returned.
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
try {
if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
return j;
} } 
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
// Only when nothing queued matches does the store lookup run, and it uses the master GUID rather
// than the top GUID.
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null) return null;
return getJdoByGuidInternal(masterGuid,ctx);
}
/**
 * Tries the URI-based lookup first, then the DataFileJdo lookup. MissingKeyException escapes only
 * when both lookups threw it. Otherwise no match gives null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Remembers whether the class-specific lookup threw, so the exception is raised only if the
// superclass lookup throws as well.
boolean missingKey = false;
try  {
// This lookup matches queued jdos by the jobName naming key, then falls back to naming GUIDs
// through getJdo.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
}
catch (com.ibm.cdb.topomgr.MissingKeyException mkex){ missingKey = true; }
try  {
// The superclass lookup runs whenever the first one found nothing or threw.
return com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.findJdo (obj,ctx,updateMap);
 }
catch(com.ibm.cdb.topomgr.MissingKeyException ex){
if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
}
// Reached only when the superclass lookup threw and the first one did not.
return null;
}
/**
 * Matches queued jdos of this class by URI and then falls back to getJdo. The key map is cleared
 * in finally whether or not a match is found.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Map objKeys = null;
try  {
java.util.Set updatedJdos = updateMap.getJdos();
// Built once per call and compared with every queued AddressSpaceJdo.
objKeys=getJdoKeys(obj,ctx,updateMap);
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Only jdos of this class or its subclasses are compared; other queued jdos are passed over.
if ((j instanceof com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo) && ((com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
return j;
} }
// getJdo can throw MissingKeyException, which leaves through the finally below and reaches
// findJdo.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
 }
finally   {
if (objKeys!=null){
// Cleared in finally, so the key map is emptied whether a match was returned or getJdo threw.
objKeys.clear();
objKeys=null;}
}
return null;
}
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
// Diagnostic mirror of findJdo: the class-specific test lookup first, then the superclass test
// lookup, with no exceptions caught here.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
if (jdo != null) return jdo;
return com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.findJdoTest (obj,ctx,updateMap);
}
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Matching here checks the PrivateKeyFile interface, but the cast is to AddressSpaceJdo.
if (j instanceof com.seldelor.platform.model.topology.sys.zOS.AddressSpace && ((com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo)j).sameJdoTest(obj, ctx,updateMap) ) {
return j;
} }
// Falls back to the naming-based getJdo, just as findSpecificJdo does.
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
return null;
}
    /**
     * Matches only when objKeys holds each naming key (jobName) equal, by stringCompare, to the value
     * findLatestValue gives for this record in view of the pending updates. An objKeys without a
     * key never matches.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // Example: objKeys {jobName=JOB1} and a latest stored jobName of JOB1 match; an empty
            // objKeys, which getJdoKeys gives for an object without jobName, never matches.
            if ( objKeys.get("jobName") != null) {
                String objVal = (String)objKeys.get("jobName");
                // findLatestValue receives the raw stored field, read through the JDO accessor,
                // together with the updateMap that may hold a pending value for it.
                String jdoVal = (String)findLatestValue(this, "jobName", this.jdoGetjobName_(this), updateMap);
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
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;
        if( ! notSame ) {
         try {
            // An object without jobName skips the comparison and leaves notSame false, so here it
            // matches; sameJdo treats the same case as a mismatch.
            if( obj.hasJobName() ) {
                // The object's key is purified here because this path does not go through
                // getJdoKeys.
                String objVal = purifyString(obj.getJobName(), 192);
                String jdoVal = (String)findLatestValue(this, "jobName", this.jdoGetjobName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is only logged, to put a stack trace into the log; it
                        // is never thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
            }
         }
         catch( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "jobName"}), new Exception());
            // A failed read of the object's jobName counts as a mismatch.
            notSame = true;
         }
        }
        if( ! notSame ) {
            return(true);
        }
        return(false);
    }

    /**
     * The naming keys, passed through the same purifyString call updateJdoByObj applies before
     * storing.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Holds at most the single key jobName; an object without it yields an empty map.
        Map keys = new HashMap(13);
        try {
            if( obj.hasJobName() ) {
                keys.put("jobName", purifyString(obj.getJobName(), 192));
            }
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return keys;
    }

    /**
     * Similar means every naming key is non-null on both and equal. A null argument gives false.
     */
    public boolean similarJdo(AddressSpaceJdo obj) {
      if( obj == null ) return(false);
          boolean notSimilar = false;
            if(! notSimilar ) {
                // Example: both jobName_ values JOB1 are similar; JOB1 against JOB2, or a null on
                // either side, is not. Stored values are compared with plain equals and no
                // purification.
                if(jdoGetjobName_(this) == null || jdoGetjobName_(obj) == null || !jdoGetjobName_(this).equals(jdoGetjobName_(obj)) ) {
                        notSimilar = true;
                    }
                }
        if( ! notSimilar ) return(true);
        return(false);
    }
  /**
   * Resolves the bidi format, lets the superclass queue the inherited attributes, then queues this
   * class's own attributes subject to attribute prioritization. MissingKeyException and
   * GuidExistsException are rethrown as they are; any other exception becomes a
   * MissingKeyException.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.zOS.AddressSpace obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    // attrsThatWereSet and classNames belong to updateMap and are shared with the superclass
    // update, so entries added here remain visible after the call.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is added before the processedObjs check, so it is added even when the method
    // returns early.
    classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
        // each written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
          // With apc_ present, the incoming data source comes from the context's mss GUID and the
          // stored sources from the attrPrios string, which is passed on even when null.
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    // An object already in processedObjs returns at once without queuing any update.
    if (processedObjs.contains(obj)){
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      // Transformation stays on unless a flag of 3 or 4, or a missing request format, turns it
      // off.
      boolean bidiTransform = true;

      // A format already stored on this jdo takes precedence over everything below.
      if (this.hasBidiFormat())
      {
      // Example: a stored format F wins even when the object has flag 2 and a format of its own.
      bidiFormat = this.getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

      // getBidiFlag is read only after hasBidiFlag, so an object without a flag goes straight to
      // the request-context lookup.
      int bidiFlag = obj.getBidiFlag();

      // Flag 2 takes the object's own format, flag 1 auto-detects one, and flags 3 and 4 turn
      // transformation off. Any other flag, or no flag, falls through to the request context.
      if (bidiFlag == 2) {

      // Flag 2 ends the lookup; the object's own format is used only when no stored format exists.
      endLookup = true;

      if (bidiFormat == null && obj.hasBidiFormat())
      {
      bidiFormat = obj.getBidiFormat();
      }
      }
      else if (bidiFlag == 1) {

      endLookup = true;

      if (bidiFormat == null)
      {
      // Auto-detection runs only when no stored format was found.
      bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
      }
      }
      else if (bidiFlag == 3 ||
      bidiFlag == 4) {

      endLookup = true;
      // bidiFormat keeps any stored value, but none of the attributes below is transformed.
      bidiTransform = false;
      }
      }

      if (!endLookup)
      {
      // Reached with no flag, or with a flag other than 1 to 4.
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
      {
      // A missing request format turns transformation off even when a stored format exists.
      bidiTransform = false;
      }
      else
      {
      if (bidiFormat == null)
      {
      // A stored format still takes precedence over the request's format.
      bidiFormat = ctxBidiFormat;
      }
      }
      }

      // Only a verified format is kept on the object. A null or invalid format is cleared before
      // the superclass update.
      if (bidiFormat != null &&
com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
{
// The resolved format is written onto the incoming model object, not queued on this jdo.
obj.setBidiFormat(bidiFormat);
}
else
{
// Example: a resolved format that fails verification leaves the object with no format, the same as
// when none was found.
obj.setBidiFormat(null);
}

      // Inherited attributes are queued first; this class's attributes follow, each in its own try
      // so that one unreadable attribute does not stop the rest.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
     try{ 
         if( obj.hasAssetID() ) 
           {
           // String attributes are purified, then BiDi-normalized when bidiTransform is on, then
           // checked against prioritization.
           String strVal = purifyString(obj.getAssetID(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of assetID");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                // Prioritization can veto the write; without apc_, every set attribute is written.
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "assetID");
          }
           if (shouldWrite)
           {
           // Queued, not written; the value reaches the record only when updateMap is flushed.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID", strVal));
            String tmp = "assetID";
            // The key recorded is the lower-cased attribute name, for example "assetID" becomes
            // "assetid", mapped to the incoming data source id.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      // A getter failure here is logged and only this attribute is skipped.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasAssetTag() ) 
           {
           // Same sequence as assetID; for example, with apc_ null and bidiTransform off, the
           // purified value is queued and "assettag" records -99999.
           String strVal = purifyString(obj.getAssetTag(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of assetTag");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "assetTag");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag", strVal));
            String tmp = "assetTag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasCICategory() ) 
           {
           // The key recorded is "cicategory"; all keys are lower case, so readers of
           // attrsThatWereSet must look names up in lower case.
           String strVal = purifyString(obj.getCICategory(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of CICategory");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CICategory");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory", strVal));
            String tmp = "CICategory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasJobFunction() ) 
           {
           String strVal = purifyString(obj.getJobFunction(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of jobFunction");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "jobFunction", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "jobFunction");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"jobFunction", strVal));
            String tmp = "jobFunction";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasJobName() ) 
           {
           // jobName is also the naming key; getJdoKeys and sameJdoTest apply the same
           // purifyString call before comparing against it.
           String strVal = purifyString(obj.getJobName(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of jobName");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "jobName", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "jobName");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"jobName", strVal));
            String tmp = "jobName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasJobType() ) 
           {
           String strVal = purifyString(obj.getJobType(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of jobType");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "jobType", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "jobType");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"jobType", strVal));
            String tmp = "jobType";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasJobUserid() ) 
           {
           String strVal = purifyString(obj.getJobUserid(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of jobUserid");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "jobUserid", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "jobUserid");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"jobUserid", strVal));
            String tmp = "jobUserid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastAuditState() ) 
           {
           // Numeric attributes skip purification and BiDi normalization; only the prioritization
           // check applies to them.
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastAuditState");
          }
          if (shouldWrite)
          {
           // The int is boxed to Integer to match the wrapper field that the update writes.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState", new Integer(obj.getLastAuditState())));
            String tmp = "lastAuditState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastAuditTime() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastAuditTime");
          }
          if (shouldWrite)
          {
           // Example: lastAuditTime 1000 is queued as Long 1000, and "lastaudittime" is recorded
           // in attrsThatWereSet.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime", new Long(obj.getLastAuditTime())));
            String tmp = "lastAuditTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLastLifecycleStateTime() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lastLifecycleStateTime");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
            String tmp = "lastLifecycleStateTime";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasLifecycleState() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "lifecycleState");
          }
          if (shouldWrite)
          {
           // Same sequence as lastAuditState; with apc_ null the write always happens once the
           // object has the attribute.
           updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
            String tmp = "lifecycleState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasPgm() ) 
           {
           // pgm follows the string sequence: purify, optional BiDi normalization, prioritization,
           // then queue and record "pgm".
           String strVal = purifyString(obj.getPgm(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of pgm");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "pgm", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "pgm");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"pgm", strVal));
            String tmp = "pgm";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasPgmParm() ) 
           {
           String strVal = purifyString(obj.getPgmParm(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of pgmParm");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "pgmParm", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "pgmParm");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"pgmParm", strVal));
            String tmp = "pgmParm";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasProcStep() ) 
           {
           String strVal = purifyString(obj.getProcStep(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of procStep");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "procStep", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "procStep");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"procStep", strVal));
            String tmp = "procStep";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasStepName() ) 
           {
           // Last string attribute; the owner reference below is handled differently because it
           // points to another record.
           String strVal = purifyString(obj.getStepName(), 192);
           boolean shouldWrite = true;

if(bidiTransform){
  log_.debug("BiDi Transf of stepName");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stepName", this.getClassName(), bidiFormat);
}

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "stepName");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"stepName", strVal));
            String tmp = "stepName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasPrimaryOwner() ) 
           {
           boolean shouldWrite = true;
           BaseJdo bj = null;
           try {
             // The owner is persisted through persistOther before the prioritization check, so it
             // is created or updated even when the reference itself is not written.
             bj = (BaseJdo)persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
           }
           catch(GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             // GuidExistsException is rethrown here and then again, unchanged, by the outer catch.
             throw ex;
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "primaryOwner");
          }
           if (shouldWrite)
           {
           // Queues a reference update that points at bj, the owner record returned by
           // persistOther.
           updateMap.add(this,new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
            String tmp = "primaryOwner";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


    } catch(java.lang.Exception ex) {
      // Outer catch: MissingKeyException and GuidExistsException keep their type, and anything
      // else, runtime exceptions included, becomes MissingKeyException with a generic message.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
        {
          throw(com.ibm.cdb.topomgr.MissingKeyException)ex;
        }
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
        {
          throw(com.ibm.cdb.topomgr.GuidExistsException)ex;
        }
        else
        {
        throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }  
  }
  /**
   * Copies the inherited state, then this class's own fields, into copyToJdo. A target of another
   * class is logged and only the superclass copy happens.
   */
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
    // Inherited fields are copied first, whatever the target's class.
    super.copyJdo(copyToJdo, updateMap);
    // A target that is not an AddressSpaceJdo receives only the inherited fields.
    if (! (copyToJdo instanceof AddressSpaceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    AddressSpaceJdo otherJdo = (AddressSpaceJdo) copyToJdo;
      // Only non-null values are copied, so a field unset here leaves the target's value in place;
      // for example, assetID_ null here and X on the target leaves X.
      if (this.jdoGetassetID_(this) != null) {
        this.jdoSetassetID_(otherJdo,this.jdoGetassetID_(this));
      } 
      if (this.jdoGetassetTag_(this) != null) {
        this.jdoSetassetTag_(otherJdo,this.jdoGetassetTag_(this));
      } 
      if (this.jdoGetCICategory_(this) != null) {
        this.jdoSetCICategory_(otherJdo,this.jdoGetCICategory_(this));
      } 
      if (this.jdoGetjobFunction_(this) != null) {
        this.jdoSetjobFunction_(otherJdo,this.jdoGetjobFunction_(this));
      } 
      if (this.jdoGetjobName_(this) != null) {
        this.jdoSetjobName_(otherJdo,this.jdoGetjobName_(this));
      } 
      if (this.jdoGetjobType_(this) != null) {
        this.jdoSetjobType_(otherJdo,this.jdoGetjobType_(this));
      } 
      if (this.jdoGetjobUserid_(this) != null) {
        this.jdoSetjobUserid_(otherJdo,this.jdoGetjobUserid_(this));
      } 
      if (this.jdoGetlastAuditState_(this) != null) {
        this.jdoSetlastAuditState_(otherJdo,this.jdoGetlastAuditState_(this));
      } 
      if (this.jdoGetlastAuditTime_(this) != null) {
        this.jdoSetlastAuditTime_(otherJdo,this.jdoGetlastAuditTime_(this));
      } 
      if (this.jdoGetlastLifecycleStateTime_(this) != null) {
        this.jdoSetlastLifecycleStateTime_(otherJdo,this.jdoGetlastLifecycleStateTime_(this));
      } 
      if (this.jdoGetlifecycleState_(this) != null) {
        this.jdoSetlifecycleState_(otherJdo,this.jdoGetlifecycleState_(this));
      } 
      if (this.jdoGetpgm_(this) != null) {
        this.jdoSetpgm_(otherJdo,this.jdoGetpgm_(this));
      } 
      if (this.jdoGetpgmParm_(this) != null) {
        this.jdoSetpgmParm_(otherJdo,this.jdoGetpgmParm_(this));
      } 
      if (this.jdoGetprimaryOwner_(this) != null) {
        // The owner reference passes through updateMap.checkForMorphTarget before it is copied.
        this.jdoSetprimaryOwner_(otherJdo,updateMap.checkForMorphTarget(this.jdoGetprimaryOwner_(this)));
      } 
      if (this.jdoGetprocStep_(this) != null) {
        this.jdoSetprocStep_(otherJdo,this.jdoGetprocStep_(this));
      } 
      if (this.jdoGetstepName_(this) != null) {
        this.jdoSetstepName_(otherJdo,this.jdoGetstepName_(this));
      } 
      // The parent reference is copied exactly as it is.
      if (this.jdoGetparentAddressSpace_(this) != null) {
        this.jdoSetparentAddressSpace_(otherJdo,this.jdoGetparentAddressSpace_(this));
      } 
  }
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // Only the superclass's reference handling runs; this class adds nothing of its own.
    super.removeJdoRefs (ctx);
  }
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs (ctx,removedGuidSet);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // Delete variant of the same pass-through, again only the superclass's work.
    super.deleteJdoRefs (ctx);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,  java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs (ctx, removedGuidSet);
  }
  /**
   * Only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    undelete(); 
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh pair map for a top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * refMap records pairs already being compared. A repeated pair returns a fresh result without
   * recursing, which stops cycles between referenced objects.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // refMap is only read at this level; entries come from the caller or from the superclass
    // comparison.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // The superclass compares the inherited fields first; this class's differences are added to
    // the same result object.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
    // If o is not an AddressSpaceJdo the cast throws, and the catch returns the superclass results
    // alone.
    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo obj = (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo) o;
      // Fields null on both sides are skipped. Example: assetID A here and null on o adds (A,
      // null); A against B adds (A, B); A against A adds nothing.
      if ( this.jdoGetassetID_(this) != null || this.jdoGetassetID_(obj) != null) {
          if( this.jdoGetassetID_(this) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetID_(obj)));
          }
          else if( this.jdoGetassetID_(obj) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), null));
          }
          else if( ! this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj))) {
            // Only the case where both sides are set but differ writes a debug line.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = assetID");
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(obj)));
          }
      }

      if ( this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(obj) != null) {
          if( this.jdoGetassetTag_(this) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetTag_(obj)));
          }
          else if( this.jdoGetassetTag_(obj) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
          }
          else if( ! this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(obj)));
          }
      }

      if ( this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(obj) != null) {
          if( this.jdoGetCICategory_(this) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetCICategory_(obj)));
          }
          else if( this.jdoGetCICategory_(obj) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
          }
          else if( ! this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(obj)));
          }
      }

      if ( this.jdoGetjobFunction_(this) != null || this.jdoGetjobFunction_(obj) != null) {
          if( this.jdoGetjobFunction_(this) == null ) {
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobFunction_(obj)));
          }
          else if( this.jdoGetjobFunction_(obj) == null ) {
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobFunction_(this), null));
          }
          else if( ! this.jdoGetjobFunction_(this).equals(this.jdoGetjobFunction_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobFunction");
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobFunction_(this), this.jdoGetjobFunction_(obj)));
          }
      }

      if ( this.jdoGetjobName_(this) != null || this.jdoGetjobName_(obj) != null) {
          // jobName differences bear on identity, since sameJdo and similarJdo match on this
          // field.
          if( this.jdoGetjobName_(this) == null ) {
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobName_(obj)));
          }
          else if( this.jdoGetjobName_(obj) == null ) {
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobName_(this), null));
          }
          else if( ! this.jdoGetjobName_(this).equals(this.jdoGetjobName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobName");
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobName_(this), this.jdoGetjobName_(obj)));
          }
      }

      if ( this.jdoGetjobType_(this) != null || this.jdoGetjobType_(obj) != null) {
          if( this.jdoGetjobType_(this) == null ) {
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobType_(obj)));
          }
          else if( this.jdoGetjobType_(obj) == null ) {
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobType_(this), null));
          }
          else if( ! this.jdoGetjobType_(this).equals(this.jdoGetjobType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobType");
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobType_(this), this.jdoGetjobType_(obj)));
          }
      }

      if ( this.jdoGetjobUserid_(this) != null || this.jdoGetjobUserid_(obj) != null) {
          if( this.jdoGetjobUserid_(this) == null ) {
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobUserid_(obj)));
          }
          else if( this.jdoGetjobUserid_(obj) == null ) {
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobUserid_(this), null));
          }
          else if( ! this.jdoGetjobUserid_(this).equals(this.jdoGetjobUserid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobUserid");
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobUserid_(this), this.jdoGetjobUserid_(obj)));
          }
      }

      // Wrapper values compare with equals, so two distinct Integer objects holding 5 count as
      // equal.
      if ( this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(obj) != null) {
          if( this.jdoGetlastAuditState_(this) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditState_(obj)));
          }
          else if( this.jdoGetlastAuditState_(obj) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
          }
          else if( ! this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(obj)));
          }
      }

      if ( this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(obj) != null) {
          if( this.jdoGetlastAuditTime_(this) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(obj)));
          }
          else if( this.jdoGetlastAuditTime_(obj) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
          }
          else if( ! this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(obj)));
          }
      }

      if ( this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(obj) != null) {
          if( this.jdoGetlastLifecycleStateTime_(this) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(obj)));
          }
          else if( this.jdoGetlastLifecycleStateTime_(obj) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
          }
          else if( ! this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(obj)));
          }
      }

      if ( this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(obj) != null) {
          if( this.jdoGetlifecycleState_(this) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlifecycleState_(obj)));
          }
          else if( this.jdoGetlifecycleState_(obj) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
          }
          else if( ! this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(obj)));
          }
      }

      if ( this.jdoGetpgm_(this) != null || this.jdoGetpgm_(obj) != null) {
          if( this.jdoGetpgm_(this) == null ) {
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpgm_(obj)));
          }
          else if( this.jdoGetpgm_(obj) == null ) {
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgm_(this), null));
          }
          else if( ! this.jdoGetpgm_(this).equals(this.jdoGetpgm_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = pgm");
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgm_(this), this.jdoGetpgm_(obj)));
          }
      }

      if ( this.jdoGetpgmParm_(this) != null || this.jdoGetpgmParm_(obj) != null) {
          if( this.jdoGetpgmParm_(this) == null ) {
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpgmParm_(obj)));
          }
          else if( this.jdoGetpgmParm_(obj) == null ) {
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgmParm_(this), null));
          }
          else if( ! this.jdoGetpgmParm_(this).equals(this.jdoGetpgmParm_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = pgmParm");
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgmParm_(this), this.jdoGetpgmParm_(obj)));
          }
      }

      if ( this.jdoGetprocStep_(this) != null || this.jdoGetprocStep_(obj) != null) {
          if( this.jdoGetprocStep_(this) == null ) {
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetprocStep_(obj)));
          }
          else if( this.jdoGetprocStep_(obj) == null ) {
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetprocStep_(this), null));
          }
          else if( ! this.jdoGetprocStep_(this).equals(this.jdoGetprocStep_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = procStep");
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetprocStep_(this), this.jdoGetprocStep_(obj)));
          }
      }

      if ( this.jdoGetstepName_(this) != null || this.jdoGetstepName_(obj) != null) {
          if( this.jdoGetstepName_(this) == null ) {
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstepName_(obj)));
          }
          else if( this.jdoGetstepName_(obj) == null ) {
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstepName_(this), null));
          }
          else if( ! this.jdoGetstepName_(this).equals(this.jdoGetstepName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = stepName");
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstepName_(this), this.jdoGetstepName_(obj)));
          }
      }

    return results;
    }
    catch (java.lang.Exception ex) {
      // An exception partway through returns the results gathered so far, including every field
      // difference added before it.
      return results;
    }
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Same as compareJdo at this level, except that it starts from the superclass merge
    // comparison; the field checks below are identical.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // The pair guard works as in compareJdo and returns an empty result for a pair already in
    // refMap.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // Inherited fields are compared by the superclass merge comparison first.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
    // A non-AddressSpaceJdo argument throws here, and only the superclass merge results are
    // returned.
    com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo obj = (com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo) o;
      if ( this.jdoGetassetID_(this) != null || this.jdoGetassetID_(obj) != null) {
          if( this.jdoGetassetID_(this) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetID_(obj)));
          }
          else if( this.jdoGetassetID_(obj) == null ) {
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), null));
          }
          else if( ! this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = assetID");
            results.addNestedResults("assetID", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(obj)));
          }
      }

      if ( this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(obj) != null) {
          if( this.jdoGetassetTag_(this) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetassetTag_(obj)));
          }
          else if( this.jdoGetassetTag_(obj) == null ) {
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
          }
          else if( ! this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(obj)));
          }
      }

      if ( this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(obj) != null) {
          if( this.jdoGetCICategory_(this) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetCICategory_(obj)));
          }
          else if( this.jdoGetCICategory_(obj) == null ) {
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
          }
          else if( ! this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(obj)));
          }
      }

      if ( this.jdoGetjobFunction_(this) != null || this.jdoGetjobFunction_(obj) != null) {
          if( this.jdoGetjobFunction_(this) == null ) {
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobFunction_(obj)));
          }
          else if( this.jdoGetjobFunction_(obj) == null ) {
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobFunction_(this), null));
          }
          else if( ! this.jdoGetjobFunction_(this).equals(this.jdoGetjobFunction_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobFunction");
            results.addNestedResults("jobFunction", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobFunction_(this), this.jdoGetjobFunction_(obj)));
          }
      }

      if ( this.jdoGetjobName_(this) != null || this.jdoGetjobName_(obj) != null) {
          // Example: jobName JOB1 here and JOB2 on o adds the pair (JOB1, JOB2) to the merge
          // results.
          if( this.jdoGetjobName_(this) == null ) {
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobName_(obj)));
          }
          else if( this.jdoGetjobName_(obj) == null ) {
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobName_(this), null));
          }
          else if( ! this.jdoGetjobName_(this).equals(this.jdoGetjobName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobName");
            results.addNestedResults("jobName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobName_(this), this.jdoGetjobName_(obj)));
          }
      }

      if ( this.jdoGetjobType_(this) != null || this.jdoGetjobType_(obj) != null) {
          if( this.jdoGetjobType_(this) == null ) {
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobType_(obj)));
          }
          else if( this.jdoGetjobType_(obj) == null ) {
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobType_(this), null));
          }
          else if( ! this.jdoGetjobType_(this).equals(this.jdoGetjobType_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobType");
            results.addNestedResults("jobType", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobType_(this), this.jdoGetjobType_(obj)));
          }
      }

      if ( this.jdoGetjobUserid_(this) != null || this.jdoGetjobUserid_(obj) != null) {
          if( this.jdoGetjobUserid_(this) == null ) {
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetjobUserid_(obj)));
          }
          else if( this.jdoGetjobUserid_(obj) == null ) {
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobUserid_(this), null));
          }
          else if( ! this.jdoGetjobUserid_(this).equals(this.jdoGetjobUserid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = jobUserid");
            results.addNestedResults("jobUserid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetjobUserid_(this), this.jdoGetjobUserid_(obj)));
          }
      }

      if ( this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(obj) != null) {
          if( this.jdoGetlastAuditState_(this) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditState_(obj)));
          }
          else if( this.jdoGetlastAuditState_(obj) == null ) {
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
          }
          else if( ! this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(obj)));
          }
      }

      if ( this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(obj) != null) {
          if( this.jdoGetlastAuditTime_(this) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(obj)));
          }
          else if( this.jdoGetlastAuditTime_(obj) == null ) {
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
          }
          else if( ! this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(obj)));
          }
      }

      if ( this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(obj) != null) {
          if( this.jdoGetlastLifecycleStateTime_(this) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(obj)));
          }
          else if( this.jdoGetlastLifecycleStateTime_(obj) == null ) {
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
          }
          else if( ! this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(obj)));
          }
      }

      if ( this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(obj) != null) {
          if( this.jdoGetlifecycleState_(this) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlifecycleState_(obj)));
          }
          else if( this.jdoGetlifecycleState_(obj) == null ) {
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
          }
          else if( ! this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(obj)));
          }
      }

      if ( this.jdoGetpgm_(this) != null || this.jdoGetpgm_(obj) != null) {
          if( this.jdoGetpgm_(this) == null ) {
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpgm_(obj)));
          }
          else if( this.jdoGetpgm_(obj) == null ) {
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgm_(this), null));
          }
          else if( ! this.jdoGetpgm_(this).equals(this.jdoGetpgm_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = pgm");
            results.addNestedResults("pgm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgm_(this), this.jdoGetpgm_(obj)));
          }
      }

      if ( this.jdoGetpgmParm_(this) != null || this.jdoGetpgmParm_(obj) != null) {
          if( this.jdoGetpgmParm_(this) == null ) {
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetpgmParm_(obj)));
          }
          else if( this.jdoGetpgmParm_(obj) == null ) {
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgmParm_(this), null));
          }
          else if( ! this.jdoGetpgmParm_(this).equals(this.jdoGetpgmParm_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = pgmParm");
            results.addNestedResults("pgmParm", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetpgmParm_(this), this.jdoGetpgmParm_(obj)));
          }
      }

      if ( this.jdoGetprocStep_(this) != null || this.jdoGetprocStep_(obj) != null) {
          if( this.jdoGetprocStep_(this) == null ) {
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetprocStep_(obj)));
          }
          else if( this.jdoGetprocStep_(obj) == null ) {
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetprocStep_(this), null));
          }
          else if( ! this.jdoGetprocStep_(this).equals(this.jdoGetprocStep_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = procStep");
            results.addNestedResults("procStep", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetprocStep_(this), this.jdoGetprocStep_(obj)));
          }
      }

      if ( this.jdoGetstepName_(this) != null || this.jdoGetstepName_(obj) != null) {
          if( this.jdoGetstepName_(this) == null ) {
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetstepName_(obj)));
          }
          else if( this.jdoGetstepName_(obj) == null ) {
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstepName_(this), null));
          }
          else if( ! this.jdoGetstepName_(this).equals(this.jdoGetstepName_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo - Diff = stepName");
            results.addNestedResults("stepName", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetstepName_(this), this.jdoGetstepName_(obj)));
          }
      }

    return results;
    }
    catch (java.lang.Exception ex) {
      // An exception partway through returns whatever the merge comparison had collected up to
      // that point.
      return results;
    }
  }
  /**
   * True when a stored row with this GUID has a non-zero version.
   */
  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // Matches the stored row by this jdo's GUID and excludes version 0, so only versioned rows
    // count.
    String filterString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    // The single parameter value is this jdo's GUID, read through the superclass JDO accessor.
    paramValues.add(jdoGetguid_(this));
    Object obj = runQuerySingle(filterString, paramString, paramValues, com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class, ctx.getPersistenceManager(), true);
 
    // Any returned row, whatever its content, gives true.
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
  /**
   * Fixed serialization id, so the serialized form is identified by this constant rather than by
   * one computed from the class shape.
   */
  private static final long serialVersionUID = 25714409162752240L;

// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount();

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      "CICategory_", "assetID_", "assetTag_", "jobFunction_", "jobName_", "jobType_", "jobUserid_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lifecycleState_", "parentAddressSpace_", "pgmParm_", "pgm_", "primaryOwner_", "procStep_", "stepName_"
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.Integer"), loadJdoClass("java.lang.Long"), loadJdoClass("java.lang.Long"), loadJdoClass("java.lang.Integer"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String"), loadJdoClass("com.ibm.cdb.topomgr.jdo.BaseJdo"), loadJdoClass("java.lang.String"), loadJdoClass("java.lang.String")
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 26, 21, 21
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = loadJdoClass("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo");

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      // Runs after the static arrays above are set, since static initializers run in textual
      // order; a no-argument instance is registered as the prototype that new instances are
      // created from.
      JDOImplHelper.registerClass(loadJdoClass("com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AddressSpaceJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class loadJdoClass(String className) {
      try {
        // Used only by the static initializers; a missing class surfaces as NoClassDefFoundError
        // during class initialization.
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Creates a new instance managed by the given StateManager, with key fields from the object id
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      // Uses the no-argument constructor, so only the attribute priority cache is set before the
      // state manager takes over.
      AddressSpaceJdo result = new AddressSpaceJdo();
      result.jdoStateManager = sm;
	    // With jdoFlags 1 and a state manager attached, the getters below ask the state manager
	    // for unloaded fields and the setters report every write to it.
	    result.jdoFlags = 1; 
      // Key fields are then filled in from the object id.
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      AddressSpaceJdo result = new AddressSpaceJdo();
      result.jdoStateManager = sm;
	  // Same as above but without an object id, so the key fields stay unset.
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      // 17 is the length of jdoFieldNames. Example: with N inherited fields, jobName_ has absolute
      // index N+4.
      return(17 + com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount());
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      // Indices are absolute across the class chain; subtracting the inherited count gives this
      // class's local index, and a negative result belongs to a superclass.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoReplaceField(index + jdoInheritedFieldCount);
        return;
      }
      // Local indices follow jdoFieldNames, which is in character-code order: upper case before
      // lower case, and pgmParm_ (12) before pgm_ (13) because P sorts before the underscore.
      switch(index) {
        // The absolute index is restored for the state manager call.
        case 0 : CICategory_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 1 : assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 2 : assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 3 : jobFunction_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 4 : jobName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 5 : jobType_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 6 : jobUserid_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 7 : lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 8 : lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 9 : lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 10 : lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        // The parent reference is an object field, so it uses replacingObjectField like the
        // numeric wrappers.
        case 11 : parentAddressSpace_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 13 : pgm_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 12 : pgmParm_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 14 : primaryOwner_ = (com.ibm.cdb.topomgr.jdo.BaseJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 15 : procStep_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 16 : stepName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        // Any local index past 16, the last field, is rejected.
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces a set of field values with those supplied by the associated StateManager.
     */
    public void jdoReplaceFields(int fields[]) {
      // Replaces in the order given; an invalid index throws partway through, leaving the earlier
      // fields replaced.
      for (int i=0; i<fields.length; ++i) jdoReplaceField(fields[i]);
    }

    /**
     * Hands a field value to the associated StateManager.
     */
    public void jdoProvideField(int index) {
      // Same index split as jdoReplaceField; this class's fields are handed to the state manager.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoProvideField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, CICategory_);
          break;
        case 1 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, assetID_);
          break;
        case 2 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, assetTag_);
          break;
        case 3 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, jobFunction_);
          break;
        case 4 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, jobName_);
          break;
        case 5 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, jobType_);
          break;
        case 6 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, jobUserid_);
          break;
        case 7 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastAuditState_);
          break;
        case 8 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastAuditTime_);
          break;
        case 9 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastLifecycleStateTime_);
          break;
        case 10 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lifecycleState_);
          break;
        // Object fields use providedObjectField and strings providedStringField, matching the
        // replacing calls.
        case 11 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, parentAddressSpace_);
          break;
        case 13 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, pgm_);
          break;
        case 12 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, pgmParm_);
          break;
        case 14 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, primaryOwner_);
          break;
        case 15 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, procStep_);
          break;
        case 16 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, stepName_);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Hands a set of field values to the associated StateManager.
     */
    public void jdoProvideFields(int fields[]) {
      // Provides in the order given; an invalid index stops the loop with
      // IllegalArgumentException.
      for (int i=0; i<fields.length; ++i) jdoProvideField(fields[i]);
    }

    /**
     * Copies a field value in this instance from another instance of the same Class.
     */
    protected void jdoCopyField(AddressSpaceJdo other, int index) {
      // Copies the raw field directly, without going through the state manager.
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoCopyField(other, index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {
        case 0 : this.CICategory_ = other.CICategory_;
          break;
        case 1 : this.assetID_ = other.assetID_;
          break;
        case 2 : this.assetTag_ = other.assetTag_;
          break;
        case 3 : this.jobFunction_ = other.jobFunction_;
          break;
        case 4 : this.jobName_ = other.jobName_;
          break;
        case 5 : this.jobType_ = other.jobType_;
          break;
        case 6 : this.jobUserid_ = other.jobUserid_;
          break;
        case 7 : this.lastAuditState_ = other.lastAuditState_;
          break;
        case 8 : this.lastAuditTime_ = other.lastAuditTime_;
          break;
        case 9 : this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
          break;
        case 10 : this.lifecycleState_ = other.lifecycleState_;
          break;
        // The parent reference is copied as the same object, not duplicated.
        case 11 : this.parentAddressSpace_ = other.parentAddressSpace_;
          break;
        case 13 : this.pgm_ = other.pgm_;
          break;
        case 12 : this.pgmParm_ = other.pgmParm_;
          break;
        case 14 : this.primaryOwner_ = other.primaryOwner_;
          break;
        case 15 : this.procStep_ = other.procStep_;
          break;
        case 16 : this.stepName_ = other.stepName_;
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      // other must be an AddressSpaceJdo, or the cast throws ClassCastException.
      AddressSpaceJdo o = (AddressSpaceJdo)other;
      // Both instances must share this state manager, and it must not be null.
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
    }
    /** Reads CICategory_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetCICategory_(AddressSpaceJdo that) {
      // With jdoFlags at or below zero, or no state manager, the field is read directly; otherwise
      // an unloaded field is fetched through getStringField at absolute index inherited count plus
      // 0.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.CICategory_);
      // A loaded field is returned directly, with no state manager fetch.
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+0)) return(that.CICategory_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+0, that.CICategory_));
    }

    /** Writes CICategory_, going through the StateManager when one is attached. */
    public final static void jdoSetCICategory_(AddressSpaceJdo that, java.lang.String value) {
		  // jdoFlags 0 or no state manager writes the field directly; otherwise the state manager
		  // receives both the old and the new value.
		  if (that.jdoFlags==0) {that.CICategory_ = value; return;}
		  if (that.jdoStateManager==null) {that.CICategory_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+0, that.CICategory_, value);
    }

    /** Reads assetID_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetassetID_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.assetID_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+1)) return(that.assetID_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+1, that.assetID_));
    }

    /** Writes assetID_, going through the StateManager when one is attached. */
    public final static void jdoSetassetID_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.assetID_ = value; return;}
		  if (that.jdoStateManager==null) {that.assetID_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+1, that.assetID_, value);
    }

    /** Reads assetTag_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetassetTag_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.assetTag_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+2)) return(that.assetTag_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+2, that.assetTag_));
    }

    /** Writes assetTag_, going through the StateManager when one is attached. */
    public final static void jdoSetassetTag_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.assetTag_ = value; return;}
		  if (that.jdoStateManager==null) {that.assetTag_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+2, that.assetTag_, value);
    }

    /** Reads jobFunction_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetjobFunction_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.jobFunction_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+3)) return(that.jobFunction_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+3, that.jobFunction_));
    }

    /** Writes jobFunction_, going through the StateManager when one is attached. */
    public final static void jdoSetjobFunction_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.jobFunction_ = value; return;}
		  if (that.jdoStateManager==null) {that.jobFunction_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+3, that.jobFunction_, value);
    }

    /** Reads jobName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetjobName_(AddressSpaceJdo that) {
      // Same pattern at local index 4; sameJdo and similarJdo read jobName_ through this accessor.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.jobName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+4)) return(that.jobName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+4, that.jobName_));
    }

    /** Writes jobName_, going through the StateManager when one is attached. */
    public final static void jdoSetjobName_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.jobName_ = value; return;}
		  if (that.jdoStateManager==null) {that.jobName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+4, that.jobName_, value);
    }

    /** Reads jobType_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetjobType_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.jobType_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+5)) return(that.jobType_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+5, that.jobType_));
    }

    /** Writes jobType_, going through the StateManager when one is attached. */
    public final static void jdoSetjobType_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.jobType_ = value; return;}
		  if (that.jdoStateManager==null) {that.jobType_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+5, that.jobType_, value);
    }

    /** Reads jobUserid_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetjobUserid_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.jobUserid_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+6)) return(that.jobUserid_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+6, that.jobUserid_));
    }

    /** Writes jobUserid_, going through the StateManager when one is attached. */
    public final static void jdoSetjobUserid_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.jobUserid_ = value; return;}
		  if (that.jdoStateManager==null) {that.jobUserid_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+6, that.jobUserid_, value);
    }

    /** Reads lastAuditState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlastAuditState_(AddressSpaceJdo that) {
      // Integer and Long fields go through getObjectField rather than a typed call.
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastAuditState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+7)) return(that.lastAuditState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+7, that.lastAuditState_));
    }

    /** Writes lastAuditState_, going through the StateManager when one is attached. */
    public final static void jdoSetlastAuditState_(AddressSpaceJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lastAuditState_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastAuditState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+7, that.lastAuditState_, value);
    }

    /** Reads lastAuditTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Long jdoGetlastAuditTime_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastAuditTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+8)) return(that.lastAuditTime_);
      return((java.lang.Long) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+8, that.lastAuditTime_));
    }

    /** Writes lastAuditTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastAuditTime_(AddressSpaceJdo that, java.lang.Long value) {
		  if (that.jdoFlags==0) {that.lastAuditTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastAuditTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+8, that.lastAuditTime_, value);
    }

    /** Reads lastLifecycleStateTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Long jdoGetlastLifecycleStateTime_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastLifecycleStateTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+9)) return(that.lastLifecycleStateTime_);
      return((java.lang.Long) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+9, that.lastLifecycleStateTime_));
    }

    /** Writes lastLifecycleStateTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastLifecycleStateTime_(AddressSpaceJdo that, java.lang.Long value) {
		  if (that.jdoFlags==0) {that.lastLifecycleStateTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastLifecycleStateTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+9, that.lastLifecycleStateTime_, value);
    }

    /** Reads lifecycleState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetlifecycleState_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lifecycleState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+10)) return(that.lifecycleState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+10, that.lifecycleState_));
    }

    /** Writes lifecycleState_, going through the StateManager when one is attached. */
    public final static void jdoSetlifecycleState_(AddressSpaceJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.lifecycleState_ = value; return;}
		  if (that.jdoStateManager==null) {that.lifecycleState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+10, that.lifecycleState_, value);
    }

    /** Reads parentAddressSpace_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetparentAddressSpace_(AddressSpaceJdo that) {
      // Reference fields skip the jdoFlags test: with a state manager attached, every read goes
      // through isLoaded and, if needed, getObjectField.
      if (that.jdoStateManager==null) return(that.parentAddressSpace_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+11)) return(that.parentAddressSpace_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+11, that.parentAddressSpace_));
    }

    /** Writes parentAddressSpace_, going through the StateManager when one is attached. */
    public final static void jdoSetparentAddressSpace_(AddressSpaceJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  // Writes go to the state manager whenever one is attached, whatever jdoFlags holds.
		  if (that.jdoStateManager==null) {that.parentAddressSpace_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+11, that.parentAddressSpace_, value);
    }

    /** Reads pgm_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetpgm_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.pgm_);
      // pgm_ uses local index 13 and pgmParm_ uses 12, matching their places in jdoFieldNames.
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+13)) return(that.pgm_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+13, that.pgm_));
    }

    /** Writes pgm_, going through the StateManager when one is attached. */
    public final static void jdoSetpgm_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.pgm_ = value; return;}
		  if (that.jdoStateManager==null) {that.pgm_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+13, that.pgm_, value);
    }

    /** Reads pgmParm_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetpgmParm_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.pgmParm_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+12)) return(that.pgmParm_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+12, that.pgmParm_));
    }

    /** Writes pgmParm_, going through the StateManager when one is attached. */
    public final static void jdoSetpgmParm_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.pgmParm_ = value; return;}
		  if (that.jdoStateManager==null) {that.pgmParm_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+12, that.pgmParm_, value);
    }

    /** Reads primaryOwner_, asking the StateManager when it is not loaded. */
    public final static com.ibm.cdb.topomgr.jdo.BaseJdo jdoGetprimaryOwner_(AddressSpaceJdo that) {
      // Same flag-free pattern as parentAddressSpace_, at local index 14.
      if (that.jdoStateManager==null) return(that.primaryOwner_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+14)) return(that.primaryOwner_);
      return((com.ibm.cdb.topomgr.jdo.BaseJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+14, that.primaryOwner_));
    }

    /** Writes primaryOwner_, going through the StateManager when one is attached. */
    public final static void jdoSetprimaryOwner_(AddressSpaceJdo that, com.ibm.cdb.topomgr.jdo.BaseJdo value) {
		  if (that.jdoStateManager==null) {that.primaryOwner_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+14, that.primaryOwner_, value);
    }

    /** Reads procStep_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetprocStep_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.procStep_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+15)) return(that.procStep_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+15, that.procStep_));
    }

    /** Writes procStep_, going through the StateManager when one is attached. */
    public final static void jdoSetprocStep_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.procStep_ = value; return;}
		  if (that.jdoStateManager==null) {that.procStep_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+15, that.procStep_, value);
    }

    /** Reads stepName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetstepName_(AddressSpaceJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.stepName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+16)) return(that.stepName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+16, that.stepName_));
    }

    /** Writes stepName_, going through the StateManager when one is attached. */
    public final static void jdoSetstepName_(AddressSpaceJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.stepName_ = value; return;}
		  if (that.jdoStateManager==null) {that.stepName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+16, that.stepName_, value);
    }

    /**
     * Serializes the object
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
	  // jdoPreSerialize runs before the default write, so the state manager can load the fields
	  // before they are written.
	  jdoPreSerialize();
	  out.defaultWriteObject();
    }

    /**
     * Deserializes the object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    // Reads the default serialized fields back with no extra steps.
	    in.defaultReadObject();
    }

    // *** END JDO ***
}
