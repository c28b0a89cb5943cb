package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean;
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
 *
 *  The StatelessSessionBeanJdo class represents the persistent form of a
 *  StatelessSessionBean object.
 *
 */

// Declared to implement the StatelessSessionBean interface
public class StatelessSessionBeanJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo implements PersistenceCapable, StatelessSessionBean {
	// log related private variable
	private static Logger log_ = LogFactory.getLogger(StatelessSessionBeanJdo.class);

	// ============================================
	// == sessionbean related static variables == //
	// ============================================

	/**
	 * The full class name of the java object
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean";


    /**
     * Returns a string representation of class name of the java object that the JDO corresponds to.
     * @return String that is full class name of the java object
     */
    public String getClassName() {
        // This returns the model interface name, not the name of this JDO class.
        return this.OBJECT_CLASS_NAME;
    }

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4983019506836892768L;


	/**
	 * Constructor that takes a guid and the action context.
	 * @param guid the Guid to be used. If null,
	 * then a Guid will be generated.
	 */
	public StatelessSessionBeanJdo(Guid guid, TopologyActionContext ctx) {
		try {

			// A null guid gets a newly generated unique id.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// The pk combines the GUID with the context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular user's name is recorded. With no session context, or any other
			// session, "system" is recorded instead, and lastModifiedBy starts equal to it.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");

			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// set default attribute and relation GUID priority
			setAttrPrioCache();	// populate attrPriosCache_ with default values
		}
		catch (Exception ex) {
			// Any failure is logged and the constructor still returns, leaving the fields after
			// the failing step at their defaults.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Constructor
	 */
	public StatelessSessionBeanJdo() {
		// set default attribute and relation GUID priority
		setAttrPrioCache();	// populate attrPriosCache_ with default values
	}


	/**
	 * Get all StatelessSessionBeanJdo objects
	 *
	 * @return Collection containing all StatelessSessionBeanJdo objects in the database
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(StatelessSessionBeanJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Get all StatelessSessionBeanJdo objects with specified runId
	 *
	 * @return Collection containing all StatelessSessionBeanJdo objects in the database
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The query is narrowed to the request context's runId as well as the version.
		return getAllWithRunId(StatelessSessionBeanJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}


	/**
	 * Perform garbage collection on StatelessSessionBeanJdo objects.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(StatelessSessionBeanJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns all attributes of this StatelessSessionBeanJdo as a Map.
	 * @return Map containing these attributes and their values.
	 */
	public Map getAllAttributes() {
		// StatelessSessionBeanJdo does not directly contain any attributes - just return super's
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	 * Generate the display name for this jdo
	 */
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		// The display name is tried in this order: the name attribute, then the parent's display
		// name joined to the name, then managedSystemName. If all of them give an empty string,
		// AttributeNotSetException is thrown. The result passes through purifyString with 192.
		log_.debug("generateDisplayName() start");

		/* in-temporary member vairbales and variables */
		String name = "";
		String str = "";
		boolean attrNotSet = false; // flag whether this jdo's attributes are set or not
		/* end of in-temporary menber variables and variables */

		/*
		 * the following test is just for cutting out this generator
		 */
		/* test start */
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		/* test end */

		// resolve each attribute vlaue (inclusive of replacing null with blank)
		// Note:
		//		Since we have only one attribute, this section is flatten.
		//		If we use another attribute, we code it here inside a if block in the same manner.
		if (hasName()) {
			str = getName() +"";
		} else {
			attrNotSet = true;
		}

		if ( (attrNotSet) || (str==null || str.equals("")) ) {
			log_.debug("attribute name not set");

			// look for another way to generate a name from other attributes
			name = generateDisplayNameWithNamingRule0();
			// If name is empty string again,
			// it means that this obj cannot generate a suitable name.
			if (name ==null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;
		}

		// adjust the generated name (if necessary) and return it
		return purifyString(name, 192);
	}

	// This method prototype is same as generateDisplayName() and
	// used when generateDisplayName cannot generate a display name.
	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");

		/* in-temporary member vairbales and variables */
		String name = "";
		String str = "";
		boolean attrNotSet = false; // flag whether this jdo's attributes are set or not
		/* end of in-temporary menber variables and variables */

		/*
		 * the following test is just for cutting out this generator
		 */
		/* test start */
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		disabledExist = false;
		/* test end */


		// first, let's construct a fullDisplayName of the parent obj

		// resolve each attribute vlaue (inclusive of replacing null with blank)
		// Note:
		//		Since we have only one attribute, this section is flatten.
		//		If we use another attribute, we code it here inside a if block in the same manner.
		if (hasParent()) {
			// The parent's display name is built recursively, and an AttributeNotSetException from
			// it is not caught here.
			str = ((BaseJdo)getParent()).generateDisplayName() +"";
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			// when the attribute is disabled and not set,
			// just skip this naming tule
			log_.debug("attribute parent is disabled and not set");

			// end this method (just like a return statement)
		} else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null || str.equals("")) ) {
			log_.debug("attribute parent not set or null value");

			// look for another way to generate a name from other attributes
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name += str;
		}

		/* test start */
		disabled = false;
		/* test end */
		// resolve each attribute vlaue (inclusive of replacing null with blank)
		// Note:
		//		Since we have only one attribute, this section is flatten.
		//		If we use another attribute, we code it here inside a if block in the same manner.
		if (hasName()) {
			str = getName() +"";
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			// when the attribute is disabled and not set,
			// just skip this naming tule
			log_.debug("attribute name is disabled and not set");

			// end this method (just like a return statement)
		} else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null || str.equals("")) ) {
			log_.debug("attribute name not set or null value");

			// look for another way to generate a name from other attributes
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			// The parent display name and the name are joined with ':'.
			name = name + ":" + str;
		}

		return name;
	}
	// This method prototype is same as generateDisplayNameWithNamingRule0() and
	// used when generateDisplayNameWithNamingRule0 cannot generate a display name.
	private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");

		/* in-temporary member vairbales and variables */
		String name = "";
		String str = "";
		boolean attrNotSet = false; // flag whether this jdo's attributes are set or not
		/* end of in-temporary menber variables and variables */

		/*
		 * the following test is just for cutting out this generator
		 */
		/* test start */
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		disabledExist = false;
		/* test end */


		// resolve each attribute vlaue (inclusive of replacing null with blank)
		// Note:
		//		Since we have only one attribute, this section is flatten.
		//		If we use another attribute, we code it here inside a if block in the same manner.
		if (hasManagedSystemName()) {
			str = getManagedSystemName() +"";
		} else {
			attrNotSet = true;
		}

		if ((disabled) && (!disabledExist)) {
			// when the attribute is disabled and not set,
			// just skip this naming tule
			log_.debug("attribute managedSystemName is disabled and not set");

			// end this method (just like a return statement)
		} else if ( ((disabled) && (disabledExist)) || (attrNotSet) || (str==null || str.equals("")) ) {
			// Returning an empty string here makes generateDisplayName throw
			// AttributeNotSetException.
			log_.debug("attribute managedSystemName not set or null value");

			// look for another way to generate a name from other attributes
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

		return name;
	}






	/**
	 * Persist data from this object into the database
	 * @param obj the object that will be persisted, need not be in the object graph
	 * @param ctx the context of this persist action
	 * @return StatelessSessionBeanJdo associated with the persisted object passed
	 */
	public static StatelessSessionBeanJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, TopologyActionContext)");
		StatelessSessionBeanJdo returnValue = null;
		// A fresh map collects the source-token GUIDs for this call only. Callers that need them
		// use the overload that takes stknGuidMap.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, TopologyActionContext)");
		return returnValue;
	}

	public static StatelessSessionBeanJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// start of Merge
			// look at the incoming GUID's current masters.  If there is more than one master GUID,
			// merge the other master JDOs into the durable master JDO.
			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()){
					List masterGuids = getGuidMasters(obj, guidMap);

					if ((masterGuids != null) && (masterGuids.size() > 1)) {
						// retrieve the JDOs associated with the master OIDs
						ArrayList masterJdos = new ArrayList(); // are managed JDOs

						for (int i=0; i<masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						// The durable JDO is taken out of the list so it is never merged into
						// itself.
						masterJdos.remove(durableJdo);

						// remove the durableJdo from the masterGuids list and re-set the list with durableJdo.guid as first element
						// masterGuids may not be sorted correctly (e.g. may not have durable master contain lowest guid)
						GuidResult gResult = getGuidResult(guidMap, obj);

						List guids = gResult.getGuidList();

						Guid durableGuid = durableJdo.getGuid();

						guids.remove(durableGuid);
						guids.add(0, durableGuid);


						for (int i=0; i<masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

							if (transientJdo != null) { // skip masters without a JDO
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			// end of Merge


			// start of GUID aliasing
			// correlate the obj GUIDs prior to persisting the top level object in obj graph.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
			// end aliasing

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// All changes for the object graph are collected in updateMap and written by one
		// updatePersistentStore call after the whole graph has been walked.
		StatelessSessionBeanJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// commit all the updates for the object graph
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update aliased guids now

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) {
			// Aliased GUIDs are written only after the store update, through the persistence
			// manager's JDBC connection. The connection is always closed, and a failure to close
			// is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, Map, TopologyActionContext)");
		return jdo;
	}

	/** Persist this object.
	 *	Update the JDO with attributes values from the object.
	 *	If a JDO does not already exist, a new JDO must be created.
	 * @param obj The object to be persisted.
	 * @param ctx The context of the action.
	 */
	public static StatelessSessionBeanJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		// first, update other objects that may be needed by this object
		String attrPriosFromDb = null;
		// The parent is persisted first so its JDO is already in updateMap when this object is
		// looked up and updated. An unset parent attribute is only logged, while a GUID clash is
		// rethrown.
		try {
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );

		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// The lookup first matches the top GUID among the JDOs already queued in updateMap, then
		// falls back to the stored JDO for the master GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// A new JDO takes the top GUID from guidMap. Without one there is no key to store it
			// under, so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
				throw new MissingKeyException();
			}

			// add a new Jdo
			StatelessSessionBeanJdo jdo = new StatelessSessionBeanJdo(masterGuid, ctx);

			// stknGuidMap maps each source token to a single Guid. Objects without a source token
			// share one key whose value is a Set of Guids, so readers of the map must handle both
			// value types.
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else {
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new JDO is registered in updateMap before updateJdoByObj runs, because findJdo
			// searches the JDOs in updateMap first. A later lookup of the same GUID within this
			// graph then finds this instance instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {
			// A no-op update still registers the existing JDO in updateMap, so the second findJdo
			// below and lookups from other objects in the graph see it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			//Note: Currently, persistJDO is being called with the AttrPrios relavent
			//to the ctx version. But this could vary in future. So we set this value here
			//at the time of lookup.
			if (existingJdo!= null) {
				if (existingJdo.hasAttrPrios()) {
					// Stored attribute priorities are read only for an existing JDO; a new JDO
					// passes null to updateJdoByObj.
					attrPriosFromDb = existingJdo.getAttrPrios();

					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}

			// Same source-token bookkeeping as for a new JDO, using the existing JDO's GUID.
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else {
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// make sure that this object is set to not deleted because it exists
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// take over the incoming priority when it is lower than the stored one
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// update the JDO with any applicable attributes from the object
			// a check of class like below is done to see if a morph is needed
			if (StatelessSessionBeanJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((StatelessSessionBeanJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is refreshed only in this branch; new and morphed JDOs take it from the
				// constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(StatelessSessionBeanJdo.class)) {
				// the existing JDO is of a superclass: create the StatelessSessionBeanJdo with the same GUID
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				StatelessSessionBeanJdo jdo;

				try {
					// The replacement is built with the existing GUID and then given the existing
					// pk, overriding the pk the constructor derived from the GUID and the context
					// version.
					jdo = new StatelessSessionBeanJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch(com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw(new MissingKeyException());
				}

				// The copy runs before morphJdo so the replacement already holds the inherited
				// field values when references are switched to it.
				existingJdo.copyJdo(jdo, updateMap);

				// change the existingJdo to the jdo and ensure all other references to existingJdo get the updated object as well
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// the existing JDO is of an unrelated type
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "StatelessSessionBeanJdo", existingJdo.getClass().getName()}));
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// get the object that we will return
		StatelessSessionBeanJdo objToReturn = null;
		BaseJdo bjdo = null;

		try {
			//finds a match in the map
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (StatelessSessionBeanJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				// An object with the same GUID exists in the database as a different type than what the GUID computed with the obj in the method representation as.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;				
			}
		}

		if ( (objToReturn==null) ) {
			// findJdoTest is rerun here only for its mismatch logging; its result is discarded.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"StatelessSessionBeanJdo"}));
		}
		return objToReturn;
	}

	public static StatelessSessionBeanJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, TopologyActionContext, Map");
		StatelessSessionBeanJdo returnValue = null;
		// This only reorders the arguments for the overload that takes the caller's stknGuidMap.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Get the JDO that corresponds to the object.
	 * @param obj the object to get the JDO for
	 * @param ctx the TopologyActionContext indicating a point in time
	 * @return the JDO corresponding to the input object
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			// An object without a GUID returns null without any lookup.
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Get the JDO that corresponds to this object
	 * @param obj object to check
	 * @param ctx context of action
	 * @return JDO for obj, or null if none
	 * @throws MissingKeyException if could not resolve key for obj
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// No master GUID means nothing is stored yet, so null is returned when a top GUID exists.
		// MissingKeyException is thrown only when neither GUID can be computed. Errors while
		// computing GUIDs or loading the JDO return null.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);

			if (guid == null)
				throw new MissingKeyException();
			else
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
	 * This resolves by GUID only, without key attributes. It throws MissingKeyException when there
	 * is no top GUID and returns null when there is no master GUID.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Get the JDO that corresponds to this object
	 * @param obj object to check
	 * @param ctx context of action
	 * @return JDO for obj, or null if none
	 * @throws MissingKeyException if could not resolve key for obj
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// find a StatelessSessionBeanJdo by its keys
		// if one is not found, then call the super implementation's method
		boolean missingKey = false;

		// The key lookup for this class runs first, then SessionBeanJdo's. MissingKeyException
		// escapes only when both lookups report a missing key.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null)
				return jdo;

		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return SessionBeanJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			// if both lookups failed on a missing key, rethrow; otherwise nothing was found
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);

			return null;
		}
	}

	/**
	 * Find this object's specific JDO
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			BaseJdo j;

			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();

				if (j instanceof StatelessSessionBeanJdo && ((StatelessSessionBeanJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null)
				return jdo;

			return null;
		}
		finally {
			// The key map is emptied whether or not a lookup throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;

		return SessionBeanJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;

		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();

			if (j instanceof com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean && ((StatelessSessionBeanJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Compare this JDO with the objectified version to see if they represent the same data (i.e. same key attributes) without any look ups
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	 	boolean notSame = false;

		// first key: parent and name

		// parent, diffs = compare jdo.parent(managed) to obj.parent(original)
		if (!notSame) {
			if (objKeys.get("parentJ2EEComponent") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// name, diffs = compare jdo.name(managed) to obj.name(original)
		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;

		// second key: managedSystemName
		notSame = false;

		// managedSystemName, diffs = compare jdo.managedSystemName(managed) to obj.managedSystemName(original)
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;

		return false;
	}

	/**
	 * Compare this JDO with the objectified version to see if they represent the same data (i.e. same key attributes), looking up the parent JDO
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	 	boolean notSame = false;

		// first key: parent and name

		// parent, diffs = compare jdo.parent(managed) to obj.parent(original)
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// debugging stuff
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				// debugging stuff
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
				notSame = true;
			}
		}

		// name, diffs = compare jdo.name(managed) to obj.name(original)
		try {
			if (!notSame) {
				if (obj.hasName()) {
					String objVal = StatelessSessionBeanJdo.purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						// debugging stuff
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// debugging stuff
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}

		if (!notSame)
			return true;

		// second key: managedSystemName
		notSame = false;

		// managedSystemName, diffs = compare jdo.managedSystemName(managed) to obj.managedSystemName(original)
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = StatelessSessionBeanJdo.purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						// debugging stuff
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				// debugging stuff
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame)
			return true;

		return false;
	}

	/**
	 * Get the Map of objects and values that can uniquely identify this object
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	 	Map keys = new HashMap(13);

		try {
			if (obj.hasParent()) {
				keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// debugging stuff
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				keys.put("name", StatelessSessionBeanJdo.purifyString(obj.getName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// debugging stuff
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", StatelessSessionBeanJdo.purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// debugging stuff
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
		}

		return keys;
	}

/**
* Check to see if obj is a similar object, where similar means having the same key attribute
*/
public boolean similarJdo(StatelessSessionBeanJdo obj) {
	if (obj == null)
		return false;
	boolean notSimilar = false;

	if (!notSimilar) {
		if ( (J2EEComponentJdo.jdoGetname_(this)!=null) && (J2EEComponentJdo.jdoGetname_(obj)!=null) ) {
			if (!(J2EEComponentJdo.jdoGetname_(this)).equals(J2EEComponentJdo.jdoGetname_(obj))) {
				notSimilar = true;
			}
		} else {
			notSimilar = true;
		}
	}

	if (!notSimilar)
		return true;

	notSimilar = false;

	if (!notSimilar) {
		if ( (J2EEComponentJdo.jdoGetmanagedSystemName_(this)!=null) && (J2EEComponentJdo.jdoGetmanagedSystemName_(obj)!=null) ) {
			if (!(J2EEComponentJdo.jdoGetmanagedSystemName_(this)).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) {
				notSimilar = true;
			}
		} else {
			notSimilar = true;
		}
	}

	if (!notSimilar)
		return true;

	return false;
}

	/**
	 * Update this JDO with the values of the given object.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		// This stays at -99999 when apc_ is null, and the stored priorities are then not parsed
		// either.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Objects already processed in this graph are skipped, though the data-source lookup above
		// still runs first.
		if (processedObjs.contains(obj))
			return;

		/* BIDI related code */
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A BiDi format already on this JDO wins. Otherwise flag 2 takes the object's own
			// format, flag 1 auto-detects one, and flags 3 and 4 keep the current format without
			// transforming. With no flag or any other value, the request context's format is used,
			// and no context format means no transform.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			if (obj.hasBidiFlag()) { // object has a bidi format specified
				int bidiFlag = obj.getBidiFlag();

				if (bidiFlag == 2) { // Transform and set
					endLookup = true;

					if ( (bidiFormat == null) && (obj.hasBidiFormat()) )
						bidiFormat = obj.getBidiFormat();

				} else if (bidiFlag == 1){ // Detect and transform
					endLookup = true;

					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ( (bidiFlag == 3) || (bidiFlag == 4) ) { // No Transform But Set
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null)
						bidiFormat = ctxBidiFormat;
				}
			}

			// Only a format that BiDiEngine accepts is kept on the object; anything else is set to
			// null before the superclass update.
			if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) ) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged. Every other
			// failure, including one from the superclass update, is rethrown as
			// MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;

			if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;

			throw(new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
		}
	}

	/**
	 * Copy the contents of this jdo into another. This may be needed when the persist/merge logic changes the value of a jdo.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (! (copyToJdo instanceof StatelessSessionBeanJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		StatelessSessionBeanJdo jdo = (StatelessSessionBeanJdo) copyToJdo;

	}

	/**
	 * Remove references to this JDO from relations, collections, and Arraylists
	 * @param ctx context of persist/update action
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

   /**
    * Remove references to this JDO from relations, collections, and Arraylists
    * @param ctx context of persist/update action
    * @param removedGuidSet set containing deleted jdo GUIDs
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       super.removeJdoRefs(ctx, removedGuidSet);
   }

	/**
	 * Delete references to this JDO
	 * @param ctx context of persist/update action
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);

	}

   /**
    * Delete references to this JDO
    * @param ctx context of persist/update action
    * @param removedGuidSet set containing deleted jdo GUIDs
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       super.deleteJdoRefs(ctx, removedGuidSet);
   }

	/**
	 * Restore this JDO by marking it as not deleted.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Compare this JDO to the input JDO.
	 * @param o JDO to compare with
	 * @param includeDynamic
	 * @param includeDeep
	 * @return an ObjectCompareResults object containing discrepancies between the two objects
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// prevent infinite recursion
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			StatelessSessionBeanJdo obj = (StatelessSessionBeanJdo) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	/**
	 * Compare this JDO to the input JDO by using the unique identification key combination.
	 * @param o JDO to compare with
	 * @param includeDynamic
	 * @param includeDeep
	 * @return an ObjectCompareResults object containing discrepancies between the two objects
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// prevent infinite recursion
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try {
			StatelessSessionBeanJdo obj = (StatelessSessionBeanJdo) o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This matches any row with this GUID whose version_ is not 0, so one such row is enough
		// to return true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(J2EEComponentJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList, StatelessSessionBeanJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	static Class sessionBeanJdoClass;

	static Class classForName(String className){
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			// A missing class becomes NoClassDefFoundError, which is unchecked and so can be
			// raised from the static field initializer that calls this.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		StatelessSessionBeanJdo jdo = new StatelessSessionBeanJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		StatelessSessionBeanJdo jdo = new StatelessSessionBeanJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * The total is the superclass count plus zero because the field metadata arrays below are
	 * empty. Adding a managed field here means growing this sum and all three arrays together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0
			+ com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo.jdoGetManagedFieldCount();
	}

	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo.jdoGetManagedFieldCount();
	private static String[] jdoFieldNames = {
	};
	private static Class[] jdoFieldTypes = {
	};
	private static byte[] jdoFieldFlags = {
	};
	private static Class jdoPersistenceCapableSuperclass = (sessionBeanJdoClass == null) ? (sessionBeanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.SessionBeanJdo")) : sessionBeanJdoClass;

	// registration needs the field metadata above to be initialized first
	static {
		// The no-argument instance passed here is the one JDOImplHelper keeps for this class, so
		// that constructor must work without any TopologyActionContext.
		JDOImplHelper.registerClass(StatelessSessionBeanJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StatelessSessionBeanJdo());
	}

	/**
	 * Field numbers below jdoInheritedFieldCount belong to SessionBeanJdo and are passed up. This
	 * class declares no managed fields of its own, so any higher number is rejected. For instance,
	 * if the superclass managed 40 fields, numbers 0 to 39 would be delegated and 40 would throw.
	 */
	public void jdoReplaceField(int i) {
		if (i-jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i=0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int i) {
		if (i - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i=0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(StatelessSessionBeanJdo obj, int i) {
		if (i - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(obj, i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		StatelessSessionBeanJdo jdo = (StatelessSessionBeanJdo) obj;
		// Fields are only copied between instances that share the same StateManager, and only
		// while one is attached. Otherwise IllegalArgumentException or IllegalStateException is
		// thrown before anything is copied.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i=0; i < fieldNumbers.length; i++)
			jdoCopyField(jdo, fieldNumbers[i]);
	}

	private void writeObject(ObjectOutputStream out) throws IOException{
		// jdoPreSerialize runs before the default write so the state manager can prepare the
		// persistent fields first.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException{
		in.defaultReadObject();
	}
}
