/*
 * Maps a generic database server onto persistent storage, adding one string field, genericType_,
 * to the fields kept by DatabaseServerJdo. The persistJdo chain computes the object's GUIDs, can
 * merge duplicate master records, and then finds the existing record. It looks in the pending
 * JdoUpdateMap first and in the store second, then creates, updates or morphs a record, and
 * updatePersistentStore applies all the queued changes at the end. Lookups come in two kinds: by
 * GUID (findJdo with a guidMap, getJdo) and by key attributes (findSpecificJdo, sameJdo,
 * getJdoKeys), and in each kind a miss falls back to the superclass's lookup. A display name is
 * built by a cascade of naming rules, and the bottom of the class holds the JDO field plumbing.
 * All reads and writes of genericType_ go through jdoGetgenericType_ and jdoSetgenericType_, so
 * the state manager sees them.
 */
package com.seldelor.topomgr.jdo.topology.app.db;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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

public class GenericDatabaseServerJdo
  extends DatabaseServerJdo
  implements GenericDatabaseServer, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class);
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer";
  /**
   * The only persistent field this class adds; its managed index is jdoInheritedFieldCount + 0.
   * Outside the jdo* plumbing, use the static accessors rather than assigning it directly, or the
   * state manager will not record the change.
   */
  public String genericType_;
  
  /**
   * Builds a fresh instance scoped to the context's version. A null GUID gets a new unique one,
   * and the primary key combines the GUID with the version. Any exception is only printed and
   * logged, so the caller still gets the object with whatever fields were set before the failure.
   */
  public GenericDatabaseServerJdo(Guid g, TopologyActionContext ctx)
  {
    try
    {
      if (g == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(g);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is the session user only for a regular user; otherwise, or with no session, it
      // is "system". lastModifiedBy copies the creator so the two agree at creation.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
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
   * Sets only the attribute-priority cache, with no GUID, key or version. This is the form used
   * for the prototype registered in the static block and by both jdoNewInstance methods.
   */
  public GenericDatabaseServerJdo()
  {
    setAttrPrioCache();
  }
  
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer";
  }
  
  /**
   * A null field counts as not set and throws, so callers that may see an unset value should test
   * hasGenericType first, as getAllAttributes does.
   */
  public String getGenericType()
    throws AttributeNotSetException
  {
    if (jdoGetgenericType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetgenericType_(this);
  }
  
  public void setGenericType(String genericType)
  {
    jdoSetgenericType_(this, genericType);
  }
  
  public boolean hasGenericType()
  {
    return jdoGetgenericType_(this) != null;
  }
  
  /**
   * Delegates to the inherited query, with this class as the extent, for the context's version;
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same as getAll, but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Delegates garbage collection of this class's records for the context's version to the
   * inherited gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Extends the superclass map with a "genericType" entry only when the value is set, so an unset
   * value leaves the key absent rather than mapped to null.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if (hasGenericType()) {
        m.put("genericType", getGenericType());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
  
  /**
   * Uses the name attribute when it is set and non-empty; otherwise it walks naming rules 0, 1 and
   * 2 and throws if they all yield an empty string. For example, with no name, a primarySAP whose
   * display name is "sap" and keyName "k1", the result is "sap:k1". The result is passed through
   * purifyString with 192.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    log_.debug("temporary hack");
    
    boolean disabled = false;
    disabled = false;
    if (hasName()) {
      str = str + getName();
    } else {
      attrNotSet = true;
    }
    if ((attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      name = name + str;
    }
    return purifyString(name, 192);
  }
  
  /**
   * Repeats the name check made by generateDisplayName, so when it is reached from there the name
   * is already missing or empty and control moves on to rule 1.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasName()) {
      str = str + getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      name = name + str;
    }
    return name;
  }
  
  /**
   * Needs both primarySAP and keyName, joined by a colon. If either is missing or empty, the whole
   * rule is abandoned for rule 2, so a lone primarySAP name is never returned.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasPrimarySAP()) {
      // The part comes from the referenced object's own generateDisplayName, so an
      // AttributeNotSetException there propagates out of the whole cascade.
      str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute primarySAP is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute primarySAP not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
      name = name + str;
    }
    disabled = false;
    if (hasKeyName()) {
      str = "" + getKeyName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute keyName is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute keyName not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
      // Reached only when both parts are present, giving "primarySAPName:keyName".
      name = name + ":" + str;
    }
    return name;
  }
  
  /**
   * The last rule uses managedSystemName alone. When it is missing, this rule logs at info level
   * and returns an empty string instead of throwing, and generateDisplayName turns that empty
   * result into the exception.
   */
  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasManagedSystemName()) {
      str = str + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + str;
    }
    return name;
  }
  
  /**
   * Convenience overload that passes a fresh source-token map, so the token-to-GUID mappings
   * recorded during the persist are not returned to the caller.
   */
  public static GenericDatabaseServerJdo persistJdo(GenericDatabaseServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, TopologyActionContext)");
    GenericDatabaseServerJdo returnValue = null;
    
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Full persist for one object: compute its GUIDs, optionally merge duplicate masters, queue
   * updates, apply them, then update GUID aliases. If computing GUIDs throws, the error is logged
   * and reported as a MissingKeyException, so the calls that follow never get a null guidMap.
   */
  public static GenericDatabaseServerJdo persistJdo(GenericDatabaseServer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Produces the list of GuidResult entries that every later lookup in this call relies on;
      // dependencyMap is only scratch space for the naming utility.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation properties are on; props is inherited shared
      // configuration.
      if ((props.getReconciliationEnhancementsEnabled()) && 
        (props.getReconciliationMergeEnabled()))
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // A merge is needed only when more than one master GUID resolves for the object; zero or
        // one means there is no conflict.
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            
            // Adding at index i keeps masterJdos aligned with masterGuids. An entry can be null
            // when no record is found, and the merge loop skips it.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable record is removed from the list so it is not merged into itself, and its
          // GUID is moved to index 0 of the object's GUID list, so that list now leads with the
          // survivor.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              // Merges each remaining master into the durable one. The changes are only queued in
              // updateMap and take effect when updatePersistentStore runs below.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // With aliasing on, GUIDs are correlated here before anything is persisted, and updateGuids
      // rewrites them after the store update.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // The update map already holds any merge updates, so the object's own changes are queued
    // alongside them; the empty set starts tracking of processed objects for this call.
    GenericDatabaseServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Applies every queued new, no-op and primitive update in one pass. The GUID update below runs
    // only after this, against the data just written.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // The JDBC connection is taken from the persistence manager and closed in the finally block,
      // whether or not updateGuids succeeds; a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)pm).getConnection();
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, Map, TopologyActionContext)");
    return jdo;
  }
  
  /**
   * Core persist step. It looks up an existing record; if there is none it creates one under the
   * top GUID. Otherwise it revives the record and lowers its priority, then updates it in place,
   * morphs a superclass record into this class, or only logs when the classes are unrelated. It
   * ends by looking the object up again to return the instance now tracked in updateMap.
   */
  public static GenericDatabaseServerJdo persistJdo(GenericDatabaseServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // Without a top GUID the object cannot be keyed at all, so the persist stops with
      // MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      GenericDatabaseServerJdo jdo = new GenericDatabaseServerJdo(masterGuid, ctx);
      try
      {
        // Records which GUID a source token resolved to. Objects without a token are collected
        // under the empty-string key, whose value is a Set of GUIDs rather than a single Guid, so
        // readers of this map must handle both value types.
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is registered in updateMap before updateJdoByObj runs, so findJdo calls
      // made during that update, or by the lookup at the end of this method, find it by scanning
      // updateMap.getJdos.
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
      // The no-op entry puts the existing record into updateMap, so the lookup at the end of this
      // method and any nested lookups find it without a second store query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The stored attribute priorities are handed to updateJdoByObj, which uses them to decide
      // which incoming attributes may overwrite stored ones.
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
      {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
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
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A record that is seen again is revived by queuing deleted = false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // A lower number replaces the stored priority. For example, a request with priority 2
      // against a stored 5 queues 2, while a request with 7 leaves 5 untouched.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The existing record is this class or a subclass, so it is updated in place, and its runId
      // is stamped with the current run only when it differs.
      if (com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((GenericDatabaseServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        GenericDatabaseServerJdo jdo = null;
        try
        {
          jdo = new GenericDatabaseServerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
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
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "GenericDatabaseServerJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    GenericDatabaseServerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Searching again after the updates returns the instance now in updateMap, which after a
      // morph is the new one. If it is of another class, the catch block throws a
      // GuidExistsException naming existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (GenericDatabaseServerJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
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
    // On a null result, findJdoTest is run only for its diagnostics (sameJdoTest logs key
    // mismatches) and its result is ignored, so this method can return null without throwing.
    if ((objToReturn == null) || (!(objToReturn instanceof GenericDatabaseServerJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "GenericDatabaseServerJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the parameters in a different order.
   */
  public static GenericDatabaseServerJdo persistJdo3(GenericDatabaseServer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, TopologyActionContext, Map");
    GenericDatabaseServerJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.GenericDatabaseServer, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Looks up only by the object's own GUID and returns null when that GUID is unset or null;
   * computed GUIDs are not consulted.
   */
  public static BaseJdo getJdoByGuid(GenericDatabaseServer obj, TopologyActionContext ctx)
  {
    try
    {
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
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
   * Returns null when computing GUIDs fails, when no master GUID exists but a top GUID does, or
   * when loading fails. It throws MissingKeyException only when neither GUID can be computed.
   */
  public static BaseJdo getJdo(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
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
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }
  
  /**
   * Looks for pending records first, comparing each record's GUID with the object's top GUID, and
   * only then asks the store by master GUID. Pending records are not yet in the store, so
   * reversing these steps would create duplicates within one persist.
   */
  public static BaseJdo findJdo(GenericDatabaseServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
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
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Tries the key-based match for this class, then the superclass lookup. A MissingKeyException
   * from the first step is remembered and rethrown, with the class name, only if the superclass
   * lookup also throws one; if only the superclass lookup throws, the null from the first step is
   * returned.
   */
  public static BaseJdo findJdo(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      try
      {
        return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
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
      return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.GenericDatabaseServer");
      }
    }
    return null;
  }
  
  /**
   * Compares the object's keys with every pending instance of this class, then falls back to
   * getJdo. objKeys is cleared in the finally block on every exit path.
   */
  public static BaseJdo findSpecificJdo(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
        BaseJdo j = (BaseJdo)iter.next();
        if (((j instanceof GenericDatabaseServerJdo)) && 
          (((GenericDatabaseServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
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
   * Same shape as findJdo, but built on the test variants, whose key comparison logs each mismatch
   * it finds.
   */
  public static BaseJdo findJdoTest(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if (((j instanceof GenericDatabaseServer)) && 
        (((GenericDatabaseServerJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  /**
   * Matches only when the object's keys hold "name" and it compares equal, through stringCompare,
   * with the value findLatestValue gives for this record's name, given the stored value and
   * updateMap. An object with no name therefore never matches by key.
   */
  public boolean sameJdo(GenericDatabaseServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    
    if (!notSame) {
      if (objKeys.get("name") != null)
      {
        objVal = (String)objKeys.get("name");
        jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_((AppServerJdo)this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Unlike sameJdo, an object without a name counts as the same here. A name mismatch or a failed
   * read is logged with a new Exception, so the log carries a stack trace of the call.
   */
  public boolean sameJdoTest(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    if (!notSame) {
      try
      {
        if (obj.hasName())
        {
          objVal = purifyString(obj.getName(), 192);
          jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_((AppServerJdo)this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
              "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
          "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer", "name" }), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * The only key is the purified name, prepared by the same purifyString call as in sameJdoTest so
   * the two sides compare alike. An unnamed object yields an empty map.
   */
  public static Map getJdoKeys(GenericDatabaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
        "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer", "name" }), new Exception());
    }
    return keys;
  }
  
  /**
   * Two rules, tried in order: primarySAPs that are similar plus equal keyNames, or else equal
   * managedSystemNames. A null on either side fails that rule. For example, keyNames that differ
   * but managedSystemNames both "m1" still count as similar.
   */
  public boolean similarJdo(GenericDatabaseServerJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if ((AppServerJdo.jdoGetprimarySAP_((AppServerJdo)this) != null) && (AppServerJdo.jdoGetprimarySAP_((AppServerJdo)obj) != null))
      {
        if (!AppServerJdo.jdoGetprimarySAP_((AppServerJdo)this).similarJdo(AppServerJdo.jdoGetprimarySAP_((AppServerJdo)obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      if ((AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_((AppServerJdo)obj) != null))
      {
        if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_((AppServerJdo)obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      if ((AppServerJdo.jdoGetmanagedSystemName_((AppServerJdo)this) != null) && (AppServerJdo.jdoGetmanagedSystemName_((AppServerJdo)obj) != null))
      {
        if (!AppServerJdo.jdoGetmanagedSystemName_((AppServerJdo)this).equals(AppServerJdo.jdoGetmanagedSystemName_((AppServerJdo)obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Queues updates that copy the incoming object's attributes onto this record. It first settles
   * the bidi format, then lets the superclass update the inherited attributes, and finally writes
   * genericType if prioritization allows.
   */
  public void updateJdoByObj(GenericDatabaseServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.db.GenericDatabaseServer");
    Guid mssGuid = ctx.getMssGuid();
    // This sentinel stays in place when apc_ is null, and in that case every set attribute is
    // written without any priority check.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already in processedObjs is skipped, which guards recursive persists against
    // handling the same object twice.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format stored on the record wins. With flag 2 the object's own format is used if none is
      // stored; with flag 1 one is auto-detected; flags 3 and 4 turn transformation off. Any other
      // flag, or no flag, falls through to the request context below.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2)
        {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Without a decisive flag, transformation needs a context format: if it has none, values are
      // not transformed; otherwise its format is used when none has been chosen yet.
      if (endLookup == false)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // The chosen format is set on the incoming object only if it passes verification; otherwise
      // the object's format is cleared. The superclass update below reads the object after this
      // change.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      try
      {
        if (obj.hasGenericType())
        {
          String strVal = purifyString(obj.getGenericType(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of genericType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "genericType", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "genericType");
          }
          if (shouldWrite)
          {
            // The update is queued rather than applied. The attribute is recorded in lowercase,
            // "generictype", with the incoming data-source id, for the prioritization bookkeeping.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "genericType", strVal));
            String tmp = "genericType";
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
      // MissingKeyException and GuidExistsException are rethrown unchanged; any other failure
      // becomes a MissingKeyException, so callers see only the two declared types.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      if ((ex instanceof GuidExistsException)) {
        throw ((GuidExistsException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * The superclass copies the inherited fields first. A target of another class is logged after
   * that copy and gets nothing more. genericType is copied only when non-null, so a null here
   * never clears the target's value.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof GenericDatabaseServerJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    GenericDatabaseServerJdo jdo = (GenericDatabaseServerJdo)copyToJdo;
    try
    {
      if (jdoGetgenericType_(this) != null) {
        jdoSetgenericType_(jdo, jdoGetgenericType_(this));
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * This class adds no reference fields, only a string, so all four reference-removal and deletion
   * methods simply delegate.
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
   * Restoring amounts to clearing the deleted mark; no references are restored here.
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
   * If refMap already holds this pair, an empty result is returned, which stops the same pair
   * being compared again. When o is not of this class, only the superclass results are returned.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    GenericDatabaseServerJdo obj = null;
    try
    {
      obj = (GenericDatabaseServerJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Records a difference when exactly one side is null or the values differ; two nulls record
    // nothing.
    if ((jdoGetgenericType_(this) != null) || (jdoGetgenericType_(obj) != null)) {
      if (jdoGetgenericType_(this) == null) {
        results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
      } else if (jdoGetgenericType_(obj) == null) {
        results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
      } else if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo - Diff = genericType");
        results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
      }
    }
    return results;
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Applies the same genericType comparison as compareJdo to the superclass's merge-oriented
   * results.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    GenericDatabaseServerJdo obj = null;
    try
    {
      obj = (GenericDatabaseServerJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    if ((jdoGetgenericType_(this) != null) || (jdoGetgenericType_(obj) != null)) {
      if (jdoGetgenericType_(this) == null) {
        results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
      } else if (jdoGetgenericType_(obj) == null) {
        results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
      } else if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo - Diff = genericType");
        results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
      }
    }
    return results;
  }
  
  /**
   * True when any record of this class shares the GUID with a version other than 0. The GUID is
   * bound as a String parameter, matching the declaration in paramDecl.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(AppServerJdo.jdoGetguid_(this));
    
    Object o = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo.class, ctx.getPersistenceManager(), true);
    
    return o != null;
  }
  
  private static final long serialVersionUID=-7297163396315780477L;
  /**
   * Number of managed fields owned by the superclasses; this class's local field indexes are
   * offset by it.
   */
  private static int jdoInheritedFieldCount;
  
  private static Class jdoPersistenceCapableSuperclass;
  
  private static String[] jdoFieldNames;private static Class[] jdoFieldTypes;private static byte[] jdoFieldFlags;static Class class$Lcom$collation$topomgr$jdo$topology$app$db$DatabaseServerJdo;static Class class$Ljava$lang$String;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$db$GenericDatabaseServerJdo;
  
  static { jdoInheritedFieldCount = DatabaseServerJdo.jdoGetManagedFieldCount();
    
    jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$db$DatabaseServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$DatabaseServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$DatabaseServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo")));
    
    jdoFieldNames = new String[] { "genericType_" };
    jdoFieldTypes = new Class[] { class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };
    jdoFieldFlags = new byte[] { 21 };
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$GenericDatabaseServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$db$GenericDatabaseServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$db$GenericDatabaseServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.GenericDatabaseServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new GenericDatabaseServerJdo()); }
  
  /**
   * Looks up a class by name and caches it in the class$ fields above; a missing class becomes
   * NoClassDefFoundError.
   */
  static Class class$(String className) { try { return Class.forName(className); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }
  
  /**
   * Sets jdoFlags to 1, so jdoGetgenericType_, which returns the raw field only when the flags are
   * <= 0, asks the state manager instead. Key fields are then filled from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    GenericDatabaseServerJdo result = new GenericDatabaseServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    GenericDatabaseServerJdo result = new GenericDatabaseServerJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  
  /**
   * One more than the superclass count, for genericType_.
   */
  protected static int jdoGetManagedFieldCount() {
    return 1 + DatabaseServerJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Converts an absolute field index to a local one. For example, if the superclasses manage 20
   * fields, index 20 is local 0, which is genericType_. Negative local indexes go to the
   * superclass, and any index past this class's one field throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) { super.jdoReplaceField(index);return;
    }
    switch (i)
    {
    case 0: 
      genericType_ = ((String)jdoStateManager.replacingStringField(this, index)); return;
    }
    throw new IllegalArgumentException();
  }
  

  public void jdoReplaceFields(int[] list)
  {
    for (int i = 0; i < list.length; i++)
      jdoReplaceField(list[i]);
  }
  
  /**
   * Hands the raw current value to the state manager, using the same index mapping as
   * jdoReplaceField.
   */
  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) { super.jdoProvideField(index);return;
    }
    switch (i)
    {
    case 0: 
      jdoStateManager.providedStringField(this, index, genericType_); return;
    }
    throw new IllegalArgumentException();
  }
  

  public void jdoProvideFields(int[] list)
  {
    for (int i = 0; i < list.length; i++)
      jdoProvideField(list[i]);
  }
  
  protected void jdoCopyField(GenericDatabaseServerJdo obj, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) { super.jdoCopyField(obj, index);return;
    }
    switch (i)
    {
    case 0: 
      genericType_ = obj.genericType_; return;
    }
    throw new IllegalArgumentException();
  }
  

  /**
   * Both instances must share the same non-null state manager; each index is then copied with the
   * same mapping as jdoReplaceField.
   */
  public void jdoCopyFields(Object obj, int[] list)
  {
    GenericDatabaseServerJdo o = (GenericDatabaseServerJdo)obj;
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException(); 
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < list.length; i++)
      jdoCopyField(o, list[i]);
  }
  
  /**
   * Returns the raw field when the flags are <= 0, when no state manager is attached, or when the
   * field is already loaded; otherwise the state manager supplies the value.
   */
  public static final String jdoGetgenericType_(GenericDatabaseServerJdo o) {
    if (o.jdoFlags <= 0) return o.genericType_;
    if (o.jdoStateManager == null) return o.genericType_;
    int i = jdoInheritedFieldCount + 0;
    if (o.jdoStateManager.isLoaded(o, i)) return o.genericType_;
    return (String)o.jdoStateManager.getStringField(o, i, o.genericType_);
  }
  
  /**
   * Writes the raw field only when the flags are 0 or no state manager is attached. Otherwise the
   * state manager gets both the old and the new value and performs the write.
   */
  public static final void jdoSetgenericType_(GenericDatabaseServerJdo o, String v) {
    if (o.jdoFlags == 0) {
      o.genericType_ = v; return;
    }
    if (o.jdoStateManager == null) {
      o.genericType_ = v; return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 0, o.genericType_, v);
  }
  

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // jdoPreSerialize runs before the default write, so the state manager can prepare the instance
    // before its fields are written out.
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
