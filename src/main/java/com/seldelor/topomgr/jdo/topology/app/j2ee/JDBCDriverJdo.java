/*
 * Persistent JDO form of a JDBC driver topology object, adding an implementation-class string to
 * the fields of J2EEResourceJdo. The static persistJdo chain computes GUIDs for an incoming
 * JDBCDriver model object and may merge several matching master CIs into one durable JDO. It then
 * finds the existing JDO, looking first among pending changes in a JdoUpdateMap and then in the
 * store, or creates a new one, and queues every change in that map. The map is flushed before GUID
 * aliases are written. updateJdoByObj copies attributes, applying bidirectional-text normalization
 * and per-source prioritization, and display names come from a cascade of naming rules.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDriver;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

public class JDBCDriverJdo extends J2EEResourceJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.JDBCDriver
{
 private static Logger log_ = LogFactory.getLogger(JDBCDriverJdo.class);
 /**
  * Model interface name returned by getClassName; it is also passed as the class name when
  * implementationClass is BiDi-normalized.
  */
 static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JDBCDriver";

 /**
  * Null means the attribute is not set. Every read and write in this class goes through
  * jdoGetimplementationClass_ and jdoSetimplementationClass_ so that the state manager sees the
  * access once the object is managed.
  */
 public String  implementationClass_;

 @Override
public String getClassName()
 {
 return OBJECT_CLASS_NAME;
 }

 /**
  * Builds a fresh JDO for the context's version. Any exception during setup is logged and
  * swallowed, so the caller still receives the instance.
  */
 public JDBCDriverJdo(Guid guid, TopologyActionContext ctx)
 {
 try
 {
  // A null guid means a brand-new CI, so a guid is built from a newly generated unique id.
  if (guid == null)
  {
   setGuid(constructGuid(IdGenerator.generateUniqueId()));
  }
  else
   setGuid(guid);
  // The primary key combines guid and version, so one guid can exist as separate rows in different
  // versions.
  setPk(constructPk(getGuid(), ctx.getVersion()));  
  setVersion(ctx.getVersion());
  setRunId(ctx.getRequestContext().getRunId());
  setPriority(ctx.getRequestContext().getPriority());
  setDeleted(false);
  // Only a session that reports a regular user is credited by name; a missing session or any other
  // session is recorded as "system".
  if ((ctx.getSessionContext() != null) &&
      (ctx.getSessionContext().isRegularUser()))
    setCreatedBy(ctx.getSessionContext().getUserName());
  else
    setCreatedBy("system");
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
  * Bare constructor with no guid, key or audit fields set; the static JDO registration and
  * jdoNewInstance use it.
  */
 public JDBCDriverJdo()
 {
  super();
  setAttrPrioCache();
 }

 /**
  * Unlike the raw field accessor, this signals an unset value with AttributeNotSetException, so
  * callers usually test hasImplementationClass first.
  */
 public String getImplementationClass() throws AttributeNotSetException
 {
  if (jdoGetimplementationClass_(this) == null)
   throw new AttributeNotSetException();
  return jdoGetimplementationClass_(this);
 }
 
 public void setImplementationClass(String implementationClass)
 {
  jdoSetimplementationClass_(this, implementationClass);
 }

 public boolean hasImplementationClass()
 {
  return jdoGetimplementationClass_(this) != null;
 }

 /**
  * Get All JDBCDriverJdos
  *
  * @return Collection - All JDBCDriverJdos
  */
 public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
 {
  // The shared getAll query receives this class and the context version; excludeSubclass is passed
  // through unchanged.
  PersistenceManager pm = ctx.getPersistenceManager();
  Collection retCol = getAll(JDBCDriverJdo.class, ctx.getVersion(),
                             excludeSubclass, pm);
  return retCol;

 }

 /**
  * Get All JDBCDriverJdos with a runId
  *
  * @return Collection - All JDBCDriverJdos
  */
 public static Collection getAllWithRunId(TopologyActionContext ctx,
                                          boolean excludeSubclass)
 {
  PersistenceManager pm = ctx.getPersistenceManager();
  // Same query as getAll, further limited to JDOs stamped with the current request's run id.
  Collection retCol = getAllWithRunId(JDBCDriverJdo.class, ctx.getVersion(),
                                      ctx.getRequestContext().getRunId(),
                                      excludeSubclass, pm);
  return retCol;
 }
 
 /**
  *  Delete all the JDO instances for this versioned type.
  */
 public static void gcJdo(TopologyActionContext ctx) 
 {
 // Removes stored instances of this class for the context's version through the shared gcJdo
 // helper.
 gcJdo(JDBCDriverJdo.class, ctx.getVersion(), ctx);
 }
 
 @Override
public Map getAllAttributes()
 {
 // Starts from the inherited attribute map and adds implementationClass only when it is set, so
 // unset attributes never appear as null entries.
 Map m = super.getAllAttributes();
 
 try
 {
 if (hasImplementationClass()) 
  m.put("implementationClass", getImplementationClass());
 }
 catch (AttributeNotSetException ex)
 {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
 }
 
 return m;   
 }
 /*
  *   Start of display name generation methods
  */
 @Override
public String generateDisplayName() throws AttributeNotSetException
 {
  log_.debug("generateDisplayName() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled=false;
  log_.debug("temporary hack");
  disabled = false;
  if (hasName()) str = ""+getName();
  else attrNotSet = true;

  // Example: name unset, domain displayed as "D1", managedSystemName "m1". Rule 0 gets "D1" but
  // then finds no name and falls to rule 1, which also needs the name, so rule 2 yields "m1".
  if (attrNotSet || (str == null) || str.equals("")) {
   log_.debug("attribute name not set");
   name = generateDisplayNameWithNamingRule0();
   if ((name == null) || name.equals(""))
   {
    log_.debug("name is null or empty str.  throw AttributeNotSetException");
    throw new AttributeNotSetException("DisplayName cannot be generated.");
   }
  } else {
   name += str;
  }
  return purifyString(name, 192);
 }
 

 /**
  * Naming rule 0 joins the domain's display name and the name with ":", e.g. "D1:ojdbc". If either
  * part is missing, the whole result comes from rule 1, not a partial string.
  */
 private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
 {
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled=false;
  boolean disabledExist = false;
  disabled = false;
  // The domain's own display name is built recursively through its BaseJdo implementation and can
  // throw AttributeNotSetException up to the caller.
  if (hasDomain()) str = "" + ((BaseJdo)getDomain()).generateDisplayName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute domain is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute domain not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
   } else name += str;
  }
  disabled = false;
  if (hasName()) str = "" + getName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute name is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
   } else name += (":" + str);
  }
  return name;
 }
 

 /**
  * Naming rule 1 builds server display name ":" name, e.g. "S1:ojdbc", and defers to rule 2 when
  * either part is absent or empty.
  */
 private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
 {
  log_.debug("generateDisplayNameWithNamingRule1() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled=false;
  boolean disabledExist = false;
  disabled = false;
  if (hasServer()) str = "" + ((BaseJdo)getServer()).generateDisplayName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute server is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute server not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
   } else name += str;
  }
  disabled = false;
  if (hasName()) str = "" + getName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute name is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
   } else name += (":" + str);
  }
  return name;
 }
 

 /**
  * Naming rule 2 uses managedSystemName alone and defers to rule 3 when it is missing or empty.
  */
 private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
 {
  log_.debug("generateDisplayNameWithNamingRule2() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled=false;
  boolean disabledExist = false;
  disabled = false;
  if (hasManagedSystemName()) str = "" + getManagedSystemName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute managedSystemName is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute managedSystemName not set or null value");
    name = generateDisplayNameWithNamingRule3();
    log_.debug("name2="+name);
    return name;
   } else name += str;
  }
  return name;
 }
 

 /**
  * Naming rule 3 checks managedSystemName again. When it is absent it logs and returns "", which
  * makes generateDisplayName throw.
  */
 private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
 {
  log_.debug("generateDisplayNameWithNamingRule3() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled=false;
  boolean disabledExist = false;
  disabled = false;
  if (hasManagedSystemName()) str = "" + getManagedSystemName();
  else attrNotSet = true;
  if (disabled && !disabledExist)
  {
   log_.debug("attribute managedSystemName is disabled and not set");
  }
  else
  {
   if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
   {
    log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
   } else name += str;
  }
  return name;
 }
 
  /*
  *   End of display name generation methods
  */
  
 public static JDBCDriverJdo persistJdo(JDBCDriver obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
 {
 // Convenience entry point that starts with an empty source-token-to-GUID map.
 log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, TopologyActionContext)");
 JDBCDriverJdo returnValue = null;
 returnValue = persistJdo(obj, new HashMap(), ctx);
 log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, TopologyActionContext)");
 return returnValue;
 }

 /**
  * Computes GUIDs for obj, merges CIs when several masters match, persists, flushes updateMap, and
  * then writes GUID aliases. Any failure in guid computation, merging or correlation is logged and
  * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
  */
 public static JDBCDriverJdo persistJdo(JDBCDriver obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
 {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, Map, TopologyActionContext)");
  List guidMap = null;
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  JdoUpdateMap updateMap = new JdoUpdateMap();
  try {
   // Produces a list of GuidResult entries; the supplied object's own entry is later picked out of
   // it by getGuidResult.
   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
   //  check whether a merge is needed
   if ( (props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()) ) {
    // check GuidMap Children to determine if more than 1 master exists
    List masterGuids = getGuidMasters(obj,guidMap);
    // A merge is needed only when the object's GUIDs resolve to two or more master GUIDs.
    if ( (masterGuids != null) && (masterGuids.size() > 1) ) {
     // a merge needed
     ArrayList masterJdos = new ArrayList();
     for (int i=0; i<masterGuids.size() ;i++ ) {
      Guid aMasterGuid = (Guid)masterGuids.get(i);
      // Filled by index so that masterJdos stays aligned with masterGuids; an entry can be null
      // when a guid has no stored JDO, which is why the merge loop skips nulls.
      masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
     }
     // find durable master
     BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
     if (durableJdo != null) {
     // keep only the jdos that get merged into the durable master
     masterJdos.remove(durableJdo);
     // adjust the guidresult for the supplied ci
     GuidResult gResult = getGuidResult(guidMap, obj);
     // ensure that only master is the durableMaster
     List guids = gResult.getGuidList();
     // Moving the durable guid to the front makes it the top GUID used for lookup and creation.
     // Example: guids [G2, G1] with durable G1 become [G1, G2].
     Guid durableGuid = durableJdo.getGuid();
     guids.remove(durableGuid);
     guids.add(0,durableGuid);

     // loop thru & merge the non-durableProps into the durable props
     for (int i=0; i<masterJdos.size() ; i++) {
      // Each remaining master has its attributes merged into the durable JDO, and the resulting
      // changes are queued in updateMap instead of being applied immediately.
      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
      if (transientJdo != null)
       MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
     }
     }
    }
   }

   /* Correlate the computed guids when guid aliasing is enabled */
   if ( (props.getTopomgrGuidAliasing()) )
    correlateGuids(guidMap, ctx.getVersion());
  } catch (Throwable ex) {
   // Catching Throwable means any error in computing, merging or correlating GUIDs, runtime errors
   // included, reaches the caller as a MissingKeyException.
   log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }

  // The empty set tracks objects already updated in this pass, so the recursive persistence of
  // parents and references handles each object once.
  JDBCDriverJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
  // All queued new, no-op and primitive updates are applied here, before any GUID alias rows are
  // written.
  updatePersistentStore(updateMap, ctx, stknGuidMap);
  log_.debug("Updating GUIDs");
  if (props.getTopomgrGuidAliasing()) {
   // A JDBC connection is taken from the persistence manager for the alias writes and closed in
   // the finally block. A failure while closing is only logged, so it cannot hide the result of
   // updateGuids.
   Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager())).getConnection();
   try {
    updateGuids(guidMap, conn);
   } finally {
    try {
     conn.close();
    } catch (Exception ex) {
     log_.error("Unexpected error", ex);
    }
   }
  }
  log_.debug("Updating GUIDs - done");
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, Map, TopologyActionContext)");
  return jdo;
 }
 
 /**
  * Core persistence step, also used recursively. It resolves the JDO for obj, creates or reuses
  * it, queues every change in updateMap, and records the guid under the object's source token in
  * stknGuidMap.
  */
 public static JDBCDriverJdo persistJdo(JDBCDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
 {

  String attrPriosFromDb = null;
  try
  {
   // The parent is persisted first so that its JDO is already in updateMap when this object's
   // references are resolved. A missing parent attribute is only logged, while a GUID clash
   // aborts.
   if (obj.hasParent())
    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }
  catch (GuidExistsException ex)
  {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  throw ex;
  }

  ctx.getAuditLog();
  ctx.getPersistenceManager();
  // Looks among pending JDOs first and then in the store; null means no JDO exists yet for this
  // object's GUIDs.
  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
  if (existingJdo == null) // New Jdo
  {
   // A new JDO takes the top GUID; if none was computed, the object cannot be keyed and
   // persistence stops with MissingKeyException.
   Guid masterGuid = getTopGuid(guidMap, obj);
   if (masterGuid == null)
   {
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
              new Object[] {obj}));
    throw new MissingKeyException();
   }
   JDBCDriverJdo jdo = new JDBCDriverJdo(masterGuid, ctx);
   try {
    // stknGuidMap maps a source token to its guid. Objects without a token share the "" key, whose
    // value is a Set; e.g. two tokenless objects with G1 and G2 leave "" -> {G1, G2}.
    if (obj.hasSourceToken())
     stknGuidMap.put(obj.getSourceToken(), masterGuid);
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
   }catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }

   // The new JDO is registered before updateJdoByObj runs, so later findJdo calls in this pass,
   // including the final lookup below, find it in updateMap by guid.
   updateMap.add(jdo, new JdoNewUpdate(jdo));
   log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
   try {
    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   }
   catch (GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
   }
  }
  else
  {
   // The JDO exists - now call the appropriate updateJdobyObj
   // Do a noop updateMap since only modified resources will be processed
   updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
   //If attrPrios exists we need to pass it down to updateJdoByObj
   if (existingJdo != null){
    // Stored per-attribute source priorities are forwarded to updateJdoByObj so that
    // lower-priority sources do not overwrite attributes.
    if (existingJdo.hasAttrPrios()){
     attrPriosFromDb = existingJdo.getAttrPrios();
     if (attrPriosFromDb != null){
      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
     }
    }
   }
   try
   {
   if (obj.hasSourceToken())
    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
   }catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }
   // Rediscovering a soft-deleted CI queues its undelete.
   if (existingJdo.getDeleted())
    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                  "deleted", new Boolean(false)));
   // If this run has lower priority than the existing Jdo, then set priority
   // to the lower value.
   if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                  "priority", new Integer(ctx.getRequestContext().getPriority())));
   // The stored JDO is this class or a subclass, so it is updated in place, and its run id is
   // moved to the current run when it differs.
   if (JDBCDriverJdo.class.isAssignableFrom(existingJdo.getClass()))
   {  //Object exists with same class
    try
    {
     ((JDBCDriverJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (GuidExistsException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     throw ex;
    }
    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
     updateMap.add(existingJdo,  new JdoPrimitiveUpdate(existingJdo,
                 "runId", new Long(ctx.getRequestContext().getRunId())));
   }
   else if (existingJdo.getClass().isAssignableFrom(JDBCDriverJdo.class))
   {
    log_.debug("Need to morph - Object exists with super class " +
               existingJdo.getClass());
    // Create a new Jdo with the correct class type and copy over the 
    // attributes from the existing jdo
    JDBCDriverJdo jdo;
    try {
     jdo = new JDBCDriverJdo(existingJdo.getGuid(), ctx);
     jdo.setPk(existingJdo.getPk());
    } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     throw new MissingKeyException();
    }
    existingJdo.copyJdo(jdo, updateMap);
    morphJdo(existingJdo, jdo, updateMap);
    
    try
    {
     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (GuidExistsException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     throw ex;
    }
   }
   else
   {
    //Different classes...cannot do anything
    try {
     // The stored JDO belongs to an unrelated class, so nothing is updated and only an error is
     // logged; the lookup below then fails its cast.
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new
                Object[] {existingJdo.getGuid().toString(),
                          "JDBCDriverJdo", 
                           existingJdo.getClass().getName() }));
    } catch (AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
   }
  }

  JDBCDriverJdo objToReturn = null;
  BaseJdo bjdo = null;
  try
  {
   // The lookup runs again after the updates so the method returns whatever updateMap now holds
   // for the top GUID.
   bjdo = findJdo(obj, guidMap, ctx, updateMap);
   objToReturn = (JDBCDriverJdo)bjdo;
  }
  catch (ClassCastException ex)
  {
   // A found JDO that is not a JDBCDriverJdo is reported to the caller as a GuidExistsException
   // carrying the existing JDO.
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

  // When no JDO of this class can be returned, findJdoTest runs only for its logging, which
  // records which key attribute failed to match; the method then returns null.
  if ((objToReturn == null) || !(objToReturn instanceof JDBCDriverJdo))
  {
   findJdoTest(obj, ctx, updateMap);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
              new Object[] {"JDBCDriverJdo"}));
  }

  return objToReturn;
 }

 public static JDBCDriverJdo persistJdo3(JDBCDriver obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
 {
 log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, TopologyActionContext, Map");
 JDBCDriverJdo returnValue = null;
 // Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
 returnValue = persistJdo(obj, stknGuidMap, ctx);
 log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCDriver, TopologyActionContext, Map");
 return returnValue;
 }

 public static BaseJdo getJdoByGuid(JDBCDriver obj, TopologyActionContext ctx)
 {
 try
 {
 // Without a guid on the model object no lookup is attempted; a guid that cannot be read also
 // yields null after logging.
 if (!(obj.hasGuid()) || (obj.getGuid() == null))
  return null;
 else
  return getJdoByGuid(obj.getGuid(), ctx);
 }
 catch (AttributeNotSetException ex)
 {
  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  return null;
 }
 }

 /**
  * Looks up by computed master GUID. No master but a top GUID means the object is new and returns
  * null, while neither GUID throws MissingKeyException. Failures while computing GUIDs or reading
  * the store are logged and return null.
  */
 public static BaseJdo getJdo(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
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
   log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   return null;
  }

  Guid masterGuid = getMasterGuid(guidMap, obj);
  if (masterGuid == null)
  {
   Guid topGuid = getTopGuid(guidMap, obj);
   if (topGuid == null) 
    throw new MissingKeyException(); 
   else 
    return null;
  }
  else
  {
   try
   {
    return getJdoByGuidInternal(masterGuid, ctx);
   }
   catch (Throwable ex)
   {
    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    return null;
   }
  }
 }

 /**
  * Resolution by computed GUIDs. A pending JDO in updateMap whose guid equals the top GUID wins
  * over the store, so changes queued earlier in the same pass are seen. Otherwise the store is
  * searched by master GUID.
  */
 public static BaseJdo findJdo(JDBCDriver obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  Guid guid = getTopGuid(guidMap, obj);
  if (guid == null)
  {
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
              new Object[] {obj}));
   throw new MissingKeyException();
  }
  else
  {
   log_.debug("Looking for object " + obj + " with GUID " + guid);
   BaseJdo j;
   Set updatedJdos = updateMap.getJdos();
   for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
   {
    j = (BaseJdo)iter.next();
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
     // A pending JDO whose guid cannot be read is logged and skipped, and the scan goes on.
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
   }

   Guid masterGuid = getMasterGuid(guidMap, obj);
   if (masterGuid == null)
    return null; 
   else 
    return getJdoByGuidInternal(masterGuid, ctx);
  }
 }

 /**
  * Key-based lookup that tries this class's keys first and then the parent class's.
  * MissingKeyException is raised only when both fail on missing keys; any other miss returns null.
  */
 public static BaseJdo findJdo(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  boolean missingKey = false;
  //Check within updated jdos
  try
  {
  BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
  if (jdo != null)
   return jdo;
  }
  catch (MissingKeyException mkex)
  {
   missingKey = true;
  }

  //Not found so check parents
  try {
   return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
  }
  catch (MissingKeyException mkex)
  {
   if (missingKey)
    throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver");
   else
    return null;
  }
 }

 /**
  * Matches pending JDOBCDriver JDOs in updateMap on key attributes before falling back to a
  * GUID-based store lookup.
  */
 public static BaseJdo findSpecificJdo(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  Map objKeys = null;
  try
  {
   Set updatedJdos = updateMap.getJdos();
   objKeys = getJdoKeys(obj, ctx, updateMap);
   for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
   {
    BaseJdo j = (BaseJdo)iter.next();
    if ((j instanceof JDBCDriverJdo) && (((JDBCDriverJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
     return j;
   }
   //Not found so check in persistent store
   BaseJdo jdo = getJdo(obj, ctx, updateMap);
   if (jdo != null)
    return jdo;
   return null;
  }
  finally
  {
   // The key map holds references to related JDOs and is cleared on every exit path, including an
   // exception.
   if (objKeys != null)
   {
    objKeys.clear();
    objKeys = null;
   } 
  }
 }


 /**
  * Diagnostic counterpart of findJdo; its comparisons log every mismatching key attribute with a
  * stack trace.
  */
 public static BaseJdo findJdoTest(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  //Check within updated jdos
  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
  if (jdo != null)
   return jdo;

  //Not found so check parents
  return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
 }

 public static BaseJdo findSpecificJdoTest(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  Set updatedJdos = updateMap.getJdos();
  for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
  {
   BaseJdo j = (BaseJdo)iter.next();
   // Pending entries are chosen by the model interface, then compared through this class's
   // sameJdoTest.
   if ((j instanceof JDBCDriver) && (((JDBCDriverJdo)j).sameJdoTest(obj, ctx, updateMap)))
    return j;
  }
  //Not found so check in persistent store
  BaseJdo jdo = getJdo(obj, ctx, updateMap);
  if (jdo != null)
   return jdo;
  return null;
 }

 /**
  * Two alternative key sets identify the same driver: (domain, name) or (server, name), and a
  * match on either set is enough. A key absent from objKeys fails its set. Stored values are read
  * through findLatestValue, so values queued in updateMap take precedence.
  */
 public boolean sameJdo(JDBCDriver obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
 {
  boolean notSame = false;
  BaseJdo objVal;
  BaseJdo jdoVal;
  String strObjVal;
  String strJdoVal;
  if (!notSame)
  {
   if (objKeys.get("domain") != null)
   {
    objVal = (BaseJdo)objKeys.get("domain");
    jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
    if (!jdoCompare(objVal, jdoVal))
     notSame = true;
   }
   else
    notSame = true;
  }
  if (!notSame)
  {
   if (objKeys.get("name") != null)
   {
    strObjVal = (String)objKeys.get("name");
    strJdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
    if (!stringCompare(strObjVal, strJdoVal))
     notSame = true;
   }
   else
    notSame = true;
  }
  // Example: domain and name both equal returns true here; if the domain differs, the (server,
  // name) set is tried next.
  if (!notSame)
   return true;

  // The flag is reset so that the second key set is judged independently of the first.
  notSame = false;
  if (!notSame)
  {
   if (objKeys.get("server") != null)
   {
    objVal = (BaseJdo)objKeys.get("server");
    jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
    if (!jdoCompare(objVal, jdoVal))
     notSame = true;
   }
   else
    notSame = true;
  }
  if (!notSame)
  {
   if (objKeys.get("name") != null)
   {
    strObjVal = (String)objKeys.get("name");
    strJdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
    if (!stringCompare(strObjVal, strJdoVal))
     notSame = true;
   }
   else
    notSame = true;
  }
  if (!notSame)
   return true;

  return false;
 }

 /**
  * Same two key sets as sameJdo, but keys are computed from the model object directly. An
  * attribute not set on obj is skipped rather than counted as a mismatch; e.g. an obj with only a
  * name matches on name alone.
  */
 public boolean sameJdoTest(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
 {
  boolean notSame = false;
  BaseJdo objVal;
  BaseJdo jdoVal;
  String strObjVal;
  String strJdoVal;
  if (!notSame)
  {
   try
   {
    if (obj.hasDomain())
    {
     // The domain is resolved to its JDO first, so comparison is by JDO rather than by raw model
     // value; a MissingKeyException from that lookup propagates.
     objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
     jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
     if (!jdoCompare(objVal, jdoVal))
     {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
                               jdoVal, objVal}),
                 new Exception());
     }
    }
   }
   catch (AttributeNotSetException ex)
   {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "domain"}),
               new Exception());
    notSame = true;
   }
  }
  try
  {
   if (!notSame)
   {
    if (obj.hasName())
    {
     // The incoming name is cut the same way as when it is stored, so long names compare equal to
     // their stored form.
     strObjVal = purifyString(obj.getName(), 192);
     strJdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
     if (!stringCompare(strObjVal, strJdoVal))
     {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
                               strJdoVal, strObjVal}),
                 new Exception());
     }
    }
   }
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "name"}),
              new Exception());
   notSame = true;
  }
  if (!notSame)
   return true;

  // Second key set, (server, name), evaluated afresh after the first failed.
  notSame = false;
  if (!notSame)
  {
   try
   {
    if (obj.hasServer())
    {
     objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
     jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
     if (!jdoCompare(objVal, jdoVal))
     {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
                               jdoVal, objVal}),
                 new Exception());
     }
    }
   }
   catch (AttributeNotSetException ex)
   {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "server"}),
               new Exception());
    notSame = true;
   }
  }
  try
  {
   if (!notSame)
   {
    if (obj.hasName())
    {
     strObjVal = purifyString(obj.getName(), 192);
     strJdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
     if (!stringCompare(strObjVal, strJdoVal))
     {
      notSame = true;
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
                               strJdoVal, strObjVal}),
                 new Exception());
     }
    }
   }
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "name"}),
              new Exception());
   notSame = true;
  }
  if (!notSame)
   return true;

  return false;
 }

 /**
  * Builds the key map used by sameJdo. Domain and server are resolved to their JDOs and name is
  * cut to 192 characters. A lookup or attribute failure is logged and the key is left out, which
  * makes every key set that needs it fail in sameJdo.
  */
 public static Map getJdoKeys(JDBCDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
 {
  Map keys = new HashMap(13);
  //The ones which serve as the DN - key fields
  try
  {
   if (obj.hasDomain())
    keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "domain"}),
              new Exception());
  }
  catch (MissingKeyException mkex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
  }
  try
  {
   if (obj.hasName())
    keys.put("name", purifyString(obj.getName(), 192));
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "name"}),
              new Exception());
  }
  try
  {
   if (obj.hasServer())
    keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "server"}),
              new Exception());
  }
  catch (MissingKeyException mkex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
  }
  // Name belongs to both key sets and is written again with the same value.
  try
  {
   if (obj.hasName())
    keys.put("name", purifyString(obj.getName(), 192));
  }
  catch (AttributeNotSetException ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", "name"}),
              new Exception());
  }
  return keys;
 }

 //Implementation method -so this is written in the jdo implementation style
 public boolean similarJdo(JDBCDriverJdo obj)
 {
  if (obj == null)
   return false;

  //Now go through all the attributes marked as key
  boolean notSimilar = false;
  if (!notSimilar)
  {
   if ((SoftwareResourceJdo.jdoGetname_(this) != null) && (SoftwareResourceJdo.jdoGetname_(obj) != null))
   {
    if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
     notSimilar = true;
   }
   else
    notSimilar = true;
  }
  if (!notSimilar)
   return true;

  return false;
 }


 /**
  * Applies the model object's attributes to this JDO as queued updates. The superclass writes the
  * inherited attributes, and this method writes implementationClass when the source priority
  * allows. Every exception other than GuidExistsException leaves as a MissingKeyException.
  */
 public void updateJdoByObj(JDBCDriver obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
 {
  //Async 
  HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  ArrayList classNames = updateMap.getClassNames();
  // The class-name list in updateMap is extended with this model interface and passed to
  // checkPrioritization.
  classNames.add("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver");
  Guid mssGuid = ctx.getMssGuid();
  // -99999 and an empty map are the values used when no prioritization component is present; in
  // that case every set attribute is written.
  int incomingDataSourceId = -99999;
  HashMap attrsAndDataSourcesInDb = new HashMap();
  if (apc_ != null){
   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
   attrsAndDataSourcesInDb = 
    apc_.parseDataSourceInfo(attrPriosFromDb);
  }
  // An object already handled in this pass is not updated again, which breaks cycles between
  // related objects.
  if (processedObjs.contains(obj))
   return;
  try
  {
  // BiDi - retrieve initial BiDi data
  String bidiFormat = null;
  boolean endLookup = false;
  boolean bidiTransform = true;
  if (hasBidiFormat()) bidiFormat = getBidiFormat();
  // BiDi format choice: flag 2 uses the object's format unless the JDO already has one, flag 1
  // auto-detects when the JDO has none, and flags 3 and 4 disable transformation. With no flag or
  // any other value, the request's format is used, and a request without one disables
  // transformation.
  if (obj.hasBidiFlag()) {
   int bidiFlag = obj.getBidiFlag();
   if (bidiFlag == 2) {
    endLookup = true;
    if ((bidiFormat == null) && obj.hasBidiFormat())
     bidiFormat = obj.getBidiFormat(); }
   else if (bidiFlag == 1) {
    endLookup = true;
    if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); }
   else if ((bidiFlag == 3) ||
            (bidiFlag == 4)) {
    endLookup = true;
    bidiTransform = false; } }
  if (!endLookup) {
   String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
   if (ctxBidiFormat == null) { bidiTransform = false; }
   else if (bidiFormat == null) bidiFormat = ctxBidiFormat; }
  // A format that fails verification is cleared on the model object, so later steps never see an
  // invalid format.
  if ((bidiFormat != null) && 
      BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
   obj.setBidiFormat(bidiFormat); }
  else obj.setBidiFormat(null);	       
  // BiDi - initial BiDi data retrieved
   
  //call the super class"s method
  log_.debug("Prioritization: updateJdoByObj calling super update.");
  // The superclass runs first and writes inherited attributes with the same context, update map
  // and priorities.
  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   try
   {
    if (obj.hasImplementationClass())
    {
      // The value is cut to 192 characters and then, if enabled, BiDi-normalized, so the stored
      // form always passes through purifyString.
      String strVal = purifyString(obj.getImplementationClass(), 192);
      if (bidiTransform == true) 
       { log_.debug("BiDi Transf of implementationClass");
        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "implementationClass", getClassName(), bidiFormat); }
      boolean shouldWrite = true;
      //Async
      if (apc_ != null){
       // The prioritization component decides whether the incoming data source may overwrite this
       // attribute, given the stored sources and the class chain.
       shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
        attrsAndDataSourcesInDb, classNames, 
        "implementationClass");
      }
      if (shouldWrite) {
       updateMap.add(this, new JdoPrimitiveUpdate(this, "implementationClass", strVal));
       //Async record what values were written
       String tmp = "implementationClass";
       // Keys are lowercased, so "implementationClass" is recorded as "implementationclass".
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
   log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
   // Key and GUID clashes keep their own exception type; every other failure is wrapped as a
   // MissingKeyException.
   if (ex instanceof MissingKeyException)
     throw (MissingKeyException)ex;
   else if (ex instanceof GuidExistsException) 
     throw (GuidExistsException)ex; 
   else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
  }

 } 
 @Override
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
 {
  // Inherited fields are copied first. A target of another class gets only those fields, and the
  // mismatch is logged.
  super.copyJdo(copyToJdo, updateMap);
  if (!(copyToJdo instanceof JDBCDriverJdo))
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
   return;
  }
 
  JDBCDriverJdo jdo = (JDBCDriverJdo)copyToJdo;
  try
  {
   // A null source value is not copied, so the target keeps its own implementationClass in that
   // case.
   if (jdoGetimplementationClass_(this) != null)
    jdoSetimplementationClass_(jdo, jdoGetimplementationClass_(this));
  }
  catch (Exception ex)
  {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
  }
 }

 @Override
public void removeJdoRefs(TopologyActionContext ctx)
 {
  super.removeJdoRefs(ctx);
 }

 @Override
public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                         throws AttributeNotSetException
 {
  super.removeJdoRefs(ctx, removedGuidSet);
 }

 @Override
public void deleteJdoRefs(TopologyActionContext ctx)
 {
  super.deleteJdoRefs(ctx);
 }

 @Override
public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
                         throws AttributeNotSetException
 {
  super.deleteJdoRefs(ctx, removedGuidSet);
 }

 @Override
public void restoreJdo(TopologyActionContext ctx)
 {
  // Restoring only clears the deleted state through undelete; no attributes are touched.
  undelete();
 }

  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                		            boolean includeDeep) {
	  // Starts a comparison with an empty pair map.
	  return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		            boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair that already has an entry in refMap returns an empty result, so comparisons over
	// cyclic references end.
	if (refMap.get(this,o) != null)
      return new ObjectCompareResults(this,o);
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    JDBCDriverJdo obj;
    // If the other object is not a JDBCDriverJdo, only the inherited comparison results are
    // returned.
    try {
      obj = (JDBCDriverJdo)o;
    } catch (Exception ex) {
      return results;
    }
    // Three diff cases are recorded: set only on the other side, set only here, or set on both
    // with different values. Example: "a.Driver" vs null records ("a.Driver", null); two nulls
    // record nothing.
    if ((jdoGetimplementationClass_(this) != null) ||
    (jdoGetimplementationClass_(obj) != null)) {
    if (jdoGetimplementationClass_(this) == null)
      results.addNestedResults("implementationClass", new PrimitiveCompareResults(null, jdoGetimplementationClass_(obj)));
    else {
   if (jdoGetimplementationClass_(obj) == null) {
      results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), null));
    } else {
      if (!jdoGetimplementationClass_(this).equals(jdoGetimplementationClass_(obj))) {
		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDriverJdo - Diff = implementationClass");
          results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), jdoGetimplementationClass_(obj)));
    	  }
      }
    }
    }
    
    return results;
   }
     @Override
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                		            boolean includeDeep) {
	  return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		            boolean includeDeep, TwoDimensionalMap refMap) {
	// Same guard and field logic as compareJdo, built on the superclass's merge comparison
	// instead.
	if (refMap.get(this,o) != null)
      return new ObjectCompareResults(this,o);
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);
    JDBCDriverJdo obj;
    try {
      obj = (JDBCDriverJdo)o;
    } catch (Exception ex) {
      return results;
    }
    if ((jdoGetimplementationClass_(this) != null) ||
    (jdoGetimplementationClass_(obj) != null)) {
    if (jdoGetimplementationClass_(this) == null)
      results.addNestedResults("implementationClass", new PrimitiveCompareResults(null, jdoGetimplementationClass_(obj)));
    else {
   if (jdoGetimplementationClass_(obj) == null) {
      results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), null));
    } else {
      if (!jdoGetimplementationClass_(this).equals(jdoGetimplementationClass_(obj))) {
		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDriverJdo - Diff = implementationClass");
          results.addNestedResults("implementationClass", new PrimitiveCompareResults(jdoGetimplementationClass_(this), jdoGetimplementationClass_(obj)));
    	  }
      }
    }
    }
    
    return results;
   }
   
   @Override
 public boolean versionedJdoExists(TopologyActionContext ctx) {
   // Matches rows with this guid in any nonzero version; finding one row is enough to return true.
   String filter = "guid_ == guidParam && version_ != 0";
   String paramDecl = "java.lang.String guidParam";
   List paramList = new Vector();
   paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
   Object exists = runQuerySingle(filter, paramDecl, paramList, JDBCDriverJdo.class, ctx.getPersistenceManager(), true);
   return (exists != null);
 }
 
  /*
  ** Persistence-capable implementation
  */
 
  private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
  /**
   * Field names, types and flags are parallel arrays, and each position describes the same managed
   * field.
   */
  private static String[] jdoFieldNames = {"implementationClass_"};
  private static Class[] jdoFieldTypes = {java.lang.String.class};
 
  private static byte[] jdoFieldFlags =
  {
 	21
  }
  ;private static Class jdoPersistenceCapableSuperclass = J2EEResourceJdo.class;
  private static Class classForName(String s) { try { return Class.forName(s); } catch (ClassNotFoundException cnfe) { throw new NoClassDefFoundError(cnfe.getMessage()); } }
 
 
  /**
   * Registers the field metadata and a prototype instance with JDOImplHelper when the class loads,
   * so the JDO runtime can create instances without reflection.
   */
  static 
  {
  JDOImplHelper.registerClass(classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDriverJdo"),
  jdoFieldNames,
  jdoFieldTypes,
  jdoFieldFlags,
  jdoPersistenceCapableSuperclass,
  new JDBCDriverJdo());}
 
  /**
   * Creates a managed instance bound to the given state manager and fills its key fields from the
   * object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj){ JDBCDriverJdo result = new JDBCDriverJdo();result.jdoStateManager = sm; result.jdoFlags = 1; result.jdoCopyKeyFieldsFromObjectId(obj); return result;}
  public PersistenceCapable jdoNewInstance(StateManager sm){ JDBCDriverJdo result = new JDBCDriverJdo();result.jdoStateManager = sm;result.jdoFlags = 1;  return result; }
  /**
   * One own field on top of everything the parent class manages.
   */
  protected static int jdoGetManagedFieldCount(){ return 1 + J2EEResourceJdo.jdoGetManagedFieldCount();}
  /**
   * Indices below the offset belong to superclasses and are forwarded; index offset + 0 is
   * implementationClass_, and any higher index is rejected.
   */
  public void jdoReplaceField(int i){ int j = i - jdoInheritedFieldCount; if (j < 0){ super.jdoReplaceField(i); return;} switch (j){ case 0: implementationClass_ = (String) jdoStateManager.replacingStringField(this, i); return; default: throw new IllegalArgumentException();}}
  public void jdoReplaceFields(int[] i){ for (int j = 0; j < i.length; j++){ jdoReplaceField(i[j]); }}
  /**
   * Mirror of jdoReplaceField: hands the current field value to the state manager, with the same
   * index split.
   */
  public void jdoProvideField(int i){ int j = i - jdoInheritedFieldCount; if (j < 0){ super.jdoProvideField(i); return;} switch (j){ case 0: jdoStateManager.providedStringField(this, i, implementationClass_); return; default: throw new IllegalArgumentException();}}
  public void jdoProvideFields(int[] i){ for (int j = 0; j < i.length; j++){ jdoProvideField(i[j]); }}
  protected void jdoCopyField(JDBCDriverJdo obj, int i){ int j = i - jdoInheritedFieldCount; if (j < 0){ super.jdoCopyField(obj, i); return;} switch (j){ case 0: this.implementationClass_ = obj.implementationClass_; return; default: throw new IllegalArgumentException();}}
  /**
   * Copying is allowed only between instances managed by the same non-null state manager.
   */
  public void jdoCopyFields(Object obj, int[] i){ JDBCDriverJdo o = (JDBCDriverJdo) obj; if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException(); if (jdoStateManager == null) throw new IllegalStateException(); for (int j = 0; j < i.length; j++){ jdoCopyField(o, i[j]); }}
  /**
   * The field is read directly when the object is unmanaged or flagged readable (jdoFlags <= 0) or
   * the field is already loaded. Otherwise the state manager supplies the value, which can trigger
   * a load from the store.
   */
  public static final String jdoGetimplementationClass_(JDBCDriverJdo objPC){ if (objPC.jdoFlags <= 0) return objPC.implementationClass_; if (objPC.jdoStateManager == null) return objPC.implementationClass_; int idx = jdoInheritedFieldCount + 0; if (objPC.jdoStateManager.isLoaded(objPC, idx)) return objPC.implementationClass_; return (String) objPC.jdoStateManager.getStringField(objPC, idx, objPC.implementationClass_);}
  /**
   * With jdoFlags 0 or no state manager the field is assigned directly; otherwise the state
   * manager receives the old and new values so it can track the change.
   */
  public static final void jdoSetimplementationClass_(JDBCDriverJdo objPC, String val){ if (objPC.jdoFlags == 0){ objPC.implementationClass_ = val; return;} if (objPC.jdoStateManager == null){ objPC.implementationClass_ = val; return;} objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+0, objPC.implementationClass_, val);}
 private void writeObject(ObjectOutputStream out) throws IOException
  { jdoPreSerialize();
    out.defaultWriteObject(); }
 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  { in.defaultReadObject(); }   private static final long serialVersionUID = 1140588320264936519L; 
}
