/*
 * Persists and reconciles SAP system topology objects, adding five attributes to those inherited
 * from ApplicationJdo. An incoming SAPSystem model object goes through persistJdo. That call
 * computes guid results with the naming utility, can merge several stored masters into one, and
 * can correlate guids. It then finds an existing row in the pending update map or the store and
 * creates, updates in place or morphs it. updateJdoByObj turns each incoming attribute into a
 * queued update after BiDi normalization and a per-attribute priority check, and it persists child
 * components. The remaining methods build display names through a fallback chain, match identities
 * by naming keys, diff two rows, and route field access through a JDO StateManager by field
 * number.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * The class implements both the SAPSystem model interface and PersistenceCapable, so one instance
 * can be returned to callers as a model object while the JDO runtime manages its fields.
 */
public class SAPSystemJdo
  extends com.seldelor.topomgr.jdo.topology.app.ApplicationJdo
  implements com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, PersistenceCapable
{
  /**
   * One logger is shared by every instance, because it is static and is created when the class is
   * loaded.
   */
  private static Logger log_ = LogFactory.getLogger(SAPSystemJdo.class);
  /**
   * This is the model interface name, not the name of this class. It is the same string that
   * getClassName returns and that updateJdoByObj appends to the update map's class-name list.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem";
  @SuppressWarnings("all")
public String SAPSystemSID_;
  @SuppressWarnings("all")
public String SAPSystemType_;
  @SuppressWarnings("all")
public String basisVersion_;
  @SuppressWarnings("all")
public String systemHome_;
  @SuppressWarnings("all")
public List deployedComponents_;
  
  /**
   * Returns the model interface name rather than this class's name. updateJdoByObj passes this
   * value as the class argument to BiDi normalization.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem";
  }
  
  /**
   * Builds a new row for the version and run carried by ctx. A null guid gets a freshly generated
   * unique id. Any exception is printed and logged but not rethrown, so callers can receive an
   * instance whose later setters were never reached.
   */
  public SAPSystemJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The explicit guid branch lets persistJdo reuse an existing or computed master guid, for
      // example when morphing a superclass row.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key is built from the guid together with the context version. It has to follow
      // setGuid, because getGuid() supplies its first argument.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The creator is recorded as the session user only for a regular-user session. A missing
      // session or any other session type records "system".
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new row starts with its last modifier equal to its creator and its modification time set
      // to the current clock.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      
      // Both constructors call setAttrPrioCache, so every creation path, including the JDO
      // runtime's no-argument path, runs it.
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * Used by jdoNewInstance and by the static registration. It sets no guid, key, version or audit
   * fields, so the StateManager or the caller must supply them.
   */
  public SAPSystemJdo() {
    setAttrPrioCache();
  }

	/**
	 * Throws AttributeNotSetException instead of returning null. Callers that cannot handle the
	 * exception check hasSAPSystemSID first, as getAllAttributes does.
	 */
	public String getSAPSystemSID()
	  throws AttributeNotSetException
	{
	  // The accessor runs twice, once for the test and once for the return, and each call may go
	  // through the StateManager when one is attached.
	  if (jdoGetSAPSystemSID_(this) == null) {
	    throw new AttributeNotSetException();
	  }
	  return jdoGetSAPSystemSID_(this);
	}
	
	/**
	 * Passing null clears the attribute, so hasSAPSystemSID turns false and getSAPSystemSID throws
	 * afterwards.
	 */
	public void setSAPSystemSID(String value)
	{
	  jdoSetSAPSystemSID_(this, value);
	}
	
	public boolean hasSAPSystemSID()
	{
	  return jdoGetSAPSystemSID_(this) != null;
	}
	
	/**
	 * Same contract as getSAPSystemSID: a null field raises AttributeNotSetException.
	 */
	public String getSAPSystemType()
	  throws AttributeNotSetException
	{
	  if (jdoGetSAPSystemType_(this) == null) {
	    throw new AttributeNotSetException();
	  }
	  return jdoGetSAPSystemType_(this);
	}
	
	public void setSAPSystemType(String value)
	{
	  jdoSetSAPSystemType_(this, value);
	}
	
	public boolean hasSAPSystemType()
	{
	  return jdoGetSAPSystemType_(this) != null;
	}
	
	/**
	 * Same contract as the other string getters, applied to basisVersion_.
	 */
	public String getBasisVersion()
	  throws AttributeNotSetException
	{
	  if (jdoGetbasisVersion_(this) == null) {
	    throw new AttributeNotSetException();
	  }
	  return jdoGetbasisVersion_(this);
	}
	
	public void setBasisVersion(String value)
	{
	  jdoSetbasisVersion_(this, value);
	}
	
	public boolean hasBasisVersion()
	{
	  return jdoGetbasisVersion_(this) != null;
	}
	
	/**
	 * Same contract as the other string getters, applied to systemHome_.
	 */
	public String getSystemHome()
	  throws AttributeNotSetException
	{
	  if (jdoGetsystemHome_(this) == null) {
	    throw new AttributeNotSetException();
	  }
	  return jdoGetsystemHome_(this);
	}
	
	public void setSystemHome(String value)
	{
	  jdoSetsystemHome_(this, value);
	}
	
	public boolean hasSystemHome()
	{
	  return jdoGetsystemHome_(this) != null;
	}
	
	/**
	 * Copies the list into a new array in iteration order, so changing the returned array leaves
	 * the stored list as it is. An empty list gives a zero-length array, and a null list raises
	 * AttributeNotSetException.
	 */
	public SAPComponent[] getDeployedComponents()
	  throws AttributeNotSetException
	{
	  if (jdoGetdeployedComponents_(this) == null) {
	    throw new AttributeNotSetException();
	  }
	  // The array length is taken from size() before iteration, so the loop fills exactly that
	  // many slots. For example, three elements give indexes 0 to 2.
	  SAPComponent[] r = new SAPComponent[jdoGetdeployedComponents_(this).size()];
	  Iterator iter = jdoGetdeployedComponents_(this).iterator();
	  int i = 0;
	  while (iter.hasNext())
	  {
	    // Each element must be a SAPComponent, otherwise the cast throws ClassCastException.
	    r[i] = ((SAPComponent)iter.next());
	    i++;
	  }
	  return r;
	}
	
	/**
	 * Replaces the whole list with a new Vector and then appends every element of value in order.
	 * Unlike addDeployedComponents, it keeps duplicates. value must not be null, because its
	 * length is read after the list has already been replaced.
	 */
	public void setDeployedComponents(SAPComponent[] value)
	{
	  // The new Vector is stored through the setter before the loop, so the following adds go into
	  // the list held by this object.
	  jdoSetdeployedComponents_(this, new Vector());
	  for (int i = 0; i < value.length; i++) {
	    jdoGetdeployedComponents_(this).add(value[i]);
	  }
	}
	
	public boolean hasDeployedComponents()
	{
	  return jdoGetdeployedComponents_(this) != null;
	}
	
	/**
	 * Creates the list on first use and appends obj only when contains() (equals-based) finds no
	 * equal element. It returns true only when an element was added, so a duplicate gives false.
	 */
	public boolean addDeployedComponents(SAPComponent obj)
	{
	  if (jdoGetdeployedComponents_(this) == null) {
	    jdoSetdeployedComponents_(this, new Vector());
	  }
	  // The check reads the list through the accessor again, so it sees the Vector that was just
	  // stored when the list had been null.
	  if (!jdoGetdeployedComponents_(this).contains(obj))
	  {
	    jdoGetdeployedComponents_(this).add(obj);
	    return true;
	  }
	  return false;
	}
	
	/**
	 * Returns true only if an equal element was present and removed. When the list was null, an
	 * empty Vector is stored first, so afterwards hasDeployedComponents is true even though
	 * nothing was removed.
	 */
	public boolean removeDeployedComponents(SAPComponent obj)
	{
	  // Creating the list here lets the contains and remove calls below run without a null check.
	  if (jdoGetdeployedComponents_(this) == null) {
	    jdoSetdeployedComponents_(this, new Vector());
	  }
	  if (jdoGetdeployedComponents_(this).contains(obj))
	  {
	    jdoGetdeployedComponents_(this).remove(obj);
	    return true;
	  }
	  return false;
	}

  /**
   * Passes this class and the context version to the inherited getAll. excludeSubclass is handed
   * through unchanged to decide whether subclass rows are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(SAPSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but it also passes the request's run id, so the inherited query is narrowed to
   * rows tied to the current run.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(SAPSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates to the inherited gcJdo, naming this class and the context version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(SAPSystemJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Extends the superclass attribute map. Each attribute is added only when it is set, under its
   * model attribute name. A failure on one attribute is logged and does not stop the others.
   */
  public Map getAllAttributes()
  {
    // The superclass map is filled first, so a key added here with the same name as an inherited
    // one replaces the inherited value.
    Map m = super.getAllAttributes();
    try
    {
      if (hasSAPSystemSID()) {
        m.put("SAPSystemSID", getSAPSystemSID());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasSAPSystemType()) {
        m.put("SAPSystemType", getSAPSystemType());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasBasisVersion()) {
        m.put("basisVersion", getBasisVersion());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasSystemHome()) {
        m.put("systemHome", getSystemHome());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasDeployedComponents()) {
        // The components go in as a SAPComponent[] copy, not as the live list.
        m.put("deployedComponents", getDeployedComponents());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
  
  /**
   * The primary display name is the SID and systemHome joined by ":". For example, SID "PRD" and
   * systemHome "home1" give "PRD:home1". If either value is missing or empty, the whole name comes
   * from the rule chain starting at rule 0. An empty chain result raises AttributeNotSetException.
   * Every result passes through purifyString with 192, the same call applied to incoming attribute
   * values.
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
    // Once hasSAPSystemSID is true the value is non-null. The "" + prefix only converts it to a
    // String.
    if (hasSAPSystemSID()) {
      str = "" + getSAPSystemSID();
    } else {
      attrNotSet = true;
    }
    // An empty SID counts the same as an unset one and sends control to the fallback branch.
    if ((!attrNotSet) && (str != null) && (!str.equals("")))
    {
      name = name + str;
      disabled = false;
      if (hasSystemHome()) {
        str = "" + getSystemHome();
      } else {
        attrNotSet = true;
      }
      if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
        name = name + ":" + str;
      } else {
        log_.debug("attribute systemHome not set");
        // The SID already appended to name is discarded, and the whole name is replaced by the
        // rule chain result.
        name = generateDisplayNameWithNamingRule0();
        if ((name == null) || (name.equals("")))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }
    else
    {
      log_.debug("attribute SAPSystemSID not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Every successful path, including the fallback ones, ends here, so purifyString applies to
    // each returned name.
    return purifyString(name, 192);
  }
  
  /**
   * Rule 0 tests the same SID and systemHome pair as the primary rule. Whenever either value is
   * missing or empty, it hands off to rule 1 and drops the partial name. generateDisplayName calls
   * it only when one of those values was already found missing, so from there control always
   * continues to rule 1.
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
    if (hasSAPSystemSID()) {
      str = "" + getSAPSystemSID();
    } else {
      attrNotSet = true;
    }
    // With disabled and disabledExist both false, this first branch is skipped. The else-if then
    // reduces to "value set and non-empty".
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute SAPSystemSID is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute SAPSystemSID not set or null value");
      // Returning here skips the systemHome step, so rule 1's result is the whole name, not a
      // suffix of the SID.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    disabled = false;
    if (hasSystemHome()) {
      str = "" + getSystemHome();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute systemHome is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + ":" + str;
    } else {
      log_.debug("attribute systemHome not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    return name;
  }
  
  /**
   * Rule 1 uses the inherited managedSystemName on its own. A missing or empty value passes
   * control to rule 2.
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
    // hasManagedSystemName and getManagedSystemName come from the superclass chain.
    if (hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    return name;
  }
  
  /**
   * Rule 2 uses the inherited name attribute on its own. A missing or empty value passes control
   * to rule 3.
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
    // From rule 1, rule 2 runs only when managedSystemName was missing or empty, so this name is
    // the next candidate.
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    return name;
  }
  
  /**
   * Rule 3 is the containing system's display name, then ":", then name. For example, "hostA" and
   * "appB" give "hostA:appB". Rule 2 calls it only when name is missing or empty, so on that path
   * the second step fails and control goes to rule 4.
   */
  private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    

    boolean disabled = false;
    boolean disabledExist = false;
    

    disabled = false;
    if (hasContainingSystem()) {
      // This calls generateDisplayName on the containing system. An AttributeNotSetException from
      // that call propagates out of the whole chain.
      str = "" + ((BaseJdo)getContainingSystem()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute containingSystem is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute containingSystem not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    // disabled is reset before the second attribute. attrNotSet keeps its value from the first
    // step, which passed.
    disabled = false;
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + ":" + str;
    } else {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    return name;
  }
  
  /**
   * Rule 4 is the last rule and tests managedSystemName again. Because rule 1 already found that
   * value missing or empty, the chain returns "" here, and generateDisplayName then turns that
   * into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule4()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    

    boolean disabled = false;
    boolean disabledExist = false;
    

    disabled = false;
    if (hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((!disabled) || (!disabledExist)) && 
    



      (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      // No further rule exists, so the failure is only logged at info level and the empty name is
      // returned.
      log_.debug("attribute managedSystemName not set or null value");
      
      log_.info("unexpected error: cannot generate displayName");
    }
    return name;
  }
  
	/**
	 * Entry point for a single top-level object. It starts a fresh, empty source-token map, so
	 * token-to-guid pairs from earlier calls are not seen.
	 */
	public static SAPSystemJdo persistJdo(SAPSystem obj, TopologyActionContext ctx)
	  throws AccessException, MissingKeyException, GuidExistsException
	{
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, TopologyActionContext)");
	  SAPSystemJdo returnValue = null;
	  returnValue = persistJdo(obj, new HashMap(), ctx);
	  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, TopologyActionContext)");
	  return returnValue;
	}
	
	/**
	 * Runs one full persist. It computes guid results, optionally merges duplicate masters and
	 * correlates guids, then queues every change for obj and its children into one JdoUpdateMap.
	 * The map is written once through updatePersistentStore, and guid rows are updated last.
	 * stknGuidMap is filled with source-token-to-guid entries for the caller.
	 */
	public static SAPSystemJdo persistJdo(SAPSystem obj, Map stknGuidMap, TopologyActionContext ctx)
	  throws AccessException, MissingKeyException, GuidExistsException
	{
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, Map, TopologyActionContext)");
	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13);
	  List guidMap = null;
	  JdoUpdateMap updateMap = new JdoUpdateMap();
	  try
	  {
	    // dependencyMap is a scratch map for the naming utility. guidMap is the list of guid
	    // results for obj and its dependencies that every later lookup reads.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    // Merging runs only when both reconciliation flags on props are enabled. With either flag
	    // off, duplicate masters are left as they are.
	    if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
	    {
	      // More than one master guid means several stored rows match obj. A single master, or
	      // none, skips the merge.
	      List masterGuids = getGuidMasters(obj, guidMap);
	      if ((masterGuids != null) && (masterGuids.size() > 1))
	      {
	        ArrayList masterJdos = new ArrayList();
	        for (int i = 0; i < masterGuids.size(); i++)
	        {
	          Guid aMasterGuid = (Guid)masterGuids.get(i);
	          // Adding at index i keeps masterJdos parallel to masterGuids. A lookup that finds
	          // nothing leaves a null entry, which the merge loop skips.
	          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	        }
	        // If no durable row can be chosen, nothing is reordered or merged.
	        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	        if (durableJdo != null) {
	        // Removing the durable row leaves only the rows to be merged into it.
	        masterJdos.remove(durableJdo);
	        GuidResult gResult = getGuidResult(guidMap, obj);
	        List guids = gResult.getGuidList();
	        Guid durableGuid = durableJdo.getGuid();
	        guids.remove(durableGuid);
	        // The durable guid is removed and inserted at index 0, so it leads obj's guid list.
	        // For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
	        guids.add(0, durableGuid);
	        for (int i = 0; i < masterJdos.size(); i++)
	        {
	          BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	          if (transientJdo != null) {
	          // Each other master is merged into the durable row. mergeCIs receives the same
	          // updateMap, so whatever it records joins the batch written later.
	          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	          }
	        }
	        }
	      }
	    }
	    // With guid aliasing on, the computed guids are correlated before any lookup by guid
	    // happens.
	    if (props.getTopomgrGuidAliasing()) {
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
	  // The worker overload starts with an empty processed-object set. That set is shared with
	  // every recursive persist of children.
	  SAPSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	  // The store update runs only after obj and all its children have been queued, so the whole
	  // request is written from one map.
	  updatePersistentStore(updateMap, ctx, stknGuidMap);
	  
	  log_.debug("Updating GUIDs");
	  // The guid update runs after the store update, using the same aliasing flag as the earlier
	  // correlation step.
	  if (props.getTopomgrGuidAliasing())
	  {
	    // The JDBC connection comes from the Kodo persistence manager. It is closed in the finally
	    // block, and close failures are logged rather than thrown, so they cannot hide an
	    // exception from updateGuids.
	    Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try
	    {
	      // Uses the guidMap that was correlated before the objects were persisted.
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
	  
	  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, Map, TopologyActionContext)");
	  return jdo;
	}

  /**
   * Finds or creates the row for obj. A missing row is created with the top guid. A row of this
   * class or a subclass is updated in place. A superclass row is morphed into this class. A row of
   * an unrelated class is only logged. The result is looked up again at the end, so callers get
   * the instance the update map or store now holds.
   */
  public static SAPSystemJdo persistJdo(SAPSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
	// This stays null for a new row, so the priority check in updateJdoByObj has no stored source
	// information to compare against.
	String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // The pending update map is searched before the store, so an object already created earlier in
    // this request is reused instead of duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // The top guid becomes the new row's guid. Without it, the object cannot be persisted.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      // The constructor builds the key from masterGuid and the context version.
      SAPSystemJdo jdo = new SAPSystemJdo(masterGuid, ctx);
      try
      {
        // A source token maps straight to its guid. Objects with no token share one Set under the
        // "" key. For example, two token-less objects give "" -> {gA, gB}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          // The existing Set is updated in place and then stored again under the same key.
          if (stknGuidMap.containsKey(""))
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
      // The new row is added to the update map before its attributes are queued. The later findJdo
      // scans the update map by guid, and this entry is what makes the new row findable there.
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
      // An existing row is registered with a no-op entry, so it takes part in the update map even
      // when no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The stored priority string is passed to updateJdoByObj, where it is parsed into
      // per-attribute data sources.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
    	  attrPriosFromDb = existingJdo.getAttrPrios();
    	  if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }
      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey(""))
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
      // A row marked deleted is queued to be undeleted, because the incoming data shows it exists
      // again.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only moves toward the smaller number. For example, a stored 5 and a request 3
      // queue 3, while a request 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // This matches rows of this class or a subclass. The run id is refreshed only after a
      // successful update and only when it differs.
      if (com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((SAPSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is compared with !=, and a difference queues the current run id as a Long.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo.class))
      {
        // The existing row belongs to a superclass of this class, so a replacement of this class
        // with the same guid is built and filled in.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        SAPSystemJdo jdo;
        try
        {
          // The constructor builds a fresh key, which the next line overwrites with the existing
          // key.
          jdo = new SAPSystemJdo(existingJdo.getGuid(), ctx);
          // Copying the existing primary key keeps the replacement on the same stored identity.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Fields are copied into the replacement before morphJdo is handed both objects, so the
        // replacement already carries the inherited values when the morph is queued.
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
          // The existing row is neither this class nor one of its superclasses. It is not updated,
          // and only an error naming both classes is logged.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SAPSystemJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Both variables are declared outside the try block because the catch block reads bjdo.
    SAPSystemJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looked up again instead of reusing a local variable, so each branch returns whatever
      // instance the update map or store now holds for the top guid.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SAPSystemJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      // A ClassCastException means the row found for the guid is not a SAPSystemJdo. The code then
      // tries to raise GuidExistsException built from existingJdo, and the inner catch rethrows
      // it.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        // This reads the guid of the row found, so an unset guid is reported through the
        // AttributeNotSetException catch before the GuidExistsException is built.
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
    // A null result triggers the diagnostic findJdoTest, which logs which keys disagree, followed
    // by an error. The null is still returned to the caller.
    if ((objToReturn == null) || (!(objToReturn instanceof SAPSystemJdo)))
    {
      // Its return value is not used. It is called only for the mismatch messages that sameJdoTest
      // logs.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SAPSystemJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Convenience overload that takes the token map as its last argument and forwards to
   * persistJdo(obj, stknGuidMap, ctx).
   */
  public static SAPSystemJdo persistJdo3(SAPSystem obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, TopologyActionContext, Map");
    SAPSystemJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Uses the guid already on obj, not a computed one. A missing or null guid returns null, and so
   * does an error reading it.
   */
  public static BaseJdo getJdoByGuid(SAPSystem obj, TopologyActionContext ctx)
  {
    try
    {
      // The null check after hasGuid covers a guid attribute that is marked set but holds null.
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
   * Looks up the stored row through obj's master guid. No master but a top guid means obj is new,
   * and null is returned. Neither guid raises MissingKeyException. Any failure during guid
   * computation or lookup is logged and gives null.
   */
  public static BaseJdo getJdo(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // A fresh dependency map is used for each call, so results from earlier persists do not
      // carry over.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // The master guid is the one linked to an existing row. The top guid, read next, is the one a
    // new row would get.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      // A top guid without a master guid marks a new object, not a broken one, so it returns null
      // instead of throwing.
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid != null) {
        return null;
      }
      throw new MissingKeyException();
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
   * Needs a top guid, otherwise it raises MissingKeyException. Pending rows in the update map are
   * checked first by exact guid equality, then the store is queried with the master guid. No
   * master guid means no stored row, and null is returned.
   */
  public static BaseJdo findJdo(SAPSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    BaseJdo j;
    // This is a linear scan of every pending row, so cost grows with the number of objects already
    // queued in the request.
    for (Iterator iter = updateMap.getJdos().iterator(); iter.hasNext();)
    {
      j = (BaseJdo) iter.next();
      try
      {
        // A pending row whose guid is unset is logged and skipped instead of ending the search.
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
    // The store lookup uses the master guid, not the top guid used for the pending scan.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Tries the key-based lookup for this class first, then the superclass lookup.
   * MissingKeyException is raised only when both raise it. For example, a specific lookup that
   * throws followed by a superclass lookup that returns null gives null.
   */
  public static BaseJdo findJdo(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Records that the specific lookup lacked keys, so the superclass result decides whether that
    // becomes an error.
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
      // The fully qualified call reaches ApplicationJdo's static findJdo, not this class's
      // overload.
      return com.seldelor.topomgr.jdo.topology.app.ApplicationJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      // A superclass MissingKeyException alone, without the flag set, is swallowed, and null is
      // returned.
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem");
      }
    }
    return null;
  }
  
  /**
   * Extracts obj's naming keys once, compares them against every pending SAPSystemJdo with
   * sameJdo, and then falls back to the guid-based getJdo. Null means neither search found a row.
   */
  public static BaseJdo findSpecificJdo(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed before the loop, so each pending row is compared against the same
      // purified values.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo) iter.next();
        // Only pending rows of this class are compared, because sameJdo reads this class's fields.
        if (((j instanceof SAPSystemJdo)) && 
          (((SAPSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }
      // getJdo can raise MissingKeyException. The finally block below still runs in that case.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally
    {
      // objKeys is null if getJdoKeys never returned, so the null check keeps the finally block
      // from failing in that case.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }
  
  /**
   * Diagnostic version of findJdo. It follows the same order, specific lookup then superclass
   * lookup, but compares with sameJdoTest, which logs every mismatching key.
   */
  public static BaseJdo findJdoTest(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    // Reached only when the specific test lookup returned null.
    return com.seldelor.topomgr.jdo.topology.app.ApplicationJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  /**
   * Same search as findSpecificJdo, except that the keys are read from obj inside sameJdoTest
   * instead of being computed once.
   */
  public static BaseJdo findSpecificJdoTest(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      if ((j instanceof SAPSystem))
      {
        // Each mismatch found here is logged with a stack trace by sameJdoTest.
        if (((SAPSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
   * Two naming rules, tried in order. Rule one needs both SID and systemHome to match. Rule two
   * needs managedSystemName to match. A key missing from objKeys fails its rule. For example, keys
   * {SID "PRD", managedSystemName "ms1"} fail rule one at systemHome, then match when this row's
   * managedSystemName equals "ms1".
   */
  public boolean sameJdo(SAPSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if (!notSame)
    {
      // The key map holds only attributes that are set, so a null here means obj lacks the
      // attribute, not that it has an empty one.
      if (objKeys.get("SAPSystemSID") != null)
      {
        String objVal = (String)objKeys.get("SAPSystemSID");
        // findLatestValue receives this row, the field name, the current field value and the
        // update map. Its result is what the incoming key is compared against.
        String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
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
      if (objKeys.get("systemHome") != null)
      {
        String objVal = (String)objKeys.get("systemHome");
        String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    // Both parts of rule one matched, so the second rule is not checked.
    if (!notSame) {
      return true;
    }
    // The flag is reset so the second rule is judged on its own.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        // managedSystemName is a field of ITSystemJdo, so it is read through that class's static
        // accessor.
        String jdoVal = (String)findLatestValue(this, "managedSystemName", ITSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    // Nothing matched in either rule, so the method returns false below.
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Same two rules as sameJdo, with one difference: an attribute missing from obj does not fail a
   * rule, only a value mismatch does. An object with none of the three attributes therefore
   * returns true. Every mismatch is logged with a new Exception to record where it happened.
   */
  public boolean sameJdoTest(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try
      {
        // When obj has no SID, notSame stays false and the check moves on to systemHome.
        if (obj.hasSAPSystemSID())
        {
          // The incoming value is purified the same way as in getJdoKeys and updateJdoByObj, so it
          // is compared in the same form as stored values.
          String objVal = purifyString(obj.getSAPSystemSID(), 192);
          String jdoVal = (String)findLatestValue(this, "SAPSystemSID", jdoGetSAPSystemSID_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            // The message carries the stored value first and the incoming value second.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "SAPSystemSID" }), new Exception());
        notSame = true;
      }
    }
    try
    {
      // The systemHome check is skipped once the SID has already failed rule one.
      if ((!notSame) && (obj.hasSystemHome()))
      {
        String objVal = purifyString(obj.getSystemHome(), 192);
        String jdoVal = (String)findLatestValue(this, "systemHome", jdoGetsystemHome_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "systemHome" }), new Exception());
      notSame = true;
    }
    // Rule one is satisfied, possibly with no attributes checked at all, so the method returns
    // true.
    if (!notSame) {
      return true;
    }
    // The flag is reset so the managedSystemName rule is judged on its own.
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", ITSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Collects obj's naming keys: SID, systemHome and managedSystemName. Each is purified with 192,
   * as stored values are. An unset attribute is left out, and a read failure is logged with the
   * key omitted. The result is a fresh map each call.
   */
  public static Map getJdoKeys(SAPSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      // The map is sized 13 but holds at most three keys.
      if (obj.hasSAPSystemSID()) {
        keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "SAPSystemSID" }), new Exception());
    }
    try
    {
      if (obj.hasSystemHome()) {
        keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "systemHome" }), new Exception());
    }
    try
    {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem", "managedSystemName" }), new Exception());
    }
    return keys;
  }
  
  /**
   * Decides whether two rows represent the same item for compareJdo, using the first rule that
   * passes. Rule one is equal non-null names. Rule two is similar containing systems together with
   * equal names. Rule three is equal non-null managedSystemName. A null on either side fails that
   * rule, and a null obj is never similar.
   */
  public boolean similarJdo(SAPSystemJdo obj)
  {
    // A null argument returns false before any field is read.
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar)
    {
      // Both names must be non-null. A null on either side counts as not similar instead of as
      // equal.
      if ((ITSystemJdo.jdoGetname_(this) != null) && (ITSystemJdo.jdoGetname_(obj) != null))
      {
        if (!ITSystemJdo.jdoGetname_(this).equals(ITSystemJdo.jdoGetname_(obj))) {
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
    if (!notSimilar)
    {
      // Rule two starts over with notSimilar false and first compares the containing systems.
      if ((ITSystemJdo.jdoGetcontainingSystem_(this) != null) && (ITSystemJdo.jdoGetcontainingSystem_(obj) != null))
      {
        // This recurses into the containing system's own similarJdo, so the result depends on that
        // class's rules.
        if (!ITSystemJdo.jdoGetcontainingSystem_(this).similarJdo(ITSystemJdo.jdoGetcontainingSystem_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((ITSystemJdo.jdoGetname_(this) != null) && (ITSystemJdo.jdoGetname_(obj) != null))
      {
        if (!ITSystemJdo.jdoGetname_(this).equals(ITSystemJdo.jdoGetname_(obj))) {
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
    // Rule three starts over and compares only managedSystemName.
    notSimilar = false;
    if (!notSimilar)
    {
      if ((ITSystemJdo.jdoGetmanagedSystemName_(this) != null) && (ITSystemJdo.jdoGetmanagedSystemName_(obj) != null))
      {
        if (!ITSystemJdo.jdoGetmanagedSystemName_(this).equals(ITSystemJdo.jdoGetmanagedSystemName_(obj))) {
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
   * Queues updates for this row from obj. It resolves a BiDi format, then handles each attribute
   * in turn: purify, normalize when a transform applies, check priority against the stored data
   * source, queue the update and record the source. Children are persisted recursively.
   * MissingKeyException and GuidExistsException propagate unchanged, and any other exception
   * becomes MissingKeyException.
   */
  public void updateJdoByObj(SAPSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
	// This map is shared through the update map. It records, per lowercased attribute name, the
	// data source id of the write queued in this request.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	// The shared class-name list is what the priority check receives as its classNames argument.
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem");
	Guid mssGuid = ctx.getMssGuid();
	// This value is kept when apc_ is null. It is then what gets recorded in attrsThatWereSet for
	// each attribute written.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// With no priority cache, the stored-source map stays empty and every attribute below is
	// written.
	if (this.apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}
    // If obj is already in the shared processed set, the method returns at once. The class name
    // has already been appended by then.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      // Format resolution works like this. The format stored on this row wins. Flag 2 takes obj's
      // format if nothing is stored. Flag 1 auto-detects one. Flags 3 and 4 turn the transform
      // off. Any other flag, or none, falls back to the request context's format, and a missing
      // context format turns the transform off. For example, no flag, nothing stored, and a
      // context format of F give F with the transform on.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The stored format is read first, so the stored format is the one kept when obj also
      // carries one.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      // endLookup becomes true only for flag values 1 to 4. Any other value falls back to the
      // context format.
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 adopts obj's format only when this row has none stored.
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
            // Automatic detection is used for flag 1 only when no format was stored.
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          // Flags 3 and 4 end the lookup without a format and turn off normalization of every
          // attribute in this call.
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Reached when obj has no flag or has a flag other than 1 to 4.
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // A format that fails verification is cleared on obj instead of being kept.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      try
      {
        // An attribute that obj leaves unset queues no update, so the stored value stays as it is.
        if (obj.hasSAPSystemSID())
        {
          // Values are purified with 192 before normalization, the same way getJdoKeys treats
          // them.
          String strVal = purifyString(obj.getSAPSystemSID(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of SAPSystemSID");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SAPSystemSID", getClassName(), bidiFormat);
          }
			// Writing defaults to allowed. Only a non-null priority cache can veto this attribute.
			boolean shouldWrite = true;
			if (this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, classNames,
						"SAPSystemSID");
			}
			if (shouldWrite) {
				// The value is queued as a JdoPrimitiveUpdate on the update map.
				updateMap.add(this, new JdoPrimitiveUpdate(this, "SAPSystemSID", strVal));
				String tmp = "SAPSystemSID";
				// Keys are lowercased, so "SAPSystemSID" is recorded as "sapsystemsid".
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
        if (obj.hasSystemHome())
        {
          String strVal = purifyString(obj.getSystemHome(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of systemHome");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "systemHome", getClassName(), bidiFormat);
          }
			boolean shouldWrite = true;
			if (this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(
						incomingDataSourceId, attrsAndDataSourcesInDb,
						classNames, "systemHome");
			}
			if (shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "systemHome", strVal));
				String tmp = "systemHome";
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
      // Updates are queued in this order: SID, systemHome, inherited attributes, SAPSystemType,
      // basisVersion, deployedComponents.
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass receives the same shared sets and maps, so its writes and processed objects
      // join this request.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      try
      {
        // SAPSystemType goes through the same purify, normalize, priority and record steps as SID.
        if (obj.hasSAPSystemType())
        {
          String strVal = purifyString(obj.getSAPSystemType(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of SAPSystemType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SAPSystemType", getClassName(), bidiFormat);
          }
			boolean shouldWrite = true;
			if (this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, classNames,
						"SAPSystemType");
			}
			if (shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "SAPSystemType", strVal));
				String tmp = "SAPSystemType";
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
        if (obj.hasBasisVersion())
        {
          String strVal = purifyString(obj.getBasisVersion(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of basisVersion");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "basisVersion", getClassName(), bidiFormat);
          }
			boolean shouldWrite = true;
			if (this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, classNames,
						"basisVersion");
			}
			if (shouldWrite) {
				updateMap.add(this, new JdoPrimitiveUpdate(this, "basisVersion", strVal));
				String tmp = "basisVersion";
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
        if (obj.hasDeployedComponents())
        {
          // Null entries are skipped with a warning. A child without a parent gets obj as its
          // parent before being persisted. Each child is persisted through persistOther with the
          // shared maps, and the results are collected in order into newSet.
          SAPComponent[] array = obj.getDeployedComponents();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++)
            {
              // Skipping a null entry leaves newSet shorter than the incoming array. For example,
              // [c1, null, c2] gives two children.
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent" }));
              }
              else
              {
                try
                {
                  // An existing non-null parent is kept. Only a missing or null parent is replaced
                  // with obj.
                  if ((!array[i].hasParent()) || (array[i].getParent() == null)) {
                    array[i].setParent(obj);
                  }
                }
                catch (AttributeNotSetException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
                }
                try
                {
                  // Children are persisted with the same guidMap, processed set, update map and
                  // token map as the parent.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // persistOther must return a SAPComponentJdo here, otherwise the cast fails and
                  // the outer catch converts the failure.
                  newSet.add((SAPComponentJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
			// The whole component array is one prioritized attribute, so a single check covers
			// every child.
			boolean shouldWrite = true;
			if (this.apc_ != null) {
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb, classNames,
						"deployedComponents");
			}
			if (shouldWrite) {
          // The queued array replaces the list as a whole. An empty incoming array therefore
          // queues an empty list.
          updateMap.add(this, new JdoArrayUpdate(this, "deployedComponents", (SAPComponent[])newSet.toArray(new SAPComponent[0]), true, null, false));
				String tmp = "deployedComponents";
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
      // A failure at any step leaves the updates already queued in the update map in place.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Both checked exception types pass through unchanged, so callers can tell a key problem
      // from a guid conflict.
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      if ((ex instanceof GuidExistsException)) {
        throw ((GuidExistsException)ex);
      }
      // Any other exception, including a runtime one, is reported to the caller as
      // MissingKeyException.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * Copies this row's own fields into copyToJdo after the superclass copy. Only non-null fields
   * are copied. The component list object is handed over as the same List reference, and each
   * child is queued to point its parent at the copy. persistJdo uses this when morphing.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    // The superclass copy has already run when a target of the wrong type is rejected, so
    // inherited fields are copied even then.
    if (!(copyToJdo instanceof SAPSystemJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SAPSystemJdo jdo = (SAPSystemJdo)copyToJdo;
    try
    {
      // A null source field leaves the target's value unchanged instead of clearing it.
      if (jdoGetSAPSystemSID_(this) != null) {
        jdoSetSAPSystemSID_(jdo, jdoGetSAPSystemSID_(this));
      }
      if (jdoGetsystemHome_(this) != null) {
        jdoSetsystemHome_(jdo, jdoGetsystemHome_(this));
      }
      if (jdoGetSAPSystemType_(this) != null) {
        jdoSetSAPSystemType_(jdo, jdoGetSAPSystemType_(this));
      }
      if (jdoGetbasisVersion_(this) != null) {
        jdoSetbasisVersion_(jdo, jdoGetbasisVersion_(this));
      }
      if (jdoGetdeployedComponents_(this) != null)
      {
        // Both rows now hold the same List object, so a change through either one is visible in
        // the other.
        jdoSetdeployedComponents_(jdo, jdoGetdeployedComponents_(this));
        if (jdoGetdeployedComponents_(jdo) != null) {
          for (Iterator iter = jdoGetdeployedComponents_(jdo).iterator(); iter.hasNext();)
          {
            SAPComponentJdo child = (SAPComponentJdo)iter.next();
            // Each child gets a parent update queued, so it ends up referring to the replacement
            // row instead of the original.
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
          }
        }
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * Removes inherited references first, then passes the deployed components to removeOthers.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
    // The list is read through the accessor, so a StateManager can load it first.
    removeOthers(jdoGetdeployedComponents_(this), ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
    removeOthers(jdoGetdeployedComponents_(this), ctx, removedGuidSet);
  }
  
  /**
   * Same order as removeJdoRefs: inherited references first, then the deployed components through
   * deleteOthers.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
    deleteOthers(jdoGetdeployedComponents_(this), ctx);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
    deleteOthers(jdoGetdeployedComponents_(this), ctx, removedGuidSet);
  }
  
  /**
   * Only this row is undeleted. Its deployed components are not visited here.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  /**
   * Starts with an empty refMap, so no pair counts as already compared at the top level.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compares inherited fields through the superclass, then the four strings and the component
   * list. Each string difference adds a nested entry. Components are paired with similarJdo:
   * paired ones are compared deeply, and unpaired ones are reported as missing on one side.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // If refMap already holds an entry for this pair, an empty result is returned without
    // comparing, so components that refer back to one another cannot recurse without end.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // Inherited differences come first, and this class's entries are added to the same results
    // object.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    SAPSystemJdo obj;
    try
    {
      // If o is not a SAPSystemJdo, only the inherited differences are returned.
      obj = (SAPSystemJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Both null adds nothing. One null adds an entry with null on that side. Two different values
    // add both. For example, "A" against null gives ("A", null).
    if ((jdoGetSAPSystemSID_(this) != null) || (jdoGetSAPSystemSID_(obj) != null)) {
      if (jdoGetSAPSystemSID_(this) == null)
      {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, jdoGetSAPSystemSID_(obj)));
      }
      else if (jdoGetSAPSystemSID_(obj) == null)
      {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), null));
      }
      else if (!jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemSID");
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), jdoGetSAPSystemSID_(obj)));
      }
    }
    if ((jdoGetSAPSystemType_(this) != null) || (jdoGetSAPSystemType_(obj) != null)) {
      if (jdoGetSAPSystemType_(this) == null)
      {
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(null, jdoGetSAPSystemType_(obj)));
      }
      else if (jdoGetSAPSystemType_(obj) == null)
      {
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(jdoGetSAPSystemType_(this), null));
      }
      else if (!jdoGetSAPSystemType_(this).equals(jdoGetSAPSystemType_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemType");
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(jdoGetSAPSystemType_(this), jdoGetSAPSystemType_(obj)));
      }
    }
    if ((jdoGetbasisVersion_(this) != null) || (jdoGetbasisVersion_(obj) != null)) {
      if (jdoGetbasisVersion_(this) == null)
      {
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(null, jdoGetbasisVersion_(obj)));
      }
      else if (jdoGetbasisVersion_(obj) == null)
      {
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(jdoGetbasisVersion_(this), null));
      }
      else if (!jdoGetbasisVersion_(this).equals(jdoGetbasisVersion_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = basisVersion");
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(jdoGetbasisVersion_(this), jdoGetbasisVersion_(obj)));
      }
    }
    if ((jdoGetsystemHome_(this) != null) || (jdoGetsystemHome_(obj) != null)) {
      if (jdoGetsystemHome_(this) == null)
      {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(null, jdoGetsystemHome_(obj)));
      }
      else if (jdoGetsystemHome_(obj) == null)
      {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), null));
      }
      else if (!jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = systemHome");
        results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), jdoGetsystemHome_(obj)));
      }
    }
    // Unpaired left items are reported as left-only, unpaired right items as right-only. Paired
    // items add an entry only when their deep comparison is non-empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetdeployedComponents_(this);
    Collection right = jdoGetdeployedComponents_(obj);
    // Both lists null or empty produces no list entry at all.
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)))
    {
      Iterator rightIter;
      if (left != null) {
        for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
        {
          SAPComponentJdo jdoLeft = (SAPComponentJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            for (rightIter = right.iterator(); rightIter.hasNext();)
            {
              SAPComponentJdo jdoRight = (SAPComponentJdo)rightIter.next();
              // The first similar right item is taken. Later similar items are not considered for
              // this left item.
              if (jdoLeft.similarJdo(jdoRight))
              {
                // refMap is passed on, so a nested comparison sees the pairs already compared.
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                // The break stops at the first match, so each left item is paired at most once.
                break;
              }
            }
          }
          if (!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // The right pass only checks whether a partner exists. Pairs that match were already
      // compared in the left pass, so they are not reported twice.
      if (right != null) {
        for (rightIter = right.iterator(); rightIter.hasNext();)
        {
          SAPComponentJdo jdoRight = (SAPComponentJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
            {
              SAPComponentJdo jdoLeft = (SAPComponentJdo)leftIter.next();
              // Similarity is tested from the right item's side, so the result depends on
              // similarJdo giving the same answer in both directions.
              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    // The nested list entry is added only when at least one component differs.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("deployedComponents", arrayCmp);
    }
    return results;
  }
  
  /**
   * Starts a merge comparison with an empty refMap.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Same field-by-field and component-pairing logic as compareJdo. The difference is that the
   * superclass and the paired components are compared through compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // The superclass merge comparison supplies the inherited differences.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    SAPSystemJdo obj;
    try
    {
      obj = (SAPSystemJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    if ((jdoGetSAPSystemSID_(this) != null) || (jdoGetSAPSystemSID_(obj) != null)) {
      if (jdoGetSAPSystemSID_(this) == null)
      {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, jdoGetSAPSystemSID_(obj)));
      }
      else if (jdoGetSAPSystemSID_(obj) == null)
      {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), null));
      }
      else if (!jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemSID");
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(jdoGetSAPSystemSID_(this), jdoGetSAPSystemSID_(obj)));
      }
    }
    if ((jdoGetSAPSystemType_(this) != null) || (jdoGetSAPSystemType_(obj) != null)) {
      if (jdoGetSAPSystemType_(this) == null)
      {
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(null, jdoGetSAPSystemType_(obj)));
      }
      else if (jdoGetSAPSystemType_(obj) == null)
      {
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(jdoGetSAPSystemType_(this), null));
      }
      else if (!jdoGetSAPSystemType_(this).equals(jdoGetSAPSystemType_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = SAPSystemType");
        results.addNestedResults("SAPSystemType", new PrimitiveCompareResults(jdoGetSAPSystemType_(this), jdoGetSAPSystemType_(obj)));
      }
    }
    if ((jdoGetbasisVersion_(this) != null) || (jdoGetbasisVersion_(obj) != null)) {
      if (jdoGetbasisVersion_(this) == null)
      {
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(null, jdoGetbasisVersion_(obj)));
      }
      else if (jdoGetbasisVersion_(obj) == null)
      {
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(jdoGetbasisVersion_(this), null));
      }
      else if (!jdoGetbasisVersion_(this).equals(jdoGetbasisVersion_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = basisVersion");
        results.addNestedResults("basisVersion", new PrimitiveCompareResults(jdoGetbasisVersion_(this), jdoGetbasisVersion_(obj)));
      }
    }
    if ((jdoGetsystemHome_(this) != null) || (jdoGetsystemHome_(obj) != null)) {
      if (jdoGetsystemHome_(this) == null)
      {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(null, jdoGetsystemHome_(obj)));
      }
      else if (jdoGetsystemHome_(obj) == null)
      {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), null));
      }
      else if (!jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = systemHome");
        results.addNestedResults("systemHome", new PrimitiveCompareResults(jdoGetsystemHome_(this), jdoGetsystemHome_(obj)));
      }
    }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection left = jdoGetdeployedComponents_(this);
    Collection right = jdoGetdeployedComponents_(obj);
    // The component pairing follows the same rules as in compareJdo.
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)))
    {
      Iterator rightIter;
      if (left != null) {
        for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
        {
          SAPComponentJdo jdoLeft = (SAPComponentJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            for (rightIter = right.iterator(); rightIter.hasNext();)
            {
              SAPComponentJdo jdoRight = (SAPComponentJdo)rightIter.next();
              if (jdoLeft.similarJdo(jdoRight))
              {
                // Paired components recurse through the merge variant, so merge-specific rules
                // apply at every level.
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null) {
        for (rightIter = right.iterator(); rightIter.hasNext();)
        {
          SAPComponentJdo jdoRight = (SAPComponentJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext();)
            {
              SAPComponentJdo jdoLeft = (SAPComponentJdo)leftIter.next();
              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo - Diff = deployedComponents, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("deployedComponents", arrayCmp);
    }
    return results;
  }
  
  /**
   * Returns true when the store holds a row with this guid and a version other than 0. A row with
   * version 0 alone gives false.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // This is a JDOQL filter: the guid must equal guidParam, and version_ must differ from 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ITSystemJdo.jdoGetguid_(this));
    // The guid is read through ITSystemJdo's static accessor and bound as the single String
    // parameter.
    return runQuerySingle(filter, paramDecl, paramList, SAPSystemJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Loads a class by name for the cached Class fields below. A missing class becomes
   * NoClassDefFoundError, which is an Error, so it makes static initialization of this class fail.
   */
  static Class class$(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message of the ClassNotFoundException is carried into the error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Cached Class objects, filled the first time the conditional expressions below find them null.
   */
  @SuppressWarnings("all")
  static Class class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo = null;
  @SuppressWarnings("all")
  static Class class$Ljava$lang$String = null;
  @SuppressWarnings("all")
  static Class class$Ljava$util$List = null;
  @SuppressWarnings("all")
  static Class class$Lcom$collation$topomgr$jdo$topology$app$packagedapp$mysap$SAPSystemJdo = null;
  /**
   * The absolute field number of this class's first own field. Own field numbers are this value
   * plus the relative index 0 to 4.
   */
  private static int jdoInheritedFieldCount = ApplicationJdo.jdoGetManagedFieldCount();
  /**
   * The order of this array sets the relative indexes. The switch cases and accessor offsets below
   * must follow it, with systemHome_ at 4 and deployedComponents_ at 3.
   */
  private static String[] jdoFieldNames = { "SAPSystemSID_", "SAPSystemType_", "basisVersion_", "deployedComponents_", "systemHome_" };
  /**
   * Types run parallel to jdoFieldNames: String at indexes 0, 1, 2 and 4, and List at index 3.
   */
  private static Class[] jdoFieldTypes = { class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };
  /**
   * One flag byte per field, in jdoFieldNames order, passed unchanged to registerClass.
   */
  private static byte[] jdoFieldFlags = { 21, 21, 21, 10, 21 };
  /**
   * Names ApplicationJdo as the persistence-capable superclass, whose field numbers come before
   * this class's.
   */
  private static Class jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo : (class$Lcom$collation$topomgr$jdo$topology$app$ApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo"));
  
  // registers the persistent field metadata of this class with the JDO runtime
  static
  {
    // The no-argument instance passed last is the object that the JDO spec's registry uses to call
    // jdoNewInstance.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$packagedapp$mysap$SAPSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$packagedapp$mysap$SAPSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$app$packagedapp$mysap$SAPSystemJdo = class$("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.SAPSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SAPSystemJdo());
  }
  
  /**
   * Creates an instance bound to sm and copies the key fields from oid into it.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    SAPSystemJdo result = new SAPSystemJdo();
    result.jdoStateManager = sm;
    // A flag value of 1 is above 0 and not 0, so the generated string getters and setters route
    // reads and writes through the StateManager.
    result.jdoFlags = 1;
    // The key fields are taken from the object id, so the new instance matches the stored
    // identity.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }
  
  /**
   * Same as the overload above, but without copying key fields from an object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    SAPSystemJdo result = new SAPSystemJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  
  /**
   * Five own fields are added to the inherited count. The result is the field count a subclass
   * would build on.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 5 + ApplicationJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Field numbers below the inherited count go to the superclass. Otherwise the relative index
   * picks the field. For example, with an inherited count of 20, field 23 maps to index 3, which
   * is deployedComponents_.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    // The subtraction turns an absolute field number into the 0 to 4 index used by the switch.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (i)
    {
    case 0: 
      this.SAPSystemSID_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      return;
    case 1: 
      this.SAPSystemType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      return;
    case 2: 
      this.basisVersion_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      return;
    case 3: 
      this.deployedComponents_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      return;
    case 4: 
      this.systemHome_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      return;
    }
    // A relative index above 4 is not a field of this class, so it is rejected with
    // IllegalArgumentException.
    throw new IllegalArgumentException();
  }
  
  /**
   * Handles each number in array order through jdoReplaceField.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * Hands the current value of one field to the StateManager, using the same numbering as
   * jdoReplaceField.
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
      this.jdoStateManager.providedStringField(this, fieldNumber, this.SAPSystemSID_);
      return;
    case 1: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.SAPSystemType_);
      return;
    case 2: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.basisVersion_);
      return;
    case 3: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.deployedComponents_);
      return;
    case 4: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.systemHome_);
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
   * Copies one field directly from other. The list is copied as a reference, not as a new list.
   */
  protected void jdoCopyField(SAPSystemJdo other, int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
    {
      super.jdoCopyField(other, fieldNumber);
      return;
    }
    switch (i)
    {
    case 0: 
      this.SAPSystemSID_ = other.SAPSystemSID_;
      return;
    case 1: 
      this.SAPSystemType_ = other.SAPSystemType_;
      return;
    case 2: 
      this.basisVersion_ = other.basisVersion_;
      return;
    case 3: 
      // After this copy both objects hold the same List.
      this.deployedComponents_ = other.deployedComponents_;
      return;
    case 4: 
      this.systemHome_ = other.systemHome_;
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Both objects must share the same non-null StateManager. A different manager raises
   * IllegalArgumentException, and a null one raises IllegalStateException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    SAPSystemJdo o = (SAPSystemJdo)other;
    // other is cast to SAPSystemJdo before this check, so a different type fails with
    // ClassCastException first.
    if (o.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(o, fieldNumbers[i]);
    }
  }
  
  /**
   * A flag value of 0 or less, no StateManager, or a field already loaded returns the field
   * directly. Otherwise the StateManager supplies the value, given the current one as a default.
   */
  public static final String jdoGetSAPSystemSID_(SAPSystemJdo objPC)
  {
    // This shortcut applies only to the string fields. The list accessor has no flag check.
    if (objPC.jdoFlags <= 0) {
      return objPC.SAPSystemSID_;
    }
    // An instance built with the no-argument constructor and never given a manager reads its plain
    // field.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.SAPSystemSID_;
    }
    // The absolute number is the inherited count plus index 0, matching case 0 in jdoReplaceField.
    int i = jdoInheritedFieldCount + 0;
    if (sm.isLoaded(objPC, i)) {
      return objPC.SAPSystemSID_;
    }
    // The cast assumes the StateManager returns a String for this field.
    return (String)sm.getStringField(objPC, i, objPC.SAPSystemSID_);
  }
  
  /**
   * A flag value of 0 or no StateManager writes the field directly. Any other value hands the old
   * and new values to the StateManager.
   */
  public static final void jdoSetSAPSystemSID_(SAPSystemJdo objPC, String val)
  {
    // Unlike the getter, which tests for 0 or less, this tests for exactly 0.
    if (objPC.jdoFlags == 0)
    {
      objPC.SAPSystemSID_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.SAPSystemSID_ = val;
      return;
    }
    // The StateManager receives the old value as well as the new one.
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.SAPSystemSID_, val);
  }
  
  /**
   * Same access pattern as jdoGetSAPSystemSID_, at relative index 1.
   */
  public static final String jdoGetSAPSystemType_(SAPSystemJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.SAPSystemType_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.SAPSystemType_;
    }
    int i = jdoInheritedFieldCount + 1;
    if (sm.isLoaded(objPC, i)) {
      return objPC.SAPSystemType_;
    }
    return (String)sm.getStringField(objPC, i, objPC.SAPSystemType_);
  }
  
  public static final void jdoSetSAPSystemType_(SAPSystemJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.SAPSystemType_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.SAPSystemType_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.SAPSystemType_, val);
  }
  
  /**
   * Same access pattern, at relative index 2.
   */
  public static final String jdoGetbasisVersion_(SAPSystemJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.basisVersion_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.basisVersion_;
    }
    int i = jdoInheritedFieldCount + 2;
    if (sm.isLoaded(objPC, i)) {
      return objPC.basisVersion_;
    }
    return (String)sm.getStringField(objPC, i, objPC.basisVersion_);
  }
  
  public static final void jdoSetbasisVersion_(SAPSystemJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.basisVersion_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.basisVersion_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.basisVersion_, val);
  }
  
  /**
   * Unlike the string accessors, the list accessors ignore jdoFlags and go through the
   * StateManager whenever one is attached and the field is not loaded.
   */
  public static final List jdoGetdeployedComponents_(SAPSystemJdo objPC)
  {
    // A missing StateManager returns the plain list, which is how unmanaged instances read it.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.deployedComponents_;
    }
    int i = jdoInheritedFieldCount + 3;
    if (sm.isLoaded(objPC, i)) {
      return objPC.deployedComponents_;
    }
    return (List)sm.getObjectField(objPC, i, objPC.deployedComponents_);
  }
  
  /**
   * With a StateManager attached, the old and new list are handed to it instead of being assigned
   * directly.
   */
  public static final void jdoSetdeployedComponents_(SAPSystemJdo objPC, List val)
  {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.deployedComponents_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.deployedComponents_, val);
  }
  
  /**
   * Same access pattern as the other string getters, at relative index 4.
   */
  public static final String jdoGetsystemHome_(SAPSystemJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.systemHome_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.systemHome_;
    }
    int i = jdoInheritedFieldCount + 4;
    if (sm.isLoaded(objPC, i)) {
      return objPC.systemHome_;
    }
    return (String)sm.getStringField(objPC, i, objPC.systemHome_);
  }
  
  /**
   * Same access pattern as the other string setters, at relative index 4.
   */
  public static final void jdoSetsystemHome_(SAPSystemJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.systemHome_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.systemHome_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.systemHome_, val);
  }
  
  /**
   * Hook that ObjectOutputStream calls during serialization. jdoPreSerialize runs before the
   * default field write.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  
  /**
   * Hook that ObjectInputStream calls. It performs only the default field read and runs no JDO
   * steps.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }
  /**
   * Fixed serial version. Changing it makes streams written with the current value unreadable.
   */
  private static final long serialVersionUID = -1121780719051420253L;
}
