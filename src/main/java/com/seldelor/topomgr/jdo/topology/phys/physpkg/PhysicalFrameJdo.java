/*
 * Persists and finds physical frame topology objects through JDO, adding one persistent reference,
 * physicalPackage_, on top of the inherited physical package fields. The public persistJdo entry
 * computes GUID results with the naming utility and, when the properties enable them, merges
 * duplicate masters and correlates aliases. It then hands off to the top-level persistJdo
 * overload, which persists the parent, finds or creates the stored object, records its GUID in the
 * source-token map and queues changes in a shared JdoUpdateMap that updatePersistentStore commits.
 * The findJdo, findSpecificJdo, sameJdo and getJdoKeys methods match an incoming object against
 * queued and stored JDOs by key attributes. The jdo-prefixed static accessors and field hooks send
 * access to physicalPackage_ through the attached JDO state manager when there is one.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
import javax.jdo.spi.PersistenceCapable;

public class PhysicalFrameJdo extends PhysicalPackageJdo implements PersistenceCapable, PhysicalFrame {
    private static Logger log_ = LogFactory.getLogger(PhysicalFrameJdo.class);
    /**
     * Names the model interface this JDO implements, not this class; getClassName returns it.
     */
    static final String OBJECT_CLASS_NAME = 
"com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame";
    public String getClassName() {
      return OBJECT_CLASS_NAME;
    }
    /**
     * The only persistent field this class adds. Read and write it through jdoGetphysicalPackage_
     * and jdoSetphysicalPackage_ so that a managed instance loads the value and the state manager
     * records the change; direct access skips both.
     */
    public PhysicalPackageJdo physicalPackage_;
    /**
     * Count of managed fields declared by the superclasses. This class's field numbers start at
     * that offset, so physicalPackage_ is absolute field jdoInheritedFieldCount + 0; for example,
     * with 20 inherited fields it is field 20.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects are cached here and filled lazily by classForName in the static block below,
     * so each lookup runs at most once.
     */
    static Class physicalPackageJdoClass;
    static Class physicalFrameJdoClass;
    private static final long serialVersionUID = -7410979324275345478L;

    // Register the persistent field metadata with the JDO runtime
    static {
        // This must be read before registration so that the absolute field numbers used by the
        // replace, provide and copy hooks line up with the superclass's fields.
        jdoInheritedFieldCount = PhysicalPackageJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = physicalPackageJdoClass != null ? physicalPackageJdoClass
                : (physicalPackageJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"));
        // The names, types and flags arrays are parallel: index 0 of each describes
        // physicalPackage_, which matches case 0 in the field switch statements further down. A
        // new persistent field needs an entry in all three arrays and a new case in every switch.
        jdoFieldNames = new String[] {"physicalPackage_"};
        jdoFieldTypes = new Class[] {physicalPackageJdoClass != null ? physicalPackageJdoClass
                : (physicalPackageJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"))};
        jdoFieldFlags = new byte[] {26};
        // Registers the metadata with a prototype built by the no-argument constructor, which the
        // JDO runtime can use to create instances.
        JDOImplHelper.registerClass(physicalFrameJdoClass != null ? physicalFrameJdoClass
                : (physicalFrameJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PhysicalFrameJdo());
    }



  /**
   * Builds a new, not-deleted record for the context's version. Any exception is printed and
   * logged but not rethrown, so the caller gets an object carrying only the fields set before the
   * failure.
   */
  public PhysicalFrameJdo(Guid guid, TopologyActionContext ctx)  {
    super();
    try {
      // A null guid means a fresh identifier is generated; otherwise the caller's GUID is kept, as
      // the morph path in persistJdo does to preserve identity.
      if ( guid == null) {
        this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));

    } else {
        this.setGuid(guid);
      }

      // The primary key is derived from the GUID and the version, so it can only be built after
      // setGuid has run.
      this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      // createdBy is the session's user name only for a regular user; in every other case,
      // including no session, it is "system". lastModifiedBy starts out equal to it.
      if (ctx.getSessionContext() != null &&
        ctx.getSessionContext().isRegularUser()) {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());

setAttrPrioCache();

    } catch (Exception ex) {
           ex.printStackTrace();

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }

  }



/**
 * Leaves the GUID, key and audit fields unset. jdoNewInstance and the static registration use this
 * constructor, and the state manager fills the fields afterwards.
 */
public PhysicalFrameJdo() {
    super();
  setAttrPrioCache();

}



  /**
   * Reports an unset reference by throwing rather than returning null; callers test
   * hasPhysicalPackage first, as getAllAttributes and the display-name code do.
   */
  public PhysicalPackage getPhysicalPackage() throws AttributeNotSetException {
    if (this.jdoGetphysicalPackage_(this) == null) {
      throw new AttributeNotSetException();
    }

    return this.jdoGetphysicalPackage_(this);
  }



  public void setPhysicalPackage(PhysicalPackage physicalPackage) {
    // The argument is cast to PhysicalPackageJdo, so a plain model object of another class raises
    // ClassCastException; null passes the cast and clears the reference.
    this.jdoSetphysicalPackage_(this, (PhysicalPackageJdo)physicalPackage);
  }



  public boolean hasPhysicalPackage() {
    return (this.jdoGetphysicalPackage_(this) != null);
  }



  public static Collection getAll(TopologyActionContext ctx, 
                                  boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Delegates to the inherited query for this class and the context's version; excludeSubclass
    // is passed through unchanged.
    return getAll(PhysicalFrameJdo.class, 
                  ctx.getVersion(), 
                  excludeSubclass, pm);
  }



/** Gets all the objects of this type with the context's runId.
 */
  public static Collection getAllWithRunId(TopologyActionContext ctx, 
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( PhysicalFrameJdo.class, 
                            ctx.getVersion(), 
                            ctx.getRequestContext().getRunId(), 
                            excludeSubclass, pm);
  }



  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates inherited garbage collection for this class and the context's version.
    gcJdo(PhysicalFrameJdo.class, 
          ctx.getVersion(), 
          ctx);
  }


  public  Map getAllAttributes() {
    // Starts from the superclass attributes and adds the "physicalPackage" key only when the
    // reference is set, so an unset reference leaves no key rather than a null value.
    Map m = super.getAllAttributes();

    try {
      // hasPhysicalPackage is checked first, so the exception below is not expected here. If it is
      // thrown, it is logged and the map is still returned without the key.
      if ( hasPhysicalPackage()) {
        m.put("physicalPackage", getPhysicalPackage());
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return m;
  }



  public  String generateDisplayName() 
    throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    // temporary hack
    log_.debug("temporary hack");
    boolean disabled = false;
    return (this.purifyString(name, 192));
  }


  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    //try physicalPackage

    disabled = false;

    if ( hasPhysicalPackage()) {
      str = "" + ((BaseJdo)this.getPhysicalPackage()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute physicalPackage is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute physicalPackage not set or null value");
      name  = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += str;
    }

    //try name

    disabled = false;

    if ( hasName()) {
      str = "" + this.getName();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute name is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute name not set or null value");
      name  = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += ":" + str;
    }

    //try relativePosition

    disabled = false;

    if ( hasRelativePosition()) {
      str = "" + this.getRelativePosition();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute relativePosition is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute relativePosition not set or null value");
      name  = generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += ":" + str;
    }

    return name;
  }


  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    //try managedSystemName

    disabled = false;

    if ( hasManagedSystemName()) {
      str = "" + this.getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute managedSystemName not set or null value");
      name  = generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += str;
    }

    return name;
  }


  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    //try manufacturer

    disabled = false;

    if ( hasManufacturer()) {
      str = "" + this.getManufacturer();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute manufacturer is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute manufacturer not set or null value");
      name  = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += str;
    }

    //try model

    disabled = false;

    if ( hasModel()) {
      str = "" + this.getModel();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute model is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute model not set or null value");
      name  = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += ":" + str;
    }

    //try serialNumber

    disabled = false;

    if ( hasSerialNumber()) {
      str = "" + this.getSerialNumber();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute serialNumber is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute serialNumber not set or null value");
      name  = generateDisplayNameWithNamingRule3();
      log_.debug("name2="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += ":" + str;
    }

    return name;
  }


  private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    //try managedSystemName

    disabled = false;

    if ( hasManagedSystemName()) {
      str = "" + this.getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute managedSystemName not set or null value");
      name  = generateDisplayNameWithNamingRule4();
      log_.debug("name3="+name);
      return name;
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += str;
    }

    return name;
  }


  private String generateDisplayNameWithNamingRule4()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule4() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    //try systemBoardUUID

    disabled = false;

    if ( hasSystemBoardUUID()) {
      str = "" + this.getSystemBoardUUID();
    } else {
      attrNotSet = true;
    }
    if ( disabled && !disabledExist ) {
      // if disabled and not set
      log_.debug("attribute systemBoardUUID is disabled and not set");
    } else if ( (disabled && disabledExist) || (attrNotSet) || (str==null) || str.equals("")) {  
      // if disabled and set or else not set or null value
      // try next
      log_.debug("attribute systemBoardUUID not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      // if not disabled(existed or not) and has value  => return str
      name  += str;
    }

    return name;
  }


 /**
  * Convenience entry that starts a new, empty source-token map, so GUIDs recorded during this call
  * are not visible to the caller afterwards; use the overload that takes a map to collect them.
  */
 public static PhysicalFrameJdo persistJdo( 
                      PhysicalFrame obj,
                      TopologyActionContext ctx) 
                      throws AccessException,
                             MissingKeyException,
                             GuidExistsException {

    log_.debug(
"ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, TopologyActionContext)");

    PhysicalFrameJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(
"EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, TopologyActionContext)");
    return returnValue;
  }




 /**
  * Computes GUIDs, optionally merges duplicate masters and correlates aliases, queues all updates,
  * and commits them. Any failure in guid computation, merging or correlation is logged and
  * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
  */
 public static PhysicalFrameJdo persistJdo( 
                       PhysicalFrame obj,
                       Map stknGuidMap,
                       TopologyActionContext ctx) 
                       throws AccessException,
                              MissingKeyException,
                              GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, Map, TopologyActionContext)");

    // create naming utility
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map passed to computeGuidResults; it is not read again in this method.
    HashMap dependencyMap = new HashMap(13);

    // compute guids
    java.util.List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // guidMap is the list of GUID results for the object and its dependencies; every later step,
      // including the commit path, uses this same list.
      guidMap  = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // broad level merge, if enabled
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {       
        // Merging happens only when more than one master GUID is found for the object; with zero
        // or one master the GUID list is left as computed.
        java.util.List masterGuids =  getGuidMasters(obj, guidMap);           
        // Need to consolidate multiple masters into 1, if there are any
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i < masterGuids.size(); i++) {
            com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
            // Loads the stored JDO for each master. Entries may be null, and the merge loop below
            // skips them.
            masterJdos.add(i,com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // If no durable master can be chosen, nothing is merged and the GUID list keeps its
          // computed order.
          com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // After this removal masterJdos holds only the masters that will be folded into the
          // durable one.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          java.util.List guids= gResult.getGuidList();
          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // remove the existing durable guid, and move it to the head of the list
          guids.remove(durableGuid);
          // Example: guids [A, B, C] with durable C becomes [C, A, B]; the removal comes first, so
          // C is never listed twice.
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++) {
            com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo)masterJdos.get(i);
            if (transientJdo != null) { 
              // Merge 
              com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      // correlate guids, if enabled
      if (props.getTopomgrGuidAliasing()){
        // Runs only when GUID aliasing is enabled; the same flag gates updateGuids after the
        // commit, so the two steps stay paired.
        correlateGuids(guidMap, ctx.getVersion());
      }

    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // The top-level overload gets a new processedObjs set, the updateMap that may already hold
    // merge updates, and the caller's source-token map, which it fills in.
    PhysicalFrameJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Commit the updates to the datastore
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // updateGuids runs only after the commit, on a connection taken from the persistence manager.
    // The finally block closes that connection even when updateGuids throws; a failure on close is
    // logged, not thrown.
    if (props.getTopomgrGuidAliasing()){     
      // The cast requires the context's persistence manager to be the Kodo implementation; any
      // other implementation fails here with ClassCastException.
      Connection conn = (Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {updateGuids(guidMap, conn);}
      finally {
        try {conn.close();}
        catch (Exception ex) {log_.error("Unexpected error", ex);}
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug(
"EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, Map, TopologyActionContext)");
    return jdo;
  }



/* Top Level Persist JDO method */
 public static PhysicalFrameJdo persistJdo( 
                         PhysicalFrame obj,
                         java.util.List guidMap,
                         TopologyActionContext ctx,
                         Set processedObjs, 
                         JdoUpdateMap updateMap,
                         Map stknGuidMap) 
                         throws AccessException,
                                MissingKeyException,
                                GuidExistsException {


    // set the sources attribute priority cache from the database, by guid
    String attrPriosFromDb = null;

    // do parent
    try {
      // The parent is persisted first so that its JDO is in updateMap before this object is looked
      // up. An unset parent is only logged and persisting continues; GuidExistsException is logged
      // and rethrown.
      if(obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch(GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }



    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Searches the JDOs already queued in updateMap by top GUID, then the store by master GUID;
    // null means no stored object.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); 

    if (existingJdo == null) {
      // doesn't exist, add it

      // Get the top GUID for this object
      Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj); 

      // Without a top GUID the object cannot be created, so nothing is queued for it and
      // MissingKeyException propagates to the caller.
      if(masterGuid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                  new Object[] {obj}));
         throw new MissingKeyException();
      }


      // The new JDO takes the top GUID, which is also the value recorded in stknGuidMap just
      // below.
      PhysicalFrameJdo jdo = new PhysicalFrameJdo(masterGuid, ctx);

      try {
        // This code creates an entry in the stknGuidMap that maps the source token for the object being created to the Guid.
        if(obj.hasSourceToken()) {
          // stknGuidMap holds two kinds of value: a single GUID under each source token, or, under
          // the empty-string key, a Set of GUIDs for objects that have no source token. Example:
          // two objects without tokens leave that key mapped to {g1, g2}.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if(stknGuidMap.containsKey("")) { // do we have a "" source token?
    Set s = (Set)stknGuidMap.get("");
    s.add(masterGuid);
    stknGuidMap.remove("");
    stknGuidMap.put("", s);
          } else 
          { // add a "" source token.
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // write it out to the db
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
     
      // Add existing Jdo to updateMap, so we can go through its children
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // take stock of the existing jdo's attr prios here
      if(existingJdo != null && existingJdo.hasAttrPrios()) {
        // Stored priorities are captured before updateJdoByObj queues any changes, so
        // prioritization compares against what is in the database.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null) {
          log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try {
        // This code creates an entry in the stknGuidMap that maps the source token for the object being created to the Guid.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")) { // do we have a "" source token?
    Set s = (Set)stknGuidMap.get("");
    s.add(existingJdo.getGuid());
    stknGuidMap.remove("");
    stknGuidMap.put("", s);
          } else 
          {// add a "" source token.
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A soft-deleted record is revived by a queued update rather than by setting the field, so
      // the change is committed with the rest of the batch.
      if(existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Take the incoming priority when it is lower than the stored one
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        // Example: incoming priority 2 and stored 5 queues 2; incoming 5 and stored 2 queues
        // nothing.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
     
      // There are three cases by class: the stored object is this class or a subclass and is
      // updated in place; it is a superclass and is morphed into this class; or it is unrelated
      // and only logged.
      if(PhysicalFrameJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((PhysicalFrameJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // Update runID, if it has changed.   If it hasn't changed, go with what's in the DB.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if(existingJdo.getClass().isAssignableFrom(PhysicalFrameJdo.class)) {
        // Existing object is of a superclass. Need to morph it into this class
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        PhysicalFrameJdo jdo;
        try {
          // The replacement reuses the stored GUID and primary key, so it takes over the identity
          // of the superclass record instead of creating a new one.
          jdo = new PhysicalFrameJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          // shouldn't get here - guid exists
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        
        // Inherited field values are copied first and the morph is queued; the incoming values are
        // then applied to the replacement, so they take precedence over the copied ones.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap); 
        try {
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }  

      } else {
        try {
          // Nothing is queued for an unrelated class. If the lookup below returns that object, the
          // cast fails and the result is reported as GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                   new Object[] { 
                                                        existingJdo.getGuid().toString(),
                                                        "PhysicalFrameJdo",
                                                        existingJdo.getClass().getName()
                                                   }));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    PhysicalFrameJdo objToReturn = null;

    // now find Jdo - make sure it's Jdo is the one that matches the current object's class
    BaseJdo bjdo = null;
    try {
      // The object is looked up again instead of reusing existingJdo or the new instance, and the
      // result must be castable to this class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (PhysicalFrameJdo)bjdo;
    } catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

      } catch(AttributeNotSetException iex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);  
      } catch(GuidExistsException iex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);  
        throw iex; 
      }
    }

    
    if(objToReturn == null || ! (objToReturn instanceof PhysicalFrameJdo)) {
      
      // Its result is discarded. The matching checks in sameJdoTest log each key mismatch with a
      // stack trace before Jdo.E.6 is logged, and the caller then receives null.
      findJdoTest(obj, ctx, updateMap);
      
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
         new Object[] { "PhysicalFrameJdo"}));
    }


    return objToReturn;

  }



 public static PhysicalFrameJdo persistJdo3( 
                      PhysicalFrame obj,
                      TopologyActionContext ctx,
                          Map stknGuidMap) 
                              throws AccessException,
                                     MissingKeyException,
                                     GuidExistsException {

    log_.debug(
               "ENTRY: persistJdo3" + 
               "(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, TopologyActionContext, Map");

    PhysicalFrameJdo returnValue = null;
    // Same as the Map overload of persistJdo; only the parameter order differs.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug(
               "EXIT:  persistJdo3" + 
               "(com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame, TopologyActionContext, Map");
    return returnValue;
  }



public static BaseJdo getJdoByGuid( 
            PhysicalFrame obj,
            TopologyActionContext ctx) {
  try {
    // Returns null for an object without a GUID and logs an unset GUID instead of throwing, so
    // null covers both cases.
    if ((obj.hasGuid() == false) ||
        (obj.getGuid() == null)) {
      return null;
    }
    return getJdoByGuid(obj.getGuid(), ctx);
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
    return null;
   }
}

public static BaseJdo getJdo( 
            PhysicalFrame obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap)
            throws MissingKeyException {

    // create naming utility
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    // get guids
    java.util.List guidMap = null;
    try {
        // GUIDs are computed fresh, without the merge or correlation steps that persistJdo
        // applies. A computation failure returns null rather than throwing.
        guidMap  = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);
    // With no master GUID but a top GUID, the object is simply not stored yet, so null is
    // returned. Only when neither exists is MissingKeyException thrown.
    if(masterGuid == null) {
      if (com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj) == null){
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      // A failure while loading by master GUID is logged and also returns null.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
}



public static BaseJdo findJdo( 
                     PhysicalFrame obj, 
                     java.util.List guidMap,
                     TopologyActionContext ctx, 
                     JdoUpdateMap updateMap)
                     throws MissingKeyException {

    //get GUID
    Guid guid = getTopGuid(guidMap,obj);
    // A top GUID is required: it is the key used to match objects queued earlier in this run.
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                               new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // first look in set of objs already added to updateMap
    Set updatedJdos = updateMap.getJdos();
    // Scanning updateMap first finds objects created or touched in this run that are not committed
    // yet and could not be found in the store.
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next(); 
      try {
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
      }
    }
    // look it up 
    Guid masterGuid = getMasterGuid(guidMap,obj);
    // A missing master GUID means no stored object to load, so null is returned instead of an
    // exception.
    if(masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx); 

}


public static BaseJdo findJdo( 
                     PhysicalFrame obj,  
                     TopologyActionContext ctx, 
                     JdoUpdateMap updateMap) 
                     throws MissingKeyException {
  BaseJdo jdo;

  boolean missingKey = false;
  // The specific key match runs first, then the superclass lookup. MissingKeyException is thrown
  // only when both raise it. Example: if the specific lookup lacks keys but the superclass lookup
  // returns null normally, the result is null.
  try {
    jdo = findSpecificJdo(obj, ctx, updateMap);
    if(jdo != null) {  
      return jdo;
    }
  } catch(MissingKeyException mkex) {
    missingKey = true;
  }
  try {
    return PhysicalPackageJdo.findJdo(obj, ctx, updateMap);
  } catch(MissingKeyException mkex) {
    if(missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame");
    }
  }
  return null;
}

public static BaseJdo findSpecificJdo( 
                     PhysicalFrame obj,  
                     TopologyActionContext ctx, 
                     JdoUpdateMap updateMap) 
                     throws MissingKeyException {

  Map objKeys = null;
  try {

    // first look in set of objs already added to updateMap
    Set updatedJdos = updateMap.getJdos();
    // The key map is computed once and reused for every queued candidate in the loop below.
    objKeys = getJdoKeys(obj, ctx, updateMap);

    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      // Only queued JDOs of this class are compared by key attributes; if none match, the lookup
      // falls back to the GUID-based getJdo.
      if( (j instanceof PhysicalFrameJdo) &&
     ((PhysicalFrameJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) { 
        return j;
      }
    }

    // look it up 
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }



    return null;
  } finally {
    if(objKeys != null) {
      objKeys.clear();
      objKeys = null;
    }
  }
}



public static BaseJdo findJdoTest( 
                     PhysicalFrame obj,  
                     TopologyActionContext ctx, 
                     JdoUpdateMap updateMap) 
                     throws MissingKeyException {
  BaseJdo jdo;

    // Same order as findJdo, but matching uses sameJdoTest, which logs every mismatch.
    // MissingKeyException is not caught here, so it propagates.
    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null) {  
      return jdo;
    }

    return PhysicalPackageJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest( 
                     PhysicalFrame obj,  
                     TopologyActionContext ctx, 
                     JdoUpdateMap updateMap) 
                     throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      // The test is against the PhysicalFrame interface, while the following call is made on the
      // cast to this JDO class.
      if( (j instanceof PhysicalFrame) &&
     ((PhysicalFrameJdo)j).sameJdoTest(obj, ctx, updateMap)) { 
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }
    return null;
}



public boolean sameJdo( 
                        PhysicalFrame obj, 
                        Map objKeys, 
                        TopologyActionContext ctx, 
                        JdoUpdateMap updateMap) {
  // Two alternative key sets are tried: name, physicalPackage and relativePosition all present and
  // equal, or else managedSystemName present and equal. A key missing from objKeys fails its set.
  boolean notSame = false;

  if(notSame == false) {
    if(objKeys.get("name") != null) {
      String objVal = (String)objKeys.get("name");  
      // The name stored on this JDO is read through findLatestValue, which also receives
      // updateMap, and compared with stringCompare against the purified incoming name.
      String jdoVal = (String)findLatestValue(this, "name", 
              PhysicalPackageJdo.jdoGetname_(this),  updateMap);
      if(!stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
    } else {
      notSame = true;
    }
  }
  if(notSame == false) {
    if(objKeys.get("physicalPackage") != null) {
      BaseJdo objVal = (BaseJdo)objKeys.get("physicalPackage");  
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", 
              jdoGetphysicalPackage_(this),  updateMap);
      // Compares the JDO found for the incoming package, as built in getJdoKeys, with this JDO's
      // package reference.
      if(!jdoCompare(objVal, jdoVal)) {
        notSame = true;
      }
    } else {
      notSame = true;
    }
  }
  if(notSame == false) {
    if(objKeys.get("relativePosition") != null) {
      Integer objVal = (Integer)objKeys.get("relativePosition");  
      Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", 
              PhysicalPackageJdo.jdoGetrelativePosition_(this),  updateMap);
      // A null stored position never matches, even when objKeys holds a value.
      if((jdoVal == null) || !jdoVal.equals(objVal)) {
        notSame = true;
      }
    } else {
      notSame = true;
    }
  }
  if(notSame == false) {
    return true;
  }


  // The flag is reset so that a failure in the first key set does not block the managedSystemName
  // set. Example: equal managedSystemName with a different name still returns true.
  notSame = false;

  if(notSame == false) {
    if(objKeys.get("managedSystemName") != null) {
      String objVal = (String)objKeys.get("managedSystemName");  
      String jdoVal = (String)findLatestValue(this, "managedSystemName", 
              PhysicalPackageJdo.jdoGetmanagedSystemName_(this),  updateMap);
      if(!stringCompare(objVal, jdoVal)) {
        notSame = true;
      }
    } else {
      notSame = true;
    }
  }
  if(notSame == false) {
    return true;
  }


  return false;
  }



public boolean sameJdoTest( 
                        PhysicalFrame obj, 
                        TopologyActionContext ctx, 
                        JdoUpdateMap updateMap) 
                        throws MissingKeyException {
  // Reads the incoming object directly instead of a key map. An attribute the object lacks is
  // skipped rather than counted as a mismatch, and every mismatch is logged with a stack trace.
  boolean notSame = false;

  if(notSame == false) {
    try {
      if (obj.hasName()) {
        // Uses the same purifyString call with 192 as getJdoKeys, so both matching paths compare
        // names in the same form.
        String objVal = purifyString(obj.getName(), 192);  
        String jdoVal = (String)findLatestValue(this, "name", 
                PhysicalPackageJdo.jdoGetname_(this),  updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame",
                           jdoVal, 
                           objVal}), new Exception());
        }
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "name" }), new Exception());  
      notSame = true;
    }
  }
  try {
    if (!notSame && 
        obj.hasPhysicalPackage()) {
      // The package is resolved to its JDO the same way getJdoKeys does. MissingKeyException from
      // that lookup is not caught and propagates to the caller.
      BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap);  
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", 
              jdoGetphysicalPackage_(this),  updateMap);
      if(!jdoCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
        new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame",
                   jdoVal, 
                   objVal}), new Exception());
      }
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "physicalPackage" }), new Exception());  
    notSame = true;
  }
  try {
    if (!notSame && 
        obj.hasRelativePosition()) {
      int objVal = obj.getRelativePosition();  
      Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", 
              PhysicalPackageJdo.jdoGetrelativePosition_(this),  updateMap);
      // intValue is compared with the primitive position; a null stored position counts as a
      // mismatch.
      if((jdoVal == null) || (jdoVal.intValue() != objVal)) {
        notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
        new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame",
                   jdoVal, 
                   new Integer(objVal)}), new Exception());
      }
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "relativePosition" }), new Exception());  
    notSame = true;
  }
  if(notSame == false) {
    return true;
  }


  // When the first set fails, the managedSystemName check decides. If the incoming object has no
  // managedSystemName, this block leaves notSame false and the method returns true.
  notSame = false;

  if(notSame == false) {
    try {
      if (obj.hasManagedSystemName()) {
        String objVal = purifyString(obj.getManagedSystemName(), 192);  
        String jdoVal = (String)findLatestValue(this, "managedSystemName", 
                PhysicalPackageJdo.jdoGetmanagedSystemName_(this),  updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame",
                           jdoVal, 
                           objVal}), new Exception());
        }
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "managedSystemName" }), new Exception());  
      notSame = true;
    }
  }
  if(notSame == false) {
    return true;
  }


  return false;
}

public static Map getJdoKeys( 
                        PhysicalFrame obj,  
                        TopologyActionContext ctx, 
                        JdoUpdateMap updateMap) {
  // Each key is added only when the incoming object has that attribute, so sameJdo sees an absent
  // key as a mismatch for the set that needs it.
  Map keys = new HashMap(13);

 
  try { 
    if(obj.hasName()) {
      keys.put("name", purifyString(obj.getName(), 192));
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  log_.error(TopomgrLocalizedMessages.getFormattedString(
     "Jdo.E.9", new Object[] { 
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "name" }),
             new Exception());  
  }
 
  try { 
    // The package key holds a JDO rather than the model object, so sameJdo can compare it with
    // this JDO's stored reference.
    if(obj.hasPhysicalPackage()) {
      // look up using the same method as is used in existence testing
      keys.put("physicalPackage", PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap));
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  log_.error(TopomgrLocalizedMessages.getFormattedString(
     "Jdo.E.9", new Object[] { 
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "physicalPackage" }),
             new Exception());  
  } catch(MissingKeyException mkex){
    // A package whose keys are missing is logged and its entry left out, which makes the name,
    // package and position set fail in sameJdo.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
  }
 
  try { 
    if(obj.hasRelativePosition()) {
      // Boxed so sameJdo can compare it with the Integer returned for the stored position.
      keys.put("relativePosition", new Integer(obj.getRelativePosition()));
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  log_.error(TopomgrLocalizedMessages.getFormattedString(
     "Jdo.E.9", new Object[] { 
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "relativePosition" }),
             new Exception());  
  }
 
  try { 
    if(obj.hasManagedSystemName()) {
      // Purified like the name, matching the form sameJdoTest compares against.
      keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  log_.error(TopomgrLocalizedMessages.getFormattedString(
     "Jdo.E.9", new Object[] { 
                  "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", "managedSystemName" }),
             new Exception());  
  }
 
  return keys;
}




public boolean similarJdo( 
                        PhysicalFrameJdo obj) {
  // Three alternative rules apply: serialNumber, manufacturer and model all non-null and equal on
  // both sides; else systemBoardUUID; else managedSystemName. A null on either side fails that
  // rule.
  if(obj == null) {
    return false;
  }

  boolean notSimilar = false;

  if(notSimilar == false) {
    if((jdoGetserialNumber_(this) != null) &&
        (jdoGetserialNumber_(obj)) != null) {

      // Example: equal serial numbers but a different manufacturer fail the first rule; equal
      // systemBoardUUID values then still make the JDOs similar.
      if(!(jdoGetserialNumber_(this)).equals
        (jdoGetserialNumber_(obj))) {
        notSimilar = true;
      }
    } else {
      notSimilar = true;
    }
  }

  if(notSimilar == false) {
    if((jdoGetmanufacturer_(this) != null) &&
        (jdoGetmanufacturer_(obj)) != null) {

      if(!(jdoGetmanufacturer_(this)).equals
        (jdoGetmanufacturer_(obj))) {
        notSimilar = true;
      }
    } else {
      notSimilar = true;
    }
  }

  if(notSimilar == false) {
    if((jdoGetmodel_(this) != null) &&
        (jdoGetmodel_(obj)) != null) {

      if(!(jdoGetmodel_(this)).equals
        (jdoGetmodel_(obj))) {
        notSimilar = true;
      }
    } else {
      notSimilar = true;
    }
  }

  if(notSimilar == false) {
    return true;
  }

  // Reset so the next rule is judged on its own; the same reset precedes the managedSystemName
  // rule.
  notSimilar = false;

  if(notSimilar == false) {
    if((jdoGetsystemBoardUUID_(this) != null) &&
        (jdoGetsystemBoardUUID_(obj)) != null) {

      if(!(jdoGetsystemBoardUUID_(this)).equals
        (jdoGetsystemBoardUUID_(obj))) {
        notSimilar = true;
      }
    } else {
      notSimilar = true;
    }
  }

  if(notSimilar == false) {
    return true;
  }

  notSimilar = false;

  if(notSimilar == false) {
    if((jdoGetmanagedSystemName_(this) != null) &&
        (jdoGetmanagedSystemName_(obj)) != null) {

      if(!(jdoGetmanagedSystemName_(this)).equals
        (jdoGetmanagedSystemName_(obj))) {
        notSimilar = true;
      }
    } else {
      notSimilar = true;
    }
  }

  if(notSimilar == false) {
    return true;
  }

    
  return false;
}



/* Top Level updateJdoByObj */


public void updateJdoByObj( 
                      PhysicalFrame obj,
                      java.util.List guidMap,
                      TopologyActionContext ctx, 
                      Set processedObjs,
                      JdoUpdateMap updateMap,
                      Map stknGuidMap,
                      String attrPriosFromDb
                      ) throws MissingKeyException,
                               GuidExistsException {
   

/** Variables for attribute prioritization */
HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
// Shared list kept on updateMap; this class's model name is appended on every call before the
// superclass update runs, and the list is passed to checkPrioritization.
ArrayList classNames = updateMap.getClassNames();
classNames.add("com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame");
Guid mssGuid = ctx.getMssGuid();
// Used only when apc_ is null. In that case no prioritization check runs, shouldWrite stays true,
// and this default id is what gets recorded in attrsThatWereSet.
int incomingDataSourceId = -99999;
HashMap attrsAndDataSourcesInDb = new HashMap();

// When apc_ is set, the incoming data source id comes from the context's mss GUID, and the stored
// priorities string is parsed into attrsAndDataSourcesInDb.
if(apc_ != null ) {
  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid); 
  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
}



  // An object already in processedObjs is not updated again, and this method then queues nothing
  // for it.
  if(processedObjs.contains(obj)) {
    return;
  }

  try {

    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;

    // A BiDi format already set on this JDO is taken first; the lookups below fill bidiFormat only
    // while it is still null.
    if (hasBidiFormat()) {
      bidiFormat = getBidiFormat();
    }

    // BiDi Jdo attributes are set (or not) based on the following hierarchy...
    //
    // bidiFlag, of course, always wins out 
    // If bidiFlag is 2
    //   Use object's BiDiFormat attribute value
    // Else if bidiFlag is 1
    //   Perform automatic detection of BiDiFormat to use
    // Else if bidiFlag is 3 or 4
    //   No BiDi attributes will be set
    // Else (bidiFlag has no value)
    //   If the request context has a BiDiFormat, it is used unless one is already set
    //   Else no attributes of the Jdo will have any BiDi settings and we will not transform anything

    if (obj.hasBidiFlag()) {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2) {
	endLookup = true;
	if (bidiFormat == null && obj.hasBidiFormat()) {
	  bidiFormat = obj.getBidiFormat();
	}
      } 
      else if (bidiFlag == 1) {
	endLookup = true;
	if (bidiFormat == null) {
	  bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	}
      }  
      else if (bidiFlag == 3 || bidiFlag == 4) {
	endLookup = true;
	bidiTransform = false;
      }
    }

    // If bidiFlag has a value then it is final
    // Otherwise we need to check the request context and only transform if a value is set there
    // Priority is given to a BiDi format already set on this Jdo
    if (!endLookup) {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null) {
	bidiTransform = false;
      } 
      else if (bidiFormat == null) {
        bidiFormat = ctxBidiFormat;
      }
    }

    // The result is written back onto the incoming object: null when no format was found or
    // verifyBiDiFormatValue rejects it. An AttributeNotSetException from these obj reads reaches
    // the outer catch and becomes MissingKeyException.
    if (bidiFormat == null || !com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
      obj.setBidiFormat(null);
    }
    else {
      obj.setBidiFormat(bidiFormat);
    }

 
  try {
      if (obj.hasPhysicalPackage()) {
        BaseJdo bj = null;
        try{
          // The package is persisted before the reference is queued, so bj is its JDO, found or
          // created in this run, rather than the model object.
          bj = (PhysicalPackageJdo)persistOther(obj.getPhysicalPackage(), guidMap,
                          ctx, processedObjs, updateMap, stknGuidMap);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      //Prioritization: if the updates for physicalPackage will be performed.
  boolean shouldWrite = true;
	if(apc_ != null) {
      // Prioritization compares the incoming source with the sources recorded for this attribute
      // in the database and can suppress the write.
      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "physicalPackage");
	}
	if(shouldWrite) {
	  // The reference update carries the PhysicallyContains relation class and is queued like the
	  // other updates, so the commit writes it with the rest.
	  updateMap.add(this, new JdoObjectUpdate(this, "physicalPackage", 
                                          bj, false, 
                            com.seldelor.platform.model.topology.relation.PhysicallyContains.class, true));
			  String tmp = "physicalPackage";
              // Attribute names are lower-cased before being recorded, so attrsThatWereSet holds
              // "physicalpackage" mapped to the incoming source id.
              tmp = tmp.toLowerCase();
      Integer tmpInt = new Integer(incomingDataSourceId);
      attrsThatWereSet.put(tmp, tmpInt);
            }

    }
  } catch(AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
  }

    // Parent class may have other stuff in it too (field & methdods) so make sure it gets executed too
    //Prioritization: check for the attributes that will be updated. 
  log_.debug("Prioritization: updateJdoByObj calling super update.");
    // The superclass applies the inherited attributes with the same maps and sets, whether or not
    // a package was given.
    super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  } catch (Exception ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    // MissingKeyException and GuidExistsException are rethrown as they are; any other exception is
    // logged and replaced by MissingKeyException.
    if (ex instanceof MissingKeyException) 
      throw (MissingKeyException)ex;
    if (ex instanceof GuidExistsException) 
      throw (GuidExistsException)ex;
    throw(new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
  }
  
}


  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // The superclass copies the inherited fields first. A target of another class receives only
    // those fields; the error is logged and nothing is thrown.
    super.copyJdo(copyToJdo, updateMap);
    if(!(copyToJdo instanceof PhysicalFrameJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    PhysicalFrameJdo jdo = (PhysicalFrameJdo)copyToJdo;
    
    try { 

      if(jdoGetphysicalPackage_(this) != null) {
        // The reference is passed through updateMap.checkForMorphTarget and set through the
        // target's state manager accessor. Any exception is logged, and the remaining copy work is
        // already done.
        jdoSetphysicalPackage_(jdo, (PhysicalPackageJdo)updateMap.checkForMorphTarget(jdoGetphysicalPackage_(this)));
      }
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }



  /**
   * These four overrides only delegate to the superclass; none of them clears physicalPackage_
   * here.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }



  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);

  }



  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }



  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);

  }



  public void restoreJdo(TopologyActionContext ctx)  {

    // The context is not used; undelete alone restores the object.
    undelete();
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts with an empty reference map for the recursive comparison.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // A pair already in refMap gets an empty result and is not compared again, so recursion
    // through references that point back does not repeat work.
    if (refMap.get(this, o) != null) {
      // These guys are already compared in their parent trees 
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    PhysicalFrameJdo obj;
    try {
       // When the other object is not this class, only the superclass results are returned.
       obj = (PhysicalFrameJdo)o;
    } catch (Exception ex) {
      return results;
    }

    // A reference set on one side only adds a nested result with null for the missing side; both
    // null adds nothing.
    if (jdoGetphysicalPackage_(this) == null && jdoGetphysicalPackage_(obj) != null) {

      log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo" + 
                        " - Diff = physicalPackage" );

      results.addNestedResults("physicalPackage", new ObjectCompareResults (null,  jdoGetphysicalPackage_(obj)));

    } else if ( jdoGetphysicalPackage_(this) != null &&  jdoGetphysicalPackage_(obj) == null) {

      log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo" + 
                        " - Diff = physicalPackage" );

      results.addNestedResults("physicalPackage", new ObjectCompareResults (jdoGetphysicalPackage_(this), null));

    } else if (jdoGetphysicalPackage_(this) == null &&  jdoGetphysicalPackage_(obj) == null) {

/* Both are null so no compare */

    } else {

      // Both references are set, so the comparison recurses into the packages with the same refMap
      // and adds the result only when it is non-empty.
      ObjectCompareResults r =  jdoGetphysicalPackage_(this).compareJdo(jdoGetphysicalPackage_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty())   
                      results.addNestedResults("physicalPackage", r);
   
    }


    return results;
  }




  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Same structure as compareJdo, but the recursion into the package uses compareJdoForMerge.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
                                                    TwoDimensionalMap refMap) {

    // A pair already compared through the shared refMap returns an empty result without recursing.
    if (refMap.get(this, o) != null) {
      // These guys are already compared in their parent trees 
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    PhysicalFrameJdo obj;
    try {
       obj = (PhysicalFrameJdo)o;
    } catch (Exception ex) {
      return results;
    }

    if (jdoGetphysicalPackage_(this) == null && jdoGetphysicalPackage_(obj) != null) {

      log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo" + 
                        " - Diff = physicalPackage" );

      results.addNestedResults("physicalPackage", new ObjectCompareResults (null,  jdoGetphysicalPackage_(obj)));

    } else if ( jdoGetphysicalPackage_(this) != null &&  jdoGetphysicalPackage_(obj) == null) {

      log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo" + 
                        " - Diff = physicalPackage" );

      results.addNestedResults("physicalPackage", new ObjectCompareResults (jdoGetphysicalPackage_(this), null));

    } else if (jdoGetphysicalPackage_(this) == null &&  jdoGetphysicalPackage_(obj) == null) {

/* Both are null so no compare */

    } else {

      // The merge comparison recurses into the package and keeps only non-empty nested results, as
      // compareJdo does.
      ObjectCompareResults r =  jdoGetphysicalPackage_(this).compareJdoForMerge(jdoGetphysicalPackage_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) 
                 results.addNestedResults("physicalPackage", r);
  
    }
  

    return results;
  }



/** True if a non-zero version of this object's GUID exists in the store.
 */
 public boolean versionedJdoExists(TopologyActionContext ctx) {
// JDOQL filter on the GUID; any version other than 0 counts, so a version-0 record alone returns
// false.
String filter = "guid_ == guidParam && version_ != 0";
String paramDecl = "java.lang.String guidParam";
List paramList = new Vector();
// The GUID is read through the state manager accessor, so a managed instance loads it before the
// query runs.
paramList.add(PhysicalPackageJdo.jdoGetguid_(this));
return (runQuerySingle(
      filter, 
      paramDecl, 
      paramList, 
      PhysicalFrameJdo.class, 
      ctx.getPersistenceManager(), true) != null);
  }


  static Class classForName(String className) {
   try {
    return Class.forName(className);
   } catch (ClassNotFoundException e) {
    // Turns the checked exception into an Error, so the static initializer can call this without a
    // try block.
    throw new NoClassDefFoundError(e.getMessage());
   }
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(
  javax.jdo.spi.StateManager jdoStateManager,
  Object oid) {
   PhysicalFrameJdo jdo = new PhysicalFrameJdo();
   // The new instance is attached to the given state manager with LOAD_REQUIRED, so its fields are
   // loaded on first access; the key fields are then copied from the object id.
   jdo.jdoStateManager = jdoStateManager;
   jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
   jdo.jdoCopyKeyFieldsFromObjectId(oid);
   return jdo;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(
  javax.jdo.spi.StateManager jdoStateManager) {
   PhysicalFrameJdo jdo = new PhysicalFrameJdo();
   jdo.jdoStateManager = jdoStateManager;
   // Same as the overload above, but with no object id to copy key fields from.
   jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
   return jdo;
  }

	protected static int jdoGetManagedFieldCount() {

   // One field here plus the superclass count; for example, 20 inherited fields give 21, and a
   // subclass would use 21 as its own offset.
   return 1 + PhysicalPackageJdo.jdoGetManagedFieldCount();
  }

	public void jdoReplaceField(int fieldNumber) {
   // Converts the absolute field number to this class's index. Example with 20 inherited fields:
   // 19 goes to the superclass, 20 is physicalPackage_, and 21 throws IllegalArgumentException.
   int fieldIndex = fieldNumber - jdoInheritedFieldCount;
   if (fieldIndex < 0) {
    super.jdoReplaceField(fieldNumber);
    return;
   }
   switch (fieldIndex) {
    case 0: physicalPackage_ = (PhysicalPackageJdo)jdoStateManager.replacingObjectField(this, fieldNumber); return;
    default: throw new IllegalArgumentException();
   }
  }

	public void jdoReplaceFields(int[] fieldNumbers) {
   for (int i = 0; i < fieldNumbers.length; ++i) {
    jdoReplaceField(fieldNumbers[i]);
   }
  }

	public void jdoProvideField(int fieldNumber) {
   // Same offset rule as jdoReplaceField, but hands the current value to the state manager instead
   // of taking a new one.
   int fieldIndex = fieldNumber - jdoInheritedFieldCount;
   if (fieldIndex < 0) {
    super.jdoProvideField(fieldNumber);
    return;
   }
   switch (fieldIndex) {
    case 0: jdoStateManager.providedObjectField(this, fieldNumber, physicalPackage_); return;
    default: throw new IllegalArgumentException();
   }
  }

	public void jdoProvideFields(int[] fieldNumbers) {
   for (int i = 0; i < fieldNumbers.length; ++i) {
    jdoProvideField(fieldNumbers[i]);
   }
  }

	protected void jdoCopyField(PhysicalFrameJdo jdo, int fieldNumber) {
   // Copies by index from another instance, with negative indexes going to the superclass.
   int fieldIndex = fieldNumber - jdoInheritedFieldCount;
   if (fieldIndex < 0) {
    super.jdoCopyField(jdo, fieldNumber);
    return;
   }
   switch (fieldIndex) {
    case 0: physicalPackage_ = jdo.physicalPackage_; return;
    default: throw new IllegalArgumentException();
   }
  }

	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
   PhysicalFrameJdo jdo = (PhysicalFrameJdo)obj;
   // Both instances must share the same state manager, and it must not be null; otherwise no field
   // is copied.
   if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
   if (jdoStateManager == null) throw new IllegalStateException();
   for (int i = 0; i < fieldNumbers.length; ++i) {
    jdoCopyField(jdo, fieldNumbers[i]);
   }
  }

 public static final PhysicalPackageJdo jdoGetphysicalPackage_(PhysicalFrameJdo jdo) {
  // Without a state manager the plain field is used, as for a new object; a loaded field is read
  // directly; anything else is fetched through the state manager.
  if (jdo.jdoStateManager == null) return jdo.physicalPackage_;
  int i = jdoInheritedFieldCount + 0;
  if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.physicalPackage_;
  return (PhysicalPackageJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.physicalPackage_);
 }

 public static final void jdoSetphysicalPackage_(PhysicalFrameJdo jdo, PhysicalPackageJdo physicalPackage_) {
  if (jdo.jdoStateManager == null) {
   jdo.physicalPackage_ = physicalPackage_;
   return;
  }
  // With a state manager, both the old and the new value are handed to setObjectField rather than
  // assigning the field directly.
  jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.physicalPackage_, physicalPackage_);
 }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
   // jdoPreSerialize runs before default serialization so the state manager can load the field
   // values first.
   jdoPreSerialize();
   stream.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream stream)
   throws java.io.IOException, ClassNotFoundException {
   stream.defaultReadObject();
  }

}
