/*
 * Maps a WebLogic JMS file store from the topology model onto a persistence-capable JDO entity
 * that adds one stored string, directory_, to what WebLogicJMSStoreJdo keeps. The static
 * persistJdo entry points compute GUID results for the incoming model object, may merge several
 * existing master records and correlate alias GUIDs, then find or create the matching JDO, queue
 * every change in a JdoUpdateMap and write that map to the store. Matching looks in the pending
 * updateMap first and the store second, keyed by name plus parent, with managedSystemName as a
 * fallback key. The JDO callback members at the end expose directory_ to the state manager as one
 * managed field, numbered just after the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class WebLogicJMSFileStoreJdo extends WebLogicJMSStoreJdo 
                                  implements PersistenceCapable, WebLogicJMSFileStore
{
  private static Logger log_ = LogFactory.getLogger(WebLogicJMSFileStoreJdo.class);
  /**
   * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
   * where prioritization checks and bidi normalization receive it.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore";
  /**
   * The only persistent field this class adds; code here reads and writes it through
   * jdoGetdirectory_ and jdoSetdirectory_ so the state manager sees each access, and a direct
   * assignment would go past that tracking.
   */
  public String directory_;

  public String getClassName() { return OBJECT_CLASS_NAME; }

  /**
   * Prepares a brand-new record for insertion; any exception thrown while setting it up is printed
   * and logged but not rethrown, so the constructor returns normally and skips the setters after
   * the failing one.
   */
  public WebLogicJMSFileStoreJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      if (guid == null)
      {
        // A null guid means a new identity is created here from a unique id.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else 
      {
        setGuid(guid);
      }
        
      // The primary key is built from getGuid(), so the GUID must be set first; both key and
      // version come from the same context version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      //set runId
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      //set deleted
      setDeleted(false);
      // Records the session's user name only for a regular user; requests without a session
      // context, or with a non-regular user, are recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else 
      {
        setCreatedBy("system");
      }
      // A new record starts with its last modifier equal to its creator and a modification time of
      // now.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Both constructors end with this call, so instances made by the JDO runtime through the
      // no-argument constructor get it as well.
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by jdoNewInstance and the static registration; it sets no GUID, key, version or audit
   * fields, which the state manager or caller fills in afterwards.
   */
  public WebLogicJMSFileStoreJdo()
  {
    setAttrPrioCache();
  }

  /**
   * A null value counts as unset and raises AttributeNotSetException, so callers usually check
   * hasDirectory first; an empty string counts as set and is returned.
   */
  public String getDirectory() throws AttributeNotSetException
  {
    if (this.jdoGetdirectory_(this) == null)
    {
      throw new AttributeNotSetException();
    }
    return this.jdoGetdirectory_(this);
  }

  /**
   * Passing null makes hasDirectory report false afterwards.
   */
  public void setDirectory(String directory)
  {
    this.jdoSetdirectory_(this, directory);
  }

  public boolean hasDirectory()
  {
    return this.jdoGetdirectory_(this) != null;
  }

  /**
   * Delegates to the inherited generic query with this class and the context's version;
   * excludeSubclass is passed through to it.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicJMSFileStoreJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(WebLogicJMSFileStoreJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates to the inherited gcJdo for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(WebLogicJMSFileStoreJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Extends the superclass attribute map; when directory is unset the "directory" key is left out
   * rather than mapped to null.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if (hasDirectory()) m.put("directory", getDirectory());
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Uses the name attribute when it is present and non-empty, otherwise falls back to naming rule
   * 0; if that rule also produces nothing, the display name cannot be generated and
   * AttributeNotSetException is thrown.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled;

    //compute name0
    disabled = false;

    // String concatenation turns a null name into the text "null", which is then used as the
    // display name.
    if (hasName())
      str = "" + getName();
    else
      attrNotSet = true;

    if (attrNotSet || (str == null) || str.equals(""))
    {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
      name += str;

   
    // The result passes through the inherited purifyString with limit 192, the same call
    // getJdoKeys and sameJdoTest apply to key strings.
    return purifyString(name, 192);
  }

  /**
   * Builds parent display name plus ":" plus name; with parent display name "srv1" and name "fs"
   * the result is "srv1:fs". If either part is missing or empty, the partial result is discarded
   * and naming rule 1 is returned instead.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist;

    // compute parent rule
    disabled = false;
    disabledExist = false;
  
    // The parent's own generateDisplayName is called, so an AttributeNotSetException from the
    // parent's naming propagates out of this rule.
    if (hasParent())
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    else
      attrNotSet = true;

    // disabled is false and never changes here, so this branch is taken on every call.
    if (!disabled || disabledExist)
    {
      if (attrNotSet || (str == null) || str.equals(""))
      {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else
      {
        name += str;
      }
    }
    else
    {
      log_.debug("attribute parent is disabled and not set");
    }
    
    disabled = false;
  
    if (hasName()){
      str = "" + getName();  
    }
    else{
      attrNotSet=true;
    }
    if (!disabled || disabledExist)
    {
      if (attrNotSet || (str==null) || str.equals(""))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else
      {
        // The ":" separator is added only after a non-empty parent part has already been placed in
        // name.
        name += ":" + str;
      }
    }else
    {
      log_.debug("attribute name is disabled and not set");
    }

    return name;
  }
 
  /**
   * Last fallback: the managedSystemName alone, for example "mss-A"; when it is missing or empty
   * the rule returns "" and only logs, and generateDisplayName then turns that empty result into
   * an AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist;
  
    // compute managedSystemName rule
    disabled = false;
    disabledExist = false;
  
    if (hasManagedSystemName())
      str = "" + getManagedSystemName();
    else
      attrNotSet = true;
     
    if (!disabled || disabledExist)
    {
      if (attrNotSet || (str==null) || str.equals(""))
      {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
        name += str;
      }
    }else
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    
    return name;
  }
  
  /**
   * Convenience entry that supplies a fresh empty source-token map, so the caller never sees which
   * GUIDs were assigned to which source tokens.
   */
  public static WebLogicJMSFileStoreJdo persistJdo(WebLogicJMSFileStore obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, TopologyActionContext)");
    WebLogicJMSFileStoreJdo returnValue = null;
 
    returnValue = persistJdo(obj, new HashMap(), ctx);
 
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, TopologyActionContext)");
    return returnValue; 
  }

  /**
   * Order matters. GUID results are computed first. Master CIs are merged if enabled, and aliases
   * are correlated. Then the object is persisted into updateMap, updateMap is written to the
   * store, and finally GUIDs are updated. Any failure in guid computation, merging or correlation
   * is logged and reported as a MissingKeyException, so nothing is persisted from a null or
   * partial guidMap.
   */
  public static WebLogicJMSFileStoreJdo persistJdo(WebLogicJMSFileStore obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, Map, TopologyActionContext)");
    // The naming utility computes the candidate GUIDs from the object's identifying attributes;
    // dependencyMap is a working map handed to that computation.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {      
      // guidMap is a list of GUID results that later calls search with obj to find its top GUID,
      // master GUID or full GuidResult.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
      // Merging runs only when both reconciliation switches in props are on; otherwise the object
      // is persisted against whatever single master the lookups find.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        // merge Jdos whose master guids computed from obj guidMap are different
        List masterGuids = getGuidMasters(obj, guidMap);
      
        // Two or more master GUIDs mean the object's keys point at several existing records; with
        // zero or one there is nothing to merge.
        if (masterGuids != null && masterGuids.size() > 1) {
          // first find the 'master' jdos for each of the master guids
          ArrayList masterJdos = new ArrayList();
          // masterJdos keeps the same index order as masterGuids; a GUID with no stored record
          // contributes a null entry, which the merge loop skips.
          for (int i = 0; i < masterGuids.size(); i++) { 
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          
          // determine durable master CI among existing masters
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // If no durable master can be chosen, neither the GUID reordering nor any merge takes
          // place.
          if(durableJdo != null) {
          
          // remove durable master from master List
          masterJdos.remove(durableJdo);

          // rearrange object's guidMap so that the durable GUID is first
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Removing before inserting at index 0 keeps one copy of the durable GUID in front; for
          // example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0,durableGuid);
          

          // now merge the non-durable masters into the durable master CI
          for (int i = 0; i < masterJdos.size(); i++) 
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if(transientJdo != null)
            {
              // Merge changes go into the same updateMap that the object's own updates fill below,
              // so both are written by the single updatePersistentStore call.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }  
          }
          }
        }  
      }
      
      // compute new alias GUIDs 
      if (props.getTopomgrGuidAliasing())
      {
        // Alias correlation runs whether or not merging ran, and only when GUID aliasing is
        // enabled.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      // Errors are caught along with exceptions; the cause is logged but not attached to the
      // MissingKeyException that is thrown, and nothing is persisted in that case.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A fresh processedObjs set is shared by this object and every parent reached through
    // persistOther during the recursive walk.
    WebLogicJMSFileStoreJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Must follow the recursive walk, because only then does updateMap hold every new, merged and
    // changed record.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing())
    {
      
      // GUID updates use a raw JDBC connection taken from the persistence manager, and the finally
      // block closes it whether or not updateGuids succeeds.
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
          // A failure to close is only logged, so an exception from updateGuids still reaches the
          // caller unchanged.
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive worker: persists the parent first, then creates or updates the JDO for obj, and
   * finally looks the result up again so the returned instance is the one registered in updateMap.
   */
  public static WebLogicJMSFileStoreJdo persistJdo(WebLogicJMSFileStore obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    try
    {
      // The parent is persisted before this object is looked up, so its JDO is already in
      // updateMap when getJdoKeys resolves the parent reference.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch (AttributeNotSetException ex)
    {
      // A parent whose attributes are not set is only logged and this object is still persisted; a
      // GUID clash in the parent is rethrown.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    
  
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks in updateMap first and then in the store, so an object already handled earlier in this
    // request is reused instead of being created twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // if it does not exist, create it
    if (existingJdo == null)
    {
      // A new record takes the top GUID of the computed results; without one the object cannot be
      // identified and MissingKeyException ends the call.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
  
      WebLogicJMSFileStoreJdo jdo = new WebLogicJMSFileStoreJdo(masterGuid, ctx);

      try{
        // Objects with a source token map that token to their GUID; objects without one share the
        // "" key, whose value is a Set, so two tokenless objects with g1 and g2 leave "" mapped to
        // {g1, g2}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid); 
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }else{
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new JDO is registered in updateMap before its attributes are filled, so the closing
      // findJdo finds it by its GUID during the scan of updateMap.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {   
        // attrPriosFromDb is still null here because a new record has no stored priorities.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;       
      }
          }
  
      
      //process JDOs that were added or updated before
      else 
    {
      // The existing JDO is registered in updateMap before any attribute updates are queued for
      // it.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The stored attribute priorities are handed to updateJdoByObj so prioritization can weigh
      // the incoming source against the sources already recorded.
      if(existingJdo != null && existingJdo.hasAttrPrios()){
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null){
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      // if objects is exactly what we are looking for
      // perform update
      try
      {
        // Same source-token bookkeeping as for a new record, but with the existing JDO's GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }else{
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      }catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Seeing the object again revives a record that was marked deleted.
      if(existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      // Only a smaller priority number replaces the stored one: request priority 2 against stored
      // 5 queues 2, while request priority 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));          
      }

      // Three cases: the stored record is this class or a subclass and is updated in place; it is
      // a superclass instance and is morphed into this class; or it is an unrelated class, which
      // is only logged and gets no attribute update.
      if (WebLogicJMSFileStoreJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((WebLogicJMSFileStoreJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
         
        // runId is refreshed only in the in-place branch, after the attribute updates have been
        // queued.
        if (existingJdo.getRunId() !=  ctx.getRequestContext().getRunId()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom(WebLogicJMSFileStoreJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        WebLogicJMSFileStoreJdo jdo = null;

        // if exists as super class
        // morph to base class
        try
        {
          // The morphed instance keeps the stored record's GUID and primary key, so it replaces
          // that record rather than creating a new identity.
          jdo = new WebLogicJMSFileStoreJdo(existingJdo.getGuid(), ctx);
          // ensure same primary keys exist in morphed object
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Stored values are copied into the new instance before the incoming values are queued,
        // and morphJdo is then given both instances and updateMap.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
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
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicJMSFileStoreJdo", existingJdo.getClass().getName()}));
        } 
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    
      
    } 
    WebLogicJMSFileStoreJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looking up again returns whichever JDO now answers for obj in updateMap; a record of an
      // unrelated class found under the GUID fails the cast and ends in GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebLogicJMSFileStoreJdo)(bjdo);
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try{
          bjdo.getGuid();
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
      catch(AttributeNotSetException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }  
    }
    if (objToReturn == null || !(objToReturn instanceof WebLogicJMSFileStoreJdo))
    {
      // The test lookup is run only for its logging, which reports each key mismatch; its return
      // value is ignored and null is returned to the caller.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicJMSFileStoreJdo"}));
    }
    return objToReturn;
  }
  
  /**
   * This method processes a Containable given into a JDO object to be persisted
   */
  public static WebLogicJMSFileStoreJdo persistJdo3(WebLogicJMSFileStore obj, TopologyActionContext ctx, Map stknGuidMap)
   throws AccessException, MissingKeyException, GuidExistsException 
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, TopologyActionContext, Map");
    WebLogicJMSFileStoreJdo returnValue = null;
    
      // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
      returnValue = persistJdo(obj, stknGuidMap, ctx );

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore, TopologyActionContext, Map");
    return returnValue; 
  }

  /**
   * Returns null when the model object carries no GUID; otherwise the stored record with exactly
   * that GUID, or null if it is missing.
   */
  public static BaseJdo getJdoByGuid(WebLogicJMSFileStore obj, TopologyActionContext ctx)
  {
    try
    {
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }  
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Lookup by computed GUIDs alone: any failure while computing them, or while fetching, is logged
   * and gives null rather than an exception.
   */
  public static BaseJdo getJdo(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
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

    // determine if masterGuid exists amongst objects
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID but a top GUID means the object is identifiable yet not stored, so null is
    // returned; with neither GUID the object lacks its keys and MissingKeyException is thrown.
    if (masterGuid == null)
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null)
        throw new MissingKeyException();
      else
        return null;
    }
    try
    {
      return (getJdoByGuidInternal(masterGuid, ctx));
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Scans updateMap linearly for a JDO whose GUID equals the top GUID, skipping entries whose GUID
   * is unset, and otherwise fetches the stored record for the master GUID, or returns null if
   * there is none.
   */
  public static BaseJdo findJdo(WebLogicJMSFileStore obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // determine if masterGuid exists amongst objects
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    Set updatedJdos = updateMap.getJdos();
    // check updateMap first
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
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

 
    // determine if masterGuid exists amongst objects
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup: this class's own match comes first, then the superclass lookup.
   * MissingKeyException escapes only when both raise it; if the specific lookup raises it and the
   * superclass finds x, x is returned.
   */
  public static BaseJdo findJdo(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }
    try
    {
      return WebLogicJMSStoreJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore");
      return null;
    }
  }

  /**
   * Builds the key map once, tests every JDO of this class in updateMap against it, and falls back
   * to the GUID lookup of getJdo; a MissingKeyException can only come from getJdo, since
   * getJdoKeys catches its own.
   */
  public static BaseJdo findSpecificJdo(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null; 
    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof WebLogicJMSFileStoreJdo) && ((WebLogicJMSFileStoreJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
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
   * Same search order as findJdo, but through sameJdoTest, which logs every mismatch, and without
   * catching MissingKeyException.
   */
  public static BaseJdo findJdoTest(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return WebLogicJMSStoreJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Unlike findSpecificJdo, the keys are read from obj again for each candidate in updateMap
   * instead of being built once.
   */
  public static BaseJdo findSpecificJdoTest(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    // check updateMap first
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof WebLogicJMSFileStore) && ((WebLogicJMSFileStoreJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
   return null;
  }

  /**
   * Two key sets are tried: name plus parent, then managedSystemName alone. A key absent from
   * objKeys counts as a mismatch for its set; for example equal names, different parents and equal
   * managedSystemName give true.
   */
  public boolean sameJdo(WebLogicJMSFileStore obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    
    if (!notSame)
    {        
      if (objKeys.get("name") != null) 
      {
        String objVal = (String) objKeys.get("name"); 
        // findLatestValue lets a value already queued in updateMap for this JDO take precedence
        // over the stored field.
        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap); 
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
      if (objKeys.get("parentWebLogicJMSStore") != null) 
      {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicJMSStore"); 
        // The parent is compared as a JDO through jdoCompare; getJdoKeys stores null here when the
        // parent lookup finds nothing, which this code treats as a missing key.
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJMSStore_(this), updateMap); 
        if (!jdoCompare(objVal, jdoVal))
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
      return true;
  
    // check requiredKeys
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null) 
      {
        String objVal = (String) objKeys.get("managedSystemName"); 
        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap); 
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
      return true;
    }
    return false; 
  }

  /**
   * Same two key sets as sameJdo, but values are read from obj and purified here, and an attribute
   * obj lacks is not a mismatch, so an object with neither name nor parent matches through the
   * first set.
   */
  public boolean sameJdoTest(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame)
    {        
      try
      {
        if (obj.hasName())  
        {
          String objVal = purifyString(obj.getName(), 192); 
          String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap); 
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            // A fresh Exception is logged with each mismatch only to capture the stack trace of
            // the lookup that produced it.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", jdoVal, objVal }), new Exception());                
          } 
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "name"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
    {        
      try
      {
        if (!notSame && obj.hasParent()) 
        {
          // The parent JDO is resolved anew on each call through the parent class's own key-based
          // lookup.
          BaseJdo objVal = WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap); 
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJMSStore_(this), updateMap);  
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", jdoVal, objVal }), new Exception());                
          } 
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "parent"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
      return true;
  
    // check requiredKeys
    notSame = false;
    if (!notSame)
    {
      try
      {
        if (obj.hasManagedSystemName())  
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192); 
          String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap); 
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", jdoVal, objVal }), new Exception());                
          } 
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "managedSystemName"}), new Exception());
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
   * Collects the identifying values of obj for sameJdo: purified name, parent JDO and purified
   * managedSystemName. Unset attributes leave their key out, and failures are logged rather than
   * thrown.
   */
  public static Map getJdoKeys(WebLogicJMSFileStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13); 
    try
    {
      if (obj.hasName())  keys.put("name", purifyString(obj.getName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "name"}), new Exception());
    }
    try
    {
      // A parent that cannot be resolved is logged and its key left out, which makes the
      // name-plus-parent set fail in sameJdo.
      if (obj.hasParent()) keys.put("parentWebLogicJMSStore", WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "parent"}), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasManagedSystemName())  keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", "managedSystemName"}), new Exception());
    }
    return keys;
  }

  /**
   * Compares stored fields only, without pending updates: true when both names are non-null and
   * equal, otherwise when both managedSystemNames are non-null and equal; a null argument gives
   * false.
   */
  public boolean similarJdo(WebLogicJMSFileStoreJdo obj)
  {
    if (obj == null) return false;
    boolean notSimilar = false;
    
    if (!notSimilar)
    {
      if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) notSimilar = true;
      }
      else notSimilar = true;
    }
    if (!notSimilar) return true;
    
    notSimilar = false;
    if (!notSimilar)
    {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
      }
      else notSimilar = true;
    }
    if (!notSimilar) return true;
    return false;
  }


  /**
   * This method processes a Containable given into a JDO object to be persisted
   *
   * @param obj        The Containable object to persist into the database.
   */
  public void updateJdoByObj(WebLogicJMSFileStore obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // attrsThatWereSet and classNames live in updateMap, so every update in one request shares
    // them.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null; prioritization is then skipped, directory is
    // always written, and the value is what gets recorded as its source.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap(); 
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    } 
  
    // An object already in processedObjs causes no update at all, not even of inherited
    // attributes.
    if (processedObjs.contains(obj)) 
    {
      return;
    }    
    
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // Determine what form of Bidi Transformation to perform
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      // the object's bidi flag decides how the format is looked up
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2)
        {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat())
            bidiFormat = obj.getBidiFormat();
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 || bidiFlag == 4)
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
      
      // if we haven't been flagged to skip Bidi transformation
      //   or if we don't know formats yet
      if (!endLookup)
      {      
        // Then attempt to find a local Transaction value
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      
        // A null request-context format turns transformation off even when the JDO already holds a
        // stored format.
        if (ctxBidiFormat == null)
        {
          // finding a null value here is an indication to not bidi transform
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
       
          // we found a value, employ it
          bidiFormat = ctxBidiFormat;
        }
      }
      
      // update the object with the expected bidi format before we continue
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        // The resolved format is written into the incoming model object before the superclass
        // update, so inherited attributes see the same format; a null or invalid format is cleared
        // to null.
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }
       
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued first, then directory below.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);    
      try
      {
        if (obj.hasDirectory()) {
          // The value is purified before any bidi normalization, which also receives the attribute
          // name and this class name.
          String strVal = purifyString(obj.getDirectory(), 192);
          if ( bidiTransform ) {
            log_.debug("BiDi Transf of directory");
            
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
              strVal,
              "directory",
              this.getClassName(),
              bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null){
            // Prioritization decides whether the incoming data source may overwrite directory,
            // given the sources recorded for it in the stored priorities.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "directory");
          }
          
          if(shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "directory", strVal));
            
            // Written attributes are recorded under their lower-cased name with the incoming data
            // source id, and only when the update was actually queued.
            String tmp = "directory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException are rethrown as they are; any other exception
      // becomes a MissingKeyException without its cause.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * After the inherited fields, copies directory into the target directly through its JDO setter,
   * not through updateMap; a null directory is not copied, so the target keeps its own value.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof WebLogicJMSFileStoreJdo))
    {
      // When the target is not of this class, only the inherited fields have been copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    WebLogicJMSFileStoreJdo jdo = (WebLogicJMSFileStoreJdo)copyToJdo;

    try
    {
      if(jdoGetdirectory_(this) != null)
        this.jdoSetdirectory_(jdo, jdoGetdirectory_(this));
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

    return;
  }

  /**
   * directory is a plain string with no references, so these reference methods only delegate.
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
   * Restoring only clears the deleted mark; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  /**
   * Starts a fresh pair map for a top-level comparison.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap returns an empty result, which stops comparisons that lead
    // back to the same pair.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    WebLogicJMSFileStoreJdo obj;
    
    try
    {
      // If o is not of this class, only the superclass differences are returned.
      obj = (WebLogicJMSFileStoreJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    
      
    // Compare String variable   
    if (jdoGetdirectory_(this) == null && jdoGetdirectory_(obj) == null)
    {
      // We pass two nulls, so no diff
    }
    else if (jdoGetdirectory_(this) == null)
    {
      // A diff is reported whenever exactly one side is null or both are non-null and unequal; two
      // nulls are not a difference.
      results.addNestedResults("directory", new PrimitiveCompareResults(null, (String)jdoGetdirectory_(obj)));
    }    
    else if (jdoGetdirectory_(obj) == null)
    {
      results.addNestedResults("directory", new PrimitiveCompareResults((String)jdoGetdirectory_(this), null));
    }    
    else if (!jdoGetdirectory_(this).equals((String)jdoGetdirectory_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSFileStoreJdo - Diff = directory");
      results.addNestedResults("directory", new PrimitiveCompareResults((String)jdoGetdirectory_(this), (String)jdoGetdirectory_(obj)));
    }


    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same directory comparison as compareJdo; only the superclass call differs.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    WebLogicJMSFileStoreJdo obj;
    
    try
    {
      obj = (WebLogicJMSFileStoreJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    
      
    // Compare String variable   
    if (jdoGetdirectory_(this) == null && jdoGetdirectory_(obj) == null)
    {
      // We pass two nulls, so no diff
    }
    else if (jdoGetdirectory_(this) == null)
    {
      results.addNestedResults("directory", new PrimitiveCompareResults(null, (String)jdoGetdirectory_(obj)));
    }    
    else if (jdoGetdirectory_(obj) == null)
    {
      results.addNestedResults("directory", new PrimitiveCompareResults((String)jdoGetdirectory_(this), null));
    }    
    else if (!jdoGetdirectory_(this).equals((String)jdoGetdirectory_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSFileStoreJdo - Diff = directory");
      results.addNestedResults("directory", new PrimitiveCompareResults((String)jdoGetdirectory_(this), (String)jdoGetdirectory_(obj)));
    }


    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // JDOQL filter matching rows with this GUID and a version other than 0; true when the
    // single-result query finds one, for example false when only version 0 exists.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return WebLogicJMSFileStoreJdo.runQuerySingle(filter, paramDecl, paramList, WebLogicJMSFileStoreJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Field numbers are absolute across the hierarchy; with N inherited managed fields directory_ is
   * field N, and this initializer must run before the registration block below.
   */
  private static int jdoInheritedFieldCount = WebLogicJMSStoreJdo.jdoGetManagedFieldCount();

/**
 * Class objects cached by the static initializers, filled on first use through classForName.
 */
static Class webLogicJMSStoreJdoClass;
static Class webLogicJMSFileStoreJdoClass;
  
  // The fields of class WebLogicJMSFileStore
  private static String[] jdoFieldNames = {  
    "directory_"  
  };
  // The types of fields of class WebLogicJMSFileStore
  private static Class[] jdoFieldTypes = { 
          
    java.lang.String.class
 };
  // The persistence flags of fields of class WebLogicJMSFileStore
  private static byte[] jdoFieldFlags = { 
          
    PersistenceCapable.CHECK_READ | PersistenceCapable.CHECK_WRITE | PersistenceCapable.SERIALIZABLE
  };


  /**
   * The superclass reported to the JDO runtime; the field name, type and flag arrays above hold
   * one entry per field in the same order as the switch cases.
   */
  private static Class jdoPersistenceCapableSuperclass =
    (webLogicJMSStoreJdoClass != null ? webLogicJMSStoreJdoClass :
                  (webLogicJMSStoreJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSStoreJdo")));

  /**
   * Registers field metadata and a prototype instance with the JDO runtime, which later asks that
   * prototype for new instances through jdoNewInstance.
   */
  static
  { 
     JDOImplHelper.registerClass((webLogicJMSFileStoreJdoClass != null ? webLogicJMSFileStoreJdoClass : 
                                                  (webLogicJMSFileStoreJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSFileStoreJdo"))),
                jdoFieldNames,
                jdoFieldTypes, 
                jdoFieldFlags, 
                jdoPersistenceCapableSuperclass,
                new WebLogicJMSFileStoreJdo());
  }
  
    /**
     * Turns the checked ClassNotFoundException into an Error so the method can be called from
     * static initializers, where checked exceptions are not allowed.
     */
    static Class classForName(String className)
    {
      try { return Class.forName(className); }
      catch (ClassNotFoundException e)
      { throw new NoClassDefFoundError(e.getMessage()); }
    }

  /**
   * LOAD_REQUIRED makes field reads go through the state manager until it loads them; key fields
   * are taken from the object id.
   */
  public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager, Object oid)
  {
    final WebLogicJMSFileStoreJdo jdo = new WebLogicJMSFileStoreJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same as the other overload but without an object id, so no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(final StateManager jdoStateManager)
  {
    final WebLogicJMSFileStoreJdo jdo = new WebLogicJMSFileStoreJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return jdo;
  }

  /**
   * A subclass would number its own fields from this total: the inherited count plus one for
   * directory_.
   */
  protected static int jdoGetManagedFieldCount()
  {
     return 1 + WebLogicJMSStoreJdo.jdoGetManagedFieldCount();
  }

  /**
   * Numbers below the inherited count go to the superclass; offset 0 is directory_, and any higher
   * number throws IllegalArgumentException, so with 12 inherited fields, field 12 is directory_
   * and field 13 fails.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    // inherited fields are handled by the superclass
    if (fieldNumber < jdoInheritedFieldCount)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      case 0 : directory_   = (String)jdoStateManager.replacingStringField(this, fieldNumber); break;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; ++i) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int fieldNumber)
  {
    if (fieldNumber < jdoInheritedFieldCount)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      case 0 : jdoStateManager.providedStringField(this, fieldNumber, directory_); break;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; ++i) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(WebLogicJMSFileStoreJdo other, int fieldNumber)
  {
    if (fieldNumber < jdoInheritedFieldCount)
    {
      super.jdoCopyField(other, fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      case 0 : directory_ = other.directory_; break;
      default: throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share one state manager, and that manager must be non-null; a mismatch is
   * checked first and raises IllegalArgumentException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    WebLogicJMSFileStoreJdo obj = (WebLogicJMSFileStoreJdo)other;
    if (obj.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; ++i) {
      jdoCopyField(obj, fieldNumbers[i]);
    }
  }

  /**
   * Reads directly when the flags allow reading, when there is no state manager or when the field
   * is already loaded; otherwise the state manager supplies the value and can load it on demand.
   */
  public static final String jdoGetdirectory_(WebLogicJMSFileStoreJdo jdo)
  {
    if (jdo.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
      return jdo.directory_;
    }
    if (jdo.jdoStateManager == null) {
      return jdo.directory_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
      return jdo.directory_;
    }
    return (java.lang.String)jdo.jdoStateManager
       .getStringField(jdo, jdoInheritedFieldCount + 0, jdo.directory_);
}

  /**
   * Writes directly only with READ_WRITE_OK or without a state manager; otherwise the old and new
   * values go to the state manager so the change is tracked.
   */
  public static final void jdoSetdirectory_(WebLogicJMSFileStoreJdo jdo, String val)
  {
    if (jdo.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
      jdo.directory_ = val;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.directory_ = val;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.directory_, val);
  }

  /**
   * jdoPreSerialize lets the state manager prepare managed fields before the default serialization
   * writes them.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  { 
    jdoPreSerialize(); 
    out.defaultWriteObject(); 
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

  /**
   * A fixed serialization id keeps streams readable as long as the serialized form stays
   * compatible.
   */
  private static final long serialVersionUID = 8117814407023678811L;
 
}
