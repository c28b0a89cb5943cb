package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ConnectedTo;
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
 * The Relation_ConnectedTo_ object.
 *
 *@see  BaseJdo
 */
public class ConnectedToJdo extends RelationshipJdo implements ConnectedTo, PersistenceCapable 
{
   private static final long serialVersionUID = -3978932596639133798L;

   private static Logger log_ = LogFactory.getLogger(ConnectedToJdo.class);

   /* static variable of object class name */
   static final String OBJECT_CLASS_NAME
      = "com.seldelor.platform.model.topology.relation.ConnectedTo";

   /**
    * method to return object class name.
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }

   /**
    * Constructor.
    *
    * @param guid initial value for guid attribute.
    *
    */
   public ConnectedToJdo(Guid guid, TopologyActionContext ctx)
   {
      super();

      try
      {
         // A null guid gets a freshly generated unique id. The pk is built from that guid and the
         // context version, so the same guid in different versions gives different pks.
         if (guid == null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }
         else
         {
            setGuid(guid);
         }
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // With no session, or a session that is not a regular user, the creator is recorded as
         // "system".
         if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser())
         {
            setCreatedBy("system");
         }
         else
         {
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         // The last-modified fields start as copies of the creation values.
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
    * Default constructor.
    */
   public ConnectedToJdo()
   {
      // The no-arg constructor sets only the priority cache. The JDO runtime creates instances
      // through this constructor and then fills the fields itself.
      setAttrPrioCache();
   }

   public static Collection getAll(TopologyActionContext ctx, boolean excludeDeleted)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // The class literal restricts the query to this relationship type, in the context's version.
      return RelationshipJdo.getAll(ConnectedToJdo.class, ctx.getVersion(),
         excludeDeleted, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeDeleted)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // As getAll, further limited to the run id of the current request.
      return RelationshipJdo.getAllWithRunId(ConnectedToJdo.class,
         ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeDeleted,
         pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      RelationshipJdo.gcJdo(ConnectedToJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Gets all attribute values in a map.
    *
    * @return will contain the attribute values for this object
    */
   public Map getAllAttributes()
   {
      Map m = super.getAllAttributes();
      return m;
   }

   /**
    * This method generates a human-friendly displayName.
    *
    * @return String: the generated displayName.
    * @throws AttributeNotSetException thrown when cannot create
    *    displayName.
    */
   public String generateDisplayName()
          throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");

      String name = "";
      String str = "";

      // if use a naming rule, only use the first naming rule even
      // if there are more than one defined
      boolean attrNotSet = false;
      log_.debug("temporary hack");

      // use disabled and disabledExist variables so that we only need
      // to change one line of code each, including copies, if we
      // want to modify the disabled attributes of the class.
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      // process 'type' attribute
      if ((!disabled || disabledExist) 
        && !(disabled && !disabledExist))
      {
         if (hasType())
         {
            str = "" + getType();
         }
         else
         {
            attrNotSet = true;
         }
      }

      // A non-empty type is the whole display name. For example, type "x" gives "x", cut down by
      // purifyString to at most 192.
      if (!attrNotSet && str != null && !str.equals(""))
      {
         name = name + str;
      }
      else
      {
         log_.debug("attribute " + "type not set");

         // The fallback is used only when the type is missing or empty. An empty fallback result
         // throws AttributeNotSetException.
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals(""))
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }

      // Need to treat the generated name the same way we treat a normal displayName, ie. purifyString()
      return purifyString(name, 192);
   }

   // generate DisplayName with Naming Rule 0: type, then source and target guids
   private String generateDisplayNameWithNamingRule0()
          throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String name = "";
      String str = "";

      boolean attrNotSet = false;

      // use disabled and disabledExist variables so that we only need
      // to change one line of code each, including copies, if we
      // want to modify the disabled attributes of the class.
      boolean disabled = false;
      boolean disabledExist = false;

      // process 'type' attribute
      if ((!disabled || disabledExist) 
        && !(disabled && !disabledExist))
      {
         if (hasType())
         {
            str = "" + getType();
         }
         else
         {
            attrNotSet = true;
         }
      }

      if (disabled && !disabledExist)
      {
         log_.debug("attribute " + "type is disabled and not set");
      } 
      else if (disabled && disabledExist
              || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute type not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name = name + str;
      }

      // Because disabled is true and disabledExist is false, the source and target blocks below
      // only log and never append. The name built here therefore holds the type alone, and it is
      // empty when the type is unset.
      disabled = true;

      // process attribute 'source'
      if (hasSource())
      {
         str = "" + getSource().getGuid();
      }
      else
      {
         attrNotSet = true;
      }

      if (disabled && !disabledExist)
      {
         log_.debug("attribute " + "source is disabled and not set");
      } 
      else if (disabled && disabledExist
              || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute source not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name = name + ":" + str;
      }

      disabled = true;

      // process attribute 'target'
      if (hasTarget())
      {
         str = "" + getTarget().getGuid();
      }
      else
      {
         attrNotSet = true;
      }

      if (disabled && !disabledExist)
      {
         log_.debug("attribute " + "target is disabled and not set");
      } 
      else if (disabled && disabledExist
              || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute target not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name = name + ":" + str;
      }

      // No need to do purifyString.  Already handled by the calling generateDisplayName().
      return name;
   }



   /**
    * This method persists Jdo from a "real" object and
    * unconditionally persists to the persistent store.
    *
    * @param obj the relationship, generated by caller
    * @param ctx common parameters.
    * @return updated jdo.
    * @exception AccessException an error occurs during the access
    * @exception MissingKeyException a non-nillable source/target/primary key attribute
    *             is missing from the specified object.
    * @exception GuidExistsException a given guid matches a jdo but the class types
    *                mismatch.
    */
   public static ConnectedToJdo persistJdo(ConnectedTo obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ConnectedTo, TopologyActionContext)");
      ConnectedToJdo returnValue = null;

      // Each call through here gets its own empty source-token map.
      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ConnectedTo, TopologyActionContext)");
      return returnValue;

   }

   public static ConnectedToJdo persistJdo(ConnectedTo obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ConnectedTo, Map, TopologyActionContext)");

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      // Holds JdoUpdates for persisting to the persistent store
      JdoUpdateMap updateMap = new JdoUpdateMap();

      // The guidMap is a List of GuidResults, each holding a List of Guids.
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         // bring in master check
         if (props.getReconciliationEnhancementsEnabled() &&
             props.getReconciliationMergeEnabled())
         {
            // The merge check runs only when both reconciliation enhancements and reconciliation
            // merge are enabled. Merging happens only when the guid results name more than one
            // master.
            List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
            if ((masterGuids != null) && (masterGuids.size() > 1))
            {
               // More than one Master found, so merge them one-by-one.
               ArrayList masterJdos  = new ArrayList();

               for(int i = 0; i < masterGuids.size(); i++)
               {
                  // if the master jdo isn't in persistent store just use null
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // A master guid with no stored jdo adds null at its index, so positions in
                  // masterJdos stay aligned with masterGuids.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               // Determine which object should be the durable and move its guid to the
               // first position in the guid List.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               if (durableJdo != null) {
               // The durable jdo is taken out of the list so that it is never merged into itself.
               // Its guid is then moved to the front of the guid list, which makes later lookups
               // from this guid list resolve to the durable object.
               masterJdos.remove(durableJdo);
               GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               // Perform the merge from the durable object to transient objects one-by-one.
               for(int i = 0; i < masterJdos.size(); i++)
               {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  // Null entries are skipped. These are masters that were never stored.
                  if (transientJdo != null)
                  {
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
         if (props.getTopomgrGuidAliasing())
         {
            // Guid aliasing runs only after the master reordering, so the correlation sees the
            // durable guid in first position.
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // The processed set starts empty for each top-level call, so no skip decisions carry over
      // between calls.
      ConnectedToJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                         updateMap, stknGuidMap);

      // Nothing reaches the store until the whole object graph has been gathered into updateMap.
      // That makes this call the single point where changes are written.
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      
      log_.debug("Updating GUIDs");
      // updateGuids runs after the store update, on the connection owned by the persistence
      // manager.
      if (props.getTopomgrGuidAliasing() == true)
      {
         Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try
         {
            updateGuids(guidMap, conn);
         }
         finally
         {
            // be sure to return the connection to the pool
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

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ConnectedTo, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * This method persists jdo from a "real" object.
    * Although there is an effort made to reuse managed objects
    * in the persistent store, new managed and independent
    * copies can be created.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @return ConnectedToJdo
    * @exception AccessException an error occurs during the access
    * @exception MissingKeyException a non-nillable source/target/primary key attribute
    *             is missing from the specified object.
    * @exception GuidExistsException a given guid matches a jdo but the class types
    *                mismatch.
    */
   public static ConnectedToJdo persistJdo(ConnectedTo obj, List guidMap, TopologyActionContext ctx,
                                           Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // If Jdo does not exist then JdoUpdateMap NewUpdate.
      if (existingJdo == null)
      {
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null)
         {
            // should never happen
            log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }

         ConnectedToJdo jdo = new ConnectedToJdo(masterGuid, ctx);

         // puts stknGuid <-> masterGuid into the map before recursion starts
         try
         {
            // The stknGuidMap holds two kinds of value. Under a source token key the value is a
            // single Guid. Under the "" key the value is a Set of Guids that gathers every object
            // that arrived without a token. Code that reads the map has to expect both.
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
               // all Guids without a source token are aggregated under the empty String key
               if(stknGuidMap.containsKey(""))
               {
                  Set s = (Set) stknGuidMap.get("");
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

         // The new jdo is registered before updateJdoByObj runs, because findJdo looks in the
         // update map before the store. Recursive lookups made while this object's references are
         // processed will then find this instance and will not create a second one for the same
         // guid.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      } 
      else
      {
         // Register the existing jdo in the JdoUpdateMap without any change.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // set attrPrios
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
          	// The stored priorities string is passed to updateJdoByObj, so the priority rules
          	// compare incoming data with what is already stored.
          	attrPriosFromDb = existingJdo.getAttrPrios();
          	if (attrPriosFromDb != null )
          	{
          		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          	}
         }
          	
         // puts stknGuid <-> masterGuid into the map before recursion starts
         try
         {
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else
            {
               // all Guids without a source token are aggregated under the empty String key
               if(stknGuidMap.containsKey(""))
               {
                  Set s = (Set) stknGuidMap.get("");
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

         // Mark the existing object as not deleted.
         if (existingJdo.getDeleted())
         {
            // A deleted object that shows up again is undeleted as part of this same batch of
            // updates.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
               new Boolean(false)));
         }

         //set prio of existing jdo if the incoming priority is lower
         if (ctx.getRequestContext().getPriority() <
            existingJdo.getPriority() )
         {
        	  updateMap.add(existingJdo,
             new JdoPrimitiveUpdate(existingJdo, "priority",
        		 new Integer(ctx.getRequestContext().getPriority())));
         }

         //check to make sure the jdo can be used to represent the obj for the update
         if (ConnectedToJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            try
            {
               ((ConnectedToJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                  updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
            // Update the runId if it differs
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo,  new JdoPrimitiveUpdate(existingJdo, "runId",
                  new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if (existingJdo.getClass().isAssignableFrom(ConnectedToJdo.class))
         {
            // existing object is of a super class of ConnectedToJdo, so morph to ConnectedToJdo

            log_.debug("Need to morph - Object exists with super class "
               + existingJdo.getClass());

            ConnectedToJdo jdo;

            try
            {
               // create empty new jdo
               jdo = new ConnectedToJdo(existingJdo.getGuid(), ctx);

               // morph the pk from the old jdo
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            // copy the old jdo into the new jdo to keep existing
            // attribute values and links to other Jdos.
            existingJdo.copyJdo(jdo, updateMap);

            // morph the jdo into fully constructed and linked jdo
            morphJdo(existingJdo, jdo, updateMap);
               
            // now update the morphed jdo using the obj
            try
			{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                   updateMap, stknGuidMap, attrPriosFromDb);
			}
            catch (GuidExistsException ex)
			{
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			   throw ex;
			}

         }
             else
             {
                // A stored object of an unrelated class is only logged and is not updated here.
                // The lookup after this block then finds that object, and the cast fails in the
                // ClassCastException handler.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
 						"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                       "ConnectedToJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
             }
      } // else

      // return an instance of this object class, if possible.
      ConnectedToJdo objToReturn = null;
      BaseJdo bjdo = null;

      try
      {
         // The map is searched a second time because the branches above may have put a different
         // instance into the map for this guid: a new one, or a morphed one.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (ConnectedToJdo) bjdo;
      }
      catch (ClassCastException ex)
      {
         // The jdo found is not a ConnectedToJdo.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

         // The guid is read first so that a jdo with no guid takes the AttributeNotSetException
         // path. On that path the error is only logged and the method returns null. Otherwise a
         // GuidExistsException is thrown.
         try
         {
            bjdo.getGuid();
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
      if (objToReturn == null || !(objToReturn instanceof ConnectedToJdo))
      {
         // findJdoTest is called here only for the mismatch errors it logs through sameJdoTest.
         // Its return value is discarded, and this method still returns null.
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.6", new Object[] {"ConnectedToJdo"}));
      }

      return objToReturn;
   }

   /**
    * Persists the object using the specified source token map.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param stknGuidMap map of source tokens to guids.
    * @return ConnectedToJdo
    */
   public static ConnectedToJdo persistJdo3(ConnectedTo obj, TopologyActionContext ctx, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ConnectedTo, TopologyActionContext, Map");
      ConnectedToJdo returnValue = null;

      // This only delegates, passing the caller's map so that token-to-guid entries are collected
      // there.
      returnValue = ConnectedToJdo.persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ConnectedTo, TopologyActionContext, Map");
      return returnValue;

   }
   /**
    * Return jdo from the persistent store based on the object.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @return ConnectedToJdo, or null if not found
    */
   public static BaseJdo getJdoByGuid(ConnectedTo obj, TopologyActionContext ctx)
   {
      try
      {
         // Without a guid the object cannot be looked up, so null is returned and no error is
         // raised.
         if (!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   /**
    * Returned jdo from the persistent store based on the object.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param updateMap current update map containing jdos.
    * @return ConnectedToJdo
    */
   public static BaseJdo getJdo(ConnectedTo obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      // A missing master guid means one of two things, depending on the top guid. If the top guid
      // is also missing, the key is missing and MissingKeyException is thrown. If the top guid
      // exists, the object is simply not stored yet, and null is returned.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         else
         {
            return null;
         }
      }
      BaseJdo j = null;
      try
      {
         // Store failures are logged and reported as not found (null), not thrown.
         j = getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      return j;
   }

   /**
    * Return jdo from the persistent store or map based on the Object keys and
    * return the jdo found.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param updateMap current update map containing jdos.
    * @return ConnectedToJdo
    */
   public static BaseJdo findJdo(ConnectedTo obj,
      List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {

      // The guid comes from the precomputed guid results, not from obj. A null guid raises
      // MissingKeyException.
      Guid guid = BaseJdo.getTopGuid(guidMap, obj);

      if (guid == null)
      {
         // should never happen
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // use Guid to check update map.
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
            // A gathered jdo that has no guid is logged and skipped, and the search continues.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // The store is queried only when a master guid exists. With a top guid but no master guid,
      // the object counts as not yet stored.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Return jdo from the persistent store or map based on the Object keys and
    * return the jdo found.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param updateMap current update map containing jdos.
    * @return ConnectedToJdo
    */
   public static BaseJdo findJdo(ConnectedTo obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      // Matching by key comes first, then the superclass lookup. MissingKeyException is thrown
      // only when both attempts throw it. If only the superclass lookup throws, the result is
      // null.
      boolean missingKey = false;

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

      try
      {
         return RelationshipJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
         if (missingKey)
         {
            throw new MissingKeyException("com.seldelor.platform.model.topology.relation.ConnectedTo");
         }
         else
         {
            return null;
         }
      }
   }

   public static BaseJdo findSpecificJdo(ConnectedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Map objKeys = null;

      try
      {
         Set updatedJdos = updateMap.getJdos();

         // The keys are computed once, before the scan, and reused for every candidate.
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();

         while (iter.hasNext())
         {
              
            BaseJdo j = (BaseJdo)iter.next();
            // Only ConnectedToJdo instances are compared. Other relationship types in the map
            // never match.
            if (j instanceof ConnectedToJdo &&
                ((ConnectedToJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            {
                 
               return j;
            }
         }

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
         {
            return jdo;
         }
         else
         {
            return null;
         }
      }
      finally
      {
         // The key map is cleared on every exit, including when an exception is thrown.
         if (objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   /**
    * Return jdo from the persistent store or map based on the Object keys and
    * return the jdo found.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param updateMap current update map containing jdos.
    * @return ConnectedToJdo
    *
    * This function is just for testing.  The only difference from the
    * real findJdo is last call being findJdoTest instead findJdo   
    */
   public static BaseJdo findJdoTest(ConnectedTo obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   { 
      // Like findJdo without the missing-key merging. A MissingKeyException from the key match is
      // passed straight through.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }

      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(ConnectedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   { 
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         // Candidates are matched by interface here, then cast to ConnectedToJdo for the
         // comparison.
         if (j instanceof ConnectedTo &&
             ((ConnectedToJdo)j).sameJdoTest(obj, ctx, updateMap))
         { 
            return j;
         }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }
      else
      {
         return null;
      }
   }

   /**
    * All three keys must be present in objKeys and must match this jdo. A missing key counts as a
    * mismatch, so an object without type, source or target never matches a gathered jdo.
    */
   public boolean sameJdo(ConnectedTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {

      boolean notSame = false;
      String objVal;
        
      if (!notSame) 
      {
         if (objKeys.get("type") != null) 
         {
            objVal = (String)objKeys.get("type");
            // findLatestValue receives the jdo's current field as the fallback. This lets a value
            // already queued in updateMap take part in the comparison.
            String jdoVal = (String) findLatestValue
               (this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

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
         if (objKeys.get("target") != null) 
         {
            Guid objVal2 = (Guid) objKeys.get("target");
            Guid defaultVal = null;
            try 
            {
               // If this jdo's target is unset, the fallback stays null. The comparison then
               // depends only on any queued value.
               defaultVal = getTarget().getGuid();
            } catch (AttributeNotSetException ex) {}
            Guid jdoVal2 = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
			
            if (!objVal2.equals(jdoVal2))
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
         if (objKeys.get("source") != null) 
         {
            Guid objVal3 = (Guid) objKeys.get("source");
            Guid defaultVal = null;

            try 
            {
               defaultVal = getSource().getGuid();
            } catch (AttributeNotSetException ex) {}

            Guid jdoVal3 = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
			
            if (!objVal3.equals(jdoVal3))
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
      else
      {
         return false;
      }
   }

   /**
    * Unlike sameJdo, an attribute that obj does not have is skipped and does not count as a
    * mismatch. Each mismatch is logged with a stack trace for diagnosis.
    */
   public boolean sameJdoTest(ConnectedTo obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
   {
      
      boolean notSame = false;

      if (!notSame) 
      {
         try 
         {
            if (obj.hasType()) 
            {
               // The type is purified to 192 here, as in getJdoKeys and generateDisplayName, so
               // that the same input gives equal strings.
               String objVal = purifyString(obj.getType(), 192);
               String jdoVal = (String) findLatestValue
                  (this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

               if (!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                     new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo", jdoVal, objVal}),
                     new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
               "type"}), new Exception());
            notSame = true;
         }
      } 

      try 
      {
         if (!notSame && obj.hasTarget()) 
         {
            Guid objVal2 = obj.getTarget().getGuid();
            Guid defaultVal;

            try 
            {
               defaultVal = getTarget().getGuid();
            } catch (AttributeNotSetException ex) {
               defaultVal = null;
            }

            Guid jdoVal2 = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
			
            if (!objVal2.equals(jdoVal2)) 
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo", jdoVal2, objVal2}),
                  new Exception());
            }
         }
      } catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
            "target"}), new Exception());
         notSame = true;
      }

      try 
      {
         if (!notSame && obj.hasSource()) 
         {
            Guid objVal3 = obj.getSource().getGuid();
            Guid defaultVal;

            try 
            {
               defaultVal = getSource().getGuid();
            } catch (AttributeNotSetException ex) {
               defaultVal = null;
            }

            Guid jdoVal3 = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
		
            if (!objVal3.equals(jdoVal3)) 
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo", jdoVal3, objVal3}),
                  new Exception());
            }
         }
      } catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
            "source"}), new Exception());
         notSame = true;
      }

      if (!notSame)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Only attributes that are set are put in the map, so the map may hold zero to three entries.
    * Unreadable attributes are logged and left out.
    */
   public static Map getJdoKeys(ConnectedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   { 
      Map keys = new HashMap(13);

      try 
      {
         if (obj.hasType()) 
         {
            // This is the same purification as the stored display name uses. Without it a long or
            // unpurified type would never compare equal.
            keys.put("type", purifyString(obj.getType(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
            "type"}), new Exception());
      }

      try 
      {
         if (obj.hasTarget()) 
         {
            keys.put("target", obj.getTarget().getGuid());
         }
      } catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
            "target"}), new Exception());
      }

      try 
      {
         if (obj.hasSource()) 
         {
            keys.put("source", obj.getSource().getGuid());
         }
      } catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ConnectedTo",
            "source"}), new Exception());
      }

      return keys;
   }

   /**
    * Returns a flag indicating if the objects are similar.  Note that
    *  this assumes that both are of the same class type.
    * @param obj object to be compared
    * @return true if similar, false otherwise.
    */
   public boolean similarJdo(ConnectedToJdo obj)
   {
      // guard against null
      if (obj == null)
      {
         return false;
      }

      boolean notSimilar = false;
      // compare all structural (for relationships) and primary key field
   
      if (!notSimilar)
      {
         if (RelationshipJdo.jdoGettype_(this) != null &&
            RelationshipJdo.jdoGettype_(obj) != null)
         {
            if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
            {
               notSimilar = true;
            }
         } else {
            notSimilar = true;
         }
      }
   
      if (!notSimilar)
      {
	 try 
	 {
            if (RelationshipJdo.jdoGettarget_(this) != null &&
               RelationshipJdo.jdoGettarget_(obj) != null)
            {
               if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
               {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (AttributeNotSetException ex) {
            notSimilar = true;
         }
      }
   
      if (!notSimilar)
      {
	 try 
         {
            if (RelationshipJdo.jdoGetsource_(this) != null &&
               RelationshipJdo.jdoGetsource_(obj) != null)
            {
               if (!getSource().getGuid().equals(obj.getSource().getGuid()))
               {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         } catch (AttributeNotSetException ex) {
            notSimilar = true;
         }
      }
   
      if (!notSimilar) return true;
   
      return false;
   }
   
   
   /**
    * Updates a jdo using a corresponding value object by comparing and setting
    * if different from both the put values and values in the persistent store.
    * Requires a guidMap since each jdo is potentially associated with one or
    * more Guids.
    *
    * @param obj the relationship
    * @param ctx common parameters.
    * @param updateMap current update map containing jdos.
    * @exception MissingKeyException a non-nillable source/target/primary key attribute
    *             is missing from the specified object.
    */
   public void updateJdoByObj(ConnectedTo obj, List guidMap, TopologyActionContext ctx,
                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
                              String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
   {

      HashMap attrsAlreadySet = updateMap.getAttrsThatWereSet();
      // The class name is added on every call, including calls that return early below.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.relation.ConnectedTo");
      Guid mssGuid = ctx.getMssGuid();
      // The id stays -99999, and the data-source map stays empty, whenever apc_ is null.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      if (apc_ != null)
      {
         incomingDataSourceId =  apc_.mssGuidToDataSourceId(mssGuid);
         // The stored data-source information is parsed from the priorities string that the caller
         // read from the existing jdo. It is null for a new jdo.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // An object that was already handled in this persist run returns at once. This stops the
      // recursion from processing a reference cycle twice. The class name above has already been
      // added by this point, even when this early return is taken.
      if (processedObjs.contains(obj))
      {
         return;
      }

      try 
      {
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;
   
         // Format precedence, from highest to lowest: the format already on this jdo, then the
         // object's bidi flag, then the request context. A later source is used only when no
         // earlier one supplied a format.
         if (hasBidiFormat())
         {
            bidiFormat = getBidiFormat();
         }
            
         if (obj.hasBidiFlag())
         {
            int bidiFlag = obj.getBidiFlag();
            // With flag 2 the object's own format is used, and only when this jdo has none. With
            // flag 1 the format is detected from the object. With flags 3 and 4 no transformation
            // is done. With any other flag, or no flag at all, the format falls through to the
            // request context.
            if (bidiFlag == 2)
            {
               // use the format of the object
               endLookup = true;
               if (bidiFormat == null)
               {
                  if (obj.hasBidiFormat())
                  {
                     bidiFormat = obj.getBidiFormat();
                  }
               }
            }
            else if (bidiFlag == 1)
            {
               // detect the format automatically
               endLookup = true;
               if (bidiFormat == null)
               {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            else if (bidiFlag == 3 ||
                     bidiFlag == 4)
            {
               // no transformation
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
            }
            else if (bidiFormat == null)
            {
               bidiFormat = ctxBidiFormat;
            }
         }
   
         // An unrecognised or missing format is cleared on obj rather than passed to the
         // superclass update.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
         {
            obj.setBidiFormat(bidiFormat);
         }
         else
         {
            obj.setBidiFormat(null);
         }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // MissingKeyException and GuidExistsException are rethrown unchanged. Every other failure
         // becomes a MissingKeyException, and the original cause survives only in the log.
         if ((Object)ex instanceof MissingKeyException)
         {
            throw (MissingKeyException)(Object)ex;
         }
         else if ((Object)ex instanceof GuidExistsException)
         {
            throw (GuidExistsException)(Object)ex;
         }else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
      }
   }

   /**
    * Copies a referenced jdo attribute field values (after the store) and important
    * secondary links into the specified copyToJdo.  A copyToJdo will usually only
    * contain the Guid and whatever else was sent to the persistent store.
    *
    * @param copyToJdo the jdo that will have values copied to.
    * @param updateMap current update map containing jdos - may need it.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {

      // Use immediate superclass's copyJdo() method to handle associations/multivalue fields
      super.copyJdo(copyToJdo, updateMap);

      // Ensure the target is an instance of the proper class,
      // else log an error to indicate that we can't copy from one to the other.
      if (!(copyToJdo instanceof ConnectedToJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      ConnectedToJdo jdo = (ConnectedToJdo)copyToJdo;

   }

   /**
    * Removes this jdo's secondary uplevel links to related
    * jdos.
    *
    * @param ctx common parameters.
    */
   public void removeJdoRefs(TopologyActionContext ctx)
   {

      // remove any super class refs
      super.removeJdoRefs(ctx);

   }

   /**
    * Removes this jdo's secondary uplevel links to related
    * jdos, taking the specified Guids into account.
    *
    * @param ctx common parameters.
    * @param guidsToKeep guids passed on to the super class.
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set guidsToKeep)
      throws AttributeNotSetException
   {

      //  remove any super class refs
      super.removeJdoRefs(ctx, guidsToKeep);

   }

   /**
    * Deletes this jdo's secondary downlevel links to related
    * jdos.
    *
    * @param ctx common parameters.
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {

      // remove any super class refs
      super.deleteJdoRefs(ctx);

   }

   /**
    * Deletes this jdo's secondary downlevel links to related
    * jdos, taking the specified Guids into account.
    *
    * @param ctx common parameters.
    * @param guidsToKeep guids passed on to the super class.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set guidsToKeep)
      throws AttributeNotSetException
   {

      // remove any super class refs
      super.deleteJdoRefs(ctx, guidsToKeep);

   }

   /**
    * Undeletes this jdo.
    *
    * @param ctx common parameters.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
      // Restoring clears the deleted state only. Links removed earlier are not rebuilt.
      undelete();
   }
   
   /**
    * Determines if this jdo is equal to the specified jdo.
    *
    * @param o     Object reference for comparison.
    * @param includeStructural   flag indicating if delta includes structural.
    * @param includeDeep         flag indicating if delta includes deep delta.
    *
    * @return ObjectCompareResults is the results bean.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeStructural,
      boolean includeDeep)
   {
      return compareJdo(o, includeStructural, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Determines if this jdo is equal to the specified jdo, using a map for cycle detection.
    *
    * @param o     Object reference for comparison.
    * @param includeStructural   flag indicating if delta includes structural.
    * @param includeDeep         flag indicating if delta includes deep delta.
    * @param referredObjs        set of referenced objects that cycle detection.
    *
    * @return ObjectCompareResults is the results bean.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeStructural,
      boolean includeDeep, TwoDimensionalMap referredObjs)
   {
      // If this object has already been traversed and compared then return a pristine
      // ObjectCompareResults object.  No change will appear to have occurred.
      if (referredObjs.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results =
         super.compareJdo(o, includeStructural,
         includeDeep, referredObjs);

      ConnectedToJdo obj;
      try
      {
         obj = (ConnectedToJdo)o;
      }
      catch (Exception ex)
      {
         return results;
      }

      return results;
   }

    /**
    * Determines if this jdo is equal to the specified jdo for a merge.
    *
    * @param o     Object reference for comparison.
    * @param includeStructural   flag indicating if delta includes structural.
    * @param includeDeep         flag indicating if delta includes deep delta.
    *
    * @return ObjectCompareResults is the results bean.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeStructural,
      boolean includeDeep)
   {
      return compareJdoForMerge(o, includeStructural, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Determines if this jdo is equal to the specified jdo for a merge, using a map
    * for cycle detection.
    *
    * @param o     Object reference for comparison.
    * @param includeStructural   flag indicating if delta includes structural.
    * @param includeDeep         flag indicating if delta includes deep delta.
    * @param referredObjs        set of referenced objects that cycle detection.
    *
    * @return ObjectCompareResults is the results bean.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeStructural,
      boolean includeDeep, TwoDimensionalMap referredObjs)
   {
      // If this object has already been traversed and compared then return a pristine
      // ObjectCompareResults object.  No change will appear to have occurred.
      if (referredObjs.get(this, o) != null)
      {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results =
         super.compareJdoForMerge(o, includeStructural,
         includeDeep, referredObjs);

      ConnectedToJdo obj;
      try
      {
         obj = (ConnectedToJdo)o;
      }
      catch (Exception ex)
      {
         return results;
      }

      return results;
   }

   /**
    * Tests if a non-zero version exists for this ConnectedTo
    *
    * @param  ctx
    * @return true if such a version exists
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // Only stored copies with a non-zero version count, so a copy that exists only at version 0
      // gives false. The guid is bound as a String parameter.
      final String filter = "guid_ == guidParam && version_ != 0";
      final String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(RelationshipJdo.jdoGetguid_(this));

      java.lang.Object obj = runQuerySingle(filter, paramDecl, paramList, ConnectedToJdo.class,
                                            ctx.getPersistenceManager(), true);

      return obj != null;
   }

	//////////////////////////////////////////////////////////////////////////////
	//                        begin jdo-enhanced section.                       //
	//////////////////////////////////////////////////////////////////////////////
       
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    /**
     * jdoInheritedFieldCount must be assigned before the static block below registers the class,
     * because the field dispatch methods depend on it. Keep these declarations in their textual
     * order.
     */
    static Class relationshipJdoClass;
    /**
     * These arrays are empty because this class declares no persistent fields of its own. Every
     * managed field belongs to RelationshipJdo.
     */
    private static String[] jdoFieldNames = new String[] {
    };
    private static Class[] jdoFieldTypes = new Class[] {
    };
    private static byte[] jdoFieldFlags = new byte[] {
    };
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : 
                                    (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    
    static Class connectedToJdoClass;                                                                

    static {
        // The registration includes a prototype built with the no-arg constructor. The runtime
        // uses it through jdoNewInstance.
        JDOImplHelper.registerClass(connectedToJdoClass != null ? connectedToJdoClass :
                (connectedToJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ConnectedToJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ConnectedToJdo());
    }
    
    protected static int jdoGetManagedFieldCount() {
        return 0
             + RelationshipJdo.jdoGetManagedFieldCount()
        ;
    }
    
    public void jdoReplaceField(int fieldNumber) {
        // A field number below the inherited count belongs to the superclass. Since this class
        // adds no fields, any other number is rejected.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }
    
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }
    
    protected void jdoCopyField(ConnectedToJdo other, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoCopyFields(Object pc, int[] fieldNumbers) {
        ConnectedToJdo other = (ConnectedToJdo) pc;
        // Fields may be copied only between instances managed by the same, non-null state manager.
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(other, fieldNumbers[i]);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before the default write, so the fields the state manager manages
        // are loaded before they are serialized.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException,
                                                             ClassNotFoundException
    {
        stream.defaultReadObject();
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ConnectedToJdo pc = new ConnectedToJdo();
        pc.jdoStateManager = sm;
        // LOAD_REQUIRED marks the instance so that field access goes through the state manager
        // until it has been loaded.
        pc.jdoFlags = LOAD_REQUIRED;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ConnectedToJdo pc = new ConnectedToJdo();
        pc.jdoStateManager = sm;
    	pc.jdoFlags = LOAD_REQUIRED;
        return pc;
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing class surfaces as NoClassDefFoundError, because this is reached from
            // static initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	//////////////////////////////////////////////////////////////////////////////
	//                         end jdo-enhanced section.                        //
	//////////////////////////////////////////////////////////////////////////////
}
