package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.StoredOn;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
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
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/*
 * LocalFileSystemJdo.java
 *
 * This class represents a generic LocalFileSystem.
 *
 */

@SuppressWarnings("unchecked")
public class LocalFileSystemJdo
    extends com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo
    implements com.seldelor.platform.model.topology.sys.LocalFileSystem
    , PersistenceCapable
{

    private static Logger log_ = LogFactory.getLogger(LocalFileSystemJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.LocalFileSystem";

    public StorageExtentJdo storageExtent_;

    @Override
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.LocalFileSystem";
    }

    /** constructors **/

    /**
     * default constructor required by JDO
     *
     */
     public LocalFileSystemJdo() {

         /* Initialize the attribute priority cache. */
         setAttrPrioCache();

     }

    /**
     * create an empty LocalFileSystemJdo object for the given GUID and context
     */
    public  LocalFileSystemJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {

        try
        {

            // A null guid gets a newly generated unique id, so callers may pass null to create an
            // object with a fresh identity.
            if (guid == null)
            {
                setGuid( constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()) );
            }
            else
            {
                setGuid(guid);
            }

            setPk( constructPk(getGuid(), ctx.getVersion() ) );
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // createdBy is the session user only for a regular user. Otherwise it is "system", and
            // lastModifiedBy starts out equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            /* Initialize the attribute priority cache. */
            setAttrPrioCache();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }

    }

    /** interface to JDO bean **/

    /**
     * jdo accessor method for the storageExtent attribute
     */
    public com.seldelor.platform.model.topology.dev.StorageExtent getStorageExtent() throws com.seldelor.platform.model.AttributeNotSetException {

        // An unset storage extent throws. Use hasStorageExtent to test for one without catching
        // the exception.
        if(jdoGetstorageExtent_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return jdoGetstorageExtent_(this);
    }
    /**
     * jdo mutator method for the storageExtent attribute
     */
    public void setStorageExtent(com.seldelor.platform.model.topology.dev.StorageExtent storageExtent) {

    // The argument must be a StorageExtentJdo or null. Any other implementation fails the cast
    // with ClassCastException.
    jdoSetstorageExtent_(this,(com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo)storageExtent);
    }

    /**
     * jdo "does attribute exist" method for the storageExtent attribute
     */
    public boolean hasStorageExtent() {

        return jdoGetstorageExtent_(this) != null;

    }

    /**
     * returns all the objects of this type that are in the jdo persistence store.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version. excludeSubclass leaves out subclasses of
        // LocalFileSystemJdo.
        return BaseJdo.getAll(LocalFileSystemJdo.class,
                              ctx.getVersion(),
                              excludeSubclass,
                              pm);
    }

    /**
     * Same as getAll() but only the objects for the current run are returned.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        // This also filters on the request's run id, so only objects touched in the current run
        // are returned.
        return BaseJdo.getAllWithRunId(LocalFileSystemJdo.class,
                              ctx.getVersion(),
                              ctx.getRequestContext().getRunId(),
                              excludeSubclass,
                              pm);
    }

    /**
     * Garbage-collects objects of this type from the persistent store.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {

        BaseJdo.gcJdo(LocalFileSystemJdo.class, ctx.getVersion(),ctx);
    }

    /**
     * get all attributes of this object as a map
     */
    public Map getAllAttributes() {

        Map m = super.getAllAttributes();

        try
        {

            // storageExtent is added only when set, so the key is absent, not null, for a file
            // system without one.
            if(hasStorageExtent())
                m.put("storageExtent", getStorageExtent());

        }
        catch(AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansex);
        }

        return m;
    }

    /**
     * Generate a composite displayName for LocalFileSystem
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if(this.hasMountPoint())
        {
            str = "" + this.getMountPoint();}
        else
        {
            attrNotSet = true;
        }
        if(attrNotSet && !disabled)
        {
            log_.debug("attribute mountPoint not set");
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else{
            if(str != null && !str.equals(""))
            {
                name = name + str;
            }
            else
            {
                log_.debug("attribute mountPoint not set");
                name = this.generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        // The name is passed through purifyString with a limit of 192 before it is returned.
        name = purifyString(name, 192);
        return name;
    }
    /**
     * Generate a composite displayName for LocalFileSystem from parent and mountPoint
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(this.hasParent())
        {
            // This calls the parent's generateDisplayName, which can throw
            // AttributeNotSetException out of this method.
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)this.getParent()).generateDisplayName();}
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else{
            if(attrNotSet || disabled)
            {
                log_.debug("attribute parent not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            if(str != null && !str.equals(""))
            {
                name = name + str;
            }
            else
            {
                log_.debug("attribute parent not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }
        disabled = false;
        if(this.hasMountPoint())
        {
            str = "" + this.getMountPoint();}
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute mountPoint is disabled and not set");
        }
        else{
            if(attrNotSet || disabled)
            {
                log_.debug("attribute mountPoint not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            if(str != null && !str.equals(""))
            {
                name = name + ":" + str;}
            else
            {
                log_.debug("attribute mountPoint not set or null value");
                name = this.generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }

        return name;
    }
    /**
     * Generate a composite displayName for LocalFileSystem from managedSystemName
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(this.hasManagedSystemName())
        {
            str = "" + this.getManagedSystemName();}
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else{
            if(attrNotSet || disabled)
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else if(str != null && !str.equals(""))
            {
                name = name + str;}
            else
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
        }

        return name;
    }
    /**
     * Persist a com.seldelor.platform.model.topology.sys.LocalFileSystem object into
     * the JDO persistence store and returns the newly created
     * LocalFileSystemJdo object. If the object already exists in the jdo persistence store
     * then return the existing object. This is the API that outside callers should use
     * to persist an object.
     */
    public static LocalFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LocalFileSystem, TopologyActionContext)");
        LocalFileSystemJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LocalFileSystem, TopologyActionContext)");
        return returnValue;
    }
    public static LocalFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                Map stknGuidMap, // Map<String stknGuid, Set<Guid>>
                                                TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.LocalFileSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {

            // Compute a GUID for the object to be persisted and it's related objects
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation switches are on and more than one
            // master guid is found. The durable jdo keeps its guid, and every other non-null
            // master jdo is merged into it.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // At this point, if there are multiple guids for looking for the object returned
                // then go get them and compute determine which one to make the durable one.

                // The durable jdo is the one into which all other corresponding fields
                // from the other instances are merged.

                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    Guid aMasterGuid;
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine the durable Jdo
                    BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // Get the list of the transients and remove the durable
                    masterJdos.remove(durableJdo);

                    // Move the durable guid to the front of the GuidResult's guid list
                    // for this object.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the guid before adding it at index 0 leaves it in the list exactly
                    // once, and first. If it was not in the list, the remove does nothing.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the transient CIs into the durable
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }

            }

            // If the GUID aliasing option is 'on' this will match up an incoming GUID with a matching stknGuid --
            // it it exists -- and replace it with the stknGuid as the index.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }

        }
        catch (Throwable t)
        {
            // If there was an exception -- we just don't do the optimization
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // This call only queues work in updateMap. Nothing reaches the store until
        // updatePersistentStore, which must run before updateGuids.
        LocalFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // stknGuids associated with incoming data can be updated to reflect the
        // the real GUID for the objects.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The connection is taken from the persistence manager only when guid aliasing is on.
            // It is always closed in the finally block, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // Close the connection
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.LocalFileSystem, Map, TopologyActionContext)");

        return jdo;
    }
    /*
     * Attempts to persist the obj -- and all objects assoc with the obj.
     * The param processedObjs is a growing set of all objects that have been persisted for
     * all Objects that populated this map.
     */
    public static LocalFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                 List guidMap,  // List<GuidResult>
                                                 TopologyActionContext ctx,
                                                 Set processedObjs,
                                                 JdoUpdateMap updateMap,
                                                 Map stknGuidMap) // Map<String stknGuid, Set<Guid>>
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {

        String attrPriosFromDb = null;

        try
        {
            // Start from the outside and persist objects originating from containment or association relationships
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansex);
        }
        catch (GuidExistsException geex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;
        }

        ctx.getAuditLog();

        // See if the object already exists in the JDO persistence store
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        LocalFileSystemJdo objToReturn = null;

        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {

            // A new jdo takes the top guid from guidMap. Without one the object cannot be keyed,
            // and MissingKeyException is thrown.
            Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }

            LocalFileSystemJdo jdo = new LocalFileSystemJdo(masterGuid, ctx);
            /* next lines help in DiscoveriesAssociationJdo processing */
            try //stknGuidMap.put("sourceToken of object",guidMasterInThisRun);
            {
                // A source token maps to the single guid of the last object seen with that token.
                // Objects with no token are collected instead as a Set under the empty-string key,
                // which is why that key is read back and cast to Set.
                if(obj.hasSourceToken())
                {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                  if(stknGuidMap.containsKey(""))
                  {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                  }
                  else
                  {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                  }
                }
            }
            catch(AttributeNotSetException ansex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ansex);
            }
            // The new jdo is queued in updateMap before its attributes are updated. This lets
            // findJdo, which scans updateMap first, find it while related objects are being
            // persisted.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);}
            catch(GuidExistsException geex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                throw geex;}

        }
        else
        {
            // exists, so just update the existing object with the info
            // from the incoming object.

            // To ensure that reachable objects still get fetched into the session,
            // we add a "no-op" update.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Retrieve list of attributes present in the attrPrioCache in DB
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }

            /* next lines help in DiscoveriesAssociationJdo processing */
            try //stknGuidMap.put("sourceToken of object",guidMasterInThisRun);
            {
                if(obj.hasSourceToken())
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
                    stknGuidMap.put("",s);
                  }
                  else
                  {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                  }
                }
            }
            catch(AttributeNotSetException ansex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ansex);
            }

            // If the existing object was deleted, then restore it
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // If the priority of the incoming obj is better, then update the priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            if (LocalFileSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try
                {
                    ((LocalFileSystemJdo )existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException geex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;}

                // Update runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(LocalFileSystemJdo.class)) {

                // Super class of what is being merged exists ... to adapt:
                //    - create a new object of the class to be merged
                //    - then call copyJdo() from existing jdo to the newly instantiated object
                //    - then call morphJdo() from existing jdo to newly instantiated object
                //    - then performs merge as though we've found a new object of the correct type

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                LocalFileSystemJdo jdo = null;
                try
                {
                    // The constructor derives a fresh pk from the guid and the version. The pk is
                    // then overwritten with the existing one, so the morphed object keeps the
                    // identity of the superclass row.
                    jdo = new LocalFileSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ansex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex);
                    throw new MissingKeyException();
                }

                // copyJdo must run before morphJdo and before updateJdoByObj, so stored superclass
                // values are carried over first and the incoming values are applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException geex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }

            } else {

                // An unrelated class exists with this GUID
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "LocalFileSystemJdo", existingJdo.getClass().getName()} ));
                }
                catch (AttributeNotSetException ansex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex);
                }
            }

        }
        BaseJdo bjdo=null;
        try
        {
            // The object is looked up again instead of returning the branch-local jdo. findJdo
            // checks updateMap first, so the jdo returned is the one queued in this pass, whether
            // new, morphed or existing.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (LocalFileSystemJdo)bjdo;
        }
        catch(ClassCastException ccex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ccex);
            try{
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(),existingJdo);
            }catch (AttributeNotSetException ansex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex);
            }catch (GuidExistsException geex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
                throw geex;
            }
        }

        // When nothing is found, findJdoTest is run only for its logging, which reports which
        // identifying key did not match, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof LocalFileSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"LocalFileSystemJdo"}));
        }
        return objToReturn;
    }

    public static LocalFileSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                TopologyActionContext ctx,
                                                Map stknGuidMap) // Map<String stknGuid, Set<Guid>>
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.LocalFileSystem, TopologyActionContext, Map");
        LocalFileSystemJdo returnValue = null;

        // The map and context arguments are passed in the order the Map overload expects.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.LocalFileSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /*
     * Returns the LocalFileSystemJdo object from the JDO persistence store for the
     * LocalFileSystem object. It takes advantage of the guid in the object to
     * do the lookup. It returns null if there is no such object in the JDO
     * persistent store.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                          TopologyActionContext ctx)
    {

        try
        {
            // An object with no guid, or a null guid, yields null without touching the store.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex);
            return null;
        }
    }

    /*
     * Returns the LocalFileSystemJdo object in the JDO persistence store for the
     * LocalFileSystem object. If there is no such object in the JDO persistent
     * store then it returns null. This uses the assoc objects of the
     * LocalFileSystem to build a GUID of the object and then
     * uses that GUID to lookup the object in the persistence store.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Any failure computing the guids is logged and returns null, the same result as an
            // object that is not stored.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }

        Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);

        // A missing master guid returns null, but a missing top guid as well means the object has
        // no key at all, and MissingKeyException is thrown.
        if (masterGuid == null) {

            if( com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap,obj) == null )
                throw new MissingKeyException();

            return null;
        }

        try {
            BaseJdo aJdo = getJdoByGuidInternal(masterGuid, ctx);

            return aJdo;
        }
        catch(Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /*
     * Returns the LocalFileSystemJdo object in the JDO persistence store for the
     * LocalFileSystem object. If there is no such object in the JDO persistent
     * store then it returns null. This method assumes that guidMap already
     * contains what is needed to build the object GUID and uses that to lookup
     * the GUID.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                         List guidMap, // List<GuidResult>
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        // A missing top guid means the object cannot be identified, so MissingKeyException is
        // thrown before any search.
        Guid guid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap,obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Check to see if this object has already been added to the
        // persistence store in this updateMap.
        BaseJdo j;

        // Jdos already queued in this updateMap are matched by top guid before the store is
        // queried. A queued jdo whose guid is unset is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
        {
            j = (BaseJdo) iter.next();
            try
            {
                if (!j.getGuid().equals(guid))
                {
                    continue;
                }
                else
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ansex){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex);}
        }

        com.seldelor.platform.model.Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);

        // No master guid means the object is not stored yet. This is reported as null, not as an
        // error.
        if (masterGuid == null) {
            return null; }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // MissingKeyException is raised only when both this class's keys and the FileSystemJdo
        // keys are missing. A key that is present but unmatched gives null.
        boolean missingKey = false;
        BaseJdo jdo;

        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                // Found one.
                return jdo;
            }
        }
        catch (MissingKeyException tkex) {
            // Ignore, and continue on to call super to see if it
            // can find the object looking up a different key
            missingKey = true;
        }


        try
        {
            // call super to attempt to find via a different key
            return com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException tkex) {

            // If the key was also missing here, then throw exception
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.LocalFileSystem");
            }
            else
            {
                return null;
            }
        }
    }
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                    TopologyActionContext ctx,
                                                    JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        BaseJdo j = null;
        Map objKeys = null;

        try
        {
            // Check to see if this object has already been added to the
            // persistence store in this updateMap.

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for(Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
            {
                j = (BaseJdo) iter.next();
                if (j instanceof LocalFileSystemJdo)
                {
                    if (((LocalFileSystemJdo )j).sameJdo(obj, objKeys, ctx, updateMap) )
                    {
                        return j;
                    }
                }
            }

            // Look it up in the persistence store by GUID.

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

        }
        finally
        {
            // The key map is cleared in finally, so its jdo references are dropped even when the
            // lookup throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            // Found one.
            return jdo;
        }

        // ok .. didn't find a specific one, call super to attempt
        // to find by one of its required keys
        return com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                                                        TopologyActionContext ctx,
                                                        JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        BaseJdo j = null;

        // Check to see if this object has already been added to the
        // persistence store in this updateMap.

        Set updatedJdos = updateMap.getJdos();
        for(Iterator iter= updatedJdos.iterator(); iter.hasNext(); )
        {
            j = (BaseJdo) iter.next();
            // Matching against queued jdos uses sameJdoTest, which logs every mismatching key.
            // Only the store lookup follows, with no guid step.
            if (j instanceof com.seldelor.platform.model.topology.sys.LocalFileSystem)
            {
                if (((LocalFileSystemJdo )j).sameJdoTest(obj, ctx, updateMap) )
                {
                    return j;
                }
            }
        }

        // ok .. didn't find a specific one, look it up in the persistence store

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * This matches when mountPoint and parent both match, or when managedSystemName matches on its
     * own. A key absent from the map counts as a mismatch, and so does a parent jdo that could not
     * be found.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.LocalFileSystem obj,
                           Map keys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap){

        boolean notSame = false;
        // don't check guid_ since several supers check against this

        // check against MountPoint key
        if(!notSame){
            if (keys.get("mountPoint") != null){
                String objVal = (String) keys.get("mountPoint");
                // The jdo side is read through findLatestValue with updateMap, so a value queued
                // earlier in this pass takes part in the comparison.
                String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;}}
            else{
                notSame = true;}}

        // check against parentFileSystemAssoc key
        if(!notSame){
            if (keys.get("parentFileSystem") != null){
                BaseJdo objVal = (BaseJdo) keys.get("parentFileSystem");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;}}
            else{
                notSame = true;}}

        if (!notSame)
        {
            return true;
        }

        notSame = false;    // reset
        // check against ManagedSystemName key
        if(!notSame){
            if (keys.get("managedSystemName") != null){
                String objVal = (String) keys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;}}
            else{
                notSame = true;}}


        if (!notSame)
        {
            return true;
        }
        return false;
    }
    /**
     * Unlike sameJdo, an attribute the incoming object does not have is skipped here rather than
     * counted as a mismatch. An object with neither mountPoint nor parent therefore matches on the
     * first group. Each mismatch is logged with a new Exception to capture a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.LocalFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean notSame = false;
        // check against MountPoint key
        if(!notSame){
            try{
                if(obj.hasMountPoint()){
                    String objVal = purifyString(obj.getMountPoint(), 192);
                    String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.LocalFileSystem", jdoVal, objVal} ), new Exception() );}}}
            catch(AttributeNotSetException ansex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "mountPoint"} ), new Exception() );
                notSame = true;}}


        if (!notSame)
        {
            // check against parentFileSystemAssoc key
            try{
                if(!notSame && obj.hasParent()){
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.LocalFileSystem", jdoVal, objVal} ), new Exception() );}}}
            catch(AttributeNotSetException ansex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "parent"} ), new Exception() );
                notSame = true;}}


        if (!notSame)
        {
            return true;
        }


       // The managedSystemName check is reached only after the first group fails, so it acts as an
       // alternative key and not an extra condition.
       notSame = false;

        // check against ManagedSystemName key
        if(!notSame){
            try{
                if(obj.hasManagedSystemName()){
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.sys.LocalFileSystem", jdoVal, objVal} ), new Exception() );}}}
            catch(AttributeNotSetException ansex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "managedSystemName"} ), new Exception() );
                notSame = true;}}


        if (!notSame)
        {
            return true;
        }
        return false;
    }
    /**
     * The map holds only the keys the object has. The parent entry is the jdo found for the
     * parent, not the parent object. mountPoint and managedSystemName go through purifyString with
     * 192, the same limit sameJdoTest uses.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.LocalFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try{
            if(obj.hasMountPoint())
                keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));}
        catch(AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "mountPoint"} ), new Exception() );
        }
        try{
            if(obj.hasParent())
                keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));}
        catch(AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "parent"} ), new Exception() );
        }catch(MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try{
            if(obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));}
        catch(AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ansex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem", "managedSystemName"} ), new Exception() );
        }

        return keys;
    }
    /**
     * returns true if any of the identifying keys matched.
     */
    public boolean similarJdo(LocalFileSystemJdo obj){

        if (obj == null) return false;

        boolean notSimilar = false;

        // Check against MountPoint
        if(!notSimilar){
            // Example: mountPoint "/var" on both jdos gives true, whatever managedSystemName
            // holds.
            if(jdoGetmountPoint_(this) != null && jdoGetmountPoint_(obj) != null){
                if(!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(obj))){
                    notSimilar =  true;}}
            else{
                notSimilar = true;}}


        if (!notSimilar)
        {
            return true;
        }
       notSimilar = false; // reset

        // Check against ManagedSystemName
        if(!notSimilar){
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null){
                if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))){
                    notSimilar =  true;}}
            else{
                notSimilar = true;}}


        if (!notSimilar)
        {
            return true;
        }
        return false;
    }
    public void updateJdoByObj(LocalFileSystem obj,
             List guidMap, // List<GuidResult>
             TopologyActionContext ctx,
             Set processedObjs,
             JdoUpdateMap updateMap,
             Map stknGuidMap, // Map<String stknGuid, Set<Guid>>
             String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException
    {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // OBJECT_CLASS_NAME is appended on every call, before the processedObjs check. The
    // prioritization checks below read classNames from the shared updateMap.
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid 					= ctx.getMssGuid();
    // incomingDataSourceId stays -99999 and attrsAndDataSourcesInDb stays empty when apc_ is null.
    // In that case storageExtent is written without any prioritization check.
    int incomingDataSourceId 		= -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null){
        incomingDataSourceId 	= apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);}

    // An object already handled in this persist pass is not updated again. This stops cycles
    // between related objects from recursing forever.
    if (processedObjs.contains(obj)) {
        return;
    }

    try
    {
        // determine the bidiFormat from this jdo, the incoming obj or the request context
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // The bidi format is resolved in a fixed order. A format already stored on this jdo wins.
        // Otherwise bidiFlag 2 takes the incoming object's format, and bidiFlag 1 runs automatic
        // detection. Flags 3 and 4 end the lookup with no format. With no flag, or any other flag
        // value, the request context's format is used.
        if (hasBidiFormat()) bidiFormat = getBidiFormat();

        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2) {
                // use the format given on the incoming obj
                endLookup = true;
                if (bidiFormat == null) {
                    if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
                }
            }
            else if (bidiFlag == 1)
            {
                // detect the format automatically
                endLookup = true;
                if (bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            else if (bidiFlag == 3 ||
                     bidiFlag == 4)
            {
                endLookup = true;
                bidiTransform = false;
            }
        }

        if (!endLookup) { // do not overwrite explicitly set fields on the jdo
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) bidiTransform = false;
            else {
                if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
        }

        // Only a format that passes verifyBiDiFormatValue is kept on the incoming object. Anything
        // else, including null, is cleared, so super.updateJdoByObj sees either a verified format
        // or none.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
        }
        else {
            obj.setBidiFormat(null);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        // persist the storageExtent association
        try
        {
            if (obj.hasStorageExtent())
            {
                BaseJdo bj = null;
                try
                {
                    // The storage extent is persisted through persistOther before the association
                    // is queued, so the StoredOn update points at a jdo that is already in
                    // updateMap.
                    bj = (StorageExtentJdo) persistOther(obj.getStorageExtent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
                catch (GuidExistsException geex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }
                boolean shouldWrite = true;
                if (apc_ != null)
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageExtent");
                if (shouldWrite)
                {
                    // storageExtent is recorded in attrsThatWereSet under its lower-cased name,
                    // "storageextent", together with the data source id, only when the write was
                    // actually queued.
                    updateMap.add(this, new JdoObjectUpdate(this, "storageExtent", bj, false, StoredOn.class, false));
                    String tmp = "storageExtent";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException ansex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansex);
        }
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure in
      // this method reaches the caller as a MissingKeyException.
      if(ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if(ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies the fields of this LocalFileSystemJdo object to the jdo object passed in.
   * Note that if any of the attributes of this jdo are nested
   * objects the copy is shallow and not deep.
   */
@Override
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        // make sure that we're copying to an instance of the same class
        if (!(copyToJdo instanceof LocalFileSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        LocalFileSystemJdo jdo = (LocalFileSystemJdo )copyToJdo;

        try
        {
            if (jdoGetstorageExtent_(this) != null)
                jdoSetstorageExtent_(jdo, jdoGetstorageExtent_(this));
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

/**
   * For each instance of the Jdo object, remove all references from associations to this object.
   */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      super.removeJdoRefs(ctx);

      // removeJdoRefs() not called on this object's associated Jdo objects.

   }
/**
     * Remove all references from this object to other objects and remove all
     * references in other objects to this object.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);

    }

   /*
    * Use this method to recursively delete all associations to dependent objects. (These
    * are associations with a DELETE_CASCADE deletion policy). After this method you should
    * also call removeJdoRefs().
    */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);

    }
    /*
     * Use this method to recursively delete all associations to dependent objects. (These
     * are associations with a DELETE_CASCADE deletion policy). After this method you should
     * also call removeJdoRefs().
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }
    /*
     * Must implement restoreJdo() so that it is possible to restore an object
     * when a deletion policy of DELETE_SESSION has been used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete. Associations removed at delete
        // time are not rebuilt here.
        undelete();
    }
        /**
     * Compare this object with another and return the ObjectCompareResults.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /*
     * Compare this object with another and return the ObjectCompareResults.
     *
     * This is the non-API method -- looks up to see if this object pair has not been compared (refMap)
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

      // A pair already in refMap is not compared again. This keeps mutual references between jdos
      // from recursing without end.
      if (refMap.get(this, o) != null)
      {
          // Object already compared in the refMap.
          return new ObjectCompareResults(this, o);
      }

      LocalFileSystemJdo obj;

      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      // When o is not a LocalFileSystemJdo, only the superclass differences are returned.
      try
      {
          obj = ( LocalFileSystemJdo )o;
      }
      catch(Exception e)
      {
          return results;
      }


      // Include nested objs

   if (jdoGetstorageExtent_(this) == null && jdoGetstorageExtent_(obj) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo - Diff = storageExtent");
      results.addNestedResults("storageExtent", new ObjectCompareResults(null, jdoGetstorageExtent_(obj)));
    }
    else if (jdoGetstorageExtent_(this) != null && jdoGetstorageExtent_(obj) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo - Diff = storageExtent");
      results.addNestedResults("storageExtent", new ObjectCompareResults(jdoGetstorageExtent_(this), null));
    }
    else if (jdoGetstorageExtent_(this) != null || jdoGetstorageExtent_(obj) != null)
    {
      ObjectCompareResults r = jdoGetstorageExtent_(this).compareJdo(jdoGetstorageExtent_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
        results.addNestedResults("storageExtent", r);
    }

        return results;
    }

    /**
     * Compare this object with another and return the ObjectCompareResults for merging (for Reconciliation).
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this object with another and return the ObjectCompareResults for merging (for Reconciliation).
     *
     * This is the non-API method -- looks up to see if this object pair has not been compared (refMap)
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

      if (refMap.get(this, o) != null)
      {
          // Object already compared in the refMap.
          return new ObjectCompareResults(this, o);
      }

      LocalFileSystemJdo obj;

      // Retrieve comp diffs of its superclass attributes
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      try
      {
          obj = (LocalFileSystemJdo)o;
      }
      catch(Exception e)
      {
          return results;
      }

      // Include nested objs

   if (jdoGetstorageExtent_(this) == null && jdoGetstorageExtent_(obj) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo - Diff = storageExtent");
      results.addNestedResults("storageExtent", new ObjectCompareResults(null, jdoGetstorageExtent_(obj)));
    }
    else if (jdoGetstorageExtent_(this) != null && jdoGetstorageExtent_(obj) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo - Diff = storageExtent");
      results.addNestedResults("storageExtent", new ObjectCompareResults(jdoGetstorageExtent_(this), null));
    }
    else if (jdoGetstorageExtent_(this) != null || jdoGetstorageExtent_(obj) != null)
    {
      ObjectCompareResults r = jdoGetstorageExtent_(this).compareJdoForMerge(jdoGetstorageExtent_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())
        results.addNestedResults("storageExtent", r);
    }

        return results;
    }

    /*
     * Determine if there is an existing object with the same GUID as this Jdo and a non-zero
     * version.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {

        // Version 0 rows are excluded, so this is true only when some non-zero version with this
        // guid exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        paramList.add(com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetguid_(this));

        return runQuerySingle(filter,
                            paramDecl,
                              paramList,
                              LocalFileSystemJdo.class,
                              ctx.getPersistenceManager(),
                              true) != null;
    }
    // framework code

    static Class classForName(String s) {

        // A missing class is turned into NoClassDefFoundError, so a bad name in the static block
        // fails class initialisation rather than returning null.
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * The fixed serialVersionUID lets existing serialized instances still be read. Changing it, or
     * changing the serial shape of the fields, makes older streams fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID;
    private static int jdoInheritedFieldCount;
    static Class fileSystemJdoClass;
    private static String jdoFieldNames[];
    private static byte jdoFieldFlags[];
    static Class storageExtentJdoClass;
    private static Class jdoPersistenceCapableSuperclass;
    private static Class jdoFieldTypes[];
    static Class localFileSystemJdoClass;

    static {

        serialVersionUID = -7878282049701263743L;
        // The inherited count is read from FileSystemJdo before registerClass runs, because every
        // field number this class hands out is offset by it.
        jdoInheritedFieldCount = FileSystemJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (fileSystemJdoClass != null
                ? fileSystemJdoClass
                : (fileSystemJdoClass=classForName("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")));
        jdoFieldNames = new String[] {
            "storageExtent_"
        };
        jdoFieldTypes = new Class[] {
            storageExtentJdoClass != null
            ? storageExtentJdoClass :
            (storageExtentJdoClass=classForName("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo"))
        };
        jdoFieldFlags = new byte[] {
            26
        };
        // Registration hands JDO the field metadata and a prototype built by the default
        // constructor, so that constructor must stay cheap and must not need a context.
        JDOImplHelper.registerClass(
                localFileSystemJdoClass != null ? localFileSystemJdoClass : (localFileSystemJdoClass=classForName("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo"))
        , jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new LocalFileSystemJdo());
    }

    /**
     * The new instance is bound to the given state manager, and its key fields are filled from the
     * object id before it is returned.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdostatemanager, Object obj) {

        LocalFileSystemJdo localfilesystemjdo = new LocalFileSystemJdo();
        localfilesystemjdo.jdoStateManager = jdostatemanager;
        localfilesystemjdo.jdoFlags = 1;
        localfilesystemjdo.jdoCopyKeyFieldsFromObjectId(obj);
        return localfilesystemjdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdostatemanager) {

        LocalFileSystemJdo localfilesystemjdo = new LocalFileSystemJdo();
        localfilesystemjdo.jdoStateManager = jdostatemanager;
        localfilesystemjdo.jdoFlags = 1;
        return localfilesystemjdo;
    }

    /**
     * This must equal the number of entries in jdoFieldNames plus the inherited count. Adding a
     * persistent field means adding an entry at the same index in jdoFieldNames, jdoFieldTypes and
     * jdoFieldFlags, a matching case in jdoReplaceField, jdoProvideField and jdoCopyField, and
     * raising this count.
     */
    protected static int jdoGetManagedFieldCount() {

        return 1 + FileSystemJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {

        // Field numbers are global across the class hierarchy. Numbers below
        // jdoInheritedFieldCount belong to FileSystemJdo and are passed up, so storageExtent_ is
        // field jdoInheritedFieldCount + 0.
        int j = i - jdoInheritedFieldCount;
        if (j < 0) {

            super.jdoReplaceField(i);
            return;
        }
        switch (j) {

            case 0:
                storageExtent_ = (StorageExtentJdo)jdoStateManager.replacingObjectField(this, i);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int ai[]) {

        for (int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);
    }

    public void jdoProvideField(int i) {

        int j = i - jdoInheritedFieldCount;
        if (j < 0) {

            super.jdoProvideField(i);
            return;
        }
        switch (j) {

            case 0:
                jdoStateManager.providedObjectField(this, i, storageExtent_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int ai[]) {

        for (int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);
    }

    protected void jdoCopyField(LocalFileSystemJdo localfilesystemjdo, int i) {

        int j = i - jdoInheritedFieldCount;
        if (j < 0) {

            super.jdoCopyField(localfilesystemjdo, i);
            return;
        }
        switch (j) {

            case 0:
                storageExtent_ = localfilesystemjdo.storageExtent_;
                return;
            default:

                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int ai[]) {

        LocalFileSystemJdo localfilesystemjdo = (LocalFileSystemJdo)obj;
        // Both instances must share the same non-null state manager. A mismatch gives
        // IllegalArgumentException, and a shared null gives IllegalStateException.
        if (localfilesystemjdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < ai.length; i++)
            jdoCopyField(localfilesystemjdo, ai[i]);
    }

    /**
     * With no state manager (a transient instance) the field is read directly. Otherwise an
     * unloaded field is fetched through the state manager, so code inside this class should read
     * storageExtent_ only through this accessor.
     */
    public static final StorageExtentJdo jdoGetstorageExtent_(LocalFileSystemJdo localfilesystemjdo) {

        if (localfilesystemjdo.jdoStateManager == null)
            return localfilesystemjdo.storageExtent_;
        int i = jdoInheritedFieldCount + 0;
        if (localfilesystemjdo.jdoStateManager.isLoaded(localfilesystemjdo, i))
            return localfilesystemjdo.storageExtent_;
        else
            return (StorageExtentJdo)localfilesystemjdo.jdoStateManager.getObjectField(localfilesystemjdo, i, localfilesystemjdo.storageExtent_);
    }

    /**
     * A managed instance is never assigned here directly. The state manager is given the old and
     * new value so it can record the change.
     */
    public static final void jdoSetstorageExtent_(LocalFileSystemJdo localfilesystemjdo, StorageExtentJdo storageextentjdo) {

        if (localfilesystemjdo.jdoStateManager == null) {

            localfilesystemjdo.storageExtent_ = storageextentjdo;
            return;
        } else {

            localfilesystemjdo.jdoStateManager.setObjectField(localfilesystemjdo, jdoInheritedFieldCount + 0, localfilesystemjdo.storageExtent_, storageextentjdo);
            return;
        }
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
            throws IOException {

        // jdoPreSerialize is called before default serialization so the state manager can prepare
        // managed fields that may not be loaded yet.
        jdoPreSerialize();
        objectoutputstream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectinputstream)
            throws IOException, ClassNotFoundException {

        objectinputstream.defaultReadObject();
    }
}
