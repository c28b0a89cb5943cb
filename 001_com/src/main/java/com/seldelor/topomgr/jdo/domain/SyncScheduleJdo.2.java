package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.domain.SyncSchedule;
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
 * SyncScheduleJdo class.
 */
public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule {


    /** Logging object. */
    private static Logger log_;

    /**
     * Unset values are reported by throwing AttributeNotSetException rather than by returning
     * null; call hasCDMSource() first to avoid the exception.
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String value) {
        jdoSetCDMSource_(this, value);
   } 

    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null) ? true : false;
    }

    /**
     * The value is stored boxed, so "not set" is a null Integer and stays distinct from 0; reading
     * it while unset throws rather than returning a default.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int value) {
        // Boxing here is what lets hasAdminState() report true for a stored 0.
        jdoSetadminState_(this, new Integer(value));
   } 

    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null) ? true : false;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
   } 

    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null) ? true : false;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String value) {
        jdoSetcontextIp_(this, value);
   } 

    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null) ? true : false;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String value) {
        jdoSetlabel_(this, value);
   } 

    public boolean hasLabel() {
        return (jdoGetlabel_(this) != null) ? true : false;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
   } 

    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null) ? true : false;
    }


    /**
     * Retrieve all jdo objects from the persistence store.
     * 
     * @param ctx  the context to look in
     * 
     * @return the col of jdo objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns objects for the version held by ctx. The flag is passed through to control
        // whether subclass instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SyncScheduleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieve all jdo objects from the persistence store based on RunId.
     * 
     * @param ctx  the context to look in
     * 
     * @return the col of jdo objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the run id of the context's request as well as to its version.
        return getAllWithRunId(SyncScheduleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects objects from the persistence store.
     * 
     * @param ctx  the context to look in
     * 
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is scoped to this class and to the context's version.
        gcJdo(SyncScheduleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map keyed by attribute name holding only the attributes that are set. deleted,
     * version, lastModifiedBy, createdBy and lastModifiedTime are always put. Each getter is
     * guarded by its has-check, and each catch logs and moves on, so one failing attribute never
     * drops the others.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted",  new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            if (hasTypeOfSchedule()) {
                m.put("typeOfSchedule", new java.lang.Integer(getTypeOfSchedule()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPeriod()) {
                m.put("period", getPeriod());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSyncStatus()) {
                m.put("syncStatus", new java.lang.Integer(getSyncStatus()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSyncLog()) {
                m.put("syncLog", getSyncLog());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInterval()) {
                m.put("interval", new java.lang.Integer(getInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasStartTime()) {
                m.put("startTime", new java.lang.Long(getStartTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new java.lang.Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // This entry is put without a has-check, so its value goes in exactly as the getter
        // returns it.
        m.put("lastModifiedBy",  getLastModifiedBy());
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy",  getCreatedBy());
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if ( hasCDMSource() ) {
                // The key keeps the capitalised spelling "CDMSource", unlike the lower camel case
                // keys above.
                m.put("CDMSource", getCDMSource());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState() ) {
                m.put("adminState", new java.lang.Integer(getAdminState()));
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken() ) {
                m.put("sourceToken", getSourceToken());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasContextIp() ) {
                m.put("contextIp", getContextIp());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasLabel() ) {
                m.put("label", getLabel());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasBidiFormat() ) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



        m.put("lastModifiedTime",  new Long(getLastModifiedTime()));
        return m;
    }

    /**
     * Generates the display name as "parent:name"; falls back to
     * naming rule 0 when the parent or the name is not set.
     *
     * @return the value of generateDisplayName action
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The result is the parent's display name and this object's name joined by ":". For
        // example, parent "hostA" and name "nightly" give "hostA:nightly". If either part is
        // missing or empty, rule 0 is tried, and an empty rule 0 result throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");

        String ret = "";
        String txt = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasParent()) {
            // The parent must be a BaseJdo, or the cast fails. The parent's own display name is
            // built recursively, so its failure propagates from here.
            txt = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (attrNotSet == false && txt != null && ! txt.equals("")) {
            ret += txt;

            disabled = false;
            if (hasName()) {
                txt = "" + getName();
            } else {
                attrNotSet = true;
            }

            if (attrNotSet == false && txt != null && ! txt.equals("")) {
                ret += ":" + txt;
            } else {
                log_.debug("attribute name not set");
                // The parent is set here, so rule 0 returns the parent's display name alone. For
                // example, parent "hostA" with no name gives "hostA".
                ret = generateDisplayNameWithNamingRule0();
                if (ret == null || ret.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute parent not set");
            // The parent is missing on this path. Rule 0 then leaves its not-set flag raised for
            // the name step too, so it returns "" and the exception below is always thrown.
            ret = generateDisplayNameWithNamingRule0();
            if (ret == null || ret.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every successful result passes through purifyString with the limit 192.
        return purifyString(ret, 192);
    }
    
    /**
     * Helper function for rule#0 (generateDisplayName)
     * @return the display name built from the attributes that are set
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Appends the parent display name, then ":" and the name. A part is skipped when it is
        // unset or empty. Once the parent is found unset, attrNotSet stays true, so the name is
        // skipped as well and the result is "".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String ret = "";
        String txt = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasParent()) {
            txt = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist)
        || attrNotSet || (txt == null || txt.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            ret += txt;
        }
        
        disabled = false;
        if (hasName()) {
            txt = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist)
        || attrNotSet || (txt == null || txt.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            ret += ":" + txt;
        }
        return ret;
    }

    

    /**
     * Convenience overload that passes an empty map as stknGuidMap.
     */
    public static SyncScheduleJdo persistJdo(com.seldelor.platform.model.domain.SyncSchedule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext)");        
        SyncScheduleJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(),  ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext)");
        return returnValue;

    } // persistJdo()


    /**
     * The order matters. First, GUID results are computed. Then master CIs are merged if enabled,
     * and GUIDs are correlated if aliasing is on. After that the object is persisted, the
     * collected updates are applied, and GUIDs are updated last. A Throwable in the first block is
     * only logged, and persisting still runs; guidMap stays null if computeGuidResults itself
     * threw.
     */
    public static SyncScheduleJdo persistJdo(com.seldelor.platform.model.domain.SyncSchedule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.domain.SyncSchedule, Map, TopologyActionContext)");        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        List masterGuids;
        ArrayList masterJdos;
        BaseJdo transientJdo;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        SyncScheduleJdo jdo;

        try {
            // compute the GuidResults for this object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // with reconciliation merge enabled, all master CIs that map to
            // this object are merged into one durable master
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when more than one master GUID maps to this object.
                if (masterGuids != null && masterGuids.size() > 1) {
                    masterJdos = new ArrayList();
                    for (int i =0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at i keeps masterJdos index-aligned with masterGuids.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine one of the masters as the master for the
                    // merge op.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // the remaining masters are merged into the durableJdo
                    masterJdos.remove(durableJdo);

                    // make the durable Guid the first in the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is removed and then inserted at index 0, so it ends up
                    // first. It also appears only once, even if it was already in the list.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // The durable master was removed from masterJdos above, so it is never merged
                    // into itself. Null entries are skipped.
                    for (int i =0; i < masterJdos.size(); i++) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes are only recorded in updateMap. They reach the store
                            // through updatePersistentStore after this object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()){
                // Correlation runs before persisting, so the persist call sees the correlated
                // guidMap. The matching updateGuids call runs after persisting, under the same
                // flag.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // apply the updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update the Guids of the persisted objects
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()){
            // This connection is closed in the finally block even when updateGuids throws. A
            // failure to close is logged and not rethrown, so it does not replace the updateGuids
            // exception.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }finally{
            try{
                conn.close();
            } catch (Exception ex){
                log_.error("Unexpected error", ex);
            }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.domain.SyncSchedule, Map, TopologyActionContext)");
        return jdo;

    } // persistJdo()

    
}
