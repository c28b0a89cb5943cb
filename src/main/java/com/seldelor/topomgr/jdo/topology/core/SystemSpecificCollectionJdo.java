/*
 * Persists SystemSpecificCollection model objects as JDO records that add a Sysplex reference and
 * a system-specific name to the attributes inherited from CollectionJdo. An incoming object goes
 * through persistJdo: the naming utility computes its guids, duplicate masters may be merged and
 * guids aliased, findJdo then locates an existing record (first among jdos already queued in the
 * JdoUpdateMap, then in the store) or a new one is built, and updateJdoByObj queues attribute
 * updates. Nothing is written until updatePersistentStore flushes that shared update map. Key
 * matching uses the system-specific name and the Sysplex, through getJdoKeys and sameJdo. The jdo*
 * static accessors send field reads and writes through the JDO StateManager when one is attached,
 * and the static block registers the field metadata with JDOImplHelper.
 */
package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.model.topology.relation.HostedCollection;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo;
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
 * Each managed field is read and written only through the static jdoGet/jdoSet accessors below, so
 * that an attached StateManager can load fields lazily and track changes.
 */
public class SystemSpecificCollectionJdo extends CollectionJdo implements
		SystemSpecificCollection, PersistenceCapable {

	// Used to get a handle to the logger class.
	private static Logger log_ = LogFactory
			.getLogger(SystemSpecificCollectionJdo.class);

	// Value used to store the object name for easy reference
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.core.SystemSpecificCollection";

	// Instance variable for attribute system
	public SysplexJdo system_;

	// Instance variable for attribute type String
	public String systemSpecificName_;

	// Method used to return the class name without loading the class first.
	public java.lang.String getClassName() {
		// Returns the model interface name, not this class's name; updateJdoByObj also pushes this
		// constant into the update map's class name list.
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new live record from the request context. A null guid gets a freshly generated
	 * unique one, and the run id and priority come from the request context. Any exception is
	 * printed and logged but not rethrown, so a context that fails partway through yields a partly
	 * initialised object rather than an error.
	 */
	public SystemSpecificCollectionJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The pk is built from the guid set just above plus the context version, so the guid
			// must be set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session that reports a regular user is recorded by user name; a null session
			// or a non-regular session is recorded as "system".
			if (ctx.getSessionContext() != null
					&& ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system"); // was not created by a regular user
			}
			// lastModifiedBy starts equal to createdBy, and the modified time is the creation
			// time.
			setLastModifiedBy(this.getCreatedBy());

			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument form used by jdoNewInstance and by the static registration; identity fields stay
	 * unset until a StateManager or a caller fills them in.
	 */
	public SystemSpecificCollectionJdo() {
		super();
		setAttrPrioCache();
	}

	/**
	 * Throws instead of returning null, which is why callers such as getAllAttributes and
	 * generateDisplayName test hasSystem first.
	 */
	public Sysplex getSystem() throws AttributeNotSetException {
		if (jdoGetsystem_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsystem_(this);
	}

	public void setSystem(Sysplex system) {
		// The cast means only SysplexJdo instances can be stored; any other Sysplex implementation
		// fails with ClassCastException.
		jdoSetsystem_(this, (SysplexJdo) system);
	}

	public boolean hasSystem() {
		return (jdoGetsystem_(this) != null);
	}

	/**
	 * Same contract as getSystem: an unset name throws AttributeNotSetException rather than
	 * returning null.
	 */
	public String getSystemSpecificName() throws AttributeNotSetException {
		if (jdoGetsystemSpecificName_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetsystemSpecificName_(this);
	}

	public void setSystemSpecificName(String systemSpecificName) {
		jdoSetsystemSpecificName_(this, systemSpecificName);
	}

	public boolean hasSystemSpecificName() {
		return (jdoGetsystemSpecificName_(this) != null);
	}

	/**
	 * Delegates to the inherited class-based query, passing this class and the context version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		Class myClass = SystemSpecificCollectionJdo.class;
		return getAll(myClass, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query as getAll, further narrowed to records carrying the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		Class myClass = SystemSpecificCollectionJdo.class;
		return getAllWithRunId(myClass, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
				excludeSubclass, pm);
	}

	/**
	 * Runs the inherited garbage collection for this class at the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		Class myClass = SystemSpecificCollectionJdo.class;
		gcJdo(myClass, ctx.getVersion(), ctx);
	}

	/**
	 * Extends the inherited attribute map with "system" and "systemSpecificName" only when each is
	 * set. Because of the has checks, the catch blocks are reached only if a getter still throws.
	 */
	public java.util.Map getAllAttributes() {
		java.util.Map attributes = super.getAllAttributes();
		try {
			if (hasSystem())
				attributes.put("system", getSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasSystemSpecificName())
				attributes.put("systemSpecificName", getSystemSpecificName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
		}
		return attributes;
	}

	/**
	 * Uses the Sysplex's own display name when it is non-empty, for example "PLEX1" becomes
	 * "PLEX1". Otherwise it falls back to naming rule 0, and it throws only when that fallback
	 * also yields null or "".
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		boolean disabled = false;
		log_.debug("generateDisplayName() start");
		String name = "";
		String attrvalue = "";
		boolean notSet = false;
		log_.debug("temporary hack");
		disabled = false;

		disabled = false;

		if (hasSystem())
			attrvalue += ((BaseJdo) getSystem()).generateDisplayName();
		else
			notSet = true;
		
		// attrvalue can be empty even with a system set, because the Sysplex may generate an empty
		// display name; that case also takes the fallback.
		if (notSet || attrvalue == null || attrvalue.equals(""))
		{
			log_.debug("attribute system not set");
			name = generateDisplayNameWithNamingRule0();
			// Rule 1 returns "" when the inherited name is unset, so an object with neither system
			// nor name ends here with the exception.
			if (name ==null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
			name += attrvalue;
		// The result passes through the same purifyString call with 192 that is applied to
		// systemSpecificName values elsewhere in this class.
		return BaseJdo.purifyString(name, 192);
	}
	
	/**
	 * Builds "<system display name>:<systemSpecificName>". As soon as either part is missing or
	 * empty, the partial name is dropped and naming rule 1 is returned instead. Example: system
	 * "PLEX1" and name "ABC" give "PLEX1:ABC"; system "PLEX1" without a name gives rule 1's
	 * result. With disabled kept false, the first branch of each test is never taken.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		boolean disabled = false, disabledFlagExist = false;
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String attrvalue = "";
		boolean notSet = false;
		disabled = false;

		disabled = false;
		if (this.hasSystem())
			attrvalue += ((BaseJdo) this.getSystem()).generateDisplayName();
		else
			notSet = true;

		if (disabled && !disabledFlagExist)
			log_.debug("attribute system is disabled and not set");
		else if ((disabled && disabledFlagExist || notSet || attrvalue == null || attrvalue.equals("")))
		{
			log_.debug("attribute system not set or null value");
			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name += attrvalue;

		disabled = false;
		// attrvalue is reassigned here rather than appended to, so the system display name already
		// held in name is not repeated in the second part.
		if (this.hasSystemSpecificName())
			attrvalue = "" + this.getSystemSpecificName();
		else
			notSet = true;

		if (disabled && !disabledFlagExist)
			log_.debug("attribute systemSpecificName is disabled and not set");
		else if ((disabled && disabledFlagExist || notSet || attrvalue == null || attrvalue.equals("")))
		{
			log_.debug("attribute systemSpecificName not set or null value");
			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
			name += ":" + attrvalue;

		return name;
	}

	/**
	 * Returns the inherited name attribute, or "" with an info log when it is unset or empty.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		boolean disabled = false, disabledFlagExist = false;
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String attrvalue = "";
		boolean notSet = false;
		disabled = false;

		if (this.hasName())
			attrvalue += "" + this.getName();
		else
			notSet = true;

		if (disabled && !disabledFlagExist)
			log_.debug("attribute name is disabled and not set");
		else if ((disabled && disabledFlagExist || notSet || attrvalue == null || attrvalue.equals("")))
		{
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += attrvalue;

		// With disabled forced to true, the active step only logs. If hasActive is false, the
		// first branch logs; if it is true, disabledFlagExist makes the second branch log. Either
		// way name is returned exactly as built from the name attribute.
		disabled = true;
		if (this.hasActive())
			disabledFlagExist = true;

		if (disabled && !disabledFlagExist)
			log_.debug("attribute active is disabled and not set");
		else if ((disabled && disabledFlagExist || notSet || attrvalue == null || attrvalue.equals("")))
		{
			log_.debug("attribute active not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += ":" + attrvalue;

		return name;
	}
	
	/**
	 * Entry point without a caller-supplied token map: a fresh map collects the source token to
	 * guid entries and is dropped after the call.
	 */
	public static SystemSpecificCollectionJdo persistJdo(SystemSpecificCollection obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.SystemSpecificCollection, TopologyActionContext)");
		SystemSpecificCollectionJdo returnValue = null;

		Map mp = new HashMap();
		returnValue = persistJdo(obj, mp, ctx);

		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.SystemSpecificCollection, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Any failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static SystemSpecificCollectionJdo persistJdo(SystemSpecificCollection obj,
			Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.core.SystemSpecificCollection, Map, TopologyActionContext)");
		// dependencyMap is sized 13 and handed to the naming utility as a scratch map; only
		// guidMap is read afterwards.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap holds one GuidResult per object reached from obj. It is read back through
			// getGuidMasters, getGuidResult, getTopGuid and getMasterGuid, both here and in the
			// overload this method calls.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			// props is inherited. Merging happens only when both reconciliation switches are on.
			if (props.getReconciliationEnhancementsEnabled() 
					&& props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master guid means obj matches several stored records. They are
				// loaded, MergeUtility picks the durable one, and each remaining non-null record
				// is merged into it through the shared updateMap.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++){
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Entries are inserted by index, so masterJdos keeps the order of
						// masterGuids. A guid with no stored record leaves a null entry, which the
						// merge loop skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					//the jdos left in the list are non-durable jdos
					masterJdos.remove(durableJdo);
					
					//update the "masterGuids" guid result to move and promote the durable guid
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable guid is moved to the head of obj's guid list. Example: [A, B, C]
					// with durable B becomes [A, C] after the remove and [B, A, C] after add(0,
					// B).
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i=0; i<masterJdos.size(); i++){
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}
			
			if (props.getTopomgrGuidAliasing()) {
				// Correlation works on the same guidMap before any lookup, and the matching
				// updateGuids step runs only after the store has been updated.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		SystemSpecificCollectionJdo jdo;
		// A new empty processedObjs set is handed to updateJdoByObj, which returns at once for any
		// object already in it.
		jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
				stknGuidMap);
		// This is the single point where every update queued for obj, its references and any
		// merges is applied to the store.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The raw JDBC connection is obtained from the Kodo persistence manager and closed in
			// finally even if updateGuids fails; a failure while closing is only logged.
			KodoPersistenceManager kpm = (KodoPersistenceManager) ctx
					.getPersistenceManager();
			Connection conn = (Connection) kpm.getConnection();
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

		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.core.SystemSpecificCollection, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Handles three cases. When no record exists, a new jdo is created under the top guid. When a
	 * record of this class or a subclass exists, it is updated in place. When a superclass record
	 * exists, it is morphed into this class. A record of an unrelated class is only logged. The
	 * jdo returned is always found again through findJdo after the updates are queued.
	 */
	public static SystemSpecificCollectionJdo persistJdo(SystemSpecificCollection obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for new objects, so prioritisation in updateJdoByObj parses no stored
		// data-source information for them.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// does not exist yet...

			// find master guid
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_
						.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.5",
								new Object[] { obj }));
				throw new MissingKeyException();
			}
			// make new object
			SystemSpecificCollectionJdo jdo = new SystemSpecificCollectionJdo(
					masterGuid, ctx);

			// add to token map
			try {
				// With a source token, the token maps to the guid. Objects without one have their
				// guids collected in a Set stored under the "" key, so several tokenless objects
				// share one entry.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else {
					// add to empty string key
					if (stknGuidMap.containsKey("")) {
						Set val = (Set) stknGuidMap.get("");
						val.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", val);
					} else {
						Set vset = new HashSet();
						vset.add(masterGuid);
						stknGuidMap.put("", vset);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(
						TopomgrLocalizedMessages
								.getString("Jdo.E.3"),
						ex);
			}

			// add object that will be created to update map
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap" + " with GUID "
					+ masterGuid);

			// update object
			try {
				// The new jdo was added to updateMap just above, before this call. Recursive
				// lookups through findJdo scan updateMap first, so references back to obj resolve
				// to this jdo instead of creating a second one.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				// Should not get here...
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// object already exists...
			// update object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios()) {
					// The existing record was queued with a no-op update so later lookups find it
					// in updateMap. Its stored attribute priorities are kept for updateJdoByObj,
					// and the steps after the token map queue an undelete only for records flagged
					// deleted and a priority change only when the request's number is lower than
					// the stored one.
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb!=null)
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			// add to token map
			try {
				// Same token bookkeeping as for a new object, using the existing record's guid.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else {
					// add to empty string key
					if (stknGuidMap.containsKey("")) {
						Set val = (Set) stknGuidMap.get("");
						val.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", val);
					} else {
						Set vset = new HashSet();
						vset.add(existingJdo.getGuid());
						stknGuidMap.put("", vset);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(
						TopomgrLocalizedMessages
								.getString("Jdo.E.3"),
						ex);
			}
			
			// Note:  objects that have been flagged as deleted should be 
			// "undeleted" if they show up in the next synchronization run
			if (existingJdo.getDeleted() == true)
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			
			// update priority
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));

			// The existing record is this class or a subclass, so it is updated in place. Its run
			// id is then queued for update only when it differs from the request's run id.
			if (SystemSpecificCollectionJdo.class.isAssignableFrom(existingJdo
					.getClass())) {
				try {
					((SystemSpecificCollectionJdo) existingJdo)
							.updateJdoByObj(obj, guidMap, ctx, processedObjs,
									updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(
							TopomgrLocalizedMessages
									.getString("Jdo.E.1"),
							ex);
					throw ex;
				}

				// update runId
				if (existingJdo.getRunId() != ctx.getRequestContext()
						.getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId", new Long(ctx
									.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(
					SystemSpecificCollectionJdo.class)) {
				// morph existing object into correct class...
				log_.debug("Need to morph" + " - Object exists with super class "
						+ existingJdo.getClass());
				// The existing record is a superclass instance. A replacement of this class is
				// built with the same guid and pk, the stored attributes are copied across,
				// morphJdo records the swap in updateMap, and the new fields are filled from obj.
				SystemSpecificCollectionJdo jdo;
				try {
					// make new jdo
					jdo = new SystemSpecificCollectionJdo(existingJdo.getGuid(),
							ctx);
					// Reusing the existing pk replaces the one the constructor derived from guid
					// and version, so the replacement keeps the stored record's identity.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(
							TopomgrLocalizedMessages
									.getString("Jdo.E.3"),
							ex);
					throw new MissingKeyException();
				}

				// copy over all attributes from existing jdo
				existingJdo.copyJdo(jdo, updateMap);

				// add to morpheus objects map
				morphJdo(existingJdo, jdo, updateMap);

				// fill out rest of object
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					// Should not get here...
					log_.error(
							TopomgrLocalizedMessages
									.getString("Jdo.E.1"),
							ex);
					throw ex;
				}
			} else {
				// class hierarchy mismatch...
				try {
					// Unrelated class: nothing is queued for obj. The lookup below then finds the
					// foreign record and fails the cast.
					log_
							.error(TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.19",
											new Object[] {
													existingJdo.getGuid()
															.toString(),
													"SystemSpecificCollectionJdo",
													existingJdo.getClass()
															.getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(
							TopomgrLocalizedMessages
									.getString("Jdo.E.3"),
							ex);
				}
			}
		}

		SystemSpecificCollectionJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The lookup is repeated so that a morphed or newly created jdo queued in updateMap is
			// the one returned, not a stale reference.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SystemSpecificCollectionJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(
					TopomgrLocalizedMessages
							.getString("Jdo.E.3"),
					ex);
			try {
				// If the found record has no guid, only the error is logged and null is returned;
				// otherwise the mismatch is reported to the caller as GuidExistsException.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),
						existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(
						TopomgrLocalizedMessages
								.getString("Jdo.E.3"),
						iex);
			} catch (GuidExistsException iex) {
				log_.error(
						TopomgrLocalizedMessages
								.getString("Jdo.E.3"),
						iex);
				throw iex;
			}
		}

		// A null result is not thrown. findJdoTest runs only to produce its mismatch logging, and
		// null is returned.
		if ((objToReturn == null)
				|| !(objToReturn instanceof SystemSpecificCollectionJdo)) {
			// should never get here...
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6",
					new Object[] { "SystemSpecificCollectionJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo with the parameters reordered; the caller keeps the
	 * token map it passes in.
	 */
	public static SystemSpecificCollectionJdo persistJdo3(SystemSpecificCollection obj,
			TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.core.SystemSpecificCollection, TopologyActionContext, Map");
		SystemSpecificCollectionJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.core.SystemSpecificCollection, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks up by obj's own guid only, with no naming rules. It returns null when obj has no guid
	 * or the guid getter throws.
	 */
	public static BaseJdo getJdoByGuid(SystemSpecificCollection obj,
			TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || (obj.getGuid() == null))
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Recomputes the guids for obj and loads the record of its master guid. It throws
	 * MissingKeyException only when there is not even a top guid, meaning obj has no usable key. A
	 * key with no stored master, or any lookup failure, gives null.
	 */
	public static BaseJdo getJdo(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(
					TopomgrLocalizedMessages
							.getString("Jdo.E.4"), ex);
			return null;
		}

		// get master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;

		}

		// get object
		try {
			BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
			return jdo;
		} catch (Throwable ex) {
			log_.error(
					TopomgrLocalizedMessages
							.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	/**
	 * A top guid is required. Jdos already queued in updateMap are matched first by guid equality,
	 * so objects created earlier in the same pass are reused before the store is queried by master
	 * guid.
	 */
	public static BaseJdo findJdo(SystemSpecificCollection obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		BaseJdo j;
		if (guid == null) {
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.5",
							new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
			}
		}

		// get master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else
			return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries key-based matching on this class first, then the inherited CollectionJdo matching. It
	 * throws only when both raise MissingKeyException. If the first raises it but the inherited
	 * lookup finds nothing without raising, the result is null.
	 */
	public static BaseJdo findJdo(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo;
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return CollectionJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			else
				return null;
		}
	}

	/**
	 * Builds the key map once, then returns the first queued SystemSpecificCollectionJdo whose
	 * latest key values match. Only if none matches does it fall back to getJdo's guid-based store
	 * lookup.
	 */
	public static BaseJdo findSpecificJdo(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos;
		Iterator iter;

		// cleared in the finally block
		Map objKeys = null;

		try {
			updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			iter = updatedJdos.iterator();
			BaseJdo j;
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				if ((j instanceof SystemSpecificCollectionJdo)
						&& ((SystemSpecificCollectionJdo) j).sameJdo(obj,
								objKeys, ctx, updateMap))
					return j;
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// The key map is cleared in finally, so this also happens when matching or getJdo
			// throws.
			if (objKeys != null){
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Same order as findJdo, but uses sameJdoTest, which logs every key mismatch; persistJdo calls
	 * it only to log why no jdo was returned.
	 */
	public static BaseJdo findJdoTest(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return CollectionJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos;
		Iterator iter;

		updatedJdos = updateMap.getJdos();
		iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			// The test is against the model interface, but the cast is to this jdo class.
			if ((j instanceof SystemSpecificCollection)
					&& ((SystemSpecificCollectionJdo) j).sameJdoTest(obj, ctx,
							updateMap)) {
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Both keys must be present in objKeys and must equal this jdo's latest values, so a queued
	 * but not yet applied update counts as the current value. Example: objKeys with only
	 * systemSpecificName "ABC" returns false because the system key is missing.
	 */
	public boolean sameJdo(SystemSpecificCollection obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("systemSpecificName") != null) {
				String objVal = (String) objKeys.get("systemSpecificName");
				String jdoVal = (String) findLatestValue(this,
						"systemSpecificName",
						jdoGetsystemSpecificName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (!notSame) {
			if (objKeys.get("system") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("system");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "system",
						jdoGetsystem_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (notSame)
			return false;
		else
			return true;
	}

	/**
	 * Unlike sameJdo, a key absent from obj is skipped rather than counted as a mismatch. Each
	 * mismatch or unreadable key is logged with a new Exception so the log shows the calling
	 * stack.
	 */
	public boolean sameJdoTest(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// do an attribute by attribute comparison
		// if they all match, return true
		// else return false
		boolean notSame = false;
		// check all String/primitive keys
		if (!notSame) {
			try {
				if (obj.hasSystemSpecificName()) {

					// The incoming name is purified the same way updateJdoByObj stores it, so
					// equal names compare equal.
					String objVal = BaseJdo.purifyString(obj
							.getSystemSpecificName(), 192);
					String jdoVal = (String) findLatestValue(this,
							"systemSpecificName", jdoGetsystemSpecificName_(this),
							updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
																				new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);

				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						new Object[] { OBJECT_CLASS_NAME, "systemSpecificName" }), new Exception());
				notSame = true;
			}
		}
		// find existing foreign keys and compare them
		try {
			BaseJdo objVal;
			BaseJdo jdoVal;
			if ((!notSame) && obj.hasSystem()) {
				// make guess at jdo that is keyed with the object's attributes
				// (if it exists)
				objVal = SysplexJdo.findJdo(obj.getSystem(), ctx, updateMap);
				jdoVal = (BaseJdo) findLatestValue(this, "system",
						jdoGetsystem_(this), updateMap);
				// make sure keys are the same
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] { OBJECT_CLASS_NAME, "system" }), new Exception());
			notSame = true;
		}

		if (notSame)
			return false;
		else
			return true;
	}

	/**
	 * The name is purified exactly as it is stored, and the system is resolved to its stored or
	 * queued SysplexJdo. A key that fails is logged and left out, which sameJdo treats as no
	 * match; a system that resolves to null also fails sameJdo's null check.
	 */
	public static Map getJdoKeys(SystemSpecificCollection obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasSystemSpecificName())
				keys.put("systemSpecificName", BaseJdo.purifyString(obj
						.getSystemSpecificName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] { OBJECT_CLASS_NAME, "systemSpecificName" }), new Exception());
		}

		try {
			if (obj.hasSystem()) {
				BaseJdo jdo = SysplexJdo.findJdo(obj.getSystem(), ctx, updateMap);
				keys.put("system", jdo);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] { OBJECT_CLASS_NAME, "system" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * Compares the inherited active and name attributes. Both must be non-null on both sides and
	 * equal. Example: equal names with active null on either side gives false.
	 */
	public boolean similarJdo(SystemSpecificCollectionJdo obj) {
		if (obj == null)
			return false;

		// do an attribute by attribute comparison
		// if 'key / id' attributes match, return true
		// else return false
		boolean notSimilar = false;
		// check additional key/id attributes
		if (!notSimilar) {
			// Reads the raw inherited fields through CollectionJdo's static accessors rather than
			// the getters, so unset values appear as null instead of raising
			// AttributeNotSetException.
			if ((CollectionJdo.jdoGetactive_((CollectionJdo) this) != null)
					&& (CollectionJdo.jdoGetactive_((CollectionJdo) obj) != null)) {
				if (!CollectionJdo.jdoGetactive_((CollectionJdo) this)
						.equals(
								CollectionJdo
										.jdoGetactive_((CollectionJdo) obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar) {
			if ((CollectionJdo.jdoGetname_((CollectionJdo) this) != null)
					&& (CollectionJdo.jdoGetname_((CollectionJdo) obj) != null)) {
				if (!CollectionJdo.jdoGetname_((CollectionJdo) this).equals(
						CollectionJdo.jdoGetname_((CollectionJdo) obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (notSimilar)
			return false;
		else
			return true;
	}

	/**
	 * Queues updates for system and systemSpecificName into updateMap, then lets CollectionJdo
	 * handle the inherited attributes. It returns at once when obj is already in processedObjs.
	 * Every failure other than MissingKeyException and GuidExistsException is rethrown as
	 * MissingKeyException.
	 */
	public void updateJdoByObj(SystemSpecificCollection obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Each call appends this class name to the shared list, which is handed to every
		// checkPrioritization call.
		classNames.add(OBJECT_CLASS_NAME);		
		com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
		// This value is kept when apc_ is null. The same id is recorded for every attribute
		// written in this call.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ present, the incoming data source is derived from the context's guid and the
		// stored priorities are parsed, so each attribute write can be vetoed by
		// checkPrioritization.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// avoid infinite recursion
		if (processedObjs.contains(obj))
			return;
		try {

			/*
			 * BiDi processing Bidi_flag values: 0 - Field processed as
			 * before 1 - Detection needed for field 2 - Field processed
			 * using Bidi_format 3 - No action needed on Bidi 4 - No action
			 * needed on Bidi
			 */
			// determine which Bidi transformations will be applied
			String bidiFormat = null;
			// The format is chosen in order. This jdo's stored format wins. Then obj's flag: 2
			// takes obj's own format, 1 runs automatic detection, and 3 or 4 turn transformation
			// off. Only when no flag decided it does the request context default apply; with no
			// default, transformation is off.
			boolean endLookup = false;
			boolean bidiTransform = true;

			// whether this jdo already has a BiDi format
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();

			// whether the object has the Bidi_Flag
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					// detect the bidi format
					endLookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}

			}
			// whether there is BiDi default setting in API context
			if (endLookup == false) {
				String defaultBiDiFormat = (String) ctx.getRequestContext()
						.getBidiFormat();

				if (defaultBiDiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null)
					bidiFormat = defaultBiDiFormat;
			}

			// ensure bidiFormat is verified before passing to any class
			if (bidiFormat == null
					|| (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			} else {
				// if bidi format is invalid, leave this empty.
				obj.setBidiFormat(null);
			}

			try {

				// system
				if (obj.hasSystem()) {
					BaseJdo bj = null;
					com.seldelor.platform.model.topology.sys.zOS.Sysplex objVal = null;
					try {
						objVal = obj.getSystem();
						// The referenced Sysplex is persisted recursively with the same guid list,
						// processed set, update map and token map, and its resulting jdo becomes
						// the reference value.
						bj = (SysplexJdo) persistOther(objVal, guidMap, ctx, processedObjs,
								updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.1"),
								ex);
						throw ex;
					}
					boolean shouldWrite = true;
					if (apc_ != null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "system" );
					if (shouldWrite) {
						updateMap.add(this,
								new JdoObjectUpdate(this, "system", bj, false,
										HostedCollection.class, true));
						String tmp = "system";
						tmp = tmp.toLowerCase();
						java.lang.Integer tmpInt = new java.lang.Integer(
								incomingDataSourceId);
						// Records which data source last set the attribute, keyed by the
						// lowercased name, for example "system" maps to incomingDataSourceId.
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			try {

				// systemSpecificName
				if (obj.hasSystemSpecificName()) {

					// The name is purified first and then passed through BiDi normalisation, so
					// prioritisation and storage see the final form.
					String strVal = BaseJdo.purifyString(obj.getSystemSpecificName(), 192);
					//perform Bidi on strings
					if (bidiTransform) {
						log_.debug("BiDi Transf of systemSpecificName");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "systemSpecificName", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "systemSpecificName" );
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"systemSpecificName", strVal));
						String tmp = "systemSpecificName";
						tmp = tmp.toLowerCase();
						java.lang.Integer tmpInt = new java.lang.Integer(
								incomingDataSourceId);
						// Here the lowercased key is "systemspecificname".
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			log_.debug("Prioritization: updateJdoByObj calling " +
					"super update.");
			// The inherited attributes are processed after this class's own, sharing the same maps
			// and priority data.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			// Any other failure, including runtime exceptions from BiDi processing or
			// prioritisation, is reported with the generic message key.
			throw new MissingKeyException(TopomgrLocalizedMessages
					.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies the inherited fields through super first, then this class's two fields directly onto
	 * the target without queuing. The system reference passes through checkForMorphTarget, so a
	 * Sysplex replaced earlier in this updateMap is pointed to by its replacement.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// make sure object is correct type
		if (!(copyToJdo instanceof SystemSpecificCollectionJdo)) {
			log_
					.error(TopomgrLocalizedMessages
							.getString("Jdo.E.11"));
			return;
		}
		SystemSpecificCollectionJdo jdo = (SystemSpecificCollectionJdo) copyToJdo;
		try {
			if (jdoGetsystem_(this) != null)
				jdoSetsystem_(
						jdo,
						(SysplexJdo) updateMap
								.checkForMorphTarget(jdoGetsystem_(this)));
			if (jdoGetsystemSpecificName_(this) != null)
				jdoSetsystemSpecificName_(jdo, jdoGetsystemSpecificName_(this));
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * These four overrides only delegate to CollectionJdo; this class adds no references of its
	 * own to remove or delete.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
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

	/**
	 * Restoring a record here means only clearing its own deleted state.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// only need to do work here if this object contains references to
		// other objects that are deleted:
		// for example: dcfMbr -> dcf, dcf deleted
		// conversely (mbr -> dcf) need nothing here
		this.undelete();
	}

	/**
	 * Starts a comparison with an empty reference map for the recursion.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair already present in refMap gets a fresh result for the pair instead of being
		// compared again, which stops cycles between referencing jdos.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);

		// check to make sure object is correct type
		SystemSpecificCollectionJdo obj;
		try {
			// When o is not this class, only the inherited comparison is returned.
			obj = (SystemSpecificCollectionJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if ((jdoGetsystem_(this) == null) && (jdoGetsystem_(obj) != null)) {
			// log input side
			log_
					.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = system");
			results.addNestedResults("system", new ObjectCompareResults(null,
					jdoGetsystem_(obj)));
		} else if ((jdoGetsystem_(this) != null)
				&& (jdoGetsystem_(obj) == null)) {
			// log db side
			log_.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = system");
			results.addNestedResults("system", new ObjectCompareResults(
					jdoGetsystem_(this), null));
		} else if ((jdoGetsystem_(this) != null)
				|| (jdoGetsystem_(obj) != null)) {
			// compare
			ObjectCompareResults r = null;
			r = jdoGetsystem_(this).compareJdo(jdoGetsystem_(obj),
					includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("system", r);
		}

		// A null on one side is reported against the other side's value. Two equal non-null names
		// add nothing.
		if ((jdoGetsystemSpecificName_(this) != null)
				|| (jdoGetsystemSpecificName_(obj) != null)) {
			if (jdoGetsystemSpecificName_(this) == null) {
				results.addNestedResults("systemSpecificName",
						new PrimitiveCompareResults(null,
								jdoGetsystemSpecificName_(obj)));
			} else if (jdoGetsystemSpecificName_(obj) == null) {
				results.addNestedResults("systemSpecificName",
						new PrimitiveCompareResults(jdoGetsystemSpecificName_(this),
								null));
			} else if (!jdoGetsystemSpecificName_(this).equals(
					jdoGetsystemSpecificName_(obj))) {
				// log diff
				log_.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = systemSpecificName");
				results
						.addNestedResults("systemSpecificName",
								new PrimitiveCompareResults(
										jdoGetsystemSpecificName_(this),
										jdoGetsystemSpecificName_(obj)));
			}
		}

		return results;
	}

	/*
	 * This method implements same as compareJdo except that results are for
	 * use in merge
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
			boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Same structure as compareJdo, but it recurses into the Sysplex through compareJdoForMerge
	 * and starts from the inherited merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) {

		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
				includeDeep, refMap);

		// check to make sure object is correct type
		SystemSpecificCollectionJdo obj;
		try {
			obj = (SystemSpecificCollectionJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if ((jdoGetsystem_(this) == null) && (jdoGetsystem_(obj) != null)) {
			// log input side
			log_
					.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = system");
			results.addNestedResults("system", new ObjectCompareResults(null,
					jdoGetsystem_(obj)));
		} else if ((jdoGetsystem_(this) != null)
				&& (jdoGetsystem_(obj) == null)) {
			// log db side
			log_.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = system");
			results.addNestedResults("system", new ObjectCompareResults(
					jdoGetsystem_(this), null));
		} else if ((jdoGetsystem_(this) != null)
				|| (jdoGetsystem_(obj) != null)) {
			// compare
			ObjectCompareResults r = null;
			r = jdoGetsystem_(this).compareJdoForMerge(jdoGetsystem_(obj),
					includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("system", r);
		}

		if ((jdoGetsystemSpecificName_(this) != null)
				|| (jdoGetsystemSpecificName_(obj) != null)) {
			if (jdoGetsystemSpecificName_(this) == null) {
				results.addNestedResults("systemSpecificName",
						new PrimitiveCompareResults(null,
								jdoGetsystemSpecificName_(obj)));
			} else if (jdoGetsystemSpecificName_(obj) == null) {
				results.addNestedResults("systemSpecificName",
						new PrimitiveCompareResults(jdoGetsystemSpecificName_(this),
								null));
			} else if (!jdoGetsystemSpecificName_(this).equals(
					jdoGetsystemSpecificName_(obj))) {
				// log diff
				log_.debug("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo - Diff = systemSpecificName");
				results
						.addNestedResults("systemSpecificName",
								new PrimitiveCompareResults(
										jdoGetsystemSpecificName_(this),
										jdoGetsystemSpecificName_(obj)));
			}
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filterStr = "guid_ == guidParam && version_ != 0";
		String paramDeclStr = "java.lang.String guidParam";
		// 0L is the version_ for current (live) version
		// objects with a different version are versioned
		List paramList = new Vector();
		// The guid comes from the inherited field, read through CollectionJdo's accessor; a single
		// matching row is enough for true.
		paramList.add(CollectionJdo.jdoGetguid_((CollectionJdo) this));
		Object result = BaseJdo.runQuerySingle(filterStr, paramDeclStr,
				paramList, SystemSpecificCollectionJdo.class, ctx
						.getPersistenceManager(), true);

		return (result != null);
	}

	/* added for data persistence */

	// reflection
	static Class class$(String className) {
		try {
			// Turns the checked ClassNotFoundException into NoClassDefFoundError so the static
			// field initialisers below can call it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// reflection
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// StateManager factory: the flags value and the state manager are set before key fields
		// are copied from the object id.
		SystemSpecificCollectionJdo result = new SystemSpecificCollectionJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// reflection
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as the form above, but without copying key fields from an object id.
		SystemSpecificCollectionJdo result = new SystemSpecificCollectionJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	// reflection
	private static int jdoInheritedFieldCount = CollectionJdo
			.jdoGetManagedFieldCount();
	/**
	 * Local field index 0 is systemSpecificName_ and 1 is system_. The names, types and flags
	 * arrays, the switch cases and the accessor offsets must all keep this order.
	 */
	private static String[] jdoFieldNames = { "systemSpecificName_", "system_" };
	private static Class[] jdoFieldTypes = {
			class$("java.lang.String"),
			(class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo")) };
	private static byte[] jdoFieldFlags = { 21, 26 };
	private static Class jdoPersistenceCapableSuperclass = (class$("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));

	protected static int jdoGetManagedFieldCount() {
		// Two fields are added on top of the inherited count, so the absolute index of each local
		// field is the inherited count plus its local index.
		return 2 + CollectionJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Example: with 10 inherited fields, index 10 replaces systemSpecificName_, index 11 replaces
	 * system_, any index below 10 goes to CollectionJdo, and 12 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int arrayIndex = index - jdoInheritedFieldCount;
		if (arrayIndex < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (arrayIndex) {
		case 0:
			systemSpecificName_ = jdoStateManager.replacingStringField(this,
					index);
			return;
		case 1:
			system_ = (SysplexJdo) (jdoStateManager.replacingObjectField(this,
					index));
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoReplaceField to each index in array order; a bad index stops the loop with the
	 * exception.
	 */
	public void jdoReplaceFields(int[] indices) {
		int count = indices.length;
		for (int i = 0; i < count; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * Same index split as jdoReplaceField, but hands the current value to the StateManager instead
	 * of taking one from it.
	 */
	public void jdoProvideField(int index) {
		int arrayIndex = index - jdoInheritedFieldCount;
		if (arrayIndex < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (arrayIndex) {
		case 0:
			jdoStateManager.providedStringField(this, index,
					systemSpecificName_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index, system_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Applies jdoProvideField to each index in array order.
	 */
	public void jdoProvideFields(int[] indices) {
		int count = indices.length;
		for (int i = 0; i < count; i++)
			jdoProvideField(indices[i]);
	}

	/**
	 * Copies one field by absolute index from another instance of this class, sending inherited
	 * indices to CollectionJdo.
	 */
	protected void jdoCopyField(SystemSpecificCollectionJdo obj, int index) {
		int arrayIndex = index - jdoInheritedFieldCount;
		if (arrayIndex < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (arrayIndex) {
		case 0:
			this.systemSpecificName_ = obj.systemSpecificName_;
			return;
		case 1:
			this.system_ = obj.system_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null StateManager; a mismatch throws
	 * IllegalArgumentException and a missing one IllegalStateException.
	 */
	public void jdoCopyFields(Object other, int[] indices) {
		SystemSpecificCollectionJdo o = (SystemSpecificCollectionJdo) other;
		if (o.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		int count = indices.length;
		for (int i = 0; i < count; i++)
			jdoCopyField(o, indices[i]);
	}

	/**
	 * The raw field is returned when jdoFlags is zero or less, when no StateManager is attached,
	 * or when the field is already loaded; otherwise the StateManager supplies the value.
	 */
	public static final String jdoGetsystemSpecificName_(SystemSpecificCollectionJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.systemSpecificName_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.systemSpecificName_;
		if (sm
				.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.systemSpecificName_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 0,
				obj.systemSpecificName_);
	}

	/**
	 * Writes the field directly when jdoFlags is 0 or no StateManager is attached; otherwise the
	 * StateManager receives both old and new values and performs the write.
	 */
	public static final void jdoSetsystemSpecificName_(SystemSpecificCollectionJdo obj,
			String val) {
		if (obj.jdoFlags == 0) {
			obj.systemSpecificName_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.systemSpecificName_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 0,
				obj.systemSpecificName_, val);
	}

	/**
	 * Unlike the name accessor, this one does not test jdoFlags; only the presence of a
	 * StateManager and the loaded state decide.
	 */
	public static final SysplexJdo jdoGetsystem_(SystemSpecificCollectionJdo obj) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.system_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.system_;
		return (SysplexJdo) (sm.getObjectField(obj, jdoInheritedFieldCount + 1,
				obj.system_));
	}

	/**
	 * Without a StateManager the field is assigned directly; otherwise the StateManager performs
	 * the change given the old and new values.
	 */
	public static final void jdoSetsystem_(SystemSpecificCollectionJdo obj, SysplexJdo val) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.system_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.system_, val);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before the default serialization of the fields.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Deserialization restores the fields by default rules only, with no StateManager
		// attached.
		in.defaultReadObject();
	}

	private static final long serialVersionUID = -9000873517391245704L;

	static {
		// Registers the field names, types and flags, the persistence-capable superclass, and a
		// prototype built by the no-argument constructor, which jdoNewInstance calls are made on.
		JDOImplHelper.registerClass(
				class$("com.seldelor.topomgr.jdo.topology.core.SystemSpecificCollectionJdo"),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass,
				new SystemSpecificCollectionJdo());
	}

}
