/*
 * Stores configuration-file model objects as persistent JDO records and reconciles incoming
 * objects with records that already exist. The main path is persistJdo: it computes candidate
 * guids for the incoming object, optionally merges duplicate master records, finds or creates the
 * matching record, records every change in a JdoUpdateMap, then writes that map to the store and
 * refreshes guid aliases. Lookups check the pending update map before the persistence manager, so
 * objects created earlier in the same call are found before they are stored. The URI is this
 * class's own identity key, the display name prefers fixedPath over the URI, and the JDO plumbing
 * at the end declares no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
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

public class ConfigFileJdo extends DataFileJdo implements ConfigFile, PersistenceCapable
{
    /**
     * Shared by all instances and by the static helpers for tracing the persist path.
     */
    private static Logger log_ = LogFactory.getLogger(ConfigFileJdo.class);

    /**
     * Model interface name rather than this class's name; it is recorded in the update map's
     * class-name list and used in error messages and MissingKeyException text.
     */
    final static String  OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.ConfigFile";

    public String getClassName () { 
         return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh record for a request: the version, run id and priority come from the context,
     * and the record starts undeleted and stamped with the current time.
     */
    public ConfigFileJdo(Guid guid, TopologyActionContext ctx)
    {
        // use the given guid or fetch a new unique one
        try
        {
        	// A null guid means a new identity is generated, so two calls with null never share a
        	// guid.
        	if (guid == null) 
        	{ 
        		setGuid(constructGuid(IdGenerator.generateUniqueId()));
        	}
        	else 
        	{ 
        		setGuid(guid); 
        	}
	         // The primary key is derived from both guid and version, so the same guid can hold
	         // separate rows per version.
	         setPk(constructPk(getGuid(), ctx.getVersion()));
	         setVersion(ctx.getVersion());
	         setRunId(ctx.getRequestContext().getRunId());
	         setPriority(ctx.getRequestContext().getPriority());
	         setDeleted(false);

    		 // if the context has a regular user session, then set createdBy to
    		 //  the sessionContext's username; otherwise, it is a system session
    		 //  so set to "system"
    		 if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser() )
    		 {
    		     setCreatedBy(ctx.getSessionContext().getUserName());
    		 }
    		 else
    		 {
    		     setCreatedBy("system");
    		 }
    		 // At creation the last modifier is the creator, so both audit fields start equal.
    		 setLastModifiedBy(getCreatedBy());

    		 setLastModifiedTime(System.currentTimeMillis());
    		 setAttrPrioCache();

        }
        catch (Exception e)
        {
           // Any exception here is logged and swallowed, so the caller still receives an object
           // holding whatever fields were set before the failure.
           e.printStackTrace();
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * No-argument form used by the JDO runtime through jdoNewInstance and by the static class
     * registration below.
     */
    public ConfigFileJdo()
    {
	 	setAttrPrioCache();
    }

    
    /**
     * Return all ConfigFileJdos of the given version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates to the inherited generic query with this class object; excludeSubclass is
        // passed through unchanged.
        return getAll(ConfigFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return all ConfigFileJdos marked with the context's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
        // Same query narrowed to rows whose run id matches the current request's run id.
        return getAllWithRunId(ConfigFileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collector for this class.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the generic collector for this class within the context's version.
        gcJdo(ConfigFileJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * No attributes are added at this level; the map is exactly what the superclass builds.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

	/**
	 * Uses fixedPath when it is set and non-empty; otherwise falls back to the URI rule, and
	 * throws AttributeNotSetException only when that also yields nothing. Example: fixedPath unset
	 * and URI set to a non-empty string gives that URI string, then passed through purifyString
	 * with 192.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        // order of checking starts with original keys and then naming rules

        log_.debug("temporary hack");
		boolean disableAttrName = false;
		boolean disabledValuesExist = false;
		
		// check attribute fixedPath
		disableAttrName = false;
		// An unset fixedPath raises attrNotSet, which forces the fallback below.
		if (hasFixedPath())
		{
		    value = "" + getFixedPath();
		}
		else
		{
		    attrNotSet = true;
		}
		// disableAttrName is always false here, so only the unset or empty checks decide whether
		// the fallback runs.
		if ((disableAttrName && !disabledValuesExist)
		     || attrNotSet || (value == null) || value.equals("")
		)
		{
		    // in this case, fall back to the naming rule
		    log_.debug("attribute fixedPath not set");
		    // The rule returns an empty string rather than throwing when the URI is missing, so
		    // the emptiness check below turns that into the exception.
		    name = generateDisplayNameWithNamingRule0();
		    if ((name == null) || name.equals(""))
		    {
		        log_.debug("name is null or empty str.  throw AttributeNotSetException");
		        throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }
		}
		else
		{
		    name = name + value;
		}

		// Both branches pass through purifyString with the same second argument, so display names
		// from either source are treated alike.
		return purifyString(name, 192);
	}

    /**
     * Builds a name from the URI alone; returns an empty string when the URI is unset or empty,
     * leaving the caller to decide whether that is an error.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

		boolean disableAttrName = false;
		boolean disabledValuesExist = false;
		
		// check attribute URI
		disableAttrName = false;
		if (hasURI())
		{
		    value = "" + getURI();
		}
		else
		{
		    attrNotSet = true;
		}
		if ((disableAttrName && !disabledValuesExist))
		{
		    // in this case, can't use this key, fail whole rule
		    log_.debug("attribute URI is disabled and not set");
		}
		else if ((!disableAttrName || disabledValuesExist)
		             && (!attrNotSet && (value != null) && !value.equals(""))
		)
		{
		    // The URI is appended to an empty name, so the result is the URI text itself.
		    name = name + value;
		}
		else
		{
		    log_.debug("attribute URI not set or null value");
		    log_.info("unexpected error: cannot generate displayName");
		}
		return name;
	}

	/**
	 * Convenience entry that starts with an empty source-token map, so token-to-guid records from
	 * this call are not visible to the caller.
	 */
	public static ConfigFileJdo persistJdo (ConfigFile obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ConfigFile, TopologyActionContext)");

		ConfigFileJdo returnValue = null;
		returnValue = persistJdo(obj, 
		                             new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ConfigFile, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Any failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static ConfigFileJdo persistJdo(ConfigFile obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ConfigFile, Map, TopologyActionContext)");

		ConfigFileJdo returnValue = null;

		// The dependency map is scratch space for guid computation and is not used after it.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// guidMap is a list of GuidResult entries holding candidate guids for obj and any
			// objects it depends on.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			//
			// Merge objects if more than one master duplicates exist.
			//
	        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
	        {
				// Duplicate-master merging runs only when both reconciliation flags are on and
				// more than one master guid is found for obj.
				List masterGuids = getGuidMasters(obj, guidMap);

				BaseJdo durableJdo;
				// With zero or one master there is nothing to merge, so the guid list is left in
				// its computed order.
				if (masterGuids != null && masterGuids.size() > 1)
				{
					List masterJdos = new ArrayList();

					// Get the jdos corresponding to the masterGuids.
					for (int guidInd = 0; guidInd < masterGuids.size(); ++guidInd)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(guidInd);

	    			    // Records are loaded in the same order as masterGuids, so index i of
	    			    // masterJdos belongs to index i of masterGuids.
	    			    masterJdos.add(guidInd, getJdoByGuidInternal(aMasterGuid, ctx));
					} // for each masterGuid

					// Determine durableMaster.
					durableJdo = MergeUtility.determineDurableMasterJdo((ArrayList) masterJdos);
					// When no durable record is chosen, neither the guid list is reordered nor any
					// merge done.
					if (durableJdo != null) {

					// Now merge the attributes from the non-durable masterJdos into durableMasterJdo
			        // and record changes into updateMap.

			        masterJdos.remove(durableJdo);

					//
					// Make the "winner" (durable jdo) the first in the GUID list.
					//
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing then inserting at index 0 keeps a single copy of the durable guid
					// at the front. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

	        	    for (int masterInd = 0; masterInd < masterJdos.size(); masterInd++)
	        	    {
	        	        BaseJdo transientJdo = (BaseJdo) masterJdos.get(masterInd);
	        	        // Guids that had no loadable record leave null entries in masterJdos;
	        	        // those are skipped rather than merged.
	        	        if (transientJdo != null)
	        	        {
	            	        // Attributes of each non-durable master are folded into the durable
	            	        // one, with the resulting changes recorded in updateMap, not written
	            	        // directly.
	            	        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	        	        }
               	    } // merge model objects
					}
	            } // if > 1 master
	        } // reconciliation enhancements enabled

			//
			// Now correlate the GUIDs
			//
	        if (props.getTopomgrGuidAliasing() == true)
            {
                // Alias correlation runs only when guid aliasing is enabled, and before any record
                // is looked up or created.
                correlateGuids(guidMap, ctx.getVersion());
            }
		}
		catch (Throwable tex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tex);
			// Any Throwable from computing, merging or correlating becomes a MissingKeyException,
			// so the lookup and store steps below never run with a failed guidMap.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

	    // Any failure in guid computation, merging or correlation is logged and reported
	    // as a MissingKeyException, so nothing is persisted from a null or partial
	    // guidMap.
	    returnValue = persistJdo(obj /* incoming object */, 
	                             guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// NOW, synch the map into PM
		updatePersistentStore(updateMap, ctx, stknGuidMap);



		//
		// Update the GUIDs, after the call to updatePersistentStore.
		//
    	log_.debug("Updating GUIDs");
        // The guid update reads the same aliasing flag as the correlation step, so the two are
        // either both done or both skipped.
        if (props.getTopomgrGuidAliasing() == true)
        {
           	// A raw JDBC connection is taken from the Kodo persistence manager for the guid
           	// update, and it is closed in the finally block even when the update throws.
           	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
           	try
           	{
           	    updateGuids(guidMap, conn);
           	}
           	finally
           	{
                try
                {
                    // A failure to close is only logged, so it neither hides an exception from
                    // updateGuids nor fails a successful persist.
                    conn.close();
                }
                catch (Exception cex)
                {
                    log_.error("Unexpected error", cex);
                }
           	}

        }
    	log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ConfigFile, Map, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Core reconcile step: finds the record for obj, or creates one, queues every change in
	 * updateMap and records obj's guid in stknGuidMap. stknGuidMap holds a Guid under each source
	 * token, but a Set of guids under the empty-string key for objects without a token.
	 */
	public static ConfigFileJdo persistJdo(ConfigFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		BaseJdo existingJdo;
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// determine if it already exists.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// No record matched in the update map or the store, so a new one is created under the top
		// guid of guidMap.
		if (existingJdo == null)
		{
		    // doesn't exist, so construct new jdo with the master guid and populate it with the values of the ConfigFile
		    Guid masterGuid = getTopGuid(guidMap, obj);
		    // Without a top guid there is no identity to store under, so the object is rejected.
		    if (masterGuid == null)
		    {
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		        throw new MissingKeyException();
		    }

		    ConfigFileJdo jdo = new ConfigFileJdo(masterGuid, ctx);

			try
			{
				// A source token maps to exactly one guid, so a later object with the same token
				// replaces the earlier entry.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// Objects without a token accumulate in one shared Set under the empty key.
					// Example: two token-less objects with guids gA and gB leave the empty key
					// mapped to {gA, gB}.
					if (stknGuidMap.containsKey(""))
					{
						Set guids = (Set) stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else
					{
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}
			}
			catch (AttributeNotSetException anse)
			{
				// log & continue.
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}

			// add into the update map
        	updateMap.add(jdo, new JdoNewUpdate(jdo));
        	// The new record is queued before its attributes are copied, so lookups made during
        	// the copy already find it in the update map.
        	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

		    // copy values from obj-> jdo
        	try
        	{
		    // Attributes are copied with a null attrPriosFromDb, since a new record has no stored
		    // priorities.
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        	}
        	catch (GuidExistsException gex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            	throw gex;
        	}
		}
		else
		{
		    // check type
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null)
				if ((existingJdo).hasAttrPrios()){
				// Stored attribute priorities are read only from an existing record and passed
				// into the attribute update further down.
				attrPriosFromDb = (existingJdo).getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}

			try
			{
				// Same token bookkeeping as for a new record, but keyed to the existing record's
				// guid.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guids = (Set) stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					}
					else
					{
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			}
			catch (AttributeNotSetException anse)
			{
				// log & continue.
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}

			// Reporting an object again revives a soft-deleted record by queuing deleted=false.
			if (existingJdo.getDeleted())
			{
		        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// A lower number replaces the stored one. Example: request priority 3 against stored
			// priority 5 queues an update to 3, while 7 against 5 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
			    updateMap.add(existingJdo, 
			                          new JdoPrimitiveUpdate(existingJdo,		
			                                                    "priority", new Integer(ctx.getRequestContext().getPriority())
			                                )
			    );
			}
			// Exact class or subclass: the record is updated in place, and its run id is moved to
			// the current run when it differs.
			if (ConfigFileJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
		    	// existing jdo is of this class or a subclass: update it
            	try
            	{
			    	((ConfigFileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            	}
            	catch (GuidExistsException gex)
            	{
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            		throw gex;
            	}
			   	// update the run id if it changed
			   	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			   	{
		        	// The run id update is queued only in this branch, so a morphed or unrelated
		        	// record keeps its old run id here.
		        	updateMap.add(existingJdo, 
		        	                       new JdoPrimitiveUpdate(existingJdo,
		        	                                                    "runId", new Long(ctx.getRequestContext().getRunId())
		        	                                )
		        	);
			   	}
			}
			else if (existingJdo.getClass().isAssignableFrom(ConfigFileJdo.class))
			{
			    // need to morph
			    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			    ConfigFileJdo jdo;
			    // create new ConfigFileJdo, then copy the current set of attributes
			    try
			    {
			        // The morphed record reuses both the guid and the primary key of the
			        // superclass record, so it takes over the same identity.
			        jdo = new ConfigFileJdo(existingJdo.getGuid(), ctx);
			        jdo.setPk(existingJdo.getPk());
		    	} 
				catch (AttributeNotSetException ex)
				{
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        		throw new MissingKeyException();
				}

			    // copy data from first jdo -> second jdo
			    existingJdo.copyJdo(jdo, updateMap);

			    // morph the existing jdo into the new one
			    morphJdo(existingJdo, jdo, updateMap);

			    // now call update on the new one
            	try
            	{
				    // The new attributes are applied to the morphed record, not to the superclass
				    // record it replaces.
				    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            	}
            	catch (GuidExistsException gex)
            	{
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            		throw gex;
            	}

			}
			else
			{
		    	// if here, then the object exists with a different class.
		    	try
		    	{
		        	// A record of an unrelated class under the same guid is only logged; no update
		        	// is queued for obj in this case.
		        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
				                            new Object[] {existingJdo.getGuid().toString(), 
				            	                          "ConfigFileJdo", 
				            	                          existingJdo.getClass().getName()
				                                         })
		        	);
	        	}
	        	catch (AttributeNotSetException ex)
	        	{
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        	}
			}
		}

		// find it as just created or already exists!
		ConfigFileJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
        {
			// The second lookup returns the record that was queued or updated above, because
			// findJdo checks the update map first.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ConfigFileJdo) bjdo;
        }
        catch (ClassCastException cce)
        {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
	        try
	        {
	        	Guid objToReturnGuid = bjdo.getGuid();
	            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	        }
	        catch (AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
	        catch (GuidExistsException gex)
	        {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
            	throw gex;
	        }
        }
		
		// A null or wrong-class result is logged and the null is still returned to the caller.
		if (objToReturn == null || (!(objToReturn instanceof ConfigFileJdo)))
		{
		    BaseJdo test = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ConfigFileJdo"}));
		}
		return objToReturn;
    }

    /**
     * Same as the two-argument-map form, with the map argument placed last.
     */
    public static ConfigFileJdo persistJdo3(ConfigFile obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
	
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.ConfigFile, TopologyActionContext, Map");

		ConfigFileJdo returnValue = null;
		returnValue = persistJdo(obj, 
	                        stknGuidMap, ctx);


	    
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.ConfigFile, TopologyActionContext, Map");
		return returnValue;
    }
    
    
       public static BaseJdo getJdoByGuid(ConfigFile obj, TopologyActionContext ctx)
    {
        BaseJdo returnValue;

        try
        {
            // Objects with no guid, or a null guid, give null without any store lookup.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }

            returnValue = getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ane)
        {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
            returnValue = null;
        }
        return returnValue;
    }

    /**
     * Given the provided object, find whichever corresponding jdo exists - not guaranteed to be the exact one.
     */
    public static BaseJdo getJdo(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	// Computes the object's guids, then loads by the master guid only; any failure while
    	// computing or loading gives null rather than an exception.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable tex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tex);

			return null;
		}

    	// find the guid
    	Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master guid with no top guid either means obj has no identifying key at all,
        // which is an error; with a top guid present it simply means no stored record is known.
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
		}
		catch (Throwable tex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), tex);

			return null;
		}
    }
    

    /**
     * Looks a record up by guid: first among pending records in updateMap, then in the store by
     * master guid. Throws MissingKeyException when obj yields no top guid.
     */
    public static BaseJdo findJdo(ConfigFile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // first find guid
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        else
        {
        	log_.debug("Looking for object " + obj + " with GUID " + guid);
        }

        // now look for the jdo currently in the update map which has this guid...
	    Set updatedJdos = updateMap.getJdos();
	    // Scanning the update map first finds records created earlier in this same persist call,
	    // which are not in the store yet.
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
	        BaseJdo candidate = (BaseJdo) iter.next();
			try
			{
			    // Candidates whose guid is unset raise AttributeNotSetException and are skipped
			    // rather than stopping the scan.
			    if (candidate.getGuid().equals(guid))
			    {
					log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
			        return candidate;
			    }
			}
			catch (AttributeNotSetException ew)
			{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ew);
			    continue;
			}
	    }

	    // nope, try finding in PM.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // When only a top guid exists the object has never been mastered, so the store is not
        // searched.
        if (masterGuid == null)
        {
            return null;
        }
	    BaseJdo existingJdo = getJdoByGuidInternal(masterGuid, ctx);
	    return existingJdo;
    }
    
    /**
     * Tries this class's URI key first, then the superclass key rules. MissingKeyException escapes
     * only when neither level had a key. Example: no URI and no superclass key throws, while no
     * URI but a superclass key with no match returns null.
     */
    public static BaseJdo findJdo(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	    boolean missingKey = false;
	    // first look at this class, then at the superclasses
		try
		{
		    // A missing key here is remembered rather than rethrown, so the superclass still gets
		    // its chance.
		    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
		        return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
		    // remember it: have to fail if the superclasses have no key either.
		    missingKey = true;
		}
		
		try
		{
			// The superclass lookup can return a record of any class, so callers check the type of
			// the result.
			BaseJdo jdo = DataFileJdo.findJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
		        return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			// A superclass key failure alone gives null; it becomes an error only if this class
			// also lacked a key.
			if (missingKey)
			{
			    throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			else
			{
				return null;
			}
		}
		
		// Reached when both levels had keys but neither found a match.
		return null;
	}

    /**
     * Matches by this class's key among pending ConfigFileJdo records, then falls back to a
     * guid-based store lookup through getJdo.
     */
    public static BaseJdo findSpecificJdo(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try {
        	Set updatedJdos = updateMap.getJdos();
		    // The keys are built once and reused for every candidate in the scan.
		    objKeys = getJdoKeys(obj, ctx, updateMap);
		    Iterator iter = updatedJdos.iterator();
		    while (iter.hasNext())
		    {
		        BaseJdo candidate = (BaseJdo) iter.next();
		        // Only pending records of this class or a subclass are compared; other pending
		        // records are ignored.
		        if (candidate instanceof ConfigFileJdo)
		        {
					if (((ConfigFileJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap) == true)
					{
				        return candidate;
					}
		        }
		    } 
		    
		   // getJdo may throw MissingKeyException, which passes out to findJdo.
		   BaseJdo jdo = getJdo(obj, ctx, updateMap);
		   if (jdo != null)
		   {
		       return jdo;
		   }
		   
		   return null;
        }
        finally
        {
        	// The key map is cleared in finally so it is released on both the return and the
        	// exception paths.
        	if (objKeys != null)
        	{
	            objKeys.clear();
	            objKeys = null;
        	}
	    }
	}
   /**
     * For testing purposes.
     */
    public static BaseJdo findJdoTest(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // first, see whether the jdo alone has a key, something that will deterministically generate guid
	    BaseJdo ret = findSpecificJdoTest(obj, ctx, updateMap);
	    // A match on this class's key wins before the superclass rules are consulted.
	    if (ret != null)
	    {
	        return ret;
	    }
	    
	    // now look at the superclasses
		ret = DataFileJdo.findJdoTest(obj, ctx, updateMap);
		// Unlike findJdo, a MissingKeyException from either level passes straight to the caller.
		if (ret != null)
		{
	        return ret;
		}
		
		return null;
	}
	
	/**
	 * Same scan as findSpecificJdo, but it compares the object's URI directly through sameJdoTest
	 * instead of a prebuilt key map.
	 */
	public static BaseJdo findSpecificJdoTest(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
	        BaseJdo candidate = (BaseJdo) iter.next();
	        if ((candidate instanceof ConfigFile) &&
	            ((ConfigFileJdo) candidate).sameJdoTest(obj, ctx, updateMap))
	        {
		        return candidate;
	        }
	    } 
	    
	   // Falls back to the guid-based lookup exactly as findSpecificJdo does.
	   BaseJdo jdo = getJdo(obj, ctx, updateMap);
	   if (jdo != null)
	   {
	       return jdo;
	   }
	   
	   return null;
	}
	
	/**
	 * True only when objKeys holds a URI and it matches this record's latest URI, including a
	 * value still pending in updateMap. An empty key map never matches.
	 */
	public boolean sameJdo(ConfigFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
		boolean notSame = false;

		// URI
		if (!notSame)
		{
		    if (objKeys.get("URI") != null)
		    {
		        String objVal = (String) objKeys.get("URI");
		        // findLatestValue gives the pending URI from updateMap when one is queued,
		        // otherwise the value held on this record.
		        String jdoVal = (String) findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this), updateMap);
        	    if (!stringCompare(objVal, jdoVal))
        	    {
		            notSame = true;
	        	}
            }
            else
            {
                // Without a URI key there is nothing to match on, so the record is treated as
                // different.
                notSame = true;
            }
		}

		if (notSame)
		{
			return false;
		}

        return true;
    }
	
	// needed for findSpecificJdoTest -- for subtype
public boolean sameJdoTest(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		boolean notSame = false;
		// URI
		if (!notSame)
		{
			try
			{
				// When obj has no URI there is nothing to contradict, so the record counts as the
				// same.
				if (obj.hasURI())
				{
					// The incoming URI goes through the same purifyString call as getJdoKeys, so
					// both match paths compare prepared values the same way.
					String objVal = purifyString(obj.getURI(), 192);
					String jdoVal = (String) findLatestValue(this, "URI", LogicalContentJdo.jdoGetURI_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
	            	    // A new Exception is passed only so the log entry carries a stack trace of
	            	    // the mismatch.
	            	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	                    	                                            new Object[] {OBJECT_CLASS_NAME, 
                                                                                      jdoVal, 
                                                                                      objVal
	                                                                     }),
									            new Exception()
	            	);
					}
				}
			}
			catch (AttributeNotSetException ne)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ne);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "URI"}),
				                               new Exception());
				// An unreadable URI is treated as a mismatch rather than a match.
				notSame = true;
			}
		}

		if (notSame)
		{
			return false;
		}

        // Reached when the URI matched or when obj carried no URI to compare.
        return true;
	}

	/**
	 * Builds the key map used by sameJdo; it holds a URI entry only when obj has one, so an object
	 * without a URI gives an empty map and matches no pending record.
	 */
	public static Map getJdoKeys(ConfigFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasURI())
			{
			    keys.put("URI", purifyString(obj.getURI(), 192));
			}
		}
		catch (AttributeNotSetException ne)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ne);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "URI"}),
			                               new Exception());
		}
		return keys;
	}

	/**
	 * Compares by fixedPath rather than by the URI used for identity; a null on either side means
	 * not similar, even when both are null.
	 */
	public boolean similarJdo(ConfigFileJdo obj)
	{
		if (obj == null)
		{
		    return false;
		}
		
		boolean notSimilar = false;
		
		// fixedPath
		if (!notSimilar)
		{
			// Both null checks come first because equals is called on this record's value below.
			if ((LogicalContentJdo.jdoGetfixedPath_(this) == null) || (LogicalContentJdo.jdoGetfixedPath_(obj) == null))
			{
				notSimilar = true;
			}
			else if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(
		                                             LogicalContentJdo.jdoGetfixedPath_(obj)
		             )
		      )
		      {
		        notSimilar = true;
			}
		}
		
		if (notSimilar)
		{
			return false;
		}

        return true;
	}

	
	/**
	 * Adjusts the incoming object's bidi format, then hands all attribute copying to the
	 * superclass. A MissingKeyException or GuidExistsException is rethrown unchanged; any other
	 * exception becomes a MissingKeyException.
	 */
	public void updateJdoByObj(ConfigFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
					throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The model class name is added to the update map's class list on every call, before the
		// processed-object check.
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		Map attrsAndDataSourcesInDb = new HashMap();
		// The data-source id and stored priority info are resolved only when apc_ is set;
		// otherwise -99999 and an empty map stay.
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		

		// An object already in processedObjs is left as it is, so repeated visits within one
		// persist do not apply it twice.
		if (processedObjs.contains(obj))
		{
			return;
		}	

	    // determine the bidi format of the incoming object
		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A format already stored on this record takes precedence in every branch below,
			// because the branches only fill bidiFormat when it is still null.
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the incoming object's own format when the record has none.
				if (bidiFlag == 2)
				{
					endLookup = true;

					if (bidiFormat == null && obj.hasBidiFormat()) {
	            	    bidiFormat = obj.getBidiFormat();
	                }
				}
				else if (bidiFlag == 1)
				{
					// Flag 1 asks the engine to detect a format from the object when the record
					// has none.
					endLookup = true;

	                if (bidiFormat == null) {
	            	    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                }
				}
	            else if (bidiFlag == 3 || bidiFlag == 4)
	            {
	            	// Flags 3 and 4 end the lookup without filling in any format.
	            	endLookup = true;
	            	bidiTransform = false;
	            }
			}

			// With no flag or any other flag value, the request context's format is used when the
			// record has none.
			if (endLookup == false)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				// A null request format leaves bidiFormat as it was, whether stored or null.
				if (ctxBidiFormat == null)
				{
					bidiTransform = false;
				}
				else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// The incoming object is changed in place: a missing or unverified format is cleared
			// to null, so the superclass copy never sees an invalid value.
			if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
			{
				obj.setBidiFormat(null);
			}
			else
			{
				obj.setBidiFormat(bidiFormat);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");		
			// The attribute copy from obj into this record, and any recursion into dependent
			// objects, happens in the superclass with the same maps and sets.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		}	
		catch (Exception ex)
		{
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	        // The two declared exception types keep their identity so callers can tell a missing
	        // key from a guid collision.
	        if (ex instanceof MissingKeyException)
	        {
	            throw (MissingKeyException) ex;
	        }
	        else if (ex instanceof GuidExistsException)
	        {
	            throw (GuidExistsException) ex;
	        }
	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
    /**
     * The superclass copies every inherited field; this class has no fields of its own, so the
     * check below only logs a target of the wrong class.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof ConfigFileJdo))
        {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    	    return;
        }
        
        ConfigFileJdo jdo = (ConfigFileJdo) copyToJdo;
    }
    
    /**
     * No references are held at this level, so removal is left entirely to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring only clears the deleted state; no other fields are changed.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
    	undelete();
    }


    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
           return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Comparison is entirely the superclass's, since this class adds no compared attributes.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap yields a fresh result for the pair without comparing
        // again, which keeps deep comparisons from revisiting the same pair.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = 
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // this class adds no attributes of its own to compare
        try
        {
            ConfigFileJdo obj = (ConfigFileJdo) o;
        }
        catch (Exception ex)
        {
            // not a ConfigFileJdo; keep the superclass results
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
           return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same guard and delegation as compareJdo, using the superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = 
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // this class adds no attributes of its own to compare
        try
        {
            ConfigFileJdo obj = (ConfigFileJdo) o;
        }
        catch (Exception ex)
        {
            // not a ConfigFileJdo; keep the superclass results
        }

        return results;
    }

    /**
     * True when any stored ConfigFileJdo row shares this record's guid and has a version other
     * than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
    	ConfigFileJdo obj = this;
       
        PersistenceManager pm = ctx.getPersistenceManager();
        
        // JDOQL filter: guidParam is bound positionally from paramList, whose single element is
        // this record's guid.
        String filter = "guid_ == guidParam && version_ != 0";
        
        String paramDecl = "java.lang.String guidParam";
        
        List paramList = new Vector();
        paramList.add(LogicalContentJdo.jdoGetguid_(obj));
        return runQuerySingle(filter, paramDecl, paramList, ConfigFileJdo.class, pm, true) != null;
    }
    

      // create a new instance managed by the given state manager
      public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        // The new instance is bound to the given state manager and its key fields are filled from
        // the object id, so it can stand for an existing stored row.
        ConfigFileJdo jdo = new ConfigFileJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
      }

      /**
       * Same as the form above but with no object id, so no key fields are filled.
       */
      public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        ConfigFileJdo jdo = new ConfigFileJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
      }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute across the hierarchy: numbers below the inherited count go to
        // the superclass, and since this class manages no fields, any other number throws
        // IllegalArgumentException. Example: with 40 inherited fields, 39 goes up and 40 throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) 
        {
          super.jdoReplaceField(fieldNumber);
          return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
        }
      }

      /**
       * Applies the single-field replace to each number in order, so an invalid number part-way
       * leaves earlier fields already replaced.
       */
      public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
          jdoReplaceField(fieldNumbers[i]);
      }

      /**
       * Same numbering rule as jdoReplaceField, for providing values to the state manager.
       */
      public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) 
        {
          super.jdoProvideField(fieldNumber);
          return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
        }
      }

      public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
          jdoProvideField(fieldNumbers[i]);
      }

      /**
       * Same numbering rule as jdoReplaceField, for copying one field from another instance.
       */
      protected void jdoCopyField(ConfigFileJdo other, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) 
        {
          super.jdoCopyField(other, fieldNumber);
          return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
        }
      }

      /**
       * Copying is allowed only between instances managed by the same non-null state manager;
       * otherwise an exception is thrown before any field is copied.
       */
      public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ConfigFileJdo other = (ConfigFileJdo) obj;
        if (other.jdoStateManager != jdoStateManager)
          throw new IllegalArgumentException();
        if (jdoStateManager == null)
          throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; ++i)
          jdoCopyField(other, fieldNumbers[i]);
      }

      private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before default serialization, so the state manager is called before
        // the fields are written.
        jdoPreSerialize();
        out.defaultWriteObject();
      }

      private void readObject(ObjectInputStream in) throws IOException,
          ClassNotFoundException {
        in.defaultReadObject();
      }

      /**
       * This class adds 0 managed fields, so its count equals the superclass count.
       */
      protected static int jdoGetManagedFieldCount() {
        return 0 + DataFileJdo.jdoGetManagedFieldCount();
      }

      /**
       * These arrays are empty because the class declares no persistent fields; they sit above the
       * static block so they are already initialised when it registers them.
       */
      private static String[] jdoFieldNames = { };
      private static Class[] jdoFieldTypes = { };
      private static byte[] jdoFieldFlags = { };

      /**
       * Set once from the superclass's managed-field count; the field-number methods above use it
       * to split inherited numbers from this class's own.
       */
      private static int jdoInheritedFieldCount;
      static private Class jdoPersistenceCapableSuperclass;
      static private Class configFileJdoClass;
      static private Class dataFileJdoClass;

      static {
        // Reads the superclass count first, because the field-number methods depend on it.
        jdoInheritedFieldCount = DataFileJdo.jdoGetManagedFieldCount();
        if (dataFileJdoClass != null)
          jdoPersistenceCapableSuperclass = dataFileJdoClass;
        else {
          // The cached class fields hold no value at this point, so both names are resolved here
          // through classForName.
          jdoPersistenceCapableSuperclass = dataFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.DataFileJdo");
        }
        Class thisClass;
        if (configFileJdoClass != null)
          thisClass = configFileJdoClass;
        else {
          thisClass = configFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo");
        }

        // Registers this class's field metadata, its persistence-capable superclass and a
        // prototype instance with the JDO implementation helper.
        JDOImplHelper.registerClass(thisClass, jdoFieldNames, jdoFieldTypes, 
      	  jdoFieldFlags, jdoPersistenceCapableSuperclass
      	  , new ConfigFileJdo());
      }    

      /**
       * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
       * the static initializer as a linkage error.
       */
      static Class classForName(String typeName) {
        try {
      	  return Class.forName(typeName); } catch (java.lang.ClassNotFoundException e) {
      	  throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
      }
    
    
    
    /**
     * Fixed so serialized instances stay compatible as long as this value stays the same.
     */
    private static final long serialVersionUID = -7248454111414335136L;

}
