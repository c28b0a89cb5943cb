package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.PluggedInto;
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
 * Concrete JDO class for representing 'PluggedInto' objects in the
 * database.
 */

public class PluggedIntoJdo extends RelationshipJdo implements PluggedInto, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(PluggedIntoJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.PluggedInto";



    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.relation.PluggedInto";
    }

    /**
     * A null guid gets a newly generated one. Any exception during setup is logged and not thrown,
     * so the object can come back partly initialised.
     */
    public PluggedIntoJdo(Guid guid, TopologyActionContext ctx) {

      try {

          Guid rtnGuid = null;

          if (guid == null) {
              rtnGuid = constructGuid(IdGenerator.generateUniqueId());
              this.setGuid(rtnGuid);

          }
          else {
            rtnGuid = guid;
            this.setGuid(rtnGuid);
          }

          // The pk combines the GUID with the context version.
          this.setPk(constructPk(rtnGuid, ctx.getVersion()));
          setVersion(ctx.getVersion());
          setRunId(ctx.getRequestContext().getRunId());
          setPriority(ctx.getRequestContext().getPriority());
          setDeleted(false);

          // Only a regular user's name is recorded. No session, or a non-regular user, records
          // "system".
          if (ctx.getSessionContext() != null &&
              ctx.getSessionContext().isRegularUser()) {
              setCreatedBy(ctx.getSessionContext().getUserName());
          }
          else {
              setCreatedBy("system");
          }

          // The last modifier starts as the creator.
          setLastModifiedBy(getCreatedBy());
          setLastModifiedTime(System.currentTimeMillis());
          this.setAttrPrioCache();
      } catch (Exception ex) {
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

    /*
     * JDO classes must have a no-arg constructor.
     */
    public PluggedIntoJdo()
    {
        super();
        // The cache is also set here because the JDO runtime creates instances through this
        // constructor in jdoNewInstance and at registration.
        this.setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(PluggedIntoJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();

       return getAllWithRunId(PluggedIntoJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Executes a JDOQL query to do deletes needed by garbage collection.
     * @param ctx a valid TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(PluggedIntoJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        // nothing to add here.
        return m;
    }

    /*
     * Builds the display name from the type; falls back to naming rule 0
     * when the type is not set.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // The type is used when set and non-empty. Otherwise naming rule 0 is tried, and an empty
        // result throws AttributeNotSetException.
        if (hasType()) {

           str = "" + getType();
        }
        else {
            attrNotSet = true;
        }

        if (!attrNotSet && str != null && ! str.equals("")) {
            name = name + str;
        }
        else {
            log_.debug("attribute type not set");
            name = this.generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);

    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        // Returns an empty string when no part is appended, and the caller turns that into
        // AttributeNotSetException.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        if (hasType()) {

           str = "" + getType();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && disabledExist == false) {

            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }

        //-- Relationship --
        disabled = true;
        if (hasSource()) {

            str = "" + getSource().getGuid();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && disabledExist == false) {

            log_.debug("attribute source is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" +  str;
        }

        //-- Relationship --
        disabled = true;
        if (hasTarget()) {

            str = "" + getTarget().getGuid();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && disabledExist == false) {

            log_.debug("attribute target is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" +  str;
        }

           return name;

    }

    /**
     * persistJdo for a PluggedInto creates (if needed) and populates
     * a Jdo with the relevant data from the given model object.
     *
     * @param obj the model object.
     * @param ctx a valid TopologyActionContext
     * @return the Jdo version of <code>obj</code>.
     */
    public static PluggedIntoJdo persistJdo(PluggedInto obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // A fresh map is passed, so the source-token mappings collected during the call are
        // dropped when it returns.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.PluggedInto, TopologyActionContext)");
        // create a Map to hold any StknId to GUID mappings found from processing the model object

        PluggedIntoJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.PluggedInto, TopologyActionContext)");
        return returnValue;
    }

  /**
   * persistJdo for a PluggedInto creates (if needed) and populates
   * a Jdo with the relevant data from the given model object.
   *
   * @param obj the model object.
   * @param stknGuidMap a Hash Map<String> which maps an object's StknId to its GUID
   * @param ctx a valid TopologyActionContext
   * @return the Jdo version of <code>obj</code>.
  */
  public static PluggedIntoJdo persistJdo(PluggedInto obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.PluggedInto, Map, TopologyActionContext)");


        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap mergeThese = new JdoUpdateMap();

        try {
          // Any failure in guid computation, merging or correlation is logged and reported as a
          // MissingKeyException, so nothing is persisted from a null or partial guidMap.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            /* If the key is used by multiple masters, then merge those masters. */
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Masters are merged only when both reconciliation flags are on and more than one
                // master GUID is found.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // merge the other masters into the durable one, which becomes the first GUID
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The index keeps masterJdos aligned with masterGuids. A null entry stays
                        // in the list and is skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable jdo is taken out so that it is never merged into itself.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // List.remove drops the first occurrence and the add puts it at index 0. For
                    // example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge results go into mergeThese and are written together with this
                            // object's own updates by updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, mergeThese, 0, ctx);
                        }
                    }
                    }
                }
            }

            /* update database with GUID aliases */
            if (props.getTopomgrGuidAliasing()) {
                // Aliases are correlated before the object is persisted. The GUID table itself is
                // rewritten by updateGuids after the flush.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // processedObjs starts empty for each top-level call. mergeThese is the map that already
        // holds any master-merge updates, so this object's updates and the merge updates are
        // gathered in one JdoUpdateMap.
        PluggedIntoJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), mergeThese, stknGuidMap);
        // Writes everything queued in mergeThese. It must run after the persistJdo call above,
        // because until then the updates for this object exist only in the map.
        updatePersistentStore(mergeThese, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager. It is closed in the
            // finally block even if updateGuids throws, and a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.PluggedInto, Map, TopologyActionContext)");
        return jdo;
    }


    /**
     * persistJdo for a PluggedInto creates (if needed) and populates
     * a Jdo with the relevant data from the given model object.
     *
     * @param obj the model object.
     * @param processedObjs the set of objects that have already been
     * processed and should not be processed again.
     * @param stknGuidMap a Hash Map<String> which maps an object's StknId to its GUID
     * @return the Jdo version of <code>obj</code>.
    */
    public static PluggedIntoJdo persistJdo(
        PluggedInto obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {

        // This stays null for a new object. For an existing row it holds that row's stored
        // attribute priorities and is passed on to updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        PersistenceManager pm = ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {

            /*
             * No conflicting Guid exists, so we can create a new one (but keeping the version number)
             * and proceed to set fields & insert into the database.
             */
            Guid rtnGuid = getTopGuid(guidMap, obj);
            // A new row cannot be created without a top GUID.
            if (rtnGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            PluggedIntoJdo jdo = null;
            jdo = new PluggedIntoJdo(rtnGuid, ctx);

            try {
                // With a source token, the token maps to this GUID, and a later object with the
                // same token overwrites the entry. Objects without a token add their GUID to one
                // shared Set under a single common key. Readers of the map therefore get a Guid
                // for token keys and a Set for the common key.
                if (obj.hasSourceToken()) { 			// Target has an StknId
                    stknGuidMap.put(obj.getSourceToken(), rtnGuid); // Add it to the StknId map
                } else { 									// Target DOESN'T have StkId
                    if (stknGuidMap.containsKey("")) { 			// Check if the empty-string key exists in the map
                        Set s = (Set)stknGuidMap.get(""); 		// Get that set
                        s.add(rtnGuid); 						// Add this new guid to the set
                        stknGuidMap.remove(""); 				// Remove the old key
                        stknGuidMap.put("", s); 				// Insert the modified set into the map
                    } else { 									// Key doesn't exist, so create
                        Set s = new HashSet(); 					// it and add the set to the map
                        s.add(rtnGuid);
                        stknGuidMap.put("", s);
                    }
                } // end of StknId handler
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is queued before updateJdoByObj runs. findJdo scans updateMap by GUID
            // before the store, so later lookups for this GUID find this queued instance. That
            // includes the lookup at the end of this method, and nothing is in the store yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + rtnGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        else {
            // A no-op entry still puts the existing jdo into updateMap, so later findJdo calls for
            // this GUID take it from the map instead of reading the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            /*
             * existingJdo is non-null, meaning that there is a row in the database
             * with a Guid that our object will map to. The cases below are:
             *   1. That entry is marked as deleted.
             *   2. That entry corresponds to the same Java class (or a subclass).
             *   3. That entry corresponds to a superclass and must be morphed.
             */

            try {
                if (obj.hasSourceToken()) { 						// Target has an StknId
                    // Same token handling as for a new jdo, using the GUID of the existing row.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 	// Add id-guid pair to StknId-Guid map
                } else {											// Target doesn't have an StknId
                    if (stknGuidMap.containsKey("")) {				// Check if the empty-string key exists in the map
                        Set s = (Set)stknGuidMap.get("");			// Get that set
                        s.add(existingJdo.getGuid());				// Add this existing guid to the set
                        stknGuidMap.remove("");						// Remove the old key
                        stknGuidMap.put("", s);						// Insert the modified set into the map
                    } else {										// Key doesn't exist, so create it,
                        Set s = new HashSet();						// add the set to the map, then add
                        s.add(existingJdo.getGuid());				// the GUID to the new set
                        stknGuidMap.put("", s);
                    }
                } //end StknId handler
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A row marked deleted is revived by queueing deleted=false. It is not removed and
            // recreated.
            if (existingJdo.getDeleted() == true) {

              /*
               * If the entry is marked as deleted, we unmark that row here.
               */

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            }

            /*
             * Prioritization: if the request's priority value is lower than the one
             * stored, store the request's priority.
             */

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The smallest priority value seen is kept. With a stored value of 5, a request
                // with 3 writes 3, and a request with 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The row is this class or a subclass, so it is updated in place and keeps its object
            // identity.
            if (PluggedIntoJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                  // There is an entry with a matching Guid with the same Java class
                  // name, so map the columns from our new object to the row of the
                  // old object.
                    ((PluggedIntoJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is queued only when it differs, so a repeated run adds no update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

            }
            else if (existingJdo.getClass().isAssignableFrom(PluggedIntoJdo.class) ) {
            // There is an entry with a matching Guid but its java class name is
            // a superclass of our object. Since Java does not allow changing the
            // class of an object, a new jdo is created and the old one is morphed.


                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                PluggedIntoJdo jdo;

                try {
                    // The replacement keeps the old GUID and pk, so the morphed row keeps its
                    // identity. An unset attribute here becomes MissingKeyException.
                    jdo = new PluggedIntoJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk()); // Keeps the old one
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Old values are copied before morphJdo, and updateJdoByObj runs last, so incoming
                // values override the copied ones.
                existingJdo.copyJdo(jdo, updateMap); // Copy old stuff to new jdo.

                // Now, 'morph' the old object into the new one.
                    morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
                try {
                    // For an unrelated class only an error is logged and nothing is queued for
                    // this object.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "PluggedIntoJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

        }

        PluggedIntoJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {

            // The lookup is repeated so that every branch above returns through one path. If the
            // row found is of an unrelated class, the cast fails and the catch below throws
            // GuidExistsException for the existing row.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (PluggedIntoJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
               Guid g = bjdo.getGuid();
               throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        /*
         * Sanity checking code - make sure cast works.
         */
        if (objToReturn == null || ! (objToReturn instanceof PluggedIntoJdo)) {
            // findJdoTest repeats the lookup through sameJdoTest, which logs each mismatching
            // attribute, before the generic error is logged.
            BaseJdo jdo = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "PluggedIntoJdo" } ));
        }

        // This may be null when neither lookup produced a PluggedIntoJdo.
        return objToReturn;

    }

  /*
   * Very similar to the persistJdo method above, this just overloaded to take in an extra argument.
   */

    public static PluggedIntoJdo persistJdo3(PluggedInto obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), so the caller's map receives the source-token
        // mappings.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.PluggedInto, TopologyActionContext, Map");
        PluggedIntoJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.PluggedInto, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieves an entry corresponding to a passed object via its Guid.
     * If the entry does not exist in the database, this function returns
     * null.
     *
     * @param obj the PluggedInto object.
     * @param ctx a valid TopologyActionContext.
     * @return the JDO object.
     */
    public static BaseJdo getJdoByGuid(PluggedInto obj, TopologyActionContext ctx)
    {
       try {

            // Returns null both when obj has no GUID and when the GUID is unset.
            if (!obj.hasGuid() || obj.getGuid() == null)
               return null;
            else
               return getJdoByGuid(obj.getGuid(), ctx);
       }
       catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

        }

        return null;

    }

    /**
     * Retrieves an entry corresponding to a passed object
     *
     * @param obj the PluggedInto object.
     * @param ctx a valid TopologyActionContext.
     * @return the JDO object.
     */
    public static BaseJdo getJdo(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Failure to compute GUIDs returns null here instead of throwing MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Without a master GUID the object is not stored yet. MissingKeyException is thrown only
        // if there is no top GUID either.
        if (masterGuid == null) {
            /* only throw the exception if there are no master guids */
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
           return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }



    /**
     * Looks for a row in the database corresponding to a passed
     * object. This is executed by a series of keys, with aliases.
     * In any case, if a row is found, it returns the row.
     *
     * @param obj the object to map to an entry, if it exists.
     * @param guidMap the Guid Map
     * @param ctx a valid TopologyActionContext
     * @param updateMap the Map of jdos to updates
     * @return a row corresponding to the object, or null if no such
     * row exists.
     */
    public static BaseJdo findJdo(PluggedInto obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // A top GUID is required even to search the pending updates.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check to see if we are already updating this jdo
        Set updatedJdos = updateMap.getJdos();
        // Jdos already queued in this run are checked first by GUID, because they may not be in
        // the store yet. A jdo whose GUID is unset is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid) == true) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // else check the persistent store

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store is searched by the master GUID, which can differ from the top GUID used for
        // the pending check. With no master GUID there is nothing stored to find.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Looks for a row in the database corresponding to a passed
     * object. This is executed by a series of keys, with aliases.
     * In any case, if a row is found, it returns the row.
     *
     * @param obj the object to map to an entry, if it exists.
     * @param ctx a valid TopologyActionContext
     * @param updateMap the Map of jdos to updates
     * @return a row corresponding to the object, or null if no such
     * row exists.
     */
    public static BaseJdo findJdo(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo = null;
        boolean missingKey = false;
        try {
          // The PluggedInto-specific match is tried first, then the generic relationship match.
          // MissingKeyException escapes only when both lack keys; if only one lacks keys the
          // result is null.
          jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null)
            return jdo;
        }
        catch (MissingKeyException mkex) {
          // keep going
          missingKey = true;
        }
        try {
          return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
          if (missingKey) // missing key in both
            throw new MissingKeyException("com.seldelor.platform.model.topology.relation.PluggedInto");
          return null; // missing key in only one
        }
    }

    /**
     * Looks for a row in the database corresponding to a passed
     * object. This is executed by a series of keys, with aliases.
     * In any case, if a row is found, it returns the row.
     *
     * @param obj the object to map to an entry, if it exists.
     * @param ctx a valid TopologyActionContext
     * @param updateMap the Map of jdos to updates
     * @return a row corresponding to the object, or null if no such
     * row exists.
     */
    public static BaseJdo findSpecificJdo(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        Map objKeys = null;
      try {
        Set updatedJdos = updateMap.getJdos();
        // Keys are read from obj once and reused for every queued candidate.
        objKeys = getJdoKeys(obj, ctx, updateMap);

        // Check to see if we are already updating this jdo
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();

          // Only PluggedIntoJdo candidates can match here, and they match on type, target and
          // source.
          if (j instanceof PluggedIntoJdo && 
                  ((PluggedIntoJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
              return j;
        }
        // else we check the persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
              return jdo;
        else
          return null;
      }
      finally {
        // destruct objKeys
          if (objKeys != null) {
              // The key map is cleared in the finally block, including when a lookup throws.
              objKeys.clear();
              objKeys = null;
          }
      }
    }

    /**
     * Looks for a row in the database corresponding to a passed
     * object. This is executed by a series of keys, with aliases.
     * In any case, if a row is found, it returns the row.
     *
     * @param obj the object to map to an entry, if it exists.
     * @param ctx a valid TopologyActionContext
     * @param updateMap the Map of jdos to updates
     * @return a row corresponding to the object, or null if no such
     * row exists.
     */
    public static BaseJdo findJdoTest(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo = null;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Looks for a row in the database corresponding to a passed
     * object. This is executed by a series of keys, with aliases.
     * In any case, if a row is found, it returns the row.
     *
     * @param obj the object to map to an entry, if it exists.
     * @param ctx a valid TopologyActionContext
     * @param updateMap the Map of jdos to updates
     * @return a row corresponding to the object, or null if no such
     * row exists.
     */
    public static BaseJdo findSpecificJdoTest(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        Set updatedJdos = updateMap.getJdos();

          // Check to see if we are already updating this jdo
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof PluggedInto && 
                ((PluggedIntoJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
          }
          // else we check the persistent store
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
                return jdo;
          else
            return null;
    }

    /**
     * Attempts to compare a PluggedInto object passed in by the CI sync
     * with the contents of a PluggedIntoJdo object from the database. The
     * purpose of this is to determine whether a sync has any effect on the
     * current in-database representation of a CI.
     *
     * @param obj the CI sync object whose contents we are checking against.
     * @return true if the contents of both objects seems to be the same.
     */
    public boolean sameJdo(PluggedInto obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {


        // All three keys must be present in objKeys, and each must equal the latest queued value
        // for that field, which falls back to this jdo's current value. A missing key means not
        // the same, so an object without a target or source never matches a queued jdo here.
        boolean notSame = false;

        // check attribute values to see if they are the same
        
        if (notSame == false) {
            if (objKeys.get("type") != null) {
                 
                 String objVal = (String)objKeys.get("type");
                 String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                 if (stringCompare(objVal, jdoVal) == false) {
                     notSame = true;
                 }
                             
            }
            else
                notSame = true;
        }
        if (notSame == false) {
            if (objKeys.get("target") != null) {

                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                // If this jdo's target is unset, the default stays null and findLatestValue
                // decides alone.
                try { defaultVal  = getTarget().getGuid(); } catch (AttributeNotSetException ex) {}
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal , updateMap);
                if (objVal.equals(jdoVal) == false) {

                    notSame = true;
                }

            }
            else
                notSame = true;
        }
        if (notSame == false) {
            if (objKeys.get("source") != null) {
             
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try { defaultVal  = getSource().getGuid(); } catch (AttributeNotSetException ex) {}
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal , updateMap);
                if (objVal.equals(jdoVal) == false) {
                    notSame = true;
                }
             
            }
            else
                notSame = true;
        }
      
        if (notSame == false)
            return true;

        return false;
    }

    /**
     * Same as sameJdo(), except that it reads the values from the object
     * and logs every mismatch.
     */
    public boolean sameJdoTest(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {


        // Unlike sameJdo, an attribute absent on obj is skipped here instead of counting as a
        // mismatch. Every mismatch is logged with a new Exception so that its stack trace shows
        // the call path.
        boolean notSame = false;

        // check attribute values to see if they are the same
        
        if (notSame == false) {
            try {
              if (obj.hasType()) {
                String objVal = purifyString(obj.getType(), 192);
                String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                
                if (stringCompare(objVal, jdoVal) == false) {
                  notSame = true;

                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                 
                }
              }
            } catch (AttributeNotSetException ex) {
                   // This code should never happen.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" } ), new Exception());
                notSame = true;
            }

        }
        try {
            if (notSame == false && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try { defaultVal  = getTarget().getGuid(); } catch (AttributeNotSetException ex) {}

                Guid jdoVal = (Guid)findLatestValue(this,  "target", defaultVal , updateMap);
                if (!objVal.equals(jdoVal)) {

                  notSame = true;

                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                 
                }

            }
        } catch (AttributeNotSetException ex) {
             // Again, shouldn't happen.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" } ), new Exception());
            notSame = true;
        }
        try {
            if (notSame == false && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try { defaultVal  = getSource().getGuid(); } catch (AttributeNotSetException ex) {}
                Guid jdoVal = (Guid)findLatestValue(this,  "source", defaultVal , updateMap);
                if (!objVal.equals(jdoVal)) {

                  notSame = true;

                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                 
                }

            }
       } catch (AttributeNotSetException ex) {
            // Again, shouldn't happen.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { OBJECT_CLASS_NAME, "source" } ), new Exception());
            notSame = true;
        }
       

        if (notSame == false)
            return true;

        return false;
    }


    public static Map getJdoKeys(PluggedInto obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      // Attributes that are not set are left out of the map, which makes sameJdo treat the object
      // as different. The type goes through the same purifyString call as in sameJdoTest.
      Map keys = new HashMap(13);

        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" } ), new Exception());
        }

        try {
            if (obj.hasTarget()) {
                keys.put("target",  obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" } ), new Exception());
        }

        try {
            if (obj.hasSource()) {
                keys.put("source",  obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" } ), new Exception());
        }

      return keys;

    }

    /**
     * Attempts to compare a PluggedIntoJdo object with the contents of another PluggedIntoJdo
     * object. The purpose of this is to determine whether we should overlay an
     * incoming object onto some in-database representation of a CI.
     *
     * @param obj the other PluggedIntoJdo object whose contents we are checking against.
     * @return true if the contents of both objects seems to be similar.
     */
    public boolean similarJdo(PluggedIntoJdo obj)
    {
        // This compares stored values of two jdos directly and does not consult queued updates. A
        // null argument, or a missing type, target or source on either side, means not similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        // check attribute values to see if they are the same
        if (notSimilar == false) {
            if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
                notSimilar = (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)));
            }
            else
                notSimilar = true;
        }
        if (notSimilar == false) {
            try {
                if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_(obj) != null))
                    notSimilar = !getTarget().getGuid().equals(obj.getTarget().getGuid());
                else
                    notSimilar = true;
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            try {
                if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_(obj) != null))
                    notSimilar = !getSource().getGuid().equals(obj.getSource().getGuid());
                else
                    notSimilar = true;
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (notSimilar == false)
            return true;

        return false;

    }

    /**
     * Updates this Jdo with the values of a CI object received from a CI sync.
     *
     * @param obj the object containing the source values.
     * @param guidMap the guidMap
     */
    public void updateJdoByObj(PluggedInto obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {

        updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the processedObjs check, so it is added on every call,
        // including calls that return early.
        classNames.add("com.seldelor.platform.model.topology.relation.PluggedInto");  // Give this className to the update map.

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;

        // parse the data source info from the db
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)  {
         incomingDataSourceId =  apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
      
        // An object already in processedObjs is left untouched. No bidi handling and no superclass
        // update run for it.
        if (processedObjs.contains(obj))
            return;

        try {

            // handle biDirectionFormat attribute

            String bidiFormat     = null;
            boolean endLookup     = false;
            boolean bidiTransform = true;

            // A format already stored on this jdo takes precedence over everything else.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            if (obj.hasBidiFlag()) {

                int bidiFlag = obj.getBidiFlag();

                // Flag 2 takes obj's own format. Flag 1 tries automatic detection. Flags 3 and 4
                // turn the transform off. With any of these flags the request context is not
                // consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag, or any other flag value, the request context format is used. When the
            // context has none, the transform is turned off.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // Only a verified format is written back to obj. Anything else, including null, clears
            // obj's format.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);


            // call super class update
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // This runs after obj's bidi format has been set or cleared.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,  updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Every other
            // exception is logged and replaced by a MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Copies the contents of one PluggedIntoJdo to another.
     *
     * @param copyToJdo the Jdo to copy onto.
     * @param updateMap the Map of updates
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {

        // Copy parent fields, if any.
        super.copyJdo(copyToJdo, updateMap);

        // This class has no persistent fields of its own, so only superclass fields are copied.
        if (! (copyToJdo instanceof PluggedIntoJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        PluggedIntoJdo jdo = (PluggedIntoJdo) copyToJdo;

    }

    /**
     * Removes all one-to-many/many-to-many relationships. Call this
     * before deleting a Jdo entry that can have any relationships.
     *
     * @param ctx a valid TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);

    }

    /**
     * Removes all one-to-many/many-to-many relationships. Call this
     * before deleting a Jdo entry that can have any relationships.
     *
     * @param ctx a valid TopologyActionContext
     * @param removedGuidSet Map to populate the removed relationships
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {

        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Deletes all one-to-many/many-to-many relationhip Jdos.
     *
     * @param ctx a valid TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {

        super.deleteJdoRefs(ctx);

    }

    /**
     * Deletes selected one-to-many/many-to-many relationhip Jdos.
     *
     * @param ctx a valid TopologyActionContext
     * @param removedGuidSet refs to objects that were removed
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {

        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Restores a JDO object - simply sets deleted to false
     *
     * @param ctx a valid TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx)
    {

        this.undelete();

    }

    /**
     * Compares two "topologically identical" PluggedInto JDO objects.
     *
     * @param o the PluggedInto to compare to.
     * @param includeDynamic compare dynamic values, if any.
     * @param includeDeep recursively compare dependent objects, if any.
     * @return a ObjectCompareResults object.
     *
     * @see ObjectCompareResults
     */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep)
     {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

    /**
     * Compares two "topologically identical" PluggedInto JDO objects.
     *
     * @param o the PluggedInto to compare to.
     * @param includeDynamic compare dynamic values, if any.
     * @param includeDeep recursively compare dependent objects, if any.
     * @param refMap the object map to keep track of compared objects
     * @return a ObjectCompareResults object.
     *
     * @see ObjectCompareResults
     */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep, TwoDimensionalMap refMap)
     {
        // A pair already recorded in refMap counts as a match without comparison, which keeps deep
        // comparisons from revisiting a pair.
        if (refMap.get(this, o) != null) {
           return new ObjectCompareResults(this, o); // match by default
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
          // Cast is just to test whether this can be cast
          PluggedIntoJdo obj = (PluggedIntoJdo) o;
        }
        catch (Exception ex) {
            // Type mismatch - return results
            return results;
        }

        return results;
    }

    /**
     * Compares two "topologically identical" PluggedInto JDO objects for a merge.
     *
     * @param o the PluggedInto to compare to.
     * @param includeDynamic compare dynamic values, if any.
     * @param includeDeep recursively compare dependent objects, if any.
     * @return a ObjectCompareResults object.
     *
     * @see ObjectCompareResults
     */
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep)
     {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

    /**
     * Compares two "topologically identical" PluggedInto JDO objects for a merge.
     *
     * @param o the PluggedInto to compare to.
     * @param includeDynamic compare dynamic values, if any.
     * @param includeDeep recursively compare dependent objects, if any.
     * @param refMap the object map to keep track of compared objects
     * @return a ObjectCompareResults object.
     *
     * @see ObjectCompareResults
     */
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep, TwoDimensionalMap refMap)
     {
        // A pair already in refMap counts as a match, as in compareJdo.
        if (refMap.get(this, o) != null) {
           return new ObjectCompareResults(this, o); // match by default
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
          // Cast is just to test whether this can be cast
          PluggedIntoJdo obj = (PluggedIntoJdo) o;
        }
        catch (Exception ex) {
            // Type mismatch - return results
            return results;
        }

        return results;
    }

   /**
    * Returns true if and only if a versioned instance of this object exists
    * @param ctx a valid TopologyActionContext
    * @return true if a versioned instance exists.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
       // Rows with version 0 are excluded. The parameter list and paramValues must stay in the
       // same order.
       String query = "guid_ == guidParam && version_ != 0";
       String params = "java.lang.String guidParam";
       List paramValues = new Vector();
       // must add the parameters to match the param list and code
       paramValues.add(RelationshipJdo.jdoGetguid_(this));
     // run query using guid equals business key
       return runQuerySingle(query, params, paramValues, PluggedIntoJdo.class, ctx.getPersistenceManager(), true) != null;
   }

  // /////////////////////////////////////////////////////////////////////
  //
  //  ENHANCE(PersistenceCapable=true,Persistent=false)
  //
  // ///////////////////////////////////////////////////////////////////////
  private static Class relationshipJdoClass;
  private static Class pluggedIntoJdoClass;
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  static  {
    // This class declares no managed fields, so the arrays are empty and every field number
    // belongs to RelationshipJdo.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (relationshipJdoClass!=null ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
    jdoFieldNames = new String[]{};
    jdoFieldTypes = new Class[]{};
    jdoFieldFlags = new byte[]{};
    // Registration builds a prototype through the no-arg constructor, so that constructor must
    // work without a context.
    JDOImplHelper.registerClass((pluggedIntoJdoClass!=null ? pluggedIntoJdoClass : (pluggedIntoJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.PluggedIntoJdo"))),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new PluggedIntoJdo());
  }

  /**
   * A missing class becomes NoClassDefFoundError, which is not a checked exception and can be
   * thrown from a static initializer.
   */
  static Class loadClass(String name) {
    try
    {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    PluggedIntoJdo result = new PluggedIntoJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    PluggedIntoJdo result = new PluggedIntoJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber)
  {
    // Numbers below jdoInheritedFieldCount belong to the superclass. Any other number throws,
    // because this class owns no fields. With 10 inherited fields, 9 goes to the superclass and 10
    // throws.
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int fieldNumber)
  {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(PluggedIntoJdo other, int fieldNumber)
  {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0)
    {
      super.jdoCopyField(other, fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    PluggedIntoJdo obj = (PluggedIntoJdo)other;
    // Fields are copied only between instances sharing the same non-null state manager, and both
    // checks run before any field is copied.
    if (obj.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(obj, fieldNumbers[i]);
    }
  }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5400252844051033107L;
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // jdoPreSerialize runs before the default write so that the JDO-managed fields are loaded when
    // the object is written.
    this.jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

  // ***************************************
  //   END CORE GENERATED CODE SECTION
  // ***************************************
}
