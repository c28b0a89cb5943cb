/*
 * Persistence-capable entity for web modules in the topology store, adding lookup and persist
 * logic on top of J2EEModuleJdo but no stored fields of its own. The static persistJdo entry point
 * computes candidate guids for an incoming WebModule through the naming utility. It can optionally
 * merge several existing master records into one durable record. It then finds or creates the
 * matching entity and records every change in a shared JdoUpdateMap, which updatePersistentStore
 * writes out in one pass. Lookups check the pending update map first and the database second,
 * matching by guid or by the fileName, domain and name keys. Display names come from a chain of
 * fallback naming rules, and the JDO plumbing at the end passes every managed field index to the
 * superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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

import java.rmi.AccessException;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Every managed field is inherited, so the JDO field tables registered in the static initializer
 * are empty.
 */
public class WebModuleJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo implements javax.jdo.spi.PersistenceCapable, WebModule
{
	/**
	 * Assigned first in the static initializer and used by every method here, including the
	 * constructors.
	 */
	private static Logger log_;
	/**
	 * Returned by getClassName, appended to the update map's class names in updateMap processing,
	 * and placed into the log messages below.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.WebModule";

	@Override
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Used by the JDO runtime, through the prototype registered in the static initializer and by
	 * jdoNewInstance, so it only fills the attribute priority cache and sets no identity.
	 */
	public WebModuleJdo()
	{
		super();
		setAttrPrioCache();
	}


	/**
	 * Builds a new, not yet stored entity for the context's version and request. Any exception is
	 * logged and not rethrown, so a caller can receive an object whose later fields were never
	 * set.
	 */
	public WebModuleJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
		try
		{
			if (guid == null)
			{
				// A null guid means the caller has no identity to reuse, so a fresh unique id is
				// turned into a guid.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else
			{
				setGuid(guid);
			}
			// Must follow setGuid because the primary key is built from getGuid() together with
			// the context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The creator is the session user only for a regular-user session; with no session or
			// any other kind of session it is recorded as "system", and lastModifiedBy starts out
			// equal to it.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(this.getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}


	/**
	 * Returns every stored entity of this class at the context's version, passing excludeSubclass
	 * through to the shared query helper.
	 */
	public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}


	/**
	 * Same query as getAll, further narrowed to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs the shared garbage collection for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(WebModuleJdo.class, ctx.getVersion(), ctx);
	}

        /**
         * Adds no attributes of its own, so the superclass map is returned unchanged.
         */
        public Map getAllAttributes()
        {
         
            Map m = super.getAllAttributes();
            return m;
        }
    /**
     * The name attribute alone becomes the display name when it is set and non-empty. Otherwise
     * naming rule 0 is tried, and it falls back to rule 1 and then rule 2. An empty result from
     * the chain throws AttributeNotSetException, and any non-empty result passes through
     * purifyString with 192. Example: name "shop" gives "shop".
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (this.hasName()){
          str = "" + this.getName();
        }
        else{
          attrNotSet = true;
        }
        // attrNotSet covers the case where hasName() is false, while the string checks cover a set
        // but empty name.
        if (attrNotSet || str == null || str.equals("")){
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else{
            name += str;
    }
    return purifyString(name, 192);
}
     /**
      * Joins the domain's own display name, the fileName and the name with ":", for example domain
      * "D", file "app.war" and name "shop" give "D:app.war:shop". If any one part is missing or
      * empty, the partial result is dropped and rule 1's result is returned instead. The domain's
      * generateDisplayName can throw AttributeNotSetException, which propagates to the caller.
      */
     private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasDomain()){
          // The domain is cast to BaseJdo so that its own naming rules produce the first segment.
          str = "" + ((BaseJdo) this.getDomain()).generateDisplayName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute domain is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else{
            name += str;
        }
        disabled = false;
        if (this.hasFileName()){
          str = "" + this.getFileName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute fileName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else{
            // Each segment after the first is prefixed with ":" so the parts stay separable.
            name += ":" + str;
        }
        disabled = false;
        if (this.hasName()){
          str = "" + this.getName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else{
            name += ":" + str;
    }
    return name;
    }


     /**
      * Same three-part pattern as rule 0, but with the parent's display name in place of the
      * domain, for example "P:app.war:shop". Any missing part hands over to rule 2.
      */
     private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasParent()){
          // The parent's generateDisplayName may itself walk its own rule chain, and its
          // AttributeNotSetException propagates out of this method.
          str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else{
            name += str;
        }
        disabled = false;
        if (this.hasFileName()){
          str = "" + this.getFileName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute fileName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else{
            name += ":" + str;
        }
        disabled = false;
        if (this.hasName()){
          str = "" + this.getName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else{
            name += ":" + str;
    }
    return name;
    }


     /**
      * Last rule in the chain, which uses only managedSystemName. When that is missing or empty it
      * logs at info level and returns "", which makes generateDisplayName throw.
      */
     private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasManagedSystemName()){
          str = "" + this.getManagedSystemName();
        }
        else{
          attrNotSet = true;
        }
        if (disabled && !disabledExist){
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else{
            name += str;
    }
    return name;
    }

	/**
	 * Convenience entry that starts with a fresh source-token map; that map is filled during the
	 * call and then discarded.
	 */
	public static WebModuleJdo persistJdo(WebModule obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
		WebModuleJdo returnValue = null;

		// Delegates to the three-argument overload, which does all guid computation and writing.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Top-level persist that runs in a fixed order: compute guids, optionally merge duplicate
	 * masters, optionally correlate guid aliases, persist the object graph into updateMap, write
	 * updateMap out, then record the guids. stknGuidMap is filled as a side effect so callers can
	 * map source tokens to the guids that were used.
	 */
	public static WebModuleJdo persistJdo(WebModule obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// dependencyMap is a scratch map for the naming utility. The resulting list of
			// GuidResult entries is shared by every later step of this call.
			guidMap = (List) namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation settings are enabled.
			if (props.getReconciliationEnhancementsEnabled() &&
				props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);

				// A single master needs no merge. With masters A and B, one is chosen as the
				// durable record and the other is merged into it.
				if ((masterGuids != null) &&
					(masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master guid is loaded from the database in list order. A guid with
						// no stored entity adds null, which the merge loop skips.
						masterJdos.add(i, (BaseJdo) getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// Determine durable master among masters
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// With no durable master chosen, neither the reorder nor the merges happen.
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);

					// Reorder the GUIDs so that the durable GUID corresponds to durable master jdo
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();	
					// Removing before inserting at index 0 leaves the durable guid in the list
					// once, at its head.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// Call merge utility:
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null)
						{
							// Merge changes go into the same updateMap as the persist below, so
							// they are written together by updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo,
								transientJdo,
								updateMap,
								0,
								ctx);
						}
					}
					}
				}
			}
			// Correlate new guids with previously generated guids
			// that are associated with the guids calculated by
			// topomgr
			if (props.getTopomgrGuidAliasing())
			{
				// Runs after any merge reorder, so correlation sees the final guid order.
				correlateGuids(guidMap,
					ctx.getVersion());
			}
		} catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Add in input guid list
		WebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Update database
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update guid database to catalog real guids and their aliases
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block even when updateGuids throws. A failure while closing is only logged.
			java.sql.Connection conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			} finally
			{
				try
				{
					conn.close();
				} catch (Exception ex)
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Recursive worker. It persists the parent first, then looks for an existing entity, first in
	 * updateMap and then in the database. It creates, updates or class-morphs that entity, and
	 * finally looks it up again so the returned entity is the one registered in updateMap.
	 */
	public static WebModuleJdo persistJdo(WebModule obj, 
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null; 

		try
		{
			// An AttributeNotSetException while persisting the parent is logged and processing
			// continues, but a GuidExistsException is rethrown to the caller.
			if (obj.hasParent())
			{
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Lookup by this object's top guid: pending updates first, then the master guid in the
		// database.
		BaseJdo existingJdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// Jdo doesn't exist, create a new one
			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without a top guid no new entity can be given an identity, so MissingKeyException is
			// thrown.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			WebModuleJdo jdo = new WebModuleJdo(masterGuid, ctx);
			try
			{
				// Source tokens map to guids one to one. Objects without a token are gathered into
				// a single set under the "" key, so two tokenless objects with guids G1 and G2
				// leave "" mapped to {G1, G2}.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						// The set is changed in place, so removing and putting it back stores the
						// same set under the same key.
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registered before updateJdoByObj runs, so the final findJdo call below, which scans
			// updateMap by guid, finds this new entity.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else
		{
			// Jdo exists, update from object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
						// Stored attribute priorities are read only for an existing entity. For a
						// new one attrPriosFromDb stays null when passed to updateJdoByObj.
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
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Ensure that topology object is not flagged as deleted
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Ensure that priority is the highest possible
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Ensure that object is of the right class
			if (WebModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((WebModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// Ensure that topology object is the latest run ID info
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebModuleJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				WebModuleJdo jdo = null;
				try
				{
					// The replacement keeps the stored guid and primary key. copyJdo moves the
					// existing attributes across, and morphJdo records the swap in updateMap
					// before the incoming values are applied. A guid read failure here becomes
					// MissingKeyException.
					jdo = new WebModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else
			{
								try
				{
					// Nothing is queued for an unrelated class. The final lookup then returns that
					// entity, the cast below fails, and a GuidExistsException naming it is thrown.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebModuleJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			}
		}

		// Ensure that we always return this type of Jdo
		WebModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// Looked up again, rather than reusing the entity from above, so the morph case
			// returns whatever updateMap now holds under the top guid.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebModuleJdo) bjdo;
		} catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				// The GuidExistsException is caught by the inner handler and rethrown. If getGuid
				// throws AttributeNotSetException instead, it is logged and the method goes on
				// with a null result.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}

		}

		// This should never happen, but is an indication that persistJdo() is
		// missing one or more of the necessary cases.
		if ((objToReturn == null) ||
			!(objToReturn instanceof WebModuleJdo))
		{
			// Error case, useful if we have an assertions mechanism instead
			findJdoTest(obj, ctx, updateMap);

			// For the null case, this method logs and returns null. The findJdoTest call above is
			// run for its mismatch logging through sameJdoTest, and its result is ignored.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebModuleJdo"}));
		}

		return objToReturn;
	}


	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order and its
	 * own entry and exit log lines.
	 */
	public static WebModuleJdo persistJdo3(WebModule obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
		WebModuleJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Returns null when the object has no guid, when that guid is null, or when reading it throws
	 * AttributeNotSetException.
	 */
	public static BaseJdo getJdoByGuid(WebModule obj, TopologyActionContext ctx)
	{
		try
		{
			if ((!obj.hasGuid()) ||
				(obj.getGuid() == null))
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Recomputes the guids for the object and loads its master record from the database. Any
	 * failure while computing guids or loading returns null. With no master guid,
	 * MissingKeyException is thrown only if there is also no top guid; otherwise the object is
	 * treated as not yet stored and null is returned.
	 */
	public static BaseJdo getJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			guidMap = (List) namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}

			return null;
		}
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}


	public static BaseJdo findJdo(WebModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Throwing here stops persistJdo before any entity is created without an identity.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// A linear scan over the pending updates, compared by guid.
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
			} catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// No jdo was found in the updateMap so we look in the database
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// If nothing is pending and there is no master guid, there is no stored entity to return.
		if (masterGuid == null)
		{
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries a match on this class's keys first and then the superclass's lookup.
	 * MissingKeyException is thrown only when both failed to build keys. For example, if this
	 * class's keys are missing but the superclass finds an entity, that entity is returned.
	 */
	public static BaseJdo findJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		} catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		try
		{
			return J2EEModuleJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			// Only report a missing key if this class could not build its own keys either
			if (missingKey)
			{
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}
	/**
	 * The key map is built once and compared against every pending WebModuleJdo. If none matches,
	 * the guid-based database lookup in getJdo is tried.
	 */
	public static BaseJdo findSpecificJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof WebModuleJdo) &&
					((WebModuleJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}

			return null;
		} finally
		{
			if (objKeys != null)
			{
				// The finally block clears the temporary key map whether the lookup returned or
				// threw.
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatching key, in
	 * the same order: this class first, then the superclass.
	 */
	public static BaseJdo findJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return J2EEModuleJdo.findJdoTest(obj, ctx, updateMap);
	}
	/**
	 * Searches pending updates first and then the database through getJdo, with no key map; keys
	 * are read from obj inside sameJdoTest.
	 */
	public static BaseJdo findSpecificJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof WebModule)
			{
				if (((WebModuleJdo) j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}

		// No jdo was found in the updateMap so we look in the database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}


	/**
	 * Every key must be present in objKeys and equal to this entity's latest value: fileName, then
	 * domain, then name. A key missing from objKeys makes the result false, so a map without
	 * "domain" never matches even when fileName and name agree. Later checks are skipped once
	 * notSame is set.
	 */
	public boolean sameJdo(WebModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		// Check fileName
		if (!notSame)
		{
			if (objKeys.get("fileName") != null)
			{
				String objVal = (String) objKeys.get("fileName");
				// findLatestValue receives the field name, the value read through the enhanced
				// accessor, and the update map, so queued changes take part in the comparison.
				String jdoVal = (String) findLatestValue(this, "fileName", ((SoftwareModuleJdo) this).jdoGetfileName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}
		}
		// Check domain
		if (!notSame)
		{
			if (objKeys.get("domain") != null)
			{
				BaseJdo objVal = (BaseJdo) objKeys.get("domain");
				// The domain is compared as an entity through jdoCompare, not by a string key.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", ((J2EEDeployedObjectJdo) this).jdoGetdomain_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}
		}
		// Check name
		if (!notSame)
		{
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", ((SoftwareModuleJdo) this).jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			} else
			{
				notSame = true;
			}
		}

		// Generic return
		if (!notSame)
		{
			return true;
		}
		return false;

	}

	/**
	 * Unlike sameJdo, a key the object does not set is skipped, not counted as a mismatch. For
	 * example, an object with only name "shop" matches an entity named "shop". Each mismatch or
	 * unreadable key is logged with a new Exception so the log carries a stack trace.
	 */
	public boolean sameJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;
		// Check fileName
		if (!notSame)
		{
			try
			{
				if (obj.hasFileName())
				{
					String objVal = purifyString(obj.getFileName(), 192);
					String jdoVal = (String) findLatestValue(this, "fileName", ((SoftwareModuleJdo) this).jdoGetfileName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
				notSame = true;
			}
		}
		// Check domain
		try
		{
			if (!notSame &&
				obj.hasDomain())
			{
				// The incoming domain is resolved to its entity before comparison, and a
				// MissingKeyException from that lookup propagates out of this method.
				BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", ((J2EEDeployedObjectJdo) this).jdoGetdomain_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
			notSame = true;
		}
		// Check name
		try
		{
			if (!notSame &&
				obj.hasName())
			{
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name", ((SoftwareModuleJdo) this).jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}

		// Generic return
		if (!notSame)
		{
			return true;
		}
		return false;

	}

	/**
	 * Builds up to three keys: fileName, domain and name. A key whose attribute is unset or cannot
	 * be read or resolved is left out, which makes sameJdo return false for this object.
	 */
	public static Map getJdoKeys(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		// Add fileName to Map
		try
		{
			if (obj.hasFileName())
			{
				// Strings are stored after purifyString with 192, the same form sameJdoTest
				// compares.
				keys.put("fileName", purifyString(obj.getFileName(), 192));
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
		}
		// Add domain to Map
		try
		{
			if (obj.hasDomain())
			{
				// The domain key holds the resolved domain entity, or whatever
				// J2EEDomainJdo.findJdo returns, so a null lookup result behaves like a missing
				// key in sameJdo.
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
		} catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		// Add name to Map
		try
		{
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}
		return keys;
	}

	/**
	* Determine if the given Jdo has the same name as this Jdo.
	*/
	public boolean similarJdo(WebModuleJdo obj)
	{
		// Only the stored name is compared. If either name is null, the result is false, including
		// when both are null.
		if (obj == null)
		{
			return false;
		}
		boolean notSimilar = false;
		// Check name
		if (!notSimilar)
		{
			if ((((SoftwareModuleJdo) this).jdoGetname_(this) != null) &&
				(((SoftwareModuleJdo) obj).jdoGetname_(obj) != null))
			{
				if (!((SoftwareModuleJdo) this).jdoGetname_(this).equals(((SoftwareModuleJdo) obj).jdoGetname_(obj)))
				{
					notSimilar = true;
				}
			} else
			{
				notSimilar = true;
			}
		}
		// Generic return
		if (!notSimilar)
		{
			return true;
		}
		return false;
	}

	/**
	 * Resolves the bidi format for the incoming object and then hands the rest of the attribute
	 * update to the superclass. Any exception other than MissingKeyException or
	 * GuidExistsException is reported as MissingKeyException.
	 */
	public void updateJdoByObj(WebModule obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        //if prioritization is turned on pick up attr prios from db...
         Guid mssGuid = ctx.getMssGuid();
         int incomingDataSourceId = -99999;
         HashMap attrsAndDataSourcesInDb = new HashMap();

         // The data source id and the parsed stored priorities are computed only when a priority
         // cache is present; otherwise the defaults above stay.
         if (apc_ != null)
         {
                   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
          }


		// The early return happens after the class name has been recorded, so an object already
		// seen in this persist call is not updated twice.
		if (processedObjs.contains(obj))
		{
			return;
		}

		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// Check to see what the bidiFormat of the object currently is
			if (this.hasBidiFormat())
			{
				bidiFormat = this.getBidiFormat();
			}

			// Check what the input object currently indicates for bidiFlag
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					endLookup = true;
					if ((bidiFormat == null) &&
						obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) ||
					(bidiFlag == 4))
				{
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup)
			{
				// Check what the request context currently indicates for bidiFormat
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
				{
					bidiTransform = false;
				} else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a verified format is written onto the incoming object; anything else clears its
			// format to null before the superclass update reads it.
			if ((bidiFormat != null) &&
				BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			} else
			{
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass update must run after the object's bidi format has been set.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Declared exception types are rethrown unchanged so the persistJdo callers can tell a
			// missing key from a guid conflict.
			if (ex instanceof MissingKeyException)
			{
				throw(MissingKeyException) ex;
			
			} else if (ex instanceof GuidExistsException)
			{
				throw(GuidExistsException) ex;
			
			} else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

	/**
	* Copy the attributes of this Jdo to the given Jdo.
	*/

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies all inherited attributes first. A target that is not a
		// WebModuleJdo is then logged, with the inherited copy already done.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof WebModuleJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		WebModuleJdo jdo = (WebModuleJdo) copyToJdo;
		
	}

	/**
	* Remove references to this object
	*/
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// This class holds no references of its own, so removal and deletion of references are
		// left entirely to the superclass.
		super.removeJdoRefs(ctx);
		
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
		
	}

	/**
	* Remove references to deleted objects
	*/
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
		
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
		
	}

	/**
	* Removes deleted flag before committing a new object to the database
	*/
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Clears the deleted flag through undelete; the context is not consulted.
		undelete();
	}

	/**
	* Compare this JDO with another JDO. Return an ObjectCompareResult
	* object that identifies differences between the two, subject to the
	* given options.
	* @param o The object to be compared with this object.
	* @param includeDynamic If true, include dynamic attributes (attributes
	*	 that are not part of the natural key for the object) in the comparison.
	* @param includeDeep If true, include all embedded objects and collections in
	*		 the comparison.
	*/

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	* Compare this JDO with another JDO. Return an ObjectCompareResult
	* object that identifies differences between the two, subject to the
	* given options.
	* @param o The object to be compared with this object.
	* @param includeDynamic If true, include dynamic attributes (attributes
	*	 that are not part of the natural key for the object) in the comparison.
	* @param includeDeep If true, include all embedded objects and collections in
	*		 the comparison.
	* @param refMap Map used to prevent infinite recursion. If this object is
	*	 already in the map, it will not be recompared.
	*/
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns a fresh result without comparing again, which
		// ends recursion through cyclic references.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		} else
		{
			// All attributes are inherited, so the superclass performs the whole comparison.
			ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
			try
			{
				WebModuleJdo obj = (WebModuleJdo) o;
			} catch (Exception ex)
			{
				return results;
			}
			return results;
		}
	}
	/**
	* Compare this JDO with another JDO for a merge. Return an
	* ObjectCompareResult object that identifies differences between the
	* two, subject to the given options.
	* @param o The object to be compared with this object.
	* @param includeDynamic If true, include dynamic attributes (attributes
	*	 that are not part of the natural key for the object) in the comparison.
	* @param includeDeep If true, include all embedded objects and collections in
	*	 the comparison.
	*/
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	* Compare this JDO with another JDO for a merge. Return an
	* ObjectCompareResult object that identifies differences between the
	* two, subject to the given options.
	* @param o The object to be compared with this object.
	* @param includeDynamic If true, include dynamic attributes (attributes
	*	 that are not part of the natural key for the object) in the comparison.
	* @param includeDeep If true, include all embedded objects and collections in
	*	 the comparison.
	* @param refMap Map used to prevent infinite recursion. If this object is
	*	 already in the map, it will not be recompared.
	*/
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same cycle guard as compareJdo, keyed on this entity and o.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		} else
		{
			ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
			try
			{
				WebModuleJdo obj = (WebModuleJdo) o;
			} catch (Exception ex)
			{
				return results;
			}
			return results;
		}
	}











	/**
	* Checks if there are any non-default versions of this Jdo.
	*/
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The JDOQL filter matches any stored row with this guid and a non-zero version. Any
		// single result makes the method return true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(((SoftwareModuleJdo) this).jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, WebModuleJdo.class, ctx.getPersistenceManager(), true) != null;
	}
  /**
   * These two fields cache Class objects that the static initializer loads on first use through
   * classForName.
   */
  static Class j2eeModuleJdoClass;
  static Class webModuleJdoClass;
  /**
   * Number of managed fields declared by the superclasses. This class's own field indices would
   * start at this value.
   */
  private static int jdoInheritedFieldCount = 0;
  private static String[] jdoFieldNames;
  private static Class jdoPersistenceCapableSuperclass;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
   static {
    // The logger is assigned first so it exists before registerClass builds a prototype instance.
    log_ = LogFactory.getLogger(WebModuleJdo.class);
    // Taken from the superclass chain at class load. It must be set before any field index
    // dispatch below.
    jdoInheritedFieldCount = 0
						 + J2EEModuleJdo.jdoGetManagedFieldCount()
						 ;
    jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.j2eeModuleJdoClass != null ? com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.j2eeModuleJdoClass : (com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.j2eeModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo"));
    // The name, type and flag arrays are all empty because this class declares no managed fields.
    jdoFieldNames = new String[] {
    };
    jdoFieldTypes = new Class[] {
    };
    jdoFieldFlags = new byte[] {
    };
    // Registers the class with the JDO runtime, together with its superclass and a prototype built
    // by the no-argument constructor, which the runtime can use to create instances through
    // jdoNewInstance.
    javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.webModuleJdoClass != null ? com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.webModuleJdoClass : (com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo.webModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo());
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so it can be
   * called from the static initializer.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static final long serialVersionUID = 2506205884107230753L;
  /**
   * Creates an instance bound to the given state manager, marks it LOAD_REQUIRED so its fields are
   * loaded on access, and copies its key fields from the object id.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object obj)
  {
    com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
  }
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    return result;
  }
  protected static int jdoGetManagedFieldCount()
  {
    return 0
						 + J2EEModuleJdo.jdoGetManagedFieldCount()
	;
  }
  /**
   * Indices below the inherited count go to the superclass. Because this class adds no fields, any
   * higher index throws. With 40 inherited fields, index 39 is passed up and index 40 throws
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int index)
  {
    // this class has no managed fields of its own
    if (index - jdoInheritedFieldCount < 0)
    {
      super.jdoReplaceField(index);
      return;
    }
    throw new IllegalArgumentException();
  }
  public void jdoReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }
  /**
   * Same index dispatch as jdoReplaceField, in the provide direction.
   */
  public void jdoProvideField(int index)
  {
    if (index - jdoInheritedFieldCount < 0)
    {
      super.jdoProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }
  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]);
  }
  /**
   * Same index dispatch, copying from another instance of this class.
   */
  protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo obj, int index)
  {
    if (index - jdoInheritedFieldCount < 0)
    {
      super.jdoCopyField(obj, index);
      return;
    }
    throw new IllegalArgumentException();
  }
  /**
   * Both instances must share the same non-null state manager. A mismatch is checked first and
   * throws IllegalArgumentException; a shared null throws IllegalStateException.
   */
  public void jdoCopyFields(Object obj, int[] indices)
  {
    com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo o = (com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo) obj;
    if (o.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
      jdoCopyField(o, indices[i]);
  }
  /**
   * jdoPreSerialize runs before default serialization so the persistent fields are made available
   * to be written.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  /**
   * Restores only the default serialized state, with no state manager attached.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
