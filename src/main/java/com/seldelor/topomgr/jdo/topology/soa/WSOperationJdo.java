package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.soa.WSOperation;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.ActivityJdo;
import com.seldelor.topomgr.jdo.topology.process.OperationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Definition of the JDO class representing the WSOperationJdo object within the
 * Topology Manager.
 * 
 * The methods defined on this class provide a layer of abstraction between the
 * non-persistent form of the object (the Dsir implementation of the WSOperation
 * class), and the persistent form, which is the JDO represented by the fields
 * and PersistenceCapable implementation of this class.
 */
public   class WSOperationJdo extends OperationJdo implements WSOperation , PersistenceCapable {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -3098669609729436857L;

    // Class logger
    private static Logger log_ = LogFactory.getLogger(WSOperationJdo.class);

    // Class name of represented object
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.WSOperation";

    /**
     * Absolute field numbers below this count belong to OperationJdo and its ancestors. The jdo
     * field methods below subtract it to get a number relative to this class.
     */
    private static int jdoInheritedFieldCount = OperationJdo.jdoGetManagedFieldCount();
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes = new Class[0];
    private static byte[] jdoFieldFlags = new byte[0];
    /**
     * Static initializers run in textual order, so this line caches the superclass in
     * operationJdoClass before the static block reads it. operationJdoClass and
     * wsOperationJdoClass must have no initializer of their own, or that initializer would run
     * afterwards and reset the cached value to null.
     */
    private static Class jdoPersistenceCapableSuperclass = (WSOperationJdo.operationJdoClass != null) ? WSOperationJdo.operationJdoClass : (WSOperationJdo.operationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OperationJdo"));
    static Class operationJdoClass;
    static Class wsOperationJdoClass;

    static {
    // This registers this class's field metadata and a prototype instance with the JDO helper when
    // the class initializes. Building the prototype runs the no-argument constructor, and so
    // setAttrPrioCache, during class initialization. The three arrays are empty because this class
    // adds no persistent fields of its own.
    JDOImplHelper.registerClass(wsOperationJdoClass != null ? wsOperationJdoClass : (wsOperationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.soa.WSOperationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WSOperationJdo());
    }

    /**
     * Return name of the class represented by this JDO class. This method is
     * overriden by sub-classes.
     * 
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
    * Ctor used to create a new instance with assigned guid and version.
    * 
    * @param guid GUID to assign to the instance
    * @param ctx Context whose version is to be used for the instance
    */
    public WSOperationJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
    
        // Any exception during setup is logged and swallowed. The instance is then returned with
        // only the fields that were set before the failure.
        try {
            if (guid == null) {
                // A null GUID gets a freshly generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The key is built from the GUID and the context version, so the GUID must be assigned
            // before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
        
            // Set version of instance from the context.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user in the session is recorded as creator. Every other case,
            // including no session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");            
            }
            // Creator and last modifier start out equal.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Empty constructor, needed for JDO functionality.
     */
    public WSOperationJdo() {
        // JDO creates instances through this constructor, so it must still prime the attribute
        // priority cache.
        setAttrPrioCache();
    }

    /**
    * Method to return a collection with all the instances of this class within
    * a persistent store.
    * 
    * @param ctx The context whose version is checked for matching instances.
    * @param excludeSubclass "false" to include objects in subclasses
    * @return Collection of all instances of this class, with attributes
    * populated.
    */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WSOperationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
    * Method to return a collection with instances of this class within a
    * persistent store, for a particular Run ID.
    * 
    * @param ctx The context whose version is checked for matching instances.
    * @param excludeSubclass "false" to include objects in subclasses
    * @return Collection of all instances of this class, with attributes
    * populated.
    */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the run id of the request context.
        return getAllWithRunId(WSOperationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
    * Method that determines the appropriate set of objects that are eligible
    * for purging.
    * 
    * @param ctx Context whose version is compared
    */
    public static void gcJdo(TopologyActionContext ctx) {
        // Purge candidates are judged against the context version.
        gcJdo(WSOperationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Method to return the list of all Attributes defined by the Dsir
     * implementation of this class.
     * 
     * @return Map - a HashMap mapping the attribute name (key) to the attribute
     * value.
     */
    public Map getAllAttributes() {
        // This class adds no attributes, so the superclass map is returned as it is.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Method to generate a displayName attribute.
     * 
     * @return String with the displayName to set
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The primary name is namespace and activityName joined by ':'. If either is missing or
        // empty, the whole name comes from rule 0 instead, and an empty result there throws. For
        // example, namespace "urn:a" and activityName "op" give "urn:a:op".
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean disabled = false;
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        disabled = false;
        
        disabled = false;
        if (hasNamespace()) {
        // "" + value turns a null value into the text "null", so the null test below does not
        // catch it.
        str = "" + getNamespace();
        }
        else {
        // attrNotSet is never reset, so once it is set every later check in this method takes the
        // fallback.
        attrNotSet = true;
        }

        if (disabled || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute namespace not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        else
        {
        name += str;

        disabled = false;
        if (hasActivityName()) {
        str = "" + getActivityName();
        }
        else {
        attrNotSet = true;
        }

        if (disabled || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute activityName not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        else
        {
        name += ":" + str;
        }
        }

        // The result goes through purifyString with 192, the same argument used for the key
        // attributes.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 for generating displayName.  We want to use every attribute in the
     * generation.  For type String we want to separate the value from the next
     * by ':'.
     * 
     * @return String with the displayName to set
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Builds the same namespace:activityName form, but hands off to rule 1 instead of throwing
        // when a part is missing.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean disabled = false;
        boolean disabledExist = false;
        boolean attrNotSet = false;

        disabled = false;
        if (hasNamespace()) {
        str = "" + getNamespace();
        }
        else {
        attrNotSet = true;
        }

        if (disabled && !disabledExist) {
        log_.debug("attribute namespace is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute namespace not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name);

        return name;
        }
        else
        {
        name += str;
        }

        disabled = false;
        if (hasActivityName()) {
        str = "" + getActivityName();
        }
        else {
        attrNotSet = true;
        }

        if (disabled && !disabledExist) {
        log_.debug("attribute activityName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute activityName not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0="+name);

        return name;
        }
        else
        {
        name += ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 for generating displayName.
     * 
     * @return String with the displayName to set
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Owner and namespace are never appended here. If either one is set, the whole name is
        // handed to rule 2.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean disabled = false;
        boolean disabledExist = false;
        boolean attrNotSet = false;

        disabled = true;
        if (hasOwner()) {
        disabledExist = true;
                }

        if (disabled && !disabledExist) {
        log_.debug("attribute owner is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute owner not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1="+name);

        return name;
        }
        else
        {
        name += str;
        }

        disabled = true;
        if (hasNamespace()) {
        disabledExist = true;
                }

        if (disabled && !disabledExist) {
        log_.debug("attribute namespace is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute namespace not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1="+name);

        return name;
        }
        else
        {
        name += str;
        }

        disabled = false;
        if (hasActivityName()) {
        str = "" + getActivityName();
                }
        else {
        attrNotSet = true;
                }

        if (disabled && !disabledExist) {
        log_.debug("attribute activityName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute activityName not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1="+name);

        return name;
        }
        else
        {
        name += ":" + str;
        }

        return name;
    }

    /**
     * Rule 2 for generating displayName.  We want to use every attribute in the
     * generation.  For type String we want to separate the value from the next
     * by ':'.
     * 
     * @return String with the displayName to set
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        // Joins the owner's display name and activityName with ':'. A missing part is logged at
        // info and skipped rather than thrown. For example, owner "svc" and activityName "op" give
        // "svc:op".
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String str = "";
        boolean disabled = false;
        boolean disabledExist = false;
        boolean attrNotSet = false;

        disabled = false;
        if (hasOwner()) {
        // The owner must be a BaseJdo, and an exception from its own generateDisplayName
        // propagates to the caller.
        str = "" + ((BaseJdo)getOwner()).generateDisplayName();
        }
        else {
        attrNotSet = true;
        }

        if (disabled && !disabledExist) {
        log_.debug("attribute owner is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute owner not set or null value");

        log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
        name += str;
        }

        disabled = false;
        attrNotSet = false;
        if (hasActivityName()) {
        str = "" + getActivityName();
        }
        else {
        attrNotSet = true;
        }

        if (disabled && !disabledExist) {
        log_.debug("attribute activityName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute activityName not set or null value");

        log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
        name += ":" + str;
        }

        return name;
    }

    /**
     * Method to persist the Dsir version of this class to the database.  If
     * there
     * are any errors in parameters or in the translation, this method will
     * respond
     * with an exception.
     * 
     * @param obj The Dsir implemention of this class
     * @param ctx The topology action context - includes version, run id, and
     * priority
     * @return the WSOperationJdo object as defined by the TKN/GUID mapping.
     * @exception MissingKeyException If the object is missing a required
     * attribute needed to translate into a JDO
     * @exception GuidExistsException If the attributes of the object indicate
     * an existing JDO, but the GUID of the object is different
     */
    public static WSOperationJdo persistJdo(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WSOperation, TopologyActionContext)");
    
        WSOperationJdo returnValue = null;
        // A fresh map is used, so the source-token mapping built during the call is discarded.
        // Callers that need it use the overload that takes a Map.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WSOperation, TopologyActionContext)");
        return returnValue;
    }

    /**
    * Method to persist the Dsir version of this class to the database. If
    * there are any errors in parameters or in the translation, this method
    * will respond with an exception.
    * 
    * This method manages the entire persistence transaction. This method will
    * persist the Dsir CI to Jdo and return a WSOperationJdo object
    * representing the persisted CI. It will also generate a map containing all
    * objects from the CI graph that will appear in the database after the
    * persistence transaction is committed.
    * 
    * @param obj The Dsir implemention of this class
    * @param stknGuidMap <String, Set> The map containing all the objects that
    * will be stored in Jdo from all calls to persistJdo.
    * @param ctx The topology action context - includes version, run id, and
    * priority
    * @return the WSOperationJdo object as defined by the TKN/GUID mapping.
    * @exception MissingKeyException If the object is missing a required
    * attribute needed to translate into a JDO
    * @exception GuidExistsException If the attributes of the object indicate
    * an existing JDO, but the ID of the object is different
    */
    public static WSOperationJdo persistJdo(WSOperation obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.WSOperation, Map, TopologyActionContext)");
    
        // Create NamingUtility object to handle naming rules and compute GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
        // Create dependency map required for naming utility.
        HashMap dependencyMap = new HashMap(13);
    
        // Create set containing GuidResult objects.
        List guidMap = null;
    
        // Create the JdoUpdateMap to keep track of the updates
        JdoUpdateMap updateMap = new JdoUpdateMap();
    
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
        
            // Invoke the naming utility to generate the GUIDs.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on, and only when obj
            // resolves to more than one master GUID.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1)) {

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The master JDOs are kept in the same order as the master GUIDs. Null
                        // entries are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // The durable JDO is taken out of the list, so the loop below merges only the
                    // other masters into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    // The durable master's GUID is moved to index 0 of obj's GUID list. Removing
                    // it first keeps it from appearing twice. For example, [g2, g1, g3] with g1
                    // durable becomes [g1, g2, g3].
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Aliasing is correlated before staging and written to the database after the commit
            // below. Both steps depend on the same switch.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
        
            // This should never happen.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
    
        // Call static method that will pass Dsir object and guidMap to
        // persist method.
        WSOperationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
        // Call helper method to commit the changes
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // Update GUID mappings
        log_.debug("Updating GUIDs");
        // The aliasing update runs on the JDBC connection behind the persistence manager, so the
        // manager must be a KodoPersistenceManager. The connection is closed in every case, and a
        // failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)
            ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.WSOperation, Map, TopologyActionContext)");
        
        // Return the new object
        return jdo;
    }

    /**
     * Method to persist the Dsir version of this class to the database.  If
     * there
     * are any errors in parameters or in the translation, this method will
     * respond
     * with an exception.
     * 
     * This method is overloaded in order to include the processedObjs set. The
     * processedObjs set is accessed in the updateJdoByObj methods to scan the
     * Dsir CI graph, to avoid processing the same Dsir objects repeatedly.
     * 
     * @param obj The Dsir implementation of this class
     * @param guidMap Map containing all GUID data
     * @param ctx The topology action context - includes version, run id, and
     * priority
     * @param processedObjs A set of Dsir objects that have already been
     * processed
     * @param updateMap Map of objects that require a persistent update
     * @param stknGuidMap TKN GUID Map to include TKNs of objects processed in
     * this call
     * @return the WSOperationJdo object as defined by the TKN/GUID mapping.
     * @exception MissingKeyException If the object is missing a required
     * attribute needed to translate into a JDO
     * @exception GuidExistsException If the attributes of the object indicate
     * an existing JDO, but the GUID of the object is different
     */
    public static WSOperationJdo persistJdo(WSOperation obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //
        // Locate the JDO to update.  If the JDO is not found in the persistent
        // store, this method will return null, and a new one will be created.
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
        // A null here means neither the staged updates nor the store hold this CI under its GUIDs.
        if (existingJdo == null) {

            //
            // existingJdo is null, create a new JDO using the top GUID of the
            // object.
            //
            Guid masterGuid = getTopGuid(guidMap, obj);        
            if (masterGuid == null) {
        
                // No GUID found.  Throw exception.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				// Without a top GUID no new JDO can be keyed, so this is a hard failure.
				throw new MissingKeyException();
            }
        
            // Create new Jdo.
            WSOperationJdo jdo = new WSOperationJdo(masterGuid, ctx);

            try {
                // A source token maps to a single GUID, and a later object with the same token
                // replaces the earlier entry. Objects without a token share one Set under the
                // empty-string key, so values in this map are either a Guid or a Set. For example,
                // two token-less objects with g1 and g2 give {"" -> {g1, g2}}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    // The set is changed in place. Removing and putting the key again leaves the
                    // same Set instance under "".
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is staged before updateJdoByObj runs. findJdo checks staged JDOs by GUID
            // before it checks the store, so references reached while walking the object graph
            // resolve to this instance and do not create a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            //
            // Invoke the update method for this class
            //
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
        
                // Throw Exception
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
    
        } else {

            //
            // We found a JDO in the persistence data store that is our CI.
            //
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // add attrPrios for later use by updateJdoByObj

            if (existingJdo != null &&
                existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are handed to updateJdoByObj. They stay null
                // when the JDO has none.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
                // This keeps the same token bookkeeping as for a new JDO, using the GUID of the
                // JDO that was found.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
    
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //
            // If object has been marked as deleted, then we set the delete
            // flag false.
            //
            if (existingJdo.getDeleted()) {
                // A found JDO that is marked deleted is revived by staging deleted = false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            //
            // Set priority; this cannot be set on the object any other way.
            //
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority only moves toward lower numbers. A stored 5 with an incoming 3 stages
                // 3, while an incoming 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
        
            if (WSOperationJdo.class.isAssignableFrom(existingJdo.getClass())) {

                //
                // The object exists, and can be found as it's own type.
                //
                try {
                    ((WSOperationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    // Throw Exception
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only in this same-type branch, and only after the update
                // succeeded. A GuidExistsException above leaves it unchanged.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
        
            } else if (existingJdo.getClass().isAssignableFrom(WSOperationJdo.class)) {

                //
                // The object exists, but the found entity is of a super-class type.
                //
                log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());

                // The stored entity is a superclass instance. A WSOperationJdo is built with the
                // same GUID and primary key, receives the old data through copyJdo, is swapped in
                // by morphJdo, and only then is updated from obj.
                WSOperationJdo jdo = null;
                try {
                    jdo = new WSOperationJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // If the existing GUID or key cannot be read, the morph is abandoned as a
                    // missing key.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {

                    // Throw Exception
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                //
                // This is an error.  We found the object, but it is a different
                // type then this class in the inheritance hierarchy.
                //
                try {
                    // An entity of an unrelated type is only logged here, and nothing is staged
                    // for this class.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WSOperationJdo", ((Object)existingJdo).getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
    
        //
        // We now have the new JdoUpdateMap containing the changes to be made.  Now
        // we will perform a retrieve of the CI to retrieve it for both the return
        // of this method, and to check if the JDO for this class can be found.
        //
        WSOperationJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast throws ClassCastException when the lookup finds a JDO of another type. This
            // is how an unrelated type found above ends up reported as GuidExistsException.
            objToReturn = (WSOperationJdo) bjdo;
        }
        catch (java.lang.ClassCastException ex) {
            //
            // This may result from the existence of a GUID in the database for this
            // CI, but for a different type.
            //
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // bjdo was assigned before the cast failed, so it is not null here. If its GUID cannot
            // be read, the error is only logged and null is returned.
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException iex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result does not throw. findJdoTest runs only so that its mismatch logging shows
        // why the lookup failed, and callers must handle null.
        if (objToReturn == null || !(objToReturn instanceof WSOperationJdo)) {
    
            // Log an error, but do not throw an exception.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WSOperationJdo"}));
        }
    
        // Return the object.
        return objToReturn;
    }

    /**
     * Method to persist the Dsir version of this class to the database.  If
     * there
     * are any errors in parameters or in the translation, this method will
     * respond
     * with an exception.
     * 
     * @param obj The Dsir implemention of this class
     * @param ctx The topology action context - includes version, run id, and
     * priority
     * @return the WSOperationJdo object as defined by the TKN/GUID mapping.
     * @exception MissingKeyException If the object is missing a required
     * attribute needed to translate into a JDO
     * @exception GuidExistsException If the attributes of the object indicate
     * an existing JDO, but the GUID of the object is different
     */
    public static WSOperationJdo persistJdo3(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.WSOperation, TopologyActionContext, Map");
    
        WSOperationJdo returnValue = null;
        // Does the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
        // order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.WSOperation, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
    
        BaseJdo jdo = null;
        try {
            // If obj has no GUID, nothing is looked up and null is returned. An unreadable GUID is
            // logged and also gives null.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return jdo;
            }
            jdo = getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        return jdo;
    }

    public static BaseJdo getJdo(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        BaseJdo jdo = null;
    
        // Create NamingUtility object to handle naming rules and compute GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
        // Create dependency map required for naming utility.
        HashMap dependencyMap = new HashMap(13);
    
        // Create set containing GuidResult objects.
        List guidMap = null;
    
        try {
            // Invoke the naming utility to generate the GUIDs.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
        
            // This should never happen.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure in GUID computation yields null rather than an exception.
            return jdo;
        }
    
        // Locate the GUID.  Return null if the GUID is not found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID with a top GUID present means the keys are known but no stored
        // master exists, so null is returned. MissingKeyException is thrown only when the top GUID
        // is missing as well.
        if (masterGuid == null) {
            // See if there is a 'top' JDO, for best exception reporting.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return jdo;
        }
    
        try {
            // Lookup failures here are logged and give null.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            // This should never happen.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return jdo;
    }

    public static BaseJdo findJdo(WSOperation obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        // Get the GUID of the JDO to find.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
    
        // Check objects staged for persist first.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
    
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);        
                    return j;
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
    
        // Object not staged for persist.  Find JDO in persistent store.
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        // Without a master GUID there is no stored entity to look for.
        if (masterGuid == null) {
            return null;
        }
    
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
    * Method to find the JDO related to the object.  The object can be one of
    * several subclasses of the WSOperation class.
    * 
    * @param obj Object representing the CI data populated in the CDB
    * @param ctx ApplicationContext instance
    */
    public static BaseJdo findJdo(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //
        // First determine if we already have a GUID JDO.
        //
        BaseJdo jdo = null;
        // MissingKeyException is thrown only when both the specific lookup and the OperationJdo
        // lookup lack keys. If just one of them does, the other's result, or null, is returned.
        boolean missingKey = false;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        //
        // We didn't find the GUID for this object.  It may exist in the DB, but
        // for a different subclass.  Try looking for that entry.
        //
        try {
            return OperationJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.soa.WSOperation");
            }
            return null;
        }
    }

    /**
    * This method is invoked by findJdo in this class.  It first looks for a
    * staged WSOperationJdo with the same key attributes, and then looks the
    * object up by its GUID.
    * 
    * @param obj Object representing the CI data populated in the CDB
    * @param ctx Application Context instance
    */
    public static BaseJdo findSpecificJdo(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        // Local data
        Map objKeys = null;
    
        // Staged WSOperationJdo instances are matched on key attributes first, and then the store
        // is searched by GUID. The keys map is cleared in finally whether or not a match is found.
        try {
        
            // Check for object with same GUID.
            Set updatedJdos = updateMap.getJdos();
        
            // Get all the keys, in order to use the sameJdo comparator methods.
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                // Get the next JDO
                BaseJdo j = (BaseJdo) iter.next();
            
                // Is it WSOperationJdo
                if (!(j instanceof WSOperationJdo)) {
                    continue;
                }
            
                // Determine if that JDO is the one we seek.
                if (((WSOperationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
        
            // get JdoByGuid
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Method to find the JDO related to the object.  The object can be one of
     * several subclasses of the WSOperation class.
     * 
     * This method performs a similar function to the findJdo method defined
     * above,
     * but also performs extra tests which mainly log errors.
     * 
     * @param obj Object representing the CI data populated in the CDB
     * @param ctx ApplicationContext instance
     */
    public static BaseJdo findJdoTest(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        //
        // First determine if we already have a GUID JDO.
        //
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    
        //
        // We didn't find the GUID for this object.  It may exist in the DB, but
        // for a different subclass.  Try looking for that entry.
        //
        return OperationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * This method is similar to the findSpecificJdo method, but logs
     * mismatching attributes.
     * 
     * @param obj Object representing the CI data populated in the CDB
     * @param ctx Application Context instance
     */
    public static BaseJdo findSpecificJdoTest(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Check for object with same GUID.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
    
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (!(j instanceof WSOperation)) {
                continue;
            }
        
            // Check attributes
            if (((WSOperationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
    
        // Get the GUIDs
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    
        return null;
    }

    /**
    * Method that determines if this JDO represents the same object as the
    * incoming Dsir Object.
    * 
    * @param obj Incoming Dsir object representing the CI data to publish to
    * the CDB
    * @param ctx ApplicationContext instance
    * 
    * @return True if this JDO and the incoming Dsir Object represent the same
    * CI
    */
    public boolean sameJdo(WSOperation obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Both namespace and activityName must be present in objKeys and must equal the JDO's
        // value from findLatestValue. A key missing from objKeys counts as a difference, so a
        // partly keyed object never matches a staged JDO here.
        boolean notSame = false;
    
        //  JDO    -- namespace
        //  JDO    -- activityName
    
        if (!notSame) {
            // namespace:
            if (objKeys.get("namespace") != null) {
                String objVal = (String) objKeys.get("namespace");
                String jdoVal = (String) findLatestValue(this, "namespace", jdoGetnamespace_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            // activityName:
            if (objKeys.get("activityName") != null) {
                String objVal = (String) objKeys.get("activityName");
                String jdoVal = (String) findLatestValue(this, "activityName", jdoGetactivityName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Test method that determines if this JDO represents the same object as the
     * incoming Dsir Object.
     * 
     * @param obj Incoming Dsir object representing the CI data to publish to
     * the CDB
     * @param ctx ApplicationContext instance
     * 
     * @return True if this JDO and the incoming Dsir Object represent the same
     * CI
     */
    public boolean sameJdoTest(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute that is absent on obj is not a difference. Only an unequal
        // value or an unreadable attribute makes the result false, and each such case is logged
        // with a stack trace from a new Exception.
        boolean notSame = false;
    
        //  JDO    -- namespace
        //  JDO    -- activityName
    
        if (!notSame) {
            try {
                // namespace:
                if (obj.hasNamespace()) {
    
                    String objVal = purifyString(obj.getNamespace(), 192);
                    String jdoVal = (String) findLatestValue(this, "namespace", jdoGetnamespace_(this), updateMap);
    					if (!stringCompare(objVal, jdoVal)) {
	                        notSame = true;
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new java.lang.Exception());
	                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "namespace"}), new java.lang.Exception());
                notSame = true;
            }
        }
    
        try {
            if (!notSame) {
                // activityName:
                if (obj.hasActivityName()) {
    
                    String objVal = purifyString(obj.getActivityName(), 192);
                    String jdoVal = (String) findLatestValue(this, "activityName", jdoGetactivityName_(this), updateMap);
    					if (!stringCompare(objVal, jdoVal)) {
	                        notSame = true;
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new java.lang.Exception());
	                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "activityName"}), new java.lang.Exception());
            notSame = true;
        }
    
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
    * Method to extract and return the values of the key attributes for
    * comparison.
    * 
    * @param obj Incoming Dsir object representing the CI data to publish to
    * the CDB
    * @param ctx ApplicationContext instance
    * @return Map Map containing the key attributes in String forms.
    */
    public static Map getJdoKeys(WSOperation obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes that are set get an entry, so the map can be empty. Values go through
        // purifyString with 192, the same call sameJdoTest makes, so both compare the same form of
        // each string.
        Map keys = new HashMap(13);
    
        //  JDO    -- namespace
        //  JDO    -- activityName
    
        // namespace:
    
        try {
            if (obj.hasNamespace()) {
                // key is present
                keys.put("namespace", purifyString(obj.getNamespace(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "namespace"}), new java.lang.Exception());
        }
    
        // activityName:
    
        try {
            if (obj.hasActivityName()) {
                // key is present
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "activityName"}), new java.lang.Exception());
        }
    
        return keys;
    }

    /**
     * Method that determines if this JDO represents similar data by comparing
     * its naming attributes.
     * 
     * @param obj Incoming WSOperationJdo object representing the CI data to
     * publish to the CDB
     * 
     * @return True if this JDO and the incoming WSOperationJdo object represent
     * similar data
     */
    public boolean similarJdo(WSOperationJdo obj) {
    
        // A null argument is never similar.
        if (obj == null) return false;
    
        //  JDO    -- namespace
        //  JDO    -- activityName
        //  JDO    -- owner
    
        boolean notSimilar = false;
    
        if (!notSimilar) {
            // namespace:
            if (jdoGetnamespace_(this) != null && jdoGetnamespace_(obj) != null) {
                if (!jdoGetnamespace_(this).equals(jdoGetnamespace_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar) {
            // activityName:
            if (jdoGetactivityName_(this) != null && jdoGetactivityName_(obj) != null) {
                if (!jdoGetactivityName_(this).equals(jdoGetactivityName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar) {
            // owner:
            if (jdoGetowner_(this) != null && jdoGetowner_(obj) != null) {
                if (!jdoGetowner_(this).similarJdo(jdoGetowner_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar) {
            return true;
        }
    
        // Second naming rule: activityName and owner only.
        notSimilar = false;
    
        if (!notSimilar) {
            // activityName:
            if (jdoGetactivityName_(this) != null && jdoGetactivityName_(obj) != null) {
                if (!jdoGetactivityName_(this).equals(jdoGetactivityName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar) {
            // owner:
            if (jdoGetowner_(this) != null && jdoGetowner_(obj) != null) {
                if (!jdoGetowner_(this).similarJdo(jdoGetowner_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
    
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Method that updates this JDO with the information contained in its
     * corresponding Dsir object in the current context.  It resolves the BiDi
     * format of the object and then delegates to the superclass update.
     * 
     * @param obj Incoming Dsir object representing CI data to publish to
     * the CDB
     * @param ctx ApplicationContext instance
     * @param processedObjs A set of Dsir objects that have already been
     * processed
     * @param updateMap Map of objects that require a persistent update
     * @param stknGuidMap Map of Source Tokens to GUIDs
     * @param attrPriosFromDb String with prioritization information from the db
     */
    public void updateJdoByObj(WSOperation obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    
        updateMap.getAttrsThatWereSet();
    
        // Reference to the list of class names that we'll be setting.
        ArrayList classNames = updateMap.getClassNames();
    
        // Record the class name for this update.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (this.apc_ != null) {
            incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Check if the object has been processed already
        if (processedObjs.contains(obj)) {
        
            // Object processed, return.
            return;
        }
    
        // An object already in processedObjs returned before this point, but the class name above
        // is recorded either way.
        try {

            //
            // Handle BiDi attributes.
            //
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on this JDO takes precedence over obj's declared format,
            // automatic detection and the request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's declared format and flag 1 detects one from obj. Flags 3 and
                // 4 turn the transform off. For these four flags the request context is not
                // consulted. Any other flag, or no flag, falls through to the request context.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                             bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // If the request context has no format, the transform is off. Otherwise the
                // context format fills in only when no format has been chosen yet.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) { 
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that verifyBiDiFormatValue accepts is written back to obj. Anything
            // else, including null, clears obj's format before the superclass update runs.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
        }catch (Exception ex) {    // catch errors
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure, including one from the superclass update, is turned into
            // MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Method that copies this JDO into the new JDO object passed as an
     * argument.
     * This method is utilized during morphJdo to ensure that the dependent
     * objects are copied with the morphed object.
     * 
     * @param copyToJdo A new object of the same type as this object, into which
     * all data is copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    
        // The superclass copy runs before the type check, so a JDO of another type still receives
        // the inherited data before the error is logged. This class has no fields of its own to
        // copy.
        super.copyJdo(copyToJdo, updateMap);
    
        if (!(copyToJdo instanceof WSOperationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
    
        WSOperationJdo jdo = (WSOperationJdo) copyToJdo;
    
    }

    /**
     * Method to remove all references to this JDO.  This class has no
     * references of its own, so the superclass does the work.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Method to remove all references to this JDO.  This class has no
     * references of its own, so the superclass does the work.
     * 
     * @param removedGuids A set of GUIDs that have been removed in a previous 
     * call.
     * @exception AttributeNotSetException For deep JDO attributes that are not
     * set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuids) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuids);
    }

    /**
     * Method to delete all of this instance and all shallow dependencies.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Method to delete all of this instance and all shallow dependencies.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuids) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuids);
    }

    /**
     * Method that removes the delete property on this Jdo.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    
        undelete();
    }

    /**
     * Method to compare this JDO to another.
     * 
     * @param other The JDO to compare with
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Method to compare this JDO to another, using a reference map to avoid
     * comparing the same pair twice.
     * 
     * @param other The JDO to compare with
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, 
                                           boolean includeDeep, 
                                           TwoDimensionalMap refMap) {
        // Check if the reference map has an entry for this comparison.  If 
        // it does, we're done.
        if (refMap.get(this, other) != null) {
            // A pair already in refMap returns an empty result, which stops recursion through
            // cyclic references.
            return new ObjectCompareResults(this, other); 
        }
        
        // Call the superclass' method to get the results
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep,
                                                        refMap);
    
        try {
    
            WSOperationJdo obj = (WSOperationJdo)other;
        
        } catch (java.lang.Exception processEx) {
    
            // Any exception caught is handled in the same way; we know that the 
            // types differ.
        }
    
        // Return the ObjectCompareResults
        return results;
    }

    /**
     * Method to compare this JDO to another for merging.
     * 
     * @param other The JDO to compare with
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic,
                                                   boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep,
                                  new TwoDimensionalMap());
    }
    
    /**
     * Method to compare this JDO to another for merging, using a reference map
     * to avoid comparing the same pair twice.
     * 
     * @param other The JDO to compare with
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
        // Check if the reference map has an entry for this comparison.  If 
        // it does, we're done.
        if (refMap.get(this, other) != null) {
            // A pair already in refMap returns an empty result, which stops recursion through
            // cyclic references.
            return new ObjectCompareResults(this, other);
        }

        // Call the superclass' method to get the results
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic,
                                                                includeDeep, refMap);

        try {
            WSOperationJdo obj = (WSOperationJdo)other;
            
        } catch (java.lang.Exception processEx) {
        
            // Any exception caught is handled in the same way; we know that 
            // the types differ.
        }
        
        // Return the ObjectCompareResults
        return results;
    }

    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) { 
        // Returns true when some stored WSOperationJdo has this GUID with a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
    
        paramList.add(ActivityJdo.jdoGetguid_(this));
    
        Object obj = runQuerySingle(filter, paramDecl, paramList, WSOperationJdo.class, ctx.getPersistenceManager(), true);
        return (obj != null);
    }

    /**
    * Utility method for use by PersistenceCapable methods.
    */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // This is turned into an Error, so a missing class makes initialization of this class
            // fail rather than yielding null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        WSOperationJdo jdo = new WSOperationJdo();
        jdo.jdoStateManager = jdoStateManager;
        // 1 is the JDO LOAD_REQUIRED flag. Key fields are then filled from objectId.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WSOperationJdo jdo = new WSOperationJdo();
        jdo.jdoStateManager = jdoStateManager;
        // No object id is given, so the key fields are left as the constructor set them.
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    protected static int jdoGetManagedFieldCount() {
        // This class declares no managed fields, so the count equals the superclass count. Adding
        // a persistent field means changing this method, the three metadata arrays and every
        // switch below together.
        return 0 + OperationJdo.jdoGetManagedFieldCount();
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public void jdoReplaceField(int fieldNumber) {
        // With no fields of its own, any number at or above the inherited count is out of range.
        // For example, with 40 inherited fields, field 12 goes to the superclass and field 40
        // throws IllegalArgumentException.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeField) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public void jdoProvideField(int fieldNumber) {
        // The same split applies here: inherited numbers go to the superclass, and all others are
        // rejected.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeField) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    protected void jdoCopyField(WSOperationJdo jdo, int fieldNumber) {
        // The same split applies here: inherited numbers go to the superclass, and all others are
        // rejected.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (relativeField) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        WSOperationJdo jdo = (WSOperationJdo) other;
        // Both instances must share the same non-null state manager, and a mismatch is reported
        // before a missing manager. other must be a WSOperationJdo, or the cast above throws.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
    * Method defined by PersistenceCapable interface to perform serialization
    * and deserialization.
    */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization so that the state manager can prepare
        // the managed fields before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
    * Method defined by PersistenceCapable interface.
    */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
    
}
