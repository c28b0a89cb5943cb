package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AppliesFrom;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of the AppliesFrom relationship. Its identity keys are type, source and target,
 * and every persisted field is inherited from RelationshipJdo.
 */
public class AppliesFromJdo extends RelationshipJdo implements AppliesFrom, PersistenceCapable {
private static Logger log_ = LogFactory.getLogger(AppliesFromJdo.class);


static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AppliesFrom";
public String getClassName() {
return OBJECT_CLASS_NAME;
}

/**
 * A null objId gets a freshly generated guid. The pk combines the guid with the context version.
 * createdBy is the session user only for a regular user, otherwise "system", and lastModifiedBy
 * copies it. Any exception is logged and swallowed, so the caller may get a partly initialised
 * object.
 */
public AppliesFromJdo(Guid objId, TopologyActionContext ctx) {
try {
if (objId == null) {
setGuid(constructGuid(IdGenerator.generateUniqueId()));
} else {
setGuid(objId);
}
setPk(constructPk(getGuid(), ctx.getVersion()));
setVersion(ctx.getVersion());
setRunId(ctx.getRequestContext().getRunId());
setPriority(ctx.getRequestContext().getPriority());
setDeleted(false);
if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
setCreatedBy(ctx.getSessionContext().getUserName());
} else {
setCreatedBy("system");
}
setLastModifiedBy(getCreatedBy());
setLastModifiedTime(System.currentTimeMillis());
setAttrPrioCache();
} catch(Exception e) {
e.printStackTrace();
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
}
}

/**
 * Used by jdoNewInstance and the static registration. It sets only the priority cache, with no
 * guid or pk.
 */
public AppliesFromJdo() {
setAttrPrioCache();

}

/*--------- static helper methods: *----------------------------*/

/** Get all Objects of this actual Class type from the DataCore. */
public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclasses) {
PersistenceManager pm = ctx.getPersistenceManager();
return getAll(AppliesFromJdo.class, ctx.getVersion(), excludeSubclasses, pm);
}

/** Get all Objects of this actual Class type from the DataCore matching a RunId. */
public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclasses) {
PersistenceManager pm = ctx.getPersistenceManager();
return getAllWithRunId(AppliesFromJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclasses,
pm);
}


/** Garbage Collection for Jdo */
public static void gcJdo(TopologyActionContext ctx) {
gcJdo(AppliesFromJdo.class, ctx.getVersion(), ctx);
}


public Map getAllAttributes() {
Map m = super.getAllAttributes();
return m;
}



/**
 * Display name is the type, passed through purifyString with 192. If the type is unset or empty,
 * rule 0 is tried. Rule 0 also depends only on the type, so a missing or empty type always ends in
 * AttributeNotSetException.
 */
public String generateDisplayName() throws AttributeNotSetException {
// format: "${type}", falls back to naming rule 0


log_.debug("generateDisplayName() start");

String ret = "";
String t = "";
boolean anyAttrNotSet = false;
log_.debug("temporary hack");
boolean isDisabled = false;

/*checks if there is a null value or attribute not set for "type"*/
isDisabled = false;
if (this.hasType()) {
t = t + this.getType();
} else {
anyAttrNotSet = true;
}
if (anyAttrNotSet == false) {
// in case a null string is returned
if (t == null || t.equals("")) {
// cannot generate displayName
// switch to next displayname rule
log_.debug("attribute type not set");
ret = generateDisplayNameWithNamingRule0();
if (ret == null || ret.equals("")) {
log_.debug("name is null or empty str.  throw AttributeNotSetException");
throw new AttributeNotSetException("DisplayName cannot be generated.");
}
} else {
ret = ret + t;
}
} else {
// cannot generate displayName
// switch to next displayname rule
log_.debug("attribute type not set");
ret = generateDisplayNameWithNamingRule0();
if (ret == null || ret.equals("")) {
log_.debug("name is null or empty str.  throw AttributeNotSetException");
throw new AttributeNotSetException("DisplayName cannot be generated.");
}
}


return purifyString(ret,192);
}

// Rule0: ${type}:${source}:${target}, where source and target are disabled
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
log_.debug("generateDisplayNameWithNamingRule0() start");

String ret = "";
String t = "";
boolean anyAttrNotSet = false;
boolean isDisabled = false;
boolean hasDisabledVar = false;
/*checks if there is a null value or attribute not set for "type"*/
isDisabled = false;
if (this.hasType()) {
t = t + this.getType();
} else {
anyAttrNotSet = true;
}
if ( isDisabled && !hasDisabledVar) {
log_.debug("attribute type is disabled and not set");
} else if ((isDisabled && hasDisabledVar) || anyAttrNotSet == true || t == null || t.equals("")) {
// cannot generate displayName
log_.debug("attribute type not set or null value");
log_.info("unexpected error: cannot generate displayName");
} else {
ret = ret + t;
}
/*checks if there is a null value or an attribute not set for "source"*/
isDisabled = true;
if (this.hasSource()) {
t = t + this.getSource().getGuid();
} else {
anyAttrNotSet = true;
}
if (isDisabled && !hasDisabledVar) {
log_.debug("attribute source is disabled and not set");
} else if ((isDisabled && hasDisabledVar) || anyAttrNotSet == true || t == null || t.equals("")) {
// cannot generate displayName
log_.debug("attribute source not set or null value");
log_.info("unexpected error: cannot generate displayName");
} else {
ret = ret + ":" + t;
}
/*checks if there is a null value or an attribute not set for "target"*/
isDisabled = true;
if (this.hasTarget()) {
t = t + this.getTarget().getGuid();
} else {
anyAttrNotSet = true;
}
if (isDisabled && !hasDisabledVar) {
log_.debug("attribute target is disabled and not set");
} else if ((isDisabled && hasDisabledVar) || anyAttrNotSet == true || t == null || t.equals("")) {
// cannot generate displayName
log_.debug("attribute target not set or null value");
log_.info("unexpected error: cannot generate displayName");
} else {
ret = ret + ":" + t;
}


return ret;
}


/**
*
* Persist this Jdo to the DataCore.
*
* @param obj the AppliesFrom object to be persisted.
* @param ctx the current TopologyActionContext.
*
* @return the persisted AppliesFromJdo object
*
*/

public static AppliesFromJdo persistJdo(AppliesFrom obj, TopologyActionContext ctx)
throws AccessException, MissingKeyException, GuidExistsException
{
log_.debug("ENTRY: persistJDO(" +
OBJECT_CLASS_NAME +
", TopologyActionContext)");

AppliesFromJdo returnValue = null;

// Delegates with a fresh token map, so the source token mappings recorded there are not returned
// to the caller.
returnValue = persistJdo(obj, new HashMap(), ctx);

log_.debug("EXIT:  persistJDO(" +
OBJECT_CLASS_NAME +
", TopologyActionContext)");
return returnValue;
}

/**
*
* Persist this Jdo to the DataCore.
* Use this method to optimize the sourceToken to Guid mapping code for WorkFlow.
*
* @param obj the AppliesFrom object to be persisted.
* @param stknGuidMap the map associating the Source Token with the Object Guid.
* @param ctx the current TopologyActionContext.
*
* @return the persisted AppliesFromJdo object
*
*/
public static AppliesFromJdo persistJdo(AppliesFrom obj,
Map stknGuidMap,
TopologyActionContext ctx)
throws AccessException, MissingKeyException, GuidExistsException
{
log_.debug("ENTRY: persistJDO(" +
OBJECT_CLASS_NAME +
", Map, TopologyActionContext)");


NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
HashMap dependencyMap = new HashMap(13);
List guidMap = null;

JdoUpdateMap updateMap = new JdoUpdateMap();
try {
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
// check for merge of master CIs
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
// Merge only when more than one master CI maps to this object. Missing masters are added as null
// and skipped in the merge loop.
List masterGuids = getGuidMasters(obj, guidMap);
if (masterGuids!=null && masterGuids.size() >1) {
ArrayList masterJdos = new ArrayList();
for (int i=0; i < masterGuids.size();i++) {
Guid aMasterGuid = (Guid)masterGuids.get(i);
masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
}

BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
if (durableJdo != null) {
// Take the durable Jdo out so the loop below merges only the other masters into it.
masterJdos.remove(durableJdo);

// move the durable guid to the front of the guid list
GuidResult gResult = getGuidResult(guidMap, obj);
List guids = gResult.getGuidList();
Guid durableGuid = durableJdo.getGuid();
guids.remove(durableGuid);
// The durable guid must come first in the guid list. Example: [g1, g2, g3] with g3 durable becomes
// [g3, g1, g2]. If it was absent, it is just inserted at the front.
guids.add(0, durableGuid);

for (int i=0;i<masterJdos.size();i++) {
BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
if (transientJdo != null) {
MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0,ctx);
}
}

}
}
}

// correlate guids for aliasing
if (props.getTopomgrGuidAliasing()) {
correlateGuids(guidMap, ctx.getVersion());
}
} catch (Throwable e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
}

// Order matters: build the updates first, then flush updateMap to the store, then rewrite aliased
// guids over the raw connection.
AppliesFromJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
updatePersistentStore(updateMap, ctx, stknGuidMap);
log_.debug("Updating GUIDs");
if (props.getTopomgrGuidAliasing()) {
Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
try {
updateGuids(guidMap, conn);
} finally {
try {
conn.close();
}
catch (Exception e) {
log_.error("Unexpected error", e);
}
}
}
log_.debug("Updating GUIDs - done");

log_.debug("EXIT:  persistJDO(" +
OBJECT_CLASS_NAME +
", Map, TopologyActionContext)");
return jdo;
}


/** Persist this Jdo to the DataCore, with Guids already figured out. */
public static AppliesFromJdo persistJdo(AppliesFrom obj, List guidMap, TopologyActionContext ctx,
Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
String attrPriosFromDb = null; // used in determining the prios for incoming attribs
ctx.getAuditLog();
ctx.getPersistenceManager();
BaseJdo existingJdo;

existingJdo = findJdo(obj, guidMap, ctx, updateMap);
// Not found in updateMap or the store: create it under the top guid. Without a top guid the object
// cannot be keyed, so MissingKeyException is thrown.
if (existingJdo == null) { // Jdo not found. Create a new Jdo

Guid masterGuid = getTopGuid(guidMap, obj); // Find the guid through which this object is to be added. Put it in the Jdo
if (masterGuid == null) {
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
throw new MissingKeyException();
}

AppliesFromJdo jdo = new AppliesFromJdo(masterGuid, ctx);
try {
// Objects with a source token map token to guid. Objects without one collect their guids in a Set
// kept under the "" key.
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), masterGuid);
} else {
if (stknGuidMap.containsKey("")) {
Set s = (Set)stknGuidMap.get("");
s.add(masterGuid);
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
Set s = new HashSet();
s.add(masterGuid);
stknGuidMap.put("", s);
}
}
}
catch (AttributeNotSetException e)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
}

// Register the new Jdo before updating it, so the closing findJdo in this method finds it in
// updateMap. findJdo scans pending updates before the store.
updateMap.add(jdo, new JdoNewUpdate(jdo));

log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
try {
jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); // recursively persist the object's attribute values
} catch (GuidExistsException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
throw e;
}
} else { // Jdo found. Update the existing Jdo

// Adding the existing Jdo as a no-op puts it in updateMap, so later findJdo calls in this request
// return this instance.
updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // Add this object to the update map
if (existingJdo != null && existingJdo.hasAttrPrios()) {
attrPriosFromDb = existingJdo.getAttrPrios();
if (attrPriosFromDb != null) {
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);

}
}

try {
if (obj.hasSourceToken()) {
stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
} else {
if (stknGuidMap.containsKey("")) {
Set s = (Set)stknGuidMap.get("");
s.add(existingJdo.getGuid());
stknGuidMap.remove("");
stknGuidMap.put("", s);
} else {
Set s = new HashSet();
s.add(existingJdo.getGuid());
stknGuidMap.put("", s);
}
}
}
catch (AttributeNotSetException e)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
}

//  if deleted flag is set to true, reset it to false.
if (existingJdo.getDeleted()) { // Restore the deleted object
updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
}

// keep the lowest priority value for this object
if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
}

// Same class or a subclass: update in place, then stamp the current runId if it differs.
if (AppliesFromJdo.class.isAssignableFrom(existingJdo.getClass())) { // make sure existing object is of correct class instance
try {
((AppliesFromJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (GuidExistsException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
throw e;
}

// mark the runid at this point to reflect the run that last updated/touched this object
if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
}
} else if (existingJdo.getClass().isAssignableFrom(AppliesFromJdo.class)) {
// existing object is of a super class: morph it
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
AppliesFromJdo jdo;
try {
jdo = new AppliesFromJdo(existingJdo.getGuid(), ctx);
jdo.setPk(existingJdo.getPk());
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
throw new MissingKeyException();
}

// copy the existing values into the new Jdo and morph it
existingJdo.copyJdo(jdo, updateMap);
morphJdo(existingJdo, jdo, updateMap);
try {
jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (GuidExistsException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
throw e;
}
} else { // if not the same class type or super class type, error
try {
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "AppliesFromJdo", existingJdo.getClass().getName() }));
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
}
}
}

AppliesFromJdo objToReturn = null;
BaseJdo bjdo = null;
try {
// Look the Jdo up again so the caller gets the instance that is now in updateMap. If another class
// holds this guid, the cast fails and GuidExistsException is thrown.
bjdo = findJdo(obj, guidMap, ctx, updateMap);
objToReturn=(AppliesFromJdo)bjdo;
}
catch (ClassCastException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
try {
bjdo.getGuid();
throw new GuidExistsException(existingJdo.getGuid(), existingJdo); // Another bean is using this GUID
} catch (AttributeNotSetException e1) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
}
catch (GuidExistsException e1) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
throw e1; // found object of a different type
}
}

// On a null result, findJdoTest's return value is discarded. Its sameJdoTest logs each key that
// differs, and this method then returns null.
if ((objToReturn == null) || ! (objToReturn instanceof AppliesFromJdo)){
findJdoTest(obj, ctx, updateMap);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AppliesFromJdo" }));
}
return objToReturn;
}

/** Persist this Jdo to the DataCore. Used by WorkFlow.
*
* @param obj      the AppliesFrom object to be persisted.
* @param ctx      the current TopologyActionContext.
* @param stknGuidMap   the map associating the Source Token with the Object Guid.
*
* @return the persisted AppliesFromJdo object
*/
public static AppliesFromJdo persistJdo3(AppliesFrom obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
{
log_.debug("ENTRY: persistJdo3(" +
OBJECT_CLASS_NAME +
", TopologyActionContext, Map");


AppliesFromJdo returnValue = null;

// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments reordered. Token mappings are left
// in the caller's map.
returnValue = persistJdo(obj, stknGuidMap, ctx);

log_.debug("EXIT:  persistJdo3(" +
OBJECT_CLASS_NAME +
", TopologyActionContext, Map");
return returnValue;
}


/**
*
* getJdoByGuid
*
* @param obj  the AppliesFrom object to retrieve its guid
* @param ctx  the call context
*
* @return the Jdo corresponding to the Guid that the input obj has.
*
*/
public static BaseJdo getJdoByGuid(AppliesFrom obj, TopologyActionContext ctx) {
try {
if (!obj.hasGuid() || obj.getGuid() == null) {return null;}
return getJdoByGuid(obj.getGuid(), ctx);
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
return null;
}
}

/**
 * Lookup without changing anything. Returns null if guid computation or the store lookup fails, or
 * if only a top guid exists. Throws MissingKeyException when neither a master nor a top guid
 * exists, meaning a key field is unset.
 */
public static BaseJdo getJdo(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
// find the Jdo, but don't make Object/Jdo changes yet.

NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
HashMap dependencyMap = new HashMap(13);
List guidMap = null;
try {
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
} catch (Throwable e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
// If this situation happens it means that we can't find the object needed.
return null;
}

Guid guid = getMasterGuid(guidMap, obj);
if (guid == null) {
Guid hashGuid = getTopGuid(guidMap, obj);
if (hashGuid == null) {
//
// can't identify this one -- a key field is unfilled
//
throw new MissingKeyException();
} else {
return null;
}
}

try {
return getJdoByGuidInternal(guid, ctx);
} catch (Throwable e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
return null;
}
}

/** Look for this Jdo. If we don't find it, return null. */
public static BaseJdo findJdo(AppliesFrom obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
Guid guid = getTopGuid(guidMap, obj);
if (guid == null) {
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
throw new MissingKeyException();
}
log_.debug("Looking for object " + obj + " with GUID " + guid);


Set updatedJdos = updateMap.getJdos();
Iterator iter = updatedJdos.iterator();
BaseJdo j;
while (iter.hasNext()) {
j = (BaseJdo)iter.next();
try {
if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
return j;
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
}
}


Guid masterGuid = getMasterGuid(guidMap, obj);
if (masterGuid == null) return null;
return getJdoByGuidInternal(masterGuid, ctx);
}


/**
 * Specific key matching comes first, then the relationship-level lookup. MissingKeyException is
 * thrown only when both lookups raised it; otherwise a missing object gives null.
 */
public static BaseJdo findJdo(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
boolean mkex=false;
try {
BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
if (jdo != null) {
return jdo;
}
} catch (MissingKeyException e) { mkex=true; }
try {
return RelationshipJdo.findJdo(obj, ctx, updateMap);
} catch (MissingKeyException e){
if ( mkex ) { throw new MissingKeyException(OBJECT_CLASS_NAME); }
return null;
}

}
/**
*
* findSpecificJdo
*
* @param obj      the AppliesFrom object to be persisted.
* @param ctx      the current TopologyActionContext.
* @param updateMap the current JdoUpdateMap.
*
* @return the AppliesFromJdo
*/
public static BaseJdo findSpecificJdo(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
throws MissingKeyException
{
Map objKeys = null;

try {
Set updatedJdos = updateMap.getJdos();
objKeys = getJdoKeys(obj, ctx, updateMap);
Iterator iter = updatedJdos.iterator();
BaseJdo j;
while (iter.hasNext()) {
j = (BaseJdo)iter.next();
if (j instanceof AppliesFromJdo && ((AppliesFromJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
return j;
}
}

BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) {
return jdo;
}
} finally {
if (objKeys != null) {
objKeys.clear();
objKeys = null;
}
}

return null;
}

/** Look for this Jdo. If we don't find it, return null. */
public static BaseJdo findJdoTest(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
throws MissingKeyException
{
BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
if (jdo != null) {
return jdo;
}
return RelationshipJdo.findJdoTest(obj, ctx, updateMap);

}

public static BaseJdo findSpecificJdoTest(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
throws MissingKeyException
{
Set updatedJdos = updateMap.getJdos();
Iterator iter = updatedJdos.iterator();
BaseJdo j;
while (iter.hasNext()) {
j = (BaseJdo)iter.next();
if (j instanceof AppliesFrom && ((AppliesFromJdo)j).sameJdoTest(obj, ctx, updateMap)) {
return j;
}
}

BaseJdo jdo = getJdo(obj,ctx,updateMap);
if (jdo != null) {
return jdo;
}

return null;
}
/**
*
* sameJdo
* returns whether the key values given for the input object match this jdo.
*
* @param obj  the AppliesFrom object to persist
* @param objKeys  HashMap of identifying attribute and its values
* @param ctx  the TopologyActionContext
* @param updateMap  the JdoUpdateMap
*
* @return true if all key values match.
*/
public boolean sameJdo(AppliesFrom obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
boolean notSame = false;


// we will pick up on whichever is the key for this class and any hiers
if (!notSame) {
if (objKeys.get("type") != null) {
String objVal = (String)objKeys.get("type");
String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
if (!(stringCompare(objVal, jdoVal))) {
notSame = true;
}
} else {
notSame = true;
}
}

// we will pick up on whichever is the key for this class and any hiers
if (!notSame) {
if (objKeys.get("target") != null) {
Guid objVal = (Guid)objKeys.get("target");
Guid defaultVal = null;
try {
defaultVal = getTarget().getGuid();
} catch (AttributeNotSetException ex) {
// This can be expected here.
}
Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
if (!( objVal.equals(jdoVal) )) {
notSame = true;
}
} else {
notSame = true;
}
}

// we will pick up on whichever is the key for this class and any hiers
if (!notSame) {
if (objKeys.get("source") != null) {
Guid objVal = (Guid)objKeys.get("source");
Guid defaultVal = null;
try {
defaultVal = getSource().getGuid();
} catch (AttributeNotSetException ex) {
// This can be expected here.
}
Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
if (!( objVal.equals(jdoVal) )) {
notSame = true;
}
} else {
notSame = true;
}
}

if (!notSame) {
return true;
} else {
return false;
}

}

/**
 * Unlike sameJdo, a key the object does not set is not a mismatch. Only differing values or
 * unreadable attributes fail, and each is logged with a stack trace.
 */
public boolean sameJdoTest(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
throws MissingKeyException
{
boolean notSame=false;

if (!notSame) {
try {
if (obj.hasType()) {
String objVal = purifyString(obj.getType(),192);
String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
if (!(stringCompare(objVal, jdoVal))) {
notSame = true;
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", jdoVal, objVal }), new Exception());
}
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "type" }), new Exception());
notSame = true;
}
}

try {
if (!notSame) {
if (obj.hasTarget()) {
Guid objVal =  obj.getTarget().getGuid();
Guid defaultVal = null;
try {
defaultVal = getTarget().getGuid();
} catch (AttributeNotSetException ex) {
// This can be expected here.
}
Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
if(!objVal.equals(jdoVal)) {
notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", jdoVal, objVal }), new Exception());
}
}
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "target" }), new Exception());
notSame = true;
}


try {
if (!notSame) {
if (obj.hasSource()) {
Guid objVal =  obj.getSource().getGuid();
Guid defaultVal = null;
try {
defaultVal = getSource().getGuid();
} catch (AttributeNotSetException ex) {
// This can be expected here.
}
Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
if(!objVal.equals(jdoVal)) {
notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", jdoVal, objVal }), new Exception());
}
}
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "source" }), new Exception());
notSame = true;
}

if (!notSame) {
return true;
} else {
return false;
}

}

/**
 * Only attributes the object sets are added, so an unset key leaves no entry and sameJdo treats it
 * as no match. Type is purified with the same 192 used in sameJdoTest, so both compare the same
 * form. A failed read is logged and its key omitted.
 */
public static Map getJdoKeys(AppliesFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
// include any tests for each property in each hier for objs key fields
Map keys = new HashMap(13);
try {
if (obj.hasType())
{
keys.put("type", purifyString(obj.getType(),192));
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "type" }), new Exception());
}

try {
if (obj.hasTarget())
{
keys.put("target", obj.getTarget().getGuid());
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "target" }), new Exception());
}

try {
if (obj.hasSource())
{
keys.put("source", obj.getSource().getGuid());
}
} catch (AttributeNotSetException e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.AppliesFrom", "source" }), new Exception());
}
return keys;
}


/**
 * Compares stored fields of the two Jdos directly, ignoring updateMap. A null argument, any null
 * key field or an unreadable guid makes them not similar.
 */
public boolean similarJdo(AppliesFromJdo obj) {
if (obj == null) { return false; }
boolean notSimilar = false;

if (!notSimilar) {
if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
notSimilar = true;
}
} else {
notSimilar = true;
}
}

if (!notSimilar) {
try {
if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
if (!getTarget().getGuid().equals( obj.getTarget().getGuid()) ) {
notSimilar = true;
}
} else {
notSimilar = true;
}
}catch (AttributeNotSetException e) {
notSimilar = true;
}
}

if (!notSimilar) {
try {
if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
if (!getSource().getGuid().equals( obj.getSource().getGuid()) ) {
notSimilar = true;
}
} else {
notSimilar = true;
}
}catch (AttributeNotSetException e) {
notSimilar = true;
}
}


if (!notSimilar) {
return true;
} else {
return false;
}
}

public void updateJdoByObj(AppliesFrom obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
throws MissingKeyException, GuidExistsException
{
updateMap.getAttrsThatWereSet();
ArrayList classNames = updateMap.getClassNames();
classNames.add("com.seldelor.platform.model.topology.relation.AppliesFrom");
Guid mssGuid = ctx.getMssGuid();
int incomingDataSourceId = -99999;
Map attrsAndDataSourcesInDb = new HashMap(); // Defaults to no entries
// Without apc_, the data source id stays -99999 and the stored data source map stays empty.
if (apc_!=null) {
incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
attrsAndDataSourcesInDb = (HashMap)apc_.parseDataSourceInfo(attrPriosFromDb);
}

// An object already handled in this pass is skipped. This check runs after the class name is
// recorded in updateMap.
if (processedObjs.contains(obj)) {
return;
}

try {
//
// Process for figuring out which BiDi format to use:
//
// 1) Use this Jdo's bidi format if set.
// 2) If the incoming object does not allow BiDi processing, then we need not lookup.
// 3) Attempt to use object's BiDi settings if set.
//    - If it's set to auto detected format, then attempt to
//      auto detect the format by inspecting the attribute values.
// 4) Attempt to use the request context's bidi settings.
//

String bidiFormat = null;
boolean endLookup = false;

boolean bidiTransform = true;
// This Jdo's own bidi format has priority. The object's format or autodetection is used only when
// the Jdo has none.
if ( hasBidiFormat() ) {
bidiFormat = getBidiFormat();
}

if ( obj.hasBidiFlag() ) {
int bidiFlag = obj.getBidiFlag();
if ( bidiFlag == 2 ) { // specific format
endLookup = true;
if ( bidiFormat == null && obj.hasBidiFormat() ) {
bidiFormat = obj.getBidiFormat();
}
} else if ( bidiFlag == 1 ) { // auto-detected format
endLookup = true;
if ( bidiFormat == null ) {
bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
}
} else if ( bidiFlag == 3 ||
bidiFlag == 4 ) { // roundtrip without BiDi processing
endLookup = true;
bidiTransform = false;
}
}

// Only an object without a relevant flag falls back to the request context. If that context has no
// format, transformation is off.
if (!endLookup) {
// The object has no relevant settings,
// so we see if the request context has a bidi format.
//
String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
if (ctxBidiFormat==null) {
bidiTransform=false;
} else if (bidiFormat==null) {  // only set if it'll still be up for grabs
bidiFormat=ctxBidiFormat;
}
}

// The incoming object is changed here: an absent or unverified format is cleared to null before
// the superclass update.
if (bidiFormat == null || (!(BiDiEngine.verifyBiDiFormatValue(bidiFormat)))) {
obj.setBidiFormat(null);
} else {
obj.setBidiFormat(bidiFormat);
}

log_.debug("Prioritization: updateJdoByObj calling super update.");
super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
} catch (Exception e) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
if (e instanceof MissingKeyException) throw (MissingKeyException)e;
if (e instanceof GuidExistsException) throw (GuidExistsException)e;
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
}

}


/**
 * This class has no managed fields of its own, so the superclass copy carries all state. A target
 * of another class is only logged.
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
super.copyJdo(copyToJdo, updateMap);
if ( ! (copyToJdo instanceof AppliesFromJdo) ) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
return;
}
AppliesFromJdo jdo = (AppliesFromJdo)(copyToJdo);
}

public void removeJdoRefs(TopologyActionContext ctx) {
super.removeJdoRefs(ctx);
}

public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
super.removeJdoRefs(ctx, removedGuidSet);
}

public void deleteJdoRefs(TopologyActionContext ctx) {
super.deleteJdoRefs(ctx);
}

public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
super.deleteJdoRefs(ctx, removedGuidSet);
}

/**
 * Restoring only clears the deleted state. References are left as they are.
 */
public void restoreJdo(TopologyActionContext ctx) {
// undelete the Jdo
undelete();
return;
}

public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * A pair already compared gets a fresh result instead of a second comparison, which keeps deep
 * comparison of linked CIs from recursing again.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyCompared) {
// already compared
if ( alreadyCompared.get(this, o) != null ) {
return new ObjectCompareResults(this, o);
}

// for recursive hierarchical comparison of CIs
ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, alreadyCompared);

try {
AppliesFromJdo obj = (AppliesFromJdo)o;
return results;
}  catch (Exception ex) {
return results;
}
}

public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Same guard against repeated comparison as compareJdo, using the merge comparison of the
 * superclass.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap alreadyCompared) {
// already compared
if ( alreadyCompared.get(this, o) != null ) {
return new ObjectCompareResults(this, o);
}

// for recursive hierarchical comparison of CIs
ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, alreadyCompared);

try {
AppliesFromJdo obj = (AppliesFromJdo)o;
return results;
}  catch (Exception ex) {
return results;
}
}

/**
 * True when any row with this guid has a version other than 0.
 */
public boolean versionedJdoExists(TopologyActionContext ctx) {
String query = "guid_ == guidParam && version_ != 0";
String params = "java.lang.String guidParam";
List values = new Vector();
values.add(RelationshipJdo.jdoGetguid_(this));
Object existingJdo = runQuerySingle(query, params, values, AppliesFromJdo.class, ctx.getPersistenceManager(), true);
if (existingJdo != null) {
return true;
}

return false;
}

/**
* Load a class
*/
static Class loadClass(String className) {
// Turning ClassNotFoundException into an Error lets this be called from the static initializer,
// which cannot throw checked exceptions.
try { return Class.forName(className); }
catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
}


public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
AppliesFromJdo result = new AppliesFromJdo();
result.jdoStateManager = sm;
result.jdoFlags = 1;
result.jdoCopyKeyFieldsFromObjectId(oid);
return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm)
{
AppliesFromJdo result = new AppliesFromJdo();
result.jdoStateManager = sm;
result.jdoFlags = 1;
return result;
}
protected static int jdoGetManagedFieldCount()
{
return 0
+ RelationshipJdo.jdoGetManagedFieldCount()
;
}

public void jdoReplaceField(int index)
{
// Indices below jdoInheritedFieldCount belong to the superclass. This class declares no fields, so
// any index at or above it throws. Example: with 20 inherited fields, index 19 goes to the
// superclass and 20 throws.
int i = index - jdoInheritedFieldCount;
if (i >= 0)
{
switch (i)
{
default:
throw new IllegalArgumentException();
}
}
else
{
super.jdoReplaceField(index);
}
}

public void jdoReplaceFields(int[] indexes) {
for (int i = 0; i < indexes.length; i++)
jdoReplaceField(indexes[i]);
}

public void jdoProvideField(int index) {
// Same index split as jdoReplaceField: this class provides no fields of its own.
int i = index - jdoInheritedFieldCount;
if (i >= 0)
{
switch (i)
{
default:
throw new IllegalArgumentException();
}
}
else
{
super.jdoProvideField(index);
}
}

public void jdoProvideFields(int[] indexes) {
for (int i = 0; i < indexes.length; i++)
jdoProvideField(indexes[i]);
}

protected void jdoCopyField(AppliesFromJdo obj, int index) {
int i = index - jdoInheritedFieldCount;
if (i >= 0)
{
switch (i)
{
default:
throw new IllegalArgumentException();
}
}
else
{
super.jdoCopyField(obj, index);
}
}

public void jdoCopyFields(Object obj, int[] indexes) {
AppliesFromJdo other = (AppliesFromJdo) obj;
// Fields may only be copied between instances managed by the same, non-null state manager.
if (other.jdoStateManager != jdoStateManager)
throw new IllegalArgumentException();
if (jdoStateManager == null)
throw new IllegalStateException();
for (int i = 0; i < indexes.length; i++) {
jdoCopyField(other, indexes[i]);
}
}

static Class relationshipJdoClass;
static Class appliesFromJdoClass;
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
static {
// The inherited count must be read before registration, because every field index is offset by it.
jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
jdoPersistenceCapableSuperclass = relationshipJdoClass != null ?
relationshipJdoClass :
(relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
jdoFieldNames = new String[] {
};
jdoFieldTypes = new Class[] {
};
jdoFieldFlags = new byte[] {
};
// Registers with empty field arrays, since all managed fields come from RelationshipJdo. The
// prototype instance comes from the no-argument constructor.
JDOImplHelper.registerClass(
appliesFromJdoClass != null ?
appliesFromJdoClass :
(appliesFromJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.AppliesFromJdo"))
, jdoFieldNames, jdoFieldTypes,  jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppliesFromJdo());
}

private void writeObject(ObjectOutputStream out) throws IOException {
// The JDO pre-serialize hook runs first, so persistent fields are loaded before default
// serialization writes them.
jdoPreSerialize();
out.defaultWriteObject();
}

private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
stream.defaultReadObject();
}

/**
 * Keep this fixed so existing serialized instances can still be read.
 */
private static final long serialVersionUID = -3288948432912022635L;
}
