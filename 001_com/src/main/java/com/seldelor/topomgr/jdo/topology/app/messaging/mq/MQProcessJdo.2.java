package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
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
 * Persistent form of an MQProcess. Each attribute is read and written through its jdoGet/jdoSet
 * accessor. A null field means the attribute is unset: every has method tests for it, and every
 * getter throws on it.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

    // member variable to store a reference to the logger
    private static Logger log_;

    /**
     * Returns true if this MQProcess has a value for the sourceToken attribute
     * 
     * @return true if sourceToken is defined; false, otherwise
     */
    public boolean hasSourceToken() {

        // Tests the stored field directly, so this check never throws.
        boolean b = jdoGetsourceToken_(this) != null;
        return b;
    }

    /**
     * Returns the value of the contextIp attribute. Throws AttributeNotSetException if the
     * value is null.
     * 
     * @return the contextIp value
     */
    public String getContextIp() throws AttributeNotSetException {

        // Callers should check hasContextIp first, because a null value makes this getter throw
        // instead of returning null.
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    /**
     * Sets the value of the contextIp attribute.
     * 
     * @param contextIp
     */
    public void setContextIp(java.lang.String contextIp) {

        // Passing null clears the value, after which hasContextIp returns false.
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Returns true if this MQProcess has a value for the contextIp attribute
     * 
     * @return true if contextIp is defined; false, otherwise
     */
    public boolean hasContextIp() {

        boolean b = jdoGetcontextIp_(this) != null;
        return b;
    }

    /**
     * Returns a human readable name for this instance. Call the corresponding "has" method
     * to check before getting this attribute.
     * 
     * @return A human readable name
     */
    @Override
    public String getLabel() throws AttributeNotSetException {

        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    /**
     * Sets the human readable name for this instance.
     * 
     * @param label
     *                The readable label
     */
    @Override
    public void setLabel(String label) {

        // Passing null clears the label, after which hasLabel returns false and getLabel throws.
        jdoSetlabel_(this, label);
    }

    /**
     * Returns true if this MQProcess has a value for the label attribute
     * 
     * @return true if label is defined; false, otherwise
     */
    @Override
    public boolean hasLabel() {

        boolean b = jdoGetlabel_(this) != null;
        return b;
    }

    /**
     * Returns the BiDi format description
     * 
     * @return the BiDi format
     */
    public String getBidiFormat() throws AttributeNotSetException {

        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    /**
     * Sets the BiDi format description.
     * 
     * @param defaultBiDiFormat
     *                The string which describes how BiDi data are expected to be processed
     */
    public void setBidiFormat(String defaultBiDiFormat) {

        // Passing null clears the format, after which hasBidiFormat returns false and
        // getBidiFormat throws.
        jdoSetbidiFormat_(this, defaultBiDiFormat);
    }

    /**
     * Returns true if this MQProcess has a value for the bidiFormat attribute
     * 
     * @return true if bidiFormat is defined; false, otherwise
     */
    public boolean hasBidiFormat() {

        boolean b = jdoGetbidiFormat_(this) != null;
        return b;
    }

    /**
     * Returns the value of the default attribute
     * 
     * @return true if default
     */
    public boolean getDefault() throws AttributeNotSetException {

        // default is stored as a Boolean so that null can mean unset, which is distinct from
        // false. The getter therefore throws instead of reporting false.
        if (jdoGetdefault_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdefault_(this).booleanValue();
    }

    /**
     * Sets the value of the default attribute
     * 
     * @param default_
     *                Boolean value of the default attribute
     */
    public void setDefault(boolean default_) {

        // The stored value is never null after this call, so hasDefault returns true from then on.
        jdoSetdefault_(this, new Boolean(default_));
    }

    /**
     * Returns true if this MQProcess has a value for the default attribute
     * 
     * @return true if default is defined; false, otherwise
     */
    public boolean hasDefault() {

        boolean b = jdoGetdefault_(this) != null;
        return b;
    }

    /**
     * Returns the value of the system attribute
     * 
     * @return the system value
     */
    public boolean getSystem() throws AttributeNotSetException {

        // system follows the same null-means-unset rule as default, and setSystem always leaves it
        // set.
        if (jdoGetsystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsystem_(this).booleanValue();
    }

    /**
     * Sets the value of the system attribute
     * 
     * @param system_
     *                Boolean value of the system attribute
     */
    public void setSystem(boolean system_) {

        jdoSetsystem_(this, new Boolean(system_));
    }

    /**
     * Returns true if this MQProcess has a value for the system attribute
     * 
     * @return true if system is defined; false, otherwise
     */
    public boolean hasSystem() {

        boolean b = jdoGetsystem_(this) != null;
        return b;
    }

    /**
     * Returns the value of the isValid attribute
     * 
     * @return the isValid value
     */
    public boolean getIsValid() throws AttributeNotSetException {

        // isValid follows the same null-means-unset rule as default, and setIsValid always leaves
        // it set.
        if (jdoGetisValid_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisValid_(this).booleanValue();
    }

    /**
     * Sets the value of the isValid attribute
     * 
     * @param isValid
     *                Boolean value of the isValid attribute
     */
    public void setIsValid(boolean isValid) {

        jdoSetisValid_(this, new Boolean(isValid));
    }

    /**
     * Returns true if this MQProcess has a value for the isValid attribute
     * 
     * @return true if isValid is defined; false, otherwise
     */
    public boolean hasIsValid() {

        boolean b = jdoGetisValid_(this) != null;
        return b;
    }

    /**
     * Gets all the objects in the persistent data store.
     * 
     * @param ctx
     *                TopologyActionContext instance
     * @param excludeSubclass
     *                true if only objects of the exact class (not including subclasses) are
     *                to be returned; false if subclasses are included.
     * @return a collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        // Get a reference to persistence manager
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects of the version held by ctx are returned.
        return getAll(MQProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all the objects in the persistent data store for the run id of the request context.
     * 
     * @param ctx
     *                TopologyActionContext instance
     * @param excludeSubclass
     *                true if only objects of the exact class (not including subclasses) are
     *                to be returned; false if subclasses are included.
     * @return a collection of objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        // Get a reference to persistence manager
        PersistenceManager pm = ctx.getPersistenceManager();
        // In addition to the version, results are limited to the run id of the request context
        // held by ctx.
        return getAllWithRunId(MQProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Garbage-collects jdos of this class from the persistent data store <br>
     * 
     * @param ctx
     *                the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx) {

        // Collection is limited to this class and to the version held by ctx.
        gcJdo(MQProcessJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * To get the all the attributes of MQProcess
     * 
     * @return the Map for the set attributes of the current object
     */
    @Override
    public Map getAllAttributes() {

        // The mandatory attributes (deleted, version, lastModifiedBy, createdBy, lastModifiedTime)
        // are always put. Optional attributes are put only when their has check passes, so an
        // unset optional attribute is absent from the map rather than mapped to null. Primitive
        // values are boxed as Boolean, Integer or Long.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        // fetch optional attributes
        try {
            // Each optional attribute is read in its own try block, so a failure on one is logged
            // and the remaining attributes are still collected.
            if (hasQueueManager())
                m.put("queueManager", getQueueManager());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName())
                m.put("name", getName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationID())
                m.put("applicationID", getApplicationID());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnvironmentData())
                m.put("environmentData", getEnvironmentData());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserData())
                m.put("userData", getUserData());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationType())
                m.put("applicationType", getApplicationType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                m.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                m.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                m.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // This key is spelled "CDMSource", with different case from "cmdbSource" above; the
            // two are separate keys.
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasDefault())
                m.put("default", new Boolean(getDefault()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSystem())
                m.put("system", new Boolean(getSystem()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsValid())
                m.put("isValid", new Boolean(getIsValid()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Helper method to generate the display name for this object <br>
     * 
     * @return the String value
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");
        String retVal = "";
        String temp = "";
        boolean nameNotSet = false;

        log_.debug("temporary hack");
        boolean nameDisabled = false;

        return purifyString(retVal, 192);
    }

    /**
     * Helper method, that implements the display name generation using rule 0: queueManager
     * and name
     * 
     * @return the String value
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        // Builds "<queueManager display name>:<name>". For example, a queue manager whose display
        // name is QM1 and a name of P1 give "QM1:P1". nameDisabled and cUstomRuleExist always stay
        // false here, so only the set and empty checks decide each part.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String retVal = "";
        String temp = "";
        boolean nameNotSet = false;
        boolean nameDisabled = false;
        boolean cUstomRuleExist = false;

        nameDisabled = false;
        //queueManager is a reference, check if it is set or disabled
        if (hasQueueManager())
            temp += ((BaseJdo) getQueueManager()).generateDisplayName();
        else
            nameNotSet = true;
        //Check and generate display name
        if (nameDisabled && !cUstomRuleExist) {
            log_.debug("attribute queueManager is disabled and not set");
        }
        else if (nameDisabled && cUstomRuleExist || nameNotSet || (temp == null) || (temp.equals(""))) {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            retVal += temp;

        }

        // nameNotSet is not reset here, so when queueManager is unset the name part is skipped too
        // and the result is "". With a queueManager whose display name is empty and a name of P1,
        // the result is ":P1", because the delimiter is always added together with the name.
        nameDisabled = false;
        //name is an non-reference attribute, check if it is set or disabled
        if (hasName())
            temp = "" + getName();
        else
            nameNotSet = true;
        //Check and generate display name
        if (nameDisabled && !cUstomRuleExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if (nameDisabled && cUstomRuleExist || nameNotSet || (temp == null) || (temp.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            //append delimiter
            retVal += ":" + temp;

        }
        return retVal;
    }

    /**
     * Persists the object and its dependent objects, using an empty stknGuidMap.
     * 
     * @param obj
     *                The Topomgr proxy object to be persisted along with it's dependent objects.
     * @param ctx
     *                TopologyActionContext instance
     * @return Returns the Jdo that was persisted.
     */
    public static MQProcessJdo persistJdo(
            com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext)");

        MQProcessJdo returnValue = null;
        // A new map on each call, so no source-token entries carry over between separate calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Same as the persistJdo method above, except that this also takes in a map of source
     * tokens to guids. Computes the guids, merges CIs if enabled, persists the object, updates
     * the persistent store and, if guid aliasing is enabled, updates the guids.
     * 
     * @param obj
     *                Topomgr proxy instance of MQProcess.
     * @param stknGuidMap
     *                source token to guid map
     * @param ctx
     *                TopologyActionContext instance
     */
    public static MQProcessJdo persistJdo(
            com.seldelor.platform.model.topology.app.messaging.mq.MQProcess obj,
            Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, Map, TopologyActionContext)");

        // determine the GUIDS needed for the topology graph walk
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Do CI Merging if enabled
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Both reconciliation enhancements and reconciliation merge must be enabled for any
            // merging to happen.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when two or more master guids come back. With one or none
                // there is nothing to fold together.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // add(i, ...) keeps masterJdos aligned index for index with masterGuids.
                        // An entry may be null, and the merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    //Determine the durable master JDO
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Remove the durable master from the list to merge
                    masterJdos.remove(durableJdo);
                    // Move the durable master's guid to the front of the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable guid from appearing twice. If it
                    // was not in the list, it is still placed first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Move the CIs to merge into the durable master CI
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
            }

            // Under the aliasing flag, guids are correlated before the object is persisted and
            // written back through updateGuids only after it is persisted.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Catching Throwable means any failure in guid computation, merging or correlation,
            // errors included, is only logged and never stops the persist below.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Persisting goes ahead even if the guid, merge or aliasing step above failed. If
        // computeGuidResults itself threw, guidMap is still null here. Merge changes recorded in
        // updateMap are written by updatePersistentStore only after this object is persisted.
        MQProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
                    .getConnection();
            // The connection is closed in finally even when updateGuids throws. A failure while
            // closing is only logged, so it never replaces an exception from updateGuids.
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, Map, TopologyActionContext)");

        return jdo;
    }
}
