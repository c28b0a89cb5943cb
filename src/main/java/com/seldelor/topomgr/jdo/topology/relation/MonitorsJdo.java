package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Monitors;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

public class MonitorsJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo implements Monitors, javax.jdo.spi.PersistenceCapable
{
    // CONSTANTS
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Monitors";
    
    private static Logger log_ = LogFactory.getLogger(MonitorsJdo.class);


    /**
     * Default constructor
     */
    public MonitorsJdo()
    {
        super();
        // This default constructor is the one used by JDO when creating instances and by class
        // registration below.
        setAttrPrioCache();
    }

    /**
     * Class specific constructor
     * @param guid The guid to set on this instance.  If null, a guid will be generated
     * @param ctx The action context
     */
    public MonitorsJdo(final Guid guid, final TopologyActionContext ctx)
    {
        super();
        try {
            if (guid == null) {
                // A missing guid is replaced by a freshly generated one. The guid must be set
                // before the pk because the pk is built from the guid and the context version.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular session user is recorded by name; every other caller is recorded as
            // system. The last modifier starts out as the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
               setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
               setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
        	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); // IGNORE LINT
        }
    }

    /**
     * Name of the model class this jdo represents
     * @return the model class name
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.relation.Monitors";
    }

    // MANAGEMENT METHODS START

    /**
     * Get all of this type of object
     * @param ctx           context
     * @param excludeSubclass specifies if subclasses of MonitorsJdo should be excluded from the result set
     * @return The specified set of object
     */
    public static java.util.Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass)
    {
        final PersistenceManager pm = ctx.getPersistenceManager();
        return MonitorsJdo.getAll(MonitorsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all of this type of object with the run id of the current request
     * @param ctx           context
     * @param excludeSubclass specifies if subclasses of MonitorsJdo should be excluded from the result set
     * @return The specified set of object
     */
    public static java.util.Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass)
    {
        final PersistenceManager pm = ctx.getPersistenceManager();
        // Only jdos with the run id of the current request are returned.
        return MonitorsJdo.getAllWithRunId(MonitorsJdo.class, ctx.getVersion(),
                                           ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * GC JdoS of no consequence in the graph
     * @param ctx           context
     */
    public static void gcJdo (final TopologyActionContext ctx)
    {
        MonitorsJdo.gcJdo(MonitorsJdo.class, ctx.getVersion(), ctx);
    }

    // MANAGEMENT METHODS END
    
    @SuppressWarnings("unchecked")
	public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        return attributes;
    }
    /**
     * Helper method to generate the displayName attribute.
     * @see BaseJdo#generateDisplayName()
     * throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is the type when it is set and non-empty, and otherwise comes from
        // naming rule 0. An empty result from that rule raises AttributeNotSetException. The
        // result is purified with a limit of 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        // Temporary disablement of displayName generation.
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // "type" attribute
        if (hasType()) {
            // A null type becomes the text "null" here rather than an empty string, so it does not
            // lead to the naming rule.
            value = ""+getType();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set");
            // use default naming rule
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += value;
        }

        return purifyString(name, 192);

    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException  {
        // Only type can contribute to the name. Source and target are marked disabled with
        // disabledExist false, so they are logged and skipped. Without a type, the result is empty
        // and the caller throws.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // "type" attribute
        if (hasType()) {
            value = ""+getType();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += value;
        }

        // "source" attribute
        disabled = true;
        if (hasSource()) {
            value = ""+getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":"+value;
        }

        // "target" attribute
        disabled = true;
        if (hasTarget()) {
            value = ""+getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":"+value;
        }

        return name;
    }

    // JDO PERSISTENCE METHODS START

    /**
     * Persist the object object and put JdoS on command graph (flow up)
     * @param  obj instance of object to be persisted
     * @param  ctx   Context of the transaction
     * @return    The persisted Jdo object
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static MonitorsJdo persistJdo(final Monitors obj, final TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Monitors, TopologyActionContext)");
        MonitorsJdo returnValue = null;
        // Each call gets a fresh source-token map, so the caller does not see the mappings it
        // collects.
        final java.util.Map stknGuidMap = new java.util.HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Monitors, TopologyActionContext)");
        return returnValue;
    }

    //-- with stkn to guid map as a parameter
      
    public static MonitorsJdo persistJdo(final Monitors obj, final Map stknGuidMap, final TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Monitors, Map, TopologyActionContext)");

        // The steps run in this order: naming, optional master merge and guid aliasing, building
        // the graph, writing to the store, then guid updates.
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // merge the master jdos during persist when both reconciliation enhancements
            // and reconciliation merge are enabled
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Master merging runs only when two or more master guids exist. One jdo is chosen
                // as durable, and every other stored master is merged into it through updateMap.
                // Guids with no stored jdo add a null entry, and that entry is skipped below.
                final List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {
                    final java.util.ArrayList masterJdos = new java.util.ArrayList();
                    //  find jdos for each masterGuid
                    for (int i=0; i < masterGuids.size(); i++) {
                        final Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The index matches position i in masterGuids. Because an empty lookup
                        // still occupies its slot, the lists stay aligned.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // then merge everything together
                    final GuidResult gResult = getGuidResult(guidMap, obj);
                    final List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // This moves the durable guid to the front of the result's guid list. For
                    // example, [A, B, C] with durable B becomes [B, A, C]. The remove comes first
                    // so the guid is not listed twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);                 
                    
                    for (int i=0; i < masterJdos.size(); i++) {
                        final BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);                           
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (final Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // IGNORE LINT        
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed set is used per top-level call, so objects are tracked only within this
        // persist.
        final MonitorsJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);
        // Queued updates reach the store only here, after the whole graph for obj has been built
        // in updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        // correlation requires a connection to the database ...
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                	log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Monitors, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Update/persist the object and the relationships associated with it
     * @param  obj instance of object to be persisted
     * @param  guidMap   GuidResult object that contains guid and naming rule information for this instance
     * @param  ctx context indicating what version is being persisted
     * @param  processedObjs Set of already processed objects
     * @param  updateMap storage container for jdo updates (ensuring no duplicate objects and keep track of actions)
     * @param  stknGuidMap map of source tokens to guids
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static MonitorsJdo persistJdo(final Monitors obj, final List guidMap, final TopologyActionContext ctx,
                                          final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
	   
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // if no jdo exists
        if (existingJdo == null) {
            // A new jdo needs a top guid from the naming results. Without one, the object cannot
            // be identified and MissingKeyException is thrown.
            final Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); // IGNORE LINT
                throw new MissingKeyException();
            }

            final MonitorsJdo jdo = new MonitorsJdo(masterGuid, ctx);
            try {
                // PROVENANCE
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    //There seems to be no way of handling non-tokenizable CIs within a MSS/feed
                    //so their guids are collected in a set under the empty key
                    if (stknGuidMap.containsKey("")) {
                        final Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);

                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        final Set guidSet = new java.util.HashSet();
                        guidSet.add(masterGuid);

                        stknGuidMap.put("", guidSet);
                    }
                }
                // end PROVENANCE
            } catch (AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT
            }  

            // now, add that object to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // now, set all of the object's data onto the new jdo that's just been added to the updateMap (and Jdo graph)
            try {
                jdo.updateJdoByObj(obj, guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (final GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
                throw ex;
            }
        }
        // ... and if the jdo exists, update the data
        else {

            // jdo exists, so add NOOP to make sure existing jdo is part of the graph.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // grab the existing attribute priorities
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                	log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //is there a stkn update needed?

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    //There seems to be no way of handling non-tokenizable CIs within a MSS/feed
                    if (stknGuidMap.containsKey("")) {
                        final Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());

                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        final Set guidSet = new java.util.HashSet();
                        guidSet.add(existingJdo.getGuid());

                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT

            }

            // an existing deleted jdo gets undeleted
            if (existingJdo.getDeleted()) {
                // The undelete is queued as an update rather than set directly, so it is written
                // together with the rest of the graph.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));                
            }
        
            // only update the priority if the priority of the incoming request is less
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));    
                }
            
            //if jdo exists in the db with the same class
            if (MonitorsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MonitorsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (final GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
                    throw ex;
                }

                // check to see if the runId of this jdo needs to be bumped
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            //if the jdo exists but the entry in the db is a superclass instance, we have to morph to the correct subclass instance
            else if (existingJdo.getClass().isAssignableFrom(MonitorsJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MonitorsJdo jdo = null;
                try {
                    // The constructor stamps the current version, run id and priority. The pk it
                    // builds is then overwritten with the stored pk, so the morphed jdo keeps the
                    // existing identity.
                    jdo = new MonitorsJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (final AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT
                    throw new MissingKeyException();
                }
                // copy existing update map entries for Jdo
                existingJdo.copyJdo(jdo, updateMap);

                // now, tell the update map to transfer the Jdo and add all the updates to Jdo
                morphJdo(existingJdo, jdo, updateMap);

                // set the jdo's attributes from the object
                try {
                    jdo.updateJdoByObj(obj, guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (final GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
                    throw ex;
                }
            }
            //otherwise the existing jdo is of an incompatible class
            else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MonitorsJdo", existingJdo.getClass().getName()})); // IGNORE LINT
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT

                }
            }
        }

        MonitorsJdo objToReturn = null;

        // Test to make sure we can find the same jdo we just populated
        BaseJdo bjdo = null;
        // The return value is whatever findJdo resolves after population, not the local jdo
        // variable. This is the same updateMap-then-store lookup that was used above.
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MonitorsJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); // IGNORE LINT
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); // IGNORE LINT

                throw iex;
            }

        }

        // findJdoTest is called only for the key mismatches that sameJdoTest logs. Its result is
        // discarded, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof MonitorsJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                   new Object[] { "MonitorsJdo"})); // IGNORE LINT
        }

        return objToReturn;

    } // end persistJdo(obj, guidResult, ctx, processedObjs)

    /**
     * Persist Jdo into database.
     * Object obj is persisted in the permanent storage represented by ctx
     * @param  obj      object to be persisted represented as Jdo
     * @param  ctx      Indicates where the object is to be persisted (versioned store)
     * @param  stknGuidMap map of source tokens to guids
     * @return    The persisted Jdo object
     * @throws  MissingKeyException  Exception when Key (GUID) of the object is not properly set
     * @throws  AccessException Access is denied
     */
    public static MonitorsJdo persistJdo3(final Monitors obj, final TopologyActionContext ctx, final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Monitors, TopologyActionContext, Map");
        MonitorsJdo returnValue = null;
        // This does the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a
        // different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Monitors, TopologyActionContext, Map");
        return returnValue;
    }

    // JDO PERSISTENCE METHODS END

    // JDO RETRIEVAL METHODS START

    /**
     * Get Jdo from database, based on a object GUID
     * @param  ctx transaction context
     * @return MonitorsJdo  The existing MonitorsJdo object from the database, or null.
     */
    public static BaseJdo getJdoByGuid(final Monitors obj, final TopologyActionContext ctx)
    {
        // delegate

        try {
            // An object without a guid returns null instead of triggering a lookup.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT
        }

        return null;
    }

    /**
     * Get the MonitorsJdo object from the backing store
     * This method determines the object GUID from the Naming Rules,
     * and then finds the latest version, depending on the current context
     * @param  obj object to be queried for
     * @param  ctx   Context of the transaction
     * @throws  MissingKeyException  Exception when Key (GUID) of the object is not properly set
     * @return The MonitorsJdo object that represents the object
     */
    public static BaseJdo getJdo(final Monitors obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        try {
            // A naming failure is logged and answered with null, not an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (final Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // IGNORE LINT
            return null;
        }

        // Without a master guid, an object that still has a top guid is named but not stored, so
        // null is returned. Without a top guid as well, it cannot be named and MissingKeyException
        // is thrown.
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	if (getTopGuid(guidMap, obj) == null) { throw new MissingKeyException(); }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (final Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // IGNORE LINT
            return null;
        }
    }

    public static BaseJdo findJdo(final Monitors obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // look for the top guid in the update map first
        final Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); // IGNORE LINT
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        final Set updatedJdos = updateMap.getJdos();

        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            final BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // IGNORE LINT
            }
        }

        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(final Monitors obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        boolean missingKey = false;
        
        try {
            // The key-based lookup runs first, then the RelationshipJdo lookup.
            // MissingKeyException is thrown only when both lookups raise it; otherwise a failed
            // lookup just yields null.
            final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (final MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (final MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Monitors");    
            }
        }
        
        return null;
    }

    static public BaseJdo findSpecificJdo(final Monitors obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        Map objKeys = null;
                
        try {
            // Only MonitorsJdo instances in updateMap are compared by key. Failing that, the store
            // is searched by naming guid. The key map is cleared on every exit.
            final Set updatedJdos = updateMap.getJdos();
            
            // find keys in object just once, instead of once per jdo in the update map
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                final BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof MonitorsJdo) && ((MonitorsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // check if the Jdo exists in db
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }       
        finally {
            if (objKeys != null) { objKeys.clear(); objKeys = null; }
        }
        
        return null;
    }

    static public BaseJdo findJdoTest(final Monitors obj, TopologyActionContext ctx, final JdoUpdateMap updateMap)
    throws MissingKeyException 
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    static public BaseJdo findSpecificJdoTest(final Monitors obj, TopologyActionContext ctx, final JdoUpdateMap updateMap)
    throws MissingKeyException 
    {
        final Set updatedJdos = updateMap.getJdos();

        for (final Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            final BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof Monitors) && ((MonitorsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        
        // check if the Jdo exists in db
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Method which takes up the functionality of final sameJdo method from handgen for 
     * getJdoByComp.  Just like sameJdo, keeps list of all attributes which are key in the 
     * object compare, and checks them. If one is not set, return false.
     * @param obj Object to lookup
     * @param objKeys Object from findSpecificJdo which contains keys
     * @param ctx Topologyactioncontext
     * @param updateMap Map containing the updated jdos
     * @return Boolean of whether they are same or not
     */
    public boolean sameJdo(final Monitors obj, final java.util.Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
        
        boolean notSame = false;
        
        
        // include all attributes from obj composite id 
        
        // check Jdo attribute "type" first
        if (! notSame) {
            // Every key must be present on obj; a missing type, target or source means not the
            // same. Each value is compared against the latest value queued in updateMap, falling
            // back to this jdo's own value. The checks stop at the first mismatch.
            if (objKeys.get("type") != null) {
                String objVal = (String)objKeys.get("type");
                final String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap );                     
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        // check Jdo attribute "target" second
        if (! notSame) {

            if (objKeys.get("target") != null) {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                try {
                    // An unset target leaves the fallback null, and the equals below then reports
                    // a mismatch unless updateMap holds a value.
                    defaultVal = getTarget().getGuid();
                }
                catch (final AttributeNotSetException ex) {
                }
                final Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        // check Jdo attribute "source" third
        if (! notSame) {

            if (objKeys.get("source") != null) {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (final AttributeNotSetException ex) {
                }
                final Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        

        // if true, then they have different keys (attrs)
        if (! notSame) { return true; }

        return false;
    }

    public boolean sameJdoTest(final Monitors obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) 
    throws MissingKeyException { 
  
        boolean notSame = false;
        
        // include all attributes from obj composite id 
        

        // check Jdo attribute "type" first
        if (! notSame) {
            // Unlike sameJdo, a key that obj does not have is skipped and counts as matching. For
            // example, an obj with only a matching type returns true. Each mismatch is logged with
            // a new Exception to record the calling stack.
            try {
                if (obj.hasType()) {
                    final String objVal = purifyString(obj.getType(), 192);
                    final String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap );                     
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                              new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", jdoVal, objVal}), new Exception()); // IGNORE LINT
                    }
                }
            }
            catch (final AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "type"}), new Exception()); // IGNORE LINT
                notSame = true;
            }
        }
        
        
        // check Jdo attribute "target" next
        try {
            if (! notSame && obj.hasTarget()) {
                final Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch (final AttributeNotSetException ex) {
                }
                final Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", jdoVal, objVal}), new Exception()); // IGNORE LINT
                }
            }
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "target"}), new Exception()); // IGNORE LINT
            notSame = true;
        }
        
        
        // check Jdo attribute "source" next
        try {
            if (! notSame && obj.hasSource()) {
                final Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (final AttributeNotSetException ex) {
                }
                final Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (! objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", jdoVal, objVal}), new Exception()); // IGNORE LINT
                }
            }
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "source"}), new Exception()); // IGNORE LINT
            notSame = true;
        }
        

        // if true, then they have different keys (attrs)
        if (! notSame) { return true; }

        return false;
    } // end sameJdoTest()


    /**
     * Method that takes up the functionality of the getJdoKeys method from
     * *MapperGen.  We could have put this inside sameJdo and repeated computation
     * for an instance of sameJdo for each Jdo in the list.  Instead, we compute it
     * once, before the filter process starts, cache it's reference and use it in filter
     * @param obj Object to lookup
     * @param ctx Topologyactioncontext
     * @param updateMap Map containing the updated jdos
     * @return Map of the key attribute names to the object's values
     */
    
    static public java.util.Map getJdoKeys(final Monitors obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {

        final java.util.Map keys = new java.util.HashMap(13);
        
        // include all attributes from obj composite id 
        

        // check Jdo attribute "type" first
        try {
            // The map holds only the keys obj actually has, so a missing key makes sameJdo answer
            // false. Type is purified with the same limit of 192 used in generateDisplayName and
            // sameJdoTest, so the compared values match.
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "type"}), new Exception()); // IGNORE LINT
        }
        
        
        // check Jdo attribute "target" next
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "target"}), new Exception()); // IGNORE LINT
        }
        
        
        // check Jdo attribute "source" next
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); // IGNORE LINT
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[]{ "com.seldelor.platform.model.topology.relation.Monitors", "source"}), new Exception()); // IGNORE LINT
        }
        

        return keys;
    }

    /**
     * Method that takes up the functionality of code inside final sameJdoTest for the similarcheck for
     * finding possible morph objects that may exist in the store.
     * @param obj Jdo object to compare with.
     * @return Boolean to indicate whether subject Jdo matches obj passed in.
     */
    public boolean similarJdo(final MonitorsJdo obj) {

        if (obj == null) { return false; }

        boolean notSimilar = false;

        // include all attributes from obj composite id 

        // check Jdo attribute "type" first
        if (! notSimilar) {
            // This compares two jdos directly without updateMap. All three keys must be non-null
            // on both sides, and an unset target or source counts as not similar.
            if ((RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)) {
                if (! RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
                
        // check Jdo attribute "target" next
        if (! notSimilar) {
            try {
                if ((RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)) {
                    if (! getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (final AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
                
        // check Jdo attribute "source" next
        if (! notSimilar) {
            try {
                if ((RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)) {
                    if (! getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            catch (final AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
                

        // if true, then they have different keys (attrs)
        if (! notSimilar) { return true; }

        return false;
    }

    /**
     * Method to update the Jdo converted from an object on the Command Graph (flows up)
     * @param  obj Object to parse and get values from
     * @param  obj_guidMap   guid map for the object
     * @param  ctx    Indicates the context of the transaction
     * @param  processedObjs  Set of objects that were already processed
     * @param  updateMap Keeps track of Jdos updated within this transaction (ensures that we do not update more than one of the same object within this command graph)
     * @param  stknGuidMap map of source tokens to guids
     * @param  attrPriosFromDb attribute priorities stored in the database
     * @exception MissingKeyException Exception when Key (GUID) of the object is not properly set
     * @throws GuidExistsException
     */
    public void updateJdoByObj(final Monitors obj, final List obj_guidMap, final TopologyActionContext ctx,
                               final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap,
                               final String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        final java.util.ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded even when obj turns out to be already processed below.
        classNames.add("com.seldelor.platform.model.topology.relation.Monitors");

        final Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // an object that was already processed is not processed further
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            
            //------------------------------------------------------------------------------
            //                         P R O C E S S   A T T R S
            //------------------------------------------------------------------------------

            // check for bidi format value
            String bidiFormat = null;

            boolean endLookup = false;
            boolean bidiTransform = true;

            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // the bidi flag of the object decides where the format comes from
            if (obj.hasBidiFlag()) {
                final int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // if there was no overriding flag (indicating a lookup was terminated),
            // then check for the existence of a bidi format from context
            if (! endLookup) {
                // check request context for bidi format setting
                final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // no format from request, so normal behavior
                    bidiTransform = false;
                } else {
                    // there is a format from context, so use, but ONLY if no other detection
                    // occurred.
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // The chosen format is written back onto the incoming obj, and only if BiDiEngine
            // accepts it. An unaccepted or absent format clears the object's format to null before
            // the super update reads it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // set attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, obj_guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (final Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); // IGNORE LINT
            // Key and guid conflicts keep their own type. Every other failure is reported as a
            // MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    } // end updateJdoByObj()

    /**
     * Copy this jdo's values to another jdo
     * This is used during persistence to "morph" a jdo one class into another.
     * @param copyToJdo jdo to copy content to
     * @param updateMap jdo storage to keep track of updates to be made on the PersistenceManager
     */
    public void copyJdo(final BaseJdo copyToJdo, final JdoUpdateMap updateMap)
    {
        // copy super class attributes
        super.copyJdo(copyToJdo, updateMap);
        
        // Superclass values are copied first. A target of another class is only logged, since this
        // class has no fields of its own to copy.
        if (! (copyToJdo instanceof MonitorsJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
        else {
            final MonitorsJdo jdo = (MonitorsJdo) copyToJdo;
        }
    }

    public void removeJdoRefs(final TopologyActionContext ctx)
    {
        // each relationship
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(final TopologyActionContext ctx, final java.util.Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(final TopologyActionContext ctx)
    {
        // each relationship
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(final TopologyActionContext ctx, final java.util.Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(final TopologyActionContext ctx) 
    {
        // Restoring only clears the deleted state; references are not reattached here.
        undelete();
    }


    //-- COMPARE METHODS START

    /**
     * Compare a monitorsJdo object to another monitorsJdo object to determine differences
     * @param o MonitorsJdo object to compare against
     * @param includeDynamic Whether or not to compare dynamic attributes
     * @param includeDeep Whether or not to perform a "deep" compare (compare relationships as well)
     * @return ObjectCompareResults instance representing differences as a Jdo
     */
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
            return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare a monitorsJdo object to another monitorsJdo object to determine differences
     * @param o MonitorsJdo object to compare against
     * @param includeDynamic Whether or not to compare dynamic attributes
     * @param includeDeep Whether or not to perform a "deep" compare (compare relationships as well)
     * @param refMap Map to keep track of results for relationship comparison (handles cyclic graphs)
     * @return ObjectCompareResults instance representing differences
     */
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
        // A pair already in refMap returns empty results, which ends recursion on cyclic graphs.
        // This class adds no fields, so the super results are returned as they are, including when
        // o is not a MonitorsJdo.
        if (refMap.get(this, o) != null) {
                return new ObjectCompareResults(this, o);
        }

        final ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            final MonitorsJdo obj = (MonitorsJdo) o;

            return results;
        } catch (final Exception ex) {
                return results;
        }
    }

    /**
     * Compare a monitorsJdo object to another monitorsJdo object to determine differences
     * @param o MonitorsJdo object to compare against
     * @param includeDynamic Whether or not to compare dynamic attributes
     * @param includeDeep Whether or not to perform a "deep" compare (compare relationships as well)
     * @return ObjectCompareResults instance representing differences as a Jdo
     */
    public ObjectCompareResults compareJdoForMerge(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
            return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare a monitorsJdo object to another monitorsJdo object to determine differences
     * @param o MonitorsJdo object to compare against
     * @param includeDynamic Whether or not to compare dynamic attributes
     * @param includeDeep Whether or not to perform a "deep" compare (compare relationships as well)
     * @param refMap Map to keep track of results for relationship comparison (handles cyclic graphs)
     * @return ObjectCompareResults instance representing differences
     */
    public ObjectCompareResults compareJdoForMerge(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
        // The cycle guard and result handling are the same as in compareJdo.
        if (refMap.get(this, o) != null) {
                return new ObjectCompareResults(this, o);
        }

        final ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            final MonitorsJdo obj = (MonitorsJdo) o;

            return results;
        } catch (final Exception ex) {
                return results;
        }
    }

    /**
     * Determine whether there is a version of this monitorsJdo in the object store
     * @param ctx context holding the Persistence Manager
     * @return boolean Whether or not there was a version of Jdo in the object store
     */
    public boolean versionedJdoExists(final TopologyActionContext ctx)
    {
        // This matches any stored row with this guid whose version is not 0.
        final String filter = "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
        final java.util.List paramList = new java.util.Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        final Object o = runQuerySingle(filter, paramDecl, paramList, MonitorsJdo.class, ctx.getPersistenceManager(), true);

        if (o == null) { return false; }
        else { return true; }
    }

    // JDO POJO enhancement code
    
    // START JDO SERIALIZABLE INTERFACE
    //-- SERIALIZATION METHODS START

    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();


    //------------------------------------------------------------------------------
    //               U T I L I T Y    M E T H O D S    S T A R T
    //------------------------------------------------------------------------------
    
    static Class classForName(String className) {
        try {
            // The checked lookup failure becomes an Error, so it can be thrown from the static
            // initialiser below.
            return Class.forName(className);
        } catch (ClassNotFoundException connfe) {
            throw new NoClassDefFoundError(connfe.getMessage());
        }
    }

    private static String[] jdoFieldNames = {};
    private static Class[] jdoFieldTypes = {};
    private static byte[] jdoFieldFlags = {};
    private static Class jdoPersistenceCapableSuperclass;
    static Class relationshipJdoClass;
    static Class monitorsJdoClass;

    static {
        if (relationshipJdoClass != null) {
            jdoPersistenceCapableSuperclass = relationshipJdoClass;
        } else {
            relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo");
            jdoPersistenceCapableSuperclass = relationshipJdoClass;
        }
        
        if (monitorsJdoClass != null) {
            // The class is registered with empty field arrays because all persistent state lives
            // in RelationshipJdo. A default-constructed instance serves as the registered
            // prototype.
            JDOImplHelper.registerClass(monitorsJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MonitorsJdo());
        } else {
            monitorsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.MonitorsJdo");
            JDOImplHelper.registerClass(monitorsJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MonitorsJdo());
        }
    }
    /**
     * Return new instance of PersistenceCapable with the given StateManager
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        MonitorsJdo thatClass = new MonitorsJdo();
        thatClass.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED makes field reads go through the state manager until the fields are
        // loaded.
        thatClass.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        // The key fields are filled from the object id, so the instance has the identity of oid
        // before any load.
        thatClass.jdoCopyKeyFieldsFromObjectId(oid);
        return thatClass;
    }

    /**
     * Return new instance of PersistenceCapable with the given StateManager
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        MonitorsJdo thatClass = new MonitorsJdo();
        thatClass.jdoStateManager = jdoStateManager;
        thatClass.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
        return thatClass;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class contributes zero managed fields on top of RelationshipJdo.
        return 0
            + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replacing field i of the managed fields with the value in the StateManager
     */
    public void jdoReplaceField(int i) {
        // Field numbers below jdoInheritedFieldCount belong to RelationshipJdo and are passed up
        // unchanged. For example, with 20 inherited fields, field 5 gives -15 and goes to super as
        // 5. Field 20 gives 0 and hits the default case, because this class manages no fields of
        // its own.
        if ((i -= jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(i + jdoInheritedFieldCount);
            return;
        }
        switch (i) {
            default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Replace all the managed fields in this PersistenceCapable
     * with the values in the StateManager
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Provide field i to the StateManager
     */
    public void jdoProvideField(int i) {
        // This uses the same offset rule as jdoReplaceField. Any number at or above the inherited
        // count is rejected.
        if ((i -= jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(i + jdoInheritedFieldCount);
            return;
        }
        switch (i) {
            default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Provide all the managed fields
     * to the StateManager
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(MonitorsJdo other, int i) {
        // This uses the same offset rule. Only inherited fields can be copied.
        if ((i -= jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(other, i + jdoInheritedFieldCount);
            return;
        }
        switch (i) {
            default:
            throw new IllegalArgumentException();
        }

    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        MonitorsJdo thatClass = (MonitorsJdo)other;
        // Both instances must share one state manager, and it must not be null. A mismatch is
        // checked first and gives IllegalArgumentException; a null manager gives
        // IllegalStateException.
        if (thatClass.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(thatClass, fieldNumbers[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before the default write so the state manager can load fields that
        // are not yet fetched before they are written.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
    
    // serial version UID
    private static final long serialVersionUID = (long)6127982379450189335l;    
}
