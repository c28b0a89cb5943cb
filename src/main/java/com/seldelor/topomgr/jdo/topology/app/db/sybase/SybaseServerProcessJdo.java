/*
 * Persists and reconciles Sybase server process records in the topology store through JDO, adding
 * one string attribute, name, to the runtime process fields handled by the superclass. Incoming
 * model objects enter through persistJdo, which computes candidate GUIDs, optionally merges
 * colliding stored records and correlates GUID aliases. It then finds an existing record or
 * creates one, queues changes in a JdoUpdateMap and applies them with updatePersistentStore.
 * Lookups match either by computed GUID or by two key groups: parent plus PID, or
 * managedSystemName. The jdo* members at the end let the JDO state manager read, write and copy
 * name by absolute field index.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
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
 * Besides name, the attributes this class reads, such as parent, PID and managedSystemName, are
 * stored and updated by the superclass chain.
 */
public class SybaseServerProcessJdo extends com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo implements PersistenceCapable, SybaseServerProcess {
	
	private static Logger log_ = LogFactory.getLogger(SybaseServerProcessJdo.class);

	/**
	 * Name of the model interface, returned by getClassName and passed to the BiDi normalizer as
	 * the class of the attribute being transformed.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess";

	/**
	 * Persistent name value; the methods here read and write it through jdoGetname_ and
	 * jdoSetname_ so the JDO state manager can load it and track changes.
	 */
	public String name_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new record for the context's version: a null GUID gets a freshly generated one, and
	 * the primary key combines GUID and version. Creation metadata comes from the request and
	 * session. Exceptions are logged rather than thrown, so a failed construction still returns a
	 * partly initialised object.
	 */
	public SybaseServerProcessJdo(Guid thisGuid, TopologyActionContext ctx) {
		try {
			if (thisGuid == null) {
				this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(thisGuid);
			}
			this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// Only a regular session user is recorded as creator; a missing session or a
			// non-regular user falls back to the literal system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			else
				this.setCreatedBy("system");
			// The modifier starts equal to the creator, so a new record shows one author until it
			// is updated.
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument form used by the static registration and by jdoNewInstance; it sets no GUID,
	 * version or metadata.
	 */
	public SybaseServerProcessJdo() {
		this.setAttrPrioCache();
	}

	/**
	 * Throws instead of returning null, so callers are expected to check hasName first, as
	 * getAllAttributes and generateDisplayName do.
	 */
	public String getName() throws AttributeNotSetException {
		if (this.jdoGetname_(this) == null) throw new AttributeNotSetException();
		return this.jdoGetname_(this);
	}

	public void setName(String value) {
		this.jdoSetname_(this, value);
	}

	public boolean hasName() {
		return (this.jdoGetname_(this) != null);
	}

	/**
	 * Returns the stored records of this class for the context version, delegating to the
	 * inherited query helper with this class.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SybaseServerProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query, narrowed to the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SybaseServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Passes this class and the context version to the inherited gcJdo routine.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SybaseServerProcessJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Adds name to the superclass attribute map only when it is set, so an absent name produces no
	 * entry rather than a null value.
	 */
	public Map getAllAttributes() {
		Map allAttributes = super.getAllAttributes();
		try
		{
			if (this.hasName())
			{
				allAttributes.put("name", this.getName());
			}
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
		}
		return allAttributes; 
	}
	
	/**
	 * Uses name when it is set and non-empty. Otherwise it falls to naming rule 0 and throws when
	 * that rule also yields nothing. For example, with name unset, parent display name host1 and
	 * PID 42, the result is host1:42. The result goes through purifyString with 192 before it is
	 * returned.
	 */
	public String generateDisplayName () throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String displayName = "";
		String upName = "";
		boolean isNull = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (this.hasName())
		upName = "" + this.getName();
		else isNull = true;
		// An empty name counts as unset and sends the method to the fallback rule.
		if ((!isNull) && upName != null && !upName.equals(""))
		{
		displayName+=upName;
		}
		else
		{
		log_.debug("attribute name not set");
		displayName = this.generateDisplayNameWithNamingRule0();
		if (displayName == null || displayName.equals(""))
		{
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
		}
		displayName = this.purifyString(displayName,192);
		return displayName;
		}

		/**
		 * Builds the parent's display name, a colon, then the PID. If either part is unset or
		 * empty, the partial result is dropped and rule 1 is returned instead. Because the
		 * parent's own generateDisplayName is called, naming recurses up the parent chain and can
		 * throw AttributeNotSetException from there.
		 */
		private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String diffName = "";
		String upName = "";
		boolean isNull = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (this.hasParent())
		upName = "" + ((BaseJdo) this.getParent()).generateDisplayName();
		else isNull = true;
		if (disabled && !disabledExist)
		{
		log_.debug("attribute parent is disabled and not set");
		}
		else if ((disabled && disabledExist) || isNull || upName == null || upName.equals(""))
		{
		log_.debug("attribute parent not set or null value");
		diffName = this.generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + diffName);
		return diffName;
		}
		else
		{
		diffName+=upName;
		}
		disabled = false;
		// isNull is still false at this point, since an unset parent already returned above.
		if (this.hasPID())
		upName = "" + this.getPID();
		else isNull = true;
		if (disabled && !disabledExist)
		{
		log_.debug("attribute PID is disabled and not set");
		}
		else if ((disabled && disabledExist) || isNull || upName == null || upName.equals(""))
		{
		log_.debug("attribute PID not set or null value");
		diffName = this.generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + diffName);
		return diffName;
		}
		else
		{
		// Example: parent display name db01 and PID 1234 yield db01:1234.
		diffName+=":"+upName;
		}
		return diffName;
		}

		/**
		 * Last fallback, using managedSystemName alone. When that is unset or empty, the method
		 * logs and returns an empty string, and generateDisplayName then throws.
		 */
		private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String upName = "";
		String diffName = "";
		boolean isNull = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (this.hasManagedSystemName())
		upName = "" + this.getManagedSystemName();
		else isNull = true;
		if (disabled && !disabledExist)
		{
		log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled && disabledExist) || isNull || upName == null || upName.equals(""))
		{
		log_.debug("attribute managedSystemName not set or null value");
		log_.info ("unexpected error: cannot generate displayName");
		}
		else
		{
		diffName+=upName;
		}
		return diffName;
		}

	/**
	 * Convenience entry that starts a fresh source-token map, so the caller cannot see which GUIDs
	 * were assigned; the map-taking overload exposes them.
	 */
	public static SybaseServerProcessJdo persistJdo(SybaseServerProcess s, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, TopologyActionContext)");
		SybaseServerProcessJdo jdo = null;
		Map stknGuidMap = new HashMap();
		jdo = persistJdo(s,stknGuidMap,ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, TopologyActionContext)");
		return jdo;
	}

		// this method persists a jdo for an object.  if the object has a sourceToken we hold // that sourceToken in a map along with the guid we persisted this object as.  this map  // is handed back to the caller so they know what objects got persisted with what guid
	public static SybaseServerProcessJdo persistJdo(SybaseServerProcess s, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencies = new HashMap(13);
		List guidResult = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try{
			// computeGuidResults fills guidResult with candidate GUID lists for s and the objects
			// it depends on; the dependencies map it fills is not read afterwards in this method.
			guidResult = namingUtil.computeGuidResults(s,dependencies,ctx.getVersion());

	        // Merging of colliding stored records runs only when both reconciliation switches are
	        // enabled.
	        if (
	            props.getReconciliationEnhancementsEnabled() &&
	            props.getReconciliationMergeEnabled()
			)
	        {
				// check to see if GUIDs are mapped
				List resolvedGuids = getGuidMasters(s, guidResult);
				
				// One resolved GUID means no collision. Two or more mean several stored records
				// describe the same object and are merged into one master.
				if (resolvedGuids != null && resolvedGuids.size() > 1)
				{
					// build list of BaseJdo for each GUID
					ArrayList collidingJdos = new ArrayList();
					
					for (int j = 0; j < resolvedGuids.size(); j++)
					{
						Guid gd = (Guid) resolvedGuids.get(j);
						// An entry is null when a GUID has no stored record; it is kept so
						// positions match resolvedGuids, and it is skipped during merging.
						collidingJdos.add(j, getJdoByGuidInternal(gd, ctx));
					}
					
					// determineDurableMasterJdo picks the record that survives; when it returns
					// null, no merge happens.
					BaseJdo masterObject =
						MergeUtility.determineDurableMasterJdo(collidingJdos);
					if (masterObject != null) {
					
					// Removing the master first keeps it from being merged into itself below.
					collidingJdos.remove(masterObject);
					
					// fetch GUID result object so we can overwrite the masterGuid list cached in that result:
					GuidResult gr = getGuidResult(guidResult, s);
					List gl = gr.getGuidList();
					// take the durable master GUID, and rotate it to position 0 (first in list)
					Guid masterGuid = masterObject.getGuid();
					// Removing and then inserting at position 0 moves the master GUID to the front
					// without duplicating it. For example, [g2, g1, g3] with master g1 becomes
					// [g1, g2, g3], so code reading the list from its start sees the master first.
					gl.remove(masterGuid);
					gl.add(0, masterGuid);

					for (int j = 0; j < collidingJdos.size(); j++)
					{
						BaseJdo aJdo = (BaseJdo) collidingJdos.get(j);
						if (aJdo == null)
						{
							continue;
						}

						// Each other record is merged into the master. The changes go into the
						// same update map that is applied later, not straight to the store.
						MergeUtility.mergeCIs(masterObject, aJdo, updateMap, 0, ctx);
					}


					}
				}

			}		
			// if Topomgr GUID aliasing is enabled, let's perform GUID correlation work
			if (props.getTopomgrGuidAliasing())
			{
				// Alias correlation works on the same guidResult, so it runs after any master
				// reordering above.
				correlateGuids(guidResult, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		SybaseServerProcessJdo jdo = null;
		// The fresh set is what updateJdoByObj checks, returning early for any model object
		// already in it.
		jdo = persistJdo(s,guidResult,ctx,new HashSet(),updateMap,stknGuidMap);
		// Nothing is written before this call; every record found, created, morphed or merged
		// above waits in updateMap until now.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// if Topomgr GUID aliasing is enabled, let's add any GUID aliases onto the main GUID
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The cast requires the context's persistence manager to be a KodoPersistenceManager.
			// The connection is closed in finally, and a close failure is only logged, so it
			// cannot mask an exception from updateGuids.
			KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
			Connection conn = (Connection) kpm.getConnection();
			try
			{
				updateGuids(guidResult, conn);
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch (Exception exx)
				{
					log_.error("Unexpected error", exx);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, Map, TopologyActionContext)");
		return jdo;
	}


	/**
	 * Recursive worker that persists the parent first, then either creates a new record under the
	 * top GUID or reuses the found one. In both cases it records the GUID against the object's
	 * source token in stknGuidMap. The returned record comes from a fresh findJdo after all
	 * updates are queued.
	 */
	public static SybaseServerProcessJdo persistJdo(SybaseServerProcess s, List guidResult, TopologyActionContext ctx,Set updateSet,JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
		String attrPriosFromDb = null;
		try
		{
			if (s.hasParent())
			{
				persistOther(s.getParent(),guidResult,ctx,updateSet,updateMap,stknGuidMap);
			}
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
		} catch (com.ibm.cdb.topomgr.GuidExistsException ef) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ef);
			throw ef;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks in updateMap by top GUID before the store by master GUID, so an object handled
		// earlier in this run is reused rather than created twice.
		BaseJdo jdo = findJdo(s,guidResult,ctx,updateMap);
		if (jdo == null)
		{
			// A new record takes the top GUID; without one there is no key, and
			// MissingKeyException stops the persist.
			Guid masterGuid = getTopGuid(guidResult,s);
			if (masterGuid == null) {
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {s}));
				throw new MissingKeyException();
			}
			SybaseServerProcessJdo newJdo = new SybaseServerProcessJdo(masterGuid, ctx);
			try {
				// An object with a source token maps that token to its GUID one-to-one. Objects
				// without one share a set of GUIDs under the empty-string key, and the set is
				// created on first use.
				if (s.hasSourceToken())
					stknGuidMap.put(s.getSourceToken(), masterGuid);
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set extantEntry = (Set) stknGuidMap.get("");
						extantEntry.add(masterGuid);
						// The add above already changed the set in place; removing and putting it
						// back stores the same set again.
						stknGuidMap.remove("");
						stknGuidMap.put("", extantEntry);
					}
					else
					{
						Set newEntry = new HashSet();
						newEntry.add(masterGuid);
						stknGuidMap.put("", newEntry);
					}
				}
			}
			catch (AttributeNotSetException anse11)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse11);
			}
			// The new record is queued as a creation before its attributes are filled, so
			// updateJdoByObj adds attribute updates for an object already in the map.
			updateMap.add(newJdo,new JdoNewUpdate(newJdo));
			log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);
			try
			{	
				newJdo.updateJdoByObj(s, guidResult, ctx, updateSet, updateMap, stknGuidMap, attrPriosFromDb);			
			} catch (com.ibm.cdb.topomgr.GuidExistsException ef) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ef);
				throw ef;
			}
		}
		else
		{
			// An existing record is queued with a no-op update, so it is in the map for later
			// lookups even when no attribute changes.
			updateMap.add(jdo, new JdoNoOpUpdate((BaseJdo) jdo));
			// Stored attribute priorities are handed to updateJdoByObj, which parses them for the
			// prioritization check.
			if (jdo != null && jdo.hasAttrPrios()) {
				attrPriosFromDb = jdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			try {
				if (s.hasSourceToken())
					stknGuidMap.put(s.getSourceToken(), jdo.getGuid());
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set extantEntry = (Set) stknGuidMap.get("");
						extantEntry.add(jdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", extantEntry);
					}
					else
					{
						Set newEntry = new HashSet();
						newEntry.add(jdo.getGuid());
						stknGuidMap.put("", newEntry);
					}
				}
			}
			catch (AttributeNotSetException anse11)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse11);
			}

			// Seeing the object again clears the deleted flag on a soft-deleted record.
			if (jdo.getDeleted()) {
				updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"deleted",Boolean.valueOf(false)));
			}
			// return back the more restricted priority
			if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
				// The lower number is kept: a stored priority of 5 with a request priority of 3
				// records 3, while a request priority of 7 leaves 5.
				updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"priority",Integer.valueOf(ctx.getRequestContext().getPriority())));
			}
			// There are three cases by class. A record of this class or a subclass is updated in
			// place. A record of a superclass is morphed into this class. A record of an unrelated
			// type is only logged and left untouched.
			if (SybaseServerProcessJdo.class.isAssignableFrom(jdo.getClass())) {
				SybaseServerProcessJdo jdo2 = ((SybaseServerProcessJdo) jdo);
				try
				{
					jdo2.updateJdoByObj(s, guidResult, ctx, updateSet, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (com.ibm.cdb.topomgr.GuidExistsException ef) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ef);
					throw ef;
				}
				// Setting runId when it differs lets getAllWithRunId find this record for the
				// current request.
				if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"runId",Long.valueOf(ctx.getRequestContext().getRunId())));
				}
			}
			else if (jdo.getClass().isAssignableFrom(SybaseServerProcessJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "+ jdo.getClass());
				SybaseServerProcessJdo newJdo = null;
				try {
					// The replacement keeps the old GUID and primary key, and copyJdo copies the
					// old record's values into it before morphJdo is called with both.
					newJdo = new SybaseServerProcessJdo((Guid) jdo.getGuid(), ctx);
					newJdo.setPk(jdo.getPk());
				}
				catch (AttributeNotSetException anse2)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse2);
					throw new MissingKeyException();
				}
				jdo.copyJdo(newJdo,updateMap);
				morphJdo(jdo,newJdo,updateMap);
				try
				{
					newJdo.updateJdoByObj(s, guidResult, ctx, updateSet, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (com.ibm.cdb.topomgr.GuidExistsException ef) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ef);
					throw ef;
				}
			}
			else
			{
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {jdo.getGuid().toString(), "SybaseServerProcessJdo", jdo.getClass().getName()}));
				}
				catch (AttributeNotSetException anse3)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse3);
				}
			}
		}
		
		// The return value is looked up again rather than taken from the branches above, so it
		// reflects what updateMap holds for the top GUID or, failing that, the master GUID in the
		// store.
		SybaseServerProcessJdo returnJdo = null;
		BaseJdo objModel = null;
		try {
			objModel = findJdo(s, guidResult, ctx, updateMap);
			returnJdo = (SybaseServerProcessJdo)objModel;
		} catch (ClassCastException ce) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
			try
			{
				objModel.getGuid();
			   	throw  new com.ibm.cdb.topomgr.GuidExistsException(jdo.getGuid(),jdo);
			} catch (AttributeNotSetException t) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), t);
			} catch (com.ibm.cdb.topomgr.GuidExistsException ue) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ue);
				throw ue;

			}
		}
		// A null result means nothing matched. findJdoTest is run first so the key mismatches it
		// logs precede the error, and then null is returned.
		if (returnJdo == null || (!(returnJdo instanceof SybaseServerProcessJdo))) {
			findJdoTest(s, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SybaseServerProcessJdo"}));
		}
		return returnJdo;
	}

	/**
	 * Same as the map-taking persistJdo, with the arguments in another order.
	 */
	public static SybaseServerProcessJdo persistJdo3(SybaseServerProcess s, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException  {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, TopologyActionContext, Map");
		SybaseServerProcessJdo jdo = null;
		jdo = persistJdo(s,stknGuidMap,ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess, TopologyActionContext, Map");
		return jdo;
	}

	/**
	 * Looks up only by the GUID the model object already carries, and returns null when that GUID
	 * is missing or unset.
	 */
	public static BaseJdo getJdoByGuid(SybaseServerProcess s, TopologyActionContext ctx) {
		try
		{
			if (!s.hasGuid() || s.getGuid() == null) return null;
			return getJdoByGuid(s.getGuid(), ctx);
		}
		catch (AttributeNotSetException ae)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
			return null;
		}
	}

	/**
	 * Computes GUIDs fresh and fetches the stored record for the master GUID. Returns null when
	 * computing fails, when the lookup fails, or when there is no master GUID. Throws
	 * MissingKeyException only when there is not even a top GUID.
	 */
	public static BaseJdo getJdo(SybaseServerProcess s, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencies = new HashMap(13);
		List guidResult = null;
		try {
			guidResult = namingUtil.computeGuidResults(s,dependencies,ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidResult,s);
		if (masterGuid == null) {
			if (getTopGuid(guidResult,s) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	/**
	 * Pending records in updateMap are checked before the store, so an object created earlier in
	 * the same run but not yet written is found. A pending record whose GUID is unset is logged
	 * and skipped.
	 */
	public static BaseJdo findJdo(SybaseServerProcess s, List guidResult, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidResult,s);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {s}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + s + " with GUID " + guid);
		Set updatedSet = updateMap.getJdos();
		for (Iterator j = updatedSet.iterator(); j.hasNext(); )
		{
			BaseJdo jdox = (BaseJdo) j.next();
			try
			{
				if (jdox.getGuid().equals(guid)) {
					log_.debug("Found jdo " + jdox + " for object " + s + " with GUID " + guid);
					return jdox;
				}
			}
			catch (AttributeNotSetException anse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}
		}
		Guid masterGuid = getMasterGuid(guidResult,s);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

		/**
		 * Tries key matching at this class level, then the superclass lookup. A
		 * MissingKeyException here is remembered and rethrown only if the superclass also throws
		 * one. Otherwise the result is the superclass match or null.
		 */
		public static BaseJdo findJdo(SybaseServerProcess s, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo v = findSpecificJdo(s,ctx,updateMap);
			if (v != null) return v;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return RuntimeProcessJdo.findJdo(s, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess");
			else return null;
		}
	}

		/**
		 * Matches pending records of this class against the key map, then falls back to a GUID
		 * lookup in the store. The key map is cleared in finally whether a match was found or an
		 * exception occurred.
		 */
		public static BaseJdo findSpecificJdo(SybaseServerProcess s, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map keys = null;
		try {
			Set updatedSet = updateMap.getJdos();
			keys = getJdoKeys(s, ctx, updateMap);
			for (Iterator j = updatedSet.iterator(); j.hasNext(); )
			{
				BaseJdo jdo2 = (BaseJdo) j.next();
				if ((jdo2 instanceof SybaseServerProcessJdo) && ((SybaseServerProcessJdo)jdo2).sameJdo(s, keys, ctx, updateMap)) {
					return jdo2;
				}

			}
			BaseJdo jdo = getJdo(s, ctx, updateMap);
			if (jdo != null) return jdo;
			else return null;
		} finally {
			if (keys != null) {
				keys.clear();
				keys = null;
			}
		}
	}

	/**
	 * Diagnostic counterpart of findJdo: it runs the same two-level search but uses sameJdoTest,
	 * which logs each key mismatch it finds.
	 */
	public static BaseJdo findJdoTest(SybaseServerProcess s,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo v = findSpecificJdoTest(s,ctx,updateMap);
		if (v != null) return v;
		return RuntimeProcessJdo.findJdoTest(s, ctx, updateMap);
	}

	/**
	 * Unlike findSpecificJdo, this compares pending records with the model object directly instead
	 * of through a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest(SybaseServerProcess s, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedSet = updateMap.getJdos();
		for (Iterator j = updatedSet.iterator(); j.hasNext(); )
		{
			BaseJdo jdo2 = (BaseJdo) j.next();
			if ((jdo2 instanceof SybaseServerProcess) && ((SybaseServerProcessJdo)jdo2).sameJdoTest(s, ctx, updateMap)) {
				return jdo2;
			}
		}
		BaseJdo jdo = getJdo(s, ctx, updateMap);
		if (jdo != null) return jdo;
		else return null;
	}

	/**
	 * Two key groups are tried in order. First, parent and PID must both be present in sKeyMap and
	 * equal the values findLatestValue returns for this record. Otherwise managedSystemName alone
	 * is compared. A key missing from the map counts as no match for its group. Example: same
	 * parent but PID 10 against 11 fails the first group, yet equal managedSystemName values still
	 * return true.
	 */
	public boolean sameJdo(SybaseServerProcess obj, Map sKeyMap, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if(!notSame) {
			if ((BaseJdo) sKeyMap.get("parentRuntimeProcess") != null) {
				BaseJdo a1 = (BaseJdo) sKeyMap.get("parentRuntimeProcess");
				BaseJdo a2 = (BaseJdo) findLatestValue(this,"parent",jdoGetparentRuntimeProcess_((SybaseServerProcessJdo)this),updateMap);
				if (!this.jdoCompare(a1, a2)) notSame = true;
			} else notSame = true;
		}
		if(!notSame) {
			if ((Long) sKeyMap.get("PID") != null) {
				Long a1 = (Long) sKeyMap.get("PID");
				Long a2 = (Long) findLatestValue(this,"PID",jdoGetPID_((SybaseServerProcessJdo)this),updateMap);
				if (a2==null || !a2.equals(a1)) notSame = true;
			} else notSame = true;
		}
		if(!notSame) return true;
		// Reset so the second group is judged on its own.
		notSame = false;
		if(!notSame) {
			if ((String)sKeyMap.get("managedSystemName") != null) {
				String a1 = (String)sKeyMap.get("managedSystemName");
				String a2 = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_((SybaseServerProcessJdo)this),updateMap);
				if (!stringCompare(a1, a2)) notSame = true;
			} else notSame = true;
		}
		if(!notSame) return true;
		return false;
	}

	/**
	 * Uses the same two groups as sameJdo, but reads the values from the model object and logs
	 * each mismatch with a stack trace. Here an attribute the object lacks is skipped rather than
	 * counted as a mismatch. So an object with neither parent nor PID matches on the first group.
	 */
	public boolean sameJdoTest(SybaseServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if(!notSame) {
			try
			{
				if (obj.hasParent()) {
					BaseJdo a1 = com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo a2 = (BaseJdo) findLatestValue(this,"parent",jdoGetparentRuntimeProcess_((SybaseServerProcessJdo)this),updateMap);
					if (!this.jdoCompare(a1, a2))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess",a2,a1}),new Exception());
					}
				}
			}
			catch (AttributeNotSetException anse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","parent"}),new Exception());
				notSame = true;
			}
		}
		try
		{
			if (!notSame && obj.hasPID()) {
				long a1 = obj.getPID();
				Long a2 = (Long) findLatestValue(this,"PID",jdoGetPID_((SybaseServerProcessJdo)this),updateMap);
				if (a2==null || a2.longValue() != a1)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess",a2,Long.valueOf(a1)}),new Exception());
				}
			}
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","PID"}),new Exception());
			notSame = true;
		}
		if(!notSame) return true;
		notSame = false;
		if(!notSame) {
			try
			{
				if (obj.hasManagedSystemName()) {
					// Purified with the same call getJdoKeys uses, so both comparison paths use
					// the same form of the name.
					String a1 = (String) purifyString(obj.getManagedSystemName(), 192);
					String a2 = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_((SybaseServerProcessJdo)this),updateMap);
					if (!stringCompare(a1, a2))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess",a2,a1}),new Exception());
					}
				}
			}
			catch (AttributeNotSetException anse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","managedSystemName"}),new Exception());
				notSame = true;
			}
		}
		if(!notSame) return true;
		return false;
	}

	/**
	 * Builds the lookup map read by sameJdo. parentRuntimeProcess holds the parent's record as
	 * found by OperatingSystemJdo.findJdo, PID is boxed, and managedSystemName is purified. A key
	 * is left out when its attribute is unset or its lookup fails, which sameJdo then treats as no
	 * match for that group.
	 */
	public static Map getJdoKeys(SybaseServerProcess s, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try
		{
			if (s.hasParent()) keys.put("parentRuntimeProcess", com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdo(s.getParent(), ctx, updateMap));
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","parent"}),new Exception());
		} catch (MissingKeyException mke) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mke);
		}
		try
		{
			if (s.hasPID()) keys.put("PID", new Long(s.getPID()));
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","PID"}),new Exception());
		}
		try
		{
			if (s.hasManagedSystemName()) keys.put("managedSystemName", purifyString(s.getManagedSystemName(), 192));
		}
		catch (AttributeNotSetException anse)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess","managedSystemName"}),new Exception());
		}
		return keys;
	}


	/**
	 * Looser match between two records: true when both PIDs are set and equal, or else when both
	 * managedSystemName values are set and equal. The parent is not compared, and a null argument
	 * is never similar.
	 */
	public boolean similarJdo(SybaseServerProcessJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;
		if(!notSimilar) {
			if (this.jdoGetPID_(this) != null && this.jdoGetPID_(obj) != null) {
				if (!this.jdoGetPID_(this).equals(this.jdoGetPID_(obj))) notSimilar = true;
			} else notSimilar = true;
		}
		if(!notSimilar) return true;
		notSimilar = false;
		if(!notSimilar) {
			if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null) {
				if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) notSimilar = true;
			} else notSimilar = true;
		}
		if(!notSimilar) return true;
		return false;
	}

	/**
	 * Turns incoming attributes into queued updates on this record, handling name here and the
	 * rest through super. For BiDi, the record's stored format comes first, then the object's
	 * flag, then the request's format; when no format is found anywhere, no transform is done.
	 * Returns at once when s is already in updateSet. Any failure other than MissingKeyException
	 * or GuidExistsException is rethrown as MissingKeyException.
	 */
	public void updateJdoByObj(SybaseServerProcess s, List guidResult, TopologyActionContext ctx, Set updateSet, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
		HashMap compositeAttrMap = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended so the prioritization check for name sees this type in the
		// list.
		classNames.add("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess");
		Guid guid = ctx.getMssGuid();
		// When apc_ is null, the data source id keeps this initial value and every attribute is
		// accepted.
		int objDataSourceId = -99999;
		HashMap priosFromIncomingObj = new HashMap();
		if (apc_ != null) {
			objDataSourceId = apc_.mssGuidToDataSourceId(guid);
			priosFromIncomingObj = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		if (updateSet.contains(s)) return;
			try
			{
				String objBidiFormat = null;
				boolean doneBidiResolution = false;
				boolean doTransform = true;
				// A format already stored on the record is kept over one the object brings.
				if (this.hasBidiFormat())
				{
					objBidiFormat = this.getBidiFormat();
				}
				if (s.hasBidiFlag())
				{
					int bidiFlag = s.getBidiFlag();
					// 2: take the format from the object
					if (bidiFlag == 2)
					{
						doneBidiResolution = true;
						if (objBidiFormat == null && s.hasBidiFormat())
						{
							objBidiFormat = s.getBidiFormat();
						}
					}
					// 1: detect the format automatically
					else if (bidiFlag == 1)
					{
						doneBidiResolution = true;
						if (objBidiFormat == null)
						{
							objBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(s);
						}
					}
					// 3 or 4: no transformation
					else if (bidiFlag == 3 ||
						bidiFlag == 4)
					{
						doneBidiResolution = true;
						doTransform = false;
					}
				}
				// Reached when the object gave no flag or a value other than 1 to 4; with no
				// request format either, no transform is done.
				if (!doneBidiResolution)
				{
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null)
					{
						doTransform = false;
					}
					else if (objBidiFormat == null)
					{
						objBidiFormat = ctxBidiFormat;
					}
				}
				
				// A format that passes verifyBiDiFormatValue is written back onto the object and
				// any other is cleared, so the superclass update receives the resolved value.
				if (objBidiFormat != null && BiDiEngine.verifyBiDiFormatValue(objBidiFormat))
				{
					s.setBidiFormat(objBidiFormat);
				}
				else
				{
					s.setBidiFormat(null);
				}

				try {
				if (s.hasName()) {
					String objName = (String) purifyString(s.getName(), 192);
					if (doTransform)
					{
						log_.debug("BiDi Transf of name");
						objName = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(objName,"name",this.getClassName(),objBidiFormat);
					}

					// attrOkay stays true when prioritization is off; when it is on,
					// checkPrioritization decides whether this data source may set name.
					boolean attrOkay = true;
					if (apc_ != null) {
						attrOkay = apc_.checkPrioritization(objDataSourceId, priosFromIncomingObj, classNames, "name");
					}
					if (attrOkay) {
						// On acceptance, the lower-cased attribute name maps to the data source id
						// that set it.
						updateMap.add(this,new JdoPrimitiveUpdate(this,"name",objName));
						String tempAttr = "name";
						tempAttr = tempAttr.toLowerCase();
						Integer dataSourceId = new Integer(objDataSourceId);
						compositeAttrMap.put(tempAttr,dataSourceId);
					}
				}
				}
				catch (AttributeNotSetException anse)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
				}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Superclass attributes are handled after name, inside the same try, so their failures
			// go through the same conversion.
			super.updateJdoByObj(s, guidResult, ctx, updateSet, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (Exception t)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), t);
				if (t instanceof MissingKeyException) throw (MissingKeyException) t;
				if (t instanceof com.ibm.cdb.topomgr.GuidExistsException) throw (com.ibm.cdb.topomgr.GuidExistsException) t;
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}


	/**
	 * Copies superclass fields first, then name only when it is set, so a null name never erases a
	 * value on the target. A target of another type gets the superclass fields and an error log.
	 */
	public void copyJdo(BaseJdo jdo2,JdoUpdateMap updateMap) {

		super.copyJdo(jdo2,updateMap);

		if (!(jdo2 instanceof SybaseServerProcessJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SybaseServerProcessJdo jdo = (SybaseServerProcessJdo)jdo2;

				try
				{
					if (this.jdoGetname_(this) != null) jdo.jdoSetname_(jdo,this.jdoGetname_(this));
				}
				catch (Exception t)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), t);

				}
	}

	/**
	 * Reference removal and deletion, in both overloads, are left entirely to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
			super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set visited) throws AttributeNotSetException {
			super.removeJdoRefs(ctx,visited);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set visited) throws AttributeNotSetException {
			super.deleteJdoRefs(ctx,visited);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Any code that must be executed when this this is being restored from a deleted state should reside here
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean getDynamicAttributes, boolean getAdditionalInfo) {
		return this.compareJdo(jdo,getDynamicAttributes,getAdditionalInfo,new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * When the cast fails, only the superclass results are returned. name adds a nested result
	 * when exactly one side is null or when both are set and differ. Equal values or two nulls add
	 * nothing.
	 */
	public ObjectCompareResults compareJdo(BaseJdo jdo, boolean getDynamicAttributes, boolean getAdditionalInfo, com.seldelor.platform.util.TwoDimensionalMap alreadyComparedSet) {
		// this line checks to see that we haven't already compared these objects
		// if we have then return an empty ObjectCompareResults
		if (alreadyComparedSet.get(this,jdo) != null) return new ObjectCompareResults(this, jdo);

		ObjectCompareResults results = super.compareJdo(jdo, getDynamicAttributes, getAdditionalInfo, alreadyComparedSet);
		SybaseServerProcessJdo thatJdo ;
		try
		{
			thatJdo = (SybaseServerProcessJdo)jdo;
		}
		catch (Exception t)
		{
			//ok we were passed in an object that isn't of our type or one of our super types
			return results;
		}
		if (this.jdoGetname_(this) != null || this.jdoGetname_(thatJdo) != null)
		{
			if (this.jdoGetname_(this) == null)
			{
				results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(thatJdo)));
			}
			else if (this.jdoGetname_(thatJdo) == null)
			{
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			}
			else if (!this.jdoGetname_(this).equals(this.jdoGetname_(thatJdo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerProcessJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(thatJdo)));
			}
		}

		return results;
	}

	/**
	 * Same name comparison as compareJdo, built on the superclass merge comparison instead.
	 */
	public ObjectCompareResults compareJdoForMerge (BaseJdo jdo, boolean getDynamicAttributes, boolean getAdditionalInfo) {
		return this.compareJdoForMerge(jdo,getDynamicAttributes,getAdditionalInfo,new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean getDynamicAttributes, boolean getAdditionalInfo, com.seldelor.platform.util.TwoDimensionalMap alreadyComparedSet) {
		// this line checks to see that we haven't already compared these objects
        // if we have then return an empty ObjectCompareResults
        if (alreadyComparedSet.get(this,jdo) != null) return new ObjectCompareResults(this,jdo);

		ObjectCompareResults results = super.compareJdoForMerge(jdo, getDynamicAttributes, getAdditionalInfo, alreadyComparedSet);
		SybaseServerProcessJdo thatJdo ;
		try
		{
			thatJdo = (SybaseServerProcessJdo)jdo;
		}
		catch (Exception t)
		{
			//ok we were passed in an object that isn't of our type or one of our super types
			return results;
		}
		if (this.jdoGetname_(this) != null || this.jdoGetname_(thatJdo) != null)
		{
			if (this.jdoGetname_(this) == null)
			{
				results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(thatJdo)));
			}
			else if (this.jdoGetname_(thatJdo) == null)
			{
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
			}
			else if (!this.jdoGetname_(this).equals(this.jdoGetname_(thatJdo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerProcessJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(thatJdo)));
			}
		}

		return results;
	}

	/**
	 * True when any record of this class has this GUID and a version other than 0.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
		List params = new Vector();
		params.add(RuntimeProcessJdo.jdoGetguid_((RuntimeProcessJdo) this));
		Object result = runQuerySingle(filter, parameters, params, SybaseServerProcessJdo.class, ctx.getPersistenceManager(), true);
		return (result != null);
	}


    private static final long serialVersionUID = -7933799401705929868L;
	/**
	 * Count of managed fields in the superclass chain. Fields declared here are numbered after it,
	 * so name has absolute index jdoInheritedFieldCount + 0.
	 */
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount();
	private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.class;

	/**
	 * These three arrays are parallel and indexed from 0 for fields declared here. Their order
	 * must match the case numbers in jdoReplaceField, jdoProvideField and jdoCopyField.
	 */
	static private String[] jdoFieldNames = {
		"name_",
	};
	static private Class[] jdoFieldTypes = {
		String.class,
	};
	static private byte[] jdoFieldFlags = {
		21,
	};

	static {
		// Registering at class load gives the JDO helper the field metadata and a prototype
		// instance built with the no-argument constructor.
		JDOImplHelper.registerClass(
			(loadClass("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerProcessJdo")),
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new SybaseServerProcessJdo());
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which the static initializer can throw
	 * without declaring it.
	 */
	private static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Creates an instance owned by the given state manager and fills its key fields from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		SybaseServerProcessJdo result = new SybaseServerProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SybaseServerProcessJdo result = new SybaseServerProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Adds one for name to the superclass count, so indices in a subclass of this class start
	 * after name.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 1 + com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Subtracting the inherited count picks a local field. A negative result belongs to the
	 * superclass, and a local index above 0 is rejected. Example: with 20 inherited fields, index
	 * 20 is name and index 5 goes to super.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
				case 0:
					this.name_ = (String)jdoStateManager.replacingStringField(this, index);
					return;
				default:
					throw new IllegalArgumentException();
			}
		}
		super.jdoReplaceField(index);
	}

	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	public void jdoProvideField (int index) {
		int i = index - jdoInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
				case 0:
					jdoStateManager.providedStringField(this, index, this.name_);
					return;
				default:
					throw new IllegalArgumentException();
			}
		}
		super.jdoProvideField(index);
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	protected void jdoCopyField(SybaseServerProcessJdo obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i >= 0) {
			switch (i) {
				case 0:
					this.name_ = obj.name_;
					return;
				default:
					throw new IllegalArgumentException();
			}
		}
		super.jdoCopyField((RuntimeProcessJdo)obj, index);
	}

	/**
	 * Both objects must share the same non-null state manager before any field is copied.
	 */
	public void jdoCopyFields(Object obj, int[] indices) {
		if (((SybaseServerProcessJdo)obj).jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField((SybaseServerProcessJdo)obj, indices[i]);
		}
	}

	/**
	 * Returns the field directly when jdoFlags is at or below 0, when there is no manager, or when
	 * the field is already loaded; otherwise the state manager supplies the value.
	 */
	public static final String jdoGetname_(SybaseServerProcessJdo obj)
	{
		if (obj.jdoFlags <= 0)
			return obj.name_;
		if (obj.jdoStateManager == null)
			return obj.name_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.name_;
		return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.name_);
	}

	/**
	 * Writes directly only when jdoFlags is exactly 0 or there is no manager; otherwise the
	 * manager receives both old and new values.
	 */
	public static final void jdoSetname_(SybaseServerProcessJdo obj, String val)
	{
		if (obj.jdoFlags == 0)
		{
			obj.name_ = val;
			return;
		}
		if (obj.jdoStateManager == null)
		{
			obj.name_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.name_, val);
	}

	/**
	 * jdoPreSerialize is called before default serialization so the state manager can prepare the
	 * fields that are written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();

	}

}
