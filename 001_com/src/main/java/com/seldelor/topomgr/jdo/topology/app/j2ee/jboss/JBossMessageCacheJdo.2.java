package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

// Maps JBoss message cache model objects to persistent JDO instances.
public class JBossMessageCacheJdo
    extends BaseJdo
    implements JBossMessageCache, PersistenceCapable{

    private static Logger log_;


 /**
    * Get all attributes that are SET in this object.
    * This needed for copying attributes between different objects.
    * @return a Map containing all attributes.
    * The keys are Strings that correspond to the attribute name in the model object interfaces.
    */
    @Override
    public Map getAllAttributes() {
        // Only attributes that are set appear, except deleted, version, lastModifiedBy, createdBy
        // and lastModifiedTime, which are always added.
        Map attributes = new HashMap( 13 );

        attributes.put( "deleted", new Boolean(getDeleted()) );


        attributes.put( "version", new Long(getVersion()) );


            // Each optional attribute is read only after its has-check; an
            // AttributeNotSetException is logged and only that key is left out.
            try {
        if (hasHighMemoryMark()) {
            attributes.put( "highMemoryMark", new Long(getHighMemoryMark()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasJBossPersistenceManager()) {
            attributes.put( "JBossPersistenceManager", getJBossPersistenceManager() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasInstance()) {
            attributes.put( "instance", new Integer(getInstance()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasMaxMemoryMark()) {
            attributes.put( "maxMemoryMark", new Long(getMaxMemoryMark()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasRoles()) {
            attributes.put( "roles", getRoles() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasManagedSystemName()) {
            attributes.put( "managedSystemName", getManagedSystemName() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasObjectType()) {
            attributes.put( "objectType", getObjectType() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasDisplayName()) {
            attributes.put( "displayName", getDisplayName() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasExtendedAttributes()) {
            attributes.put( "extendedAttributes", getExtendedAttributes() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasBidiFlag()) {
            attributes.put( "bidiFlag", new Integer(getBidiFlag()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        attributes.put( "lastModifiedBy", getLastModifiedBy() );


            try {
        if (hasDescription()) {
            attributes.put( "description", getDescription() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasCmdbSource()) {
            attributes.put( "cmdbSource", getCmdbSource() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        attributes.put( "createdBy", getCreatedBy() );


            try {
        if (hasGuid()) {
            attributes.put( "guid", getGuid() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasCDMSource()) {
            attributes.put( "CDMSource", getCDMSource() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasAdminState()) {
            attributes.put( "adminState", new Integer(getAdminState()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasSourceToken()) {
            attributes.put( "sourceToken", getSourceToken() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasContextIp()) {
            attributes.put( "contextIp", getContextIp() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasLabel()) {
            attributes.put( "label", getLabel() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasBidiFormat()) {
            attributes.put( "bidiFormat", getBidiFormat() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        attributes.put( "lastModifiedTime", new Long(getLastModifiedTime()) );

        return attributes;
    }

    /**
    * Generates the display name for this object.
    */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;


          log_.debug("temporary hack");
          boolean disabled = false;


	return purifyString(name, 192);
    }

    /**
     * Naming rule 0 uses instance as the display name; when instance is not set or gives empty
     * text, rule 1 is used instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


	  //generating displayName0 for CI com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo.
          disabled = false;

            //For the Property instance
            if (hasInstance())
            {
                // An int always converts to non-empty decimal text, for example 3 gives "3", so
                // rule 0 falls back only when instance is not set.
                text = "" + getInstance();
            }
            else //attribute not set
            {
                attrNotSet = true;
            }

            if (disabled && ! disabledExist)
            {
               log_.debug("attribute instance is disabled and not set");
            }
            else
            {
              //if the attribute is disabled or notSet or the property value is null or empty
                if ( (disabled && disabledExist) ||
                   attrNotSet ||
                   text == null || text.equals("") )
	        {

              log_.debug("attribute instance not set or null value");

                      // fall back to the next naming rule
                      name = generateDisplayNameWithNamingRule1();
                      log_.debug("name0=" + name);
		      
                      return name;
                }
                else //otherwise continue
                {
                    name = name + text;
                }
            }



        return name;
    }

    /**
     * Naming rule 1 is the last rule and uses managedSystemName; when that is not set or empty, it
     * logs and returns the empty string.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


	  //generating displayName1 for CI com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo.
          disabled = false;

            //For the Property managedSystemName
            if (hasManagedSystemName())
            {
                // String concatenation turns a null value into the text "null", which the empty
                // check below does not catch.
                text = "" + getManagedSystemName();
            }
            else //attribute not set
            {
                attrNotSet = true;
            }

            if (disabled && ! disabledExist)
            {
               log_.debug("attribute managedSystemName is disabled and not set");
            }
            else
            {
              //if the attribute is disabled or notSet or the property value is null or empty
                if ( (disabled && disabledExist) ||
                   attrNotSet ||
                   text == null || text.equals("") )
	        {

              log_.debug("attribute managedSystemName not set or null value");

            log_.info("unexpected error: cannot generate displayName");
                }
                else //otherwise continue
                {
                    name = name + text;
                }
            }



        return name;
    }

    /**
    * Persist the supplied JBossMessageCache object searching for existing
    * matches in the repository.
    * Insert it into the database if there are no matches and update the existing
    * match if one is found.
    * @param obj JBossMessageCache object to persist
    * @param ctx TopologyActionContext to use
    * @return JBossMessageCacheJdo object corresponding to the object that was persisted
    * @exception AccessException Thrown if the operation cannot be carried out because of a JDO exception
    * @exception MissingKeyException Thrown if there is not enough information to create a valid Guid for this object
    * @exception GuidExistsException Thrown if the guid of the new object already exists
    */
    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {


        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext)" );
        JBossMessageCacheJdo returnValue = null;
        // A fresh map is passed, so source-token correlations from this call are not visible to
        // the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext)" );
     return returnValue;
    }


    /**
     * Persist the supplied JBossMessageCache objects searching for existing
     * matches in the repository.
     * Insert them into the database if there are no matches and update the existing
     * matches if found.
     * @param obj JBossMessageCache object to persist
     * @param stknGuidMap a Map that maps source tokens to Guids
     * @param ctx TopologyActionContext used to identify the context
     * @return JBossMessageCacheJdo object corresponding to the object that was persisted
     * @exception AccessException Thrown if the operation cannot be carried out because of a JDO exception
     * @exception MissingKeyException Thrown if there is not enough information to create a valid Guid for this object
     * @exception GuidExistsException Thrown if the guid of the new object already exists
     */
    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {
        // Persisting runs in stages: compute the guid results, merge several matching masters if
        // enabled, alias the guids, persist recursively, flush the queued updates, and finally
        // rewrite the aliased guids.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        JBossMessageCacheJdo jdo;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any Throwable from computing guids, merging or aliasing is only logged, and
            // persistence goes on with whatever guidMap holds at that point.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge happens only when more than one master guid matches; with zero or one
                // match the guid results are left as they are.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // find durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // After this removal, every jdo left in the list is a transient master whose
                    // attributes are merged into the durable one.
                    masterJdos.remove(durableJdo);
                    // reset guidResults
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting moves the durable guid to index 0 without leaving
                    // a second copy; for example [A, B, D] with durable D becomes [D, A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge attributes for each transient primary guid into properties
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Masters that getJdoByGuidInternal did not find come back as null and are
                        // skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);   
        }
        jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        // The work above only queues changes in updateMap; this call writes them, so it must come
        // after the recursive persist.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in finally; a
            // failure on close is only logged.
            Connection conn =
                (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                }catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, Map, TopologyActionContext)" );
        return jdo;
    }

    /**
     * Core overload: it updates an existing jdo, or morphs it into this class, or queues a new
     * one, and in each case records the object's guid in stknGuidMap.
     */
    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj,
                                                    List guidMap,
                                                    TopologyActionContext ctx,
                                                    Set processedObjs,
                                                    JdoUpdateMap updateMap,
                                                    Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {


        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        BaseJdo existingJdo;

        // see if we have an Jdo for this
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if ( existingJdo == null )
        {
            // A new object needs a top guid to be inserted under; without one it cannot be keyed,
            // so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            JBossMessageCacheJdo jdo = new JBossMessageCacheJdo(masterGuid, ctx);
            // correlate source token to guid Map
            try {
                // stknGuidMap holds mixed values: a source token maps to one Guid, while objects
                // without a token are gathered in a Set of Guids under the key "".
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        // The set has already been changed in place, so the remove and put leave
                        // the map with the same set under "".
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // mark jdo for insert
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            try {
                // For a new object attrPriosFromDb is always null, as there are no stored
                // priorities yet.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {

            // set the item up for update
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                                   attrPriosFromDb);
                    }
                }
            }

            // correlate source token to guid Map
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // When an object is found again, a stored deleted flag is cleared.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority only ever moves to a lower number; for example, request 2 over
            // stored 5 gives 2, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases: the stored jdo is this class or a subclass and is updated in
            // place; it is a superclass and is morphed into this class; or it is unrelated, which
            // is only logged and leaves it untouched.
            if (JBossMessageCacheJdo.class.isAssignableFrom(existingJdo.getClass())) {


                try {
                    ( (JBossMessageCacheJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex1) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
                    throw ex1;
                }
                // runId is written only when it differs from the current run, which keeps the
                // update queue free of no-op writes.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(JBossMessageCacheJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JBossMessageCacheJdo jdo;
                try {
                    // The replacement keeps the stored guid and primary key, so the morph keeps
                    // the identity of the row.
                    jdo = new JBossMessageCacheJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk());

                }
                catch (AttributeNotSetException ex3) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
            	    throw new MissingKeyException();
                }
                // copy the required data from old jdo to new jdo
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException gee) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), "JBossMessageCacheJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }

        }

        // get Jdo again to return
        JBossMessageCacheJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The jdo is looked up again instead of reusing a local reference, because which
            // instance stands for the object differs between the branches above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossMessageCacheJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException subEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), subEx);
            }
            catch (GuidExistsException subEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), subEx);

                throw subEx;
            }
        }
        // A missing result is logged with Jdo.E.6 and null is returned; no exception is thrown
        // here.
        if ((objToReturn == null) || ( ! (objToReturn instanceof JBossMessageCacheJdo) ))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossMessageCacheJdo"}));
        }
        return objToReturn;
    }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
   */
  public static JBossMessageCacheJdo persistJdo3( JBossMessageCache obj, TopologyActionContext ctx, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException {


        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext, Map" );
        JBossMessageCacheJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext, Map" );
     return returnValue;
    }

    /**
     * Get the JDO based on the input model obj. Assumes obj is not null
     * @param obj the model object
     * @param ctx The ctx to use to get the PM
     * @return the JBossMessageCacheJdo
     */
    public static BaseJdo getJdoByGuid(JBossMessageCache obj, TopologyActionContext ctx) {
        // Returns null when the object has no guid; otherwise the guid is resolved through its
        // alias master before the lookup.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get the Jdo based on the input model obj, computing its Guid with the
     * naming utility.
     * @param obj the model object
     * @param ctx The ctx to use to get the PM
     * @param updateMap the JdoUpdateMap
     * @return a BaseJdo if found, otherwise null
     */
    public static BaseJdo getJdo(JBossMessageCache obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);   
            return null;
        }
        // With no master but a top guid, the object is not stored yet and null is returned; with
        // neither, it cannot be keyed and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null; // no existing master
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
     * Determine the JBossMessageCache jdo from the specified guid.
     *
     * @param guid Unique Id associated with this node
     * @param ctx The ctx to use to get the PM
     * @return a BaseJdo if found, otherwise null
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        java.sql.Connection conn = null;
        try {
            // get connection
            conn =
                (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();
            // Aliases are resolved to their master guid first, because the lookup below matches
            // only the stored guid.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo not found : " + guid);
                return null;
            }
            // get the jdo for the master guid
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            }catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Internal method to determine the JBossMessageCache jdo from the specified guid.
     *
     * @param guid Unique Id associated with this node
     * @param ctx The ctx to use to get the PM
     * @return a BaseJdo if found, otherwise null
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // Only rows of the context's version match; the guid is passed as a String parameter,
            // while the version is written into the filter text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

                BaseJdo result = runQuerySingle(
                   filter,
                   paramDecl,
                   paramList,
                   JBossMessageCacheJdo.class,
                   ctx.getPersistenceManager()); 

                if (result != null) {
                    log_.debug( "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache found : " + guid );
                    return result;
                }
                else {
                    log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo not found - " + filter );
                    return null;
                }

        } catch (Exception ex) {
            // As with a missing row, an error during the query yields null to the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }








}
