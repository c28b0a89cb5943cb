/*
 * Stores Imports relationship model objects as JDO records and matches incoming objects against
 * records that already exist. The persistJdo entry points compute GUID results for the incoming
 * object and can optionally merge duplicate masters and alias GUIDs. They then find an existing
 * record, looking first among the jdos already queued in a shared JdoUpdateMap and then in the
 * repository by master GUID, or they create a new record. New, no-op and field updates are queued
 * in that map, and a single updatePersistentStore call writes them. Records are matched on type,
 * target GUID and source GUID, while display names are built from the type. The rest of the class
 * hooks into the JDO runtime: it adds no managed fields, so field access is passed to
 * RelationshipJdo, and a static initializer registers the class.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Imports;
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
 * This class is used to persist Imports objects in Jdo repository.
 *
 */

public class ImportsJdo
    extends RelationshipJdo
    implements com.seldelor.platform.model.topology.relation.Imports,
               PersistenceCapable {

    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME rather than this JDO class's own
     * name, so callers see the model type being persisted.
     */
    @Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Shared by both the static lookup and persist helpers and the instance methods, so every log
	 * line from this class goes to one logger.
	 */
	private static Logger log_ = LogFactory.getLogger(ImportsJdo.class);

    /**
     * Name of the model class which is persisted in jdo.
     */

    static final String OBJECT_CLASS_NAME =
                             "com.seldelor.platform.model.topology.relation.Imports";

	/**
	 * Builds a new record for the given GUID, or for a freshly generated unique id when guid is
	 * null, inside the context's version. Every exception is printed and logged but not rethrown,
	 * so a caller can get back an object whose setters stopped partway through.
	 */
	public ImportsJdo(Guid guid, TopologyActionContext ctx) {
		try {
			//        Set up object identity attributes.

			if (guid == null) {

				// generate a new GUID
				setGuid(constructGuid(IdGenerator.generateUniqueId()));

			} else {
				// use the pre-computed GUID

				setGuid(guid);

			}

			//  Set up topological context attributes.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// The primary key is built from both the GUID and the context version, and the version
			// is stored as well, which ties this record to the context's topology version.
			setVersion(ctx.getVersion());

			//  Set up object lineage attributes.
			setRunId(ctx.getRequestContext().getRunId());
			// Run id and priority come from the request context. persistJdo later compares them
			// with these stored values to decide whether to queue runId and priority updates.
			setPriority(ctx.getRequestContext().getPriority());


			//  Set up state management attributes.
			setDeleted(false);

			// createdBy holds the session user name only when a session context exists and reports
			// a regular user. A null session context or any other user gives "system".
			if (ctx.getSessionContext() != null &&
			    ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At construction the last-modified user and time start equal to the creator and the
			// current clock.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Both constructors call this, so the attribute priority cache is set up whether code
			// builds the object or the JDO runtime builds it through the no-argument constructor.
			setAttrPrioCache();
		} catch (Exception ex) {
			// Failures are reported twice, once on standard error and once in the log, and the
			// constructor still returns normally.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}


    /**
     * Used by jdoNewInstance and by static registration. It sets no identity, version or lineage;
     * the JDO runtime fills in the key fields afterwards.
     */
    public ImportsJdo() {

		setAttrPrioCache();
    }

    /**
     * Returns a collection of persisted objects in the repository that corresponds
     * to this class.
     * @param ctx the topology action context
     * @param excludeSubclass whether the subclasses of this class should be
     *                        included
     * @return an unmodifiable list of contained items for the given
     *         class in Jdo repository.
     */
    static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Passes this class and the context version to the inherited generic query, using the
        // persistence manager taken from the context.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ImportsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns a collection of persisted objects from a particular data
     * source from the repository that corresponds to this class.
     * @param ctx the topology action context
     * @param excludeSubclass whether the subclasses of this class should be
     *                        included
     * @return an unmodifiable list of contained items for the given
     *         class in Jdo repository.
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but limited to records whose run id equals the current request's run id.
        return getAllWithRunId(ImportsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collector for Imports.
     * @param ctx the topology action context
     */
    static public void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is fully inherited; only the class and the context version are
        // supplied here.
        gcJdo(ImportsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Retrieve all attributes of this class.
     *
     * @return a map of attribute name-value pair.
     */

    public Map getAllAttributes() {
        // Imports adds no attributes of its own, so the inherited attribute map is returned
        // unchanged.
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    //--------------------------------------------------------------------------
    // Display Name Generation
    //--------------------------------------------------------------------------

    public String generateDisplayName() throws AttributeNotSetException {
        // The primary rule uses the type value alone. If that gives an empty name, naming rule 0
        // is tried, and if that is also empty an AttributeNotSetException is thrown. For example,
        // type "uses" gives the name "uses" before purifyString is applied.
        log_.debug("generateDisplayName() start");
		String name = "";

		// Primary rule: use the type attribute
        {
            String typeValue = "";
            boolean attrNotSet = false;

            log_.debug("temporary hack");
            boolean disabled = false;
            disabled = false;

            // hasType guards getType so that an unset type takes the logging path instead of
            // throwing.
            if (hasType()) {
                // Joining with an empty string turns a null type into the text "null", which the
                // check below then treats as a set value.
                typeValue = "" + getType();
            } else {
                attrNotSet = true;
            }

            // An unset or empty type leaves name empty, and that is what triggers the fallback
            // rule below.
            if (attrNotSet || typeValue == null || typeValue.equals("")) {
                log_.debug("attribute type not set");
            } else {
                name += typeValue;
            }

        }


		// Fallback: naming rule 0
        if (name == null || name.equals("")) {
            // The fallback can only succeed when the type is set, because rule 0 adds nothing from
            // the source or the target.
            name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals(""))
			{
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
            	throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
        }

		// The 192 limit matches the limit getJdoKeys and sameJdoTest pass to purifyString when
		// they handle the type.
		return purifyString(name, 192);
	}


	/**
	 * Each block pairs a disabled flag with disabledExist. The type block has disabled false and
	 * appends the type. The source and target blocks force disabled true with disabledExist false,
	 * so they take the logging branch and append nothing. For type "uses" the result is "uses",
	 * not "uses:<sourceGuid>:<targetGuid>".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";

        //Name generation for type attribute

        {
            String typeValue = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;

            disabled = false;

            if (hasType()) {
                typeValue = "" + getType();
            } else {
                attrNotSet = true;
            }

            // For the type block disabled stays false, so control reaches the final else, where an
            // unset or empty type is logged at info level.
            if (disabled && !disabledExist) {
                log_.debug("attribute type is disabled and not set");
            } else if (disabled && disabledExist) {
            } else {

                if (attrNotSet || typeValue == null || typeValue.equals("")) {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    name += typeValue;
                }

            }

        }

        //Name generation for source attribute

        {
            String typeValue = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;

            // Forcing disabled true routes this block to its first branch, so the source GUID read
            // below is only logged about, never added to the name.
            disabled = true;

            if (hasSource()) {
                typeValue = "" + getSource().getGuid();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute source is disabled and not set");
            } else if (disabled && disabledExist) {
            } else {

                if (attrNotSet || typeValue == null || typeValue.equals("")) {
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    // The ":" separator would place the source GUID after the type. This branch is
                    // reached only when disabled is false.
                    name += ":" + typeValue;
                }

            }

        }

        //Name generation for target attribute

        {
            String typeValue = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;

            // Like the source block, target is forced to disabled, so no target GUID ever reaches
            // the name.
            disabled = true;

            if (hasTarget()) {
                typeValue = "" + getTarget().getGuid();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute target is disabled and not set");
            } else if (disabled && disabledExist) {
            } else {

                if (attrNotSet || typeValue == null || typeValue.equals("")) {
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    name += ":" + typeValue;
                }

            }

        }

		// May return an empty string. generateDisplayName turns that into an
		// AttributeNotSetException.
		return name;
	}

    /**
     * Convenience overload that passes a new empty source-token map. The map is not returned, so
     * the caller cannot see which GUIDs were recorded.
     */
    public static ImportsJdo persistJdo(com.seldelor.platform.model.topology.relation.Imports obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Imports, TopologyActionContext)");
		ImportsJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Imports, TopologyActionContext)");
		return returnValue;
    }

    /**
     * Computes the GUID results, optionally merges duplicate masters and correlates GUIDs, then
     * persists recursively. It writes all queued updates in one updatePersistentStore call. Any
     * failure in guid computation, merging or correlation is logged and reported as a
     * MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static ImportsJdo persistJdo(com.seldelor.platform.model.topology.relation.Imports obj, Map stknGuidMap,
                                         TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
    	// The dependency map is scratch space for computeGuidResults. updateMap collects every
    	// queued change from merging and from recursive persistence so they can be written
    	// together.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Imports, Map, TopologyActionContext)");

        // The naming utility supplies GUID computation for the object graph rooted at obj.
        NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // The returned list holds GUID results that getTopGuid, getMasterGuid and
            // getGuidResult later search by object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //*** FOR DUPLICATES ***
            if(props.getReconciliationEnhancementsEnabled())
            {
              // Merging happens only when both reconciliation enhancements and reconciliation
              // merge are switched on in props.
              if (props.getReconciliationMergeEnabled())
              {
                //If any of the guids pertain to masters, then need to merge
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge needs at least two master GUIDs; with one or none there is nothing to
                // merge.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    //We have multiple masters to merge
                    //convert these items into BaseJdo objects so that MergeUtility can process them
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master GUID is looked up in the repository. A lookup can give null,
                        // and such entries are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }// end-for

                    //Determine the DURABLE item that we would merge to
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    //Remove the durable from the masterJdos . since we don't need to perform a merge for this item.
                    masterJdos.remove(durableJdo);

                    //now merge the remaining items with durable
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Removing the durable GUID and then inserting it at index 0 keeps it in the
                    // list once and puts it first. For example, [g2, g1, g3] with durable g1
                    // becomes [g1, g2, g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //put the DURABLE guid as the first entry in the list.

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // Each remaining master is merged onto the durable record. The merge
                        // changes are queued in updateMap and written by the same
                        // updatePersistentStore call as the rest of this persist.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo == null)
                            continue;

                        //merge the transientJdo onto the durable item
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
              }
            }
            //*** END FOR DUPLICATES ***

            if(props.getTopomgrGuidAliasing())
            {
                // With GUID aliasing on, the computed GUIDs are correlated against existing
                // aliases for this version before the lookup.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any Throwable, including errors, from computation, merging or correlation becomes a
            // MissingKeyException, and the half-built guidMap is dropped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The empty processed-object set is shared through the whole recursive descent, and
        // updateJdoByObj uses it to stop revisiting objects.
        ImportsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        /**
         *   Here we need to update the persistent store.
         */
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        /**
         *   Update the GUID map table with the new GUIDs.
         */

        log_.debug("Updating GUIDs");
        // After the store write, the alias table is updated over the JDBC connection taken from
        // the persistence manager. The finally block closes the connection, and a failure to close
        // is only logged.
        if(props.getTopomgrGuidAliasing())
        {
          Connection conn =
            (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
          try {
              updateGuids(guidMap, conn);
          }
          finally {
              try {
                  conn.close();
              }
              catch(Exception _ex) {
                  log_.error("Unexpected error", _ex);
              }
          }
        }
        log_.debug("Updating GUIDs - done");
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Imports, Map, TopologyActionContext)");
        // May be null when the final lookup in the recursive persist found nothing that could be
        // returned as an ImportsJdo.
        return jdo;
    }

    /**
     * Recursive core of persistence. It looks up the record by top GUID, then either queues a new
     * ImportsJdo, or updates, morphs or rejects an existing record depending on its class.
     * Afterwards it looks the record up again from updateMap so the caller gets the jdo that will
     * actually be written.
     */
    public static ImportsJdo persistJdo(com.seldelor.platform.model.topology.relation.Imports obj,
                                         List guidMap,
                                         TopologyActionContext ctx,
                                         java.util.Set processedObjs, JdoUpdateMap updateMap,
                                         Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for new objects. For existing records it carries the stored attribute
		// priorities into updateJdoByObj.
		String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        // findJdo searches the queued jdos in updateMap before the repository, so an object
        // already reached earlier in this run is reused rather than created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If it is not there already, create a new jdo object
        if (existingJdo == null) {

            // A new record takes the top GUID from the computed results. Without one the object
            // has no identity, which is reported as a missing key.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            ImportsJdo jdo = new ImportsJdo(masterGuid, ctx);

            // add the jdo to updateMap
            // before descending down the object
            // processing, so that objects that
            // form a cycle will get processed
            // successfully

            try {
                //update stknGuidTable with current guid
                if (obj.hasSourceToken()) {
                    // Objects that have a source token map that token to their GUID, and a later
                    // object with the same token overwrites the earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    // Objects without a source token put their GUIDs together in one set kept
                    // under the empty-string key, so several such objects build up in that shared
                    // set.
                    Set stknGuids = (Set) stknGuidMap.get("");
                    stknGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknGuids);
                } else {
                    Set stknGuids = new HashSet();
                    stknGuids.add(masterGuid);
                    stknGuidMap.put("", stknGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // JdoNewUpdate marks the record for insertion when updatePersistentStore runs.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // GuidExistsException is logged and rethrown unchanged; other declared exceptions
                // propagate without logging here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // Registering the existing record as a no-op puts it in updateMap, so later lookups in
            // this run find it there, and field updates below attach to the same jdo.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                // Stored attribute priorities are read only when the record has them, and they are
                // passed on so incoming values can be weighed against them.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                                   attrPriosFromDb);
                    }
                }
            }

            try {
                //update stkTokenGuidTable with current guid
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set stknGuids = (Set) stknGuidMap.get("");
                    stknGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknGuids);
                } else {
                    Set stknGuids = new HashSet();
                    stknGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", stknGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // update existing object which was found

            if(existingJdo.getDeleted())
            {
                // A soft-deleted record that is seen again gets an update queued that sets deleted
                // back to false.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                             new Boolean(false)));

            }
            // A smaller number wins. For example, a stored priority of 5 with an incoming 3 queues
            // priority 3, while an incoming 7 leaves 5 in place.
            if(ctx.getRequestContext().getPriority() <
               existingJdo.getPriority())
            {

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                  new Integer(ctx.
                        getRequestContext().getPriority())));
            }

            // There are three cases. If the record is an ImportsJdo or a subclass, it is updated
            // in place. If it is a superclass of ImportsJdo, it is replaced by a new ImportsJdo
            // with the same GUID. If its class is unrelated, the clash is only logged and handled
            // by the lookup that follows.
            if (ImportsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ImportsJdo) existingJdo).updateJdoByObj(obj, guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in the in-place case; the morph case gets the run
                // id from the new object's constructor.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                  updateMap.add(existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "runId",
                             new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(ImportsJdo.class)
                        ) {
                // The replacement keeps the existing GUID and primary key, so it takes the place
                // of the stored record instead of adding a second one.
                log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
                ImportsJdo jdo;

                try {
                    jdo = new ImportsJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Base attributes are copied before morphJdo queues the swap, so the replacement
                // carries the stored inherited state before the incoming values are applied.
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
                    // An unrelated class with the same GUID is only logged here; the cast after
                    // the second lookup below turns it into a GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ImportsJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ImportsJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looking up again returns whatever updateMap now holds for the top GUID. A record of
            // an unrelated class makes the cast throw ClassCastException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ImportsJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            // existing jdo exists but it is not Imports.
            try {
                bjdo.getGuid();
                // The exception carries the conflicting record so callers can see what already
                // holds this GUID.
                throw new GuidExistsException(existingJdo.getGuid(),
                                              existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // Before returning null, findJdoTest runs the key comparison again with logging, so the
        // mismatched key values appear in the log.
        if (objToReturn == null || !(objToReturn instanceof ImportsJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ImportsJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order; both
     * share one source-token map with the caller.
     */
    public static ImportsJdo persistJdo3(com.seldelor.platform.model.topology.relation.Imports obj,
                                         TopologyActionContext ctx,
                                         Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Imports, TopologyActionContext, Map");
		ImportsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
    	
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Imports, TopologyActionContext, Map");
    	return returnValue;
    }
    /**
     * Returns null when obj has no GUID or its GUID is null or unset; otherwise it looks the
     * record up in the repository by that GUID.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.Imports obj,
                                           TopologyActionContext ctx)
	{
		try
		{
			if(obj.hasGuid() == false || obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                       ex);
			return null;
		}
	}

    /**
     * Looks only in the repository, by master GUID, and ignores updateMap. It returns null if GUID
     * computation fails, if there is no master GUID but a top GUID exists, or if the lookup
     * throws. MissingKeyException is raised only when neither GUID can be found.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.Imports obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

		// A top GUID with no master GUID means the object has an identity but no stored record, so
		// the result is null rather than an error.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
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
     * Scans the queued jdos for one whose GUID equals the top GUID, then falls back to a
     * repository lookup by master GUID. For example, a record created earlier in this run is found
     * in the scan even though it has not been written yet.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Imports obj,
                                    List guidMap,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
		throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A queued jdo with an unset GUID is logged and skipped, so one bad entry does not
                // stop the search.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null; // object clearly does not exist at this point
        }

        return getJdoByGuidInternal(masterGuid, ctx);
	}

    /**
     * Key-based lookup without GUID results. A MissingKeyException from the type-specific search
     * is remembered and rethrown, naming the class, only if the superclass search also reports a
     * missing key. If only the superclass search does, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Imports obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
		throws MissingKeyException {

        boolean missingKey = false;
        try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
        } catch (MissingKeyException mkex) {
            missingKey=true;
        }

        // didn't find my specific type so just
        // try to get from the superclass (without
        // going down anymore of the hierarchy)

		try {
        	return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

	/**
	 * Builds the key map once, compares it with each queued ImportsJdo through sameJdo, and then
	 * falls back to getJdo's repository lookup by master GUID.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.Imports obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
		throws MissingKeyException {

        Map objKeys = null;
		try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof ImportsJdo) {
                    if (((ImportsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }


            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
		} finally {
			// The key map is cleared in finally, so it is released whether a match was returned or
			// an exception escaped.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

    /**
     * Diagnostic twin of the key-based findJdo. It uses sameJdoTest, which logs every key
     * mismatch, and it lets the superclass search's exceptions propagate.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.Imports obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {

        // try the specific type first; if nothing matches, try
        // the superclass (without going down anymore of the hierarchy)
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.Imports obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Each queued jdo that implements the Imports interface is tested with sameJdoTest before
        // falling back to the repository lookup.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof Imports) {
                if (((ImportsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }


        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // end-findSpecificJdoTest

	/**
	 * Collects the match keys present on obj: the type, passed through purifyString with limit 192
	 * as in sameJdoTest, and the GUIDs of the target and source objects. Attributes that are not
	 * set are left out. For example, type "uses" with only a source gives {type, source}.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.Imports obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // An unset attribute is logged with a new Exception for its stack trace, and the
            // remaining keys are still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "type"} ),
                       new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"} ),
                       new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"} ),
                       new Exception());
        }

        return keys;
		
	}
	/**
	 * compare an existing jdo with keys which match the given object.
     * @param obj the object to compare.
	 */

	public boolean sameJdo(com.seldelor.platform.model.topology.relation.Imports obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if(notSame == false)
		{
			if(objKeys.get("type") != null)
			{
				String objVal = (String) objKeys.get("type");

                // The type is compared with stringCompare, while target and source are compared
                // with Guid.equals.
                String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				/* No key info: assume we must morph */

				notSame = true;
			}
		}

		if(notSame == false)
		{
			if(objKeys.get("target") != null)
			{
				Guid objVal = (Guid) objKeys.get("target");

				Guid defaultVal = null;
				try {
					// An unset stored target leaves the default null, so the equals test below
					// gives a mismatch.
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {  }

				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				/* No key info: assume we must morph */

				notSame = true;
			}

		}

		if(notSame == false)
		{
			if(objKeys.get("source") != null)
			{
				Guid objVal = (Guid) objKeys.get("source");

				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {  }

				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				/* No key info: assume we must morph */

				notSame = true;
			}

		}

		// For example, keys {type, target} without source fail at the third check and return
		// false.
		if (notSame == false)
			return true;
		else
			return false;
	}

    /**
     * Compare an existing jdo with the keys of the given object
     * @param obj the object possibly matching the crriteria
     * @param ctx the topology action context object
     * @return true if jdo matches the keys of the given object
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.Imports obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        // Key information for Imports
        try {
            // Checking stops once notSame is true, because each later check tests !notSame first.
            if (!notSame && obj.hasType()) {
                String objVal = purifyString(obj.getType(), 192);
                String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                if (!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "type"} ),
                       new Exception());
			notSame = true;
        }

        try {
            if (!notSame && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"} ),
                       new Exception());
			notSame = true;
        }

        try {
            if (!notSame && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) { }
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"} ),
                       new Exception());
			notSame = true;
        }

        if (notSame == false)
            return true;
        else
            return false;
    }

	/**
     * Used to check similarity between two JDO instances (not JDO vs. non-JDO
     * classes). Could be expanded to do more than logically equivalent JDO 
     * instances too
     * 
     * @param obj o the similar instance to compare against
	 */
	public boolean similarJdo(ImportsJdo obj)
	{
		if (obj == null)
			return false;

		boolean notSimilar = false;

		// Key information for Imports
		if(notSimilar == false)
		{
			if (jdoGettype_(this)!=null && jdoGettype_(obj)!=null)
			{
				// The raw stored type fields are compared directly, with no purifyString or
				// findLatestValue step.
				if (!jdoGettype_(this).equals(jdoGettype_(obj)))
					notSimilar = true;
			}
			else
			{
				notSimilar = true;
			}
		}

		if(notSimilar == false)
		{
			try
			{
				// The null checks read the raw target fields of both records, and the GUIDs are
				// then compared through the getters.
				if (jdoGettarget_(this)!=null && jdoGettarget_(obj)!=null)
				{
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex)
			{
				notSimilar = true;
			}

		}

		if(notSimilar == false)
		{
			try
			{
				if (jdoGetsource_(this)!=null && jdoGetsource_(obj)!=null)
				{
					if (!getSource().getGuid().equals(obj.getSource().getGuid()))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex)
			{
				notSimilar = true;
			}

		}

		if (notSimilar == false)
			return true;
		else
			return false;
	}

    /**
     * Works out the bidi format for obj and then lets RelationshipJdo.updateJdoByObj copy the
     * attributes. MissingKeyException and GuidExistsException pass through unchanged, and any
     * other exception is logged and wrapped in a MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.Imports obj,
                               List guidMap, TopologyActionContext ctx,
                               java.util.Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This class name is added to updateMap's class list on every call, even for objects that
        // are already processed and return early.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        java.util.Map attrsAndDataSourcesInDb = new java.util.HashMap();
        // The data source id and the parsed database priorities are filled in only when apc_ is
        // set; otherwise they keep their initial values.
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                    apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returning early for objects already processed is what ends recursion through cyclic
        // references.
        if (processedObjs.contains(obj)) {
            return;
        }

		// determine the bidi format, then let the superclass update the jdo

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			//we will always do a beautify transform unless explicitly specified
			boolean bidiTransform = true;
			// A format already stored on this record wins first. After that, a bidi flag of 2
			// takes obj's own format, 1 tries automatic detection, and 3 or 4 turn off the
			// transform. Any other flag value, or no flag at all, falls through to the request
			// context.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					// now, we need to determine the bidi format
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.
								attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 ||
						   bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// For example, with no flag, no stored format and a context format X, the format
			// becomes X. With no context format the transform is turned off.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format that passes verification is written into obj; otherwise obj's format
			// is cleared to null before the superclass copies it.
			if (bidiFormat != null &&
				BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
			                     stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex)
		{
			// Declared exceptions are rethrown as they are so callers can tell them apart;
			// anything else becomes a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if(ex instanceof MissingKeyException)
			    throw ((MissingKeyException)ex);
            if(ex instanceof GuidExistsException)
			    throw ((GuidExistsException)ex);


            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    }

    /**
     * The superclass copies the base attributes. Imports has no fields of its own, so after the
     * type check there is nothing left to copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // need to set the base attributes
        super.copyJdo(copyToJdo, updateMap);

        if(!(copyToJdo instanceof ImportsJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ImportsJdo jdo = (ImportsJdo) copyToJdo;

    }

    /**
     * Imports has no reference fields of its own, so all four reference removal and deletion
     * overloads pass straight to RelationshipJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {

    	// Restoring clears the soft-delete state through undelete.
    	this.undelete();

    }

	// internal comparison
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with a fresh map of record pairs already visited.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * If the pair (this, o) is already in refMap, an empty result is returned, which stops
	 * infinite recursion through cyclic references. Otherwise the superclass result is returned,
	 * since Imports adds no fields to compare.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// test for reference loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try
		{
			ImportsJdo obj = (ImportsJdo)o;
			return results;
		}
		catch (Exception ex)
		{
			return results;
		}
	}

	// internal comparison
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Merge comparison starts with a fresh map of pairs already visited, just like compareJdo.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Uses the same cycle check as compareJdo; all field comparison for merging comes from the
	 * superclass.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// test for reference loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try
		{
			ImportsJdo obj = (ImportsJdo)o;
			return results;
		}
		catch (Exception ex)
		{
			return results;
		}
	}

    /**
     * Runs a JDOQL query for any ImportsJdo with this record's GUID and a non-zero version. It
     * returns true when one is found, for example when the same GUID has been stored under version
     * 3.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && " +
                          "version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
                              ImportsJdo.class, ctx.getPersistenceManager(), true) != null;

    }

    /**
     * Class references filled in lazily on first use by the static initializers below.
     */
    static Class relationshipJdoClass;
    static Class importsJdoClass;

    /**
     * A missing class is turned into NoClassDefFoundError, so a failure during static
     * initialization surfaces as a linkage error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException _ex) {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

	/**
	 * Creates an instance bound to the given state manager and copies the key fields from the
	 * object id, so the runtime can rebuild a record from its identity.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		ImportsJdo jdo = new ImportsJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	/**
	 * Same as the other overload, but leaves the key fields unset.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		ImportsJdo jdo = new ImportsJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Imports declares no managed fields, so its count equals the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Field numbers below this count belong to superclasses. For example, with an inherited count
	 * of 20, field 5 is handed to the superclass and field 20 throws.
	 */
	private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

	/**
	 * Any field number at or above the inherited count is rejected, because this class has no
	 * managed fields of its own.
	 */
	public void jdoReplaceField(int jdoFieldNumber) {
		if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			jdoReplaceField(fields[i]);
	}

	/**
	 * Uses the same delegation rule as jdoReplaceField, for providing field values to the state
	 * manager.
	 */
	public void jdoProvideField(int jdoFieldNumber) {
		if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int fields[]) {
		for (int i = 0; i < fields.length; i++)
			jdoProvideField(fields[i]);
	}

	/**
	 * Copying a field delegates to the superclass by the same field-number rule.
	 */
	protected void jdoCopyField(ImportsJdo fromObject, int jdoFieldNumber) {
		if (jdoFieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(fromObject, jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both objects must share the same non-null state manager. If both are null, the first check
	 * passes and IllegalStateException is thrown.
	 */
	public void jdoCopyFields(Object fromObject, int fields[]) {
		ImportsJdo jdo = (ImportsJdo)fromObject;
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++)
			jdoCopyField(jdo, fields[i]);
	}

	/**
	 * jdoPreSerialize runs before default serialization so the persistent fields are loaded into
	 * the object before it is written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	  private static final long serialVersionUID = -2975556100616431730L;
	/**
	 * The name, type and flag arrays are empty because Imports adds no persistent fields.
	 */
	private static String jdoFieldNames[] = {
	};
	private static Class jdoFieldTypes[] = {
	};
	private static byte jdoFieldFlags[] = {
	};
	/**
	 * The persistence-capable superclass is resolved once, when the class is initialized.
	 */
	private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
	static {
		// Registers the class with JDOImplHelper at class load, using a prototype built by the
		// no-argument constructor, which also runs setAttrPrioCache.
		JDOImplHelper.registerClass(importsJdoClass != null ? importsJdoClass : (importsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ImportsJdo")),
									jdoFieldNames,
									jdoFieldTypes,
									jdoFieldFlags,
									jdoPersistenceCapableSuperclass,
									new ImportsJdo());
	}
}
