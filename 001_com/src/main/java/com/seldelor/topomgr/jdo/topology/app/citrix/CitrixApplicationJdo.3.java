package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * Persistent form of a CitrixApplication. It adds the Citrix attribute map and the display-name
 * fallback chain on top of SoftwareModuleJdo.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable {

    @Override
    public Map getAllAttributes() {
        // Starts from the superclass map, so inherited keys stay and the entries below are added
        // alongside them.
        Map m = super.getAllAttributes();
        // Each attribute has its own try block, so one failing getter is logged and skipped
        // without dropping the others. Unset attributes get no key at all rather than a null
        // value. Primitive values are boxed.
        try {
            if (hasDistinguishedName()) m.put("distinguishedName", getDistinguishedName());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCitrixGroups()) m.put("citrixGroups", getCitrixGroups());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowColor()) m.put("defaultWindowColor", new Integer(getDefaultWindowColor()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowHeight()) m.put("defaultWindowHeight", new Integer(getDefaultWindowHeight()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasServers()) m.put("servers", getServers());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasEnableApp()) m.put("enableApp", new Boolean(getEnableApp()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDesktopIntegrate()) m.put("desktopIntegrate", new Integer(getDesktopIntegrate()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAppFolder()) m.put("appFolder", getAppFolder());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasReadOnly()) m.put("readOnly", new Boolean(getReadOnly()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowType()) m.put("defaultWindowType", new Integer(getDefaultWindowType()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowWidth()) m.put("defaultWindowWidth", new Integer(getDefaultWindowWidth()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultInitProg()) m.put("defaultInitProg", getDefaultInitProg());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultEncryption()) m.put("defaultEncryption", new Integer(getDefaultEncryption()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPublishingFlags()) m.put("publishingFlags", new Integer(getPublishingFlags()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPNFolder()) m.put("PNFolder", new Integer(getPNFolder()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWorkDir()) m.put("defaultWorkDir", getDefaultWorkDir());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCitrixFarm()) m.put("citrixFarm", getCitrixFarm());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasMFAttributes()) m.put("MFAttributes", new Integer(getMFAttributes()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPNAttributes()) m.put("PNAttributes", new Integer(getPNAttributes()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasApplicationID()) m.put("applicationID", new Long(getApplicationID()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasBrowserName()) m.put("browserName", getBrowserName());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultSoundType()) m.put("defaultSoundType", new Integer(getDefaultSoundType()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasDefaultWindowScale()) m.put("defaultWindowScale", new Integer(getDefaultWindowScale()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasUsers()) m.put("users", getUsers());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasRelease()) m.put("release", new Integer(getRelease()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasMajorVersion()) m.put("majorVersion", new Integer(getMajorVersion()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLevel()) m.put("level", new Integer(getLevel()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasBuildLevel()) m.put("buildLevel", getBuildLevel());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasVersionString()) m.put("versionString", getVersionString());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasModifier()) m.put("modifier", new Integer(getModifier()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasConfigLastUpdate()) m.put("configLastUpdate", getConfigLastUpdate());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAssetTag()) m.put("assetTag", getAssetTag());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasAssetID()) m.put("assetID", getAssetID());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasCICategory()) m.put("CICategory", getCICategory());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try {
            if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
        }
        catch(AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        return m;
    }

    private static Logger log_;

    /**
     * Uses name when it is set and non-empty. Otherwise it falls through rule 0, rule 1 and rule 2
     * in turn, and throws only if all three yield nothing.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // Every successful path passes the result through purifyString with 192.
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // A set but empty name counts the same as an unset one and triggers the fallback.
        if(hasName()) {
            str += getName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute name not set");
            // Rule 2 returns "" when managedSystemName is missing. That empty value passes back up
            // through rules 1 and 0, so this check is the one place it turns into an exception.
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += str;
        }
        return purifyString(name,192);
    }

    /**
     * Rule 0 builds "<citrixFarm display name>:<applicationID>". For example, a farm named FarmA
     * and ID 42 give "FarmA:42". If either part is missing or empty, the whole result comes from
     * rule 1, and no partial name is kept.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        // Calls the farm's own generateDisplayName, so an AttributeNotSetException from the farm
        // propagates out of this method instead of falling back.
        if(hasCitrixFarm()) {
            str = "" + ((BaseJdo)getCitrixFarm()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute citrixFarm is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute citrixFarm not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute citrixFarm not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += str;
        }

        disabledExist = false;
        // A long is never empty once stringified. So only an unset applicationID can send this
        // step to rule 1.
        if(hasApplicationID()) {
            str = "" + getApplicationID();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute applicationID is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute applicationID not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute applicationID not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 builds "<parent display name>:<fileName>:<name>". For example, host1, app.exe and
     * Notepad give "host1:app.exe:Notepad". Any missing or empty part hands off to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        // The parent's generateDisplayName may throw. That exception is not caught here and ends
        // the whole chain.
        if(hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute parent is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += str;
        }

        disabledExist = false;
        if(hasFileName()) {
            str = "" + getFileName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute fileName is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute fileName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        disabledExist = false;
        // This name is the same attribute generateDisplayName tried first. It only reaches here
        // when that attribute was unset or empty, so this step normally falls back to rule 2.
        if(hasName()) {
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute name is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            }
            else {
                name += ":" + str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * This is the last rule in the chain. It returns managedSystemName as-is, or "" after logging
     * when that attribute is unset or empty, and it never throws by itself.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        //get necessary attribute values
        boolean attrNotSet = false;
        boolean disabledExist = false;
        boolean disabled = false;

        disabledExist = false;
        if(hasManagedSystemName()) {
            str += getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        //check if previous attribute exist
        if(disabled) {
            if(!disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
            }
            else if(attrNotSet || str==null || str.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            }
            else {
                name += str;
            }
        }
        else if(attrNotSet || str==null || str.equals("")) {
            // No further rule exists, so the empty name is returned and generateDisplayName raises
            // the exception.
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += str;
        }

        return name;
    }

    /**
     * Convenience overload that starts with an empty stknGuidMap.
     */
    public static CitrixApplicationJdo persistJdo(CitrixApplication obj, TopologyActionContext ctx)
                throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext)" );
        CitrixApplicationJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Computes the GUIDs for obj, optionally merges competing master CIs, persists obj, applies
     * queued merge updates, and finally writes GUID aliases. Steps that follow depend on guidMap
     * and updateMap filled in by the steps before them.
     */
    public static CitrixApplicationJdo persistJdo(CitrixApplication obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // dependencyMap is only passed to computeGuidResults here. If this call throws,
            // guidMap stays null and the persist below runs with null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation properties are on and more than one
            // master GUID is found.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Determine if there are any durable guids
                List masterGuids = getGuidMasters(obj, guidMap);
                // If there are more than one durable guids in the masterGuids list, then we 
                // need to determine the correct master and set up the updateMap.
                // If there is only one or 0 durable guid, this code is skipped and the persistJdo() 
                // works as normal.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // masterJdos keeps the same order as masterGuids. A lookup that finds nothing
                    // adds null, which the merge loop later skips.
                    ArrayList masterJdos = new ArrayList();
                    // Get the backing JDO objects so that we can update any references to
                    // other master CIs while we persist the application.
                    BaseJdo durableJdo;
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine which guid should be the master of these 
                    durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // We need to remove the durableJdo from the masterJdos list 
                    // so we can merge the others.
                    masterJdos.remove(durableJdo);
                    // Get the guid result, since we need to correlate all the guids
                    // For now we assume we just remove all the other guids and just
                    // use the durable guid.   
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // guids is the list held by the GuidResult, so reordering it changes what the
                    // persist below sees.
                    List guids = gResult.getGuidList();
                    // Removing the GUID first means it ends up in the list exactly once, at index
                    // 0, whether or not it was already present.
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove and then add the durableGuid.
                    guids.remove(durableGuid);
                    // Put it at the beginning of the list so that it is used as the master
                    // on the persist().
                    guids.add(0, durableGuid);
                    // For all the transient jdos, add them to the updateMap
                    // We need to merge the master CIs
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        
                        if (transientJdo != null) {
                            // Merge changes are only queued in updateMap here. They are written by
                            // updatePersistentStore after this object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                }
            }
            // Aliasing correlation runs inside the same try block, so a failure here is logged and
            // the persist still goes ahead.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation is logged and swallowed.
            // The persist then runs with whatever guidMap and updateMap hold at that point.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // A fresh HashSet is passed for each call, so no state from earlier calls is carried in
        // through this argument.
        CitrixApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must run after the persist above, so that the merge updates apply to the stored objects.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // If GuidAliasing is set, then do it; otherwise, skip
        if (props.getTopomgrGuidAliasing())
        {
            // This connection comes from the context's Kodo persistence manager, and updateGuids
            // writes the alias rows through it.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed even if updateGuids throws. A failure while closing is
                // only logged, so it does not replace an exception from updateGuids or the
                // returned result.
                try {
                   conn.close();
                } catch (Exception ex) {
                   log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixApplication, Map, TopologyActionContext)" );
        return jdo;
    }
}
