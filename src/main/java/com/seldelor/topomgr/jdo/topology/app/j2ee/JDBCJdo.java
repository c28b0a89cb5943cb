/*
 * Maps the JDBC topology model type onto a JDO-persistent record. It builds new records with GUID,
 * version and audit fields, finds an existing record by GUID or by its key attributes, and
 * persists incoming model objects through a staged update map that is applied at the end. The
 * three-argument persistJdo computes GUID results, may merge duplicate master records and alias
 * GUIDs, then calls the six-argument persistJdo. That method persists the parent first, then
 * creates, updates or morphs the record and records source-token to GUID pairs. Display names come
 * from a chain of fallback naming rules, and the remaining code routes JDO field indexes to the
 * superclass, since this class declares no managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JDBC;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

public class JDBCJdo extends J2EEResourceJdo implements JDBC, PersistenceCapable
{	
	   /**
	    * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO
	    * class, so callers see the model type.
	    */
	   public String getClassName() {
	        return OBJECT_CLASS_NAME;
	    }
	static final String OBJECT_CLASS_NAME = 
		"com.seldelor.platform.model.topology.app.j2ee.JDBC";
	/**
	 * static Logger instance
	 */
	private static Logger log_ = LogFactory.getLogger(JDBCJdo.class);
	/**
	 * Constructor that takes an object GUID.
	 * 
	 * @param guid    object GUID
	 */
	public JDBCJdo(Guid guid, TopologyActionContext ctx)
	{
		// A null GUID is replaced by one built from a freshly generated unique id. Any failure in
		// the steps below is printed and logged but not rethrown, so the caller can receive a
		// partly initialised record.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The primary key combines the GUID with the context version, so it must follow
			// setGuid. The same GUID stored under two versions therefore gives two distinct keys.
			setPk(constructPk(getGuid(), ctx.getVersion()));	
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// A regular session user is recorded as creator; a missing session or a non-regular
			// user is recorded as "system". lastModifiedBy then mirrors the creator, and the
			// modified time is the current clock in milliseconds.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Both constructors call this last, after any identity and audit fields have been set.
			setAttrPrioCache();
			
		}
		catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}
	/**
	 * Default constructor.
	 */
	public JDBCJdo()
	{
		// Sets no GUID, key, version or audit fields. jdoNewInstance and the static registration
		// block use this constructor, and jdoNewInstance fills key fields from the object id where
		// one is given.
		super();
		setAttrPrioCache();
	}
	/**
	 * Get a collection of <code>JDBCJdo</code>-s.
	 * For <code>excludeSubclass == true</code> no subclass
	 * objects are included. For <code>excludeSubclass == false</code>
	 * subclass objects are included too.
	 *
	 * @param ctx              context
	 * @param excludeSubclass  exclude subclass instances
	 *
	 * @return a collection of <code>JDBCJdo</code>-s
	 */
	public static Collection getAll(TopologyActionContext ctx,
		boolean excludeSubclass) {
		// Delegates to the superclass query with JDBCJdo.class, limited to the context's version;
		// the flag decides whether subclass records are returned as well.
		PersistenceManager pm = ctx.getPersistenceManager();
		return J2EEResourceJdo.getAll(JDBCJdo.class, ctx.getVersion(),
			excludeSubclass, pm);
	}
	
	/**
	 * Get a collection of <code>JDBCJdo</code>-s that have the same 
	 * RunId as the ctx
	 * 
	 * @param ctx			context	
	 * @param excludeSubclass	exclude subclass instances
	 * 
	 * @return a collection of <code>JDBCJdo</code>-s
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
		boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, additionally filtered by the run id of the current request
		// context.
		return J2EEResourceJdo.getAllWithRunId(JDBCJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Deterministically garbage collect JDBC objects.
	 *
	 * @param ctx    context
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates collection of JDBC records for the context's version to the superclass,
		// passing this class as the type to collect.
		J2EEResourceJdo.gcJdo(JDBCJdo.class, ctx.getVersion(), ctx);
	}

	/**
     * Get all attributes.
     *
     * @return a <code>Map</code> of <code>String</code>-<code>AttributeJdo</code> 
	 * entries
	 */
	public Map getAllAttributes() {
		// Returns the superclass map unchanged, because this class adds no attributes of its own.
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	 * generate displayName
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// Uses the name attribute when it is set and non-empty. Otherwise it walks naming rules 0
		// to 3 and throws if the chain yields nothing. Example: with no name, rules 0 and 1 both
		// need the name and fall through, so the result is the managedSystemName. If that is also
		// unset, rule 3 returns "" and this method throws.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;

		// Concatenating with "" turns a null name into the text "null", so only an unset or empty
		// name reaches the fallback chain.
		if (this.hasName())
			str = "" + this.getName();
		else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
		name += str;
		}
		else {
		log_.debug("attribute name not set");
		name = generateDisplayNameWithNamingRule0();
			// Only rule 3 can end the chain with an empty string. Rules 0 to 2 either build a name
			// or defer to the next rule, so this throw means every rule found its attributes
			// missing.
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException(
				"DisplayName cannot be generated.");
			}
		}
		// Passes the result through purifyString with 192, the same bound applied to name keys in
		// getJdoKeys and sameJdoTest.
		return purifyString(name, 192);
	}
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		// Builds "domainDisplayName:name" from the domain record's own generated display name and
		// this record's name. If either part is unset or empty, the partial result is dropped and
		// rule 1's result is returned instead. Example: domain display "Cell1" and name
		// "jdbc/Orders" give "Cell1:jdbc/Orders". An AttributeNotSetException from the domain's
		// own generateDisplayName propagates to the caller.
		if (this.hasDomain())
			str = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
		else {
			attrNotSet = true;
		}

		// disabled and disabledExist both stay false, so the first branch is never taken. The
		// outcome depends only on whether the attribute is set and non-empty.
		if (disabled && !disabledExist) {
			log_.debug("attribute domain is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
			|| str.equals("")) {
		log_.debug("attribute domain not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
		} else {
		name += str;
		}

		// attrNotSet is still false at this point, because a true value would already have
		// returned above, so reusing it for the name check is sound.
		disabled = false;
		if (this.hasName())
			str = "" + this.getName();
		else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
			|| str.equals("")) {
		log_.debug("attribute name not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
		} else {
		name += ":" + str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		// Same shape as rule 0 but keyed on the server: "serverDisplayName:name". For example,
		// server display "node1" and name "jdbc/A" give "node1:jdbc/A". A missing or empty server
		// or name defers to rule 2.
		if (this.hasServer())
			str = "" + ((BaseJdo)this.getServer()).generateDisplayName();
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
		log_.debug("attribute server is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
		log_.debug("attribute server not set or null value");
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
		} else {
		name += str;
		}

		// As in rule 0, attrNotSet can only be false here, so the name check starts from a clean
		// flag.
		disabled = false;
		if (this.hasName())
			str = "" + this.getName();
		else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
		log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
		log_.debug("attribute name not set or null value");
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1=" + name);
		return name;
		} else {
		name += ":" + str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule2()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		// Uses managedSystemName alone as the display name. If it is unset or empty, the result of
		// rule 3 is returned instead.
		if (this.hasManagedSystemName())
			str = "" + this.getManagedSystemName();
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
		log_.debug("attribute managedSystemName not set or null value");
		name = generateDisplayNameWithNamingRule3();
		log_.debug("name2=" + name);
		return name;
				} else {
		name += str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule3()
		throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		// Reached only after rule 2 found managedSystemName unset or empty, and it checks the same
		// attribute. It therefore logs at info level and returns "", which makes
		// generateDisplayName throw AttributeNotSetException.
		if (this.hasManagedSystemName())
			str = "" + this.getManagedSystemName();
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
		log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null
				|| str.equals("")) {
		log_.debug("attribute managedSystemName not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		} else {
		name += str;
		}

		return name;
	}

	/**
	 * Persist an object. Persists the specified object in the data store.
	 * If such object already exists the attributes of the current 
	 * (existing) object are updated with the attribute values of the 
	 * object in the input argument.
	 * 
	 * @param obj                    the input object
	 * @param ctx                    context
	 * 
	 * @return persisted <code>JDBCJdo</code> instance
	 * 
	 * @throws AccessException       
	 * @throws MissingKeyException   
	 * @throws GuidExistsException   
	 */
	public static JDBCJdo persistJdo
		(JDBC obj, TopologyActionContext ctx)
		throws AccessException, 
			MissingKeyException, GuidExistsException {

		// Supplies a fresh, empty source-token map, so the token-to-GUID pairs gathered during
		// this persist are not visible to the caller.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBC, TopologyActionContext)");
		JDBCJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBC, TopologyActionContext)");
		return returnValue;
	}
	/**
	 * Persist an object <i>obj</i> of type <code>JDBC</code>.
	 * 
	 * @param obj                     the object
	 * @param stknGuidMap             <code>Map</code> of 
	 *                                <code>(sourceToken, Guid)</code> pairs
	 * @param ctx                     context
	 * 
	 * @return persisted <code>JDBCJdo</code> object
	 */
	public static JDBCJdo persistJdo
		(JDBC obj, Map stknGuidMap, 
		TopologyActionContext ctx)
		throws AccessException, 
			MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBC, Map, TopologyActionContext)");
		// dependencyMap is only scratch space for computeGuidResults. guidMap receives the list of
		// GuidResult entries for the object graph, and every later step reads it.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List	guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
				ctx.getVersion());
			
			// Merging runs only when both reconciliation settings are on and more than one master
			// GUID was found for the object. With zero or one master, the GUID list is left as
			// computed.
			if (props
				.getReconciliationEnhancementsEnabled() &&
				props
				.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
					
				if ((masterGuids != null) && (masterGuids.size() > 1)){
					ArrayList masterJdos = new ArrayList();
		
					// Retrieve JDOs for all of the master GUIDs.
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// masterJdos keeps the same index order as masterGuids. An entry may be
						// null when no record exists for a GUID, and the merge loop below skips
						// nulls.
						masterJdos.add(i,
							getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// We assume that we are dealing with exactly one durable
					// master instance. Based on this assumption, we use the
					// MergeUtility to locate this durable instance. Once this
					// durable instance is identified, all of the other entries
					// in the list are transient instances that should be merged
					// into the durable instance.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable master can be determined, nothing is merged and the GUID
					// list is not reordered.
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					
					// Retrieve the GuidResult for the object of interest.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
		
					// Rotate the list of Guids so that the first Guid in the list
					// equals the durableJdo Guid.
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 moves the durable GUID to the front.
					// Example: [G2, G1, G3] with durable G1 becomes [G1, G2, G3]. If G1 was
					// absent, it is still added at the front.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
		
					//
					// Merge the transient instances into the durable instance.
					//
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Each remaining master is merged into the durable record through
							// updateMap, so the merge changes are staged together with this
							// object's own updates.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
									0, ctx);
						}
					}
					}
				}
			}
			// With GUID aliasing on, GUIDs are correlated before persisting, and updateGuids below
			// writes them after the staged updates have been applied.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Any Throwable from GUID computation, merging or correlation is logged and replaced
			// by a MissingKeyException. The original cause is only logged, not attached.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// A fresh processed-object set is shared by the whole recursive persist. All creations and
		// changes are staged in updateMap and written only by updatePersistentStore on the next
		// line.
		JDBCJdo jdo = persistJdo
			(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Takes the JDBC connection behind the Kodo persistence manager for updateGuids. The
			// finally block closes it even when updateGuids throws, and a failure on close is only
			// logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBC, Map, TopologyActionContext)");
		return jdo;
	}
	/**
	 * Persist an object <i>obj</i> of type <code>JDBC</code>.
	 * 
	 * @param obj                     the object
	 * @param guidMap                 <code>List</code> of  
	 *                                <code>GuidResult</code> objects
	 * @param ctx                     context
	 * @param processedObjs           <code>Set</code> of processed objects
	 * @param updateMap               <code>JdoUpdateMap</code> object
	 * @param stknGuidMap             <code>Map</code> of sourceToken-guid 
	 *                                mappings
	 * 
	 * @return persisted <code>JDBCJdo</code> object
	 */
	public static JDBCJdo persistJdo
		(JDBC obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap) 
		throws AccessException, 
		MissingKeyException, GuidExistsException {
		// Stays null for a newly created record; for an existing one it is filled from the stored
		// attribute priorities and handed to updateJdoByObj.
		String attrPriosFromDb = null;

		try {
			// The parent is persisted before this object so that references to it can resolve.
			// AttributeNotSetException is logged and persisting continues, while
			// GuidExistsException aborts the whole call.
			if (obj.hasParent()) {
				BaseJdo.persistOther(obj.getParent(), guidMap, ctx,
					processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo checks records already staged in updateMap by GUID before asking the store, so
		// an object met twice in one request maps to one record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// Don't found the object in the collection.
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID the new record cannot be identified, so the call fails with
			// MissingKeyException.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			
			JDBCJdo jdo = new JDBCJdo(masterGuid, ctx);

			try {
				// Objects with a source token map token to GUID. Objects without one collect under
				// the key "" as a Set of GUIDs, so the map holds mixed value types. Example: two
				// tokenless objects with GUIDs G1 and G2 leave "" mapped to {G1, G2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					// The set was already changed in place, so this remove and put leave the same
					// set under "".
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					ex);
			}

			// Set this here. We need its GUID to be set.
			// Attributes are populated in updateJdoByObj()
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				// The record is already in updateMap here, so nested lookups made while its
				// attributes are copied find it by GUID through findJdo. This avoids creating a
				// second record for the same GUID.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
					updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
				throw ex;
			}
		}
		else {
			// Adding existingJdo to the updateMap so that not to
			// create duplicate entries for this GUID
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Stored attribute priorities are read once here and passed into updateJdoByObj for
			// whichever branch below updates the record.
			if (existingJdo !=null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb !=null) {
					log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
				}
			}
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),
						existingJdo.getGuid());
				}
				else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					ex);
			}

			// A record previously marked deleted is revived by staging deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "deleted",
					new Boolean(false)));
			}
			// Priority is only ever lowered. Example: a stored priority of 5 with a request
			// priority of 3 stages 3, while a request priority of 7 leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < 
				existingJdo.getPriority()) 
			{
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}
			// There are three cases. If the stored record is a JDBCJdo or a subclass, it is
			// updated in place. If its class is a strict superclass of JDBCJdo, it is morphed into
			// a new JDBCJdo. For any other class, the mismatch is only logged and no update is
			// staged.
			if (JDBCJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((JDBCJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
						processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
					throw ex;
				}

			// Run id is restamped only in the in-place branch, and only when it differs from the
			// current request's run id.
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "runId",
					new Long(ctx.getRequestContext().getRunId())));
			}
			}
			else if (existingJdo.getClass().isAssignableFrom(JDBCJdo.class)){
				JDBCJdo jdo = null;	// New jdo.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					// The replacement keeps the stored GUID and primary key, so it stands for the
					// same stored identity. copyJdo carries over the inherited attributes and
					// morphJdo stages the swap in updateMap before the incoming values are
					// applied.
					jdo = new JDBCJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
						updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
					throw ex;
				}
			}
			else {
				try {
					// For a record of an unrelated class nothing is updated. The lookup below then
					// returns a record that is not a JDBCJdo, and the cast there fails.
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(),
							"JDBCJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
				}
			}
		}

		JDBCJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again through updateMap and the store. A ClassCastException
			// means the GUID belongs to a record of another type; it is reported as
			// GuidExistsException carrying the stored record.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = ((JDBCJdo)bjdo);
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// If the found record has no GUID, getGuid throws AttributeNotSetException. That
				// is only logged, objToReturn stays null, and the null check below handles it.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),
					existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					iex);
				throw iex;
			}
		}
		// A null result triggers findJdoTest, which logs every key mismatch it sees. An error is
		// then logged and null is returned, not thrown.
		if (objToReturn == null || !(objToReturn instanceof JDBCJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.6", new Object[] {"JDBCJdo"}));
		}

		return objToReturn;
	}

	public static JDBCJdo persistJdo3
		(JDBC obj, TopologyActionContext ctx, Map stknGuidMap)

		throws 
		AccessException, 
		MissingKeyException, GuidExistsException
	{

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBC, TopologyActionContext, Map");
		JDBCJdo returnValue = null;
		// Same as the three-argument persistJdo, with the context and token map arguments in a
		// different order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBC, TopologyActionContext, Map");
		return returnValue;
	}
	public static BaseJdo getJdoByGuid(JDBC obj, TopologyActionContext ctx) {

		try {
			// Returns null when the model object has no GUID or its GUID getter fails. Otherwise
			// the lookup is by GUID alone.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
				ex);
			return null;
		}
	}

	public static BaseJdo getJdo(JDBC obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List	guidMap = null;
		
		try {
			// GUID results are computed fresh on every call, and a failure there yields null
			// rather than an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
					ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID, a missing top GUID as well means the object cannot be keyed at all,
		// so MissingKeyException is thrown. A top GUID alone means no record is stored yet, so
		// null is returned.
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null) {
				throw new MissingKeyException();
			}

			return null;
		}
		
		try {
			return getJdoByGuidInternal(masterGuid, ctx);	
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
	public static BaseJdo findJdo(JDBC obj, List guidMap, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Staged records are searched first, so records created earlier in the same request but
		// not yet stored are found. The scan is linear in updateMap's size, and a stored record is
		// looked up by the master GUID only when nothing staged matches.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
			
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// First look up all updated Jdos...
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
					ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}
	public static BaseJdo findJdo(JDBC obj, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) throws MissingKeyException {
		// Tries this class's key matching first, then the superclass lookup. MissingKeyException
		// is thrown only when both attempts fail with it; if only the superclass lookup throws it,
		// null is returned.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JDBC"); 
			}
			return null;
		}
	}

	public static BaseJdo findSpecificJdo(JDBC obj, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			// Only staged JDBCJdo records are compared by key attributes, after which it falls
			// back to a GUID-based lookup through getJdo. The finally block clears objKeys on
			// every exit path, including a MissingKeyException from getJdo.
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof JDBCJdo) {
					if (((JDBCJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear(); objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(JDBC obj, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) throws MissingKeyException {
		// Same search order as findJdo, but sameJdoTest logs each key that differs. persistJdo
		// uses it only to report why a lookup came back empty.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(JDBC obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// Staged records implementing JDBC are compared field by field against the incoming
			// object, and every mismatch is logged inside sameJdoTest.
			if (j instanceof JDBC) {
				if (((JDBCJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Determine if current Jdo object is the same as the passed in
	 * com.seldelor.platform.model.topology.app.j2ee.JDBC object.
	 */
	public boolean sameJdo(JDBC obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		//
		// Key attributes:
		// domain -> domain_ -> JDO <Many-to-One>
		// name -> name_ -> CHAR 192<primitive type>
		// server -> server_ -> JDO <Many-to-One>
		//

		boolean notSame = false;

		// A record matches on either of two key pairs, domain plus name or server plus name, and a
		// key missing from objKeys counts as a mismatch. Example: the object has domain D1, server
		// S1 and name "jdbc/A", while the record has domain D2, server S1 and name "jdbc/A". The
		// first pair fails, the second matches, and the result is true.
		if (!notSame) {
			// check domain
			if (objKeys.get("domain")!=null)
			{
				BaseJdo objVal = ((BaseJdo)objKeys.get("domain"));
				// findLatestValue is given the record's stored domain together with updateMap, and
				// its result is what gets compared with the incoming key.
				BaseJdo jdoVal = ((BaseJdo)findLatestValue(this,
					"domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap));
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
				notSame = true;
		}

		if (!notSame) {
			// check name
			if (objKeys.get("name")!=null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this,
					"name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
				notSame = true;
		}

		if (!notSame) {
			return true;
		}

		// check server
		notSame = false;

		if (!notSame) {
			// server is primary key and many to one.
			if(objKeys.get("server")!=null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("server");
				BaseJdo jdoVal = (BaseJdo)
					findLatestValue(this, "server",
					J2EEResourceJdo.jdoGetserver_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
				notSame = true;
		}

		if (!notSame) {
			// check name
			if(objKeys.get("name")!=null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this,
					"name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
				notSame = true;
		}
		if (!notSame) {
			return true;
		}

		// end of this sameJdo method
		return false;
	}

	public boolean sameJdoTest(JDBC obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

		// Unlike sameJdo, a key attribute the incoming object lacks is skipped rather than counted
		// as a mismatch, so an object with neither domain nor name matches on the first pair.
		// Domain and server records are looked up afresh here instead of coming from a precomputed
		// key map.
		boolean notSame = false;

		if (!notSame) {
			// check domain
			try {
				if (obj.hasDomain()) {
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)
						findLatestValue(this, "domain",
						J2EEResourceJdo.jdoGetdomain_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// A new Exception is passed only so that the log entry carries a stack
						// trace of where the mismatch was found.
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.JDBC",
								jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[]
					{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "domain"}), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame && obj.hasName()) {
				// check name
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this,
					"name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.JDBC",
							 jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "name"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		// check server
		notSame = false;

		if (!notSame) {
			// check server
			try {
				if (obj.hasServer()) {
					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)
						findLatestValue(this, "server",
						J2EEResourceJdo.jdoGetserver_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.JDBC",
								 jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[]
					{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "server"}), new Exception());
				notSame = true;
			}
		}

		try {
			if (!notSame && obj.hasName()) {
				// check name
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this,
					"name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8", new Object[] {
							"com.seldelor.platform.model.topology.app.j2ee.JDBC",
							jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "name"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		// end of this sameJdoTest method
		return false;
	}
	/**
	 * Get specified object's key attributes.
	 * 
	 * @param obj          an object of type com.seldelor.platform.model.topology.app.j2ee.JDBC
	 * 
	 *
	 * @return the <code>HashMap</code> of key attributes of specified 
	 *         <code>JDBC</code> object
	 */
	public static Map getJdoKeys(JDBC obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Collects up to three keys: domain and server as their resolved records, and name after
		// purifyString. A failed lookup or getter is logged and the key is left out, which sameJdo
		// then treats as a mismatch.
		Map keys = new HashMap(13);

		try {
			if (obj.hasDomain())
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "domain"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				mkex);
		}

		try {
			if (obj.hasName())
				keys.put("name", purifyString(
					obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "name"}), new Exception());
		}

		try {
			if (obj.hasServer())
				keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "server"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				mkex);
		}

		try {
			// The name is put a second time with the same value, so the map still holds at most
			// three entries.
			if (obj.hasName())
				keys.put("name", purifyString(
					obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[]
				{"com.seldelor.platform.model.topology.app.j2ee.JDBC", "name"}), new Exception());
		}

		return keys;
	}

	/**
	 * Determines if the current object is similar to the given one.
	 *
	 * @param obj <code>JDBCJdo</code> object
	 *
	 * @return <code>True</code> if
	 *      obj is not null and any of following is true:
	 *      <ul>
	 *      <li>attributes (s) of this object is same/similar to obj
	 *      </ul>
	 */
	public boolean similarJdo(JDBCJdo obj) {

		// Two records are similar only when both names are non-null and equal. A null argument or
		// a null name on either side gives false.
		if (obj == null) return false;
		boolean notSimilar = false;

		if (!notSimilar) {
			// check name
			if (SoftwareResourceJdo.jdoGetname_(this)  != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
				if (!SoftwareResourceJdo.jdoGetname_(this).equals(
					SoftwareResourceJdo.jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Update current <code>JDBCJdo</code> with the attributes 
	 * of another (source) object.
	 *
	 * @param obj                  source <code>JDBC</code>
	 * @param guidMap              <code>List</code> of 
	 *                             <code>GuidResult</code> objects
	 * @param ctx                  context
	 * @param processedObjs        <code>Set</code> of processed objects
	 * @param updateMap          <code>JdoUpdateMap</code> object
	 * @param stknGuidMap          <code>Map</code> of 
	 *                             <code>(sourceToken, Guid)</code>
	 * @param attrPriosFromDb 		<code>String</code> of 
	 *								attr_prio info for this Jdo
	 */

	public void updateJdoByObj(JDBC obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The model class name is appended to the update map's class list on every call, including
		// calls that return early for already processed objects.
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.JDBC");
		
		//retrieve dataSourceId corresponding to incoming MSS guid
		Guid mssGuid = ctx.getMssGuid();
		// When apc_ is null, the data-source id stays -99999 and the attribute-to-data-source map
		// stays empty.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap(); //maps attrName->Integer
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		

		// An object already in processedObjs is skipped, which stops repeated updates when the
		// object graph loops back on itself.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
				String bidiFormat = null;
				boolean endLookup = false;
				boolean bidiTransform = true;
				// The bidi format is resolved in order. The record's own format wins; bidiFlag 2
				// takes the object's format; flag 1 tries automatic detection; flags 3 and 4 stop
				// the lookup. Any other flag, or no flag, falls back to the request context's
				// format. Example: no stored format, no flag and a context format "X" give "X"
				// when it passes verification.
				if (this.hasBidiFormat()) {
					bidiFormat = this.getBidiFormat();
				}
				if (obj.hasBidiFlag()) {
					int bidiFlag = obj.getBidiFlag();
					if (bidiFlag == 2) {
						endLookup = true;
						if (bidiFormat == null && obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
					else if (bidiFlag == 1) {
						endLookup = true;
						if (bidiFormat == null) {
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					}
					else if (bidiFlag == 3
							|| bidiFlag == 4) {
						endLookup = true;
						bidiTransform = false;
					}
				}
				if (!endLookup) {
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null) {
						bidiTransform = false;
					}
					else if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
				// The object's format is overwritten before the superclass update. A format that
				// is null or fails verification is stored as null.
				if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
					obj.setBidiFormat(bidiFormat);
				}
				else {
					obj.setBidiFormat(null);
				}

			log_.debug("Prioritization: updateJdoByObj calling super update." );
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
				updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
				ex);
			// MissingKeyException and GuidExistsException are rethrown unchanged. Any other
			// exception becomes a MissingKeyException, and the original is only logged.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;

			throw new MissingKeyException(
				TopomgrLocalizedMessages.getString(
				"Jdo.E.3"));
		}

	}

    /**
     * Copy current <code>JDBCJdo</code> object to the specified 
     * {@link BaseJdo} object.
     *
     * @param copyToJdo  destination {@link BaseJdo} object
     */
	public void copyJdo(BaseJdo copyToJdo, 
		JdoUpdateMap updateMap) {

		// The superclass copies all inherited attributes. This class has no fields of its own, so
		// for a non-JDBCJdo target the only extra step is logging an error.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof JDBCJdo)) {
			log_.error(
				TopomgrLocalizedMessages.getString(
				"Jdo.E.11"));
			return;
		}		
		JDBCJdo jdo = (JDBCJdo)copyToJdo;
	}

	public void removeJdoRefs(TopologyActionContext ctx) {

		// This class holds no references of its own, so both reference removal and both deletion
		// methods below simply delegate to the superclass.
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {

		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
		throws AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {

		// Restoring only clears the deleted state through undelete; the context argument is not
		// consulted.
		undelete();
	}

	/**
	 * Compare current object to another one.
	 * 
	 * @param o                         second object
	 * @param includeDynamic            include dynamic attributes in 
	 *                                  comparison
	 * @param includeDeep               include referential integrity 
	 *                                  in comparison
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep) {

		// Starts a fresh visited-pair map, which the recursive comparison uses to stop when
		// references loop back.
		return compareJdo(o, includeDynamic, includeDeep,
			new TwoDimensionalMap());
	}
	/**
	 * Compare current object to another one.
	 * 
	 * @param o                         input object
	 * @param includeDynamic            include dynamic attributes
	 * @param includeDeep               include referential integrity
	 * @param refMap                    references map
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		// A pair already in refMap gets a new results object for the two records without being
		// compared again, which prevents infinite recursion on cyclic references.
		if (refMap.get(this, o) != null) 
		{
			// means that this reference has already been compared
			return new ObjectCompareResults(this, o);
		}
		// The result always comes from the superclass comparison, whether or not o is a JDBCJdo,
		// because no JDBC-specific attributes exist to compare.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, 
			includeDeep, refMap);
		try {
			JDBCJdo obj = (JDBCJdo)o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}
	/**
	 * Compare current object to another one.
	 * 
	 * @param o                         second object
	 * @param includeDynamic            include dynamic attributes in 
	 *                                  comparison
	 * @param includeDeep               include referential integrity 
	 *                                  in comparison
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep) {

		// Merge variant of compareJdo, starting with its own fresh visited-pair map.
		return compareJdoForMerge(o, includeDynamic, includeDeep,
			new TwoDimensionalMap());
	}

	/**
	 * Compare current object to another one.
	 * 
	 * @param o                         input object
	 * @param includeDynamic            include dynamic attributes
	 * @param includeDeep               include referential integrity
	 * @param refMap                    references map
	 * 
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
		boolean includeDynamic, boolean includeDeep,
		TwoDimensionalMap refMap) {

		// The same cycle guard as in compareJdo, applied to merge comparisons.
		if (refMap.get(this, o) != null) 
		{
			// means that this reference has already been compared
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o,
			includeDynamic, includeDeep, refMap);
		try {
			JDBCJdo obj = (JDBCJdo)o;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}

	/**
	 * Determine if a versioned entry for this JDBC object exists.
	 * 
	 * @param ctx          context
	 * @return             <code>true<code> if a <code>JDBCJdo</code> instance
	 *                     with this GUID and a non-zero version exists,
	 *                     <code>false</code> otherwise
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The JDOQL filter matches any JDBCJdo with this record's GUID whose version is not 0. The
		// single parameter is bound positionally from paramList.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, 
				paramList, JDBCJdo.class, ctx.getPersistenceManager(), true) != null);
	}
    /**
     * Cached class references used during JDO registration.
     */
    static Class j2eeResourceJdoClass;

    static Class jdbcJdoClass;

    private static final long serialVersionUID = -4618422379696200622L;

    /**
     * Number of managed fields declared by the superclass chain. Absolute field indexes at or
     * above this value would belong to this class.
     */
    private static int jdoInheritedFieldCount;
    private static Class jdoPersistenceCapableSuperclass;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;

    /**
     * Register persistence capable class;
     */
    static
    {
        // The three field arrays must exist before registerClass reads them. They are empty
        // because this class declares no persistent fields.
        __jdoFieldNamesInit();
        __jdoFieldTypesInit();
        __jdoFieldFlagsInit();
		jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass =
			j2eeResourceJdoClass !=null?j2eeResourceJdoClass:
			(j2eeResourceJdoClass =
			classForName(
			"com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));

        // Registers the class metadata with JDO together with a prototype instance, whose
        // jdoNewInstance methods then create further instances. Class objects are cached in the
        // static fields after the first lookup.
        JDOImplHelper.registerClass(jdbcJdoClass!=null?jdbcJdoClass:
            (jdbcJdoClass =
            classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new JDBCJdo());

    }

    private static void __jdoFieldNamesInit() {
		jdoFieldNames = new String [] { };
    }

    private static void __jdoFieldTypesInit() {
		jdoFieldTypes = new Class [] { };
    }

    private static void __jdoFieldFlagsInit() {
        jdoFieldFlags = new byte [] { };
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a failed lookup aborts class
     * initialisation instead of returning null.
     */
    private static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
        Object oid)
    {
        // Creates an instance bound to the given state manager and copies the key fields from the
        // object id into it.
        JDBCJdo jdo_new = new JDBCJdo();
        jdo_new.jdoStateManager = jdoStateManager;
        jdo_new.jdoFlags = 1;
        jdo_new.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo_new;
    }
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        JDBCJdo jdo_new = new JDBCJdo();
        jdo_new.jdoStateManager = jdoStateManager;
        jdo_new.jdoFlags = 1;
        return jdo_new;
    }
    protected static int jdoGetManagedFieldCount()
    {
        // Own field count (zero) plus the superclass's count, so the total equals the inherited
        // count.
        return jdoFieldNames.length + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indexes are absolute across the class chain. Subtracting the inherited count leaves a
        // negative value for superclass fields, which are passed back with the original index.
        // Example: with 40 inherited fields, index 12 becomes -28 and the superclass receives 12.
        // Index 40 becomes 0 and throws, since this class has no field 0.
        index -= jdoInheritedFieldCount;
        if (index >= 0) {
            switch (index) {
                default:
                    throw new IllegalArgumentException();
            }
        }
        else
            super.jdoReplaceField(index + jdoInheritedFieldCount);
    }
    public void jdoReplaceFields(int index[])
    {
        for (int i = 0; i < index.length; i++)
            jdoReplaceField(index[i]);
    }
    public void jdoProvideField(int index)
    {
        // The same index routing as jdoReplaceField; any index at or above the inherited count
        // throws IllegalArgumentException.
        index -= jdoInheritedFieldCount;
        if (index >= 0) {
            switch (index) {
                default:
                    throw new IllegalArgumentException();
            }
        }
        else
            super.jdoProvideField(index + jdoInheritedFieldCount);
    }
    public void jdoProvideFields(int index[])
    {
        for (int i = 0; i < index.length; i++)
            jdoProvideField(index[i]);
    }
    protected void jdoCopyField(JDBCJdo src, int index)
    {
        // The same index routing as jdoReplaceField, copying the inherited field from src through
        // the superclass.
        index -= jdoInheritedFieldCount;
        if (index >= 0) {
            switch (index) {
                default:
                    throw new IllegalArgumentException();
            }
        }
        else
            super.jdoCopyField(src, index + jdoInheritedFieldCount);
    }
    public void jdoCopyFields(Object src, int index[])
    {
        // Both instances must share the same non-null state manager. A source that is not a
        // JDBCJdo fails the cast with ClassCastException before either check runs.
        JDBCJdo src_local = (JDBCJdo) src;
        if (src_local.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < index.length; i++)
            jdoCopyField(src_local, index[i]);
    }
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // jdoPreSerialize runs before default serialization so that the state manager can prepare
        // the persistent fields to be written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
