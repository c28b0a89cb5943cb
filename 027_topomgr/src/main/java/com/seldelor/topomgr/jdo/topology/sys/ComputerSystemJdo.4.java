package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

// This is a JDO class for the UML class ComputerSystem. It has the same attributes and
// associations that the UML class does. It is used to store the the same information to a persistent store.

public class ComputerSystemJdo extends BaseJdo implements ComputerSystem
{
	// Instance variables

	/** Unique identifier for virtual machine within host. */
	public String VMID_;

	/** Manufacturer's name. In filter: '\' is escape character. */
	public String manufacturer_;

	/**
	 * Link to associated HostSystem. Null if not a virtual machine within a host
	 * system.
	 */
	public ComputerSystemJdo hostSystem_;

	/**
	 * Primary MAC address in string form. May be WWN for SAN devices. Example:
	 * 00:02:B3:39:4E:C6.
	 */
	public String primaryMACAddress_;

	/**
	 * Hash value that represents the content of the operating system files. The
	 * hash value can be used to ensure that the current state of the system is
	 * consistent with a known configuration.
	 */
	public String signature_;

	/** Model identifier for machine. In filter: '\' is escape character. */
	public String model_;

	/**
	 * Universal Unique Identifier (UUID) of the motherboard. Unlike a serial
	 * number, the UUID is a number that ensures uniqueness across multiple systems
	 * from the same manufacturer.
	 */
	public String systemBoardUUID_;

	/** Unique identifier for machine. In filter: '\' is escape character. */
	public String serialNumber_;

	/**
	 * Identifier for this system within the management application that may have a
	 * name which differs from.
	 */
	public String managedSystemName_;

	/** Class logger. */
	private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);

	/** Persists this class by writing it to a database. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Delegates with a fresh source-token map that the caller never sees; use persistJdo2 when
		// that map is needed.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/** Persists this class by writing it to a database. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   Map stknGuidMap,
											   TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Filled by computeGuidResults with the related objects this object's GUID depends on; it
		// is not read again here.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			// Any failure here, including from GUID aliasing, is logged and not rethrown, so
			// persistence goes on with whatever guidMap holds, which is null if computeGuidResults
			// failed.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Check whether an object with this natural key already exists in the database.
		// If so, update that object. This must be done at this top level since the object
		// being persisted won't necessarily be a subclass of the object
		// retrieved from the database; another thread may be asserting a subclass.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// The recursive call only records changes in updateMap; nothing reaches the store until
		// updatePersistentStore applies them all at once.
		ComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
		{
			// Alias updates run only after the store update, so they follow the objects written by
			// this request.
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/** Persists this class by writing it to a database.
	 This method is used internally by recursive calls. */
	public static ComputerSystemJdo persistJdo(ComputerSystem obj,
											   List guidMap,
											   TopologyActionContext ctx,
											   Set processedObjs,
											   JdoUpdateMap updateMap,
											   Map stknGuidMap)
			throws AccessException, MissingKeyException
	{
		// Check whether an object with this natural key already exists in the database.
		// If so, update that object. This must be done at this top level since the object
		// being persisted won't necessarily be a subclass of the object
		// retrieved from the database; another thread may be asserting a subclass.

		ctx.getAuditLog(); // per request info
		ctx.getPersistenceManager(); // per transaction

		// Looks first among objects already queued in updateMap, then in the store, so an object
		// created earlier in this transaction is reused and not inserted twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Get GUID for this object
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				// A new object cannot be stored without a top GUID, so this is fatal for the whole
				// persist.
				throw new MissingKeyException();
			}

			// No match - persist this object - note that this will persist source tokens
			// via recursion for indirect associations as well
			ComputerSystemJdo jdo = new ComputerSystemJdo(masterGuid, ctx);

			// Work out the GUID based on forward links or GUID
			try
			{
				if (obj.hasSourceToken())
				{
					// A source token maps to exactly one GUID; a later object with the same token
					// replaces the earlier entry.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Object has no source token and we don't need to look backwards
					// since the combination of no source token and no reference
					// means that this is a new object.
					if (stknGuidMap.containsKey(""))
					{
						// Objects without a source token share one entry under the empty-string
						// key whose value is a Set of GUIDs, not a single Guid, so readers of the
						// map must allow for both value types.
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new object is queued before its attributes are filled in, so recursive persists
			// of associated objects can find it in updateMap by GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true); // Recursively persist
		}
		else
		{
			// Registers the existing object in updateMap even if no attribute changes, so later
			// lookups in this transaction find it in memory.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			boolean overwrite = true;

			// Work out the GUID based on forward links or GUID
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					// Objects without a source token are collected under the empty key
					if (stknGuidMap.containsKey(""))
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Deleted objects are always overwritten; otherwise only by an equal or higher priority request
			if (existingJdo.getDeleted())
			{
				overwrite = true;
			}
			else
			{
				// A lower number means a higher priority. Request priority 2 against stored
				// priority 5 overwrites; request 5 against stored 2 does not, so attributes set by
				// a higher priority request are kept.
				overwrite = ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			}

			if (existingJdo.getDeleted())
			{
				// A deleted object that is asserted again is brought back, and its attributes are
				// always overwritten.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// The stored priority only ever moves to a higher priority, that is a lower number;
			// with request 2 and stored 5 it becomes 2, with request 5 and stored 2 it stays 2.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo,
							  new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored object is this class or a subclass of it, so it is updated in place and
			// its more specific type is kept.
			if (ComputerSystemJdo.class.isAssignableFrom(
					existingJdo.getClass()))
			{
				((ComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is refreshed only in this branch; the morph and replace branches
				// below leave it alone.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(
					ComputerSystemJdo.class))
			{
				// Construct a new object of this type - copy attributes across.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// The stored object is a superclass of this one, so a ComputerSystemJdo with the
				// same GUID and primary key takes its place, with the old attributes copied across
				// before the new ones are applied.
				ComputerSystemJdo jdo = null;
				try
				{
					jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// The stored object's class is unrelated to this one, so it is marked deleted and
				// a new object with the same GUID is built in its place.
				log_.debug("Want class ComputerSystemJdo, got " + existingJdo.getClass().getName());

				// Retire the old object and create a new one in its place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try
				{
					ComputerSystemJdo jdo = new ComputerSystemJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Looked up again so the caller gets the object now held in updateMap, which may be the
		// new, updated or morphed one.
		ComputerSystemJdo objToReturn = (ComputerSystemJdo)findJdo(obj, guidMap,
																   ctx, updateMap);
		if (objToReturn == null ||
			!(objToReturn instanceof ComputerSystemJdo))
		{
			// Should never happen
			// Error in algorithm
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ComputerSystemJdo"}));
		}
		return objToReturn;
	}

	/** Persists this class by writing it to a database and returns the source token to GUID map. */
	public static Map persistJdo2(ComputerSystem obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// The same map is filled by persistJdo: source token to GUID, plus the Set of GUIDs under
		// the empty-string key.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdoByGuid(ComputerSystem obj,
									   TopologyActionContext ctx)
	{
		try
		{
			if (obj.hasGuid() &&
				obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdo(ComputerSystem obj,
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Get GUID for this object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID but a top GUID the object is taken as not yet stored, and null is
		// returned; with neither GUID the object cannot be identified at all.
		if (masterGuid == null)
		{
			Guid premaster = getTopGuid(guidMap, obj);
			if (premaster == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The given GUID may be an alias, so it is resolved to its master before the store is
			// queried.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found " +
						   ": " +
						   guid);
				return null;
			}
			else
			{
				return getJdoByGuidInternal(master, ctx);
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/** Get JDO - Get the JDO from the persistent store given an object. */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
												  TopologyActionContext ctx)
	{
		try
		{
			// Only rows of the context's version are matched; the GUID is passed as a query
			// parameter in its string form.
			String filter = "guid_ == param1 && " +
				"version_ == " +
				ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
											ComputerSystemJdo.class, ctx.getPersistenceManager());
			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystem found : " + guid);
				return result;
			}
			log_.debug(
					"Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo not found - " +
					filter);
			return null;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	// --------------------------------------------------------
	// Datastore access operations
	// --------------------------------------------------------

	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdo(ComputerSystem obj, List guidMap,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Compute this objects GUID(s) given dependent relations
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " +
				   guid);

		// Get JDO from memory - i.e. object maybe created in this transaction
		Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
		// Matches by top GUID against objects queued in this transaction, before any store query.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj +
							   " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				continue;
			}
		}

		// Compute the PremasterGuid given other keys
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdo(ComputerSystem obj,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object in our objectDb
		// and try to categorize it

		boolean missingKey = false;
		BaseJdo jdo = null;
		try
		{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		if (missingKey)
		{
			// Rethrown carrying the model class name so callers can tell which type lacked its
			// key.
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.sys.ComputerSystem");
		}
		return null;
	}

	/** Find JDO - Finds the JDO in the persistent store given an obj. */
	public static BaseJdo findSpecificJdo(ComputerSystem obj,
										  TopologyActionContext ctx,
										  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			// Find this object by attributes, etc. in the JDO set
			Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
			// Keys are taken from the incoming object once and then compared against every queued
			// ComputerSystemJdo.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof ComputerSystemJdo &&
					((ComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}

			// Find this object in our objectDb
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			if (objKeys != null)
			{
				// The key map is cleared even when a lookup throws.
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	// LOCATE TEST 3
	// Test code
	/** Find JDO - Find the JDO in memory or in the persistent store given an obj. */
	public static BaseJdo findJdoTest(ComputerSystem obj,
									  TopologyActionContext ctx,
									  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object in our objectDb
		// and try to categorize it

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return null;
	}

	/** Find JDO - Finds the JDO in the persistent store given an obj. */
	public static BaseJdo findSpecificJdoTest(ComputerSystem obj,
											  TopologyActionContext ctx,
											  JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Find this object by attributes, etc. in the JDO set
		Set updatedJdos = updateMap.getJdos(); // All updated Jdo obj
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof ComputerSystem &&
				((ComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}

		// Find this object in our objectDb
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}

	// END LOCATE TEST 3

	// --------------------------------------------------------
	// Internal operations
	// --------------------------------------------------------

	/** Return true if this JDO represents the same obj. */
	public boolean sameJdo(ComputerSystem obj, Map objKeys,
						   TopologyActionContext ctx,
						   JdoUpdateMap updateMap)
	{
		// Each group of keys is tried in turn; the first group whose keys are all
		// present and equal decides that the objects are the same.

		boolean notSame = false;
		if (!notSame)
		{
			if (objKeys.get("signature") != null)
			{
				String objVal = (String)objKeys.get("signature");
				// Compares against the value pending in updateMap when there is one, so changes
				// queued earlier in this transaction count.
				String jdoVal = (String)findLatestValue(this, "signature", this.signature_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("manufacturer") != null)
			{
				String objVal = (String)objKeys.get("manufacturer");
				String jdoVal = (String)findLatestValue(this, "manufacturer", this.manufacturer_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("model") != null)
			{
				String objVal = (String)objKeys.get("model");
				String jdoVal = (String)findLatestValue(this, "model", this.model_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("serialNumber") != null)
			{
				String objVal = (String)objKeys.get("serialNumber");
				String jdoVal = (String)findLatestValue(this, "serialNumber", this.serialNumber_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("systemBoardUUID") != null)
			{
				String objVal = (String)objKeys.get("systemBoardUUID");
				String jdoVal = (String)findLatestValue(this, "systemBoardUUID", this.systemBoardUUID_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("primaryMACAddress") != null)
			{
				String objVal = (String)objKeys.get("primaryMACAddress");
				String jdoVal = (String)findLatestValue(this, "primaryMACAddress", this.primaryMACAddress_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("VMID") != null)
			{
				String objVal = (String)objKeys.get("VMID");
				String jdoVal = (String)findLatestValue(this, "VMID", this.VMID_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			if (objKeys.get("hostSystem") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", this.hostSystem_, updateMap);
				// The host system is compared as a JDO reference, not as a string.
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}
		notSame = false;
		if (!notSame)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		if (!notSame)
		{
			return true;
		}

		// Reached only when no group fully matched.
		return false;

	}

}
