package com.seldelor.topomgr.jdo.topology.sys.aix;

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

public class AixKernelDriverJdo extends com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo implements com.seldelor.platform.model.topology.sys.aix.AixKernelDriver,javax.jdo.spi.PersistenceCapable {
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(AixKernelDriverJdo.class);
  static final java.lang.String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.sys.aix.AixKernelDriver";
  public java.lang.String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new entity from the request context. A null GUID gets a freshly generated one, and
   * the primary key is derived from the GUID plus the context version. Any exception is logged,
   * not rethrown, so fields set before the failure stay set.
   */
  public AixKernelDriverJdo(com.seldelor.platform.model.Guid ignored_guid,com.seldelor.topomgr.context.TopologyActionContext ctx) {
    super();
    try {
      if (ignored_guid == null){
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      } else {
        setGuid(ignored_guid);
      }
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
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
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
setAttrPrioCache();
    } catch(java.lang.Exception e) {
      e.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  }
  /**
   * No-argument form used for the JDO prototype and by jdoNewInstance; it sets nothing but the
   * attribute priority cache.
   */
  public AixKernelDriverJdo() {
    super();
    setAttrPrioCache();
  }
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
    return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx,boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm=ctx.getPersistenceManager();
return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class,ctx.getVersion(),ctx);
  }
  public java.util.Map getAllAttributes() {
    java.util.Map m=super.getAllAttributes();

return m;
  }

  /**
   * Delegates with a fresh, empty source-token map.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, TopologyActionContext)");
com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,new java.util.HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Resolves GUIDs for the object, optionally merges duplicate masters, persists it, flushes all
   * queued updates, and then optionally rewrites aliased GUIDs. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver ignored_obj, java.util.Map ignored_stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws java.rmi.AccessException,com.ibm.cdb.topomgr.MissingKeyException,com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, Map, TopologyActionContext)");
//
//      Use the NamingUtility and run a computeGuidResults() call.
//

    final com.seldelor.platform.model.util.NamingUtility namingUtil=(com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
    java.util.HashMap dependencyMap=new java.util.HashMap(13);

    java.util.List guidMap=null;
com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

    try {
      guidMap=namingUtil.computeGuidResults(ignored_obj,dependencyMap,ctx.getVersion ());
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
java.util.List masterGuids=com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(ignored_obj,guidMap);
// Merging runs only when the naming result maps to more than one existing master.
if ( (masterGuids!=null) && (masterGuids.size() >1) ){
java.util.ArrayList masterJdos=new java.util.ArrayList();
for (int i=0;i<masterGuids.size();i++){
com.seldelor.platform.model.Guid aMasterGuid=(com.seldelor.platform.model.Guid)masterGuids.get(i);
com.ibm.cdb.topomgr.jdo.BaseJdo aMasterJdo=getJdoByGuidInternal(aMasterGuid,ctx);
masterJdos.add(i,aMasterJdo);
}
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
guids.add(0,durableGuid);
for (int i=0;i<masterJdos.size();i++){
com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo=(com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
// Masters whose lookup returned null are skipped.
if (transientJdo !=null){
com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
}
}
}
}
}

      if (props.getTopomgrGuidAliasing())
      {
      correlateGuids(guidMap, ctx.getVersion());
      }

    } catch(java.lang.Throwable e) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 

    // Uses the same updateMap as the merge step, so findJdo sees jdos that are already queued
    // there.
    com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo jdo = persistJdo(ignored_obj, guidMap, ctx, new java.util.HashSet(), updateMap, ignored_stknGuidMap);

    updatePersistentStore(updateMap, ctx, ignored_stknGuidMap);
    

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
    // Works on the persistence manager's JDBC connection, which is closed in finally. A failure to
    // close is only logged.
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
      log_.error("Unexpected error", xe);
    }
    }
    }
    
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, Map, TopologyActionContext)");
    return jdo;
  }
  /**
   * Core persist step. It looks the object up, creates a new jdo or updates or morphs the existing
   * one, and queues all changes in updateMap. The result is looked up again at the end.
   */
  public static com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
java.lang.String attrPriosFromDb=null;  
ctx.getAuditLog(); 
ctx.getPersistenceManager();
com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo=findJdo(obj,guidMap,ctx,updateMap);
if (existingJdo==null){
com.seldelor.platform.model.Guid masterGuid=getTopGuid(guidMap,obj);
// A new object needs a top GUID. Without one there is no identity to create it under.
if (masterGuid==null){
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo jdo=new com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo(masterGuid,ctx);
try {
// Objects with a source token map that token to their GUID. Objects without one collect their
// GUIDs in a Set stored under the key "".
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
// The new jdo is queued before updateJdoByObj runs, so lookups during the update find it in
// updateMap.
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
if (com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class.isAssignableFrom(existingJdo.getClass())){
try {
((com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
} catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
throw ex;
}
// runId is updated after the attribute update and only when it differs.
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
}
}
else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class)){
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo jdo = null;
try {
jdo = new com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo(existingJdo.getGuid(),ctx);

jdo.setPk(existingJdo.getPk());
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
throw new com.ibm.cdb.topomgr.MissingKeyException();
}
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
try {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AixKernelDriverJdo", existingJdo.getClass().getName()}));
}
catch (com.seldelor.platform.model.AttributeNotSetException ex) {
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
}
}
}
      com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo objToReturn = null;
      com.ibm.cdb.topomgr.jdo.BaseJdo b = null;
      try {
        // Looked up again so the caller gets whatever now holds the identity, including jdos
        // created or morphed above.
        b = findJdo(obj,guidMap,ctx,updateMap);
        objToReturn = (com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo)b;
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
// No AixKernelDriverJdo was found. findJdoTest runs for its diagnostic logging, and null is
// returned.
if(objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo))
{
findJdoTest(obj,ctx,updateMap);
log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"AixKernelDriverJdo"}));

}
return objToReturn;
  }
  public static com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo persistJdo3(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map ignored_stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, TopologyActionContext, Map");
com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo returnValue=null;
 returnValue=persistJdo(ignored_obj,ignored_stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver, TopologyActionContext, Map");
    return returnValue;
  }
/**
 * Returns null when the object carries no GUID or a null one.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver ignored_obj, com.seldelor.topomgr.context.TopologyActionContext ctx){
try {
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
public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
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
 * Jdos queued in updateMap are checked by GUID before the store, so objects created earlier in the
 * same run are found. A jdo whose GUID cannot be read is logged and skipped.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, java.util.List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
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
 * Tries the URI-based lookup first, then the DataFileJdo lookup. MissingKeyException escapes only
 * when both lookups threw it. Otherwise no match gives null.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
boolean missingKey = false;
try  {
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
}
catch (com.ibm.cdb.topomgr.MissingKeyException mkex){ missingKey = true; }
try  {
return com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo.findJdo (obj,ctx,updateMap);
 }
catch(com.ibm.cdb.topomgr.MissingKeyException ex){
if (missingKey) throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.sys.aix.AixKernelDriver");
}
return null;
}
/**
 * Matches queued jdos of this class by URI and then falls back to getJdo. The key map is cleared
 * in finally whether or not a match is found.
 */
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Map objKeys = null;
try  {
java.util.Set updatedJdos = updateMap.getJdos();
objKeys=getJdoKeys(obj,ctx,updateMap);
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
if ((j instanceof com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo) && ((com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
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
public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
if (jdo != null) return jdo;
return com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo.findJdoTest (obj,ctx,updateMap);
}
public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, com.seldelor.topomgr.context.TopologyActionContext ctx,com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException{
java.util.Set updatedJdos = updateMap.getJdos();
java.util.Iterator iter = updatedJdos.iterator();
while (iter.hasNext()) {
com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
// Matching here checks the PrivateKeyFile interface, but the cast is to AixKernelDriverJdo.
if (j instanceof com.seldelor.platform.model.topology.sys.aix.AixKernelDriver && ((com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo)j).sameJdoTest(obj, ctx,updateMap) ) {
return j;
} }
com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) return jdo;
return null;
}
  /**
   * Resolves the bidi format, lets the superclass queue the inherited attributes, then queues this
   * class's own attributes subject to attribute prioritization. MissingKeyException and
   * GuidExistsException are rethrown as they are; any other exception becomes a
   * MissingKeyException.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.aix.AixKernelDriver obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    if (processedObjs.contains(obj)){
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this jdo takes precedence over everything below.
      if (this.hasBidiFormat())
      {
      bidiFormat = this.getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

      int bidiFlag = obj.getBidiFlag();

      // Flag 2 takes the object's own format, flag 1 auto-detects one, and flags 3 and 4 turn
      // transformation off. Any other flag, or no flag, falls through to the request context.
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

      // Only a verified format is kept on the object. A null or invalid format is cleared before
      // the superclass update.
      if (bidiFormat != null &&
com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
{
obj.setBidiFormat(bidiFormat);
}
else
{
obj.setBidiFormat(null);
}

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);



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
   * Copies the inherited state, then this class's own fields, into copyToJdo. A target of another
   * class is logged and only the superclass copy happens.
   */
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof AixKernelDriverJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    AixKernelDriverJdo otherJdo = (AixKernelDriverJdo) copyToJdo;

  }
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
   * Only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    undelete(); 
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  /**
   * refMap records pairs already being compared. A repeated pair returns a fresh result without
   * recursing, which stops cycles between referenced objects.
   */
  public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
    com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo obj = (com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo) o;

    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
    com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo obj = (com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo) o;

    return results;
    }
    catch (java.lang.Exception ex) {
      return results;
    }
  }
  /**
   * True when a stored row with this GUID has a non-zero version.
   */
  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    String filterString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(jdoGetguid_(this));
    Object obj = runQuerySingle(filterString, paramString, paramValues, com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo.class, ctx.getPersistenceManager(), true);
 
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
  private static final long serialVersionUID = 59034782635063736L;

// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo.jdoGetManagedFieldCount();

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = loadJdoClass("com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo");

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      JDOImplHelper.registerClass(loadJdoClass("com.seldelor.topomgr.jdo.topology.sys.aix.AixKernelDriverJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AixKernelDriverJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class loadJdoClass(String className) {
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
      AixKernelDriverJdo result = new AixKernelDriverJdo();
      result.jdoStateManager = sm;
	    result.jdoFlags = 1; 
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      AixKernelDriverJdo result = new AixKernelDriverJdo();
      result.jdoStateManager = sm;
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      return(0 + com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo.jdoGetManagedFieldCount());
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoReplaceField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {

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
      if (index<0) {
        super.jdoProvideField(index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {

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
    protected void jdoCopyField(AixKernelDriverJdo other, int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) {
        super.jdoCopyField(other, index + jdoInheritedFieldCount);
        return;
      }
      switch(index) {

        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      AixKernelDriverJdo o = (AixKernelDriverJdo)other;
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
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
}
