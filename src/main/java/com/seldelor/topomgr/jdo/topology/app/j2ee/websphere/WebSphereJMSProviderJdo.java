/*
 * Maps a JMS provider model object onto a JDO-persisted topology record that adds four optional
 * string attributes to its superclass. Callers persist through persistJdo, which works in this
 * order: it computes GUID results for the object, may merge several stored masters into one
 * durable record, finds the existing JDO or creates or morphs one, and queues every change in a
 * JdoUpdateMap that updatePersistentStore applies. Lookup uses three alternative key sets
 * (domain/name, server/name, name/node), which are checked against pending updates before the
 * store. Display names come from a chain of fallback naming rules. The JDO plumbing at the end
 * turns absolute field indexes into the four local fields and sends reads and writes through a
 * bound StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider;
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

/**
 * Persistent form of the JMS provider model type. Every read or write of its own four attributes
 * goes through the static jdoGet/jdoSet accessors rather than the fields, so that a bound
 * StateManager can load values lazily and record changes.
 */
public class WebSphereJMSProviderJdo
  extends WebSphereJ2EEResourceJdo
  implements WebSphereJMSProvider, PersistenceCapable
{
  /**
   * One logger is shared by the static and instance methods; error texts come from localized
   * message keys, not literals.
   */
  private static Logger log_ = LogFactory.getLogger(WebSphereJMSProviderJdo.class);
  


  /**
   * Null means the attribute is unset: hasClasspath tests for null, and getClasspath throws on it.
   * Its managed local index is 0.
   */
  public String classpath_;
  

  /**
   * Its managed local index is 2, not 1, because jdoFieldNames lists the fields alphabetically
   * rather than in declaration order.
   */
  public String externalProviderURL_;
  

  /**
   * Its managed local index is 3, the last of the four local fields.
   */
  public String nativepath_;
  
  
  /**
   * Its managed local index is 1 in the alphabetical order of jdoFieldNames, although it is
   * declared last.
   */
  public String externalInitialContextFactory_;
  

  /**
   * Returns the model interface name rather than this JDO class name. updateJdoByObj also passes
   * it as the class label to BiDi normalization.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider";
  }
  

  /**
   * Holds the same string that getClassName returns.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider";
  

    
  /**
   * should use factory method persistJdo(Object) to create an instance instead of calling this constructor directly
   * used by persistJdo(Object)
   */
  public WebSphereJMSProviderJdo(Guid guid, TopologyActionContext ctx)
  {
    // A null guid is replaced by one built from IdGenerator. The guid must be set before
    // constructPk, because the primary key is built from getGuid() together with the context
    // version.
    try {
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // The run id and priority come from the current request, so a record created in a run
      // carries that run's identity from the start.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular session user is recorded as creator; with no session, or a non-regular
      // user, the creator becomes "system". The last-modified user then mirrors the creator.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else
        setCreatedBy("system");
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // The attribute-priority cache is prepared in both constructors, so instances read from the
      // store get it too.
      setAttrPrioCache();
    } catch (Exception ex) {
      // Any failure during setup is logged and swallowed, so the caller still receives the
      // instance with whatever fields were set before the failure.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  

    
  /**
   * should use persistJdo(Object) to create an instance instead of calling this constructor directly
   * should only used when reading from repository.
   */
  public WebSphereJMSProviderJdo()
  {
    // JDO registration and jdoNewInstance use this constructor; no guid, key or version is
    // assigned here, because the StateManager fills the fields afterwards.
    setAttrPrioCache();
  }
  
  /**
     * Attribute: classpath
     */
    public String getClasspath()
      throws AttributeNotSetException
    {
      // The accessor is read twice so that an unset value throws instead of returning null;
      // callers that may see an unset value test hasClasspath first, as getAllAttributes does.
      if (jdoGetclasspath_(this) == null)
      {
        throw new AttributeNotSetException();
      }
      return jdoGetclasspath_(this);
    }
    
  /**
     * Sets the value of the classpath attribute</br>
     */
  public void setClasspath(String classpath)
  {
    // Writes through jdoSetclasspath_ so that a bound StateManager records the change. Passing
    // null makes the attribute unset again.
    jdoSetclasspath_(this, classpath);
  }
  
  /**
     * Checks if the classpath attribute has been set
     */
  public boolean hasClasspath()
  {
    return jdoGetclasspath_(this) != null;
  }
  

  /**
     * Attribute: externalProviderURL
     */
    public String getExternalProviderURL()
      throws AttributeNotSetException
    {
      // An unset URL raises AttributeNotSetException, which lets callers tell "absent" apart from
      // an empty string.
      if (jdoGetexternalProviderURL_(this) == null)
      {
        throw new AttributeNotSetException();
      }
      return jdoGetexternalProviderURL_(this);
    }
    
  /**
     * Sets the value of the externalProviderURL attribute</br>
     */
  public void setExternalProviderURL(String externalProviderURL)
  {
    // A null argument clears the attribute, after which hasExternalProviderURL returns false.
    jdoSetexternalProviderURL_(this, externalProviderURL);
  }
  
  /**
     * Checks if the externalProviderURL attribute has been set
     */
  public boolean hasExternalProviderURL()
  {
    return jdoGetexternalProviderURL_(this) != null;
  }
  

  /**
     * Attribute: nativepath
     */
    public String getNativepath()
      throws AttributeNotSetException
    {
      // Works like getClasspath: a null field means unset and throws.
      if (jdoGetnativepath_(this) == null)
      {
        throw new AttributeNotSetException();
      }
      return jdoGetnativepath_(this);
    }
    
  /**
     * Sets the value of the nativepath attribute</br>
     */
  public void setNativepath(String nativepath)
  {
    // Goes through the enhanced setter so that change tracking sees the new value.
    jdoSetnativepath_(this, nativepath);
  }
  
  /**
     * Checks if the nativepath attribute has been set
     */
  public boolean hasNativepath()
  {
    return jdoGetnativepath_(this) != null;
  }
  

  /**
     * Attribute: externalInitialContextFactory
     */
    public String getExternalInitialContextFactory()
      throws AttributeNotSetException
    {
      // Throws when unset; the value is returned unchanged, without purification, which
      // updateJdoByObj applies only on incoming data.
      if (jdoGetexternalInitialContextFactory_(this) == null)
      {
        throw new AttributeNotSetException();
      }
      return jdoGetexternalInitialContextFactory_(this);
    }
    
  /**
     * Sets the value of the externalInitialContextFactory attribute</br>
     */
  public void setExternalInitialContextFactory(String externalInitialContextFactory)
  {
    // Writes through jdoSetexternalInitialContextFactory_, which is local index 1 in the managed
    // field table.
    jdoSetexternalInitialContextFactory_(this, externalInitialContextFactory);
  }
  
  /**
     * Checks if the externalInitialContextFactory attribute has been set
     */
  public boolean hasExternalInitialContextFactory()
  {
    return jdoGetexternalInitialContextFactory_(this) != null;
  }
  



  /**
    * Extent Methods
    */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Extent query limited to the context's version; when excludeSubclass is true, instances of
    // subclasses are left out.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebSphereJMSProviderJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Narrows the extent further to records whose run id matches the current request's run id.
    return getAllWithRunId(WebSphereJMSProviderJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Delegates garbage collection to the base implementation for this class and the context
    // version.
    gcJdo(WebSphereJMSProviderJdo.class, ctx.getVersion(), ctx);
  }
  




  /**
    * Builds a map of all non-null data attributes
    */
  public Map getAllAttributes()
  {
    // Starts from the superclass map and adds only the set attributes, keyed by model attribute
    // name without the trailing underscore. Each attribute sits in its own try block, so a failure
    // on one does not stop the others from being added.
    Map m = super.getAllAttributes();
    try
    {
      if (hasClasspath())
      {
        m.put("classpath", getClasspath());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasExternalProviderURL())
      {
        m.put("externalProviderURL", getExternalProviderURL());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasNativepath())
      {
        m.put("nativepath", getNativepath());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasExternalInitialContextFactory())
      {
        m.put("externalInitialContextFactory", getExternalInitialContextFactory());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
  



  /**
   * Display Name
   *   
   * Naming Rules, tried in order:
   * name
   * domain : name
   * server : name
   * node : name
   * managed system name
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // Rules are tried in order: first the object's own name, then the domain, server and node
    // rules, then the managed system name. If none gives a non-empty value, the method throws
    // instead of returning an empty name.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    
    boolean disabled = false;
    
    disabled = false;
    // A name that is set but empty is treated like a missing one and sends the lookup to the rule
    // chain.
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if ((!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      // The chain ends in rule 4, which returns "" when nothing matched; this check turns that
      // result into an AttributeNotSetException.
      if ((name == null) || (name.equals(""))) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    
    // Every display name, whichever rule produced it, passes through purifyString with the same
    // 192 limit used for stored strings in this class.
    return purifyString(name, 192);
  }
  

  /**
   * Domain rule: the domain's own display name, then a colon, then this object's name. If the
   * domain is unset or its name is empty, or this object's name is missing, control passes to the
   * server rule.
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
    if (hasDomain()) {
      // The domain's generateDisplayName can itself throw AttributeNotSetException; nothing here
      // catches it, so it propagates out of the whole chain instead of moving on to the next rule.
      str = "" + ((BaseJdo)getDomain()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute domain is disabled and not set");
    } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
      

      disabled = false;
      if (hasName()) {
        str = "" + getName();
      } else {
        attrNotSet = true;
      }
      if ((disabled) && (!disabledExist)) {
        log_.debug("attribute name is disabled and not set");
      } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
        // Joins the parts with a colon; for example, domain display "d1" and name "p1" give
        // "d1:p1".
        name = name + ":" + str;
      } else {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
      }
    } else {
      log_.debug("attribute domain not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
    }
    return name;
  }
  
  /**
   * Server rule: built like the domain rule, using the server's display name as the prefix; on
   * failure, control passes to the node rule.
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
    if (hasServer()) {
      // As in the domain rule, an exception from the server's own naming propagates to the caller
      // rather than falling through.
      str = "" + ((BaseJdo)getServer()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute server is disabled and not set");
    } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
      

      disabled = false;
      if (hasName()) {
        str = "" + getName();
      } else {
        attrNotSet = true;
      }
      if ((disabled) && (!disabledExist)) {
        log_.debug("attribute name is disabled and not set");
      } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
        name = name + ":" + str;
      } else {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
      }
    } else {
      log_.debug("attribute server not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
    }
    return name;
  }
  
  /**
   * Node rule: the node's display name, a colon and this object's name; on failure, control passes
   * to the managed system name rule.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    

    disabled = false;
    if (hasNode()) {
      str = "" + ((BaseJdo)getNode()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute node is disabled and not set");
    } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
      

      disabled = false;
      if (hasName()) {
        str = "" + getName();
      } else {
        attrNotSet = true;
      }
      if ((disabled) && (!disabledExist)) {
        log_.debug("attribute name is disabled and not set");
      } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
        name = name + ":" + str;
      } else {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
      }
    } else {
      log_.debug("attribute node not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
    }
    return name;
  }
  
  /**
   * Managed system name rule: the name is used alone, with no prefix; for example, "hostA" gives
   * "hostA". If it is missing, rule 4 is tried.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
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
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
    }
    return name;
  }
  
  /**
   * Last rule of the chain: returns the managed system name or "", and logs at info level when
   * nothing could be built. The empty result is turned into an exception in generateDisplayName.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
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
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if (((!disabled) || (!disabledExist)) && (!attrNotSet) && (str != null) && (!str.equals(""))) {
      name = name + str;
    } else {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    return name;
  }
  

	public static WebSphereJMSProviderJdo persistJdo(WebSphereJMSProvider obj, TopologyActionContext ctx)
	  throws AccessException, MissingKeyException, GuidExistsException
	{
	  // Convenience entry point that passes a fresh map, so the source-token-to-GUID associations
	  // gathered during persistence are not visible to the caller.
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, TopologyActionContext)");
	  
	  WebSphereJMSProviderJdo returnValue = null;
	  

	  returnValue = persistJdo(obj, new HashMap(), ctx);
	  
	  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, TopologyActionContext)");
	  return returnValue;
	}
	



  /**
    * Persist a JDO and all of its descendents from an object
    * 
    * @param obj object to persist.
    * @param stknGuidMap Map that maintains a the association of source tokens to GUIDs
    */
  public static WebSphereJMSProviderJdo persistJdo(WebSphereJMSProvider obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, Map, TopologyActionContext)");
    
    // Top-level persistence runs in this order: compute GUID results, optionally merge duplicate
    // masters, optionally correlate GUID aliases, persist recursively into updateMap, apply
    // updateMap to the store, then update aliased GUIDs.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging only happens when both the reconciliation-enhancements flag and the merge flag are
      // on; more than one master GUID means the object matched several stored records.
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
        List masterGuids = getGuidMasters(obj, guidMap);
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          // Master records load in the same order as their GUIDs. A GUID with no record can leave
          // a null entry, which the merge loop below skips.
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable record is taken out of the list so it is not merged into itself.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Moves the durable GUID to the front of the object's GUID list; for example, [g2, g1,
          // g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              // Each transient duplicate is merged into the durable one. The changes are only
              // queued in updateMap and reach the store in updatePersistentStore below.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        // Alias correlation runs before the JDO is persisted, while the matching updateGuids call
        // runs only after the store has been updated.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      // Any Throwable from GUID computation, merging or correlation is logged and rethrown as
      // MissingKeyException; the original type survives only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    // A new processed-object set starts here, so the recursive pass sees each model object as
    // unprocessed.
    WebSphereJMSProviderJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Nothing queued in updateMap reaches the store until this call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
	  
    log_.debug("Updating GUIDs");
    
    if (props.getTopomgrGuidAliasing()) {
      // The raw JDBC connection comes from the Kodo persistence manager. It is closed in the
      // finally block even if updateGuids throws, and a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, Map, TopologyActionContext)");
    return jdo;
  }
  

  /**
    * Persist a JDO and all of its descendents from an object
    * 
    * @param obj object to persist.
    * @param guidMap GUID results computed for the object
    * @param ctx
    * @param processedObjs Set which keeps track of which CIs have already been processed
    * @param updateMap Map that keeps track of which objects have been updated
    * @param stknGuidMap Map that maintains a the association of source tokens to GUIDs
    */
  public static WebSphereJMSProviderJdo persistJdo(WebSphereJMSProvider obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for new records and is filled from the stored record's attribute priorities when
    // one exists; updateJdoByObj uses it to decide which attributes may be overwritten.
    String attrPriosFromDb = null;
    
    try {
      // The parent is persisted first, so it is already in updateMap when this object is matched.
      // A parent that cannot be read is logged and skipped, but GuidExistsException aborts.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    
    ctx.getPersistenceManager();
    
    // The lookup checks updateMap before the store, so an object already handled in this pass is
    // reused instead of duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new record takes the top GUID of the object's results; without one, the object has no
      // usable key and MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      WebSphereJMSProviderJdo jdo = new WebSphereJMSProviderJdo(masterGuid, ctx);
      try {
        // Objects with a source token map that token to their GUID; objects without one are
        // gathered into a Set stored under the key "". For example, two tokenless objects g1 and
        // g2 give {"" -> {g1, g2}}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new JDO is registered in updateMap before its attributes are applied, so lookups made
      // during updateJdoByObj can find it by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      

      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // A no-op entry puts the existing record into updateMap, so findJdo calls made later in this
      // pass see it without another store query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      

      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A record that had been soft-deleted is reactivated by queuing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", 
          new Boolean(false)));
      }
      // A stored priority is replaced only by a smaller request priority; for example, stored 5
      // with request 3 becomes 3, while request 7 leaves 5 in place.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
          new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases follow: a record of this class or a subclass is updated in place; a record of
      // a superclass is morphed into this class; a record of an unrelated class is only logged and
      // left unchanged.
      if (WebSphereJMSProviderJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try {
          ((WebSphereJMSProviderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is refreshed after the attribute update, and only when it differs from the
        // current request's run id.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
            new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(WebSphereJMSProviderJdo.class))
      {

        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        WebSphereJMSProviderJdo jdo;
        try {
          // The replacement keeps the existing GUID and primary key. copyJdo carries over the
          // stored values, then morphJdo queues the swap before the incoming values are applied.
          jdo = new WebSphereJMSProviderJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WebSphereJMSProviderJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    WebSphereJMSProviderJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The object is looked up again after all updates are queued, and the result is cast to this
      // class. A record of another class fails the cast.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebSphereJMSProviderJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // After a failed cast, the GuidExistsException built here is caught by the inner handler,
      // logged and rethrown, so the caller gets GuidExistsException.
      try {
        bjdo.getGuid();
        GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(), existingJdo);
        throw gex;
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    

    // When no matching record was found, findJdoTest runs only for its per-key mismatch logging;
    // the method then logs an error and returns null.
    if ((objToReturn == null) || (!(objToReturn instanceof WebSphereJMSProviderJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSphereJMSProviderJdo" }));
    }
    return objToReturn;
  }
  

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the argument order changed; the caller's map
   * receives the source-token associations.
   */
  public static WebSphereJMSProviderJdo persistJdo3(WebSphereJMSProvider obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, TopologyActionContext, Map");
    
    WebSphereJMSProviderJdo returnValue = null;
    

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider, TopologyActionContext, Map");
    return returnValue;
  }
  



  /**
    * Retrieve a JDO by a GUID
    */
  public static BaseJdo getJdoByGuid(WebSphereJMSProvider obj, TopologyActionContext ctx)
  {
    try
    {
      // A model object without a GUID gives null instead of a store query.
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    return null;
  }
  


  /**
    * Retrieve a JDO from an object
    */
  public static BaseJdo getJdo(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Returns null when the GUID computation fails or when there is no master GUID; it throws
    // MissingKeyException only when the object has no top GUID at all.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // No master but a top GUID means the object is keyable but not yet stored, so null is
      // returned; no top GUID means it cannot be keyed at all.
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    
    try
    {
      // Any failure while loading by master GUID is logged and turned into a null result.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); }
    return null;
  }
  

  public static BaseJdo findJdo(WebSphereJMSProvider obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The top GUID is required even before updateMap is scanned; without it, MissingKeyException
    // is thrown.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    Set updatedJdos = updateMap.getJdos();
    // Records already in updateMap take precedence over the store, so changes queued in this pass
    // are not lost to a stale reload.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    

    // When updateMap has no match, the store is queried by master GUID; an object with no master
    // gives null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  

	public static BaseJdo findJdo(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
	  // Records whether the class-specific lookup failed for lack of a key, so the superclass
	  // lookup can decide whether to rethrow.
	  boolean missingKey = false;
	  
	  try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	      return jdo;
	    }
	  } catch (MissingKeyException mkex) {
	    missingKey = true;
	  }
	  
	  try
	  {
	    return WebSphereJ2EEResourceJdo.findJdo(obj, ctx, updateMap);
	  }
	  catch (MissingKeyException mkex) {
	    // MissingKeyException is rethrown only when both lookups lacked a key; if just one did,
	    // the method returns null. For example, a specific lookup that returns null followed by a
	    // superclass lookup that throws gives null.
	    if (missingKey) {
	      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider");
	    }
	  }
	  return null;
	}
	




	public static BaseJdo findSpecificJdo(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
	  Map objKeys = null;
	  try {
	    Set updatedJdos = updateMap.getJdos();
	    // The key map is built once, before the scan, and reused for every candidate; building it
	    // can resolve the domain, server and node references.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext())
	    {
	      BaseJdo j = (BaseJdo)iter.next();
	      // Only pending records of this class are compared by key; failing that, the GUID-based
	      // lookup in getJdo is tried.
	      if ((j instanceof WebSphereJMSProviderJdo)) {
	        if (((WebSphereJMSProviderJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
	  finally
	  {
	    // The key map is cleared on every exit, including exceptions, which drops its references
	    // to the resolved domain, server and node records.
	    if (objKeys != null) {
	      objKeys.clear();
	      objKeys = null;
	    }
	  }
	}
	





	/**
    * Get the matching JDO for an object
    */
  public static BaseJdo findJdoTest(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Diagnostic counterpart of findJdo: sameJdoTest logs each key mismatch, which is why
    // persistJdo calls it when no match was found.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    

    return WebSphereJ2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
  }
  




  /**
    * Same functionality as findJdo method above but only returns WebSphereJMSProviderJdo.
    */
  public static BaseJdo findSpecificJdoTest(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Scans pending records and compares keys live rather than through a prebuilt key map, then
    // falls back to the GUID lookup.
    Set updatedJdos = updateMap.getJdos();
    
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      if (((j instanceof WebSphereJMSProvider)) && 
        (((WebSphereJMSProviderJdo)j).sameJdoTest(obj, ctx, updateMap))) {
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
    * Compare the unique attributes' values from obj and jdo
    * Returns true if the object unique attributes' are "same" as the jdo's unique attributes'
    */
  public boolean sameJdo(WebSphereJMSProvider obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Three alternative key sets are checked in turn: domain+name, server+name and name+node. A
    // record matches as soon as one set matches completely, and a key missing from objKeys fails
    // its set.
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("domain") == null)
      {

        notSame = true;
      }
      else {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        // Stored values are read through findLatestValue with updateMap, so a change queued
        // earlier in this pass counts instead of the persisted value.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      if (objKeys.get("name") == null)
      {

        notSame = true;
      }
      else {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      return true;
    }
    // The flag is reset before each key set, so a failure in one set does not carry over into the
    // next.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("server") == null)
      {

        notSame = true;
      }
      else {
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      if (objKeys.get("name") == null)
      {

        notSame = true;
      }
      else {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      if (objKeys.get("name") == null)
      {

        notSame = true;
      }
      else {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      if (objKeys.get("node") == null)
      {

        notSame = true;
      }
      else {
        BaseJdo objVal = (BaseJdo)objKeys.get("node");
        // For example, objKeys with no domain or server but name "p1" and node N fail the first
        // two sets and match on the third, provided the stored name is "p1" and the stored node is
        // N.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
    }
    if (!notSame) {
      return true;
    }
    

    return false;
  }
  

            /**
  * Compares the key attributes of obj with this jdo, logging each mismatch.
  */
    public boolean sameJdoTest(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
      // Checks the same three key sets as sameJdo, but a key the object does not set is skipped
      // and counts as matching. So an object with only a name that equals the stored name matches
      // on the first set.
      boolean notSame = false;
      if (!notSame) {
        try {
          if (obj.hasDomain()) {
            // The domain reference is resolved to its JDO for the comparison; a lookup without a
            // key throws MissingKeyException, which propagates to the caller.
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          // An attribute reported as set but unreadable is logged and counted as a mismatch for
          // the current key set.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "domain" }), new Exception());
          notSame = true;
        }
      }
      try {
        if ((!notSame) && (obj.hasName())) {
          // The incoming name is purified with the 192 limit before comparison, the same way
          // getJdoKeys and updateJdoByObj prepare it.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
        notSame = true;
      }
      if (!notSame) {
        return true;
      }
      notSame = false;
      if (!notSame) {
        try {
          if (obj.hasServer()) {
            BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "server" }), new Exception());
          notSame = true;
        }
      }
      try {
        if ((!notSame) && (obj.hasName())) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
        notSame = true;
      }
      if (!notSame) {
        return true;
      }
      notSame = false;
      if (!notSame) {
        try {
          if (obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
          notSame = true;
        }
      }
      try {
        if ((!notSame) && (obj.hasNode())) {
          // Node references are resolved through the node JDO lookup, so a node that is not stored
          // gives null and compares against the stored reference.
          BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "node" }), new Exception());
        notSame = true;
      }
      if (!notSame) {
        return true;
      }
      return false;
    }
  








  /**
    * Quickly get the key attributes
    */
  public static Map getJdoKeys(WebSphereJMSProvider obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the key map that sameJdo reads: the domain, server and node references are resolved
    // to JDOs, and the name is purified. A key is left out when it is unset or its lookup lacks a
    // key, and sameJdo then treats that key set as failed.
    Map keys = new HashMap(13);
    try {
      // The key is stored whenever the object has a domain, even when the lookup returns null;
      // sameJdo treats a null value the same as a missing key.
      if (obj.hasDomain())
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "domain" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
    }
    try {
      if (obj.hasServer())
        keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "server" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "name" }), new Exception());
    }
    try {
      // Node lookup errors are logged and the key is omitted, so matching can still succeed on the
      // domain or server key sets.
      if (obj.hasNode())
        keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", "node" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    return keys;
  }
  


    /**
     * Compare the required attributes' values from obj and jdo
     * Returns true if the object required attributes' are "similar" as the jdo's required attributes'
     */
    public boolean similarJdo(WebSphereJMSProviderJdo obj)
    {
      // Similarity depends only on the name, and both names must be non-null; for example, "p1" vs
      // "p1" is similar, while null vs null is not.
      if (obj == null) {
        return false;
      }
      boolean notSimilar = false;
      if (!notSimilar) {
        if ((SoftwareResourceJdo.jdoGetname_(this) == null) || (SoftwareResourceJdo.jdoGetname_(obj) == null))
        {
          notSimilar = true;
        } else if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      if (!notSimilar)
        return true;
      return false;
    }
  


  /**
    * Update the JDO from the obj passed in
    */
  public void updateJdoByObj(WebSphereJMSProvider obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // Shared collections from updateMap: attrsThatWereSet records which attributes this pass
    // wrote, and classNames gains this model class name before the prioritization checks use it.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider");
    Guid mssGuid = ctx.getMssGuid();
    // A sentinel source id is used when no prioritization component exists; then every set
    // attribute is written, and this value is what gets recorded.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already processed in this pass returns immediately, after the prioritization data
    // has been read.
    if (processedObjs.contains(obj))
    {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // The record's stored BiDi format is tried first; the object's flag and the request context
      // only supply a format when none is stored.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses the object's own format, flag 1 uses automatic detection, and flags 3 and 4
        // turn transformation off. Each of these stops the lookup, and in the first two cases the
        // stored format still takes precedence.
        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || 
        
          (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      
      if (!endLookup)
      {

        // Without an object flag the request context decides: no context format turns
        // transformation off, and otherwise it fills a missing format.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      
      // A format that is missing or fails verification is cleared on the object; the result is
      // written onto the object before the superclass update runs.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued before this class's four, using the same BiDi and
      // prioritization setup.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      

      try
      {
        if (obj.hasClasspath())
        {
          // Incoming values are purified with the 192 limit before BiDi normalization and before
          // being queued.
          String strVal = purifyString(obj.getClasspath(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of classpath");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classpath", getClassName(), bidiFormat);
          }
          


          boolean shouldWrite = true;
          if (apc_ != null) {
            // When a prioritization component exists, it can block the write because a
            // higher-priority data source already owns this attribute in the stored priorities.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "classpath");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "classpath", strVal));
            
            // The attribute name is recorded in lower case with the incoming data source id; for
            // example, "externalProviderURL" is recorded as "externalproviderurl".
            String tmp = "classpath";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasExternalProviderURL())
        {
          String strVal = purifyString(obj.getExternalProviderURL(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of externalProviderURL");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "externalProviderURL", getClassName(), bidiFormat);
          }
          


          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "externalProviderURL");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "externalProviderURL", strVal));
            
            String tmp = "externalProviderURL";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasNativepath())
        {
          String strVal = purifyString(obj.getNativepath(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of nativepath");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "nativepath", getClassName(), bidiFormat);
          }
          


          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "nativepath");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "nativepath", strVal));
            
            String tmp = "nativepath";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if (obj.hasExternalInitialContextFactory())
        {
          String strVal = purifyString(obj.getExternalInitialContextFactory(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of externalInitialContextFactory");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "externalInitialContextFactory", getClassName(), bidiFormat);
          }
          


          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "externalInitialContextFactory");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "externalInitialContextFactory", strVal));
            
            String tmp = "externalInitialContextFactory";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    } catch (Exception ex) {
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
    * Copies the non-null fields of the current JDO to the jdo passed in.
    */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Superclass fields are copied first. A target of another class receives only those, and the
    // mismatch is logged.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof WebSphereJMSProviderJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    WebSphereJMSProviderJdo jdo = (WebSphereJMSProviderJdo)copyToJdo;
    try
    {
      // Only non-null values are copied, so an attribute the source lacks keeps the target's
      // value. The enhanced setters let the target's StateManager record each change.
      if (jdoGetclasspath_(this) != null) {
        jdoSetclasspath_(jdo, jdoGetclasspath_(this));
      }
      if (jdoGetexternalProviderURL_(this) != null) {
        jdoSetexternalProviderURL_(jdo, jdoGetexternalProviderURL_(this));
      }
      if (jdoGetnativepath_(this) != null) {
        jdoSetnativepath_(jdo, jdoGetnativepath_(this));
      }
      if (jdoGetexternalInitialContextFactory_(this) != null) {
        jdoSetexternalInitialContextFactory_(jdo, jdoGetexternalInitialContextFactory_(this));
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  

  /**
    * Removes this object's references
    */
  public void removeJdoRefs(TopologyActionContext ctx) { super.removeJdoRefs(ctx); }
  
  /**
   * The four local attributes are plain strings, so there are no references beyond those the
   * superclass removes.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  



  /**
    * Soft deletes this object's references
    */
  public void deleteJdoRefs(TopologyActionContext ctx) { super.deleteJdoRefs(ctx); }
  
  /**
   * Delegates the soft delete to the superclass, since the local fields hold no references.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  



  /**
    * Restores this object
    */
  public void restoreJdo(TopologyActionContext ctx) { undelete(); }
  


  /**
    * Overrides the comparison capability so we can do some additional checks.
    */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a comparison with a fresh reference map.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already present in refMap gets a fresh result with no nested entries instead of being
    // compared again.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    WebSphereJMSProviderJdo obj;
    try
    {
      // If the other record is not of this class, only the superclass differences are returned.
      obj = (WebSphereJMSProviderJdo)o;
    } catch (Exception ex) { return results;
    }
    // A difference is recorded when exactly one side is null or both values are unequal; for
    // example, "a" against null adds the pair ("a", null). The debug line is logged only in the
    // unequal-values case.
    if ((jdoGetclasspath_(this) != null) || (jdoGetclasspath_(obj) != null)) {
      if (jdoGetclasspath_(this) == null) {
        results.addNestedResults("classpath", new PrimitiveCompareResults(null, jdoGetclasspath_(obj)));
      }
      else if (jdoGetclasspath_(obj) == null) {
        results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), null));
      }
      else if (!jdoGetclasspath_(this).equals(jdoGetclasspath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = classpath");
        
        results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), jdoGetclasspath_(obj)));
      }
    }
    if ((jdoGetexternalProviderURL_(this) != null) || (jdoGetexternalProviderURL_(obj) != null)) {
      if (jdoGetexternalProviderURL_(this) == null) {
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(null, jdoGetexternalProviderURL_(obj)));
      }
      else if (jdoGetexternalProviderURL_(obj) == null) {
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(jdoGetexternalProviderURL_(this), null));
      }
      else if (!jdoGetexternalProviderURL_(this).equals(jdoGetexternalProviderURL_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = externalProviderURL");
        
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(jdoGetexternalProviderURL_(this), jdoGetexternalProviderURL_(obj)));
      }
    }
    if ((jdoGetnativepath_(this) != null) || (jdoGetnativepath_(obj) != null)) {
      if (jdoGetnativepath_(this) == null) {
        results.addNestedResults("nativepath", new PrimitiveCompareResults(null, jdoGetnativepath_(obj)));
      }
      else if (jdoGetnativepath_(obj) == null) {
        results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), null));
      }
      else if (!jdoGetnativepath_(this).equals(jdoGetnativepath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = nativepath");
        
        results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), jdoGetnativepath_(obj)));
      }
    }
    
    if ((jdoGetexternalInitialContextFactory_(this) != null) || (jdoGetexternalInitialContextFactory_(obj) != null)) {
      if (jdoGetexternalInitialContextFactory_(this) == null) {
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(null, jdoGetexternalInitialContextFactory_(obj)));
      }
      else if (jdoGetexternalInitialContextFactory_(obj) == null) {
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(jdoGetexternalInitialContextFactory_(this), null));
      }
      else if (!jdoGetexternalInitialContextFactory_(this).equals(jdoGetexternalInitialContextFactory_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = externalInitialContextFactory");
        
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(jdoGetexternalInitialContextFactory_(this), jdoGetexternalInitialContextFactory_(obj)));
      }
    }
    

    return results;
  }
  


  /**
    * Overrides the merge specific comparison capability so we can do some additional checks.
    */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a merge comparison with a fresh reference map.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // Same field checks as compareJdo, but they start from the superclass's merge-specific
    // comparison.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    WebSphereJMSProviderJdo obj;
    try
    {
      obj = (WebSphereJMSProviderJdo)o;
    } catch (Exception ex) { return results;
    }
    // Differences found here join the superclass results under the model attribute names; null and
    // unequal values are handled as in compareJdo.
    if ((jdoGetclasspath_(this) != null) || (jdoGetclasspath_(obj) != null)) {
      if (jdoGetclasspath_(this) == null) {
        results.addNestedResults("classpath", new PrimitiveCompareResults(null, jdoGetclasspath_(obj)));
      }
      else if (jdoGetclasspath_(obj) == null) {
        results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), null));
      }
      else if (!jdoGetclasspath_(this).equals(jdoGetclasspath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = classpath");
        
        results.addNestedResults("classpath", new PrimitiveCompareResults(jdoGetclasspath_(this), jdoGetclasspath_(obj)));
      }
    }
    if ((jdoGetexternalProviderURL_(this) != null) || (jdoGetexternalProviderURL_(obj) != null)) {
      if (jdoGetexternalProviderURL_(this) == null) {
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(null, jdoGetexternalProviderURL_(obj)));
      }
      else if (jdoGetexternalProviderURL_(obj) == null) {
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(jdoGetexternalProviderURL_(this), null));
      }
      else if (!jdoGetexternalProviderURL_(this).equals(jdoGetexternalProviderURL_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = externalProviderURL");
        
        results.addNestedResults("externalProviderURL", new PrimitiveCompareResults(jdoGetexternalProviderURL_(this), jdoGetexternalProviderURL_(obj)));
      }
    }
    if ((jdoGetnativepath_(this) != null) || (jdoGetnativepath_(obj) != null)) {
      if (jdoGetnativepath_(this) == null) {
        results.addNestedResults("nativepath", new PrimitiveCompareResults(null, jdoGetnativepath_(obj)));
      }
      else if (jdoGetnativepath_(obj) == null) {
        results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), null));
      }
      else if (!jdoGetnativepath_(this).equals(jdoGetnativepath_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = nativepath");
        
        results.addNestedResults("nativepath", new PrimitiveCompareResults(jdoGetnativepath_(this), jdoGetnativepath_(obj)));
      }
    }
    
    if ((jdoGetexternalInitialContextFactory_(this) != null) || (jdoGetexternalInitialContextFactory_(obj) != null)) {
      if (jdoGetexternalInitialContextFactory_(this) == null) {
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(null, jdoGetexternalInitialContextFactory_(obj)));
      }
      else if (jdoGetexternalInitialContextFactory_(obj) == null) {
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(jdoGetexternalInitialContextFactory_(this), null));
      }
      else if (!jdoGetexternalInitialContextFactory_(this).equals(jdoGetexternalInitialContextFactory_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSProviderJdo - Diff = externalInitialContextFactory");
        
        results.addNestedResults("externalInitialContextFactory", new PrimitiveCompareResults(jdoGetexternalInitialContextFactory_(this), jdoGetexternalInitialContextFactory_(obj)));
      }
    }
    

    return results;
  }
  




  /**
    * Returns whether the implicit versioned JDO object exists in the store.
    * 
    * @return boolean true if the implict versioned JDO object exists in the store, false otherwise.
    */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter matches a record with this GUID whose version is non-zero; any single match
    // makes the result true.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
    
    return 
      runQuerySingle(filter, paramDecl, paramList, WebSphereJMSProviderJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  
  private static final long serialVersionUID = -3488919601482353156L;
  
  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
   */
  static Class class$(String x0) { try { return Class.forName(x0); } catch (ClassNotFoundException x1) { throw new NoClassDefFoundError(x1.getMessage()); } }
  

  /**
   * Number of managed fields declared by superclasses; the absolute index of a local field is this
   * count plus its local index.
   */
  private static int jdoInheritedFieldCount = WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
  

  /**
   * This alphabetical order defines local indexes 0 to 3, which the switch statements and accessor
   * offsets below must follow.
   */
  private static String[] jdoFieldNames = { "classpath_", "externalInitialContextFactory_", "externalProviderURL_", "nativepath_" };
  

  private static Class[] jdoFieldTypes = { String.class, String.class, String.class, String.class };
  

  /**
   * One flag byte per field, in jdoFieldNames order, passed as is to class registration.
   */
  private static byte[] jdoFieldFlags = { 21, 21, 21, 21 };
  
  private static Class jdoPersistenceCapableSuperclass = WebSphereJ2EEResourceJdo.class;
  
  static
  {
    // Registers field metadata and a prototype instance, created by the no-arg constructor, when
    // the class is first loaded.
    JDOImplHelper.registerClass(WebSphereJMSProviderJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJMSProviderJdo());
  }
  





  /**
   * Creates an instance bound to the given StateManager and copies the key fields from objectId.
   * With jdoFlags set to 1, reads of unloaded fields go through the StateManager.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
  {
    WebSphereJMSProviderJdo jdo = new WebSphereJMSProviderJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }
  
  /**
   * Same as the other factory, but without key copying.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    WebSphereJMSProviderJdo jdo = new WebSphereJMSProviderJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }
  





  /**
   * Four local fields on top of the inherited count; subclasses offset their own indexes by this
   * total.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 4 + WebSphereJ2EEResourceJdo.jdoGetManagedFieldCount();
  }
  




  /**
   * The absolute index is turned into a local one, and negative results go to the superclass. For
   * example, with 30 inherited fields, index 32 becomes local 2, which is externalProviderURL_.
   */
  public void jdoReplaceField(int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoReplaceField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      classpath_ = ((String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount));
      return;
    case 1: 
      externalInitialContextFactory_ = ((String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount));
      return;
    case 2: 
      externalProviderURL_ = ((String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount));
      return;
    case 3: 
      nativepath_ = ((String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount));
      return;
    }
    // A local index past 3 means the index does not belong to this class.
    throw new IllegalArgumentException();
  }
  



  /**
   * Replaces each listed absolute index in turn, letting each call route to this class or a
   * superclass.
   */
  public void jdoReplaceFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++) {
      jdoReplaceField(fields[i]);
    }
  }
  




  /**
   * Uses the same index translation as jdoReplaceField, but hands the current value to the
   * StateManager instead of taking one.
   */
  public void jdoProvideField(int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoProvideField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, classpath_);
      return;
    case 1: 
      jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, externalInitialContextFactory_);
      return;
    case 2: 
      jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, externalProviderURL_);
      return;
    case 3: 
      jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, nativepath_);
      return;
    }
    throw new IllegalArgumentException();
  }
  



  /**
   * Provides each listed absolute index in turn.
   */
  public void jdoProvideFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++) {
      jdoProvideField(fields[i]);
    }
  }
  



  /**
   * Copies a single field directly from another instance, without going through any StateManager;
   * superclass indexes go to the superclass.
   */
  protected void jdoCopyField(WebSphereJMSProviderJdo obj, int index)
  {
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoCopyField(obj, index + jdoInheritedFieldCount);
      return;
    }
    switch (index)
    {
    case 0: 
      classpath_ = obj.classpath_;
      break;
    case 1: 
      externalInitialContextFactory_ = obj.externalInitialContextFactory_;
      break;
    case 2: 
      externalProviderURL_ = obj.externalProviderURL_;
      break;
    case 3: 
      nativepath_ = obj.nativepath_;
      break;
    default: 
      throw new IllegalArgumentException();
    }
    
  }
  
  /**
   * Both instances must share one StateManager, and it must not be null; otherwise
   * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
   */
  public void jdoCopyFields(Object obj, int[] fields) { WebSphereJMSProviderJdo objPC = (WebSphereJMSProviderJdo)obj;
    if (objPC.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++) {
      jdoCopyField(objPC, fields[i]);
    }
  }
  





  public static final String jdoGetclasspath_(WebSphereJMSProviderJdo objPC)
  {
    // The field is read directly when flags are zero or negative, when no StateManager is bound,
    // or when the field is loaded; otherwise the StateManager supplies it and may load it.
    if (objPC.jdoFlags <= 0) {
      return objPC.classpath_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.classpath_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
      return objPC.classpath_;
    }
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.classpath_);
  }
  






  public static final void jdoSetclasspath_(WebSphereJMSProviderJdo objPC, String val)
  {
    // Only a flag of exactly 0 or a missing StateManager bypasses tracking; otherwise the
    // StateManager receives both the old and new values and decides how to store them.
    if (objPC.jdoFlags == 0) {
      objPC.classpath_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.classpath_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.classpath_, val);
  }
  






  /**
   * Same read path as the classpath accessor, at local index 1.
   */
  public static final String jdoGetexternalInitialContextFactory_(WebSphereJMSProviderJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.externalInitialContextFactory_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.externalInitialContextFactory_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
      return objPC.externalInitialContextFactory_;
    }
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.externalInitialContextFactory_);
  }
  






  /**
   * Same write path as the classpath setter, at local index 1.
   */
  public static final void jdoSetexternalInitialContextFactory_(WebSphereJMSProviderJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.externalInitialContextFactory_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.externalInitialContextFactory_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.externalInitialContextFactory_, val);
  }
  






  /**
   * Reads local index 2, which is the URL even though it is declared second among the fields.
   */
  public static final String jdoGetexternalProviderURL_(WebSphereJMSProviderJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.externalProviderURL_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.externalProviderURL_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) {
      return objPC.externalProviderURL_;
    }
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.externalProviderURL_);
  }
  






  /**
   * Tracked write at local index 2.
   */
  public static final void jdoSetexternalProviderURL_(WebSphereJMSProviderJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.externalProviderURL_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.externalProviderURL_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.externalProviderURL_, val);
  }
  






  /**
   * Reads the last local field, index 3.
   */
  public static final String jdoGetnativepath_(WebSphereJMSProviderJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.nativepath_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.nativepath_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) {
      return objPC.nativepath_;
    }
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.nativepath_);
  }
  






  /**
   * Tracked write at local index 3.
   */
  public static final void jdoSetnativepath_(WebSphereJMSProviderJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.nativepath_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.nativepath_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.nativepath_, val);
  }
  
  private void writeObject(ObjectOutputStream stream) throws IOException {
    // The inherited jdoPreSerialize hook runs before the default field serialization.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Fields are restored by default deserialization only.
    stream.defaultReadObject();
  }
}
