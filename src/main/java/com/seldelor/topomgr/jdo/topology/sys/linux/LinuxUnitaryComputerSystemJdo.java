/*
 * Maps a Linux unitary computer system model object onto a JDO record. persistJdo computes the
 * object's GUIDs, may merge and correlate duplicate records, then creates a record, updates the
 * matching one, or replaces a superclass record with one of this type. Every change is queued in a
 * JdoUpdateMap and written by updatePersistentStore only after the whole object is processed,
 * while a source-token-to-GUID map is filled along the way. Lookups scan the update map before the
 * store, matching by GUID or by ordered groups of key attributes. Display names come from a chain
 * of naming rules, and the JDO field hooks pass each field index to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.linux;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo;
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
 * This class is an implementation of the LinuxUnitaryComputerSystem 
 * interface for persisting an object in the database. 
 * 
 * @see com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem
 */
public class LinuxUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo implements LinuxUnitaryComputerSystem, PersistenceCapable
{

  /**
   * One logger for the class, shared by the static persist and lookup methods and by every
   * instance.
   */
  private static Logger log_ = LogFactory.getLogger(LinuxUnitaryComputerSystemJdo.class);

  /**
   * The class name string
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem";

  /**
   * Returns the name of the model interface this jdo persists.
   */
  public String getClassName()
  {
    // The literal matches OBJECT_CLASS_NAME, the name updateJdoByObj adds to the update map's
    // class names and the lookup code puts into its error messages, so the two must be changed
    // together.
    return "com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem";
  }

  /**
   * Constructor.
   * 
   */
  public LinuxUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx) 
  {
    // Any exception from a setter or from the context is printed, logged and swallowed, so this
    // constructor never throws; fields set before the failure keep their values and the rest stay
    // at their defaults.
    try
    {
      // A null guid gets a freshly generated unique id, so callers that pass null get a new
      // identity instead of an error.
      if(null == guid)
      {
        // In the event a GUID wasn't provided generate one.
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        this.setGuid(guid);
      }
      // The key is built from the GUID and the context version, so setGuid must run first; the
      // same GUID under two versions gives two distinct keys.
      this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      // Run id and priority come from the request context, so a record created in a run already
      // carries that run's id and the caller has no runId update to queue.
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      // Only a session that reports a regular user is credited by name; a null session or a
      // non-regular one is recorded as "system".
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        this.setCreatedBy("system");
      }
      // At creation the last modifier and the creator are the same, and the modification time is
      // the current wall-clock millisecond count.
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      // Both constructors fill the attribute priority cache, so instances made by JDO through the
      // no-argument constructor carry it as well.
      this.setAttrPrioCache();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Constructor for Kodo JDO
   * 
   */
  public LinuxUnitaryComputerSystemJdo() 
  {
    // Initialize attribute priority cache string.
    this.setAttrPrioCache();
  }

  /**
 * Returns all persistent records of the corresponding JdoCI type.
 *
 * @param ctx The context object which contains authorization information
 *
 * @param excludeSubclass boolean indicator to extract only records of the
 * exact type of the corresponding JdoCI type, or to include records of any
 * of the subclass types.
 *
 * @return A collection containing the set of JdoCI persistent records.
 */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // The persistence manager and version both come from the context, so the query only sees
    // records of the context's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(LinuxUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
 * Returns all persistent records of the corresponding JdoCI type with a specific run id.
 *
 * @param ctx The context object which contains authorization information
 *
 * @param excludeSubclass boolean indicator to extract only records of the
 * exact type of the corresponding JdoCI type, or to include records of any
 * of the subclass types.
 *
 * @return A collection containing the set of JdoCI persistent records.
 */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Same as getAll, narrowed further to the run id of the current request.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(LinuxUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
 * Garbage collect this type.
 */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Runs the shared garbage collection for this type in the context's version.
    gcJdo(LinuxUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
  }


  /**
 * Returns all the attribute name and value as a map. 
 */
  public Map getAllAttributes() 
  {
    // No attributes are added at this level; the map is whatever the superclass chain returns.
    Map attributes = super.getAllAttributes();

    return attributes;
  }

  /**
   * Returns a set of all the attribute names and values which can
   * be used by default to generate a human readable Name for this object.
   * 
   */
  public String generateDisplayName() throws AttributeNotSetException 
  {
    // The chain tries fqdn first, then naming rules 0 to 6 in turn, each rule calling the next
    // when its attributes are missing. Only an empty result after the whole chain throws
    // AttributeNotSetException; a non-empty name from any step is passed through purifyString with
    // limit 192 before it is returned.
    log_.debug("generateDisplayName() start");
    String aRetValue = "";
    String name= "";
    boolean attrNotSet = false;

    //----------------------------
    log_.debug("temporary hack");
    boolean disabled = false;

    disabled=false;
    // A set fqdn is used on its own; if it is unset or empty the signature-based rule 0 is tried
    // next.
    if(hasFqdn()) 
      name = name + getFqdn();
    else
      attrNotSet = true;
    if (attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute fqdn not set");
      //----------------------------
      // fall back to naming rule 0
      aRetValue = generateDisplayNameWithNamingRule0();
      // Rule 6 can return an empty string when none of its four attributes is set, which is the
      // only way this check fires.
      if (aRetValue == null || aRetValue.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } else {
      // Example: fqdn "host1.example" is set, so it becomes the name and none of the naming rules
      // run.
      aRetValue = name;
    }
    //----------------------------
    return purifyString(aRetValue,192);
  }

  /**
   * Rule 0 uses the signature alone; any failure moves on to rule 1.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name= "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    if(hasSignature()) 
      name = name + getSignature();
    else
      attrNotSet = true;
    // With disabled false here, only an unset or empty signature takes the fallback.
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute signature not set or null value");
      //----------------------------
      name="";
      // The rule-1 result is returned as it stands, including an empty string from the end of the
      // chain.
      aRetValue = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+aRetValue);
      return aRetValue;
    }

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 1 applies only when VMID is not set: it then joins manufacturer, model and serialNumber
   * with colons, and any one of them missing sends control to rule 2. When VMID is set, rule 1 is
   * skipped entirely and rule 2 runs.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name= "";
    String str = "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;
    // Here disabled is true and disabledExist records whether VMID is set, which decides which
    // branch below runs.
    disabled=true;
    if(hasVMID())
      disabledExist=true;
    // VMID unset: only a debug line is written and the method falls through to the manufacturer,
    // model and serialNumber checks.
    if (disabled && !disabledExist) {
      log_.debug("attribute VMID is disabled and not set");
    } else if ( (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute VMID not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+aRetValue);
      return aRetValue;
    }

    disabled=false;
    // attrNotSet is never reset in this method, but each failed check returns at once, so a later
    // check never sees a stale true.
    if(hasManufacturer()) 
      name = name + getManufacturer();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute manufacturer not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+aRetValue);
      return aRetValue;
    }

    disabled=false;
    if(hasModel()) 
      str = "" + getModel();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute model not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+aRetValue);
      return aRetValue;
    }
    // The model is appended only after it has passed its own check, so a partial name is never
    // returned.
    name = name + ":" + str;

    disabled=false;
    if(hasSerialNumber()) 
      str = "" + getSerialNumber();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute serialNumber not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+aRetValue);
      return aRetValue;
    }
    // Example: manufacturer "m1", model "x2" and serialNumber "s3" give "m1:x2:s3".
    name = name + ":" + str;

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 2 uses the system board UUID alone; unset or empty moves on to rule 3.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name= "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    if(hasSystemBoardUUID()) 
      name = name + getSystemBoardUUID();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute systemBoardUUID not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+aRetValue);
      return aRetValue;
    }

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 3 uses the primary MAC address alone; unset or empty moves on to rule 4.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name= "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    if(hasPrimaryMACAddress()) 
      name = name + getPrimaryMACAddress();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute primaryMACAddress not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule4();
      log_.debug("name3="+aRetValue);
      return aRetValue;
    }

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 4 needs both a host system and a VMID and joins the host's own display name with the
   * VMID; either one missing moves on to rule 5.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule4() start");

    String name= "";
    String str = "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    // The host's name comes from its own generateDisplayName, so an AttributeNotSetException from
    // the host propagates out of this whole chain instead of falling back.
    if(hasHostSystem()) 
      name = name + ((BaseJdo)getHostSystem()).generateDisplayName();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute hostSystem not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule5();
      log_.debug("name4="+aRetValue);
      return aRetValue;
    }

    disabled=false;
    if(hasVMID()) 
      str = "" + getVMID();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute VMID not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule5();
      log_.debug("name4="+aRetValue);
      return aRetValue;
    }
    // Example: a host whose display name is "h1" and VMID "v7" give "h1:v7".
    name = name + ":" + str;

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 5 uses the managed system name alone; unset or empty moves on to rule 6.
   */
  private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule5() start");

    String name= "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    if(hasManagedSystemName()) 
      name = name + getManagedSystemName();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      //----------------------------
      aRetValue = generateDisplayNameWithNamingRule6();
      log_.debug("name5="+aRetValue);
      return aRetValue;
    }

    aRetValue = name;
    //----------------------------
    return aRetValue;
  }

  /**
   * Rule 6 is the last rule and has no fallback. It joins VMID, manufacturer, model and
   * serialNumber with colons, leaving out unset attributes. An empty result makes
   * generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException 
  {
    log_.debug("generateDisplayNameWithNamingRule6() start");

    String name= "";
    String aRetValue = "";
    boolean attrNotSet = false;

    //
    // Note:we need to be set at least one attribute   
    //
    //----------------------------
    boolean disabled = false;
    boolean disabledExist = false;

    disabled=false;
    // VMID, when present, starts the result; when it is absent the result stays empty and later
    // parts are still appended.
    if(hasVMID()) 
      name = name + getVMID();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute VMID not set or null value");
      // no fall-back.  stop
      log_.info("unexpected error: cannot generate displayName");
    } else {
      aRetValue = name;
    }

    // name and attrNotSet are reset before each attribute because, unlike the earlier rules, this
    // one keeps going after a missing value.
    name= "";
    disabled=false;
    attrNotSet=false;
    if(hasManufacturer()) 
      name = name + getManufacturer();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute manufacturer not set or null value");
      // no fall-back.  stop
      log_.info("unexpected error: cannot generate displayName");
    } else {
      // Each later part is prefixed with a colon even when the result is still empty. Example:
      // VMID unset, manufacturer "a", model "b", serialNumber unset gives ":a:b"; VMID "v",
      // manufacturer unset, model "b" gives "v:b".
      aRetValue = aRetValue + ":" + name;
    }

    name= "";
    disabled=false;
    attrNotSet=false;
    if(hasModel()) 
      name = name + getModel();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute model not set or null value");
      // no fall-back.  stop
      log_.info("unexpected error: cannot generate displayName");
    } else {
      aRetValue = aRetValue + ":" + name;
    }

    name= "";
    disabled=false;
    attrNotSet=false;
    if(hasSerialNumber()) 
      name = name + getSerialNumber();
    else
      attrNotSet = true;
    if ( (disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || name == null || name.equals("")) {
      log_.debug("attribute serialNumber not set or null value");
      // no fall-back.  stop
      log_.info("unexpected error: cannot generate displayName");
    } else {
      aRetValue = aRetValue + ":" + name;
    }

    //----------------------------
    return aRetValue;
  }


  /**
   * Persists the passed LinuxUnitaryComputerSystem object to the persistent store.
   * 
   * @return A LinuxUnitaryComputerSystemJdo reference to the new object persisted in the database.
   */
  public static LinuxUnitaryComputerSystemJdo persistJdo(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Entry point for a single object with no shared token map; the map it creates is dropped
    // after the call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, TopologyActionContext)");

    // Stays null only if the overload below returns null; the overload throws rather than
    // returning on key errors.
    LinuxUnitaryComputerSystemJdo returnValue = null;

    // Persist with a fresh, empty source token to GUID map.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persists a LinuxUnitaryComputerSystem.
   */
  public static LinuxUnitaryComputerSystemJdo persistJdo(LinuxUnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
    // This overload owns one persistence pass: it computes GUIDs, may merge and correlate, builds
    // or updates the record in an update map, writes that map to the store, and only then updates
    // GUIDs. stknGuidMap is filled during the pass and belongs to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, Map, TopologyActionContext)");

    // The naming utility computes the GUID results for the object and its dependencies.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Passed to the GUID computation only; its contents are not read again here.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // Collects every new, no-op, primitive and merge update of this pass; nothing reaches the
    // store until updatePersistentStore runs with it.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try
    {
      // Compute the Guids for this unit.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // If Reconciliation Enhancements and Reconciliation Merge are enabled, persist CI to perform merge.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        // Extract the GUID masters.
        List masterGuids = getGuidMasters(obj, guidMap);

        // Determine if there are more than one Jdos associated to the GUIDs.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          // Map the GUIDs to the Jdos.
          ArrayList masterJdos = new ArrayList();
          // Each master GUID is looked up in turn and its jdo stored at the same index, so
          // masterJdos lines up with masterGuids.
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          // Select the durable master Jdo to merge.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // With no durable master the merge is skipped and the GUID list keeps its order.
          if (durableJdo != null) {
          // The durable jdo is taken out of the list so it is never merged into itself; what
          // remains are the transient records.
          masterJdos.remove(durableJdo);

          // Adjust GUID list to have durable master as the first entry.
          GuidResult gResult = getGuidResult(guidMap, obj);
          // The GUID list for this object is reordered so the durable master comes first. Example:
          // [g2, g1, g3] with durable g1 becomes [g1, g2, g3]; if g1 was absent the list gains it
          // at the front.
          List guids =  gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();

          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // Merge the transient Jdo into durable Jdo.
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Entries are checked for null before merging, so a master GUID without a record is
            // skipped.
            if (transientJdo != null) {
              // Each transient record is merged into the durable one, with the resulting changes
              // queued in the same updateMap that is written later.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      // Correlate GUIDS if Topomgr Guid Aliasing is enabled.
      if (props.getTopomgrGuidAliasing())
      {
        // Correlation runs after any merge reordering, so it sees the durable master first.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      // The original throwable reaches only the log; the MissingKeyException carries just the
      // message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }


    // A fresh processed-object set starts each top-level pass, and the record plus every update it
    // causes are added to updateMap here.
    LinuxUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The store is written only now, after the whole object tree has queued its updates;
    // stknGuidMap was filled by the call above.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // set GUIDs for obj, if Topomgr Guid Aliasing is enabled.
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The JDBC connection comes from the Kodo persistence manager and is closed in the finally
      // block whether or not updateGuids throws.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          // A failure to close is logged and not rethrown, so it cannot hide an exception from
          // updateGuids or stop the return.
          conn.close();
        }
        catch(Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, Map, TopologyActionContext)");
    // May be null when the final lookup in the overload below did not yield a record of this type.
    return jdo;
  }

  /**
   * Persists the passed LinuxUnitaryComputerSystem object to the persistent store.
   * 
   * @return A LinuxUnitaryComputerSystemJdo reference to the new object persisted in the database.
   */
  public static LinuxUnitaryComputerSystemJdo persistJdo(LinuxUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a new record; for an existing one it is read from that record so the update
    // can apply attribute priorities.
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    LinuxUnitaryComputerSystemJdo jdo = null;
    // Searches the update map first, so a record created or touched earlier in the same pass is
    // reused instead of duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // Example: an object whose GUID results hold no top GUID cannot be given an identity, so it
      // is rejected with MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }

      // The new record takes the top GUID as its identity and its version, run id and priority
      // from the context.
      jdo  = new LinuxUnitaryComputerSystemJdo(masterGuid, ctx);

      //----------------------------------
      //Set the STKN GUID map
      //----------------------------------
      try
      {
        // Objects with a source token map that token to their GUID; objects without one share a
        // single Set of GUIDs under the empty-string key. Example: two tokenless objects with
        // GUIDs A and B leave "" mapped to {A, B}.
        if( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if(stknGuidMap.containsKey(""))
        {
          // The existing set is extended and stored again under the same key, so earlier GUIDs in
          // it are kept.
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
      catch (AttributeNotSetException ex)
      {
        // A source token that cannot be read is logged and the record is still created without a
        // map entry.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // The new record is queued before its attributes are applied, so any lookup through the
      // update map during the update, and the final lookup below, find it by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
        // attrPriosFromDb is null here because the record has no stored priorities yet.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        // GuidExistsException is logged and rethrown unchanged; MissingKeyException from the
        // update passes through without logging here.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      //
      //
      // Hint: Morph the jdo if the jdo obtained is a Super class refernce
      //
      //

      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // mark object so we don't delete it

      //----------------------------------
      // get the Prioritized currrent attrs of the
      // existing jdo
      //
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
        // The stored attribute priority string is passed on to updateJdoByObj so incoming values
        // can be weighed against the sources already recorded.
        attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb != null)
           log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      //----------------------------------

      //----------------------------------
      //STKN GUID MAPPING
      //----------------------------------
      try
      {
        // Same token bookkeeping as for a new record, but with the existing record's GUID.
        if( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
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
      }
      catch (AttributeNotSetException ex)
      {
        // Reading the token or the existing GUID can fail; either failure is logged and processing
        // continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      //----------------------------------
      //Undelete
      //----------------------------------
      if (existingJdo.getDeleted())
      {
        // A record marked deleted is revived by a queued primitive update rather than a direct
        // write.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      //----------------------------------
      //Change priority
      //----------------------------------
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        // A lower number replaces a higher one. Example: request priority 2 against stored 5
        // queues an update to 2; request 7 against stored 5 leaves 5.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      //----------------------------------
      // Register it depending on the Objects
      //----------------------------------
      //----------------------------------
      // Incoming Object is a super class of Existing JDo
      //----------------------------------
      if (LinuxUnitaryComputerSystemJdo.class.isAssignableFrom( existingJdo.getClass() ) )
      {
        // The existing record already is this type or a subclass, so it is updated in place.
        try
        {
          ((LinuxUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          // GuidExistsException is logged and rethrown, ending the pass before the run id is
          // touched.
          throw ex;
        }
        // Ensure the run id gets updated.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          // Records created or morphed in this call already carry the current run id from the
          // constructor, so only this in-place path needs the update.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      //----------------------------------
      //Incoming Object is a Derived obj of Existing JDo
      //----------------------------------
      else if (existingJdo.getClass().isAssignableFrom(LinuxUnitaryComputerSystemJdo.class) )
      {
        // The existing record belongs to a superclass of this type, so a record of this type
        // replaces it under the same GUID.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
        try
        {
          // The constructor builds a key from the current context version; setPk then replaces it
          // with the existing record's key so both records share one key.
          jdo = new LinuxUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          // getGuid on the existing record can throw; that case is reported as a missing key.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Attributes are copied before morphing and before the incoming values are applied, so the
        // incoming object's values overwrite the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        // The old record, the replacement and updateMap are handed to morphJdo before the update
        // below.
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
        // The existing record is of an unrelated type: it is logged and left as it is, and the
        // final lookup below then fails its cast.
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "LinuxUnitaryComputerSystemJdo", existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Verify Jdo returned is required type
    // Look up again here for the case that the jdo is morphed from another jdo
    LinuxUnitaryComputerSystemJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The lookup runs again because the morph path may have swapped the record for a new one
      // since the first findJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      // The cast fails when the record found has an unrelated type.
      objToReturn = (LinuxUnitaryComputerSystemJdo)bjdo;
    }
    catch (ClassCastException  ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try 
      {
        bjdo.getGuid();
        // The GuidExistsException is caught by the next handler of this same try, logged and
        // rethrown to the caller; if getGuid fails instead, the method logs and goes on with a
        // null result.
        throw new GuidExistsException(existingJdo.getGuid(),existingJdo );
      } catch (AttributeNotSetException iex) 
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) 
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // check ref var
    if (objToReturn == null || (objToReturn instanceof LinuxUnitaryComputerSystemJdo) == false)
    {
      // findJdoTest is called for its logged diagnostics only; its return value is dropped.
      findJdoTest(obj, ctx, updateMap);
      // Logs that no record of this type was found; the method still returns null rather than
      // throwing.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"LinuxUnitaryComputerSystemJdo"}));
    }

    return objToReturn;
  }

  /**
   * Persists the passed LinuxUnitaryComputerSystem object to the persistent store.
   * 
   * @return A LinuxUnitaryComputerSystemJdo reference to the new object persisted in the database.
   */
  public static LinuxUnitaryComputerSystemJdo persistJdo3(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, TopologyActionContext, Map");

    LinuxUnitaryComputerSystemJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Retrieves the persistent BaseJdo object by guid. 
   * 
   * @return A BaseJdo reference. The actual type will be LinuxUnitaryComputerSystemJdo or a subclass. 
   */
  public static BaseJdo getJdoByGuid(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx) 
  {
    // Looks up by the GUID already held on the model object; no GUID computation happens here.
    try
    {
      // Use the unique Id (guid) to get at the persistent object.
      if (obj.hasGuid() && obj.getGuid() != null) 
      {
        // Returns null when the object has no GUID or a null one, and also when reading it throws.
        return getJdoByGuid(obj.getGuid(), ctx);
      } else
      {
        return null;
      }
    } catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Retrieves the persistent LinuxUnitaryComputerSystemJdo object. 
   * 
   * @return A BaseJdo reference. The actual type will be LinuxUnitaryComputerSystemJdo or a subclass. 
   */
  public static BaseJdo getJdo(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
  {
    // Unlike findJdo, this computes fresh GUID results and never looks in the update map.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap (13);
    List guidMap = null;

    try
    {
      // Compute the Guids for this unit.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
    }
    catch (Throwable ex)
    {
      // A failure to compute GUIDs yields null instead of an exception.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // No master GUID with no top GUID either is a key error; no master GUID but a top GUID present
    // returns null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) 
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

    try
    {
      // Any throwable from the store lookup is logged and the method falls through to null.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return null;

  }

  /**
   * Finds the object in persistent store. 
   * 
   * @return A BaseJdo reference. The actual type will be LinuxUnitaryComputerSystemJdo or a subclass. 
   */
  public static BaseJdo findJdo(LinuxUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The top GUID is required here even though the store lookup further down uses the master
    // GUID.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) 
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Check the update map first.
    Set updatedJdos = updateMap.getJdos();

    // The first queued record whose GUID equals the top GUID wins; a record whose GUID cannot be
    // read is logged and skipped.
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

    // Only when no queued record matched is the store searched, by master GUID; no master GUID
    // gives null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds the object in persistent store. 
   * 
   * @return A BaseJdo reference. The actual type will be LinuxUnitaryComputerSystemJdo or a subclass. 
   */
  public static BaseJdo findJdo(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Tries the type-specific search first, then the search for the base class.
    // MissingKeyException is thrown only when both throw; a key error in one and null from the
    // other gives null.
    boolean missingKey = false;

    try
    {
      // A key error here is remembered rather than thrown, so the base-class search still gets its
      // chance.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // Look for an instance of the base class.
    try
    {
      // A record of the base class can be returned here, so callers must check its type before
      // casting.
      return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
    }

    return null;

  }

  /**
   * Finds the matching jdo based on specific criteria
   * 
   * @return A BaseJdo reference. The actual type will be LinuxUnitaryComputerSystemJdo or a subclass. 
   */
  public static BaseJdo findSpecificJdo(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Key attributes are gathered once and reused for every queued record compared below.
    Set updatedJdos = updateMap.getJdos();
    Map objKeys = null;
    try
    {
      // Only queued records of this type are compared, and the first one that sameJdo accepts is
      // returned.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof LinuxUnitaryComputerSystemJdo && ((LinuxUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

      // With no match among queued records, the store is searched through freshly computed GUIDs.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    finally
    {
      // The keys map is cleared in finally, so it is emptied on a normal return and on an
      // exception alike.
      if(objKeys != null)
      {
       objKeys.clear();
       objKeys = null;
      }
    }
    return null;
  }

  /**
   * Diagnostic variant of findJdo: the specific search compares through sameJdoTest, which logs
   * each mismatch it finds.
   */
  public static BaseJdo findJdoTest(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Unlike findSpecificJdo, attributes are read from the model object on every comparison instead
   * of from a keys map.
   */
  public static BaseJdo findSpecificJdoTest(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Check the update map first.
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo)iter.next();
      // Records are filtered by the model interface and then cast to this class before sameJdoTest
      // is called.
      if (j instanceof LinuxUnitaryComputerSystem && ((LinuxUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
      {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return null;
  }

  /**
   * Returns true if this is the same persistent store object corresponding to the object. 
   */
  public boolean sameJdo(LinuxUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Key groups are tried in order and the first group whose keys all match returns true:
    // [signature], [VMID, serialNumber, manufacturer, model], [systemBoardUUID],
    // [primaryMACAddress], [VMID, hostSystem], [managedSystemName], then VMID, serialNumber,
    // manufacturer and model again. A key missing from objKeys fails its group. Example: no
    // signature but equal VMID, serialNumber, manufacturer and model returns true at the second
    // group.
    boolean notSame = false; 
    if (notSame == false)
    {
      // A key absent from objKeys counts as a mismatch, so an object without a signature can only
      // match through a later group.
      if (objKeys.get("signature") != null)
      {
        String objVal = (String)objKeys.get("signature");
        // The record's side of the comparison comes from findLatestValue, given the attribute
        // name, this record's stored field and updateMap.
        String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    // Each new group starts from a clean flag, so a failure in one group does not carry into the
    // next.
    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    // Within a group the checks chain on the flag, so the first mismatch skips the remaining
    // attributes of that group.
    if (notSame == false)
    {
      if (objKeys.get("serialNumber") != null)
      {
        String objVal = (String)objKeys.get("serialNumber");
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("manufacturer") != null)
      {
        String objVal = (String)objKeys.get("manufacturer");
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("model") != null)
      {
        String objVal = (String)objKeys.get("model");
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("systemBoardUUID") != null)
      {
        String objVal = (String)objKeys.get("systemBoardUUID");
        String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("primaryMACAddress") != null)
      {
        String objVal = (String)objKeys.get("primaryMACAddress");
        String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("hostSystem") != null)
      {
        // The host system key holds a record found by getJdoKeys, so it is compared with
        // jdoCompare rather than as a string.
        BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
        if (jdoCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("serialNumber") != null)
      {
        String objVal = (String)objKeys.get("serialNumber");
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("manufacturer") != null)
      {
        String objVal = (String)objKeys.get("manufacturer");
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
    {
      if (objKeys.get("model") != null)
      {
        String objVal = (String)objKeys.get("model");
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
        }
      } 
      else
      {
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    // No group matched.
    return false;
  }

  /**
   * Returns true if this is the same persistent store object corresponding to the object. 
   */
  public boolean sameJdoTest(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Follows the same group order as sameJdo, but each attribute is read from the model object
    // and passed through purifyString with limit 192. An attribute the object does not have leaves
    // its group matching, so an object with no signature returns true at the first group. Each
    // mismatch is logged with a fresh Exception so the log shows the call stack.
    boolean notSame = false; 
    if (notSame == false)
    {
      try
      {
        if (obj.hasSignature())
        {
          String objVal = purifyString(obj.getSignature(), 192);
          String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        // An attribute that reports being set but cannot be read counts as a mismatch and is
        // logged under both messages.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "signature"}), new Exception());
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        notSame = true;
      }
    }

    // Each attribute of a multi-attribute group has its own try block, and the flag in each
    // condition skips the rest once one has failed.
    try
    {
      if (notSame == false && obj.hasSerialNumber())
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
      notSame = true;
    }

    try
    {
      if (notSame == false && obj.hasManufacturer())
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
      notSame = true;
    }

    try
    {
      if (notSame == false && obj.hasModel())
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
      notSame = true;
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasSystemBoardUUID())
        {
          String objVal = purifyString(obj.getSystemBoardUUID(), 192);
          String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasPrimaryMACAddress())
        {
          String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
          String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        notSame = true;
      }
    }

    try
    {
      if (notSame == false && obj.hasHostSystem())
      {
        // The host system is resolved to a record through ComputerSystemJdo.findJdo, whose
        // MissingKeyException propagates out of this method.
        BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);
        if (jdoCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "hostSystem"}), new Exception());
      notSame = true;
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        notSame = true;
      }
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    notSame = false;
    if (notSame == false)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);
          if (stringCompare(objVal, jdoVal))
          {
            // Same, no change
          }
          else
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
        notSame = true;
      }
    }

    try
    {
      if (notSame == false && obj.hasSerialNumber())
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
      notSame = true;
    }

    try
    {
      if (notSame == false && obj.hasManufacturer())
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
      notSame = true;
    }

    try
    {
      if (notSame == false && obj.hasModel())
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);
        if (stringCompare(objVal, jdoVal))
        {
          // Same, no change
        }
        else
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
      notSame = true;
    }

    if (notSame == false)
      return true; // e.g. false means they are the same.

    return false;
  }


  //
  //
  // Helper methods
  //
  //

  /**
   * Collects the naming key values of the object into a map for comparison.
   * 
   * @return the map of key attribute names to values.
   */
  public static Map getJdoKeys(LinuxUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the keys map that sameJdo reads: each attribute is added only when set, using the
    // value passed through purifyString with limit 192. VMID, serialNumber, manufacturer and model
    // are put more than once with the same value, so the map ends with one entry per name.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasSignature())
      {
        keys.put("signature", purifyString(obj.getSignature(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      // A failed read is logged and the key left out, which fails every sameJdo group that needs
      // it.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "signature"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
    }

    try
    {
      if (obj.hasSerialNumber())
      {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
    }

    try
    {
      if (obj.hasManufacturer())
      {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
    }

    try
    {
      if (obj.hasModel())
      {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
    }

    try
    {
      if (obj.hasSystemBoardUUID())
      {
        keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
    }

    try
    {
      if (obj.hasPrimaryMACAddress())
      {
        keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
    }

    try
    {
      if (obj.hasHostSystem())
      {
        // The host system is stored as the record ComputerSystemJdo.findJdo returns, searching the
        // same update map, so sameJdo can compare records directly.
        keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "hostSystem"}), new Exception());
    } catch (MissingKeyException mkex) 
    {
      // A key error for the host is logged and the hostSystem key is omitted.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "VMID"}), new Exception());
    }

    try
    {
      if (obj.hasSerialNumber())
      {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
    }

    try
    {
      if (obj.hasManufacturer())
      {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
    }

    try
    {
      if (obj.hasModel())
      {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    } 
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "model"}), new Exception());
    }

    // May be empty when nothing was set, in which case sameJdo matches no group.
    return keys;
  }

  /**
   * Returns true if two jdos are "similar" based on criteria.
   * 
   * @return boolean
   */
  public boolean similarJdo(LinuxUnitaryComputerSystemJdo obj)
  {
    // Compares the stored fields of two records in the same group order as sameJdo, using equals.
    // Both sides must be non-null for an attribute to match, and a null argument gives false.
    if (obj == null)
      return false;

    boolean notSimilar = false; 
    if (notSimilar == false)
    {
      // Example: both records have signature "s1", so the first group matches and true is returned
      // without looking further.
      if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null)
      {
        // Host systems are compared by their own similarJdo, so similarity is applied down the
        // host chain.
        if (ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    notSimilar = false;
    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
    {
      if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
      {
        if (ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)))
        {
          // Same, no change
        }
        else
        {
          notSimilar = true;
        }
      } 
      else
      {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true; // e.g. false means they are the same.

    return false;
  }

  /**
   * Update a persistent object with the attribute value of an instance of the LinuxUnitaryComputerSystem. 
   */
  public void updateJdoByObj(LinuxUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {

    updateMap.getAttrsThatWereSet();
    // This type's model name is added to the class names held by updateMap on each call.
    ArrayList classNames = updateMap.getClassNames();
    
    classNames.add(LinuxUnitaryComputerSystemJdo.OBJECT_CLASS_NAME);

    //----------------------------------
    // Data source of the incoming data and the attribute
    // priorities stored in the db
    //----------------------------------
    Guid mssGuid = ctx.getMssGuid(); 
    // Keeps -99999 when apc_ is null.
    int  incomingDataSourceId = -99999;

    HashMap attrsAndDataSourcesInDb = new HashMap();

    // With apc_ present, the context's mss GUID is turned into an incoming data source id and the
    // stored priority string is parsed into attributes and sources.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // -------------------------------------------------------------
    //
    // Do check of circular reference for safety
    //
    // -------------------------------------------------------------
    if (processedObjs.contains(obj))
    {
      // An object already in processedObjs is skipped without any update, which stops cycles in
      // the object graph.
      return;
    }

    try
    {
      // BiDi String transformation
      String bidiFormat = null;
      // The bidi format is resolved in order: this record's stored format first, then the object's
      // flag, then the request context.
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        // Flag 2 takes the object's own format, flag 1 uses automatic detection, both only when
        // the record has none; flags 3 and 4 turn transformation off. Any other flag value
        // continues to the context lookup below.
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

      // With no flag, or an unrecognized one, the request context decides: its format is used only
      // if the record has none, and a context with no format turns transformation off.
      if (endLookup == false)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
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

      // The resolved format is written onto the incoming object before the superclass update reads
      // it; a null or unverifiable format is stored as null.
      if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }

      // all ready to update the BaseCI stuff

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass applies the inherited attributes; this class adds none of its own.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    }
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException are rethrown as they are; any other exception
      // is logged and becomes a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
   
  }

  /**
   * Copies this jdo's attributes to another LinuxUnitaryComputerSystemJdo.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
  {
    // The superclass copies first, so inherited attributes are copied even when the target has the
    // wrong type and the check below only logs.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof LinuxUnitaryComputerSystemJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    LinuxUnitaryComputerSystemJdo jdo = (LinuxUnitaryComputerSystemJdo)copyToJdo;

  }

  /**
   * Removes all downward references to other BaseJdo objects.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // No references are added at this level; removal is left entirely to the superclass.
    super.removeJdoRefs(ctx);
  }


  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    // Same as the overload above, with the set of removed GUIDs passed down.
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Deletes all downward dependant BaseJdo objects of this object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // No dependants are added at this level; deletion is left to the superclass.
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    // Same as the overload above, with the set of removed GUIDs passed down.
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state; the context is not used.
    undelete();
  }

  /**
   * Compares this jdo with another one. The boolean parameter dynamicToo
   * indicates whether or not dynamic attributes are compared. The boolean
   * parameter deep indicates whether or not contained object references are compared.
   * 
   * @return the comparison result.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean dynamicToo, boolean deep )
  {
    // Each top-level comparison starts with an empty pair map.
    return  compareJdo(o, dynamicToo, deep, new TwoDimensionalMap());
  }


  /**
   * The pair map records comparisons already made; a pair seen before returns an empty result,
   * which stops cycles between referencing records.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean dynamicToo, boolean deep, TwoDimensionalMap refMap)
  {
    // Test if object already compared
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    // All attribute comparison happens in the superclass, since this class has no fields of its
    // own.
    ObjectCompareResults results = super.compareJdo(o, dynamicToo, deep, refMap);
    try
    {
      LinuxUnitaryComputerSystemJdo obj = (LinuxUnitaryComputerSystemJdo)o;

    }
    catch (Exception ex)
    {
      return results;
    }

    return results;
  }

  /**
   * Compares this jdo with another one for merging. The boolean parameter
   * dynamicToo indicates whether or not dynamic attributes are compared. The
   * boolean parameter deep indicates whether or not contained object references are compared.
   * 
   * @return the comparison result.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean dynamicToo, boolean deep )
  {
    // Each top-level merge comparison starts with an empty pair map.
    return compareJdoForMerge(o, dynamicToo, deep, new TwoDimensionalMap());
  }

  /**
   * Same cycle guard as compareJdo, applied to the merge comparison.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean dynamicToo, boolean deep, TwoDimensionalMap refMap)
  {
    // Test if object already compared
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    // The superclass produces the whole merge comparison result.
    ObjectCompareResults results = super.compareJdoForMerge(o, dynamicToo, deep, refMap);
    try
    {
      LinuxUnitaryComputerSystemJdo obj = (LinuxUnitaryComputerSystemJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    return results;
  }

  /**
   * Returns true if the object is in persistent store with non-zero version. 
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter matches this record's GUID in any version except 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    // The GUID is read through the superclass field accessor and bound to guidParam.
    paramList.add(ComputerSystemJdo.jdoGetguid_(this));

    // True when the single-result query finds any record of this type.
    return (runQuerySingle(filter, paramDecl, paramList, LinuxUnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null);
  }


  // Kodo JDO enhancement boilerplate
  static Class unitaryComputerSystemJdoClass;
  /**
   * Caches the Class object, so classForName runs once per class.
   */
  static Class linuxUnitaryComputerSystemJdoClass;

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the static initializer
   * can call it.
   */
  static Class
  classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Number of managed fields declared by superclasses; field indices below it belong to them.
   */
  static private int jdoInheritedFieldCount;
  static private String[] jdoFieldNames;
  static private Class[] jdoFieldTypes;
  static private byte[] jdoFieldFlags;
  static private Class jdoPersistenceCapableSuperclass;

  static 
  {
    // The superclass count is read before registration, so the index hooks below can split indices
    // correctly.
    jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
     jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass != null) ? unitaryComputerSystemJdoClass: (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));

     // Empty arrays register this class as having no managed fields of its own.
     jdoFieldNames = new String[] {
   };

    jdoFieldTypes = new Class[] {
   };

    jdoFieldFlags = new byte[] {
   };

     // JDOImplHelper.registerClass records the field metadata, the persistence-capable superclass
     // and a prototype instance, made with the no-argument constructor, that JDO uses to create
     // new instances.
     JDOImplHelper.registerClass( 
    ((linuxUnitaryComputerSystemJdoClass != null) ? linuxUnitaryComputerSystemJdoClass: (linuxUnitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.linux.LinuxUnitaryComputerSystemJdo"))),
    jdoFieldNames, jdoFieldTypes,
    jdoFieldFlags, jdoPersistenceCapableSuperclass, 
        new LinuxUnitaryComputerSystemJdo() 
    );
  }

    /**
     * Creates an instance bound to the given state manager and fills its key fields from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      LinuxUnitaryComputerSystemJdo result = new LinuxUnitaryComputerSystemJdo();
      result.jdoStateManager = sm;
      // Flag 1 is PersistenceCapable.LOAD_REQUIRED in the JDO standard, so fields are loaded
      // through the state manager before use.
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
    }

    /**
     * Same as the overload above without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      LinuxUnitaryComputerSystemJdo result = new LinuxUnitaryComputerSystemJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
    }

    /**
     * Adds zero because this class declares no managed fields.
     */
    protected static int jdoGetManagedFieldCount() {
      return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices below the inherited count go to the superclass; any other index throws. Example:
     * with 40 inherited fields, index 12 is handled above and index 40 gives i = 0, which throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoReplaceField(index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

    /**
     * Each index is handled one at a time through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] indices) {
      for (int i = 0; i < indices.length; i++) {
        jdoReplaceField(indices[i]);
      }
    }

    /**
     * Same index split as jdoReplaceField.
     */
    public void jdoProvideField(int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoProvideField(index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

    /**
     * Each index is handled one at a time through jdoProvideField.
     */
    public void jdoProvideFields(int[] indices) {
      for (int i = 0; i < indices.length; i++) {
        jdoProvideField(indices[i]);
      }
    }

    /**
     * Same index split; only inherited fields can be copied.
     */
    protected void jdoCopyField(LinuxUnitaryComputerSystemJdo obj, int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoCopyField(obj, index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

  /**
   * Both instances must share one state manager and it must be non-null. Example: two unmanaged
   * instances pass the first check and then fail with IllegalStateException.
   */
  public void jdoCopyFields(Object obj, int[] indices) {
    LinuxUnitaryComputerSystemJdo other = (LinuxUnitaryComputerSystemJdo) obj;
      if (other.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
      }
    if ( jdoStateManager == null)
      throw new  IllegalStateException();

    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(other, indices[i]);
    }
  }


  // need this for Java Serialization
  private void writeObject(ObjectOutputStream out) throws IOException
    {
      // jdoPreSerialize runs before the default write so the state manager can load all fields
      // before they are written out.
      this.jdoPreSerialize();
      out.defaultWriteObject();
    }

  private void readObject(ObjectInputStream in) throws IOException,
                                                                 ClassNotFoundException
    {
      // Restores the fields with default deserialization and no extra steps.
      in.defaultReadObject();
    }

  /**
   * A fixed serialVersionUID; changing it stops streams written with the current value from being
   * read back.
   */
  static private final long serialVersionUID = 5731442932019354242L;
}
