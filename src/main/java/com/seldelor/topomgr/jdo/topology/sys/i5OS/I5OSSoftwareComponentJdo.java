/*
 * Maps a software component on an i5/OS system to persistent storage through JDO and merges
 * incoming discovered model objects into the stored topology. The persistJdo overloads chain
 * together: the outer ones compute GUID groups through the naming utility, optionally merge
 * duplicate stored objects, then call the recursive persistJdo that finds or creates the stored
 * object and queues every change in a shared JdoUpdateMap before the store is updated. Lookup goes
 * through findJdo, findSpecificJdo, getJdoKeys and sameJdo, which match on the operating system
 * reference, option, release and name. The static block and the jdo* methods register the four
 * local fields with the JDO runtime and route field access through the state manager.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * Adds four persistent fields on top of SoftwareComponentJdo. Their JDO field numbers start after
 * the inherited ones, in the order feature_, i5operatingSystem_, option_, release_.
 */
public class I5OSSoftwareComponentJdo extends SoftwareComponentJdo implements I5OSSoftwareComponent, PersistenceCapable {

  private static final long serialVersionUID = -554420906410387014L;

  private static Logger log_ = LogFactory.getLogger( I5OSSoftwareComponentJdo.class );

  /**
   * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
   * so both the BiDi normalisation and the prioritization checks key on this model interface name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent";

  // begin local attributes

  /** @jdo.field persistence-modifier="persistent" */
  public I5OperatingSystemJdo i5operatingSystem_;

  /** @jdo.field persistence-modifier="persistent" */
  public String option_;

  /** @jdo.field persistence-modifier="persistent" */
  public String release_;

  /** @jdo.field persistence-modifier="persistent" */
  public String feature_;

  // end local attributes

  /** Returns the class name
   *
   * @return the name of this class
   */
  public String getClassName(){
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new stored object for the current version and request. When guid is null a fresh
   * unique id becomes the GUID, and the primary key is then derived from that GUID plus the
   * context version.
   */
  public I5OSSoftwareComponentJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {        
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }        

      // The primary key needs the GUID, so it is built only after setGuid has run in one of the
      // two branches above.
      setPk(constructPk(this.getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
	  setPriority(ctx.getRequestContext().getPriority());
	  setDeleted(false);
	  // A regular user in the session is recorded as creator; a missing session context or a
	  // non-regular user falls back to the literal "system".
	  if (ctx.getSessionContext() != null &&
		  ctx.getSessionContext().isRegularUser()) {
		  setCreatedBy(ctx.getSessionContext().getUserName());
	  } else {
		  setCreatedBy("system");
	  }

	  // On creation the last modifier is the creator and the modification time is the construction
	  // time in epoch milliseconds.
	  setLastModifiedBy(getCreatedBy());
	  setLastModifiedTime(System.currentTimeMillis());
	  setAttrPrioCache();
    } catch (Exception ex) {
      // Any failure is printed and logged but not rethrown, so the constructor still returns an
      // object that has only the fields set before the failure.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }        
  }  

  /**
   * Used by the JDO runtime through jdoNewInstance and by the class registration in the static
   * block; it sets only the attribute priority cache.
   */
  public I5OSSoftwareComponentJdo() {
	    setAttrPrioCache();
  }

  // begin local methods

  /** 
   * @return I5OperatingSystem
   * @throws AttributeNotSetException Thrown if the attribute is not set.
   */
  public I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException {
    // Reads through the JDO accessor so a lazily loaded value is fetched from the state manager; a
    // null reference is reported as AttributeNotSetException instead of being returned.
    if (jdoGeti5operatingSystem_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGeti5operatingSystem_(this);
    }
  }

  /** 
   * Set local attribute: i5operatingSystem 
   * @param i5operatingSystem_ 
   */
  public void setI5operatingSystem(I5OperatingSystem i5operatingSystem_) {  
    
    // The argument must be an I5OperatingSystemJdo or null, since any other implementation of the
    // interface fails this cast.
    jdoSeti5operatingSystem_( this, (I5OperatingSystemJdo)i5operatingSystem_ );
  }

  /**
   * Determines whether object has attribute set.
   * @return true: Object has attribute(s) set; false: Object has no attribute(s) set.
   */
  public boolean hasI5operatingSystem() {
    return jdoGeti5operatingSystem_(this) != null;
  }

  /** 
   * @return String
   * @throws AttributeNotSetException Thrown if the attribute is not set.
   */
  public String getOption() throws AttributeNotSetException {
    // Same null-to-exception rule as the other getters; callers test hasOption first when the
    // attribute may be absent.
    if (jdoGetoption_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetoption_(this);
    }
  }

  /** 
   * Set local attribute: option 
   * @param option_ 
   */
  public void setOption(String option_) {  
    
    jdoSetoption_( this, option_ );
  }

  /**
   * Determines whether object has attribute set.
   * @return true: Object has attribute(s) set; false: Object has no attribute(s) set.
   */
  public boolean hasOption() {
    return jdoGetoption_(this) != null;
  }

  /** 
   * @return String
   * @throws AttributeNotSetException Thrown if the attribute is not set.
   */
  public String getRelease() throws AttributeNotSetException {
    if (jdoGetrelease_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetrelease_(this);
    }
  }

  /** 
   * Set local attribute: release 
   * @param release_ 
   */
  public void setRelease(String release_) {  
    
    jdoSetrelease_( this, release_ );
  }

  /**
   * Determines whether object has attribute set.
   * @return true: Object has attribute(s) set; false: Object has no attribute(s) set.
   */
  public boolean hasRelease() {
    return jdoGetrelease_(this) != null;
  }

  /** 
   * @return String
   * @throws AttributeNotSetException Thrown if the attribute is not set.
   */
  public String getFeature() throws AttributeNotSetException {
    if (jdoGetfeature_(this) == null) {
      throw new AttributeNotSetException();
    } else {
      return jdoGetfeature_(this);
    }
  }

  /** 
   * Set local attribute: feature 
   * @param feature_ 
   */
  public void setFeature(String feature_) {  
    
    jdoSetfeature_( this, feature_ );
  }

  /**
   * Determines whether object has attribute set.
   * @return true: Object has attribute(s) set; false: Object has no attribute(s) set.
   */
  public boolean hasFeature() {
    return jdoGetfeature_(this) != null;
  }

  /**
   * Returns every stored object of this class in the context's version; excludeSubclass is passed
   * straight to the inherited query helper.
   */
  public static Collection getAll(TopologyActionContext ctx, 
                                  boolean excludeSubclass) 
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    
    return getAll(I5OSSoftwareComponentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Narrows getAll to objects tagged with the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, 
                                         boolean excludeSubclass)
  {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(I5OSSoftwareComponentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Hands this class and the context version to the inherited garbage-collection helper.
   */
  public static void gcJdo(TopologyActionContext ctx) {
	  gcJdo(I5OSSoftwareComponentJdo.class, ctx.getVersion(), ctx);
  }
  
  /** 
   * @return Map
   */
  public Map getAllAttributes(){
    // Starts from the superclass attribute map and adds each local attribute only when it is set,
    // so absent attributes have no key rather than a null value. The i5operatingSystem entry holds
    // the related stored object, not its name.
    Map m = super.getAllAttributes();

    // --------------------
    // begin local attributes
    // --------------------

    try {
      if (hasI5operatingSystem()) {
        m.put("i5operatingSystem", getI5operatingSystem() );
      }                
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasOption()) {
        m.put("option", getOption() );
      }                
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasRelease()) {
        m.put("release", getRelease() );
      }                
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasFeature()) {
        m.put("feature", getFeature() );
      }                
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // --------------------
    // end local attributes
    // --------------------

    return m;
  }

  /**
   * Generates the display name of this software component.
   * The following naming rules are tried in order:
   * <ol>
   * <li> name:softwareVersion;
   * <li> i5operatingSystem:name:release:option;
   * <li> parent:name:softwareVersion;
   * <li> managedSystemName.
   * </ol>
   * @return name
   */
  public String generateDisplayName() throws AttributeNotSetException {
      // Tries rules in order and falls through when a needed attribute is missing or empty:
      // name:softwareVersion, then rule 0, rule 1 and rule 2. For name "Payroll" and
      // softwareVersion "2.0" the result is "Payroll:2.0". If every rule yields an empty string
      // AttributeNotSetException is thrown; otherwise the result goes through purifyString with
      // the limit 192.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      // --------------------
      // begin generating display name following the rules
      // --------------------

      log_.debug("temporary hack");
      disabled = false;
      disabled = false;

      // The value is prefixed with "" so a non-String attribute is turned into its string form
      // before the emptiness test.
      if (hasName()) {
          str = "" + getName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");                                                                                                              
          }
      } else {
          // The name is appended only on this branch; if softwareVersion then turns out to be
          // missing, rule 0 replaces the whole result, so a name alone never becomes the display
          // name.
          name = name + str;
          disabled = false;
          if (hasSoftwareVersion()) {
              str = "" + getSoftwareVersion();
          } else {
              attrNotSet = true;
          }
          if (disabled && !disabledExist) {
              log_.debug("attribute softwareVersion is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
              log_.debug("attribute softwareVersion not set");
              name = generateDisplayNameWithNamingRule0();
              if (name == null || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException("DisplayName cannot be generated.");                                                                                                              
              }
          } else {
              name = name + ":" + str;
          }
      }

      // --------------------
      // end generating display name following the rules
      // --------------------

      // purify the name
      name = purifyString(name, 192);

      return name;
  }

  /** 
   * generate name based on naming rule 0
   * @return name
   */
  private String generateDisplayNameWithNamingRule0()
  throws AttributeNotSetException {
      // Builds osDisplayName:name:release:option. Any missing or empty part abandons the partial
      // result and returns rule 1 instead, for example "SYSA:Payroll:1:2" only when all four parts
      // are present.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      // i5operatingSystem
      if (hasI5operatingSystem()) {
          // The operating system's own display name is generated recursively, so this rule depends
          // on that object being nameable; an exception from it propagates out of this method.
          str = "" + ((BaseJdo)getI5operatingSystem()).generateDisplayName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute i5operatingSystem is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute i5operatingSystem not set or null value");
          // The partial name is discarded here; the caller gets rule 1's result, which may itself
          // be empty.
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          name = name + str;
      }

      disabled = false;

      // Name
      if (hasName()) {
          str = "" + getName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }

      disabled = false;

      // Release
      if (hasRelease()) {
          str = "" + getRelease();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute release is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute release not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }

      disabled = false;

      // Option
      if (hasOption()) {
          str = "" + getOption();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute option is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute option not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }

      return name;
  }

  /** 
   * generate name based on naming rule 1
   * @return name
   */
  private String generateDisplayNameWithNamingRule1()
  throws AttributeNotSetException {
      // Builds parentDisplayName:name:softwareVersion, falling back to rule 2 as soon as one part
      // is missing or empty.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      // parent system
      if (hasParent()) {
          // Like rule 0, the parent's display name is generated recursively through its BaseJdo
          // implementation.
          str = "" + ((BaseJdo)getParent()).generateDisplayName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute parent is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute parent not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
      } else {
          name = name + str;
      }

      disabled = false;

      // Name
      if (hasName()) {
          str = "" + getName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }

      disabled = false;

      // SoftwareVersion
      if (hasSoftwareVersion()) {
          str = "" + getSoftwareVersion();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute softwareVersion is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute softwareVersion not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return name;
      } else {
          name = name + ":" + str;
      }

      return name;
  }

  /** 
   * generate name based on naming rule 2
   * @return name
   */
  private String generateDisplayNameWithNamingRule2()
  throws AttributeNotSetException {
      // The last rule uses managedSystemName alone; when that is missing too it logs and returns
      // an empty string, which makes generateDisplayName throw.
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;

      // managed system name
      if (hasManagedSystemName()) {
          str = "" + getManagedSystemName();
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute managedSystemName is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      } else {
          name = name + str;
      }

      return name;
  }

  /**
   * Persists the object with all dependent Jdo objects.
   *
   * @param obj com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent to be persisted.
   * @param ctx the context object to be used during the persist method execution.
   * @return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo
   */
  public static I5OSSoftwareComponentJdo persistJdo(I5OSSoftwareComponent obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry that starts with an empty source-token map; everything else is done by the
    // Map overload.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, TopologyActionContext)");

    I5OSSoftwareComponentJdo returnValue = null;

    // Call the specification behavior
    returnValue = persistJdo(obj, new HashMap(), ctx);



    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, TopologyActionContext)");

    return returnValue;
  }

  /**
   * Persists the object with all dependent Jdo objects.
   *
   * @param obj com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent to be persisted.
   * @param ctx the context object to be used during the persist method execution.
   * @return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo
   */
  public static I5OSSoftwareComponentJdo persistJdo(I5OSSoftwareComponent obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Full top-level persist: computes GUID groups, optionally merges duplicate stored objects,
    // correlates GUIDs, queues all changes through the recursive persistJdo, and only then writes
    // the update map and the GUID set to the store.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, Map, TopologyActionContext)");

    I5OSSoftwareComponentJdo returnValue = null;

    // dependencyMap is filled by computeGuidResults and not read again in this method; the guidMap
    // it returns is the list of GUID groups that every later lookup in this call uses.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      /*
        Perform reconciliation merge if enabled
      */
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
        // Merge runs only when both reconciliation flags are on and more than one stored master
        // GUID is found for the object.
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size() > 1){
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i < masterGuids.size(); i++){
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Only merge if there is more than one object in the DB for these guids  
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // The durable object absorbs the others. It is removed from the list so it is not merged
          // into itself, and when no durable object can be chosen the merge step is skipped.
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();

          // Make the durable Guid the top Guid
          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is moved to the front of the object's GUID list, so later top-GUID
          // lookups resolve to it; for example [A, B, C] with durable C becomes [C, A, B].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // Each remaining stored object is merged into the durable one, with the changes queued
          // in the same updateMap the persist below writes; null entries from failed lookups are
          // skipped.
          for (int i=0; i < masterJdos.size(); i++){
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null)
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          }

          }
        }
      }

      // assign the guids to their correlated condition
      if (props.getTopomgrGuidAliasing()) {
        // With GUID aliasing on, the GUID groups are correlated before persisting, and updateGuids
        // writes them after the store update below.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // processedObjs starts empty here and is shared by the whole recursive walk over related
    // objects, while stknGuidMap collects source-token to GUID entries for every object persisted.
    returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Every queued update is applied only after the whole object graph has been walked, so lookups
    // during the walk see queued changes through the update map rather than the store.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The raw JDBC connection comes from the Kodo persistence manager and is closed in the
      // finally block even when updateGuids throws; a failure while closing is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      /*
        Update set of GUIDs
      */
      try {
        updateGuids(guidMap, conn);
      } finally {
        try{
          conn.close();
        }catch (Exception ex){
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, Map, TopologyActionContext)");

    return returnValue;
  }

  /**
   * Persists the object with all dependent Jdo objects.
   *
   * @param obj com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent to be persisted.
   * @param guidMap List of disconnected groups of GUIDs  that is used to 
   * find existing Jdo definitions that match this object.
   * @param ctx the context object to be used during the persist method execution.
   * @param processedObjs
   *
   * @return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo
   */
  public static I5OSSoftwareComponentJdo persistJdo(I5OSSoftwareComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
  throws AccessException, MissingKeyException, GuidExistsException {

    // Stays null for new objects; for an existing object it holds the stored attribute priorities
    // that updateJdoByObj hands to the prioritization checks.
    String attrPriosFromDb = null;

    // depth first recursion: persist the parent first
    try {
      // Depth first: the parent is persisted before this object so its stored object is already in
      // the update map when this one refers to it. A missing parent is only logged, while
      // GuidExistsException aborts the call.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // retrieve this object from the DB (if it is already there)
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    I5OSSoftwareComponentJdo jdo;

    // No stored or queued object matched, so a new one is created under the top GUID of this
    // object's group; without a top GUID there is nothing to key it on and MissingKeyException is
    // thrown.
    if (existingJdo == null) {
        // Need to create a new object

        // Get the topmost guid in the graph
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        // The new object is created with the master GUID rather than any GUID the incoming object
        // carries.
        jdo = new I5OSSoftwareComponentJdo(masterGuid, ctx);

        try {
            // $generic$set.jdo2.artifact.Source
            if (obj.hasSourceToken()) {
                // Records which GUID this source token produced; objects without a token are
                // collected together in a set stored under the "" key.
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                // The "" entry holds a Set of GUIDs rather than a single GUID, so callers reading
                // stknGuidMap have to handle both value types.
                if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    HashSet s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            // end generic attribute handling
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // add a NEW update to the map
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        // The new-object update is queued before updateJdoByObj runs, so attribute updates for
        // this object land in the update map after its creation entry.
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        try {
            // attrPriosFromDb is still null here because a new object has no stored priorities.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException gex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            throw gex;
        }
      }
      else {
        // Need to update an object that already exists in the DB
        
        // add a NO OP to the map to preserve the original object
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // $prioritization$prep.jdo2.attr.prios.from.the.db 20
        if (existingJdo != null && existingJdo.hasAttrPrios()) {
            // Stored priorities are read before any attribute update so the prioritization checks
            // compare against what the store held before this request.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
        // end $prioritization$prep.jdo2.attr.prios.from.the.db 20

        try {
            // Attach the Jdo in the DB with the source token to the set of insertedJdos from this source
            // $generic$set.jdo2.artifact.Source
            if (obj.hasSourceToken()) {
                // Existing objects are recorded in stknGuidMap under their stored GUID, not the
                // incoming object's computed one.
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    HashSet s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            // end generic artifact.Source
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }


        // If the existing object in the DB is marked as deleted then we need to undelete it.
        if (existingJdo.getDeleted()) {
            // A match on a soft-deleted object revives it: the deleted flag is queued to be set to
            // false instead of creating a duplicate.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }

        // If the priority of the new object is less than the priority of the
        // existing object, adjust the existing object's priority
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            // The lower number is kept as the object's priority: for example, a request with
            // priority 2 against a stored 5 queues an update to 2, while a request with 7 leaves 5
            // alone.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        // Three cases follow on the stored object's class: the same class or a subclass is updated
        // in place, a superclass is morphed into this class, and an unrelated class is only
        // logged.
        if (I5OSSoftwareComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {

            try {
                ((I5OSSoftwareComponentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }
            // The run id is refreshed only when it differs, so objects already touched in this run
            // get no redundant update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));            
        }
        else if (existingJdo.getClass().isAssignableFrom(I5OSSoftwareComponentJdo.class)) {

            // The stored object is of a more general class and has to become an
            // I5OSSoftwareComponentJdo: a new object keeps its GUID and primary key, takes its old
            // values, and the morph is recorded before the new values are applied.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            // first create the morph target object
            try {
                // Reusing the primary key makes the morph target take the place of the stored row
                // instead of adding a new one.
                jdo = new I5OSSoftwareComponentJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }

            // copy the existing object over into the morph target - "old" values
            existingJdo.copyJdo(jdo, updateMap);

            // record the morph
            morphJdo(existingJdo, jdo, updateMap);

            // update the new jdo with the "new" values.  
            try {
                // The morph target already holds the old values from copyJdo, so this update
                // overlays only what the incoming object and the prioritization checks allow.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }
        }
        else {
            // existing object is of an unrelated class
            try {
                // The GUID belongs to an object of an unrelated class; nothing is updated and the
                // method goes on to the lookup below, which will not yield an object of this
                // class.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "I5OSSoftwareComponentJdo", existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }

    // get the object to return from the update map since we reconcile there
    I5OSSoftwareComponentJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The result is looked up again through the update map because a morph or merge may have put
      // a different object under the top GUID than the one found before.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (I5OSSoftwareComponentJdo) bjdo;
    } catch (java.lang.ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        // An object of another class holds this GUID, which is reported to the caller as
        // GuidExistsException for that stored object.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(com.ibm.cdb.topomgr.GuidExistsException iex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }

    // On failure findJdoTest is run for its logging of which key attributes differ, and the method
    // returns null rather than throwing.
    if (objToReturn == null || (!(objToReturn instanceof I5OSSoftwareComponentJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"I5OSSoftwareComponentJdo"}));
    }

    return objToReturn;    
  }

  /**
   * Persists the object with all dependent Jdo objects.
   *
   * @param obj com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent to be persisted.
   * @param ctx the context object to be used during the persist method execution.
   * @return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo
   */
  public static I5OSSoftwareComponentJdo persistJdo3(I5OSSoftwareComponent obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Same as the Map overload of persistJdo with the argument order swapped; the caller's
    // stknGuidMap receives the source-token entries.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, TopologyActionContext, Map");

    I5OSSoftwareComponentJdo returnValue = null;

    // Call the specification behavior
    returnValue = persistJdo(obj, stknGuidMap, ctx);



    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Looks up by the GUID carried on the incoming object itself, without computing GUID groups;
   * returns null when the object has no GUID.
   */
  public static BaseJdo getJdoByGuid(I5OSSoftwareComponent obj, TopologyActionContext ctx) {
    BaseJdo existingJdo = null;
    try {
        if (obj.hasGuid()) {
            Guid guid = obj.getGuid();
            if (guid != null) {
                existingJdo = getJdoByGuid(guid, ctx);
            }
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return existingJdo;
  }

  public static BaseJdo getJdo(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo existingJdo = null;

    // Computes GUID groups and loads the stored object for the master GUID; any failure in GUID
    // computation or loading is logged and yields null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // With no master GUID but a top GUID the object simply is not stored yet and null is returned;
    // only when both are missing is the key really missing.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // Get the topmost guid in the graph
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
          throw new MissingKeyException();
      }
    }
    else {
      try {
        existingJdo = getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }

    return existingJdo;
  }

  /**
   * Looks first in the update map by top GUID, so objects queued earlier in this persist are found
   * before they reach the store, and only then loads by master GUID from the store.
   */
  public static BaseJdo findJdo(I5OSSoftwareComponent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Get the topmost guid in the graph
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
    }

    // Guid is top-most in the connected group, so we want to
    // look up to see if it is already in the update map
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Compares GUIDs only, so a queued object of any class with this GUID is returned, which is
    // why callers cast and check the result.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        } 
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Object is not in update map, so look in DB
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A null master GUID means the object is neither queued nor stored.
    if (masterGuid == null) {
      return null;
    }
    else{
      return getJdoByGuidInternal(masterGuid, ctx);
    }
  }

  /**
   * Tries the key-attribute match of this class first and then the superclass lookup.
   * MissingKeyException is thrown only when both lookups report missing keys; if only one does,
   * the other lookup decides the result.
   */
  public static BaseJdo findJdo(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    try{
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }catch (MissingKeyException mkex){
      missingKey = true;
    }

    // Reached when the specific lookup found nothing or lacked keys; a MissingKeyException from
    // the superclass alone becomes a null result.
    try{
      return SoftwareComponentJdo.findJdo(obj, ctx, updateMap);
    }catch (MissingKeyException mkex){
      if (missingKey)
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent");
      else
        return null;
    }

  }

  /**
   * Matches queued objects of this class by key attributes through sameJdo, then falls back to the
   * GUID-based getJdo against the store.
   */
  public static BaseJdo findSpecificJdo(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;

    try{

      // look in the updateMap
      Set updatedJdos = updateMap.getJdos();

      // Keys are resolved once per lookup and reused for every queued object compared.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof I5OSSoftwareComponentJdo) {
          if (((I5OSSoftwareComponentJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
            return j;
          }
        }
      }

      // getJdo recomputes the GUID groups, so it does not depend on the guidMap of the current
      // persist.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

      return null;
    }finally{
      // The key map is cleared in finally, so the related objects it references are released even
      // when a lookup throws.
      if (objKeys != null){
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo: same order of specific then superclass lookup, but using
   * sameJdoTest, which logs each mismatching attribute.
   */
  public static BaseJdo findJdoTest(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return SoftwareComponentJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // look in the updateMap
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Filters on the model interface while sameJdoTest is called after a cast to this Jdo class,
      // so a queued object implementing the interface by another class would fail the cast.
      if (j instanceof I5OSSoftwareComponent) {
        if (((I5OSSoftwareComponentJdo)j).sameJdoTest(obj, ctx, updateMap)){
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
   * Returns true only if all four keys are present in objKeys and each equals this object's latest
   * value in the update map. A key missing from objKeys counts as a mismatch, so incoming objects
   * lacking option, release, name or a resolvable operating system never match here.
   */
  public boolean sameJdo(I5OSSoftwareComponent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    //i5operatingSystem

    if(!notSame){
        if (objKeys.get("i5operatingSystem") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("i5operatingSystem");
            // findLatestValue reads the value queued for this attribute in the update map, falling
            // back to the stored field, so matching sees pending changes.
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "i5operatingSystem", jdoGeti5operatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)){
              notSame = true;
            }
        }
        else {
          notSame = true;
        }
    }

    //option

    if(!notSame){
        if (objKeys.get("option") != null) {
            String objVal = (String)objKeys.get("option");
            String jdoVal = (String)findLatestValue(this, "option", jdoGetoption_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
              notSame = true;
        }
        else {
          notSame = true;
        }
    }

    //release

    if(!notSame){
        if (objKeys.get("release") != null) {
            String objVal = (String)objKeys.get("release");
            String jdoVal = (String)findLatestValue(this, "release", jdoGetrelease_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
              notSame = true;
        }
        else {
          notSame = true;
        }
    }

    //name

    if(!notSame){
        if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            // name belongs to the superclass, so its field is read through the superclass
            // accessor.
            String jdoVal = (String)findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
              notSame = true;
        }
        else {
          notSame = true;
        }
    }

    if (!notSame)
      return true;
    else
      return false;

  }

  /**
   * Unlike sameJdo, an attribute missing on the incoming object is skipped rather than counted as
   * a mismatch; each mismatch is logged with a fresh exception so the log carries a stack trace.
   */
  public boolean sameJdoTest(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException
  {
    boolean notSame = false;

    //i5operatingSystem

    if(!notSame){
      try{
        if (obj.hasI5operatingSystem()){
          BaseJdo objVal = I5OperatingSystemJdo.findJdo((I5OperatingSystem)obj.getI5operatingSystem(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "i5operatingSystem", jdoGeti5operatingSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)){
            notSame = true;
            // The incoming operating system is resolved to its stored object first, so references
            // are compared as stored objects, not model objects.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", jdoVal, objVal}), new Exception());
          }
        }
      }catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "i5operatingSystem"}), new Exception());
        notSame = true;
      }
    }

    //option

    try{
        if (!notSame && obj.hasOption()){
          // Incoming strings are purified with the same limit used when they are written, so a
          // value changed by purification still matches what was stored.
          String objVal = purifyString((String)obj.getOption(), 192);
          String jdoVal = (String)findLatestValue(this, "option", jdoGetoption_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)){
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", jdoVal, objVal}), new Exception());
          }
        }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "option"}), new Exception());
        notSame = true;
    }

    //release

    try{
        if (!notSame && obj.hasRelease()){
          String objVal = purifyString((String)obj.getRelease(), 192);
          String jdoVal = (String)findLatestValue(this, "release", jdoGetrelease_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)){
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", jdoVal, objVal}), new Exception());
          }
        }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "release"}), new Exception());
        notSame = true;
    }

    //name

    try{
        if (!notSame && obj.hasName()){
          String objVal = purifyString((String)obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)){
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", jdoVal, objVal}), new Exception());
          }
        }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "name"}), new Exception());
        notSame = true;
    }

    if (!notSame)
      return true;
    else
      return false;
  }

  /**
   * Builds the match keys from the incoming object: the operating system resolved to its stored
   * object, and option, release and name purified with the limit 192. Attributes that are absent
   * or fail to resolve are left out, which later makes sameJdo report no match.
   */
  public static Map getJdoKeys(I5OSSoftwareComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    //i5operatingSystem
    try{
      if (obj.hasI5operatingSystem()){
          // The resolved value can be null when the operating system has no stored object yet;
          // sameJdo treats a null key the same as a missing one.
          keys.put("i5operatingSystem", I5OperatingSystemJdo.findJdo((I5OperatingSystem)obj.getI5operatingSystem(), ctx, updateMap));
      }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "i5operatingSystem"}), new Exception());
    }catch(com.ibm.cdb.topomgr.MissingKeyException mkex){
        // A MissingKeyException from the operating system lookup is logged and leaves that key out
        // instead of failing the whole key computation.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    //option
    try{
      if (obj.hasOption()){
          keys.put("option", purifyString((String)obj.getOption(), 192));
      }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "option"}), new Exception());
    }

    //release
    try{
      if (obj.hasRelease()){
          keys.put("release", purifyString((String)obj.getRelease(), 192));
      }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "release"}), new Exception());
    }

    //name
    try{
      if (obj.hasName()){
          keys.put("name", purifyString((String)obj.getName(), 192));
      }
    }catch(AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.i5OS.I5OSSoftwareComponent", "name"}), new Exception());
    }

    return keys;
  }

  // test if the jdo is "similar" to this object
  // that is, has the same values for some set of attributes
  public boolean similarJdo(I5OSSoftwareComponentJdo obj) {

	// Two objects are similar when softwareVersion and name are both set and equal, or else when
	// managedSystemName is set on both and equal. For example, name "Payroll" in both but versions
	// "1.0" and "2.0" fails the first test and then depends on managedSystemName.
	if(obj == null){
	  return false; 	
	}

    boolean notSimilar = false;

    /*
     *	softwareVersion
     */

    if(!notSimilar) {
      if(SoftwareComponentJdo.jdoGetsoftwareVersion_(this) != null && SoftwareComponentJdo.jdoGetsoftwareVersion_(obj) != null){
         if(!SoftwareComponentJdo.jdoGetsoftwareVersion_(this).equals(SoftwareComponentJdo.jdoGetsoftwareVersion_(obj))){
           notSimilar = true;
         }
       }else{
           notSimilar = true; // Consider the attributes not similar when at least one of them is null 
      }
    }

    /*
     *	name
     */

    if(!notSimilar) {
      // Require that both objects have the attribute set and that the values are equal.
      if(SoftwareComponentJdo.jdoGetname_(this) != null && SoftwareComponentJdo.jdoGetname_(obj) != null){
         if(!SoftwareComponentJdo.jdoGetname_(this).equals(SoftwareComponentJdo.jdoGetname_(obj))){
           notSimilar = true;
         }
       }else{
           notSimilar = true; // Consider the attributes not similar when at least one of them is null 
      }
    }

    // we're similar if softwareVersion and name are the same
    if(!notSimilar){
      return true;
    } else {
        // The flag is reset so the managedSystemName test starts fresh after the first test
        // failed.
        notSimilar = false;
        /*
         *	managedSystemName
         */
        if(!notSimilar) {
            // Require that both objects have the attribute set and that values are equal.
            if(SoftwareComponentJdo.jdoGetmanagedSystemName_(this) != null && SoftwareComponentJdo.jdoGetmanagedSystemName_(obj) != null){
               if(!SoftwareComponentJdo.jdoGetmanagedSystemName_(this).equals(SoftwareComponentJdo.jdoGetmanagedSystemName_(obj))){
                 notSimilar = true;
               }
             }else{
                 notSimilar = true; // Consider the attributes not similar when at least one of them is null 
            }
        }
        // otherwise we're similar if managedSystemName is the same
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

  }

  /**
   * Applies the incoming object's attributes to this stored object by queuing updates in
   * updateMap. Each write is gated by the prioritization check when apc_ is set, and each written
   * attribute is recorded with the incoming data source. Order matters: operating system, release
   * and option first, then the superclass attributes, then feature.
   */
  public void updateJdoByObj(I5OSSoftwareComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException
  {
    // $prioritization$prep.jdo2.attr.prios.from.the.db 25

    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    // The class name is appended to the shared list on each call, and the list is passed to every
    // prioritization check in this method.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(I5OSSoftwareComponentJdo.OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // This initial value is kept only when apc_ is null; in that case no check runs and every
    // present attribute is written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // The data source id and stored priorities are prepared before the cycle check below, which
    // returns early when this incoming object was already handled.
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // end $prioritization$prep.jdo2.attr.prios.from.the.db

    // handle cycles since the object graph
    // is not a tree.
    if (processedObjs.contains(obj))
      return;

    // The BiDi format is chosen in precedence: this stored object's format, then the format or
    // auto-detection chosen by the incoming BiDi flag, then the request context's format.
    try{
      //			$jdo.update.methbody (BidiTransl) 5
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat()){
        bidiFormat = getBidiFormat();
      }
      // Within obj we have the BidiFlag with the different values:
      // = 1: Enable Auto-Detect for First match.
      // = 2: Enable Predefined format.
      // = 3: Pass-thru mode, do not transform.
      // = 4: Not set
      if (obj.hasBidiFlag()){
        // Flag 2 keeps this object's format, else takes the incoming one; flag 1 keeps this
        // object's format, else auto-detects; flags 3 and 4 switch transformation off. Any other
        // value or no flag falls through to the context lookup below.
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          // if the Jdo does not have the BiDi format, get the one from Obj
          if (bidiFormat == null && obj.hasBidiFormat()){
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          // if the previous lookup (Jdo) gave no results, let's perform the autodetection
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Without a flag decision, a missing context format switches transformation off, while a
      // present one is used only if this object had none.
      if (!endLookup) {
        // Look for the requestType highest level context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null){
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // Check if the format is good. In case it is not, set it to null
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
        // The chosen format is written back onto the incoming object, and one that fails
        // verification is cleared to null there.
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      //			end $jdo.update.methbody (BidiTransl)

      /*
           Update attributes
         */
      // i5operatingSystem
      try{
        if (obj.hasI5operatingSystem()){
          BaseJdo bj = null;
          try {
            // The operating system is persisted recursively first, so the reference queued below
            // points at its stored object in this same update map.
            bj = (I5OperatingSystemJdo) persistOther(obj.getI5operatingSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
          // $prioritization$call.update.jdo2.attr.hook, 10
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                     classNames, "i5operatingSystem");
          }
          // end $prioritization$call.update.jdo2.attr.hook
          if (shouldWrite) {
              // The reference is queued as an InstalledOn relation between this object and the
              // operating system's stored object.
              updateMap.add(this, new JdoObjectUpdate(this, "i5operatingSystem", bj, false, InstalledOn.class,false));

              // $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
              String tmp = "i5operatingSystem";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              // Attribute names are lowercased before they are recorded, so later lookups in
              // attrsThatWereSet have to use the lowercase form.
              attrsThatWereSet.put(tmp, tmpInt);
              // end $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
          }
        }
      } catch (AttributeNotSetException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // release
      try {
        if (obj.hasRelease()){
            // Purification runs before BiDi normalisation, so normalisation sees the already
            // purified value.
            String strVal = purifyString((String)obj.getRelease(), 192);

            if (bidiTransform) {
            	log_.debug("BiDi Transf of release");
            	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "release", getClassName(), bidiFormat);
            }

            // $prioritization$call.update.jdo2.attr.hook, 10
            boolean shouldWrite = true;
            if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                       classNames, "release");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "release", strVal));

                // $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
                String tmp = "release";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                // end $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
            }
            // end $prioritization$call.update.jdo2.attr.hook
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // option
      try {
        if (obj.hasOption()){
            String strVal = purifyString((String)obj.getOption(), 192);

            if (bidiTransform) {
            	log_.debug("BiDi Transf of option");
            	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "option", getClassName(), bidiFormat);
            }

            // $prioritization$call.update.jdo2.attr.hook, 10
            boolean shouldWrite = true;
            if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                       classNames, "option");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "option", strVal));

                // $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
                String tmp = "option";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                // end $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
            }
            // end $prioritization$call.update.jdo2.attr.hook
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // invoke parent for updating its attributes
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Superclass attributes are applied between option and feature with the same updateMap,
      // guidMap and stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      // feature
      try {
        if (obj.hasFeature()){
            // feature is handled after the superclass update, so its prioritization check runs
            // after the superclass has added its own class names to the shared list.
            String strVal = purifyString((String)obj.getFeature(), 192);

            if (bidiTransform) {
            	log_.debug("BiDi Transf of feature");
            	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "feature", getClassName(), bidiFormat);
            }

            // $prioritization$call.update.jdo2.attr.hook, 10
            boolean shouldWrite = true;
            if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                       classNames, "feature");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "feature", strVal));

                // $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
                String tmp = "feature";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                // end $prioritization$set.attrThatWasSet.i.attrsThatWereSet 10
            }
            // end $prioritization$call.update.jdo2.attr.hook
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      return;
    } catch (Exception ex) {
      // Any exception is logged and rethrown as one of the two declared types, with every other
      // exception turned into MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);      
      if(ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      if(ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

  /**
   * Copies superclass state first, then the four local fields, into the target, normally a morph
   * target. Only non-null values are copied, so the target keeps its own values where this object
   * has none.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    // put in a check in case the object to be copied to is not the correct type
    if (!(copyToJdo instanceof I5OSSoftwareComponentJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    // begin copying into the passed in object's attributes
    I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo) copyToJdo;
    try {
      if( jdoGeti5operatingSystem_(this) != null ){
        // The reference is passed through checkForMorphTarget so it follows an operating system
        // object that was morphed earlier in the same update.
        jdoSeti5operatingSystem_( jdo, (I5OperatingSystemJdo)updateMap.checkForMorphTarget(jdoGeti5operatingSystem_(this)) );
      }                

      // The strings are set through the target's JDO accessors, so a managed target records the
      // changes through its state manager.
      if( jdoGetrelease_(this) != null ){
        jdoSetrelease_( jdo, jdoGetrelease_(this) );
      }                
	
	if( jdoGetoption_(this) != null ){
	  jdoSetoption_( jdo, jdoGetoption_(this) );
	}                
	
	if( jdoGetfeature_(this) != null ){
	  jdoSetfeature_( jdo, jdoGetfeature_(this) );
	}                
      // end copying into the passed in object's attributes
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * No local attribute references others that need removing, so all four reference-removal and
   * deletion methods only delegate to the superclass.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {

    super.removeJdoRefs(ctx);
    // add any attribute removal of existing reference to this element here

  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{

    super.removeJdoRefs(ctx, removedGuidSet);
    // add any attribute removal of existing reference to this element here

  }

  public void deleteJdoRefs(TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);
    // add any attribute deletion of existing reference to this element here

  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{

    super.deleteJdoRefs(ctx, removedGuidSet);
    // add any attribute deletion of existing reference to this element here

  }

  /**
   * Restores a soft-deleted object by clearing its deleted state; no related objects are touched.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }
  /**
   * Starts a comparison with an empty reference map, which the recursive comparisons share to
   * detect pairs already being compared.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Adds differences in the four local fields to the superclass results, keyed by attribute name.
   * When refMap already holds an entry for this pair, a bare result for the pair is returned at
   * once so cyclic references do not recurse forever.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ObjectCompareResults results;

    // Retrieve from map
    if(refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    // Superclass attributes are compared first; their results are the ones returned when the other
    // object is not of this class.
    results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    I5OSSoftwareComponentJdo obj;

    try{
      // A ClassCastException is caught by the generic handler below, so comparing against another
      // class returns only the superclass differences.
      obj = (I5OSSoftwareComponentJdo) o;
    } catch (Exception ex) {
      // not the type of object we are comparing against, return current results
      return results;
    }

    // Now compare the subclass attributes
    if( jdoGeti5operatingSystem_(this) == null && jdoGeti5operatingSystem_(obj) != null ){
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = i5operatingSystem");
      results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, jdoGeti5operatingSystem_(obj)));
    } else if( jdoGeti5operatingSystem_(this) != null && jdoGeti5operatingSystem_(obj) == null ) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = i5operatingSystem");
      results.addNestedResults("i5operatingSystem", new ObjectCompareResults(jdoGeti5operatingSystem_(this), null));
    } else {
      if( jdoGeti5operatingSystem_(this) != null || jdoGeti5operatingSystem_(obj) != null ){
        ObjectCompareResults r;
  	 	// Both sides are non-null here because one-sided null cases were handled above; the
  	 	// operating systems are compared recursively and added only when they differ.
  	 	r = jdoGeti5operatingSystem_(this).compareJdo(jdoGeti5operatingSystem_(obj), includeDynamic, includeDeep, refMap);
	        if(!r.isEmpty())
	          results.addNestedResults("i5operatingSystem", r);
      }
    }

    // Each string gets one of three entries: missing on this side, missing on the other side, or
    // present on both but unequal; equal values add nothing.
    if( jdoGetoption_(this) != null || jdoGetoption_(obj) != null ) {
      if( jdoGetoption_(this) == null ) {
        results.addNestedResults("option", new PrimitiveCompareResults(null, jdoGetoption_(obj)));      
      } else if ( jdoGetoption_(obj) == null ) {
        results.addNestedResults("option", new PrimitiveCompareResults(jdoGetoption_(this), null));
      } else if( jdoGetoption_(this).equals(jdoGetoption_(obj)) == false) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = option");
        results.addNestedResults("option", new PrimitiveCompareResults(jdoGetoption_(this), jdoGetoption_(obj)));      
      }
    }

    if( jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null ) {
      if( jdoGetrelease_(this) == null ) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));      
      } else if ( jdoGetrelease_(obj) == null ) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if( jdoGetrelease_(this).equals(jdoGetrelease_(obj)) == false) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));      
      }
    }

	if( jdoGetfeature_(this) != null || jdoGetfeature_(obj) != null ) {
		if( jdoGetfeature_(this) == null ) {
		  results.addNestedResults("feature", new PrimitiveCompareResults(null, jdoGetfeature_(obj)));
		} else if ( jdoGetfeature_(obj) == null ) {
		  results.addNestedResults("feature", new PrimitiveCompareResults(jdoGetfeature_(this), null));
		} else if( jdoGetfeature_(this).equals(jdoGetfeature_(obj)) == false) {
		  log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = feature");
		  results.addNestedResults("feature", new PrimitiveCompareResults(jdoGetfeature_(this), jdoGetfeature_(obj)));
		}
	}

    return results;
  }

  /**
   * Same as compareJdo but for merging; starts with an empty reference map.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Mirrors compareJdo field for field, but recurses through compareJdoForMerge for the superclass
   * and the operating system reference.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    ObjectCompareResults results;

    // Retrieve from map
    if(refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    I5OSSoftwareComponentJdo obj;

    try{
      obj = (I5OSSoftwareComponentJdo) o;
    } catch (Exception ex) {
      // not the type of object we are comparing against, return current results
      return results;
    }

    // Now compare the subclass attributes
    if( jdoGeti5operatingSystem_(this) == null && jdoGeti5operatingSystem_(obj) != null ){
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = i5operatingSystem");
      results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, jdoGeti5operatingSystem_(obj)));
    } else if( jdoGeti5operatingSystem_(this) != null && jdoGeti5operatingSystem_(obj) == null ) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = i5operatingSystem");
      results.addNestedResults("i5operatingSystem", new ObjectCompareResults(jdoGeti5operatingSystem_(this), null));
    } else {
      if( jdoGeti5operatingSystem_(this) != null || jdoGeti5operatingSystem_(obj) != null ){
        ObjectCompareResults r;
  	 	// The merge variant of the comparison is used for the nested object too, so the whole
  	 	// graph is compared by the merge rules.
  	 	r = jdoGeti5operatingSystem_(this).compareJdoForMerge(jdoGeti5operatingSystem_(obj), includeDynamic, includeDeep, refMap);
	        if(!r.isEmpty())
	          results.addNestedResults("i5operatingSystem", r);
      }
    }

    if( jdoGetoption_(this) != null || jdoGetoption_(obj) != null ) {
      if( jdoGetoption_(this) == null ) {
        results.addNestedResults("option", new PrimitiveCompareResults(null, jdoGetoption_(obj)));      
      } else if ( jdoGetoption_(obj) == null ) {
        results.addNestedResults("option", new PrimitiveCompareResults(jdoGetoption_(this), null));
      } else if( jdoGetoption_(this).equals(jdoGetoption_(obj)) == false) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = option");
        results.addNestedResults("option", new PrimitiveCompareResults(jdoGetoption_(this), jdoGetoption_(obj)));      
      }
    }

    if( jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null ) {
      if( jdoGetrelease_(this) == null ) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));      
      } else if ( jdoGetrelease_(obj) == null ) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if( jdoGetrelease_(this).equals(jdoGetrelease_(obj)) == false) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));      
      }
    }

	if( jdoGetfeature_(this) != null || jdoGetfeature_(obj) != null ) {
		if( jdoGetfeature_(this) == null ) {
		  results.addNestedResults("feature", new PrimitiveCompareResults(null, jdoGetfeature_(obj)));
		} else if ( jdoGetfeature_(obj) == null ) {
		  results.addNestedResults("feature", new PrimitiveCompareResults(jdoGetfeature_(this), null));
		} else if( jdoGetfeature_(this).equals(jdoGetfeature_(obj)) == false) {
		  log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo - " + "Diff = feature");
		  results.addNestedResults("feature", new PrimitiveCompareResults(jdoGetfeature_(this), jdoGetfeature_(obj)));
		}
	}

    return results;
  }

  /** 
   * This method determines whether or not another version of the same jdo exists.  
   * @param ctx object access
   * @return boolean
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
     // JDOQL query for any object of this class with the same GUID and a non-zero version.
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";
     List paramList = new Vector();
     paramList.add( SoftwareComponentJdo.jdoGetguid_(this) );
     return runQuerySingle(filter, paramDecl, paramList, I5OSSoftwareComponentJdo.class, ctx.getPersistenceManager(), true) != null; 
  }

  /**
   * Loads a class by name via {@link Class#forName(String)}, rethrowing
   * a missing class as a {@link NoClassDefFoundError}.
   */
  static Class classForName(String className) {
    // Used by the static block to resolve field and superclass types by name.
    try {
      return java.lang.Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /** 
   * @return javax.jdo.spi.PersistenceCapable
   * @param jdoStateManager
   * @param oid
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        // JDO runtime factory: builds an empty object, binds it to the given state manager, sets
        // its flags to 1 and loads key fields from the object id.
        I5OSSoftwareComponentJdo jdo = new I5OSSoftwareComponentJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields are copied from the object id so the new object has its identity before other
        // fields are loaded.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
   }

  /** 
   * @return javax.jdo.spi.PersistenceCapable
   * @param jdoStateManager
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as the overload above but with no object id, so no key fields are set.
        I5OSSoftwareComponentJdo jdo = new I5OSSoftwareComponentJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
  }
  
  /**
   * Class caches for the static block; each ternary there uses the cached Class when one is set
   * and otherwise loads it by name.
   */
  private static Class softwareComponentJdoClass;
  private static Class stringClass;
  private static Class i5OperatingSystemJdoClass;
  private static Class thisClass;

  /**
   * Number of fields owned by the superclasses; local field numbers start at this value in all of
   * the jdo* methods.
   */
  private static int jdoInheritedFieldCount;
  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;

  static {

    // The superclass count is read first because jdoGetManagedFieldCount and every field-number
    // calculation add to it.
    jdoInheritedFieldCount = SoftwareComponentJdo.jdoGetManagedFieldCount();

    jdoPersistenceCapableSuperclass = (softwareComponentJdoClass != null) ? softwareComponentJdoClass : 
      classForName("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo");

    // The order of these names fixes each field's local index: feature_ 0, i5operatingSystem_ 1,
    // option_ 2, release_ 3. The switch statements and accessor offsets below depend on it.
    jdoFieldNames = new String[] {
                                "feature_", 
                                "i5operatingSystem_",
                                "option_",
                                "release_"
                              };
    // Types are listed in the same order as the names, so index 1 is the operating system class
    // and the rest are String.
    jdoFieldTypes = new Class[] { 
                               (stringClass != null) ? stringClass : classForName("java.lang.String"),
                               (i5OperatingSystemJdoClass != null) ? i5OperatingSystemJdoClass : classForName("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo"),
                               (stringClass != null) ? stringClass : classForName("java.lang.String"),
                               (stringClass != null) ? stringClass : classForName("java.lang.String")
                              };
    jdoFieldFlags = new byte[] { 21, 26, 21, 21};

    // Registers the field metadata and a prototype instance with the JDO helper when the class is
    // loaded; the prototype comes from the no-argument constructor.
    JDOImplHelper.registerClass((thisClass != null) ? thisClass : classForName("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OSSoftwareComponentJdo"),
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
                                new I5OSSoftwareComponentJdo());
  }

  /** 
   * @return int
   */
  protected static int jdoGetManagedFieldCount() {
        // A subclass would number its own fields from here. For example, with 30 inherited fields
        // this class owns field numbers 30 to 33.
        return 4 + jdoInheritedFieldCount;
  }

  /** 
   * @return void
   * @param fieldNumber
   */
  public void jdoReplaceField(int fieldNumber) {
        // Field numbers below the inherited count belong to a superclass and are passed up. For
        // example, with 30 inherited fields, field 32 gives index 2 and replaces option_.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch (fieldIndex) {
        // Each field takes its new value from the state manager, and an index past 3 is rejected.
        case 0: feature_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: i5operatingSystem_ = (I5OperatingSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: option_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: release_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
  }

  /** 
   * @return void
   * @param fieldNumbers
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces each listed field in array order through jdoReplaceField.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
  }

  /** 
   * @return void
   * @param fieldNumber
   */
  public void jdoProvideField(int fieldNumber) {
        // Reverse of jdoReplaceField: hands the current field value to the state manager, using
        // the same index mapping.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (fieldIndex) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, feature_); break;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, i5operatingSystem_); break;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, option_); break;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, release_); break;
        default: throw new IllegalArgumentException();
        }
  }

  /** 
   * @return void
   * @param fieldNumbers
   */
  public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
  }

  /** 
   * @return void
   * @param jdo
   * @param fieldNumber
   */
  protected void jdoCopyField(I5OSSoftwareComponentJdo jdo, int fieldNumber) {        
        // Copies one field from another instance by the same index mapping; only jdoCopyFields
        // calls it.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }

        switch (fieldIndex) {
        case 0: feature_ = jdo.feature_; break;
        case 1: i5operatingSystem_ = jdo.i5operatingSystem_; break;
        case 2: option_ = jdo.option_; break;
        case 3: release_ = jdo.release_; break;
        default: throw new IllegalArgumentException();
        }
  }

  /** 
   * @return void
   * @param other
   * @param fieldNumbers
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // Both objects must share one non-null state manager; the other object being of another class
    // fails the cast first.
    I5OSSoftwareComponentJdo jdo = (I5OSSoftwareComponentJdo)other;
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
   * @return java.lang.String
   * @param jdo
   */
  public final static String jdoGetfeature_(I5OSSoftwareComponentJdo jdo) {
        // Field values are returned directly when the flags are zero or less, when there is no
        // state manager, or when the field is loaded; otherwise the state manager supplies the
        // value, which may load it.
        if (jdo.jdoFlags <= 0) return jdo.feature_;
        if (jdo.jdoStateManager == null) return jdo.feature_;
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.feature_;
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.feature_ );
  }

  /** 
   * @return void
   * @param jdo
   * @param feature_
   */
  public final static void jdoSetfeature_(I5OSSoftwareComponentJdo jdo, String feature_ ) {
        // With flags of zero or no state manager the field is written directly; otherwise the
        // state manager receives both old and new values so it can track the change.
        if (jdo.jdoFlags == 0) {
            jdo.feature_ = feature_ ;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.feature_ = feature_ ;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.feature_ , feature_);
  }

  /** 
   * @return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo
   * @param jdo
   */
  public final static I5OperatingSystemJdo jdoGeti5operatingSystem_(I5OSSoftwareComponentJdo jdo) {
        // Unlike the String accessors, this one does not test jdoFlags, so with a state manager
        // set an unloaded reference is always fetched through it.
        if (jdo.jdoStateManager == null) return jdo.i5operatingSystem_;
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.i5operatingSystem_;
        return (I5OperatingSystemJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.i5operatingSystem_);
  }

  /** 
   * @return void
   * @param jdo
   * @param i5operatingSystem_
   */
  public final static void jdoSeti5operatingSystem_(I5OSSoftwareComponentJdo jdo, I5OperatingSystemJdo i5operatingSystem_ ) {
        // Likewise writes go through the state manager whenever one is attached, regardless of
        // jdoFlags.
        if (jdo.jdoStateManager == null) {
            jdo.i5operatingSystem_ = i5operatingSystem_ ;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.i5operatingSystem_ , i5operatingSystem_);
  }

  /** 
   * @return java.lang.String
   * @param jdo
   */
  public final static String jdoGetoption_(I5OSSoftwareComponentJdo jdo) {
        // Same loading rules as the feature_ accessor, at local index 2.
        if (jdo.jdoFlags <= 0) return jdo.option_;
        if (jdo.jdoStateManager == null) return jdo.option_;
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.option_;
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.option_ );
  }

  /** 
   * @return void
   * @param jdo
   * @param option_
   */
  public final static void jdoSetoption_(I5OSSoftwareComponentJdo jdo, String option_ ) {
        // Same write rules as jdoSetfeature_, at local index 2.
        if (jdo.jdoFlags == 0) {
            jdo.option_ = option_ ;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.option_ = option_ ;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.option_ , option_);
  }

  /** 
   * @return java.lang.String
   * @param jdo
   */
  public final static String jdoGetrelease_(I5OSSoftwareComponentJdo jdo) {
        // Same loading rules as the feature_ accessor, at local index 3.
        if (jdo.jdoFlags <= 0) return jdo.release_;
        if (jdo.jdoStateManager == null) return jdo.release_;
        int i = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.release_;
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.release_ );
  }

  /** 
   * @return void
   * @param jdo
   * @param release_
   */
  public final static void jdoSetrelease_(I5OSSoftwareComponentJdo jdo, String release_ ) {
        // Same write rules as jdoSetfeature_, at local index 3.
        if (jdo.jdoFlags == 0) {
            jdo.release_ = release_ ;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.release_ = release_ ;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.release_ , release_);
  }
  // writeObject and readObject are invoked by the serialization mechanism
  private void writeObject(ObjectOutputStream stream) throws IOException {
       // jdoPreSerialize runs before the default write, so the state manager can prepare this
       // object before its fields are written.
       this.jdoPreSerialize();
       stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
       // Reads the fields back with default serialization; nothing else is done on read.
       stream.defaultReadObject();
  }
}
