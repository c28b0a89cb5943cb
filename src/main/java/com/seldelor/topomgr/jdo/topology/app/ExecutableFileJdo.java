/*
 * Persists and looks up executable-file configuration items as JDO objects layered on the
 * data-file persistence class, and adds no managed fields of its own. A persist request computes
 * the object's GUID results first, optionally merges several stored masters into one durable
 * object, and then finds a match in the pending update map or in the store. It then creates,
 * updates in place or morphs a JDO, collects every change in a JdoUpdateMap, flushes that map, and
 * only then writes GUID aliases. Matching uses the URI attribute as the key, and display names
 * come from fixedPath or, failing that, from URI. The rest is JDO enhancement plumbing that
 * registers the class and routes field indices to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ExecutableFile;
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

public class ExecutableFileJdo extends com.seldelor.topomgr.jdo.topology.sys.DataFileJdo implements ExecutableFile, PersistenceCapable
{

  /**
   * Returns the model interface name, not this JDO class's name, so callers see the model type
   * this row stands for.
   */
  public String getClassName()
  {
    return ("com.seldelor.platform.model.topology.app.ExecutableFile");
  }

  ////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////

  public ExecutableFileJdo(Guid guid, 
                           TopologyActionContext ctx_param) 
  {
    // A null guid gets a fresh unique id, while a given guid is kept; the primary key combines the
    // guid with the context version, so one guid can have a separate row per version.
    try { 
      if (guid == null) 
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else 
        setGuid(guid);
      // Every step sits inside one catch-all, so a failure is only logged and the object is still
      // built, with the fields after the failing step left unset.
      setPk(constructPk(getGuid(), ctx_param.getVersion())); 
      setVersion(ctx_param.getVersion()); 
      setRunId(ctx_param.getRequestContext().getRunId()); 
      setPriority(ctx_param.getRequestContext().getPriority()); 
      setDeleted(false); 
      // When there is no session, or the session is not a regular user, the creator is recorded as
      // "system"; otherwise it is the session's user name.
      if ((ctx_param.getSessionContext() == null) || 
          (!ctx_param.getSessionContext().isRegularUser()))
        setCreatedBy("system");
      else
        setCreatedBy(ctx_param.getSessionContext().getUserName());
      // A new object starts with the last modifier equal to its creator and a modification time of
      // now.
      setLastModifiedBy(getCreatedBy()); 
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception x) { 
      x.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), x); 
    } 
  }
  /**
   * Used by the JDO runtime: jdoNewInstance and the class registration below both build instances
   * through this constructor, which only sets up the attribute priority cache.
   */
  public ExecutableFileJdo()
  {
    setAttrPrioCache();
  }

  ////////////////////////////////////////////////////////////////
  // Class methods, public and package
  ////////////////////////////////////////////////////////////////

  public static Collection getAll(TopologyActionContext ctx,
                                            boolean includeDeleted)
  {
    // Delegates to the inherited generic query with this class and the context's version;
    // includeDeleted decides whether soft-deleted rows are returned too.
    PersistenceManager pm = ctx.getPersistenceManager(); 
    return (getAll(
            com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo.class,
            ctx.getVersion(), includeDeleted, pm));
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                            boolean includeDeleted)
  {
    PersistenceManager pm = ctx.getPersistenceManager(); 
    // Same query as getAll, narrowed further to the run id of the current request.
    return (getAllWithRunId(
            com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo.class,
            ctx.getVersion(), ctx.getRequestContext().getRunId(), 
            includeDeleted, pm));
  }
  
  public static void gcJdo(TopologyActionContext ctx_param)
  {
    // Hands this class and the context version to the inherited garbage collection routine.
    gcJdo(com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo.class, 
        ctx_param.getVersion(), ctx_param);
  }

  /**
   * This class adds no attributes, so the inherited map is returned unchanged.
   */
  public Map getAllAttributes()
  {
    Map attrHashMap = super.getAllAttributes();
    
    return attrHashMap;
  }

  public java.lang.String generateDisplayName() 
    throws AttributeNotSetException
  {
  	// fixedPath takes precedence over URI; whichever value wins is passed through purifyString
  	// with a limit of 192. For example, with fixedPath unset and URI set to "/opt/app/run", the
  	// name comes from URI. When neither yields text, AttributeNotSetException is thrown.
  	log_.debug("generateDisplayName() start");
    String name = "";
    String attrString = "";
    boolean throwEx = false;
    
    // step 1: check if has fixedPath
    log_.debug("temporary hack");
    boolean fixedPath_disabled = false;
	  fixedPath_disabled = false;
	  
	  if (hasFixedPath()) {
	    attrString = "" + getFixedPath();
	  } else {
	    throwEx = true;
	  }
	  
	  // check fixedPath has a valid value
	  if (!throwEx && attrString != null 
	      && !attrString.equals("")) 
	  {
	    name += attrString;
	    // A set, non-empty fixedPath returns here and URI is never consulted.
	    return purifyString(name, 192);
	  } else {
	  	log_.debug("attribute fixedPath not set");
	    
	    // step 2: use naming rule 0 to generate name
	    name = generateDisplayNameWithNamingRule0();
	
	    if ((name != null) && !name.equals("")) {
	      return purifyString(name, 192);
	    } else {
	    	log_.debug("name is null or empty str.  throw AttributeNotSetException");
	      throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }
	  }
  }

  private String generateDisplayNameWithNamingRule0() 
  	throws AttributeNotSetException
  {
  	// Builds a name from URI alone. It returns "" when URI is unset or empty, logging the case
  	// instead of throwing, and leaves the decision to fail to generateDisplayName.
  	log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String attrString = "";
    boolean throwEx = false;
    boolean URI_disabled = false;
    boolean URI_disabledExist = false;
    URI_disabled = false;

    // test URI
    if (hasURI()) {
    	attrString = "" + getURI();
    } else {
      throwEx = true;
    }
    
    if (URI_disabled && !URI_disabledExist) {
    	// do nothing and don't throw any exception
    	log_.debug("attribute URI is disabled and not set");
    } else if ((URI_disabled && URI_disabledExist) || throwEx || (attrString == null || attrString.equals(""))) {
    	log_.debug("attribute URI not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += attrString;
    }
    
    return name;
  }

	////////////////////////////////////////////////////////////////
	// Conversion methods
	////////////////////////////////////////////////////////////////
  
  public static ExecutableFileJdo persistJdo(ExecutableFile obj, 
      TopologyActionContext ctx) 
          throws AccessException, 
          MissingKeyException,
          GuidExistsException
  {
    // Starts with a fresh, empty source-token map, so the caller cannot see which GUIDs the source
    // tokens resolved to; use persistJdo3 to supply and read that map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ExecutableFile, TopologyActionContext)");
    ExecutableFileJdo returnValue = null;

    returnValue = persistJdo(obj , new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ExecutableFile, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persists one ExecutableFile and flushes the collected updates. Errors while computing or
   * merging GUIDs are logged and reported as a MissingKeyException, so nothing is persisted from a
   * null or partial guidMap. GUID aliases are written only after updatePersistentStore, so the
   * aliases refer to rows that are already flushed.
   */
  public static ExecutableFileJdo persistJdo(ExecutableFile obj, 
      Map stknGuidMap, 
      TopologyActionContext ctx_param) 
          throws AccessException, 
          MissingKeyException,
          GuidExistsException
  {
  	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ExecutableFile, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); 
    HashMap dependencyMap = new HashMap(13); 
    List guidMap = null; 
    JdoUpdateMap updateMap = new JdoUpdateMap(); 
    try 
    { 
      // guidMap receives the list of GuidResult entries for the object and the objects it depends
      // on, all computed against the context version; dependencyMap is only scratch space for that
      // computation.
      guidMap = namingUtil.computeGuidResults(obj, 
          dependencyMap, ctx_param.getVersion());
      
      // Merging runs only when both reconciliation flags are on and more than one stored master
      // GUID matches the object.
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);

          if ((masterGuids != null) && (masterGuids.size() > 1)) { 
            ArrayList masterJdos = new ArrayList(); 
            
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // masterJdos stays index-aligned with masterGuids; an entry may be null when no
              // stored object exists for that GUID, and such entries are skipped during merging.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx_param));
            }
            
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
            if (durableJdo != null) {

            // The durable JDO is taken out of the list so that only the other masters are merged
            // into it.
            masterJdos.remove(durableJdo); 
            
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Moves the durable GUID to the front of the object's GUID list. For example, [g2, g1,
            // g3] with durable g1 becomes [g1, g2, g3]; removing it first keeps it from appearing
            // twice.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                // Each remaining master is merged into the durable one; mergeCIs records its
                // changes in the same updateMap that is flushed below.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx_param);
              }
            }
            }
          }
        }
      }
      
      if (props.getTopomgrGuidAliasing()) {
        // Correlation runs inside the try block, so a failure here also surfaces as
        // MissingKeyException and stops persistence before anything is written.
        correlateGuids(guidMap, ctx_param.getVersion());
      }
    } 
    catch (Throwable t) 
    { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t); 
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } 
    com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo jdo = 
      (com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo)
        persistJdo(obj, guidMap, ctx_param, new HashSet(), updateMap, stknGuidMap);
    
    // Writes out every new, no-op and primitive update collected for this object and its
    // dependencies.
    updatePersistentStore(updateMap, ctx_param, stknGuidMap);
    
    // Guid aliases are generated after the updates have been flushed
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the Kodo persistence manager and is closed in the finally
      // block even when updateGuids throws; a failure to close is logged and not propagated.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx_param.getPersistenceManager()).getConnection();

      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try { 
          conn.close();      
        } catch (Exception e) {
          log_.error("Unexpected error", e);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ExecutableFile, Map, TopologyActionContext)");
    return jdo;
  }

  public static ExecutableFileJdo persistJdo(ExecutableFile obj, 
      List guidMap, 
      TopologyActionContext ctx, 
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap) 
          throws AccessException, 
          MissingKeyException,
          GuidExistsException
  {
    // Stays null for objects that do not exist yet; for an existing object it is filled with the
    // stored attribute priorities and passed down to updateJdoByObj.
    String attrPriosFromDb = null;
    
    ctx.getAuditLog(); 
    ctx.getPersistenceManager(); 
    // Searches the pending update map first and the store second, so an object created earlier in
    // this same request is found before it is flushed.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); 
    if (existingJdo == null) 
    { 	
      // Does not already exist
      com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj); 

      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] 
            { obj })); 
        throw new com.ibm.cdb.topomgr.MissingKeyException(); 
      }

      com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo jdo = 
        new com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo(masterGuid, ctx);
      try {
        // stknGuidMap maps each source token to the GUID it resolved to. Objects without a source
        // token are collected under the key "" in a Set, so that key holds a Set while every other
        // key holds a single Guid.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            // we use empty string as the map key here 
            // for the objs that don't have sourceToken attribute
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
      } catch (AttributeNotSetException anex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
      }
      // The new JDO is registered before its attributes are filled in, so that nested persist
      // calls for related objects can already find it through findJdo's scan of the update map.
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
      // Exists already - check if class is a superclass 
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Stored attribute priorities are handed to updateJdoByObj, which parses them into
      // per-attribute data source ids.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            // we use empty string as the map key here 
            // for the objs that don't have sourceToken attribute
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
      } catch (AttributeNotSetException anex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
      }

      // Persisting an object that was soft-deleted revives it by queuing an update that sets
      // deleted back to false.
      if (existingJdo.getDeleted()) { 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            "deleted", new Boolean(false))); 
      }
    
      // Update priority if the incoming request has a higher one
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { 
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
          "priority", 
          new Integer(ctx.getRequestContext().getPriority()))); 
      }
      
      // Three cases follow: the stored object is this class or a subclass and is updated in place;
      // it is a superclass and is morphed into this class; or it is an unrelated class, which is
      // only logged.
      if (ExecutableFileJdo.class.isAssignableFrom(existingJdo.getClass())) 
      { 
        // Valid type - update in place 
        try 
        {
          ((com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo)existingJdo).updateJdoByObj(obj, 
              guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } 
        catch (GuidExistsException gex) 
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex); 
          throw gex; 
        }
        // Update runId
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
        	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
        			"runId", 
        			new Long(ctx.getRequestContext().getRunId())));
        }
      } 
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo.class)) 
      { 
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); 
        // Need to morph - pull data from superclass
        com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo jdo; 
        try 
        { 
          // The replacement keeps the stored object's GUID and primary key, so it takes over the
          // same identity instead of creating a new row.
          jdo = new com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } 
        catch (AttributeNotSetException ex) 
        { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new com.ibm.cdb.topomgr.MissingKeyException(); 
        } 
        // Inherited attribute values are copied into the replacement first; morphJdo then receives
        // both objects and the update map, and only after that are the incoming values applied.
        existingJdo.copyJdo(jdo, updateMap); 
        morphJdo(existingJdo, jdo, updateMap); 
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
      	// An unrelated stored class is logged and nothing is changed for it; the final lookup
      	// below decides what is returned.
      	try {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] 
	          { 
	            existingJdo.getGuid().toString(), 
	            "ExecutableFileJdo", 
	            existingJdo.getClass().getName()
	          }));
      	} catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      } 
    } 
    
    ExecutableFileJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the object up again through the update map, so the result reflects whatever the
      // branches above registered for the GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap); 
      objToReturn = (ExecutableFileJdo)bjdo;
    } catch (ClassCastException cce) {
      // A match that is not an ExecutableFileJdo ends in GuidExistsException, which carries the
      // originally found JDO.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
      try {
        bjdo.getGuid();
        throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException anex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
      } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
        throw gex; 
      }
    }

    if(objToReturn == null || !(objToReturn instanceof ExecutableFileJdo)) {
      // findJdoTest re-runs the lookup with the logging comparison, so a mismatching key shows up
      // in the log before the error is recorded; null is still returned.
      findJdoTest(obj, ctx, updateMap); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ExecutableFileJdo" }));
    }
    return objToReturn;
  }

//////////////////////////////////////////////////////////////////////
//
// Additional persistJdo method for ApiExec
//
//////////////////////////////////////////////////////////////////////
public static ExecutableFileJdo persistJdo3(ExecutableFile obj, 
                                            TopologyActionContext ctx, 
                                            Map stknGuidMap) 
        throws AccessException, 
               MissingKeyException, 
               GuidExistsException
{
  // Same as the three-argument persistJdo, except that the caller's source-token map is used and
  // comes back filled.
  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.ExecutableFile, TopologyActionContext, Map");
  ExecutableFileJdo returnValue = null;

  returnValue = persistJdo(obj , stknGuidMap, ctx);

  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.ExecutableFile, TopologyActionContext, Map");
  return returnValue;
}

  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.ExecutableFile obj,
                                     TopologyActionContext ctx)
  {
    try {
      // An object without a GUID, or with a null GUID, yields null without any lookup.
      if (!obj.hasGuid() || (obj.getGuid() == null))
        return (null);
      return (getJdoByGuid(obj.getGuid(), ctx));
    } catch (AttributeNotSetException x) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), x); 
      // should not reach here
      return (null);
    }
  }

  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
                               TopologyActionContext ctx, 
                               JdoUpdateMap updateMap) 
            throws com.ibm.cdb.topomgr.MissingKeyException 
  { 
    // Returns null when GUID computation or the store lookup fails. MissingKeyException is thrown
    // only when the object has no top GUID at all; a top GUID with no master GUID just means
    // nothing is stored yet, so null is returned.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility(); 
    HashMap dependencyMap = new HashMap(13); 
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

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if(masterGuid == null) {
      if(getTopGuid(guidMap, obj) == null) {    	
        throw new com.ibm.cdb.topomgr.MissingKeyException(); 
      }
      return null;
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

  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
                                List guidMap, 
                                TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) 
  					        throws com.ibm.cdb.topomgr.MissingKeyException 
  {
    // A missing top GUID means the object cannot be identified, so the call fails with
    // MissingKeyException instead of returning null.
    Guid guid = getTopGuid(guidMap, obj); 
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] 
					  	{ obj })); 
      throw new com.ibm.cdb.topomgr.MissingKeyException(); 
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Pending JDOs are matched on the top GUID; a JDO whose GUID is unset is logged and skipped,
    // and the scan goes on.
    Set updatedJdos = updateMap.getJdos(); 
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
    { 
      BaseJdo j = (BaseJdo)iter.next(); 
      try {
        if (!j.getGuid().equals(guid)) 
          continue; 
        else {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j; 
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    } 

    // Only when nothing pending matches is the store queried, and then by master GUID rather than
    // top GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) 
      return null;
    return getJdoByGuidInternal(masterGuid, ctx); 
  }


public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
                              TopologyActionContext ctx, 
                              JdoUpdateMap updateMap) 
                              throws com.ibm.cdb.topomgr.MissingKeyException 
{
  // look for this class first, then fall back to the superclass
  BaseJdo jdo;
  // MissingKeyException is thrown only when both the specific lookup and the superclass lookup
  // threw it; if just one did, the other's result or null is returned.
  boolean missingKey = false;
  try {
    jdo = findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null) 
        return jdo;
  }
  catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
    // don't keep track of exception, keep going with whatever is in hand
    missingKey = true;
  }
  
  try {
    jdo = DataFileJdo.findJdo(obj, ctx, updateMap);
    if (jdo != null) 
        return jdo;
  }
  catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
    if(missingKey) {
      throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.ExecutableFile"); 
    }
  }
  return null;
}

public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
                              TopologyActionContext ctx, 
                              JdoUpdateMap updateMap) 
                              throws com.ibm.cdb.topomgr.MissingKeyException 
{
  // Pending ExecutableFileJdo objects are matched on their URI key; when none matches, the lookup
  // falls back to the GUID-based getJdo.
  BaseJdo jdo = null;
  Map objKeys = null;
  try {
    
    Set updatedJdos = updateMap.getJdos(); 
    
    // key attributes for obj (ctx)
    objKeys = getJdoKeys(obj, ctx, updateMap);
    
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
    { 
      BaseJdo j = (BaseJdo)iter.next(); 
      if (j instanceof ExecutableFileJdo) { 
        if (((ExecutableFileJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
        { 
          return j; 
        } 
      } 
    } 

    jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }
    // the object was not found
    return null;
  } finally {
    // The key map is cleared in finally, so it is released on every path, including an early
    // return and an exception.
    if (objKeys != null) {
      objKeys.clear();
      objKeys = null;
    }
  }
}

public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
    													TopologyActionContext ctx, 
    													JdoUpdateMap updateMap) 
	  													throws com.ibm.cdb.topomgr.MissingKeyException 
{
	// A diagnostic counterpart of findJdo that uses sameJdoTest, so every key mismatch found while
	// scanning pending JDOs is logged.
	BaseJdo j = findSpecificJdoTest(obj, ctx, updateMap);
	if (j != null){
	  return j;
	} else {
		BaseJdo jdo = DataFileJdo.findJdoTest(obj, ctx, updateMap);
	  if (jdo != null) {
	      return jdo;
	  }	
	}
	return null;
}

public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
    													TopologyActionContext ctx, 
    													JdoUpdateMap updateMap) 
	  													throws com.ibm.cdb.topomgr.MissingKeyException 
{
	// Pending JDOs are scanned in the update map's iteration order and the first match is
	// returned; when nothing matches, the GUID-based getJdo decides.
	Set updatedJdos = updateMap.getJdos(); 
	for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) 
	{ 
	  BaseJdo j = (BaseJdo)iter.next(); 
	  if (j instanceof ExecutableFile) { 
	    if (((ExecutableFileJdo)j).sameJdoTest(obj, ctx, updateMap)) 
	    { 
	      return j; 
	    } 
	  } 
	} 
	BaseJdo jdo = getJdo(obj, ctx, updateMap); 
	if (jdo != null) {
		return jdo;
	}
	// the object was not found
	return null;
}

  public boolean sameJdo(ExecutableFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Matches only when the key map contains a URI equal to this JDO's latest URI, meaning the
    // pending update value if one is queued and the stored value otherwise. A key map without a
    // URI never matches; for example, keys {URI: "/x"} against a pending URI "/x" give true.
    boolean notSame = false;
      
    if (!notSame) 
    {     	
      if (objKeys.get("URI") !=null) 
      {
        String objVal = (String)objKeys.get("URI");
        String jdoVal = (String)findLatestValue(this, "URI",
            com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetURI_(this), updateMap); 
        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;
        }
      } else {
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

  public boolean sameJdoTest(ExecutableFile obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException 
  {
  	// Unlike sameJdo, an incoming object with no URI counts as a match here. A mismatch or an
  	// unreadable URI returns false and logs the two values along with a stack trace.
  	boolean notSame = false;
  	if (!notSame) {
  		try{
  			if(obj.hasURI()){
  				// The incoming URI gets the same purifyString limit of 192 that getJdoKeys uses,
  				// so both comparisons see the same normalized form.
  				String objVal = purifyString(obj.getURI(), 192);
  				String jdoVal = (String)findLatestValue(this, "URI",
  						com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo.jdoGetURI_(this), updateMap);
  				if (!stringCompare(objVal, jdoVal)) 
      			{
  					notSame = true;
  					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] 
	                            { 
	                            "com.seldelor.platform.model.topology.app.ExecutableFile", 
	                            jdoVal, objVal }
                            ), new Exception());
  				}
  			}
  		}catch (AttributeNotSetException anse) {
  			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
  			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] 
	                            { 
	                            "com.seldelor.platform.model.topology.app.ExecutableFile",
	                            "URI" }
                            ), new Exception());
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


public static Map getJdoKeys(ExecutableFile obj, TopologyActionContext ctx, 
	JdoUpdateMap updateMap) 
{
  // The only key is URI, normalized with purifyString and a limit of 192. When the object has no
  // URI the map comes back empty, which makes sameJdo report no match.
  Map keys = new HashMap(13);	
  try{	
    if(obj.hasURI()){
      keys.put("URI", purifyString(obj.getURI(), 192));
    }
  }catch (AttributeNotSetException anse) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] 
	                                    { 
	                                    "com.seldelor.platform.model.topology.app.ExecutableFile",
	                                    "URI" }
                                    ), new Exception());
  }    		  
  return keys;
}

  ////////////////////////////////////////////////////////////////
  // Instance methods
  ////////////////////////////////////////////////////////////////


public boolean similarJdo(ExecutableFileJdo obj)
{	
  // Returns true only when both objects have a non-null fixedPath and the two are equal; a null
  // argument or a null fixedPath on either side gives false.
  if(obj == null)
    return false;
    
  boolean smlrty = false;
      
    if (!smlrty) 
    {     	
      if (LogicalContentJdo.jdoGetfixedPath_(this) != null &&
          LogicalContentJdo.jdoGetfixedPath_(obj) != null)
      {
        if (!LogicalContentJdo.jdoGetfixedPath_(this).equals(
             LogicalContentJdo.jdoGetfixedPath_(obj))) 
        {
          smlrty = true;
        }
      } else {
        smlrty = true;
      }
    }
      
    if (!smlrty) 
    {
      return true;
    } 
    else 
    {
      return false;
    }
}


public void updateJdoByObj(com.seldelor.platform.model.topology.app.ExecutableFile obj, 
      List guidMap,
      TopologyActionContext ctx, 
      Set processedObjs, 
      JdoUpdateMap updateMap,
      Map stknGuidMap,
      String attrPriosFromDb)
          throws com.ibm.cdb.topomgr.MissingKeyException,
          com.ibm.cdb.topomgr.GuidExistsException
  {
  	updateMap.getAttrsThatWereSet();
  	
  	ArrayList classNames = updateMap.getClassNames();
  	// The class name is appended on every call, including calls for objects already processed, so
  	// the list can hold duplicates.
  	classNames.add("com.seldelor.platform.model.topology.app.ExecutableFile");
  	
  	Guid mssGuid = ctx.getMssGuid();
    // When no priority component is available, the data source id stays at its default and the
    // attribute map stays empty.
    int thisDataSourceId = -99999;
    HashMap mapOfAttrsAndTheirDataSourceIds = new HashMap();

    if (apc_ != null) {
      thisDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      mapOfAttrsAndTheirDataSourceIds = apc_.parseDataSourceInfo(
          attrPriosFromDb);
    }

  	// Skip objects that were already processed
  	if (!processedObjs.contains(obj)) 
  	{
	    try {
		  	String bidiFormat = null;
		  	boolean end = false;
		  	boolean doBiDiTransforms = true;
		  	
		  	//  
		  	// step 1: identify where the bidi format value comes from
		  	
		  	// check jdo level first
		  	if (hasBidiFormat()) {
					// A bidi format already stored on the JDO takes precedence over any format the
					// flag logic would pick.
					bidiFormat = getBidiFormat();
				}

		  	// check bidiFlag if exists
		  	if (obj.hasBidiFlag()) {
		  		int flagVal = obj.getBidiFlag();
		  		// Any of the four handled flag values ends the search. Value 2 takes the incoming
		  		// object's own format, value 1 runs automatic detection, and values 3 and 4 turn
		  		// transforms off. Any other value, or no flag at all, falls through to the request
		  		// context.
		  		if (flagVal == 2) {
			    	end = true;
		    		
		  			// retrieving bidiFormat
			    	if (bidiFormat == null && obj.hasBidiFormat())
			    		bidiFormat = obj.getBidiFormat();
		  		} else if (flagVal == 1) {
					end = true;

		  			// retrieving bidiFormat
			    	if (bidiFormat == null)
			    		bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  		} else if (flagVal == 3) {
		  			end = true;
		  			doBiDiTransforms = false;
		  		} else if (flagVal == 4) {
		  			end = true;
		  			doBiDiTransforms = false;
		  		}
		  	}

		  	// We still don't know what to do for BiDi transformations
		  	if (!end) {
		  		// Without a flag decision, the request context's format is used; when the context
		  		// has none, transforms are switched off.
		  		String ctx_bidiFormat = ctx.getRequestContext().getBidiFormat();
		  		
				// try to see if we can find ctx.bidiFormat is set
				if (ctx_bidiFormat == null) {
					doBiDiTransforms = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctx_bidiFormat;
				}
		  	}
		  	
		  	//
		  	// At this point, we have gathered all the available information, so 
		  	// Let's come up with bidiFormat
			// step 2: check bidiFormat is valid value
		  	
		  	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		  		// Only a format that passes verifyBiDiFormatValue is written back to the incoming
		  		// object; anything else, including no format at all, clears it to null before the
		  		// superclass applies the attributes.
		  		obj.setBidiFormat(bidiFormat);
			} else {
				// invalid input bidiFormat
				obj.setBidiFormat(null);
			}

		    log_.debug("Prioritization: updateJdoByObj calling super update.");
		    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	      
	    } catch (Exception except) { 
	 
	      // MissingKeyException and GuidExistsException are rethrown unchanged; any other failure
	      // is wrapped in MissingKeyException, so callers see only the two declared exception
	      // types.
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), except); 
	      if (except instanceof com.ibm.cdb.topomgr.MissingKeyException) 
	        	throw (com.ibm.cdb.topomgr.MissingKeyException)except; 
				else if (except instanceof com.ibm.cdb.topomgr.GuidExistsException) 
					throw (com.ibm.cdb.topomgr.GuidExistsException)except; 
				else  
			  	throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));               
			}
    	}
  }

  public void copyJdo(BaseJdo copy, JdoUpdateMap updateMap)
  {
    // The superclass copy runs before the type check, so a target of another type still receives
    // the inherited attributes before the error is logged.
    super.copyJdo(copy, updateMap);
    
    if (!(copy instanceof ExecutableFileJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    ExecutableFileJdo fcopy = (ExecutableFileJdo)copy;
  } 
  
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // The class holds no references of its own, so both removal and deletion of references are
    // handled entirely by the superclass.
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
   * Restoring only clears the deleted flag; the inherited restore is not invoked.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // We do not want to mark the File as deleted if it is restored
    undelete();
  }
  public ObjectCompareResults compareJdo(BaseJdo compareObj,
      boolean testAll,
      boolean toplevel)
  {
    // Each top-level comparison starts with a fresh cache of compared pairs.
    return compareJdo(compareObj, testAll, toplevel, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo compareObj, 
                                                                  boolean testAll,
                                                                  boolean toplevel, 
                                                                  TwoDimensionalMap compareCache)
  {
    // Check cache
    if (compareCache.get(this, compareObj) != null)
      return (new ObjectCompareResults(this, compareObj));
    
    // A pair already present in the cache returns an empty result object instead of being compared
    // again; otherwise the inherited comparison supplies the whole result.
    ObjectCompareResults cres = super.compareJdo(compareObj, testAll, toplevel, compareCache);
    try
    {
      com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo obj = (com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo)compareObj;
    }
    catch (Exception x)
    {
      // not an ExecutableFileJdo; keep the inherited results
    }
    return (cres);
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo compareObj, 
                                                                          boolean testAll,
                                                                          boolean toplevel)
  {
    // Each top-level merge comparison starts with a fresh cache of compared pairs.
    return compareJdoForMerge(compareObj, testAll, toplevel, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo compareObj,
                                                                          boolean testAll,
                                                                          boolean toplevel, 
                                                                          TwoDimensionalMap compareCache)
  {
    // Check cache
    if (compareCache.get(this, compareObj) != null)
      return (new ObjectCompareResults(this, compareObj));
    
    // Same cache short-cut as compareJdo, but it delegates to the merge variant of the inherited
    // comparison.
    ObjectCompareResults cres = super.compareJdoForMerge(compareObj, testAll, toplevel, compareCache);
    try
    {
      com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo obj = (com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo)compareObj;
    }
    catch (Exception x)
    {
      // not an ExecutableFileJdo; keep the inherited results
    }
    return (cres);
  }

  /**
   * This method checks whether an object with the same guid as this 
   * object and version value != 0 already exists in the persistent store.
   * @param ctx
   * @return true if such an object exists
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) 
  {
      // JDOQL filter: rows with this GUID whose version is anything other than 0; this object's
      // own GUID is bound as the single parameter.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      
      List paramList = new Vector();
      paramList.add(LogicalContentJdo.jdoGetguid_(this));
      

      // Run this query and return the result
      Object result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo.class, ctx.getPersistenceManager(), true);
      if(result != null)
    	  return true;
    	else 
    		return false;
      
  }

  ////////////////////////////////////////////////////////////////
  // Instance variables
  ////////////////////////////////////////////////////////////////

  // Logger
  private static Logger log_ =
    LogFactory.getLogger(ExecutableFileJdo.class);

// JDO generated code snippets
static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.ExecutableFile";

/**
 * Count of managed fields declared up the superclass chain; it is set by the static block below.
 */
private static int jdoInheritedFieldCount;

static {
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.jdoGetManagedFieldCount();
}

/**
 * The empty arrays declare that this class adds no managed fields to those it inherits.
 */
private static String[] jdoFieldNames = {};
private static Class[] jdoFieldTypes = {};
private static byte[] jdoFieldFlags = {};
private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.class;

static Class execFileJdoClass = null;

static {
    // Registers the class with the JDO runtime, using a prototype built by the no-argument
    // constructor; the class object is cached in execFileJdoClass.
    JDOImplHelper.registerClass(execFileJdoClass=(execFileJdoClass != null ? execFileJdoClass : classForName("com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo());
}

private static final long serialVersionUID = -4696289629764565775L;

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializer
 * can call it without a throws clause.
 */
static Class classForName(String name) {
    try {
        return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException cnfe) {
        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
}

/**
 * LOAD_REQUIRED makes field reads go through the state manager; the key fields come from the
 * supplied object id.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object obj){
    com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo result = new com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm){
    com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo result = new com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return result;
}

/**
 * With no fields of its own, this is the superclass count plus zero.
 */
protected static int jdoGetManagedFieldCount() {
    return jdoFieldNames.length + com.seldelor.topomgr.jdo.topology.sys.DataFileJdo.jdoGetManagedFieldCount();
}

// This class declares no managed fields of its own, so only inherited indices are valid
public void jdoReplaceField(int index) {
    int relativeIndex;
    if ((relativeIndex=index - jdoInheritedFieldCount) >= 0) {
        throw new IllegalArgumentException();
    } else {
        super.jdoReplaceField(index);
    }
}

public void jdoReplaceFields(int[] indices) {
    for (int i=0; i < indices.length; i++)
        jdoReplaceField(indices[i]);
}

/**
 * Uses the same index split as jdoReplaceField: any index below the inherited count is served by
 * the superclass.
 */
public void jdoProvideField(int index) {
    int relativeIndex;
    if ((relativeIndex=index - jdoInheritedFieldCount) >= 0) {
        throw new IllegalArgumentException();
    } else {
        super.jdoProvideField(index);
    }
}

public void jdoProvideFields(int[] indices) {
    for (int i=0; i < indices.length; i++)
        jdoProvideField(indices[i]);
}

protected void jdoCopyField(ExecutableFileJdo obj, int index) {
    int relativeIndex;
    if ((relativeIndex=index - jdoInheritedFieldCount) >= 0) {
        throw new IllegalArgumentException();
    } else {
        super.jdoCopyField(obj, index);
    }
}

/**
 * Both instances must share one state manager, and it must not be null; otherwise
 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
 */
public void jdoCopyFields(Object obj, int[] indices) {
    if (((ExecutableFileJdo)obj).jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();    
    if (jdoStateManager == null)
        throw new IllegalStateException();
    for (int i=0; i < indices.length; i++)
        jdoCopyField((ExecutableFileJdo)obj, indices[i]);
}

private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize lets the state manager load the persistent fields before default
    // serialization writes them out.
    jdoPreSerialize();
    stream.defaultWriteObject();
}

private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
}
// END JDO generated code snippets

} // end of com.seldelor.topomgr.jdo.topology.app.ExecutableFileJdo
