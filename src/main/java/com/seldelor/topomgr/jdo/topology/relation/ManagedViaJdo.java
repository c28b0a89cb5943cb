package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ManagedVia;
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

public class ManagedViaJdo extends RelationshipJdo implements ManagedVia, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(ManagedViaJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ManagedVia";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /** Constructor */
    public ManagedViaJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // A null guid means a new object, and a fresh unique id becomes its GUID.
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

            // set createdBy.
            if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            }else{
                setCreatedBy("system");
            }
            // On creation, the last modifier is the creator and the modification time is now.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is logged and not rethrown, so the object is returned with only the
            // fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This no-argument form is used by jdoNewInstance and by class registration below. It only
     * sets the attribute priority cache.
     */
    public ManagedViaJdo() {
        setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ManagedViaJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ManagedViaJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ManagedViaJdo.class, ctx.getVersion(), ctx);
    }

    //------------------------------------------------------------------------------
    // Methods
    //------------------------------------------------------------------------------

    /**
     * Returns a map of all of the native attributes for this object.
     *
     * @return java.util.Map
     **/
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * The display name for this relationship is its type.
     * If type is not set, will generate as rule 0.
     *
     * @return String
     *
     * @throws AttributeNotSetException If required information for forming the REFDES is not present.
     **/
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The type alone is the display name when it is set and non-empty. Otherwise naming rule 0
        // is tried, and an empty result there throws AttributeNotSetException.
        if  (hasType()) {
            str = "" + getType();
        } else {
           attrNotSet = true;
        }
        
        if ((attrNotSet) || ((str == null) || (str.equals("")))) {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        // The name is passed through purifyString with 192, the same limit applied to the type key
        // in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Returns an empty string when type is not set, and generateDisplayName then throws.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if  (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (disabledExist == false)) {
            log_.debug("attribute type is disabled and not set");
        } else if (((disabled) && ((disabledExist == true)))  || ((attrNotSet) || ((str == null) || (str.equals(""))))) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        disabled = true;
        if  (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (disabledExist == false)) {
            log_.debug("attribute source is disabled and not set");
        } else if (((disabled) && ((disabledExist == true)))  || ((attrNotSet) || ((str == null) || (str.equals(""))))) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        disabled = true;
        if  (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (disabledExist == false)) {
            log_.debug("attribute target is disabled and not set");
        } else if (((disabled) && ((disabledExist == true)))  || ((attrNotSet) || ((str == null) || (str.equals(""))))) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * persistJDO - another helper for the persist methods.  This one takes an applicationModel
    ** object as a parameter.
     * @param obj The ManagedVia object to be persisted.
     * @param ctx TopologyActionContext
     * @return the persisted ManagedViaJdo, null if errors occur.
     */
    public static ManagedViaJdo persistJdo(ManagedVia obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
        ManagedViaJdo returnValue = null;

       // A fresh map is passed, so the source token mappings gathered during this call are not
       // returned to the caller.
       returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * persistJDO(entity, ctx) with the stkn parameters added
    */
    public static ManagedViaJdo persistJdo(ManagedVia obj,
                                           Map stknGuidMap,
                                           TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        List guidMap;
        HashMap dependencyMap = new HashMap(13);

        guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
              // Any failure in guid computation, merging or correlation is logged and reported
              // as a MissingKeyException, so nothing is persisted from a null or partial
              // guidMap.
              guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

              // Merging runs only when both reconciliation flags are on and naming matched more
              // than one stored master. With zero or one master there is nothing to merge.
              if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                  List masterGuids = getGuidMasters(obj,guidMap);
                  if ( (masterGuids != null) && masterGuids.size()>1) {
                      // create true JDO objects to pass to mergeCIs
                      ArrayList masterJdos = new ArrayList();
                      for ( int masterCount = 0;  masterCount<masterGuids.size(); masterCount++) {
                          Guid aMasterGuid = (Guid) masterGuids.get(masterCount);
                          // A master that is not found leaves a null entry, which the merge loop
                          // skips.
                          BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                          masterJdos.add(masterCount, aMasterJdo);
                      }
                      // Here we know that we have at least two masters
                      // The merge routine need to determine a durable guid
                      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                      if (durableJdo != null) {
                      // the remaining masters are the transient ones
                      // Durable guid is first in the guid list placed in the result map
                      masterJdos.remove(durableJdo);
                      GuidResult gResult = getGuidResult(guidMap, obj);
                      // gResult is the GuidResult associated with obj
                      List guids = gResult.getGuidList();
                      Guid durableGuid = durableJdo.getGuid();
                      // The durable GUID is moved to index 0 of obj's guid list, and any earlier
                      // copy is removed so it is not listed twice. For example, [g1, g2, g3] with
                      // durable g2 becomes [g2, g1, g3].
                      guids.remove(durableGuid);
                      guids.add(0, durableGuid);

                      for ( int transientCount = 0; masterJdos != null && transientCount<masterJdos.size(); transientCount++) {

                          BaseJdo transientJdo = (BaseJdo) masterJdos.get(transientCount);
                          if (transientJdo != null)  {
                              // Each transient master is merged into the durable one. The changes
                              // go into updateMap and are written with the rest of this object's
                              // updates below.
                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                          }
                      }
                      }
                  }
              }

              // correlateGuids runs after the reorder above, so the durable GUID is already first
              // in the list.
              if (props.getTopomgrGuidAliasing()) {
                  correlateGuids(guidMap, ctx.getVersion());
              }
        } catch (Throwable ex) {
            // Computing Guid Results failed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Changes for obj are collected in updateMap first and applied by updatePersistentStore
        // next.
        ManagedViaJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //  Update guid_aliases table once all objects have been saved
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // This uses the persistence manager's own JDBC connection. It is closed in finally
            // even when updateGuids fails, and a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // close the connection
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * persistJdo - finds or creates the jdo for the given object and records its updates.
     *
     * @param ctx The TopologyActionContext context object
     * @param updateMap a JdoUpdateMap object
    */
    public static ManagedViaJdo persistJdo(ManagedVia obj, 
                                           List guidMap,
                                           TopologyActionContext ctx, 
                                           Set processedObjs, 
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // A new JDO needs a top GUID from the naming results. Without one the object cannot be
        // keyed, and MissingKeyException is raised.
        if (existingJdo == null) {
            // existing jdo was not found, create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            ManagedViaJdo jdo = new ManagedViaJdo(masterGuid, ctx);
            //if the object is being created by the MSS, check for the
            //source token and update the map if necessary
            try {
                // stknGuidMap holds two kinds of entry. A source token maps to the single GUID of
                // the object carrying it, while the empty-string key collects a Set of GUIDs for
                // every object that arrived without a token. Readers of the map must expect both
                // value types.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        // The set is changed in place; removing and re-putting it stores the same
                        // instance again.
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // adding object to the update map - UPDATE
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // existing jdo was found, update it
            // adding object to the update map - UPDATE
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // get the string of priorities from the existing jdo.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
                
            //if the object is being created by the MSS, check for the
            //source token and update the map if necessary
            try {
                // This is the same source token bookkeeping as for a new JDO, but it records the
                // GUID of the JDO already found.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
            // A JDO found while flagged deleted is revived by this request.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
                
            // set also the priority of the jdo
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. If the found JDO is this class or a subclass, it is updated
            // in place. If it is a superclass instance, it is replaced by a ManagedViaJdo with the
            // same GUID and key. If its class is unrelated, only an error is logged.
            if (ManagedViaJdo.class.isAssignableFrom(existingJdo.getClass()) ) {                
                try {
                    ((ManagedViaJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is rewritten only when it differs, so an unchanged object adds no runId
                // update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(ManagedViaJdo.class) ) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ManagedViaJdo jdo;
                try {
                    jdo = new ManagedViaJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a key from the GUID and the request version. The
                    // existing key is put back so the morphed JDO keeps the identity of the row it
                    // replaces.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Inherited fields are copied before morphJdo, so the new JDO holds the stored
                // values before obj's values are applied to it.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Nothing is updated for an unrelated class. The lookup below then finds that JDO,
                // and the failed cast turns into GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString
                               ("Jdo.E.19",
                                new Object[]{existingJdo.getGuid().toString(),"ManagedViaJdo", 
                                             existingJdo.getClass().getName()
                                }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // check (and log errors if) only the jdo that is from the same class as the obj can be returned
        ManagedViaJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The JDO is looked up again instead of reusing a local, so the caller gets the
            // instance that now holds this GUID after the steps above, such as a newly created JDO
            // tracked in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ManagedViaJdo)bjdo;
        // we found one in the db, but there is a guid clash
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // Let's throw it up for the caller.
            try{
              // getGuid is called only for its exception. A found JDO without a readable GUID ends
              // with a logged error and a null return; otherwise the class clash reaches the
              // caller as GuidExistsException.
              bjdo.getGuid();
              throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }  
        
        // A null result is logged, not thrown. The test lookup is run and its return value is
        // ignored.
        if (objToReturn == null || !(objToReturn instanceof ManagedViaJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ManagedViaJdo" }));
        }

        return objToReturn;
    }

    /**
     * persistJdo3 - persists the object using the given source token map.
     * @param obj ManagedVia toplogy object
     * @param ctx TopologyActionContext
     * @param stknGuidMap map of source tokens to GUIDs
     * @return ManagedViaJdo
    */
    public static ManagedViaJdo persistJdo3(ManagedVia obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
        ManagedViaJdo returnValue = null;

        // The caller's map is passed through, so the caller sees the source token mappings
        // recorded during the persist.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
        return returnValue;

    }

    /**
     * Returns null both when obj has no GUID and when reading the GUID fails.
     */
    public static BaseJdo getJdoByGuid(ManagedVia obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || ((obj.getGuid() == null)))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;            
        }
    }

    /**
     * getJdo - Gets the BaseJdo object associated with the given object.  This is used as a
     * helper method to find the target objects for a dependency.
     *
     * @param obj The ManagedVia object.
     * @param ctx The TopologyActionContext to use for the update.
    **  @param updateMap JdoUpdateMap object for tracking updates
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo getJdo(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap;

        guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Computing Guid Results failed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Naming failures are logged and reported as not found rather than thrown.
            return null;
        }

        // If there is no master GUID but a top GUID exists, null is returned. If there is neither,
        // the object cannot be keyed and MissingKeyException is raised.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Store errors are likewise logged and reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * findJdo - Gets the BaseJdo object associated with the given object.
     * First checks the given guidMap and updateMap.
     *
     * @param obj The com.seldelor.platform.model.topology.relation.ManagedVia object.
     * @param guidMap The GUID Result object returned by a NamingUtility.
     * @param ctx The TopologyActionContext to use for the update.
     * @param updateMap The JdoUpdateMap object for the update.
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo findJdo(ManagedVia obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look in the updateMap (navigate all recent objs from previous import cycles)
        Set updatedJdos = updateMap.getJdos();
        // In-flight JDOs are matched by the top GUID before the store is queried. An entry whose
        // GUID cannot be read is logged and skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by master GUID, not the top GUID. Without a master GUID, null is
        // returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;

        // Not in the current propagation cycle, look in the persistent store
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * findJdo - Gets the BaseJdo object associated with the given object.
     * First checks the given updateMap to key compare and then checks the persistent store 
     * looking using the keys, the updateMap, and using this classes getJdo() method.
     *
     * @param obj The com.seldelor.platform.model.topology.ManagedVia object.
     * @param ctx The TopologyActionContext to use for the update.
     * @param updateMap The JdoUpdateMap object for the update.
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo findJdo(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // use the keys from ctx and updatedJdos
        boolean missingKey = false;
        // The class-specific key search runs first, then the generic relationship search.
        // MissingKeyException escapes only when both searches lack keys; if only the generic
        // search lacks them, null is returned.
        try{
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try{
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.ManagedVia");
            return null;
        }
    }

    /**
     * findSpecificJdo - Gets the BaseJdo object associated with the given object.
     * First checks the given updateMap to key compare and then checks the persistent store 
     * looking using the keys, the updateMap, and using this classes getJdo() method.
     *
     * @param obj The com.seldelor.platform.model.topology.relation.ManagedVia object.
     * @param ctx The TopologyActionContext to use for the update.
     * @param updateMap The JdoUpdateMap object for the update.
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo findSpecificJdo(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try{
            // Look in the updateMap (navigate all recent objs from previous import cycles)
            Set updatedJdos = updateMap.getJdos();
            // objKeys is built once and reused for every entry. It is cleared in finally whether
            // or not a match is found.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only ManagedViaJdo entries are compared; other JDO kinds in updateMap are passed
                // over.
                if (((j instanceof ManagedViaJdo)) && 
                    ((ManagedViaJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) //same key values
                return j;
            }
            
            // Not in the current propagation cycle, now look in the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

            return null;
        } finally {
            // Garbage Collection
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * findJdoTest - Gets the BaseJdo object associated with the given object.
     * First checks the given updateMap to keys and then checks the persistent store 
     * looking using the keys to call with the generic findJdoTest() 
     * which will then call the slower getJdo() to ask the persistent store for the BaseJdo.
     *
     * @param obj The com.seldelor.platform.model.topology.ManagedVia object.
     * @param ctx The TopologyActionContext to use for the update.
     * @param updateMap The JdoUpdateMap object for the update.
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo findJdoTest(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // use the keys from ctx and updatedJdos
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * findSpecificJdoTest - Gets the BaseJdo object associated with the given object.
     * First checks the given updateMap using sameJdoTest() and then checks the persistent store 
     * using this classes getJdo() method.
     *
     * @param obj The com.seldelor.platform.model.topology.ManagedVia object.
     * @param ctx The TopologyActionContext to use for the update.
     * @param updateMap The JdoUpdateMap object for the update.
     * @return BaseJdo, null is returned if the BaseJdo could not be found.
     * @exception MissingKeyException is thrown if the GUID could not
     * be determined.
    */
    public static BaseJdo findSpecificJdoTest(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Look in the updateMap (navigate all recent objs from previous import cycles)
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if (((j instanceof ManagedVia)) && ((ManagedViaJdo)j).sameJdoTest(obj, ctx, updateMap)) //same key values
                return j;            
        }
        
        // Not in the current propagation cycle, now look in the persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }
    
    /**
     * All three keys, type, target and source, must be present in objKeys and equal this JDO's
     * latest value. A missing key counts as a mismatch. findLatestValue is given the current field
     * as fallback.
     */
    public boolean sameJdo(ManagedVia obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)  {
        // compare each key
        boolean notSame = false;

        if (notSame == false) { //begin checking key fields for null.
            
            if (objKeys.get("type") != null) {
                String objVal = (String)(objKeys.get("type"));
                String jdoVal = 
                    (String)findLatestValue(this, "type", 
                                            this.jdoGettype_(this), updateMap);
                if (!(stringCompare(objVal,jdoVal))) {
                    notSame = true;
                }	
            } else {
                notSame = true;
            }
        }
        
        if (notSame == false) { //begin checking key fields for null.
            
            if (objKeys.get("target") != null) {
                Guid objVal = (Guid)(objKeys.get("target"));
                Guid defaultVal = null;
                // A target that cannot be read gives a null fallback, which never equals the
                // non-null key value.
                try{defaultVal = getTarget().getGuid();}catch(AttributeNotSetException ex){}
                Guid jdoVal = (Guid)findLatestValue(this, "target",
                                                    defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (notSame == false) { //begin checking key fields for null.
            
            if (objKeys.get("source") != null) {
                Guid objVal = (Guid)(objKeys.get("source"));
                Guid defaultVal = null;
                try{defaultVal = getSource().getGuid();}catch(AttributeNotSetException ex){}
                Guid jdoVal = (Guid)findLatestValue(this, "source",
                                                    defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike sameJdo, a key that is not set on obj is skipped rather than counted as a mismatch.
     * An attribute that cannot be read counts as a mismatch and is logged.
     */
    public boolean sameJdoTest(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException  {
        boolean notSame = false;
        if (notSame == false) { //begin checking key fields for null.
            try {
                if (obj.hasType()) {
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", this.jdoGettype_(this), updateMap);
                    if (!(stringCompare(objVal,jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, 
                                                                                                        jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "type"}), new Exception());
                notSame = true;
            }		
        }
        
        if (notSame == false) {
            try {
                if (obj.hasTarget()) {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try{defaultVal = getTarget().getGuid();}catch(AttributeNotSetException ex){}
                    Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
                notSame = true;
            }
        }
        
        if (notSame == false) {
            try {
                if (obj.hasSource()) {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try{defaultVal = getSource().getGuid();}catch(AttributeNotSetException ex){}
                    Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * getJdoKeys - returns the key attributes from this class
     * and its superclass in a Map or HashMap.
     */
    public static Map getJdoKeys(ManagedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes set on obj are added. An unset one is left out, which sameJdo treats as
        // no match. Type is stored through purifyString with 192, the same limit used for display
        // names.
        Map keys = new HashMap(13);
        try {
            if  (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "type"}), new Exception());
        }
        try {
            if  (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
        }
        try {
            if  (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
        }
        return keys;
    }
    
    /**
     * similarJdo(BaseJdo obj) returns true if all key attributes of obj
     *   match key attributes of the instance the method is called on
     */
    public boolean similarJdo(ManagedViaJdo obj)  {
        // This compares stored fields directly, not pending updates in an update map. A null or
        // unreadable key on either side makes the pair dissimilar.
        if (obj == null )
            return false;  
        
        boolean notSimilar = false;
        if (notSimilar == false) {            
             if ((jdoGettype_(this) == null) || (jdoGettype_(obj) == null)) { 
                 // 1) this class type attribute is null, 2) obj attribute is null
                 notSimilar = true;             }
             else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                 notSimilar = true;             }
        }
        if (notSimilar == false) {            
            try {
                if ((jdoGettarget_(this) == null) || (jdoGettarget_(obj) == null)) {
                    // 1) this class target attribute is null, 2) obj attribute is null
                    notSimilar = true;
                } else if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {            
            try {
                if ((jdoGetsource_(this) == null) || (jdoGetsource_(obj) == null)) {
                    // 1) this class source attribute is null, 2) obj attribute is null
                    notSimilar = true;
                } else if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * updateJdoByObj - Updates a PCJ object off of a BIM Object of
     * the same type.  This method should recursively update parent
     * class JDO objects.  When this method completes, it will have
     * updated the changed fields on the IBaseJdo object.
     *
     * @param obj The com.seldelor.platform.model.ManagedVia object.
     * @param guidMap The GUID Result object returned by a NamingUtility.
     * @param ctx The TopologyActionContext to use for the update.
     * @param processedObjs The set of objects that have already been processed.
    **  @param updateMap JdoUpdateMap object which is used to track which updates
    **      need to be applied.
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#updateJdoByObj
    */
    public void updateJdoByObj(ManagedVia obj,
                               List guidMap,
                               TopologyActionContext ctx, 
                               Set processedObjs, 
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String origAttrPrios)
        throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();

        // The updateMap will be used to capture the classes of the objects being updated
        // so grab it here
        ArrayList classNames = updateMap.getClassNames();  
        // The class name is recorded before the processed-objects check, so it is listed even when
        // this object is skipped. When apc_ is null, the data source id stays -99999 and the
        // parsed map stays empty.
        classNames.add(OBJECT_CLASS_NAME);  

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            // Transform the incoming mssGuid into a data source id.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    
            // Parse the existing priorities map.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(origAttrPrios);
        }
        
        // skip objects that were already processed
        if (processedObjs.contains(obj)) return;


        try {
            String bidiFormat = null; // Stores the BIDI Format 
                                      //(Format specified in the object takes precedence, followed by normalization format specified in request, followed by auto detection)  
            boolean endLookup = false;  // Flag whether we need to continue to lookup the BIDI Format 
            boolean bidiTransform = true; // Flag whether we need to do BIDI Transformation
            // Get any BIDI Format or BIDI Flag attributes which may have been set on the JDO already
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            
            // Parse ManagedVia for BIDI Flag and BIDI Format 
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) { // format
                    endLookup = true;
                    if (bidiFormat == null) { //Format already on the JDO takes precedence, followed by Format set on object.
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    
                } else if (bidiFlag == 1) { // automatic
                    endLookup = true;
                    // Parse record  Format from the Attribute  
                    if (bidiFormat == null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);// Parse record from incoming Object
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    // No search for BIDI Format since either transformations will not be done, 
                    // or BIDI Format has not been determined and needs to be left as null.
                    
                    endLookup = true;
                    bidiTransform = false;            
                }
            }
            
            if (!endLookup) { // If BIDI Format could not be determine by this point, then process contextual settings specified by request.  
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                
                if (ctxBidiFormat == null) { //Normalization format specified in request
                    bidiTransform = false; 
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            
            // Verify results for saving
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx,
                                 processedObjs, updateMap, stknGuidMap, origAttrPrios);

        } catch (Exception ex) {
            // The two declared exceptions pass through unchanged. Any other failure is logged and
            // rethrown as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyErr and GuidExistsErr are the only exceptions defined to throw
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        //recursively copy up hierarchy and up relations
        super.copyJdo(copyToJdo, updateMap);

        // Inherited fields are already copied by the time a target of another class is detected,
        // and that case is only logged. This class has no fields of its own to copy.
        if (!(copyToJdo instanceof ManagedViaJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ManagedViaJdo jdo = (ManagedViaJdo)copyToJdo;
    }
    
    /**
     * removeJdoRefs - Removes all refs the BaseJdo object that has a relationship to this BaseJdo
     * @param ctx The TopologyActionContext to use for the update.
     **/
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    /**
     * removeJdoRefs - Removes all refs the BaseJdo object that has a relationship to this BaseJdo
     * @param ctx The TopologyActionContext to use for the update.
     **/
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * deleteJdoRefs - flag refs on the object that has a relationship to this BaseJdo as 'deleted'
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs - flag refs on the BaseJdo that has a relationship to this BaseJdo as 'deleted'
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * restoreJdo - restores this object from the 'deleted' state.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records pairs already compared. A repeated pair gets a fresh result instead of
     * recursing again, which stops cycles between related JDOs.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // skip pairs that were already compared
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);
        
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);         
        try {
            ManagedViaJdo obj = (ManagedViaJdo)other;
        } catch (Exception ex) {
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * This uses the same repeated-pair guard as compareJdo.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // skip pairs that were already compared
        if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);         
        try {
            ManagedViaJdo obj = (ManagedViaJdo)other;
        } catch (Exception ex) {
        }
        return results;
    }

    /**
     *  versionedJdoExists(TopologyActionContext) - returns true if a jdo with the same relationship
     *      guid exists and has a none zero relationship version in the topology database
     *
     * @param ctx The TopologyActionContext to use for the update.
    */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Check if this Guid has previously resided on the topology database

        String filter = "guid_ == guidParam && version_ != 0";
        // The filter matches rows with this GUID and a version other than 0. The GUID is bound
        // through guidParam as a String.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        Object result = runQuerySingle(filter, paramDecl, paramList,  
                                       ManagedViaJdo.class, 
                                       ctx.getPersistenceManager(), true);

        return (result != null);
    }

    // JDO enhancement metadata
    static Class relationshipJdoClass;
    static Class managedViaJdoClass;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static final long serialVersionUID = -5091074464480532422L;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // This class declares no persistent fields of its own. Its field arrays are therefore
        // empty, and every managed field index belongs to RelationshipJdo.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ? relationshipJdoClass
                                           : (relationshipJdoClass = classForName
                                           ("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // A no-argument instance is registered so the JDO runtime can create new instances through
        // jdoNewInstance.
        JDOImplHelper
            .registerClass(managedViaJdoClass != null ? managedViaJdoClass
                           : (managedViaJdoClass = classForName
                           ("com.seldelor.topomgr.jdo.topology.relation.ManagedViaJdo")),
                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                    new ManagedViaJdo());
    }

    /**
     * A missing class is turned into NoClassDefFoundError, so static initialization fails instead
     * of leaving a null class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        ManagedViaJdo jdo = new ManagedViaJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ManagedViaJdo jdo = new ManagedViaJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {
        // Indexes below the inherited count go to RelationshipJdo. Any other index is invalid
        // because this class adds no fields. For example, with 12 inherited fields, 0 to 11 are
        // delegated and 12 throws.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
        } else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int i) {
        // This follows the same delegation rule as jdoReplaceField.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
        } else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(ManagedViaJdo jdo, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
        } else
            throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        ManagedViaJdo jdo = (ManagedViaJdo)other;
        // Both objects must share the same state manager, and it must not be null. other must be a
        // ManagedViaJdo or the cast fails.
        if (jdo.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoCopyField(jdo, fieldNumbers[i]);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization so the persistent fields are loaded
        // before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
