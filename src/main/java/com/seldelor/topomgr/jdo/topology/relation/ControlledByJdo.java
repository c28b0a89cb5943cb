package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ControlledBy;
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
 * ControlledByJdo
 */
public class ControlledByJdo extends RelationshipJdo implements com.seldelor.platform.model.topology.relation.ControlledBy, PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger(ControlledByJdo.class);
    /**
     * Class name of the corresponding ControlledBy element in the
     * Topology API
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ControlledBy";

    /**
     * Gets the class name of the corresponding ControlledBy element in the Topology API.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor. 
     * @param guid GUID of this element
     */
    public ControlledByJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Without a GUID, a new unique one is generated.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the GUID with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only regular users are recorded as creator; otherwise "system" is used.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            // The last modifier starts out as the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            // Failures are logged, and the object keeps whatever was set before the error.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Dummy constructor for JDO.
     */
    public ControlledByJdo()
    {
        // Used by JDO and as the registration prototype. Only the attribute priority cache is set.
        setAttrPrioCache();
    }

    /**
     * Get all the ControlledBy objects.
     * @param ctx the topology action context
     * @param excludeSubclass flag for whether a given class may have a subclass or not
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ControlledByJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all the ControlledBy objects with the run id of the current request.
     * @param ctx the topology action context
     * @param excludeSubclass flag for whether a given class may have a subclass or not
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Limited to objects that carry the current request's run id.
        return getAllWithRunId(ControlledByJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect ControlledBy objects.
     * @param ctx the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ControlledByJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Get a map of all the generated set/vector attributes.  This map will not 
     * contain single objects.
     * @return A map of set/vector attributes.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
      * Generate the displayName attribute for ControlledBy.
      * Can throw AttributeNotSet exception.
      */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";    // user defined portion of the generated name
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // type
        if(hasType())
        {
          // String concatenation turns a null type into the text "null". That text is non-empty,
          // so it is used as the name.
          value = "" +getType();
        } else {
          attrNotSet = true;
        }
        if (!attrNotSet && value != null && !value.equals("")) {
          name += value;
        } else {
          log_.debug("attribute type not set");

          // Reached when type is absent or empty. Rule 0 also draws only on type, so here it
          // returns an empty string and the exception below is thrown.
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
        // The result goes through purifyString with 192, the same limit applied to type keys in
        // getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
      * Generate the displayName attribute for ControlledBy.
      * Can throw AttributeNotSet exception.
      */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";    // user defined portion of the generated name
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

          // type
          if(hasType())
          {
            value = "" +getType();
          } else {
            attrNotSet = true;
          }
          if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            name = name + value;
          }
        disabled = true;

          // source
          if(hasSource())
          {
            value = "" +getSource().getGuid();
          } else {
            attrNotSet = true;
          }
          // Rule 0 sets disabled to true after the type section, and disabledExist stays false. So
          // the source and target sections always take this branch and never append anything. The
          // name built here is only the type, or an empty string.
          if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            name = name + ":" + value;
          }
        disabled = true;

          // target
          if(hasTarget())
          {
            value = "" +getTarget().getGuid();
          } else {
            attrNotSet = true;
          }
          if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            name = name + ":" + value;
          }

        return name;
    }

    /**
     * Persist a topology ControlledBy element.
     * @param obj The topology ControlledBy element.
     * @param ctx the topology action context
     * @return Produced JDO object.
     */
    public static ControlledByJdo persistJdo(ControlledBy obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlledBy, TopologyActionContext)");
        ControlledByJdo returnValue = null;
        // Starts with an empty source token map, which is discarded after the call.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlledBy, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist a topology ControlledBy element.
     * @param obj The topology ControlledBy element.
     * @param stknGuidMap Map of source tokens to GUIDs
     * @param ctx the topology action context
     * @return Produced JDO object.
     */
    public static ControlledByJdo persistJdo(ControlledBy obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlledBy, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Compute GUIDs and merge multiple masters
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation flags are enabled, and only for objects
            // whose GUID results name more than one master.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);

                // If masterGuids is more than one, it needs recon processing.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0;i<masterGuids.size();i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Index i of masterJdos lines up with index i of masterGuids. Null entries
                        // are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Now we have a set of masters, check for durable masters
                    // and merge lists to the durable master.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {

                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // Removing before inserting at index 0 keeps the durable GUID in the list
                    // exactly once and puts it first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i = 0; i < masterJdos.size(); ++i)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                        {
                            // Every other master is merged into the durable one. The changes are
                            // queued in updateMap, not written here.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
		}
		catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        // A fresh processed set is used per call, so objects seen in earlier calls are processed
        // again.
        ControlledByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                   updateMap, stknGuidMap);
        // Writes every queued update, including those from the merge above, before the GUIDs are
        // rewritten below.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // GUID rewriting uses a raw JDBC connection from the Kodo persistence manager. The finally
        // block closes it even if updateGuids fails, and a failure to close is only logged.
        if (props.getTopomgrGuidAliasing())
        {
            // Get a connection for updating the GUIDs
            Connection conn = (Connection)
                    ((KodoPersistenceManager)ctx.getPersistenceManager()).
                                                    getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
		}

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlledBy, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Persist a topology ControlledBy element.
     * @param obj The topology ControlledBy element.
     * @param guidMap Map of computed GUIDs
     * @param ctx the topology action context
     * @param processedObjs Objects found to be done being processed
     * @param updateMap Map of updates
     * @return Produced JDO object.
     */
    public static ControlledByJdo persistJdo(ControlledBy obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
		String attrPriosFromDb = null ;
        BaseJdo existingJdo = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among objects already queued in updateMap, then in the persistent store.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {
            // A new object takes the top GUID from the computed results. Without one there is no
            // key to store it under.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            ControlledByJdo jdo = new ControlledByJdo(masterGuid, ctx);

            // Map the source token to the GUID.
            try {
              // An object with a source token maps that token to a single GUID. All objects
              // without one share the "" key, whose value is a Set of GUIDs. Readers of
              // stknGuidMap must therefore expect both value types.
              if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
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
            } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered in updateMap before its attributes are filled in, so the GUID lookup at
            // the end of this method finds this instance.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                    masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

            
        }
        else
        {
            // Always register an update for the existing object.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Stored attribute priorities are passed to updateJdoByObj, which parses them into
			// per-attribute data source information.
			if(existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
			    if (attrPriosFromDb != null)
				{
	                      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			    }
			}
            // Map the source token to the GUID.
            try {
              if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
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
            } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted object that is seen again is revived.
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // This method only lowers the stored priority to the request's value; it never raises
            // it.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing object is this class or a subclass, so it is updated in place.
            if(ControlledByJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((ControlledByJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is rewritten only when it differs from the current request's run id.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(ControlledByJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " +
                        existingJdo.getClass());
                ControlledByJdo jdo;
                try {
                    jdo = new ControlledByJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // An unrelated class under the same GUID is only logged; the stored object is not
                // updated.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ControlledByJdo", existingJdo.getClass().getName()}));
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ControlledByJdo objToReturn = null;
        // bjdo is needed for error handling below
        BaseJdo bjdo = null;
        try {
            // Looked up again after the updates, so the returned object is the one now registered
            // in updateMap, including a morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
             objToReturn = (ControlledByJdo) bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // Null here means no ControlledByJdo was found. findJdoTest runs for its logging, and null
        // is returned.
        if(objToReturn == null || !(objToReturn instanceof ControlledByJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ControlledByJdo"} ));
        }

        return objToReturn;
    }

    /**
     * Persist a topology ControlledBy element.
     * @param obj The topology ControlledBy element.
     * @param ctx the topology action context
     * @param stknGuidMap Map of source tokens to GUIDs
     * @return Produced JDO object.
     */
    public static ControlledByJdo persistJdo3(ControlledBy obj,
            TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ControlledBy, TopologyActionContext, Map");
        ControlledByJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ControlledBy, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Find object by GUID
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @return ControlledByJdo found
     */
    public static BaseJdo getJdoByGuid(ControlledBy obj, TopologyActionContext ctx)
    {
        try {
            // Objects without a GUID, or with a null one, are not looked up.
            if(!obj.hasGuid())
            {
                return null;
            }
            if(obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Find object by GUID match.
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */
    public static BaseJdo getJdo(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Any failure while computing GUIDs yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
			return null;
		}

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID, a missing top GUID means the object has no key at all, so
        // MissingKeyException is thrown. Otherwise the object is simply not stored yet.
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
            return null;
        }
    }



    /**
     * Find object by either corresponding JDO or by GUID match.
     * @param obj ControlledBy element to find.
     * @param guidMap GUID map of existing objects
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */
    public static BaseJdo findJdo(ControlledBy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A top GUID is required; without one the object has no key.
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " +obj + " with GUID " + guid);

        // Pending updates are matched by GUID before the store is consulted, so an object created
        // earlier in the same batch is reused.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store lookup uses the master GUID. With no master, the object is treated as not
        // stored yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find object by either corresponding JDO or by GUID match.
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */

    public static BaseJdo findJdo(ControlledBy obj,
                    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // MissingKeyException is thrown only when both the attribute-key lookup and the
        // RelationshipJdo lookup lack keys. If only the second one does, the result is null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
        } catch(MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if(missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.ControlledBy");
            }
            return null;
        }
    }

    /**
     * Find object by JDO match.
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */
    public static BaseJdo findSpecificJdo(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try {
            // Look in the existing set of updates for previously processed objects
            Set updatedJdos = updateMap.getJdos();

            // get CHIND keys to speed up lookup
            objKeys = ControlledByJdo.getJdoKeys(obj, ctx, updateMap);

            // Only ControlledByJdo instances in updateMap are compared, using the keys computed
            // once above.
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if(!(j instanceof ControlledByJdo))
                {
                    continue;
                }
                if(((ControlledByJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // Look in the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
            {
                return jdo;
            }
            return null;
        } finally {
            // objKeys is cleared on every exit path, including exceptions.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find object by either corresponding JDO or by GUID match.
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */
    public static BaseJdo findJdoTest(ControlledBy obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find object by JDO match.
     * @param obj ControlledBy element to find.
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return ControlledByJdo found
     */
    public static BaseJdo findSpecificJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Look in the existing set of updates for previously processed objects
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if(!(j instanceof ControlledBy))
            {
                continue;
            }
            if(((ControlledByJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        // Look in the persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /**
     * Tests if an object is the same JDO.
     * @param obj ControlledBy element to be tested
     * @param objKeys Map of attributes of obj
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return true if objects are the same
     */
    public boolean sameJdo(ControlledBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // All three keys must be present in objKeys and equal this object's latest value. Checks
        // run in the order type, target, source and stop at the first mismatch.
        boolean notSame = false;
        // type
        if (!notSame) {
          if (objKeys.get("type") != null) {
            String objVal = (String) objKeys.get("type");
            // findLatestValue prefers a value pending in updateMap over the stored value passed as
            // the default.
            String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }
        // target
        if (!notSame) {
          Guid objVal = null;
          if (objKeys.get("target") != null) {
            objVal = (Guid) objKeys.get("target");
            Guid defaultVal = null;
            try {
              // If this object's target is not set, the default stays null.
              defaultVal = getTarget().getGuid();
            } catch (AttributeNotSetException ex) { }
            Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

            if (objVal.equals(jdoVal)) {
            } else {
              notSame = true;
            }

          } else {
            notSame = true;
          }
        }
        // source
        if (!notSame) {
          Guid objVal = null;
          if (objKeys.get("source") != null) {
            objVal = (Guid) objKeys.get("source");
            Guid defaultVal = null;
            try {
              // If this object's source is not set, the default stays null.
              defaultVal = getSource().getGuid();
            } catch (AttributeNotSetException ex) { }
            Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

            if (objVal.equals(jdoVal)) {
            } else {
              notSame = true;
            }

          } else {
            notSame = true;
          }
        }
        if (!notSame) {
          return true;
        } else {
          return false;
        }
    }


    /**
     * Tests if an object is the same JDO.
     * @param obj ControlledBy element to be tested
     * @param ctx the topology action context
     * @param updateMap The map of updates
     * @return true if objects are the same
     */
    public boolean sameJdoTest(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, an attribute not set on obj is skipped and counts as matching. A
        // mismatch or an unreadable attribute counts as different and is logged with a stack
        // trace.
        boolean notSame = false;
        // type
        if (!notSame) {
          try {
            if(obj.hasType())
            {
              // Purified the same way as stored types, so the comparison is like for like.
              String objVal = purifyString(obj.getType(), 192);
              String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

              if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
              }
            }
          } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] { OBJECT_CLASS_NAME, "type"}),
              new Exception());
            notSame = true;
          }
        }
        // target
        try {
          if (!notSame) {
            if(obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
              Guid defaultVal = null;
              try {
                defaultVal = getTarget().getGuid();
              } catch (AttributeNotSetException ex) { }
              Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

              if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

              }
                        
            }
          }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "target"}),
            new Exception());
          notSame = true;
        }
        // source
        try
        {
          if (!notSame) {
            if(obj.hasSource())
            {
                Guid objVal = obj.getSource().getGuid();
              Guid defaultVal = null;
              try {
                defaultVal = getSource().getGuid();
              } catch (AttributeNotSetException ex) { }
              Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

              if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

              }
                        
            }
          }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "source"}),
            new Exception());
          notSame = true;
        }
        if (!notSame) {
          return true;
        } else {
          return false;
        }
    }

    /**
     * Compute the set of attributes that together form the CHIND keys of ControlledBy.
     * @param obj The ControlledBy to be tested
     * @param ctx The topology action context
     * @param updateMap The map of updates
     * @return The map of attributes that form the opaque keys
     */
    public static Map getJdoKeys(ControlledBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Attributes that are not set are left out of the map, and sameJdo then treats the object
        // as different.
        Map keys = new HashMap(13);
        // type
        try {
          if (obj.hasType()) {
            // Uses the same 192 purification as the stored type.
            keys.put("type", purifyString(obj.getType(), 192));
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
        }

        // target
        try 
        {
          if (obj.hasTarget()) {
            keys.put("target", obj.getTarget().getGuid());
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target"}), new Exception());
        }

        // source
        try 
        {
          if (obj.hasSource()) {
            keys.put("source", obj.getSource().getGuid());
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Computes whether two ControlledBys are similar.
     * @param obj Other ControlledBy to test against.
     * @return true if the type, target and source of both objects match
     */
    public boolean similarJdo(ControlledByJdo obj)
    {
        // A null argument, or a null type, target or source on either side, makes the objects not
        // similar.
        if(obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
          if(jdoGettype_(this) == null ||
            jdoGettype_(obj) == null)
          {
            notSimilar = true;
          } else {
            if(!jdoGettype_(this).equals(jdoGettype_(obj)))
            {
              notSimilar = true;
            }
          }
        }
        if (!notSimilar) {
          try
          {
            if(jdoGettarget_(this) == null ||
              jdoGettarget_(obj) == null)
            {
              notSimilar = true;
            } else {
                        
                        if(!(this.getTarget().getGuid().equals(obj.getTarget().getGuid())))
                        {
                                notSimilar = true;
                        }
                        
            }
          }
          catch(AttributeNotSetException ex)
          {
            notSimilar = true;
          }
        }
        if (!notSimilar) {
          try
          {
            if(jdoGetsource_(this) == null ||
              jdoGetsource_(obj) == null)
            {
              notSimilar = true;
            } else {
                        
                        if(!(this.getSource().getGuid().equals(obj.getSource().getGuid())))
                        {
                                notSimilar = true;
                        }
                        
            }
          }
          catch(AttributeNotSetException ex)
          {
            notSimilar = true;
          }
        }
        if (!notSimilar) {
          return true;
        } else {
          return false;
        }
    }

    /**
     * Update an existing ControlledByJdo.
     * @param obj ControlledBy to use as source for update.  May be modified depending on value of merge indicator.
     * @param guidMap GUID map of existing objects
     * @param ctx The topology action context
     * @param updateMap The map of updates
     * @param stknGuidMap The mappings of sourcetoken -> guid generated
     * @param attrPriosFromDb attribute priorities previously stored
     */
    public void updateJdoByObj(ControlledBy obj,
                List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();
            
        
        // The class name is appended even when obj was already processed.
        classNames.add("com.seldelor.platform.model.topology.relation.ControlledBy");
        Guid mssGuid = ctx.getMssGuid();
        // This initial value stays, and the stored priorities map stays empty, when apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Each object is updated at most once per processed set.
        if (processedObjs.contains(obj))
        {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;           
            boolean bidiTransform = true;
            // A format already stored on this object takes precedence in every path below.
            if(hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if(!endLookup && obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                
                // Flag 2 keeps the stored format, otherwise it takes obj's own.
                if(bidiFlag == 2)
                {
                    endLookup = true;
                    //if not set already use obj format
                    if(bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if(bidiFlag == 1)
                {
                    // Flag 1 keeps the stored format, otherwise it tries automatic detection from
                    // obj.
                    endLookup = true;
                    //if not set already atempt autodetection
                    if(bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if(bidiFlag == 3 || bidiFlag == 4)
                {
                    // Flags 3 and 4 end the lookup and turn transformation off. Any other flag
                    // value, or no flag at all, falls through to the request context.
                    endLookup = true;
                    bidiTransform = false;                                            
                    
                }
            }
            if(!endLookup)
            {
            //if bidi format not found in previous state reaching this point
                String ctxBidiFormat = null;                         
                ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                //if ctx format is none turn off transform
                if(ctxBidiFormat == null)
                {
                    // A request without a format turns transformation off. Otherwise its format is
                    // used only if none was found so far.
                    bidiTransform = false;
                }
                //if not found by this point assume ctx.
                else if(bidiFormat == null)
                {
                   bidiFormat = ctxBidiFormat;                                

                }
            }
            // obj is modified here: a missing or invalid format is cleared to null on obj before
            // the superclass update reads it.
            if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
          
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap, attrPriosFromDb);

		}
		catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10") , ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is rethrown as MissingKeyException.
            if(ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            if(ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy this ControlledByJdo to another JDO.
     * @param copyToJdo JDO to copy to.
     * @param updateMap The map of updates
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        // There are no ControlledBy-specific fields, so after the superclass copy only the
        // target's type is checked.
        if(! (copyToJdo instanceof ControlledByJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ControlledByJdo jdo = (ControlledByJdo) copyToJdo;

    }

    /**
     * Removes references to this object in persistence.
     * @param ctx The topology action context
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes references to this object in persistence.
     * @param ctx The topology action context
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete the ControlledByJdo.
     * @param ctx The topology action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete the ControlledByJdo.
     * @param ctx The topology action context
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * undelete() the ControlledByJdo.
     * @param ctx The topology action context
     */
       public void restoreJdo(TopologyActionContext ctx) {
           // Restoring clears the deleted state through undelete.
           undelete();
    }

    /**
     * Tests whether two ControlledByJdo are identical.
     * @param o ControlledByJdo to test against.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A top-level comparison starts with a fresh reference map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Tests whether two ControlledByJdo are identical.
     * @param o ControlledByJdo to test against.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    
        // A pair already recorded in refMap returns empty results without descending again. This
        // stops endless recursion through object references.
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            ControlledByJdo obj = (ControlledByJdo) o;
        } catch(Exception ex) {
            return results;
        }
        return results;
    }

    /**
     * Tests whether two ControlledByJdo are identical.
     * @param o ControlledByJdo to test against.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    /**
     * Tests whether two ControlledByJdo are identical.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            ControlledByJdo obj = (ControlledByJdo) o;
        } catch(Exception ex) {
            return results;
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches rows with this GUID whose version is not 0. The result is true if any such
        // versioned row exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ControlledByJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException cnfe)
        {
            // Turns a missing class into an Error, so a failure during static initialization stops
            // class loading instead of leaving the class references null.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    private static byte[] jdoFieldFlags;

    private static Class relationshipJdoClass;

    private static Class controlledByJdoClass;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static int jdoInheritedFieldCount;

    /**
     * Fixed so that serialized instances stay readable across builds of this class.
     */
    private static final long serialVersionUID = 6755987855860644558L;

    static {
        // Must run before the registration block below, because the field index dispatch subtracts
        // this count. Static blocks run in source order.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    }

    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Class objects are looked up once and then cached in the static fields.
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        // The arrays are empty because this class adds no persistent fields over RelationshipJdo,
        // only its own type.
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registers the class with JDOImplHelper together with a prototype built by the no-arg
        // constructor.
        JDOImplHelper.registerClass(controlledByJdoClass != null ? controlledByJdoClass : (controlledByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ControlledByJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControlledByJdo());
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        ControlledByJdo jdo = new ControlledByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Unlike the other factory, this one also copies the key fields from objectId, so the new
        // instance carries the identity passed in.
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ControlledByJdo jdo = new ControlledByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero because there are no managed fields beyond RelationshipJdo.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int index) {
        // Indices below the inherited count belong to RelationshipJdo. This class declares no
        // managed fields of its own, so every index at or above the count is rejected. With an
        // inherited count of 20, index 19 goes to the superclass and index 20 throws.
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch(relativeIndex){
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] argIndices) {
        for(int i = 0; i < argIndices.length; i++){
            jdoReplaceField(argIndices[i]);
        }
    }

    @Override
    public void jdoProvideField(int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch(relativeIndex){
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] argIndices) {
        for(int i = 0; i < argIndices.length; i++){
            jdoProvideField(argIndices[i]);
        }
    }

    protected void jdoCopyField(ControlledByJdo arg, int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(arg, index);
            return;
        }
        switch(relativeIndex){
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object arg, int[] argIndices) {
        ControlledByJdo sm = (ControlledByJdo) arg;
        // Fields may only be copied between instances managed by the same state manager, and that
        // manager must be non-null.
        if (sm.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for(int i = 0; i < argIndices.length; i++){
            jdoCopyField(sm, argIndices[i]);
        }
    }

    private void writeObject(ObjectOutputStream arg) throws IOException {
        // Lets the state manager load the managed fields before default serialization writes them.
        jdoPreSerialize();
        arg.defaultWriteObject();
    }

    private void readObject(ObjectInputStream arg) throws IOException, ClassNotFoundException {
        arg.defaultReadObject();
    }
}
