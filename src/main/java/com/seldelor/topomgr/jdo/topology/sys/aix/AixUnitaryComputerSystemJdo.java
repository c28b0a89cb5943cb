/*
 * Persists and reconciles AixUnitaryComputerSystem model objects as JDO records that add no
 * persistent fields of their own to UnitaryComputerSystemJdo. The public persistJdo entry computes
 * candidate GUIDs, optionally merges several stored masters into one survivor, finds the record
 * among pending changes in a JdoUpdateMap or in the store, creates, updates or morphs it, flushes
 * the map and, with aliasing on, rewrites GUIDs over a raw connection. The matchers (sameJdo,
 * sameJdoTest, similarJdo) and the naming rules walk nearly the same ordered attribute groups:
 * signature; VMID with serial number, manufacturer and model; system board UUID; primary MAC
 * address; host system with VMID; managed system name. The JDO runtime hooks at the end pass every
 * field number to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.aix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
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
 * Implements the model interface directly, so the record that persistJdo returns can stand in
 * wherever an AixUnitaryComputerSystem is expected.
 */
public class AixUnitaryComputerSystemJdo
  extends UnitaryComputerSystemJdo
  implements AixUnitaryComputerSystem, PersistenceCapable
{
  /**
   * Class-wide logger, assigned in the first static block below; that block comes before the
   * registration block, so the logger is set before registration builds an instance.
   */
  private static Logger log_;
  
  /**
   * Returns the model interface's fully qualified name, not this JDO class's name; updateJdoByObj
   * appends the same string to the update map's class names.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem";
  
  /**
   * Builds a new record for the context's version, taking identity, run id, priority and audit
   * fields from ctx. Any exception inside is printed and logged but not rethrown, so construction
   * never fails outward: fields set before the failing step keep their values and the later ones
   * stay unset.
   */
  public AixUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // A null guid means a brand-new object and gets a fresh unique id; otherwise the given guid
      // is kept, which persistJdo relies on when it creates a record under the top GUID or builds
      // a morph target under the stored GUID.
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      // The primary key is derived from the GUID and the context version, so this must follow
      // setGuid, which supplies getGuid().
      setPk(constructPk(getGuid(), ctx.getVersion()));
      
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session flagged as a regular user records its user name; no session, or a session
      // that is not a regular user, records "system".
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser() == true))
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
    	  setCreatedBy("system");
      }
      // The modifier copies the creator, so a new record starts with both audit names equal and
      // the current time as its last change.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      
      // Called last in both constructors, after every other field has been set.
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * No-argument constructor used by jdoNewInstance and by the class registration below; it sets no
   * identity, so jdoNewInstance copies key fields from the object id afterwards when one is given.
   */
  public AixUnitaryComputerSystemJdo()
  {
    setAttrPrioCache();
  }
  
  /**
   * Loads every record of this class for the context's version through the inherited query helper;
   * excludeSubclass is passed on unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(AixUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same as getAll, further limited to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(AixUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Runs the inherited garbage collection for records of this class in the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(AixUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * The map comes straight from the superclass; this class adds no attributes of its own.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    
    return m;
  }
  
  /**
   * Names the record by its fqdn when that is set and non-empty; otherwise it walks naming rules 0
   * to 6, each of which tries one attribute group and hands off to the next when a member is
   * absent or empty. Only an empty result from the whole chain raises AttributeNotSetException,
   * and the chosen name is passed to purifyString with 192, the same argument every key string in
   * this class uses.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    // disabled is false on every path through this method, so the test below falls over to the
    // rules only when fqdn is unset or empty.
    boolean disabled = false;
    
    disabled = false;
    // The "" + prefix turns a null getFqdn result into the text "null", so for a set fqdn the str
    // == null test below never holds.
    if (hasFqdn()) {
      str = "" + getFqdn();
    } else {
      attrNotSet = true;
    }
    if ((disabled) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute fqdn not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      // name starts empty, so this simply takes the fqdn text.
      name = name + str;
    }
    // Both the fqdn name and the rule-chain name go through the same purifyString call.
    return purifyString(name, 192);
  }
  
  /**
   * Rule 0 uses the signature alone; if it is absent or empty, rule 1 decides and its result is
   * returned as is, even when empty.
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
    if (hasSignature()) {
      str = "" + getSignature();
    } else {
      attrNotSet = true;
    }
    // disabled is false in this rule, so this branch is never taken and the check below always
    // runs.
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute signature is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute signature not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        
        return name;
      }
      name = name + str;
    }
    return name;
  }
  
  /**
   * Rule 1 applies only when VMID is not set: VMID is flagged disabled, and a present VMID sends
   * control straight to rule 2. Without VMID it joins manufacturer, model and serial number;
   * manufacturer M1, model X1 and serial S5 give "M1:X1:S5". Any of the three absent or empty
   * hands off to rule 2.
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
    
    // Marking VMID disabled turns the usual test around: disabledExist records whether VMID is
    // set, a set VMID becomes the reason to fall through to rule 2, and an unset one is only
    // logged before the method continues.
    disabled = true;
    if (hasVMID()) {
      disabledExist = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute VMID is disabled and not set");
    }
    else
    {
      // For VMID, str is still empty, so whenever this block is reached the hand-off to rule 2
      // happens and the append below is not reached.
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute VMID not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        
        return name;
      }
      name = name + str;
    }
    // disabledExist is not cleared, but with disabled back to false the skip branch cannot fire;
    // attrNotSet is not cleared either, yet a true value always returns at once, so later checks
    // only see false.
    disabled = false;
    if (hasManufacturer()) {
      str = "" + getManufacturer();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute manufacturer is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute manufacturer not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        
        return name;
      }
      name = name + str;
    }
    disabled = false;
    if (hasModel()) {
      str = "" + getModel();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute model is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute model not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        
        return name;
      }
      // Model and serial number are each prefixed with a colon; manufacturer opens the name
      // without one.
      name = name + ":" + str;
    }
    disabled = false;
    if (hasSerialNumber()) {
      str = "" + getSerialNumber();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute serialNumber is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute serialNumber not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        
        return name;
      }
      name = name + ":" + str;
    }
    // Reached only when manufacturer, model and serial number are all set and non-empty and VMID
    // is not set.
    return name;
  }
  
  /**
   * Rule 2 uses the system board UUID alone and defers to rule 3 when it is absent or empty.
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
    if (hasSystemBoardUUID()) {
      str = "" + getSystemBoardUUID();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute systemBoardUUID is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute systemBoardUUID not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        
        return name;
      }
      name = name + str;
    }
    return name;
  }
  
  /**
   * Rule 3 uses the primary MAC address alone and defers to rule 4 when it is absent or empty.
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
    if (hasPrimaryMACAddress()) {
      str = "" + getPrimaryMACAddress();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute primaryMACAddress is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute primaryMACAddress not set or null value");
        name = generateDisplayNameWithNamingRule4();
        log_.debug("name3=" + name);
        
        return name;
      }
      name = name + str;
    }
    return name;
  }
  
  /**
   * Rule 4 names the system by its host's display name plus VMID, as host:VMID; host name H1 and
   * VMID V2 give "H1:V2". Either part absent or empty sends control to rule 5.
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
    if (hasHostSystem()) {
      // The host's own generateDisplayName may throw AttributeNotSetException, which leaves this
      // rule and every caller up to generateDisplayName through the throws clauses instead of
      // falling through to rule 5.
      str = "" + ((BaseJdo)getHostSystem()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute hostSystem is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute hostSystem not set or null value");
        name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
        
        return name;
      }
      name = name + str;
    }
    // attrNotSet is not reset here, but an unset host has already returned, so it is false at this
    // point.
    disabled = false;
    if (hasVMID()) {
      str = "" + getVMID();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute VMID is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute VMID not set or null value");
        name = generateDisplayNameWithNamingRule5();
        log_.debug("name4=" + name);
        
        return name;
      }
      name = name + ":" + str;
    }
    return name;
  }
  
  /**
   * Rule 5 uses the managed system name alone and defers to the final rule 6 when it is absent or
   * empty.
   */
  private String generateDisplayNameWithNamingRule5()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule5() start");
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
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
      {
        log_.debug("attribute managedSystemName not set or null value");
        name = generateDisplayNameWithNamingRule6();
        log_.debug("name5=" + name);
        
        return name;
      }
      name = name + str;
    }
    return name;
  }
  
  /**
   * This is the last rule, so a missing attribute is only logged and never raises. An empty
   * result makes the caller throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule6()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule6() start");
    String name = "";
    String str = "";
    
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    // Each of the four parts is optional in this rule: an absent or empty part is logged and
    // skipped while the others still contribute.
    if (hasVMID()) {
      str = "" + getVMID();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute VMID is disabled and not set");
    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute VMID not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + str;
    }
    disabled = false;
    // attrNotSet is cleared before each attribute in this rule only, because a missing part does
    // not end the method as it does in the earlier rules.
    attrNotSet = false;
    if (hasManufacturer()) {
      str = "" + getManufacturer();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute manufacturer is disabled and not set");
    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute manufacturer not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      // Every part after VMID gets a colon prefix even when VMID was skipped: manufacturer M1,
      // model X1 and serial S5 give "V2:M1:X1:S5" with VMID V2 and ":M1:X1:S5" without it.
      name = name + ":" + str;
    }
    disabled = false;
    attrNotSet = false;
    if (hasModel()) {
      str = "" + getModel();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute model is disabled and not set");
    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute model not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + ":" + str;
    }
    disabled = false;
    attrNotSet = false;
    if (hasSerialNumber()) {
      str = "" + getSerialNumber();
    } else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist)) {
      log_.debug("attribute serialNumber is disabled and not set");
    } else if (((disabled) && (disabledExist)) || (attrNotSet) || (str == null) || (str.equals("")))
    {
      log_.debug("attribute serialNumber not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + ":" + str;
    }
    // Empty only when none of the four parts is set and non-empty; generateDisplayName then
    // throws.
    return name;
  }
  
  /**
   * Convenience entry that passes a fresh, empty source-token map; callers that need the
   * token-to-GUID results use persistJdo3 or the Map overload instead.
   */
  public static AixUnitaryComputerSystemJdo persistJdo(AixUnitaryComputerSystem obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, TopologyActionContext)");
    
    AixUnitaryComputerSystemJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Full persist of one incoming object. Steps: compute candidate GUIDs; optionally merge several
   * stored masters into one durable JDO; optionally correlate GUID aliases; create or update the
   * JDO; flush the update map; then rewrite aliased GUIDs over a raw connection. Any failure in
   * guid computation, merging or correlation is logged and reported as a MissingKeyException, so
   * nothing is persisted from a null or partial guidMap.
   */
  public static AixUnitaryComputerSystemJdo persistJdo(AixUnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // guidMap holds the GuidResult entries computed for obj at the context version; every later
      // step in this method reads GUIDs from it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging needs both reconciliation switches; with either off, the object is persisted
      // without any merge.
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // A single master, or none, needs no merge; only two or more stored masters for one
        // incoming object are collapsed.
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Entries keep the positions of masterGuids; a GUID with no stored record can leave a
            // null entry, which the merge loop below skips.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Picks the record that survives; when none is chosen, nothing is merged and the GUID
          // list stays as computed.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Removed so the survivor is not merged into itself; what remains in masterJdos are the
          // records folded into it.
          masterJdos.remove(durableJdo);
          
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The survivor's GUID is moved to index 0 of the object's GUID list, removing its first
          // earlier occurrence, so it appears once and leads the candidate list.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              // Each remaining master is merged into the survivor, with the changes queued in the
              // same updateMap that the create or update step and the flush use.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // Aliasing correlates GUIDs in the list here; the database rows are rewritten only after the
      // flush below.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Throwable is caught, so even runtime errors end as MissingKeyException, with the cause
      // kept only in the log.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A fresh processedObjs set starts the walk for this top-level object, and the shared
    // updateMap carries any merge changes into the create or update step.
    AixUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Flushes the queued creates, updates and merges together, after the record has been built and
    // stknGuidMap filled.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The raw JDBC connection comes from the Kodo persistence manager behind the context; it is
      // closed in finally whether or not updateGuids succeeds, and a failure to close is only
      // logged.
      Connection conn = 
        (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, Map, TopologyActionContext)");
    return jdo;
  }
  
  /**
   * Create-or-update step for one object with a precomputed guidMap: an existing record is updated
   * in place, morphed from a superclass record, or only logged if its type is unrelated; without
   * one, a new record is created under the top GUID. In each case the GUID is recorded in
   * stknGuidMap, and the record is then looked up again through findJdo so it can be returned with
   * this class's type.
   */
  public static AixUnitaryComputerSystemJdo persistJdo(AixUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // findJdo scans records already queued in updateMap before the store, so an object persisted
    // twice in one run resolves to the record created the first time.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // A new record is created under the top GUID; without one the object has no usable key and
      // persisting stops with MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        
        throw new MissingKeyException();
      }
      AixUnitaryComputerSystemJdo jdo = new AixUnitaryComputerSystemJdo(masterGuid, ctx);
      try
      {
        // Objects with a source token map that token to one Guid; objects without one share the ""
        // key, whose value is a Set of GUIDs, so readers of stknGuidMap must handle both value
        // types.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          // The existing set is changed in place and stored back under the same key.
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Queued as a new record before its attributes are set, so findJdo, which scans updateMap,
      // can find it by GUID from here on.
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
    else
    {
      // The no-op update puts the existing record into updateMap, so later lookups in this run
      // find it there even when no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
      {
        // Stored attribute priorities are passed to updateJdoByObj, which hands them to apc_ to
        // parse into per-attribute data sources.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try
      {
        // Same token bookkeeping as for a new record, here with the existing record's GUID.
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
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Seeing the object again revives a record marked deleted.
      if (existingJdo.getDeleted() == true) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // A smaller priority number in the request replaces the stored one: stored 5 with request 3
      // becomes 3, while request 7 keeps 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Exact type or a subclass: the record is updated in place, and runId is queued for change
      // afterwards only when it differs from the request's.
      if (AixUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((AixUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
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
      else if (existingJdo.getClass().isAssignableFrom(AixUnitaryComputerSystemJdo.class))
      {
        // The stored record has a superclass type, so a record of this class is built under the
        // same GUID, given the stored primary key, filled with the stored record's fields and
        // passed with it to morphJdo before the new attributes are applied.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        AixUnitaryComputerSystemJdo jdo = null;
        try
        {
          jdo = new AixUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
          // The constructor derived a key from GUID and version; it is replaced at once so the new
          // record and the stored one share one primary key.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // copyJdo must run before morphJdo and before updateJdoByObj, so incoming values are
        // applied over the copied ones rather than overwritten by them.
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
          // A stored record of an unrelated type under this GUID is only logged here; no update is
          // applied, and the cast below turns the situation into a GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "AixUnitaryComputerSystemJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    AixUnitaryComputerSystemJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Every branch above ends in this same lookup, which finds the created or existing record
      // through updateMap by its top GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      
      objToReturn = (AixUnitaryComputerSystemJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // A record of another type under this GUID becomes a GuidExistsException carrying the stored
      // record; only when its GUID cannot be read is the error logged and null returned after the
      // check below.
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
    // With no typed result, the logging matcher runs so each differing key is written to the log
    // before null is returned.
    if ((objToReturn == null) || (!(objToReturn instanceof AixUnitaryComputerSystemJdo)))
    {
      bjdo = findJdoTest(obj, ctx, updateMap);
      
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AixUnitaryComputerSystemJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Same as the Map overload of persistJdo, with the arguments in a different order.
   */
  public static AixUnitaryComputerSystemJdo persistJdo3(AixUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, TopologyActionContext, Map");
    
    AixUnitaryComputerSystemJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Returns null when the object has no GUID or its GUID cannot be read; otherwise it is a direct
   * lookup by that GUID.
   */
  public static BaseJdo getJdoByGuid(AixUnitaryComputerSystem obj, TopologyActionContext ctx)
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
   * Looks up the stored record by the master GUID computed for obj, without checking pending
   * updates. A failure while computing GUIDs or loading the record is logged and gives null.
   */
  public static BaseJdo getJdo(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
      // Throws only when there is no top GUID either, meaning the object offers no key at all; a
      // top GUID without a master gives null.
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
   * The top GUID is required and is compared with every JDO already in updateMap; only when none
   * matches is the stored record looked up by master GUID. A queued record whose GUID cannot be
   * read is logged and skipped.
   */
  public static BaseJdo findJdo(AixUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
   * Tries this class's attribute matcher first and the superclass finder second. A
   * MissingKeyException leaves this method only when both finders throw; if just one throws, the
   * other's result is returned, null included.
   */
  public static BaseJdo findJdo(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
      // Reached when the specific finder returned null or threw, so records matched only by the
      // superclass's rules are still found.
      return UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem");
      }
    }
    return null;
  }
  
  /**
   * Builds obj's key map once, tests it against each pending record of this class, then falls back
   * to getJdo's stored lookup by master GUID.
   */
  public static BaseJdo findSpecificJdo(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
        // Only queued records of this class are compared; records of other types in updateMap are
        // passed over.
        if ((j instanceof AixUnitaryComputerSystemJdo)) {
          if (((AixUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
      // The key map is cleared in finally, even when a lookup throws; it may hold a JDO reference
      // under hostSystem.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }
  
  /**
   * Variant of findJdo whose matcher logs each differing key; unlike findJdo, a
   * MissingKeyException from either finder propagates directly.
   */
  public static BaseJdo findJdoTest(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      // The test is against the model interface, and the cast is to this JDO class.
      if ((j instanceof AixUnitaryComputerSystem)) {
        if (((AixUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
   * Returns true when any attribute group fully matches: each group needs every member present in
   * objKeys and equal to the value findLatestValue gives for this record from updateMap and its
   * stored field. A key absent from objKeys fails its group. With no signature but systemBoardUUID
   * U1 on both sides, the first two groups fail and the third returns true.
   */
  public boolean sameJdo(AixUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if (!notSame)
    {
      // Strings are compared with stringCompare, the same helper sameJdoTest uses.
      if (objKeys.get("signature") != null)
      {
        String objVal = (String)objKeys.get("signature");
        String jdoVal = (String)findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    // First group: signature alone.
    if (!notSame) {
      return true;
    }
    // Second group: VMID, serial number, manufacturer and model must all match; the first
    // difference or absent key ends the group.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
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
      if (objKeys.get("serialNumber") != null)
      {
        String objVal = (String)objKeys.get("serialNumber");
        String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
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
      if (objKeys.get("manufacturer") != null)
      {
        String objVal = (String)objKeys.get("manufacturer");
        String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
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
      if (objKeys.get("model") != null)
      {
        String objVal = (String)objKeys.get("model");
        String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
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
    // Third group: system board UUID alone.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("systemBoardUUID") != null)
      {
        String objVal = (String)objKeys.get("systemBoardUUID");
        String jdoVal = (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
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
    // Fourth group: primary MAC address alone.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("primaryMACAddress") != null)
      {
        String objVal = (String)objKeys.get("primaryMACAddress");
        String jdoVal = (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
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
    // Fifth group: VMID and host system; the host is compared as a resolved JDO with jdoCompare
    // rather than as a string.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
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
      if (objKeys.get("hostSystem") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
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
      return true;
    }
    // Sixth group: managed system name alone.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
    // Last group repeats the four keys of the second group.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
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
      if (objKeys.get("serialNumber") != null)
      {
        String objVal = (String)objKeys.get("serialNumber");
        String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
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
      if (objKeys.get("manufacturer") != null)
      {
        String objVal = (String)objKeys.get("manufacturer");
        String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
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
      if (objKeys.get("model") != null)
      {
        String objVal = (String)objKeys.get("model");
        String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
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
    // false only when every group has an absent or differing key.
    return false;
  }
  
  /**
   * Same group order as sameJdo, but reads obj directly, purifies each value with 192 as
   * getJdoKeys does, and logs every mismatch with a stack trace. An attribute obj does not have is
   * skipped rather than failing its group, so a group in which obj has none of the attributes
   * matches: an object without a signature returns true at the first group.
   */
  public boolean sameJdoTest(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasSignature())
        {
          String objVal = purifyString(obj.getSignature(), 192);
          String jdoVal = (String)findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "signature" }), new Exception());
        
        // An attribute reported as set whose value cannot be read counts as a mismatch for its
        // group.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
        
        notSame = true;
      }
    }
    // Within a multi-key group, once one key differs the remaining keys of that group are not
    // read.
    try
    {
      if ((!notSame) && (obj.hasSerialNumber()))
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "serialNumber" }), new Exception());
      
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasManufacturer()))
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "manufacturer" }), new Exception());
      
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasModel()))
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "model" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasSystemBoardUUID())
        {
          String objVal = purifyString(obj.getSystemBoardUUID(), 192);
          String jdoVal = (String)findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "systemBoardUUID" }), new Exception());
        
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasPrimaryMACAddress())
        {
          String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
          String jdoVal = (String)findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "primaryMACAddress" }), new Exception());
        
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
        
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasHostSystem()))
      {
        // The incoming host is resolved to a JDO through ComputerSystemJdo.findJdo, which may
        // throw MissingKeyException out of this method.
        BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "hostSystem" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "managedSystemName" }), new Exception());
        
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
        
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasSerialNumber()))
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "serialNumber" }), new Exception());
      
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasManufacturer()))
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "manufacturer" }), new Exception());
      
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasModel()))
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", jdoGetmodel_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "model" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Builds the incoming key map for sameJdo: one purified string per set attribute plus the
   * resolved host JDO. Attributes that belong to several groups are written more than once with
   * the same value, so each name holds one entry. A read failure is logged and leaves that key
   * out, which fails every group using it.
   */
  public static Map getJdoKeys(AixUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Keys are the attribute names that sameJdo looks up, so both methods must use the same
    // spelling.
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasSignature()) {
        keys.put("signature", purifyString(obj.getSignature(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "signature" }), new Exception());
    }
    try
    {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
    }
    try
    {
      if (obj.hasSerialNumber()) {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "serialNumber" }), new Exception());
    }
    try
    {
      if (obj.hasManufacturer()) {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "manufacturer" }), new Exception());
    }
    try
    {
      if (obj.hasModel()) {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "model" }), new Exception());
    }
    try
    {
      if (obj.hasSystemBoardUUID()) {
        keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "systemBoardUUID" }), new Exception());
    }
    try
    {
      if (obj.hasPrimaryMACAddress()) {
        keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "primaryMACAddress" }), new Exception());
    }
    try
    {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
    }
    try
    {
      // The host key holds whatever ComputerSystemJdo.findJdo returns; a null result is stored as
      // is, and sameJdo treats a null value like an absent key. A MissingKeyException is logged
      // and the key left out.
      if (obj.hasHostSystem()) {
        keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "hostSystem" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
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
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "managedSystemName" }), new Exception());
    }
    try
    {
      if (obj.hasVMID()) {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "VMID" }), new Exception());
    }
    try
    {
      if (obj.hasSerialNumber()) {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "serialNumber" }), new Exception());
    }
    try
    {
      if (obj.hasManufacturer()) {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "manufacturer" }), new Exception());
    }
    try
    {
      if (obj.hasModel()) {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem", "model" }), new Exception());
    }
    return keys;
  }
  
  /**
   * Compares the stored fields of two records directly, with no updateMap and exact equals, using
   * the same groups as sameJdo; hosts are compared recursively through their own similarJdo. A
   * null on either side fails the group, and a null argument returns false.
   */
  public boolean similarJdo(AixUnitaryComputerSystemJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar)
    {
      // Both values must be non-null and equal; a record lacking the signature never matches the
      // first group.
      if ((jdoGetsignature_(this) != null) && (jdoGetsignature_(obj) != null))
      {
        if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj))) {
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
      if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null))
      {
        if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null))
      {
        if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null))
      {
        if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null))
      {
        if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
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
      if ((jdoGetsystemBoardUUID_(this) != null) && (jdoGetsystemBoardUUID_(obj) != null))
      {
        if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))) {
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
      if ((jdoGetprimaryMACAddress_(this) != null) && (jdoGetprimaryMACAddress_(obj) != null))
      {
        if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))) {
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
      if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null))
      {
        if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      // Recursing into the host's similarJdo makes two guests similar only when their hosts are
      // similar by the host class's own rules.
      if ((jdoGethostSystem_(this) != null) && (jdoGethostSystem_(obj) != null))
      {
        if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))) {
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
      if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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
      if ((jdoGetVMID_(this) != null) && (jdoGetVMID_(obj) != null))
      {
        if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetserialNumber_(this) != null) && (jdoGetserialNumber_(obj) != null))
      {
        if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetmanufacturer_(this) != null) && (jdoGetmanufacturer_(obj) != null))
      {
        if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar)
    {
      if ((jdoGetmodel_(this) != null) && (jdoGetmodel_(obj) != null))
      {
        if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj))) {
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
    // false only when no group has all of its fields set and equal on both records.
    return false;
  }
  
  /**
   * Resolves the bidi format for obj, then lets the superclass apply the attribute updates. Any
   * exception other than MissingKeyException or GuidExistsException is logged and rethrown as
   * MissingKeyException.
   */
  public void updateJdoByObj(AixUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The model interface name is appended to the update map's class names on every call, before
    // the processedObjs check.
    classNames.add("com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem");
    
    Guid mssGuid = ctx.getMssGuid();
    // The default data source id and empty priority map stand when apc_ is null; otherwise both
    // come from apc_, using the session's mss GUID and the stored priority string.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already processed in this walk returns before any bidi work or superclass update,
    // so repeat visits change nothing.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // Lookup order: this record's stored format first, then the incoming object's flag, then the
      // request context.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 ends the lookup and, when the record has no format, takes the one carried by obj.
        if (bidiFlag == 2)
        {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          // Flag 1 ends the lookup and, when the record has no format, asks BiDiEngine to detect
          // one from obj.
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          // Flags 3 and 4 end the lookup without taking a format; any other value, or no flag,
          // falls through to the context.
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Without a context format the record's own format, if any, is kept; with one, it fills in
      // only a format still unset. For example, no stored format, no flag and a context format
      // give the context format.
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // The chosen format is written onto obj only when BiDiEngine accepts it; otherwise obj's
      // format is cleared, so the superclass sees either a verified format or none.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // attrPriosFromDb, updateMap and processedObjs are handed on unchanged.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Both checked exceptions keep their type so callers can tell a missing key from a GUID
      // clash; anything else is reported as a missing key.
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
   * The superclass copies every inherited field; this class has none of its own, so nothing more
   * is copied. A target of another type is logged after that copy has already run.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof AixUnitaryComputerSystemJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    AixUnitaryComputerSystemJdo jdo = (AixUnitaryComputerSystemJdo)copyToJdo;
  }
  
  /**
   * Delegates; the superclass handles every reference this record holds.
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
   * Restoring is done only through undelete().
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  /**
   * Starts a comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * A pair already present in refMap returns a new results object without comparing again, which
   * stops reference cycles. With no fields of its own, the superclass results are returned
   * unchanged, also when o is of another type.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try
    {
      AixUnitaryComputerSystemJdo obj = (AixUnitaryComputerSystemJdo)o;
      
      return results;
    }
    catch (Exception ex) {}
    return results;
  }
  
  /**
   * Starts a merge comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Same shape as compareJdo, using the superclass's merge comparison.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try
    {
      AixUnitaryComputerSystemJdo obj = (AixUnitaryComputerSystemJdo)o;
      
      return results;
    }
    catch (Exception ex) {}
    return results;
  }
  
  /**
   * JDOQL query for a record of this class with the same GUID and a version other than 0; returns
   * true when one is found.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    
    return 
      runQuerySingle(filter, paramDecl, paramList, AixUnitaryComputerSystemJdo.class, ctx
      .getPersistenceManager(), true) != null;
  }
  
  static
  {
    // Placed before the registration block, so static initialization sets the logger first.
    log_ = LogFactory.getLogger(AixUnitaryComputerSystemJdo.class);
  }
  
  /**
   * Number of fields managed by the superclass chain; field numbers below it belong to
   * UnitaryComputerSystemJdo.
   */
  private static int jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
  
  /**
   * Empty, as are the type and flag arrays below, because the class declares no persistent fields
   * of its own.
   */
  private static String[] jdoFieldNames = new String[0];
  
  private static Class[] jdoFieldTypes = new Class[0];
  
  private static byte[] jdoFieldFlags = new byte[0];
  
  /**
   * Class references filled lazily by class$ on first use.
   */
  static Class class$com$collation$topomgr$jdo$topology$sys$UnitaryComputerSystemJdo;
  static Class class$com$collation$topomgr$jdo$topology$sys$aix$AixUnitaryComputerSystemJdo;
  
  /**
   * Resolved through class$ during class initialization; it names the persistence-capable
   * superclass for registration.
   */
  private static Class jdoPersistenceCapableSuperclass = (class$com$collation$topomgr$jdo$topology$sys$UnitaryComputerSystemJdo != null ? class$com$collation$topomgr$jdo$topology$sys$UnitaryComputerSystemJdo : (class$com$collation$topomgr$jdo$topology$sys$UnitaryComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo")));
  
  // Registers this persistence-capable class with the JDO runtime.
  static
  {
    // The field arrays, inherited count and superclass are static fields declared earlier, so they
    // are initialized before this call uses them; the new instance is the one the runtime uses to
    // create further instances through jdoNewInstance.
    JDOImplHelper.registerClass(class$com$collation$topomgr$jdo$topology$sys$aix$AixUnitaryComputerSystemJdo != null ? class$com$collation$topomgr$jdo$topology$sys$aix$AixUnitaryComputerSystemJdo : (class$com$collation$topomgr$jdo$topology$sys$aix$AixUnitaryComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.aix.AixUnitaryComputerSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AixUnitaryComputerSystemJdo());
  }
  
  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so a class
   * that cannot be found fails class initialization.
   */
  static Class class$(String className)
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
   * Creates a managed instance for the runtime, attaches the state manager and copies key fields
   * from oid.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    AixUnitaryComputerSystemJdo jdo = new AixUnitaryComputerSystemJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }
  
  /**
   * Same as the overload above but without an object id, so key fields stay unset.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    AixUnitaryComputerSystemJdo jdo = new AixUnitaryComputerSystemJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }
  
  /**
   * Adds zero fields of its own to the superclass count.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Field numbers below the inherited count go to the superclass; this class owns none, so any
   * other number throws. With 30 inherited fields, 29 is delegated and 30 throws.
   */
  public void jdoReplaceField(int i)
  {
    if (i - jdoInheritedFieldCount < 0)
    {
      super.jdoReplaceField(i);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Applies jdoReplaceField to each number in order; the first number out of range throws and
   * stops the loop.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * Same rule as jdoReplaceField: inherited numbers are provided by the superclass, all others are
   * rejected.
   */
  public void jdoProvideField(int i)
  {
    if (i - jdoInheritedFieldCount < 0)
    {
      super.jdoProvideField(i);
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
   * Copies one inherited field from jdo; numbers beyond the superclass range are rejected.
   */
  protected void jdoCopyField(AixUnitaryComputerSystemJdo jdo, int i)
  {
    if (i - jdoInheritedFieldCount < 0)
    {
      super.jdoCopyField(jdo, i);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * The other object must be of this class, which the cast enforces, and share the same non-null
   * state manager; otherwise the copy is refused before any field moves.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    AixUnitaryComputerSystemJdo jdo = (AixUnitaryComputerSystemJdo)other;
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
   * jdoPreSerialize lets the state manager load persistent fields before default serialization
   * writes them.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  
  /**
   * Plain default deserialization; no JDO hook runs on the way in.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }
  
  private static final long serialVersionUID = 6482783848430475976L;
}
