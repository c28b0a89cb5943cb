/*
 * Persists an MQ SNA listener configuration item as a JDO object that extends MQListenerJdo with
 * two more fields, a TP name string and a reference to an SNA protocol endpoint. The public
 * persistJdo computes GUIDs with the NamingUtility and may merge duplicate masters and correlate
 * aliases. It then looks for an existing object in the JdoUpdateMap and the store, and creates,
 * undeletes, reprioritises, updates or morphs it. Every change is queued in the JdoUpdateMap and
 * written by updatePersistentStore. updateJdoByObj copies incoming attributes after choosing a
 * bidi format and checking per-attribute data-source priority. The static jdo* methods implement
 * the PersistenceCapable field protocol, numbering this class's fields after the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.SNAProtocolEndpointJdo;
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
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * Adds the fields TPName_ and snaProtocolEndpoint_ to the inherited listener state. Field access
 * goes through the static jdoGet/jdoSet helpers so that an attached StateManager sees every read
 * and write.
 */
public class MQSNAListenerJdo extends MQListenerJdo implements javax.jdo.spi.PersistenceCapable, MQSNAListener {

	private static final long serialVersionUID = 7486618490864366235L;

	private static Logger log_ =
		LogFactory.getLogger(MQSNAListenerJdo.class);
	/**
	 * Returned by getClassName and appended to the update map's class-name list that the
	 * prioritisation check receives for each attribute.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener";

	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Creates a new Jdo with the given GUID (or a newly generated one) for the given context.
	 */
	public MQSNAListenerJdo(Guid guid, TopologyActionContext ctx) {
		// Any exception during setup is printed and logged but not rethrown, so a caller can
		// receive an object on which only the setters before the failure took effect.
		try {
			if (guid == null) {
				// A null guid means a new object, so a fresh unique id becomes its GUID; a given
				// guid is kept, which is how morphing keeps the old identity.
				setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so this must follow
			// setGuid, whose value getGuid reads back.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session that reports a regular user is recorded as creator; a null session or
			// any other user records "system". lastModifiedBy then copies whichever creator was
			// chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Jdo default constructor. Needed for persistence.
	 */
	public MQSNAListenerJdo() {
	// needed to instantiate object from Kodo
		setAttrPrioCache();
	}

	/**
	 * @return Returns the value of snaProtocolEndpoint_
	 * @throws AttributeNotSetException If snaProtocolEndpoint_ has not been set
	 */

	public com.seldelor.platform.model.topology.net.SNAProtocolEndpoint getSnaProtocolEndpoint() throws AttributeNotSetException {
		// Reports an unset endpoint with AttributeNotSetException instead of returning null;
		// callers that only want to test for it use hasSnaProtocolEndpoint.
		if (jdoGetsnaProtocolEndpoint_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetsnaProtocolEndpoint_(this);
	}

	/**
	 * @param obj The new value of snaProtocolEndpoint_
	 */
	public void setSnaProtocolEndpoint(com.seldelor.platform.model.topology.net.SNAProtocolEndpoint obj) {

		// The cast means any SNAProtocolEndpoint that is not an SNAProtocolEndpointJdo fails with
		// ClassCastException; null passes and clears the field.
		jdoSetsnaProtocolEndpoint_(this, (SNAProtocolEndpointJdo) obj);
	}

	/**
	 * Checks if the attribute snaProtocolEndpoint_ has been set
	 */
	public boolean hasSnaProtocolEndpoint() {
		return jdoGetsnaProtocolEndpoint_(this) != null;
	}

	/**
	 * @return Returns the value of TPName_
	 * @throws AttributeNotSetException If TPName_ has not been set
	 */

	public java.lang.String getTPName() throws AttributeNotSetException {
		// Same contract as the endpoint getter: a null TP name throws AttributeNotSetException.
		if (jdoGetTPName_(this) == null) {
			throw new AttributeNotSetException();
		}

		return jdoGetTPName_(this);
	}

	/**
	 * @param obj The new value of TPName_
	 */
	public void setTPName( java.lang.String obj) {

		jdoSetTPName_(this, (String) obj);
	}

	/**
	 * Checks if the attribute TPName_ has been set
	 */
	public boolean hasTPName() {
		return jdoGetTPName_(this) != null;
	}

	/**
	 * Delegates to BaseJdo with this class and the context version; excludeSubclass is passed
	 * through to decide whether subclass rows are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(MQSNAListenerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(MQSNAListenerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
															 excludeSubclass, pm);
	}

	/**
	 * Hands the class and context version to BaseJdo.gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(MQSNAListenerJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns a HashMap of all the attributes for this object
	 * @return HashMap of attributes and their values
	 */
	public java.util.Map getAllAttributes() {
		// Starts from the superclass map and adds this class's attributes under names without the
		// trailing underscore. An attribute is added only after its has* check, so unset
		// attributes are missing from the map rather than mapped to null.
		java.util.Map m = super.getAllAttributes();
		try {
			if (hasSnaProtocolEndpoint()) {
				m.put("snaProtocolEndpoint", this.getSnaProtocolEndpoint());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasTPName()) {
				m.put("TPName", this.getTPName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}


	/**
	 * @see com.seldelor.platform.model.topology.TopologyObject#generateDisplayName()
	 */
	public String generateDisplayName() throws AttributeNotSetException{
		log_.debug("generateDisplayName() start");

		/* Handling for display name */
		String name = "";
		String str = "";
		boolean attrNotSet = false;

	  log_.debug("temporary hack");
	  boolean disabled = false;
		return purifyString(name, 192);
	}

	/**
	 * Builds the display name from the queue manager's display name and the listener name.
	 *
	 * @exception AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException{
		log_.debug("generateDisplayNameWithNamingRule0() start");

		/* Handling for display name */
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		/* Object(), Attribute queueManager */

		disabled = false;
		if (hasQueueManager()) {
			str = "" + ((BaseJdo) this.getQueueManager()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
  		log_.debug("attribute queueManager is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
	  	// Attribute value is null OR has not been set
  		log_.debug("attribute queueManager not set or null value");
  	  log_.info("unexpected error: cannot generate displayName");
	  } else {
		  // The sub name value is legit so use it
		  name = name + str;
		}

		/* Object(), Attribute name */

		disabled = false;
		attrNotSet = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
  		log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
	  	// Attribute value is null OR has not been set
  		log_.debug("attribute name not set or null value");
  	  log_.info("unexpected error: cannot generate displayName");
	  } else {
		  // The sub name value is legit so use it
		  name = name + ":" + str;
		}

		return name;
	}

	/**
	 * Convenience overload that starts with an empty source-token map, so the tokens recorded
	 * during the call are not visible to the caller.
	 */
	public static MQSNAListenerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, TopologyActionContext ctx)
			throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, TopologyActionContext)");
		MQSNAListenerJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, TopologyActionContext)");
		return returnValue;
	}


	/**
	 * persistJdo Method
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @return MQSNAListenerJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static MQSNAListenerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, Map stknGuidMap, TopologyActionContext ctx)
			throws java.rmi.AccessException,
						 MissingKeyException,
						 GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, Map, TopologyActionContext)");
		
		// computeGuidResults fills dependencyMap while it works; the resulting guidMap is the GUID
		// list that every later lookup and create step reads.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// added for merging
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
				// retrieve all the guids for the master
				List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
				// Merging runs only when the incoming item resolves to more than one stored
				// master. For example, masters [A, B, C] with B chosen as durable leave masterJdos
				// as [A, C]. B is moved to the front of the item's GUID list, and A and C are then
				// merged into B.
				if ((masterGuids != null) && (masterGuids.size()>1)){
					// create an ArrayList of mastersJdo to call the Merge Utility
					ArrayList masterJdos = new ArrayList();
					for(int i=0;i<masterGuids.size();i++){
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master GUID is loaded separately; a lookup that yields null stays
						// in the list and is skipped by the merge loop.
						masterJdos.add(i,BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// When MergeUtility picks no durable master, nothing is merged and the GUID
					// list keeps its order.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// remove the selected jdo from the list - because this will be the durable master
					masterJdos.remove(durableJdo);
					
					// need to swap the root Guid for the durableJdo here
					GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					// remove the durable Guid from the list
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 moves the durable GUID to the front
					// without leaving a duplicate. The front position is the one the create path
					// below reads as the master GUID.
					guids.remove(durableGuid);
					// insert the guid into the first index
					guids.add(0,durableGuid);
					
					// iterate over each object and merge into the durable master
					for(int j=0;j<masterJdos.size();j++){
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(j);
						if ((transientJdo != null)){
							// Merge changes are queued in the same updateMap that the persist call
							// below fills, so they are written by the same updatePersistentStore
							// call.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				} 
			}

			// With aliasing on, GUIDs are correlated before persisting and written through JDBC
			// after the store update; both steps use the same guidMap.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Every Throwable, errors included, becomes a MissingKeyException carrying only the
			// localized message; the original cause is only logged.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The recursive persist starts with an empty processed-object set and queues all of its
		// changes in updateMap. updatePersistentStore then applies them together, so nothing is
		// stored before the whole object graph has been walked.
		MQSNAListenerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The raw JDBC connection comes from the Kodo persistence manager and is closed in
			// finally even if updateGuids throws; a failure to close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, Map, TopologyActionContext)");
		return jdo;
	}


	/**
	 * Core persist step, also reached for nested objects. Nothing is written here: creation,
	 * undelete, priority, run id and attribute changes are all added to updateMap. The return
	 * value comes from a second lookup and can be null after an error is logged.
	 */
	public static MQSNAListenerJdo persistJdo(MQSNAListener obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
																																			MissingKeyException,
																																			GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo checks the objects already queued in this run before the persistent store, so an
		// item seen twice in one run resolves to the same object.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// Get the guid for the master (the first guid)
			Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
			// Without a top GUID no object can be created; MissingKeyException is thrown before
			// anything is queued.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// Object does not exist - create it
			MQSNAListenerJdo jdo = new MQSNAListenerJdo(masterGuid, ctx);

			try {
				// Records which GUID each source token produced. Items without a token share one
				// Set under the empty-string key instead of overwriting each other.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Object does not have any sourcetoken, keeping track of those in the map with key=""
					if (stknGuidMap.containsKey("")) {
						// The Set is changed in place; remove and put store the same instance
						// again.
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

			// Queuing the new object before updateJdoByObj matters because it is not yet in the
			// store. The lookup at the end of this method, and any nested lookup during the
			// update, can find it only through the update map.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}


		} else {
			// A no-op entry registers the existing object in the update map so later lookups in
			// this run find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// The stored attribute-priority string goes to updateJdoByObj, which uses it to
				// decide per attribute whether the incoming data source may overwrite.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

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

			// Undelete existing object if it is marked as deleted
			if (existingJdo.getDeleted()) {
				// Undeleting is queued as a primitive update of the "deleted" field rather than
				// set directly, so it is written with the other changes.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Bump priority of existing object if priority lower than priority of current run
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Object exists with this class or a subclass - update it
			if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// Object exists in DB and was not updated this run - must update
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
																														"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo.class)) {
				// Object exists with super class - need to morph
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				MQSNAListenerJdo jdo;
				try {
				    // The replacement keeps the GUID and primary key of the existing object.
				    // copyJdo runs before the incoming update, so the stored values form the base
				    // that the queued incoming changes then overwrite.
				    jdo = new MQSNAListenerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// Object exists with incompatible class - no can do!
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQSNAListenerJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		MQSNAListenerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Repeats the lookup so the result reflects the update-map state after everything
			// queued above, including a newly created object.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQSNAListenerJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			} catch (GuidExistsException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
				throw ex2;
			}
		}
		if ((objToReturn == null) || !(objToReturn instanceof MQSNAListenerJdo)) {
			// findJdoTest is called for the key mismatches it logs; its result is discarded, and
			// null is still returned.
			MQSNAListenerJdo.findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQSNAListenerJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
	 */
	public static MQSNAListenerJdo persistJdo3(MQSNAListener obj, TopologyActionContext ctx, Map stknGuidMap)
			throws java.rmi.AccessException,
						 MissingKeyException,
						 GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, TopologyActionContext, Map");
		MQSNAListenerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener, TopologyActionContext, Map");
		return returnValue;
	 }

	/**
	 * Looks up only by a GUID already carried on the incoming item; an item without one yields
	 * null without computing GUIDs.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, TopologyActionContext ctx) {
		BaseJdo jdo = null;
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				jdo = BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return jdo;
	}

	/**
	 * Store-only lookup by computed master GUID. It returns null when GUID computation or the
	 * lookup throws, and when a top GUID exists but no master does. It throws MissingKeyException
	 * only when neither exists.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException  {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		 
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (BaseJdo.getTopGuid(guidMap, obj)== null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}			
	}

	/**
	 * findJdo(MQSNAListener obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	 * Returns a BaseJdo which maps to the identifiers of the incoming CI.
	 *
	 * Looks for a jdo with the top GUID in the updateMap first, then in the persistence store
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj,
																List guidMap, TopologyActionContext ctx,
																JdoUpdateMap updateMap) throws MissingKeyException   {

		// Get the guid for the it
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		// A missing top GUID is a key failure, reported as MissingKeyException rather than null.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Check if jdo exists in updateMap
		Set updatedJdos = updateMap.getJdos();
		// Linear scan of every object queued in this run, comparing GUIDs; an object whose GUID is
		// unset is logged and skipped.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					// Jdo found - return it
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Jdo does not exist in update map - must check persistence store
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		// Outside the update map the search uses the master GUID, not the top GUID compared above;
		// without a master the item is treated as not stored.
		if (masterGuid == null) {
			return null;
		}
		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	}


	//****************************************************************************
	// NEW BEGIN
	//		Find non-top level object.
	//****************************************************************************

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj,
																						TopologyActionContext ctx,
																						JdoUpdateMap updateMap) throws MissingKeyException {
		// Tries a key match for this class first, then the superclass finder. A
		// MissingKeyException is rethrown, with this class name, only when both steps threw. If
		// only one threw and the other found nothing, the result is null.
		boolean exc = false;

		try {
			 BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			 if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			exc = true;
		}

		try {
			return MQListenerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (exc) throw new MissingKeyException(OBJECT_CLASS_NAME);
		}

		return null;

	}
	
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj,
																			TopologyActionContext ctx,
																			JdoUpdateMap updateMap) throws MissingKeyException {
		 Map objKeys = null;
		 
	  try {
		 	// first check in updateMap for matching jdos
		 	Set updatedJdos = updateMap.getJdos();
		 	// Keys are computed once before the scan; the finally block clears this local map on
		 	// every exit path.
		 	objKeys = getJdoKeys(obj, ctx, updateMap);
		 	for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			 	BaseJdo j = (BaseJdo)iter.next();
	     // A queued object matches only if it is an instance of this class and sameJdo accepts its
	     // latest values, pending updates included.
	     if (j instanceof MQSNAListenerJdo && ((MQSNAListenerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
				 return j;
		 		}
		 	}

		 	// if no matching jdo is found then check in DB
		 	BaseJdo jdo = getJdo(obj, ctx, updateMap);
		 	if (jdo != null) return jdo;

		 	return null;
	  } finally {
		 	if (objKeys != null) {
			 	objKeys.clear();
			 	objKeys = null;
		 	}
	  }
  }
	 
	 
	 
	/**
	 * Diagnostic variant of findJdo that matches with sameJdoTest, which logs every mismatch it
	 * finds.
	 */
	public static BaseJdo findJdoTest(MQSNAListener obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return MQListenerJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(MQSNAListener obj,
																					TopologyActionContext ctx,
																					JdoUpdateMap updateMap) throws MissingKeyException {
		// first check in updateMap for matching jdos
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			// Queued objects are compared through sameJdoTest; a match returns at once, before any
			// store lookup.
			if (j instanceof MQSNAListener && ((MQSNAListenerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// if no matching jdo is found then check in DB
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
 }

	/**
	 * Checks whether this jdo has the same key values (name and queueManager) as the given keys
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, Map objKeys,
												 TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both keys must be present in objKeys and equal to this object's latest values. A missing
		// "name" or "queueManager" key counts as a mismatch, so an item lacking either key never
		// matches a queued object.
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				// findLatestValue lets a value queued earlier in this run win over the field
				// value, so two items renamed in the same run still compare correctly.
				String jdoVal = (String) findLatestValue(this, "name", MQListenerJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("queueManager") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQListenerJdo.jdoGetqueueManager_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) notSame = true;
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
	 * Checks whether this jdo matches the key attributes of the given object, logging any mismatch
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj,
														 TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, an attribute the incoming item does not have is skipped rather than
		// treated as a mismatch. An item with a matching name and no queue manager therefore
		// matches. An unreadable attribute counts as a mismatch.
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The name is purified to 192 characters the same way as in getJdoKeys before
					// it is compared with the stored value.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", MQListenerJdo.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", "name"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasQueueManager()) {
				// The incoming queue manager is resolved to its own JDO object first, so the
				// comparison is between JDO objects, not model objects.
				BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", MQListenerJdo.jdoGetqueueManager_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", "queueManager"}), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

  /**
   * Builds the key map that sameJdo reads. "name" holds the purified name and "queueManager" the
   * resolved queue-manager object. A failed lookup is logged and leaves that key out, which makes
   * sameJdo report no match.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj,
	  TopologyActionContext ctx, JdoUpdateMap updateMap) {
	 Map keys = new HashMap(13);

	 try {
		 if (obj.hasName()) {
			 keys.put("name", purifyString(obj.getName(), 192));
		 }
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", "name"}), new Exception());
		}

		try {
		 if (obj.hasQueueManager()) {
			keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
		 }
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", "queueManager"}), new Exception());
		 } catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		 }
	 return keys;
 }

	//****************************************************************************
	// NEW END
	//		Find non-top level object.
	//****************************************************************************


	 /**
	  *  Compares the key attributes (name and queueManager) of the receiver with those of obj.
	  *
	  *@param  obj                          obj to be compared
	  *@return                              returns true if both key attributes are set and similar,
	  *         otherwise returns false
	  */
	 public boolean similarJdo(MQSNAListenerJdo obj) {
		// Compares raw field values only, without pending updates. Name and queue manager must be
		// non-null on both objects; names must be equal, and queue managers must pass their own
		// similarJdo.
		if (obj == null) return false;

		boolean notSimilar = false;

		 if (!notSimilar) {
			if (this.jdoGetname_(this) != null && obj.jdoGetname_(obj) != null) {
		 		if (!this.jdoGetname_(this).equals(obj.jdoGetname_(obj))) notSimilar = true;
		 	} else {
		   	notSimilar = true;
		 	}
			}
		 if (!notSimilar) {
			if (this.jdoGetqueueManager_(this) != null && obj.jdoGetqueueManager_(obj) != null) {
		 		if (!this.jdoGetqueueManager_(this).similarJdo(obj.jdoGetqueueManager_(obj))) notSimilar = true;
		 	} else {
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
	  *  Updates each attributes of the receiver from the obj parameter
	  *
	  *@param  obj                          obj to be copied from
	  */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
			throws MissingKeyException, GuidExistsException {
		// Both collections belong to updateMap and are shared by every object updated in this run;
		// this class name is appended on each call before the processed check.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		
		classNames.add(OBJECT_CLASS_NAME);
		
		Guid mssGuid = ctx.getMssGuid();
		
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With no prioritisation component, the data-source id keeps its initial value and the
		// parsed map stays empty; each attribute is then written unconditionally.
		if (apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An item already in processedObjs is skipped, which stops repeated updates when the same
		// object is reached again through references.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		// start with the bidiFormat already stored on this jdo
		if (hasBidiFormat()) {
			bidiFormat = getBidiFormat();
		}

		// Flag 2 uses the item's own format when none is stored yet, and flag 1 tries automatic
		// detection. Flags 3 and 4 turn transforms off. Any other value, or no flag, falls back to
		// the request context. For example, with no stored format, flag 2 and an item format X, X
		// is used.
		if (obj.hasBidiFlag()) {
			int flag = obj.getBidiFlag();

			if (flag == 2) {
				endLookup = true;
				// if bidiFormat is not set yet then use bidiFormat in CI
				if (bidiFormat == null && obj.hasBidiFormat()) {
				bidiFormat = obj.getBidiFormat();
				}
			} else if (flag == 1) {
				endLookup = true;
				if (bidiFormat == null) {
					// Attempt automatic detection of bidiFormat
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			} else if (flag == 3 || flag == 4) {
				endLookup = true;
				// CI level specifies to skip transforms
				bidiTransform = false;
			}
		}

		if (!endLookup) {
			// bidiFlag not set or not handled above - fall back to the request context
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			// Without a context format, transforms are turned off even if a format is stored. For
			// example, stored format F, no flag and no context format leave bidiFormat as F but
			// bidiTransform false.
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else if (bidiFormat == null) {
				bidiFormat = ctxBidiFormat;
			}
		}

		// Only keep a valid bidiFormat on the CI
		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			// The chosen format is written back onto the incoming item, or null if it fails
			// verification, before the superclass update reads that item.
			obj.setBidiFormat(null);
		} else {
			obj.setBidiFormat(bidiFormat);
		}




		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The superclass update runs after the bidi choice and handles the inherited attributes;
		// this method then adds only the endpoint and TP name.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);



			try {
			 if (obj.hasSnaProtocolEndpoint()) {
				BaseJdo bj = null;
				 try {
				// The endpoint is persisted first through persistOther so that the queued
				// reference points to its JDO object; a GuidExistsException is logged and
				// rethrown.
				bj = (SNAProtocolEndpointJdo) persistOther(obj.getSnaProtocolEndpoint(), guidMap, ctx,  processedObjs, updateMap, stknGuidMap);
			 } catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;
			 }
			 
			 // Prioritization Change:
			 //Capture Changes specific to SNAProtocolEndPoint here
			 boolean shouldWrite = true;
			if (apc_ != null) {				
				// The prioritisation component decides whether the incoming data source may
				// overwrite this attribute, given the sources recorded in the stored priorities.
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "snaProtocolEndpoint");
			}
			
			if (shouldWrite){ 
				// The reference change is queued as a JdoObjectUpdate tagged with the BindsTo
				// relation class, not set on the field directly.
				updateMap.add(this, new JdoObjectUpdate(this, "snaProtocolEndpoint",
							bj, false, BindsTo.class, false));
				
			   // The attribute name is recorded in lower case with the data-source id, for example
			   // "snaprotocolendpoint" mapped to the incoming id.
			   String tmp = "snaProtocolEndpoint";
			   tmp = tmp.toLowerCase();
			   Integer tmpInt = new Integer(incomingDataSourceId);
			   attrsThatWereSet.put(tmp, tmpInt);
				
			}
			}

		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
			try {
			 if (obj.hasTPName()) {
			 	String str = obj.getTPName();
			 	// The TP name is cut to 192 characters before bidi normalisation, so the
			 	// normalised result is not cut again here.
			 	str = BaseJdo.purifyString(str, 192);
			 	if (bidiTransform) {
			 		log_.debug("BiDi Transf of TPName");
			 		str = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(str, "TPName", getClassName(), bidiFormat);
			 	}
			 	
			 	boolean shouldWrite = true;
				if (apc_ != null){
					// Same prioritisation check as for the endpoint, keyed by the attribute name
					// "TPName".
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "TPName");
				}
				
				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "TPName", str));


					   String tmp = "TPName";
					   tmp = tmp.toLowerCase();
					   Integer tmpInt = new Integer(incomingDataSourceId);
					   // Recorded under "tpname" with the incoming data-source id, alongside the
					   // attributes the superclass recorded.
					   attrsThatWereSet.put(tmp, tmpInt);
				}
			}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
   } catch (java.lang.Exception ex) {
    // Every exception is logged. MissingKeyException and GuidExistsException are rethrown
    // unchanged; any other exception is replaced by a MissingKeyException with a localized
    // message.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    if (ex instanceof MissingKeyException) {
       throw (MissingKeyException) ex;
    } else if (ex instanceof GuidExistsException) {
       throw (GuidExistsException) ex;
    } else {
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
}

	 /**
	  *  Copies all the attributes from the receiving object into the into copyToObj
	  *
	  *@param  copyToMobj                         BaseJdo to copy to
	  */

		public void copyJdo(BaseJdo copyToMobj, JdoUpdateMap updateMap) {
			// Inherited fields are copied even when the target is not of this class; in that case
			// only this class's two fields are skipped.
			super.copyJdo(copyToMobj, updateMap);

			if (!(copyToMobj instanceof MQSNAListenerJdo)) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
				return;
			}

			MQSNAListenerJdo jdo = (MQSNAListenerJdo) copyToMobj;


			try {

				// Only non-null values are copied, so the target keeps its own value wherever this
				// object's field is null. Values go through the field setters rather than into
				// updateMap.
				if (jdoGetsnaProtocolEndpoint_(this) != null) {
					jdoSetsnaProtocolEndpoint_(jdo, jdoGetsnaProtocolEndpoint_(this));
				}
				if (jdoGetTPName_(this) != null) {
					jdoSetTPName_(jdo, jdoGetTPName_(this));
				}

			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
			}
		 }


	/**
	 * Nothing to remove beyond the superclass references; delegates directly.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
		}

		/**
		 * Restoring only clears the deleted state through undelete.
		 */
		public void restoreJdo(TopologyActionContext ctx){
			this.undelete();
		}

	 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	 {
		 // Starts the comparison with a fresh TwoDimensionalMap of compared pairs.
		 return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	 }

	 public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	 {
		 // A pair already recorded in refMap returns a fresh result for the pair without comparing
		 // any fields.
		 if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		 ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		 MQSNAListenerJdo obj;

		 try {
			// If the other object is not of this class, only the inherited comparison is returned.
			obj = (MQSNAListenerJdo) o;
		 } catch (Exception ex) {
			return results;
		 }
		 // A value on only one side is reported as a nested result with null for the missing side.
		 // When both are set, the endpoints are compared recursively with the same refMap, and the
		 // result is added only if it is not empty.
		 if (jdoGetsnaProtocolEndpoint_(this) == null && jdoGetsnaProtocolEndpoint_(obj) != null)
		 {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = snaProtocolEndpoint");
			results.addNestedResults("snaProtocolEndpoint", new ObjectCompareResults(null, jdoGetsnaProtocolEndpoint_(obj)));
		 }
		 else if (jdoGetsnaProtocolEndpoint_(this) != null && jdoGetsnaProtocolEndpoint_(obj) == null)
		 {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = snaProtocolEndpoint");
			results.addNestedResults("snaProtocolEndpoint", new ObjectCompareResults(jdoGetsnaProtocolEndpoint_(this), null));
		 }
		 else if (jdoGetsnaProtocolEndpoint_(this) != null || jdoGetsnaProtocolEndpoint_(obj) != null)
		 {
			ObjectCompareResults r = (jdoGetsnaProtocolEndpoint_(this).compareJdo(jdoGetsnaProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap));
			if (!r.isEmpty())
				results.addNestedResults("snaProtocolEndpoint", r);
		 }
		// The TP name is compared with equals, and a one-sided null is reported. For example, "A"
		// against null gives the pair ("A", null), while two equal names add nothing.
		if (jdoGetTPName_(this) != null || jdoGetTPName_(obj) != null) {
			if (jdoGetTPName_(this) == null) {
				results.addNestedResults("TPName", new PrimitiveCompareResults(null, jdoGetTPName_(obj)));
			} else if (jdoGetTPName_(obj) == null) {
				results.addNestedResults("TPName", new PrimitiveCompareResults(jdoGetTPName_(this), null));
			} else if (!(jdoGetTPName_(this).equals(jdoGetTPName_(obj)))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = TPName");
				results.addNestedResults("TPName", new PrimitiveCompareResults(jdoGetTPName_(this), jdoGetTPName_(obj)));
			}
		}

		return results;
	 }

	 public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		{
			// Merge variant of compareJdo; it starts with a fresh pair map.
			return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		}

		public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{
			if (refMap.get(this, o) != null)
				return new ObjectCompareResults(this, o);
			// Same field rules as compareJdo, but the superclass and endpoint comparisons use
			// their merge variants.
			ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
			MQSNAListenerJdo obj;

			try {
				obj = (MQSNAListenerJdo) o;
			} catch (Exception ex)
			{
				return results;
			}
			if (jdoGetsnaProtocolEndpoint_(this) == null && jdoGetsnaProtocolEndpoint_(obj) != null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = snaProtocolEndpoint");
				results.addNestedResults("snaProtocolEndpoint", new ObjectCompareResults(null, jdoGetsnaProtocolEndpoint_(obj)));
			}
			else if (jdoGetsnaProtocolEndpoint_(this) != null && jdoGetsnaProtocolEndpoint_(obj) == null)
			{
		  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = snaProtocolEndpoint");
				results.addNestedResults("snaProtocolEndpoint", new ObjectCompareResults(jdoGetsnaProtocolEndpoint_(this), null));
			}
			else if (jdoGetsnaProtocolEndpoint_(this) != null || jdoGetsnaProtocolEndpoint_(obj) != null)
			{
				ObjectCompareResults r = jdoGetsnaProtocolEndpoint_(this).compareJdoForMerge(jdoGetsnaProtocolEndpoint_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("snaProtocolEndpoint", r);
			}
			if (jdoGetTPName_(this) != null || jdoGetTPName_(obj) != null) {
				if (jdoGetTPName_(this) == null) {
					results.addNestedResults("TPName", new PrimitiveCompareResults(null, jdoGetTPName_(obj)));
				} else if (jdoGetTPName_(obj) == null) {
					results.addNestedResults("TPName", new PrimitiveCompareResults(jdoGetTPName_(this), null));
				} else if (!(jdoGetTPName_(this).equals(jdoGetTPName_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo - Diff = TPName");
					results.addNestedResults("TPName", new PrimitiveCompareResults(jdoGetTPName_(this), jdoGetTPName_(obj)));
				}
			}

			return results;
		}

		public boolean versionedJdoExists(TopologyActionContext ctx) {
			// True when the store holds a row of this class with this GUID and a version other
			// than 0; the GUID is read through jdoGetguid_.
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
			List paramList = new Vector();
			paramList.add(jdoGetguid_(this));

			return BaseJdo.runQuerySingle(filter, paramDecl, paramList, MQSNAListenerJdo.class, ctx.getPersistenceManager(), true) != null;
		}


	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
	 * initialisation instead of returning null.
	 */
	static Class class$(String className)
  {
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
  }

	// Fields
  private static int jdoInheritedFieldCount = MQListenerJdo.jdoGetManagedFieldCount();
	/**
	 * Public for the JDO field protocol. Other code should use jdoGetTPName_ and jdoSetTPName_,
	 * since direct access bypasses an attached StateManager.
	 */
	public String TPName_;
	public SNAProtocolEndpointJdo snaProtocolEndpoint_;

	// Class references
	private static Class jdoPersistenceCapableSuperclass;
	static Class mqListenerJdoClass;
	static Class stringClass;
	static Class snaProtocolEndpointJdoClass;
	static Class mqSnaListenerJdoClass;


	// Persistence-capable superclass
	static
	{
		// Records the persistence-capable superclass used at registration, caching the Class in a
		// static field.
		jdoPersistenceCapableSuperclass = mqListenerJdoClass != null ? mqListenerJdoClass : (mqListenerJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQListenerJdo"));
	}


	// Field names
	private static String[] jdoFieldNames = new String[]
	{
	  "TPName_",
	  "snaProtocolEndpoint_"
	};

	// Field types
	private static Class[] jdoFieldTypes = new Class[]
	{
		stringClass != null ? stringClass : (stringClass = class$("java.lang.String")),
	  snaProtocolEndpointJdoClass != null ? snaProtocolEndpointJdoClass : (snaProtocolEndpointJdoClass = class$("com.seldelor.topomgr.jdo.topology.net.SNAProtocolEndpointJdo"))
	};

	// Jdo flags
	private static byte[] jdoFieldFlags = new byte[]
	{
	  21,
	  26
	};

	// Register class
	 static
	{
	  // This block comes after the name, type and flag arrays in the source, so they are already
	  // set when it runs. Index 0 of each array is TPName_ and index 1 is snaProtocolEndpoint_,
	  // which must match the local indexes in the switches below. A default-constructed instance
	  // is passed in as well.
	  JDOImplHelper.registerClass(mqSnaListenerJdoClass != null ? mqSnaListenerJdoClass : (mqSnaListenerJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSNAListenerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, ((Class) (jdoPersistenceCapableSuperclass)), new MQSNAListenerJdo());
	};

	 /**
	  * Builds an instance owned by the given StateManager and fills its key fields from the object
	  * id.
	  */
	 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
	  MQSNAListenerJdo jdo = new MQSNAListenerJdo();

	  jdo.jdoStateManager = sm;
	  jdo.jdoFlags = 1;
	  jdo.jdoCopyKeyFieldsFromObjectId(oid);

	  return jdo;
	}

	 public PersistenceCapable jdoNewInstance(StateManager sm)
	{
	  MQSNAListenerJdo jdo = new MQSNAListenerJdo();

	  jdo.jdoStateManager = sm;
	  jdo.jdoFlags = 1;

	  return jdo;
	}

	 protected static int jdoGetManagedFieldCount()
	{
	  // Two own fields on top of the inherited count. Adding a field means changing this count,
	  // the three registration arrays and every switch together.
	  return 2 + MQListenerJdo.jdoGetManagedFieldCount();
	}

	  public void jdoReplaceField(int i)
	{
	  // Converts an absolute field number to a local index. For example, with 30 inherited fields,
	  // number 31 gives 1, which is snaProtocolEndpoint_. Numbers below the inherited count go to
	  // the superclass, and anything past the last local index throws IllegalArgumentException.
	  int j = i - jdoInheritedFieldCount;

	  if (j < 0)
	  {
		super.jdoReplaceField(i);
		return;
	  }
	  switch(j)
	  {
		case 0: TPName_ = (String) jdoStateManager.replacingStringField(this, i);return;
		case 1: snaProtocolEndpoint_ = (SNAProtocolEndpointJdo) jdoStateManager.replacingObjectField(this, i);return;
	  }
	  throw new IllegalArgumentException();
	}

	 public void jdoReplaceFields(int[] fieldNumbers)
	{
	  // Replaces each listed field in array order.
	  for(int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
	}

	 public void jdoProvideField(int i)
	{
	  // Same numbering as jdoReplaceField, but hands the current value to the StateManager instead
	  // of taking a new one.
	  int j = i - jdoInheritedFieldCount;

	  if (j < 0)
	  {
		super.jdoProvideField(i);
		return;
	  }
	  switch(j)
	  {
		case 0: jdoStateManager.providedStringField(this, i, TPName_);return;
		case 1: jdoStateManager.providedObjectField(this, i, snaProtocolEndpoint_);return;
	  }
	  throw new IllegalArgumentException();
	}

	 public void jdoProvideFields(int[] fieldNumbers)
	{
	  for(int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);
	}

	 protected void jdoCopyField(MQSNAListenerJdo jdo, int i)
	{
	  // Copies the field with the same absolute number from another instance, using the same
	  // local-index mapping.
	  int j = i - jdoInheritedFieldCount;

	  if (j < 0)
	  {
		super.jdoCopyField(jdo, i);
		return;
	  }
	  switch(j)
	  {
		case 0: TPName_ = jdo.TPName_;return;
		case 1: snaProtocolEndpoint_ = jdo.snaProtocolEndpoint_;return;
	  }
	  throw new IllegalArgumentException();
	}

	 public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
	  MQSNAListenerJdo jdo = (MQSNAListenerJdo) obj;
	  // Both instances must share the same non-null StateManager. Two unmanaged instances pass the
	  // first check but fail the second with IllegalStateException.
	  if (jdo.jdoStateManager != jdoStateManager)
		 throw new IllegalArgumentException();

	  if (jdoStateManager == null)
		 throw new IllegalStateException();

	  for (int i = 0; i < fieldNumbers.length; i++) jdoCopyField(jdo, fieldNumbers[i]);
	}

		public static final String jdoGetTPName_(MQSNAListenerJdo jdo) {
			// The stored field is returned directly when flags are at most 0, when no StateManager
			// is attached, or when the field is already loaded. Otherwise the StateManager
			// supplies the value.
			if (jdo.jdoFlags <= 0) return jdo.TPName_;
				if (jdo.jdoStateManager == null) return jdo.TPName_;
					int i = jdoInheritedFieldCount + 0;
						if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.TPName_;
							return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.TPName_);
		}

		public static final void jdoSetTPName_(MQSNAListenerJdo jdo, String s) {
			// The field is written directly when flags are 0 or no StateManager is attached.
			// Otherwise the StateManager receives both the old and the new value.
			if (jdo.jdoFlags == 0) {
				jdo.TPName_ = s;
				return;
			}
			if (jdo.jdoStateManager == null) {
				jdo.TPName_ = s;
				return;
			}else{
				jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.TPName_, s);
				return;
			}
		}

	public static final SNAProtocolEndpointJdo jdoGetsnaProtocolEndpoint_(MQSNAListenerJdo jdo)
	{
	  // Unlike the TP name getter, this checks only for a StateManager and whether the field is
	  // loaded; the flags are not consulted.
	  if (jdo.jdoStateManager == null) return jdo.snaProtocolEndpoint_;

	  int i = jdoInheritedFieldCount + 1;

	  if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.snaProtocolEndpoint_;

	  return (SNAProtocolEndpointJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.snaProtocolEndpoint_);
	}

	public static final void jdoSetsnaProtocolEndpoint_(MQSNAListenerJdo jdo, SNAProtocolEndpointJdo snaProtocolEndpoint)
	{
	  if (jdo.jdoStateManager == null)
	  {
		jdo.snaProtocolEndpoint_ = snaProtocolEndpoint;
		return;
	  }
	  else
	  {
		// A managed instance passes the old and new reference to the StateManager instead of
		// assigning the field.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.snaProtocolEndpoint_, snaProtocolEndpoint);
		return;
	  }
	}
	private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
		// jdoPreSerialize runs before the default field write.
		jdoPreSerialize();
		s.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
		s.defaultReadObject();
	}
}
