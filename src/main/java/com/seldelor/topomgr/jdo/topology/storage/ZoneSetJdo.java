/*
 * Maps the ZoneSet model interface onto a JDO-persistent object that keeps an ordered list of Zone
 * members on top of the attributes inherited from CollectionJdo. Incoming model objects enter
 * through the persistJdo overloads. There GUIDs are computed and may be merged or aliased, an
 * existing object is looked for first in the pending JdoUpdateMap and then in the database, and
 * the code either creates a new object, updates the existing one, or morphs a superclass object
 * into this type. Attribute changes to existing objects are queued in the JdoUpdateMap and written
 * later by updatePersistentStore. Lookup helpers match on the active and name key attributes,
 * comparison methods diff the zone lists, and the lower half implements the PersistenceCapable
 * contract through which the JDO state manager reads and writes zones_.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneSet;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class ZoneSetJdo extends CollectionJdo implements ZoneSet, PersistenceCapable
{
   /**
    * One logger shared by all instances; error texts come from localized message keys rather than
    * literals.
    */
   private static Logger log_ = LogFactory.getLogger(ZoneSetJdo.class);

  /**
   * the class we represent
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.ZoneSet";

  /**
   * The Zoneaggregated by ZoneSet
   *
   */
  public List zones_;

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new instance for the context's version. A null guid is replaced by one generated from
   * IdGenerator, and run id and priority come from the request context. createdBy is the session's
   * user name only for a regular user, otherwise "system", and lastModifiedBy copies it. Any
   * exception is logged and swallowed, so the caller gets the object with whatever fields were set
   * before the failure.
   */
  public ZoneSetJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
    // If caller didn't provide a GUID - autogenerate one.
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      // The key combines guid and version, so getGuid must already hold the final guid at this
      // point.
      setPk(constructPk(getGuid(),ctx.getVersion()));

      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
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
   * Used by the JDO runtime: the static initializer registers an instance made this way, and
   * jdoNewInstance creates instances through it. It must therefore work without a context.
   */
  public ZoneSetJdo()
  {
   setAttrPrioCache();
  }

  /**
   * Copies the list into a new array in list order; for example, a list of three zones gives a
   * Zone[3]. An unset list raises AttributeNotSetException, while an empty list yields a
   * zero-length array. Each element is cast to Zone, so the list must hold only Zone objects.
   */
  public Zone[] getZones() throws AttributeNotSetException
  {
    if (jdoGetzones_(this) == null)
      throw new AttributeNotSetException();

    Zone[] result = new Zone[jdoGetzones_(this).size()];
    Iterator iter = jdoGetzones_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (Zone)iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces any previous list with a fresh Vector that holds the given elements in order,
   * including duplicates, which addZones would skip. The array must not be null.
   */
  public void setZones(Zone[] zoneArray)
  {
    jdoSetzones_(this, (List) (new Vector()) );
    for (int i = 0; i < zoneArray.length; ++i)
      jdoGetzones_(this).add(zoneArray[i]);
  }

  /**
   * True once the list exists, even if it is empty. removeZones also creates an empty list, so
   * calling it on an unset attribute makes this return true.
   */
  public boolean hasZones()
  {
    return (jdoGetzones_(this) != null);
  }

  /**
   * Creates the list on first use and appends obj only if no element equals it. A duplicate
   * returns false; equality is whatever Zone's equals defines.
   */
  public boolean addZones(Zone obj)
  {
    if (jdoGetzones_(this) == null)
      jdoSetzones_(this, (List) (new Vector()) );

    if (jdoGetzones_(this).contains(obj) == false)
    {
      jdoGetzones_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes the first element equal to obj and reports whether one was found. As a side effect, an
   * unset list becomes an empty one.
   */
  public boolean removeZones(Zone obj)
  {
    if (jdoGetzones_(this) == null)
      jdoSetzones_(this, (List) (new Vector()) );

    if (jdoGetzones_(this).contains(obj) == true)
    {
      jdoGetzones_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * This method and the two after it bind the inherited class-based queries and gcJdo to this
   * class and to the context's version and persistence manager, so callers need not pass the class
   * themselves; excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class,
      ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class,
        ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class,
        ctx.getVersion(), ctx);
  }

  /**
   * Extends the parent's attribute map with "zones" as a Zone array only when the list is set, so
   * an unset attribute leaves the key absent rather than mapping it to null. The catch is for
   * getZones, whose only throw is guarded by hasZones.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try {
      if (hasZones ()) m.put("zones", getZones());
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Returns the name attribute when it is set and non-empty; otherwise it falls back to the naming
   * rules and throws if they give an empty string. Traced through the helpers below, an unset or
   * empty name makes rule0 defer to rule1, and rule1 then returns an empty string. The result is
   * therefore the name or an AttributeNotSetException. The name passes through purifyString with
   * the same 192 argument that getJdoKeys uses.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug ("temporary hack");
    boolean disabled = false;
    disabled = false;

    if (hasName())
      str = ""+getName();
    else
      attrNotSet = true;




    // Only a set, non-empty name is used as is; anything else goes to the naming rules.
    if (!attrNotSet && str != null && !str.equals(""))
    {
      name += str;
    }
    else
    {
      log_.debug ("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug ("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }        
    }

  return com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(name, 192); 

}








  /**
   * Builds name:active from the two key attributes; for example, name "z1" and active true give
   * "z1:true". If either is unset or empty, it drops the partial result and returns whatever rule1
   * produces instead.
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
     if (hasName())
       str = ""+getName();
     else
       attrNotSet = true;
     if ((disabled && !disabledExist))
     {
       log_.debug ("attribute name is disabled and not set");
     }
     else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
     {
       log_.debug ("attribute name not set or null value");
       name = generateDisplayNameWithNamingRule1();
       log_.debug ("name0="+name);
       return name;
       
     }
     else
     {
       name += str;
     }
     
     disabled = false;
     disabledExist = false;
     attrNotSet = false;

     if (hasActive())
       str = ""+getActive();
     else
       attrNotSet = true;
     if ((disabled && !disabledExist))
     {
       log_.debug ("attribute active is disabled and not set");
     }
     else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
     {
       log_.debug ("attribute active not set or null value");
       name = generateDisplayNameWithNamingRule1();
       log_.debug ("name0="+name);
       return name;
       
     } 
     else    {
       // Reached only after a usable name was stored in name, so the active flag is appended after
       // a colon.
       name += ":" + str;       
     }
     
     return name;


  }


  /**
   * Last fallback: yields the name alone, or an empty string when the name is unset or empty,
   * logging that no display name can be generated. The active section below leaves the result
   * unchanged. With disabled set to true, one of its first two branches always runs, so nothing is
   * appended.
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
     if (hasName())
       str = ""+getName();
     else
       attrNotSet = true;
     if (disabled && !disabledExist)
     {
       log_.debug ("attribute name is disabled and not set");
     }
     else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
     {
       log_.debug ("attribute name not set or null value");
       log_.info("unexpected error: cannot generate displayName");
         
     }
     else
     {
       name += str;
     }
     

     disabled = true;
     disabledExist = false;
     attrNotSet = false;

     if (hasActive())
         disabledExist = true;

     if (disabled && !disabledExist)
     {
       log_.debug ("attribute active is disabled and not set");
     }
     else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
     {
       log_.debug ("attribute active not set or null value");
       log_.info("unexpected error: cannot generate displayName");
         
     } 
     else
     {
       name += ":" + str;
       
     }
     
     return name;
  }

  /** Persists the given jdo object into the database with appropriate jdoType.
   *  @param  obj   the model object to convert to jdo and persist in the database.
   *  @param  ctx   the topology action context
   *
   *  @return The jdo object that represents the given model object.
   */
  public static ZoneSetJdo persistJdo (ZoneSet obj,
     TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Starts with an empty source-token map. Callers that need the token-to-GUID mapping
    // afterwards should use the overload that takes a Map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ZoneSet, TopologyActionContext)");
    ZoneSetJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ZoneSet, TopologyActionContext)");
    return returnValue;
  }

  /** Persists the given jdo object into the database with appropriate jdoType.
   *  @param  obj   the model object to convert to jdo and persist in the database.
   *  @param  stknGuidMap   map of sourceTokens to Guids
   *  @param  ctx   the topology action context
   *
   *  @return The jdo object that represents the given model object.
   */
  public static ZoneSetJdo persistJdo (ZoneSet obj,
    Map stknGuidMap, TopologyActionContext ctx) throws
      AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.ZoneSet, Map, TopologyActionContext)");
    // Perform GUID analysis, insert alias GUIDs
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
       // guidMap holds the GuidResult entries computed for obj at the context version. The steps
       // below reorder, alias and look up objects through it.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    // check for merge
    if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // When both reconciliation flags in props are on and obj resolves to more than one master
        // GUID, the matching objects are merged into one. For example, with masters g1, g2, g3 and
        // g2 chosen as durable: g2 is dropped from masterJdos, obj's guid list becomes g2, g1, g3,
        // and g1 and g3 are merged into g2 through updateMap.
        List masterGuids =getGuidMasters(obj,guidMap);
        if((masterGuids != null) && (masterGuids.size() > 1
        )) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
               Guid aMasterGuid = (Guid)masterGuids.get(i);
               BaseJdo aMasterGuidJdo = getJdoByGuidInternal(aMasterGuid,ctx);
               masterJdos.add(i,aMasterGuidJdo);
            }
            // invoke MergeUtility.determineDurableMasterJdo to determine who to use as master of the merge
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            // determineDurableMasterJdo may return null; in that case no reordering or merging
            // happens.
            if (durableJdo != null) {
            masterJdos.remove(durableJdo);
            //  swap the guidlist obtained from guidMap for computeGuidResults for search object such that the durable master is returned as the top_guid(guidList.get(0))
            GuidResult gResult = getGuidResult(guidMap,obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Per the note above, index 0 is the top guid. Moving the durable guid there makes the
            // later lookups and creation key on the durable object.
            guids.remove(durableGuid);
            guids.add(0,durableGuid);

            //Merges here , update map to be used by updatePersistentStore to persist changes back to the db
            for (int i = 0; i < masterJdos.size(); i++) {
               BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
               // add/move attributes of transientJdo to durableJdo  updating updateMap if necessary
               if (transientJdo != null) {
                   // mergeCIs moves attributes from each non-null transient master into the
                   // durable one. Its changes are recorded in updateMap and written by
                   // updatePersistentStore.
                   MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0,ctx);
               }
            }
            }
        }
   }
   // Insert the alias GUIDs
    if (props.getTopomgrGuidAliasing())
    {
       // Alias GUIDs are correlated before persisting. updateGuids writes them to the database
       // only after updatePersistentStore has run.
       correlateGuids(guidMap, ctx.getVersion());
    }

     }
   catch (Throwable ex) {
      // Any failure during GUID analysis, merging or correlation, Errors included, surfaces as
      // MissingKeyException, with the cause only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // Starts the recursive persist with an empty processed set and the shared updateMap. The
    // queued changes are written only by updatePersistentStore on the next line, so that call must
    // follow.
    ZoneSetJdo jdo = (ZoneSetJdo) persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // Insert aliases in database
     if (props.getTopomgrGuidAliasing())
    {
        // Alias rows are written through the JDBC connection of the underlying persistence
        // manager. The finally block closes it, and a failure to close is only logged.
        Connection conn = (Connection)
            ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        }  finally {
            try {conn.close();} catch (Exception ex) { log_.error("Unexpected error", ex); }
        }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.ZoneSet, Map, TopologyActionContext)");
    return jdo;
  }
  /** Persists the given object - could either convert to jdo if it doesn't exist or update the existing one.
   *  @param  obj   the model object to convert to jdo and persist in the database.
   *  @param  guidMap all aliases of the given object
   *  @param  ctx   the topology action context
   *  @param  processedObjs   a set of model objects that were already persisted
   *
   *  @return The jdo object that represents the given model object.
   */
  public static ZoneSetJdo persistJdo (ZoneSet obj,
    List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a new object. For an existing object it is read from the stored object and
    // passed down, so updateJdoByObj can weigh data sources per attribute.
    String attrPriosFromDb = null;
    ZoneSetJdo jdo;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks in the pending updateMap first and then in the database, so an object queued earlier
    // in this request is reused rather than duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
       // A new object takes the top guid, which the merge step may have moved to the front.
       Guid masterGuid = getTopGuid(guidMap, obj);
       if (masterGuid == null)
       {      // Couldn't get to any GUID for the original object to persist!!!
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj } ));
          throw new MissingKeyException();
       }

       jdo = new ZoneSetJdo(masterGuid, ctx);
//       Register it with Token to guid mapping
       try {
           // Records the GUID under obj's source token. Objects without a token add their GUID to
           // a shared Set kept under the "" key, which is created on first use.
           if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
           } 
           else if (stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
           }
           else {
              Set s = new HashSet();
              s.add(masterGuid);
              stknGuidMap.put("", s);
           }
       } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }

       // The new object is queued as a JdoNewUpdate before its attributes are filled, so a findJdo
       // by guid during the recursive updateJdoByObj can already find it in updateMap.
       updateMap.add(jdo, new JdoNewUpdate(jdo));
       log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
       try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
       }
    }
    
    else
    {      
        // We've found a JDO

        // Do nothing to existingJdo just mark it as noop
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        // Stored attribute priorities are passed on so updateJdoByObj can compare the incoming
        // data source with those recorded for each attribute.
        if (existingJdo != null && existingJdo.hasAttrPrios())
        {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
          {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
      try {
          // Register it with Token to guid mapping
        if (obj.hasSourceToken()) {
                 stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              }
              else if (stknGuidMap.containsKey("")) {
                 Set s = (Set)stknGuidMap.get("");
                 s.add(existingJdo.getGuid());
                 stknGuidMap.remove("");
                 stknGuidMap.put("", s);
              }
              else {
                 Set s = new HashSet();
                 s.add(existingJdo.getGuid());
                 stknGuidMap.put("", s);
              }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // A previously deleted object that is supplied again is undeleted by queueing
        // deleted=false.
        if (existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
        }

        // Priority is only lowered here. For example, a request priority of 2 against a stored 5
        // queues a change to 2, while 7 against 5 leaves 5.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())   {
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
        }

        // Three cases follow, by class. If the stored object is this class or a subclass, it is
        // updated in place. If it is a superclass, it is morphed into a new ZoneSetJdo. If it is
        // unrelated, an error is logged and obj's attributes are not applied.
        if (com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class.isAssignableFrom(existingJdo.getClass())) {          // existingJdo is a ZoneSetJdo or a subclass of it
          try {
              ((ZoneSetJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }
		  // runId is refreshed only in the in-place branch, and only when it differs from the
		  // request's.
		  if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
		     updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        }
        else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class)) {     // new obj morphs to subclass of existingJdo
           log_.debug("Need to morph - Object exists with super class "
              + existingJdo.getClass());
          
          try {
              // The morphed object keeps the existing guid and primary key, so it stands in for
              // the stored object instead of adding one; setPk overwrites the key the constructor
              // built.
              jdo = new ZoneSetJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
          }
          // Copy the existing state into the morphed jdo
          existingJdo.copyJdo(jdo, updateMap);
          // Existing state is copied first, then morphJdo records the swap in updateMap. Only
          // after that are obj's attributes applied, on top of the copied values.
          morphJdo(existingJdo, jdo, updateMap);
          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }
        }   
        else {             // existingJdo is of an unrelated type
           try
           {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",  new Object [] { existingJdo.getGuid().toString(), "ZoneSetJdo", existingJdo.getClass().getName() }));
           }
           catch (AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
        }
    }
  
    
     // The result is looked up again rather than taken from the branches above, so the caller gets
     // whatever object updateMap or the database now yields for obj. A ClassCastException means
     // that object is not a ZoneSetJdo.
     ZoneSetJdo objToReturn = null;   
     BaseJdo bjdo = null;
     try
     {
     bjdo = findJdo(obj,guidMap,ctx,updateMap);
     objToReturn = (ZoneSetJdo)bjdo;
    }                  
    catch (ClassCastException ex)
    {
         
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
      try
     {
           bjdo.getGuid();
           throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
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
      
      // A missing or foreign result is not thrown. findJdoTest runs so that mismatched key
      // attributes are logged, and null or the found object is returned.
      if (objToReturn == null || (objToReturn instanceof com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo == false))
      {
         findJdoTest(obj,ctx,updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "ZoneSetJdo" }));
      }
     return objToReturn;
    
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static ZoneSetJdo persistJdo3(ZoneSet obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.ZoneSet, TopologyActionContext, Map");
    ZoneSetJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.ZoneSet, TopologyActionContext, Map");
    return returnValue;
  }

  /** Gets the jdo object that represents the given model object. Hence performs GUID aliasing.
   *  @param  obj           the model object which is supposed to have a corresponding jdo
   *  @param  ctx           the action context and persistence manager
   *
   *  @return the JDO object that represents the given model object.
   *               if no corresponding jdo object found, null is returned.
   */
  public static BaseJdo getJdoByGuid(ZoneSet obj, TopologyActionContext ctx)
  {
    // Uses obj's own GUID directly, without the computeGuidResults analysis the other lookups run.
    // An unset or null GUID returns null without querying.
    try
    {
      if (obj.hasGuid() == false || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /** Returns a fully initialized concrete JDO by querying the database for the given object (including aliasing).
   *  @param  obj   model object for which the JDO is being looked for.
   *  @param  ctx   the action context and persistence manager
   *
   *  @return corresponding JDO object. if no object corresponding to the given ZoneSet found,
   *                null is returned.
   */
  public static BaseJdo getJdo(ZoneSet obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Perform GUID analysis
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Returns null when GUID analysis fails, when obj has GUIDs but getMasterGuid finds none, or
    // when the query fails. Only an obj with no GUID at all throws MissingKeyException.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;


     try {
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     }
     catch (Throwable ex)
     {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
     }
     Guid masterGuid = getMasterGuid(guidMap, obj);
     if (masterGuid == null) 
     {
       Guid anyGuid = getTopGuid(guidMap, obj);
       if (anyGuid == null) 
      throw new MissingKeyException();
       return null;
     }

     try {
       return getJdoByGuidInternal(masterGuid, ctx);
     }
     catch (Throwable ex)
     {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
     }
     return null;
  }

  /** Returns a fully initialized concrete JDO by querying the database for the given object's GUID.
   *  @param  obj   model object for which the JDO is being looked for.
   *  @param  updateMap   map containing set of jdos to be added to database
   *  @param  ctx   the action context and persistence manager
   *
   *  @return corresponding JDO object. if no object corresponding to the given ZoneSet found,
   *                null is returned.
   */
  public static BaseJdo findJdo(ZoneSet obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The in-memory pass matches on the top guid, while the database query uses the master guid. A
    // queued object with that top guid therefore takes precedence over anything stored.
    Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {      // Couldn't get to any GUID for the original object to persist!!!
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj } ));
         throw new MissingKeyException();
      }


    // try updatemap first
    log_.debug ("Looking for object " + obj + " with GUID " + guid);
    Iterator iter;
    BaseJdo j;
    Set updatedJdos = updateMap.getJdos();
    for (iter = updatedJdos.iterator() ; iter.hasNext(); ) {
      j = (BaseJdo)iter.next();
         try {
            // A queued object without a guid is logged and skipped, so the search goes on.
            if (j.getGuid().equals(guid))
            {
               log_.debug ("Found jdo " + j + " for object " + obj
                  + " with GUID " + guid);
               return j;
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }
    // if neither of above, do normal query
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }


  /** Returns a fully initialized JDO, looking first for a ZoneSet match and then for a Collection match.
   *  @param  obj   model object for which the JDO is being looked for.
   *  @param  ctx   the action context and persistence manager
   *
   *  @return corresponding JDO object. if no object corresponding to the given ZoneSet found,
   *                null is returned.
   */
   public static BaseJdo findJdo(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
     // Falls back from the ZoneSet key match to the parent CollectionJdo lookup.
     // MissingKeyException propagates only when both lookups raise it. If only the parent raises
     // it, the result is null; if only the specific lookup raises it, the parent's result is
     // returned.
     boolean missingKey = false;
      try
      {
    BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
      }
      catch (MissingKeyException mkex)
      {
        missingKey = true;
      }
    try
    {
        return CollectionJdo.findJdo(obj, ctx, updateMap);
     }
     catch (MissingKeyException mkex)
     {
       if (missingKey)
      throw new MissingKeyException ("com.seldelor.platform.model.topology.storage.ZoneSet");
       else
      return null;
     }
  }   
  

  /** Returns a fully initialized concrete JDO by querying the database for the given object.
   *  @param  obj   model object for which the JDO is being looked for.
   *  @param  ctx   the action context and persistence manager 
   *                                       assumes the scope to be the current version
   *
   *  @return corresponding JDO object. if no object corresponding to the given ZoneSet found,
   *                null is returned.
   */
  public static BaseJdo findSpecificJdo(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {


     Map objKeys = null;

    try
    {
      
      // Do in-memory search
      Set updatedJdos = updateMap.getJdos();
      Iterator iter;
      BaseJdo j;

      // Keys are built once and reused for every candidate in updateMap; the finally block clears
      // the map on every exit.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (iter = updatedJdos.iterator() ; iter.hasNext(); )
      {
         j = (BaseJdo)iter.next();
          // Only ZoneSetJdo candidates are compared, and sameJdo reads their values through
          // findLatestValue with updateMap rather than the raw fields alone.
          if (j instanceof com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo && ((com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
             return j;
         }
      }

      // Do normal database query
      BaseJdo jdo = getJdo (obj, ctx, updateMap);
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

  // This is a test method for testing whether non-jdoKeys fields match
  public static BaseJdo findJdoTest(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // search for jdo that has 100% matching of interface obj
    BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    // Same fallback order as findJdo, but without the MissingKeyException bookkeeping, so an
    // exception from either lookup propagates.
    return CollectionJdo.findJdoTest(obj, ctx, updateMap);
  }


  // This is a test method for testing whether non-jdoKeys fields match
  public static BaseJdo findSpecificJdoTest(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

      // Do in-memory search
      Set updatedJdos = updateMap.getJdos();
      Iterator iter;
      BaseJdo j;

      for (iter = updatedJdos.iterator() ; iter.hasNext(); )
      {
         j = (BaseJdo)iter.next();
          // sameJdoTest logs every mismatching key, which is what makes this search useful for
          // diagnostics.
          if (j instanceof ZoneSet && ((com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo)j).sameJdoTest(obj, ctx, updateMap)) {
             return j;
         }
      }

      // Do normal database query
      BaseJdo jdo = getJdo (obj, ctx, updateMap);
         if (jdo != null)
            return jdo;

    return null;

  }




  // Returns true if the given query keys match the latest key values of this jdo
  public boolean sameJdo(ZoneSet obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {

    // Both key attributes must be present in objKeys and equal the latest values. For example,
    // keys {active=true, name="z1"} match an object whose latest values are true and "z1", while
    // keys lacking "name" never match, even if active agrees.
    boolean notSame = false;


    if (!notSame)
    {
      if (objKeys.get("active") != null)
      {
        Boolean objVal = (Boolean)objKeys.get("active");
        Boolean jdoVal = (Boolean) findLatestValue(this, "active", (Object)CollectionJdo.jdoGetactive_(this), updateMap);
 
         if ((jdoVal == null)|| (!jdoVal.equals(objVal)))
        notSame = true;
      }
      else
        notSame = true;
    }


    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name", (Object)CollectionJdo.jdoGetname_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        notSame = true;
      }
      else
        notSame = true;
    }


    if (!notSame) return true;

    return false;
  }

  // Returns true if the query keys of this object are the same as the query keys
  // of the given ZoneSet; false otherwise.
  public boolean sameJdoTest(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    // Unlike sameJdo, only attributes set on obj are compared, so an obj with neither attribute
    // set counts as the same. Each mismatch is logged with a fresh Exception to capture the stack.
    boolean notSame = false;


    // active (Boolean)
    try
    {
      if (!notSame && obj.hasActive())
      {
        boolean objVal = obj.getActive();
        Boolean jdoVal = (Boolean) findLatestValue(this, "active", (Object)CollectionJdo.jdoGetactive_(this), updateMap);


         if ((jdoVal == null) || (jdoVal.booleanValue() != objVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", jdoVal, Boolean.valueOf(objVal) }), new Exception());
         }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", "active" }), new Exception());
      notSame = true;
    }


    // name (String)
    try
    {
      if (!notSame && obj.hasName())
      {
        // The name is purified the same way as in getJdoKeys before comparison.
        String objVal = BaseJdo.purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name", (Object)CollectionJdo.jdoGetname_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", "name" }), new Exception());
      notSame = true;
    }

    if (!notSame) return true;

    return false;
  }

  public static Map getJdoKeys(ZoneSet obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
     // Only attributes set on obj get an entry, so a missing key later makes sameJdo fail. For
     // example, an obj with name "z1" and no active gives {name=purifyString("z1", 192)}. A getter
     // that throws is logged and its key left out.
     Map keys = new HashMap(13);

    // active (Boolean)
    try
    {
      if (obj.hasActive())
      {
        keys.put("active", new Boolean(obj.getActive()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", "active" }), new Exception());
    }

    // name (String)
    try
    {
      if (obj.hasName())
      {
        keys.put("name", BaseJdo.purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object [] { "com.seldelor.platform.model.topology.storage.ZoneSet", "name" }), new Exception());
    }

    return keys;
  }


  /**
   * Compares the raw active and name fields, not values through updateMap. A null on either side
   * means not similar, so two objects that both lack a name are not similar.
   */
  public boolean similarJdo(ZoneSetJdo obj)
  {
    if (obj == null) return false;

    boolean notSimilar = false;


    // active (Boolean)
    if (!notSimilar)
    {
      if (jdoGetactive_(this) != null && jdoGetactive_(obj) != null)
      {
        if (jdoGetactive_(this).equals(jdoGetactive_(obj)) == false)
        notSimilar = true;
      }
      else
        notSimilar = true;
    }


    // name (String)
    if (!notSimilar)
    {
      if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
      {
        if (jdoGetname_(this).equals(jdoGetname_(obj)) == false)
        notSimilar = true;
      }
      else
        notSimilar = true;
    }

    if (!notSimilar) return true;

    return false;
  }

  /** Updates the attributes of the JDO with those specified by the given model object.
   *  @param  obj                the model object with attributes to specify attributes of this jdo object.
   *  @param  guidMap            the GUID Map
   *  @param  ctx                the topology action context to use (includes the persistence manager)
   *  @param  processedObjs      a list of model objects that were already persisted
   *  @param  updateMap          the JdoUpdateMap to add db transaction to
   *  @param  stknGuidMap        map of sourctoken to guid
   *  @return nothing.
   */
  public void updateJdoByObj(ZoneSet obj,
    List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {

   // Attributes actually written are recorded in attrsThatWereSet with their data source id. This
   // class name is appended to classNames, which checkPrioritization receives.
   HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
   ArrayList classNames = updateMap.getClassNames();
   classNames.add("com.seldelor.platform.model.topology.storage.ZoneSet");

    // Get mss_guid from transaction context in order to determine 
    // who provided this attribute (to determine precedence for the new attribute).
    Guid mssGuid = ctx.getMssGuid();

    //initialize them in order to avoid warnings from the compiler
	int incomingDataSourceId = -99999; //uninitialize 
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Without apc_ no prioritization happens here: incomingDataSourceId keeps its initial value,
    // zones is written whenever set, and that initial value is what attrsThatWereSet records.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      //convert the attrPriosFromDb string to a hashmap of attribute names and their data sources
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // Checked after the apc_ setup but before any change, so an object already in processedObjs
    // queues nothing further.
    if (processedObjs.contains(obj)) { return; }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // The bidi format is resolved in order: this object's stored format, then obj's flag, then
      // the request context. Flag 2 takes obj's own format and flag 1 auto-detects one, each only
      // if none is stored. Flags 3 and 4 end the lookup. Any other flag, or no flag, falls back to
      // the request format when nothing is stored.
      if (hasBidiFormat ())
      {
        bidiFormat = (String) getBidiFormat();
      }

      if (obj.hasBidiFlag ())
      {
        int bidiFlag = obj.getBidiFlag();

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
        else if (bidiFlag == 3
          || bidiFlag == 4)
        {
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
      // The resolved format is written back onto obj only if verifyBiDiFormatValue accepts it.
      // Otherwise obj's format is cleared to null, for example when no source yielded one.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }

      // Attributes of the super class
      log_.debug ("Prioritization: updateJdoByObj calling super update.");
      // Parent attributes are applied before zones and share guidMap, processedObjs, updateMap and
      // the priority string.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      // Attribute zones_: The Zone aggregated by ZoneSet
        try {
          // Only a set zones attribute is touched; an unset one leaves the stored list alone. An
          // empty, null or all-null array queues an empty list. For example, [z1, null, z2]
          // persists z1 and z2, queues a two-element list and warns once.
          if (obj.hasZones())
          {
            Zone[] array = obj.getZones();
            List newSet = new Vector();
            if (array != null)
             {
              for (int i = 0; i < array.length; ++i) {
                if (array[i] == null)
                {
                   log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.storage.Zone" }));
                   continue;
                }
                else
                {
                  try {
                      // Each member is persisted recursively through persistOther, so new zones
                      // are created or matched before the list refers to them. The result must be
                      // a ZoneJdo, or the cast fails and the outer catch turns the failure into
                      // MissingKeyException.
                      BaseJdo bj = persistOther (array[i],
                       guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add((ZoneJdo) bj);
                  } catch (GuidExistsException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                      throw ex;
                  }
                }
              }
            }
           boolean shouldWrite = true;

           if (apc_ != null)
           {
               // checkPrioritization decides, from the incoming data source, the stored
               // per-attribute sources and classNames, whether zones is written.
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "zones");      
           }
           if(shouldWrite) {
              // The whole list is queued as one JdoArrayUpdate carrying Contains.class, and
              // "zones" is recorded in attrsThatWereSet only in this written case.
              updateMap.add(this, new JdoArrayUpdate(this,"zones", (Object[]) newSet.toArray(new Zone[0]), false, Contains.class, false));
              String tmp = "zones";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
           }
         }
        } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             }
    }
    catch (Exception ex)
    {
      // Everything except the two declared exceptions is rethrown as MissingKeyException, with the
      // original only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw ((MissingKeyException)ex);
      else if (ex instanceof GuidExistsException)
        throw ((GuidExistsException)ex);
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /** Initializes the given Jdo instance from the current JDO instance.
   *  @param  copyToJdo   the jdo object to initialize
   *  @return nothing.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // fill out parent's state
    super.copyJdo(copyToJdo, updateMap);

    // The parent's state is copied even when the target is not a ZoneSetJdo; then only the zones
    // step is skipped and an error logged. A null zones list is not copied, so the target keeps
    // its own value.
    if (copyToJdo instanceof com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo == false)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo jdo = (com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo)copyToJdo;

      // Attribute zones_ of type java.util.List, links to type Zone
    try
    {
      if (jdoGetzones_(this) != null)
        jdoSetzones_(jdo, jdoGetzones_(this));
    }
    catch (Exception ex)
    { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
   }

  /**
   * These four overrides only delegate, so zones adds no reference handling of its own here.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
     super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx,
           Set removedGuidSet)
      throws AttributeNotSetException
  {
     super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
     super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx,
           Set removedGuidSet)
      throws AttributeNotSetException
  {
     super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Clears the deleted state through undelete; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }


  /**
   * Starts a fresh TwoDimensionalMap of already compared pairs for a top-level comparison.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already present in refMap gets a bare result for the pair without further comparison,
    // which stops descent from looping on cyclic references.
    if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
  ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
  com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo obj = null;
    try {
      // If o is not a ZoneSetJdo, the cast fails and only the parent's differences are returned.
      obj = (com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo)o;
    } catch (Exception ex) {
    return results;
  }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetzones_(this), right = jdoGetzones_(obj);
    // Zones are matched with similarJdo, not by position. For example, with left {A, B}, right
    // {B', C} and only B similar to B': B and B' are compared deeply and any difference is added
    // as a match, A goes to addNestedResultsLeft and C to addNestedResultsRight. The second loop
    // only looks for unmatched right elements.
    if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
    }
    else {
      ZoneJdo jdoLeft;
      ZoneJdo jdoRight;
      if (left != null) {
        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
          jdoLeft = (ZoneJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
              jdoRight = (ZoneJdo)rightIter.next();
              // Each left zone pairs with the first similar right zone, so the same right zone can
              // be paired with several left zones.
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo - Diff = zones, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null) {
        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
          jdoRight = (ZoneJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
              jdoLeft = (ZoneJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo - Diff = zones, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      // Zone differences appear under the "zones" key only when at least one exists.
      results.addNestedResults("zones", arrayCmp);
    }
    
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same matching as compareJdo, but the parent's compareJdoForMerge supplies the base result and
   * matched zone pairs are compared with compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
  ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
  com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo obj = null;
    try {
      obj = (com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo)o;
    } catch (Exception ex) {
    return results;
  }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetzones_(this), right = jdoGetzones_(obj);
    if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
    }
    else {
      ZoneJdo jdoLeft;
      ZoneJdo jdoRight;
      if (left != null) {
        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
          jdoLeft = (ZoneJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
              jdoRight = (ZoneJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo - Diff = zones, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null) {
        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
          jdoRight = (ZoneJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
              jdoLeft = (ZoneJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo - Diff = zones, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("zones", arrayCmp);
    }
    return results;
  }

  /** Returns true if this ZoneSetJdo has a version already in the DB other than 0
   * @param    ctx    the TopologyActionContext
   */
  public boolean versionedJdoExists (TopologyActionContext ctx )
  {
    // Queries for any object of this class with the same guid and a non-zero version; one hit is
    // enough. For example, rows at versions 0 and 3 give true, and a row only at version 0 gives
    // false.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(CollectionJdo.jdoGetguid_(this));

    Object result = runQuerySingle(filter, paramDecl, paramList,
      com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo.class,
      ctx.getPersistenceManager(), true);

    if (result != null)
      return true;

    return false;
  }















  /**
   * Class objects the static initializer fills on first use, so each name goes through loadClass
   * once.
   */
  static Class collectionJdoClass;
  static Class listClass;
  static Class zoneSetJdoClass;

  /**
   * Number of fields managed by the superclass chain; zones_ is numbered right after them.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Parallel arrays that describe this class's own managed fields, one entry each, in the order
   * the index switches below use.
   */
  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Registers the field metadata and a prototype instance with JDOImplHelper when the class loads.
   * The inherited count comes from CollectionJdo, so this class's field numbers continue its
   * numbering.
   */
  static
        {
           jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
           jdoPersistenceCapableSuperclass = (collectionJdoClass != null ? collectionJdoClass: (collectionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.CollectionJdo")));
           jdoFieldNames = (new String[] {
              "zones_"
           });
           jdoFieldTypes = (new Class[] {
              (listClass != null ? listClass : (listClass = loadClass("java.util.List")))
           });
           jdoFieldFlags = (new byte[] {
              10
           });
           JDOImplHelper.registerClass(zoneSetJdoClass != null ? zoneSetJdoClass : (zoneSetJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.ZoneSetJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ZoneSetJdo());
        }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the helper can be
   * called from the static initializer.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Both jdoNewInstance overloads bind a new instance to the given state manager; this one also
   * copies key fields from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager statemanager, Object obj)
  {
    ZoneSetJdo zonesetjdo = new ZoneSetJdo();
    zonesetjdo.jdoStateManager = statemanager;
    zonesetjdo.jdoFlags = 1;
    zonesetjdo.jdoCopyKeyFieldsFromObjectId(obj);
    return zonesetjdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager statemanager)
  {
    ZoneSetJdo zonesetjdo = new ZoneSetJdo();
    zonesetjdo.jdoStateManager = statemanager;
    zonesetjdo.jdoFlags = 1;
    return zonesetjdo;
  }

  /**
   * Counts this class's single managed field on top of CollectionJdo's; for example, 1 + 12 when
   * CollectionJdo manages 12.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 1 + com.seldelor.topomgr.jdo.topology.core.CollectionJdo.jdoGetManagedFieldCount();
  }

  /**
   * Absolute numbers below jdoInheritedFieldCount belong to the superclass. The number equal to it
   * is zones_, filled from the state manager, and anything higher raises IllegalArgumentException.
   * For example, with 12 inherited fields, index 5 goes to super and index 12 sets zones_.
   */
  public void jdoReplaceField(int i)
  {
    int j = i - jdoInheritedFieldCount;
    if(j < 0)
    {
      super.jdoReplaceField(i);
      return;
    }
    switch(j)
    {
    case 0: // '\0'
      zones_ = (List)jdoStateManager.replacingObjectField(this, i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int ai[])
  {
    for(int i = 0; i < ai.length; i++)
      jdoReplaceField(ai[i]);

  }

  /**
   * Mirrors jdoReplaceField: hands zones_ to the state manager for the same absolute number, and
   * sends lower numbers to the superclass.
   */
  public void jdoProvideField(int i)
  {
    int j = i - jdoInheritedFieldCount;
    if(j < 0)
    {
      super.jdoProvideField(i);
      return;
    }
    switch(j)
    {
    case 0: // '\0'
      jdoStateManager.providedObjectField(this, i, zones_);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int ai[])
  {
    for(int i = 0; i < ai.length; i++)
      jdoProvideField(ai[i]);

  }

  /**
   * Copies the raw field from another instance without going through the state manager;
   * jdoCopyFields checks beforehand that both share it.
   */
  protected void jdoCopyField(ZoneSetJdo zonesetjdo, int i)
  {
    int j = i - jdoInheritedFieldCount;
    if(j < 0)
    {
      super.jdoCopyField(zonesetjdo, i);
      return;
    }
    switch(j)
    {
    case 0: // '\0'
      zones_ = zonesetjdo.zones_;
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Both instances must share the same non-null state manager; otherwise an exception is thrown
   * before any field is copied.
   */
  public void jdoCopyFields(Object obj, int ai[])
  {
    ZoneSetJdo zonesetjdo = (ZoneSetJdo)obj;
    if(zonesetjdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if(jdoStateManager == null)
      throw new IllegalStateException();
    for(int i = 0; i < ai.length; i++)
      jdoCopyField(zonesetjdo, ai[i]);

  }

  /**
   * Transient instances (no state manager) and loaded fields return the field directly; otherwise
   * the state manager supplies the value and may fetch it from the store.
   */
  public static final List jdoGetzones_(ZoneSetJdo zonesetjdo)
  {
    if(zonesetjdo.jdoStateManager == null)
      return zonesetjdo.zones_;
    int i = jdoInheritedFieldCount + 0;
    if(zonesetjdo.jdoStateManager.isLoaded(zonesetjdo, i))
      return zonesetjdo.zones_;
    else
      return (List)zonesetjdo.jdoStateManager.getObjectField(zonesetjdo, i, zonesetjdo.zones_);
  }

  /**
   * A managed instance passes the old and new values to the state manager instead of assigning, so
   * the change is tracked. Only a transient instance assigns zones_ directly.
   */
  public static final void jdoSetzones_(ZoneSetJdo zonesetjdo, List list)
  {
    if(zonesetjdo.jdoStateManager == null)
    {
      zonesetjdo.zones_ = list;
      return;
    } else
    {
      zonesetjdo.jdoStateManager.setObjectField(zonesetjdo, jdoInheritedFieldCount + 0, zonesetjdo.zones_, list);
      return;
    }
  }

  /**
   * jdoPreSerialize runs before default serialization so the state manager can load any fields not
   * yet fetched.
   */
  private void writeObject(ObjectOutputStream objectoutputstream)
    throws IOException
  {
    jdoPreSerialize();
    objectoutputstream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream objectinputstream)
    throws IOException, ClassNotFoundException
  {
    objectinputstream.defaultReadObject();
  }

  private static final long serialVersionUID = 7731148800207437960L;

}
