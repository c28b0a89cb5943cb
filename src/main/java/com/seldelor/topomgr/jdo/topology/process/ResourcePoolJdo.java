package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.ResourcePool;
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

public class ResourcePoolJdo extends HomogeneousCollectionJdo implements ResourcePool, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(ResourcePoolJdo.class);

  /** The name of the class that this jdo represents. */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.ResourcePool";

  public String getClassName (){return OBJECT_CLASS_NAME;}

  /**
    * Default constructor.
    */
  public ResourcePoolJdo()
  {
    this.setAttrPrioCache();
  }

  /**
    * Constructor.
    * To generate a unique Guid, pass in null.
    * @param guid
    * @param context
    */
  public ResourcePoolJdo (Guid guid, TopologyActionContext context)
  {
    try
    {
      // A null guid means a fresh unique id is generated. Otherwise the given guid is kept, which
      // the morph path relies on.
      if (guid == null) this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else this.setGuid(guid);
      this.setPk(constructPk(this.getGuid(), context.getVersion()));
      this.setVersion(context.getVersion());
      this.setRunId(context.getRequestContext().getRunId());
      this.setPriority(context.getRequestContext().getPriority());
      this.setDeleted(false);
      // Without a session, or when the session user is not a regular user, the creator is recorded
      // as "system". The last-modified user always starts equal to the creator.
      if (context.getSessionContext() != null && context.getSessionContext().isRegularUser())
      {
        this.setCreatedBy(context.getSessionContext().getUserName());
      }
      else
      {
        // This object was created during a system operation.
        this.setCreatedBy("system");
      }
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      this.setAttrPrioCache();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
    }
  } // eo constructor ResourcePoolJdo

  /**
    * makes a query to the database to find all of the objects that
    * are in the version of the context.
    * @param context the context to use when performing query.
    * @param excludeSubclass flag passed on to the query.
    */
  static public Collection getAll (TopologyActionContext context,
                                   boolean excludeSubclass)
  {
    PersistenceManager pManager = context.getPersistenceManager();
    return getAll(ResourcePoolJdo.class,context.getVersion(),excludeSubclass,pManager);
  } // eo getAll

  static public Collection getAllWithRunId (TopologyActionContext context,
                                   boolean excludeSubclass)
  {
    PersistenceManager pManager = context.getPersistenceManager();
    return getAllWithRunId(ResourcePoolJdo.class,context.getVersion(),context.getRequestContext().getRunId(),excludeSubclass,pManager);
  } // eo getAllWithRunId

  /**
    * Garbage collects the jdo objects with the specified version.
    * @param context the TopologyActionContext to use when performing gc.
    */
  static public void gcJdo (TopologyActionContext context)
  {
    gcJdo(ResourcePoolJdo.class,context.getVersion(),context);
  } // eo gcJdo

  /**
    * Override of the base getAllAttributes (in HomogeneousCollectionJdo).
    * @return Map the map of properties.
    */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    return m;
  } // eo getAllAttributes()

  /**
    *
    * @return String
    */
  public String generateDisplayName () throws com.seldelor.platform.model.AttributeNotSetException
  {
	 log_.debug("generateDisplayName() start");

	 String name = "";
	 String str = "";
	 boolean attrNotSet = false;
	 boolean bool = false;


	 log_.debug("temporary hack");
	 bool = false;
	 bool = false;

	 // A set, non-empty name is used directly. Otherwise the naming rule must produce a non-empty
	 // name, or AttributeNotSetException is thrown.
	 if (hasName()) {
	   str = "" + getName();
	 } else {
	   attrNotSet = true;
	 }
	 if ( !attrNotSet && str!=null && !str.equals("") ) {
	   name += str;
	 } else {
	   log_.debug("attribute name not set");
	   // generate displayname
		 name = generateDisplayNameWithNamingRule0();
		 if (name == null || name.equals(""))
		 {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
		 }
	 }

	 // The result is capped through purifyString at 192, the same limit applied to the name key
	 // when matching.
	 return purifyString(name, 192);
  }

	/**
	 * generateDisplayNameWithNamingRule0
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		 log_.debug("generateDisplayNameWithNamingRule0() start");

		 String name = "";
		 String str = "";
		 boolean attrNotSet = false;
		 boolean bool = false;
		 boolean boolExist = false;

		 bool = false;

		 // The name contributes only when it is set and non-empty. Otherwise this method returns
		 // an empty string, which makes generateDisplayName throw.
		 if (hasName()) {
		   str = "" + getName();
		 } else {
		   attrNotSet = true;
		 }
		 if ((bool == true) && (boolExist == false)) {
				log_.debug("attribute name is disabled and not set");
				// skip
		 } else if ( ((bool == true) && (boolExist == true)) || attrNotSet || str==null || str.equals("") ) {
			 log_.debug("attribute name not set or null value");
			 log_.info("unexpected error: cannot generate displayName");
		 } else {
		   name += str;
		 }

		 bool = true;
		 if (hasActive()) {
		   boolExist = true;
		 }
		 if ((bool == true) && (boolExist == false)) {
				log_.debug("attribute active is disabled and not set");
				// skip
		 } else if ( ((bool == true) && (boolExist == true)) || attrNotSet || str==null || str.equals("") ) {
			 log_.debug("attribute active not set or null value");
			 log_.info("unexpected error: cannot generate displayName");
		 } else {
		   name += ":" + str;
		 }

		 return name;
	}


  /**
   * Looks for an existing corresponding instance of the object in the database.
   * If none are found, creates a new object and sets the non-collection, non-relationship
   * fields from the object.  Then calls updateJdoByObj.
   * @param obj the obj from which to update the jdo.
   * @param context the context to use when updating the jdo.
   * @return ResourcePoolJdo the updated jdo object.
   */
  public static ResourcePoolJdo persistJdo (ResourcePool obj,
                                      TopologyActionContext context)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.ResourcePool, TopologyActionContext)");
    ResourcePoolJdo returnValue = null;
    Map stknGuidMap = new HashMap ();
    returnValue = persistJdo(obj, stknGuidMap, context);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.ResourcePool, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Looks for an existing corresponding instance of the object in the database.
   * If none are found, creates a new object and sets the non-collection, non-relationship
   * fields from the object.  Then calls updateJdoByObj.
   * @param obj the obj from which to update the jdo.
   * @param context the context to use when updating the jdo.
   * @return ResourcePoolJdo the updated jdo object.
   */
  public static ResourcePoolJdo persistJdo (ResourcePool obj,
                                       Map stknGuidMap,
                                      TopologyActionContext context)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.ResourcePool, Map, TopologyActionContext)");
	  NamingUtility namingUtil =
	  NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13);
	  List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
	  try
	  {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());
      
      //----------------------------------------------------------------
      // RECONCILE AND MERGE
      //----------------------------------------------------------------
      if (
          props.getReconciliationEnhancementsEnabled() && 
          props.getReconciliationMergeEnabled()
         )
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging happens only when more than one master guid is found. A single master, or none,
        // leaves the guid list untouched.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          // We need to merge.
          // 1) Find the durable master candidates.
          ArrayList masterJdos = new ArrayList();
          for (int i=0;i<masterGuids.size();i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, context));
          }

          // 2) Now we determine the 'ultimate' durable master.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable master is taken out of the candidate list so that the merge loop below
          // never merges it into itself.
          masterJdos.remove(durableJdo);

          // 3) Move the durable master's guid to the front of the guid list.
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The list is reordered in place. Removing before inserting at 0 keeps the durable guid
          // from appearing twice.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // 4) Merge the transient masters into the durable master.
          for (int i=0;i<masterJdos.size();i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // getJdoByGuidInternal may yield null for a guid with no stored jdo, and those slots
            // are skipped.
            if (transientJdo != null)
            {
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,context);
            }
          } // eo for every transient master to merge into the durable master
          }
        }
      }
      //----------------------------------------------------------------
	    if (props.getTopomgrGuidAliasing())
	    {
	      correlateGuids( guidMap, context.getVersion() );
	    }
	  }
	  catch (Throwable t)
	  {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	  } // eo try/catch

	  // Any failure in guid computation, merging or correlation is logged and reported as a
	  // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	  ResourcePoolJdo jdo = persistJdo(obj, guidMap, context, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, context, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The connection comes from the Kodo persistence manager and is closed in the finally block
      // even if updateGuids throws. A failure to close is logged, not propagated.
      Connection conn = (Connection)((KodoPersistenceManager)context.getPersistenceManager()).getConnection();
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
        catch (Exception e)
        {
          log_.error("Unexpected error",e);
        } // eo catch
      } // eo finally
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.ResourcePool, Map, TopologyActionContext)");
    return jdo;
  } // eo persistJdo


	/**
	 * This is the part of the algorithm that walks down the object hierarchy and calls persistJdo and/or updateJdoByObj.
	 * @param obj
	 * @param context
	 * @param processedObjs
	 * @param updateMap
	 * @return
	 */
  public static ResourcePoolJdo persistJdo (ResourcePool obj,
                                            List guidMap,
                                            TopologyActionContext context,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    context.getAuditLog();
    context.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, context, updateMap);

    // DETERMINE -- Does the jdo version exist, morph going on???
    if (existingJdo == null)
    {
      // A new jdo needs a top guid. Without one the obj cannot be keyed, and the call fails with
      // MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
        throw new MissingKeyException();
      }
      ResourcePoolJdo jdo = new ResourcePoolJdo(masterGuid, context);
      // Add the guid and source token to the map
      try
      {
        if (obj.hasSourceToken())
        {
          // When two objs share a source token, the later one replaces the guid stored by the
          // earlier one.
          stknGuidMap.put(obj.getSourceToken(),masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            // Under the empty-string key the map holds a Set of guids for every obj without a
            // source token. Under a real token it holds a single Guid, so readers must check the
            // value type for the "" key.
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else
          {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }
      // The new jdo is queued before updateJdoByObj runs. findJdo scans updateMap.getJdos() by
      // guid, so nested lookups and the re-lookup below can find this object before it is stored.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // UPDATE the jdo with new data from obj
      try {
        jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);  // Note that attrPriosFromDb is null in this case.
      } catch (GuidExistsException gee){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
        throw gee;
      }
    }

    //------------------------------------------------------------------------
    // ELSE the jdo exists: update it, if that is all irregular then we morph.
    //------------------------------------------------------------------------
    else
    {
      // Register the existing jdo in the update map before it gets updated.
      updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

      // Read the attribute priorities stored with the existing jdo.
      if ( (existingJdo != null) && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = (String)existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
        {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      // Add the guid and source token to the map
      try
      {
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else
          {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("",s);
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }

      // Undelete a soft deleted jdo.
      if (existingJdo.getDeleted()) updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      // Priority only ever moves to a smaller number. For example, a request at priority 2 against
      // a stored 5 queues 2, while a request at 7 leaves 5 unchanged.
      if (context.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(context.getRequestContext().getPriority())));
      } // eo do the priorities match check

      // DETERMINE -- If the jdo and obj are the same class (perhaps they differ in the volatile stuff?)
      //              then just call updateJdoByObj.  
      if (ResourcePoolJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // Call the obj update method
        try {
          ((ResourcePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ge){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
          throw ge;
        }
  
        // runId is refreshed only on the same-class path. The morph path creates the new jdo from
        // the context, which already sets the current runId.
        if (existingJdo.getRunId() != context.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(context.getRequestContext().getRunId())));
        }
      }  

      // ELSE the existing jdo belongs to a super class of this class: morph it
      else if (existingJdo.getClass().isAssignableFrom(ResourcePoolJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        ResourcePoolJdo jdo = null;
        try
        {
          // The morphed jdo keeps the existing guid and primary key so that it replaces the
          // superclass row rather than creating a second object. If the guid cannot be read, the
          // morph is abandoned as a MissingKeyException.
          jdo = new ResourcePoolJdo(existingJdo.getGuid(),context);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException anse)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
          throw new MissingKeyException();
        }
        // The copy must happen before morphJdo and before the update, so that values held only by
        // the old jdo are carried over and then overwritten by the incoming obj.
        existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        // Call the obj update method
        try {
          jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ge){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
          throw ge;
        }
      }

      // LOG ERROR: the existing jdo class is not related to this class
      else
      {
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ResourcePoolJdo", existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException anse)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
        }
      } // eo morph or report an error
    } // eo if the jdo exists


    // DETERMINE -- could the jdo have become disassociated with the requesting object
    ResourcePoolJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The update above may have changed which jdo matches, so the lookup is repeated. A match of
      // another jdo class makes the cast fail, and that failure is reported as GuidExistsException
      // for existingJdo.
      bjdo = findJdo(obj, guidMap, context, updateMap);
      objToReturn = (ResourcePoolJdo)bjdo;
    }
    catch (ClassCastException cce)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
      }
      catch (GuidExistsException cme)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cme);
        throw cme;
      }
    }
    // A null result is not thrown. findJdoTest is run only so that its key mismatches get logged,
    // and null is returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof ResourcePoolJdo))
    {
      findJdoTest(obj,context,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ResourcePoolJdo"}));
    }
    return objToReturn;
  } // eo persistJdo


  /**
   * Same as persistJdo(obj, stknGuidMap, context).
   */
  public static ResourcePoolJdo persistJdo3 (ResourcePool obj,
                                      TopologyActionContext context, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // This takes the same arguments as persistJdo(obj, stknGuidMap, context), only in a different
    // order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.ResourcePool, TopologyActionContext, Map");
    ResourcePoolJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, context);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.ResourcePool, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Performs a lookup to see if a jdo exists with the same guid as the obj.
   * @param obj the object who's guid to look for.
   * @param context the context to use when performing query.
   * @return BaseJdo.
   */
  public static BaseJdo getJdoByGuid (ResourcePool obj,
                                      TopologyActionContext context)
  {
    try
    {
      // The result is null whenever the obj has no guid set, or its guid is null.
      if ( (obj.hasGuid()) && (obj.getGuid() != null) )
      {
        return getJdoByGuid(obj.getGuid(),context);
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
    }
    return null;
  } // eo getJdoByGuid

	/**
   * This is the version of get used in the update algorithm.
   * It is the same as the other get method, except that it throws an exception.
   * This is because the algorithm needs to know if it should continue looking for matches.
   */
  public static BaseJdo getJdo (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13);
	  List guidMap = null;
	  try
	  {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());
	  }
	  catch (Throwable t)
	  {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
	    return null;
	  } // eo catch/try

	  // Look for existing guid based object -- exact corresponding object by guid.  Get GUID for exact match, if it is there
	  Guid masterGuid = getMasterGuid(guidMap,obj);
	  if (masterGuid == null)
	  {
	    Guid guid = getTopGuid(guidMap,obj);
	    if (guid == null)
      {
	      throw new MissingKeyException();
	    }
	    return null;
	  }

	  // Look in database for match
	  BaseJdo jdo = null;
	  try
	  {
	    jdo = getJdoByGuidInternal(masterGuid, context);
	    return jdo;
	  }
	  catch (Throwable t)
	  {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
	    return null;
	  } // eo catch again/try
  } // eo getJdo

  /**
   * Finds a matching jdo based on the provided guidMap.  
   * @param obj obj with which to compare.
   * @param guidMap guid map.
   * @param context context to use when performing query.
   * @param updateMap update map with queued updates.
   * @return BaseJdo the matching jdo or null if none found.
   */
  public static BaseJdo findJdo (ResourcePool obj, List guidMap, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The update map is searched by top guid, so jdos queued in this run are found before the
    // database is queried. The database is searched only by master guid, and a missing master guid
    // means no match.
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);

    // Look in updateMap for match
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
          return j;
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) return null;

    // Look in database for match
    return getJdoByGuidInternal(masterGuid, context);
  } // eo findJdo


  /**
   * findJdo -- looks for same type, and same aggregated properties
   *  Note: you cannot be certain that object must be the same owing to run time configuration of the MSS,
   *  but you can be rather thourough.
   */
  public static BaseJdo findJdo (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, context, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // A MissingKeyException from the specific lookup is rethrown only if the generic lookup also
    // lacks a key. Otherwise the generic result, possibly null, is returned.
    try
    {
      return HomogeneousCollectionJdo.findJdo(obj,context,updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey == true) throw new MissingKeyException("com.seldelor.platform.model.topology.process.ResourcePool");
      else return null;
    }
  } // eo findJdo


  /**
   * findSpecificJdo -- looks for same type, and same aggregated properties
   *  1. Look for a matching jdo in the updateMap.
   *  2. Otherwise run getJdo to find an exact guid match.
   */
  public static BaseJdo findSpecificJdo (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      //--
      // 1. Iterate through the jdos contained in the updateMap
      //--
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj,context,updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( (j instanceof ResourcePoolJdo) && ((ResourcePoolJdo)j).sameJdo(obj, objKeys, context, updateMap) )
        {
          return j;
        }
      }

      //--
      // 2. Finally, look for an exact guid match.
      //--
      BaseJdo jdo = getJdo(obj, context, updateMap);
      if (jdo != null) return jdo;

    }
    finally
    {
      // objKeys is cleared in every case, including when getJdo throws MissingKeyException.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  } // eo findSpecificJdo


  /**
   * findJdoTest -- find self in the update map, it should have already been put there.
   */
  public static BaseJdo findJdoTest (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, context, updateMap);
    if (jdo != null) return jdo;
    return HomogeneousCollectionJdo.findJdoTest(obj,context,updateMap);
  } // eo findJdoTest


  /**
  * Looks for a matching jdo in the update map, then by guid.
  */
  public static BaseJdo findSpecificJdoTest (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( (j instanceof ResourcePool) && ((ResourcePoolJdo)j).sameJdoTest(obj, context, updateMap) )
      {
        return j;
      }
    }
			
		BaseJdo jdo = getJdo(obj, context, updateMap);
		if (jdo != null) return jdo;
		
    return null;
  } // eo findSpecificJdoTest



  /**
   * sameJdo -- This is a helper for findJdo to resolve actual identity in most instances
   * objKeys is map keys with objects values from the Obj, this is for speed so nextValue isn't called needlessly.
   */
  public boolean sameJdo (ResourcePool obj, Map objKeys, TopologyActionContext context, JdoUpdateMap updateMap)
  {
    // Both 'active' and 'name' must be present in objKeys and match. A key missing from the obj
    // counts as not the same, never as a wildcard.
    boolean notSame = false;

    // 'active'
    if (!notSame)
    {
      if (objKeys.get("active") != null)
      {
        Boolean objVal = (Boolean)objKeys.get("active");
        // The jdo side comes from findLatestValue over the stored field and updateMap, so queued
        // but unsaved values take part in the match.
        Boolean jdoVal = (Boolean)findLatestValue(this, "active", com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetactive_(this), updateMap);
        if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // 'name'
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    if (!notSame) return true;
    else return false;
  } // eo sameJdo


  /*
    * Compares the key attributes of the obj with this jdo and logs any mismatch.
    */
  public boolean sameJdoTest (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;

    //--
    // 'objVal' is from the obj and 'jdoVal' is from the jdo
    //--

    // 'active'
    if (!notSame)
    {
      try
      {
        if (obj.hasActive())
        {
          boolean objVal = obj.getActive();
          Boolean jdoVal = (Boolean)findLatestValue(this, "active", com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetactive_(this), updateMap);
          if ((jdoVal == null) || (!(jdoVal.booleanValue() == objVal))) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool",jdoVal,Boolean.valueOf(objVal)}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException anse)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool","active"}), new Exception());
        notSame = true;
      }
    }

    // 'name'
    try
    {
      if (!notSame && obj.hasName())
      {
        // The name is purified to 192 characters here, in getJdoKeys and in generateDisplayName,
        // so every comparison sees the same form as the stored value.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool",jdoVal,objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool","name"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;
    else return false;
  } // eo sameJdoTest

  /** Collects the key attribute values of the obj. */
  public static Map getJdoKeys (ResourcePool obj, TopologyActionContext context, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);

    // 'active'
    try
    {
      if (obj.hasActive())
      {
        // A key is added only when the attribute is set. sameJdo then treats an absent key as a
        // mismatch.
        keys.put("active", new Boolean(obj.getActive()));
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool","active"}), new Exception());
    }

    // 'name'
    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException anse)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.ResourcePool","name"}), new Exception());
    }

    return keys;
  }

  // Note similarJdo performs a simple check of **your jdo fields** with the matching class and no inheritance.
  public boolean similarJdo (ResourcePoolJdo obj)
  {
    if (obj == null) return false;
    boolean notSimilar = false;

    // 'active'
    if (!notSimilar){
      // If either side's field is null, the jdos are not similar, even when both are null.
      if ((jdoGetactive_(this) != null) && (jdoGetactive_(obj) != null))
      {
        if (!jdoGetactive_(this).equals(jdoGetactive_(obj))) {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    // 'name'
    if (!notSimilar){
      if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }


    if (!notSimilar) return true;
    else return false;
  } // eo similarJdo


  /**
   * Updates the jdo with the information from the specified obj.
   * 1. May be updating an existing corresponding instance of the object in the database, or
   * 2. may be updating a new object with the contents of the object.
   * @param obj the obj from which to update the jdo.
   * @param context the context to use when updating the jdo.
   * @param processedObjs the set of objs that have already been updated.
   * @param updateMap the update map
   * @throws MissingKeyException if the object fails to contain enough info to model an entry in the repository.
   */
  public void updateJdoByObj (ResourcePool obj, List guidMap, TopologyActionContext context,
                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                              String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended before the processedObjs check, so it is added even when the obj
    // was already processed.
    classNames.add(com.seldelor.platform.model.topology.process.ResourcePool.class.getName());
    Guid mssGuid = context.getMssGuid();
    // Default data source id, used when no priority info is available.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // CHECK -- Did we make it through here before
    if (processedObjs.contains(obj)) return;

    // UPDATE this object
    try
    {
      //--
      // Specially handle bidi.
      //--
      boolean endLookup = false;
      boolean bidiTransform = true;
      String bidiFormat = null;
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }
    
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 falls back to the obj's own format, and flag 1 falls back to automatic detection.
        // Flags 3 and 4 end the lookup with no format at all.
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
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4)
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
        
      // With no flag, or any other flag value, the request context's format is used. If the
      // context has none, the format stays as found on the jdo.
      if (!endLookup)
      {
        String ctxBidiFormat = context.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        } 
      }
        
      // A format that fails verification is cleared on the obj rather than passed on to the
      // superclass update.
      if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }
  
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),e);
      // Every failure other than MissingKeyException or GuidExistsException leaves this method as
      // MissingKeyException, so callers see only those two types.
      if (e instanceof MissingKeyException) throw (MissingKeyException)e;
      if (e instanceof GuidExistsException) throw (GuidExistsException)e;
      else throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  } // eo updateJdoByObj

  /**
   * Copies this object to the supplied jdo.
   * @param copyToJdo the jdo to which this object is to be copied.
   */
  public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    // The superclass copy has already run when a wrong target type is detected, so such a target
    // is left partly copied and only an error is logged.
    if (!(copyToJdo instanceof ResourcePoolJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ResourcePoolJdo jdo = (ResourcePoolJdo)copyToJdo;
  } // eo copyJdo


  /**
   * Remove all the relationships to other jdo objects for this object.
   * @param context the topology context to use.
   */
  public void removeJdoRefs (TopologyActionContext context)
  {
    super.removeJdoRefs(context);
  }

  /**
   * Remove all the relationships to other jdo objects for this object.
   * @param context the topology context to use.
   */
  public void removeJdoRefs (TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(context, removedGuidSet);
  } // eo removeJdoRefs

  /**
   * Soft delete all the relationships to other jdo objects for this object.
   * @param context the topology context to use.
   */
  public void deleteJdoRefs (TopologyActionContext context)
  {
    super.deleteJdoRefs(context);
  }

  /**
   * Soft delete all the relationships to other jdo objects for this object.
   * @param context the topology context to use.
   */
  public void deleteJdoRefs (TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(context, removedGuidSet);
  } // eo deleteJdoRefs

  /**
   * Used by the undo mechanism to restore a soft deleted object to model.
   * @param context the topology context to use.
   */
  public void restoreJdo (TopologyActionContext context)
  {
    // Undo only clears the soft-delete state. Relationships removed by deleteJdoRefs are not
    // restored here.
    undelete();
  } // eo restoreJdo

  /**
   * Compares this jdo with a jdo that represents the same object.
   * @param obj the obj who's jdo to compare with.
   * @param includeDynamic flag indicating whether dynamic fields should be compared.
   * @param includeDeep flag indicating whether we continue down child branches.
   * @return ObjectCompareResults the status of the compare.
   */
  public ObjectCompareResults compareJdo (
      BaseJdo obj,
      boolean includeDynamic,
      boolean includeDeep)

  {
    return compareJdo(obj,includeDynamic,includeDeep,new TwoDimensionalMap());
  } // eo compareJdo

  /**
   * Compares this jdo with a jdo that represents the same object.
   * @param obj the obj who's jdo to compare with.
   * @param includeDynamic flag indicating whether dynamic fields should be compared.
   * @param includeDeep flag indicating whether we continue down child branches.
   * @param refMap the map indicating whether two objects have already been compared.
   * @return ObjectCompareResults the status of the compare.
   */
  public ObjectCompareResults compareJdo (
    BaseJdo obj,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)

  {
    // A pair already recorded in refMap is reported as an empty result, which stops endless
    // recursion over cyclic references.
    if (refMap.get(this,obj) != null) return new ObjectCompareResults(this,obj);

    ObjectCompareResults results = super.compareJdo(obj,includeDynamic,includeDeep,refMap);

    try
    {
      ResourcePoolJdo jdo = (ResourcePoolJdo)obj;
    }
    catch (Exception e) 
    {
      return results;
    }
    return results;
  } // eo compareJdo

  /**
   * Compares this jdo with a jdo that represents the same object.
   * @param obj the obj who's jdo to compare with.
   * @param includeDynamic flag indicating whether dynamic fields should be compared.
   * @param includeDeep flag indicating whether we continue down child branches.
   * @return ObjectCompareResults the status of the compare.
   */
  public ObjectCompareResults compareJdoForMerge (
      BaseJdo obj,
      boolean includeDynamic,
      boolean includeDeep)

  {
    return compareJdoForMerge(obj,includeDynamic,includeDeep,new TwoDimensionalMap());
  } // eo compareJdoForMerge

  /**
   * Compares this jdo with a jdo that represents the same object.
   * @param obj the obj who's jdo to compare with.
   * @param includeDynamic flag indicating whether dynamic fields should be compared.
   * @param includeDeep flag indicating whether we continue down child branches.
   * @param refMap the map indicating whether two objects have already been compared.
   * @return ObjectCompareResults the status of the compare.
   */
  public ObjectCompareResults compareJdoForMerge (
    BaseJdo obj,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)

  {
    if (refMap.get(this,obj) != null) return new ObjectCompareResults(this,obj);

    ObjectCompareResults results = super.compareJdoForMerge(obj,includeDynamic,includeDeep,refMap);

    try
    {
      ResourcePoolJdo jdo = (ResourcePoolJdo)obj;
    }
    catch (Exception e) 
    {
      return results;
    }
    return results;
  } // eo compareJdoForMerge

  /**
    * Checks whether there are any versioned instances of this object
    * in the database.
    */
  public boolean versionedJdoExists (TopologyActionContext context)
  {
    // This matches every stored row with this guid except version 0. It returns true if at least
    // one such row exists.
    String filter   = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList  = new Vector();
    paramList.add(jdoGetguid_(this));

    return (runQuerySingle(
              filter,
              paramDecl,
              paramList,
              ResourcePoolJdo.class,
              context.getPersistenceManager(),
              true) != null);
  }

  // Loads a class by name.
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      // The checked exception is rethrown as an Error, so a missing class fails the static
      // initializer rather than being returned as null.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  // JDO enhancement metadata
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  static Class homogeneousCollectionJdoClass;
  static Class resourcePoolJdoClass;
  private static final long serialVersionUID = 2943584764167749061L;

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    ResourcePoolJdo result = new ResourcePoolJdo();
    result.jdoStateManager = sm;
    // 1 is the value of PersistenceCapable.LOAD_REQUIRED, so field reads on the new instance go
    // through the state manager.
    result.jdoFlags = 1;
    // Only the key fields are filled from the object id. All other fields wait for the state
    // manager to load them.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    ResourcePoolJdo result = new ResourcePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  private static int jdoInheritedFieldCount = 0;

	protected static int jdoGetManagedFieldCount()
	{
		return 0 + HomogeneousCollectionJdo.jdoGetManagedFieldCount();
  }

	public void jdoReplaceField(int i)
	{
		// This class declares no persistent fields of its own, so every valid index is below
		// jdoInheritedFieldCount and goes to the superclass. Any other index throws. For example,
		// if the superclass manages 5 fields, indices 0 to 4 are delegated and 5 is rejected.
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoReplaceField(i);
			return;
		}
		throw new IllegalArgumentException();
  }

	public void jdoReplaceFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
			jdoReplaceField(index[i]);
	}

	public void jdoProvideField(int i)
	{
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoProvideField(i);
			return;
		}
		throw new IllegalArgumentException();
  }

	public void jdoProvideFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
			jdoProvideField(index[i]);
	}

	protected void jdoCopyField(ResourcePoolJdo obj, int i)
	{
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoCopyField(obj, i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int[] index)
	{
		ResourcePoolJdo localRef = (ResourcePoolJdo)obj;
		// Fields may only be copied between instances managed by the same, non-null state manager.
		// A mismatch throws IllegalArgumentException and a missing one throws
		// IllegalStateException.
		if (localRef.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
    }
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
    }
		for (int i = 0; i < index.length; i++)
			jdoCopyField(localRef, index[i]);
	}

  static {
    // The inherited count must be read before registration, because the field-index methods
    // subtract it from every absolute index they receive.
    jdoInheritedFieldCount = HomogeneousCollectionJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (homogeneousCollectionJdoClass != null ? homogeneousCollectionJdoClass : (homogeneousCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo")));
		// The metadata arrays are empty because this class adds no managed fields. The new
		// instance passed to registerClass is what JDOImplHelper uses to create further instances
		// through jdoNewInstance.
		jdoFieldNames = new String[0];
		jdoFieldTypes = new Class[0];
		jdoFieldFlags = new byte[0];
    JDOImplHelper.registerClass((resourcePoolJdoClass != null ? resourcePoolJdoClass : (resourcePoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.ResourcePoolJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ResourcePoolJdo());
	}

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // jdoPreSerialize lets the state manager load the persistent fields before default
    // serialization writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
