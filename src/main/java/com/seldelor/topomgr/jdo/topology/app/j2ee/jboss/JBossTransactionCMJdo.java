/*
 * Stores and reconciles one transaction connection-manager resource as a persistent topology
 * record with eight optional attributes, where null means "not set". The persistJdo overloads
 * compute GUIDs for an incoming model object, optionally merge duplicate stored masters, and find
 * a matching record in the pending JdoUpdateMap or the store, creating or morphing one when
 * needed. updateJdoByObj then queues one change per attribute, gated by bidirectional-text
 * normalization and per-attribute source prioritization, and updatePersistentStore applies them
 * all at the end. Each field is read and written through static jdoGet/jdoSet helpers that defer
 * to the JDO StateManager once the instance is managed. The same fields feed display-name
 * generation, key-based matching, copying and comparison.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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

public class JBossTransactionCMJdo
  extends J2EEResourceJdo
  implements PersistenceCapable, JBossTransactionCM
{
  /**
   * Shared by all instances; every failure in this class is logged through it rather than thrown,
   * unless a method rethrows explicitly.
   */
  private static Logger log_ = LogFactory.getLogger(JBossTransactionCMJdo.class);
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM";
  /**
   * The persistent attribute fields are boxed so null can mean "never set". The has* methods test
   * for null, and the get* methods throw AttributeNotSetException on null instead of returning a
   * default such as false or 0.
   */
  public Boolean trackConnectionsByTx_;
  public String stateString_;
  public String securityDomain_;
  public String instance_;
  public String transactionManager_;
  public String JNDIName_;
  public Boolean localTransactions_;
  public Integer transactionTimeout_;
  /**
   * Offset of this class's first field in the absolute field numbering shared with the superclass.
   * The static initializer sets it from J2EEResourceJdo.jdoGetManagedFieldCount(), and every
   * jdoGet/jdoSet helper and switch adds it to a local index.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Parallel to jdoFieldTypes and jdoFieldFlags. Its order (JNDIName_, instance_,
   * localTransactions_, ...) is the order of the local indexes 0 to 7 used by every switch and
   * jdoGet/jdoSet helper.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * These Class holders start null and are filled lazily inside the static initializer, so each
   * class name is resolved through classForName at most once.
   */
  static Class j2EEResourceJdoClass;
  static Class stringClass;
  static Class booleanClass;
  static Class integerClass;
  static Class jBossTransactionCMJdoClass;
  private static final long serialVersionUID = -7561512816576666825L;
  
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM";
  }
  
  /**
   * Builds a new record stamped for the context's version and run. The primary key is derived from
   * the GUID plus ctx.getVersion(), so the same GUID in a different version gets a different key.
   * Exceptions are logged, not rethrown, so the caller still receives the object even when a step
   * fails.
   */
  public JBossTransactionCMJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // A null GUID means the caller has no identity yet, so a fresh unique id is generated and
      // wrapped as a Guid.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session that reports a regular user is credited by name; a missing session or a
      // non-regular one records "system" as creator.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new record starts with its modifier equal to its creator and a modification time taken
      // from the current wall clock in milliseconds.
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
   * Used by jdoNewInstance and by the static registration, which both need an instance without a
   * context. Only the attribute-priority cache is prepared here.
   */
  public JBossTransactionCMJdo()
  {
    setAttrPrioCache();
  }
  
  /**
   * Returns the unboxed value, so an unset attribute cannot be mistaken for false. Callers should
   * test hasTrackConnectionsByTx first or handle AttributeNotSetException.
   */
  public boolean getTrackConnectionsByTx()
    throws AttributeNotSetException
  {
    if (jdoGettrackConnectionsByTx_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettrackConnectionsByTx_(this).booleanValue();
  }
  
  /**
   * Always boxes the argument, so after this call hasTrackConnectionsByTx returns true even when
   * false was passed.
   */
  public void setTrackConnectionsByTx(boolean trackConnectionsByTx)
  {
    jdoSettrackConnectionsByTx_(this, new Boolean(trackConnectionsByTx));
  }
  
  public boolean hasTrackConnectionsByTx()
  {
    return jdoGettrackConnectionsByTx_(this) != null;
  }
  
  /**
   * String getters follow the same rule as the boolean ones: a null field raises
   * AttributeNotSetException, so an empty string is a set value and a null is not.
   */
  public String getStateString()
    throws AttributeNotSetException
  {
    if (jdoGetstateString_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstateString_(this);
  }
  
  public void setStateString(String stateString)
  {
    jdoSetstateString_(this, stateString);
  }
  
  public boolean hasStateString()
  {
    return jdoGetstateString_(this) != null;
  }
  
  public String getSecurityDomain()
    throws AttributeNotSetException
  {
    if (jdoGetsecurityDomain_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsecurityDomain_(this);
  }
  
  public void setSecurityDomain(String securityDomain)
  {
    jdoSetsecurityDomain_(this, securityDomain);
  }
  
  public boolean hasSecurityDomain()
  {
    return jdoGetsecurityDomain_(this) != null;
  }
  
  public String getInstance()
    throws AttributeNotSetException
  {
    if (jdoGetinstance_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetinstance_(this);
  }
  
  public void setInstance(String instance)
  {
    jdoSetinstance_(this, instance);
  }
  
  public boolean hasInstance()
  {
    return jdoGetinstance_(this) != null;
  }
  
  public String getTransactionManager()
    throws AttributeNotSetException
  {
    if (jdoGettransactionManager_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettransactionManager_(this);
  }
  
  public void setTransactionManager(String transactionManager)
  {
    jdoSettransactionManager_(this, transactionManager);
  }
  
  public boolean hasTransactionManager()
  {
    return jdoGettransactionManager_(this) != null;
  }
  
  public String getJNDIName()
    throws AttributeNotSetException
  {
    if (jdoGetJNDIName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetJNDIName_(this);
  }
  
  public void setJNDIName(String jNDIName)
  {
    jdoSetJNDIName_(this, jNDIName);
  }
  
  public boolean hasJNDIName()
  {
    return jdoGetJNDIName_(this) != null;
  }
  
  public boolean getLocalTransactions()
    throws AttributeNotSetException
  {
    if (jdoGetlocalTransactions_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlocalTransactions_(this).booleanValue();
  }
  
  public void setLocalTransactions(boolean localTransactions)
  {
    jdoSetlocalTransactions_(this, new Boolean(localTransactions));
  }
  
  public boolean hasLocalTransactions()
  {
    return jdoGetlocalTransactions_(this) != null;
  }
  
  /**
   * A stored timeout of 0 is returned as 0; only a null field throws.
   */
  public int getTransactionTimeout()
    throws AttributeNotSetException
  {
    if (jdoGettransactionTimeout_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGettransactionTimeout_(this).intValue();
  }
  
  public void setTransactionTimeout(int transactionTimeout)
  {
    jdoSettransactionTimeout_(this, new Integer(transactionTimeout));
  }
  
  public boolean hasTransactionTimeout()
  {
    return jdoGettransactionTimeout_(this) != null;
  }
  
  /**
   * Delegates to the inherited query with this class and the context's version. excludeSubclass is
   * passed through to decide whether subclass records are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(JBossTransactionCMJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same query as getAll, further limited to records stamped with the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(JBossTransactionCMJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Delegates collection of this class's records for the context's version to the inherited gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(JBossTransactionCMJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Starts from the superclass map and adds only attributes that are set, under their names
   * without the trailing underscore; for example, a set JNDIName_ of "jdbc/tx" becomes the entry
   * "JNDIName" -> "jdbc/tx". Each lookup has its own try block, so one failure does not stop the
   * rest from being added.
   */
  public Map getAllAttributes()
  {
    Map attributes = super.getAllAttributes();
    try
    {
      if (hasTrackConnectionsByTx()) {
        attributes.put("trackConnectionsByTx", new Boolean(getTrackConnectionsByTx()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasStateString()) {
        attributes.put("stateString", getStateString());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasSecurityDomain()) {
        attributes.put("securityDomain", getSecurityDomain());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasInstance()) {
        attributes.put("instance", getInstance());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasTransactionManager()) {
        attributes.put("transactionManager", getTransactionManager());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasJNDIName()) {
        attributes.put("JNDIName", getJNDIName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasLocalTransactions()) {
        attributes.put("localTransactions", new Boolean(getLocalTransactions()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasTransactionTimeout()) {
        attributes.put("transactionTimeout", new Integer(getTransactionTimeout()));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attributes;
  }
  
  /**
   * When the inherited name is set and non-empty, it alone becomes the display name; for example,
   * name "TxManager1" yields "TxManager1". Otherwise the naming rules are tried in the order 0, 1,
   * 2, 3.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    
    log_.debug("temporary hack");
    
    disabled = false;
    if (hasName()) {
      value = "" + getName();
    } else {
      attrNotSet = true;
    }
    // A name that is unset or equals "" triggers the fallback rules; value cannot actually be null
    // here because it is built by concatenating with "".
    if ((attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      // Every rule returns "" rather than null when it cannot build a name, so an empty result
      // here means no rule applied and the exception is the only outcome.
      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      name = name + value;
    }
    // The final name, from the direct path or the rule chain, always passes through purifyString
    // with the same limit used for the stored string attributes.
    return purifyString(name, 192);
  }
  
  /**
   * Builds "domainDisplayName:name"; for example, domain display "dom1" and name "tx" give
   * "dom1:tx". If the domain or the name is missing or empty, the whole result comes from rule 1
   * instead.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    if (hasDomain()) {
      // Recurses into the referenced domain's own generateDisplayName, so an
      // AttributeNotSetException from the domain propagates out of this method rather than
      // triggering the fallback.
      value = "" + ((BaseJdo)getDomain()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute domain is disabled and not set");
    }
    else
    {
      // The fallback returns immediately, so a partially built name is never returned.
      if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
      {
        log_.debug("attribute domain not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      name = name + value;
    }
    
    disabled = false;
    if (hasName()) {
      value = "" + getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      // The separator is added only when the name is appended after a valid domain part, giving
      // exactly one ':' between the two parts.
      name = name + ":" + value;
    }
    return name;
  }
  
  /**
   * Same shape as rule 0 but keyed on the referenced server; for example, server display "srvA"
   * and name "tx" give "srvA:tx". A missing or empty part hands off to rule 2.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    if (hasServer()) {
      // Calls the server's generateDisplayName, so a failure to name the server propagates as
      // AttributeNotSetException.
      value = "" + ((BaseJdo)getServer()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute server is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
      {
        log_.debug("attribute server not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
      name = name + value;
    }
    
    disabled = false;
    if (hasName()) {
      value = "" + getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      }
      name = name + ":" + value;
    }
    return name;
  }
  
  /**
   * Uses the managed system name alone; for example, "host42" yields "host42". If it is unset or
   * empty, rule 3 decides.
   */
  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    if (hasManagedSystemName()) {
      value = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
      {
        log_.debug("attribute managedSystemName not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
      }
      name = name + value;
    }
    return name;
  }
  
  /**
   * The last rule repeats the managed system name test but has nothing to fall back to. It logs
   * and returns "", which generateDisplayName turns into an AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    if (hasManagedSystemName()) {
      value = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || (attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + value;
    }
    return name;
  }
  
  /**
   * Entry point for a single object: it starts a fresh, empty source-token map, so tokens
   * collected here are not visible to the caller.
   */
  public static JBossTransactionCMJdo persistJdo(JBossTransactionCM obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, TopologyActionContext)");
    JBossTransactionCMJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Computes GUID results, optionally merges duplicate master objects, queues obj and what it
   * references in updateMap, and then applies updateMap. Any failure in guid computation,
   * merging or correlation is logged and reported as a MissingKeyException, so nothing is
   * persisted from a null or partial guidMap.
   */
  public static JBossTransactionCMJdo persistJdo(JBossTransactionCM obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // The overload below fills stknGuidMap, so callers that pass their own map can read the GUIDs
    // assigned to each source token after this returns.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Produces the list of GuidResult entries for obj and the objects it references;
      // dependencyMap is scratch state for that computation.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation-enhancement and reconciliation-merge properties
      // are on; props is inherited shared configuration.
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master GUID means the object's identity matches several stored records;
        // one of them is kept and the others are merged into it.
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // The list index matches masterGuids, so masterJdos.get(i) is the stored record for
            // masterGuids.get(i), or null if none was loaded.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Removing the durable record leaves only the records to be merged into it in
          // masterJdos.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Removing and then inserting at index 0 keeps the durable GUID in the list exactly
          // once, at the front; for example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Null entries are masters whose record could not be loaded and are skipped; each
            // merge is queued in updateMap, not written at once.
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // With GUID aliasing on, the computed GUIDs are correlated before any lookup, and they are
      // rewritten through a JDBC connection after the store update below.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A new, empty processedObjs set is passed here, so the recursive walk starts with nothing
    // marked as processed.
    JBossTransactionCMJdo jdo = 
      persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Runs only after the whole object graph has been queued, so all lookups in this request see
    // the pending changes before anything is written.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The connection is taken from the Kodo persistence manager underneath the JDO one, and it
      // is closed in finally even when updateGuids throws.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          // A failure while closing is only logged, so it cannot hide an exception thrown by
          // updateGuids or stop jdo from being returned.
          conn.close();
        }
        catch (Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, Map, TopologyActionContext)");
    return jdo;
  }
  
  /**
   * Core of the persist path: it creates or reuses the record for obj, queues its changes in
   * updateMap, and records the chosen GUID in stknGuidMap. The parent is handled first so that it
   * is already queued when this object is looked up.
   */
  public static JBossTransactionCMJdo persistJdo(JBossTransactionCM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    try
    {
      if (obj.hasParent()) {
        // An unset parent is only logged and persisting continues; a GuidExistsException from the
        // parent is logged and rethrown.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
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
    // Looks first in updateMap and then in the store, so an object queued earlier in this same
    // request is reused rather than duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // A missing top GUID means the object's key attributes could not produce any identity, which
      // is reported as MissingKeyException.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      JBossTransactionCMJdo jdo = new JBossTransactionCMJdo(masterGuid, ctx);
      try
      {
        Set guidSet;
        // Objects with a source token are recorded as token -> GUID. Objects without one share a
        // single entry under "" that holds a set of GUIDs; for example, two tokenless objects g1
        // and g2 give "" -> {g1, g2}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          guidSet = (Set)stknGuidMap.get("");
          guidSet.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", guidSet);
        } else {
          guidSet = new HashSet();
          guidSet.add(masterGuid);
          stknGuidMap.put("", guidSet);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is queued before its attributes are filled in, so the findJdo calls made
      // while updating referenced objects already find it in updateMap by GUID.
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
      // A no-op entry is still added so the existing record becomes part of updateMap and is found
      // there by later lookups in this request.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && 
        (existingJdo.hasAttrPrios()))
      {
        // The stored attribute-priority string is handed to updateJdoByObj, which decides per
        // attribute whether the incoming source may overwrite it.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try
      {
        Set guidSet;
        // Same source-token bookkeeping as for new records, but using the existing record's GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          guidSet = (Set)stknGuidMap.get("");
          guidSet.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", guidSet);
        } else {
          guidSet = new HashSet();
          guidSet.add(existingJdo.getGuid());
          stknGuidMap.put("", guidSet);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Seeing the object again revives a soft-deleted record by queuing deleted = false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority is only ever lowered to the request's number; for example, a stored 5 with a
      // request priority of 3 becomes 3, while a request priority of 7 leaves it at 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The existing record is this class or a subclass, so it is updated in place and stamped
      // with the current run id if it differs.
      if (JBossTransactionCMJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((JBossTransactionCMJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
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
      else if (existingJdo.getClass().isAssignableFrom(JBossTransactionCMJdo.class))
      {
        JBossTransactionCMJdo jdo = null;
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try
        {
          jdo = new JBossTransactionCMJdo(existingJdo.getGuid(), ctx);
          // The constructor derives a primary key from the GUID and the current version;
          // overwriting it keeps the stored record's key.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo must run before morphJdo so the replacement holds every inherited value when the
        // swap is queued.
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
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "JBossTransactionCMJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    JBossTransactionCMJdo objToReturn = null;
    
    BaseJdo bjdo = null;
    try
    {
      // The record is found again after all changes are queued, and the cast checks that the GUID
      // now resolves to an object of this class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (JBossTransactionCMJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException ex1)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
      }
      catch (GuidExistsException ex1)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        throw ex1;
      }
    }
    // When no record of this class resolves, findJdoTest is run only for its mismatch logging
    // before the error is logged, and null is returned.
    if ((objToReturn == null) || (!(objToReturn instanceof JBossTransactionCMJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JBossTransactionCMJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Delegates to persistJdo with the arguments in a different order, so the caller's stknGuidMap
   * receives the token-to-GUID results.
   */
  public static JBossTransactionCMJdo persistJdo3(JBossTransactionCM obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, TopologyActionContext, Map");
    JBossTransactionCMJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Resolves only by the GUID already carried on obj; it returns null when obj has none or when
   * reading it fails.
   */
  public static BaseJdo getJdoByGuid(JBossTransactionCM obj, TopologyActionContext ctx)
  {
    try
    {
      if ((obj.hasGuid()) && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
      return null;
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * Computes the GUIDs from obj's key attributes. A missing master GUID with a usable top GUID
   * means "not stored yet" and returns null; when both are missing, it throws MissingKeyException.
   * Load failures are logged and return null.
   */
  public static BaseJdo getJdo(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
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
   * Matches pending records in updateMap by the top GUID first, so objects queued in this request
   * win over stored ones, and only then loads the record for the master GUID.
   */
  public static BaseJdo findJdo(JBossTransactionCM obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
        // A record whose GUID cannot be read is logged and skipped, and the scan continues with
        // the next one.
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
   * Tries this class's key match first and then the superclass lookup. MissingKeyException is
   * thrown only when both report missing keys; if only the superclass does, the result is null.
   */
  public static BaseJdo findJdo(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }
    try
    {
      return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM");
      }
    }
    return null;
  }
  
  /**
   * The keys are resolved once and compared against each pending record of this class; if none
   * matches, the record is resolved through getJdo's GUID path.
   */
  public static BaseJdo findSpecificJdo(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
        if ((j instanceof JBossTransactionCMJdo))
        {
          JBossTransactionCMJdo jdo = (JBossTransactionCMJdo)j;
          if (jdo.sameJdo(obj, objKeys, ctx, updateMap))
          {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally
    {
      // The finally block clears the key map whether a match was found or an exception left the
      // method.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }
  
  /**
   * Diagnostic variant of findJdo: it uses sameJdoTest, which logs each attribute that fails to
   * match, and it always falls through to the superclass test lookup.
   */
  public static BaseJdo findJdoTest(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      // Unlike findSpecificJdo, this filters on the model interface and then casts to this class.
      if (j instanceof JBossTransactionCM)
      {
        JBossTransactionCMJdo jdo = (JBossTransactionCMJdo)j;
        if (jdo.sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  /**
   * Two identity rules are tried: domain with name, then server with name, and a full match on
   * either returns true. A key missing from objKeys fails its rule; for example, keys {server=S,
   * name="tx"} skip rule one and match a record whose latest server is S and name is "tx".
   */
  public boolean sameJdo(JBossTransactionCM obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("domain") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        
        // findLatestValue prefers a value pending in updateMap over the stored one, so a change
        // queued earlier in this request is what gets compared.
        BaseJdo jdoVal = 
          (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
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
    // The flag is reset so the second rule is judged independently of the first rule's failure.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("server") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        
        BaseJdo jdoVal = 
          (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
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
   * Same two rules as sameJdo, but an attribute the object does not carry is skipped instead of
   * failing the rule, so an object with neither domain nor name matches under the first rule. Each
   * mismatch is logged with a new Exception to capture the stack.
   */
  public boolean sameJdoTest(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasDomain())
        {
          BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
          
          BaseJdo jdoVal = 
            (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
          
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "domain" }), new Exception());
        

        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasName()))
      {
        // The name is purified the same way updateJdoByObj stores it, so a stored value and a raw
        // incoming value compare alike.
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "name" }), new Exception());
      

      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasServer())
        {
          BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
          
          BaseJdo jdoVal = 
            (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
          
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "server" }), new Exception());
        

        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasName()))
      {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "name" }), new Exception());
      

      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Builds up to three keys: domain and server as resolved records, and name as a purified string.
   * A reference that cannot be resolved is logged and left out, and a lookup that returns null
   * stores null, which sameJdo treats as absent.
   */
  public static Map getJdoKeys(JBossTransactionCM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasDomain()) {
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "domain" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "name" }), new Exception());
    }
    try
    {
      if (obj.hasServer()) {
        keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "server" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    // Puts the same purified name a second time under the same key; the map still holds one "name"
    // entry.
    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", "name" }), new Exception());
    }
    return keys;
  }
  
  /**
   * Two records are similar only when both names are non-null and equal; any other case, including
   * a null argument, gives false.
   */
  public boolean similarJdo(JBossTransactionCMJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if ((SoftwareResourceJdo.jdoGetname_(this) != null) && (SoftwareResourceJdo.jdoGetname_(obj) != null))
      {
        if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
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
   * Queues one JdoPrimitiveUpdate per incoming attribute after the superclass has queued the
   * inherited ones. Each write is gated by the prioritization check when apc_ is present, and each
   * accepted write records the attribute and its data source in attrsThatWereSet.
   */
  public void updateJdoByObj(JBossTransactionCM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This class name is appended to the shared list that checkPrioritization receives for every
    // attribute below.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM");
    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null and is then recorded as the source of every
    // accepted attribute.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already in processedObjs is skipped before any bidirectional-text handling or
    // queuing.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      // Flag 2 uses the record's format, or else the object's; flag 1 uses the record's format, or
      // else detects one from the object; flags 3 and 4 turn normalization off. Any of these stops
      // the request-context fallback.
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
      // With no decisive flag, a request without a format disables normalization; otherwise the
      // request's format fills a format still missing.
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // Only a format that passes verification is kept on the incoming object; a missing or
      // rejected one is cleared to null.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass runs first, so inherited attributes are queued before this class's ones and
      // share the same prioritization state.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      try
      {
        if (obj.hasTrackConnectionsByTx())
        {
          // Boolean and integer attributes are neither purified nor normalized, only checked for
          // priority.
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "trackConnectionsByTx");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "trackConnectionsByTx", new Boolean(obj.getTrackConnectionsByTx())));
            

            // attrsThatWereSet is keyed by lower-cased attribute name, mapping to the incoming
            // data source id; for example, "trackConnectionsByTx" becomes "trackconnectionsbytx".
            String tmp = "trackConnectionsByTx";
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
      try
      {
        if (obj.hasStateString())
        {
          // String attributes are purified first and then, when normalization is on, normalized
          // with this attribute's name, the model class name and the chosen format, in that order.
          String strVal = purifyString(obj.getStateString(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of stateString");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stateString", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "stateString");
          }
          // A refused write leaves both the stored value and attrsThatWereSet untouched for this
          // attribute.
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "stateString", strVal));
            

            String tmp = "stateString";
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
      try
      {
        if (obj.hasSecurityDomain())
        {
          String strVal = purifyString(obj.getSecurityDomain(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of securityDomain");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "securityDomain", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "securityDomain");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "securityDomain", strVal));
            

            String tmp = "securityDomain";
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
      try
      {
        if (obj.hasInstance())
        {
          String strVal = purifyString(obj.getInstance(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of instance");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "instance", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "instance");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "instance", strVal));
            

            String tmp = "instance";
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
      try
      {
        if (obj.hasTransactionManager())
        {
          String strVal = purifyString(obj.getTransactionManager(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of transactionManager");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "transactionManager", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "transactionManager");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionManager", strVal));
            

            String tmp = "transactionManager";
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
      try
      {
        if (obj.hasJNDIName())
        {
          String strVal = purifyString(obj.getJNDIName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of JNDIName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JNDIName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JNDIName");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "JNDIName", strVal));
            

            // Lower-casing turns "JNDIName" into "jndiname", so lookups in attrsThatWereSet must
            // use the lower-case form.
            String tmp = "JNDIName";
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
      try
      {
        if (obj.hasLocalTransactions())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localTransactions");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "localTransactions", new Boolean(obj.getLocalTransactions())));
            

            String tmp = "localTransactions";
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
      try
      {
        if (obj.hasTransactionTimeout())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "transactionTimeout");
          }
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionTimeout", new Integer(obj.getTransactionTimeout())));
            

            String tmp = "transactionTimeout";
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
   * Copies the inherited fields through the superclass, then this class's fields only when the
   * target is of this class. Only non-null values are written, so the target keeps its own value
   * wherever this record's attribute is unset.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof JBossTransactionCMJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    JBossTransactionCMJdo jdo = (JBossTransactionCMJdo)copyToJdo;
    try
    {
      if (jdoGettrackConnectionsByTx_(this) != null) {
        // The copy goes through the jdoSet helpers, so a managed target sees each write through
        // its state manager.
        jdoSettrackConnectionsByTx_(jdo, jdoGettrackConnectionsByTx_(this));
      }
      if (jdoGetstateString_(this) != null) {
        jdoSetstateString_(jdo, jdoGetstateString_(this));
      }
      if (jdoGetsecurityDomain_(this) != null) {
        jdoSetsecurityDomain_(jdo, jdoGetsecurityDomain_(this));
      }
      if (jdoGetinstance_(this) != null) {
        jdoSetinstance_(jdo, jdoGetinstance_(this));
      }
      if (jdoGettransactionManager_(this) != null) {
        jdoSettransactionManager_(jdo, jdoGettransactionManager_(this));
      }
      if (jdoGetJNDIName_(this) != null) {
        jdoSetJNDIName_(jdo, jdoGetJNDIName_(this));
      }
      if (jdoGetlocalTransactions_(this) != null) {
        jdoSetlocalTransactions_(jdo, jdoGetlocalTransactions_(this));
      }
      if (jdoGettransactionTimeout_(this) != null) {
        jdoSettransactionTimeout_(jdo, jdoGettransactionTimeout_(this));
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * The four reference-cleanup methods here pass straight to the superclass, since this class adds
   * no references of its own.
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
   * Restoring only clears the deleted state; attributes and references are left as they are.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  /**
   * Starts with an empty reference map, which tracks pairs already being compared.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already in refMap gets an empty result, which stops cycles between records that refer
    // to each other.
    if (refMap.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
    JBossTransactionCMJdo obj;
    try
    {
      // When other is not of this class, only the superclass differences are returned.
      obj = (JBossTransactionCMJdo)other;
    }
    catch (Exception ex)
    {
      return results;
    }
    // A nested difference is added when exactly one side is null or both are set and unequal; for
    // example, a timeout of 30 against 60 gives (30, 60), while two nulls add nothing.
    if ((jdoGettrackConnectionsByTx_(this) != null) || (jdoGettrackConnectionsByTx_(obj) != null)) {
      if (jdoGettrackConnectionsByTx_(this) == null) {
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(null, jdoGettrackConnectionsByTx_(obj)));
      } else if (jdoGettrackConnectionsByTx_(obj) == null) {
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(jdoGettrackConnectionsByTx_(this), null));
      } else if (!jdoGettrackConnectionsByTx_(this).equals(jdoGettrackConnectionsByTx_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "trackConnectionsByTx");
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(jdoGettrackConnectionsByTx_(this), jdoGettrackConnectionsByTx_(obj)));
      }
    }
    if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null)) {
      if (jdoGetstateString_(this) == null) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));
      } else if (jdoGetstateString_(obj) == null) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
      } else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "stateString");
        results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));
      }
    }
    if ((jdoGetsecurityDomain_(this) != null) || (jdoGetsecurityDomain_(obj) != null)) {
      if (jdoGetsecurityDomain_(this) == null) {
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(null, jdoGetsecurityDomain_(obj)));
      } else if (jdoGetsecurityDomain_(obj) == null) {
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(jdoGetsecurityDomain_(this), null));
      } else if (!jdoGetsecurityDomain_(this).equals(jdoGetsecurityDomain_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "securityDomain");
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(jdoGetsecurityDomain_(this), jdoGetsecurityDomain_(obj)));
      }
    }
    if ((jdoGetinstance_(this) != null) || (jdoGetinstance_(obj) != null)) {
      if (jdoGetinstance_(this) == null) {
        results.addNestedResults("instance", new PrimitiveCompareResults(null, jdoGetinstance_(obj)));
      } else if (jdoGetinstance_(obj) == null) {
        results.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), null));
      } else if (!jdoGetinstance_(this).equals(jdoGetinstance_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "instance");
        results.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), jdoGetinstance_(obj)));
      }
    }
    if ((jdoGettransactionManager_(this) != null) || (jdoGettransactionManager_(obj) != null)) {
      if (jdoGettransactionManager_(this) == null) {
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(null, jdoGettransactionManager_(obj)));
      } else if (jdoGettransactionManager_(obj) == null) {
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(jdoGettransactionManager_(this), null));
      } else if (!jdoGettransactionManager_(this).equals(jdoGettransactionManager_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "transactionManager");
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(jdoGettransactionManager_(this), jdoGettransactionManager_(obj)));
      }
    }
    if ((jdoGetJNDIName_(this) != null) || (jdoGetJNDIName_(obj) != null)) {
      if (jdoGetJNDIName_(this) == null) {
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
      } else if (jdoGetJNDIName_(obj) == null) {
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
      } else if (!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "JNDIName");
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
      }
    }
    if ((jdoGetlocalTransactions_(this) != null) || (jdoGetlocalTransactions_(obj) != null)) {
      if (jdoGetlocalTransactions_(this) == null) {
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(null, jdoGetlocalTransactions_(obj)));
      } else if (jdoGetlocalTransactions_(obj) == null) {
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(jdoGetlocalTransactions_(this), null));
      } else if (!jdoGetlocalTransactions_(this).equals(jdoGetlocalTransactions_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "localTransactions");
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(jdoGetlocalTransactions_(this), jdoGetlocalTransactions_(obj)));
      }
    }
    if ((jdoGettransactionTimeout_(this) != null) || (jdoGettransactionTimeout_(obj) != null)) {
      if (jdoGettransactionTimeout_(this) == null) {
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, jdoGettransactionTimeout_(obj)));
      } else if (jdoGettransactionTimeout_(obj) == null) {
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(jdoGettransactionTimeout_(this), null));
      } else if (!jdoGettransactionTimeout_(this).equals(jdoGettransactionTimeout_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "transactionTimeout");
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(jdoGettransactionTimeout_(this), jdoGettransactionTimeout_(obj)));
      }
    }
    return results;
  }
  
  /**
   * Starts with an empty reference map, as compareJdo does.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Checks the same eight attributes in the same way as compareJdo; only the superclass call
   * differs, using its merge variant.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }
    ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    JBossTransactionCMJdo obj;
    try
    {
      obj = (JBossTransactionCMJdo)other;
    }
    catch (Exception ex)
    {
      return results;
    }
    if ((jdoGettrackConnectionsByTx_(this) != null) || (jdoGettrackConnectionsByTx_(obj) != null)) {
      if (jdoGettrackConnectionsByTx_(this) == null) {
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(null, jdoGettrackConnectionsByTx_(obj)));
      } else if (jdoGettrackConnectionsByTx_(obj) == null) {
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(jdoGettrackConnectionsByTx_(this), null));
      } else if (!jdoGettrackConnectionsByTx_(this).equals(jdoGettrackConnectionsByTx_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "trackConnectionsByTx");
        results.addNestedResults("trackConnectionsByTx", new PrimitiveCompareResults(jdoGettrackConnectionsByTx_(this), jdoGettrackConnectionsByTx_(obj)));
      }
    }
    if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null)) {
      if (jdoGetstateString_(this) == null) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));
      } else if (jdoGetstateString_(obj) == null) {
        results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
      } else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "stateString");
        results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));
      }
    }
    if ((jdoGetsecurityDomain_(this) != null) || (jdoGetsecurityDomain_(obj) != null)) {
      if (jdoGetsecurityDomain_(this) == null) {
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(null, jdoGetsecurityDomain_(obj)));
      } else if (jdoGetsecurityDomain_(obj) == null) {
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(jdoGetsecurityDomain_(this), null));
      } else if (!jdoGetsecurityDomain_(this).equals(jdoGetsecurityDomain_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "securityDomain");
        results.addNestedResults("securityDomain", new PrimitiveCompareResults(jdoGetsecurityDomain_(this), jdoGetsecurityDomain_(obj)));
      }
    }
    if ((jdoGetinstance_(this) != null) || (jdoGetinstance_(obj) != null)) {
      if (jdoGetinstance_(this) == null) {
        results.addNestedResults("instance", new PrimitiveCompareResults(null, jdoGetinstance_(obj)));
      } else if (jdoGetinstance_(obj) == null) {
        results.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), null));
      } else if (!jdoGetinstance_(this).equals(jdoGetinstance_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "instance");
        results.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), jdoGetinstance_(obj)));
      }
    }
    if ((jdoGettransactionManager_(this) != null) || (jdoGettransactionManager_(obj) != null)) {
      if (jdoGettransactionManager_(this) == null) {
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(null, jdoGettransactionManager_(obj)));
      } else if (jdoGettransactionManager_(obj) == null) {
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(jdoGettransactionManager_(this), null));
      } else if (!jdoGettransactionManager_(this).equals(jdoGettransactionManager_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "transactionManager");
        results.addNestedResults("transactionManager", new PrimitiveCompareResults(jdoGettransactionManager_(this), jdoGettransactionManager_(obj)));
      }
    }
    if ((jdoGetJNDIName_(this) != null) || (jdoGetJNDIName_(obj) != null)) {
      if (jdoGetJNDIName_(this) == null) {
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
      } else if (jdoGetJNDIName_(obj) == null) {
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
      } else if (!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "JNDIName");
        results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
      }
    }
    if ((jdoGetlocalTransactions_(this) != null) || (jdoGetlocalTransactions_(obj) != null)) {
      if (jdoGetlocalTransactions_(this) == null) {
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(null, jdoGetlocalTransactions_(obj)));
      } else if (jdoGetlocalTransactions_(obj) == null) {
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(jdoGetlocalTransactions_(this), null));
      } else if (!jdoGetlocalTransactions_(this).equals(jdoGetlocalTransactions_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "localTransactions");
        results.addNestedResults("localTransactions", new PrimitiveCompareResults(jdoGetlocalTransactions_(this), jdoGetlocalTransactions_(obj)));
      }
    }
    if ((jdoGettransactionTimeout_(this) != null) || (jdoGettransactionTimeout_(obj) != null)) {
      if (jdoGettransactionTimeout_(this) == null) {
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, jdoGettransactionTimeout_(obj)));
      } else if (jdoGettransactionTimeout_(obj) == null) {
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(jdoGettransactionTimeout_(this), null));
      } else if (!jdoGettransactionTimeout_(this).equals(jdoGettransactionTimeout_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo - Diff = " + "transactionTimeout");
        results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(jdoGettransactionTimeout_(this), jdoGettransactionTimeout_(obj)));
      }
    }
    return results;
  }
  
  /**
   * Runs a JDOQL query for a record of this class with the same GUID and a version other than 0;
   * any hit means a versioned copy exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    
    List paramList = new Vector();
    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
    
    return runQuerySingle(filter, paramDecl, paramList, JBossTransactionCMJdo.class, ctx
      .getPersistenceManager(), true) != null;
  }
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializer
   * can call this without a try block.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Flag value 1 makes the jdoGet helpers consult the state manager instead of reading fields
   * directly, and the key fields are then filled from objectId.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
  {
    JBossTransactionCMJdo result = new JBossTransactionCMJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(objectId);
    return result;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    JBossTransactionCMJdo result = new JBossTransactionCMJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    return result;
  }
  
  /**
   * Adds this class's eight fields to the inherited count; subclasses use the total as their own
   * offset.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 8 + J2EEResourceJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Converts the absolute field number to a local index by subtracting jdoInheritedFieldCount; a
   * negative index belongs to the superclass. For example, with 20 inherited fields, number 25
   * gives index 5, trackConnectionsByTx_. An index above 7 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (i)
    {
    case 0: 
      this.JNDIName_ = jdoStateManager.replacingStringField(this, fieldNumber);
      return;
    case 1: 
      this.instance_ = jdoStateManager.replacingStringField(this, fieldNumber);
      return;
    case 2: 
      this.localTransactions_ = ((Boolean)jdoStateManager.replacingObjectField(this, fieldNumber));
      return;
    case 3: 
      this.securityDomain_ = jdoStateManager.replacingStringField(this, fieldNumber);
      return;
    case 4: 
      this.stateString_ = jdoStateManager.replacingStringField(this, fieldNumber);
      return;
    case 5: 
      this.trackConnectionsByTx_ = ((Boolean)jdoStateManager.replacingObjectField(this, fieldNumber));
      return;
    case 6: 
      this.transactionManager_ = jdoStateManager.replacingStringField(this, fieldNumber);
      return;
    case 7: 
      this.transactionTimeout_ = ((Integer)jdoStateManager.replacingObjectField(this, fieldNumber));
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Applies jdoReplaceField to each number in order, so a bad number stops the loop partway.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * Mirror of jdoReplaceField: it hands the current value of the indexed field to the state
   * manager, using the same offset and case order.
   */
  public void jdoProvideField(int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (i)
    {
    case 0: 
      jdoStateManager.providedStringField(this, fieldNumber, this.JNDIName_);
      return;
    case 1: 
      jdoStateManager.providedStringField(this, fieldNumber, this.instance_);
      return;
    case 2: 
      jdoStateManager.providedObjectField(this, fieldNumber, this.localTransactions_);
      return;
    case 3: 
      jdoStateManager.providedStringField(this, fieldNumber, this.securityDomain_);
      return;
    case 4: 
      jdoStateManager.providedStringField(this, fieldNumber, this.stateString_);
      return;
    case 5: 
      jdoStateManager.providedObjectField(this, fieldNumber, this.trackConnectionsByTx_);
      return;
    case 6: 
      jdoStateManager.providedStringField(this, fieldNumber, this.transactionManager_);
      return;
    case 7: 
      jdoStateManager.providedObjectField(this, fieldNumber, this.transactionTimeout_);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  /**
   * Copies a field directly between instances with no state-manager calls, using the same local
   * index order as the other switches.
   */
  protected void jdoCopyField(JBossTransactionCMJdo jdo, int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }
    switch (i)
    {
    case 0: 
      this.JNDIName_ = jdo.JNDIName_;
      return;
    case 1: 
      this.instance_ = jdo.instance_;
      return;
    case 2: 
      this.localTransactions_ = jdo.localTransactions_;
      return;
    case 3: 
      this.securityDomain_ = jdo.securityDomain_;
      return;
    case 4: 
      this.stateString_ = jdo.stateString_;
      return;
    case 5: 
      this.trackConnectionsByTx_ = jdo.trackConnectionsByTx_;
      return;
    case 6: 
      this.transactionManager_ = jdo.transactionManager_;
      return;
    case 7: 
      this.transactionTimeout_ = jdo.transactionTimeout_;
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Both instances must share the same non-null state manager; otherwise IllegalArgumentException
   * or IllegalStateException is thrown before any field is copied.
   */
  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    JBossTransactionCMJdo jdo = (JBossTransactionCMJdo)o;
    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }
  
  /**
   * A flag value of 0 or less, a missing state manager, or an already loaded field returns the
   * field directly; otherwise the state manager supplies the value and is given the current one.
   */
  public static final String jdoGetJNDIName_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.JNDIName_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.JNDIName_;
    }
    int i = jdoInheritedFieldCount + 0;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.JNDIName_;
    }
    return stateManager.getStringField(jdo, i, jdo.JNDIName_);
  }
  
  /**
   * Writes go straight to the field only when the flag value is exactly 0 or no state manager is
   * attached. Unlike the getter, a negative flag value still routes the write through the state
   * manager, which is given both the old and the new value.
   */
  public static final void jdoSetJNDIName_(JBossTransactionCMJdo jdo, String s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.JNDIName_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.JNDIName_ = s;
      return;
    }
    // The field is not assigned here; the state manager performs the write through
    // jdoReplaceField, which is why both the getters and setters share one index scheme.
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.JNDIName_, s);
  }
  
  public static final String jdoGetinstance_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.instance_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.instance_;
    }
    int i = jdoInheritedFieldCount + 1;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.instance_;
    }
    return stateManager.getStringField(jdo, i, jdo.instance_);
  }
  
  public static final void jdoSetinstance_(JBossTransactionCMJdo jdo, String s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.instance_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.instance_ = s;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.instance_, s);
  }
  
  public static final Boolean jdoGetlocalTransactions_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.localTransactions_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.localTransactions_;
    }
    int i = jdoInheritedFieldCount + 2;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.localTransactions_;
    }
    return (Boolean)stateManager.getObjectField(jdo, i, jdo.localTransactions_);
  }
  
  public static final void jdoSetlocalTransactions_(JBossTransactionCMJdo jdo, Boolean s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.localTransactions_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.localTransactions_ = s;
      return;
    }
    stateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.localTransactions_, s);
  }
  
  public static final String jdoGetsecurityDomain_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.securityDomain_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.securityDomain_;
    }
    int i = jdoInheritedFieldCount + 3;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.securityDomain_;
    }
    return stateManager.getStringField(jdo, i, jdo.securityDomain_);
  }
  
  public static final void jdoSetsecurityDomain_(JBossTransactionCMJdo jdo, String s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.securityDomain_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.securityDomain_ = s;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.securityDomain_, s);
  }
  
  public static final String jdoGetstateString_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.stateString_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.stateString_;
    }
    int i = jdoInheritedFieldCount + 4;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.stateString_;
    }
    return stateManager.getStringField(jdo, i, jdo.stateString_);
  }
  
  public static final void jdoSetstateString_(JBossTransactionCMJdo jdo, String s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.stateString_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.stateString_ = s;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.stateString_, s);
  }
  
  public static final Boolean jdoGettrackConnectionsByTx_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.trackConnectionsByTx_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.trackConnectionsByTx_;
    }
    int i = jdoInheritedFieldCount + 5;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.trackConnectionsByTx_;
    }
    return (Boolean)stateManager.getObjectField(jdo, i, jdo.trackConnectionsByTx_);
  }
  
  public static final void jdoSettrackConnectionsByTx_(JBossTransactionCMJdo jdo, Boolean s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.trackConnectionsByTx_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.trackConnectionsByTx_ = s;
      return;
    }
    stateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.trackConnectionsByTx_, s);
  }
  
  public static final String jdoGettransactionManager_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.transactionManager_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.transactionManager_;
    }
    int i = jdoInheritedFieldCount + 6;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.transactionManager_;
    }
    return stateManager.getStringField(jdo, i, jdo.transactionManager_);
  }
  
  public static final void jdoSettransactionManager_(JBossTransactionCMJdo jdo, String s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.transactionManager_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.transactionManager_ = s;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.transactionManager_, s);
  }
  
  public static final Integer jdoGettransactionTimeout_(JBossTransactionCMJdo jdo)
  {
    if (jdo.jdoFlags <= 0) {
      return jdo.transactionTimeout_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.transactionTimeout_;
    }
    int i = jdoInheritedFieldCount + 7;
    if (stateManager.isLoaded(jdo, i)) {
      return jdo.transactionTimeout_;
    }
    return (Integer)stateManager.getObjectField(jdo, i, jdo.transactionTimeout_);
  }
  
  public static final void jdoSettransactionTimeout_(JBossTransactionCMJdo jdo, Integer s)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.transactionTimeout_ = s;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null)
    {
      jdo.transactionTimeout_ = s;
      return;
    }
    stateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.transactionTimeout_, s);
  }
  
  /**
   * jdoPreSerialize runs before the default field serialization.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the fields with default deserialization and attaches no state manager, so a
    // deserialized copy reads its fields directly.
    stream.defaultReadObject();
  }
  
  /**
   * jdoInheritedFieldCount must be assigned before registration, and before any jdoGet or jdoSet
   * helper runs, because every field index is computed from it.
   */
  static
  {
    jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
    
    jdoPersistenceCapableSuperclass = 
      j2EEResourceJdoClass != null ? j2EEResourceJdoClass : (j2EEResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
    
    // The names are sorted alphabetically, and that order defines the local indexes 0 to 7 used
    // everywhere in this class.
    jdoFieldNames = new String[] { "JNDIName_", "instance_", "localTransactions_", "securityDomain_", "stateString_", "trackConnectionsByTx_", "transactionManager_", "transactionTimeout_" };
    
    // Each type lines up with the name at the same index; for example, index 2 localTransactions_
    // is Boolean and index 7 transactionTimeout_ is Integer.
    jdoFieldTypes = new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")) };
    
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21 };
    
    // Registers the field metadata, the persistent superclass and a prototype instance with
    // JDOImplHelper, so the JDO runtime can create instances through jdoNewInstance.
    JDOImplHelper.registerClass(jBossTransactionCMJdoClass != null ? jBossTransactionCMJdoClass : (jBossTransactionCMJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossTransactionCMJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossTransactionCMJdo());
  }
}
