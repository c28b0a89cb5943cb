package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a software product. Each optional attribute is held as an object field, and
 * null there means "not set".
 */
public class SoftwareProductJdo extends BaseJdo implements PersistenceCapable, SoftwareProduct {

    private static Logger log_;

    /**
     * All getters of this class follow the same rule: they throw AttributeNotSetException when the
     * field is null, so the matching has-method should be checked first. Setters always box the
     * value, so a primitive setter can never clear the attribute.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime() {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public long getLastAuditTime() throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }

    public void setLastAuditTime(long lastAuditTime) {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime() {
        return jdoGetlastAuditTime_(this) != null;
    }

    public int getLifecycleState() throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }

    public void setLifecycleState(int lifecycleState) {
        jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    public boolean hasLifecycleState() {
        return jdoGetlifecycleState_(this) != null;
    }

    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        // The cast requires the owner passed in to be an OrganizationalEntityJdo. Any other
        // OrganizationalEntity implementation throws ClassCastException here.
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) primaryOwner);
    }

    public boolean hasPrimaryOwner() {
        return jdoGetprimaryOwner_(this) != null;
    }

    public String getAssetID() throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    public void setAssetID(String assetID) {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID() {
        return jdoGetassetID_(this) != null;
    }

    public String getAssetTag() throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() {
        return jdoGetassetTag_(this) != null;
    }

    public String getCICategory() throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory() {
        return jdoGetCICategory_(this) != null;
    }

    public int getLastAuditState() throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }

    public void setLastAuditState(int lastAuditState) {
        jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    public boolean hasLastAuditState() {
        return jdoGetlastAuditState_(this) != null;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The query is limited to objects of the context's version. excludeSubclass controls
        // whether subclass instances are returned as well.
        return BaseJdo.getAll(SoftwareProductJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but further limited to the run id of the current request.
        return BaseJdo.getAllWithRunId(SoftwareProductJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(SoftwareProductJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * returns all attributes of this model object as a Map containing the
     * attributes' names and values.
     *
     * @return Map containing all attributes
     */
    public Map getAllAttributes() {
        // Every optional attribute is copied only when set. A failure on one attribute is logged
        // and that key is left out, so the map can be partial but is always returned. The keys
        // deleted, version, createdBy, lastModifiedTime and lastModifiedBy are always present.
        // cmdbSource is left out only when its GUID cannot be parsed.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(this.getDeleted()));
        attributes.put("version", new Long(this.getVersion()));
        try {
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException gfe) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), gfe);
        }
        try {
            if (hasProductName()) {
                attributes.put("productName", getProductName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManufacturerName()) {
                attributes.put("manufacturerName", getManufacturerName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasType()) {
                attributes.put("type", getType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasProductId()) {
                attributes.put("productId", getProductId());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLevel()) {
                attributes.put("level", new Integer(getLevel()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasMajorVersion()) {
                attributes.put("majorVersion", new Integer(getMajorVersion()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRelease()) {
                attributes.put("release", new Integer(getRelease()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasModifier()) {
                attributes.put("modifier", new Integer(getModifier()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVersionString()) {
                attributes.put("versionString", getVersionString());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPrimaryOwner()) {
                attributes.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetID()) {
                attributes.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetTag()) {
                attributes.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCICategory()) {
                attributes.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return attributes;
    }

    /**
     * generates an appropriate DisplayName
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The parts are joined in a fixed order, manufacturer:product:version. For example,
        // manufacturer "M", product "P" and version "1.0" give "M:P:1.0" before the result is
        // passed to purifyString with the limit 192. An AttributeNotSetException from any getter
        // propagates, and no name is produced.
        String name = "";
        String part = "";
        part = "" + getManufacturerName();
        name += part;
        part = "" + getProductName();
        name += ":" + part;
        part = "" + getVersionString();
        name += ":" + part;
        return purifyString(name, 192);
    }

    /**
     * Persists the given object and returns its JDO.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // A throwaway map is passed in, so the source-token entries collected during persistence
        // are not returned to the caller.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Computes the GUIDs of the given object, persists it and writes the
     * collected updates to the persistent store.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing GUIDs is only logged. Persistence then goes on with a null
            // GUID list, and the lookup decides what happens next.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With aliasing on, GUIDs are correlated before any lookup and updated only after the
            // store is written. The store write in between uses the correlated GUIDs.
            if (Props.getTopomgrGuidAliasing()) {
                BaseJdo.correlateGuids(guidMap);
            }
        } catch (Throwable e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // This call only collects changes in updateMap. Nothing reaches the store until
        // updatePersistentStore runs on the next line. A fresh processed-object set is used for
        // each top-level call.
        SoftwareProductJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        BaseJdo.updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            BaseJdo.updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Creates, updates or morphs the JDO for the given object, recording the
     * changes in the update map.
     */
    public static SoftwareProductJdo persistJdo(SoftwareProduct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Without an existing row, a new object needs the top GUID from the computed list. If
            // there is none, nothing is recorded in the update map and MissingKeyException is
            // thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                Object[] mesgParams = { obj };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", mesgParams));
                throw new MissingKeyException();
            } // end if
            SoftwareProductJdo jdo = new SoftwareProductJdo(masterGuid, ctx);
            try {
                // The source-token map holds two kinds of values: a token maps to the single
                // master GUID of the object that carried it, while every object without a token
                // adds its GUID to one shared Set stored under the key "". Code reading the ""
                // entry must cast it to Set, as below, so nothing else may be stored under that
                // key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")){
                    Set sourceGuids = (Set)stknGuidMap.get("");
                    sourceGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                }  else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(masterGuid);
                    stknGuidMap.put("", sourceGuids);
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // The new object is registered as a new-object update before its attributes are filled
            // in. The attribute updates made by updateJdoByObj are added to the map after this
            // entry.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The final true forces overwriting, because a freshly created object has no earlier
            // values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The existing object is registered in the update map even when no attribute changes,
            // so later steps of this call see it as part of the batch.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")){
                    Set sourceGuids = (Set)stknGuidMap.get("");
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                } else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", sourceGuids);
                }                
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }

            // decide from the deleted flag and the priorities whether existing values may be overwritten
            boolean overwrite =
                existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // A deleted row is always overwritten, whatever its priority, and is revived by
            // resetting the deleted flag within the same batch of updates.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower priority number wins. For example, a request at priority 2 against a row at
            // 3 overwrites it and lowers the row's priority to 2. A request at 3 against a row at
            // 3 overwrites it but records no priority change. A request at 4 against a row at 3
            // leaves the existing values alone unless the row is deleted.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored row is of this class or a subclass, so it is updated in place and stamped
            // with the current run id. The run id is stamped only when it differs, to avoid a
            // redundant update.
            if (SoftwareProductJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SoftwareProductJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SoftwareProductJdo.class)) {
                // The stored row is of a superclass, so it is morphed. A new object takes over the
                // same GUID and primary key, receives the old values, is swapped in through
                // morphJdo, and only then gets the incoming values. If the GUID cannot be read,
                // the whole call fails with MissingKeyException.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SoftwareProductJdo jdo;
                try {
                    jdo = new SoftwareProductJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                BaseJdo.morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Here, unlike the morph branch, a GUID that cannot be read is only logged. The
                // old row is still marked deleted, but no replacement is built.
                log_.debug("Want class SoftwareProductJdo, got " + existingJdo.getClass().getName());
                // unrelated class: mark it deleted and create a new object with the same GUID
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    SoftwareProductJdo jdo = new SoftwareProductJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
        // The object is looked up again so the result reflects the new, updated or morphed
        // instance. If nothing is found, the error is logged and null is returned, so callers must
        // handle a null result.
        SoftwareProductJdo objToReturn = (SoftwareProductJdo) findJdo(obj, guidMap, ctx, updateMap);
        if (objToReturn == null || !(objToReturn instanceof SoftwareProductJdo)) {
            findJdoTest(obj, ctx, updateMap);
            Object[] mesgParams = { "SoftwareProductJdo" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", mesgParams));
        }
        return objToReturn;
    }
}
