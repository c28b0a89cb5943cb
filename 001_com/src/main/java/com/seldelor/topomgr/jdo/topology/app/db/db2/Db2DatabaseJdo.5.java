package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.model.AttributeNotSetException;
import java.util.Iterator;
import java.util.Set;

/**
 * Persistence-capable DB2 database record. Copying only fills fields that are set here, and
 * removing, deleting or restoring it walks its four child collections.
 */
public class Db2DatabaseJdo extends com.seldelor.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.db.db2.Db2Database {
private static com.seldelor.platform.logger.Logger log_;
@Override
public void copyJdo(com.seldelor.topomgr.jdo.BaseJdo copyToJdo, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap) {
  // Only another Db2DatabaseJdo can receive the copy. Any other target is logged and left
  // untouched.
  if(!(copyToJdo instanceof Db2DatabaseJdo))  {
    log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
    return; }
  Db2DatabaseJdo jdo = (Db2DatabaseJdo)copyToJdo;
  try {
    // Assign the parent field. Check to see if it is
    // being morphed first. No JdoParentUpdate entry
    // is added for it.
    if(jdoGetparentDb2Database_((Db2DatabaseJdo)this) != null) jdoSetparentDb2Database_(jdo, (Db2InstanceJdo)updateMap.checkForMorphTarget(jdoGetparentDb2Database_((Db2DatabaseJdo)this)));
    // Copy the primitive properties.
    if(jdoGetname_((Db2DatabaseJdo)this) != null) jdoSetname_(jdo, jdoGetname_((Db2DatabaseJdo)this));
    // A null field here is skipped rather than copied, so a copy never clears a value the target
    // already holds.
    if(jdoGetalias_((Db2DatabaseJdo)this) != null) jdoSetalias_(jdo, jdoGetalias_((Db2DatabaseJdo)this));
    if(jdoGetmanagedSystemName_((Db2DatabaseJdo)this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetschemas_((Db2DatabaseJdo)this) != null) {
      // The target takes this object's collection through the setter, and the children are then
      // queued to point their "parent" at the target.
      jdoSetschemas_(jdo, jdoGetschemas_((Db2DatabaseJdo)this));
      // This reads the collection back from the target, so the queued entries match what the
      // target holds after the set.
      if(jdoGetschemas_(jdo)!= null) {
        Iterator iter = jdoGetschemas_(jdo).iterator();
        while(iter.hasNext()) {
          Db2SchemaJdo child = (Db2SchemaJdo)iter.next();
          // Each entry is keyed by the child and names the "parent" attribute. The database's own
          // parent field above gets no such entry.
          updateMap.add(child, new com.seldelor.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetbufferPools_((Db2DatabaseJdo)this) != null) {
      jdoSetbufferPools_(jdo, jdoGetbufferPools_((Db2DatabaseJdo)this));
      if(jdoGetbufferPools_(jdo)!= null) {
        Iterator iter = jdoGetbufferPools_(jdo).iterator();
        while(iter.hasNext()) {
          Db2BufferPoolJdo child = (Db2BufferPoolJdo)iter.next();
          updateMap.add(child, new com.seldelor.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Copy the primitive properties.
    if(jdoGetpath_((Db2DatabaseJdo)this) != null) jdoSetpath_(jdo, jdoGetpath_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetconfigValues_((Db2DatabaseJdo)this) != null) {
      jdoSetconfigValues_(jdo, jdoGetconfigValues_((Db2DatabaseJdo)this));
      if(jdoGetconfigValues_(jdo)!= null) {
        Iterator iter = jdoGetconfigValues_(jdo).iterator();
        while(iter.hasNext()) {
          Db2DatabaseConfigValueJdo child = (Db2DatabaseConfigValueJdo)iter.next();
          updateMap.add(child, new com.seldelor.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Assign the reference field.
    if(jdoGetschemasRawData_((Db2DatabaseJdo)this) != null) jdoSetschemasRawData_(jdo, jdoGetschemasRawData_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGettableSpaces_((Db2DatabaseJdo)this) != null) {
      jdoSettableSpaces_(jdo, jdoGettableSpaces_((Db2DatabaseJdo)this));
      if(jdoGettableSpaces_(jdo)!= null) {
        Iterator iter = jdoGettableSpaces_(jdo).iterator();
        while(iter.hasNext()) {
          Db2TableSpaceJdo child = (Db2TableSpaceJdo)iter.next();
          updateMap.add(child, new com.seldelor.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Copy the primitive properties.
    if(jdoGetcontextIp_((Db2DatabaseJdo)this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_((Db2DatabaseJdo)this));
    if(jdoGetcreatedBy_((Db2DatabaseJdo)this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_((Db2DatabaseJdo)this));
    if(jdoGetobjectType_((Db2DatabaseJdo)this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_((Db2DatabaseJdo)this));
    if(jdoGetbidiFormat_((Db2DatabaseJdo)this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_((Db2DatabaseJdo)this));
    if(jdoGetCDMSource_((Db2DatabaseJdo)this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_((Db2DatabaseJdo)this));
    if(jdoGetlabel_((Db2DatabaseJdo)this) != null) jdoSetlabel_(jdo, jdoGetlabel_((Db2DatabaseJdo)this));
    if(jdoGetbidiFlag_((Db2DatabaseJdo)this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_((Db2DatabaseJdo)this));
    if(jdoGetdescription_((Db2DatabaseJdo)this) != null) jdoSetdescription_(jdo, jdoGetdescription_((Db2DatabaseJdo)this));
    if(jdoGetguid_((Db2DatabaseJdo)this) != null) jdoSetguid_(jdo, jdoGetguid_((Db2DatabaseJdo)this));
    if(jdoGetadminState_((Db2DatabaseJdo)this) != null) jdoSetadminState_(jdo, jdoGetadminState_((Db2DatabaseJdo)this));
    if(jdoGetlastModifiedTime_((Db2DatabaseJdo)this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_((Db2DatabaseJdo)this));
    if(jdoGetsourceToken_((Db2DatabaseJdo)this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_((Db2DatabaseJdo)this));
    if(jdoGetdisplayName_((Db2DatabaseJdo)this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_((Db2DatabaseJdo)this));
    if(jdoGetlastModifiedBy_((Db2DatabaseJdo)this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_((Db2DatabaseJdo)this));
    if(jdoGetlastLifecycleStateTime_((Db2DatabaseJdo)this) != null) jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_((Db2DatabaseJdo)this));
    if(jdoGetlastAuditTime_((Db2DatabaseJdo)this) != null) jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_((Db2DatabaseJdo)this));
    if(jdoGetlifecycleState_((Db2DatabaseJdo)this) != null) jdoSetlifecycleState_(jdo, jdoGetlifecycleState_((Db2DatabaseJdo)this));
    // Assign the reference field.
    if(jdoGetprimaryOwner_((Db2DatabaseJdo)this) != null) jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_((Db2DatabaseJdo)this));
    if(jdoGetassetID_((Db2DatabaseJdo)this) != null) jdoSetassetID_(jdo, jdoGetassetID_((Db2DatabaseJdo)this));
    if(jdoGetassetTag_((Db2DatabaseJdo)this) != null) jdoSetassetTag_(jdo, jdoGetassetTag_((Db2DatabaseJdo)this));
    if(jdoGetCICategory_((Db2DatabaseJdo)this) != null) jdoSetCICategory_(jdo, jdoGetCICategory_((Db2DatabaseJdo)this));
    if(jdoGetlastAuditState_((Db2DatabaseJdo)this) != null) jdoSetlastAuditState_(jdo, jdoGetlastAuditState_((Db2DatabaseJdo)this));
  } catch (Exception ex) {
    // Any exception ends the copy at that point. Fields copied before it stay on the target, and
    // the error is only logged, not rethrown.
    log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); } } //$NON-NLS-1$
@Override
public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // Remove each of the child collections
  removeOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx);
  // The collections go in reverse of their order in copyJdo: table spaces, config values, buffer
  // pools, then schemas.
  removeOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx);
  removeOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx);
  removeOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx);
}
@Override
public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
  // Remove each of the child collections
  removeOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  // The same removedGuidSet goes to every call. If one call throws AttributeNotSetException, the
  // collections after it are not processed.
  removeOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  removeOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  removeOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx, removedGuidSet);
}
@Override
public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // Delete each of the child collections
  deleteOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx);
  // Same order as removeJdoRefs, but children are deleted instead of removed.
  deleteOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx);
  deleteOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx);
  deleteOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx);
}
@Override
public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
  // Delete each of the child collections
  deleteOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  // An AttributeNotSetException from any call skips the collections that follow it.
  deleteOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  deleteOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  deleteOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx, removedGuidSet);
}
@Override
public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // Only this object is undeleted. No call is made here for the child collections that
  // deleteJdoRefs handled.
  undelete();
}
@Override
public com.seldelor.comparison.ObjectCompareResults compareJdo(com.seldelor.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  // A new TwoDimensionalMap is made for each call, so nothing carries over from one top-level
  // comparison to the next.
  return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap()); }
}
