package com.seldelor.topomgr.jdo.topology.sys.dos;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.dos.Dos;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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
 * Java Data Object for {@link com.seldelor.platform.model.topology.sys.dos.Dos}.
 * 
 */
public class DosJdo extends OperatingSystemJdo implements PersistenceCapable, Dos {

  /** Logger */
  private static Logger log_ = LogFactory.getLogger(DosJdo.class);

  // package private
  /** The name of the CDB object which this class represents */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.dos.Dos";

  /* *********************************************************************** */

  /**
   * Returns a String representation of the corresponding CDB object class.
   *
   * This method overrides a method in superclass BaseJdo.
   * @return String
   */
  public String getClassName() {
      return OBJECT_CLASS_NAME;
  }
  /**
   * Constructor providing access to the GUID of the new JDO object to be
   * instantiated. Use this constructor when persisting newly constructed
   * (transient) affectee objects whose GUID's have already been determined.
   * A new GUID is generated if none is supplied.
   * 
   * @param guid
   * @param ctx
   */
  public DosJdo(Guid guid, TopologyActionContext ctx) {
    super();

    // A failure in any step below is logged and swallowed, so the object can come back with only
    // some members set. The GUID is set first because the primary key is built from it.
    try {
      // Generate a new GUID if not supplied
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // Set standard affectee members
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());

      // Run logging info
      setRunId(ctx.getRequestContext().getRunId());
      //set the priority member
      setPriority(ctx.getRequestContext().getPriority());

      setDeleted(false);

      // Only a regular user session records its user name; a missing or non-regular session
      // records system. The last-modified fields start equal to the creation fields.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();      
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }


  /**
   * No-arg constructor, used by the JDO runtime when creating new instances.
   * Only initializes the attribute priority cache.
   */
  public DosJdo() {
    super();
    // Used by jdoNewInstance and the class registration below. Only the priority cache is set
    // here; other members are loaded through the state manager.
    setAttrPrioCache();
  }

  /**
   * @see BaseJdo#getAll(TopologyActionContext, boolean)
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(DosJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * @see BaseJdo#getAllWithRunId(TopologyActionContext, boolean)
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(DosJdo.class, ctx.getVersion(), ctx
        .getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * @see BaseJdo#gcJdo(Class, int, TopologyActionContext)
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(DosJdo.class, ctx.getVersion(), ctx);
  }

  
  public Map getAllAttributes() {
      Map m = super.getAllAttributes();
      
      return m;
  }
  
  public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      // start with a hack
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      
      // The parent's display name is used alone when the parent is set and yields a non-empty
      // name. A parent that cannot build its own name throws out of this method.
      if(hasParent()) 
      {
          str = ((BaseJdo)getParent()).generateDisplayName() + "";
      }
      else
      {
          attrNotSet = true;
      }

      if (!attrNotSet && (str != null) && !str.equals("")) {
          name = name + str;
      } else {
          log_.debug("attribute parent not set");
              // Each rule falls to the next on any unset or empty part. The chain runs
              // parent:name, parent:osId, systemGuid, parent:OSName, managedSystemName, FQDN.
              // Example: no parent and systemGuid G give G.
              name = generateDisplayNameWithNamingRule0();
              // no valid naming rules
              if ((name == null) || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  // The last rule returns an empty string when FQDN is unset or empty, so an
                  // exhausted chain ends here.
                  throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
      }
      // The result is limited with 192, the same value used for the key strings compared in
      // sameJdoTest.
      return purifyString(name, 192);
  }

  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for parent attribute
      if(hasParent()) 
      {
          str = ((BaseJdo)getParent()).generateDisplayName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      
      if(disabled && !disabledExist)
      {
          log_.debug("attribute parent is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          name = name + str;
      }
      
      disabled = false;
      // check for name attribute
      if(hasName()) 
      {
          // Concatenating with an empty string turns a null value into the text null, which passes
          // the empty check below.
          str = getName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute name is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          // Parts are joined with a colon. Example: parent display name host1 and name DOS give
          // host1:DOS.
          name = name + ":" + str;
      }
      return name;
  }

  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule1() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for parent attribute
      if(hasParent()) 
      {
          str = ((BaseJdo)getParent()).generateDisplayName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      
      if(disabled && !disabledExist)
      {
          log_.debug("attribute parent is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
      } else {
          name = name + str;
      }
      
      disabled = false;
      // check for osId attribute
      if(hasOsId()) 
      {
          str = getOsId() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute osId is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute osId not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }
      return name;
  }

  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule2() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for systemGuid attribute
      if(hasSystemGuid()) 
      {
          str = getSystemGuid() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute systemGuid is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute systemGuid not set or null value");
          name = generateDisplayNameWithNamingRule3();
          log_.debug("name2=" + name);
          return name;
      } else {
          name = name + str;
      }
      return name;
  }

  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule3() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for parent attribute
      if(hasParent()) 
      {
          str = ((BaseJdo)getParent()).generateDisplayName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      
      if(disabled && !disabledExist)
      {
          log_.debug("attribute parent is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule4();
          log_.debug("name3=" + name);
          return name;
      } else {
          name = name + str;
      }
      
      disabled = false;
      // check for OSName attribute
      if(hasOSName()) 
      {
          str = getOSName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute OSName is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute OSName not set or null value");
          name = generateDisplayNameWithNamingRule4();
          log_.debug("name3=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }
      return name;
  }

  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule4() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for managedSystemName attribute
      if(hasManagedSystemName()) 
      {
          str = getManagedSystemName() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          name = generateDisplayNameWithNamingRule5();
          log_.debug("name4=" + name);
          return name;
      } else {
          name = name + str;
      }
      return name;
  }

  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule5() start");

      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;
      // check for FQDN attribute
      if(hasFQDN()) 
      {
          str = getFQDN() + "";
      }
      else
      {
          attrNotSet = true;
      }
      if(disabled && !disabledExist)
      {
          log_.debug("attribute FQDN is disabled and not set");
      }
      else if(disabled && disabledExist || attrNotSet || (str == null) || str.equals("")) {
          log_.debug("attribute FQDN not set or null value");
          // no more rules to check.  quit.
          log_.info("unexpected error: cannot generate displayName");
      } else {
          name = name + str;
      }
      return name;
  }

  /**
   * Compatibility method. Calls more generic persistJdo() with an empty map.
   * 
   * @param obj
   * @param ctx
   * @return The persisted Jdo
   * @throws GuidExistsException 
   */
  public static DosJdo persistJdo(Dos obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.dos.Dos, TopologyActionContext)");
    DosJdo returnValue = null;

    // A fresh map is passed, so source-token mappings made during this call are not returned to
    // the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.dos.Dos, TopologyActionContext)");
    return returnValue;
  }
  
  
  /**
   * Persists an Dos to the database. This method follows CDB's persistance semantics.
   * 
   * @param obj
   * @param ctx
   * @throws GuidExistsException
   */
  public static DosJdo persistJdo(Dos obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.dos.Dos, Map, TopologyActionContext)");
      
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
        // compute GUIDs
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // Merging runs only when both reconciliation switches are on and naming found more than
        // one existing master GUID.
        if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        {
            // merge CIs for multiple GUIDs
            List masterGuids = getGuidMasters(obj, guidMap);
            if(masterGuids != null && masterGuids.size() > 1)
            {
                ArrayList masterJdos = new ArrayList();
                for(int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // One jdo is chosen as durable; every other master jdo is merged into it, skipping
                // null entries.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if(durableJdo != null) {
                masterJdos.remove(durableJdo);
                // reorder GuidResult list to put durable GUID at front of list
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Removing and then inserting keeps the durable GUID exactly once, at the head of
                // the list, so the later top-GUID lookup picks it. Example: [g1, g2, g3] with
                // durable g2 becomes [g2, g1, g3].
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                for(int i = 0; i < masterJdos.size(); i++)
                {
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    if(transientJdo != null)
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
                }
            }
        }
        if(props.getTopomgrGuidAliasing())
        {
            correlateGuids(guidMap, ctx.getVersion());
        }
    }
    catch (Throwable ex)
    {
        // Any failure in guid computation, merging or correlation is logged and reported
        // as a MissingKeyException, so nothing is persisted from a null or partial
        // guidMap.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    DosJdo jdo = persistJdo(obj, guidMap, ctx,
        new HashSet(), updateMap, stknGuidMap);
        
    // The queued updates (merges, new jdos, no-ops and attribute changes) are applied in one step
    // after the whole object graph has been walked.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
       
    // Update GUIDs table
    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing())
    {
        // The connection is closed in finally whether or not the GUID table update succeeds; a
        // failed close is only logged.
        Connection conn = 
          (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        } finally {
            try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
        }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.dos.Dos, Map, TopologyActionContext)");

    return jdo;
  }
  
  /**
   * Low level method that persists an object to the database. <p>
   * 
   * @param obj The Dos to persist
   * @param guidMap The naming results
   * @param ctx The TopologyActionContext
   * @param processedObjs Hashset of objects that have already been visited by this method
   * @param updateMap The JdoUpdateMap
   * @return The persisted Jdo
   */
  public static DosJdo persistJdo(Dos obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
  throws AccessException, MissingKeyException, GuidExistsException
  {
      String attrPriosFromDb = null;
      try
      {
          if(obj.hasParent())
          {
              // The parent is persisted first so its jdo is already in the update map when this
              // object's keys resolve it through ComputerSystemJdo.findJdo. A parent with unset
              // attributes is only logged and this object is still persisted, but a GUID clash in
              // the parent aborts the whole call.
              persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      catch(GuidExistsException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Looks in the update map by top GUID first, then in the store by master GUID. An object
      // persisted earlier in this same transaction is therefore found before any database row.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);	

      if (existingJdo == null)
      {
        // Object doesn't already exist. Create it and persist it.
        Guid masterGuid = getTopGuid(guidMap, obj); // get top or "durable" GUID
        // No top GUID means no naming rule produced a key, so the object cannot be created.
        if(masterGuid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        DosJdo jdo = new DosJdo(masterGuid, ctx);
        // Populate the JDO as it doesn't exist										
        try {
            // for incremental discovery, map stknGuidMap to durable GUID of merged transient and durable GUIDs
            if(obj.hasSourceToken())
            {
                // stknGuidMap maps each source token to the durable GUID. Objects without a token
                // share the single "" key, whose value is a Set of GUIDs rather than one Guid.
                // Example: token T with GUID g1 adds T -> g1, and two token-less objects g2 and g3
                // leave "" -> {g2, g3}.
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else if(stknGuidMap.containsKey(""))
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
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        }
        
        // The new jdo is registered before its attributes are copied. findJdo calls made while
        // updating it, including the lookup at the end of this method, then find it in the update
        // map instead of missing it.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        // pass prioritization info to super class.
        
        try
        {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
      } 
      else 
      {
          // the jdo was found either in the database or among the jdos persisted in the current transaction,
          // so add a no-op to make sure the updateMap has an entry for it
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          if (existingJdo != null && existingJdo.hasAttrPrios())
          {
              // The stored attribute priorities feed prioritization in updateJdoByObj; for a new
              // jdo this stays null.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
          }
          try {
            // for incremental discovery, map stknGuidMap to durable GUID of merged transient and durable GUIDs
            if(obj.hasSourceToken())
            {
                // Same bookkeeping as the new-object branch, keyed to the found jdo's GUID.
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else if(stknGuidMap.containsKey(""))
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
         } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        }
          
          // update the found jdo w/ the new fields if it isn't deleted
          // else make sure it isn't deleted
          if (existingJdo.getDeleted()) {
            // An object marked deleted that is seen again is undeleted.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(
              existingJdo, "deleted", new Boolean(false)));
          }     
          // Priority only ever moves to a smaller number here. Example: stored 5 and request 3
          // give 3, while request 7 keeps 5.
          if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          	updateMap.add(existingJdo, new JdoPrimitiveUpdate(
    			  existingJdo,  "priority",  new Integer(ctx.getRequestContext().getPriority())));
          }
        // Found an existing JDO that needs updating. It either exists persistently or just needs to be morphed.
          if (DosJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // Simply update the found JDO
            try
            {
                ((DosJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            // Reached for an existing DosJdo or subclass updated in place. Only this path stamps
            // the run id; new and morphed jdos receive it from the constructor.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
          } else if (existingJdo.getClass().isAssignableFrom(DosJdo.class)) {
            // Need to morph the existing JDO into a new one
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            
            // Reached when the existing jdo is an instance of a superclass of DosJdo. A new DosJdo
            // with the same GUID replaces it: the old attributes are copied over first and then
            // overwritten from obj.
            DosJdo jdo;
            
            try
            {
                jdo = new DosJdo(existingJdo.getGuid(), ctx);
                // The constructor built a fresh primary key from the GUID and current version;
                // overwriting it gives the morphed jdo the same key as the object it replaces.
                jdo.setPk(existingJdo.getPk());
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            try {
                // The existing jdo's class is unrelated to DosJdo, so it is only logged and left
                // unchanged, and the lookup below then ends in GuidExistsException.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DosJdo", existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
        }

    }

    DosJdo objToReturn = null;
	BaseJdo bjdo = null;
    try
    {
    	// The final lookup returns whatever jdo the update map now holds for this object. A jdo of
    	// another class under the same GUID shows up as a ClassCastException and reaches the
    	// caller as GuidExistsException.
    	bjdo = findJdo(obj, guidMap, ctx, updateMap); 
        objToReturn  = (DosJdo)bjdo;
    }
    catch(ClassCastException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        } 
    }

    if(objToReturn == null || !(objToReturn instanceof DosJdo))
    {
    	// Called only for the mismatch diagnostics that sameJdoTest logs; its result is discarded
    	// and null is returned.
    	findJdoTest( obj, ctx, updateMap); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DosJdo"}));
    }
     return objToReturn;
  }

  /**
   * Calls persistJdo w/ a non-null stknGuidMap.
   * 
   * @param obj
   * @param ctx
   * @param stknGuidMap
   * @return
   * @throws GuidExistsException 
   */
  public static DosJdo persistJdo3(Dos obj, TopologyActionContext ctx, Map stknGuidMap) 
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.dos.Dos, TopologyActionContext, Map");
    DosJdo returnValue = null;

    // Same as the two-argument form except that mappings go into the caller's map, so they remain
    // visible afterwards.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.dos.Dos, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Gets a DosJdo by guid.
   *
   * @param obj Dos
   * @param ctx TopologyActionContext
   * @return BaseJdo
   */
  public static BaseJdo getJdoByGuid(Dos obj, TopologyActionContext ctx) {
  	  // An object with no GUID, or a null one, gives null rather than a lookup.
  	  try 
    {
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    } 
  }

  /**
   * Used in finding a data object in the persistent store using the naming rules.
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return The data object
   * @throws MissingKeyException 
   */
  public static BaseJdo getJdo(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
          // Naming and load failures are logged and yield null, not an exception.
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A top GUID without a master GUID means the object is new, so null is returned. Neither
      // GUID means no naming rule found a key, so MissingKeyException is thrown.
      if(masterGuid == null) 
      {
          Guid topGuid = getTopGuid(guidMap, obj);
          if(topGuid == null)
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

  /**
   * Used in finding a data object in the update map using the naming rules.
   * 
   * @param obj The CDB object
   * @param guidMap The naming results
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return The data object
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(Dos obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null)
      {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      // Pending jdos are matched by top GUID; one whose GUID is not set is logged and skipped.
      while (iter.hasNext()) 
      {
          BaseJdo j = (BaseJdo) iter.next();
          try 
          {
              if(j.getGuid().equals(guid))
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
      // The store is searched by master GUID, and no master GUID means the object has no stored
      // counterpart.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null) 
      {
          return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Used in finding a data object in the update map using the keys.
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return The data object
   * @throws MissingKeyException 
   */
  public static BaseJdo findJdo(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException
  {
	  boolean missingKey = false;
	  
	// check for lower-level derived jdo type
	  try 
	  {
		  BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		  
    		if (jdo != null) return jdo;
		} 
	  catch (MissingKeyException mkex) 
		{
		  missingKey = true;
		}
    
	  // fall back to the superclass lookup
	  try 
	  {
		  return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
		} 
	  catch (MissingKeyException mkex) 
		{
		  // A missing key is reported only if both the specific lookup and the superclass lookup
		  // lacked keys; a superclass miss alone returns null.
		  if (missingKey) throw new MissingKeyException(OBJECT_CLASS_NAME);
		  
		  return null;
		}
  }

  /**
   * WARNING: does not look at superClass
   * 
   * Finds a data object, casting to this type.
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return The data object
   * @throws MissingKeyException 
   */
  public static BaseJdo findSpecificJdo(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  	throws MissingKeyException
  {
	 Map objKeys = null;
	 
	 // check for updateMap
	   try 
	   {
		   Set updatedJdos = updateMap.getJdos();

          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();

          while (iter.hasNext()) {
        	  BaseJdo j = (BaseJdo) iter.next();

        	  // Pending jdos are matched by key before the store is queried, so objects created
        	  // earlier in this transaction are found.
        	  if (j instanceof DosJdo
                  && ((DosJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                  return j;
              }
          }

          // Then, take a look at the persistent store
          BaseJdo jdo = getJdo(obj, ctx, updateMap);

          if (jdo != null) {
              return jdo;
          }

          return null;
	   } 
	   finally 
	   {
		   // The key map holds resolved jdo references and is emptied whether the lookup returns
		   // or throws.
		   if (objKeys != null) {
			   objKeys.clear();
			   objKeys = null;
		   }
	   }
  }
  
  /**
   * Finds a data object using keys (same as the updateMap semantics.)
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return The data object
   * @throws MissingKeyException 
   */
  public static BaseJdo findJdoTest(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException
  {
      // check for lower-level derived jdo type
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    
      if (jdo != null) return jdo;
    
      return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  	throws MissingKeyException
  	{
	  // check for updateMap
	  Set updatedJdos = updateMap.getJdos();
	  Iterator iter = updatedJdos.iterator();

	  while (iter.hasNext()) {
		  BaseJdo j = (BaseJdo) iter.next();

		  if ((j instanceof Dos) && ((DosJdo)j).sameJdoTest(obj, ctx, updateMap)) {
			  return j;
		  }
	  }

	  // Then, take a look at the persistent store
	  BaseJdo jdo = getJdo(obj, ctx, updateMap);

	  if (jdo != null) {
		  return jdo;
	  }

	  return null;
  }
  
  /**
   * Compares persisted jdo with passed in object for equality.
   * 
   * @param obj The CDB object
   * @param objKeys Keys representing the uniqueness semantics
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return True iff they are the same
   */
  public boolean sameJdo(Dos obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // Naming rules are tried in this order: parent and name, parent and osId, systemGuid, parent
      // and OSName, managedSystemName, FQDN. The first rule whose keys are all present and equal
      // to the jdo's latest values gives true; a missing or null key fails only that rule.
      // Example: keys holding only systemGuid X match a jdo whose systemGuid is X through the
      // third rule.
      boolean notSame = false;

      // naming rule: parent, name

	  if (!notSame) 
	  {
		  // The key is named parentOperatingSystem, as written by getJdoKeys, while the field read
		  // from the jdo is parent.
		  if (objKeys.get("parentOperatingSystem") != null)
		  {
			  BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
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
			  if (objKeys.get("name") != null)
			  {
				  String objVal = (String)objKeys.get("name");
				  String jdoVal = (String)findLatestValue(this, 
					  "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
				  if (!stringCompare( objVal, jdoVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: parent, osId

	  if (!notSame) 
	  {
		  if (objKeys.get("parentOperatingSystem") != null)
		  {
			  BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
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
			  if (objKeys.get("osId") != null)
			  {
				  Integer objVal = (Integer)objKeys.get("osId");
				  Integer jdoVal = (Integer)findLatestValue(this, 
					  "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
				  // osId is compared with Integer.equals, and an unset osId on the jdo fails the
				  // rule.
				  if (jdoVal == null || ! jdoVal.equals(objVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: systemGuid

		  if (!notSame) 
		  {
			  if (objKeys.get("systemGuid") != null)
			  {
				  String objVal = (String)objKeys.get("systemGuid");
				  String jdoVal = (String)findLatestValue(this, 
					  "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
				  if (!stringCompare( objVal, jdoVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: parent, OSName

	  if (!notSame) 
	  {
		  if (objKeys.get("parentOperatingSystem") != null)
		  {
			  BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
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
			  if (objKeys.get("OSName") != null)
			  {
				  String objVal = (String)objKeys.get("OSName");
				  String jdoVal = (String)findLatestValue(this, 
					  "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
				  if (!stringCompare( objVal, jdoVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: managedSystemName

		  if (!notSame) 
		  {
			  if (objKeys.get("managedSystemName") != null)
			  {
				  String objVal = (String)objKeys.get("managedSystemName");
				  String jdoVal = (String)findLatestValue(this, 
					  "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
				  if (!stringCompare( objVal, jdoVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: FQDN

		  if (!notSame) 
		  {
			  if (objKeys.get("FQDN") != null)
			  {
				  String objVal = (String)objKeys.get("FQDN");
				  String jdoVal = (String)findLatestValue(this, 
					  "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
				  if (!stringCompare( objVal, jdoVal))
				  {
					  notSame = true;
				  }
			  }
			  else
			  {
			      notSame = true;
			  }
		  }
    

      // all attributes of this naming rule matched
      if (!notSame) return true;

      return false;
  }
  
  /**
   * Compares persisted jdo with passed in object for equality.  Values that are not set on the passed in object
   * are skipped; mismatches and unreadable values are logged as errors.
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return True iff they are the same
   * @throws MissingKeyException 
   * @see sameJdo
   */
  public boolean sameJdoTest(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
      // Unlike sameJdo, attributes unset on obj are skipped instead of failing the rule, so a rule
      // whose attributes are all unset on obj counts as matched. Each mismatch is logged with a
      // fresh Exception so the log carries the caller's stack.
      boolean notSame = false;

      // naming rule: parent, name
	      
	  try{
		  if (!notSame && obj.hasParent()) 
		  {
			  BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
    	  
    	  notSame = true;
      }

	  try{
		  if (!notSame && obj.hasName()) 
		  {
			  // Values go through purifyString with the same 192 limit that getJdoKeys and
			  // generateDisplayName use, so both sides of a comparison are treated alike.
			  String objVal = purifyString(obj.getName(), 192);
			  String jdoVal = (String)findLatestValue(this, 
				  "name", OperatingSystemJdo.jdoGetname_(this), updateMap);
			  if (!stringCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: parent, osId
	      
	  try{
		  if (!notSame && obj.hasParent()) 
		  {
			  BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
    	  
    	  notSame = true;
      }

	  try{
		  if (!notSame && obj.hasOsId()) 
		  {
			  int objVal = obj.getOsId();
			  Integer jdoVal = (Integer)findLatestValue(this, 
				  "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);
			  // objVal is a primitive int; a null osId on the jdo counts as a mismatch.
			  if (jdoVal == null || ! (jdoVal.intValue() == objVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, new Integer(objVal)}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "osId"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: systemGuid
	      
	  try{
		  if (!notSame && obj.hasSystemGuid()) 
		  {
			  String objVal = purifyString(obj.getSystemGuid(), 192);
			  String jdoVal = (String)findLatestValue(this, 
				  "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
			  if (!stringCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "systemGuid"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: parent, OSName
	      
	  try{
		  if (!notSame && obj.hasParent()) 
		  {
			  BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, 
				  "parent", OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
			  if (!jdoCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
    	  
    	  notSame = true;
      }

	  try{
		  if (!notSame && obj.hasOSName()) 
		  {
			  String objVal = purifyString(obj.getOSName(), 192);
			  String jdoVal = (String)findLatestValue(this, 
				  "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);
			  if (!stringCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "OSName"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: managedSystemName
	      
	  try{
		  if (!notSame && obj.hasManagedSystemName()) 
		  {
			  String objVal = purifyString(obj.getManagedSystemName(), 192);
			  String jdoVal = (String)findLatestValue(this, 
				  "managedSystemName", OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
			  if (!stringCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      notSame = false;

      // naming rule: FQDN
	      
	  try{
		  if (!notSame && obj.hasFQDN()) 
		  {
			  String objVal = purifyString(obj.getFQDN(), 192);
			  String jdoVal = (String)findLatestValue(this, 
				  "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
			  if (!stringCompare( objVal, jdoVal))
			  {
				  notSame = true;
				  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			  }
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "FQDN"}), new Exception());
    	  
    	  notSame = true;
      }

      // all attributes of this naming rule matched
      if (!notSame) return true;

      return false;
  }
  
  /**
   * Generates a map of the generic keys of this object.
   * 
   * @param obj The CDB object
   * @param ctx The TopologyActionContext
   * @param updateMap The JdoUpdateMap
   * @return Map of keys
   */
  public static Map getJdoKeys(Dos obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // A key is added only for an attribute set on obj. An attribute that cannot be read is
      // logged and left out, and every rule in sameJdo that needs it then fails.
      Map keys = new HashMap(13);

	  try{
		  if (obj.hasParent()) 
		  {
			  // The parent key holds the parent's resolved jdo, which may be null when the lookup
			  // finds nothing; sameJdo treats a null value like an absent key. A
			  // MissingKeyException from the lookup leaves the key out.
			  BaseJdo jdoVal =ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  keys.put("parentOperatingSystem", jdoVal);
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

	  try{
		  if (obj.hasName()) 
		  {
			  String objVal = purifyString(obj.getName(), 192);
			  keys.put("name", objVal);
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
      }

	  try{
		  if (obj.hasParent()) 
		  {
			  BaseJdo jdoVal =ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  keys.put("parentOperatingSystem", jdoVal);
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

	  try{
		  if (obj.hasOsId()) 
		  {
			  keys.put("osId", new Integer(obj.getOsId()));
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "osId"}), new Exception());
      }

	  try{
		  if (obj.hasSystemGuid()) 
		  {
			  String objVal = purifyString(obj.getSystemGuid(), 192);
			  keys.put("systemGuid", objVal);
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "systemGuid"}), new Exception());
      }

	  try{
		  if (obj.hasParent()) 
		  {
			  BaseJdo jdoVal =ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
			  keys.put("parentOperatingSystem", jdoVal);
		  }
      }catch(AttributeNotSetException  e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

	  try{
		  if (obj.hasOSName()) 
		  {
			  String objVal = purifyString(obj.getOSName(), 192);
			  keys.put("OSName", objVal);
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "OSName"}), new Exception());
      }

	  try{
		  if (obj.hasManagedSystemName()) 
		  {
			  String objVal = purifyString(obj.getManagedSystemName(), 192);
			  keys.put("managedSystemName", objVal);
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
      }

	  try{
		  if (obj.hasFQDN()) 
		  {
			  String objVal = purifyString(obj.getFQDN(), 192);
			  keys.put("FQDN", objVal);
		  }
      }catch(AttributeNotSetException e){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "FQDN"}), new Exception());
      }

	  return keys;
  }

  /**
  * Similar compare, but not exactly the same. For example, one or both objects not having their attributes set wouldn't
  * necessarily compare as false.
  * <p>
  * An attribute that is not set on either object fails its naming rule; the next rule is then tried.
  *
  * @param obj DosJdo
  * @return boolean
  * @see sameJdo
  */
  public boolean similarJdo(DosJdo obj) {
      if(obj == null)
          return false;

      // The parent is not compared here, so each rule reduces to its non-parent attribute.
      // Example: two jdos with the same name are similar whatever their parents.
      boolean notSimilar = false;
	  
        if (!notSimilar) 
	    {
	      // A null on either side fails the rule rather than counting as equal.
	      if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
	      {
	        if (!jdoGetname_(this).equals( jdoGetname_(obj) ))
	        {
	          notSimilar = true;
	        }
	      }
	      else
		  {
		      notSimilar = true;
		  }
	    }
					
	      // all attributes of this naming rule matched
	      if (!notSimilar) return true;
	    
	      notSimilar = false;
		  
	        if (!notSimilar) 
		    {
		      if (jdoGetosId_(this) != null && jdoGetosId_(obj) != null)
		      {
		        if (!jdoGetosId_(this).equals( jdoGetosId_(obj) ))
		        {
		          notSimilar = true;
		        }
		      }
		      else
			  {
			      notSimilar = true;
			  }
		    }
						
	      // all attributes of this naming rule matched
	      if (!notSimilar) return true;
	    
	      notSimilar = false;
		  
	        if (!notSimilar) 
		    {
		      if (jdoGetsystemGuid_(this) != null && jdoGetsystemGuid_(obj) != null)
		      {
		        if (!jdoGetsystemGuid_(this).equals( jdoGetsystemGuid_(obj) ))
		        {
		          notSimilar = true;
		        }
		      }
		      else
			  {
			      notSimilar = true;
			  }
		    }
						
	      // all attributes of this naming rule matched
	      if (!notSimilar) return true;
	    
	      notSimilar = false;
		  
	        if (!notSimilar) 
		    {
		      if (jdoGetOSName_(this) != null && jdoGetOSName_(obj) != null)
		      {
		        if (!jdoGetOSName_(this).equals( jdoGetOSName_(obj) ))
		        {
		          notSimilar = true;
		        }
		      }
		      else
			  {
			      notSimilar = true;
			  }
		    }
						
	      // all attributes of this naming rule matched
	      if (!notSimilar) return true;
	    
	      notSimilar = false;
		  
	        if (!notSimilar) 
		    {
		      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
		      {
		        if (!jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ))
		        {
		          notSimilar = true;
		        }
		      }
		      else
			  {
			      notSimilar = true;
			  }
		    }
						
	      // all attributes of this naming rule matched
	      if (!notSimilar) return true;
	    
	      notSimilar = false;
		  
	        if (!notSimilar) 
		    {
		      if (jdoGetFQDN_(this) != null && jdoGetFQDN_(obj) != null)
		      {
		        if (!jdoGetFQDN_(this).equals( jdoGetFQDN_(obj) ))
		        {
		          notSimilar = true;
		        }
		      }
		      else
			  {
			      notSimilar = true;
			  }
		    }
					
      // all attributes of this naming rule matched
      if (!notSimilar) return true;

      return false;
  }

  
  /**
   * Updates a jdo with the information in a passed in object.
   * 
   * @param obj The CDB object
   * @param guidMap The naming results
   * @param ctx TopologyActionContext
   * @param processedObjs Set of objects that have already been processed to prevent recursion
   * @param updateMap The JdoUpdateMap to keep track of jdos persisted during this transaction
   * @throws MissingKeyException
   * @throws GuidExistsException 
   */
  public void updateJdoByObj(Dos obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
	  updateMap.getAttrsThatWereSet();
	 
	  ArrayList classNames = updateMap.getClassNames();
	  classNames.add("com.seldelor.platform.model.topology.sys.dos.Dos");
	  Guid mssGuid = ctx.getMssGuid();
      int incomingDataSourceId = -99999;
      
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // Data-source information is only read when apc_ is set; otherwise the database priority
      // string is not parsed and the map stays empty.
      if(apc_ != null)
      {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
	  	  
      // An object already in processedObjs leaves this jdo untouched, which keeps repeated visits
      // of the same object from recursing.
      if (processedObjs.contains(obj)) return;
  
      try 
      {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
          
          // Format precedence: a format already stored on this jdo wins. Otherwise the object's
          // bidi flag decides: 2 takes the object's own format, 1 auto-detects one from the
          // object, and 3 or 4 end the lookup. With no flag, or any other flag value, the request
          // context's format is used when the jdo has none.
          if (hasBidiFormat()) {
              bidiFormat = getBidiFormat();
          }
          
          if (obj.hasBidiFlag()) {
              
              int bidiFlag = obj.getBidiFlag();
            
              if (bidiFlag == 2) {
                  endLookup = true;
              
                  if (bidiFormat == null) {
                      if(obj.hasBidiFormat()){
                          bidiFormat = obj.getBidiFormat();
                      }
                  }  
                  
              } else if (bidiFlag == 1) {
                  endLookup = true;
                  
                  if (bidiFormat == null) {
                      
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     
                  }  
                  
              } else if (bidiFlag == 3 || bidiFlag == 4) {
                  endLookup = true;
                  bidiTransform = false;
              }
          }
          
          if (!endLookup) {
              
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              
              if (ctxBidiFormat == null) {
                  bidiTransform = false;
              } else {
              
                  if (bidiFormat == null) {
                      bidiFormat = ctxBidiFormat;
                  } 
              }
          }
            
          // The chosen format is written onto the incoming object, not the jdo. A format that
          // fails verification, or no format at all, clears the object's format before the
          // superclass copies attributes.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
              obj.setBidiFormat(bidiFormat);
          } else {
              obj.setBidiFormat(null);
          }
          
          //call the superclass update to do the common work
    	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	      	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      return;
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure is
      // logged and rethrown as MissingKeyException, so callers only ever see these two types.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if (ex instanceof MissingKeyException){
        throw (MissingKeyException) ex;
      }

      if (ex instanceof GuidExistsException){
        throw (GuidExistsException) ex;
      }

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies the attributes of this jdo to the target using the superclass copy.
   * Logs an error if the target is not a DosJdo.
   * 
   * @param copyToJdo Target of the copy
   * @param updateMap The JdoUpdateMap
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
      // The superclass copy runs first, so inherited attributes are already copied when a
      // non-DosJdo target is logged.
      super.copyJdo(copyToJdo, updateMap);

      if(!(copyToJdo instanceof DosJdo))
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }
      
      DosJdo jdo = (DosJdo) copyToJdo;
  }

  /**
   * Delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
      super.removeJdoRefs(ctx);
  }

  /**
   * Delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
  {
      super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
      super.deleteJdoRefs(ctx);
  }

  /**
   * Delegates to the superclass.
   * 
   * @param ctx TopologyActionContext
   * @param removedGuidSet
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
  {
      super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restores deleted objects.
   * 
   * @param ctx TopologyActionContext
   */
  public void restoreJdo(TopologyActionContext ctx) 
  {
      // Only undeletes this jdo; references are not restored here.
      undelete();
  }

  /**
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @return ObjectCompareResults
   * @see sameJdo
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @return ObjectCompareResults
   * @see sameJdo
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @param refMap
   * @return ObjectCompareResults
   * @see sameJdo
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap)
  {
	  // A pair already present in refMap gets an empty result, which ends recursion through
	  // references that lead back to it.
	  if (refMap.get(this, o) != null)
	  {
		  ObjectCompareResults results = new ObjectCompareResults(this, o);
		  return results;
	  }
	  
      ObjectCompareResults results;
      results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      DosJdo obj;

      try
      {
    	  obj = (DosJdo)o;

          // This class has no fields of its own, so the superclass results are returned whether or
          // not o is a DosJdo.
          return results;
      }
      catch (Exception e)
      {
    	  return results;
      }
  }

  /**
   * @param o
   * @param includeDynamic
   * @param includeDeep
   * @param refMap
   * @return ObjectCompareResults
   * @see sameJdo
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap)
  {
	  if (refMap.get(this, o) != null)
	  {
		  ObjectCompareResults results = new ObjectCompareResults(this, o);
		  return results;
	  }
	  
      ObjectCompareResults results;
      results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      DosJdo obj;

      try
      {
    	  obj = (DosJdo)o;

          return results;
      }
      catch (Exception e)
      {
    	  return results;
      }
  }

  /**
   * Checks whether a non-zero version of an instance with the same GUID exists in the database.
   * 
   * @param ctx TopologyActionContext
   * @return true if such an instance exists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) 
  {
	  // JDOQL filter matching a row with this object's GUID and any version other than 0.
	  String filter = "guid_ == guidParam && version_ != 0";
	  String paramDecl = "java.lang.String guidParam";
	  List paramList = new Vector();
	  paramList.add(jdoGetguid_(this));
      Object obj = runQuerySingle(filter, paramDecl, paramList, DosJdo.class, ctx.getPersistenceManager(),true); 
      return (obj != null);
  }


   	static Class loadClass(String name) {
		try {
			// A missing class becomes NoClassDefFoundError, which is unchecked and can therefore
			// leave the static initializer.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object initKey) {
		DosJdo result = new DosJdo();
		result.jdoStateManager = sm;
		// LOAD_REQUIRED makes field access go through the state manager until the fields have been
		// loaded.
		result.jdoFlags = LOAD_REQUIRED;
		// Key fields are copied from the object id so the instance is identified before any load.
		result.jdoCopyKeyFieldsFromObjectId(initKey);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		DosJdo result = new DosJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}


	protected static int jdoGetManagedFieldCount() {
		// Adds nothing to the inherited count because this class declares no persistent fields.
		return 0 + OperatingSystemJdo.jdoGetManagedFieldCount();
	}



	public void jdoReplaceField(int fieldNumber) {
		// Field numbers count across the whole hierarchy, and numbers below jdoInheritedFieldCount
		// belong to superclasses. This class adds no managed fields, so any higher number is
		// rejected. Example: with 40 inherited fields, 39 goes to the superclass and 40 throws.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}

		// this class declares no managed fields of its own
		switch (i) {
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoReplaceFields(int fieldNumbers[]) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}

		// this class declares no managed fields of its own
		switch (i) {
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int fieldNumbers[]) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	protected void jdoCopyField(DosJdo o, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(o, fieldNumber);
			return;
		}

		// this class declares no managed fields of its own
		switch (i) {
			default:
				throw new IllegalArgumentException();
		}
	}


	public void jdoCopyFields(Object o, int fieldNumbers[]) {
		DosJdo other = (DosJdo) o;
		// Fields are only copied between instances managed by the same, non-null state manager.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}
	private void writeObject(ObjectOutputStream os) throws IOException {
		// jdoPreSerialize has the state manager load persistent fields before default
		// serialization writes them.
		jdoPreSerialize();
		os.defaultWriteObject();
	}
	private void readObject(ObjectInputStream os) throws IOException,
	ClassNotFoundException {
		os.defaultReadObject();
	}



       private final static String[] jdoFieldNames;
       private final static Class[] jdoFieldTypes;
       private final static Class jdoPersistenceCapableSuperclass;
       private final static byte[] jdoFieldFlags;

       private static int jdoInheritedFieldCount;
       static Class operatingSystemJdoClass;
       static Class dosJdoClass;

       static {
               // The inherited count is read before registration, and the field-number arithmetic
               // above depends on it.
               jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
               jdoPersistenceCapableSuperclass = (operatingSystemJdoClass != null
                               ?
                                               operatingSystemJdoClass
                               :
                                       (operatingSystemJdoClass =
                                               loadClass("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo")
                               ));

               jdoFieldNames = new String[]{};
               jdoFieldTypes = new Class[]{};
               jdoFieldFlags = new byte[]{};

               // Registers empty field metadata and a prototype instance with the JDO
               // implementation helper, which creates new instances from that prototype.
               JDOImplHelper.registerClass((dosJdoClass != null
                       ?
                               dosJdoClass
                       :
                               (dosJdoClass =
                                       loadClass("com.seldelor.topomgr.jdo.topology.sys.dos.DosJdo"))),
                       jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                       jdoPersistenceCapableSuperclass, new DosJdo());
               
           }


private final static long serialVersionUID = -203045598129403564L;

}
