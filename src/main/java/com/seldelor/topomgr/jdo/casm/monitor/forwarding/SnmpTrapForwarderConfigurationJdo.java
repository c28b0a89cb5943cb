/*
 * Stores and reconciles SNMP trap forwarder configuration items as JDO records that add a trap
 * destination, port and community to what ForwarderConfigurationJdo holds. An incoming model
 * object enters through persistJdo: GUID results are computed from its naming rules, several
 * master records may be merged into one, and findJdo then finds the record, first in this run's
 * JdoUpdateMap and then by master GUID, or a new one is created. updateJdoByObj queues one update
 * per attribute, and updatePersistentStore applies the queue at the end. Identity is matched on
 * familyName and name in sameJdo, sameJdoTest and similarJdo. The static block and jdo* methods
 * register the three fields and send managed reads and writes through the StateManager, at indexes
 * placed after the superclass's fields.
 */
package com.seldelor.topomgr.jdo.casm.monitor.forwarding;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

public class SnmpTrapForwarderConfigurationJdo extends com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo implements com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, javax.jdo.spi.PersistenceCapable {

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//		                        				  CONSTANTS																																							 //
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private static Logger log_        = LogFactory.getLogger(SnmpTrapForwarderConfigurationJdo.class);
	/**
	 * Model interface name, not this JDO class's name. updateJdoByObj appends it to the update
	 * map's class name list, and that list goes to every prioritization check.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration";

	/**
	 * Also passed by updateJdoByObj to BiDi normalization as the class of each string attribute,
	 * so normalization is keyed by the model type.
	 */
	public String getClassName() {	
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Persistent attribute state, where null means not set; the has* methods and the throwing
	 * getters rely on that. Access these fields through the jdoGet/jdoSet accessors so a managed
	 * instance's StateManager sees each read and write.
	 */
	public String trapDestination_;  
	/**
	 * Kept boxed so null can mark an unset port; setTrapPort boxes the int and getTrapPort unboxes
	 * it.
	 */
	public Integer trapPort_;  
	public String trapCommunity_;  

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//		                        				  CONSTRUCTORS AND FACTORY METHODS																																 //
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public SnmpTrapForwarderConfigurationJdo(Guid guid, TopologyActionContext ctx) {

        super();

        try {
    		// A null guid means a brand new item, so a unique id is generated. persistJdo passes
    		// the top GUID for a new record, and the morph path passes the existing record's GUID
    		// so identity carries over.
    		if(guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version. It must come after
			// setGuid because it reads getGuid back.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session whose user is regular is credited by name; no session, or any other
			// kind of user, records "system". Example: regular user "ops1" gives createdBy and
			// lastModifiedBy "ops1".
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			// Milliseconds since the epoch from the system clock, set once at construction.
			setLastModifiedTime(System.currentTimeMillis());

            //have each object initialize the prioritization cache as part of its constructor
			setAttrPrioCache();
			
		} catch(Exception ex) {
			// Failures are printed and logged instead of thrown, so the constructor always
			// returns; steps after the failing one are skipped and their fields stay unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		} 
	}

	
	/**
	 * Used by jdoNewInstance and by the static registration below. It sets no GUID, key or
	 * version, so the StateManager or the caller fills those in.
	 */
	public SnmpTrapForwarderConfigurationJdo() {

        super();
        //have each object initialize the prioritization cache as part of its constructor
		setAttrPrioCache();

	}

	


	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//		                        				                          GETTERS AND SETTERS																																 //
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	

	public String getTrapDestination() throws AttributeNotSetException {
		// An unset value is reported as AttributeNotSetException rather than null, so callers test
		// hasTrapDestination first, as getAllAttributes does.
		if (jdoGettrapDestination_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGettrapDestination_(this);
	}

	
		/**
			@param trapDestination The trapDestination to set.
		*/
		public void setTrapDestination(String trapDestination) {
		
			// Goes through the JDO setter so a managed instance reports the change to its
			// StateManager; passing null makes hasTrapDestination false again.
			jdoSettrapDestination_(this, trapDestination);
		} 

		
		public boolean hasTrapDestination() {
			// Non-null test through the JDO accessor, so a managed instance can have the field
			// loaded before it is checked.
			return jdoGettrapDestination_(this) != null;
		}  
		

	
	public int getTrapPort() throws AttributeNotSetException {
		// Reads the boxed field and unboxes it on return; for example, a stored Integer 162
		// returns int 162.
		if (jdoGettrapPort_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGettrapPort_(this);
	}

	
		/**
			@param trapPort The trapPort to set.
		*/
		public void setTrapPort(int trapPort) {
		
			// Boxes the primitive, so this setter can never store null; once set this way, the
			// port stays set unless the field is written directly.
			jdoSettrapPort_(this, new Integer(trapPort));
		} 

		
		public boolean hasTrapPort() {
			return jdoGettrapPort_(this) != null;
		}  
		

	
	public String getTrapCommunity() throws AttributeNotSetException {
		if (jdoGettrapCommunity_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGettrapCommunity_(this);
	}

	
		/**
			@param trapCommunity The trapCommunity to set.
		*/
		public void setTrapCommunity(String trapCommunity) {
		
			jdoSettrapCommunity_(this, trapCommunity);
		} 

		
		public boolean hasTrapCommunity() {
			return jdoGettrapCommunity_(this) != null;
		}  
		


	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//		                        				                          GENERIC JDO METHODS																																 //
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Hands this class, the context version and the flag to the inherited getAll, which runs
		// the query with the context's PersistenceManager.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SnmpTrapForwarderConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Like getAll, but also passes the current request's runId to the inherited query.
		return getAllWithRunId(SnmpTrapForwarderConfigurationJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {

		// Delegates to the inherited gcJdo for this class at the context version.
		gcJdo(SnmpTrapForwarderConfigurationJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {

		// Starts from the superclass's map and adds only the attributes that are set, under their
		// model names; an unset attribute is left out rather than mapped to null.
		Map attributes = super.getAllAttributes();

		try {
			// The has check makes the getter's AttributeNotSetException unexpected here; if it
			// does occur, it is logged and the key is left out.
			if(hasTrapDestination()) {
				attributes.put("trapDestination", getTrapDestination());
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasTrapPort()) {
				// The port goes into the map as an Integer object, not an int.
				attributes.put("trapPort", new Integer(getTrapPort()));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(hasTrapCommunity()) {
				attributes.put("trapCommunity", getTrapCommunity());
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return attributes;
	}


	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//		                        				                       OBJECT IDENTIFICATION METHODS																																 //
	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

		
		public String generateDisplayName() throws AttributeNotSetException {
			log_.debug("generateDisplayName() start");
	
			String name = "";
			String value = "";
			boolean attrNotSet = false;
	
			log_.debug("temporary hack");
			boolean disabled = false;
	
			disabled = false;
			// A set, non-empty name is the whole display name; otherwise the familyName-based rule
			// below supplies it.
			if (this.hasName()) {
				value = "" + this.getName();
			} else {
				attrNotSet = true;
			}
	
			// Without a usable name, fall back to the familyName:name naming rule
			if (attrNotSet) {
				log_.debug("attribute name not set");
				// Example: no name and familyName "hostA" give "hostA". With neither attribute set
				// the rule returns an empty result and the exception is thrown.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else if (value == null || value.equals("")) {
				log_.debug("attribute name not set");
				// Same fallback for a name that is set but empty.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				name += value;
			}
	
			// Uses the same purifyString call with 192 that getJdoKeys and updateJdoByObj apply to
			// strings.
			name = purifyString(name, 192);
	
			return name;
		}  
		/**
		 * Builds "familyName:name" from the two attributes. An unset or empty familyName adds
		 * nothing, and an unset or empty name adds neither the colon nor the name. Example:
		 * "hostA" and "eth0" give "hostA:eth0"; familyName alone gives "hostA".
		 */
		private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	
			log_.debug("generateDisplayNameWithNamingRule0() start");
			String name = "";
			String value = "";
			boolean attrNotSet = false;
	
			boolean disabled = false;
			boolean disabledExist = false;
	
			disabled = false;
			if (this.hasFamilyName()) {
				value = "" + this.getFamilyName();
			} else {
				attrNotSet = true;
			}
	
			if (disabled && !disabledExist) {
				log_.debug("attribute familyName is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
				log_.debug("attribute familyName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
	
			} else {
				name += value;
			}
	
			disabled = false;
			attrNotSet = false;
			if (this.hasName()) {
				value = "" + this.getName();
			} else {
				attrNotSet = true;
			}
	
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
				log_.debug("attribute name not set or null value");
				log_.info("unexpected error: cannot generate displayName");
	
			} else {
				name += ":";
				name += value;
			}
	
			return name;
		}  
		
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//                                      INSTANCE-SPECIFIC JDO METHODS																																						  //
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


	public static SnmpTrapForwarderConfigurationJdo persistJdo(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, TopologyActionContext)");

		SnmpTrapForwarderConfigurationJdo returnValue = null;

	
		// Starts with an empty source-token map, so this caller gets no view of the token-to-GUID
		// entries collected during the run; persistJdo3 exposes them.
		returnValue = persistJdo(obj, new HashMap(), ctx);
	

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, TopologyActionContext)");

		return returnValue;
	}

	public static SnmpTrapForwarderConfigurationJdo persistJdo(SnmpTrapForwarderConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		//Merge
		// Check to see if multiple master GUIDs were found in the GUID map
		try
		{
			// guidMap is the list of GuidResult entries computed from the object's naming rules
			// for this version. dependencyMap is passed empty and is not read afterwards here.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());


			// Merging runs only when both reconciliation flags are on and the object resolves to
			// more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled() == true) {
				if (props.getReconciliationMergeEnabled() == true) {
					List masterGuids = getGuidMasters(obj, guidMap);
					if (masterGuids != null && masterGuids.size() > 1) {
						ArrayList masterJdos = new ArrayList();

						// Obtain all of the master JDOs based on the list of master GUIDs
						for (int i = 0; i < masterGuids.size(); i++) {
							// getJdoByGuidInternal may give null; such entries stay in the list
							// and are skipped at merge time.
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						// Determine the appropriate durable master and transient masters
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						// If MergeUtility picks no durable master, nothing is merged and the GUID
						// order is left as computed.
						if (durableJdo != null) {
						// Removing the durable record leaves only the transient masters, which are
						// then merged into it.
						masterJdos.remove(durableJdo);
						// Move the durable GUID to the top of the GuidResult list
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						// Reordering makes later lookups in this call resolve to the durable
						// record; for example [g2, g1] with g1 durable becomes [g1, g2].
						guids.remove(durableGuid);
						guids.add(0, durableGuid);
						// Merge each non-null transient master into the durable master
						for (int i = 0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) {
								// Merge changes are queued in the same updateMap that the persist
								// below fills, so updatePersistentStore writes them together with
								// the attribute updates.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					} // End if (masterGuids.size() > 1)
				} // End if (reconciliationMergeEnabled)
			} // End if (reconciliationEnhancementsEnabled)

			// Aliasing is checked again after persisting, where updateGuids writes the GUID
			// changes through a database connection.
			if (props.getTopomgrGuidAliasing()) {
				// Alias guids and update the CI type
				correlateGuids(guidMap, ctx.getVersion());
			}
		} 
		catch (Throwable ex) {

			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Resolves or creates the JDO and queues its attribute updates into the shared updateMap
		// and stknGuidMap; processedObjs starts empty for this call.
		SnmpTrapForwarderConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Nothing queued above reaches the store before this call; merges, creations and attribute
		// updates are all applied from updateMap here.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()) {
			// Borrows the persistence manager's JDBC connection for updateGuids and closes it in
			// finally, even if the update throws; a failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				try {
					conn.close();
				} catch(Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, Map, TopologyActionContext)");

		return jdo;
	}


	public static SnmpTrapForwarderConfigurationJdo persistJdo(SnmpTrapForwarderConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a new record; for an existing one it is filled from the stored attrPrios
		// and handed to updateJdoByObj for prioritization.
		String attrPriosFromDb = null;  //for prioritization code

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo checks the update map before the store, so an object seen earlier in this run
		// resolves to the same JDO instead of a second new one.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// if object needs morphing, return morped jdo back to caller
		if (existingJdo == null) {

			// CI does not exist in model
			Guid masterGuid = getTopGuid(guidMap, obj);
			// if can get guid, add to update map
			if (masterGuid == null) {
				// can't get the guid, throw exception... shouldn't happen
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));

				throw new MissingKeyException();
			}

			// The new record takes the top GUID, so an item with no stored master still gets the
			// identity its naming rules produced.
			SnmpTrapForwarderConfigurationJdo jdo = new SnmpTrapForwarderConfigurationJdo(masterGuid, ctx);

			// put guid onto source token key of guid map
			try {
				// Records which GUID each source token resolved to; objects without a token share
				// one Set under the empty-string key. Example: an object with token t1 and one
				// without give {t1: g1, "": {g2}}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set) stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Queued as new here so the final findJdo below finds this record in the update map by
			// its GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// CI does exist in model
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The existing record was queued as a no-op just above so later lookups in this run
			// find it. Its stored per-attribute source info is read here for the prioritization
			// check.
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			// put guid onto source token key of guid map
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set) stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// An item reported again after being deleted is revived by queueing deleted=false.
			if (existingJdo.getDeleted() == true) {
				updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A lower priority number from the request replaces the stored one: stored 5 with
			// request 3 gives 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// if object identified by jdo is an instance of this class, then update directly
			if (SnmpTrapForwarderConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// same class or subclass
				try {
					((SnmpTrapForwarderConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is refreshed only on this in-place branch, tagging the record with the
				// current run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(SnmpTrapForwarderConfigurationJdo.class)) {

				// if object identified by jdo is a super class of this class, then morph it
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// Morphing: a new instance of this class takes the old record's GUID and primary
				// key, receives its values through copyJdo, and morphJdo is then called with both
				// and updateMap before the incoming attributes are applied.
				SnmpTrapForwarderConfigurationJdo jdo;
				try {
					jdo = new SnmpTrapForwarderConfigurationJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copyJdo is dispatched on the old record, so its own class decides which shared
				// fields are copied into the new instance.
				existingJdo.copyJdo(jdo, updateMap);

				// morph the existing jdo into the new jdo
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {

				// object identified by jdo is unrelated to this class, this is an error
				try {
					// An unrelated class under the same GUID is only logged here; the cast after
					// the findJdo below then raises GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
								new Object[] {
									existingJdo.getGuid().toString(), 
									"SnmpTrapForwarderConfigurationJdo",
									existingJdo.getClass().getName()
								}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		SnmpTrapForwarderConfigurationJdo objToReturn = null;

		BaseJdo bjdo = null;
		try {
			// Resolves again so the caller gets whichever record now carries the GUID in the
			// update map, including a newly created or morphed one.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SnmpTrapForwarderConfigurationJdo) bjdo;
		} catch(ClassCastException ex) {
			// the object already exists with a different class
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// The GuidExistsException thrown here is caught by the second handler only to be
				// logged and rethrown; a failure to read the GUID is logged instead and leaves
				// objToReturn null.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch(AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch(GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// A null result is not thrown: findJdoTest is run for its logged key comparisons, and null
		// is returned to the caller.
		if (objToReturn == null || !(objToReturn instanceof SnmpTrapForwarderConfigurationJdo)) {
			// ERROR
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SnmpTrapForwarderConfigurationJdo" }));
		}

		return objToReturn;
	}


	////////////////////////////////////////////////////////////////////////////////
	//                          Persistence Methods																	//
	////////////////////////////////////////////////////////////////////////////////


	public static SnmpTrapForwarderConfigurationJdo persistJdo3(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Same as persistJdo with the map, but with the arguments in another order, so the caller
		// supplies the source-token map and can read it afterwards.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, TopologyActionContext, Map");

		SnmpTrapForwarderConfigurationJdo returnValue = null;

	
		returnValue = persistJdo(obj, stknGuidMap, ctx);
	

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration, TopologyActionContext, Map");

		return returnValue;
	}


	public static BaseJdo getJdoByGuid(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx) {
		BaseJdo jdo = null;
		try {
			// Gives null when the object carries no GUID or it cannot be read; otherwise it looks
			// up that GUID directly, without naming rules.
			if (obj.hasGuid() == false || obj.getGuid() == null) {
				return jdo;
			} else {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return jdo;
		}
	}

	public static BaseJdo getJdo(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// Any failure while computing GUID results gives null rather than an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} 
		catch (Throwable ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Three outcomes: a master GUID gives the stored record; no master but a top GUID means
		// the item is new, so null; no GUID at all throws MissingKeyException.
		if(masterGuid == null) {
			if(getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		} else {
			try {
				// masterGuid found
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}

	
	public static BaseJdo findJdo(SnmpTrapForwarderConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Get top GUID from GuidResult list
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID the object cannot be identified, so this is treated as an error
		// rather than as a new item.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));

			throw new MissingKeyException();
		}

		// See if guid has already been seen during this recon (exists in updateMap)
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		// Linear scan of every JDO touched in this run; a record whose GUID cannot be read is
		// logged and skipped.
		while (iter.hasNext()) {
			BaseJdo updatedJdo = (BaseJdo) iter.next();
			try {
				if (updatedJdo.getGuid().equals(guid) == true) {
					// Found jdo, return it
					log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
					return updatedJdo;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means no stored record matches this object yet.
		if (masterGuid == null) {
			// Master guid doesn't exist, return null
			return null;
		}

		// Master guid found so return corresponding jdo
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
		boolean missingKey = false;
		// Tries this class's key match first, then the superclass's lookup. MissingKeyException is
		// thrown only when both raise it; if just one does, the other's result, possibly null, is
		// returned.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		}
		catch(MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return ForwarderConfigurationJdo.findJdo(obj, ctx, updateMap);
		}
		catch(MissingKeyException mkex) {
 
			if(missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration");
			} else {
				return null;
			}
		}
	}


	public static BaseJdo findSpecificJdo(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
		Map objKeys = null;
		try {
			// First matches familyName and name against records of this class already in the
			// update map, then falls back to a GUID lookup through getJdo.
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			BaseJdo updatedJdo;
			while (iter.hasNext()) {
				updatedJdo = (BaseJdo) iter.next();
				if (updatedJdo instanceof SnmpTrapForwarderConfigurationJdo) {
					if (((com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap) == true) {
						return updatedJdo;
					}	            	    
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if(jdo != null) {
				return jdo;
			}
			
			return null;

		} finally {

			// The temporary key map is cleared on every exit, including when getJdo throws.
			if(objKeys != null)	{
				objKeys.clear();
				objKeys = null;
			}
		}
	}


	public static BaseJdo findJdoTest(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
		// Diagnostic counterpart of findJdo: sameJdoTest logs each key mismatch, and persistJdo
		// calls it only after failing to get a record of this class.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}

		return ForwarderConfigurationJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo updatedJdo;
		while (iter.hasNext()) {
			updatedJdo = (BaseJdo) iter.next();
			if (updatedJdo instanceof SnmpTrapForwarderConfiguration) {
				if (((com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap) == true) {
					return updatedJdo;
				}	            	    
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if(jdo != null) {
			return jdo;
		}
		
		return null;
	}


	public boolean sameJdo(SnmpTrapForwarderConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The algorithm below follows the following steps:
		// 1. For each key attribute, check if the object keys have the attribute
		//		If they don't, return false
		//    else check if comparison with the latest jdo value is equal
		//		If not, return false
		//    else continue
		// 2. All compares passed so return true
		String objVal, jdoVal;
		// Example: objKeys {familyName "hostA", name "eth0"} matches a record with the same two
		// values, while objKeys lacking familyName fails even if the record has none either.
		boolean notSame = false;

		if (notSame == false) {
			// begin compare for familyName
			if(objKeys.get("familyName") != null) {
				objVal = (String)objKeys.get("familyName");
				// The comparison value comes from findLatestValue, given the record, the update
				// map and the field's current value, so updates queued in this run can take part
				// in the match.
				jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
				if(stringCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (notSame == false) {
			// begin compare for name
			if(objKeys.get("name") != null) {
				objVal = (String)objKeys.get("name");
				jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
				if(stringCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (notSame) {
			return false;
		} else {
			return true;
		}
	}

	public boolean sameJdoTest(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException  {
		// The algorithm below follows the following steps:
		// 1. For each key attribute set on the object, compare it with the latest jdo value
		//		If comparison is not equal, log it and return false
		//		If there is an exception, return false
		//    Else continue
		// 2. All compares passed so return true
		boolean notSame = false;

		if (notSame == false) {
			// begin compare for familyName
			try {
				// Unlike sameJdo, an attribute the object does not set is skipped, so an object
				// with neither key set matches any record.
				if(obj.hasFamilyName())	{
					// Purified exactly as getJdoKeys does, so both identity paths compare the same
					// strings.
					String objVal = purifyString(obj.getFamilyName(), 192);
					String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);

					if(stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						// The new Exception adds the current call stack to the mismatch log entry.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", jdoVal, objVal }), new Exception());
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", "familyName"}), new Exception());
				notSame = true;
			}

		}

		if (notSame == false) {
			// begin compare for name
			try {
				if(obj.hasName())	{
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);

					if(stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", jdoVal, objVal }), new Exception());
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", "name"}), new Exception());
				notSame = true;
			}

		}

		if (notSame) {
			return false;
		} else {
			return true;
		}
	}	

	public static Map getJdoKeys(SnmpTrapForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Holds the purified familyName and name, each only when set. A map with just name never
		// satisfies sameJdo, which needs both keys.
		Map keys = new HashMap(13);

		try	{
			if(obj.hasFamilyName())	{
				keys.put("familyName", purifyString(obj.getFamilyName(), 192));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", "familyName"}), new Exception());
		}


		try	{
			if(obj.hasName())	{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", "name"}), new Exception());
		}


		return keys;
	}

	public boolean similarJdo(SnmpTrapForwarderConfigurationJdo obj) {
		// The algorithm below follows the following steps:
		// 1. For each key attribute, check if both jdos have the attribute
		//		If they don't, return false
		//    else check if comparison is equal
		//		If not, return false
		//    else continue
		// 2. All compares passed so return true
		if (obj == null) 
			return false;

		boolean notSimilar = false;

		if (notSimilar == false) {
			// begin compare for familyName
			if(ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
				if(ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)) == false) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}

		}

		// begin compare for name
		if(notSimilar == false) {
			if(ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
				if(ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)) == false) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}

		}

		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	//                          JDO Support Methods                                                            //////////					
	////////////////////////////////////////////////////////////////////////////////

	public void updateJdoByObj(SnmpTrapForwarderConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException  {
		// For prioritization
		
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class name list lives in updateMap and grows by this class's name on each call,
		// before the processed check; it is passed to every prioritization check below.
		ArrayList classNames = updateMap. getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		
		// Keeps its initial value when apc_ is null; then every set attribute is written and that
		// value is what attrsThatWereSet records.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb =
			 new HashMap();
		
		// With apc_ present, the incoming source id comes from the context's mss GUID and the
		// stored per-attribute sources are parsed from attrPriosFromDb.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} 		
		

		// An object already in processedObjs returns here without queueing any attribute updates.
		if(processedObjs.contains(obj)) {
			return;
		}

		try {
			String bidiFormat = null;
			boolean attrBased = false;
			boolean bidiTransform = true;
			// The record's own stored BiDi format wins; the object's or the request's format is
			// used only when the record has none.
			if(hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}	
			if(obj.hasBidiFlag() == true) {
				// if bidi flag set, it overrides the request context format
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's own format, 1 detects one from the object, and 3 or 4
				// turn transformation off. Any other flag value falls through to the request
				// format below.
				if(bidiFlag == 2) {
					attrBased = true;
					if(bidiFormat == null) {

						// if not already set, set it
						if(obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if(bidiFlag == 1) {

					attrBased = true;
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					attrBased = true;
					bidiTransform = false; 		
				} 
							   			 
			}
			
			if(attrBased == false) {
				// passes by here if no attr based
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				// With no request format the strings are stored untransformed. Example: no flag,
				// no record format and request format F give F with transformation on.
				if(ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) { 
					bidiFormat = ctxBidiFormat;
				}
			}

			// The chosen format is written back onto the caller's object, or cleared if it fails
			// verification.
			if((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)) {

				obj.setBidiFormat(bidiFormat);

			} else {
				obj.setBidiFormat(null);
			}
			
			String strVal; // for prioritization, below 
			
			boolean shouldWrite = true;  //for prioritization below

			// Call super class's update
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass update runs first and queues the inherited attributes in the same
			// updateMap; its exceptions reach the handler at the end.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			// begin block for trapDestination_
			
			try {
				// Each attribute follows one pattern: skip it if unset, purify and optionally
				// BiDi-normalize a string, ask apc_ whether this source may write it, then queue a
				// JdoPrimitiveUpdate and record the source id.
				if(obj.hasTrapDestination()) {
					strVal = purifyString(obj.getTrapDestination(), 192);
					if(bidiTransform) {
						log_.debug("BiDi Transf of trapDestination");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "trapDestination", getClassName(), bidiFormat);
					} 
					
					shouldWrite = true;
					if (apc_ != null) {

						 
						// apc_ decides per attribute from the incoming source id, the stored
						// sources and the class names; when it answers false, nothing is queued
						// for this attribute.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, 
						classNames, 
						"trapDestination"); // attr name 

					} 					


					if (shouldWrite == true) {
					
					 	updateMap.add(this, new JdoPrimitiveUpdate(this, "trapDestination", strVal));
						// Example: "trapDestination" is recorded as "trapdestination" mapped to
						// incomingDataSourceId.
						String tmp = "trapDestination"; //attr name
						tmp = tmp.toLowerCase();
			
						Integer tmpInt = new Integer(incomingDataSourceId) ;
						attrsThatWereSet.put(tmp, tmpInt);

					}
				}
				
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
			}
			
				// end block for trapDestination_
				// begin block for trapPort_
				
			try {
				// The port is numeric, so it is neither purified nor BiDi-normalized.
				if(obj.hasTrapPort()) {
					shouldWrite = true;  

					if (apc_ != null) {
						shouldWrite =
							apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, 
						classNames, 
						"trapPort"); // attr name 

					} 					

					if (shouldWrite == true) {
					 	// The has check above makes this second getTrapPort call readable.
					 	updateMap.add(this, new JdoPrimitiveUpdate(this, "trapPort", new Integer(obj.getTrapPort())));
						String tmp = "trapPort"; //attr name
						tmp = tmp.toLowerCase();
			
						Integer tmpInt = new Integer(incomingDataSourceId) ;
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
				
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
			}
			
				// end block for trapPort_
				// begin block for trapCommunity_
				
			try {
				if(obj.hasTrapCommunity()) {
					strVal = purifyString(obj.getTrapCommunity(), 192);
					if(bidiTransform) {
						log_.debug("BiDi Transf of trapCommunity");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "trapCommunity", getClassName(), bidiFormat);
					} 
					
					shouldWrite = true;
					if (apc_ != null) {

						 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, 
						classNames, 
						"trapCommunity"); // attr name 

					} 					


					if (shouldWrite == true) {
					
					 	updateMap.add(this, new JdoPrimitiveUpdate(this, "trapCommunity", strVal));
						String tmp = "trapCommunity"; //attr name
						tmp = tmp.toLowerCase();
			
						Integer tmpInt = new Integer(incomingDataSourceId) ;
						attrsThatWereSet.put(tmp, tmpInt);

					}
				}
				
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
			}
			
				// end block for trapCommunity_
				
			} catch(Exception ex) {
			
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
			// Key and GUID errors are rethrown unchanged; anything else, including runtime
			// failures, becomes a MissingKeyException, so callers deal with only those two types.
			if(ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if(ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}					
		}		
					
	}

	
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Call super class
		super.copyJdo(copyToJdo, updateMap);

		// A target of another class keeps only what the superclass copied, and the mismatch is
		// logged.
		if(!(copyToJdo instanceof SnmpTrapForwarderConfigurationJdo)) {
  
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
  
		} else {
		
				SnmpTrapForwarderConfigurationJdo jdo = (SnmpTrapForwarderConfigurationJdo)copyToJdo;
			try {

				// Only non-null values are copied, so a field the source lacks keeps the target's
				// value; writes go through the target's JDO setters.
				if(jdoGettrapDestination_(this) != null) {
					jdoSettrapDestination_(jdo, jdoGettrapDestination_(this));
				}
				
				if(jdoGettrapPort_(this) != null) {
					jdoSettrapPort_(jdo, jdoGettrapPort_(this));
				}
				
				if(jdoGettrapCommunity_(this) != null) {
					jdoSettrapCommunity_(jdo, jdoGettrapCommunity_(this));
				}
				
			} catch (Exception ex) { 
			
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
			
			}
		
		}
	}
	
    /**
     * The three attributes here are plain values, so this and the other ref-removal and deletion
     * methods only delegate to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
		// Call super class
		super.removeJdoRefs(ctx);
	}

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		// Call super class
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Call super class
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		// Call super class
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring only calls undelete; attribute values are not touched.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restore object
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts with a fresh TwoDimensionalMap for the loop check of the nested compare.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds on the superclass results and adds one nested result per differing attribute. One
	 * side null reports null on that side, two unequal values report both, and equal or both-null
	 * values add nothing. A pair already in refMap returns empty results, and an argument of
	 * another class returns only the superclass results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Loop check
		if(refMap.get(this, o) != null) {
			// Loop detected
			return new ObjectCompareResults(this, o);
		}

		// Call super class's compare
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		SnmpTrapForwarderConfigurationJdo obj;

		try {
			obj = (SnmpTrapForwarderConfigurationJdo)o;
		} catch (Exception ex) {
			// Failed cast
			return results;	
		}

		// JDO part of class
				  
		if(jdoGettrapDestination_(this) != null || jdoGettrapDestination_(obj) != null) {

			if(jdoGettrapDestination_(this) == null) {
				results.addNestedResults("trapDestination", new PrimitiveCompareResults(null, (Object)jdoGettrapDestination_(obj)));
			} else if(jdoGettrapDestination_(obj) == null) {
				results.addNestedResults("trapDestination", new PrimitiveCompareResults((Object)jdoGettrapDestination_(this), null));
			} else if(jdoGettrapDestination_(this).equals(jdoGettrapDestination_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapDestination");
				results.addNestedResults("trapDestination", new PrimitiveCompareResults((Object)jdoGettrapDestination_(this), (Object)jdoGettrapDestination_(obj)));
			}
		}
		        
		// Example: ports 162 and 10162 add trapPort (162, 10162); 162 and null add trapPort (162,
		// null).
		if(jdoGettrapPort_(this) != null || jdoGettrapPort_(obj) != null) {

			if(jdoGettrapPort_(this) == null) {
				results.addNestedResults("trapPort", new PrimitiveCompareResults(null, (Object)jdoGettrapPort_(obj)));
			} else if(jdoGettrapPort_(obj) == null) {
				results.addNestedResults("trapPort", new PrimitiveCompareResults((Object)jdoGettrapPort_(this), null));
			} else if(jdoGettrapPort_(this).equals(jdoGettrapPort_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapPort");
				results.addNestedResults("trapPort", new PrimitiveCompareResults((Object)jdoGettrapPort_(this), (Object)jdoGettrapPort_(obj)));
			}
		}
        
		if(jdoGettrapCommunity_(this) != null || jdoGettrapCommunity_(obj) != null) {

			if(jdoGettrapCommunity_(this) == null) {
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults(null, (Object)jdoGettrapCommunity_(obj)));
			} else if(jdoGettrapCommunity_(obj) == null) {
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults((Object)jdoGettrapCommunity_(this), null));
			} else if(jdoGettrapCommunity_(this).equals(jdoGettrapCommunity_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapCommunity");
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults((Object)jdoGettrapCommunity_(this), (Object)jdoGettrapCommunity_(obj)));
			}
		}
        
		
		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same per-attribute comparison as compareJdo, but built on the superclass's
	 * compareJdoForMerge results.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Loop check
		if(refMap.get(this, o) != null) {
			// Loop detected
			return new ObjectCompareResults(this, o);
		}

		// Call super class's compare
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		SnmpTrapForwarderConfigurationJdo obj;

		try {
			obj = (SnmpTrapForwarderConfigurationJdo)o;
		} catch (Exception ex) {
			// Failed cast
			return results;	
		}

		// JDO part of class
				  
		if(jdoGettrapDestination_(this) != null || jdoGettrapDestination_(obj) != null) {

			if(jdoGettrapDestination_(this) == null) {
				results.addNestedResults("trapDestination", new PrimitiveCompareResults(null, (Object)jdoGettrapDestination_(obj)));
			} else if(jdoGettrapDestination_(obj) == null) {
				results.addNestedResults("trapDestination", new PrimitiveCompareResults((Object)jdoGettrapDestination_(this), null));
			} else if(jdoGettrapDestination_(this).equals(jdoGettrapDestination_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapDestination");
				results.addNestedResults("trapDestination", new PrimitiveCompareResults((Object)jdoGettrapDestination_(this), (Object)jdoGettrapDestination_(obj)));
			}
		}
		        
		if(jdoGettrapPort_(this) != null || jdoGettrapPort_(obj) != null) {

			if(jdoGettrapPort_(this) == null) {
				results.addNestedResults("trapPort", new PrimitiveCompareResults(null, (Object)jdoGettrapPort_(obj)));
			} else if(jdoGettrapPort_(obj) == null) {
				results.addNestedResults("trapPort", new PrimitiveCompareResults((Object)jdoGettrapPort_(this), null));
			} else if(jdoGettrapPort_(this).equals(jdoGettrapPort_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapPort");
				results.addNestedResults("trapPort", new PrimitiveCompareResults((Object)jdoGettrapPort_(this), (Object)jdoGettrapPort_(obj)));
			}
		}
        
		if(jdoGettrapCommunity_(this) != null || jdoGettrapCommunity_(obj) != null) {

			if(jdoGettrapCommunity_(this) == null) {
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults(null, (Object)jdoGettrapCommunity_(obj)));
			} else if(jdoGettrapCommunity_(obj) == null) {
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults((Object)jdoGettrapCommunity_(this), null));
			} else if(jdoGettrapCommunity_(this).equals(jdoGettrapCommunity_(obj)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo - Diff = trapCommunity");
				results.addNestedResults("trapCommunity", new PrimitiveCompareResults((Object)jdoGettrapCommunity_(this), (Object)jdoGettrapCommunity_(obj)));
			}
		}
        
		
		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// JDOQL filter: a record of this class with this GUID and a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(ConfigurationJdo.jdoGetguid_(this));

		// Existence test only: a single matching record is enough to answer true.
		return runQuerySingle(filter, paramDecl, paramList, SnmpTrapForwarderConfigurationJdo.class, ctx.getPersistenceManager(), true) != null;
	}


	  
    /**
     * Fixed serial version for the form written by writeObject.
     */
    private static final long serialVersionUID = -2582833563103095735l;


    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError; the class$ fields
     * below cache each result after the first lookup.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Number of managed fields in the superclass chain; this class's fields take absolute indexes
     * from this value upward.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Names, types and flags are parallel arrays in one order, trapCommunity_, trapDestination_,
     * trapPort_, which fixes the relative indexes 0, 1 and 2 used by every switch and accessor
     * below.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$ForwarderConfigurationJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$SnmpTrapForwarderConfigurationJdo;

    static {
        // Must be set before any field index is computed; the value comes from the superclass's
        // own count.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo.jdoGetManagedFieldCount();
        // Names the superclass for registration, so the JDO runtime links this class's fields
        // after the superclass's.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$ForwarderConfigurationJdo != null? class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$ForwarderConfigurationJdo : (class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$ForwarderConfigurationJdo = class$("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo"));
        jdoFieldNames = new String[] {
            "trapCommunity_",
            "trapDestination_",
            "trapPort_"
        };
        jdoFieldTypes = new Class[] {
            class$Ljava$lang$String != null? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$String != null? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
            class$Ljava$lang$Integer != null? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))
        };
        jdoFieldFlags = new byte[] {
            21,
            21,
            21
        };
        // Registers the field metadata and a prototype instance made with the no-argument
        // constructor, from which the JDO runtime creates instances through jdoNewInstance.
        JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$SnmpTrapForwarderConfigurationJdo != null? class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$SnmpTrapForwarderConfigurationJdo : (class$Lcom$collation$topomgr$jdo$casm$monitor$forwarding$SnmpTrapForwarderConfigurationJdo = class$("com.seldelor.topomgr.jdo.casm.monitor.forwarding.SnmpTrapForwarderConfigurationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SnmpTrapForwarderConfigurationJdo());
    }

    /**
     * Creates an instance tied to the given StateManager, sets jdoFlags to 1 so the accessors
     * consult the manager, and fills key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        SnmpTrapForwarderConfigurationJdo jdo;
        (jdo = new SnmpTrapForwarderConfigurationJdo()).jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)jdo;
    }

    /**
     * Same as the form above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SnmpTrapForwarderConfigurationJdo jdo;
        (jdo = new SnmpTrapForwarderConfigurationJdo()).jdoStateManager = sm;
        jdo.jdoFlags = 1;
        return (PersistenceCapable)jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Example: if the superclass chain manages N fields, this class manages N + 3, and
        // trapPort_ has index N + 2.
        return 3 + com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int field) {
        // Subtracting the inherited count maps an absolute index to this class; lower indexes go
        // to the superclass and anything past 2 is rejected. Example: with N inherited, index N +
        // 1 reloads trapDestination_.
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoReplaceField(field);
        } else {
            switch(relativeField) {
            case 0:
                this.trapCommunity_ = (String)this.jdoStateManager.replacingStringField(this, field);
                return;
            case 1:
                this.trapDestination_ = (String)this.jdoStateManager.replacingStringField(this, field);
                return;
            case 2:
                this.trapPort_ = (Integer)this.jdoStateManager.replacingObjectField(this, field);
                return;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for(int i = 0; i < fields.length; ++i) {
            this.jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int field) {
        // Mirror of jdoReplaceField: hands the current value of the indexed field to the
        // StateManager.
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoProvideField(field);
        } else {
            switch(relativeField) {
            case 0:
                this.jdoStateManager.providedStringField(this, field, this.trapCommunity_);
                return;
            case 1:
                this.jdoStateManager.providedStringField(this, field, this.trapDestination_);
                return;
            case 2:
                this.jdoStateManager.providedObjectField(this, field, this.trapPort_);
                return;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fields) {
        for(int i = 0; i < fields.length; ++i) {
            this.jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(SnmpTrapForwarderConfigurationJdo objPC, int field) {
        // Copies the raw field from the other instance without going through the StateManager.
        int relativeField = field - jdoInheritedFieldCount;
        if (relativeField < 0) {
            super.jdoCopyField(objPC, field);
        } else {
            switch(relativeField) {
            case 0:
                this.trapCommunity_ = objPC.trapCommunity_;
                return;
            case 1:
                this.trapDestination_ = objPC.trapDestination_;
                return;
            case 2:
                this.trapPort_ = objPC.trapPort_;
                return;
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object otherObject, int[] fields) {
        // Both instances must share one non-null StateManager: a mismatch throws
        // IllegalArgumentException and no manager throws IllegalStateException, while another type
        // fails the cast.
        SnmpTrapForwarderConfigurationJdo other = (SnmpTrapForwarderConfigurationJdo)otherObject;
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        } else if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        } else {
            for(int i = 0; i < fields.length; ++i) {
                this.jdoCopyField(other, fields[i]);
            }

        }
    }

    public static final String jdoGettrapCommunity_(SnmpTrapForwarderConfigurationJdo instance) {
        // Reads the field directly when flags are at or below 0, when no manager is attached, or
        // when the field is loaded; otherwise the StateManager supplies the value, given the
        // current field value.
        if (instance.jdoFlags <= 0) {
            return instance.trapCommunity_;
        } else if (instance.jdoStateManager == null) {
            return instance.trapCommunity_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 0;
            return instance.jdoStateManager.isLoaded(instance, fieldIndex)? instance.trapCommunity_ : (String)instance.jdoStateManager.getStringField(instance, fieldIndex, instance.trapCommunity_);
        }
    }

    public static final void jdoSettrapCommunity_(SnmpTrapForwarderConfigurationJdo instance, String val) {
        // Writes directly only with flags exactly 0 or no manager; otherwise the StateManager gets
        // the index and the old and new values so it can record the change.
        if (instance.jdoFlags == 0) {
            instance.trapCommunity_ = val;
        } else if (instance.jdoStateManager == null) {
            instance.trapCommunity_ = val;
        } else {
            instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.trapCommunity_, val);
        }
    }

    public static final String jdoGettrapDestination_(SnmpTrapForwarderConfigurationJdo instance) {
        // Same read path as jdoGettrapCommunity_, at relative index 1.
        if (instance.jdoFlags <= 0) {
            return instance.trapDestination_;
        } else if (instance.jdoStateManager == null) {
            return instance.trapDestination_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 1;
            return instance.jdoStateManager.isLoaded(instance, fieldIndex)? instance.trapDestination_ : (String)instance.jdoStateManager.getStringField(instance, fieldIndex, instance.trapDestination_);
        }
    }

    public static final void jdoSettrapDestination_(SnmpTrapForwarderConfigurationJdo instance, String val) {
        // Same write path as jdoSettrapCommunity_, at relative index 1.
        if (instance.jdoFlags == 0) {
            instance.trapDestination_ = val;
        } else if (instance.jdoStateManager == null) {
            instance.trapDestination_ = val;
        } else {
            instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 1, instance.trapDestination_, val);
        }
    }

    public static final Integer jdoGettrapPort_(SnmpTrapForwarderConfigurationJdo instance) {
        // Same read path, at relative index 2, using the manager's object-field call since the
        // port is an Integer.
        if (instance.jdoFlags <= 0) {
            return instance.trapPort_;
        } else if (instance.jdoStateManager == null) {
            return instance.trapPort_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 2;
            return instance.jdoStateManager.isLoaded(instance, fieldIndex)? instance.trapPort_ : (Integer)instance.jdoStateManager.getObjectField(instance, fieldIndex, instance.trapPort_);
        }
    }

    public static final void jdoSettrapPort_(SnmpTrapForwarderConfigurationJdo instance, Integer val) {
        // Same write path, at relative index 2, through the object-field call.
        if (instance.jdoFlags == 0) {
            instance.trapPort_ = val;
        } else if (instance.jdoStateManager == null) {
            instance.trapPort_ = val;
        } else {
            instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 2, instance.trapPort_, val);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs first so the StateManager can load the fields before default
        // serialization writes them.
        this.jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
