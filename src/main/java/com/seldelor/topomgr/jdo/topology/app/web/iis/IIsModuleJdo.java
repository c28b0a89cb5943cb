package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsModule;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

public class IIsModuleJdo extends WebModuleJdo implements IIsModule, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(IIsModuleJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iis.IIsModule";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    public IIsWebVirtualDirJdo webVirtualDir_;

    // Cached class lookups used by the JDO registration below
    static Class webModuleJdoClass;
    static Class webVirtualDirJdoClass;
    static Class iIsModuleJdoClass;

    /**
     * Field numbers of this class start after the superclass's managed fields; webVirtualDir_ is
     * absolute field number jdoInheritedFieldCount + 0.
     */
    private static int jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();

    private static String[] jdoFieldNames = {
        "webVirtualDir_"
    };

    /**
     * Evaluated in textual order during class initialization, so these arrays and the superclass
     * are set before the static block below hands them to JDOImplHelper.
     */
    private static Class[] jdoFieldTypes = {
        webVirtualDirJdoClass != null ? 
            webVirtualDirJdoClass :
            (webVirtualDirJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebVirtualDirJdo"))
    };

    private static byte[] jdoFieldFlags = {
        26
    };

    private static Class jdoPersistenceCapableSuperclass =
        webModuleJdoClass != null ? 
            webModuleJdoClass :
            (webModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"));

    static {
        // Registers the field metadata together with a prototype instance made by the no-argument
        // constructor, which JDO then uses for jdoNewInstance.
        JDOImplHelper.registerClass(iIsModuleJdoClass != null ?
            iIsModuleJdoClass : 
            (iIsModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsModuleJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new IIsModuleJdo()
        );
    }

    /**
     * Constructor that takes a GUID and initializes other required/internal fields.
     * If GUID is null, a new GUID is generated.
     *
     * @param guid GUID with which to initialize new Jdo instance, or null
     * @param ctx topology action context
     */
    public IIsModuleJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The GUID must already be set here because the primary key is built from it together
            // with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Objects created by a regular user session record that user; any other context,
            // including one with no session, records "system". The last-modified fields start
            // equal to the creation fields.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Constructor - initializes fields required by JDO.
     */
    public IIsModuleJdo() {
        // Used by JDO through jdoNewInstance and by the static registration; only the
        // attribute-priority cache is set up, and no GUID or key is assigned.
        setAttrPrioCache();
    }

    public IIsWebVirtualDir getWebVirtualDir()
        throws AttributeNotSetException {

        // An unset reference is reported as AttributeNotSetException, not null; callers test
        // hasWebVirtualDir first.
        if (IIsModuleJdo.jdoGetwebVirtualDir_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return IIsModuleJdo.jdoGetwebVirtualDir_(this);
        }
    }

    public void setWebVirtualDir(IIsWebVirtualDir webVirtualDir) {
        // Only IIsWebVirtualDirJdo instances are accepted; any other implementation of the
        // interface fails this cast with ClassCastException.
        IIsModuleJdo.jdoSetwebVirtualDir_(this, (IIsWebVirtualDirJdo) webVirtualDir);
    }

    public boolean hasWebVirtualDir() {
        return IIsModuleJdo.jdoGetwebVirtualDir_(this) != null;
    }

    /**** STATIC METHODS ****/

    /**
     * Queries the database for all objects of the type
     * (excluding sub classes if specified) for a particular version.
     *
     * @param ctx topology action context
     * @param excludeSubclass false, if subclasses of this class to be included in the query.
     * @return collection of all objects in the database.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IIsModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
    Queries the database for all objects of the type
    (excluding sub classes if specified) for a particular version with a certain run id.
    @param ctx topology action context
    @param excludeSubclass false, if subclasses of this class to be included in the query.
    
    @return collection of all objects in the database.
    */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IIsModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Queries the IIsModule MO table for any IIsModuleJdo CIs that are marked in their deleted_ field as having
     * been removed in the current run and calls their deleteJdoRefs()
     * and deleteJdo() methods in turn.
     *
     * @param ctx topology action context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Handles only objects of this class, at the context's version.
        gcJdo(IIsModuleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map of all the attributes of the current Jdo that are set,
     * keyed by the attribute name and whose value is the object itself.
     *
     * @return attribute map keyed by the Jdo field name, whose
     *          value is the object itself.
     */
    public Map getAllAttributes(){

        Map m = super.getAllAttributes();

        try {

            // Stored under "webVirtualDir", without the field's trailing underscore, and only when
            // the reference is set.
            if (this.hasWebVirtualDir()) {
                m.put("webVirtualDir", this.getWebVirtualDir());
            }

        }  // try

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;

    }

    /**
     * @see com.seldelor.platform.model.util.Nameable
     * @return displayName
     * @throws AttributeNotSetException if attributes are missing for displayName generation
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;  // if disabled attributes exist in the same displayName naming rule

        // temporary hack !!!!!
        log_.debug("temporary hack");
        disabled = false;

        // fileName alone is the preferred display name. Rule 0 is tried only when fileName is
        // unset or empty, and an empty result from the rules raises AttributeNotSetException.
        if ((!disabled || disabledExist) && this.hasFileName()) {
            // String concatenation turns a null fileName into the text "null", which is not empty
            // and is used as the name.
            part = "" + this.getFileName();
        } else {
            attrNotSet = true;
        }

        // give naming rule named "" more priorities.
        if (attrNotSet || (part == null) || (part.equals(""))) {    // attribute not set or null value
            log_.debug("attribute fileName not set");

            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {

            // the rest concat is for default naming so that at least something can be generated.
            name += part;
        }

        // Every display name passes through purifyString with the same 192 limit used for the
        // matching keys.
        return purifyString(name, 192);
    }

    /**
     * this method is for displayName generation in the case where at the first saved,
     * no names characteristic enough to specify this CI are set.
     * Thus, in this method, only the concat of other strong ref names and primitive name
     * is tried to generate the displayName.
     * @return displayName
     * @throws AttributeNotSetException if key attributes are not set for generating this composite primary key for locating an existing object
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;  // if disabled attributes exist in the same displayName naming rule

        disabled = false;
        // Rule 0 builds parent display name, fileName and name joined by ":". Example: parent
        // "srv01", fileName "a.dll", name "Mod" gives "srv01:a.dll:Mod". The first missing or
        // empty part abandons the composite and falls to rule 1.
        if ((!disabled || disabledExist) && this.hasParent()) {
            // The parent's own display name is generated recursively, so a parent that cannot
            // produce one raises AttributeNotSetException here.
            part = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }


        // give naming rule named "0" more priorities.
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {    // attribute not set or null value
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);
            return name;
        } else {

            // the rest concat is for default naming so that at least something can be generated.
            name += part;

        }

        // When this rule is reached from generateDisplayName, fileName is already known to be
        // unset or empty, so this step hands over to rule 1.
        disabled = false;
        if ((!disabled || disabledExist) && this.hasFileName()) {
            part = "" + this.getFileName();
        } else {
            attrNotSet = true;
        }


        // give naming rule named "0" more priorities.
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {    // attribute not set or null value
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);
            return name;
        } else {

            // the rest concat is for default naming so that at least something can be generated.
            name += ":" + part;

        }

        disabled = false;
        if ((!disabled || disabledExist) && this.hasName()) {
            part = "" + this.getName();
        } else {
            attrNotSet = true;
        }


        // give naming rule named "0" more priorities.
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {    // attribute not set or null value
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);
            return name;
        } else {

            // the rest concat is for default naming so that at least something can be generated.
            name += ":" + part;

        }

        return name;
    }

    /**
     * this method is for displayName generation strictly based on attrs. valueCharacs   
     * that is based on primitive attributes and non-aggr/comp references
     * MUST BE CALLED only if all the other debugTraces to get strong refs and prim attr names are not set or null value 
     * @return displayName
     * @throws AttributeNotSetException if key attributes are not set for generating this composite primary key for locating an existing object
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;  // if disabled attributes exist in the same displayName naming rule

        disabled = false;
        // Rule 1 is the last resort: managedSystemName alone, or an empty string when that is
        // unset, which generateDisplayName then reports as AttributeNotSetException.
        if ((!disabled || disabledExist) && this.hasManagedSystemName()) {
            part = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }


        // give naming rule named "0" more priorities.
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (part == null) || (part.equals(""))) {    // attribute not set or null value
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {

            // the rest concat is for default naming so that at least something can be generated.
            name += part;

        }

        return name;
    }

    /**
     * Use to persist this Jdo; call this on a SAVE_PERSISTENT action.
     * Relationships will also be created, etc., all throughout the ancestors
     * up to those that are root objects.  The appropriate JDO {...}Jdo
     * objects will also be instantiated and their style creators invoked such that
     * the hierarchy is "newed" from top to bottom with each property of the objects
     * specified having their values filled in from top to bottom (root object Jdo's
     * property values filled first -- sub object Jdo's after that, etc.).
     *
     * NOTE: Non-aggregated class types will not generate NEW Jdo objects in the
     *       hierarchy, but will essentially share the same Jdo.  Example:
     *       If "US" is the Country, "Colorado" is the State, and "Fort Collins" is
     *       the City, and this "Fort Collins" is instantiated from its own hierarchy,
     *       in the instantiation of the Country Jdo object - no new Jdo objects will
     *       be instantiated, but rather the existing "US" Jdo will be updated with
     *       the "Colorado" Jdo, which will be instantiated.  This "Colorado" Jdo in
     *       turn will be updated with the "Fort Collins" Jdo, which will be instantiated.
     *       ONLY AGGREGATED OBJECT TYPES WILL GENERATE NEW JDO OBJECTS WHEN THEY DO NOT
     *       EXIST IN THE DATABASE!!!
     *
     * @param obj object state to persist to the database
     * @param ctx topology action context
     * @return updated CI. Use this object in any relationships the object needs
     *         to have with other objects.
     * @throws AccessException thrown if object is not persistable
     * @throws MissingKeyException thrown if object does not have the appropriate information
     *         to locate an existing object or to define a new one.
     * @throws GuidExistsException thrown if object GUID already associated with a JDO object
     */
    public static IIsModuleJdo persistJdo(IIsModule obj,
                                          TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsModule, TopologyActionContext)");

        IIsModuleJdo returnValue = null;
        // Starts with an empty source-token map; callers that need the token-to-GUID results use
        // the overload that takes the map.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsModule, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Use to persist this Jdo; call this on a SAVE_PERSISTENT action.
     * Relationships will also be created, etc., all throughout the ancestors
     * up to those that are root objects.  The appropriate JDO {...}Jdo
     * objects will also be instantiated and their style creators invoked such that
     * the hierarchy is "newed" from top to bottom with each property of the objects
     * specified having their values filled in from top to bottom (root object Jdo's
     * property values filled first -- sub object Jdo's after that, etc.).
     * 
     * NOTE: Non-aggregated class types will not generate NEW Jdo objects in the
     *       hierarchy, but will essentially share the same Jdo.  Example:
     *       If "US" is the Country, "Colorado" is the State, and "Fort Collins" is
     *       the City, and this "Fort Collins" is instantiated from its own hierarchy,
     *       in the instantiation of the Country Jdo object - no new Jdo objects will
     *       be instantiated, but rather the existing "US" Jdo will be updated with
     *       the "Colorado" Jdo, which will be instantiated.  This "Colorado" Jdo in
     *       turn will be updated with the "Fort Collins" Jdo, which will be instantiated.
     *       ONLY AGGREGATED OBJECT TYPES WILL GENERATE NEW JDO OBJECTS WHEN THEY DO NOT
     *       EXIST IN THE DATABASE!!!
     *
     * @param obj object state to persist to the database
     * @param stknGuidMap map of source token to GUIDs
     * @param ctx topology action context
     *
     * @return updated CI. Use this object in any relationships the object needs
     *         to have with other objects.
     * @throws AccessException thrown if object is not persistable
     * @throws MissingKeyException thrown if object does not have the appropriate information
     *         to locate an existing object or to define a new one.
     * @throws GuidExistsException thrown if object GUID already associated with a JDO object
     *
     */
    public static IIsModuleJdo persistJdo(IIsModule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsModule, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Use a JdoUpdateMap to store all of the updates required to complete
        // this persist request. Once the JdoUpdateMap is populated for the request
        // the items in the JdoUpdateMap will be persisted to the database.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Call the helper class to calculate the GUIDs for the objects we are saving
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Check the merge functionality that was added to be enabled via properties
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    // Check to see if there is already more than one object with this GUID

                    // Get all the possible master GUIDs for the object being saved to check for multiple
                    // masters
                    List masterGuids = getGuidMasters(obj, guidMap);
                    //now check to see if we have more than one masters for this object
                    if (masterGuids != null && masterGuids.size() > 1) {
                        // yes, we have more than one master 

                        ArrayList masterJdos = new ArrayList();

                        // find all existing objects that match ALL the master GUIDs.  This could come as a list of persistence capables.
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // Slot i of masterJdos holds the Jdo for masterGuids[i]. A GUID with
                            // no stored object puts null in its slot, and such slots are skipped
                            // during the merge below.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        // Pick the most durable object from this list of objects (this could be the first master in the list).
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {

                        //reset guidMap -> altGuid, First pick the durable template to use as the expected GUID!!
                        masterJdos.remove(durableJdo);
                        // We can't morph the upper entity to be a lower entity -- pre-check this?
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        // The durable object's GUID is moved to the head of this object's GUID
                        // list. Example: [g1, g2, g3] with durable g3 becomes [g3, g1, g2], so
                        // later lookups resolve to the durable object.
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

                        //mergeExistingObjects
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null) {
                                // Every remaining master is merged into the durable one. The
                                // merges are queued in updateMap and committed later with the rest
                                // of this request.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Failures in GUID computation, merging or aliasing are logged and end the persist
            // with MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        IIsModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update the persistent store to contain all the objects on the stack
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Check again for pending aliases and update this request object GUID with
        // the latest alias for this GUID

        // Retrieve the connection to the database backend being used
        // in order to update the GUIDs.
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {

            // The connection comes from the Kodo persistence manager behind ctx and is closed in
            // the finally block, whether or not updateGuids succeeds. A failure to close is only
            // logged.
            Connection conn = (Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsModule, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Use to persist a child Jdo which has its properties copied over.  This is an
     * internal method and therefore is NOT part of the API.
     *
     * NOTE: Non-aggregated class types will not generate NEW Jdo objects in the
     *       hierarchy, but will essentially share the same Jdo.  Example:
     *       If "US" is the Country, "Colorado" is the State, and "Fort Collins" is
     *       the City, and this "Fort Collins" is instantiated from its own hierarchy,
     *       in the instantiation of the Country Jdo object - no new Jdo objects will
     *       be instantiated, but rather the existing "US" Jdo will be updated with
     *       the "Colorado" Jdo, which will be instantiated.  This "Colorado" Jdo in
     *       turn will be updated with the "Fort Collins" Jdo, which will be instantiated.
     *       ONLY AGGREGATED OBJECT TYPES WILL GENERATE NEW JDO OBJECTS WHEN THEY DO NOT
     *       EXIST IN THE DATABASE!!!
     *
     * <b>PLEASE NOTE:</b>  -- The returned object is ONLY guaranteed to have property values
     * from the root to its class type in the implementation hierarchy -- properties defined
     * in its subclass(es) will NOT have values set.
     *
     * @param obj object state to persist to the database
     * @param guidMap list of names with their associated GUIDs
     * @param ctx transaction context for what database to commit the object into, etc.
     * @param processedObjs map of objects that have all of their properties and
     *                      sub-objects' properties set and have been processed by JDO
     *                      layer and no longer need further processing.
     * @param updateMap a map of objects that have been updates, need to be updated, or need to be committed to the database.
     * @return updated CI. Use this object in any relationships the object needs
     *         to have with other objects.
     * @throws AccessException thrown if object is not persistable
     * @throws MissingKeyException thrown if object does not have the appropriate information
     *         to locate an existing object or to define a new one.
     * @throws GuidExistsException thrown if object GUID already associated with a JDO object
     *
     */
    public static IIsModuleJdo persistJdo(IIsModule obj, List guidMap, TopologyActionContext ctx,
                                          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        // Make sure that parent properties have already been handled.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        // Find if the object already exists within the database and if so grab
        // the JDO for updating
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If existing object not found then look for a new master guid and create a new
        // jdo otherwise use our existing jdo
        if (existingJdo == null) {
            // The new Jdo takes the top GUID from guidMap; without one the object cannot be keyed,
            // so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            IIsModuleJdo jdo = new IIsModuleJdo(masterGuid, ctx);

            // Set the source token guid for indexing
            try {
                if (obj.hasSourceToken()) {
                    // stknGuidMap holds two kinds of value: a Guid under each real source token,
                    // and a Set of GUIDs under the key "" that collects every object saved without
                    // a source token.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set sourceTokenGuids = (Set) stknGuidMap.get("");
                    sourceTokenGuids.add(masterGuid);
                    // The Set under "" is taken out and put back under the same key after the new
                    // GUID is added, so the entry ends up holding the same, now larger, set.
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceTokenGuids);
                } else {
                    Set sourceTokenGuids = new HashSet();
                    sourceTokenGuids.add(masterGuid);
                    stknGuidMap.put("", sourceTokenGuids);
                }
            }
            catch (AttributeNotSetException ex) {
                //this really shouldn't happen since hasSourceToken is checked above.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } // catch

            // Registered in updateMap before its attributes are filled in, so lookups made while
            // the attributes are copied (for example through references back to this object) find
            // this instance instead of creating another.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // if
        else {
            // Bump the version on the collector
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization: Get the attrPrios and data source information
            // for the existing object from the database.
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // The stored attrPrios are passed to updateJdoByObj so that prioritization can
                // compare the incoming data source with the ones that set each attribute before.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            } // if - JdoExists

            // Set the source token guid for indexing
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set sourceTokenGuids = (Set) stknGuidMap.get("");
                    sourceTokenGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceTokenGuids);
                } else {
                    Set sourceTokenGuids = new HashSet();
                    sourceTokenGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", sourceTokenGuids);
                }
            }
            catch (AttributeNotSetException ex) {
                //this really shouldn't happen since hasSourceToken is checked above.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } // catch

            // If we found an object with a matching guid, we should potentially be in the situation 
            // where we are passing in a deleted object AND we are undeleting it.
            if (existingJdo.getDeleted()) {
                // A deleted object seen again in a later persist is undeleted by queueing
                // deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // If lastProvisioningAction is lower than reportingAction
            // priority, make change priority to equal reportingAction
            // priority.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The priority only ever moves to a lower number: it is replaced when the
                // request's priority is below the stored one. Example: stored 5, request 3 gives
                // 3; stored 3, request 5 keeps 3.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Update the existing object and record the current run id if it differs.
            if (IIsModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IIsModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is updated only when it differs, so no update is queued for an object
                // already touched in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(IIsModuleJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                IIsModuleJdo jdo = null;
                try {
                    jdo = new IIsModuleJdo(existingJdo.getGuid(), ctx);
                    // The primary key is copied from the old object because the constructor builds
                    // a fresh key from the GUID and the current version.
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // The existing object belongs to a class unrelated to this one; only an error
                    // is logged here, and the re-lookup below turns the case into a
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "IIsModuleJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            } // else
        } // else
        IIsModuleJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The object is looked up again after all updates are queued. A GUID match in
            // updateMap is returned first, so the caller gets the instance registered there for
            // this GUID rather than the one found before the update.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IIsModuleJdo) bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                //this should never happen... (we found the object with the right GUID above)
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        } // catch

        // A null result is logged together with a test lookup. findJdoTest's key comparison logs
        // each key that differs, which shows why the match failed; null is still returned to the
        // caller.
        if ((objToReturn == null) || (!(objToReturn instanceof IIsModuleJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IIsModuleJdo"}));
        }

        return objToReturn;
    }

    /**
     * Use to persist this Jdo; call this on a SAVE_PERSISTENT action.
     * Relationships will also be created, etc., all throughout the ancestors
     * up to those that are root objects.  The appropriate JDO {...}Jdo
     * objects will also be instantiated and their style creators invoked such that
     * the hierarchy is "newed" from top to bottom with each property of the objects
     * specified having their values filled in from top to bottom (root object Jdo's
     * property values filled first -- sub object Jdo's after that, etc.).
     * 
     * NOTE: Non-aggregated class types will not generate NEW Jdo objects in the
     *       hierarchy, but will essentially share the same Jdo.  Example:
     *       If "US" is the Country, "Colorado" is the State, and "Fort Collins" is
     *       the City, and this "Fort Collins" is instantiated from its own hierarchy,
     *       in the instantiation of the Country Jdo object - no new Jdo objects will
     *       be instantiated, but rather the existing "US" Jdo will be updated with
     *       the "Colorado" Jdo, which will be instantiated.  This "Colorado" Jdo in
     *       turn will be updated with the "Fort Collins" Jdo, which will be instantiated.
     *       ONLY AGGREGATED OBJECT TYPES WILL GENERATE NEW JDO OBJECTS WHEN THEY DO NOT
     *       EXIST IN THE DATABASE!!!
     *
     * @param obj object state to persist to the database
     * @param ctx topology action context
     * @param stknGuidMap map of disambiguation tokens (String instances) to sets of GUIDs (Set instances)
     * @return updated CI. Use this object in any relationships the object needs
     *         to have with other objects.
     * @throws AccessException thrown if object is not persistable
     * @throws MissingKeyException thrown if object does not have the appropriate information
     *         to locate an existing object or to define a new one.
     * @throws GuidExistsException thrown if object GUID already associated with a JDO object
     */
    public static IIsModuleJdo persistJdo3(IIsModule obj,
                                           TopologyActionContext ctx,
                                           Map stknGuidMap) throws AccessException,
        MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsModule, TopologyActionContext, Map");

        IIsModuleJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered; the caller's map
        // receives the source-token entries.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsModule, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Use to return a Jdo by specifying the ROR object.
     *
     * @param obj ROR object. If this ROR object does not have properties set with appropriate values,
     *            this method will return null.  The safest way to call this is to call getJdo first.
     * @param ctx topology action context
     * @return JdoObject associated with the ROR object
     */
    public static BaseJdo getJdoByGuid(IIsModule obj, TopologyActionContext ctx) {
        try {

            // An object without a GUID yields null, not an exception.
            if ((obj.hasGuid() == false) || (obj.getGuid() == null)) {
                return null;
            } else {

                return getJdoByGuid(obj.getGuid(), ctx);
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo getJdo(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Call the helper class to calculate the GUIDs for the objects we are saving.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure while computing GUIDs is logged and reported as "not found" (null), not as
            // a missing key.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Three outcomes: with a master GUID, the stored Jdo is fetched; with only a top GUID,
        // null means "new object"; with neither, the object cannot be identified and
        // MissingKeyException is thrown.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param guidMap list of names with their associated GUIDs
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo findJdo(IIsModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top GUID is required: without it there is nothing to search on, so a
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Fetch the updated jdos from the update map.  If the Jdo with this master GUID has already been fetched, return
        // that object here, otherwise, look for a persistent object with the master guid
        Set updatedJdos = updateMap.getJdos();
        // Pending Jdos are matched on the top GUID, while the database lookup below uses the
        // master GUID. An object queued earlier in this request is therefore found even before it
        // is committed.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master GUID with a non-null top GUID means no existing object, and the caller
        // creates a new one.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo findJdo(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean bMissingKey = false;

        try {
            // A MissingKeyException from this class's own lookup is kept back and rethrown only if
            // the superclass lookup also fails with one. If the superclass finds nothing without
            // failing, the result is null.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            //fall through on null return value (to check parent as well)

        } catch (MissingKeyException mkex) {
            bMissingKey = true;
            //fall through to check parent class
        }

        try {
            // Falls back to the WebModuleJdo lookup, so an object stored as a superclass instance
            // can still be found and then morphed by persistJdo.
            return WebModuleJdo.findJdo(obj, ctx, updateMap);

        } catch (MissingKeyException mkex) {
            if (bMissingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }

    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object -- but do not check the parent class.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo findSpecificJdo(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            // Fetch the updated jdos from the update map.  If the Jdo with these primitive attrs has already been fetched, return
            // that object here, otherwise, look for a persistent object with those primitive attrs.
            Set updatedJdos = updateMap.getJdos();

            // Get the key parameters to search on
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending Jdos of this class are compared on keys; the database lookup that
                // follows goes by GUID through getJdo.
                if (j instanceof IIsModuleJdo) {
                    if (((IIsModuleJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // Look for jdo in persistence
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo findJdoTest(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * The job of this function is to simply return the Jdo object specified by the {com.seldelor.platform.model.topology.app.web.iis.IIsModule}
     * object.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return the Jdo object specified by the passed in Object.
     * @throws MissingKeyException thrown if there is not enough information in the passed
     *         in object to specify which Jdo object it is referencing
     */
    public static BaseJdo findSpecificJdoTest(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Fetch the updated jdos from the update map.  If the Jdo with this master GUID has already been fetched, return
        // that object here, otherwise, look for a persistent object with the master guid
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The filter tests against the model interface, and matching candidates are then used
            // as IIsModuleJdo.
            if (j instanceof IIsModule) {
                if (((IIsModuleJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        // Look for jdo in persistence
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Compares the two Jdo objects to see if they have the same keys.
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param objKeys map of specific (versioned) primitive key values
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return true if the two Jdo objects have the same keys.
     */
    public boolean sameJdo(IIsModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        // Check for the presence of the parent reference
        if (notSame == false) {
            // First tier: parent, fileName and name must all be present in objKeys and each must
            // equal this Jdo's latest value. A single missing key counts as a mismatch.
            if (objKeys.get("parentSoftwareModule") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
                // findLatestValue lets a value queued in updateMap but not yet committed win over
                // the value currently held by the field.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                if (!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        // Check for the presence of the fileName reference
        if (notSame == false) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String) objKeys.get("fileName");
                String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        // Check for the presence of the name reference
        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // Second tier: when the first tier fails, a match on managedSystemName alone is enough.
        // Example: a differing fileName but an equal managedSystemName still returns true.
        notSame = false;
        // If you cannot find this based on the primitive strings, let's see if you can find this
        // in the database based on the unversioned primitive key fields . . .
        if (notSame == false) {
            // Check for the presence of the managedSystemName key
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        return false;
    }

    /**
     * Compares the two Jdo objects to see if they have the same keys (except for version).
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return true if the two Jdo objects have the same keys (except for version).
     */
    public boolean sameJdoTest(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean notSame = false;

        // Check for the presence of the parent reference
        if (notSame == false) {
            try {
                // Unlike sameJdo, an attribute the incoming object does not set is skipped rather
                // than counted as a mismatch. An object with none of parent, fileName or name
                // therefore passes the first tier.
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo) AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                    if (!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                notSame = true;
            }
        }

        // Check for the presence of the fileName reference
        try {
            if ((notSame == false) && (obj.hasFileName())) {
                // The incoming value goes through purifyString with the same 192 limit used when
                // keys are built, so it is compared in the same form as the stored value.
                String objVal = purifyString(obj.getFileName(), 192);
                String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "fileName"}), new Exception());
            notSame = true;
        }

        // Check for the presence of the name reference
        try {
            if ((notSame == false) && (obj.hasName())) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }

        if (notSame == false) {
            return true;
        }

        notSame = false;
        // Check for the presence of the managedSystemName reference
        if (notSame == false) {
            try {
                if (obj.hasManagedSystemName()) {

                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!(stringCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        }

        return false;
    }

    /**
     * Main Purpose:  to retrieve the keys necessary for doing matches of objects to database based on
     * versioned key fields -- ONLY primitive keys which are specified by the version of the object in question
     *
     * @param obj the {com.seldelor.platform.model.topology.app.web.iis.IIsModule} object used as reference to what Jdo to return
     * @param ctx topology action context
     * @param updateMap map of Jdo objects that have been updated or are treated as updates -- this is used
     *        to bypass the fact that object may already be "new"ed an appropriate Jdo object and attempt to
     *        get recursion added
     *
     * @return map of keys and their values for looking up a match
     */
    public static Map getJdoKeys(IIsModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        // Check for the presence of the parent reference

        try {
            if (obj.hasParent()) {
                // The parent key holds the parent's Jdo as found through AppServerJdo.findJdo, not
                // the model object. If that lookup returns null, a null value is stored, and
                // sameJdo treats it as missing.
                keys.put("parentSoftwareModule", (BaseJdo) AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // A key whose lookup fails is logged and left out of the map. sameJdo then treats the
            // absent key as a mismatch for its tier.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // Check for the presence of the fileName reference

        try {
            if (obj.hasFileName()) {
                // String keys are passed through purifyString with limit 192, the same treatment
                // used for the display name and in sameJdoTest, so comparisons see values in their
                // stored form.
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "fileName"}), new Exception());
        }

        // Check for the presence of the name reference

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }

        // Check for the presence of the managedSystemName reference

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }

        return keys;
    }


    /**
     * Main Purpose:  Use to determine if the Jdo objects are substantially similar.
     * Key criteria for determining similiarity is if the name is the same. This is used
     * for consistency checks: if multiple parentsent associations are later evaluated
     * as having the same GUID, verify that they are "similar"
     *
     * @param obj the Jdo object used as reference
     *
     * @return true if the two Jdo objects have the same name.
     */
    public boolean similarJdo(IIsModuleJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (notSimilar == false) {
            // Similarity depends only on name. Both names must be non-null and equal; a null name
            // on either side counts as not similar.
            if ((SoftwareModuleJdo.jdoGetname_(this) != null) && (SoftwareModuleJdo.jdoGetname_(obj) != null)) {
                if (!(SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        return false;
    }

    /**
     * The job of this function is to update the specified JDO with the values from the object
     * specified and all its sub-content objects.
     *
     * <b>PLEASE NOTE:</b>  -- Since this JDO class has subclasses, certain properties in the class
     * of the instantiated JDO *may* be hidden by those in its subclass.  For example, if you have a JDO
     * object defined as {@link com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo} and are passing in the
     * object {@link com.seldelor.platform.model.topology.app.SoftwareModule}, hidden values *may* be found in the
     * Jdo object -- these hidden values may be set, read, and the values will be preserved,
     * but only the property values overriding those in the super classes will be returned.
     *
     * @param obj object with property values to update this JDO object with
     * @param guidMap list of names with their associated GUIDs
     * @param ctx topology action context
     * @param processedObjs map of Objects already processed during this properties merge
     * @param updateMap a map of jdos to objects, keeps track of which properties were populated from which
     *                  data collectors, and enables checking of data prioritiziaton.
     *
     * @throws MissingKeyException thrown if the update fails
     * @throws GuidExistsException thrown if a referenced object GUID is already associated with a JDO object
     */
    public void updateJdoByObj(IIsModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Left at -99999 when there is no prioritization component; in that case the value is only
        // recorded in attrsThatWereSet and is never checked.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already handled in this persist request is skipped, which stops reference
        // cycles from recursing forever. The check comes after the prioritization setup, so that
        // setup also runs for skipped objects.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // First look at the bidi settings of the incoming CI. This code checks for as set of values
            // available for the bidiFlag and uses this data to determine the bidiFormat to set in the
            // object being persisted (the stored machine-actionable value, not the returned bidiFormat).
            // If there is a proper determination of a bidiFormat, it is set in the persisting object.
            // If no proper determination is made (very unlikely), no formatting transform is applied
            // to the persisted data and the bidiFlag is ignored on output.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flags 2 and 1 (explicit and automatic) end the lookup but never replace a format
                // already stored on this Jdo, which takes precedence over whatever the incoming
                // object carries. Flags 3 and 4 end the lookup and turn the transform off. Any
                // other flag value falls through to the request context.
                if ( bidiFlag == 2) {
                    // explicit format supplied by the object
                    endLookup = true;

                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if ( bidiFlag == 1) {
                    // automatic detection of the format
                    endLookup = true;

                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    // unformatted data, no transform
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                // Second, look at the interaction context bidi settings.
                String thisBidi = ctx.getRequestContext().getBidiFormat();
                if (thisBidi == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = thisBidi;
                }
            }

            // The incoming object is changed in place here, before the superclass copies its
            // attributes. Only a format that passes verification is kept; anything else is cleared
            // to null.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are written through the superclass first, so this class only
            // adds the webVirtualDir reference afterwards.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (obj.hasWebVirtualDir()) {
                    BaseJdo bj = null;
                    try {

                        // The virtual directory is persisted first, so the reference update below
                        // points at its persisted Jdo and not at the incoming model object.
                        bj = (IIsWebVirtualDirJdo) persistOther(obj.getWebVirtualDir(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // With a prioritization component present, the reference is written only
                        // if the incoming data source is allowed to overwrite what the stored
                        // attrPrios record for "webVirtualDir". Without one, shouldWrite stays
                        // true and the reference is always written.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "webVirtualDir");
                    }
                    if (shouldWrite == true) {
                        updateMap.add(this, new JdoObjectUpdate(this, "webVirtualDir", bj, false, null, false));
                        String tmp = "webVirtualDir";
                        // attrsThatWereSet is keyed by the lower-cased attribute name, so this
                        // entry is stored as "webvirtualdir" with the incoming data source id as
                        // its value.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException propagate unchanged. Any other
            // exception, including runtime ones, is logged and turned into a MissingKeyException,
            // so callers only ever see the two declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the values from this JDO object into the JDO object that is passed in
     * as a parameter.  The Jdo passed in as a parameter will have all of
     * its values overwritten with the values of this JDO.  This should be
     * used with memory caution in its use!
     *
     * @param copyToJdo JDO to copy the properties of this object into.
     * @param updateMap map of Jdo objects that have been updated or are treated as updates.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // The superclass fields are copied before this check, so a target of another class
        // receives the inherited values but not webVirtualDir.
        if (!(copyToJdo instanceof IIsModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        IIsModuleJdo jdo = null;
        jdo = (IIsModuleJdo) copyToJdo;

        // Handle the web virtual directory reference

        try {
            // A null reference here is not copied, so the target keeps its own webVirtualDir.
            if (IIsModuleJdo.jdoGetwebVirtualDir_(this) != null) {
                IIsModuleJdo.jdoSetwebVirtualDir_(jdo, IIsModuleJdo.jdoGetwebVirtualDir_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /*
     *  This method will remove all ownerships and encompassments of
     *  (and by) this Jdo so that this Jdo becomes an orphan; and hence
     *  ready to be garbage collected.
     *
     *  NOTE: This method will disconnect this Jdo from all components that
     *  it has ownership over.  Needless to say, this should only be invoked
     *  when this Jdo will receive garbage collection.  Calling this method
     *  will remove all parent/children hierarchies and will NOT re-parent these
     *  children.
     *
     * @param ctx topology action context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * This method will remove all ownerships and encompassments of
     * (and by) this Jdo so that this Jdo becomes an orphan; and hence
     * ready to be garbage collected.
     *
     * NOTE: This method will disconnect this Jdo from all components that
     * it has ownership over.  Needless to say, this should only be invoked
     * when this Jdo will receive garbage collection.  Calling this method
     * will remove all parent/children hierarchies and will NOT re-parent these
     * children.
     *
     * This method differs from the regular removeJdoRefs() in that it records
     * the removed references for later debugTraceing.
     *
     * @param ctx topology action context
     * @param removedGuidSet guids references that have been removed from
     *                      this Jdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * This method will remove all ownerships and encompassments of
     * (and by) this Jdo so that this Jdo becomes an orphan; and hence
     * ready to be garbage collected.
     *
     * NOTE: This method will disconnect this Jdo from all components that
     * it has ownership over.  Needless to say, this should only be invoked
     * when this Jdo will receive garbage collection.  Calling this method
     * will remove all parent/children hierarchies and will NOT re-parent these
     * children.
     *
     * @param ctx topology action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * This method will remove all ownerships and encompassments of
     * (and by) this Jdo so that this Jdo becomes an orphan; and hence
     * ready to be garbage collected.
     *
     * NOTE: This method will disconnect this Jdo from all components that
     * it has ownership over.  Needless to say, this should only be invoked
     * when this Jdo will receive garbage collection.  Calling this method
     * will remove all parent/children hierarchies and will NOT re-parent these
     * children.
     *
     * This method differs from the regular removeJdoRefs() in that it records
     * the removed references for later debugTraceing.
     *
     * @param ctx topology action context
     * @param removedGuidSet guids references that have been removed from
     *                      this Jdo.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /* This method will remove the deleted flag so that an object can be undeleted
     * using a later discovery.
     * @param ctx topology action context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only the deleted flag is cleared; references are not restored.
        undelete();
    }

    /**
     * This method will return an object with an array of arrays that will define all of
     * the attributes that are different at ALL levels (both primitives and non-primitives)
     * between this Jdo object and the passed Jdo object.
     * <b>PROPERTIES WITH NULL values are ignored <b>
     *
     * @param o the Collecter Jdo object to compare
     * @param includeDynamic if false, atttributes marked with the dynamic flag are not compared
     * @param includeDeep if false, do not compare properties of containment families (design by containment)
     * @return ObjectResults, which includes a list of all difference attribute names
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method will return an object with an array of arrays that will define all of
     * the attributes that are different at ALL levels (both primitives and non-primitives)
     * between this Jdo object and the passed Jdo object.
     * <b>PROPERTIES WITH NULL values are ignored <b>
     *
     * @param o the Collecter Jdo object to compare
     * @param includeDynamic if false, atttributes marked with the dynamic flag are not compared
     * @param includeDeep if false, do not compare properties of containment families (design by containment)
     * @param refMap a map of jdos to objects, keeps track of which comparisons have been calculated previously so
     *               that we do not enter cyclic references.
     *
     * @return ObjectResults, which includes a list of all difference attribute names
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Check for object compare
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap returns an empty result at once; this stops cyclic
            // references from recursing.
            return new ObjectCompareResults(this, o);
        }


        // First do a comparison at the parent level
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        IIsModuleJdo obj = null;
        try {
            // An object of another class is compared only on the inherited attributes.
            obj = (IIsModuleJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Handle the web virtual directory reference
        if ((jdoGetwebVirtualDir_(this) == null) && (jdoGetwebVirtualDir_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsModuleJdo - Diff = " + "webVirtualDir");
            results.addNestedResults("webVirtualDir", new ObjectCompareResults(null, jdoGetwebVirtualDir_(obj)));
        } else if ((jdoGetwebVirtualDir_(this) != null) && (jdoGetwebVirtualDir_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsModuleJdo - Diff = " + "webVirtualDir");
            results.addNestedResults("webVirtualDir", new ObjectCompareResults(jdoGetwebVirtualDir_(this), null));
        } else if ((jdoGetwebVirtualDir_(this) != null) || (jdoGetwebVirtualDir_(obj) != null)) {
            // Reached only when both references are non-null, because a single null is handled
            // above; when both are null, nothing is added.
            ObjectCompareResults r = jdoGetwebVirtualDir_(this).compareJdo(jdoGetwebVirtualDir_(obj), includeDynamic, includeDeep, refMap);
            if (!(r.isEmpty())) {
                results.addNestedResults("webVirtualDir", r);
            }
        }

        return results;
    }

    /**
     * This method will return an object with an array of arrays that will define all of
     * the attributes that are different at ALL levels (both primitives and non-primitives)
     * between this Jdo object and the passed Jdo object.
     * <b>PROPERTIES WITH NULL values are ignored <b>
     *
     * @param o the Collecter Jdo object to compare
     * @param includeDynamic if false, atttributes marked with the dynamic flag are not compared
     * @param includeDeep if false, do not compare properties of containment families (design by containment)
     * @return ObjectResults, which includes a list of all difference attribute names
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * This method will return an object with an array of arrays that will define all of
     * the attributes that are different at ALL levels (both primitives and non-primitives)
     * between this Jdo object and the passed Jdo object.
     * <b>PROPERTIES WITH NULL values are ignored <b>
     *
     * @param o the Collecter Jdo object to compare
     * @param includeDynamic if false, atttributes marked with the dynamic flag are not compared
     * @param includeDeep if false, do not compare properties of containment families (design by containment)
     * @param refMap a map of jdos to objects, keeps track of which comparisons have been calculated previously so
     *               that we do not enter cyclic references.
     *
     * @return ObjectResults, which includes a list of all difference attribute names
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Check for object compare
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }


        // First do a comparison at the parent level
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        IIsModuleJdo obj = null;
        try {
            obj = (IIsModuleJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Handle the web virtual directory reference
        if ((jdoGetwebVirtualDir_(this) == null) && (jdoGetwebVirtualDir_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsModuleJdo - Diff = " + "webVirtualDir");
            results.addNestedResults("webVirtualDir", new ObjectCompareResults(null, jdoGetwebVirtualDir_(obj)));
        } else if ((jdoGetwebVirtualDir_(this) != null) && (jdoGetwebVirtualDir_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsModuleJdo - Diff = " + "webVirtualDir");
            results.addNestedResults("webVirtualDir", new ObjectCompareResults(jdoGetwebVirtualDir_(this), null));
        } else if ((jdoGetwebVirtualDir_(this) != null) || (jdoGetwebVirtualDir_(obj) != null)) {
            // Same null handling as compareJdo, but the nested comparison also uses the merge
            // variant.
            ObjectCompareResults r = jdoGetwebVirtualDir_(this).compareJdoForMerge(jdoGetwebVirtualDir_(obj), includeDynamic, includeDeep, refMap);
            if (!(r.isEmpty())) {
                results.addNestedResults("webVirtualDir", r);
            }
        }

        return results;
    }

    /**
     * Returns true if there is any versioned Jdo object of this class type that has
     * the same GUID value.
     *
     * @param ctx topology action context
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Build the filter based on attributes necessary for finding a versioned object.
        String filter = "guid_ == guidParam && version_ != 0";

        // Build the declaration of the parameters used in the filter
        String paramDecl = "java.lang.String guidParam";

        // build the list of parameter values that is the same size as the paramDecl list.
        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        // execute the query.
        Object q = runQuerySingle(filter, paramDecl, paramList, IIsModuleJdo.class, ctx.getPersistenceManager(), true);

        return (q != null);
    }
    //===========================================================
    // Generated JDO Code
    //===========================================================

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception is turned into an Error, so it propagates out of the static
            // initializers that call this method.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        IIsModuleJdo result = new IIsModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // The instance is bound to the given state manager, and its key fields are filled from the
        // object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        IIsModuleJdo result = new IIsModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // One managed field here plus those of the superclass; subclasses add theirs on top of
        // this count.
        return 1 + WebModuleJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers below jdoInheritedFieldCount belong to a superclass and are delegated;
        // relative index 0 is webVirtualDir_, and any other number is rejected.
        int relativeIndex = fieldNumber-jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber); return;
        }
        switch (relativeIndex) {

            case 0:
                this.webVirtualDir_ = (IIsWebVirtualDirJdo) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] set) {
        for (int i = 0; i < set.length; i++) {
            jdoReplaceField(set[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int relativeIndex = fieldNumber-jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber); return;
        }
        switch (relativeIndex) {

            case 0:
                this.jdoStateManager.providedObjectField(
                    this, fieldNumber, this.webVirtualDir_);
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] set) {
        for (int i = 0; i < set.length; i++) {
            jdoProvideField(set[i]);
        }
    }

    protected void jdoCopyField(IIsModuleJdo objPC, int fieldNumber) {
        int relativeIndex = fieldNumber-jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(objPC, fieldNumber); return;
        }
        switch (relativeIndex) {

            case 0:
                this.webVirtualDir_ = objPC.webVirtualDir_;
                break;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object objPC, int[] set) {
        IIsModuleJdo temp = (IIsModuleJdo) objPC;
        // Copying is allowed only between instances managed by the same, non-null state manager.
        if (temp.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < set.length; i++) {
            jdoCopyField(temp, set[i]);
        }
    }

    public static final IIsWebVirtualDirJdo jdoGetwebVirtualDir_(IIsModuleJdo objPC) {
        // Without a state manager (a transient instance) the field is read directly; otherwise it
        // is fetched through the state manager unless already loaded.
        if (objPC.jdoStateManager == null) {
            return objPC.webVirtualDir_;
        }
        int fieldNumber = jdoInheritedFieldCount + 0;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) {
            return objPC.webVirtualDir_;
        }
        return (IIsWebVirtualDirJdo) objPC.jdoStateManager.getObjectField(
            objPC, fieldNumber, objPC.webVirtualDir_);
    }

    public static final void jdoSetwebVirtualDir_(IIsModuleJdo objPC, IIsWebVirtualDirJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.webVirtualDir_ = val;
        } else {
            // A managed instance hands the old and new values to the state manager instead of
            // assigning the field, so the change is tracked.
            objPC.jdoStateManager.setObjectField(
                objPC, jdoInheritedFieldCount + 0, objPC.webVirtualDir_, val);
        }
    }

    /**
     * Runs the pre-serialization hook before the default serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException {
        // jdoPreSerialize runs first so the state manager can load the persistent fields before
        // default serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores the default serialized state.
     */
    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    private static final long serialVersionUID = 4178687281422922010L;

}
