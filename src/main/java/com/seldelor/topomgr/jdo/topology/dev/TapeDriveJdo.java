package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.TapeDrive;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Persistence-capable record for a tape drive. It adds ansiT10Id and worldWideName to
 * MediaAccessDeviceJdo and uses them as natural keys, in that order, for matching and naming.
 */
public class TapeDriveJdo
        extends MediaAccessDeviceJdo
        implements TapeDrive, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(TapeDriveJdo.class);
    static
            final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.TapeDrive";
    

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    public String ansiT10Id_;
    public String worldWideName_;

    /**
     * A null GUID gets a newly generated one. The primary key is built from the GUID and the
     * context version.
     */
    public TapeDriveJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {

            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            //Generate cache of attribute prioritization info and store 
            //it as a string.
            setAttrPrioCache();
        } catch (Exception ex) {
            // Failures are only logged, so a partly initialised object may still be returned.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }

    }

    /**
     * Used by the JDO runtime through jdoNewInstance and by class registration.
     */
    public TapeDriveJdo() {
        super();
        //Generate cache of attribute prioritization info and store 
        //it as a string.
        setAttrPrioCache();
    }

    // attribute accessor methods go here 
    /**
     * Accessor method for ansiT10Id
     * @return The ansiT10Id
     */
    public String getAnsiT10Id()
            throws AttributeNotSetException {
        // An unset or null value is reported as AttributeNotSetException, never returned as null.
        if (jdoGetansiT10Id_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetansiT10Id_(this);
        }
    }

    /**
     * Accessor method for ansiT10Id
     * @param ansiT10Id The ansiT10Id
     */
    public void setAnsiT10Id(String ansiT10Id) {
        jdoSetansiT10Id_(this, ansiT10Id);
    }

    /**
     * Test method for ansiT10Id
     * @return True if the ansiT10Id property has been initialized, false otherwise
     */
    public boolean hasAnsiT10Id() {
        return jdoGetansiT10Id_(this) != null;
    }

    /**
     * Accessor method for worldWideName
     * @return The worldWideName
     */
    public String getWorldWideName()
            throws AttributeNotSetException {
        if (jdoGetworldWideName_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return jdoGetworldWideName_(this);
        }
    }

    /**
     * Accessor method for worldWideName
     * @param worldWideName The worldWideName
     */
    public void setWorldWideName(String worldWideName) {
        jdoSetworldWideName_(this, worldWideName);
    }

    /**
     * Test method for worldWideName
     * @return True if the worldWideName property has been initialized, false otherwise
     */
    public boolean hasWorldWideName() {
        return jdoGetworldWideName_(this) != null;
    }

    // JDO object and jdo query methods go here 
    /***
     * Get jdo objects for type TapeDrive
     * @param ctx
     * @param excludeSubclass
     * @return
     */
    public static Collection
             getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(TapeDriveJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(TapeDriveJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(TapeDriveJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * @return a map of all attributes
     */
    public Map getAllAttributes() {
        // Attributes are added only when set, so a missing key means unset.
        Map m = super.getAllAttributes();
        // get each attribute if it has been set
        try {
            if (hasAnsiT10Id()) {
                m.put("ansiT10Id", getAnsiT10Id()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        try {
            if (hasWorldWideName()) {
                m.put("worldWideName", getWorldWideName()); //$NON-NLS-1$
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        return m;
    }

    // display name is recursively generated to include the name of the parent 
    public String generateDisplayName()
            throws AttributeNotSetException {
        // The display name is the parent's display name plus ":" plus this object's name, cut down
        // by purifyString to 192. For example, parent "P" and name "N" give "P:N". When the parent
        // or the name is missing or empty, the chain of naming rules 0 to 3 is tried instead. If
        // that chain yields null or "", AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start"); //$NON-NLS-1$

        //Declare Object
        Object obj = null;

        //Declare returnStr
        String returnStr = "";

        //Declare s
        String s = "";

        //Declare srAnd
        boolean srAnd = false;

        //Declare dnPartDisabled
        boolean dnPartDisabled = false;

        // compute display name composition
        //Element 0
        log_.debug("temporary hack");
        dnPartDisabled = false;

        //
        // naming rule parent ... for child object
        if (hasParent()) {
            obj = getParent();
            // This recursion climbs the parent chain, so each ancestor's display name becomes a
            // prefix of this one.
            s = s + ((BaseJdo) obj).generateDisplayName();
        } else {
            srAnd = true;
        }
        if ((srAnd || s == null) || s.equals("")) { // attribute parent not set or null value
            log_.debug("attribute parent not set");
            // generate display name by naming rule set 0
            returnStr = generateDisplayNameWithNamingRule0();
            if ((returnStr == null) || (returnStr.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        } else {
            returnStr = returnStr + s;
            s = "";
            dnPartDisabled = false;

            // naming rule name
            if (hasName()) {
                s = s + getName();
            } else {
                srAnd = true;
            }
            if ((srAnd || s == null) || s.equals("")) { // attribute name not set or null value

                log_.debug("attribute name not set");
                // generate display name by naming rule set 0
                returnStr = generateDisplayNameWithNamingRule0();
                if ((returnStr == null) || (returnStr.equals(""))) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }

            } else {
                returnStr = returnStr + ":" + s;
            }

        }

        //Return value
        return purifyString(returnStr, 192);

    }

    /**
     * Rule 0 uses ansiT10Id alone. If it is missing or empty, rule 1 is tried, and its result is
     * returned unchanged.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        //Declare Object
        Object obj = null;

        //Declare returnStr
        String returnStr = "";

        //Declare s
        String s = "";

        //Declare srAnd
        boolean srAnd = false;

        //Declare dnPartDisabled
        boolean dnPartDisabled = false;

        // compute display name composition
        //Element 0
        dnPartDisabled = false;

        //
        // naming rule ansiT10Id ... for child object
        if (hasAnsiT10Id()) {
            obj = getAnsiT10Id();
            s = s + obj;
        } else {
            srAnd = true;
        }
        if ((dnPartDisabled) && !(dnPartDisabled)) {
            log_.debug("attribute ansiT10Id is disabled and not set");
        }
        else if ((dnPartDisabled && dnPartDisabled) || (srAnd || s == null) || s.equals("")) { // attribute ansiT10Id not set or null value

            log_.debug("attribute ansiT10Id not set or null value");
            // generate display name by naming rule set 1
            returnStr = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + returnStr);
            return returnStr;
        } else {
            returnStr = returnStr + s;
        }

        //Return value
        return returnStr;

    }

    /**
     * Rule 1 uses worldWideName alone. If it is missing or empty, control falls through to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        //Declare Object
        Object obj = null;

        //Declare returnStr
        String returnStr = "";

        //Declare s
        String s = "";

        //Declare srAnd
        boolean srAnd = false;

        //Declare dnPartDisabled
        boolean dnPartDisabled = false;

        // compute display name composition
        //Element 0
        dnPartDisabled = false;

        //
        // naming rule worldWideName ... for child object
        if (hasWorldWideName()) {
            obj = getWorldWideName();
            s = s + obj;
        } else {
            srAnd = true;
        }
        if ((dnPartDisabled) && !(dnPartDisabled)) {
            log_.debug("attribute worldWideName is disabled and not set");
        }
        else if ((dnPartDisabled && dnPartDisabled) || (srAnd || s == null) || s.equals("")) { // attribute worldWideName not set or null value

            log_.debug("attribute worldWideName not set or null value");
            // generate display name by naming rule set 2
            returnStr = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + returnStr);
            return returnStr;
        } else {
            returnStr = returnStr + s;
        }

        //Return value
        return returnStr;

    }

    /**
     * Rule 2 repeats the parent-plus-name form of the main rule. If either part is missing or
     * empty, rule 3 is used.
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        //Declare Object
        Object obj = null;

        //Declare returnStr
        String returnStr = "";

        //Declare s
        String s = "";

        //Declare srAnd
        boolean srAnd = false;

        //Declare dnPartDisabled
        boolean dnPartDisabled = false;

        // compute display name composition
        //Element 0
        dnPartDisabled = false;

        //
        // naming rule parent ... for generatingDisplayName
        if (hasParent()) {
            obj = getParent();
            s = s + ((BaseJdo) obj).generateDisplayName();
        } else {
            srAnd = true;
        }
        if ((dnPartDisabled) && !(dnPartDisabled)) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((dnPartDisabled && dnPartDisabled) || (srAnd || s == null) || s.equals("")) { // attribute parent not set or null value

            log_.debug("attribute parent not set or null value");
            // generate display name by naming rule set 3
            returnStr = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + returnStr);
            return returnStr;
        } else {
            returnStr = returnStr + s;
        }
        s = "";
        dnPartDisabled = false;

        // naming rule name
        if (hasName()) {
            s = s + getName();
        } else {
            srAnd = true;
        }
        if ((dnPartDisabled) && !(dnPartDisabled)) {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((dnPartDisabled && dnPartDisabled) || (srAnd || s == null) || s.equals("")) { // attribute name not set or null value
            log_.debug("attribute name not set or null value");
            // generate display name by naming rule set 3
            returnStr = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + returnStr);
            return returnStr;
        } else {
            returnStr = returnStr + ":" + s;
        }

        //Return value
        return returnStr;

    }

    /**
     * Rule 3 is the last rule in the chain. With no managedSystemName it returns "", which makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule3()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");

        //Declare Object
        Object obj = null;

        //Declare returnStr
        String returnStr = "";

        //Declare s
        String s = "";

        //Declare srAnd
        boolean srAnd = false;

        //Declare dnPartDisabled
        boolean dnPartDisabled = false;

        // compute display name composition
        //Element 0
        dnPartDisabled = false;

        //
        // naming rule managedSystemName ... for root object
        if (hasManagedSystemName()) {
            obj = getManagedSystemName();
            s = s + obj;
        } else {
            srAnd = true;
        }
        if ((dnPartDisabled) && !(dnPartDisabled)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((dnPartDisabled && dnPartDisabled) || (srAnd || s == null) || s.equals("")) { // attribute managedSystemName not set or null value
            log_.debug("attribute managedSystemName not set or null value");
            // An empty result here signals to generateDisplayName that no rule produced a name.
            returnStr = "";
            log_.info("unexpected error: cannot generate displayName");
        } else {
            returnStr = returnStr + s;
        }

        //Return value
        return returnStr;

    }

    /**
     *
     * Persist this object and children to the datastore
     *
     * @param obj TapeDrive to be persisted
     * @param ctx
     * @return TapeDriveJdo Persisted object
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static TapeDriveJdo persistJdo(TapeDrive obj, TopologyActionContext ctx)
            throws AccessException,
                    MissingKeyException,
                    GuidExistsException {
        // Starts a fresh source-token map that the caller never sees.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "TopologyActionContext)"); //$NON-NLS-1$

        TapeDriveJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "TopologyActionContext)"); //$NON-NLS-1$

        return (returnValue);

    }

    /**
     *
     * Persist this object and children to the datastore
     *
     * @param obj TapeDrive to be persisted
     * @param stknGuidMap Map of stkn to guid for later reconcile of source tokens
     * @param ctx
     * @return TapeDriveJdo Persisted object
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static TapeDriveJdo persistJdo(TapeDrive obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException,
                    MissingKeyException,
                    GuidExistsException {
        // Order of work: compute GUID results, optionally merge duplicate masters, correlate
        // aliases, queue all updates in updateMap, apply them together, then write the
        // master/alias GUID rows over a raw JDBC connection.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "Map, TopologyActionContext)"); //$NON-NLS-1$

        // Get the naming util
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Update map of persistence operations
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // This call will result in all of the naming rules being parsed
            // and the guidMap structure will be constructed.  Then merge/correlation
            // occurs.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        
            // If reconciliation enhancements are enabled (and merge enabled), attempt merge at 
            // top level
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // get master guids
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // if more than one master guid for top level ci we have to merge
                if (masterGuids != null && masterGuids.size() > 1) {
                // load the transient jdos that represent these master guids
                    ArrayList masterJdos = new ArrayList();
                    // Each master GUID is loaded so one durable record can be chosen among them.
                    for (int i=0; i < masterGuids.size(); i++) {
                       Guid aMasterGuid = (Guid)masterGuids.get(i);
                       masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));  
                    }
                    // determine durable 
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable record is removed from the list so the merge loop below never
                    // merges it into itself.
                    masterJdos.remove(durableJdo);
                    
                    // update the list of guids to include the durable guid
                    // get current result for object being scheduled
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // move durable to top of list
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable GUID before inserting it at index 0 keeps it in the
                    // list exactly once, at the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // merge the transient jdos
                    for (int i=0; i < masterJdos.size(); i++) {
                    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    	// Null entries come from master GUIDs whose records could not be loaded,
                    	// and they are skipped.
                    	if (transientJdo != null) MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap, 0, ctx);
                    }

                    }
                }
            }

            // If aliasing is activated, be sure
            // to correlate all nodes to a single
            // GUID that will be used as the key into
            // the database.

            if (props.getTopomgrGuidAliasing()) {
                // This runs before persistence so every node maps to the single GUID used as the
                // database key.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }

        // Persist data 
        TapeDriveJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Apply the collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // If aliasing is activated, be sure
        // to persist all master/alias relationships

        if (props.getTopomgrGuidAliasing()) {

            //getting jdbcConnection
            KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
            // The connection is taken from the persistence manager and is always closed in the
            // finally block, even if updateGuids throws.
            java.sql.Connection conn = (Connection)pm.getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "Map, TopologyActionContext)"); //$NON-NLS-1$
        return (jdo);

    }

    /**
     *
     * Build a BaseJdo object and do the parent and children.
     *
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @return The persisted object
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static TapeDriveJdo persistJdo(TapeDrive obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException,
                    MissingKeyException,
                    GuidExistsException {
        //Declare attrPriosFromDb
        String attrPriosFromDb = null;

        // persist parent and children if there is one
        // parent
        try {
            // The parent is persisted first, so its records are already in updateMap when this
            // object is looked up. A GuidExistsException from the parent is passed on, while a
            // missing attribute is only logged.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$ 
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // now get the object
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        //If target object, getTargetJdo, doesn't exist, create new one.
        if (jdo == null) {
            // No stored record was found, so the new record takes the top GUID from the naming
            // results. Without one, no key exists and the call fails.
            Guid guid = getTopGuid(guidMap, obj); // new guid

            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); //$NON-NLS-1$
                throw new MissingKeyException();
            }

            // The object doesn't exist yet, so create it.
            TapeDriveJdo newJdo = new TapeDriveJdo(guid, ctx);

            //Add stkn to map
            try {
                // Objects with a source token are recorded as token to GUID. Objects without one
                // have their GUID added to a set kept under the empty-string key of stknGuidMap.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), guid);
                    //Else add a set to the map with non stkn GUIDs
                } else {
                    Set s;
                    if (stknGuidMap.containsKey("")) {
                        s = (Set) stknGuidMap.get("");
                        s.add(guid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        s = new HashSet();
                        s.add(guid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // The new record is queued as a creation before its attributes are applied, so updates
            // made below attach to a record already in updateMap.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + guid);

            //Update the object
            try {
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }

        } else // Go ahead and overlay objects that exist.
        {
            // An existing record is registered with a no-op update so later lookups in updateMap
            // find it.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

            //Read the attrPrios value for the objects attributes from the cache
            // stored in the relational datastore
            if ((jdo != null)
               && (jdo.hasAttrPrios() == true)) {

                // The stored attribute priority string decides which incoming attributes may
                // overwrite stored ones during updateJdoByObj.
                attrPriosFromDb = jdo.getAttrPrios();

                //Debugging output for prioritization
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //Add guid to map
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                    //Else add a set to the map with non stkn GUIDs
                } else {
                    Set s;
                    if (stknGuidMap.containsKey("")) {
                        s = (Set) stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        s = new HashSet();
                        s.add(jdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // A soft-deleted record seen again is brought back by queueing deleted=false.
            if (jdo.getDeleted()) {
                // if the object has been soft deleted, undelete it
                // by setting deleted to false
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            }
            // A smaller priority number means higher priority. The stored priority is replaced
            // only when the incoming request's number is smaller.
            if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
                // if the object's priority number is higher (lower priority) than new
                // data, update priority
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // CASE 1: class of existing object is the same, or a subclass.
            if (TapeDriveJdo.class.isAssignableFrom(jdo.getClass())) {
                try {
                    ((TapeDriveJdo) jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
                // runId is refreshed only when the existing record is of this class or a subclass.
                // Morphed records get their run id from the constructor.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }

            // CASE 2: class of existing object is a superclass
            // Create a new, subclass object and copy over the fields to the new object.
            else if (jdo.getClass().isAssignableFrom(TapeDriveJdo.class)) {
                // The stored record is a superclass instance. A new TapeDriveJdo is built with the
                // same GUID and primary key, the old fields are copied into it, the record is
                // replaced, and then the incoming data is applied.
                log_.debug("Need to morph - Object exists with super class " + jdo.getClass()); //$NON-NLS-1$

                TapeDriveJdo newJdo;
                try {
                    newJdo = new TapeDriveJdo(jdo.getGuid(), ctx);
                    // The primary key is kept so the replacement takes over the existing row
                    // rather than creating a second one.
                    newJdo.setPk(jdo.getPk()); // maintain primary key
                } catch (AttributeNotSetException ex) {
                    // this shouldn't ever really happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                    throw new MissingKeyException();
                }

                jdo.copyJdo(newJdo, updateMap);
                morphJdo(jdo, newJdo, updateMap);
                try {
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }

                // CASE 3: unrelated class, log an error
            } else {
                try {
                    // The stored record has an unrelated class. It is left untouched, and the
                    // lookup below then decides the result.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {jdo.getGuid().toString(), "TapeDriveJdo", jdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) { //$NON-NLS-1$
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                }
            }

        }

        TapeDriveJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again so the result reflects morphing and creation queued in
            // updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TapeDriveJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            try {
                bjdo.getGuid();
                throw new GuidExistsException(jdo.getGuid(), jdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                throw iex;
            }
        }
        if ((objToReturn == null) || !(objToReturn instanceof TapeDriveJdo)) {
            // This lookup runs only for its diagnostic logging. The method still returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"TapeDriveJdo"})); //$NON-NLS-1$
        }

        return (objToReturn);
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static TapeDriveJdo persistJdo3(TapeDrive obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException,
                    MissingKeyException,
                    GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "TopologyActionContext, Map"); //$NON-NLS-1$

        TapeDriveJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.TapeDrive, "
                   + "TopologyActionContext, Map"); //$NON-NLS-1$

        return (returnValue);

    }

    /**
     * Returns null when the object carries no GUID or the GUID attribute cannot be read.
     */
    public static BaseJdo getJdoByGuid(TapeDrive obj, TopologyActionContext ctx) {

        try {

            // get the guid, if it exists
            if (!obj.hasGuid() || (obj.getGuid() == null)) {

                return null;
            }

            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            return null;
        }

    }

    /*
     * Internal object fetch method
     */
    public static BaseJdo getJdo(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // get the naming util
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // we are not expecting this call to result in
            // any guid creation, since we shouldn't be
            // trying to insert any information.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }

        // Get the master guid; if none is found, return null, or throw if there is no top guid either
        Guid masterGuid;
        // Returns null when a top GUID exists but no master GUID does, meaning no stored record.
        // MissingKeyException is thrown only when neither exists. Any failure while computing or
        // loading also gives null.
        masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }

        }
        // if we can't get the jdo, it doesn't exist
        BaseJdo jdo;
        try {
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }

        // Return object
        return jdo;

    }

    /**
     * Given a tapedrive object, find the corresponding jdo.  If this jdo is in the cache, use it.
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(TapeDrive obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // With no top GUID the object cannot be keyed, so MissingKeyException is thrown rather
        // than null returned.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); //$NON-NLS-1$
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // look in the local cache
        Set updatedJdos = updateMap.getJdos();
        // Records already queued in this operation are matched by top GUID first, so an object
        // seen twice in one call maps to the same record.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return (j);
                }
            } catch (AttributeNotSetException ex) {
                //This should never be thrown
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
        }

        // hit the datastore
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means nothing is stored yet, and the caller creates a new record.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the object in the local cache or the database.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The superclass lookup is always tried after the specific one fails. MissingKeyException
        // is thrown only when both lookups throw it. If only the superclass one throws, null is
        // returned.
        boolean missingKey = false;
        try{
            // Check for the exact jdo type
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
               return jdo;
            }
        } catch (MissingKeyException mkex) {
        	// continue to super since we can fail both and throw exception 
        	missingKey = true;
        }

        try {
            // Check for the super jdo type
           return MediaAccessDeviceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
           if (missingKey) {
            // can't find a jdo of this type or of supertype
            throw new MissingKeyException(OBJECT_CLASS_NAME);        	   
           } else {
             // only super jdo failed
             return null;
           }
        }
      }

    /**
     * Find the object in the local cache or the datastore.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo;
        Map objKeys = null;

        // look in the local cache
        try {

            Set updatedJdos = updateMap.getJdos();
            // Natural keys are computed once and reused for every queued record compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                jdo = (BaseJdo) iter.next();
                if ((jdo instanceof TapeDriveJdo)
                   && (((TapeDriveJdo) jdo).sameJdo(obj, objKeys, ctx, updateMap) == true)) {
                    return (jdo);
                }
            }

            // hit the datastore
            jdo = getJdo(obj, ctx, updateMap);

            if (jdo == null) {
                return null;
            } else {
                return jdo;
            }

        } finally {
            // The key map is cleared in every case, including when getJdo throws.
            if (null != objKeys) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find the object in the local cache or the datastore.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo;

        // Same search order as findJdo, using the logging comparison sameJdoTest for queued
        // records.
        jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return MediaAccessDeviceJdo.findJdoTest(obj, ctx, updateMap);

    }

    /**
     * Find the object in the local cache or the datastore.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo;

        // look in the local cache
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            jdo = (BaseJdo) iter.next();
            if (jdo instanceof TapeDrive) {
                if (((TapeDriveJdo) jdo).sameJdoTest(obj, ctx, updateMap) == true) {

                    return (jdo);
                }
            }
        }

        // hit the datastore
        jdo = getJdo(obj, ctx, updateMap);

        if (jdo == null) {
            return null;
        } else {
            return jdo;
        }
    }

    /**
     * Compare the given object and the jdo.  If they are somewhat similar (at least one attribute is set), return true.
     * @param obj
     * @return
     */
    public boolean sameJdo(TapeDrive obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A match on ansiT10Id decides first, then a match on worldWideName. A key missing from
        // objKeys counts as no match on that key.
        boolean notSame = false;

        if (notSame == false) {
            // Definitely the same - natural key is set and both are the same. 
            if (objKeys.get("ansiT10Id") != null) {
                String objVal = (String) objKeys.get("ansiT10Id");
                // The stored value is read through findLatestValue against updateMap rather than
                // from the field alone.
                String jdoVal = (String) findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        notSame = false;

        if (notSame == false) {
            // Might be the same - natural key is set and both are the same. 
            if (objKeys.get("worldWideName") != null) {
                String objVal = (String) objKeys.get("worldWideName");
                String jdoVal = (String) findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // probably not the same
        return false;
    }

    /**
     * Compare the given object and the jdo.  If they are somewhat similar (at least one attribute is set), return true.
     * @param obj
     * @return
     */
    public boolean sameJdoTest(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, a key the object does not carry does not count as a mismatch. An object
        // with neither key therefore matches any record. Each real mismatch is logged with a stack
        // trace.
        boolean notSame = false;

        if (notSame == false) {
            // Definitely the same - natural key is set and both are the same. 
            try {
                if (obj.hasAnsiT10Id()) {
                    String objVal = ((String) purifyString(obj.getAnsiT10Id(), 192));
                    String jdoVal = (String) findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //this should not happen.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", "ansiT10Id"}), new Exception());
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        notSame = false;

        if (notSame == false) {
            // Might be the same - natural key is set and both are the same. 
            try {
                if (obj.hasWorldWideName()) {
                    String objVal = ((String) purifyString(obj.getWorldWideName(), 192));
                    String jdoVal = (String) findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //this should not happen.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", "worldWideName"}), new Exception());
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // probably not the same
        return false;
    }

    /**
     * Get the natural keys of this jdo
     * @param obj
     * @return
     */
    public static Map getJdoKeys(TapeDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only keys the object carries are added, and their values are passed through purifyString
        // with 192. An empty map means no natural key was available.
        Map keys = new HashMap(13);
        try {
            // has natural key ansiT10Id been set?
            if (obj.hasAnsiT10Id()) {
                keys.put("ansiT10Id", purifyString(obj.getAnsiT10Id(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //this should not happen.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", "ansiT10Id"}), new Exception());
        }
        try {
            // has natural key worldWideName been set?
            if (obj.hasWorldWideName()) {
                keys.put("worldWideName", purifyString(obj.getWorldWideName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //this should not happen.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.TapeDrive", "worldWideName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compare the given object and the jdo.  If they are somewhat similar (at least one attribute is set), return true.
     * @param obj
     * @return
     */
    public boolean similarJdo(TapeDriveJdo obj) {
        // Matches on equal non-null name, or failing that on equal non-null managedSystemName. A
        // value that is null on either side never matches.
        if (obj == null) {
            return false;
        }
        boolean notSame = false;

        // compare name
        if (notSame == false) {
            if (MediaAccessDeviceJdo.jdoGetname_(this) != null && MediaAccessDeviceJdo.jdoGetname_(obj) != null) {
                String objVal = ((String) MediaAccessDeviceJdo.jdoGetname_(this));
                String jdoVal = ((String) MediaAccessDeviceJdo.jdoGetname_(obj));
                if (objVal.equals(jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        notSame = false;

        // compare managedSystemName
        if (MediaAccessDeviceJdo.jdoGetmanagedSystemName_(this) != null && MediaAccessDeviceJdo.jdoGetmanagedSystemName_(obj) != null) {
            String objVal = ((String) MediaAccessDeviceJdo.jdoGetmanagedSystemName_(this));
            String jdoVal = ((String) MediaAccessDeviceJdo.jdoGetmanagedSystemName_(obj));
            if (objVal.equals(jdoVal) == false) {
                notSame = true;
            }
        } else {
            notSame = true;
        }

        if (notSame == false) {
            return true;
        }

        // nothing matched, returning false
        return false;
    }

    /*
     * Update the JDO.
     */
    public void updateJdoByObj(TapeDrive obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException,
                    GuidExistsException {
        //getting references to Prioritization datastructures
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the cycle check below, so it is appended even when the
        // object was already processed.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();

        // data source info used for prioritization
        int incomingDataSourceId = -99999;
        // Without a prioritization helper, incomingDataSourceId stays at -99999 and every
        // attribute is written.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // avoid reprocessing the same object in a cyclic model - look this object up in the processed list. 
        if (processedObjs.contains(obj) == true) {
            // The object was already processed, so nothing is applied. This stops endless
            // recursion in cyclic models.
            return;
        }

        // update the parent and changelogs
        try {
            //BiDi AutoDetection
            //getting request context for Auto detection of BiDi flag and format
            String bidiFormat = null;
            boolean endLookup = false;

            boolean bidiTransform = true; 
            
            // A BiDi format stored on this record takes precedence over one carried by the
            // incoming object or by the request.
            if(hasBidiFormat()){
            	bidiFormat = getBidiFormat();
            }
            
            if (obj.hasBidiFlag()) {
            	int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format, flag 1 detects one, and flags 3 and 4 turn
                // off normalization. Any of these ends the lookup, so the request format is not
                // consulted.
                if (bidiFlag == 2) {//BIDI_FORMAT_SET
                	endLookup = true;
            		if(bidiFormat == null && obj.hasBidiFormat()){
            			bidiFormat = obj.getBidiFormat();
            		}
            	}
            	else if (bidiFlag == 1) { //BIDI_AUTODETECT_FLAG
                	endLookup = true;
            		if(bidiFormat==null){
            			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            		}
            	}
            	else if(bidiFlag == 3 || bidiFlag == 4) { //BIDI_FORMAT_CLEAR || BIDI_TRANSFORM_CLEAR
                	endLookup = true;
            		bidiTransform = false;
            	}
            }
            
            // With no decisive flag, the request's format is used. If the request has none,
            // normalization is turned off.
            if(!endLookup) {
	            
            	final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	            if (ctxBidiFormat == null) {
	            	bidiTransform = false;
	            } else if (bidiFormat == null) {
	            	bidiFormat = ctxBidiFormat;
	            }
            }

          	//clear the bidiFormat if it is invalid
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            	// A null or unverifiable format is cleared on the incoming object rather than
            	// kept.
            	obj.setBidiFormat(null);
            } else {
            	obj.setBidiFormat(bidiFormat);
            }     

            // set primitive attributes 
            // attribute ansiT10Id
            try {
                if (obj.hasAnsiT10Id()) {
                    // Each value is passed through purifyString with 192 before any BiDi
                    // normalization or priority check.
                    String strVal = ((String) purifyString(obj.getAnsiT10Id(), 192));
                    if(bidiTransform){
                    	log_.debug("BiDi Transf of ansiT10Id");
                    	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ansiT10Id", getClassName(), bidiFormat);
                    }
                    //Using prioritization helper class to determine if write should occur
                    boolean shouldWrite = true;
                    // The write is skipped when a higher-priority data source already owns this
                    // attribute.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ansiT10Id");
                    }
                    if (shouldWrite) {                                            	
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "ansiT10Id", strVal));
	                    
	                    //Add updated attribute to prioritization cache
	                    String tmp = "ansiT10Id";
	                    // Attribute names are recorded in lower case together with the data source
	                    // that wrote them.
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer(incomingDataSourceId);
	                    attrsThatWereSet.put(tmp, tmpInt);
	                }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            // attribute worldWideName
            try {
                if (obj.hasWorldWideName()) {
                    String strVal = ((String) purifyString(obj.getWorldWideName(), 192));
                    if(bidiTransform){
                    	log_.debug("BiDi Transf of worldWideName");
                    	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "worldWideName", getClassName(), bidiFormat);
                    }
                    //Using prioritization helper class to determine if write should occur
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "worldWideName");
                    }
                    if (shouldWrite) {	                 
	                	updateMap.add(this, new JdoPrimitiveUpdate(this, "worldWideName", strVal));
	                    
	                    //Add updated attribute to prioritization cache
	                    String tmp = "worldWideName";
	                    tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer(incomingDataSourceId);
	                    attrsThatWereSet.put(tmp, tmpInt);
	                }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            // use superclass update method to finish off changes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass applies its own attributes with the same maps and the same processed
            // set.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
        } catch (Exception ex) {
            // if any KeyException, throw exception upward.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
            // Only key exceptions propagate as they are. Any other failure is reported as
            // MissingKeyException.
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            // wrap other exceptions
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    // JDO copy and delete method goes here.
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass fields are copied even when the target is not a TapeDriveJdo. Only this
        // class's fields are skipped then.
        super.copyJdo(copyToJdo, updateMap);

        // copy only if it's the same type
        if (copyToJdo instanceof TapeDriveJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        // copy attributes to the TapeDriveJdo */
        TapeDriveJdo jdo = (TapeDriveJdo) copyToJdo;

        try {
            // Only non-null values are copied, so a target field keeps its value when the source
            // field is unset.
            if (TapeDriveJdo.jdoGetansiT10Id_(this) != null) {
                TapeDriveJdo.jdoSetansiT10Id_(jdo, TapeDriveJdo.jdoGetansiT10Id_(this));
            }
            if (TapeDriveJdo.jdoGetworldWideName_(this) != null) {
                TapeDriveJdo.jdoSetworldWideName_(jdo, TapeDriveJdo.jdoGetworldWideName_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Remove all the onstream jdo references
     */
    public void removeJdoRefs(TopologyActionContext actionContext) {
        super.removeJdoRefs(actionContext);
    }

    public void removeJdoRefs(TopologyActionContext actionContext, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(actionContext, removedGuidSet);
    }

    /**
     * Delete all the onstream jdo references
     */
    public void deleteJdoRefs(TopologyActionContext actionContext) {
        super.deleteJdoRefs(actionContext);
    }

    public void deleteJdoRefs(TopologyActionContext actionContext, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(actionContext, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext actionContext) {
        // Restoring only clears the deleted state. No references are rebuilt.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return (compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // set up results object
        if (refMap.get(this, o) != null) {
            // A pair already recorded in refMap returns an empty result. This stops recursion
            // through cyclic references.
            return (new ObjectCompareResults(this, o));
        }
        // The superclass compares inherited fields first. A target of another class returns only
        // those results.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // compare fields
        TapeDriveJdo obj;
        try { // bail and return the super class results if the casting doesn't work
            // A field is reported when exactly one side is null or when the two values differ. A
            // field null on both sides is not reported.
            obj = (TapeDriveJdo) o;
        } catch (Exception ex) {
            return (results);
        }

        // compare primitive field ansiT10Id, but only if one is set
        if ((TapeDriveJdo.jdoGetansiT10Id_(this) != null) || (TapeDriveJdo.jdoGetansiT10Id_(obj) != null)) {

            // if one is uninitalized set strval
            if (TapeDriveJdo.jdoGetansiT10Id_(this) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, TapeDriveJdo.jdoGetansiT10Id_(obj)));
            } else {
                if (TapeDriveJdo.jdoGetansiT10Id_(obj) == null) {
                    results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(TapeDriveJdo.jdoGetansiT10Id_(this), null));
                } else {
                    // do actual comparison
                    if (TapeDriveJdo.jdoGetansiT10Id_(this).equals(TapeDriveJdo.jdoGetansiT10Id_(obj)) == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.TapeDriveJdo - Diff = ansiT10Id");
                        results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(TapeDriveJdo.jdoGetansiT10Id_(this), TapeDriveJdo.jdoGetansiT10Id_(obj)));
                    }
                }
            }
        }

        // compare primitive field worldWideName, but only if one is set
        if ((TapeDriveJdo.jdoGetworldWideName_(this) != null) || (TapeDriveJdo.jdoGetworldWideName_(obj) != null)) {

            // if one is uninitalized set strval
            if (TapeDriveJdo.jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, TapeDriveJdo.jdoGetworldWideName_(obj)));
            } else {
                if (TapeDriveJdo.jdoGetworldWideName_(obj) == null) {
                    results.addNestedResults("worldWideName", new PrimitiveCompareResults(TapeDriveJdo.jdoGetworldWideName_(this), null));
                } else {
                    // do actual comparison
                    if (TapeDriveJdo.jdoGetworldWideName_(this).equals(TapeDriveJdo.jdoGetworldWideName_(obj)) == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.TapeDriveJdo - Diff = worldWideName");
                        results.addNestedResults("worldWideName", new PrimitiveCompareResults(TapeDriveJdo.jdoGetworldWideName_(this), TapeDriveJdo.jdoGetworldWideName_(obj)));
                    }
                }
            }
        }

        return (results);
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return (compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // set up results object
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this, o));
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // compare fields
        TapeDriveJdo obj;
        try { // bail and return the super class results if the casting doesn't work
            obj = (TapeDriveJdo) o;
        } catch (Exception ex) {
            return (results);
        }

        // compare primitive field ansiT10Id, but only if one is set
        if ((TapeDriveJdo.jdoGetansiT10Id_(this) != null) || (TapeDriveJdo.jdoGetansiT10Id_(obj) != null)) {

            // if one is uninitalized set strval
            if (TapeDriveJdo.jdoGetansiT10Id_(this) == null) {
                results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, TapeDriveJdo.jdoGetansiT10Id_(obj)));
            } else {
                if (TapeDriveJdo.jdoGetansiT10Id_(obj) == null) {
                    results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(TapeDriveJdo.jdoGetansiT10Id_(this), null));
                } else {
                    // do actual comparison
                    if (TapeDriveJdo.jdoGetansiT10Id_(this).equals(TapeDriveJdo.jdoGetansiT10Id_(obj)) == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.TapeDriveJdo - Diff = ansiT10Id");
                        results.addNestedResults("ansiT10Id", new PrimitiveCompareResults(TapeDriveJdo.jdoGetansiT10Id_(this), TapeDriveJdo.jdoGetansiT10Id_(obj)));
                    }
                }
            }
        }

        // compare primitive field worldWideName, but only if one is set
        if ((TapeDriveJdo.jdoGetworldWideName_(this) != null) || (TapeDriveJdo.jdoGetworldWideName_(obj) != null)) {

            // if one is uninitalized set strval
            if (TapeDriveJdo.jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, TapeDriveJdo.jdoGetworldWideName_(obj)));
            } else {
                if (TapeDriveJdo.jdoGetworldWideName_(obj) == null) {
                    results.addNestedResults("worldWideName", new PrimitiveCompareResults(TapeDriveJdo.jdoGetworldWideName_(this), null));
                } else {
                    // do actual comparison
                    if (TapeDriveJdo.jdoGetworldWideName_(this).equals(TapeDriveJdo.jdoGetworldWideName_(obj)) == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.dev.TapeDriveJdo - Diff = worldWideName");
                        results.addNestedResults("worldWideName", new PrimitiveCompareResults(TapeDriveJdo.jdoGetworldWideName_(this), TapeDriveJdo.jdoGetworldWideName_(obj)));
                    }
                }
            }
        }

        return (results);
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Finds a row with this GUID whose version is not 0, that is, any versioned copy of this
        // record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(MediaAccessDeviceJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, TapeDriveJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Keep this value unchanged so existing serialized instances still deserialize.
     */
    private static final long serialVersionUID = -6569593868271916427l;
    /**
     * The superclass field count is read once at class initialisation. Every local field index
     * here is offset by it.
     */
    private static int jdoInheritedFieldCount = MediaAccessDeviceJdo.jdoGetManagedFieldCount();
    /**
     * The order of these names must match the local indexes used in the switches below and in the
     * getters and setters: 0 is ansiT10Id_, 1 is worldWideName_. The types and flags arrays use
     * the same positions.
     */
    private static String jdoFieldNames[] = {
        "ansiT10Id_", "worldWideName_"
    };
    private static Class jdoFieldTypes[] = {
        class$("java.lang.String"), class$("java.lang.String")
    };
    private static byte jdoFieldFlags[] = {
        21, 21
    };
    /**
     * Registration in the static block below reads these arrays. Static initialisers run in
     * textual order, so these declarations must stay above that block.
     */
    private static Class jdoPersistenceCapableSuperclass = class$("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo");

    static {
        // register this persistence-capable class with the JDO implementation
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.dev.TapeDriveJdo"),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TapeDriveJdo());
    }

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager statemanager) {
        TapeDriveJdo tapedrivejdo = new TapeDriveJdo();
        tapedrivejdo.jdoStateManager = statemanager;
        // A new instance bound to a state manager starts with jdoFlags set to 1, so its field
        // reads and writes go through that manager.
        tapedrivejdo.jdoFlags = 1;
        return tapedrivejdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager statemanager, Object obj) {
        TapeDriveJdo tapedrivejdo = new TapeDriveJdo();
        tapedrivejdo.jdoStateManager = statemanager;
        tapedrivejdo.jdoFlags = 1;
        // Key fields are copied from the supplied object id so the new instance carries the
        // identity it was created for.
        tapedrivejdo.jdoCopyKeyFieldsFromObjectId(obj);
        return tapedrivejdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds two managed fields on top of the superclass total. The number must equal
        // the length of jdoFieldNames.
        return 2 + MediaAccessDeviceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {
        // Map the absolute field index onto this class's own fields by subtracting the inherited
        // count. Negative results belong to the superclass. For example, if the inherited count is
        // 40, index 40 is ansiT10Id_, 41 is worldWideName_, and 39 is passed up.
        int j = i - jdoInheritedFieldCount;
        if (j < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (j) {
            case 0:
                ansiT10Id_ = (String) jdoStateManager.replacingStringField(this, i);
                return;

            case 1:
                worldWideName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
        }
        // Reached only for a local index past the two fields declared here.
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int ai[]) {
        for(int i = 0; i < ai.length; i++) {
            jdoReplaceField(ai[i]);
        }
        
    }

    public void jdoProvideField(int i) {
        int j = i - jdoInheritedFieldCount;
        if (j < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (j) {
            case 0:
                jdoStateManager.providedStringField(this, i, ansiT10Id_);
                return;

            case 1:
                jdoStateManager.providedStringField(this, i, worldWideName_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int ai[]) {
        for(int i = 0; i < ai.length; i++) {
            jdoProvideField(ai[i]);
        }
        
    }

    protected void jdoCopyField(TapeDriveJdo tapedrivejdo, int i) {
        int j = i - jdoInheritedFieldCount;
        if (j < 0) {
            super.jdoCopyField(tapedrivejdo, i);
            return;
        }
        switch (j) {
            case 0:
                ansiT10Id_ = tapedrivejdo.ansiT10Id_;
                return;

            case 1:
                worldWideName_ = tapedrivejdo.worldWideName_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int ai[]) {
        TapeDriveJdo tapedrivejdo = (TapeDriveJdo) obj;
        // Both objects must share the same non-null state manager. A different manager throws
        // IllegalArgumentException, and a null one throws IllegalStateException.
        if (tapedrivejdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for(int i = 0; i < ai.length; i++) {
            jdoCopyField(tapedrivejdo, ai[i]);
        }
        
    }

    public static final String jdoGetansiT10Id_(TapeDriveJdo tapedrivejdo) {
        // With jdoFlags at zero or below, or with no state manager, the field is read directly.
        // Otherwise a field the state manager reports as not loaded is fetched through it.
        if (tapedrivejdo.jdoFlags <= 0) {
            return tapedrivejdo.ansiT10Id_;
        }
        if (tapedrivejdo.jdoStateManager == null) {
            return tapedrivejdo.ansiT10Id_;
        }
        int i = TapeDriveJdo.jdoInheritedFieldCount + 0;
        if (tapedrivejdo.jdoStateManager.isLoaded(tapedrivejdo, i)) {
            return tapedrivejdo.ansiT10Id_;
        } else {
            return (String) tapedrivejdo.jdoStateManager.getStringField(tapedrivejdo, i, tapedrivejdo.ansiT10Id_);
        }
    }

    public static final void jdoSetansiT10Id_(TapeDriveJdo tapedrivejdo, String s) {
        // The setter writes directly only when jdoFlags is exactly zero or there is no state
        // manager. Otherwise the state manager receives both the old and the new value so it can
        // track the change.
        if (tapedrivejdo.jdoFlags == 0) {
            tapedrivejdo.ansiT10Id_ = s;
            return;
        }
        if (tapedrivejdo.jdoStateManager == null) {
            tapedrivejdo.ansiT10Id_ = s;
            return;
        } else {
            tapedrivejdo.jdoStateManager.setStringField(tapedrivejdo, TapeDriveJdo.jdoInheritedFieldCount + 0, tapedrivejdo.ansiT10Id_, s);
            return;
        }
    }

    public static final String jdoGetworldWideName_(TapeDriveJdo tapedrivejdo) {
        if (tapedrivejdo.jdoFlags <= 0) {
            return tapedrivejdo.worldWideName_;
        }
        if (tapedrivejdo.jdoStateManager == null) {
            return tapedrivejdo.worldWideName_;
        }
        int i = TapeDriveJdo.jdoInheritedFieldCount + 1;
        if (tapedrivejdo.jdoStateManager.isLoaded(tapedrivejdo, i)) {
            return tapedrivejdo.worldWideName_;
        } else {
            return (String) tapedrivejdo.jdoStateManager.getStringField(tapedrivejdo, i, tapedrivejdo.worldWideName_);
        }
    }

    public static final void jdoSetworldWideName_(TapeDriveJdo tapedrivejdo, String s) {
        if (tapedrivejdo.jdoFlags == 0) {
            tapedrivejdo.worldWideName_ = s;
            return;
        }
        if (tapedrivejdo.jdoStateManager == null) {
            tapedrivejdo.worldWideName_ = s;
            return;
        } else {
            tapedrivejdo.jdoStateManager.setStringField(tapedrivejdo, TapeDriveJdo.jdoInheritedFieldCount + 1, tapedrivejdo.worldWideName_, s);
            return;
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // Let the JDO runtime prepare the persistent fields before default serialization writes
        // them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
