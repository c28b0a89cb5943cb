package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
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
 * Persistent Implementation of GenericServerProcess
 * 
 */
public class GenericServerProcessJdo extends GenericAppServerJdo
		implements GenericServerProcess, javax.jdo.spi.PersistenceCapable {
	// Members
	/** Logging handle */
	private static Logger log_ = LogFactory.getLogger(GenericServerProcessJdo.class);

	/** String representation for database interactions. */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.GenericServerProcess";
	
	/**
	 * JDO enhancement metadata
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	static Class genericAppServerJdoClass;

	static Class genericServerProcessJdoClass;

	/**
	 * Default constructor (called by SPI)
	 */
	public GenericServerProcessJdo() {
		// Used by JDO and by the static registration. No GUID, pk or context fields are set here.
		super();

		// Cache the attribute priorities (jdo version)
		setAttrPrioCache();
	}

	
	/**
	 * Creates a new instance for the given GUID, or a newly generated one
	 * if no GUID is passed in.
	 * @param guid
	 * @param ctx
	 */
	public GenericServerProcessJdo(Guid guid, TopologyActionContext ctx) {
		super();

		// Any exception below is logged rather than thrown; the instance is returned with the
		// fields set so far.
		try {
			// assign new guid if we don't have one
			if (guid == null) {
				// A null GUID gets a freshly generated one. A given GUID is kept, which the morph
				// path relies on to keep identity.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else { // use the guid passed in (morphing from super)
				setGuid(guid);
			}

			// pk is built from the GUID, so the GUID must be set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			// get runId for object
			setRunId(ctx.getRequestContext().getRunId());

			// Set priority level
			setPriority(ctx.getRequestContext().getPriority());

			// Assume active instance
			setDeleted( false );

			// Get author of this data if available, otherwise use the system user
			if ((ctx.getSessionContext() != null) &&
					(ctx.getSessionContext().isRegularUser())) {
				// Only a regular user in the session is recorded as author; every other case
				// records "system".
				setCreatedBy( ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// Default the last modifier to the creating author
			setLastModifiedBy( getCreatedBy() );
			// Initialize the last modified time
			setLastModifiedTime( System.currentTimeMillis() );

			// Cache the attribute priorities (jdo version)
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Gets all instances of this class from the database.
	 * 
	 * @param ctx
	 *            The execution context.
	 * @return A collection of all associated <code>BaseJdo</code>
	 *         instances.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(GenericServerProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Gets instances of this class for this runId from the database.
	 * 
	 * @param ctx
	 *            The execution context.
	 * @return A collection of all associated <code>BaseJdo</code>
	 *         instances.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
  		PersistenceManager pm = ctx.getPersistenceManager();
  		// Limits the result to the run id of the current request.
  		return getAllWithRunId(GenericServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  	}

	/**
	 * Remove unused objects of this class from the database.
	 * 
	 * @param ctx
	 *            - TopologyActionContext that contains the connection.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Call garbage collect with GenericServerProcess.JDO for specific type
		gcJdo(GenericServerProcessJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Get all attributes for the entity associated with this class.
	 * 
	 * @return A map where the key is the attribute name and the value is the
	 *         value for that attribute.
	 */
	public Map getAllAttributes() {
		Map attributes;

		attributes = super.getAllAttributes();

		// No additional attributes added

		return attributes;
	}

	/* OVERRIDDEN */
	public String generateDisplayName() throws AttributeNotSetException {
		String mtd = "generateDisplayName() ";
		log_.debug(mtd + "start");
		String displayName = "";
		String tmpDisplayName = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false; //override and set to false to act as if not disabled

		// Fallback order: name first. Then the primary SAP's display name joined to keyName with
		// ':'. Then managedSystemName. For example, with no name, a SAP displayed as "sapA" and
		// keyName "k1", the result is "sapA:k1".
		if (hasName()) {
			tmpDisplayName = tmpDisplayName + getName();
		} else {
			attrNotSet = true;
		}

		if (attrNotSet || tmpDisplayName == null || tmpDisplayName.equals("")) {
			log_.debug("attribute name not set");
			tmpDisplayName = generateDisplayNameWithNamingRule0();
			if (tmpDisplayName == null || tmpDisplayName.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			} else {
				displayName = displayName + tmpDisplayName;
			}
		} else {
			displayName = displayName + tmpDisplayName;
		}

		// The result is purified with the same 192 that getJdoKeys applies to names.
		return purifyString(displayName, 192);
	}
	/**
	 * Underlying method that generates a first-level display name.
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
		String mtd = "generateDisplayNameWithNamingRule0() ";
		log_.debug(mtd + "start");
		String displayName0 = "";
		String tmpDisplayName0 = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false; //override and set to false to act as if not disabled

		// This is reached only when name was unset or empty, so the same test normally sends
		// control on to rule 1.
		if (hasName()) {
			tmpDisplayName0 = tmpDisplayName0 + getName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (tmpDisplayName0 == null) || tmpDisplayName0.equals("")) {
			log_.debug("attribute name not set or null value");
			displayName0 = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+displayName0);
			return displayName0;
		} else {
			displayName0 = displayName0 + tmpDisplayName0;
		}
		return displayName0;
	}
	/**
	 * Underlying method that generates a second-level display name.
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
		String mtd = "generateDisplayNameWithNamingRule1() ";
		log_.debug(mtd + "start");
		String displayName1 = "";
		String tmpDisplayName1 = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false; //override and set to false to act as if not disabled

		if (hasName()) {
			tmpDisplayName1 = tmpDisplayName1 + getName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (tmpDisplayName1 == null) || tmpDisplayName1.equals("")) {
			log_.debug("attribute name not set or null value");
			displayName1 = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+displayName1);
			return displayName1;
		} else {
			displayName1 = displayName1 + tmpDisplayName1;
		}
		return displayName1;
	}
	/**
	 * Underlying method that generates a display name from the primary SAP and key name.
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
		String mtd = "generateDisplayNameWithNamingRule2() ";
		log_.debug(mtd + "start");
		String displayName2 = "";
		String tmpDisplayName2 = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false; //override and set to false to act as if not disabled

		if (hasPrimarySAP()) {
			// getPrimarySAP() must return a BaseJdo at run time for this cast.
			tmpDisplayName2 = tmpDisplayName2 + ((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (tmpDisplayName2 == null) || tmpDisplayName2.equals("")) {
			log_.debug("attribute primarySAP not set or null value");
			displayName2 = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+displayName2);
			return displayName2;
		} else {
			displayName2 = displayName2 + tmpDisplayName2;
		}
		disabled = false;
		// If keyName is missing, the SAP part is dropped entirely and rule 3 decides; a SAP name
		// alone is never returned.
		if (hasKeyName()) {
			tmpDisplayName2 = "" + getKeyName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute keyName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (tmpDisplayName2 == null) || tmpDisplayName2.equals("")) {
			log_.debug("attribute keyName not set or null value");
			displayName2 = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+displayName2);
			return displayName2;
		} else {
			displayName2 = displayName2 + ":" + tmpDisplayName2;
		}
		return displayName2;
	}
	/**
	 * Underlying method that generates a last-level display name.
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException{
		String mtd = "generateDisplayNameWithNamingRule3() ";
		log_.debug(mtd + "start");
		String displayName3 = "";
		String tmpDisplayName3 = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false; //override and set to false to act as if not disabled

		if (hasManagedSystemName()) {
			tmpDisplayName3 = tmpDisplayName3 + getManagedSystemName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (tmpDisplayName3 == null) || tmpDisplayName3.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName3 = displayName3 + tmpDisplayName3;
		}
		// Returns "" when managedSystemName is missing, which makes generateDisplayName throw.
		return displayName3;
	}

	/**
	 * This is the default method used by the first persist method; i.e. the one
	 * that doesn't take a list of GUIDs.
	 */
	public static GenericServerProcessJdo persistJdo(
			GenericServerProcess obj,
			TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.GenericServerProcess, TopologyActionContext)");
		GenericServerProcessJdo returnValue = null;
		// The fresh source-token map is not returned, so callers of this overload cannot see the
		// token-to-GUID links.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.GenericServerProcess, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Computes the GUIDs of the object, merges pre-existing master objects if
	 * needed, and persists the object.
	 */
	public static GenericServerProcessJdo persistJdo (
			GenericServerProcess obj,
			Map					 stknGuidMap,
			TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.GenericServerProcess, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
				// Any failure while computing GUIDs or merging is logged and ends the persist with
				// an exception, so nothing is persisted from a null or partial guidMap.
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

				if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
					List masterGuids = getGuidMasters(obj, guidMap);
					//Note that if there is more than 1 master guid,
					//this is a pre-merge. Merge with durable object.
					if ((masterGuids != null) && (masterGuids.size() > 1)) {
						ArrayList masterJdos = new ArrayList();
						for (int i = 0; i < masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							// add(i, ...) keeps masterJdos index-aligned with masterGuids. A GUID
							// that finds nothing stores null, which the merge loop below skips.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						//Determine which of the existing master objects is the most durable, and move its GUID
						//to the top of the list returned by computeGuidResults.
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						// Removing the durable instance leaves only the ones to be folded into it.
						masterJdos.remove(durableJdo);
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						// Remove, then insert at index 0, so the durable GUID appears exactly once
						// and becomes the top GUID that findJdo and the creation path pick. For
						// example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						//Now, merge the remaining similar JDOs into this most durable JDO.
						for (int i = 0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
							if (transientJdo != null) {
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);	
							}						
						}
						}
					}
				}
				if (props.getTopomgrGuidAliasing()) {
					correlateGuids(guidMap, ctx.getVersion());
				}
		} catch (Throwable ex) {
			// This represents an unexpected error
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Order matters here. The object is first staged into updateMap, then the whole map is
		// flushed, and only then are GUID aliases written.
		GenericServerProcessJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection is closed in finally even when updateGuids fails. A failure to close
			// is only logged.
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

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.GenericServerProcess, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Creates / merge Jdo objects from domain objects and adds objects to be
	 * delta updated by PersistenceManager or incrementally updated by JDBC.
	 * The GUID list is required because the current GUID name space may
	 * have aliases.
	 * @param obj - domain object
	 * @param guidMap - GuidMap
	 * @param ctx - TopologyContext
	 * @param processedObjs - Set of objects that have been processed
	 * @param updateMap - UpdateMap
	 */
	public static GenericServerProcessJdo persistJdo (
	    GenericServerProcess obj,
	    List                 guidMap,
	    TopologyActionContext ctx,
	    Set                  processedObjs,
	    JdoUpdateMap         updateMap,
	    Map				     stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException

	{
		String attrPriosFromDb = null;

		ctx.getAuditLog();

		ctx.getPersistenceManager();

		// Look for an existing object in the UpdateMap, JDOCache, and possibly the database (if loaded deep)
		BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );

		// If this object was not in the updateMap, not in the database, or the database was not loaded deep, then create
		// a non-persistent java object that represents the object with a merge identifier, e.g. with the primary GUID.
		// The object would not exist in the DB because this is what findJdo checks.
		if ( existingJdo == null ) {
			// Get the top GUID in the list of GUIDs.  Make sure to put this object
			// in the update map before doing anything complex so that recursive
			// calls from other JDOs will find the right one.
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID no instance can be created or found, so the object is rejected.
			if ( masterGuid == null ) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// create the new jdo
			GenericServerProcessJdo jdo = new GenericServerProcessJdo(masterGuid, ctx);

			//Update the map that correlates source tokens to GUIDs.
			try {
				// Value types differ by key. A source token maps to one Guid, and a later object
				// with the same token replaces it. The key "" maps to a Set of Guids shared by all
				// objects without a token, so readers must check which kind they get.
				if (obj.hasSourceToken()) {
					//A source token can only match a single GUID.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					//Objects without a source token can match multiple
					//GUIDs.  So, when the source token is null, map this 
					//to the set of all GUIDs without an explicit source
					//token.
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set) stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {	
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// we perform a recursive update of the jdo object for all attributes of an obj, as objs of the same class
			// can be persisted thru many different sources (eg discovery or applications) and will require the same
			// attributes potentially updated with the latest info. In this case, only new objects are created and not
			// existing ones, so we don't need to find an obj match.
			try
			{
				// attrPriosFromDb is still null here, so a new instance starts with no stored
				// attribute priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				// Rethrow exceptions after printing error messages.
				throw ex;
			}
		}

		// using the findJdo obtained existingJdo as there may be an object already in the database of a sub-type, and
		// if the type is not GenericServerProcessJdo, then the findJdo would not return a jdo matching this unique object, and a unique
		// exception will occur. So, the findJdo (which is deep during the persist)
		// will return the jdo found in the database or the one generated above
		else {
			/* Object was found in the Update Map */
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Prioritization changes: Get the dataSourceMap string from the database and set
			// the info here so that it doesn't have to be gotten again.
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			//Update the map that correlates source tokens to GUIDs.
			try {
				// Same bookkeeping as the creation branch, using the GUID of the instance that was
				// found.
				if (obj.hasSourceToken()) {
					//A source token can only match a single GUID.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					//Objects without a source token can match multiple
					//GUIDs.  So, when the source token is null, add this 
					//guid to the set of all GUIDs without an explicit source
					//token.
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set) stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {	
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			/* Mark existing object as not being released if previously released */
			if (existingJdo.getDeleted()) {
				// A previously deleted instance is revived through a queued update rather than by
				// setting the field directly.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
			}

			// Update priority if we get a higher priority (lower priority value)
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"priority", new Integer(ctx.getRequestContext().getPriority())));
			}			

			/* See if we can just update the found object */
			if ( GenericServerProcessJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
				// Call update on new object
				try
				{
					((GenericServerProcessJdo)existingJdo).updateJdoByObj(
							obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch (GuidExistsException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					// Rethrow exceptions after printing error messages.
					throw ex;
				}

				// update the runId of the existing object only if it's different from when it was originally created
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo,
						"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if ( existingJdo.getClass().isAssignableFrom( GenericServerProcessJdo.class) ) {
				// Type determined to be more specific from the expected type so we need to morph
				// the previous entity to the new class type.

				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				// Make lightweight JDO with the same primary info as the existing one
				// so that we can change identity without a GUID conflict

				// create the new morphed jdo with data initialized to jdo in db
				GenericServerProcessJdo jdo = null;
				try
				{
					// The morphed instance keeps the existing GUID. Its pk is then replaced with
					// the stored one, because the constructor derives pk from the context version,
					// which may differ.
					jdo = new GenericServerProcessJdo(existingJdo.getGuid(), ctx);
					jdo.setPk( existingJdo.getPk() );
				}
				catch (AttributeNotSetException ex)
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// A GUID or pk that is not set on the stored instance is reported as a missing
					// key.
					throw new MissingKeyException();
				}

				// Now update the newly morphed jdo with existing jdo data
				existingJdo.copyJdo(jdo, updateMap );

				// Morph the existing jdo into the new one (create new database object)
				morphJdo(existingJdo, jdo, updateMap);

				// Now continue processing as a new object
				// call update on new object
				try
				{
					// Incoming values are applied only after the stored ones were copied and the
					// morph queued, so they take precedence.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					// Rethrow exceptions after printing error messages.
					throw ex;
				}
			}
			else {
				try {
					// An instance of an unrelated class with the same GUID is only logged here.
					log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"GenericServerProcessJdo", existingJdo.getClass().getName() } ));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			}
		}

		// Retrieve object to return
		GenericServerProcessJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// JDO - should be able to convert to found object
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (GenericServerProcessJdo) bjdo;
		} catch ( java.lang.ClassCastException ex )
		{
			// This is an attempt to modify an object with the same key with a
			// non-inheriting object type.  This should not happen since the
			// key would then match multiple ones which should not happen.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			}catch( com.seldelor.platform.model.AttributeNotSetException iex){
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}catch( GuidExistsException iex){
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// A null result is still returned; findJdoTest is called only to log why no candidate
		// matched.
		if ( objToReturn == null || !( objToReturn instanceof GenericServerProcessJdo ) )
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"GenericServerProcessJdo"} ));
		}

		return objToReturn;
	}

	/**
	 * This is the second default persist method; i.e. the one
	 * that just takes a stknGuidMap.
	 */
	public static GenericServerProcessJdo persistJdo3 (
			GenericServerProcess obj,
			TopologyActionContext ctx, 
			Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.GenericServerProcess, TopologyActionContext, Map");
		GenericServerProcessJdo returnValue = null;
		// Same as the two-argument persist, except the caller's source-token map is filled and
		// kept.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.GenericServerProcess, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Get a JDO instance for a given model object by using the GUID of it.
	 * @param obj - GenericServerProcess
	 * @param ctx - context
	 * @return BaseJdo Instance
	 */
	public static BaseJdo getJdoByGuid (GenericServerProcess obj, TopologyActionContext ctx) {
		try {
			// An object without a GUID yields null rather than an exception.
			if (! obj.hasGuid() || obj.getGuid() == null ) {
				return null;
			}
			return getJdoByGuid(obj.getGuid() , ctx);
		}catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Get a JDO instance for a persisted model object.
	 * @param obj - GenericServerProcess
	 * @param ctx - context
	 * @return BaseJdo Instance
	 */
	public static BaseJdo getJdo (
		GenericServerProcess obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap )
	throws MissingKeyException
	{
		// to get all merge situations we must use the more expensive NamingUtility to get master
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
		} catch ( Throwable ex ) {
			// This represents an unexpected error
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Any failure computing GUIDs returns null, which callers treat as not found.
			return null;
		}
		// No master GUID but a top GUID means the object is not stored yet, so null is returned.
		// With neither, the key data is missing.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null ){
			if ( getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			// This represents an unexpected error
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * A worker method to find the JDO associated with a GenericServerProcess. It first checks
	 * the update map for an existing match, looks at the JDO cache for an existing match,
	 * and then looks at the database if the database has been loaded deep in the current
	 * JDO connection.
	 * @param obj - GenericServerProcess
	 * @param guidMap - GUID List
	 * @return BaseJdo instance
	 * @throws MissingKeyException if no key information is available.
	 */
	public static BaseJdo findJdo (GenericServerProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		//Get the top GUID in the list of GUIDs
		Guid guid = getTopGuid(guidMap, obj);
		if ( guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// First see if we can find an object in the update map that matches the input passed in
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo) iter.next();
        	try {
        		// Only the top GUID is compared here. An entry whose GUID is not set is logged and
        		// skipped.
        		if (j.getGuid().equals(guid)) {
        			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        			return j;
        		}
        	} catch (AttributeNotSetException ex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	}
        }

		// Now look for an object that just matches the primary guid,
		//        in case it was merged out from under us.
		Guid masterGuid = getMasterGuid ( guidMap, obj );
		// A null master GUID means no stored match; unlike a missing top GUID, this is not an
		// error.
		if ( masterGuid == null ) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * This method will be called to ensure a particular instance of GenericServerProcess
	 * or any other inheriting object exists in the database as a matching object.
	 * findSpecificJdo will be called first and if that doesn't result in a match,
	 * then the super findJdo will be called, passing the call to findSpecificJdo
	 * in the parent class. That insures that the best and most specific match will
	 * be found in the search in order to minimize loss of data and maximize merge
	 * election.
	 * @param obj - GenericServerProcess
	 * @return BaseJdo instance
	 * @throws MissingKeyException if no key information is available.
	 */
	public static BaseJdo findJdo (GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// MissingKeyException is raised only when both this level and the superclass level lack
		// keys. If only one does, the other level's result or null is returned.
		boolean missingKey = false;
		try {
			// look for a match at this level first; if none is found,
			// fall back to the GenericAppServer level
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if ( jdo != null )
			{
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return GenericAppServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if ( missingKey ) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.GenericServerProcess");
			}
		}
		return null;
	}

	/**
	 * A worker method to find the specific JDO associated with
	 * a GenericServerProcess. It first checks
	 * the update map for an existing match, looks at the JDO cache for an existing match,
	 * and then looks at the database if the database has been loaded deep in the current
	 * JDO connection.
	 * @param obj - GenericServerProcess
	 * @return BaseJdo instance
	 * @throws MissingKeyException if no key information is available.
	 */
	public static BaseJdo findSpecificJdo (GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Map objKeys = null;

		try {
			// First see if we can find an object in the update map that matches the input passed in
			Set updatedJdos = updateMap.getJdos();

			// for a name matching rather than guid matching policy, compute
			// the objKeys in advance
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while ( iter.hasNext() ) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only staged instances of this class or its subclasses are compared by name; the
				// store lookup below goes by GUID instead.
				if ( j instanceof GenericServerProcessJdo ) {
					// again, very similar to master, but not using guid...
					if ( ((GenericServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
						return j;
					}
				}
			}

			// Now see if we can find this object in the DB
			BaseJdo jdo = getJdo(obj, ctx, updateMap );
			if ( jdo != null ) {
				return jdo;
			}
		} finally {
			// Clearing out the local variable helps the garbage collector
			if ( objKeys != null ) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	/**
	 * Same as findJdo, but logs the reasons why objects do not match.
	 * @param obj - GenericServerProcess
	 * @return BaseJdo instance
	 * @throws MissingKeyException if no key information is available.
	 */
	public static BaseJdo findJdoTest (GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ) {
			return jdo;
		}
		return GenericAppServerJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Same as findSpecificJdo, but logs the reasons why objects do not match.
	 * @param obj - GenericServerProcess
	 * @return BaseJdo instance
	 * @throws MissingKeyException if no key information is available.
	 */
	public static BaseJdo findSpecificJdoTest (GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() ) {
			BaseJdo j = (BaseJdo) iter.next();
			if ( j instanceof GenericServerProcess && ((GenericServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap );
		if ( jdo != null ) {
			return jdo;
		}
		return null;
	}

	/**
	 * Implements a check to determine if the jdo instance is equal to the domain object
	 * instance.  This is used to find a matching JDO not associated with this.
	 * @param obj to compare for equivalence.
	 * @return true if equivalent definitions, false otherwise.
	 */
	public boolean sameJdo(GenericServerProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;


		// Check various fields
		if ( !notSame ) {

			// Matching is by name only. Without a name key nothing matches, so an unnamed object
			// never pairs with a staged instance.
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal;

				// Here the name can be different depending on the attribute priority,
				// so get the latest value.
				jdoVal = (String) findLatestValue( this, "name", AppServerJdo.jdoGetname_(this), updateMap );

				if( !stringCompare(objVal,jdoVal) )
				{
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (! notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Internal method that tests for same jdo and sends error statements to
	 * the logger.
	 * @throws MissingKeyException if no key information is avaiable.
	 */
	public boolean sameJdoTest(GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;


		// Check various fields
		try {
			if ( !notSame )
			{
				if ( obj.hasName() ) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal;

					// Here the name can be different depending on the attribute priority,
					// so get the latest value.
					jdoVal = (String) findLatestValue( this, "name", AppServerJdo.jdoGetname_(this), updateMap );
					if( !stringCompare(objVal,jdoVal) )
					{

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.GenericServerProcess", jdoVal, objVal } ),
								new Exception());
						notSame = true;
					}
				}
			}
		} catch( com.seldelor.platform.model.AttributeNotSetException ex ){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.GenericServerProcess", "name"} ),
					new Exception());
			notSame = true;
		}


		if (! notSame ){
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Gets identifying keys for objects given the domain object
	 * instance.
	 * @param obj to compare for equivalence.
	 * @return map of keys.
	 */
	public static Map getJdoKeys(GenericServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		HashMap keys = new HashMap(13);

		try {
			if (obj.hasName()) {
				// The name is purified with the same 192 used for display names and in
				// sameJdoTest, so keys and stored names compare in one form. With no name, the map
				// is empty.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.app.GenericServerProcess", "name"} ),
					new Exception());
		}

		return keys;
	}

	/**
	 * Compares the jdo instance to the domain object's specific fields.
	 * @param obj
	 * @return true if both jdo and jdoObj have the same data, as per
	 * the specified fields, false otherwise.
	 */
	public boolean similarJdo(GenericServerProcessJdo obj)
	{
		if (obj == null ) {
			return false;
		}

		boolean notSimilar = false;

		if ( !notSimilar ) {
			// Two instances are similar if primarySAP is set on both and similar and keyName is
			// set on both and equal. Failing that, they are similar if managedSystemName is set on
			// both and equal. These are the attributes that naming rules 2 and 3 use.
			if ( ( AppServerJdo.jdoGetprimarySAP_(this) != null ) &&
					( AppServerJdo.jdoGetprimarySAP_(obj) != null ) ) {
				if ( !AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj) ) ) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if ( !notSimilar ) {
			if ( ( AppServerJdo.jdoGetkeyName_(this) != null ) &&
					( AppServerJdo.jdoGetkeyName_(obj) != null ) ) {
				if ( !AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj) ) ) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (! notSimilar) {
			return true;
		}


		// The flag is reset so the second test is judged on its own, not on the failure of the
		// first.
		notSimilar = false;

		// Check various fields
		if ( !notSimilar ) {
			if ( ( AppServerJdo.jdoGetmanagedSystemName_(this) != null ) &&
					( AppServerJdo.jdoGetmanagedSystemName_(obj) != null ) ) {
				if ( !AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj) ) ) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (! notSimilar) {
			return true;
		}
		return false;
	}


	/**
	 * Updates the existing jdo instance using the passed in model object.
	 * The passed in model object should have a list of guids that
	 * correspond to this object for merging purposes. Part of what it is
	 * doing here is correlating such objects so that the persistence
	 * manager can match them up.
	 * @param obj - model object to initialize with
	 * @param guidMap - computed guid list for matching
	 * @param ctx - context
	 * @param processedObjs - set of already processed objects
	 * @param updateMap - map of objects for incremental update
	 * @param stknGuidMap - map of source tokens to GUIDs
	 * @param attrPriosFromDb - attribute priority info stored in the database
	 */
	public void updateJdoByObj(
			GenericServerProcess obj,
			List               guidMap,
			TopologyActionContext  ctx,
			Set                 processedObjs,
			JdoUpdateMap        updateMap,
			Map                 stknGuidMap,
			String				attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
	{

		updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended on every call, before the processed-object check, so even an
		// already processed object adds an entry.
		classNames.add("com.seldelor.platform.model.topology.app.GenericServerProcess");

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Determine if the object has already been processed
		if ( processedObjs.contains(obj) ) {
			return;
		}

		try {

			String bidiFormat = null;
			boolean endLookup = false;

			boolean bidiTransform = true;

			// Bidi format precedence: this instance's stored format comes first. After that, the
			// incoming flag decides: flag 2 takes the object's own format, and flag 1 tries
			// automatic detection. With no flag or any other value, the request context's format
			// is used. Flags 3 and 4 end the lookup without adding a format from the object or the
			// context.
			if (hasBidiFormat()) {     // from this jdo
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {                          // from the incoming object
				int bidiFlag = obj.getBidiFlag();

				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (! endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// The chosen format is written onto the incoming object. One that fails verification
			// is cleared to null, so super.updateJdoByObj sees only a verified format or none.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			// Call super update with java obj
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

			return;
		} catch (Exception ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Rethrow exceptions after printing error messages.
			if ( ex instanceof MissingKeyException ) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(    TopomgrLocalizedMessages.getString("Jdo.E.3") );
		}
	}

	/**
	 * Copy one jdo instance into another one
	 * @param jdo
	 */
	public void copyJdo( BaseJdo jdo, JdoUpdateMap updateMap)
	{
		// Call super copy with java obj
		super.copyJdo( jdo, updateMap );

		// The superclass copy has already run, so a target of another type still receives the
		// inherited fields before this returns.
		if ( !(jdo instanceof GenericServerProcessJdo) ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}

		// This class has no attributes of its own to copy.
		GenericServerProcessJdo aJdo = (GenericServerProcessJdo)jdo;
	}

	public void removeJdoRefs( TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/** @throws AttributeNotSetException */
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Removes all JDO references prior to deletion.  This is called for each
	 * garbage collected object and should remove all relationships to other objects.
	 * @param ctx
	 */
	public void deleteJdoRefs( TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Removes all JDO references prior to deletion.  This is called for each
	 * garbage collected object and should remove all relationships to other objects.
	 * @param ctx
	 */
	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo( TopologyActionContext ctx ) {
		//Restore previously deleted object
		undelete();
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already recorded in refMap gets a fresh result without being compared again. This
		// ends recursion through references that lead back to the same pair.
		if ( refMap.get( this, o) != null ) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o );
		}

		// Get comparison result from super
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			GenericServerProcessJdo obj = (GenericServerProcessJdo)o;
		} catch (Exception ex) {
			// cannot compare this type of object; stop at super level
		}

		return results;
	}

	/**
	 * This operation is like compareJdo but is used for determining if two
	 * objects are in sync.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

	/**
	 * This operation is like compareJdo but is used for determining if two
	 * objects are in sync.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Same cycle guard as compareJdo.
		if ( refMap.get( this, o) != null ) {
			return new ObjectCompareResults(this, o );
		}

		// Get comparison result from super
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try {
			GenericServerProcessJdo obj = (GenericServerProcessJdo)o;
		} catch (Exception ex) {
			// cannot compare this type of object; stop at super level
		}
		return results;
	}

	/**
	 * Checks whether a copy of this object with a version other than 0 exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Version 0 copies are excluded, so this is true only if a copy under some other version
		// shares this GUID.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The GUID is bound as a String, matching paramDecl.
		paramList.add( AppServerJdo.jdoGetguid_(this) );

		Class jdoClass = GenericServerProcessJdo.class;

		return runQuerySingle(filter, paramDecl, paramList, jdoClass,
				ctx.getPersistenceManager(), true) != null;
	}



	static Class classForName( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException e )
		{
			// A missing class surfaces as NoClassDefFoundError, so a failure in the static block
			// aborts class initialisation.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}

	static
	{
		// The superclass count must be read first, because every index this class receives is
		// offset by it. The three arrays stay empty because this class declares no persistent
		// fields of its own.
		jdoInheritedFieldCount = GenericAppServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = genericAppServerJdoClass != null ? genericAppServerJdoClass : (genericAppServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.GenericAppServerJdo"));
		jdoFieldNames = new String[]  {
			};
		jdoFieldTypes = new Class[] {
			};
		jdoFieldFlags = new byte[]{
			};

		// Registration hands JDO a prototype built by the default constructor. That constructor
		// therefore runs during class initialisation and must not need a context.
		JDOImplHelper.registerClass(
				(genericServerProcessJdoClass != null ? genericServerProcessJdoClass : (genericServerProcessJdoClass
					       = classForName("com.seldelor.topomgr.jdo.topology.app.GenericServerProcessJdo"))), jdoFieldNames,
				jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new GenericServerProcessJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
			Object objectId) {
		GenericServerProcessJdo jdo = new GenericServerProcessJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		// Key fields come from the object id, so the instance carries the identity the state
		// manager asked for.
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		GenericServerProcessJdo jdo = new GenericServerProcessJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Zero own fields; keep this in step with the empty arrays in the static block.
		return (0 + GenericAppServerJdo.jdoGetManagedFieldCount());
	}

	public void jdoReplaceField(int index) {
		// Indexes below the inherited count belong to the superclass. Since no fields are declared
		// here, any other index is rejected with IllegalArgumentException.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;

		} else {
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			jdoReplaceField(indexes[i]);
		}

	}

	public void jdoProvideField(int index) {
		// Same split as jdoReplaceField: inherited indexes delegate, all others are rejected.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;

		} else {
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			jdoProvideField(indexes[i]);
		}

	}

	protected void jdoCopyField(GenericServerProcessJdo obj, int index) {
		// Same split as jdoReplaceField: inherited indexes delegate, all others are rejected.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, index);
			return;
		} else {
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] indexes) {
		GenericServerProcessJdo sub = (GenericServerProcessJdo) obj;
		// Both instances must share one state manager, and that manager must exist. The mismatch
		// is checked first, so two unmanaged instances raise IllegalStateException rather than
		// IllegalArgumentException.
		if (sub.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < indexes.length; i++) {
			jdoCopyField(sub, indexes[i]);
		}
	}

	/***
	 * Serialize a GenericServerProcess object with JDO enhanced fields
	 * 
	 * @param oos
	 *            Output stream
	 * @throws IOException
	 *             I/O exception
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		/**
		 * Make sure all enhanced fields use the State Manager before
		 * serialization
		 */
		jdoPreSerialize();

		/**
		 * Serialize the entity.
		 */
		oos.defaultWriteObject();
	}

	/***
	 * Deserialize a GenericServerProcess object that has JDO enhanced fields. Note
	 * that deserialized objects cannot be accessed directly because they are
	 * not attached to a Object Manager (they will essentially be read only).
	 * 
	 * @param ois
	 *            Input stream
	 * @throws IOException
	 *             I/O exception
	 * @throws ClassNotFoundException
	 *             Class loading exception
	 */
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {
		/**
		 * Read in entity.
		 */
		ois.defaultReadObject();
	}

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 36696789935942792L;

}
