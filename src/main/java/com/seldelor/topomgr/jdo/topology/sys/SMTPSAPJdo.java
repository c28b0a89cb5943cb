package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SMTPSAP;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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

public class SMTPSAPJdo extends com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo implements com.seldelor.platform.model.topology.sys.SMTPSAP, PersistenceCapable {
	/** Initialize logger */
	private static Logger log_ = LogFactory.getLogger(SMTPSAPJdo.class);
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SMTPSAP";
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Constructor. 
	 * @param guidVal - The guid_ value with which to initialize this object.
	 * @param ctx - The TopologyActionContext with which to initialize this object.
	 */
	public SMTPSAPJdo(Guid guidVal, TopologyActionContext ctx) {
		// Any exception during setup is logged and swallowed, which can leave the object partly
		// initialised.
		try
		{
			// If the guid not supplied then generate a new one.
			if (guidVal == null) {
				// A new guid is generated only when none is supplied.
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guidVal);
			}

			// Create persisted object key, so that guids with versions are unique.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

			// Version, run id, priority and context IP all come from the request at creation time.
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setContextIp(ctx.getRequestContext().getContextIp());
			this.setDeleted(false);

			// Need to set user
			if (ctx.getSessionContext() == null ||
				!ctx.getSessionContext().isRegularUser())
			{
				this.setCreatedBy("system");
			}
			else
			{
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			// On creation, last-modified-by always equals created-by.
			this.setLastModifiedBy(getCreatedBy());

			this.setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Constructor.
	 */
	public SMTPSAPJdo() {
	}

	/**
	 * getAll
	 *
	 * @param excludeSubclass
	 * @params ctx The current TopologyActionContext.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
			PersistenceManager pm = ctx.getPersistenceManager();
			return getAll(SMTPSAPJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
			PersistenceManager pm = ctx.getPersistenceManager();
			return getAllWithRunId(SMTPSAPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * gcJdo method comment.
	 * @param ctx com.seldelor.topomgr.context.TopologyActionContext.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(com.seldelor.topomgr.jdo.topology.sys.SMTPSAPJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * a method used to get all attributes and values of this object
	 * @return a Map of attributes and values of this object.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}

	/**
	 * @return The constructed display name.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The display name is the bind address's display name, or empty when none is set. It is
		// passed through purifyString with a limit of 192.
		String name = "";
		String str = "";

		if (getBindAddress() != null)
		{
			str = "" + (((BaseJdo) getBindAddress()).generateDisplayName());
		}
		name = name + str;

		return purifyString(name, 192);
	}

	/**
	 * persistJdo method.
	 * @param obj the SMTPSAP to persist.
	 * @param ctx the TopologyActionContext to use.
	 */
	public static SMTPSAPJdo persistJdo(SMTPSAP obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		// Each call gets a fresh token map, which is discarded after the persist.
		return persistJdo(obj, new HashMap(), ctx);
	}



	/**
	 * persistJdo method.
	 * @param obj the SMTPSAP to persist.
	 * @param stknGuidMap map of source tokens to the resulting guids.
	 * @param ctx the TopologyActionContext to use.
	 */
	public static SMTPSAPJdo persistJdo(SMTPSAP obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Set up map for naming utility results for current object graph.
		Map dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		SMTPSAPJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// All updates gathered while walking the object graph are written in this one call. If it
		// throws, the guid aliases below are not updated.
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		// Update aliased guids after the persist has succeeded.
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * persistJdo method.
	 * @param obj the SMTPSAP to persist.
	 * @param ctx the TopologyActionContext to use.
	 */
	public static SMTPSAPJdo persistJdo(SMTPSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Look for an existing jdo, first in the update map, then in the store
		BaseJdo existingJdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) // jdo does not exist
		{
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
				throw new MissingKeyException();
			}

			SMTPSAPJdo jdo = new SMTPSAPJdo(masterGuid, ctx);

			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// The empty-string key holds a Set of guids for every object that has no
					// source token. All other keys map a token to a single Guid, so values in
					// stknGuidMap are of mixed types.
					if (stknGuidMap.containsKey("")) { // Append to the existing set. This allows multiple tokens to map to one resultant model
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // Unexpected
			}

			// we need to add this object to the update map now BEFORE we try to update it.
			// This is to prevent recursive update behaviour.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// A newly created jdo is always filled with overwrite true, so every attribute of obj
			// is applied.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
	  else // jdo already exists
		{
			// just recording that the object was persisted
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// Same token bookkeeping as for a new jdo, but recording the guid of the
					// object already stored.
					if (stknGuidMap.containsKey("")) { // Append to the existing set. This allows multiple tokens to map to one resultant model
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
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // Unexpected
			}

			// Overwrite if the existing jdo is deleted or this request has the same or higher priority.
			boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

			if (existingJdo.getDeleted())
			{
				// Undelete the existing jdo
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Priority numbers run lowest-first. With a request at 2 and a stored object at 5,
			// overwrite is true and the stored priority drops to 2. With a request at 7 against 5,
			// overwrite is false unless the stored object is deleted.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// lower numbers mean higher priority
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// This branch covers SMTPSAPJdo and its subclasses. A stored supertype is morphed in
			// the next branch. Any other stored type is marked deleted and replaced in the last
			// branch, keeping the same guid.
			if (SMTPSAPJdo.class.isAssignableFrom(existingJdo.getClass()))
			{

				((SMTPSAPJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// Set the runId if necessary
			 	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
		    else if (existingJdo.getClass().isAssignableFrom(SMTPSAPJdo.class))
			{
				// this is a higher type
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				SMTPSAPJdo jdo;
				try
				{
					jdo = new SMTPSAPJdo(existingJdo.getGuid(), ctx);
					// The morphed jdo takes the persisted key of the object it replaces, instead
					// of the key the constructor built from guid and version.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // Unexpected
					// A failure while morphing aborts the persist with MissingKeyException. The
					// replace branch below only logs the same failure.
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);
				// replace the existing object with the new one in the update map
				morphJdo(existingJdo, jdo, updateMap);

				// Need to rerun to pick up the new type
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// existingJdo is not a type of the class of obj, so it is replaced.
				log_.debug("Want class SMTPSAPJdo, got " + existingJdo.getClass().getName());

				// Mark the existing one as deleted
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try
				{
					SMTPSAPJdo jdo = new SMTPSAPJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // Unexpected
				}
			}
		}

		// by this point the updateMap should contain the updates
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		SMTPSAPJdo objToReturn = (foundJdo instanceof SMTPSAPJdo) ? (SMTPSAPJdo) foundJdo : null;

		// A failed re-lookup is only logged; findJdoTest runs for its logging, and null goes back
		// to the caller.
		if (objToReturn == null ||
				!(objToReturn instanceof SMTPSAPJdo))
		{
			// some big error if we cannot find the persistable
			findJdoTest(obj, ctx, updateMap);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "SMTPSAPJdo" }));
		}

		return objToReturn;
	}

	/**
	 * This returns the map of source tokens to resulting guids instead of the jdo.
	 */
	public static Map persistJdo2(SMTPSAP obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();

		persistJdo(obj, stknGuidMap, ctx);

		return stknGuidMap;
	}

	/**
	 * getJdoByGuid
	 *
	 * @params obj obj to get the persistable for
	 * @return the matching BaseJdo, or null
	 */
	public static BaseJdo getJdoByGuid(SMTPSAP obj, TopologyActionContext ctx) {
		try
		{
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			else
			{
				return (BaseJdo) getJdoByGuid(obj.getGuid(), ctx);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * getJdo
	 *
	 * @params obj obj to get the persistable for
	 * @params ctx the TopologyActionContext we are using
	 * @return the matching BaseJdo, or null
	 */
	public static BaseJdo getJdo(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Set up map for naming utility results for current object graph.
		Map dependencyMap = new HashMap(13);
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

		// A missing master guid with a present top guid means the object is identifiable but not
		// yet stored, so null is returned. Only when both are missing does the object count as
		// keyless.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			// no key at all means the object cannot be identified
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}
			return null;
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

	/**
	 * findJdo
	 *
	 * @params obj obj to get the persistable for
	 * @params ctx the TopologyActionContext we are using
	 * @return BaseJdo
	 */
	public static BaseJdo findJdo(SMTPSAP obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Look for the object in the current map by its top guid.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();

			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// Look in the database for the object with the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// No master guid means nothing can be in the store yet, so the result is null rather than
		// an exception.
		if (masterGuid == null)
		{
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Records whether this type's own lookup lacked a key. The call then fails only if the
		// superclass lookup also lacks one; otherwise a missing key here yields the superclass
		// result or null.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo((SMTPSAP) obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// call super
		try {
			return (BaseJdo) ServiceAccessPointJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			// only fail when neither lookup had a key
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
		}

		return null;
	}

	// see if there is a jdo matching the keys of obj for this type
	public static BaseJdo findSpecificJdo(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();

				if (j instanceof SMTPSAPJdo)
				{
					if (((SMTPSAPJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return (BaseJdo) jdo;
			}

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest((SMTPSAP) obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		// call super
		return (BaseJdo) ServiceAccessPointJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();

			if (j instanceof SMTPSAP)
			{
				if (((SMTPSAPJdo) j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return (BaseJdo) jdo;
		}

		return null;
	}

	/*
	 * Tests to see if this jdo matches the keys of the given object
	 */
	public boolean sameJdo(SMTPSAP obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (notSame == false) {
			// bindAddress is the only key compared. An object with no bind address key never
			// matches an existing jdo.
			if (objKeys.get("bindAddress") != null) {
				BaseJdo objVal = ((BaseJdo) objKeys.get("bindAddress"));
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress",
								jdoGetbindAddress_((SMTPSAPJdo) this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// finished comparing things, now return results

		if (notSame == false)
		{
			return true;
		}

		return false;
	}

	/*
	 * Tests to see if this jdo matches the given object
	 */
	public boolean sameJdoTest(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (notSame == false) {
			try
			{
				// Unlike sameJdo, an object without a bind address counts as a match here. Only a
				// differing bind address makes it a mismatch.
				if (obj.hasBindAddress())  {
					BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress",
									jdoGetbindAddress_((SMTPSAPJdo) this), updateMap);

					if (!jdoCompare(objVal, jdoVal))  {
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// Should not happen because we used the has method.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "bindAddress" }), new Exception());
				notSame = true;
			}
		}

		// finished comparing things, now return results

		if (notSame == false)
		{
			return true;
		}

		return false;
	}

	public static Map getJdoKeys(SMTPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasBindAddress())  {
				// The key is left out when obj has no bind address, or when its bind address
				// lookup throws MissingKeyException. Either way, sameJdo then reports no match.
				keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			// Should not happen because we used the has method.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "bindAddress" }), new Exception());
			return keys;
		}
		catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/*
	 * Tests to see if this jdo is similar to the given jdo
	 */
	public boolean similarJdo(SMTPSAPJdo obj) {

		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (notSimilar == false)
		{
			// Both jdos must have a bind address to be similar. If either is null, the result is
			// false.
			if (jdoGetbindAddress_((SMTPSAPJdo) this) != null &&
				jdoGetbindAddress_((SMTPSAPJdo) obj) != null)
			{
				if (!jdoGetbindAddress_((SMTPSAPJdo) this).similarJdo(jdoGetbindAddress_((SMTPSAPJdo) obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			return true;
		}

		return false;
	}

	/**
	 * updateJdoByObj method.
	 * @param obj the SMTPSAP whose state is applied to this jdo.
	 * @param ctx the TopologyActionContext to use.
	 */
	public void updateJdoByObj(SMTPSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean threadRun, boolean overwrite) throws MissingKeyException {

		// Skip objects that have already been processed.
		if (processedObjs.contains(obj)) {
			return;
		}

		try
		{
			// Set the bidi information on the object.
			String bidiFormat = null;
			// A bidi format already set on this jdo takes precedence over the one from the
			// request. A fixed default applies when neither supplies one.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			ctx.getRequestContext().getBidiFlag();
			// This changes the incoming obj before the superclass applies its state to the jdo.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, threadRun, overwrite);

		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Every failure reaches the caller as MissingKeyException, the only checked exception
			// this method declares.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * a method used to copy jdo attributes and values to another jdo
	 * @param copyToJdo the jdo to be copied to from this jdo.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		// Check if can do the cast, if not return
		if (!(copyToJdo instanceof SMTPSAPJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SMTPSAPJdo jdo = (SMTPSAPJdo) copyToJdo;
	}


	/**
	 * a method to remove references to this objects etc...
	 * @param ctx the TopologyActionContext to be used by this jdo and its children
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}


	/**
	 * a method to remove references to this objects etc...
	 * @param ctx the TopologyActionContext to be used by this jdo and its children
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * a method to mark references to this as deleted.
	 * @param ctx the TopologyActionContext to be used by this jdo and its children
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}


	/**
	 * a method to mark references to this as deleted.
	 * @param ctx the TopologyActionContext to be used by this jdo and its children
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted flag; references are not restored.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already being compared
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			SMTPSAPJdo obj = (SMTPSAPJdo) o;

		} catch (Exception ex) {
			// return the results collected so far
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// True when any stored row with this guid has a nonzero version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object obj = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.sys.SMTPSAPJdo.class, ctx.getPersistenceManager(), true);
        if (obj != null) return true;

        return false;
	}

	static java.lang.Class serviceAccessPointJdoClass;

	static java.lang.Class smtpSapJdoClass;

	static java.lang.Class loadClass(java.lang.String className) {
		try {
			// A missing class becomes NoClassDefFoundError, an unchecked error, so this can be
			// called from static field initialisers.
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Managed field indexes up to this count belong to the superclass chain. This class adds none
	 * of its own.
	 */
	private static int jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();

	/**
	 * The class object is cached in a static field after the first load.
	 */
	private static java.lang.Class jdoPersistenceCapableSuperclass = (serviceAccessPointJdoClass != null ? serviceAccessPointJdoClass : (serviceAccessPointJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")));

	/**
	 * These arrays are empty because the class declares no persistent fields of its own.
	 */
	private static java.lang.String[] jdoFieldNames = { };

	private static java.lang.Class[] jdoFieldTypes = { };

	private static byte[] jdoFieldFlags = { };

	static {
		// Static initialisers run in textual order, so the superclass and field arrays above are
		// set before this registration. The prototype instance comes from the no-argument
		// constructor.
		JDOImplHelper.registerClass(smtpSapJdoClass != null ? smtpSapJdoClass : (smtpSapJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.SMTPSAPJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.sys.SMTPSAPJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		SMTPSAPJdo self = new SMTPSAPJdo();
		self.jdoStateManager = stateManager;
		// Value 1 is PersistenceCapable.LOAD_REQUIRED. Fields must be loaded through the state
		// manager before they are read.
		self.jdoFlags = 1;
		self.jdoCopyKeyFieldsFromObjectId(oid);
		return self;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		SMTPSAPJdo self = new SMTPSAPJdo();
		self.jdoStateManager = stateManager;
		self.jdoFlags = 1;
		return self;
	}

	protected static int jdoGetManagedFieldCount() {
		return 0 + ServiceAccessPointJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int index) {
		// Indexes below the inherited count go to the superclass. Any other index throws, since
		// this class manages no fields. If the superclass manages 10 fields, index 3 is delegated
		// and index 10 throws IllegalArgumentException.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		else {
			switch (i) {
				default: 
					throw new java.lang.IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(int[] indexes) {
		for (int i = 0; i < indexes.length; ++i) {
			jdoReplaceField(indexes[i]);
		}
	}

	public void jdoProvideField(int index) {
		// Uses the same index split as jdoReplaceField.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		else {
			switch (i) {
				default: 
					throw new java.lang.IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; ++i) {
			jdoProvideField(indexes[i]);
		}
	}

	protected void jdoCopyField(SMTPSAPJdo from, int index) {
		// Uses the same index split as jdoReplaceField.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(from, index);
			return;
		}
		else {
			switch (i) {
				default: 
					throw new java.lang.IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(Object other, int[] indexes) {
		SMTPSAPJdo jdoOther = (SMTPSAPJdo) other;
		// Both instances must share one non-null state manager before fields are copied.
		if (jdoOther.jdoStateManager != jdoStateManager) throw new java.lang.IllegalArgumentException();
		if (jdoStateManager == null) throw new java.lang.IllegalStateException();
		for (int i = 0; i < indexes.length; ++i) {
			jdoCopyField(jdoOther, indexes[i]);
		}
	}

	private void writeObject(ObjectOutputStream output) throws IOException {
		// This lets the state manager load all fields before default serialisation writes them.
		jdoPreSerialize();
		output.defaultWriteObject();
	}

	private void readObject(ObjectInputStream input) throws IOException, java.lang.ClassNotFoundException {
		input.defaultReadObject();
	}

	/**
	 * Changing this value stops previously serialised instances from being read back.
	 */
	private final static long serialVersionUID = 545111134228653181L;

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
