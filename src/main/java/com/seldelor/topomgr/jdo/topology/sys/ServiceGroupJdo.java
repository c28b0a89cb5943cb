/*
 * Persists and matches ServiceGroup topology objects as JDO records that add two list relations,
 * childGroups and parentGroup, on top of ITSystemJdo. The persistJdo overloads compute naming-rule
 * GUID results for an incoming object and, when configured, merge duplicate masters. They then
 * create a new jdo or reuse, undelete or morph an existing one, queuing each change in a
 * JdoUpdateMap that updatePersistentStore applies afterwards. Lookups scan the jdos already queued
 * in that map before querying by master GUID, so objects touched earlier in the same batch are
 * reused. The display-name rule chain, sameJdo, similarJdo and getJdoKeys all rank the same keys:
 * name, then containingSystem with name, then managedSystemName; the static block and jdo* methods
 * implement the JDO PersistenceCapable contract for the two list fields.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.sys.ServiceGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

/**
 * The class is both the persisted record and an implementation of the ServiceGroup model
 * interface, so instances can be returned in place of the incoming object and placed inside other
 * groups' childGroups and parentGroup lists.
 */
public class ServiceGroupJdo extends ITSystemJdo implements PersistenceCapable, ServiceGroup
{
  /**
   * Returned by getClassName; updateJdoByObj adds the same literal to the update map's class list,
   * which the prioritization checks receive.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ServiceGroup";

  private static Logger log_ = LogFactory.getLogger(ServiceGroupJdo.class);

  /**
   * Managed persistent list of child group jdos; code here reads and writes it through
   * jdoGetchildGroups_ and jdoSetchildGroups_ so an attached state manager can load it on demand
   * and see changes. Null means the attribute is unset, which is what hasChildGroups reports.
   */
  public List childGroups_ = null;
  
  /**
   * Managed list of parent group jdos, handled like childGroups_: null means unset, and access
   * goes through jdoGetparentGroup_ and jdoSetparentGroup_.
   */
  public List parentGroup_ = null;
  
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor for ServiceGroupJdo object.
   * @param inGuid Guid of object to build JDO object for; a new one is generated if null.
   * @param sessContext Transaction TopologyActionContext.
   */
  public ServiceGroupJdo(Guid inGuid, TopologyActionContext sessContext)
  {
    // Any exception in this block is logged and swallowed, so the constructor does not propagate
    // it; a setter that fails part way leaves the attributes after it at their defaults.
    try
    {
      if (inGuid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(inGuid);

      // constructPk builds the primary key from the GUID and the context version; the version is
      // also stored on its own, which is what getAll and versionedJdoExists filter on.
      setPk(constructPk(getGuid(), sessContext.getVersion()));
      setVersion(sessContext.getVersion());
      // Run id and priority come from the current request; persistJdo later compares them with a
      // new request to decide whether to queue runId and priority updates.
      setRunId(sessContext.getRequestContext().getRunId());
      setPriority(sessContext.getRequestContext().getPriority());
      setDeleted(false);

      // Use the user in the session if present.  Otherwise, assume system.
      if ((sessContext.getSessionContext() != null) &&
          (sessContext.getSessionContext().isRegularUser()))
          setCreatedBy(sessContext.getSessionContext().getUserName());
      else
          setCreatedBy("system");

      // The creator is also recorded as last modifier, stamped with System.currentTimeMillis().
      setLastModifiedBy(this.getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Both constructors call setAttrPrioCache, so instances that JDO builds through the
      // no-argument constructor get the same setup as ones built with a context.
      setAttrPrioCache();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Used by jdoNewInstance and by the static registration block, which need an instance without a
   * GUID or context.
   */
  public ServiceGroupJdo()
  {
    setAttrPrioCache();
  }

          
    /**
     * Copies the list into a new array in iteration order, casting each element to ServiceGroup; a
     * null list raises AttributeNotSetException, while an empty list yields a zero-length array.
     */
    public ServiceGroup[] getChildGroups() throws AttributeNotSetException { if (jdoGetchildGroups_(this) == null) throw new AttributeNotSetException(); ServiceGroup [] r = new ServiceGroup[jdoGetchildGroups_(this).size()]; java.util.Iterator iter = jdoGetchildGroups_(this).iterator(); for (int i = 0; iter.hasNext(); i++) { r[i] = (ServiceGroup) iter.next(); } return r; }
    /**
     * Replaces any existing list with a fresh Vector holding the array's elements in order,
     * duplicates included; groups must be non-null because its length is read.
     */
    public void setChildGroups(ServiceGroup [] groups) { jdoSetchildGroups_(this, new Vector());  for (int i = 0; i < groups.length; i++) { jdoGetchildGroups_(this).add(groups[i]); } }
    /**
     * True whenever a list exists, even an empty one; the contents are not checked.
     */
    public boolean hasChildGroups() { return jdoGetchildGroups_(this) != null; }
    
    /**
     * Creates the list on first use and adds obj only when contains finds no equal element,
     * returning true just when it was added; adding g1 twice leaves one entry and the second call
     * returns false.
     */
    public boolean addChildGroups(ServiceGroup obj) { if (jdoGetchildGroups_(this) == null) { jdoSetchildGroups_(this, new Vector()); } if (!jdoGetchildGroups_(this).contains(obj)) { jdoGetchildGroups_(this).add(obj); return true; } return false; }
    
    /**
     * Creates an empty list when none exists, so after this call hasChildGroups reports true;
     * returns true only when an equal element was present and removed.
     */
    public boolean removeChildGroups(ServiceGroup obj) { if (jdoGetchildGroups_(this) == null) { jdoSetchildGroups_(this, new Vector()); } if (jdoGetchildGroups_(this).contains(obj)) { jdoGetchildGroups_(this).remove(obj); return true; } return false; }
    
    /**
     * Same contract as getChildGroups for the parent list: AttributeNotSetException when unset,
     * otherwise an array in list order.
     */
    public ServiceGroup[] getParentGroup() throws AttributeNotSetException { if (jdoGetparentGroup_(this) == null) throw new AttributeNotSetException(); ServiceGroup [] r = new ServiceGroup[jdoGetparentGroup_(this).size()]; java.util.Iterator iter = jdoGetparentGroup_(this).iterator(); for (int i = 0; iter.hasNext(); i++) { r[i] = (ServiceGroup) iter.next(); } return r; }
    /**
     * Overwrites the parent list with a new Vector built from groups, which must be non-null.
     */
    public void setParentGroup(ServiceGroup [] groups) { jdoSetparentGroup_(this, new Vector());  for (int i = 0; i < groups.length; i++) { jdoGetparentGroup_(this).add(groups[i]); } }
    public boolean hasParentGroup() { return jdoGetparentGroup_(this) != null; }
    
    /**
     * Adds a parent only when no equal entry is present, creating the list first if needed.
     */
    public boolean addParentGroup(ServiceGroup obj) { if (jdoGetparentGroup_(this) == null) { jdoSetparentGroup_(this, new Vector()); } if (!jdoGetparentGroup_(this).contains(obj)) { jdoGetparentGroup_(this).add(obj); return true; } return false; }
    
    /**
     * Removes an equal parent if present; like removeChildGroups it leaves an empty list behind
     * when none existed.
     */
    public boolean removeParentGroup(ServiceGroup obj) { if (jdoGetparentGroup_(this) == null) { jdoSetparentGroup_(this, new Vector()); } if (jdoGetparentGroup_(this).contains(obj)) { jdoGetparentGroup_(this).remove(obj); return true; } return false; }
    

  /**
   * Finds all ServiceGroupJdo objects for the version of the given
   * action context.
   * @param ctx Transaction TopologyActionContext.
   * @param subClassInstances Passed through to the query to control whether
   * subclass instances are included.
   * @return A collection of ServiceGroupJdo objects.
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean subClassInstances)
  {
    // Delegates to the inherited class-based query with this class and the context version, using
    // the context's persistence manager.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ServiceGroupJdo.class, ctx.getVersion(), subClassInstances, pm);
  }

  /**
   * Finds all ServiceGroupJdo objects of the run id and version of the
   * given action context.
   * @param ctx Transaction TopologyActionContext.
   * @param subClassInstances Passed through to the query to control whether
   * subclass instances are included.
   * @return A collection of ServiceGroupJdo objects.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean subClassInstances)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Narrows the same query by the request's run id in addition to the version.
    return getAllWithRunId(ServiceGroupJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           subClassInstances,
                           pm);
  }

    /**
     * Perform JDO garbage collection for ServiceGroupJdo objects.
     * @param ctx Transaction TopologyActionContext.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited collector with this class and the context version.
        gcJdo(ServiceGroupJdo.class, ctx.getVersion(), ctx);
    }
    
  
  
  /**
   * Get a map containing all attribute name, value pairs for an object.
   * @return A map with a String name key and the attribute as the
   * map value.
   */
  public Map getAllAttributes()
  {
     // Inherited attributes come first; the two relations are added as arrays under childGroups
     // and parentGroup only when their lists exist, so an unset relation is absent from the map
     // rather than mapped to null.
     Map attrs = super.getAllAttributes();
    try
    {
      if (hasChildGroups()) {
        attrs.put("childGroups", getChildGroups());
      }
    }
    catch (AttributeNotSetException e) {
      // The has-check just passed, so this is reached only if the getter throws on its own; the
      // error is logged and the remaining attribute is still collected.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    
    try
    {
      if (hasParentGroup()) {
        attrs.put("parentGroup", getParentGroup());
      }
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    
    
    return attrs;
  }
  

  /**
   * A set, non-empty name is used directly; otherwise the rule methods are tried in turn, and an
   * empty result from them raises AttributeNotSetException. Each name returned from here passes
   * through purifyString with 192 as its second argument.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    // With disabled fixed at false, the first branch below is skipped and the choice rests only on
    // whether name is set and non-empty.
    boolean disabled = false;
    boolean disabledExist = false;

    // Attribute name naming rule begin
    disabled = false;
    
      if (hasName()) {
        // Concatenation turns a null getName() into the text "null", which is non-empty and is
        // then used as the name.
        str = "" + getName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
        log_.debug("attribute name not set");
        // Call naming rule 0
        name = generateDisplayNameWithNamingRule0 ();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          // An empty result means managedSystemName was unavailable too, so no display name can be
          // formed.
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        // purifyString is applied here at the top level; the rule methods return their text
        // unpurified.
        return purifyString(name, 192);
      }
      else {
        name += str;
      }

    return purifyString(name, 192);
  }

  /**
   * Rule 0 repeats the name test and hands over to rule 1 when name is unset or empty; otherwise
   * it returns the raw name.
   */
  private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // Attribute name naming rule begin
    disabled = false;
    
      if (hasName()) {
        str = "" + getName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
        log_.debug("attribute name not set or null value");
        // Call naming rule next
        name = generateDisplayNameWithNamingRule1 ();
        log_.debug("name0=" + name);
        return name;
      }
      else {
        name += str;
      }

    return name;
  }

  /**
   * Rule 1 joins the containing system's own display name and this group's name with a colon, so
   * hostA and web give hostA:web. If either part is unset or empty, rule 2's result is returned
   * instead and replaces anything built so far.
   */
  private String generateDisplayNameWithNamingRule1 () throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // Attribute containingSystem naming rule begin
    disabled = false;
    
    
      if (hasContainingSystem()) {
        // The containing system's text comes from its own generateDisplayName through the BaseJdo
        // cast, so an AttributeNotSetException from that chain propagates out of this rule.
        str = "" + ((BaseJdo)getContainingSystem()).generateDisplayName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute containingSystem is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
        log_.debug("attribute containingSystem not set or null value");
        // Call naming rule next
        name = generateDisplayNameWithNamingRule2 ();
        log_.debug("name1=" + name);
        return name;
      }
      else {
        name += str;
      }
      

    // Attribute name naming rule begin
    disabled = false;
    
    
      if (hasName()) {
        str = "" + getName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
        log_.debug("attribute name not set or null value");
        // Call naming rule next
        name = generateDisplayNameWithNamingRule2 ();
        log_.debug("name1=" + name);
        return name;
      }
      else {
        name += ":" + str;
      }
      

    return name;
  }

  /**
   * Rule 2 is the last fallback and uses managedSystemName alone; when that is unset or empty it
   * logs at info level and returns an empty string, which generateDisplayName turns into
   * AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule2 () throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // Attribute managedSystemName naming rule begin
    disabled = false;
    
      if (hasManagedSystemName()) {
        str = "" + getManagedSystemName();
      }
      else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else {
        name += str;
      }

    return name;
  }


  /**
   * Write the given object to the persistence layer.
   * @param obj
   * @param ctx
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static ServiceGroupJdo persistJdo(ServiceGroup obj,
                                           TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", TopologyActionContext)");
    ServiceGroupJdo returnValue = null;

    // Start with an empty map of sourceToken->GUIDs.
    Map stknGuidMap = new HashMap();

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", TopologyActionContext)");
    return returnValue;
  }

  /**
   * Write the given object to the persistence layer, recording the
   * source token to GUID mappings in stknGuidMap.
   * @param obj
   * @param stknGuidMap
   * @param ctx
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static ServiceGroupJdo persistJdo(ServiceGroup obj,
                                           Map stknGuidMap,
                                           TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", Map, TopologyActionContext)");
    
    // Query for the naming rules.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // populate GuidResult using naming utility
    HashMap dependencyMap = new HashMap(13);
     
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
      // Master merging runs only when both reconciliation switches in props are on; otherwise
      // guidMap is used as computed.
      if (props.getReconciliationEnhancementsEnabled()
          && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters (obj, guidMap);
        // More than one master GUID for this object triggers a merge: each master is loaded,
        // MergeUtility picks the most durable one, and the others are merged into it.
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i=0;i<masterGuids.size();i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal (aMasterGuid, ctx));
          }
          // Find the most durable master jdo.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          // The durable GUID is moved to the front of this object's GUID list; for a list [g1, g2,
          // g3] with g2 durable, removal and insertion at 0 give [g2, g1, g3].
          GuidResult gResult = getGuidResult (guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          // Merge the remaining masters into the durable one.
          for (int i=0; i<masterJdos.size();i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              // Each remaining master is merged into the durable jdo with updateMap passed in to
              // collect the changes; null entries from failed lookups are skipped.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                    0, ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        // With GUID aliasing on, the computed GUIDs are correlated for this version before any jdo
        // is looked up or created.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The core overload does the lookup and creation and fills updateMap; updatePersistentStore
    // then applies the queued updates together with the source-token map.
    ServiceGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the persistence manager and is closed in the finally block
      // even if updateGuids fails; a failure to close is only logged.
      KodoPersistenceManager derby =
          (KodoPersistenceManager) ctx.getPersistenceManager();
      Connection conn = (Connection)derby.getConnection();
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        try {
          conn.close();
        }
        catch (Exception e) {
          log_.error("Unexpected error", e);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Take an object passed in by jdo persistence and write it to the persistence
   * layer.
   * @param obj
   * @param guidMap
   * @param ctx
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   * @return
   */
  public static ServiceGroupJdo persistJdo(ServiceGroup obj,
                                           List guidMap,
                                           TopologyActionContext ctx,
                                           Set processedObjs,
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Resolves the incoming object to an existing jdo, first among the queued jdos by top GUID and
    // then in the store by master GUID; null leads to creating a new record.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // no existing Jdo, create a new one
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
        throw new MissingKeyException();
      }

      ServiceGroupJdo jdo = new ServiceGroupJdo(masterGuid, ctx);

      //Save the source token to GUID map.
      try {
        // Objects with a source token map that token to their GUID; objects without one share a
        // single entry whose value is a Set of GUIDs, created on first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                               e);
      }

      // The new jdo is queued before its attributes are applied, so recursive persists of related
      // groups find it in updateMap by GUID instead of creating a second record.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                         masterGuid);

      try
      {
        // attrPriosFromDb is still null on this path, because a new record has no stored
        // prioritization data.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        throw e;
      }
    }
    else {
      // A no-op entry puts the existing jdo into updateMap, so later lookups in the same batch
      // find it among the queued jdos.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        // The stored attribute priorities are passed on to updateJdoByObj, which parses them to
        // decide which data sources may overwrite each attribute.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " +
              attrPriosFromDb);
        }
      }
      // Save the source token to GUID map.
      try {
        if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          }
        else {
            if (stknGuidMap.containsKey("")) {
              Set s = (Set) stknGuidMap.get("");
              s.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
            }
            else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("", s);
            }
          }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }

      // A record flagged as deleted that is persisted again is revived by queuing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "deleted", new Boolean(false)));
      }

      // The lower priority value wins: a request with priority 2 against a stored 5 queues an
      // update to 2, while a request with 7 leaves 5 in place.
      if (ctx.getRequestContext().getPriority() <
          existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // See if we have a jdo of the same type
      if (ServiceGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // same type, just update the existing jdo
        try {
          ((ServiceGroupJdo) existingJdo).updateJdoByObj(obj, guidMap,
              ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          throw e;
        }
        // The run id is refreshed to the current request's when it differs, so run-id queries such
        // as getAllWithRunId include the record.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
              new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(ServiceGroupJdo.class)) {
        // Existing object has a parent type of the incoming object.
        // Create a new object, copy the existing one to it, and then
        // apply the naming rules for the new object
        log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
        ServiceGroupJdo jdo;
        try {
          jdo = new ServiceGroupJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                 e);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          throw e;
        }
      }
      else {
        // Records of an unrelated type are left unchanged; the error names the GUID and both class
        // names, and the second lookup below then raises GuidExistsException when it returns that
        // record.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.19",
              new Object[] {
              existingJdo.getGuid().toString(),
              "ServiceGroupJdo",
              existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                                 e);
        }
      }
    }

    /* search again, return the first one of type ServiceGroupJdo */
    ServiceGroupJdo objToReturn = null;
    // A second lookup, after all changes are queued, picks the jdo to return for the new, updated
    // and morphed cases through one code path.
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ServiceGroupJdo) bjdo;
    }
    catch (ClassCastException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        throw ex;
      }
    }

    // When nothing usable was found, findJdoTest repeats the search while logging each mismatching
    // key, and then the error is logged; null is still returned.
    if (objToReturn == null || !(objToReturn instanceof ServiceGroupJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {"ServiceGroupJdo"}));
     }

    return objToReturn;
  }

  /**
   * Same as persistJdo(ServiceGroup, Map, TopologyActionContext), with the
   * source token map passed last.
   */

  public static ServiceGroupJdo persistJdo3(ServiceGroup obj,
                                            TopologyActionContext ctx,
                                            Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", TopologyActionContext, Map");
    ServiceGroupJdo returnValue = null;

    // Only the argument order differs; the supplied stknGuidMap collects the source-token mappings
    // for the caller.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.sys.ServiceGroup" + ", TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Given an object passed, find the associated BaseJdo by the object's GUID.
   * Returns null if the object has no GUID.
   * @param obj
   * @param ctx
   */

  public static BaseJdo getJdoByGuid(ServiceGroup obj,
                                     TopologyActionContext ctx)
  {
    try {
      // An object without a GUID, or with a null one, yields null without a store lookup; an
      // AttributeNotSetException is logged and also yields null.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
    }

    return null;
  }

  /**
   * Given an object passed from topomgr, determine if we already have a
   * BaseJdo that matches the external representation.
   * @param obj
   * @param ctx
   * @throws MissingKeyException
   */

  public static BaseJdo getJdo(ServiceGroup obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Lookup naming rules for this type.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
    }
    catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
      return null;
    }

    // No master and no top GUID throws MissingKeyException, a top GUID alone yields null, and a
    // master GUID is looked up in the store, where any error is logged and yields null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Without a master GUID, a missing top GUID means a missing key.
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
        throw new MissingKeyException();
      }
      else {
        return null;
      }
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable t) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
    }
    return null;
  }

  /**
   * Given an object passed from topomgr, determine if we already have a
   * particular BaseJdo.
   * @param obj
   * @param guidMap
   * @param ctx
   * @throws MissingKeyException
   * @return
   */
  public static BaseJdo findJdo(ServiceGroup obj, List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The top GUID is required; without it the object cannot be keyed and MissingKeyException is
    // thrown.
    Guid topGuid = getTopGuid(guidMap, obj);
    if (topGuid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] {obj}));
      throw new MissingKeyException();
    }

    Guid searchGuid = topGuid;
    log_.debug("Looking for object " + obj + " with GUID " + topGuid);

    // If we have a non-committed Jdo in the updateMap, return it.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(topGuid)) {
          log_.debug("Found jdo " + j + " for object " +
                             obj + " with GUID " + searchGuid);
          return j;
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // A top GUID without a master GUID means the object is new.
      return null;
    }

    // Only a master GUID leads to a store query, through getJdoByGuidInternal.
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Given an object passed from DE, walk all derived jdo objects and find any
   * that match. If not found, look for a similar BaseJdo.
   * @param obj
   * @param ctx
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(ServiceGroup obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Records whether the specific lookup lacked a key; MissingKeyException escapes only when the
    // ITSystemJdo fallback also throws it, otherwise a failing fallback yields null.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      // The generic ITSystemJdo lookup can return a jdo of another class; persistJdo handles that
      // through its same-type, morph and unrelated branches.
      return ITSystemJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException(
            "com.seldelor.platform.model.topology.sys.ServiceGroup");
      }
    }

    return null;
  }

  /**
   * Given an object passed from DE, find any specific jdo that matches.
   * @param obj
   * @param ctx
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(ServiceGroup obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // The keys are built once and compared with every queued ServiceGroupJdo, skipping jdos of
    // other classes; the finally block clears the key map even when an exception leaves the
    // method.
    Map objKeys = null;
    try {
    Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (!(j instanceof ServiceGroupJdo)) {
        continue;
      }
      if (((ServiceGroupJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
        return j;
      }
    }

    // With no queued match, the naming-rule lookup in getJdo is used, which can itself throw
    // MissingKeyException.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    }
    finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

  /**
   * Diagnostic counterpart of findJdo that persistJdo calls after a failed lookup; it searches in
   * the same order but compares through sameJdoTest, which logs each mismatch.
   */
  public static BaseJdo findJdoTest(ServiceGroup obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // walk jdo derived objects first
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;


    return ITSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Compares each queued ServiceGroup jdo through sameJdoTest, returning the first match, and
   * otherwise falls back to getJdo.
   */
  public static BaseJdo findSpecificJdoTest(ServiceGroup obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
      j = (BaseJdo) iter.next();
      if (j instanceof ServiceGroup) {
        if (((ServiceGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return null;
  }

  /**
   * True if any of three key groups matches, checked in order: name alone, containingSystem with
   * name, or managedSystemName alone. A key missing from objKeys fails its group; for example,
   * differing names but managedSystemName msn1 on both sides still match through the third group.
   */
  public boolean sameJdo(ServiceGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if (!notSame) {
    if (objKeys.get("name") != null) {
      String objVal = (String) objKeys.get("name");
      // The jdo side is read through findLatestValue, given the stored field and updateMap, rather
      // than from the field alone.
      String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
    }
    else {
      notSame = true;
    }
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    // notSame is reset for each group, so a mismatch in one group does not carry into the next.
    notSame = false;  // start over for next sub-condition

    if (!notSame) {
    if (objKeys.get("containingSystem") != null) {
      BaseJdo objVal = (BaseJdo) objKeys.get("containingSystem");
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem", ITSystemJdo.jdoGetcontainingSystem_(this), updateMap);
      // containingSystem is compared as jdos through jdoCompare, since objKeys holds the BaseJdo
      // resolved for the incoming containing system.
      if (!jdoCompare(objVal, jdoVal)) {
        notSame = true;
      }
    }
    else {
      notSame = true;
    }
    }

    if (!notSame) {
    if (objKeys.get("name") != null) {
      String objVal = (String) objKeys.get("name");
      String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
    }
    else {
      notSame = true;
    }
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    notSame = false;  // start over for next sub-condition

    if (!notSame) {
    if (objKeys.get("managedSystemName") != null) {
      String objVal = (String) objKeys.get("managedSystemName");
      String jdoVal = (String) findLatestValue(this, "managedSystemName", ITSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
    }
    else {
      notSame = true;
    }
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Resolves keys from obj directly and logs each mismatch with a stack trace. Here an attribute
   * the incoming object lacks leaves notSame unchanged and counts as matching; only an
   * AttributeNotSetException marks a group as failed.
   */
  public boolean sameJdoTest(ServiceGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
  boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", jdoVal, objVal}),
                              new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "name"}), new Exception());
        // if attribute not set, we cannot find it
        notSame = true;
      }
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    notSame = false;  // start over for next sub-condition

    if (!notSame) {
      try {
        if (obj.hasContainingSystem()) {
          // The incoming containing system is resolved through ITSystemJdo.findJdo, whose
          // MissingKeyException propagates from this method.
          BaseJdo objVal = ITSystemJdo.findJdo(obj.getContainingSystem(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem", ITSystemJdo.jdoGetcontainingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", jdoVal, objVal}),
                              new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "containingSystem"}), new Exception());
        // if attribute not set, we cannot find it
        notSame = true;
      }
    }

    // This name test belongs to the containingSystem group and runs only if the containing system
    // compared equal.
    try {
      if (!notSame && obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name", ITSystemJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                  new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", jdoVal, objVal}),
                            new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "name"}), new Exception());
      // if attribute not set, we cannot find it
      notSame = true;
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    notSame = false;  // start over for next sub-condition

    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName", ITSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", jdoVal, objVal}),
                              new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "managedSystemName"}), new Exception());
        // if attribute not set, we cannot find it
        notSame = true;
      }
    }

    // check if match so far
    if (!notSame) {
      return true;
    }

    return false;
  }


  /**
   * Builds the keys sameJdo compares: purified name and managedSystemName strings and the resolved
   * containingSystem jdo. Unset attributes are left out and lookup failures are logged rather than
   * thrown, so the map may be empty.
   */
  public static Map getJdoKeys(ServiceGroup obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
     }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "name"}), new Exception());
    }
    try {
      if (obj.hasContainingSystem()) {
          // If findJdo returns null, null is stored under containingSystem, which sameJdo treats
          // like an absent key.
          keys.put("containingSystem", ITSystemJdo.findJdo(obj.getContainingSystem(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "containingSystem"}), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "name"}), new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup", "managedSystemName"}), new Exception());
    }
    return keys;
  }

  /**
   * Uses the same three groups as sameJdo, but reads both jdos' fields directly with equals; a
   * null on either side fails its group, containingSystem is compared by its own similarJdo, and a
   * null obj is never similar.
   */
  public boolean similarJdo(ServiceGroupJdo obj)
  {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;  // innocent until proven guilty begin

    if (!notSimilar) {
    if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
      if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
      }
    }
    else {
      notSimilar = true;
    }
    }

    // check if match so far
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;  // start over for next sub-condition

    if (!notSimilar) {
    if ((jdoGetcontainingSystem_(this) != null) && (jdoGetcontainingSystem_(obj) != null)) {
      if (!jdoGetcontainingSystem_(this).similarJdo(jdoGetcontainingSystem_(obj))) {
          notSimilar = true;
      }
    }
    else {
      notSimilar = true;
    }
    }

    if (!notSimilar) {
    if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
      if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
      }
    }
    else {
      notSimilar = true;
    }
    }

    // check if match so far
    if (!notSimilar) {
      return true;
    }

    notSimilar = false;  // start over for next sub-condition

    if (!notSimilar) {
    if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null)) {
      if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
      }
    }
    else {
      notSimilar = true;
    }
    }

    // check if match so far
    if (!notSimilar) {
      return true;
    }

    return false;
  }


  /**
   * Apply the incoming values of the given object to this JDO object,
   * recording the changes in the update map.
   * @param obj The incoming object.
   * @param guidMap GUID results computed for the incoming object.
   * @param ctx Transaction TopologyActionContext.
   * @param processedObjs Objects already processed.
   * @param updateMap Pending updates.
   * @param stknGuidMap Source token to GUID map.
   * @param attrPriosFromDb Attribute prioritization info stored for this object.
   * @throws MissingKeyException
   * @throws GuidExistsException
   */

  public void updateJdoByObj(ServiceGroup obj, List guidMap,
                             TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // Both collections come from updateMap and are shared across the batch: each call adds this
    // class name to the list, and attrsThatWereSet records, per lowercased attribute name, the
    // data source that wrote it.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    
    classNames.add("com.seldelor.platform.model.topology.sys.ServiceGroup");

    // Look up the data source of the incoming data and the data sources
    // recorded for the attributes in the database.
    Guid mssGuid = ctx.getMssGuid();
    // Without apc_, the incoming source stays -99999, the stored source map stays empty and both
    // arrays below are written without a prioritization check.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo (attrPriosFromDb);
    }


    // An object already in processedObjs is skipped; persistOther below receives the same set, so
    // nested groups see it. The prioritization setup above runs even for skipped objects.
    if (processedObjs.contains(obj)) {
      return;
    }
    
    try {
      
      // Begin bidi format tests
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (this.hasBidiFormat ()) {
        bidiFormat = this.getBidiFormat ();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat ();
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // Only a format that verifyBiDiFormatValue accepts is set on the incoming object; anything
      // else is cleared to null before the superclass applies the inherited attributes.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
        obj.setBidiFormat(null);
      }

      // call super class methods
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The inherited attributes are applied before the two group lists.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      
      try {
        // An incoming childGroups array, even an empty one, becomes the value of a queued
        // JdoArrayUpdate: each non-null element is persisted recursively through persistOther, and
        // null elements are skipped with a warning.
        if (obj.hasChildGroups()) {
          	ServiceGroup [] array = obj.getChildGroups();
          	List newSet = new java.util.Vector();
        	if (array != null) {
				for (int i = 0; i < array.length; i++) {
				  if (array[i] == null) {
			        log_.warning(TopomgrLocalizedMessages.getFormattedString(
			            "Jdo.W.15",
			            new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup"}));
				  }
				  else {
					try {
					  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					  // persistOther's result is cast to ServiceGroupJdo, so a related group
					  // resolved to a jdo of another type raises ClassCastException, which the
					  // outer catch reports as MissingKeyException.
					  newSet.add((ServiceGroupJdo) bj);
				    }
					catch (GuidExistsException e) {
					  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					  throw e;
					}
				  }
				}
          	}
          // Prioritization: write the array only if the incoming data
          // source is allowed to overwrite it.
          boolean shouldWrite = true;
          // checkPrioritization uses the incoming source, the sources stored per attribute and the
          // class list to decide whether childGroups may be overwritten; a refusal leaves both the
          // queued updates and attrsThatWereSet unchanged.
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, 
                attrsAndDataSourcesInDb,
                classNames,
                "childGroups");
          }
          if (shouldWrite) {
            // The update is queued with DefinedUsing as its relation class, and the write is
            // recorded under the lowercased key, e.g. childgroups mapped to 7 for data source 7.
            updateMap.add(this, new JdoArrayUpdate(this, "childGroups", newSet.toArray(new ServiceGroup [0]), false, DefinedUsing.class, false));
            String tmp = "childGroups";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
       }
     }
     catch (AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      
      try {
        // Handled like childGroups, including recursive persistence of each parent and its own
        // prioritization check for parentGroup.
        if (obj.hasParentGroup()) {
          	ServiceGroup [] array = obj.getParentGroup();
          	List newSet = new java.util.Vector();
        	if (array != null) {
				for (int i = 0; i < array.length; i++) {
				  if (array[i] == null) {
			        log_.warning(TopomgrLocalizedMessages.getFormattedString(
			            "Jdo.W.15",
			            new Object[] {"com.seldelor.platform.model.topology.sys.ServiceGroup"}));
				  }
				  else {
					try {
					  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					  newSet.add((ServiceGroupJdo) bj);
				    }
					catch (GuidExistsException e) {
					  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					  throw e;
					}
				  }
				}
          	}
          // Prioritization: write the array only if the incoming data
          // source is allowed to overwrite it.
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(
                incomingDataSourceId, 
                attrsAndDataSourcesInDb,
                classNames,
                "parentGroup");
          }
          if (shouldWrite) {
            // Differs from the childGroups update only in the last flag passed to JdoArrayUpdate;
            // the write is recorded under parentgroup.
            updateMap.add(this, new JdoArrayUpdate(this, "parentGroup", newSet.toArray(new ServiceGroup [0]), false, DefinedUsing.class, true));
            String tmp = "parentGroup";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
       }
     }
     catch (AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      
    }
    catch (Exception e) {
      // Failures are narrowed to the declared exceptions: MissingKeyException and
      // GuidExistsException propagate unchanged, and any other exception becomes
      // MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException)
        throw (MissingKeyException) e;
      if (e instanceof GuidExistsException)
        throw (GuidExistsException) e;
      throw new MissingKeyException(
          TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies the two lists onto another ServiceGroupJdo after the inherited attributes; a target of
   * another class receives only the inherited part and an error is logged.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof ServiceGroupJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    ServiceGroupJdo jdo = (ServiceGroupJdo)copyToJdo;
    try {
      if (jdoGetchildGroups_(this) != null) {
        // Only non-null lists are passed on, so an unset list on this jdo leaves the target's list
        // as it was.
        jdoSetchildGroups_(jdo, jdoGetchildGroups_(this));
      }
      if (jdoGetparentGroup_(this) != null) {
        jdoSetparentGroup_(jdo, jdoGetparentGroup_(this));
      }

    }
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }
  /**
   * Remove object references; this class adds none of its own.
   * @param ctx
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

  /**
   * Delete object references; this class adds none of its own.
   * @param ctx
   */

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
   * Restore the current object.
   * @param ctx Transaction TopologyActionContext.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring reduces to undelete; the group lists are left as stored.
    undelete ();
  }

  /**
   * Compares two jdo objects, properties and aggregations.
   * @param o The object to compare to this.
   * @param includeDynamic Set to true to compare dynamic
   * attributes, set to false to compare only static.
   * @param includeDeep Set to true to compare aggregates, false
   * to only compare top level.
   * @return ObjectCompareResults result.
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep,
                              new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    // A pair already present in refMap returns a bare result for the pair without comparing
    // further.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // Inherited attributes are compared first; if o is not a ServiceGroupJdo the cast fails and
    // only those results are returned.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                                     includeDeep, refMap);

    ServiceGroupJdo obj;
    try {
      obj = (ServiceGroupJdo) o;
    }
    catch (Exception e) {
      return results;
    }

    // compare array
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Each left child is matched to the first similar right child; matched pairs are compared
    // recursively and kept only when they differ, and unmatched left children are recorded as
    // left-only. A second pass records right children with no similar left child; for example,
    // left {A, B} and right {A2}, with A similar to A2, give one nested A/A2 result and a
    // left-only B.
    Collection left = jdoGetchildGroups_(this);
    Collection right = jdoGetchildGroups_(obj);
    // Lists that are both null or empty skip the comparison, so null and empty count as equal.
    if ((left != null && left.size() != 0) ||
        (right != null && right.size() != 0)) {
      if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
              next();
          boolean matchFound = false;
          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // match found
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = childGroups, " + "left missing");
            arrayCmp.addNestedResultsLeft(new
                                          ObjectCompareResults(
                jdoLeft, null));
          }
        }
      }
      if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
              next();
          boolean matchFound = false;
          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // match found
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = childGroups, " + "right missing");
            arrayCmp.addNestedResultsRight(new
                                           ObjectCompareResults(
                null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      // The childGroups differences are attached only when some were found.
      results.addNestedResults("childGroups", arrayCmp);
    }
     
    // compare array
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    // parentGroup uses the same two-pass matching as childGroups.
    Collection left1 = jdoGetparentGroup_(this);
    Collection right1 = jdoGetparentGroup_(obj);
    if ((left1 != null && left1.size() != 0) ||
        (right1 != null && right1.size() != 0)) {
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
              next();
          boolean matchFound = false;
          if (right1 != null) {
            Iterator rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // match found
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                    includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = parentGroup, " + "left missing");
            arrayCmp1.addNestedResultsLeft(new
                                          ObjectCompareResults(
                jdoLeft, null));
          }
        }
      }
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
              next();
          boolean matchFound = false;
          if (left1 != null) {
            Iterator leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // match found
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = parentGroup, " + "right missing");
            arrayCmp1.addNestedResultsRight(new
                                           ObjectCompareResults(
                null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("parentGroup", arrayCmp1);
    }
    
    return results;
  }

  /**
   * Compares two jdo objects, properties and aggregations.
   * @param o The object to compare to this.
   * @param includeDynamic Set to true to compare dynamic
   * attributes, set to false to compare only static.
   * @param includeDeep Set to true to compare aggregates, false
   * to only compare top level.
   * @return ObjectCompareResults result.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep,
                              new TwoDimensionalMap());
  }

  /**
   * Mirrors compareJdo, except that the inherited step and the recursive comparison of matched
   * groups use compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
                                     includeDeep, refMap);

    ServiceGroupJdo obj;
    try {
      obj = (ServiceGroupJdo) o;
    }
    catch (Exception e) {
      return results;
    }

    // compare array
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Same two-pass matching as compareJdo's childGroups, with matched pairs compared through
    // compareJdoForMerge.
    Collection left = jdoGetchildGroups_(this);
    Collection right = jdoGetchildGroups_(obj);
    if ((left != null && left.size() != 0) ||
        (right != null && right.size() != 0)) {
      if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
              next();
          boolean matchFound = false;
          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // match found
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,
                    includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = childGroups, " + "left missing");
            arrayCmp.addNestedResultsLeft(new
                                          ObjectCompareResults(
                jdoLeft, null));
          }
        }
      }
      if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
              next();
          boolean matchFound = false;
          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // match found
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = childGroups, " + "right missing");
            arrayCmp.addNestedResultsRight(new
                                           ObjectCompareResults(
                null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("childGroups", arrayCmp);
    }
     
    // compare array
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection left1 = jdoGetparentGroup_(this);
    Collection right1 = jdoGetparentGroup_(obj);
    if ((left1 != null && left1.size() != 0) ||
        (right1 != null && right1.size() != 0)) {
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
              next();
          boolean matchFound = false;
          if (right1 != null) {
            Iterator rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
                  next();
              if (jdoLeft.similarJdo(jdoRight)) {
                // match found
                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,
                    includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = parentGroup, " + "left missing");
            arrayCmp1.addNestedResultsLeft(new
                                          ObjectCompareResults(
                jdoLeft, null));
          }
        }
      }
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          ServiceGroupJdo jdoRight = (ServiceGroupJdo) rightIter.
              next();
          boolean matchFound = false;
          if (left1 != null) {
            Iterator leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              ServiceGroupJdo jdoLeft = (ServiceGroupJdo) leftIter.
                  next();
              if (jdoRight.similarJdo(jdoLeft)) {
                // match found
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo - " + "Diff = parentGroup, " + "right missing");
            arrayCmp1.addNestedResultsRight(new
                                           ObjectCompareResults(
                null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("parentGroup", arrayCmp1);
    }
    
    return results;
  }


  /**
   * Determines if the database contains an instance of this object whose
   * version is not 0, looking it up by GUID.
   * 
   * @param ctx Transaction context.
   * @return true, if a versioned jdo exists, false if not.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // JDOQL filter for records with this GUID whose version is not 0, with the GUID bound as a
    // String parameter.
    String filter = "guid_ == guidParam " + "&& version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ITSystemJdo.jdoGetguid_((ITSystemJdo)this));

    // A single ServiceGroupJdo result is requested; any non-null result counts as existing.
    Object rv = runQuerySingle(filter, paramDecl, paramList, ServiceGroupJdo.class, ctx.getPersistenceManager(), true);
    return (rv != null);
  }

  
  
  /**
   * Class caches filled on first use by the static block through classForName.
   */
  static Class itSystemJdoClass;
  static Class listClass;
  static Class serviceGroupJdoClass;

  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  private static int jdoInheritedFieldCount;
  /**
   * Fixed serialVersionUID for the Java serialization handled by writeObject and readObject below.
   */
  private static final long serialVersionUID = -6521504238773988339L;
  
  static {
    // The order in jdoFieldNames fixes local index 0 for childGroups_ and 1 for parentGroup_,
    // which jdoReplaceField, jdoProvideField, jdoCopyField and the jdoGet and jdoSet helpers rely
    // on; the 2 in jdoGetManagedFieldCount must match its length.
    jdoInheritedFieldCount = ITSystemJdo.jdoGetManagedFieldCount();
    // ITSystemJdo is registered as the persistence-capable superclass, so absolute field numbers
    // below the inherited count belong to it.
    jdoPersistenceCapableSuperclass = itSystemJdoClass != null ? itSystemJdoClass : (itSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo"));
    jdoFieldNames = new String[] {"childGroups_", "parentGroup_"};
    jdoFieldTypes = new Class[] {listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List"))};
    jdoFieldFlags = new byte[] {10, 10};
    // A default-constructed instance is registered with the metadata so JDOImplHelper can create
    // new instances of this class.
    JDOImplHelper.registerClass((serviceGroupJdoClass != null) ? serviceGroupJdoClass : (serviceGroupJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ServiceGroupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServiceGroupJdo());
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails the static
   * initializer instead of leaving a null in the caches.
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
   * Creates an instance attached to the given state manager and fills its key fields from the
   * object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    ServiceGroupJdo jdo = new ServiceGroupJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same as above without an object id, so no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    ServiceGroupJdo jdo = new ServiceGroupJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Total managed fields: the inherited count plus the two declared here.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 2 + ITSystemJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNo)
  {
    // Field numbers are absolute: with, say, 40 inherited fields, 40 maps to childGroups_ and 41
    // to parentGroup_, anything below 40 goes to ITSystemJdo, and 42 or more throws
    // IllegalArgumentException.
    int localField = fieldNo - jdoInheritedFieldCount;
    if (localField < 0)
    {
      super.jdoReplaceField(fieldNo);
      return;
    }
    switch (localField)
    {
      case 0:
        // The state manager supplies the value that replaces the field.
        childGroups_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldNo);
        return;
      case 1:
        parentGroup_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldNo);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField to each number in order.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }


  public void jdoProvideField(int fieldNo)
  {
    // Same numbering as jdoReplaceField; the current field value is handed to the state manager.
    int localField = fieldNo - jdoInheritedFieldCount;
    if (localField < 0)
    {
      super.jdoProvideField(fieldNo);
      return;
    }
    switch (localField)
    {
      case 0:
        jdoStateManager.providedObjectField(this, fieldNo, childGroups_);
        return;
      case 1:
        jdoStateManager.providedObjectField(this, fieldNo, parentGroup_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Copies one field from another instance using the same absolute numbering.
   */
  protected void jdoCopyField(ServiceGroupJdo jdo, int fieldNo)
  {
    int localField = fieldNo - jdoInheritedFieldCount;
    if (localField < 0)
    {
      super.jdoCopyField(jdo, fieldNo);
      return;
    }
    switch (localField)
    {
      case 0:
        childGroups_ = jdo.childGroups_;
        return;
      case 1:
        parentGroup_ = jdo.parentGroup_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    ServiceGroupJdo jdo = (ServiceGroupJdo) o;
    // Both instances must share one non-null state manager.
    if (jdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  public static final java.util.List jdoGetchildGroups_(ServiceGroupJdo jdo)
  {
    // Without a state manager the field is read directly; with one, a loaded field is returned as
    // is, and an unloaded one is fetched through getObjectField, which receives the current value.
    if (jdo.jdoStateManager == null)
      return jdo.childGroups_;
    int fieldIndex = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
      return jdo.childGroups_;
    return (java.util.List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.childGroups_);
  }

  public static final void jdoSetchildGroups_(ServiceGroupJdo jdo, java.util.List childGroups_)
  {
    // Without a state manager the field is written directly; otherwise old and new values go to
    // setObjectField so the state manager sees the change.
    if (jdo.jdoStateManager == null)
    {
      jdo.childGroups_ = childGroups_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.childGroups_, childGroups_);
  }

  public static final java.util.List jdoGetparentGroup_(ServiceGroupJdo jdo)
  {
    if (jdo.jdoStateManager == null)
      return jdo.parentGroup_;
    // Index inherited count plus 1 matches parentGroup_'s position in jdoFieldNames.
    int fieldIndex = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
      return jdo.parentGroup_;
    return (java.util.List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.parentGroup_);
  }

  public static final void jdoSetparentGroup_(ServiceGroupJdo jdo, java.util.List parentGroup_)
  {
    if (jdo.jdoStateManager == null)
    {
      jdo.parentGroup_ = parentGroup_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.parentGroup_, parentGroup_);
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // jdoPreSerialize runs before defaultWriteObject so a managed instance has its persistent
    // fields available when the stream writes them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the fields with default deserialization only.
    stream.defaultReadObject();
  }
}
