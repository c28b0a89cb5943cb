package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of WebSphereGlobalSecuritySettings, with attribute export, display-name
 * generation and GUID-based persisting with optional merging.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements PersistenceCapable,
        WebSphereGlobalSecuritySettings {
    private static Logger log_;

    /**
     * Builds a name-to-value map of every attribute that is set. Primitive values are boxed.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        // deleted and version are always present, with no has check.
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        // Each optional attribute is guarded by its has method. An AttributeNotSetException is
        // logged and that key is left out, so one failing attribute never stops the export of the
        // others.
        try {
            if (hasUserRegistries()) {
                m.put("userRegistries", getUserRegistries());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnforceJava2Security()) {
                m.put("enforceJava2Security",
                        new Boolean(getEnforceJava2Security()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasDefaultSslSetting()) {
                m.put("defaultSslSetting", getDefaultSslSetting());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasCacheTimeoutMsecs()) {
                m.put("cacheTimeoutMsecs", new Integer(getCacheTimeoutMsecs()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasActiveIIOPProtocol()) {
                m.put("activeIIOPProtocol", getActiveIIOPProtocol());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasUseDomainQualifiedUserNames()) {
                m.put("useDomainQualifiedUserNames",
                        new Boolean(getUseDomainQualifiedUserNames()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasActiveUserRegistry()) {
                m.put("activeUserRegistry", getActiveUserRegistry());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasSslSettings()) {
                m.put("sslSettings", getSslSettings());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasIssuePermissionWarning()) {
                m.put("issuePermissionWarning",
                        new Boolean(getIssuePermissionWarning()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasUseLocalSecurityServer()) {
                m.put("useLocalSecurityServer",
                        new Boolean(getUseLocalSecurityServer()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnableJava2SecRuntimeFiltering()) {
                m.put("enableJava2SecRuntimeFiltering",
                        new Boolean(getEnableJava2SecRuntimeFiltering()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasEnabled()) {
                m.put("enabled", new Boolean(getEnabled()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        // lastModifiedBy is put unconditionally, so the key exists even when the value is null.
        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        // createdBy is put unconditionally, like lastModifiedBy.
        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            //leave the value absent
        }

        // lastModifiedTime is always present, boxed from a long.
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return m;
    }

    /**
     * The display name comes only from the parent's generated display name. Throws
     * AttributeNotSetException when there is no parent or the parent yields an empty string.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Display name is taken from the parent
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        if (this.hasParent()) {
            // String concatenation means str is never null here. A null from the parent becomes
            // the text "null".
            str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && (str != null) && !str.equals("")) {
            name += str;
        }

        else {
            log_.debug("attribute parent not set");
            // The fallback also reads only the parent, so it returns "" whenever this branch is
            // reached, and the exception below follows.
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || name.equals("")) {
                log_.debug(
                    "name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        }

        // The final name is passed through purifyString with a limit of 192.
        return purifyString(name, 192);
    }

    /**
     * Same parent-based rule as generateDisplayName, but it returns "" instead of throwing. The
     * caller decides what an empty result means.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // A parent that is present but yields an empty name is treated the same as a missing
        // parent.
        if (this.hasParent()) {
            str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }

        else if ((disabled && disabledExist) || attrNotSet || (str == null) ||
                str.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }

        else {
            name += str;
        }

        return name;
    }

    /**
     * Convenience overload that starts with an empty source-token-to-GUID map.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(
            WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext)");

        WebSphereGlobalSecuritySettingsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Computes GUIDs for obj, optionally merges duplicate master objects into one durable object,
     * persists obj, applies all batched updates and then, if aliasing is enabled, writes GUID
     * changes. stknGuidMap is shared with the nested persist and the store update.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(
        WebSphereGlobalSecuritySettings obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, Map, TopologyActionContext)");

        // Correlate lookup GUID results.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from GUID computation, merging or correlation is only logged, and
        // persisting continues below. If computeGuidResults itself failed, guidMap is still null
        // when it reaches the persisting overload.
        try {
            // compute GUID seed for the supplied object to be passed to the 
            // JDO persistence implementation
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());

            // Merging runs only when both reconciliation flags are on and more than one master
            // GUID is found. With zero or one master, the object keeps its computed GUIDs
            // unchanged.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                // Since we have more than one GUID for this object lets try to merge them.
                List masterGuids = getGuidMasters(obj, guidMap);

                // No need to merge if we have only one master GUID
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        // Load each master JDO
                        Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Entries are added by index so that masterJdos stays aligned with
                        // masterGuids.
                        masterJdos.add(i,
                            WebSphereGlobalSecuritySettingsJdo.getJdoByGuidInternal(
                                aMasterGuid, ctx));
                    }

                    // The durable JDO is removed by equality, so only its first occurrence goes.
                    // The remaining entries are the ones merged into it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // Remove the durable object from master JDOs list
                    masterJdos.remove(durableJdo);

                    // Put the durable GUID first in the GUID list of the supplied object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list exactly once,
                    // at index 0, whether or not it was already present.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the other master objects into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // A master GUID that loads no JDO leaves a null entry, and that entry is
                        // skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                updateMap, 0, ctx);
                        }
                    }
                }
            }

            // Correlation runs after any merge, so it sees the GUID list with the durable GUID
            // first.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) // Catch unexpected exception
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // The merge updates collected in updateMap are handed on here, so that the persisting step
        // adds to the same batch.
        WebSphereGlobalSecuritySettingsJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);

        // Apply all updates collected so far in one batch
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
                
        // GUID updates use the persistence manager's JDBC connection and run only when aliasing is
        // enabled, after the batched store update.
        if (props.getTopomgrGuidAliasing()) {
            // This cast requires the persistence manager to be a Kodo one.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {                
                updateGuids(guidMap, conn);
            } finally {
                // An error while closing the connection is logged and not rethrown, so it cannot
                // hide an exception from updateGuids or replace the normal return.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }                
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, Map, TopologyActionContext)");

        return jdo;
    }

}
