package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;

import kodo.runtime.KodoPersistenceManager;

public class ComputerSystemClusterJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.sys.ComputerSystemCluster, javax.jdo.spi.PersistenceCapable {

    private static com.seldelor.platform.logger.Logger log_;

    /**
     * Unset attributes are stored as null. The getter throws AttributeNotSetException for null, so
     * callers should check hasSourceToken first. The same pattern holds for every getter in this
     * class.
     */
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Passing null clears the attribute, after which hasSourceToken returns false and the getter
     * throws.
     */
    public void setSourceToken(String insTheValue) {
        jdoSetsourceToken_(this, insTheValue);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String insTheValue) {
        jdoSetcontextIp_(this, insTheValue);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String insTheValue) {
        jdoSetlabel_(this, insTheValue);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String insTheValue) {
        jdoSetbidiFormat_(this, insTheValue);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public String getConfigLastUpdate() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetconfigLastUpdate_(this);
    }

    public void setConfigLastUpdate(String insTheValue) {
        jdoSetconfigLastUpdate_(this, insTheValue);
    }

    public boolean hasConfigLastUpdate() {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetassetTag_(this);
    }

    public void setAssetTag(String insTheValue) {
        jdoSetassetTag_(this, insTheValue);
    }

    public boolean hasAssetTag() {
        return jdoGetassetTag_(this) != null;
    }

    /**
     * Stored as an Integer so that "unset" (null) can be told apart from 0. A stored 0 is returned
     * as 0, and only null throws.
     */
    public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlifecycleState_(this).intValue();
    }

    public void setLifecycleState(int insTheValue) {
        jdoSetlifecycleState_(this, new java.lang.Integer(insTheValue));
    }

    public boolean hasLifecycleState() {
        return jdoGetlifecycleState_(this) != null;
    }

    /**
     * Stored as a Long for the same reason: 0 is a valid stored time, and only null counts as
     * unset.
     */
    public long getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastAuditTime_(this).longValue();
    }

    public void setLastAuditTime(long insTheValue) {
        jdoSetlastAuditTime_(this, new java.lang.Long(insTheValue));
    }

    public boolean hasLastAuditTime() {
        return jdoGetlastAuditTime_(this) != null;
    }

    public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetassetID_(this);
    }

    public void setAssetID(String insTheValue) {
        jdoSetassetID_(this, insTheValue);
    }

    public boolean hasAssetID() {
        return jdoGetassetID_(this) != null;
    }

    public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetCICategory_(this);
    }

    public void setCICategory(String insTheValue) {
        jdoSetCICategory_(this, insTheValue);
    }

    public boolean hasCICategory() {
        return jdoGetCICategory_(this) != null;
    }

    public long getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    public void setLastLifecycleStateTime(long insTheValue) {
        jdoSetlastLifecycleStateTime_(this, new java.lang.Long(insTheValue));
    }

    public boolean hasLastLifecycleStateTime() {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }

    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetprimaryOwner_(this);
    }

    /**
     * The value is cast to OrganizationalEntityJdo, so passing any other OrganizationalEntity
     * implementation throws ClassCastException. Null passes the cast and clears the owner.
     */
    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity insTheValue) {
        jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) insTheValue);
    }

    public boolean hasPrimaryOwner() {
        return jdoGetprimaryOwner_(this) != null;
    }

    public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetlastAuditState_(this).intValue();
    }

    public void setLastAuditState(int insTheValue) {
        jdoSetlastAuditState_(this, new java.lang.Integer(insTheValue));
    }

    public boolean hasLastAuditState() {
        return jdoGetlastAuditState_(this) != null;
    }

    /**
     * Returns the records of this class for the context's version. excludeSubclass is passed
     * through, so callers choose whether subclass records are included.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ComputerSystemClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filtered by the run id of the current request context.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ComputerSystemClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects records of this class for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ComputerSystemClusterJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a snapshot map of attribute name to value. deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always put in. Every other key is present only when its
     * has check is true, so a missing key means the value is unset, not null.
     */
    @Override
    public Map getAllAttributes() {
        Map retMap = new HashMap(13);
        retMap.put("deleted", new Boolean(this.getDeleted()));
        retMap.put("version", new Long(this.getVersion()));
        // Each attribute has its own try, so one getter failing is logged and only that key is
        // left out; the rest of the map is still filled.
        try {
            if (this.hasLoadBalancer()) {
                retMap.put("loadBalancer", this.getLoadBalancer());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasComputerSystems()) {
                retMap.put("computerSystems", this.getComputerSystems());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasRoles()) {
                retMap.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasManagedSystemName()) {
                retMap.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasObjectType()) {
                retMap.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasDisplayName()) {
                retMap.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasExtendedAttributes()) {
                retMap.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasBidiFlag()) {
                // Primitive attributes are stored boxed, as Integer or Long, because map values
                // must be objects.
                retMap.put("bidiFlag", new java.lang.Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        retMap.put("lastModifiedBy", this.getLastModifiedBy());
        try {
            if (this.hasDescription()) {
                retMap.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCmdbSource()) {
                retMap.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        retMap.put("createdBy", this.getCreatedBy());
        try {
            if (this.hasGuid()) {
                retMap.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCDMSource()) {
                retMap.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAdminState()) {
                retMap.put("adminState", new java.lang.Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasSourceToken()) {
                retMap.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasContextIp()) {
                retMap.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLabel()) {
                retMap.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasBidiFormat()) {
                retMap.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        retMap.put("lastModifiedTime", new java.lang.Long(this.getLastModifiedTime()));
        try {
            if (this.hasConfigLastUpdate()) {
                retMap.put("configLastUpdate", this.getConfigLastUpdate());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAssetTag()) {
                retMap.put("assetTag", this.getAssetTag());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLifecycleState()) {
                retMap.put("lifecycleState", new java.lang.Integer(this.getLifecycleState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastAuditTime()) {
                retMap.put("lastAuditTime", new java.lang.Long(this.getLastAuditTime()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasAssetID()) {
                retMap.put("assetID", this.getAssetID());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasCICategory()) {
                retMap.put("CICategory", this.getCICategory());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastLifecycleStateTime()) {
                retMap.put("lastLifecycleStateTime", new java.lang.Long(this.getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasPrimaryOwner()) {
                retMap.put("primaryOwner", this.getPrimaryOwner());
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        try {
            if (this.hasLastAuditState()) {
                retMap.put("lastAuditState", new java.lang.Integer(this.getLastAuditState()));
            }
        } catch (AttributeNotSetException ignore) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ignore);
        }
        return retMap;
    }

    // Uses loadBalancer directly; otherwise falls back through the naming rules.
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // If loadBalancer is set and non-empty, its value becomes the name. Otherwise the naming
        // rules fall back to managedSystemName. If neither gives a value, AttributeNotSetException
        // is thrown instead of returning an empty name.
        log_.debug("generateDisplayName() start");
        String displayName = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        log_.debug("temporary hack");
        boolean ruleDisabled = false;
        ruleDisabled = false;
        if (this.hasLoadBalancer()) {
            attrValue = attrValue + this.getLoadBalancer();
        } else {
            attrValue_s_notSet = true;
        }
        // ruleDisabled is always false here, so the fallback runs only when loadBalancer is unset
        // or empty.
        if (ruleDisabled || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute loadBalancer not set");
            // This rule checks loadBalancer again. Since that check already failed here, it passes
            // straight on to the managedSystemName rule.
            displayName = generateDisplayNameWithNamingRule0();
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            displayName = displayName + attrValue;
        }
        // Both branches pass the name through purifyString with the limit 192.
        return purifyString(displayName, 192);
    }

    /**
     * Returns loadBalancer when it is set and non-empty. Otherwise it returns whatever the
     * managedSystemName rule returns, which may be empty.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name0 = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        boolean ruleDisabled = false;
        boolean existsEnabledAttribute = false;
        ruleDisabled = false;
        if (this.hasLoadBalancer()) {
            attrValue = attrValue + this.getLoadBalancer();
        } else {
            attrValue_s_notSet = true;
        }
        if ((ruleDisabled == true) && (existsEnabledAttribute == false)) {
            log_.debug("attribute loadBalancer is disabled and not set");
        } else if ((ruleDisabled && existsEnabledAttribute) || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute loadBalancer not set or null value");
            name0 = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name0);
            return name0;
        } else {
            name0 = name0 + attrValue;
        }
        return name0;
    }

    /**
     * Last rule in the chain. It returns managedSystemName, or an empty string when that is unset
     * or empty, and it logs that no name could be built. The caller turns the empty string into an
     * exception.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name0 = "";
        String attrValue = "";
        boolean attrValue_s_notSet = false;
        boolean ruleDisabled = false;
        boolean existsEnabledAttribute = false;
        ruleDisabled = false;
        if (this.hasManagedSystemName()) {
            attrValue = attrValue + this.getManagedSystemName();
        } else {
            attrValue_s_notSet = true;
        }
        if ((ruleDisabled == true) && (existsEnabledAttribute == false)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((ruleDisabled && existsEnabledAttribute) || attrValue_s_notSet || attrValue == null || attrValue.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name0 = name0 + attrValue;
        }
        return name0;
    }

    /**
     * Convenience overload that starts with an empty source-token-to-GUID map for this single
     * call.
     */
    public static ComputerSystemClusterJdo persistJdo(ComputerSystemCluster cur, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext)");
        ComputerSystemClusterJdo aJdo = null;
        aJdo = persistJdo(cur, new java.util.HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext)");
        return aJdo;
    }

    /**
     * Builds GUID results for cur, optionally merges duplicate master records into one durable
     * record, persists cur, then flushes the collected updates. Any Throwable from GUID
     * computation, merging or correlation is logged and swallowed, so persisting still runs, with
     * ru left null if computeGuidResults itself failed.
     */
    public static ComputerSystemClusterJdo persistJdo(ComputerSystemCluster cur, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, Map, TopologyActionContext)");
        NamingUtility nu = NamingUtilityHelper.getNamingUtility();
        HashMap cache = new HashMap(13);
        List ru = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            ru = nu.computeGuidResults(cur, cache, ctx.getVersion());
            // Merging happens only when both reconciliation enhancements and reconciliation merge
            // are enabled.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                List masterGuids = ComputerSystemClusterJdo.getGuidMasters(cur, ru);
                // A merge needs at least two masters; with none or one, the GUID order and the
                // stored records are left as they are.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int idx = 0; idx < masterGuids.size(); idx++) {
                        Guid aGuid = (Guid) masterGuids.get(idx);
                        // Inserting at idx keeps masterJdos aligned with masterGuids. A lookup may
                        // yield null, which the merge loop below skips.
                        masterJdos.add(idx, ComputerSystemClusterJdo.getJdoByGuidInternal(aGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable record is removed from the list so it is never merged into
                    // itself; every record left is merged into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(ru, cur);
                    List guids = gResult.getGuidList();
                    Guid durGuid = durableJdo.getGuid();
                    // Removing the durable GUID before inserting it at index 0 keeps a single copy
                    // of it at the head of the list. For example, [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    guids.remove(durGuid);
                    guids.add(0, durGuid);
                    for (int idx = 0; idx < masterJdos.size(); idx++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(idx);
                        if (transientJdo != null) {
                            // Merge changes go into updateMap and are written later by
                            // updatePersistentStore, not here.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            // Correlation runs inside the same try, so a failure here is logged like a merge
            // failure and does not stop the persist.
            if (props.getTopomgrGuidAliasing()) correlateGuids(ru, ctx.getVersion());
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
        }
        // A fresh HashSet is passed on every call, so nothing from earlier persist calls is
        // carried into this one.
        ComputerSystemClusterJdo tempJdo = persistJdo(cur, ru, ctx, new HashSet(), updateMap, stknGuidMap);
        // This must follow the persist so that updates gathered by the merge and by the persist
        // are written together through the same stknGuidMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // The GUID update uses the raw JDBC connection of the Kodo persistence manager. The cast
        // fails if the context holds another PersistenceManager type.
        if (props.getTopomgrGuidAliasing()) {
            KodoPersistenceManager kodoPM = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection conn = (Connection) kodoPM.getConnection();
            try {
                updateGuids(ru, conn);
            } finally {
                // The connection is closed even when updateGuids throws. A failure while closing
                // is only logged, so it never hides the updateGuids exception.
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, Map, TopologyActionContext)");
        return tempJdo;
    }
}
