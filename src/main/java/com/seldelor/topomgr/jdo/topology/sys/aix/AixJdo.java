/*
 * Persists and looks up Aix model objects as JDO records that extend UnixJdo with one extra
 * managed field, a list of AixKernelDriver entries. The persist path computes GUID results for the
 * incoming object and can merge several master records into one durable record. It then persists
 * the parent first, finds an existing record or creates one, and queues each change in a
 * JdoUpdateMap that updatePersistentStore applies afterwards. Lookups check JDOs already queued in
 * that update map before the store, matching by GUID or by alternative key groups. Display naming,
 * comparison and the JDO state-manager callbacks for the drivers field make up the rest.
 */
package com.seldelor.topomgr.jdo.topology.sys.aix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Each instance is one JDO-managed record; drivers_ is the only persistent field declared here,
 * and the other attributes used below are inherited from UnixJdo and its ancestors.
 */
public class AixJdo extends com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo                    implements com.seldelor.platform.model.topology.sys.aix.Aix,  javax.jdo.spi.PersistenceCapable
                                   {
  /**
   * Returns the Aix model interface name, the same text as OBJECT_CLASS_NAME, not the name of this
   * JDO class.
   */
  public String getClassName() { return "com.seldelor.platform.model.topology.sys.aix.Aix"; }
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.aix.Aix";
  /**
   * Shared by all instances and static methods; assigned in the static block just below.
   */
  private static Logger log_;

  /**
   * Holds AixKernelDriver entries; code here reads and writes it through jdoGetdrivers_ and
   * jdoSetdrivers_ so that a bound state manager can load it lazily and track changes, while a
   * direct read of the field skips both.
   */
  public List drivers_;
  static {
    // Static initializers run in textual order, so this runs before the JDO registration block
    // near the end of the class.
    log_ = LogFactory.getLogger(AixJdo.class);
  }
  /**
   * convenience constructor to ensure guid, primary key and version are set.
   */
  public AixJdo(Guid guid, TopologyActionContext ctx) {
    // Sets identity, version and audit fields so the record can be queued as a new or morphed JDO
    // right after construction.
    try {
      if(guid==null) {
        // A null guid means a brand-new record, so a fresh id from IdGenerator is turned into its
        // GUID.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }

      // The primary key is built from both the GUID and the context version, and the version is
      // also stored on the record.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());

      // Run id and priority come from the request; persistJdo later compares them against incoming
      // requests to decide whether to queue updates.
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // A session that reports a regular user is recorded as the creator; a missing session or a
      // non-regular user is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // At creation the last modifier equals the creator and the modification time is the current
      // wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      // Failures are printed and logged but not rethrown, so fields after the failing step keep
      // their defaults and the caller still receives the instance.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  /**
   * convenience no-arg constructor
   */
  public AixJdo() {
    // Used by jdoNewInstance and by the JDO registration below; identity fields are left for the
    // state manager or a later setter to fill.
    setAttrPrioCache();
  }
  public AixKernelDriver[] getDrivers()
     throws com.seldelor.platform.model.AttributeNotSetException
     {
    // A null list means the attribute was never set, which is reported with
    // AttributeNotSetException rather than an empty array.
    if(jdoGetdrivers_(this)==null)
      throw new com.seldelor.platform.model.AttributeNotSetException();
    // The array is sized from the current list and filled in iteration order, so a list [d1, d2]
    // yields {d1, d2}.
    AixKernelDriver[] r = new AixKernelDriver[jdoGetdrivers_(this).size()];
    Iterator iter = jdoGetdrivers_(this).iterator();
    int i=0;
    while(iter.hasNext()) {
      r[i]=(AixKernelDriver)iter.next();
      i++;
    }
    return r;
  }
   
  public void setDrivers(AixKernelDriver[] a) {
    // Replaces the list with a new Vector and then appends each element, so duplicates in the
    // array are kept; the array itself must be non-null because its length is read.
    jdoSetdrivers_(this, new Vector());
    for(int i=0;i<a.length;i++)      jdoGetdrivers_(this).add(a[i]);
  }
  public boolean hasDrivers()
  {
    return(jdoGetdrivers_(this)!=null);
  }
  public boolean addDrivers(AixKernelDriver obj) {
    // Creates the list on first use, then adds obj only if no equal element is present; returns
    // false for a duplicate.
    if(jdoGetdrivers_(this)==null) jdoSetdrivers_(this, new Vector());
    if(!jdoGetdrivers_(this).contains(obj)) {
      jdoGetdrivers_(this).add(obj);
      return true;
    } else {
      return false;
    }
  }
  public boolean removeDrivers(AixKernelDriver obj) {
    // An unset list becomes an empty Vector here even though nothing is removed, so hasDrivers
    // reports true afterwards; List.remove drops only the first equal element.
    if(jdoGetdrivers_(this)==null) jdoSetdrivers_(this, new Vector());
    if(jdoGetdrivers_(this).contains(obj)) {
      jdoGetdrivers_(this).remove(obj);
      return true;
    } else {
      return false;
    }
  }
  /**
   * returns all objects of this class for the context's version
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm =  ctx.getPersistenceManager();
    // Delegates to the inherited query with AixJdo.class; excludeSubclass is passed through to
    // decide whether subclasses are returned.
    return getAll(AixJdo.class, ctx.getVersion(), excludeSubclass,pm);
  }
  /**
   * returns all objects of this class that match the request's runId.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm =  ctx.getPersistenceManager();
    // Same as getAll but restricted to the run id of the current request.
    return getAllWithRunId(AixJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  /**
   * garbage-collects objects of this class for the context's version
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates garbage collection for this class and the context's version to the inherited
    // implementation.
    gcJdo(AixJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * returns the attributes as map, including drivers
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    try {
      // The drivers entry is added as an AixKernelDriver array only when the list is set; an
      // unexpected AttributeNotSetException is logged and the map is returned without it.
      if(hasDrivers()) m.put("drivers", getDrivers());
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  //DisplayNaming-------------------------------------------------------------

  public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
    // Uses the parent's display name alone when the parent is set and yields a non-empty name;
    // otherwise falls into the rule chain below, and throws if that chain yields an empty name.
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    // The parent's generateDisplayName is called directly, so an AttributeNotSetException from the
    // parent propagates out of this method.
    if (hasParent()) value = ""+((BaseJdo)getParent()).generateDisplayName();
    else attrNotSet = true;
    if (!attrNotSet && value!=null && !value.equals("")) name = name + value;
    else {
      log_.debug("attribute parent not set");
      // Rules are tried in order 0 to 5, each calling the next when an attribute it needs is
      // missing or empty.
      name = generateDisplayNameWithNamingRule0();
      if (name==null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // The result is passed through purifyString with the same limit used for the key strings
    // elsewhere in this class.
    return purifyString(name, 192);
  }
  private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
    // Builds parent display name plus ":" plus name, e.g. parent "host1" and name "aix1" give
    // "host1:aix1"; a missing or empty part moves on to rule 1.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Reached from generateDisplayName only when the parent was missing or gave an empty name, so
    // this check normally sends control straight to rule 1.
    if (hasParent()) value = ""+((BaseJdo)getParent()).generateDisplayName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute parent is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else name = name + value;
    disabled = false;
    // attrNotSet is still false here because the parent branch succeeded, so only hasName decides
    // it.
    if (hasName()) value = ""+getName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute name is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else name = name + ":" + value;
    return name;
  }
  private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
    // Builds parent display name plus ":" plus osId; a missing or empty part moves on to rule 2.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasParent()) value = ""+((BaseJdo)getParent()).generateDisplayName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute parent is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    }
    else name = name + value;
    disabled = false;
    // osId is concatenated as text, so osId 7 under parent "host1" gives "host1:7".
    if (hasOsId()) value = ""+getOsId();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute osId is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute osId not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    }
    else name = name + ":" + value;
    return name;
  }
  private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
    // Uses systemGuid alone; e.g. with no parent and systemGuid "g1", rules 0 and 1 fall through
    // and this returns "g1".
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasSystemGuid()) value = ""+getSystemGuid();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute systemGuid is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute systemGuid not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    }
    else name = name + value;
    return name;
  }
  private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException {
    // Builds parent display name plus ":" plus OSName; a missing or empty part moves on to rule 4.
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasParent()) value = ""+((BaseJdo)getParent()).generateDisplayName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute parent is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    }
    else name = name + value;
    disabled = false;
    if (hasOSName()) value = ""+getOSName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute OSName is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute OSName not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    }
    else name = name + ":" + value;
    return name;
  }
  private String generateDisplayNameWithNamingRule4() throws com.seldelor.platform.model.AttributeNotSetException {
    // Uses managedSystemName alone; a missing or empty value moves on to rule 5.
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasManagedSystemName()) value = ""+getManagedSystemName();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute managedSystemName is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4="+name);
      return name;
    }
    else name = name + value;
    return name;
  }
  private String generateDisplayNameWithNamingRule5() throws com.seldelor.platform.model.AttributeNotSetException {
    // Last rule: uses FQDN alone, and returns an empty string when FQDN is missing or empty, which
    // makes generateDisplayName throw.
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasFQDN()) value = ""+getFQDN();
    else attrNotSet = true;
    if (disabled && !disabledExist) log_.debug("attribute FQDN is disabled and not set");
    else if (disabled && disabledExist || attrNotSet || value==null || value.equals("")) {
      log_.debug("attribute FQDN not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else name = name + value;
    return name;
  }

  //
  // method to persist a passed object model of this jdo
  //
  public static AixJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx)
      throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    // Starts a persist with a fresh source-token map, for callers that do not share one across
    // several objects.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.Aix, TopologyActionContext)");
    AixJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.Aix, TopologyActionContext)");
    return returnValue;
  }
  //
  // method to persist a passed object model of this jdo
  //
  public static AixJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    // Resolves GUIDs and optional merges, persists the object graph into an update map, writes
    // that map to the store, and finally updates GUID aliases; the steps must run in this order
    // because each reads what the previous one produced.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.aix.Aix, Map, TopologyActionContext)");
    NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap=new HashMap(13);
    List guidMap=null;
    JdoUpdateMap updateMap=new JdoUpdateMap();
    try {
      // dependencyMap is filled during GUID computation and is not used after it.
      guidMap=namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if(props.getReconciliationEnhancementsEnabled()&& props.getReconciliationMergeEnabled()){
        // Merging runs only when both reconciliation flags are on and more than one master GUID is
        // found for obj.
        List masterGuids=getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size()>1)
        {
          // Several masters exist for the given CI: merge them into one.

          List masterJdos = new ArrayList();
          // Convert the list of master GUIDs to a list of master Jdos
          for (int i=0 ; i < masterGuids.size() ; i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // getJdoByGuidInternal may return null for a GUID; such entries stay in the list and
            // are skipped in the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          } // end for-loop

          // Determine which of the masters is most authoritative
          BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
          // With no durable master chosen, the merge step is skipped and the persist continues
          // with the computed GUIDs.
          if(durableJdo != null) {
          // List.remove uses equals, so only the first entry equal to the durable JDO is removed
          // and the rest are merged into it.
          masterJdos.remove(durableJdo);

          // Move the Guid corresponding to the remaining master
          // to the head of the list
          GuidResult gResult = getGuidResult(guidMap, obj);           
          // Moves the durable GUID to the head of obj's GUID list, e.g. [G2, G1, G3] with durable
          // G1 becomes [G1, G2, G3].
          List guids=gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // Iterate over the master jdos excluding the remaining
          // master and update it as so-called transient master jdos
          for (int i=0 ; i < masterJdos.size() ; i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Each remaining master is merged into the durable one, with the resulting changes
            // recorded in updateMap rather than written at once.
            if(transientJdo != null) {
              // Synchronize the transient masters with the remaining master
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      if(props.getTopomgrGuidAliasing()){
        // GUID correlation runs only when aliasing is enabled, and again after the store is
        // updated.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex) {
    	// Any failure while computing GUIDs, merging or correlating, including runtime errors,
    	// surfaces to the caller as MissingKeyException.
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // processedObjs starts empty, so this call begins a fresh traversal of obj and its referenced
    // objects.
    AixJdo jdo=persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Queued updates are applied only after the whole graph has been processed, so lookups during
    // processing see pending JDOs through updateMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()) {
        // The JDBC connection comes from the Kodo persistence manager and is closed in the finally
        // block even when updateGuids throws.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids(guidMap, conn);
        } finally {
          try{conn.close();}catch(Exception ex){log_.error("Unexpected error", ex);}
        }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.aix.Aix, Map, TopologyActionContext)");
    return jdo;
  }
  public static AixJdo persistJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, List guidMap, TopologyActionContext ctx,Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
        // attrPriosFromDb stays null for new records and is filled from an existing record before
        // updateJdoByObj uses it for prioritization.
        String attrPriosFromDb = null;
        // persist parent: this is an Bottom-Up persistance
        try {
          if (obj.hasParent()) {
	    // The parent is persisted before this object so that later lookups can resolve it; a
	    // GuidExistsException aborts the persist, while an unset parent is only logged.
	    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // check whether the object already exists
        BaseJdo existingJdo=findJdo(obj, guidMap, ctx, updateMap);
        // A null result means neither updateMap nor the store holds this object, so a new record
        // is created under the top GUID.
        if(existingJdo==null) { // store new object
           Guid masterGuid=getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be keyed, so persisting stops with
        // MissingKeyException.
        if(masterGuid==null) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        AixJdo jdo=new AixJdo(masterGuid, ctx);
try {
          // stknGuidMap holds two value types: a source token maps to a single Guid, while the
          // empty-string key maps to a Set of Guids for objects without a token.
          if(obj.hasSourceToken())
stknGuidMap.put(obj.getSourceToken(),masterGuid);
else {
/* Re-use the same master guid for no source token case
 * By now we know that this CI does not exist in the database
 * and is not being processed either, so if 2 such CIs are passed
 * in the same call and both have no source token, they could
 * still be the same.
 */
          if(stknGuidMap.containsKey("")) {
            // Two token-less objects in one call add their GUIDs to the same set, e.g. G1 then G2
            // leaves "" mapped to {G1, G2}.
            Set s= (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {        
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
}
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // store new object in map
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        // The new JDO is queued before its attributes are filled, so recursive lookups during
        // updateJdoByObj can find it in updateMap.
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

       try {
            // A GuidExistsException from filling attributes is rethrown; other update failures
            // arrive as MissingKeyException from updateJdoByObj.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
         }
        }
        else { // object exists!! update
          // if obj is in updateMap already, leave it alone
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

// The stored prioritization string is read only when the existing record reports one, and is
// passed on to updateJdoByObj.
if (existingJdo != null && existingJdo.hasAttrPrios())
{
attrPriosFromDb = existingJdo.getAttrPrios();
if (attrPriosFromDb != null)
{
log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
}
}
// Records the existing record's GUID under the source token, or adds it to the token-less set, in
// the same way as for a new record.
try {
          if(obj.hasSourceToken())
stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
else {
/* Re-use the same master guid for no source token case
 * so that 2 CIs passed in the same call without a source
 * token can still be recognized as the same.
 */
          if(stknGuidMap.containsKey("")) {
            Set s= (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {        
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
}
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
          //if it is deleted undelete it
          if(existingJdo.getDeleted()) {
        // A deleted record that is seen again is queued to be undeleted.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }
          // if the request priority value is smaller than the jdo's, update it
          if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            // A smaller number replaces the stored priority: request 2 over stored 5 queues 2,
            // while request 7 over stored 5 queues nothing.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(
            existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }

          // store all data just as we would a new object (fall through)
          if (AixJdo.class.isAssignableFrom(existingJdo.getClass())) { // try to store old object with new
       // data

try
          {
            ((AixJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);            
          } catch (GuidExistsException ex) {
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	   throw ex;
	  }
          // The run id is queued only when it differs from the current request's, and only in this
          // in-place case.
          if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

          }
          else if (existingJdo.getClass().isAssignableFrom(AixJdo.class)) {
     // it exists in the morphing hierarchy, need to morph - make the existing jdo object the actual class
     // copySame and Morph and update the new jdo object then store it
     log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            AixJdo jdo;
            try {
             // Morphing keeps identity: the replacement AixJdo gets the existing GUID and primary
             // key before the existing fields are copied into it.
             jdo = new AixJdo(existingJdo.getGuid(), ctx);
             jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // copyJdo copies the existing record's fields into the new instance, then morphJdo
            // queues the change of class in updateMap.
            existingJdo.copyJdo(jdo,updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            //store new jdo
            try
            {
              // The morphed instance is then filled from obj just like a new record.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
            }
          }
          else { // some parent is bad ;-(  We have a guid collision.
                // we should never make it this far - better log an error
            try
            {
              // Neither class is a supertype of the other, so the record is left unchanged and the
              // GUID collision is only logged here.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AixJdo", existingJdo.getClass().getName()}));
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          }
        }
        AixJdo objToReturn=null;
        BaseJdo bjdo = null;
        try {
          // findJdo is called again after the updates so that it sees JDOs now registered in
          // updateMap, such as the one created above.
          bjdo = findJdo(obj,guidMap,ctx,updateMap);
          objToReturn = (AixJdo) bjdo;
        } catch (ClassCastException ex) {
          // the found jdo is of another class: log it and report the guid collision
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           try {
             bjdo.getGuid ();
             // The cast fails when the GUID belongs to another class, e.g. after the collision
             // branch above, and this is reported as GuidExistsException carrying the existing
             // record.
             throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           } catch (GuidExistsException iex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              throw iex;
           }
        }

        if(objToReturn==null || !(objToReturn instanceof AixJdo )) {
          // A null result runs the diagnostic lookup, whose sameJdoTest logs each key mismatch,
          // before logging the error and returning null.
          findJdoTest(obj, ctx, updateMap);
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AixJdo"}));
        }
        return objToReturn;
  }
  //
  // public method to persist a passed object model of this jdo
  //
    public static AixJdo persistJdo3(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.aix.Aix, TopologyActionContext, Map");
    AixJdo returnValue = null;
    // Same as the three-argument persistJdo with the map argument moved last.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.aix.Aix, TopologyActionContext, Map");
    return returnValue;
  }

  // return the Jdo stored under the object's guid
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx)
  {
    try {
      // Returns null when obj has no GUID or its GUID is unset, instead of throwing.
      if(!obj.hasGuid() || obj.getGuid() == null) { return null; }
      else { return getJdoByGuid(obj.getGuid(), ctx); }
    }
    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }

  }

  /*
   * Method to get a Jdo from a passed object and context
   *
   * This method will return null if no jdo is found and
   * will throw an appropriate MissingKeyException
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap=new HashMap(13);
    List guidMap=null;
    try {
      // Any failure while computing GUID results makes this lookup return null rather than throw.
      guidMap=namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // Find the master through swizzled Guid list
    Guid masterGuid=getMasterGuid(guidMap,obj);
    // No master GUID with no top GUID either means the object lacks its keys, which throws; a top
    // GUID without a master only means no stored record, so null is returned.
    if(masterGuid==null) {
      // without a top guid the key is missing
      Guid topGuid=getTopGuid(guidMap, obj);
      if(topGuid==null)
        throw new com.ibm.cdb.topomgr.MissingKeyException();
      return null;
    }
    try {
      // Failures in the store lookup are logged and turned into a null result.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /*
   * Find the Jdo that corresponds to this object
   *
   * This method will return null if no jdo is found and
   * will throw an appropriate MissingKeyException
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    // Find the object's guid through swizzled Guid list
    Guid guid=getTopGuid(guidMap,obj);
    // The top GUID is required; without it the lookup throws MissingKeyException before scanning
    // anything.
    if(guid==null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new com.ibm.cdb.topomgr.MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // JDOs queued in updateMap are scanned first and matched on the top GUID, so records created
    // earlier in the same persist are found before they reach the store.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j = null;
    while (iter.hasNext()) {
      j=(BaseJdo)iter.next();
      try
      {
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // Only when no queued JDO matches is the store read, and then by the master GUID rather than
    // the top GUID.
    Guid masterGuid=getMasterGuid(guidMap,obj);
    if(masterGuid==null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    // Look up by this Jdo's keys first, then by the inherited Jdo's keys;
    // MissingKeyException is thrown only if both lookups miss their keys.
    boolean missingKey = false;
    // Tries this class's own keys first and then UnixJdo's lookup; MissingKeyException is raised
    // only when both lookups throw it, so a null from the first and a throw from the second gives
    // null.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      // Lets an Aix object match a record found through UnixJdo's lookup when none was found
      // through Aix keys.
      return com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.findJdo(obj, ctx, updateMap);
    } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
      if (missingKey)
        throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.sys.aix.Aix");
    }
    return null;
  }
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      BaseJdo jdo;
      // Keys are built once per lookup and compared against every queued AixJdo before falling
      // back to a GUID lookup through getJdo.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof AixJdo) {
          if (((AixJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    finally {
      // The key map is cleared in the finally block whether the lookup returns, finds nothing or
      // throws.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
     // Diagnostic variant of findJdo used by persistJdo when the final lookup fails; it calls
     // sameJdoTest, which logs each key mismatch.
     BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null)
        return jdo;
     return UnixJdo.findJdoTest(obj, ctx, updateMap);
  }
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    BaseJdo jdo;
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
      j = (BaseJdo)iter.next();
      // The filter accepts any Aix implementation but the cast expects AixJdo.
      if (j instanceof com.seldelor.platform.model.topology.sys.aix.Aix) {
        if (((AixJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    // Falls back to the GUID-based getJdo when no queued JDO matches.
    jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

    public boolean sameJdo(com.seldelor.platform.model.topology.sys.aix.Aix obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      // Returns true when any one key group fully matches: (parent, name), (parent, osId),
      // systemGuid, (parent, OSName), managedSystemName or FQDN; a key absent from objKeys fails
      // its group.
      boolean notSame = false;
      if (!notSame) {
        if (objKeys.get("parentOperatingSystem") != null) {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
      // The parent is compared as a JDO: the key holds the parent resolved by getJdoKeys, and this
      // record's value comes from findLatestValue with updateMap, so queued changes count.
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) {
        if (objKeys.get("name") != null) {
      String objVal = (String) objKeys.get("name");
      String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      // A matched group returns at once; otherwise the flag is reset so the next group starts
      // fresh.
      if (!notSame) return true;
      else notSame = false;
      if (!notSame) {
        if (objKeys.get("parentOperatingSystem") != null) {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) {
        if (objKeys.get("osId") != null) {
      Integer objVal = (Integer) objKeys.get("osId");
      Integer jdoVal = (Integer)findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
          // A null stored osId never matches, so an incoming osId 5 against an unset osId fails
          // this group.
          if (jdoVal == null || !jdoVal.equals(objVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) return true;
      else notSame = false;
      if (!notSame) {
        if (objKeys.get("systemGuid") != null) {
      String objVal = (String) objKeys.get("systemGuid");
      String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      // For example, objKeys without parentOperatingSystem but with a systemGuid equal to this
      // record's fails the first two groups and returns true here.
      if (!notSame) return true;
      else notSame = false;
      if (!notSame) {
        if (objKeys.get("parentOperatingSystem") != null) {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) {
        if (objKeys.get("OSName") != null) {
      String objVal = (String) objKeys.get("OSName");
      String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) return true;
      else notSame = false;
      if (!notSame) {
        if (objKeys.get("managedSystemName") != null) {
      String objVal = (String) objKeys.get("managedSystemName");
      String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) return true;
      else notSame = false;
      if (!notSame) {
        if (objKeys.get("FQDN") != null) {
      String objVal = (String) objKeys.get("FQDN");
      String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else notSame = true;
      }
      if (!notSame) return true;
      else notSame = false;
    // Reached only when all six groups failed.
    return false;
  }
  public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    // Uses the same key groups as sameJdo but reads obj directly: a key obj does not have is
    // skipped rather than failing its group, so obj with neither parent nor name makes the first
    // group match.
    boolean notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasParent())
          {
      // The incoming parent is resolved through ComputerSystemJdo.findJdo, whose
      // MissingKeyException is not caught and leaves this method.
      BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
    // Each mismatch is logged at error level with a new Exception so the log carries a stack
    // trace.
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
          // An unreadable attribute counts as a mismatch for its group.
          notSame = true;
        }
      }
      try
      {
        if (!notSame && obj.hasName()) {
          // Incoming strings are purified with the same limit getJdoKeys uses, so both comparison
          // paths compare the same form.
          String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "name"}),new Exception());
        notSame = true;
      }
    }
    // A group that did not mismatch returns true; otherwise the next group is checked.
    if (!notSame) return true;
    else notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasParent())
          {
      BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
          notSame = true;
        }
      }
      try
      {
        if (!notSame && obj.hasOsId()) {
          int objVal = obj.getOsId();
        Integer jdoVal = (Integer)findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
          // The incoming osId is a primitive int, so only the stored Integer can be null, and a
          // null stored value is a mismatch.
          if (jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, Integer.valueOf(objVal)}),new Exception());
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "osId"}),new Exception());
        notSame = true;
      }
    }
    if (!notSame) return true;
    else notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasSystemGuid())
          {
          String objVal = purifyString(obj.getSystemGuid(), 192);
        String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "systemGuid"}),new Exception());
          notSame = true;
        }
      }
    }
    if (!notSame) return true;
    else notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasParent())
          {
      BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
          notSame = true;
        }
      }
      try
      {
        if (!notSame && obj.hasOSName()) {
          String objVal = purifyString(obj.getOSName(), 192);
        String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "OSName"}),new Exception());
        notSame = true;
      }
    }
    if (!notSame) return true;
    else notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasManagedSystemName())
          {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "managedSystemName"}),new Exception());
          notSame = true;
        }
      }
    }
    if (!notSame) return true;
    else notSame = false;
    {
      if (!notSame)
      {
        try {
          if (obj.hasFQDN())
          {
          String objVal = purifyString(obj.getFQDN(), 192);
        String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", jdoVal, objVal}),new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "FQDN"}),new Exception());
          notSame = true;
        }
      }
    }
    if (!notSame) return true;
    else notSame = false;
    // Reached only when all six groups reported a mismatch.
    return false;
  }

 public static  Map getJdoKeys(com.seldelor.platform.model.topology.sys.aix.Aix obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the key map used by sameJdo; attributes that are missing or fail to read are left
    // out, and each failure is logged.
    Map keys = new HashMap(13);
      try
      {
        if (obj.hasParent()) {
          // The parent is stored as the JDO found by ComputerSystemJdo.findJdo; the same lookup
          // runs again below and overwrites this entry with the same key.
          keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
      }
      catch (MissingKeyException mkex) {
    // A parent that cannot be resolved leaves the parentOperatingSystem key out, which makes every
    // parent-based group in sameJdo fail.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
        if (obj.hasName()) {
          // Strings are purified before storage so they compare with the stored values in the same
          // form.
          keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "name"}),new Exception());
      }
      try
      {
        if (obj.hasParent()) {
          keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
      }
      catch (MissingKeyException mkex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
        if (obj.hasOsId()) {
          // osId is boxed so that sameJdo can compare it with the Integer returned by
          // findLatestValue.
          keys.put("osId", new Integer(obj.getOsId()));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "osId"}),new Exception());
      }
      try
      {
        if (obj.hasSystemGuid()) {
          keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "systemGuid"}),new Exception());
      }
      try
      {
        if (obj.hasParent()) {
          keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "parent"}),new Exception());
      }
      catch (MissingKeyException mkex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try
      {
        if (obj.hasOSName()) {
          keys.put("OSName", purifyString(obj.getOSName(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "OSName"}),new Exception());
      }
      try
      {
        if (obj.hasManagedSystemName()) {
          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "managedSystemName"}),new Exception());
      }
      try
      {
        if (obj.hasFQDN()) {
          keys.put("FQDN", purifyString(obj.getFQDN(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.aix.Aix", "FQDN"}),new Exception());
      }
    return keys;
  }

  public boolean similarJdo(AixJdo obj)
  {
    // Returns true when any single attribute among name, osId, systemGuid, OSName,
    // managedSystemName and FQDN is set on both records and equal; null obj gives false.
    if (obj == null) return false;
    boolean notSimilar = false;
    if (!notSimilar) {
	// Reads the stored fields directly, not values queued in an update map.
	if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
	    if (!jdoGetname_(this).equals(jdoGetname_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    // For example, both records with name "a" return true here even if every other attribute
    // differs.
    if (!notSimilar) return true;
    else notSimilar = false;
    if (!notSimilar) {
	if (jdoGetosId_(this) != null && jdoGetosId_(obj) != null) {
	    if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    if (!notSimilar) return true;
    else notSimilar = false;
    if (!notSimilar) {
	if (jdoGetsystemGuid_(this) != null && jdoGetsystemGuid_(obj) != null) {
	    if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    if (!notSimilar) return true;
    else notSimilar = false;
    if (!notSimilar) {
	if (jdoGetOSName_(this) != null && jdoGetOSName_(obj) != null) {
	    if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    if (!notSimilar) return true;
    else notSimilar = false;
    if (!notSimilar) {
	if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
	    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    if (!notSimilar) return true;
    else notSimilar = false;
    if (!notSimilar) {
	if (jdoGetFQDN_(this) != null && jdoGetFQDN_(obj) != null) {
	    if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) notSimilar = true;
	}
	else notSimilar = true;
    }
    if (!notSimilar) return true;
    else notSimilar = false;
    return false;
  }

  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.aix.Aix obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
  {
    // The maps and class-name list come from updateMap and are shared with other JDOs' updates in
    // the same persist.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet ();
    ArrayList classNames = updateMap.getClassNames ();
    // The class name is appended before the processedObjs check, so a repeated call still appends
    // it.
    classNames.add ("com.seldelor.platform.model.topology.sys.aix.Aix");
    Guid mssGuid = ctx.getMssGuid ();
    // Stays at -99999 when apc_ is null; otherwise it is the value apc_ returns for the context's
    // mss GUID.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap ();
    // With apc_ null no prioritization is applied, so the drivers update below is always queued.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo (attrPriosFromDb);
    }

    // An object already handled in this traversal is not processed again.
    if(processedObjs.contains(obj))
      return;
    try{
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // Resolving the bidi format starts from this record's stored format, which takes
        // precedence over the incoming one.
        if(hasBidiFormat()) {
	  bidiFormat = getBidiFormat();
        }
        if(obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          // Flag 2 uses obj's own format only when this record has none.
          if(bidiFlag==2){
	    endLookup = true;
	    if (bidiFormat==null && obj.hasBidiFormat()) {
	      bidiFormat = obj.getBidiFormat();
   	    }
          } else if (bidiFlag==1) {
            // Flag 1 asks BiDiEngine to detect a format from obj when this record has none.
            endLookup = true;
            if (bidiFormat==null) {
	      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    }
          } else if (bidiFlag==3
                 || bidiFlag==4){
            // Flags 3 and 4 end the lookup without choosing a format, so a stored format is kept
            // and none is added.
            endLookup = true;
            bidiTransform = false;
	  }
        }
        // Without a decisive flag the request's format is used when this record has none, e.g. no
        // stored format and a request format F gives F.
        if(endLookup==false){
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if(ctxBidiFormat==null) {
	    bidiTransform = false;
          } else if(bidiFormat==null) {
	    bidiFormat = ctxBidiFormat;
	  }
        }
        // A format that passes verification is written onto obj; anything else clears obj's format
        // to null before the inherited update reads obj.
        if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
          obj.setBidiFormat(bidiFormat);
        } else {
          obj.setBidiFormat(null);//delete bidiFormat
        }

	log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Inherited attributes are updated first, then the drivers list.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	try {
           // An unset drivers attribute leaves the stored list untouched, while a set but empty or
           // null array queues an empty list.
           if(obj.hasDrivers()) {
	      AixKernelDriver[] array = obj.getDrivers();
            List newSet = new Vector ();
    if(array!=null) { 
              for(int i=0;i<array.length;i++) {
	        // Null entries are warned about and skipped, so {d1, null, d2} yields two persisted
	        // drivers.
	        if(array[i]==null) log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.aix.AixKernelDriver"}));
                else {
                  try {
                    // Each driver is persisted with the same guidMap, processedObjs and updateMap,
                    // so shared drivers resolve to the same JDO.
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    newSet.add((AixKernelDriverJdo)bj);
                  } catch (GuidExistsException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   throw ex;
                  }
                }
              }
            }

		boolean shouldWrite = true;
		// When apc_ is set, the drivers attribute is written only if it allows the incoming data
		// source to override what the stored priorities record.
		if (apc_ != null)
		{
			shouldWrite = apc_.checkPrioritization (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "drivers");
		}
		if (shouldWrite)
		{
			// The whole list is replaced with the persisted drivers through a Uses relation; the
			// flags passed here are fixed for this attribute.
			updateMap.add(this, new JdoArrayUpdate(this, "drivers", (AixKernelDriver[]) newSet.toArray (new AixKernelDriver[0]), false,  Uses.class, false));

			// The attribute is recorded in lower case with the incoming data-source id, so later
			// prioritization checks in this persist see that drivers was set.
			String tmp = "drivers";
			tmp = tmp.toLowerCase ();
			Integer tmpInt = new Integer (incomingDataSourceId);
			attrsThatWereSet.put (tmp, tmpInt);
		}
    }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    }
    catch(Exception ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      // MissingKeyException and GuidExistsException keep their type; any other exception is
      // rethrown as MissingKeyException.
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
        throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
        throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
      else
        throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    return;
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The inherited fields are copied even when the target is not an AixJdo; only the drivers copy
    // is skipped in that case.
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof AixJdo)) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    AixJdo jdo = (AixJdo)copyToJdo;
    try {
      // The target receives this record's list object itself, not a new list, and an unset list
      // leaves the target's drivers as they were.
      if(jdoGetdrivers_(this)!=null)
	  jdoSetdrivers_(jdo, jdoGetdrivers_(this));
    }
    catch(Exception ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    return;
  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // Adds no references of its own to remove and delegates to UnixJdo.
    super.removeJdoRefs(ctx);
  }
  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
      throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Delegates with the set of removed GUIDs; no Aix-specific references are handled here.
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // Delegates to UnixJdo; no Aix-specific references are deleted here.
    super.deleteJdoRefs(ctx);
  }
  public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
      throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Delegates with the set of removed GUIDs to UnixJdo.
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring a record only clears its deleted state.
    undelete();
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a comparison with an empty pair map used to stop comparing the same pair twice.
    return compareJdo(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
  //check to make sure we aren't comparing this object twice.
  if(refMap.get(this,o)!=null) return new com.seldelor.comparison.ObjectCompareResults(this,o);


    // A pair already present in refMap returns empty results before this line; otherwise inherited
    // attributes are compared first.
    com.seldelor.comparison.ObjectCompareResults results=super.compareJdo(o,includeDynamic, includeDeep, refMap);
    AixJdo obj;
    try {
      // When o is not an AixJdo the cast fails and only the inherited comparison is returned.
      obj=(AixJdo)o;
    } catch(Exception ex) {
      return results;
    }
    com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

    Collection left = jdoGetdrivers_(this);
    Collection right = jdoGetdrivers_(obj);
    // When both lists are null or empty nothing is added, so the results carry no drivers entry.
    if((left==null || left.size()==0) && (right==null || right.size()==0)) {
    }
    else {
      if(left!=null) {
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext()) {
          AixKernelDriverJdo jdoLeft = (AixKernelDriverJdo)leftIter.next();
          boolean matchFound=false;
          if(right!=null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()) {
              AixKernelDriverJdo jdoRight = (AixKernelDriverJdo)rightIter.next();
              // A left driver pairs with the first right driver that similarJdo accepts; the
              // pairing is not exclusive, so two left drivers can match the same right driver.
              if(jdoLeft.similarJdo(jdoRight)) {
                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,includeDynamic, includeDeep, refMap);
                if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                matchFound=true;
                break;
              }
		}
	    }
          // A left driver with no similar right driver is recorded as present only on the left.
          if(matchFound==false) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.sys.aix.AixJdo - Diff = " + "drivers" + ", left missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
          }
	}
      }
      // The second pass only looks for right drivers without a similar left driver; matched pairs
      // were already compared in the first pass.
      if(right!=null) {
        Iterator rightIter = right.iterator();
        while(rightIter.hasNext()) {
          AixKernelDriverJdo jdoRight = (AixKernelDriverJdo)rightIter.next();
          boolean matchFound=false;
          if(left!=null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()) {
              AixKernelDriverJdo jdoLeft = (AixKernelDriverJdo)leftIter.next();
              if(jdoRight.similarJdo(jdoLeft)) {
                matchFound=true;
                break;
              }
		}
	    }
          if(matchFound==false) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.sys.aix.AixJdo - Diff = " + "drivers" + ", right missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
          }
	}
      }
    }
    // The drivers entry is added only when at least one difference was found.
    if (!arrayCmp.isEmpty()) {
        results.addNestedResults("drivers",arrayCmp);
    }

    return results;
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Same as compareJdo but for merging, starting with an empty pair map.
    return compareJdoForMerge(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
  //check to make sure we aren't comparing this object twice.
  if(refMap.get(this,o)!=null) return new com.seldelor.comparison.ObjectCompareResults(this,o);


    // Same steps as compareJdo, with the inherited and nested comparisons using their merge
    // variants.
    com.seldelor.comparison.ObjectCompareResults results=super.compareJdoForMerge(o,includeDynamic, includeDeep, refMap);
    AixJdo obj;
    try {
      obj=(AixJdo)o;
    } catch(Exception ex) {
      return results;
    }
    com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

    Collection left = jdoGetdrivers_(this);
    Collection right = jdoGetdrivers_(obj);
    if((left==null || left.size()==0) && (right==null || right.size()==0)) {
    }
    else {
      if(left!=null) {
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext()) {
          AixKernelDriverJdo jdoLeft = (AixKernelDriverJdo)leftIter.next();
          boolean matchFound=false;
          if(right!=null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()) {
              AixKernelDriverJdo jdoRight = (AixKernelDriverJdo)rightIter.next();
              if(jdoLeft.similarJdo(jdoRight)) {
                // Matched drivers are compared with compareJdoForMerge rather than compareJdo.
                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic, includeDeep, refMap);
                if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                matchFound=true;
                break;
              }
		}
	    }
          if(matchFound==false) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.sys.aix.AixJdo - Diff = " + "drivers" + ", left missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
          }
	}
      }
      if(right!=null) {
        Iterator rightIter = right.iterator();
        while(rightIter.hasNext()) {
          AixKernelDriverJdo jdoRight = (AixKernelDriverJdo)rightIter.next();
          boolean matchFound=false;
          if(left!=null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()) {
              AixKernelDriverJdo jdoLeft = (AixKernelDriverJdo)leftIter.next();
              if(jdoRight.similarJdo(jdoLeft)) {
                matchFound=true;
                break;
              }
		}
	    }
          if(matchFound==false) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.sys.aix.AixJdo - Diff = " + "drivers" + ", right missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
          }
	}
      }
    }
    if (!arrayCmp.isEmpty()) {
        results.addNestedResults("drivers",arrayCmp);
    }

    return results;
  }
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Matches records with this GUID whose version is not 0, so a record that exists only at
    // version 0 returns false.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    Object p = runQuerySingle(filter, paramDecl, paramList, AixJdo.class, ctx.getPersistenceManager(), true);
    return (p !=null);
  }

    /**
     * Number of persistent fields managed by UnixJdo and its ancestors; drivers_ takes the next
     * field number after them.
     */
    private static int jdoInheritedFieldCount   = com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.jdoGetManagedFieldCount();
    /**
     * Field metadata for the one field this class adds, passed to JDOImplHelper in the static
     * block below.
     */
    private static Class[] jdoFieldTypes ;
    private static String[] jdoFieldNames ;
    private static byte[] jdoFieldFlags ;
    private static Class jdoPersistenceCapableSuperclass ;
    /**
     * Class references are cached in these fields so each is loaded at most once.
     */
    static Class unixJdoClass;
    static Class listClass ;
    static Class aixJdoClass;

    static
    {
        // Declares UnixJdo as the persistence-capable superclass, which the inherited field
        // numbering depends on.
        jdoPersistenceCapableSuperclass = (unixJdoClass != null)
            ? unixJdoClass
            : (unixJdoClass = classForName(
                "com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo"));
        // The name and type arrays have one entry each, for drivers_ of type List, in field order.
        jdoFieldNames = new String[] {
            "drivers_",
        };
        jdoFieldTypes = new Class[] {
            (listClass != null)
                ? listClass
                : (listClass = classForName (
                "java.util.List")),
        };
        jdoFieldFlags = new byte[] {
            (byte) 10,
        };
        // Registers this class, its field metadata and a prototype instance with JDOImplHelper,
        // after which the JDO runtime can create instances through jdoNewInstance.
        JDOImplHelper.registerClass (
            (aixJdoClass != null)
                ? aixJdoClass
                : (aixJdoClass = classForName (
                    "com.seldelor.topomgr.jdo.topology.sys.aix.AixJdo")),
            jdoFieldNames, jdoFieldTypes,
            jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new AixJdo());
    }

    private static Class classForName (final String className)
    {
        try
        {
            // A class that cannot be found is reported as NoClassDefFoundError, so registration
            // fails during class initialization.
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance
            (javax.jdo.spi.StateManager jdoStateManager, Object oid)
    {
        // Creates an instance bound to the given state manager and fills its key fields from the
        // object id.
        AixJdo jdo = new AixJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId (oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance
            (javax.jdo.spi.StateManager jdoStateManager)
    {
        // Same as the variant above without copying key fields from an object id.
        AixJdo jdo = new AixJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount ()
    {
        // Adds one for drivers_ to the count of inherited managed fields.
        return 1 + com.seldelor.topomgr.jdo.topology.sys.unix.UnixJdo.jdoGetManagedFieldCount ();
    }

    public void jdoReplaceField (int fieldNumber)
    {
        // Absolute field numbers below the inherited count belong to a superclass; e.g. with 40
        // inherited fields, field 39 goes to super and field 40 is drivers_.
        int localIndex = fieldNumber - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoReplaceField (fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                // Takes the new value of drivers_ from the state manager.
                drivers_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException ();
        }
    }

    public void jdoReplaceFields (int[] fieldNumbers)
    {
        // Replaces fields one by one in array order, delegating each to jdoReplaceField.
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoReplaceField (fieldNumbers [i]);
        }
    }

    public void jdoProvideField (int fieldNumber)
    {
        int localIndex = fieldNumber - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoProvideField (fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                // Hands the current drivers_ value to the state manager.
                jdoStateManager.providedObjectField (this, fieldNumber, drivers_);
                break;
            default:
                throw new IllegalArgumentException ();
        }
    }

    public void jdoProvideFields (int[] fieldNumbers)
    {
        // Provides fields one by one in array order, delegating each to jdoProvideField.
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField (fieldNumbers [i]);
        }
    }

    protected void jdoCopyField (AixJdo jdo1, int fieldNumber)
    {
        int localIndex = fieldNumber - jdoInheritedFieldCount;
        if (localIndex < 0)
        {
            super.jdoCopyField (jdo1, fieldNumber);
            return;
        }
        switch (localIndex)
        {
            case 0:
                // Copies the list reference from the other instance; the elements are not copied.
                drivers_ = jdo1.drivers_;
                break;
            default:
                throw new IllegalArgumentException ();
        }
    }

    public void jdoCopyFields (Object other, int[] fieldNumbers)
    {
        AixJdo jdo = (AixJdo) other;
        // Copying is only allowed between instances managed by the same non-null state manager.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException ();
        if (jdoStateManager == null) throw new IllegalStateException ();
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField (jdo, fieldNumbers [i]);
        }
    }

    public static final List jdoGetdrivers_ (AixJdo jdo)
    {
        // A transient instance has no state manager, so the field is read directly.
        if (jdo.jdoStateManager == null) return jdo.drivers_;
        int index = jdoInheritedFieldCount + 0;
        // An already-loaded field is read directly; otherwise the state manager supplies it, which
        // can load it from the store.
        if (jdo.jdoStateManager.isLoaded (jdo, index)) return jdo.drivers_;
        return (List) jdo.jdoStateManager.getObjectField (jdo,
            index, jdo.drivers_);
    }

    public static final void jdoSetdrivers_ (AixJdo jdo, List drivers_)
    {
        // Without a state manager the field is set directly; otherwise the state manager receives
        // both the old and the new value so it can record the change.
        if (jdo.jdoStateManager == null)
        {
            jdo.drivers_ = drivers_;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 0,
            jdo.drivers_, drivers_);
    }

    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException
    {
        // jdoPreSerialize runs before the default field writing so the state manager can act on
        // the instance first.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        // Reads fields with default deserialization and makes no further calls.
        stream.defaultReadObject();
    }

    /**
     * Fixed so that serialized instances stay readable as long as the class keeps this value.
     */
    private static final long serialVersionUID = 3042002950714335293L;
}
