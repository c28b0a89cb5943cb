/*
 * Persists a process model object as a JDO record that adds one string attribute, name, to the
 * fields inherited from RuntimeProcessJdo, and matches incoming objects to stored ones by either
 * parent plus PID or managedSystemName. The two- and three-argument persistJdo overloads compute
 * GUID results for the object, optionally merge several stored matches into one durable record,
 * then call the six-argument persistJdo, which finds, creates or morphs the JDO and queues every
 * change in a JdoUpdateMap that updatePersistentStore later writes. The update map, the
 * source-token-to-GUID map and the processed-object set are threaded through every call of one
 * persist run, so lookups see records queued earlier in the same run. Field access to name_ goes
 * through the static jdoGetname_ and jdoSetname_ accessors, which defer to the JDO StateManager
 * once an instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;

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

/* Persistent Subclass */
public class Db2ServerProcessJdo extends RuntimeProcessJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess
{
	/** Logger */
	private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(Db2ServerProcessJdo.class);


	/** class name */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess";

	/**
	 * Returns the model interface name rather than this JDO class name; updateJdoByObj passes it
	 * to the BiDi normalization of name as the owning class.
	 */
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}
	
	/** constructor */
	public Db2ServerProcessJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// Builds a new record for the context's version: the given GUID or a freshly generated
		// one, a primary key from that GUID plus the version, the request's run id and priority,
		// and the audit fields. Any exception is printed and logged but not rethrown, so a caller
		// can receive an object whose later fields were never set.
		try
		{
			// A null guid means a new identity is generated here, so only the morph path and
			// persistJdo, which pass an existing or computed GUID, keep a known identity.
			if(guid == null){
				setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The key is built from getGuid(), so this must follow the setGuid branch above.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's session name is recorded as creator; a missing session or a
			// non-regular user is recorded as "system", and the last modifier is copied from it
			// below.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Both constructors end with this call, so instances the JDO runtime builds through
			// the no-argument constructor get the same setup as ones built here.
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/** default constructor - not meant to be used - has to be public for JDO to create objects */
	public Db2ServerProcessJdo()
	{
		// Used by jdoNewInstance and by the static registration block; it sets no GUID or key,
		// which the state manager fills in for loaded instances.
		setAttrPrioCache();
	}

	/* the name attribute */
	public String name_;

	/* get methods */
	public String getName() throws AttributeNotSetException
	{
		// The accessor may fetch an unloaded value through the state manager; a null value is
		// reported as AttributeNotSetException, so callers that only want to test for presence use
		// hasName.
		if (jdoGetname_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		return jdoGetname_(this);
	}

	/* set methods */
	public void setName(String name)
	{
		// Writing through jdoSetname_ lets a managed instance report the change to its state
		// manager instead of silently changing the field.
		jdoSetname_(this, name);
	}

	/* has methods */
	public boolean hasName()
	{
		// Presence means a non-null value, read the same way getName reads it.
		return jdoGetname_(this) != null;
	}

	/* query methods */
	public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Delegates to the inherited query with this class and the context's version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, further limited to records carrying the current request's run id.
		return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// Runs the inherited collection step for this class at the context's version.
		gcJdo(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes()
	{
		// Adds "name" to the superclass's attribute map only when it is set, so an unset name
		// leaves the key absent rather than mapped to null.
		Map m = super.getAllAttributes();
		try
		{
			if (hasName())
				m.put("name", getName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}


	/**
	 * Uses name when it is set and non-empty; otherwise falls back to the parent's display name
	 * joined to the PID, and then to managedSystemName. For example name "db2sysc" gives
	 * "db2sysc", while no name, a parent named "hostA" and PID 4242 give "hostA:4242". The chosen
	 * value is passed through purifyString with 192 before returning.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		boolean disabled = false ;
		disabled = false ;

		if (hasName())
			str = "" + getName();
		else
			attrNotSet = true;

		// Both an unset name and an empty one take the fallback path.
		if( attrNotSet || str == null || str.equals("") )
		{
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			// Only the fallback result is checked: when neither the parent-and-PID rule nor
			// managedSystemName yields text, display naming fails with AttributeNotSetException.
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
			name += str;
			
		// Cleaning is applied once here to whichever rule produced the name, so the fallback
		// methods return uncleaned text.
		return purifyString(name, 192);
	}

	/**
	 * Builds "parentDisplayName:PID" and returns the managedSystemName rule's result as soon as
	 * either part is missing or empty. The parent's own generateDisplayName is called, so a parent
	 * that cannot name itself throws out of this method rather than falling back.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		boolean disabled = false ;
		boolean disabledExist = false ;
		disabled = false ;

		if (hasParent())
			str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute parent is disabled and not set");
		else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		{
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name += str;

		disabled = false ;

		// attrNotSet is still false here, because a missing parent has already returned above.
		if (hasPID())
			str = "" + getPID();
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute PID is disabled and not set");
		else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		{
			log_.debug("attribute PID not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name += ":" + str;
			
		return name;
	}

	/**
	 * Last rule: the managed system name on its own, or an empty string with an info log when it
	 * is missing, which makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		boolean disabled = false ;
		boolean disabledExist = false ;
		disabled = false ;

		if (hasManagedSystemName())
			str = "" + getManagedSystemName();
		else
			attrNotSet = true;

		if (disabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
		{
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += str;

		return name;
	}

	/**
	 * Starts a persist with a fresh source-token map, so token-to-GUID entries collected during
	 * the run are not returned to the caller.
	 */
	public static Db2ServerProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, TopologyActionContext)");

		Db2ServerProcessJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Main entry point: computes GUID results for obj, optionally merges duplicate stored records,
	 * then persists obj and its parents into a shared update map, writes that map to the store
	 * and, with GUID aliasing on, updates GUIDs over a direct JDBC connection. The steps must run
	 * in this order because the store write applies changes queued by both the merge and the
	 * persist.
	 */
	public static Db2ServerProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
			throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, Map, TopologyActionContext)");

		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// dependencyMap is a scratch map for this call only; the returned list holds one
			// GuidResult per object involved and is passed to every lookup below.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Reconciliation enhancements: perform merge if required and appropriate
			if (props.getReconciliationEnhancementsEnabled()) {
				// Merging happens only when both reconciliation switches are on and more than one
				// stored master GUID matches obj.
				if (props.getReconciliationMergeEnabled()) {
					//
					// find master guid array, if there is a match
					List masterGuids = getGuidMasters(obj, guidMap);
					if (masterGuids != null && masterGuids.size() > 1) {
						// if there are different matches, merge the CIs before persisting 
						ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
						for (int i=0; i<masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							// masterJdos keeps the same order as masterGuids; an entry may be null
							// when no record is found, and the merge loop below skips such
							// entries.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						// use the durable JDO for merge across the masterJDOs, different from obj's Jdo
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						// Removing the durable record leaves only the records to be merged into
						// it.
						masterJdos.remove(durableJdo);
						
						// get the GuidResult from the guidMap for obj
						GuidResult gResult = getGuidResult(guidMap, obj);
						// get the list of guids
						List guids = gResult.getGuidList();
						
						// ensure that the guid list contains the durable guid
						Guid durableGuid = durableJdo.getGuid();
						// Removing before inserting at index 0 keeps the durable GUID in the list
						// exactly once, at the front; e.g. [g2, g1] with durable g1 becomes [g1,
						// g2].
						guids.remove(durableGuid);
						guids.add(0, durableGuid);
						
						// merge attributes and rels over to the durable JDO
						for (int i=0; i<masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) {
								// Merge changes are queued in the same updateMap as the persist
								// below, so they reach the store in the single
								// updatePersistentStore call.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			
			// With aliasing on, the GUID results are correlated against the stored GUIDs for this
			// version before any lookup uses them.
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());

		} catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed-object set is used per entry call; the update map and source-token map
		// carry the state collected so far.
		Db2ServerProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies every queued update; until this call nothing from the persist or the merge has
		// been written.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		// GUID updates bypass JDO and use the raw JDBC connection from the Kodo persistence
		// manager; the connection is closed in finally, and a close failure is only logged.
		if (props.getTopomgrGuidAliasing()) {
			javax.jdo.PersistenceManager pmx = ctx.getPersistenceManager();
			kodo.runtime.KodoPersistenceManager kpmx = (kodo.runtime.KodoPersistenceManager)pmx;
			java.sql.Connection conn = (java.sql.Connection)kpmx.getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, Map, TopologyActionContext)");
		return jdo;

	}

	/**
	 * Resolves obj to a JDO in the update map: parents are persisted first, then an existing
	 * record is found or a new one is created, its attributes are queued, and the result is looked
	 * up again so the caller gets the instance now in the map. An existing record of a superclass
	 * type is replaced by a morphed instance of this class.
	 */
	public static Db2ServerProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;

		// object-to-JDO code assumes context and interfaces given are valid

		// process parents of this object first
		try
		{
			// The parent must be persisted before this object so that key building, which resolves
			// the parent to its JDO, can find it in the update map. A parent that cannot be read
			// is logged and skipped, while a GUID conflict stops the persist.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks in the update map first and in the store second, using the GUID results computed
		// for this run.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// object doesn't exist.  create new instance.
			Guid masterGuid = getTopGuid(guidMap, obj);
			// A new record needs a top GUID from the naming rules; without one nothing is created
			// and MissingKeyException is raised.
			if (masterGuid == null)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[]{obj}));
				throw new MissingKeyException();
			}

			Db2ServerProcessJdo jdo = new Db2ServerProcessJdo(masterGuid, ctx);
			try
			{
				// Records which GUID each source token resolved to; objects without a token add
				// their GUID to one shared Set kept under the empty-string key.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						// The set is changed in place, so removing and re-putting it leaves the
						// same mapping.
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Queuing the new JDO before its attributes lets the attribute updates attach to an
			// object already in the map and lets the lookup at the end find it by GUID.
			updateMap.add((BaseJdo)jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);				
			} 
			catch (GuidExistsException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;			
			}
		}
		else
		{
			// A no-op entry registers the existing record in the map so later lookups in this run
			// find it without another store query.
			updateMap.add((BaseJdo)existingJdo, new JdoNoOpUpdate(existingJdo));
			// The stored attribute-priority string is handed to updateJdoByObj, which decides per
			// attribute whether the incoming data source may overwrite it.
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}				
			}
			try
			{
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// object already exists in map or datastore
			// update ONLY if "deleted" flag is set
			if (existingJdo.getDeleted())
				updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Priority only moves to a lower number: a request at 2 lowers a stored 5 to 2, while
			// a request at 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// is the datastore object the same class as this object?
			if (Db2ServerProcessJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// update existing object
				try {
					((Db2ServerProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);					
				} 
				catch (GuidExistsException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			// else is the class of the DS obj a superclass of the current obj?
			else if (existingJdo.getClass().isAssignableFrom(Db2ServerProcessJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// old class is a superclass of new
				// create a new object from datastore and copy from memory
				Db2ServerProcessJdo jdo;
				try
				{
					jdo = new Db2ServerProcessJdo(existingJdo.getGuid(), ctx);
					// Copying the key keeps the morphed record on the same identity as the stored
					// one instead of the key the constructor built.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// copy from memory
				existingJdo.copyJdo((BaseJdo)jdo, updateMap);

				// morph into new class
				morphJdo((BaseJdo)existingJdo, (BaseJdo)jdo, updateMap);

				// update new class
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} 
				catch (GuidExistsException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			// is there no relationship between the two classes?
			else
			{			
				// log the event
				try
				{
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[]{existingJdo.getGuid().toString(), "Db2ServerProcessJdo", existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		Db2ServerProcessJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// find jdo in the update map (if it has been made)
			// or get it directly from the persistent store
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (Db2ServerProcessJdo)bjdo;
		}
		catch (ClassCastException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				// a JDO of another class holds this GUID
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A null result is only diagnosed: findJdoTest repeats the key comparison with a log entry
		// per mismatch, and null is still returned.
		if( objToReturn == null
		 || !(objToReturn instanceof Db2ServerProcessJdo)
		) {
			// objToReturn should not be null
			// as we just created or found BaseJdo
			// if it is, the object was probably added to the map
			// but not persisted or not added at all
			findJdoTest(obj, ctx, updateMap);

			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				new Object[]{"Db2ServerProcessJdo"}));
		}

		return objToReturn;
	}

	/** alias method for persistJdo(obj, stknGuidMap, ctx) */
	public static Db2ServerProcessJdo persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
			throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		// Same as persistJdo(obj, stknGuidMap, ctx) with the map argument last, so the caller's
		// map receives the source-token entries.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, TopologyActionContext, Map");

		Db2ServerProcessJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess, TopologyActionContext, Map");
		return returnValue;

	}

	/* get methods */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// Returns null when obj carries no GUID, or when reading it fails.
		try
		{
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the stored record by the master GUID from freshly computed GUID results. A failed
	 * computation gives null; no master and no top GUID gives MissingKeyException; a top GUID
	 * without a master gives null, meaning nothing is stored yet.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		// Store lookup errors are logged and reported as null rather than thrown.
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	/**
	 * Scans the update map by GUID before the store, so records queued earlier in the same run are
	 * found even though they are not written yet. The scan is linear in the number of queued JDOs.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
				new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (!j.getGuid().equals(guid))
					continue;
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Only the master GUID is used for the store; the top GUID served only the map scan.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the key-based match for this class, then the superclass's finder. MissingKeyException
	 * is thrown only when both steps failed with it; a superclass failure alone gives null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		BaseJdo	jdo;
		boolean		missingKey = false;

		try
		{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		try
		{
			return RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess");
			else
				return null;
		}
	}

	/**
	 * Builds obj's keys once, compares them with each queued instance of this class, then falls
	 * back to the GUID-based store lookup. The key map is cleared in finally whether a match was
	 * found or an exception was thrown.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter;
		BaseJdo j;
		Map objKeys = null;

		try
		{
			objKeys = getJdoKeys(obj, ctx, updateMap);

			iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				j = (BaseJdo)iter.next();
				// check if is assignable from
				if (j instanceof Db2ServerProcessJdo)
				{
					if (((Db2ServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear() ;
				objKeys = null ;	
			}	
		}
	}


	/**
	 * Same search order as findJdo, but uses sameJdoTest, which logs each mismatching key;
	 * persistJdo calls it only to diagnose a failed lookup.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Scans queued JDOs first and then falls back to getJdo, like findSpecificJdo, but compares
	 * through obj's attributes directly rather than a prebuilt key map.
	 */
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter;
		BaseJdo j;
		
		iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			j = (BaseJdo)iter.next();
			if (j instanceof Db2ServerProcess)
			{
				if (((Db2ServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}
	
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Two alternative keys decide identity: parent plus PID, both present and equal, or else
	 * managedSystemName. Same parent and PID 4242 on both sides returns true without looking at
	 * the name; a different PID with an equal managedSystemName also returns true. Stored values
	 * come through findLatestValue, so updates still queued in the map count.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false; // optimisticly assume boolean is the same
		if (!notSame)
		{
			if( objKeys.get("parentRuntimeProcess") != null )
    		{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentRuntimeProcess");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this), updateMap);
				// The parent key in objKeys is the parent's resolved JDO, so it is compared as a
				// JDO rather than by attribute values.
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if (!notSame)
		{
			if( objKeys.get("PID") != null )
    		{
				Long objVal = (Long)objKeys.get("PID");
				Long jdoVal = (Long)findLatestValue(this, "PID", jdoGetPID_(this), updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal))
					notSame = true;
			}
			else
				notSame = true;
		}
		if (!notSame) return true;

		// The flag is reset so the second key is judged on its own.
		notSame = false;

		if (!notSame)
		{
			if( objKeys.get("managedSystemName") != null )
    		{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				// objKeys holds the already cleaned name, so it compares against the stored form.
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}
		if (!notSame) return true;

		return false;
	}

	/*	This method compares user key of the object and the user key of this JDO.
	 *	If they are the same, then return true.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		boolean notSame = false; // optimisticly assume boolean is the same
		if (!notSame)
		{
			try{	
				if( obj.hasParent() )
				{
					BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentRuntimeProcess_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", jdoVal, objVal}),
							new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "parent"}),
					new Exception());
				notSame = true;
			}
		}

		try
		{
	    	if( !notSame && obj.hasPID() )
			{
				long objVal = obj.getPID();	
				Long jdoVal = (Long)findLatestValue(this, "PID", jdoGetPID_(this), updateMap);	
				if (jdoVal == null || jdoVal.longValue() != objVal)
	  			{
	    			notSame = true;
	    			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess",  jdoVal, Long.valueOf(objVal)}),
						new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "PID"}),
				new Exception());
			notSame = true;
		}

		if (!notSame) return true;

		notSame = false;

		try
		{
	    	if( !notSame && obj.hasManagedSystemName() )
			{
				// Cleaned with the same 192 limit used when the name is stored, so equal names
				// compare equal.
				String objVal = purifyString(obj.getManagedSystemName(), 192);	
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);	
				if (!stringCompare(objVal, jdoVal))
	  			{
	    			notSame = true;
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", jdoVal, objVal}),
						new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "managedSystemName"}),
				new Exception());
			notSame = true;
		}

		if (!notSame) return true;

		return false;
	}

	/**
	 * The parent is stored as its resolved JDO, which may be null; an attribute that is missing or
	 * unreadable leaves its key absent, which sameJdo treats as a mismatch for that rule.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try
		{
			if( obj.hasParent() )
			{
				keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "parent"}),
				new Exception());
		}
		catch (MissingKeyException mkex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if( obj.hasPID() )
			{
				keys.put("PID",  new Long(obj.getPID()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "PID"}),
				new Exception());
		}

		try
		{
			if( obj.hasManagedSystemName() )
			{
				keys.put("managedSystemName",  purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", "managedSystemName"}),
				new Exception());
		}

		return keys;
	}


	/**
	 * Two records are similar when their PIDs are equal, or else when their managedSystemNames are
	 * equal; a null on either side fails that test. Unlike sameJdo, the parent is not considered
	 * here.
	 */
	public boolean similarJdo(Db2ServerProcessJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false; // optimistically assume boolean is the same
		if (!notSimilar)
		{
			if ((jdoGetPID_(this) == null) || (jdoGetPID_(obj) == null)) {
				notSimilar = true;
			}
			else {
				if (!(jdoGetPID_(this).equals(jdoGetPID_(obj))))
					notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;

		notSimilar = false; // optimistically assume boolean is the same
		if (!notSimilar)
		{
			if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
				notSimilar = true;
			}
			else {
				if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
					notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;

		return false;
	}	// end of similarJDO method

	/* semantic equivalent of updateJdo(obj, acid) */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException
	{
		// Both collections live in the update map and are shared with the superclass's update, so
		// each class level adds its name and records the attributes it wrote.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess");

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_ the incoming data source id keeps its initial value, the stored-priority
		// map stays empty and every attribute is written.
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// skip objects that were already processed

		if (processedObjs.contains(obj))
			return;

		try
		{
			// default bidiFormat retrieved from repository
			String bidiFormat = null;
			// flag variables
			boolean endLookup = false;
			// BiDi format resolution: a stored format wins. Otherwise flag 2 takes obj's own
			// format, flag 1 tries automatic detection, and flags 3 or 4 turn the transform off.
			// With no flag or another value, the request context's format is used and its absence
			// turns the transform off. For example, with no stored format and no flag, a context
			// format is used and the transform stays on.
			boolean bidiTransform = true;
	
			// Retrieve existing Bidi settings from repository
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
	
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					// there is no format specified from the repository
					// use the format specified with object if there is one
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					// there is no format specified from the repository
					// try to automatically detect the format
					if (bidiFormat == null) {
						// BiDiEngine will attempt to automatically detect the object's format
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
	
			if (!endLookup) {
				// obj didn't have a format or want a default used
				// check the context bidiFormat
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					// the context format is null, set bidiTransform to false
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
	
			// set the bidiFormat for use in complex expressions
			// make sure it is a valid format
			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				// Only a format that BiDiEngine accepts is kept on obj; any other value is cleared
				// to null.
				obj.setBidiFormat(bidiFormat);
			} else {
				// set the bidiFormat of the obj to null
				obj.setBidiFormat(null);
			}
				
			try
			{
				if (obj.hasName())
				{
					// The name is cleaned with the 192 limit first, so normalization works on the
					// stored form.
					String strVal = purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
					}
		 	    		boolean shouldWrite = true;
					// Prioritization can refuse the write when the stored value came from a data
					// source it ranks higher than the incoming one.
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite)
					{
						updateMap.add((BaseJdo)this, new JdoPrimitiveUpdate(this, "name", strVal)); 
						// Attribute names are recorded lower-cased with the data source id that
						// wrote them.
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// call parent superclass' updateJdoByObj to persist superclass attributes
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass update runs after this class's attribute and with the same maps, so
			// inherited attributes are queued in the same update map.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex)
		{
			// MissingKeyException and GuidExistsException propagate unchanged; any other failure,
			// including BiDi errors, is reported as MissingKeyException.
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies the stored name into another instance after the superclass has copied its own fields;
	 * a target of another class gets only the superclass fields, and a null name is not copied.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof Db2ServerProcessJdo))
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		Db2ServerProcessJdo jdo = (Db2ServerProcessJdo)copyToJdo;
		try
		{
			if (jdoGetname_(this) != null)
				jdoSetname_(jdo, jdoGetname_(this));
		}
		catch (Exception ex)
		{
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


	/**
	 * Adds no references of its own, so each removal and deletion variant only delegates to the
	 * superclass.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/* restore method - restores object */
	public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// mark the object as not deleted
		undelete();
	}

	/* compare method */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a comparison with an empty map of already compared pairs.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/* compare method */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns an empty result, which stops repeated or
		// circular comparisons of the same pair.
		if(refMap.get(this, o) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		Db2ServerProcessJdo obj;

		try
		{
			// A record of another class yields only the superclass's differences.
			obj = (Db2ServerProcessJdo)(o);
		}
		catch(Exception ex)
		{
			//wrong class type
			return results;
		}

		//name
		if(jdoGetname_(this) != null || jdoGetname_(obj) != null)
		{
			// A difference is reported when exactly one side is null or both are set and unequal;
			// two null names report nothing.
			if(jdoGetname_(this) == null)
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetname_(obj)));
			else if(jdoGetname_(obj) == null)
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), null));
			else if(!jdoGetname_(this).equals(jdoGetname_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo - Diff = name");
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		return results;
	}

	/* compare method */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a merge comparison with an empty map of already compared pairs.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/* compare method */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// Same pair check and name rules as compareJdo, built on the superclass's merge comparison
		// instead.
		if(refMap.get(this, o) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		Db2ServerProcessJdo obj;

		try
		{
			obj = (Db2ServerProcessJdo)(o);
		}
		catch(Exception ex)
		{
			//wrong class type
			return results;
		}

		//name
		if(jdoGetname_(this) != null || jdoGetname_(obj) != null)
		{
			if(jdoGetname_(this) == null)
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetname_(obj)));
			else if(jdoGetname_(obj) == null)
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), null));
			else if(!jdoGetname_(this).equals(jdoGetname_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo - Diff = name");
				results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		return results;
	}


	/* checks whether a versioned copy of this object exists */
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// Matches any stored row with this GUID and a non-zero version, so a record that exists
		// only at version 0 reports false.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new java.util.Vector();
		paramList.add(jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerProcessJdo.class, ctx.getPersistenceManager(), true) != null;
		
	}

	/**
	 * Per-class JDO metadata, filled once by the static block below.
	 */
	private static Class[] jdoFieldTypes;
	private static String[] jdoFieldNames;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;


	// Instantiates a new instance and copies the key fields from the object id.
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		// LOAD_REQUIRED makes field reads on the new instance go through the state manager until
		// it marks them loaded.
		Db2ServerProcessJdo result = new Db2ServerProcessJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// Instantiates a new instance bound to the given StateManager.
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		Db2ServerProcessJdo result = new Db2ServerProcessJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	// Returns the number of managed fields in this class, including
	// those of its superclasses.
	protected static int jdoGetManagedFieldCount() {
		// One field of its own on top of the superclass's count; name_ therefore has absolute
		// index equal to the inherited count.
		return 1 + RuntimeProcessJdo.jdoGetManagedFieldCount();
	}

	// number of managed fields inherited from superclasses
	private static int jdoInheritedFieldCount;

	// registers this class with the JDO implementation
	static {
		// Registers field names, types, flags, the superclass and a prototype instance with
		// JDOImplHelper when the class loads, so the runtime can create instances through
		// jdoNewInstance.
		jdoPersistenceCapableSuperclass = RuntimeProcessJdo.class;
		jdoInheritedFieldCount = RuntimeProcessJdo.jdoGetManagedFieldCount();
		jdoFieldNames = new String[] {
			"name_",
		};
		jdoFieldTypes = new Class[] {
			String.class,
		};
		jdoFieldFlags = new byte[] {
			21,
		};
		JDOImplHelper.registerClass(Db2ServerProcessJdo.class,
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new Db2ServerProcessJdo());
	}

	/**
	 * Absolute field indexes are turned into local ones: with N inherited fields, index N maps to
	 * case 0 (name_), and anything below N goes to the superclass.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				name_ = (String)jdoStateManager.replacingStringField(this, index);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each listed field in order, each one dispatched by index as above.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Hands name_ to the state manager for index equal to the inherited count; lower indexes go to
	 * the superclass and higher ones are rejected.
	 */
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, index, name_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Same index split as jdoReplaceField, copying straight from another instance's field.
	 */
	protected void jdoCopyField(Db2ServerProcessJdo jdo, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(jdo, index);
			return;
		}
		switch (i) {
			case 0:
				name_ = jdo.name_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(java.lang.Object obj, int[] fieldNumbers) {
		Db2ServerProcessJdo jdo = (Db2ServerProcessJdo)obj;
		// Both instances must share the same non-null state manager before any field is copied.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i)
			this.jdoCopyField(jdo, fieldNumbers[i]);
	}

	/**
	 * Reads the field directly when the instance is unmanaged or the field is already loaded;
	 * otherwise the state manager supplies the value, which may load it from the store.
	 */
	public static final String jdoGetname_(Db2ServerProcessJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.name_;
		}
		StateManager stateManager = obj.jdoStateManager;
		if (stateManager == null) {
			return obj.name_;
		}
		int fieldIndex = jdoInheritedFieldCount + 0;
		if (stateManager.isLoaded(obj, fieldIndex)) {
			return obj.name_;
		}
		return stateManager.getStringField(obj, fieldIndex, obj.name_);
	}

	/**
	 * A write on a managed instance goes through the state manager with the old and new values,
	 * which lets the change be tracked for the store.
	 */
	public static final void jdoSetname_(Db2ServerProcessJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.name_ = val;
			return;
		}
		StateManager stateManager = obj.jdoStateManager;
		if (stateManager == null) {
			obj.name_ = val;
			return;
		}
		stateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.name_, val);
	}


	/**
	 * jdoPreSerialize runs before default serialization so the state manager can prepare managed
	 * fields before they are written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();
	}

	private static final long serialVersionUID = -5856052482439902280L;
}
