/*
 * Stores private-key-file topology objects through JDO, on top of the DataFileJdo mapping, and
 * turns incoming model objects into persistent rows. A persistJdo call computes GUIDs with the
 * NamingUtility and, when both reconciliation flags are on, merges duplicate master records. It
 * then finds or creates the matching JDO, queues changes in a JdoUpdateMap, applies them with
 * updatePersistentStore, and optionally rewrites aliased GUIDs over a raw JDBC connection. Lookups
 * check the pending JdoUpdateMap first, matching by top GUID or by the URI key, and only then
 * query the store. The map of source tokens to GUIDs and the update map are the state shared by
 * every step of one call. The JDO enhancement members at the end declare no fields of their own
 * and pass every field number to DataFileJdo.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of the PrivateKeyFile model type. Its only identity key is the URI. The display
 * name comes from fixedPath, or from the URI when fixedPath is unset or empty. All stored fields
 * are inherited, so this class adds lookup, matching and bidi handling around the parent's update
 * logic.
 */
public class PrivateKeyFileJdo extends com.seldelor.topomgr.jdo.topology.sys.DataFileJdo implements com.seldelor.platform.model.topology.app.PrivateKeyFile,javax.jdo.spi.PersistenceCapable {
  /**
   * One logger is shared by all static and instance methods. Most failures here are logged through
   * it with a localized message key.
   */
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(PrivateKeyFileJdo.class);
  /**
   * The model interface name. getClassName returns it, and the sameJdoTest and getJdoKeys error
   * messages include it.
   */
  static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.PrivateKeyFile";
  public java.lang.String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Builds a new record for the request version in ctx. A null GUID argument makes it generate a
   * fresh unique one. The primary key is built from the GUID and the version, so the GUID must be
   * set first. Any exception is printed and logged but not rethrown, so a failed setup returns a
   * partly filled object.
   */
  public PrivateKeyFileJdo(com.seldelor.platform.model.Guid ignored_guid,com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super();
    try {
      if (ignored_guid == null){
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
        setGuid(ignored_guid);
      }
      // The pk depends on getGuid(), so this step must stay after the GUID branch above.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session flagged as a regular user is recorded as creator. A missing session or a
      // non-regular user is recorded as "system", and lastModifiedBy copies whichever name was
      // chosen.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
// Runs after all fields are set. The no-argument constructor calls it too, so both ways of
// creating an object prime the attribute-priority cache.
setAttrPrioCache();
    } catch(java.lang.Exception e) {
      e.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }
  /**
   * Used by JDO registration and by jdoNewInstance. It leaves the GUID, pk and audit fields unset.
   */
  public PrivateKeyFileJdo() {
    super();
    setAttrPrioCache();
  }
  /**
   * Returns every stored record of this class for the context version. excludeSubclass is passed
   * to BaseJdo.getAll to decide whether subclass rows are included.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
    return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  /**
   * Same as getAll, but also filtered by the run id of the current request, as
   * BaseJdo.getAllWithRunId defines.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  /**
   * Hands garbage collection of this class's records for the context version to BaseJdo.gcJdo.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class,ctx.getVersion(),ctx);
  }
  /**
   * Returns the parent's attribute map unchanged, since this class adds no attributes.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map attributes=super.getAllAttributes();
return attributes;
  }
/**
 * Tries two naming rules in turn and caps the result with purifyString at 192 characters. For
 * example, with fixedPath unset and URI "/keys/a.pem", rule 0 gives "/keys/a.pem". If both
 * fixedPath and URI give an empty name, AttributeNotSetException is thrown.
 */
public java.lang.String generateDisplayName()  throws com.seldelor.platform.model.AttributeNotSetException{
log_.debug("generateDisplayName() start");
java.lang.String name="";
java.lang.String pathValue="";
boolean attrNotSet=false;
log_.debug("temporary hack");
boolean disabled=false;
disabled=false;
// The ""+ concatenation turns the fixed path into a String. The emptiness test below then decides
// whether it is used.
if (hasFixedPath()){
pathValue=""+getFixedPath();
}
else{ attrNotSet=true;}
if (!attrNotSet && pathValue!=null && !pathValue.equals("")){
name=name+pathValue;
}
else{
log_.debug("attribute fixedPath not set");
// Falls back to the URI-based rule only when fixedPath is unset or empty.
name=generateDisplayNameWithNamingRule0();
if( name==null || name.equals("")){log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
}
}
return purifyString(name,192);
}
/**
 * Naming rule 0 returns the URI as a string, or "" when the URI is unset or empty. It logs in that
 * case but does not throw; generateDisplayName throws on the empty result.
 */
private java.lang.String generateDisplayNameWithNamingRule0()  throws com.seldelor.platform.model.AttributeNotSetException{
log_.debug("generateDisplayNameWithNamingRule0() start");
java.lang.String name="";
java.lang.String uriValue="";
boolean attrNotSet=false;
boolean disabled=false;
boolean disabledExist=false;
disabled=false;
if (hasURI()){
uriValue=""+getURI();
}
else{ attrNotSet=true;}
if (disabled && !disabledExist){
log_.debug("attribute URI is disabled and not set");
}
else if (disabled && disabledExist || attrNotSet || uriValue==null || uriValue.equals("")){
log_.debug("attribute URI not set or null value");
log_.info("unexpected error: cannot generate displayName");
}
else{
name=name+uriValue;
}
return name;
}
  /**
   * Entry point with no source-token map. It passes a fresh empty HashMap, so the tokens collected
   * during this call are not seen by the caller.
   */
  public static com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo persistJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.PrivateKeyFile, TopologyActionContext)");
com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,new java.util.HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.PrivateKeyFile, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Resolves GUIDs for the object, optionally merges duplicate masters, persists it, flushes all
   * queued updates, and then optionally rewrites aliased GUIDs. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo persistJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile ignored_obj, java.util.Map ignored_stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException,com.ibm.cdb.topomgr.MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.PrivateKeyFile, Map, TopologyActionContext)");
//
//      Use the NamingUtility and run a computeGuidResults() call.
//

    final com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
    // Filled by computeGuidResults while it resolves the object's dependencies. It is not read
    // again in this method.
    java.util.HashMap dependencyMap=new java.util.HashMap(13);

    java.util.List guidMap=null;
// Collects every create, no-op and field change made during this call. Nothing reaches the store
// until updatePersistentStore runs further down.
com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

    try {
      guidMap=namingUtil.computeGuidResults(ignored_obj,dependencyMap,ctx.getVersion ());
// Merging happens only when both the reconciliation-enhancements flag and the merge flag are on.
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
java.util.List masterGuids=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(ignored_obj,guidMap);
// A merge is needed only when the naming results point at more than one existing master record.
if ( (masterGuids!=null) && (masterGuids.size() >1) ){
java.util.ArrayList masterJdos=new java.util.ArrayList();
for (int i=0;i<masterGuids.size();i++){
com.seldelor.platform.model.Guid aMasterGuid=(com.seldelor.platform.model.Guid)masterGuids.get(i);
com.ibm.cdb.topomgr.jdo.BaseJdo aMasterJdo=com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(aMasterGuid,ctx);
masterJdos.add(i,aMasterJdo);
}
// MergeUtility picks the record that survives. If it returns null, nothing is merged and the guid
// list is left unchanged.
com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo=com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo !=null){
// The survivor is taken out of the list so that only the other masters are merged into it.
masterJdos.remove(durableJdo);
com.seldelor.platform.model.util.GuidResult gResult=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap,ignored_obj);
java.util.List guids=gResult.getGuidList(); 
com.seldelor.platform.model.Guid durableGuid=durableJdo.getGuid();
// Moves the durable GUID to index 0 of this object's guid list. Removing it first avoids listing
// it twice; for example [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
guids.remove(durableGuid);
guids.add(0,durableGuid);
for (int i=0;i<masterJdos.size();i++){
com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo=(com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
// A master GUID whose record could not be loaded gives a null entry, and that entry is skipped.
if (transientJdo !=null){
com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
}
}
}
}
}

      // With GUID aliasing on, correlateGuids runs on the computed guidMap before anything is
      // persisted.
      if (props.getTopomgrGuidAliasing())
      {
      correlateGuids(guidMap, ctx.getVersion());
      }

    } catch(java.lang.Throwable e) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 

    // Each top-level persist starts with an empty processed-object set, shared through all nested
    // updateJdoByObj calls.
    com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo jdo = persistJdo(ignored_obj, guidMap, ctx, new java.util.HashSet(), updateMap, ignored_stknGuidMap);

    // Applies every update queued in updateMap, together with the source-token map.
    updatePersistentStore(updateMap, ctx, ignored_stknGuidMap);
    

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
    // The JDBC connection comes from the Kodo persistence manager. It is closed in the finally
    // block even if updateGuids fails.
    java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
    updateGuids(guidMap,conn);
    }
    finally
    {
    try
    { 
      conn.close();
    }
    catch(Exception xe)
    {
      // A failure to close the connection is only logged, so it does not hide the result or an
      // exception from updateGuids.
      log_.error("Unexpected error", xe);
    }
    }
    }
    
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.PrivateKeyFile, Map, TopologyActionContext)");
    return jdo;
  }
  /**
   * Does the find-or-create work for one object within a shared updateMap. If no record is found,
   * a new one is created under the top GUID. If a record exists, it is updated in place, upgraded
   * from a superclass record, or left alone when its class is unrelated. Finally the record is
   * looked up again so the caller gets the instance now in the update map.
   */
  public static com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo persistJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
// Stays null for new records. For an existing record it carries the stored attribute priorities
// into updateJdoByObj.
java.lang.String attrPriosFromDb=null;  
ctx.getAuditLog(); 
ctx.getPersistenceManager();
com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
// No record exists in the pending updates or in the store, so a new one is created.
if (existingJdo==null){
com.seldelor.platform.model.Guid masterGuid=getTopGuid(guidMap,obj);
// Without a top GUID a new record cannot be keyed, so the object is rejected.
if (masterGuid==null){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo jdo=new com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo(masterGuid,ctx);
try {
// Objects with a source token map that token to their GUID. Objects without one add their GUID to
// a shared Set kept under the "" key. For example, two untokened objects g1 and g2 leave "" ->
// {g1, g2}.
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else if (stknGuidMap.containsKey("")) {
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
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
// The new record is registered in updateMap before its attributes are copied. Nested lookups
// through findJdo during updateJdoByObj will then find this instance instead of creating another
// one.
updateMap.add(jdo,new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try{
jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
}
else{
// Registers the existing record as a no-op first, so it is part of updateMap even if no field
// changes.
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
if (existingJdo != null && existingJdo.hasAttrPrios()) { attrPriosFromDb=existingJdo.getAttrPrios();
if (attrPriosFromDb != null) {
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
try {
if (obj.hasSourceToken()) {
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
// Storing data for a record marked deleted brings it back, through a queued change of deleted to
// false.
if (existingJdo.getDeleted()){
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
}
// A lower number from the request replaces the stored priority. For example, stored 5 and request
// 3 queues priority 3, while a request of 7 leaves 5.
if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()){
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
}
// The existing record is this class or a subclass of it, so it can be updated directly.
if (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class.isAssignableFrom(existingJdo.getClass())){
try {
((com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
// Marks the record as seen by the current run when its runId differs.
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
}
}
else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class)){
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo jdo = null;
try {
jdo = new com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo(existingJdo.getGuid(),ctx);

// Reuses the old primary key rather than the one the constructor built, so the replacement takes
// the same stored identity.
jdo.setPk(existingJdo.getPk());
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
// Inherited values are copied into the new instance before morphJdo swaps the two in updateMap.
// Only after that is the incoming object applied.
existingJdo.copyJdo(jdo,updateMap);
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
// The existing class is unrelated to this one. The conflict is logged with both class names and
// nothing is queued for the object.
try {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "PrivateKeyFileJdo", existingJdo.getClass().getName()}));
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
}
      com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo b = null;
      try {
        // Looks the record up again through updateMap, so a new or morphed instance is found in
        // place of the earlier result.
        b = findJdo(obj,guidMap,ctx,updateMap);
        objToReturn = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)b;
      }
      catch (java.lang.ClassCastException cce) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
		try{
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
// No record of this class was found after the updates. findJdoTest runs for its diagnostic
// logging, and null is returned.
if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo))
{
findJdoTest(obj,ctx,updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"PrivateKeyFileJdo"}));

}
return objToReturn;
  }
  /**
   * Same as the two-argument form with a source-token map, but with the context and map parameters
   * in the other order.
   */
  public static com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo persistJdo3(com.seldelor.platform.model.topology.app.PrivateKeyFile ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map ignored_stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.PrivateKeyFile, TopologyActionContext, Map");
com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,ignored_stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.PrivateKeyFile, TopologyActionContext, Map");
    return returnValue;
  }
/**
 * Loads the record by the object's own GUID. Returns null when the object has no GUID or when
 * reading it fails.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.PrivateKeyFile ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx){
try {
if (!ignored_obj.hasGuid() || ignored_obj.getGuid()==null) return null;
return getJdoByGuid(ignored_obj.getGuid(),ctx);
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);}
return null;
}
/**
 * Resolves the object's GUIDs and loads the record for the master GUID. No master with no top GUID
 * either is a MissingKeyException; no master with a top GUID means a new object and returns null.
 * Naming or load failures are logged and give null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
java.util.HashMap dependencyMap=new java.util.HashMap(13);

java.util.List guidMap=null;
try {
guidMap=namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
} catch(java.lang.Throwable e) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
return null;
}
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null){
if (getTopGuid(guidMap,obj)==null)   throw new com.ibm.cdb.topomgr.MissingKeyException();
return null;
}
try {
return getJdoByGuidInternal(masterGuid,ctx);
}
catch (java.lang.Throwable e){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
}
return null;
}
/**
 * Searches the pending updateMap for a record whose GUID equals the top GUID, so objects created
 * earlier in the same batch are reused. It then falls back to the stored record for the master
 * GUID. A missing top GUID is an error, but a missing master GUID just means no record exists.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.seldelor.platform.model.Guid guid=getTopGuid(guidMap,obj);
if (guid == null) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
log_.debug("Looking for object " + obj + " with GUID " + guid);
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
com.seldelor.platform.model.Guid masterGuid=getMasterGuid(guidMap,obj);
if (masterGuid==null) return null;
return getJdoByGuidInternal(masterGuid,ctx);
}
/**
 * Tries a match on this class's URI key first, then the parent class's lookup. A
 * MissingKeyException is rethrown only when both lookups threw. If only the parent throws, the
 * result is null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
boolean missingKey = false;
try  {
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
}
catch (com.ibm.cdb.topomgr.MissingKeyException mkex){ missingKey = true; }
try  {
return com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.findJdo (obj,ctx,updateMap);
 }
catch(com.ibm.cdb.topomgr.MissingKeyException ex){
if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.PrivateKeyFile");
}
return null;
}
/**
 * Builds the URI key once, checks pending PrivateKeyFileJdo records for a matching URI, then falls
 * back to getJdo. The finally block empties the key map whether the lookup returns, finds nothing
 * or throws.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Map objKeys = null;
try  {
java.util.Set updatedJdos = updateMap.getJdos();
objKeys=getJdoKeys(obj,ctx,updateMap);
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
if ((j instanceof com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo) && ((com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
return j;
} }
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
 }
finally   {
if (objKeys!=null){
objKeys.clear();
objKeys=null;}
}
return null;
}
/**
 * Diagnostic form of the lookup, called after persistJdo fails to return a record. It uses
 * sameJdoTest so URI mismatches are logged, then falls back to the parent's test lookup.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
if (jdo != null) return jdo;
return com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.findJdoTest (obj,ctx,updateMap);
}
/**
 * Scans pending records like findSpecificJdo but compares them with sameJdoTest, then falls back
 * to getJdo.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
if (j instanceof com.seldelor.platform.model.topology.app.PrivateKeyFile && ((com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)j).sameJdoTest(obj, ctx,updateMap) ) {
return j;
} }
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
return null;
}
/**
 * Treats the records as the same only when objKeys holds a URI equal to the latest URI for this
 * record. The latest URI is what findLatestValue returns from the stored field and updateMap. An
 * object without a URI key never matches.
 */
public boolean sameJdo(com.seldelor.platform.model.topology.app.PrivateKeyFile obj,java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
boolean notSame = false;
if (!notSame) {
if (objKeys.get("URI") != null) {
java.lang.String objVal = (java.lang.String)objKeys.get("URI");
java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this),updateMap); 
if (!stringCompare(objVal,jdoVal)) notSame = true;
} 
else  { notSame = true; }
}
if (!notSame) return true;
return false;
}
/**
 * Unlike sameJdo, an object with no URI counts as a match here. A differing URI, or a failure to
 * read it, is logged with a stack trace and counts as different.
 */
public boolean sameJdoTest(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
boolean notSame = false;
if (!notSame) {
try {
if (obj.hasURI()) {
// Truncated the same way as getJdoKeys so the comparison uses the stored form of the value.
java.lang.String objVal =  purifyString(obj.getURI(),192);
java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this),updateMap);
if (!stringCompare(objVal,jdoVal)){
notSame =  true;
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal  }),new Exception());
}
 } }
catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "URI"}),new Exception());
notSame = true; }
}
if (!notSame) return true;
return false;
}
/**
 * The only key is the URI, cleaned by purifyString to at most 192 characters. It is left out when
 * the object has no URI, and a read failure is logged and gives an empty map.
 */
public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
java.util.Map keys = new java.util.HashMap(13);
try {
if (obj.hasURI()) {
keys.put( "URI" , (java.lang.String)purifyString(obj.getURI(),192) );
}
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME, "URI"}),new Exception()); }
return keys;
}
/**
 * Similar means both records have a non-null fixedPath and the two paths are equal. A null
 * argument, or a null path on either side, gives false.
 */
public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo ignored_obj) {
if (ignored_obj == null ) {
return false;
}
boolean notSimilar = false;
if (!notSimilar) {
if ((LogicalContentJdo.jdoGetfixedPath_(this) == null) || (LogicalContentJdo.jdoGetfixedPath_(ignored_obj) == null)) {
notSimilar = true;
}
else {
if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(LogicalContentJdo.jdoGetfixedPath_(ignored_obj))) {
notSimilar = true;
}
}
}
if (!notSimilar) return true;
return false;
}
  /**
   * Copies the incoming object into this record after choosing its bidi format; the parent
   * updateJdoByObj does the attribute work. An object already in processedObjs returns early,
   * before the bidi logic and the parent call. Failures other than MissingKeyException and
   * GuidExistsException are rethrown as MissingKeyException.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.app.PrivateKeyFile obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map ignored_stknGuidMap, java.lang.String ignored_attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

    updateMap.getAttrsThatWereSet();
java.util.ArrayList classNames = updateMap.getClassNames();
// Adds the model class name to updateMap's shared list of class names.
classNames.add("com.seldelor.platform.model.topology.app.PrivateKeyFile");

        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        // Stays -99999, with an empty data-source map, unless apc_ is set. When it is set, both
        // come from the context's MSS GUID and from attrPriosFromDb.
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
        if (apc_ != null)
        {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(ignored_attrPriosFromDb);
        }


    if (processedObjs.contains(obj)){
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // The format already stored on this record takes precedence; the rules below only fill it in
      // when it is null.
      if (this.hasBidiFormat())
      {
      bidiFormat = this.getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

      int bidiFlag = obj.getBidiFlag();

      // Flag 2 uses the object's own format. Flag 1 auto-detects one from the object. Flags 3 and
      // 4 turn transformation off. Any other flag, or no flag, falls through to the request
      // context below.
      if (bidiFlag == 2) {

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
      bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
      }
      }
      else if (bidiFlag == 3 ||
      bidiFlag == 4) {

      endLookup = true;
      bidiTransform = false;
      }
      }

      // With no decision from the object's flag, the request's bidi format is used if one is set.
      // For example, no stored format, no flag and a request format of F gives F.
      if (!endLookup)
      {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
      {
      bidiTransform = false;
      }
      else
      {
      if (bidiFormat == null)
      {
      bidiFormat = ctxBidiFormat;
      }
      }
      }

      // Only a format that BiDiEngine.verifyBiDiFormatValue accepts is written back to the
      // incoming object; otherwise its format is set to null. The parent update below then sees
      // the resolved value.
      if (bidiFormat != null &&
com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
{
obj.setBidiFormat(bidiFormat);
}
else
{
obj.setBidiFormat(null);
}

log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, ignored_stknGuidMap, ignored_attrPriosFromDb);

    } catch(java.lang.Exception ex) {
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
   * This class has no fields of its own, so copying is the parent's work. The only extra step is
   * logging an error when the target is not a PrivateKeyFileJdo.
   */
  public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo jdo = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo) copyToJdo;
  }
  /**
   * The four reference-removal and deletion methods below hand the work straight to DataFileJdo,
   * since this class holds no references of its own.
   */
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.removeJdoRefs (ctx);
  }
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs (ctx,removedGuidSet);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super.deleteJdoRefs (ctx);
  }
  public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,  java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs (ctx, removedGuidSet);
  }
  /**
   * Restoring here just calls undelete on this record; the context is not used.
   */
  public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    undelete(); 
  }
  /**
   * Starts a comparison with an empty pair map, which the four-argument form uses to track pairs
   * of records.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // A pair already in refMap gets a fresh result for (this, o) instead of being compared again,
    // so comparisons through circular references stop.
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    // All compared fields are inherited, so the parent's results are returned as they are. A
    // failed cast of o changes nothing.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
    com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo obj = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo) o;
    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * Same pattern as compareJdo, but using the parent's merge-specific comparison.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
    com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo obj = (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo) o;
    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * Runs a JDOQL query for a PrivateKeyFileJdo row with this GUID and a version other than 0. It
   * returns true when runQuerySingle finds one.
   */
  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    String filterString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(LogicalContentJdo.jdoGetguid_(this));
    Object obj = runQuerySingle(filterString, paramString, paramValues, com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo.class, ctx.getPersistenceManager(), true);
 
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
  private static final long serialVersionUID = 6142652373015251129L;
  /**
   * Number of managed fields declared by DataFileJdo and its superclasses. Field numbers below it
   * belong to them, and since this class adds none, every valid number does.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.jdoGetManagedFieldCount();

  static Class dataFileJdoClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so the static setup below fails as a linkage
   * error instead of a checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Looks the parent class up by name once and caches it in dataFileJdoClass.
   */
  private static Class jdoPersistenceCapableSuperclass = (dataFileJdoClass != null) ? dataFileJdoClass : (dataFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo"));

  /**
   * The three metadata arrays are empty because this class declares no persistent fields of its
   * own.
   */
  private static String[] jdoFieldNames = new String[] {
  };

  private static Class[] jdoFieldTypes = new Class[] {
  };

  private static byte[] jdoFieldFlags = new byte[] {
  };

  static Class privateKeyFileJdoClass;

  static {
    // Registers the class metadata with the JDO runtime and supplies a prototype instance. The
    // runtime can then create instances through jdoNewInstance without reflection.
    JDOImplHelper.registerClass(privateKeyFileJdoClass != null ? privateKeyFileJdoClass : (privateKeyFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PrivateKeyFileJdo());
  }

  /**
   * Creates a managed instance for a state manager and copies the key fields from the object id.
   * Setting jdoFlags to 1 (LOAD_REQUIRED in JDO) makes field reads go through the state manager
   * until the fields are loaded.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    PrivateKeyFileJdo result = new PrivateKeyFileJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the method above, but without copying key fields, for instances whose identity the
   * state manager sets itself.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    PrivateKeyFileJdo result = new PrivateKeyFileJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * Adds 0 own fields to the parent's count. The JDO runtime uses this total to number fields
   * across the hierarchy.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0
        + com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.jdoGetManagedFieldCount();
  }

  /**
   * Converts an absolute field number to one relative to this class. If the parent manages 20
   * fields, field 5 gives -15 and goes to super, while field 20 gives 0 and throws, since this
   * class defines no field 0.
   */
  public void jdoReplaceField(int fieldNumber) {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (relativeFieldNumber) {
      default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i=0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * Uses the same numbering as jdoReplaceField: inherited numbers go to the parent, and any other
   * number is rejected.
   */
  public void jdoProvideField(int fieldNumber) {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (relativeFieldNumber) {
      default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i=0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Copies a single field from another instance, using the same split between inherited numbers
   * and numbers this class would own.
   */
  protected void jdoCopyField(PrivateKeyFileJdo other, int fieldNumber) {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0) {
      super.jdoCopyField(other, fieldNumber);
      return;
    }
    switch (relativeFieldNumber) {
      default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must be managed by the same non-null state manager. A different manager gives
   * IllegalArgumentException and a null one gives IllegalStateException, both before any field is
   * copied.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    PrivateKeyFileJdo tmp = (PrivateKeyFileJdo) other;
    if (tmp.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i=0; i < fieldNumbers.length; i++) {
      jdoCopyField(tmp, fieldNumbers[i]);
    }
  }

  /**
   * jdoPreSerialize runs before default serialization so the JDO state can fill the fields before
   * they are written.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
