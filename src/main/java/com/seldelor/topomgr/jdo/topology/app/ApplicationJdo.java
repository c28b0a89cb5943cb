/*
 * Persists Application configuration items through JDO and reconciles each incoming model object
 * with a stored record. The public persistJdo path first computes guid results. When enabled, it
 * merges several master records into the most durable one. It then finds an existing record by
 * guid, first among pending updates and then in the store, and creates, updates or morphs that
 * record. Finally it writes everything collected in a JdoUpdateMap and, with guid aliasing on, the
 * guid table. Attribute changes from the incoming object go into that shared JdoUpdateMap together
 * with attribute names and data source ids; stknGuidMap collects a guid for each source token, and
 * processedObjs stops repeat visits. Business-key matching and display-name generation both follow
 * the same order: name, then containing system plus name, then managed system name. The remaining
 * methods compare records and map seven managed fields onto a JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Application.
 * 
 */
public class ApplicationJdo
 extends ITSystemJdo implements PersistenceCapable, Application
{

  /** logger */
  private static Logger log_ =  LogFactory.getLogger(ApplicationJdo.class);


  /**
   * Name of the model interface, not of this class. getClassName returns it, updateJdoByObj
   * appends it to the update map's class-name list for the prioritization checks, and findJdo puts
   * it in the MissingKeyException it throws when keys are missing at both lookup levels.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.Application"; 

  /**
   * Reports the model interface name rather than ApplicationJdo, so BiDi normalization in
   * updateJdoByObj is keyed by the model type.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Bare constructor used by jdoNewInstance and by the static class registration. It sets no guid,
   * key, version or audit fields; it only prepares the per-class attribute priority cache.
   */
  public ApplicationJdo() 
  {
    // Initialize per object class cache
    setAttrPrioCache();
  }  
  
   
  

  /**
   * Throws AttributeNotSetException instead of returning null when no definition is set, so
   * callers test hasAppDef first, as getAllAttributes does.
   */
  public ApplicationDef getAppDef()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetappDef_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return (ApplicationDef) jdoGetappDef_(this);
  }

  /**
   * The argument is cast to ApplicationDefJdo, so passing any other ApplicationDef implementation
   * fails with ClassCastException before the field is touched.
   */
  public void setAppDef(ApplicationDef obj)
  {
    jdoSetappDef_( this, (ApplicationDefJdo) obj);
  }

  public boolean hasAppDef()
  {
    return ( jdoGetappDef_(this) != null );
  }

  
   
  

  /**
   * Copies the stored list into a new array in iteration order. An empty list gives a zero-length
   * array, while a list that was never set throws AttributeNotSetException.
   */
  public com.seldelor.platform.model.topology.app.FunctionalGroup[] getGroups()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetgroups_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    com.seldelor.platform.model.topology.app.FunctionalGroup[] result = new com.seldelor.platform.model.topology.app.FunctionalGroup[jdoGetgroups_(this).size()];
    Iterator iter = jdoGetgroups_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (com.seldelor.platform.model.topology.app.FunctionalGroup) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the stored list with a new Vector holding the array's entries in order. Unlike
   * addGroups, it does not skip duplicates or nulls.
   */
  public void setGroups( com.seldelor.platform.model.topology.app.FunctionalGroup[] groups)
  {
    jdoSetgroups_(this, new Vector());
    for (int i = 0; i < groups.length; i++)
    {
      jdoGetgroups_(this).add(groups[i]);
    }
  }

  public boolean hasGroups()
  {
    return ( jdoGetgroups_(this) != null );
  }

  /**
   * Creates the list on first use and adds obj only when contains, and so equals, finds no equal
   * entry. Returns whether the list changed, so adding the same group twice returns true and then
   * false.
   */
  public boolean addGroups( com.seldelor.platform.model.topology.app.FunctionalGroup obj)
  {
    if (jdoGetgroups_(this) == null) jdoSetgroups_(this, new Vector());

    if (!jdoGetgroups_(this).contains(obj))
    {
      jdoGetgroups_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * On an unset list it first installs an empty Vector, so afterwards hasGroups reports true and
   * getGroups returns an empty array instead of throwing. It returns true only when an equal entry
   * was actually removed.
   */
  public boolean removeGroups( com.seldelor.platform.model.topology.app.FunctionalGroup obj)
  {
    if (jdoGetgroups_(this) == null) jdoSetgroups_(this, new Vector());

    if (jdoGetgroups_(this).contains(obj))
    {
      jdoGetgroups_(this).remove(obj);
      return true;
    }
    return false;
  }

  
   
  

  /**
   * Same pattern as the other scalar accessors: the value is read through the JDO getter, and only
   * null counts as unset, so an empty string is returned normally.
   */
  public String getInstallationNumber()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetinstallationNumber_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return (String) jdoGetinstallationNumber_(this);
  }

  /**
   * Passing null clears the value, after which hasInstallationNumber reports false and the getter
   * throws.
   */
  public void setInstallationNumber(String installationNumber)
  {
    jdoSetinstallationNumber_( this, installationNumber);
  }

  public boolean hasInstallationNumber()
  {
    return ( jdoGetinstallationNumber_(this) != null );
  }

  
   
  

  /**
   * Throws when the vendor is unset. An empty string counts as set, because only null is tested.
   */
  public String getVendor()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetvendor_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return (String) jdoGetvendor_(this);
  }

  public void setVendor(String vendor)
  {
    jdoSetvendor_( this, vendor);
  }

  public boolean hasVendor()
  {
    return ( jdoGetvendor_(this) != null );
  }

  
   
  

  /**
   * A free string attribute, separate from the record version that the constructor takes from the
   * context.
   */
  public String getAppVersion()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetappVersion_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return (String) jdoGetappVersion_(this);
  }

  public void setAppVersion(String appVersion)
  {
    jdoSetappVersion_( this, appVersion);
  }

  public boolean hasAppVersion()
  {
    return ( jdoGetappVersion_(this) != null );
  }

  
   
  

  /**
   * Same copy-to-array scheme as getGroups, applied to the descriptor list; the order is the
   * list's iteration order.
   */
  public com.seldelor.platform.model.topology.app.AppDescriptor[] getAppDescriptors()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetappDescriptors_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    com.seldelor.platform.model.topology.app.AppDescriptor[] result = new com.seldelor.platform.model.topology.app.AppDescriptor[jdoGetappDescriptors_(this).size()];
    Iterator iter = jdoGetappDescriptors_(this).iterator();
    int i = 0;
    while (iter.hasNext())
    {
      result[i] = (com.seldelor.platform.model.topology.app.AppDescriptor) iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the list wholesale. Entries are added in array order without duplicate checks, and
   * the array must not be null.
   */
  public void setAppDescriptors( com.seldelor.platform.model.topology.app.AppDescriptor[] appDescriptors)
  {
    jdoSetappDescriptors_(this, new Vector());
    for (int i = 0; i < appDescriptors.length; i++)
    {
      jdoGetappDescriptors_(this).add(appDescriptors[i]);
    }
  }

  public boolean hasAppDescriptors()
  {
    return ( jdoGetappDescriptors_(this) != null );
  }

  /**
   * Returns false and leaves the list unchanged when an equal descriptor is already present;
   * creates the list lazily otherwise.
   */
  public boolean addAppDescriptors( com.seldelor.platform.model.topology.app.AppDescriptor obj)
  {
    if (jdoGetappDescriptors_(this) == null) jdoSetappDescriptors_(this, new Vector());

    if (!jdoGetappDescriptors_(this).contains(obj))
    {
      jdoGetappDescriptors_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Like removeGroups, it installs an empty list when none exists, so the attribute reads as set
   * afterwards even if nothing was removed.
   */
  public boolean removeAppDescriptors( com.seldelor.platform.model.topology.app.AppDescriptor obj)
  {
    if (jdoGetappDescriptors_(this) == null) jdoSetappDescriptors_(this, new Vector());

    if (jdoGetappDescriptors_(this).contains(obj))
    {
      jdoGetappDescriptors_(this).remove(obj);
      return true;
    }
    return false;
  }

  
   
  

  /**
   * Stored and returned as a plain String; nothing in this class parses or checks it as a date.
   */
  public String getLicenseExpiryDate()
  throws com.seldelor.platform.model.AttributeNotSetException
  {
    if (jdoGetlicenseExpiryDate_(this) == null)
    {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return (String) jdoGetlicenseExpiryDate_(this);
  }

  public void setLicenseExpiryDate(String licenseExpiryDate)
  {
    jdoSetlicenseExpiryDate_( this, licenseExpiryDate);
  }

  public boolean hasLicenseExpiryDate()
  {
    return ( jdoGetlicenseExpiryDate_(this) != null );
  }

  
   
  


  
  /**
   * Builds a new record for reconciliation. A null guid gets a freshly generated one, and the key,
   * version, run id and priority come from the context. Any exception inside is printed and logged
   * but not rethrown, so a caller can receive an object whose later fields were never set.
   */
  public ApplicationJdo(Guid guid, TopologyActionContext ctx) 
  {
    try
    {
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }

      // The primary key combines the guid with the context version, so the same guid under another
      // version yields a different key.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The creator is the session user only for a regular user. With no session context, or with
      // a user who is not regular, the creator is recorded as system.
      if (ctx.getSessionContext() != null &&  ctx.getSessionContext().isRegularUser() == true) 
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }

      // A new record starts with last-modified-by equal to the creator and a timestamp in epoch
      // milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      

      // Initialize per object class cache
      setAttrPrioCache();

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
    }
  }  
  

  /**
   * Returns every record of this class for the context's version through the context's persistence
   * manager; excludeSubclass is passed through unchanged.
   */
  public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
  * Returns a collection of Application Jdo objects for the version and
  * run identifier of the context.
  */   
  public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  { 
    // Same query as getAll, further narrowed to the run id of the current request.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),  excludeSubclass, pm);
  } 
   

  
  /**
   * Delegates gcJdo for this class, passing the context's version and the context itself.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(ApplicationJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Starts from the superclass attribute map and adds each Application attribute under its own
   * name only when it is set; the two relations are added as arrays. Each attribute has its own
   * try block, so a failed read is logged and skipped without losing the others.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if (hasAppDef()) m.put("appDef", getAppDef());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasGroups()) m.put("groups", getGroups());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasInstallationNumber()) m.put("installationNumber", getInstallationNumber());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasVendor()) m.put("vendor", getVendor());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasAppVersion()) m.put("appVersion", getAppVersion());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasAppDescriptors()) m.put("appDescriptors", getAppDescriptors());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }
    try
    {
      if (hasLicenseExpiryDate()) m.put("licenseExpiryDate", getLicenseExpiryDate());
    }
    catch(AttributeNotSetException anse)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }

    return m;
  } 

  /**
   * Generates a new displayName.
   * Display name format: 
   *  0) If name is present then use that
   *  1) if not present then Append containingSystem:name
   *  2) if not present then Append managedSystemName 
   * @throws AttributeNotSetException 
   * 
   */
  public String generateDisplayName()
  throws AttributeNotSetException
  {
    // Example: the name web01 yields web01. With no name or an empty one, the fallback chain runs,
    // and an empty or null result raises AttributeNotSetException. The final value goes through
    // purifyString with the 192 argument used for all string attributes in this class.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    
    log_.debug("temporary hack");
    boolean disabled = false;
    
    
    disabled = false;
    // Concatenating with an empty string turns the name into a String before the emptiness test
    // below.
    if (hasName())
    {
      str = "" + getName();
    }
    else
    {
      attrNotSet = true;
    }
    if (attrNotSet == false && str != null && !str.equals(""))
    {
      name = name + str;
    }
    else
    {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      // The chain ends at the managed system name, which returns an empty string when it cannot
      // help, so this check is what turns a total failure into an exception.
      if (name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    return purifyString(name, 192);
  }

  /**
   * Rule 0 uses the name when it is set and non-empty; otherwise it delegates to rule 1 and
   * returns that result directly.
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
    if (hasName())
    {
      str = "" + getName();
    }
    else
    {
      attrNotSet = true;
    }
    if (disabled && disabledExist == false)
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if ((disabled && disabledExist) ||
        attrNotSet ||
        (str == null || str.equals("")))
    {
      // Reached when the name is unset or empty; rule 1's result is returned as it is, even if it
      // is empty.
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else
    {
      name = name + str;
    }
    return name;
  }

  /**
   * Rule 1 builds the containing system's display name, a colon, then the name; for example,
   * containing system hostA and name db give hostA:db. If either part is unset or empty, the whole
   * rule gives way to rule 2 and any partial text is dropped.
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
    if (hasContainingSystem())
    {
      // Recurses into the containing system's own display name. An AttributeNotSetException raised
      // there propagates out of this method.
      str = "" + ((BaseJdo) getContainingSystem()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }
    if (disabled && disabledExist == false)
    {
      log_.debug("attribute containingSystem is disabled and not set");
    }
    else if ((disabled && disabledExist) ||
        attrNotSet ||
        (str == null || str.equals("")))
    {
      log_.debug("attribute containingSystem not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name = name + str;
    }
    
    
    disabled = false;
    if (hasName())
    {
      str = "" + getName();
    }
    else
    {
      attrNotSet = true;
    }
    if (disabled && disabledExist == false)
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if ((disabled && disabledExist) ||
        attrNotSet ||
        (str == null || str.equals("")))
    {
      log_.debug("attribute name not set or null value");
      // Returning rule 2's result here means a missing name never yields the containing system
      // part on its own, such as hostA alone.
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      // The colon separates the containing system part from the name.
      name = name + ":" + str;
    }
    
    return name;
  }

  /**
   * Rule 2, the last fallback, returns the managed system name, or an empty string when that is
   * unset or empty; generateDisplayName turns the empty string into an exception.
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
    if (hasManagedSystemName())
    {
      str = "" + getManagedSystemName();
    }
    else
    {
      attrNotSet = true;
    }
    if (disabled && disabledExist == false)
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if ((disabled && disabledExist) ||
        attrNotSet ||
        (str == null || str.equals("")))
    {
      log_.debug("attribute managedSystemName not set or null value");

      // Only logged at info level here; rejecting the empty result is left to the caller.
      log_.info("unexpected error: cannot generate displayName");
      
    }
    else
    {
      name = name + str;
    }
    
    
    return name;
  }


  // ------------------------------------------------------------------------------
  // Static persistence utility functions
  // ------------------------------------------------------------------------------


  /**
   * Persists an object into jdo structures, using an empty map of
   * source tokens to GUIDs.
   */
  public static ApplicationJdo persistJdo(Application obj, 
      TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.Application, TopologyActionContext)");
    // Delegates with a fresh, empty HashMap, so this caller never sees the source-token-to-guid
    // entries collected during the run.
    ApplicationJdo returnValue = null;
    
    // Call the wrapping method passing in a Map of secondary ids mapped to GUID
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.Application, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Persists an object into jdo structures.
   * 
   * First computes the guids of the object, merging multiple master
   * jdos into the most durable one when reconciliation merge is enabled.
   * 
   * Then finds a matching object among the updated jdos and in the
   * database, updates it and writes the changes to the persistent store.
   */
  public static ApplicationJdo persistJdo(Application obj,
                            Map stknGuidMap,
                            TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.Application, Map, TopologyActionContext)");
    // dependencyMap is local to this call and passed only to computeGuidResults. The returned list
    // of guid results is what the rest of the method works from.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    // Shared accumulator for every create, update, merge and no-op decided below.
    // updatePersistentStore consumes it after the per-object step returns.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
          ctx.getVersion());

      // Master merging runs only when both reconciliation flags are on; otherwise several masters
      // are left as they are.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled())
      {
        //
        // Retrieve all guid masters for instance and check if
        // multiple exist.
        //
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging matters only with two or more masters; a single master or none needs nothing
        // merged.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          //
          // Get all master jdos and determine which one is
          // the most durable.
          //
          ArrayList masterJdos = new ArrayList();
          for (int i = 0 ; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Entries keep the same index order as masterGuids. A null entry is tolerated, because
            // the merge loop below skips it.
            masterJdos.add(i,
              getJdoByGuidInternal(aMasterGuid, ctx));
          }
          //
          // Now that we have a list of durable Master Jdos
          // determine which one is the most durable
          //
          BaseJdo durableJdo = 
            MergeUtility.determineDurableMasterJdo(masterJdos);
          // Without a durable choice, nothing is reordered or merged.
          if (durableJdo != null) {
          
          //
          // Remove Durable Jdo from list
          //
          masterJdos.remove(durableJdo);
          
          
          //
          // Update list of GUIDs to use most durable GUID first
          //
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          
          // Moves the durable guid to the front of the guid list: guids g1, g2, g3 with g3 durable
          // become g3, g1, g2. remove first drops the existing copy so the guid is not listed
          // twice.
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          
          //
          // Now that we have remove the durable Jdo we should 
          // be left with a list of transient Jdos to merge
          //
          for (int i = 0 ; i < masterJdos.size(); i++)
          {
            //
            // Merge master jdos into the durable Jdo. 
            //
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
          
            // Each remaining master is merged into the durable one at recursion level zero. The
            // merge's changes go into updateMap like any other update, with the same context.
            if (transientJdo != null)
            {
              MergeUtility.mergeCIs(durableJdo, 
                                    transientJdo, 
                                    updateMap, 
                                    0, // recursion level
                                    ctx);
        
              //
              // The merge is recorded in updateMap and written to the
              // persistent store below.
              //
            }
          
          } // for
          }
        } //  if (masterGuids != null && masterGuids.size() > 1)

      }//  if enhancement





      if (props.getTopomgrGuidAliasing())
      {
        // With guid aliasing on, the computed guids are correlated for the context version before
        // persisting. updateGuids writes the guid changes later, after the store update.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }


    // Starts the per-object persist with an empty processed set. Nested objects reached through
    // persistOther receive this set together with updateMap and stknGuidMap.
    ApplicationJdo jdo = 
      persistJdo(obj, 
                guidMap, 
                ctx, 
                new HashSet(), 
                updateMap, 
                stknGuidMap);



    
    // Update the topology here
    updatePersistentStore(updateMap, ctx, stknGuidMap);



    // Update GUIDs
    log_.debug("Updating GUIDs");
    // By this point updatePersistentStore has already written updateMap. Guids are written only
    // afterwards, through a raw connection taken from the KodoPersistenceManager.
    if (props.getTopomgrGuidAliasing())
    {
      // Need to get the connection to the database.
      Connection conn = 
        (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids(guidMap, conn );
      }
      finally
      {
        try 
        { 
          // Closed in finally even if updateGuids throws. A failing close is logged and swallowed,
          // so it cannot replace the outcome of updateGuids.
          conn.close(); 
        } 
        catch (Exception ex) 
        { 
          log_.error("Unexpected error", ex); 
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.Application, Map, TopologyActionContext)");
    return jdo;
  }


  /**
   * Core per-object step. It finds an existing record by guid, then creates it, updates it in
   * place, morphs a superclass record into this class, or only logs when another class owns the
   * guid. Afterwards it looks the record up again and returns it as ApplicationJdo, or null when
   * that fails.
   */
  public static ApplicationJdo persistJdo(Application obj, 
      List guidMap,
                TopologyActionContext ctx,
                Set processedObjs,
                JdoUpdateMap updateMap,
                Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a new record. For an existing record it carries the stored attribute
    // priorities into updateJdoByObj.
    String   attrPriosFromDb = null;
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    ApplicationJdo jdo = null;
    // Looks first among records already in updateMap, then in the store, by guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new object needs a master guid.
      Guid masterGuid = getTopGuid(guidMap, obj);

      // A record cannot be created without a top guid, so the object is reported and
      // MissingKeyException is thrown.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      // There is no object so lets created a new one.
      jdo = new ApplicationJdo(masterGuid, ctx);
      
      // Map source token
      try
      {
        // An object with a source token maps that token to its guid. Objects without one are
        // pooled as a Set under the empty-string key; for example, two tokenless objects with
        // guids gA and gB leave that key mapped to a set of gA and gB.
        if (obj.hasSourceToken() )
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            // Obtain current mapping
            Set s = (Set) stknGuidMap.get("");
            // Add to this set any new items
            s.add(masterGuid);
            // Reset value
            stknGuidMap.remove("");
            // remove and then put leave the same Set under the key; the set was already updated in
            // place just above.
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
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane );
      }
      
      //
      // Add to update map to update database later
      //
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      
      
      // The new record was registered in updateMap before this call, so lookups during the nested
      // persist and the final findJdo can see it.
      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException geex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
        throw geex;
      }




    }
    else
    {
      //
      // Object already exists, so record a no-op update for it.
      //
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Attribute priorities are read only when the stored record has them; otherwise
      // attrPriosFromDb stays null.
      if ( existingJdo != null && existingJdo.hasAttrPrios() )
      {
         // Get contents of attrPrios field from the database to be passed into object's
         // update routine.
         attrPriosFromDb = existingJdo.getAttrPrios();
         
         
         if(attrPriosFromDb != null)
           log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }
      
      // Map source token
      try
      {
        if (obj.hasSourceToken() )
        {
          // Same source token bookkeeping as on the create path, using the existing record's guid.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            // Obtain current mapping
            Set s = (Set) stknGuidMap.get("");
            // Add to this set any new items
            s.add(existingJdo.getGuid());
            // Reset value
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
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane );
      }
      
      // A soft-deleted record that is found again is revived by queuing deleted=false, instead of
      // creating a new record.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        
      }
      
      
      // The smaller priority number wins. A request at priority 2 against a stored 5 queues an
      // update to 2, while a request at 7 leaves the 5 in place.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      
      
      if (ApplicationJdo.class.isAssignableFrom(existingJdo.getClass()))
      // EQUIVALENT TO : "if (existingJdo instanceof ApplicationJdo)"
      {
        //-----------------------------------------------------------------------
        // Same class or a subclass, so just update it...
        //-----------------------------------------------------------------------
        try
        {
          ((ApplicationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException geex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
          throw geex;
        }
        // runId is queued only when it differs, and only on this branch. The create path and the
        // morph branch get the current run id from the constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
     
        
      }
      else if (existingJdo.getClass().isAssignableFrom(ApplicationJdo.class))
      {
        //-----------------------------------------------------------------------
        // Existing object is a super class.  Lets morph it.
        //-----------------------------------------------------------------------
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try
        {
          // The morphed record keeps the old guid, and its new primary key is overwritten with the
          // old one, so the subclass record carries the superclass record's identity.
          jdo = new ApplicationJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
          // An AttributeNotSetException here means the old record lacks a guid or key, which is
          // reported as a missing key.
          throw new MissingKeyException(); 
        }
        
        
        // Copy jdo.
        existingJdo.copyJdo(jdo, updateMap);
        
        // Apply updates
        morphJdo(existingJdo, jdo, updateMap);

        // Order matters here. The old fields are copied first, morphJdo then queues the class
        // change, and only then are the incoming object's values applied on top of the copied
        // state.
        try
        {
          // And now finally add this new object to the update map
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException geex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
          throw geex;
        }
      }
      else
      {
        // Other object shared the GUID.
        try
        {
          // For a guid owned by an unrelated class, no update is queued for this object. When the
          // lookup below returns that record, its failed cast raises GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] 
           {existingJdo.getGuid().toString(),
          "ApplicationJdo",
          existingJdo.getClass().getName()} ));
        }
        catch (AttributeNotSetException ane)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
        }
      }
    }

    
    // --------------------------------------------------------------------
    // Sanity check that an object with the right class was returned.
    // --------------------------------------------------------------------
    ApplicationJdo objToReturn = null;
    BaseJdo bjdo = null;
    
    
    try 
    {
      // Repeats the guid lookup, so the caller gets whatever record updateMap now holds for the
      // guid, including a freshly created or morphed one.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      
      
      //
      // The jdo found for the GUID may be of another class, in which case
      // the cast fails.
      //
       objToReturn = (ApplicationJdo) bjdo;
    }
    catch (ClassCastException cce)
    {
      // A record of another class owns the guid, and this is reported as GuidExistsException
      // carrying the record found earlier.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
      try {
        // Make sure the found jdo has a guid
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

    
    
    // On failure, the business-key test lookup runs and logs each mismatching key. The error is
    // then logged and null is returned.
    if (objToReturn == null || (!(objToReturn instanceof ApplicationJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ApplicationJdo"}));
    }

    return objToReturn;
  }

  public static ApplicationJdo persistJdo3(Application obj, TopologyActionContext ctx,
      Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
  {

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.Application, TopologyActionContext, Map");
    ApplicationJdo returnValue = null;

    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered; the caller's map
    // receives the source token entries.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.Application, TopologyActionContext, Map");
    return returnValue;
  }



 

  /**
   * This method is used to get the internal jdo object associated with 
   * some external object.  This method first checks the guid of the external object.  If it
   * is non-null, then it looks up the object with that guid.
   */
  public static BaseJdo getJdoByGuid(Application obj, 
      TopologyActionContext ctx)
  {
    try
    {
      // Uses only the guid already on the model object and computes no guid results, so an object
      // without a guid yields null.
      if (obj.hasGuid() == false ||
          obj.getGuid() == null)
      {
        // No guid so no way to find it.
        return null;
      }
      
      // Has guid so look it up.
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane );
    } 
    
    return null;
  }

  /**
   * Looks up the persisted jdo of the object by its master guid.
   */
  public static BaseJdo getJdo(Application obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Recomputes guid results, then loads the record by its master guid. No master and no top guid
    // means the keys are missing, so MissingKeyException is thrown. A top guid without a master
    // returns null, which persistJdo treats as a new object.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
          ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      // A failure in guid computation is logged and reported as not found, not as an exception.
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      else
      {
        return null;
      }
    }
    else
    {
      try
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
        // A load failure is also logged and reported as null, so callers cannot tell it apart from
        // an absent record.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      }
      return null;
    }
  }


  /**
   * Look for a CI with the specified GUID.  We can look in the updated Jdos first
   * and then in the persistent store if we don't find it there.
   */
  public static BaseJdo findJdo(Application obj, List guidMap, 
    TopologyActionContext ctx, 
    JdoUpdateMap updateMap) 
    throws MissingKeyException
  {
    // The top guid is the lookup key among pending updates. The store lookup uses the master guid
    // instead and returns null when there is none.
    Guid guid = getTopGuid(guidMap, obj);
    
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    //
    // See if you can find this jdo in the update maps
    //
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A pending record without a guid is logged and skipped, so the scan continues.
        if (j.getGuid().equals(guid)) 
        {
          //
          // Found a jdo in the updated lists that matches this jdo.
          //
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }
    }
    //
    // Not found in the updates, so look for it in the persistent store
    //
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      return null;
    }
    else
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
  }
  /**
   * method that is used to find a JDO using the business keys
   */
  public static BaseJdo findJdo(Application obj, TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Outcome table: if the specific lookup hits, its record is returned; otherwise the
    // ITSystemJdo lookup decides. If that lookup also reports missing keys, the method throws only
    // when the specific lookup did too, and returns null otherwise, so missing keys at just one
    // level are not fatal.
    boolean missingKey = false;
    
    try 
    { 
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

   
    
    // 
    // Look in the parent IT System for the Jdo. The MissingKeyException is
    // only rethrown if the keys were also missing at this level.
    //
    try 
    {
      return ITSystemJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
      else
      {
        return null;
      }
    }     

  }

  /**
   * Matches pending ApplicationJdo records against the object's business keys, then falls back to
   * the guid-based store lookup in getJdo. A MissingKeyException from getJdo propagates to the
   * caller.
   */
  public static BaseJdo findSpecificJdo(Application obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and shared across all candidates; the finally block clears them
      // after matching.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof ApplicationJdo)
        {
          if (((ApplicationJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
          {
            return j;
          }
        }
      }
      //
      // See if you can find this jdo in the persistent store.
      //
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      return null; //If it's not in app-specific table, it doesn't exist!
    }
    finally {
      if (objKeys != null) {
        // Clearing the map releases the resolved containing system record held under one of its
        // keys.
        objKeys.clear();
        objKeys = null;
      }
    }
  }


  /**
   * method that is used to find a JDO using the business keys
   */
  public static BaseJdo findJdoTest(Application obj, TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    
    // Diagnostic counterpart of findJdo with the same order, but sameJdoTest logs each key
    // mismatch. A MissingKeyException from either level propagates.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    
    // 
    // Look in the parents for the Jdo.
    //
    return ITSystemJdo.findJdoTest(obj, ctx, updateMap);

  }

  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.Application obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Scans pending records first and falls back to getJdo for the store, like findSpecificJdo.
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof com.seldelor.platform.model.topology.app.Application)
      {
        if (((ApplicationJdo) j).sameJdoTest(obj, ctx, updateMap))
        {
          return j;
        }
      }
    }
    //
    // See if you can find this jdo in the persistent store.
    //
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null; //If it's not in app-specific table, it doesn't exist!
  }

  /**
   * This method is looks at an object and sees if it matches this object
   *
   */
  public boolean sameJdo(Application obj,
                          Map objKeys, //This map is populated by key attrs of the object
                          TopologyActionContext ctx, 
                          JdoUpdateMap updateMap)
  {
    // Three naming rules are tried in order, and the first full match wins: name alone; containing
    // system and name; managed system name. A key absent from objKeys fails its rule. Values on
    // this side go through findLatestValue with updateMap, so values that are pending in the
    // update map are taken into account, not only the stored field.
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("name")!=null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name" , jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    // Each rule starts over with notSame cleared, so a failure under rule 1 does not carry into
    // rule 2.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("containingSystem")!=null) {
        // Containing systems are compared as resolved records with jdoCompare, not by name.
        BaseJdo objVal = (BaseJdo) objKeys.get("containingSystem");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem" , jdoGetcontainingSystem_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }
    
    if (!notSame) {
      if (objKeys.get("name")!=null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name" , jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    notSame = false;
    if (!notSame) {
      // Rule 3 stands alone: a matching managed system name is a match even if the names differ.
      if (objKeys.get("managedSystemName")!=null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = (String) findLatestValue(this, "managedSystemName" , jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
        }
      }
      else {
        notSame=true;
      }
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    return false;
  }


  /**
   * This method is looks at an object and sees if it matches this object
   *
   */
  public boolean sameJdoTest(Application obj, TopologyActionContext ctx, 
                              JdoUpdateMap updateMap)
     throws MissingKeyException
  {
    // 
    // Each naming rule is tried in turn; notSame is reset before
    // the next rule is checked.
    //
    boolean notSame = false;
    // Unlike sameJdo, an attribute the object does not have raises no mismatch, so that rule
    // passes. Each real mismatch is logged with both values and a fresh exception for its stack
    // trace.
    if (!notSame) {
      try {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name" , jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.Application",
                                          jdoVal,
                                          objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "name" }), new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasContainingSystem()) {
          // The object's containing system is resolved to a record first; a MissingKeyException
          // from that lookup propagates out of this method.
          BaseJdo objVal = ITSystemJdo.findJdo(obj.getContainingSystem(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem" , jdoGetcontainingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.Application",
                                          jdoVal,
                                          objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "containingSystem" }), new Exception());
        notSame = true;
      }
    }
    
    // The name check of rule 2 is skipped once the containing system already differs.
    try {
      if (!notSame && obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String) findLatestValue(this, "name" , jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.Application",
                                      jdoVal,
                                      objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "name" }), new Exception());
      notSame = true;
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    notSame = false;
    if (!notSame) {
      try {
        // Rule 3 purifies the incoming managed system name the same way getJdoKeys does before
        // comparing it.
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName" , jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.Application",
                                          jdoVal,
                                          objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      // not same = false, so we have a full match!
      return true;

    }
    return false;
  }

   
  /**
   * This method returns a map of key/values that could be used to look
   * up this object by Jdo
   */
  public static Map getJdoKeys(Application obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap)
  {
    // Builds the lookup keys for sameJdo: the purified name, the resolved containing system record
    // and the purified managed system name. A failed read is logged and the key is left out, which
    // makes every rule that needs that key fail.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasName()) 
      {
        keys.put("name", purifyString(obj.getName(), 192));   
      }
    }
    catch (AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "name" }), new Exception());

    }

    try
    {
      if (obj.hasContainingSystem()) 
      {
        // The value is a record found by ITSystemJdo.findJdo, so sameJdo compares records. A
        // missing-key failure here is logged and leaves the key out.
        keys.put("containingSystem", ITSystemJdo.findJdo(obj.getContainingSystem(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "containingSystem" }), new Exception());
    }
    catch (MissingKeyException mkex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
     

    try
    {
      if (obj.hasName()) 
      {
        keys.put("name", purifyString(obj.getName(), 192));   
      }
    }
    catch (AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "name" }), new Exception());

    }

    try
    {
      if (obj.hasManagedSystemName()) 
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));   
      }
    }
    catch (AttributeNotSetException ane)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.Application", "managedSystemName" }), new Exception());
    }
    
     
    return keys;
  }

  /**
   * Checks whether this object matches the given one by any of its
   * naming rules.
   */
  public boolean similarJdo(ApplicationJdo obj)
  {
    
    // Compares the stored fields of two records with equals, ignoring pending updates, by the same
    // three rules as sameJdo. A null field on either side fails its rule, and a null argument is
    // never similar.
    if (obj == null)
    {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) 
    {
      if (jdoGetname_(this) != null &&
          jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    
    if (!notSimilar)
    {
      // not similar = false, so we have a full match!
      return true;

    }
    notSimilar = false;
    if (!notSimilar) 
    {
      if (jdoGetcontainingSystem_(this) != null &&
          jdoGetcontainingSystem_(obj) != null)
      {
        // Containing systems are compared recursively through their own similarJdo.
        if (!(jdoGetcontainingSystem_(this)).similarJdo(jdoGetcontainingSystem_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    
    if (!notSimilar) 
    {
      if (jdoGetname_(this) != null &&
          jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    
    if (!notSimilar)
    {
      // not similar = false, so we have a full match!
      return true;

    }
    notSimilar = false;
    if (!notSimilar) 
    {
      if (jdoGetmanagedSystemName_(this) != null &&
          jdoGetmanagedSystemName_(obj) != null)
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    
    if (!notSimilar)
    {
      // not similar = false, so we have a full match!
      return true;

    }

    return false;
  }



  /**
   * Applies one incoming object to this record. It resolves the BiDi setting, lets the superclass
   * handle inherited attributes, then handles each Application attribute: it persists referenced
   * objects, checks prioritization and queues an update. Only MissingKeyException and
   * GuidExistsException leave the method, and any other exception is wrapped as
   * MissingKeyException.
   */
  public void updateJdoByObj(Application obj, 
    List guidMap, 
    TopologyActionContext ctx, 
    Set processedObjs, 
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
  {
    
    //
    // Get the hash hashset for new update info
    // functions
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    //
    // classNameArrayList:
    ArrayList classNames = updateMap.getClassNames(); 
    // The class-name list is shared through updateMap, and adding this class's name makes it part
    // of what the prioritization checks below receive.
    classNames.add(OBJECT_CLASS_NAME);
    //
    // Get the dataSourceKey from the TopologyActionContext
    //
    Guid mssGuid = ctx.getMssGuid();
    
    // Default dataSourceId is set to an invalid value
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // When apc_ is null, the id stays -99999, the parsed map stays empty and every attribute is
    // written.
    if(apc_ != null)
    {
      // Obtain the dataSourceId based on the mssGuid
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      
      // Parse the data sources stored with the attribute priorities
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs returns before any change, which keeps a repeat visit
    // from queuing its updates twice.
    if (processedObjs.contains(obj))
    {
      // Dont process an object twice
      return;
    }

    try
    {
      //-----------------------------------------------------------------------------
      // BiDi transformation processing:
      //
      // First, determine what BiDi-related processing will take place as a result
      // of information in the incoming object or in the context. "bidiTransform"
      // is a boolean variable that tracks whether a BiDi transformation will take
      // place for String attributes that are set within this object. "bidiFormat"
      // is the String value that tracks how the BiDi transformation is supposed
      // to occur.
      //-----------------------------------------------------------------------------
      String      bidiFormat    = null;
      boolean     endLookup     = false;
      // Transformation is on by default. It is switched off only by the object flag or by a
      // context without a BiDi format.
      boolean     bidiTransform = true;
      
      //-----------------------------------------------------------------------------
      // This database object has it's own bidiFormat, so start traversing the
      // hierarchy of  bidiFormat setting.
      //-----------------------------------------------------------------------------
      if (hasBidiFormat()) bidiFormat = getBidiFormat();
          
      //
      // Lookup order is: (1) object, (2) context.
      //
      // First check the object and see if there is any information
      // related to bidi.
      if (obj.hasBidiFlag())
      {
        // Flag 2 keeps the record's format and otherwise takes the object's. Flag 1 keeps the
        // record's format and otherwise detects one from the object. Flags 3 and 4 turn
        // transformation off. Each of these ends the lookup, and any other value falls through to
        // the context.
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
        else if (bidiFlag == 3)
        {
          endLookup = true;
          bidiTransform = false;
        } 
        else if (bidiFlag == 4)
        {
          endLookup = true;
          bidiTransform = false;
        } 
      }
  
      // If the object level did not determine the bidiFormat for this attribute
      // then lookup the bidiFormat information stored in the reconciliation context
      if (!endLookup)
      {
        // A null context format disables transformation. Otherwise the context format is used only
        // if no format was found yet.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
          // The context doesn't indicate any bidi transformation to take place
          bidiTransform = false;
        } 
        else
        {  
          if (bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        } 
      }
      
      //
      // Set the bidiFormat globally for the entire item at this point, if the
      // resolved bidiFormat is valid. If it is invalid, the null out the global
      // bidiFormat setting.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        // The incoming object itself is changed here: it carries the resolved format if that
        // format is valid, and null otherwise, before the superclass update sees it.
        obj.setBidiFormat(bidiFormat);
      } 
      else
      {
        obj.setBidiFormat(null);
      }

      
      // 
      // After the above BiDi-related context processing, call the superclass
      // update method
log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass update runs before this class's attributes and receives the same arguments.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      //-------------------------------------------------------------------------
      // Attributes and Associations:
      // Attribute names are converted to lower case before they are recorded
      // as set.
      //-------------------------------------------------------------------------

      // AppDef
      try 
      {
        if (obj.hasAppDef())
        {
          BaseJdo bj = null;
          try
          {

            // The definition is persisted through its own class first, so the relation points at
            // that record. A GuidExistsException is logged and rethrown.
            bj = (ApplicationDefJdo) persistOther(obj.getAppDef(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

          }
          catch (GuidExistsException geex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;
          }

          //
          // Update attribute prios if prioritization is enabled, and determine whether data in
          // incoming item should be applied to persistent store (by whether the incoming
          // value's priority is high enough). If prioritization is not enabled, then 
          // shouldWrite will return default value of true.
          //
          boolean shouldWrite = true;
          if(apc_ != null)
          {
            // shouldWrite stays true when apc_ is null. Otherwise checkPrioritization decides from
            // the incoming data source id, the stored per-attribute sources and the class names.
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "appDef");
          }

          // If shouldWrite() indicates that the value should be written, add an update to updateMap
          if(shouldWrite)
          {
            // Queued as an object update with the ConfiguredUsing relation type. The attribute and
            // its data source id are recorded in attrsThatWereSet only when the write is queued.
            updateMap.add(this, new JdoObjectUpdate(this,
                                                    "appDef",
                                                    bj,
                                                    false,
                                                    ConfiguredUsing.class,
                                                    false));

            // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
            String tmp = "appDef".toLowerCase();
            // Keys are lowercased, so appDef is recorded as appdef.
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

          }
        }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // Groups
      try 
      {
        if (obj.hasGroups())
        {
          // Null entries are warned about and skipped. For example, groups g1, null, g2 persist g1
          // and g2 and queue a two-element array.
          FunctionalGroup[] array = obj.getGroups();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.FunctionalGroup"}));
                continue;
              }
              

              BaseJdo bj = null;

              try
              {
                // Each group is persisted through its own class and the result is cast to
                // FunctionalGroupJdo. The collected list is queued as the whole relation.
                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((FunctionalGroupJdo) bj);
              }
              catch (GuidExistsException geex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                throw geex;
              }
            }
          }
          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
            apc_.checkPrioritization(incomingDataSourceId,
                                     attrsAndDataSourcesInDb,
                                     classNames,
                                     "groups");
          }
          if(shouldWrite)
          {
            // A set but empty incoming array still queues an update carrying a zero-length array,
            // with the Contains relation type.
            updateMap.add(this, new JdoArrayUpdate(this,
                                                   "groups",
                                                   newSet.toArray(new FunctionalGroup[0]),
                                                   false,
                                                   Contains.class,
                                                   false));
            // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
            String tmp = "groups".toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

          }
        }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // InstallationNumber
      try
      {
         if (obj.hasInstallationNumber())
         {
           // Each string attribute follows the same order: purify with the 192 argument,
           // BiDi-normalize under the resolved format when enabled, check the priority, then queue
           // a primitive update.
           String strVal = purifyString(obj.getInstallationNumber(), 192);

           //
           // Apply BiDi transfromation to string data if it was determined
           // earlier that BiDi transformation should be applied
           //
           if (bidiTransform)
           {
              log_.debug("BiDi Transf of " + "installationNumber");
              // Normalization is keyed by attribute name and by the model interface name from
              // getClassName.
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                        "installationNumber",
                                                        getClassName(),
                                                        bidiFormat);
           }




          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "installationNumber");
          }

           // If shouldWrite() indicates that the value should be written, add an update to updateMap
           if(shouldWrite)
           { 
              // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
              updateMap.add(this, new JdoPrimitiveUpdate(this,
                "installationNumber",
                strVal));
              String tmp = "installationNumber".toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);

           }


         }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // Vendor
      try
      {
         if (obj.hasVendor())
         {
           // Vendor follows the same purify, BiDi, priority and queue sequence as
           // installationNumber.
           String strVal = purifyString(obj.getVendor(), 192);

           //
           // Apply BiDi transfromation to string data if it was determined
           // earlier that BiDi transformation should be applied
           //
           if (bidiTransform)
           {
              log_.debug("BiDi Transf of " + "vendor");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                        "vendor",
                                                        getClassName(),
                                                        bidiFormat);
           }




          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "vendor");
          }

           // If shouldWrite() indicates that the value should be written, add an update to updateMap
           if(shouldWrite)
           { 
              // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
              updateMap.add(this, new JdoPrimitiveUpdate(this,
                "vendor",
                strVal));
              String tmp = "vendor".toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);

           }


         }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // AppVersion
      try
      {
         if (obj.hasAppVersion())
         {
           // appVersion follows the same purify, BiDi, priority and queue sequence.
           String strVal = purifyString(obj.getAppVersion(), 192);

           //
           // Apply BiDi transfromation to string data if it was determined
           // earlier that BiDi transformation should be applied
           //
           if (bidiTransform)
           {
              log_.debug("BiDi Transf of " + "appVersion");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                        "appVersion",
                                                        getClassName(),
                                                        bidiFormat);
           }




          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "appVersion");
          }

           // If shouldWrite() indicates that the value should be written, add an update to updateMap
           if(shouldWrite)
           { 
              // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
              updateMap.add(this, new JdoPrimitiveUpdate(this,
                "appVersion",
                strVal));
              String tmp = "appVersion".toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);

           }


         }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // AppDescriptors
      try 
      {
        if (obj.hasAppDescriptors())
        {
          // Descriptors are handled like groups, but cast to AppDescriptorJdo and queued with the
          // ConfiguredUsing relation type instead of Contains.
          AppDescriptor[] array = obj.getAppDescriptors();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.AppDescriptor"}));
                continue;
              }
              

              BaseJdo bj = null;

              try
              {
                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add((AppDescriptorJdo) bj);
              }
              catch (GuidExistsException geex)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                throw geex;
              }
            }
          }
          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "appDescriptors");
          }

          if(shouldWrite)
          {
            updateMap.add(this, new JdoArrayUpdate(this,
                                                   "appDescriptors",
                                                   newSet.toArray(new AppDescriptor[0]),
                                                   false,
                                                   ConfiguredUsing.class,
                                                   false));
            // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
            String tmp = "appDescriptors".toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

          }
        }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }
       





      // LicenseExpiryDate
      try
      {
         if (obj.hasLicenseExpiryDate())
         {
           // licenseExpiryDate follows the same sequence; BiDi normalization applies to it like
           // any other string.
           String strVal = purifyString(obj.getLicenseExpiryDate(), 192);

           //
           // Apply BiDi transfromation to string data if it was determined
           // earlier that BiDi transformation should be applied
           //
           if (bidiTransform)
           {
              log_.debug("BiDi Transf of " + "licenseExpiryDate");
              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                        "licenseExpiryDate",
                                                        getClassName(),
                                                        bidiFormat);
           }




          boolean shouldWrite = true;
          if(apc_ != null)
          {
            shouldWrite =
             apc_.checkPrioritization(incomingDataSourceId, 
                                      attrsAndDataSourcesInDb, 
                                      classNames,
                                      "licenseExpiryDate");
          }

           // If shouldWrite() indicates that the value should be written, add an update to updateMap
           if(shouldWrite)
           { 
              // Add attrName, incoming dataSourceId to global attrAndDataSource hashset
              updateMap.add(this, new JdoPrimitiveUpdate(this,
                "licenseExpiryDate",
                strVal));
              String tmp = "licenseExpiryDate".toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);

           }


         }
        
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ane)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane );
      }

    }
    catch (Exception ex)
    {
      // Only the two checked types are rethrown unchanged. Anything else, including runtime
      // exceptions from helpers, becomes MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException) ex;
      }
      else if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException) ex;
      }
      // Should never get here. Only should have only MissingKeyException and GuidExistsException.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
   
  /**
   * Copies the superclass fields first, then each non-null Application field into the target
   * through the JDO setters; a null field leaves the target's value alone. A target of another
   * class gets only the superclass copy and an error log.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof ApplicationJdo) )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    ApplicationJdo jdo = (ApplicationJdo) copyToJdo;
    //
    // For each field that is set, copy the field value to the destination.
    //
    try
    { 
      if (jdoGetappDef_(this) != null)
      {
jdoSetappDef_(jdo, jdoGetappDef_(this));
 
      }
      if (jdoGetgroups_(this) != null)
      {
jdoSetgroups_(jdo, jdoGetgroups_(this));
 
      }
      if (jdoGetinstallationNumber_(this) != null)
      {
jdoSetinstallationNumber_(jdo, jdoGetinstallationNumber_(this));
 
      }
      if (jdoGetvendor_(this) != null)
      {
jdoSetvendor_(jdo, jdoGetvendor_(this));
 
      }
      if (jdoGetappVersion_(this) != null)
      {
jdoSetappVersion_(jdo, jdoGetappVersion_(this));
 
      }
      if (jdoGetappDescriptors_(this) != null)
      {
jdoSetappDescriptors_(jdo, jdoGetappDescriptors_(this));
 
      }
      if (jdoGetlicenseExpiryDate_(this) != null)
      {
jdoSetlicenseExpiryDate_(jdo, jdoGetlicenseExpiryDate_(this));
 
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * This class adds no reference handling of its own, so both remove variants only delegate to the
   * superclass.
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

  /**
   * Likewise, both delete variants only delegate to the superclass.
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
   * Only clears the deleted flag; unlike the reference methods, it does not call the superclass.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // If we are restoring something, we need to "undelete" it.  Removing
    // something sets deleted to true.  This fixes that.
    undelete();
  }

  /**
   * This method compares two objects (this and o) and returns an object
   * that contains the diff between this and o.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep)
  {
    // Starts a comparison with an empty map of visited pairs.
    return compareJdo(o, includeDynamic, includeDeep,
        new TwoDimensionalMap());
  }

  /**
   * This method compares two objects (this and o) and returns an object
   * that contains the diff between this and o.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Has this comparison been done before (avoid loops)?  If so, then return
    if (refMap.get(this, o) != null)
    {
      // Yes, it has been done before, return.
      return new ObjectCompareResults(this, o);
    }
    
    // Superclass attributes are compared first, and the Application part is added to the same
    // results object.
    ObjectCompareResults results = 
      super.compareJdo(o, includeDynamic, includeDeep, refMap);

    ApplicationJdo obj = null;
    try
    {
      // An argument that is not an ApplicationJdo fails this cast and leaves only the superclass
      // differences.
      obj = (ApplicationJdo) o;
    }
    catch (Exception ex)
    {
      return results; // Not an ApplicationJdo.
    }

    /**************************************************************************
     Relation groups
     *************************************************************************/
    
     /* type: array */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Iterator leftIter;
    Iterator rightIter;

    Collection left = jdoGetgroups_(this);
    Collection right = jdoGetgroups_(obj);


    // Groups are paired with similarJdo: each left entry takes the first similar right entry and
    // is compared in full, and unpaired entries on either side are reported alone. For example,
    // left A and B against right B2 and C, with B similar to B2, give a nested diff for B, with A
    // left-only and C right-only.
    if ((left != null && left.size() != 0) ||
        (right != null && right.size() != 0))
    {
      if (left != null)
      {
        leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
          boolean matchFound = false;

          if (right != null)
          {
            rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
              // Only the first similar right entry is used, so a second similar one is never
              // compared with this left entry.
              if (jdoLeft.similarJdo(jdoRight))
              {
                // Do full compare
                ObjectCompareResults r =
                  jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false)
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                // Found a "match"
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            // Not found so it must be on the left.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null)
      {
        rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
          boolean matchFound = false;

          if (left != null)
          {
            leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            // Not found so it must be on the right.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (arrayCmp.isEmpty() == false)
    {
      results.addNestedResults("groups", arrayCmp);
    }
    /**************************************************************************
     Direct attributes
     *************************************************************************/
    
    /* attr: installationNumber */
     if (jdoGetinstallationNumber_(this) != null ||
         jdoGetinstallationNumber_(obj) != null)
    {
      if (jdoGetinstallationNumber_(this) == null)
      {
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(null,
              jdoGetinstallationNumber_(obj)));
      }
      else if (jdoGetinstallationNumber_(obj) == null)
      {
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(jdoGetinstallationNumber_(this), null));
      }
      else if (!jdoGetinstallationNumber_(this).equals(jdoGetinstallationNumber_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = installationNumber");
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(jdoGetinstallationNumber_(this), jdoGetinstallationNumber_(obj)));
      }
    }
    
    /* attr: vendor */
     if (jdoGetvendor_(this) != null ||
         jdoGetvendor_(obj) != null)
    {
      if (jdoGetvendor_(this) == null)
      {
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(null,
              jdoGetvendor_(obj)));
      }
      else if (jdoGetvendor_(obj) == null)
      {
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(jdoGetvendor_(this), null));
      }
      else if (!jdoGetvendor_(this).equals(jdoGetvendor_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = vendor");
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(jdoGetvendor_(this), jdoGetvendor_(obj)));
      }
    }
    
    /* attr: appVersion */
     if (jdoGetappVersion_(this) != null ||
         jdoGetappVersion_(obj) != null)
    {
      if (jdoGetappVersion_(this) == null)
      {
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(null,
              jdoGetappVersion_(obj)));
      }
      else if (jdoGetappVersion_(obj) == null)
      {
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(jdoGetappVersion_(this), null));
      }
      else if (!jdoGetappVersion_(this).equals(jdoGetappVersion_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appVersion");
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(jdoGetappVersion_(this), jdoGetappVersion_(obj)));
      }
    }
    
    /**************************************************************************
     Relation appDescriptors
     *************************************************************************/
    
    if (includeDeep)
    {
       /* type: array */
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      Iterator leftIter1;
      Iterator rightIter1;
  
      // Descriptors are compared only in deep mode, while groups are always compared. appDef is
      // not compared in this method at all, only in compareJdoForMerge.
      Collection left1 = jdoGetappDescriptors_(this);
      Collection right1 = jdoGetappDescriptors_(obj);
  
  
      if ((left1 != null && left1.size() != 0) ||
          (right1 != null && right1.size() != 0))
      {
        if (left1 != null)
        {
          leftIter1 = left1.iterator();
          while (leftIter1.hasNext())
          {
            AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter1.next();
            boolean matchFound = false;
  
            if (right1 != null)
            {
              rightIter1 = right1.iterator();
              while (rightIter1.hasNext())
              {
                AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter1.next();
                if (jdoLeft.similarJdo(jdoRight))
                {
                  // Do full compare
                  if (includeDeep)
                  {
                    ObjectCompareResults r =
                      jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if (r.isEmpty() == false)
                    {
                      arrayCmp1.addNestedResultsMatch(r);
                    }
                  }
                  // Found a "match"
                  matchFound = true;
                  break;
                }
              }
            }
            if (matchFound == false)
            {
              // Not found so it must be on the left.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, left missing");
              arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right1 != null)
        {
          rightIter1 = right1.iterator();
          while (rightIter1.hasNext())
          {
            AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter1.next();
            boolean matchFound = false;
  
            if (left1 != null)
            {
              leftIter1 = left1.iterator();
              while (leftIter1.hasNext())
              {
                AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter1.next();
                if (jdoRight.similarJdo(jdoLeft))
                {
                  matchFound = true;
                  break;
                }
              }
            }
            if (matchFound == false)
            {
              // Not found so it must be on the right.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, right missing");
              arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (arrayCmp1.isEmpty() == false)
      {
        results.addNestedResults("appDescriptors", arrayCmp1);
      }
    }
    /**************************************************************************
     Direct attributes
     *************************************************************************/
    
    /* attr: licenseExpiryDate */
     if (jdoGetlicenseExpiryDate_(this) != null ||
         jdoGetlicenseExpiryDate_(obj) != null)
    {
      if (jdoGetlicenseExpiryDate_(this) == null)
      {
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(null,
              jdoGetlicenseExpiryDate_(obj)));
      }
      else if (jdoGetlicenseExpiryDate_(obj) == null)
      {
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(jdoGetlicenseExpiryDate_(this), null));
      }
      else if (!jdoGetlicenseExpiryDate_(this).equals(jdoGetlicenseExpiryDate_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = licenseExpiryDate");
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(jdoGetlicenseExpiryDate_(this), jdoGetlicenseExpiryDate_(obj)));
      }
    }
    
    return results;
  }

  /**
   * This method compares two objects (this and o) for a merge and returns
   * an object that contains the diff between this and o.
   */
  public ObjectCompareResults  compareJdoForMerge(BaseJdo o, 
                                                  boolean includeDynamic,
                                                  boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * This method compares two objects (this and o) for a merge and returns
   * an object that contains the diff between this and o.
   */
  public ObjectCompareResults  compareJdoForMerge(BaseJdo o, 
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap)
  {
    // Same structure as compareJdo, plus a comparison of the contained definition, which runs
    // regardless of includeDeep.
    if (refMap.get(this, o) != null)
    {
      // Yes, it has been done before, return.
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = 
      super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    ApplicationJdo obj = null;
    try
    {
      obj = (ApplicationJdo) o;
    }
    catch (Exception ex)
    {
      return results; // Not an ApplicationJdo.
    }

    /**************************************************************************
     Contained attributes
     *************************************************************************/
    
    /* attr: appDef */
    if (jdoGetappDef_(this) == null && jdoGetappDef_(obj) != null)
    {
      // A definition set on only one side is reported as a whole object on that side.
      log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDef");
      results.addNestedResults("appDef",
          new ObjectCompareResults(null, jdoGetappDef_(obj)));
    }
    else if (jdoGetappDef_(this) != null && jdoGetappDef_(obj) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDef");
      results.addNestedResults("appDef",
          new ObjectCompareResults(jdoGetappDef_(this), null));
    }
    else if (jdoGetappDef_(this) == null && jdoGetappDef_(obj) == null)
    {
      // Don't do anything.  If both are null then it is the same.
    }
    else
    {
      
      {
        // Compare the nested object.
        ObjectCompareResults r = (ObjectCompareResults)
          jdoGetappDef_(this).compareJdoForMerge(jdoGetappDef_(obj),
            includeDynamic,
            includeDeep,
            refMap);
        if (r.isEmpty() == false)
        {
          results.addNestedResults("appDef", r);
        }
      }
    }
     
    /**************************************************************************
     Relation groups
     *************************************************************************/
    
     /* type: array */
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Iterator leftIter;
    Iterator rightIter;

    Collection left = jdoGetgroups_(this);
    Collection right = jdoGetgroups_(obj);


    if ((left != null && left.size() != 0) ||
        (right != null && right.size() != 0))
    {
      if (left != null)
      {
        leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
          boolean matchFound = false;

          if (right != null)
          {
            rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
              // Matched groups are compared with compareJdoForMerge, so the merge variant is used
              // throughout the nested tree.
              if (jdoLeft.similarJdo(jdoRight))
              {
                // Do full compare
                ObjectCompareResults r =
                  jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                if (r.isEmpty() == false)
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                // Found a "match"
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            // Not found so it must be on the left.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null)
      {
        rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
          boolean matchFound = false;

          if (left != null)
          {
            leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
              if (jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if (matchFound == false)
          {
            // Not found so it must be on the right.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (arrayCmp.isEmpty() == false)
    {
      results.addNestedResults("groups", arrayCmp);
    }
    /**************************************************************************
     Direct attributes
     *************************************************************************/
    
    /* attr: installationNumber */
     if (jdoGetinstallationNumber_(this) != null ||
         jdoGetinstallationNumber_(obj) != null)
    {
      if (jdoGetinstallationNumber_(this) == null)
      {
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(null,
              jdoGetinstallationNumber_(obj)));
      }
      else if (jdoGetinstallationNumber_(obj) == null)
      {
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(jdoGetinstallationNumber_(this), null));
      }
      else if (!jdoGetinstallationNumber_(this).equals(jdoGetinstallationNumber_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = installationNumber");
        results.addNestedResults("installationNumber", 
          new PrimitiveCompareResults(jdoGetinstallationNumber_(this), jdoGetinstallationNumber_(obj)));
      }
    }
    
    /* attr: vendor */
     if (jdoGetvendor_(this) != null ||
         jdoGetvendor_(obj) != null)
    {
      if (jdoGetvendor_(this) == null)
      {
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(null,
              jdoGetvendor_(obj)));
      }
      else if (jdoGetvendor_(obj) == null)
      {
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(jdoGetvendor_(this), null));
      }
      else if (!jdoGetvendor_(this).equals(jdoGetvendor_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = vendor");
        results.addNestedResults("vendor", 
          new PrimitiveCompareResults(jdoGetvendor_(this), jdoGetvendor_(obj)));
      }
    }
    
    /* attr: appVersion */
     if (jdoGetappVersion_(this) != null ||
         jdoGetappVersion_(obj) != null)
    {
      if (jdoGetappVersion_(this) == null)
      {
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(null,
              jdoGetappVersion_(obj)));
      }
      else if (jdoGetappVersion_(obj) == null)
      {
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(jdoGetappVersion_(this), null));
      }
      else if (!jdoGetappVersion_(this).equals(jdoGetappVersion_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appVersion");
        results.addNestedResults("appVersion", 
          new PrimitiveCompareResults(jdoGetappVersion_(this), jdoGetappVersion_(obj)));
      }
    }
    
    /**************************************************************************
     Relation appDescriptors
     *************************************************************************/
    
    if (includeDeep)
    {
       /* type: array */
      ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
      Iterator leftIter1;
      Iterator rightIter1;
  
      Collection left1 = jdoGetappDescriptors_(this);
      Collection right1 = jdoGetappDescriptors_(obj);
  
  
      if ((left1 != null && left1.size() != 0) ||
          (right1 != null && right1.size() != 0))
      {
        if (left1 != null)
        {
          leftIter1 = left1.iterator();
          while (leftIter1.hasNext())
          {
            AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter1.next();
            boolean matchFound = false;
  
            if (right1 != null)
            {
              rightIter1 = right1.iterator();
              while (rightIter1.hasNext())
              {
                AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter1.next();
                if (jdoLeft.similarJdo(jdoRight))
                {
                  // Do full compare
                  if (includeDeep)
                  {
                    ObjectCompareResults r =
                      jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                    if (r.isEmpty() == false)
                    {
                      arrayCmp1.addNestedResultsMatch(r);
                    }
                  }
                  // Found a "match"
                  matchFound = true;
                  break;
                }
              }
            }
            if (matchFound == false)
            {
              // Not found so it must be on the left.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, left missing");
              arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
          }
        }
        if (right1 != null)
        {
          rightIter1 = right1.iterator();
          while (rightIter1.hasNext())
          {
            AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter1.next();
            boolean matchFound = false;
  
            if (left1 != null)
            {
              leftIter1 = left1.iterator();
              while (leftIter1.hasNext())
              {
                AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter1.next();
                if (jdoRight.similarJdo(jdoLeft))
                {
                  matchFound = true;
                  break;
                }
              }
            }
            if (matchFound == false)
            {
              // Not found so it must be on the right.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, right missing");
              arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
          }
        }
      }
      if (arrayCmp1.isEmpty() == false)
      {
        results.addNestedResults("appDescriptors", arrayCmp1);
      }
    }
    /**************************************************************************
     Direct attributes
     *************************************************************************/
    
    /* attr: licenseExpiryDate */
     if (jdoGetlicenseExpiryDate_(this) != null ||
         jdoGetlicenseExpiryDate_(obj) != null)
    {
      if (jdoGetlicenseExpiryDate_(this) == null)
      {
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(null,
              jdoGetlicenseExpiryDate_(obj)));
      }
      else if (jdoGetlicenseExpiryDate_(obj) == null)
      {
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(jdoGetlicenseExpiryDate_(this), null));
      }
      else if (!jdoGetlicenseExpiryDate_(this).equals(jdoGetlicenseExpiryDate_(obj)))
      { 
        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = licenseExpiryDate");
        results.addNestedResults("licenseExpiryDate", 
          new PrimitiveCompareResults(jdoGetlicenseExpiryDate_(this), jdoGetlicenseExpiryDate_(obj)));
      }
    }
    
    return results;
  }

  /**
   * returns true if a versioned copy of this object exists in the database.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    
    // Matches any record with this guid whose version field is not 0; runQuerySingle yields null
    // when none exists.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The single parameter is this record's guid, bound to guidParam as declared in paramDecl.
    paramList.add(jdoGetguid_(this));
    
    
    Object exists = runQuerySingle(filter, 
      paramDecl, paramList, ApplicationJdo.class, ctx.getPersistenceManager(), true);

    return (exists != null);
  }





  
    /**
     * Turns a missing class into NoClassDefFoundError, so a failure during static initialization
     * aborts class loading instead of leaving null types behind.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
   /**
     * @serial
     */
    private static final long serialVersionUID = 3556045866546077016L;

    /**
     * @serial
     */
    public ApplicationDefJdo appDef_;
    /**
     * @serial
     */
    public List appDescriptors_;
    /**
     * @serial
     */
    public String appVersion_;
    /**
     * @serial
     */
    public List groups_;
    /**
     * @serial
     */
    public String installationNumber_;
    /**
     * @serial
     */
    public String licenseExpiryDate_;
    /**
     * @serial
     */
    public String vendor_;

    /**
     * Class-wide metadata handed to JDOImplHelper once, in the static initializers below. Local
     * field indexes of this class are offset by jdoInheritedFieldCount.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static { jdoFieldNamesInit(); }

    static { jdoFieldTypesInit(); }

    static { jdoFieldFlagsInit(); }

    private static void jdoFieldNamesInit() {
        // The offset equals ITSystemJdo's managed field count, so local field i has the absolute
        // number jdoInheritedFieldCount plus i.
        jdoInheritedFieldCount = ITSystemJdo.jdoGetManagedFieldCount();
        // The order here fixes each field's local index, 0 for appDef_ through 6 for vendor_, and
        // must agree with the switch cases, the getters and the types array.
        jdoFieldNames = new java.lang.String[]{"appDef_","appDescriptors_","appVersion_","groups_","installationNumber_","licenseExpiryDate_","vendor_"};
    }

    private static Class itSystemJdoClass;
    private static Class applicationDefJdoClass;
    private static Class listClass;
    private static Class stringClass;
    private static void jdoFieldTypesInit() {
        // Types are listed in the same order as the names: ApplicationDefJdo, List, String, List,
        // then three Strings. Each Class is looked up once and cached in the static fields above.
        jdoFieldTypes = new java.lang.Class[]{applicationDefJdoClass != null ? applicationDefJdoClass : (applicationDefJdoClass = ApplicationJdo.classForName("com.seldelor.topomgr.jdo.topology.app.ApplicationDefJdo")),listClass != null ? listClass : (listClass = ApplicationJdo.classForName("java.util.List")),stringClass != null ? stringClass : (stringClass = ApplicationJdo.classForName("java.lang.String")),listClass != null ? listClass : (listClass = ApplicationJdo.classForName("java.util.List")),stringClass != null ? stringClass : (stringClass = ApplicationJdo.classForName("java.lang.String")),stringClass != null ? stringClass : (stringClass = ApplicationJdo.classForName("java.lang.String")),stringClass != null ? stringClass : (stringClass = ApplicationJdo.classForName("java.lang.String"))};
        jdoPersistenceCapableSuperclass = itSystemJdoClass != null ? itSystemJdoClass : (itSystemJdoClass = ApplicationJdo.classForName("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo"));
    }

    private static void jdoFieldFlagsInit() {
        // Seven entries, one per name in jdoFieldNames and in the same order.
        jdoFieldFlags = new byte[]{26,10,21,10,21,21,21};
    }

    private static Class applicationJdoClass;
    static {
      // Registers the field metadata and a prototype built with the bare constructor. It relies on
      // the three initializers above having run first, which holds because static blocks execute
      // in textual order.
      JDOImplHelper.registerClass(applicationJdoClass != null ? applicationJdoClass : (applicationJdoClass = ApplicationJdo.classForName("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo")),
          jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApplicationJdo());
    }

    /**
     * Creates an instance bound to the given state manager with jdoFlags set to 1. The String
     * getters and setters test that flag to decide whether the state manager is involved.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ApplicationJdo result = new ApplicationJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Same as the one-argument form, but also copies key fields from the object id into the new
     * instance.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, java.lang.Object oid) {
        ApplicationJdo result = new ApplicationJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Seven local fields on top of ITSystemJdo's count, so the fields of any subclass are numbered
     * after these.
     */
    protected static int jdoGetManagedFieldCount() {
        return 7 + com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * The absolute index minus the inherited count picks the local field. For example, with 40
     * inherited fields, index 43 gives local 3 and replaces groups_, index 12 goes to the
     * superclass, and index 47 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                appDef_ = (ApplicationDefJdo)jdoStateManager.replacingObjectField(this, index);
                return;
            case 1:
                appDescriptors_ = (java.util.List)jdoStateManager.replacingObjectField(this, index);
                return;
            case 2:
                appVersion_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
                return;
            case 3:
                groups_ = (java.util.List)jdoStateManager.replacingObjectField(this, index);
                return;
            case 4:
                installationNumber_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
                return;
            case 5:
                licenseExpiryDate_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
                return;
            case 6:
                vendor_ = (java.lang.String)jdoStateManager.replacingStringField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Hands a field's current value to the state manager, using the same index mapping as
     * jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                jdoStateManager.providedObjectField(this, index, appDef_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index, appDescriptors_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, index, appVersion_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, index, groups_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, index, installationNumber_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, index, licenseExpiryDate_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, index, vendor_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies the raw field from another instance with the same index mapping; no state manager
     * call is made.
     */
    protected void jdoCopyField(ApplicationJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (i) {
            case 0:
                appDef_ = obj.appDef_;
                return;
            case 1:
                appDescriptors_ = obj.appDescriptors_;
                return;
            case 2:
                appVersion_ = obj.appVersion_;
                return;
            case 3:
                groups_ = obj.groups_;
                return;
            case 4:
                installationNumber_ = obj.installationNumber_;
                return;
            case 5:
                licenseExpiryDate_ = obj.licenseExpiryDate_;
                return;
            case 6:
                vendor_ = obj.vendor_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager. A different manager throws
     * IllegalArgumentException and a shared null throws IllegalStateException, in each case before
     * any field is copied.
     */
    public void jdoCopyFields(java.lang.Object obj, int[] fieldNumbers) {
        ApplicationJdo other = (ApplicationJdo)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    /**
     * Without a state manager the raw field is returned. With one, a loaded field is read
     * directly, and otherwise the state manager supplies the value.
     */
    public static final ApplicationDefJdo jdoGetappDef_(ApplicationJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.appDef_;
        }
        int abPos = jdoInheritedFieldCount + 0;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.appDef_;
        } else {
            return (ApplicationDefJdo)obj.jdoStateManager.getObjectField(obj, abPos, obj.appDef_);
        }
    }

    /**
     * Without a state manager the field is assigned directly. Otherwise the change goes through
     * setObjectField with both the old and the new value.
     */
    public static final void jdoSetappDef_(ApplicationJdo obj, ApplicationDefJdo val) {
        if (obj.jdoStateManager == null) {
            obj.appDef_ = val;
        } else {
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.appDef_, val);
        }
    }

    public static final List jdoGetappDescriptors_(ApplicationJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.appDescriptors_;
        }
        int abPos = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.appDescriptors_;
        } else {
            return (List)obj.jdoStateManager.getObjectField(obj, abPos, obj.appDescriptors_);
        }
    }

    public static final void jdoSetappDescriptors_(ApplicationJdo obj, List val) {
        if (obj.jdoStateManager == null) {
            obj.appDescriptors_ = val;
        } else {
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.appDescriptors_, val);
        }
    }

    /**
     * The String getters first test jdoFlags and return the raw field when it is zero or below,
     * without consulting the state manager.
     */
    public static final String jdoGetappVersion_(ApplicationJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.appVersion_;
        }
        if (obj.jdoStateManager == null) {
            return obj.appVersion_;
        }
        int abPos = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.appVersion_;
        } else {
            return (String)obj.jdoStateManager.getStringField(obj, abPos, obj.appVersion_);
        }
    }

    /**
     * The String setters write the raw field directly when jdoFlags is exactly 0 or no state
     * manager exists. Otherwise the state manager receives both the old and the new value.
     */
    public static final void jdoSetappVersion_(ApplicationJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.appVersion_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.appVersion_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.appVersion_, val);
    }

    public static final List jdoGetgroups_(ApplicationJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.groups_;
        }
        int abPos = jdoInheritedFieldCount + 3;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.groups_;
        } else {
            return (List)obj.jdoStateManager.getObjectField(obj, abPos, obj.groups_);
        }
    }

    public static final void jdoSetgroups_(ApplicationJdo obj, List val) {
        if (obj.jdoStateManager == null) {
            obj.groups_ = val;
        } else {
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.groups_, val);
        }
    }

    public static final String jdoGetinstallationNumber_(ApplicationJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.installationNumber_;
        }
        if (obj.jdoStateManager == null) {
            return obj.installationNumber_;
        }
        int abPos = jdoInheritedFieldCount + 4;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.installationNumber_;
        } else {
            return (String)obj.jdoStateManager.getStringField(obj, abPos, obj.installationNumber_);
        }
    }

    public static final void jdoSetinstallationNumber_(ApplicationJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.installationNumber_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.installationNumber_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.installationNumber_, val);
    }

    public static final String jdoGetlicenseExpiryDate_(ApplicationJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.licenseExpiryDate_;
        }
        if (obj.jdoStateManager == null) {
            return obj.licenseExpiryDate_;
        }
        int abPos = jdoInheritedFieldCount + 5;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.licenseExpiryDate_;
        } else {
            return (String)obj.jdoStateManager.getStringField(obj, abPos, obj.licenseExpiryDate_);
        }
    }

    public static final void jdoSetlicenseExpiryDate_(ApplicationJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.licenseExpiryDate_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.licenseExpiryDate_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.licenseExpiryDate_, val);
    }

    public static final String jdoGetvendor_(ApplicationJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.vendor_;
        }
        if (obj.jdoStateManager == null) {
            return obj.vendor_;
        }
        int abPos = jdoInheritedFieldCount + 6;
        if (obj.jdoStateManager.isLoaded(obj, abPos)) {
            return obj.vendor_;
        } else {
            return (String)obj.jdoStateManager.getStringField(obj, abPos, obj.vendor_);
        }
    }

    public static final void jdoSetvendor_(ApplicationJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.vendor_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.vendor_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.vendor_, val);
    }

    /**
     * jdoPreSerialize runs before the default serialization of the fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Uses default deserialization with no extra steps.
     */
    private void readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }
}
