package com.seldelor.topomgr.jdo.topology.net.vip;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.Vip;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a Vip. Every attribute is read and written through the jdoGet and jdoSet
 * accessors. A null stored value means "not set": the getter then throws AttributeNotSetException,
 * and the matching has method returns false.
 */
public class VipJdo extends BaseJdo
    implements Vip, PersistenceCapable {

    private static Logger log_;

    /**
     * The GUID is stored as its string form, so a null guid fails here rather than clearing the
     * field.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetCDMSource_(this);
        }
    }

    @Override
    public void setCDMSource(java.lang.String param) {
        jdoSetCDMSource_(this, param);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * The value is checked before unboxing, so an unset adminState gives AttributeNotSetException
     * rather than a NullPointerException.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetadminState_(this).intValue();
        }
    }

    public void setAdminState(int param) {
        // The value is stored boxed, so null can stand for "not set".
        jdoSetadminState_(this, new Integer(param));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetsourceToken_(this);
        }
    }

    public void setSourceToken(java.lang.String param) {
        jdoSetsourceToken_(this, param);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetcontextIp_(this);
        }
    }

    public void setContextIp(java.lang.String param) {
        jdoSetcontextIp_(this, param);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetlabel_(this);
        }
    }

    @Override
    public void setLabel(java.lang.String param) {
        jdoSetlabel_(this, param);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetbidiFormat_(this);
        }
    }

    public void setBidiFormat(java.lang.String param) {
        jdoSetbidiFormat_(this, param);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * This returns the VipJdo rows at the context's version. excludeSubclass is passed through
     * unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VipJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * This works like getAll, but narrowed to the run id of the context's request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VipJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * This runs the shared gcJdo for VipJdo at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VipJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a map of attributes and their values.
     */
    @Override
    public Map getAllAttributes() {
        // Only attributes that are set are added. deleted, version, lastModifiedBy, createdBy and
        // lastModifiedTime are always added. A failure reading one attribute is logged and the
        // rest are still collected.
        Map allAttribute = new HashMap(13);
        allAttribute.put("deleted", new Boolean(getDeleted()));
        allAttribute.put("version", new Long(getVersion()));
        try {
            if (hasIMask()) {
                allAttribute.put("IMask", getIMask());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVipAddress()) {
                allAttribute.put("vipAddress", getVipAddress());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVipNetmask()) {
                allAttribute.put("vipNetmask", getVipNetmask());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasIpInterface()) {
                allAttribute.put("ipInterface", getIpInterface());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVirtualServices()) {
                allAttribute.put("virtualServices", getVirtualServices());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasParent()) {
                allAttribute.put("parent", getParent());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasRoles()) {
                allAttribute.put("roles", getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                allAttribute.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasObjectType()) {
                allAttribute.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDisplayName()) {
                allAttribute.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasExtendedAttributes()) {
                allAttribute.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                // Primitive int values are boxed so they can be stored in the map.
                allAttribute.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        allAttribute.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                allAttribute.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCmdbSource()) {
                allAttribute.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        allAttribute.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                allAttribute.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                allAttribute.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                allAttribute.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasSourceToken()) {
                allAttribute.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                allAttribute.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                allAttribute.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                allAttribute.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        allAttribute.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return allAttribute;
    }

    /**
     * generateDisplayName
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        // Apply naming rule
        String dispName = "";
        String curName = "";
        boolean no_value = false;

        log_.debug("temporary hack");
        boolean hacked = false;

        hacked = false;
        // The display name is the vipAddress's own display name. If vipAddress is unset or its
        // name is empty, naming rule 0 is used instead.
        if (hasVipAddress()) {
            curName = "" + ((BaseJdo) getVipAddress()).generateDisplayName();
        } else {
            no_value = true;
        }
        if (!no_value && curName != null && !curName.equals("")) {
            dispName += curName;
        } else {
            log_.debug("attribute vipAddress not set");
            dispName = generateDisplayNameWithNamingRule0();
            if (dispName == null || dispName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // This is thrown only when both the vipAddress name and rule 0 produce nothing.
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        }
        // The name is passed through purifyString with 192 as its length argument.
        return purifyString(dispName, 192);

    }

    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String rule0 = "";
        String curName = "";
        boolean no_value = false;

        boolean hacked = false;
        boolean hackEnabled = false;

        hacked = false;
        // no_value is not reset before the vipAddress step, so an unset parent also keeps
        // vipAddress out of the result.
        if (hasParent()) {
            curName = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            no_value = true;
        }
        if (hacked && !hackEnabled) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((hacked && hackEnabled) || no_value || curName == null
                || curName.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            rule0 += curName;
        }

        hacked = false;
        if (hasVipAddress()) {
            curName = "" + ((BaseJdo) getVipAddress()).generateDisplayName();
        } else {
            no_value = true;
        }
        if (hacked && !hackEnabled) {
            log_.debug("attribute vipAddress is disabled and not set");
        } else if ((hacked && hackEnabled) || no_value || curName == null
                || curName.equals("")) {
            log_.debug("attribute vipAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            rule0 += ":" + curName;
        }

        return rule0;
    }

    /**
     * Perform the portion of saving the member data.
     *
     * @param obj
     *            Vip
     * @return VipJdo
     */
    public static VipJdo persistJdo(Vip obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // ENTRY
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext)");

        VipJdo returnValue = null;

        // A fresh empty sourceToken-to-Guid map is used, so tokens resolved here are not shared
        // with other persist calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        // EXIT
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, TopologyActionContext)");
        return returnValue;

    }

    /**
     * Perform the portion of saving the member data.
     *
     * @param obj
     *            Vip
     * @param stknGuidMap
     *            Map Map of sourceToken keys and Guid values
     * @return VipJdo
     */
    public static VipJdo persistJdo(
            Vip obj,
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        // ENTRY
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, Map, TopologyActionContext)");

        // Get the NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper
                .getNamingUtility();

        // Determine the possible GUID's this Vip should have
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap, ctx.getVersion());
            // Merging of several masters happens only when both the reconciliation enhancements
            // and merge properties are on.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                // More than one master GUID means this Vip resolves to several stored items. One
                // durable item is chosen and the others are merged into it.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // determine the durable master and merge all cis into it
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in the same order as masterGuids.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        // references to each will be needed later if
                        // this is not durable and needs to be updated
                    }

                    // determine the durable master
                    BaseJdo durableJdo = MergeUtility
                            .determineDurableMasterJdo(masterJdos);

                    // the remaining jdos are merged into the durable one
                    masterJdos.remove(durableJdo);

                    // adjust the guid map to make the durable guid first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is moved to the front of this result's GUID list so the
                    // save below resolves to it. For example, [g2, g1, g3] with durable g1 becomes
                    // [g1, g2, g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at 0 keeps the durable GUID from appearing twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // perform the jdo merging
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // A master GUID with no stored item leaves a null entry here, which is
                        // skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(
                                    durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in GUID computation, merging or correlation is only logged and saving
            // still goes ahead. If computeGuidResults threw, guidMap stays null, and updateMap
            // keeps whatever merges finished before the failure.
            log_
                    .error(
                            TopomgrLocalizedMessages
                                    .getString("Jdo.E.4"), //$NON-NLS-1$
                            t);
        }
        // Save the data
        VipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // Apply updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //Update the GUIDs
        log_.debug("Updating GUIDs");
        // GUID rows are updated only after the Vip is saved and the queued updates are applied.
        // The connection is always closed, and a failure while closing is logged, not thrown.
        if (props.getTopomgrGuidAliasing()) {
            // This cast requires the context's persistence manager to be a KodoPersistenceManager.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        // EXIT
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.Vip, Map, TopologyActionContext)");
        return jdo;
    }

}
