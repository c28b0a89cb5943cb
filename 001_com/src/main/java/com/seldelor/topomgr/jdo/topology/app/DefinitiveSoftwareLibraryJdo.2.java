package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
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

public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements PersistenceCapable, DefinitiveSoftwareLibrary {
    /**
     * The logger.
     */
    private static Logger log_;

    /**
     * getDescription
     * Attribute: description
     * Java Type: String
     */
    public String getDescription()
            throws AttributeNotSetException {
        // Null is the only "unset" marker. An empty string counts as set and is returned
        // unchanged.
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    /**
     * setDescription
     * Attribute: description
     * Java Type: String
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * hasDescription
     * Attribute: description
     * Java Type: String
     */
    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * getCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // The Guid is stored as a string and parsed on every read. A stored value that is not
            // a valid Guid makes hasCmdbSource return true while getCmdbSource throws.
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            // A malformed value is logged and reported as AttributeNotSetException, so callers
            // cannot tell it apart from an attribute that was never set.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * setCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public void setCmdbSource(Guid cmdbSource) {
        // Because toString is called on the argument, passing null throws NullPointerException.
        // This setter cannot clear the attribute.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * hasCmdbSource
     * Attribute: cmdbSource
     * Java Type: Guid
     */
    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * getGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A malformed stored guid string leaves hasGuid true but makes this getter throw
            // AttributeNotSetException.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * setGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public void setGuid(Guid guid) {
        // Passing null throws NullPointerException from toString, so the guid cannot be cleared
        // through this setter.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * hasGuid
     * Attribute: guid
     * Java Type: Guid
     */
    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }

    /**
     * getCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public String getCDMSource()
            throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    /**
     * setCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this, cDMSource);
    }

    /**
     * hasCDMSource
     * Attribute: CDMSource
     * Java Type: String
     */
    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * getAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public int getAdminState()
            throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        // The stored Integer is unboxed here. The null check above is what keeps this line from
        // throwing NullPointerException.
        return jdoGetadminState_(this);
    }

    /**
     * setAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public void setAdminState(int adminState) {
        // The value is stored boxed so that null can mean "not set", which is what hasAdminState
        // tests.
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * hasAdminState
     * Attribute: adminState
     * Java Type: int
     */
    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * getSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    /**
     * setSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * hasSourceToken
     * Attribute: sourceToken
     * Java Type: String
     */
    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * getContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public String getContextIp()
            throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    /**
     * setContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * hasContextIp
     * Attribute: contextIp
     * Java Type: String
     */
    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * getLabel
     * Attribute: label
     * Java Type: String
     */
    public String getLabel()
            throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    /**
     * setLabel
     * Attribute: label
     * Java Type: String
     */
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    /**
     * hasLabel
     * Attribute: label
     * Java Type: String
     */
    public boolean hasLabel() {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * getBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public String getBidiFormat()
            throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    /**
     * setBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * hasBidiFormat
     * Attribute: bidiFormat
     * Java Type: String
     */
    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null);
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The result is scoped to the version held by ctx and uses that context's persistence
        // manager.
        return getAll(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // This behaves like getAll but is also narrowed by the run id from the request context.
        return getAllWithRunId(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Runs for this class at the context's version only.
        gcJdo(DefinitiveSoftwareLibraryJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        // An optional attribute is added only when its has method returns true. If its getter
        // still throws, the error is logged and the key is left out, so one bad value never stops
        // the rest of the map.
        Map map = new HashMap(13);
        // The keys deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put
        // unconditionally, so they are always present.
        map.put("deleted", new Boolean(getDeleted()));
        map.put("version", new Long(getVersion()));
        try {
            if (hasLifecycleState()) {
                map.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag()) {
                map.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDSLName()) {
                map.put("DSLName", getDSLName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasImages()) {
                map.put("images", getImages());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime()) {
                map.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID()) {
                map.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory()) {
                map.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastLifecycleStateTime()) {
                map.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryOwner()) {
                map.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState()) {
                map.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                map.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                map.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                map.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                map.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                map.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                map.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        map.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                map.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                // A cmdbSource string that fails Guid parsing passes hasCmdbSource, then
                // getCmdbSource throws. The key is skipped and the error is logged twice, once in
                // the getter and once here.
                map.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        map.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                // The same skip-and-double-log applies when the stored guid string cannot be
                // parsed.
                map.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                map.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                map.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                map.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                map.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                map.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                map.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        map.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return map;
    }

    /**
     * Generates the value for the displayName attribute from the naming rules.
     *
     * @throws AttributeNotSetException   If no naming rule yields a non-empty name.
     * @return The generated displayName value.
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        boolean isDisabled = false;
        isDisabled = false;

        // Concatenating with "" never produces null, so only an unset or empty DSLName leads to
        // the fallback.
        if (hasDSLName()) {requiredAttrStr += "" + getDSLName();}
        else {attrNotSet = true;}
        if (attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute DSLName not set");
    
            /**
             * Apply fall back rule
             */
            displayName = generateDisplayNameWithNamingRule0();
            // Reaching this point means DSLName was unset or empty. Rule 0 sees the same state and
            // defers to rule 1, which uses managedSystemName. An empty result from that chain is
            // the only way this method throws.
            if (displayName == null || displayName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            displayName += requiredAttrStr;
        }

        // The DSLName path and the fallback path both pass through purifyString with 192.
        return purifyString(displayName, 192);
    }

    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        boolean isDisabled = false;
        boolean isSpecified = false;

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        isDisabled = false;

        if (hasDSLName()) {requiredAttrStr += "" + getDSLName();}
        else {attrNotSet = true;}
        // isDisabled is always false, so this branch is never entered and the else-if handles
        // every unset or empty case.
        if (isDisabled && !isSpecified) {
            log_.debug("attribute DSLName is disabled and not set");
        }
        else if ((isDisabled && isSpecified) || attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute DSLName not set or null value");
            // Rule 0 delegates rather than returning empty, so names are tried in the order
            // DSLName, then managedSystemName.
            displayName = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + displayName);
            return displayName;
        }
        else {
            displayName += requiredAttrStr;
        }

        return displayName;
    }

    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String displayName = "";
        String requiredAttrStr = "";
        boolean attrNotSet = false;
        boolean isDisabled = false;
        boolean isSpecified = false;

        /**
         * XXX: temporary hack, attributes are never disabled
         *
         */
        isDisabled = false;

        if (hasManagedSystemName()) {requiredAttrStr += "" + getManagedSystemName();}
        else {attrNotSet = true;}
        if (isDisabled && !isSpecified) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((isDisabled && isSpecified) || attrNotSet == true || requiredAttrStr == null || requiredAttrStr.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // Last naming rule: nothing left to fall back to, an empty name is returned.
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            // A set, non-empty managedSystemName becomes the whole name. Otherwise this rule
            // returns "" to its caller.
            displayName += requiredAttrStr;
        }

        return displayName;
    }

    /**
     * persistJdo
     * Helper method for persisting a generated model object
     * Creates a wrapper for the object and persists
     * any sub parts (related CIs or Relations) of the object.
     * @param obj The generated object to be persisted.
     * @param ctx The Context to be used for the transaction.
     * @return The wrapper object corresponding to obj
     * @throws AccessException If the security API blocks this transaction.
     * @throws MissingKeyException If the Guids for related CIs cannot
     *                             be found.
     * @throws GuidExistsException If the model object cannot
     *                             be persisted because a different object
     *                             with the same key information exists.
     */
    public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext)");
        // Callers without a map of their own get a fresh empty one, so no state is shared between
        // separate calls.
        DefinitiveSoftwareLibraryJdo returnValue = null;

        // Start with an empty map.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext)");
        return returnValue;
    }

    /**
     * persistJdo
     * Helper method for persisting a generated model object
     * Creates a wrapper for the object and persists
     * any sub parts (related CIs or Relations) of the object.
     * @param obj The generated object to be persisted.
     * @param stknGuidMap Map passed on to the persist and update steps.
     * @param ctx The Context to be used for the transaction.
     * @return The wrapper object corresponding to obj
     * @throws AccessException If the security API blocks this transaction.
     * @throws MissingKeyException If the Guids for related CIs cannot
     *                             be found.
     * @throws GuidExistsException If the model object cannot
     *                             be persisted because a different object
     *                             with the same key information exists.
     */
    public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        /**
         * Pre-scan, correlate, and conditionally merge incoming object
         * Put master/mergeTarget first in the list
         */
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging requires both flags. With either flag off, the master Guids are never
            // examined and the Guid order from computeGuidResults is kept.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see how many master GuidResults are
                // in the list of GuidResults.  If there is more
                // than one master GuidResult, merge CIs.
                List masterGuids = getGuidMasters(obj, guidMap);
                // Zero or one master needs no merge. Only two or more masters cause Jdos to be
                // loaded and merged.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // There is more than one master CI.
                    // Determine which CI is the most durable
                    // and merge subordinate CIs into the durable CI.
                    // Retrieve the BaseJdo's based
                    // on the guids of the masters.
                    List masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Calling add(i, ...) on a list of size i appends, so masterJdos keeps the
                        // order of masterGuids. That includes null entries for Guids that found no
                        // Jdo.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // Remove the durable CI from the master
                    // list and merge all remaining CIs into the durable CI.
                    masterJdos.remove(durableJdo);

                    // Also put the durable CI first in the GuidResult list.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 leaves the durable Guid at the front
                    // without adding a second copy. For example, [A, B, D] with durable D becomes
                    // [D, A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Now merge.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // The durable Jdo was removed from masterJdos above, so it is never merged
                        // into itself. Entries whose Guid lookup returned null are skipped.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge the transientJdo into durableJdo.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            // If Guid aliasing is configured, correlate existing
            // Guids in each GuidResult.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable t) {
            // Catching Throwable drops Errors as well as exceptions. Whatever finished before the
            // failure stays in effect, including Guid reordering and merges queued in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            // If the reconciliation and Guid aliasing code above
            // fails for any reason, don't let the exception
            // propagate up; continue and persist the CI.
        }

        // If computeGuidResults threw, guidMap is still null when it reaches this call. If a later
        // step failed, the merges already recorded in updateMap are kept and are written by the
        // store update below.
        DefinitiveSoftwareLibraryJdo returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // This must run after the persist call so that the changes queued in updateMap by the
        // merge step and by the persist step are written together, using stknGuidMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The Guid update uses a raw JDBC connection taken from the Kodo persistence manager.
            // It runs only when aliasing is enabled, the same condition that guarded
            // correlateGuids.
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            Connection connection = (Connection) kpm.getConnection();

            try {
                updateGuids(guidMap, connection);
            }
            finally {
                // The connection is closed on every path. A failure to close is logged and
                // swallowed, so it cannot replace an exception thrown by updateGuids, which still
                // propagates.
                try {
                    connection.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, Map, TopologyActionContext)");

        return returnValue;
    }

}
