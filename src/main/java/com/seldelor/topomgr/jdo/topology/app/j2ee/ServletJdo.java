/*
 * Maps an incoming Servlet model object onto a persistent JDO record and keeps that record current
 * across discovery runs. The two-argument persistJdo adds an empty source-token map. The
 * three-argument one computes the object's GUID results and can merge several existing master
 * records into one durable record. It then hands off to the six-argument persistJdo, which
 * persists the parent first, finds or creates the record and queues every change in a shared
 * JdoUpdateMap before updatePersistentStore writes them. Records are matched by GUID, or by key
 * sets (parent plus name, or managedSystemName) in findJdo, sameJdo and getJdoKeys. The closing
 * PersistenceCapable section declares no managed fields of its own and hands every field number to
 * J2EEComponentJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;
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

public class ServletJdo
extends J2EEComponentJdo
implements Servlet, PersistenceCapable
{
	/**
	 * One static logger shared by every instance; the static methods log through it as well.
	 */
	private static Logger log_ = LogFactory.getLogger(ServletJdo.class);

	/**
	 * Besides being returned by getClassName, this string names the class in the mismatch and
	 * missing-attribute messages logged by sameJdoTest and getJdoKeys.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.Servlet";

	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * With a null guid a new one is built from a generated unique id; otherwise the given one is
	 * kept. Any exception is printed and logged rather than rethrown, so the caller still gets an
	 * instance, but fields after the failing step stay unset.
	 */
	public ServletJdo (Guid guid, TopologyActionContext ctx)
	{		
		try
		{
			// set guid
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else {
				setGuid(guid);
			}
			
			// The primary key is derived from the GUID just set, so setGuid must run first; the
			// same context version is stored as the record's version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			
			// runId and other attributes
			setRunId(ctx.getRequestContext().getRunId());
			// The request context also supplies the priority; persistJdo later compares it with a
			// stored record's priority and only ever lowers that value.
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session that exists and belongs to a regular user supplies the creator name;
			// a missing session or a non-regular user yields "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// The last-modified user is copied from the creator, so it must follow the branch
			// above.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * The no-argument constructor is the one the JDO runtime uses, through jdoNewInstance and the
	 * prototype registered in the static block; it sets no GUID, key or version.
	 */
	public ServletJdo ()
	{
		setAttrPrioCache();
	}

	/**
	 * Returns every ServletJdo stored for the context version, with excludeSubclass passed
	 * unchanged to the inherited query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ServletJdo.class, ctx.getVersion(), excludeSubclass, pm);

	}

	/**
	 * Same as getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ServletJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collection for this class and the context version is delegated to the inherited
	 * gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(ServletJdo.class, ctx.getVersion(), ctx);
	}

    public Map getAllAttributes ()
    {
        Map attributes = super.getAllAttributes();
        
        return attributes;
    }

	/**
	 * Uses the name attribute when it is set and non-empty, e.g. name "login" gives "login".
	 * Otherwise it falls back to naming rule 0, and throws AttributeNotSetException only if that
	 * also produces null or "". The result is cut through purifyString with the limit 192, the
	 * same limit used for key values in getJdoKeys and sameJdoTest.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name="";
		String value="";
		boolean attrNotSet=false;
		log_.debug("temporary hack");
		boolean disabled=false;

		{
			disabled=false;
			if (hasName())
				value += getName();
			else
				attrNotSet=true;
			if (!attrNotSet && value != null && !value.equals(""))
			{
				name += value;
			}
			else
			{
				log_.debug("attribute name not set");
				name = this.generateDisplayNameWithNamingRule0();
				if (name == null || name.equals(""))
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		return purifyString(name, 192
			);
	}

	/**
	 * Builds "parentDisplayName:name", e.g. parent display name "shop.war" and name "login" give
	 * "shop.war:login". If either part is unset or empty, it returns rule 1's result instead.
	 * Since disabled stays false, only whether an attribute is set and non-empty decides the
	 * branch.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name="";
		String value="";
		boolean attrNotSet=false;
		boolean disabled=false;
		boolean disabledExist=false;

		{
			disabled=false;
			// Recurses into the parent's own display-name logic; an AttributeNotSetException from
			// the parent propagates out of this method.
			if (hasParent())
				value += ((BaseJdo)getParent()).generateDisplayName();
			else
				attrNotSet=true;
			if (disabled && !disabledExist)
			{
				log_.debug("attribute parent is disabled and not set");
			}
			else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
			{
				log_.debug("attribute parent not set or null value");
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else
				name += value;
		}

		{
			disabled=false;
			if (hasName())
				value = "" + getName();
			else
				attrNotSet=true;
			if (disabled && !disabledExist)
			{
				log_.debug("attribute name is disabled and not set");
			}
			else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
			{
				log_.debug("attribute name not set or null value");
				name = this.generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else
				name += ":" + value;
		}

		return name;
	}

	/**
	 * Uses managedSystemName alone. When it is unset or empty, the method logs and returns "",
	 * which makes generateDisplayName throw, because rule 0 returns this result unchanged.
	 */
	private String generateDisplayNameWithNamingRule1()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String value="";
		boolean attrNotSet=false;
		boolean disabled=false;
		boolean disabledExist=false;

		{
			disabled=false;
			if (hasManagedSystemName())
				value += getManagedSystemName();
			else
				attrNotSet=true;
			if (disabled && !disabledExist)
			{
				log_.debug("attribute managedSystemName is disabled and not set");
			}
			else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
			{
				log_.debug("attribute managedSystemName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			}
			else
				name += value;
		}

		return name;
	}

	/**
	 * Starts with an empty source-token map, so token-to-GUID entries recorded during the call are
	 * not visible to the caller.
	 */
	public static ServletJdo persistJdo (Servlet obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.Servlet, TopologyActionContext)");
		ServletJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.Servlet, TopologyActionContext)");
		return returnValue;
	}

	/**
		ServletJdo persistJdo()

		Does the following:

		- Invokes NamingUtility to compute the Guid results for this object
		  and its dependents, and merges duplicate masters if reconciliation
		  merging is enabled.
		- Finds an existing JDO or creates a new JDO for this object in the
		  database.
		- Copies this object into the JDO object, morphing the object if
		  necessary.
	 */
	public static ServletJdo persistJdo (Servlet obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.Servlet, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Filled by computeGuidResults; the initial capacity 13 is only a sizing hint.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Duplicate masters are merged only when both reconciliation flags are on; otherwise
			// the GUID results are used as computed.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master GUID means the incoming object matches several existing
				// records, which are merged into one.
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// masterJdos keeps the same index order as masterGuids; a GUID with no
						// stored record leaves a null entry, which the merge loop skips.
						BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);

						masterJdos.add(i, aMasterJdo);
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					// The durable record is taken out of the list so only the remaining records
					// are merged into it.
					masterJdos.remove(durableJdo);

					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();

					Guid durableGuid = durableJdo.getGuid();

					// Moves the durable GUID to the front of the object's GUID list, e.g. [g2, g1]
					// with durable g1 becomes [g1, g2]. The find and create steps below key on the
					// first GUID, so they then resolve to the durable record.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}

					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// find or create the JDO for this object using the computed GUIDs
		ServletJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// write the collected updates to the persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing())
		{
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block; a failure to close is logged, not thrown.
			Connection conn = 
				(Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				// GUID rows are updated only after the queued JDO changes have been written above.
				updateGuids(guidMap, conn);
			}
			finally
			{
				try { conn.close(); } catch (Exception ex) 
				{ log_.error("Unexpected error", ex); }
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.Servlet, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Does the real find-or-create work and shares processedObjs, updateMap and stknGuidMap with
	 * every recursive call. The parent is persisted first so its record is already in updateMap
	 * when this object refers to it. A parent with unset attributes is only logged, but
	 * GuidExistsException is rethrown.
	 */
	public static ServletJdo persistJdo (Servlet obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException 
	{	
		// make sure the parent is persisted first

		String attrPriosFromDb = null;
		try {
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException gex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
				throw gex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// see if there is a JDO for this object, in memory or in the database

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// if no existing JDO was found, create one

		if (existingJdo == null)
		{
			// the first GUID is used to create our JDO

			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without any GUID the object cannot be keyed, so no record is created.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
					new Object [] { obj }));
				throw new MissingKeyException();
			}

			ServletJdo jdo = new ServletJdo(masterGuid, ctx);

			try {
				// Objects with a source token map token to GUID; tokenless objects collect their
				// GUIDs in one Set stored under the key "". For example, two tokenless servlets
				// with GUIDs g1 and g2 give {"": {g1, g2}}. Values in this map are therefore
				// either a Guid or a Set, depending on the key.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey(""))
					{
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
			} catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registering the new record as a JdoNewUpdate is what lets later in-memory lookups,
			// including the one at the end of this method, find it before anything is written.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

						try
						{
							// attrPriosFromDb is still null here because a new record has no
							// stored attribute priorities.
							jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
						} catch (GuidExistsException gex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
				throw gex;
		}
		}
		else
		{
			// A no-op update registers the existing record in updateMap so later in-memory lookups
			// in this batch find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

       if (existingJdo != null) 
      {
          if (existingJdo.hasAttrPrios()) 
          {
            // The stored attribute-priority string is passed on to updateJdoByObj, where apc_
            // parses it per attribute.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) 
            {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
          }
      }

						try {
				if (obj.hasSourceToken())
			{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			} else {
				if (stknGuidMap.containsKey(""))
				{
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
						} catch (AttributeNotSetException ex) 
							{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// if deleted flag is set, undelete
			if (existingJdo.getDeleted())
			{
				// A record seen again is revived by queuing deleted=false instead of creating a
				// duplicate.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// run primitive attribute comparison
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			/* calls updateJdoByObj in subclass */
						if (ServletJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
								try
								{
									((ServletJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
						updateMap, stknGuidMap, attrPriosFromDb);
				}
								catch (GuidExistsException gex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
										throw gex;
								}
				// Only the in-place branch queues a runId change; new and morphed records already
				// get the current runId from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
						else if (existingJdo.getClass().isAssignableFrom(ServletJdo.class))
			{
				ServletJdo jdo;
								log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
								try
								{
									// Reusing the GUID and primary key keeps the morphed record's
									// identity, so references to the old record still resolve.
									jdo = new ServletJdo(existingJdo.getGuid(), ctx);
									jdo.setPk(existingJdo.getPk());
								}
								catch (AttributeNotSetException ex)
								{
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
										throw new MissingKeyException();
								}
								// Inherited state is copied into the new instance before morphJdo
								// queues the replacement, and before updateJdoByObj applies the
								// incoming values on top.
								existingJdo.copyJdo(jdo, updateMap);

								morphJdo(existingJdo, jdo, updateMap);
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException gex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
					throw gex;
				}
			}
			else
			{
								try
								{
									log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {existingJdo.getGuid().toString(), "ServletJdo", existingJdo.getClass().getName()}));
								}
								catch (AttributeNotSetException ex)
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
								}
			}
		}

		// we need the Jdo handle here so that we can put it in the update map
		ServletJdo objToReturn = null;
		BaseJdo bjdo = null;

		try
		{
			// The record is looked up again after the updates so the caller gets the instance now
			// held in updateMap, which may be the new or morphed one.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ServletJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();

				// Reached when the record found under this GUID is not a ServletJdo. The exception
				// carries that existing record so the caller can see the conflict.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// When no ServletJdo handle was found, findJdoTest is run for its per-key mismatch logging
		// before the error, and null is returned.
		if (objToReturn == null || ! (objToReturn instanceof ServletJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "ServletJdo" }));
		}
		
		return objToReturn;
	}

	/**
		ServletJdo persistJdo3()

		Delegates to persistJdo(obj, stknGuidMap, ctx), which recomputes
		the guid mapping for the object.
	 */
	public static ServletJdo persistJdo3 (Servlet obj,
		TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException,
		GuidExistsException 
	{

		// Takes the source-token map as its last argument but otherwise behaves exactly like
		// persistJdo(obj, stknGuidMap, ctx).
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.Servlet, TopologyActionContext, Map");
		ServletJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.Servlet, TopologyActionContext, Map");
		return returnValue;
	}

	// returns the Jdo for the passed object by looking up its GUID
	public static BaseJdo getJdoByGuid (Servlet obj, TopologyActionContext ctx)
	{
				// Returns null both when the object has no GUID set and when reading it fails;
				// only a set, non-null GUID reaches the store.
				try {
					if (obj.hasGuid())
			return (obj.getGuid() != null ? 
				getJdoByGuid(obj.getGuid(), ctx) : null);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					return null;
				}

		return null;
	}

	// returns the Jdo for the passed object
	public static BaseJdo getJdo (Servlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Recomputes the GUID results and loads the record for the master GUID. GUID computation
		// failures give null instead of an exception.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID but at least one top GUID the object is keyed but has no master
		// record, so null is returned; without either, the key is missing.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		return null;
	}

	/**
	 * Searches updateMap first, matching any queued record of any class whose GUID equals the
	 * first GUID. Only on a miss does it query the store, using the master GUID instead.
	 */
	public static BaseJdo findJdo (Servlet obj,
		List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// see if there is a JDO in the database for this object
		// search order: memory -> database

		// grab the first GUID, this is the key we use to look up
		// this object

		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
				new Object [] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// look in memory
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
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

		// search in datastore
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

	/**
	 * Tries this class's key matching first, then the superclass lookup. MissingKeyException is
	 * thrown only when both lookups raised it; if only the superclass raised it, null is returned.
	 * If only this class raised it, the superclass result is used.
	 */
	public static BaseJdo findJdo (Servlet obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;

		// go to the database, if not found, then try the super class
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		BaseJdo jdo;
		try
		{
			jdo = J2EEComponentJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
                    throw new MissingKeyException(Servlet.class.getName());
			else
				return null;
		}
		return jdo;
	}

	/**
	 * Builds the object's key values once, then compares them with each queued ServletJdo through
	 * sameJdo, and falls back to a GUID-based store lookup through getJdo. The key map is cleared
	 * in finally because it is used only within this call.
	 */
	public static BaseJdo findSpecificJdo (Servlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
				Map objKeys = null;
				try
				{
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

					// look in memory
					Iterator iter = updatedJdos.iterator();
					while (iter.hasNext())
					{
						BaseJdo j = (BaseJdo)iter.next();
						if (j instanceof ServletJdo)
							if (((ServletJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
								return j;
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
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic counterpart of findJdo: it uses sameJdoTest, which logs each mismatching key, and
	 * falls back to the superclass test lookup when nothing is found here.
	 */
	public static BaseJdo findJdoTest(Servlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(Servlet obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            {
                // Every queued record implementing Servlet is checked; the first one sameJdoTest
                // accepts is returned.
                if (j instanceof Servlet)
                    if (((ServletJdo)j).sameJdoTest(obj, ctx, updateMap))
                        return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
        return null;
	}

	/**
	 * Two alternative key sets identify a match: the parent record together with the name, or else
	 * managedSystemName alone. A key missing from objKeys counts as a mismatch. Record values come
	 * from findLatestValue, which is given the field name, the stored value and the update map.
	 * Example: keys {parent P, name "login"} against a record with parent P and name "admin" fail
	 * the first set, then succeed only if both managedSystemNames are present and equal.
	 */
	public boolean sameJdo(Servlet obj, Map objKeys, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

        if (!notSame) {
            {
                if (objKeys.get("parentJ2EEComponent") != null)
                {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEComponent");
                    BaseJdo jdoVal = (BaseJdo)
						findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                {
                    notSame = true;
                }
            }
        }
        if (!notSame) {
            {
                if (objKeys.get("name") != null)
                {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)
						findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                {
                    notSame = true;
                }
            }
        }
        if (!notSame) {
            return true;
        }
        // Resets the flag so the second key set is judged on its own.
        notSame = false;
        if (!notSame) {
            {
                if (objKeys.get("managedSystemName") != null)
                {
                    String objVal = (String)objKeys.get("managedSystemName");
                    String jdoVal = (String)
						findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                {
                    notSame = true;
                }
            }
        }
        if (!notSame) {
            return true;
        }

		return false;
	}

	/**
	 * Uses the same two key sets as sameJdo but reads the object directly. Unlike sameJdo, an
	 * attribute the object does not have is skipped, not counted as a mismatch, so an object with
	 * neither parent nor name matches any record. Each mismatch or unreadable attribute is logged
	 * with a fresh Exception to capture the stack.
	 */
	public boolean sameJdoTest(Servlet obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent())
                {
                    // The parent record is resolved through J2EEModuleJdo.findJdo; a
                    // MissingKeyException there propagates out of this method.
                    BaseJdo objVal = J2EEModuleJdo.findJdo
						(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)
						findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object [] { OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
			}
		}
				try {
					if (!notSame && obj.hasName()){
						{
							String objVal = purifyString(obj.getName(), 192);
							String jdoVal = (String)
								findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
							if (!stringCompare(objVal, jdoVal))
							{
								notSame = true;
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
									new Object [] { OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
							}
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] { OBJECT_CLASS_NAME, "name" }), new Exception());
					notSame = true;
				}
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()){
                    {
                        String objVal = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal = (String)
                            findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                        if (!stringCompare(objVal, jdoVal))
                        {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                             new Object [] { OBJECT_CLASS_NAME ,jdoVal, objVal}), new Exception());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
	}

	/**
	 * Collects up to three keys: "parentJ2EEComponent" (the parent's record), "name" and
	 * "managedSystemName", both strings cut to 192 through purifyString. An unset attribute leaves
	 * its key out, and each lookup failure is logged without stopping the others.
	 */
	public static Map getJdoKeys(Servlet obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
			Map keys = new HashMap(13);
				try {
					if (obj.hasParent()) {
						BaseJdo parentJdo = J2EEModuleJdo.findJdo
							(obj.getParent(), ctx, updateMap);
								// parentJdo can be null when no parent record is found; sameJdo
								// then treats the key as missing.
								keys.put("parentJ2EEComponent", parentJdo);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "parent" }), new Exception());
				} catch (MissingKeyException mkex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
				}
				try {
					if (obj.hasName())
					{
						String value = purifyString(obj.getName(), 192);
						keys.put("name", value);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] { OBJECT_CLASS_NAME, "name" }), new Exception());
				}
				try {
					if (obj.hasManagedSystemName())
					{
						String value = purifyString(obj.getManagedSystemName(), 192);
						keys.put("managedSystemName", value);
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
				}
		
		return keys;
	}

	// compares keys
	public boolean similarJdo(ServletJdo obj) {

		if (obj == null){
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			{
				if (J2EEComponentJdo.jdoGetname_(this) != null &&
					J2EEComponentJdo.jdoGetname_(obj) != null)
				{
					if (!J2EEComponentJdo.jdoGetname_(this).equals(
						J2EEComponentJdo.jdoGetname_(obj)))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		if (!notSimilar) {
			{
				if (J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null &&
					J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null)
				{
					if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(
						J2EEComponentJdo.jdoGetmanagedSystemName_(obj)))
						notSimilar = true;
				}
				else
				{
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Resolves the bidirectional-text format for the incoming object, writes it back onto obj and
	 * then lets the superclass apply the attribute updates. The class name is added to updateMap's
	 * class-name list on every call, even when the object was already processed.
	 */
	public void updateJdoByObj (Servlet obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.Servlet");
        int incomingDataSourceId = -99999;
		Guid mssGuid = ctx.getMssGuid();
        HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_, the incoming data-source id stays -99999 and the parsed priority map stays
		// empty.
		if (apc_ != null) 
		{
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is not updated again, which avoids repeating the work
		// when the same object is reached through several references.
		if (processedObjs.contains(obj))
			return;

        try {
            String bidiFormat = null;
            boolean endLookup = false;
			boolean bidiTransform = true;

            if (this.hasBidiFormat())
                bidiFormat = getBidiFormat();

            // The object's flag decides the source of the format. Flag 2 takes the object's own
            // format, flag 1 tries automatic detection, and both apply only when the record has
            // none. Flags 3 and 4 turn the transform off. For any other flag or no flag, the
            // request context's format is used, and a context without one disables the transform.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if (bidiFlag == 3 || 
				           bidiFlag == 4) {
                    endLookup = true;
					bidiTransform = false;
				}
            }

			if (!endLookup)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) 
				{
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}		

			// Only a format that passes verification is kept; anything else clears the object's
			// format, so a null or invalid value never reaches the superclass update.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
				updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; every other
            // failure becomes a MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	}

	/**
	 * Copies only inherited state, since this class adds no persistent fields; a target that is
	 * not a ServletJdo is logged and returned from after the superclass copy.
	 */
	public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		if (!( copyToJdo instanceof ServletJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

        ServletJdo jdo = (ServletJdo)copyToJdo;
	}

	/**
	 * With no references of its own, this class leaves every reference removal and deletion to the
	 * superclass, in both the plain and the GUID-set variants.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs (TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

	/**
	 * Restoring a record only clears its deleted state through undelete.
	 */
	public void restoreJdo (TopologyActionContext ctx)
	{
		this.undelete();
	}

	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * If refMap already holds the pair (this, o), a fresh result for the pair is returned without
	 * comparing again; the map is passed to the superclass so nested comparisons see the same
	 * pairs. No servlet-specific fields are compared.
	 */
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try

		{
			ServletJdo obj = (ServletJdo)o;
		}
		catch (Exception ex)
		{
		}
		return results;
	}

	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, 
			new TwoDimensionalMap());
	}

	/**
	 * Same pair guard and delegation as compareJdo, but through the superclass's merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = 
			super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try
		{
			ServletJdo obj = (ServletJdo)o;
		}
		catch (Exception ex)
		{
		}
		return results;
	}

	/**
	 * Runs a JDOQL query for a ServletJdo with this record's GUID and a non-zero version, and
	 * answers true when one exists. The GUID is read through the static field accessor and bound
	 * as the single String parameter.
	 */
	public boolean versionedJdoExists (TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl =
			"java.lang.String guidParam";
		List paramList = new Vector();

		paramList.add(J2EEComponentJdo.jdoGetguid_(this));

		return
			runQuerySingle(filter, paramDecl, paramList, ServletJdo.class,
			ctx.getPersistenceManager(), true) != null;
	}

    /********************* PERSISTENCE CAPABLE IMPLEMENTATION ********************/
	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize lets the JDO state manager load managed fields before default
		// serialization writes them.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
	}

	/**
	 * Class objects cached on first use by classForName, so the lookups in the static initializers
	 * run only once.
	 */
	static Class j2eeComponentJdoClass;
	static Class servletJdoClass;

	private static final long serialVersionUID = 7219492778845303979L;
	/**
	 * Field numbers below this count belong to the superclass; this class declares none above it.
	 */
	private static int jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();

	private static Class jdoPersistenceCapableSuperclass = j2eeComponentJdoClass != null ? j2eeComponentJdoClass : (j2eeComponentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo"));

	/**
	 * Empty metadata arrays register ServletJdo with no persistent fields of its own.
	 */
	private static String[] jdoFieldNames = new String[] {};

	private static Class[] jdoFieldTypes = new Class[] {};

	private static byte[] jdoFieldFlags = new byte[] {};

	// registration must run after the field metadata above is initialized
	static {
		// Registration gives the JDO runtime the field metadata, the superclass and a prototype
		// built with the no-argument constructor, from which it creates instances through
		// jdoNewInstance.
		JDOImplHelper.registerClass(servletJdoClass != null ? servletJdoClass : (servletJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo")),
			jdoFieldNames,
			jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new ServletJdo());
	}

	/**
	 * ClassNotFoundException is turned into NoClassDefFoundError so the static initializers that
	 * call this need no checked-exception handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance bound to the given state manager and copies the key fields from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		ServletJdo jdo = new ServletJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		ServletJdo jdo = new ServletJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Adds zero because this class manages no fields beyond those of J2EEComponentJdo.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + J2EEComponentJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Field numbers are offset by the inherited count. With N inherited fields, number N-1 goes to
	 * the superclass, and number N or higher is rejected with IllegalArgumentException.
	 */
	public void jdoReplaceField(int jdoFieldNumber) {
		int temp = jdoFieldNumber - jdoInheritedFieldCount;
		if (temp < 0) {
			super.jdoReplaceField(jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoReplaceField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * Same offset rule as jdoReplaceField: only inherited field numbers are valid.
	 */
	public void jdoProvideField(int jdoFieldNumber) {
		int temp = jdoFieldNumber - jdoInheritedFieldCount;
		if (temp < 0) {
			super.jdoProvideField(jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoProvideField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * Same offset rule: inherited numbers are copied by the superclass and any other number is
	 * rejected.
	 */
	protected void jdoCopyField(ServletJdo sm, int jdoFieldNumber) {
		int temp = jdoFieldNumber - jdoInheritedFieldCount;
		if (temp < 0) {
			super.jdoCopyField(sm, jdoFieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Copying requires both instances to be managed by the same, non-null state manager; otherwise
	 * it throws before any field is copied.
	 */
	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {

		ServletJdo sm = (ServletJdo) obj;
		if (sm.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoCopyField(sm, jdoFieldNumbers[i]);
		}
	}
}
