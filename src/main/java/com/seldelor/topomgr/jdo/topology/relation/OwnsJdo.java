/*
 * Stores Owns relationship objects as JDO instances, and finds, matches, compares and updates
 * them. persistJdo computes guid results with the naming utility, may merge several master guids
 * into one durable instance, and then looks for an existing instance, first in the pending
 * JdoUpdateMap and then in the database. It queues a new, updated or morphed instance in that map,
 * and updatePersistentStore writes it out. The map is shared across one call, so later lookups see
 * jdos queued earlier. stknGuidMap records the guid chosen for each source token.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * JDO persistence-capable class whose persistent state all lives in RelationshipJdo; the
 * enhancement hooks at the end register no fields of this class.
 */
public class OwnsJdo extends RelationshipJdo implements Owns, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(OwnsJdo.class);
	/**
	 * Same string that getClassName returns; it is used as the class name in log messages and in
	 * updateMap.getClassNames().
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Owns";
	
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.relation.Owns";
	}
	
	/**
	 * Constructor.
	 * 
	 * @param guid Guid, if null a new guid will be constructed.
	 * @param ctx, for version, run id, does getVersion() to get version number.
	 */
   public OwnsJdo(Guid guid, TopologyActionContext ctx)
   {
	   try
	   {
		   if (guid == null)
		   {
			   // A fresh guid is built from a new unique id only when the caller supplies none.
			   setGuid(constructGuid(IdGenerator.generateUniqueId()));
		   }
		   else
		   {
			   setGuid(guid);
		   }
		   // The primary key combines the guid with the context version, so the same guid under
		   // another version gets a different pk.
		   setPk(constructPk(getGuid(), ctx.getVersion()));
		   setVersion(ctx.getVersion());
		   setRunId(ctx.getRequestContext().getRunId());
		   setPriority(ctx.getRequestContext().getPriority());
		   setDeleted(false);
		   // Only a session that reports a regular user is recorded by name; a missing session or
		   // a non-regular one is recorded as "system".
		   if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
		   {
			   setCreatedBy(ctx.getSessionContext().getUserName());
		   }
		   else
		   {
			   setCreatedBy("system");	   
		   }
		   // A new instance starts with its last modifier equal to its creator, timestamped with
		   // the current wall-clock time.
		   setLastModifiedBy(getCreatedBy());
		   setLastModifiedTime(System.currentTimeMillis());
		    setAttrPrioCache();
	   }
	   catch (Exception e)
	   {
		   e.printStackTrace();
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
	   }
   } //end Constructor
   
   
   /**
    * No-arg constructor.
    */
   public OwnsJdo()
   {
	    setAttrPrioCache();
   }
   
   /**
    * Delegates to the generic lookup with this class and the context version; excludeSubclass is
    * passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
		final PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(OwnsJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
   
	/**
	 * Gets all instances with matching run ID for version
	 * and class.
	 */
   public static Collection getAllWithRunId(TopologyActionContext ctx, 
				boolean excludeSubclass)
   {
		final PersistenceManager pm = ctx.getPersistenceManager();
		// The run id comes from the request context, so only instances written by the current run
		// are returned.
		return getAllWithRunId(OwnsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
   }
   
   /**
    * garbage collection method.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
	   // Delegates garbage collection for this class at the context version to the inherited
	   // routine.
	   gcJdo(OwnsJdo.class, ctx.getVersion(), ctx);
   }
   /**
    * Get all attributes for this object.
    *
    * @return a <code>Map</code> of all of the attributes to attribute values.
    */
   public Map getAllAttributes()
   {
	  // Adds no attributes of its own, because the class declares no persistent fields beyond
	  // RelationshipJdo.
	  final Map m = super.getAllAttributes();
      return m;
   }
   /**
    * Generates the display name from the type, falling back to naming rule 0.
    *
    * @return DisplayName
    * @throws AttributeNotSetException
    */

   public String generateDisplayName() throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;

      //check default naming
      //attribute "type".
	  log_.debug("temporary hack");
// Always false here, so only the type state decides whether the fallback runs.
disabled = false;
	  if (hasType())
	  {                                                     
		 str = "" + getType();                             
	  }                                                    
	  else                                                 
	  {                                                    
		 attrNotSet = true;                                
	  }                                                    
	  if ((attrNotSet || (str == null) || str.equals("")) || disabled)
	  {                                            
         log_.debug("attribute type not set");
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals(""))
         {
            // using naming rule 0 did not fully generate the displayName
            // throw AttributeNotSetException because displayName is null or empty str
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
	  }                                                    
	  else                                                 
	  {                                                    
		 // name is empty at this point, so the result is just the type string.
		 name = name + str;                                
	  }                                                    
	  
      //192 is the max number of characters for DisplayName
      return purifyString(name, 192);
   }
   
   /**
    * Called by generateDisplayName() to generate the DisplayName using Naming Rule 0.
    * 
    * @return
    * @throws AttributeNotSetException
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
   
      //attribute "type".
      disabled = false;
	  if (hasType())
	  {                                                     
		 str = "" + getType();                             
	  }                                                    
	  else                                                 
	  {                                                    
		 attrNotSet = true;                                
	  }                                                    
	  // With disabled false for type, only the second branch can skip it: an unset, null or empty
	  // type logs an info message and leaves name empty.
	  if (disabled && !disabledExist)
      {
          log_.debug("attribute type is disabled and not set");
      }
      else if ((disabled && disabledExist) || (attrNotSet || (str == null) || str.equals("")))
      {
          log_.debug("attribute type not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
          name = name + str;
      }
	  
	  
      //attribute "source", disabled for naming.
      disabled = true;
	  if (hasSource())
	  {                                                     
		 str = "" + getSource().getGuid();                             
	  }                                                    
	  else                                                 
	  {                                                    
		 attrNotSet = true;                                
	  }                                                    
	  // disabled is true and disabledExist false, so this first branch is always taken and the
	  // source guid is never appended.
	  if (disabled && !disabledExist)
      {
          log_.debug("attribute source is disabled and not set");
      }
      else if ((disabled && disabledExist) || (attrNotSet || (str == null) || str.equals("")))
      {
          log_.debug("attribute source not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
          name = name + ":" + str;
      }
	  
	  
      //attribute "target", disabled for naming.
      disabled = true;
	  if (hasTarget())
	  {                                                     
		 str = "" + getTarget().getGuid();                             
	  }                                                    
	  else                                                 
	  {                                                    
		 attrNotSet = true;                                
	  }                                                    
	  // Same as for source: the target guid is read but never appended.
	  if (disabled && !disabledExist)
      {
          log_.debug("attribute target is disabled and not set");
      }
      else if ((disabled && disabledExist) || (attrNotSet || (str == null) || str.equals("")))
      {
          log_.debug("attribute target not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
          name = name + ":" + str;
      }
	  
      return name;
   }

   
	// persist methods	
	public static OwnsJdo persistJdo(Owns obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException
	{
		// Starts with a fresh source-token map, so the caller never sees the token-to-guid
		// entries.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Owns, TopologyActionContext)");
		OwnsJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Owns, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Persists obj, recording its guid in stknGuidMap under its source token.
	 * 
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @return @throws
	 *         AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static OwnsJdo persistJdo(Owns obj,
			Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException
	{
		// Top-level persist: guid computation, optional merging and aliasing, persistence into the
		// update map, a flush, and then a guid update over JDBC.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Owns, Map, TopologyActionContext)");
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13); // Map<Object, String[]>

		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// dependencyMap is a local scratch map that is filled by computeGuidResults and
			// dropped afterwards.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
			// Merging runs only when both reconciliation flags in props are on.
			if (props.getReconciliationEnhancementsEnabled() &&
					props.getReconciliationMergeEnabled())
			{
				// If merging enabled and one or more GUIDs should be merged
				List masterGuids = getGuidMasters(obj, guidMap);

				// If more than one GUID is present in the guid results
				// then the master GUIDs need to be determined...and merged!
				if (masterGuids != null && masterGuids.size() > 1)
				{
					// Loads the instance for each master guid at the same index, so masterJdos
					// lines up with masterGuids and may hold nulls for guids with no stored
					// instance.
					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					//After identifying all the jdos
					//determine which is 'durable' and then call MergeUtility.mergeCIs
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// If no durable instance can be chosen, nothing is merged and the guid list is
					// left as computed.
					if (durableJdo != null) {

					// Make sure we remove it from the list of masters so we don't try
					// to merge it with the "durable" master!
					masterJdos.remove(durableJdo);
					// Set all invalid GUIDs to point to the durable master CI
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable guid to the front of this object's guid list. For example,
					// [g1, g2, g3] with g2 durable becomes [g2, g1, g3], so later top-guid lookups
					// resolve to g2.
					guids.remove(durableGuid);
					guids.add(0, durableGuid); // Set the durable one as the 1st element
					// Iterate through the other master CIs
					for (int i = 0; i < masterJdos.size(); i++)
					{
						// The remaining masters are merged into the durable one; the merges are
						// queued in updateMap rather than written now.
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo == null)
						{
							continue;
						}
						// Merge one of the other master CIs into the durable master
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}

			// Guid aliasing is correlated before persisting, and updateGuids below writes the
			// aliases after the flush.
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable t)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Starts with an empty processed set; the same updateMap carries any merge updates queued
		// above.
		OwnsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
				stknGuidMap);
		// Writes every queued update, so this must run after the whole object graph has been
		// processed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// Takes a JDBC connection from the persistence manager and closes it in the finally
			// block even if updateGuids fails; a failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch (Exception ex)
				{
				   log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Owns, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Creates or updates the jdo for obj, morphing an existing superclass jdo
	 * into this class when needed.
	 * 
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @return @throws
	 *         AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static OwnsJdo persistJdo(Owns obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
	{

		String attrPriosFromDb = null;

		// The returned audit log is not kept.
		ctx.getAuditLog();
		PersistenceManager pm = ctx.getPersistenceManager();

		BaseJdo		existingJdo = null;

		// find a jdo before you create it and save it
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// A new instance takes the top guid; with no top guid at all obj cannot be keyed, so
			// MissingKeyException is thrown.
			final Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			OwnsJdo jdo = new OwnsJdo(masterGuid, ctx);

			try
			{
				// A source token maps straight to the guid. Objects without one are collected in a
				// Set under the empty-string key, so several untokened objects in one call all
				// keep their guids.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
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
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			// The new instance is queued before updateJdoByObj runs, so nested lookups during the
			// update already find it in the map.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try
			{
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
			// A no-op entry registers the existing instance in the update map, so later lookups by
			// guid find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// get the attribute prios here
			if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
			{
				// Stored attribute priorities are passed to updateJdoByObj; they stay null for a
				// new instance.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}	
			
			// A source token acts as a pseudo GUID for this object.
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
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
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			// set deleted=false for a CI as long as it is sent again
			if (existingJdo.getDeleted() == true)
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted",
						new Boolean(false)));
			}
			// Priority is only ever replaced by a numerically smaller value. For example, stored 5
			// and request 3 queue 3, while request 7 changes nothing.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
			   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
								 "priority",
								 new Integer(ctx.getRequestContext().
								 getPriority())));			
			}
			// The existing instance is this class or a subclass, so it is updated in place.
			if (OwnsJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// If fields are different...then modify
				try
				{
					((OwnsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException gex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
					throw gex;
				}

				// Records the current run id when it differs, which makes getAllWithRunId find the
				// instance for this run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId",
									new Long(ctx.getRequestContext().getRunId())));
				}
			}
			// The object exists with a superclass: create a jdo of this class
			// with the same guid and pk, and morph the existing one into it.
			else if (existingJdo.getClass().isAssignableFrom(OwnsJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); 

				OwnsJdo jdo = null;
				try
				{
					jdo = new OwnsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException e)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo,updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException gex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
					throw gex;
				}
			}
			else
			{
				// The existing instance belongs to an unrelated class; the conflict is only
				// logged, and the second lookup below then hits the cast failure.
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "OwnsJdo", existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException e)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}
		
		OwnsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// The second lookup returns whichever instance is now registered under the top guid in
			// the update map.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (OwnsJdo) bjdo;
		}
		catch (ClassCastException cce)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try
			{
				bjdo.getGuid();
				// When the found instance is not of this class, the conflict is reported as
				// GuidExistsException carrying the existing instance's guid.
				throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException e)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			catch (GuidExistsException e1)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e1);
				throw e1;
			}
			
		}
		
		// A null result triggers the logging lookup so each attribute mismatch appears in the
		// error log, and the caller gets null.
		if (objToReturn == null || !(objToReturn instanceof OwnsJdo))
		{
			findJdoTest(obj, ctx, updateMap); // Repeat the lookup, logging each mismatch
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OwnsJdo"}));
		}		
		return objToReturn;
	}
	
	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
	 */
	public static OwnsJdo persistJdo3(Owns obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Owns, TopologyActionContext, Map");
		OwnsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Owns, TopologyActionContext, Map");
		return returnValue;
	}

	
	

	/**
	 *
	 * @param obj input object to lookup in database
	 * @returns corresponding jdo object if found, null otherwise
	 */
	public static BaseJdo getJdoByGuid(Owns obj, TopologyActionContext ctx)
	{
		try
		{
			// An object without a guid returns null without touching the store.
			if (!obj.hasGuid() || (obj.getGuid() == null))
			{
				return null;
			}
			else
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	
	
	/**
	 *
	 * @param obj input object to lookup in database
	 * @param ctx ActionContext that includes EntityManager, RequestContext, AuditLog, Version, SessionContext and Options.
	 * @returns corresponding jdo object if found, null otherwise
	 */
	public static BaseJdo getJdo(Owns obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13); // Map<Object, String[]>
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable t)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}

		// Need master GUID to return jdo, if null, see if "top" guid exists and throw MissingKeyException
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			final Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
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
		catch (Throwable t)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			return null;
		}
	}


	/**
	 * Update-map hits win over the database, so an instance queued earlier in this call is found
	 * even before it is stored.
	 */
	public static BaseJdo findJdo(Owns obj, List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	{
		final Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		final Set updatedJdos = updateMap.getJdos();
		// look in the update map first
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			final BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// An entry whose guid is unset is logged and skipped rather than ending the
				// search.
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

		// Lookup by Master GUID
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master guid means nothing stored to find, so null is returned here instead of an
		// exception.
		if (masterGuid == null)
		{
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	/**
	 *
	 * @param obj input object to lookup in database
	 * @param ctx ActionContext that includes EntityManager, RequestContext, AuditLog, Version, SessionContext and Options.
	 * @returns corresponding jdo object if found, null otherwise
	 */

	
	public static BaseJdo findJdo(Owns obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// look up this class first, then the superclass;
		// signal MissingKeyException only if both lookups miss a key
		boolean missingKey = false;
		try
		{
			final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mex)
		{
			missingKey = true;
		}
		try
		{
			// Falls back to the superclass lookup when this class finds nothing or cannot be
			// keyed.
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}

		catch (MissingKeyException mex)
		{
			if (missingKey)
			{
				// Both lookups lacked a key; the exception carries this model class name.
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			else
			{
				// Only the superclass lacked a key, so the object is treated as not found.
				return null;
			}
		}

	}

	
	
	/**
	 *
	 * @param obj input object to lookup in database
	 * @param ctx ActionContext that includes EntityManager, RequestContext, AuditLog, Version, SessionContext and Options.
	 * @returns corresponding jdo object if found, null otherwise
	 */
	public static BaseJdo findSpecificJdo(Owns obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			// update map
			final Set updatedJdos = updateMap.getJdos();
			// Keys are built from obj once and reused for every candidate; the finally block
			// clears them on every exit path.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
			{
				final BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof OwnsJdo)
				{
					if (((OwnsJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}
			// get from db
			final BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Same order as findJdo, but it uses the logging comparison and lets MissingKeyException pass
	 * through.
	 */
	public static BaseJdo findJdoTest(Owns obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(Owns obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	{
		final Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			final BaseJdo j = (BaseJdo)iter.next();
			// Candidates are checked with sameJdoTest, which logs every attribute that differs.
			if (j instanceof Owns && ((OwnsJdo)j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}
		final BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return null;
	}
	/**
	 * Current obj keys to check, versus my JDO's values. Returns true if same.
	 *
	 * @param obj
	 * @param objKeys
	 * @return true if the keys match this jdo
	 */
	public boolean sameJdo(Owns obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		//if statement here use the latest object to do the check

		if (!notSame)
		{

			//attribute type
			if (objKeys.get("type") != null)
			{
				final String objVal = (String)objKeys.get("type");
				// findLatestValue is given the stored field value as its fallback, so a value
				// still queued in updateMap can take its place.
				final String jdoVal = (String)findLatestValue(this, "type",
						RelationshipJdo.jdoGettype_(this), updateMap);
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
		//attribute target
		if (!notSame)
		{

			if (objKeys.get("target") != null)
			{
				final Guid objVal = (Guid)objKeys.get("target");
				Guid defaultVal = null;
				try
				{
					// An unset target leaves the fallback null, so any target key then differs.
					defaultVal = getTarget()
							.getGuid();

				}
				catch (AttributeNotSetException ex)
				{
					// keep null default
				}
				final Guid jdoVal = (Guid)findLatestValue(this,
						"target",
						defaultVal,
						updateMap);     
				if (!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				    notSame = true;
			}
		}
		//attribute source
		if (!notSame)
		{

			if (objKeys.get("source") != null)
			{
				final Guid objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource()
							.getGuid();

				}
				catch (AttributeNotSetException ex)
				{
					// keep null default
				}
				final Guid jdoVal = (Guid)findLatestValue(this,
						"source",
						defaultVal,
						updateMap);   
				if (!objVal.equals(jdoVal))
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
		return false;
	}

	/**
	 * Compares obj with this jdo like sameJdo, logging each mismatch.
	 *
	 * @param obj
	 * @return true if same
	 */
	public boolean sameJdoTest(Owns obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		boolean notSame = false;
		if (!notSame)
		{											
			try
			{
				if (obj.hasType())														                                                
				{                                                               
					// The incoming type is trimmed to 192 characters, as in getJdoKeys, so a long
					// type still matches its stored form.
					String objVal = purifyString(obj.getType(), 192);                                                                    
					String jdoVal = (String)findLatestValue(this, "type", 
							RelationshipJdo.jdoGettype_(this), updateMap);		   

					if (!stringCompare(objVal, jdoVal))                                 
					{   
						notSame = true;                                             
		                // The new Exception adds a stack trace to the mismatch log; nothing is
		                // thrown.
		                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}                                                              
				}                                                                   
			}
			catch (AttributeNotSetException ex)                                                            
			{                                                               
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                                   
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());	   
				// An unreadable attribute on obj counts as a mismatch.
				notSame = true;                                                 
			}                                                                   

		}
		try
		{
			 if (!notSame && obj.hasTarget())														                                                
			 {                                                               
			  	  Guid objVal = obj.getTarget().getGuid();
				  Guid defaultVal = null;	
				  try
				  {
					  defaultVal = getTarget().getGuid();	   
				  }
				  catch (AttributeNotSetException ex)
				  {	  
					  // Nothing
				  }                                                               
				  Guid jdoVal = (Guid)findLatestValue(this, "target", 
						defaultVal, updateMap);                    

				 if (!objVal.equals(jdoVal))                                 
				 {                                                            
					notSame = true;                                              
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());					
				 }                                                               
			 }                                                                
		}
		catch (AttributeNotSetException ex)                                                             
		{                                                                
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                                          
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",	
					 new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());      
            notSame = true;                                                  
		}    
		try
		{
			 if (!notSame && obj.hasSource())														                                                
			 {                                                               
				  Guid objVal = obj.getSource().getGuid();
				  Guid defaultVal = null;                                                   
				  try
				  {
					  defaultVal = getSource().getGuid();	   
				  }
				  catch (AttributeNotSetException ex)
				  {	  
					  // Nothing
				  }                                                               
				  Guid jdoVal = (Guid)findLatestValue(this, "source", 
					defaultVal, updateMap);                    

				 if (!objVal.equals(jdoVal))                                 
				 {                                                            
					notSame = true;                                              
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());					
				 }                                                               
			 }                                                                
		}
		catch (AttributeNotSetException ex)                                                             
		{                                                                
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                         
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",	
			 		    new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());     
            notSame = true;                                                  
		}    
		if (!notSame)
		{
			return true;
		}
		return false;
	}
	/**
	 * Builds the lookup keys from obj: type trimmed to 192 characters, and target and source as
	 * guids. An attribute that is unset or fails to read is left out, which later makes sameJdo
	 * report no match.
	 */
	public static Map getJdoKeys(Owns obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		final Map keys = new HashMap(13); // Map<Object, String[]>
		//attribute type 
      
		try
		{
			if (obj.hasType())
			{
				keys.put("type", purifyString(obj.getType(),
						192));
			}
		}
		catch (AttributeNotSetException ex1)
		{    
                   
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
                   
		}                                               
       
		//attribute target 
      
		try
		{
			if (obj.hasTarget())
			{
				keys.put("target", obj.getTarget()
						.getGuid());			
			}
		}
		catch (AttributeNotSetException ex1)
		{    
                   
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());
                   
		}     
       
		//attribute source 
      
		try
		{
			if (obj.hasSource())
			{
				keys.put("source", obj.getSource()
						.getGuid());			
			}
		}
		catch (AttributeNotSetException ex1)
		{    
                   
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            		new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());
                   
		}     
       
		return keys;
	}

	/**
	 * Is this object similar?  Not the same, just similar.
	 */
	public boolean similarJdo(OwnsJdo obj)
	{
		// Requires type, target and source to be non-null on both instances and equal. Missing
		// fields or a failed guid read count as not similar, and a null argument gives false.
		if (obj == null)
		{
			return false;
		}

            boolean notSimilar = false;

		if (!notSimilar)
		{
			// Reads the raw type field through the JDO accessor, so no pending updates are
			// considered.
			if (jdoGettype_(this) == null ||
					jdoGettype_(obj) == null)
			{
				notSimilar = true;
			}
			else
			{
			if (!jdoGettype_(this)
			   .equals(jdoGettype_(obj)))
				{    
					notSimilar = true;       
			}                                
		}
		}

		// GUID check for target
		if (!notSimilar)
		{
			try
			{
				if (jdoGettarget_(this) == null ||
						jdoGettarget_(obj) == null)
				{
					notSimilar = true;
				}
				else
				{
					// Targets are compared by guid, so two distinct target instances with one guid
					// count as equal.
					if (!this.getTarget().getGuid()
							.equals(obj.getTarget().getGuid()))
					{
						notSimilar = true;
					}
				}
			}
			catch (AttributeNotSetException e)
			{
				notSimilar = true;
			}
		}
               
		// GUID check for source
		if (!notSimilar)
		{
			try
			{
				if (jdoGetsource_(this) == null ||
						jdoGetsource_(obj) == null)
				{
					notSimilar = true;
				}
				else
				{
					if (!this.getSource().getGuid()
							.equals(obj.getSource().getGuid()))
					{
						notSimilar = true;
					}
				}
			}
			catch (AttributeNotSetException e)
			{
				notSimilar = true;
			}
		}		          

		if (!notSimilar)
		{
			return true;
		}

		return false;
       
	} // end of similar
	
	
	

	/**
	 * Updates this jdo from obj, resolving its BiDi format first.
	 */
	public void updateJdoByObj(Owns obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();
		
		ArrayList classNames = updateMap.getClassNames();

		// Records this model class name in the update map's class list on every call, before the
		// processed-object check.
		classNames.add(OBJECT_CLASS_NAME);

		//get local variables from ctx
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId;
		// Stays -99999 when apc_ is null; otherwise it comes from the context mss guid.
		incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap<String, Integer>(); 
		if (apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already processed in this pass returns at once, which stops recursion through
		// related objects.
		if (processedObjs.contains(obj))
		{
			return;
		}
		try
		{
			            String bidiFormat = null;
			        	boolean endLookup = false;
			        	boolean bidiTransform = true;
			        	// The instance's stored format is preferred over any incoming format when
			        	// present.
			        	if (hasBidiFormat())
			            {
			                bidiFormat = getBidiFormat();
			            }
			        	if (obj.hasBidiFlag())
			        	{
			        	    int bidiFlag = obj.getBidiFlag();
			        	    // Flag 2 stops the lookup and falls back to obj's own format when the
			        	    // instance has none.
			        	    if (bidiFlag == 2)
			        	    {
			        	        endLookup = true;
			        	        if (bidiFormat == null && obj.hasBidiFormat())
			        	        {
			        	            bidiFormat = obj.getBidiFormat();
			        	        }
			        	    }
			        	    else if (bidiFlag == 1)
			        	    {
			        	        endLookup = true;
			        	        if (bidiFormat == null)
			        	        {
			        	            // Flag 1 stops the lookup and auto-detects a format from obj
			        	            // when the instance has none.
			        	            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			        	        }
			        	    }
			        	    else if (bidiFlag == 3 ||
			        	    		bidiFlag == 4)
			        	    {
			        	        // Flags 3 and 4 stop the lookup and turn off transformation, but
			        	        // the instance's stored format, if any, is still verified and kept
			        	        // below.
			        	        endLookup = true;
			        	        bidiTransform = false;
			        	    }
			        	}
			        	
			        	//if no BiDi-format has been specified on individual obj/jdo, or
			        	//if the obj-jdo has specified to use requestcontext-format instead
			        	//     --> check if ctx has BiDi format to use instead
			        	if (!endLookup) // bidiFormat == null
			        	{
			        	    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			        	    if (ctxBidiFormat == null)
			        	    {
			        	        bidiTransform = false;
			        	    }
			        	    else if (bidiFormat == null)
			        	    {
			        	        bidiFormat = ctxBidiFormat;
			        	    }
			        	}
			        	
			        	//if format has been specified and value is ok, set it
			        	//on the object, otherwise clear it
			        	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			            {
			        		obj.setBidiFormat(bidiFormat);
			        	}
			            else
			            {
			                obj.setBidiFormat(null);
			            }
			        	
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);
			return;
		}
		catch (Exception e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException)
			{
				throw (MissingKeyException)e;
			}
			else if (e instanceof GuidExistsException)
			{
				throw (GuidExistsException)e;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}


	/**
	 * The class has no fields of its own to copy, so after the superclass copy it only checks the
	 * target type; a wrong type is logged, not thrown.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo,updateMap);
		if (!(copyToJdo instanceof OwnsJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OwnsJdo jdo = (OwnsJdo)copyToJdo;
	}


	/**
	 * Reference removal and deletion are handled entirely by RelationshipJdo.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * @throws
	 * AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		
		super.removeJdoRefs(ctx, removedGuidSet);
	
	}


	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * @throws
	 * AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		
		super.deleteJdoRefs(ctx, removedGuidSet);
	
	}

	/**
	 * Undeletes this object.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		    undelete();
	}

	/**
	 * Compares objects.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttrs, boolean deepCompare)
	{
		// A fresh map of pairs already compared is used for each top-level comparison.
		return compareJdo(o, compareDynamicAttrs, deepCompare, new TwoDimensionalMap());
	}

	/**
	 * Compares objects
	 *
	 * @param o
	 *            GenericObject to compare
	 * @param refMap
	 *            references already compared
	 * @param compareDynamicAttrs
	 *            boolean true if dynamic attrs have to be compared.
	 * @return the compare results
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttrs, boolean deepCompare, TwoDimensionalMap refMap)
	{
		// A pair already in refMap yields an empty result, which stops cycles in deep comparisons.
		if (refMap.get(this, o) != null)
		{
			return(new ObjectCompareResults(this, o));
		}
		final ObjectCompareResults results = super.compareJdo(o, compareDynamicAttrs, deepCompare,
				refMap);

		OwnsJdo obj;

		// The superclass results are returned whether or not o is of this class, since no fields
		// of this class are compared.
		try
		{
			obj = (OwnsJdo)o;
		}
		catch (Exception e)
		{
			return(results);
		}
		
		return(results);
	}// end of compareJdo
	
	/**
	 * Compares objects for merging.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareDynamicAttrs, boolean deepCompare )
	{
		// Same as compareJdo, but it uses the superclass's merge comparison.
		return compareJdoForMerge(o, compareDynamicAttrs, deepCompare, new TwoDimensionalMap());
	}

	/**
	 * Compares objects for merging.
	 *
	 * @param o
	 *            GenericObject to compare
	 * @param refMap
	 *            references already compared
	 * @param compareDynamicAttrs
	 *            boolean true if dynamic attrs have to be compared.
	 * @return the compare results
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareDynamicAttrs, boolean deepCompare, TwoDimensionalMap refMap)
	{
		// Short-circuits repeated pairs the same way as compareJdo.
		if (refMap.get(this, o) != null)
		{
			return(new ObjectCompareResults(this, o));
		}
		final ObjectCompareResults results = super.compareJdoForMerge(o, compareDynamicAttrs, deepCompare,
				refMap);

		OwnsJdo obj;

		try
		{
			obj = (OwnsJdo)o;
		}
		catch (Exception e)
		{
			return(results);
		}
		
		return(results);
	}// end of compareJdoForMerge
	
	
    /**
     * A Versioned JDO Exists?
     * 
     * @param ctx
     *            - context whose persistence manager is queried.
     * @return true if one exists
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        final String filter = "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid is read directly from the field, so the value stored in this instance is used.
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        // The last argument to runQuerySingle is passed as true.
        return runQuerySingle(filter, paramDecl, paramList, OwnsJdo.class, ctx.getPersistenceManager(), true) != null;
    }

	private static final long serialVersionUID = -2326008602814325062L;
	/**
	 * Number of managed fields declared by superclasses; field indices below it belong to
	 * RelationshipJdo.
	 */
	private static int jdoInheritedFieldCount;
	private static java.lang.String[] jdoFieldNames;

	private static java.lang.Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static java.lang.Class jdoPersistenceCapableSuperclass;

	private static java.lang.Class ownsJdoClass;

	private static java.lang.Class relationshipJdoClass;

	static {
		// The inherited count must be set before registration, since every field index is offset
		// by it.
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.relationshipJdoClass != null ? com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.relationshipJdoClass : (com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		// Empty name, type and flag arrays register this class with no persistent fields of its
		// own.
		jdoFieldNames = new String[0];
		jdoFieldTypes = new Class[0];
		jdoFieldFlags = new byte[0];
		// Registers the class with JDOImplHelper, supplying a no-arg instance for the JDO runtime
		// to create new instances from.
		JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.ownsJdoClass != null ? com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.ownsJdoClass : (com.seldelor.topomgr.jdo.topology.relation.OwnsJdo.ownsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.OwnsJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OwnsJdo());
	}
	
	/**
	 * A missing class becomes NoClassDefFoundError, so a failure inside the static block stops
	 * class initialization.
	 */
	static Class classForName(String name)
    {
	try
	    {
		return Class.forName(name);
	    }
	catch (ClassNotFoundException e)
	    {
		throw new NoClassDefFoundError(e.getMessage());
	    }
    }

	/**
	 * Runtime factory hook: a new instance is tied to the given state manager, and its key fields
	 * are filled from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
	OwnsJdo result = new OwnsJdo();
	// Per the JDO standard, 1 is LOAD_REQUIRED, so field access goes through the state manager.
	result.jdoFlags = 1;
	result.jdoStateManager = sm;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
    }

	public PersistenceCapable jdoNewInstance(StateManager sm)
    {
	OwnsJdo result = new OwnsJdo();
	result.jdoFlags = 1;
	result.jdoStateManager = sm;
	return result;
    }

	

	/**
	 * Adds zero to the superclass count, as this class has no managed fields.
	 */
	protected static int jdoGetManagedFieldCount()
    {
	return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

	public void jdoReplaceField(int index)
    {
	// Shifts the index by the inherited count. A negative result goes back up to the superclass
	// with the original index; anything else names no field here and throws. With 10 inherited
	// fields, index 9 goes to the superclass and index 10 throws.
	if ((index -= jdoInheritedFieldCount) < 0)
	    super.jdoReplaceField(index + jdoInheritedFieldCount);
	else
	    throw new IllegalArgumentException();
    }

	public void jdoReplaceFields(int[] indices)
    {
	// Each index goes through jdoReplaceField, so one bad index throws partway through the array.
	for (int i = 0; i < indices.length; i ++)
	    jdoReplaceField(indices[i]);
    }

	public void jdoProvideField(int index)
    {
	// Same index routing as jdoReplaceField.
	if ((index -= jdoInheritedFieldCount) < 0)
	    super.jdoProvideField(index + jdoInheritedFieldCount);
	else
	    throw new IllegalArgumentException();
    }

	public void jdoProvideFields(int[] indices)
    {
	for (int i = 0; i < indices.length; i ++)
	    jdoProvideField(indices[i]);
    }


	protected void jdoCopyField (OwnsJdo fromObject, int index)
    {
	// Same routing, with the source instance passed through to the superclass.
	if ((index -= jdoInheritedFieldCount) < 0)
	    super.jdoCopyField (fromObject, index + jdoInheritedFieldCount);
	else
	    throw new IllegalArgumentException();
    }

	public void jdoCopyFields (Object fromObject, int[] indices)
    {
	OwnsJdo fromObj = (OwnsJdo) fromObject;
	// Both instances must share one non-null state manager before any field is copied; a different
	// class makes the cast throw ClassCastException.
	if (this.jdoStateManager != fromObj.jdoStateManager) throw new IllegalArgumentException();
	if (this.jdoStateManager == null) throw new IllegalStateException();
	for (int i = 0; i < indices.length; i ++)
	    jdoCopyField (fromObj, indices[i]);
    }


	private void writeObject(ObjectOutputStream out)
                                       throws IOException {
// jdoPreSerialize runs before default serialization so the state manager can prepare the fields to
// be written.
jdoPreSerialize();
        out.defaultWriteObject();
    }

	private void readObject(ObjectInputStream in)
                                      throws IOException, ClassNotFoundException 
	{
        // Reading back uses plain default deserialization, with no state manager attached.
        in.defaultReadObject();
    }
}
