package com.seldelor.topomgr.jdo.topology.app.dependencies;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.DependencyJdo;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a SystemDependency. It declares no managed fields of its own. Every
 * persistent field is inherited from DependencyJdo, so the JDO methods at the end either pass work
 * to the superclass or reject the index.
 */
public class SystemDependencyJdo
    extends com.seldelor.topomgr.jdo.topology.core.DependencyJdo
    implements com.seldelor.platform.model.topology.app.dependencies.SystemDependency, javax.jdo.spi.PersistenceCapable
{
    private static Logger log_;

    /**
	 * Object Class Name
	 */
	final static String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.dependencies.SystemDependency";

    // JDO metadata; this class declares no managed fields of its own
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
	 * Serialization version id.
	 */
	private static final long serialVersionUID = (long)-6099751830663009899L;

    /**
     * Registration passes JDOImplHelper an instance built with the no-arg constructor, so that
     * constructor must not need a context. jdoInheritedFieldCount must be taken from DependencyJdo
     * before any field index is checked against it.
     */
    static
    {
        log_ = LogFactory.getLogger(SystemDependencyJdo.class);
        jdoInheritedFieldCount = DependencyJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = DependencyJdo.class;
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        JDOImplHelper.registerClass(SystemDependencyJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass, new SystemDependencyJdo());
    }

    /**
	 * Returns the class name of the Jdo and its corresponding object.
	 * @return A String representing the class name.
	 */
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}

    /**
     * Creates a new jdo for the given GUID (or a newly generated one if null),
     * stamped with the version, run id, priority and user of the context.
     */
    public SystemDependencyJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any failure here, including a null context, is printed and logged but not rethrown, so
        // the caller can receive a jdo with only some fields set.
        try
        {

            // The GUID must be set before the primary key, because the key is built from getGuid()
            // and the context version.
            if (guid == null)
            {
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);

            // Only a regular user in the session is recorded as creator. A missing session or any
            // other kind of user is recorded as "system", and the last modifier starts out equal
            // to the creator.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());

            setLastModifiedTime(System.currentTimeMillis());

             setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor required by JDO.
     */
    public SystemDependencyJdo()
    {
        // JDO creates instances through here in jdoNewInstance and in the static block. It runs
        // the same attribute priority setup that the other constructor ends with.
        setAttrPrioCache();
    }

    /**
     * getAll
     *
     *loads all of the Jdo Objects from the persistent store.
     *
     *@param ctx - context for persistence and version etc.
     *@param excludeSubclass - setting this flag to true will only return
                               the exact Jdo that is specified and not its subclasses
                               otherwise all Jdos that are subclasses will also be returned
     *@return a Collection of Jdo objects
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     * getAllWithRunId
     *
     *loads all of the Jdo Objects from the persistent store that have the same runId as the context has.
     *
     *@param ctx - context for persistence and version etc.
     *@param excludeSubclass - setting this flag to true will only return
                               the exact Jdo that is specified and not its subclasses
                               otherwise all Jdos that are subclasses will also be returned
     *@return a Collection of Jdo objects
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Performs Garbage Collection on any Jdos of a particular class or
     * any orphaned Jdos due to removal of any associated parent objects that
     * need to be removed.
     *
     *@param ctx - context for persistence and version etc.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo.class, ctx.getVersion(), ctx);
    }



    /**
     * Adds nothing, so the attribute map is exactly the superclass's.
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Generates the DisplayName for the object and purifies the string to remove any characters that could cause the creation
     * of an invalid filename.
     *
     * @return the generated displayName
     */
    public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean // attrNotSet will be set if one attribute in the name is not set
                attrNotSet = false;

        boolean //disabled will be set if a nullable attribute is disabled
                disabled = false;

        log_.debug("temporary hack");

        disabled = false;
        // The display name is the type alone, so a type "x" gives purifyString("x", 192). An unset
        // or empty type falls back to naming rule 0, and an empty result there raises
        // AttributeNotSetException.
        if (hasType())
        {
             str = getType()+"";
        }
        else
            attrNotSet = true;
        if(attrNotSet == false && !(str == null || str.equals("")))
        {
            name += str;
        }
        else
        {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")){
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }
    /**
     * Naming rule 0. attrNotSet is never reset, so once one attribute is missing, every later one
     * is treated as missing too.
     */
    private java.lang.String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean // attrNotSet will be set if one attribute in the name is not set
                attrNotSet = false;

        boolean //disabled will be set if a nullable attribute is disabled
                disabled = false, disabledExist = false;

        disabled = false;
        if (hasType())
        {
             str = getType()+"";
        }
        else
            attrNotSet = true;
        if(disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += str;
        }

        // disabled is set true here while disabledExist stays false, so the first branch below
        // always runs. The source is never appended, and the same holds for the target, so this
        // rule returns the type alone or an empty name.
        disabled = true;
        if (hasSource())
        {
             str = getSource().getGuid()+"";
        }
        else
            attrNotSet = true;
        if(disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":"+str;
        }

        disabled = true;
        if (hasTarget())
        {
             str = getTarget().getGuid()+"";
        }
        else
            attrNotSet = true;
        if(disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":"+str;
        }

        return name;
    }

    /**
     * Persists the CI object and returns a BaseJdo
     *
     * @para obj - Take in any CI that extends SystemDependency and persist it to the DB.
     * @param ctx - - context for persistence and version etc.
     * @return the Jdo that was persisted
     */
    public static SystemDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, TopologyActionContext)");
        SystemDependencyJdo  returnValue = null;

        // A fresh source-token map is used, so token-to-GUID entries from this call are not shared
        // with any other call.
        returnValue = persistJdo(obj, new HashMap(), ctx);


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Internal method that is used in mapping
     *
     */
    public static SystemDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, Map stknGuidMap, TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // The order matters. GUIDs are computed and masters merged first. The update map is then
        // filled and written to the store. Only after that are the GUID alias tables updated.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, Map, TopologyActionContext)");
        // Get whoever implements the naming rules for the Collation data base objects
        // to use in generating the unique internal GUID for the topology object
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        //get a list of guid hierarchies that are contained in the object
        List guidMap =null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        java.util.List guidMasters = null;
        int ignored = 0;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches are on and the object resolves
            // to more than one master GUID.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
           {
               guidMasters = getGuidMasters(obj, guidMap);
                if (guidMasters != null &&
                    guidMasters.size() > 1)
                {
                    //for each master, get the object from the DB and determine which gets to persist
                    java.util.List masterJdos = new ArrayList();
                    for (int i = 0; i < guidMasters.size(); i++)
                   {
                        Guid aMasterGuid = (Guid)guidMasters.get(i);
                        // An entry is null when a master has no stored jdo; the merge loop below
                        // skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));

                    }
                    //determine which of the masters is the durable one
                    BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    //trim durable object out of transient list
                    masterJdos.remove(durableJdo);
                   //get list of guids for object
					com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(guidMap, obj);
					// Example: guids [A, B, C] with durable master B become [B, A, C], and the
					// jdos stored for A and C are merged into B's through the update map.
					java.util.List guids = gResult.getGuidList();
					com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
					//remove durable Guid from list and set to index 0
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					//now merge the now transient objects into the durable one
					for (int i = 0; i < masterJdos.size(); i++)
                    {
						BaseJdo transientObject = (BaseJdo) masterJdos.get(i);
						//perform merge
						if (transientObject != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientObject, updateMap, ignored, ctx);

						}
                    }
                    }
                }
            }
            if(props.getTopomgrGuidAliasing()){
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {

            // Every failure from GUID computation, merging or correlation is logged and rethrown,
            // so nothing queued so far is written to the store.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // do the update
        SystemDependencyJdo jdo = (SystemDependencyJdo) persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued updates, including merges, are written before the GUID tables are touched.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // now update the GUID-MAP tables if aliasing is configured.

        log_.debug("Updating GUIDs" );

        if(props.getTopomgrGuidAliasing()){
            // The raw connection comes from the Kodo persistence manager. It is closed in the
            // finally block even if updateGuids fails, and a failure to close is only logged.
            java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {

                    conn.close();
                    conn = null;

                }
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }


            }

        }

        log_.debug("Updating GUIDs - done" );


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, Map, TopologyActionContext)");
        return jdo;
    }



    /**
     * Queues the work for one object without writing it: a new jdo, an update of an existing one,
     * or a morph from a superclass jdo. The caller flushes updateMap.
     */
    public static  SystemDependencyJdo persistJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // Examine the constructed Hierarchy
        // Here we can try an JDOQL select to try to find the Jdo based on the GUID. if select returns results, then the
        // jdo exists already and we should update.  If the jdo is not found, we should persist the new jdo.


        String attrPriosFromDb = null;

        ctx.getAuditLog();

        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();;

        // The lookup checks the pending update map before the store, so an object already queued
        // in this batch is reused rather than created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


        if (existingJdo == null)
        {
            // With no existing jdo, the top GUID becomes the new jdo's GUID. An object that yields
            // no GUID at all cannot be stored.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                //This is a huge issue if we get here. We have done look up of top level GUID to determine if Jdo exists.
                //if we are here the issue is the Jdo is null AND the guid is null.

                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

                throw new MissingKeyException();
            }


            SystemDependencyJdo jdo = new SystemDependencyJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap maps each source token to the GUID it resolved to. Objects without a
                // token share one Set stored under a single common key, so their GUIDs collect
                // there.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                          // Removing and re-putting stores the same Set instance back, so the
                          // result equals adding to it in place.
                          Set s = (Set)stknGuidMap.get("");
                          s.add(masterGuid);
                          stknGuidMap.remove("");
                          stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }




            // The new jdo is queued as an insert before its attributes are filled, so lookups made
            // during updateJdoByObj can find it in the update map.
            updateMap.add(jdo,  new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex)
            {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        else
        {

            // don't try to persist existing objects - but keep them
            // in the update map cause we are storing cross-reference relationships there
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The stored attribute priorities are handed to updateJdoByObj, which parses them into
            // per-attribute data-source information.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // A match on a deleted jdo revives it.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves to a smaller number. A request priority of 2 against a stored 5
            // queues 2; a request of 7 against a stored 5 changes nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            // The same class or a subclass is updated in place, and a superclass of this one is
            // morphed. Any other class holding the same GUID is only logged and left untouched.
            if (SystemDependencyJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // the jdo needs to be updated
                try
                {
                    ((SystemDependencyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }


                // The run id is refreshed only after the update above has succeeded.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));

                }
            }
            // check for morphing
            // make sure the jdo is sub classing the object that we found
            else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo.class))
            {

                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                SystemDependencyJdo jdo = null;


                try
                {
                    // The replacement keeps the existing GUID and primary key, so it takes over
                    // the same identity when the old jdo is deleted on persist.
                    jdo = new SystemDependencyJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy the existing jdo into the new one
                existingJdo.copyJdo(jdo, updateMap);

                // morph the existing jdo - the existing one will be deleted upon persist and the new one will be persisted
                morphJdo(existingJdo, jdo, updateMap);


                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex)
                {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                                                                                                      "SystemDependencyJdo", existingJdo.getClass().getName() }));
                }
                catch(com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        SystemDependencyJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The returned jdo comes from a fresh lookup, update map first, not directly from the
            // branches above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            // If the lookup finds a jdo of another class, the cast fails here, and that case is
            // reported as GuidExistsException.
            objToReturn = (SystemDependencyJdo)bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                Guid guid = bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

                throw iex;
            }
        }

        // For the caller a missing result is not an exception. findJdoTest is run only so that its
        // attribute mismatches are logged, and then null is returned.
        if (objToReturn == null || !(objToReturn instanceof SystemDependencyJdo))
        {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SystemDependencyJdo"}));
        }

        return objToReturn;
    }

    /**
     * Internal method that is used in mapping
     *
     */
    public static SystemDependencyJdo persistJdo3(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                                  TopologyActionContext ctx,
			                      Map stknGuidMap)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, TopologyActionContext, Map");
        SystemDependencyJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.dependencies.SystemDependency, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Static implementation of get Jdo by GUID.
     *
     *@param ctx - context for persistence and version etc.
     *@return the jdo found or null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID has nothing to look up by.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                // if there is no GUID, the jdo can't possibley exist
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Helper method to get a jdo by GUID that looks for the top level GUID and work
     * down the hierarchy to determine if the object exists in the database.
     * @param obj - The object to get the Jdo for
     * @param ctx - Topology Action Context
     * @return - The BaseJdo for obj or null.
     * @throw - MissingKeyException if a key can not be found from the object.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        //get a list of guid hierarchies that are contained in the object
        List guidMap =null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Only a master GUID leads to the store. With GUIDs but no master, the object counts as
        // not stored and null is returned. With no GUID at all, MissingKeyException is thrown.
        // Other failures are logged and return null.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // If we can't find a guid that is marked mster, validate that at least one exists.

            Guid guid = getTopGuid(guidMap, obj);

            if (guid == null)
            {
                // if we can't find any guid, we can't find the object
                throw new MissingKeyException();
            }
            // If no master GUID then there is no object.
            return null;
        }

        // can only try to get the jdo with a valid master GUID.
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }




    /**
     * Helper method to find a jdo that looks for the top level GUID and work
     * down the hierarchy to determine if the object exists in the database.
     * @param obj - The object to get the Jdo for
     * @param ctx - Topology Action Context
     * @return - The BaseJdo for obj or null.
     * @throw - MissingKeyException if a key can not be found from the object.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The update map is matched on the top GUID, but the store only on the master GUID.
        // Without a master GUID, a pending jdo can still be found but a stored one cannot.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            // if we can't find any guid, we can't find the object
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        // first see if the object is in the update list
        Set updatedJdos = updateMap.getJdos();
        // This scans every pending jdo in turn. A jdo whose GUID cannot be read is logged and
        // skipped.
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;

        while (iter.hasNext())
        {
            j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        }
        // now check to see if the object is in the DB
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // If no master GUID then there is no object in the database.
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Helper method to find a jdo, first by the keys of this class and then
     * through the more generic lookup of the super class.
     * @param obj - The object to get the Jdo for
     * @param ctx - Topology Action Context
     * @return - The BaseJdo for obj or null.
     * @throw - MissingKeyException if a key can not be found from the object.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // find any applicable jdo first
        BaseJdo jdo = null;
        // MissingKeyException is thrown only if both the key lookup of this class and the
        // DependencyJdo lookup lack keys. When only one of them lacks keys, the other's result or
        // null is returned.
        boolean missingKey = false;
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

        // since no jdo was found, find a jdo that is more generic
        try
        {
            return DependencyJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            // if the missingKey is true, throw the missing key exception
            if (missingKey)
            {
                // no key found for this jdo either - throw exception
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.dependencies.SystemDependency");
            }
            return null;
        }
    }

    /**
     * Matches pending jdos of this class on type, target and source, then falls back to the store
     * by master GUID. The key map is cleared in finally so it is not held after the search.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        java.util.Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // first see if the object is in the update list
            Iterator iter = updatedJdos.iterator();
            BaseJdo j = null;
            while (iter.hasNext())
            {
                j = (BaseJdo)iter.next();

                if (j instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)
                {
                    if (((com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            // now check to see if the object is in the DB
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            else
            {
                // jdo doesn't exist
                return null;
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo: sameJdoTest logs each attribute that differs.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return DependencyJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                                              TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        // first see if the object is in the update list
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext())
        {
            j = (BaseJdo)iter.next();

            if (j instanceof com.seldelor.platform.model.topology.app.dependencies.SystemDependency)
            {
                if (((com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        // now check to see if the object is in the DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            // jdo doesn't exist
            return null;
        }
    }
    /**
     * All three keys must be present in objKeys and equal this jdo's latest value. A key absent
     * from objKeys counts as a mismatch, so an object missing type, target or source never matches
     * here.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // compare the attributes, if they aren't the same, break and return false


            if (!notSame)
            {

                if (objKeys.get("type") != null)
                {
                    String objVal = (String)objKeys.get("type");

                    String jdoVal = (String)findLatestValue(this, "type", com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {

                        notSame = true;
                    }
                }
                else
                {
                  notSame = true;
                }
            }
            if (!notSame)
            {
                if (objKeys.get("target") != null)
                {
                    Guid objVal = (Guid)objKeys.get("target");

                    // An unset target on this jdo leaves the default passed to findLatestValue as
                    // null.
                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = this.getTarget().getGuid();
                    }
                    catch(AttributeNotSetException ex){}

                    Guid jdoVal = (Guid) this.findLatestValue(this, "target", defaultVal, updateMap);

                    if(!objVal.equals(jdoVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }
            if (!notSame)
            {
                if (objKeys.get("source") != null)
                {
                    Guid objVal = (Guid)objKeys.get("source");

                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = this.getSource().getGuid();
                    }
                    catch(AttributeNotSetException ex){}

                    Guid jdoVal = (Guid) this.findLatestValue(this, "source", defaultVal, updateMap);

                    if(!objVal.equals(jdoVal))
                    {
                        notSame = true;
                    }
                }
                else
                {
                    notSame = true;
                }
            }

         if (!notSame)
        {
            return true;
        }

        return false;
    }
    /**
     * Unlike sameJdo, an attribute the object does not have is skipped, not counted as a mismatch.
     * Each difference or unreadable value is logged with a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws MissingKeyException{

            boolean notSame = false;

            // compare the attributes, if they aren't the same, break and return false


            if (!notSame)
            {

                try
                {
                    if (obj.hasType())
                    {
                        // The type is purified with the same arguments as in getJdoKeys, so both
                        // comparisons see the same form.
                        String objVal = purifyString(obj.getType(), 192);
                        String jdoVal = (String)findLatestValue(this, "type", com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(this), updateMap);
                        if (!stringCompare(objVal, jdoVal))
                        {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                        new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                        }
                    }
                }
                catch(com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());

                    notSame = true;
                }
            }
            try
            {
                if (!notSame && obj.hasTarget())
                {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = this.getTarget().getGuid();
                    }
                    catch(AttributeNotSetException ex){}

                    Guid jdoVal = (Guid) this.findLatestValue(this, "target", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                        new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());

                notSame = true;
            }

            try
            {
                if (!notSame && obj.hasSource())
                {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = this.getSource().getGuid();
                    }
                    catch(AttributeNotSetException ex){}

                    Guid jdoVal = (Guid) this.findLatestValue(this, "source", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                        new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());

                notSame = true;
            }

         if (!notSame)
            {
                return true;
            }

            return false;
        }

    /**
     * Absent or unreadable attributes are left out of the map rather than stored as null, and
     * sameJdo then treats them as not matching.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);


        try
        {
            if (obj.hasType())
             {
                keys.put("type", purifyString(obj.getType(), 192));
              }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
        }
        try
        {
        if (obj.hasTarget())
        {
                keys.put("target", obj.getTarget().getGuid());
        }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
        }
        try
        {
        if (obj.hasSource())
        {
                keys.put("source", obj.getSource().getGuid());
        }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
        }




        return keys;
    }

    /**
     * Similar JDO doesn't check for GUIDS -
     * This is called when trying to find a jdo that is similar to the new requested one.
     */
    public boolean similarJdo(SystemDependencyJdo obj)
    {
        // GUIDs of the two jdos themselves are ignored; only type, target GUID and source GUID are
        // compared. A null or unreadable value on either side means not similar.
        if (obj == null)
        {
            // can't match an object since one wasn't passed in for comparison
            return false;
        }
        boolean notSimilar = false;

        // compare the attributes, if they aren't the same, break and return false

        if (!notSimilar)
        {
            if (com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(this) != null && com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(obj) != null)
            {
                if (!com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(this).equals(com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettype_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        try
        {
            if (!notSimilar)
            {
                if (com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettarget_(this) != null && com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGettarget_(obj) != null)
                {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            notSimilar = true;
        }
        try
        {
            if (!notSimilar)
            {
                if (com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetsource_(this) != null && com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetsource_(obj) != null)
                {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }

            }
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            notSimilar = true;
        }


        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

    /**
     * Transfers the values from the CI  to the Jdo and updates any super classes
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.dependencies.SystemDependency obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // The class name is recorded even for an object that was already processed, because that
        // check comes later.
        java.util.Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        //get the attributeName - dataSourceId map if exists
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

        // Data-source information is looked up only when apc_ is set. Otherwise the defaults above
        // are kept and the map from the database stays empty.
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // Each object is processed at most once per processedObjs set; a repeat returns without
        // changes.
        if (processedObjs.contains(obj))
        {
            return;
        }

        // Handle Bi_Di properties

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The jdo's stored bidi format comes first. By the object's flag, flag 2 falls back to
            // the object's own format and flag 1 to automatic detection, while flags 3 and 4 end
            // the lookup with no transform. With no flag or another value, the request context's
            // format is used if none was found yet.
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat()))
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) ||
                         (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // A format that fails verification is cleared on the object before the superclass
            // update runs.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);

            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            //set the primitive attributes of the jdo
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Callers only ever see MissingKeyException or GuidExistsException. Any other failure
            // is logged above and rethrown as MissingKeyException with a generic message.
            if (ex instanceof MissingKeyException)
            {
                // missing a key on this object - throw the missing key exception.
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            {
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
	 * Copies values from this jdo into a new jdo.
	 * @param copyToJdo jdo to receive the values
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
        super.copyJdo(copyToJdo, updateMap);


        // There are no own fields to copy after the superclass copy. A target of another class is
        // logged and keeps only the superclass fields.
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
	    }

        com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo jdo = (com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)copyToJdo;

         }


	/**
	 * Called before a relationship is removed from an object graph.
	 * This enables the jdo to remove or set to null or set to orphaned
	 * any attributes that are references to other jdos.
	 */
	public void removeJdoRefs(TopologyActionContext ctx){
           super.removeJdoRefs(ctx);


        }

    /**
	 * Overridden method before relationship deletion.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);


    }

    /**
       Called before a relationship is deleted.
       This enables the jdo to remove or set to null or set to orphaned
       any attributes that are references to other jdos.
    */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
     }
    /**
	 * Overridden method before relationship deletion.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);


    }
    public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted state.
		this.undelete();
    }
    /**
     * Compare two Jdo objects, use compareJdo(o, includeDynamic, includeDeep) for non local use.
     */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare two Jdo objects
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns empty results, which ends comparison through
        // cyclic references.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo obj = null;
        // With no own fields, the result is the superclass comparison whether or not o is a
        // SystemDependencyJdo.
        try
        {
        obj = (com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)o;
        }catch(Exception ex){return results;}

        return results;
    }

    /**
     * Compare two Jdo objects, use compareJdoForMerge(o, includeDynamic, includeDeep) for non local use.
     */

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare two Jdo objects
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The same refMap guard as in compareJdo.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo obj = null;
        try
        {
        obj = (com.seldelor.topomgr.jdo.topology.app.dependencies.SystemDependencyJdo)o;
        }catch(Exception ex){return results;}

        return results;
    }

    /**
     * Checks whether a versioned (non-zero version) copy of this jdo exists in the store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Copies with version 0 are excluded, so true means a copy with some other version exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, SystemDependencyJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
    {
        SystemDependencyJdo jdo = new SystemDependencyJdo();
        // The new instance is bound to the given state manager, and the variant taking an object
        // id also copies its key fields in.
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        SystemDependencyJdo jdo = new SystemDependencyJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This class adds no fields, so the count equals DependencyJdo's.
        return 0 + DependencyJdo.jdoGetManagedFieldCount();
    }

    // all managed fields are inherited, so any other index is invalid
    public void jdoReplaceField(int i)
    {
        // Indexes below the inherited count belong to DependencyJdo. With, say, 20 inherited
        // fields, index 19 is passed on and 20 or higher is rejected, since this class owns no
        // index.
        if (i - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] is)
    {
        for (int i = 0; i < is.length; i++)
        {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i)
    {
        if (i - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] is)
    {
        for (int i = 0; i < is.length; i++)
        {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(SystemDependencyJdo jdo, int i)
    {
        if (i - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] is)
    {
        SystemDependencyJdo jdo = (SystemDependencyJdo)o;
        // Both instances must share the same non-null state manager before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++)
        {
            jdoCopyField(jdo, is[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize lets the state manager load every persistent field before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
