package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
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
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence class for MQInstallableService objects.
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {
    private static Logger log_;

        public boolean hasContextIp() {
        // True only when a contextIp value is stored. getAllAttributes uses this check before
        // reading the value.
        return (jdoGetcontextIp_((MQInstallableServiceJdo)this) != null);
    }
    
    
    /**
     * Get the Label attribute for this object
     *
     * @return      The value of the Label attribute for this object
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
        // An unset label throws rather than returning null, so callers check hasLabel first, as
        // getAllAttributes does.
        if (jdoGetlabel_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return (String)jdoGetlabel_((MQInstallableServiceJdo)this);
    }
    
    
    /**
     * Set the Label attribute for this object
     *
     * @param    label         The value to set the Label attribute for this object to
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_((MQInstallableServiceJdo)this, label);
    }
    @Override
    public boolean hasLabel() {
        return (jdoGetlabel_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the BidiFormat attribute for this object
     *
     * @return      The value of the BidiFormat attribute for this object
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
        if (jdoGetbidiFormat_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return (String)jdoGetbidiFormat_((MQInstallableServiceJdo)this);
    }
    
    
    /**
     * Set the BidiFormat attribute for this object
     *
     * @param    bidiFormat         The value to set the BidiFormat attribute for this object to
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_((MQInstallableServiceJdo)this, bidiFormat);
    }
    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the Default attribute for this object
     *
     * @return      The value of the Default attribute for this object
     */
    public boolean getDefault()
        throws AttributeNotSetException {
        // The flag is stored as a Boolean so that "never set" (null) can be told apart from false.
        // Reading an unset flag throws.
        if (jdoGetdefault_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetdefault_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the Default attribute for this object
     *
     * @param    isDefault     The value to set the Default attribute for this object to
     */
    public void setDefault(boolean isDefault) {
        // Boxing lets a null stored value keep meaning "not set". Any call to this setter, even
        // with false, makes hasDefault true.
        jdoSetdefault_((MQInstallableServiceJdo)this, new Boolean(isDefault));
    }
    public boolean hasDefault() {
        return (jdoGetdefault_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the System attribute for this object
     *
     * @return      The value of the System attribute for this object
     */
    public boolean getSystem()
        throws AttributeNotSetException {
        if (jdoGetsystem_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetsystem_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the System attribute for this object
     *
     * @param    isSystem      The value to set the System attribute for this object to
     */
    public void setSystem(boolean isSystem) {
        // As with setDefault, any call makes hasSystem true, including a call with false.
        jdoSetsystem_((MQInstallableServiceJdo)this, new Boolean(isSystem));
    }
    public boolean hasSystem() {
        return (jdoGetsystem_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the IsValid attribute for this object
     *
     * @return      The value of the IsValid attribute for this object
     */
    public boolean getIsValid()
        throws AttributeNotSetException {
        if (jdoGetisValid_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetisValid_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the IsValid attribute for this object
     *
     * @param    isValid       The value to set the IsValid attribute for this object to
     */
    public void setIsValid(boolean isValid) {
        // As with setDefault, any call makes hasIsValid true, including a call with false.
        jdoSetisValid_((MQInstallableServiceJdo)this, new Boolean(isValid));
    }
    public boolean hasIsValid() {
        return (jdoGetisValid_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Results are limited to the context's version. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQInstallableServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Like getAll, but also limited to the run id of the current request.
     */
    public static  Collection  getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQInstallableServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
    /** Clean out logically deleted Jdo objects
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Uses the context's version, as getAll does.
        gcJdo(MQInstallableServiceJdo.class, ctx.getVersion(), ctx);
    }
    
    @Override
    public Map getAllAttributes() {
        // Keys are the model attribute names. deleted, version, lastModifiedBy, createdBy and
        // lastModifiedTime are always put; every other attribute is put only when its has-check
        // passes, so an unset attribute is absent rather than mapped to null. Each attribute has
        // its own try, so one failing getter is logged and the rest are still collected. Primitive
        // values are boxed, for example entryPoints 3 becomes Integer 3.
        Map m = new HashMap(13);
        
        m.put("deleted", new Boolean(getDeleted()));
        
        m.put("version", new Long(getVersion()));
        
        try {
            if (hasSecurityPolicy()){
                m.put("securityPolicy", getSecurityPolicy());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasName()){
                m.put("name", getName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasQueueManager()){
                m.put("queueManager", getQueueManager());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasEntryPoints()){
                m.put("entryPoints", new Integer(getEntryPoints()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasServiceComponents()){
                m.put("serviceComponents", getServiceComponents());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasRoles()){
                m.put("roles", getRoles());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasManagedSystemName()){
                m.put("managedSystemName", getManagedSystemName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasObjectType()){
                m.put("objectType", getObjectType());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasDisplayName()){
                m.put("displayName", getDisplayName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasExtendedAttributes()){
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasBidiFlag()){
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        m.put("lastModifiedBy", getLastModifiedBy());
        
        try {
            if (hasDescription()){
                m.put("description", getDescription());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasCmdbSource()){
                m.put("cmdbSource", getCmdbSource());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        m.put("createdBy", getCreatedBy());
        
        try {
            if (hasGuid()){
                m.put("guid", getGuid());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasCDMSource()){
                m.put("CDMSource", getCDMSource());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasAdminState()){
                m.put("adminState", new Integer(getAdminState()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasSourceToken()){
                m.put("sourceToken", getSourceToken());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        
        try {
            if (hasLabel()){
                m.put("label", getLabel());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasBidiFormat()){
                m.put("bidiFormat", getBidiFormat());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        
        try {
            if (hasDefault()){
                m.put("default", new Boolean(getDefault()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasSystem()){
                m.put("system", new Boolean(getSystem()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasIsValid()){
                m.put("isValid", new Boolean(getIsValid()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        
        return m;
    }
    
    
    /**
     * Helper method to determine JDO DisplayName.
     * Currently returns the purified, empty display name.
     *
     *
     * @return the generated identity name
     * @throws AttributeNotSetException declared for overriding implementations
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug ( "generateDisplayName() start");
        String myDisplayName = "";
        String nameString = "";
        boolean attrNotSet = false;
        log_.debug( "temporary hack");
        boolean disable = false;
        
        // The value is built from an empty string, so the key attributes do not contribute to it.
        return purifyString(myDisplayName, 192);
    }
    
    /**
     * Builds "<queue manager display name>:<name>" from the two key attributes. For example, a
     * queue manager whose display name is "QM1" and a name "SVC" give "QM1:SVC". A queue manager
     * whose display name is empty is skipped, and only the ":" prefix survives, giving ":SVC".
     */
    private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule0() start");
        String myDisplayName = "";
        String nameString = "";
        boolean attrNotSet = false;
        boolean disable = false;
        boolean disableExist = false;
        
        
        // key attribute: queueManager
        disable = false;
    
        
        if (hasQueueManager()) {
            // The queue manager's own generated display name is nested into this one, so a change
            // to its naming changes this result too.
            nameString = nameString + ((BaseJdo)getQueueManager()).generateDisplayName();
        } else {
            // attrNotSet is never reset before the name step. A missing queue manager therefore
            // also keeps the name out, and the result is "".
            attrNotSet = true;
        }
        
        if (disable && !disableExist) { // <-- ignore if attribute is disabled
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disable && disableExist) || attrNotSet || (nameString == null) || (nameString.equals(""))) {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            myDisplayName = myDisplayName + nameString;
        }
        
        // key attribute: name
        disable = false;
    
        if (hasName()) {
            nameString = "" + getName();
        } else {
            attrNotSet = true;
        }
        
        if (disable && !disableExist) { // <-- ignore if attribute is disabled
            log_.debug("attribute name is disabled and not set");
        } else if ((disable && disableExist) || attrNotSet || (nameString == null) || (nameString.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            myDisplayName = myDisplayName + ":" + nameString;
        }
        
        return myDisplayName;
    }
    
    
    
    
    
    /*
     * persistJdo method for a MQInstallableService object
     *
     * @param   obj - The MQInstallableService object which this JDO object represents
     * @param   ctx - The current TopologyActionContext
     * @return  The persisted MQInstallableServiceJdo object
     *
     * @throws AccessException
     * @throws MissingKeyException
     */
    /**
     * persistJdo
     *
     * The method corresponding to this overloaded method with 3 arguments is recommended.
     * This allows for the persistJdo mapping hash.
     *
     * @param    obj                 a  MQInstallableService
     * @param    ctx                 a  TopologyActionContext
     *
     * @return    a  MQInstallableServiceJdo
     *
     */
    
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext)");
        
        MQInstallableServiceJdo returnValue = null;
        // alias / recursion not handled by this overloaded method
        // use the method with 3 arguments
        returnValue= persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * persistJdo
     *
     * The method corresponding to this overloaded method with 6 arguments is recommended.
     * This allows for the persistJdo mapping set
     *
     * @param    obj                 a  MQInstallableService
     * @param    ctx                 a  TopologyActionContext
     * @param    stknGuidMap         a  Map
     *
     * @return    a  MQInstallableServiceJdo
     *
     */
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, Map, TopologyActionContext)");
        
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation flags are on and the object resolves to
            // more than one master GUID. With zero or one master there is nothing to merge.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if(masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);                        
                        // Inserting at index i keeps masterJdos in the same order as masterGuids.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // After the durable JDO is removed, only the transient JDOs remain, and the
                    // loop below folds each of them into the durable one.
                    masterJdos.remove(durableJdo);
                            
                    // Update the topmost guid
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at 0 keeps the durable GUID from appearing twice,
                    // so the list holds it once, in first place.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    
                    for (int i=0; i < masterJdos.size(); i++) {                    
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                                                        
                        // Lookups that produced no JDO leave null entries, which are skipped
                        // rather than merged.
                        if(transientJdo != null) {
                            // Merge changes are only queued in updateMap. They reach the store
                            // together with this object's updates in updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
        }
        
        
        // A fresh processedObjs set is created per top-level call, so recursion into related
        // objects starts with nothing marked as done.
        MQInstallableServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // The six-argument overload only collects changes. Nothing is written until this call
        // flushes updateMap, so the order of these two calls matters.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is closed in finally whether or not updateGuids succeeds. A failure
            // to close is logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception e) {  log_.error("Unexpected error", e); }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, Map, TopologyActionContext)");
        
        return jdo;
    }
    
    /*
     * This method persists a MQInstallableService object to the database.  If the object already exists
     * in the database as a MQInstallableService object, then it is just updated.  If the object already exists in the
     * database as an instance of a superclass, then it "morphs" to the more specific MQInstallableServiceJdo.  If the
     * object doesn't already exist in the database, it is created.  If the object exists in the database
     * as an instance of an unrelated class, it is not persisted and an error is logged.
     */
    // updateMap - neither 'obj' or any of its progeny (inliners) have been placed in updateMap
    //             caller must persist jdo objects collected in updateMap
    // be sure to synchronize jdos added to updateMap with persistent store
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        
        // determine if the top-level object already exists
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo is given updateMap, so a JDO already created or registered earlier in this batch
        // is found instead of being created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        /*
         * if there's no matching UCMDB object in TopoMgr, create a new object, and add it to
         * the guid map, so that child objects (i.e. relations and dependencies) can find and update it.
         */
        if(existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // With no existing JDO and no top GUID, the object cannot be identified, and the call
            // fails with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                // new TopoMgr object
                // delay adding the jdo to the persistent store until all attributes and relations have been resolved!!
                MQInstallableServiceJdo jdo = new MQInstallableServiceJdo(masterGuid, ctx);
                
                try {
                    // If there's a sourceToken then use sourceToken as key
                    if (obj.hasSourceToken()) {
                        // Values in stknGuidMap have mixed types. A source token maps to a single
                        // Guid, while the "" key maps to a Set of every Guid persisted without a
                        // token. Readers must check which key they hold before casting.
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                        // If there's no sourceToken then all we can do is add to ""
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);
                        }
                    }
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
                
                // Registering the new JDO before updateJdoByObj lets nested persist calls for
                // related objects find it through findJdo during the update.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
                
                // update the new jdo with the obj contents
                try {                   
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                
            }
            
        } else {
    /*
     * if there's a matching UCMDB object in TopoMgr, use the TopoMgr version, when updating.
     */
            // This updateMap.add is NOT a duplicate
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //Get the attrPriosFrom the existing Jdo if there is one already, and set it so it can be passed to updateJdoByObj
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            
            try {
                // If there's a sourceToken then use sourceToken as key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // If there's no sourceToken then all we can do is add to ""
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            
            // An object that had been logically deleted is marked live again because it has been
            // reported once more.
            if(existingJdo.getDeleted()){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority is only ever lowered. For example, a request priority of 2 against a stored
            // 5 stores 2, while a request priority of 7 leaves 5 unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            /*
             * if this object is of the right class or a subclass of it, then update it with the current object attributes.
             */
            if(MQInstallableServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MQInstallableServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                
                // Writing the run id only when it differs avoids queuing an update for an
                // unchanged value.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                /*
                 * if this object is an superClass of the right class, then morph the object to the correct class,
                 * then update the new (morphed) object.
                 */
            } else if(existingJdo.getClass().isAssignableFrom(MQInstallableServiceJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MQInstallableServiceJdo jdo;
                try {
                    // The morphed JDO reuses the existing GUID and primary key, so it takes the
                    // place of the same stored object rather than creating a new identity.
                    jdo = new MQInstallableServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
                //updateMap already has this instance registered
                existingJdo.copyJdo(jdo, updateMap);
                //updateMap now has jdo/morph / jdo/delete
                morphJdo(existingJdo, jdo, updateMap);
                //updateMap now has existingJdo/delete
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                
            } else {
                try {
                    // An existing object of an unrelated class is neither updated nor replaced.
                    // The following findJdo then returns that object, and the cast below fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQInstallableServiceJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
        
        BaseJdo bjdo = null;
        MQInstallableServiceJdo objToReturn = null;
        try {
            // The JDO is looked up again, so a morphed instance is returned rather than the
            // superclass instance that was found first.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQInstallableServiceJdo)bjdo;
        } catch (ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                // getGuid is called here so that a JDO without a GUID takes the
                // AttributeNotSetException path. That path only logs, and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException e2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
            } catch (GuidExistsException e2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
                throw e2;
            }
        }
        
        
        // Reached when no JDO of this class was found after the update. findJdoTest is run before
        // the error is logged, and null is returned to the caller.
        if(objToReturn == null || ! (objToReturn instanceof MQInstallableServiceJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQInstallableServiceJdo"}));
        }
        
        /*
         * return the matched/updated/possibly morphed JDO instance that represented the passed in MQInstallableService object
         */
        return objToReturn;
    }    
  
                                        
}
