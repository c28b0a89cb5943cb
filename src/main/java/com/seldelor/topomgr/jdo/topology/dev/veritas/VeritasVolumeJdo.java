/*
 * Keeps a VeritasVolume model object in the database as a JDO entity, adding kernel state, state,
 * a list of plexes and an owning storage service to what StorageVolumeJdo keeps. Model objects
 * enter through persistJdo, which first computes GUID results with the naming utility, optionally
 * merges duplicate master CIs and correlates aliases, and then resolves this object to a new,
 * reused or morphed JDO. updateJdoByObj queues each attribute write in a shared JdoUpdateMap,
 * filtered per attribute by data-source prioritization, and updatePersistentStore applies the
 * whole map at once. The sameJdo, similarJdo and findJdo methods decide whether two volumes are
 * the same CI by name plus parent, or else by managed system name, and compareJdo builds nested
 * difference results. The lower half implements PersistenceCapable: every field read or write goes
 * through jdoGet/jdoSet helpers that consult the StateManager, with field numbers offset by the
 * inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo;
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
 * Persistent volume entity that works both as the VeritasVolume model interface and as a JDO
 * PersistenceCapable instance, so the same object is handed to callers and stored.
 */
public class VeritasVolumeJdo
    extends StorageVolumeJdo implements VeritasVolume, PersistenceCapable {

    /**
     * Class-wide logger for the debug traces and the error paths below, which log with localized
     * message keys.
     */
    private static Logger log_ = LogFactory.getLogger(VeritasVolumeJdo.class);
    /**
     * Model interface name returned by getClassName and appended to the update map's class-name
     * list, which prioritization checks in updateJdoByObj receive.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.veritas.VeritasVolume";

    /**
     * Persistent fields are boxed so that null means "not set": the has methods test for null and
     * the get methods throw AttributeNotSetException. Read and write them only through the
     * jdoGet/jdoSet helpers so a managed instance's StateManager sees the access.
     */
    public Integer kernelState_;
    /**
     * Holds VeritasPlex instances; setPlexes and the add/remove methods create it as a Vector, and
     * setPlexes replaces it as a whole.
     */
    public List plexes_;
    public Integer state_;
    /**
     * Typed as the JDO class, not the model interface, so setService must cast its argument.
     */
    public VeritasStorageServiceJdo service_;

    /**
     * <p>Returns the name of the model class.</p>
     * @return String
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }
  /**
   * Builds a brand-new CI: identity, version, run id, priority and audit fields are taken from the
   * action context. Any exception is logged and swallowed, so a failure partway leaves a partly
   * initialized object rather than throwing.
   */
  public VeritasVolumeJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
    super();
    try {
      // persistJdo passes the computed master GUID and the morph path passes the existing GUID;
      // only a null argument produces a freshly generated id.
      setGuid((guid == null) ? constructGuid(IdGenerator.generateUniqueId()) : guid);

      // The primary key is built from the GUID and the context version, so the GUID must be set
      // first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user session records its user name; any other or missing session records
      // "system", and lastModifiedBy copies whichever was chosen.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  /**
   * No-argument constructor used by jdoNewInstance and by the static registration below; it leaves
   * GUID, key and audit fields unset.
   */
  public VeritasVolumeJdo() {
    super();

      setAttrPrioCache();
  }

  /**
   * Throws rather than returning a default when unset, so callers such as getAllAttributes check
   * hasKernelState first.
   */
  public int getKernelState()
      throws AttributeNotSetException {
    if(jdoGetkernelState_(this) == null) throw new AttributeNotSetException();
    return jdoGetkernelState_(this).intValue();
  }

  /**
   * Boxes the int and stores it through jdoSetkernelState_ so a managed instance records the
   * change.
   */
  public void setKernelState(int kernelState) {
    
    jdoSetkernelState_(this,  new Integer(kernelState) );

  }

  
  public boolean hasKernelState() {
    return jdoGetkernelState_(this) != null;
  }

  /**
   * Copies the stored list into a new array in iteration order, so changing the returned array
   * doesn't change the stored list. Each element is cast to VeritasPlex; for example a list of two
   * plexes gives an array of length two.
   */
  public VeritasPlex[] getPlexes()
      throws AttributeNotSetException {
    if(jdoGetplexes_(this) == null) throw new AttributeNotSetException();
    VeritasPlex[] array = new VeritasPlex[(jdoGetplexes_(this).size())];
    Iterator iter = jdoGetplexes_(this).iterator();
    int i = 0;
    while(iter.hasNext()){
      array[i] = (VeritasPlex)iter.next();
      i++;
    }
    return array;
  }


  /**
   * Installs a new empty Vector through the setter first and then appends through the getter, so
   * the elements land in the list the getter returns. Unlike addPlexes, duplicates in the array
   * are kept. A null array throws NullPointerException after the field was already reset to an
   * empty Vector.
   */
  public void setPlexes(VeritasPlex[] plexes) {
    
    jdoSetplexes_(this, new Vector() );
    for(int i=0; i<plexes.length; i++)
        jdoGetplexes_(this).add(plexes[i]);
  }

  
  public boolean hasPlexes(){
    return jdoGetplexes_(this) != null;
  }
  /**
   * Creates the list lazily and uses contains (equals) to refuse duplicates; returns true only
   * when the element was actually added.
   */
  public boolean addPlexes (VeritasPlex obj) {

    if(jdoGetplexes_(this) == null) jdoSetplexes_(this, new Vector());
      if (!jdoGetplexes_(this).contains(obj)) {jdoGetplexes_(this).add(obj); return true;}
      else return false;
  }
  /**
   * Also creates an empty list when none exists, so hasPlexes is true after this call even if
   * nothing was removed. Returns true only when the element was present, and removes its first
   * occurrence.
   */
  public boolean removePlexes (VeritasPlex obj) {

    if(jdoGetplexes_(this) == null) jdoSetplexes_(this, new Vector());
      if (jdoGetplexes_(this).contains(obj)) {jdoGetplexes_(this).remove(obj); return true;}
      else return false;
  }
  /**
   * Same contract as getKernelState: throws when the stored Integer is null.
   */
  public int getState()
      throws AttributeNotSetException {
    if(jdoGetstate_(this) == null) throw new AttributeNotSetException();
    return jdoGetstate_(this).intValue();
  }

  public void setState(int state) {
    
    jdoSetstate_(this,  new Integer(state) );

  }

  
  public boolean hasState() {
    return jdoGetstate_(this) != null;
  }

  /**
   * Returns the stored JDO through the model interface; throws when no service is set.
   */
  public VeritasStorageService getService()
      throws AttributeNotSetException {
    if(jdoGetservice_(this) == null) throw new AttributeNotSetException();
    return (VeritasStorageService)jdoGetservice_(this);
  }

  /**
   * A model object that is not a VeritasStorageServiceJdo fails the cast with ClassCastException;
   * null passes the cast and clears the reference.
   */
  public void setService(VeritasStorageService service) {
    
    jdoSetservice_(this, ((VeritasStorageServiceJdo)service) );

  }

  
  public boolean hasService() {
    return jdoGetservice_(this) != null;
  }



    //Static Methods
  /**
   * <p>Get all instantiations of the this object.</p>
   *
   * <p>Returns a collection of all instantiations of the this object i.e. all
   * objects of this type that are persisted in the database.</p>
   *
   * @param ctx The current action context containing user context filter criteria.
   * @param excludeSubclass Whether objects of subtypes are excluded.
   * @return Collection
   *
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited generic query, restricted to this class and the context's
    // version.
    PersistenceManager pm = ((TopologyActionContext) ctx).getPersistenceManager();

    return getAll(VeritasVolumeJdo.class,  ctx.getVersion(),  excludeSubclass, pm);
  }

  
  /**
   * <p>Get a collection of all instantiations of this object.</p>
   *
   * <p>Returns a collection of all instantiations of this type with the current
   * runId that are persisted in the database.</p>
   *
   *
   * @param ctx The current action context.
   * @param excludeSubclass Whether objects of subtypes are excluded.
   * @return Collection
   *
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
    PersistenceManager pm = ((TopologyActionContext)ctx).getPersistenceManager();
    // Same as getAll, but further restricted to the run id of the current request.
    return getAllWithRunId(VeritasVolumeJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }

  /**
   * <p>Calls the garbage collector on objects of this class.</p>
   *
   * @param ctx The current action context containing user context filter criteria.
   *
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates garbage collection for this class and the context's version to the inherited
    // implementation.
    gcJdo(VeritasVolumeJdo.class, ctx.getVersion(), ctx);
  }


    /**
     * Starts from the superclass attribute map and adds this class's four attributes only when
     * they are set, keyed by model names without the trailing underscore. Plexes are added as the
     * array copy from getPlexes. The catch blocks only log, because each getter is guarded by its
     * has check.
     */
    public Map getAllAttributes() {  Map attrs = super.getAllAttributes();
    try {
      if(hasKernelState())
        attrs.put("kernelState", new Integer(getKernelState()) );
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasPlexes())
        attrs.put("plexes", getPlexes() );
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasState())
        attrs.put("state", new Integer(getState()) );
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(hasService())
        attrs.put("service", getService() );
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    
    return attrs;
  }

  /**
   * Picks a display name: the name attribute if it is set and non-empty, otherwise naming rule 0
   * (parent display name, a colon, then name), which itself falls back to rule 1 (managed system
   * name). For example, name "vol01" gives "vol01". If every rule yields an empty string it
   * throws, and any result is passed through purifyString with a limit of 192.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
           disabled = false;

    if (hasName()) {
      text = text + getName();
    } else {
      attrNotSet = true;
    }

    // disabled is fixed at false, so the fallback runs only when name is unset or is an empty
    // string.
    if (attrNotSet ||
        (disabled || text==null || text.equals(""))) {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } else {
      name = name + text;
    }
    // The limit of 192 matches the one used for key values in getJdoKeys and sameJdoTest.
    return purifyString(name, 192);
  }

  /**
   * Rule 0 builds "<parent display name>:<name>"; for example, parent "hostA" and name "vol1" give
   * "hostA:vol1". If either part is unset or empty it returns rule 1's result instead, which may
   * be empty. AttributeNotSetException from the parent's own generateDisplayName propagates.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;

    if (hasParent()) {
      // The parent is cast to BaseJdo, so getParent must return a JDO instance here; the parent's
      // display name applies its own rules.
      text = text + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    // With disabled and disabledExist both false this condition always holds, so the
    // empty-or-unset check always runs.
    if (! (disabled && !disabledExist)) {
      if (attrNotSet || (disabled && disabledExist) || (text==null || text.equals(""))) {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
    } else {
      log_.debug("attribute parent is disabled and not set");
    }

    name = name + text;

    disabled = false;

    if (hasName()) {
      text = "" + getName();
    } else {
      attrNotSet = true;
    }

    // Same check for the name part; when it fails, the parent text gathered so far is discarded
    // and rule 1 decides.
    if (! (disabled && !disabledExist)) {
      if (attrNotSet || (disabled && disabledExist) || (text==null || text.equals(""))) {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
    } else {
      log_.debug("attribute name is disabled and not set");
    }

    // The separator is added only after both parts are known to be non-empty.
    name = name + ":";

    name = name + text;

    return name;
  }

 /**
  * Rule 1 uses the managed system name alone. When that is unset or empty it returns an empty
  * string instead of throwing, leaving the throw to generateDisplayName.
  */
 private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String text = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;

    if (hasManagedSystemName()) {
      text = text + getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if (! (disabled && !disabledExist)) {
      if (attrNotSet || (disabled && disabledExist) || (text==null || text.equals(""))) {
        log_.debug("attribute managedSystemName not set or null value");
        name = "";
        log_.info("unexpected error: cannot generate displayName");
        return name;
      }
    } else {
      log_.debug("attribute managedSystemName is disabled and not set");
    }

    name = name + text;

    return name;
  }

    // User methods

    public static VeritasVolumeJdo persistJdo(VeritasVolume obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    // Entry point without a source-token map: a fresh HashMap is passed, so the token-to-GUID
    // pairs recorded during this call are not visible to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, TopologyActionContext)");

    VeritasVolumeJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, TopologyActionContext)");

    return returnValue;
  }

  /**
   * <p>Get a BaseJdo.</p>
   *
   * <p>Returns an BaseJdo that represents the object passed in as obj.
   * If a BaseJdo does not exist in the action context updateMap 
   * for the object then a new BaseJdo will be created, added to the 
   * action context updateMap and returned.</p>
   *
   * @throws AccessException
   *
   * @param obj The persistent object.
   * @param ctx The current action context.
   * @return BaseJdo
   */
  public static VeritasVolumeJdo persistJdo(VeritasVolume obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    // Steps run in a fixed order: compute GUID results, optionally merge duplicate master CIs,
    // optionally correlate aliases, build every update into one JdoUpdateMap, apply that map with
    // updatePersistentStore, and only then write GUID aliases through a JDBC connection.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, Map, TopologyActionContext)");

    // Get the NamingUtility
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Create map to hold all of the GuidResult objects
    HashMap dependencyMap = new HashMap(13);

    // Initialize the GUID results
    List guidMap = null;

    // Initialize the update map
    JdoUpdateMap updateMap = new JdoUpdateMap();
        
   	// Any failure in guid computation, merging or correlation is logged and reported as a
   	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
   	try {
      // Use the NamingUtility API to compute GUID aliases
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // If reconciliation enhancements and merging are enabled then merge CIs
      // with the generic merge mechanism (MergeUtility)
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
         
        // Check for merge conditions
        // Initialize a list for gathering master CIs
        List masterGuids = getGuidMasters(obj, guidMap);
        
        // If this is a merge situation merge the CI         
        BaseJdo durableJdo = null;
        // More than one master GUID means the incoming object matches several stored CIs; with
        // zero or one master there is nothing to merge. For example, masters [G1, G2, G3] load
        // three JDOs, one is picked as durable and the other two are merged into it.
        if ((masterGuids != null) && (masterGuids.size() > 1)) {
             
          // We need to merge
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Lookups by master GUID may yield null; such entries are skipped in the merge loop
            // below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
            
          // Pick the durable CI
          durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // When no durable CI is chosen, both the GUID reordering and the merging are skipped.
          if (durableJdo != null) {
		  // The durable JDO is removed so the loop below merges only the others into it.
		  masterJdos.remove(durableJdo);// no need to merge a CI to itself

          // Move the durable GUID to the front of the computed GUID list
          GuidResult gResult = getGuidResult(guidMap, obj);
          // The durable GUID is moved to index 0 of this object's computed GUID list; removing it
          // before adding keeps it listed once. For example, [G2, G1] with durable G1 becomes [G1,
          // G2].
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
            
          // Merge the remaining CIs into the durable CI
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              // Each merge queues its changes in the same updateMap, so they are applied together
              // with this object's own updates.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }       
          }
        } 
      }         
      // Alias correlation runs only when aliasing is enabled; it sits inside the try, so its
      // failures also become MissingKeyException.
      if (props.getTopomgrGuidAliasing()) {
        // Correlate these GUIDs
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      // Any Throwable from GUID computation, merging or correlation is logged and replaced by a
      // MissingKeyException carrying only the localized message, so nothing is persisted.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Persist this object
    VeritasVolumeJdo jdo = persistJdo(obj, 
                                guidMap, 
                                ctx,
                                new HashSet(),
                                updateMap, 
                                stknGuidMap);

    // Update the persistent store
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    // Reached only after the update map has been applied to the store.
    log_.debug("Updating GUIDs");
    // Update the GUIDs if GUID aliasing is enabled
    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the persistence manager and is closed in finally. A failure to
      // close is logged, not thrown, so an exception from updateGuids still propagates.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");
        
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, Map, TopologyActionContext)");
    // May be null: the internal persistJdo logs and returns null when the resolved JDO isn't a
    // VeritasVolumeJdo.
    return jdo;
  }

  // Internal methods
  /**
   * <p>Get a persistJdo.</p>
   *
   * <p>Returns an BaseJdo that represents the object passed e obj.
   * If a BaseJdo does not exist in the action context updateMap
   * for the object then a new BaseJdo will be created, added to the
   * action context updateMap and returned.</p>
   *
   * @throws AccessException
   *
   * @param obj e persistent object.
   * @param ctx e current action context.
   * @return BaseJdo
   */
  public static VeritasVolumeJdo persistJdo(VeritasVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
          // Stays null for a new CI; for an existing one it is read from the stored JDO and passed
          // on to updateJdoByObj for attribute prioritization.
          String attrPriosFromDb = null;

    // Persist any related objects
    try {
      // The parent is persisted first, so its JDO is already in the update map when this volume's
      // keys and relations are resolved. A missing parent attribute is only logged;
      // GuidExistsException propagates.
      if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

    } catch(GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
      

    // Get the log and persistence manager
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // See if there is an existing jdo in the update map
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
    // Three outcomes: no match creates a new JDO; a match of this class or a subclass is updated
    // in place; a match of a superclass is morphed into this class; any other class is only
    // logged.
    if (existingJdo == null) {
    
      // Get the master Guid
	  Guid masterGuid = getTopGuid(guidMap, obj);
	
  	  // Without a top GUID the object's identity can't be fixed, so nothing is created.
  	  if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
		
      // If not exist create one
      VeritasVolumeJdo jdo = new VeritasVolumeJdo(masterGuid, ctx);

    //*******************************************************************************

      try { // Map the source KEY with the actual GUID (ref. source_key to DB)
        // Records source token to GUID. Objects without a token are collected under one shared key
        // whose value is a Set of GUIDs; for example, two tokenless volumes G1 and G2 leave that
        // key mapped to {G1, G2}.
        if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
            if(stknGuidMap.containsKey("")) {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);

            } else {
                Set guidSet = new HashSet();
                guidSet.add(masterGuid);
                stknGuidMap.put("", guidSet);

            }
        }

      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } 

    //*******************************************************************************
      // Add new object to updatemap
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      // The new JDO was registered in the update map before its attributes are applied, so nested
      // persistOther calls and findJdo, which scan the update map by GUID, can find it.
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // updateJdoByObj queues attribute and relation updates for the new JDO; GuidExistsException
      // is logged and rethrown.
      try {
         //update attributes if provided in 'obj'
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

    } else {

       // The object already exists...
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // existingJdo is non-null on this branch; its stored attribute priorities feed
      // prioritization in updateJdoByObj.
      if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
              // For debugging
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
       
    //*******************************************************************************

      try { // Map the source KEY with the actual GUID (ref. source_key to DB)
        // Same token bookkeeping as for a new CI, using the existing JDO's GUID.
        if(obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
            if(stknGuidMap.containsKey("")) {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);

            } else {
                Set guidSet = new HashSet();
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.put("", guidSet);

            }
        }

      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

    //*******************************************************************************

      // Undelete the existing jdo if it is flagged as deleted
      if (existingJdo.getDeleted()) {
        // A soft-deleted match is revived by queuing deleted=false. Next, the stored priority is
        // replaced only by a smaller incoming value: stored 5 with incoming 3 gives 3, while
        // incoming 7 leaves 5.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // update the priority
      if  (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

      // Check if this jdo is eligible for update
      if (VeritasVolumeJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // Update the existing jdo
        try {
           //update attributes if provided in 'obj'
            ((VeritasVolumeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // Update the run id
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // The run id is updated only when it differs, which marks the CI as touched by this run.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      } else if (existingJdo.getClass().isAssignableFrom(VeritasVolumeJdo.class)) {
  
        // The existing object is of super class
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Morph path: a new VeritasVolumeJdo takes over the superclass instance's GUID and primary
        // key, receives its stored values through copyJdo, takes over references through morphJdo,
        // and then receives the incoming attributes.
        VeritasVolumeJdo jdo;
        try {
          jdo = new VeritasVolumeJdo(existingJdo.getGuid(), ctx);
          // Copying the existing key overrides the key the constructor built from GUID and
          // version, so the morphed object keeps the stored identity.
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          // A missing GUID or key on the existing JDO aborts the morph as MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Copy the existing values from the existingJdo into the new jdo
        existingJdo.copyJdo(jdo, updateMap);
  
        // Morph any references that point to the existing object to the new object
        morphJdo(existingJdo, jdo, updateMap);

        // Append this object to the map
        try {
      	  // update attributes if provided in 'obj'
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
      } else {
        // The existing object is of an unrelated class
        try {
          // A match of an unrelated class is only logged: no updates are queued, and the lookup
          // below then fails the cast.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "VeritasVolumeJdo", existingJdo.getClass().getName()}));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    // Look up the jdo again so the one from the update map is returned
    VeritasVolumeJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The lookup runs again so the caller gets the instance now held in the update map, which on
      // the morph path is the new JDO.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (VeritasVolumeJdo)bjdo;
    } catch (ClassCastException ex) {
      // The found JDO is not of this class; this is reported to the caller as GuidExistsException,
      // while a missing GUID is only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    
    if (objToReturn == null || ! (objToReturn instanceof VeritasVolumeJdo)) {
      // findJdoTest runs only to log which matching rules failed; its result is discarded and null
      // is returned.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"VeritasVolumeJdo"}));
    }
   
    return objToReturn;
  }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static VeritasVolumeJdo persistJdo3(VeritasVolume obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, TopologyActionContext, Map");

      VeritasVolumeJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume, TopologyActionContext, Map");

      return returnValue;
    }

  /**
   * Uses only the GUID already set on the model object, without computing GUID results; returns
   * null when none is set.
   */
  public static BaseJdo getJdoByGuid(VeritasVolume obj, TopologyActionContext ctx) {

    try {
      if (! obj.hasGuid() || obj.getGuid() == null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

      
  /**
   * <p>Get a BaseJdo.</p>
   *
   * <p>Returns the BaseJdo stored under the master GUID computed for obj,
   * or null if there is none.</p>
   *
   * @param obj The persistent object.
   * @param ctx The current action context.
   * @return BaseJdo
   */
  public static BaseJdo getJdo(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Get the NamingUtility
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Create map to hold all of the GuidResult objects
    HashMap dependencyMap = new HashMap(13);

    // Initialize the GUID results
    List guidMap = null;

    // A failure to compute GUID results returns null instead of throwing.
    try {
      // Use the NamingUtility API to compute GUID aliases
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
        
	// Get the master Guid
    Guid masterGuid = getMasterGuid(guidMap, obj);

	// No master GUID but a top GUID returns null without a database lookup; neither GUID means
	// identity can't be determined, so MissingKeyException is thrown.
	if (masterGuid == null) {
	  Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
	    throw new MissingKeyException();
	  }

      return null;
    }

    BaseJdo jdo = null;
    try {
      // Any failure while loading by master GUID is logged and yields null.
      jdo = getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    return jdo;
  }


  /**
   * <p>Finds a BaseJdo, first in the update map and then by the master GUID.
   * If neither yields one then a null reference will be returned.</p>
   *
   * @param obj The persistent object.
   * @param ctx The current action context.
   * @return BaseJdo
   */
  public static BaseJdo findJdo(VeritasVolume obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // The top GUID is first compared with the GUIDs of JDOs already queued in this update map, so
    // objects created earlier in the same call are found before they are stored; only then is the
    // database searched by master GUID.
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
        
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	  return j;
	}
      } catch (AttributeNotSetException ex) {
        // A queued JDO without a GUID is logged and skipped, and the scan continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    } 
	
	// Try to see if we can find this object in the DB using the master key
	 Guid masterGuid = getMasterGuid(guidMap, obj);
	 // When there is no master GUID the result is null, even though a top GUID existed.
	 if (masterGuid != null) {return getJdoByGuidInternal(masterGuid, ctx);}
		  
    return null;
  }

  /**
   * Tries this class's matching rules and then the StorageVolumeJdo rules. A MissingKeyException
   * from the superclass rules is rethrown only when the specific rules also lacked a key: specific
   * and superclass both missing a key throws naming VeritasVolume; specific returning null and
   * superclass missing a key returns null.
   */
  public static BaseJdo findJdo(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // See if we can find a VeritasVolumeJdo using the specific rules
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      // If this is a missing key exception then try to find using super type rules
      missingKey = true;
    }

    // Use super type rules
    try {
      return com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      // Throw the original exception
      if (missingKey) throw new MissingKeyException(com.seldelor.platform.model.topology.dev.veritas.VeritasVolume.class.getName());
    }
    return null;
  }
    
  /**
   * Keys are computed once, then compared by sameJdo against every queued VeritasVolumeJdo; if
   * none matches, the GUID-based getJdo lookup decides.
   */
  public static BaseJdo findSpecificJdo(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
	    if (j instanceof VeritasVolumeJdo)  
          if (((VeritasVolumeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
      } 
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      return null;
    } finally {
      // The key map is cleared in finally, whether the lookup returned or threw.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
    
  /**
   * Diagnostic twin of findJdo: it searches the same way, but sameJdoTest logs each mismatch.
   * persistJdo calls it only when resolution failed.
   */
  public static BaseJdo findJdoTest(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof VeritasVolume)  
        if (((VeritasVolumeJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
    } 
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }

  /**
   * Two rules, and either one suffices: name and parent must both be present in objKeys and equal
   * this JDO's values, or else the managed system name must be equal. A key missing from objKeys
   * fails its rule. For example, keys {name "v1", parent J} against a JDO with name "v1" and
   * parent J return true without checking the managed system name. findLatestValue receives the
   * update map as well as the stored field.
   */
  public boolean sameJdo(VeritasVolume obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;
    if (! notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    // Parent equality is checked with jdoCompare on the resolved parent JDO, not on names.
    if (! notSame) {
      if (objKeys.get("parentStorageExtent") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }


    // The flag is reset so the second rule is judged on its own.
    notSame = false;
    if (! notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }



    return false;

  }

  /**
   * Unlike sameJdo, an attribute absent from obj is skipped rather than failing its rule, so an
   * object with neither name nor parent matches by the first rule. Each mismatch is logged with a
   * new Exception to capture a stack trace, and the parent lookup can throw MissingKeyException.
   */
  public boolean sameJdoTest(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

      boolean notSame = false;
    if (! notSame) {
      try {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "name"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame) {
        if (obj.hasParent()) {
          // The incoming parent is resolved to its JDO with the ComputerSystemJdo rules before it
          // is compared with this JDO's stored parent.
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentStorageExtent_(this), updateMap);
          if (! jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "parent"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }


      notSame = false;
    if (! notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }



    return false;
  }

  /**
   * Builds the matching keys used by sameJdo, only for attributes that are set. Strings pass
   * through purifyString at 192 so they compare against stored values in the same form. The parent
   * becomes its resolved JDO; any failure is logged and the key left out, which makes the
   * name-and-parent rule fail.
   */
  public static Map getJdoKeys(VeritasVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      {

      Map keys = new HashMap(13);

    try {
        if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "name"}), new Exception());
    }

    try {
        // If ComputerSystemJdo.findJdo returns null, a null value is stored, and sameJdo treats it
        // like a missing key.
        if (obj.hasParent()) keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "parent"}), new Exception());
    } catch(MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
        if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume", "managedSystemName"}), new Exception());
    }

    return keys;

  }

    /**
     * Compares stored fields directly, ignoring pending updates: equal names, or failing that
     * equal managed system names, make the two JDOs similar. Both values must be non-null, and
     * null obj gives false. For example, names "v1" and "v2" with managed system names "h1" and
     * "h1" are similar.
     */
    public boolean similarJdo(VeritasVolumeJdo obj) {

      if (obj == null) return false;

      boolean notSimilar = false;

      if (! notSimilar) {
        if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
          if (! (jdoGetname_(this)).equals(jdoGetname_(obj))) notSimilar = true;
        } else {
          notSimilar = true;
        }
      }

      if (! notSimilar) {
        return true;
      }


      // Reset so the second rule is judged on its own.
      notSimilar = false;

      if (! notSimilar) {
        if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
          if (! (jdoGetmanagedSystemName_(this)).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
        } else {
          notSimilar = true;
        }
      }

      if (! notSimilar) {
        return true;
      }



      return false;
    }

  /**
   * Copies the attributes set in obj to this jdo object, honouring
   * attribute level prioritization.
   *
   */
  public void updateJdoByObj(VeritasVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException {
    
    // Shared across the whole persist call: it maps each written attribute's lowercase name to the
    // incoming data source id.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Appended on every call, so the list grows by one entry for each object processed with this
    // map.
    classNames.add(com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo.OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // Keeps this initial value when apc_ is null; in that case every set attribute is written
    // without a prioritization check.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

  //get the data source id for the mss for the mss guid passed in via the context
    if (apc_ != null){
        // Translates the context's source GUID into a data source id and parses the stored
        // priorities, which are null for a new CI.
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      //get existing attributes and their data sources for this class type from the db
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Check if this object has already been processed and has been added to the update map
    if (processedObjs.contains(obj)) return;

    // Objects already in processedObjs are skipped before any update is queued.
    try {
      //set bidi_format based on bidi_flag value
      String bidiFormat = null;
      // Bidi format resolution starts from this JDO's stored format. Flag 2 uses the stored
      // format, else the object's; flag 1 uses the stored format, else automatic detection; flags
      // 3 or 4 stop the lookup and turn off transformation; any other or absent flag uses the
      // stored format, else the request context's. For example, no flag, no stored format and a
      // context format X gives X.
      boolean endLookup = false;
      boolean bidiTransform = true; 
      
      //get the bidi format value in the object's hasMethod
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      
      if(obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          // get the bidiFormat from the object.
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          //Look if bidiFormat value was assigned previously
          if (bidiFormat == null) {
            //attempt at automatic bidiFormat detection
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4){
          endLookup = true;
          bidiTransform = false;
        }  
      } 
      
      if (!endLookup) {
        //fall back to the bidi format of the request context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          //check if the bidiFormat from the category/object is null
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // The incoming object itself is changed: it receives the resolved format only if BiDiEngine
      // accepts it, and null otherwise.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }      
      
      // Call super
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass runs first, so inherited attributes are queued before this class's
      // attributes.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try {
        // Pattern shared by every attribute below: if apc_ approves (or is absent), the update is
        // queued and the lowercase attribute name is recorded with the incoming data source id.
        if (obj.hasKernelState()) {
            boolean shouldWrite = true;
            if (apc_ != null){
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelState");
            }

            if (shouldWrite){
                updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelState",  new Integer(obj.getKernelState())) );
                //also add the attr name to the hashMap with this incoming data source id as it's value
                String tmp = "kernelState";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }

      	}
      } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        if (obj.hasPlexes()) {
                 // Each non-null plex is persisted through persistOther before prioritization is
                 // checked, so rejected plex lists still store the plex CIs themselves. Null
                 // entries are skipped with a warning. The list is written as one array update, so
                 // an empty array clears the relation.
                 VeritasPlex[] array = obj.getPlexes();
                 List newSet = new Vector();
                 if(array != null){
                    for(int i=0; i<array.length; i++){         
                        if(array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasPlex"}));
                            continue;
                        }

                        try {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // persistOther must return a VeritasPlexJdo here, or the cast throws
                            // and the outer catch reports MissingKeyException.
                            newSet.add((VeritasPlexJdo)bj);
                        } catch(GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                    }
                }
                
                boolean shouldWrite = true;
                if (apc_ != null){
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "plexes");
                }
                
                if (shouldWrite){
                    // The whole list is queued as one update linked with the Contains relation
                    // class, and prioritization treats it as a single attribute.
                    updateMap.add(this, new JdoArrayUpdate(this, "plexes",  newSet.toArray(new VeritasPlex[0]), false, Contains.class, false) );
                    //also add the attr name to the hashMap with this incoming data source id as it's value
                    //Though this is a list, the list should be considered as one by the prioritization schemes
                    String tmp = "plexes";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
                
            
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
        // Same pattern as kernel state, for the state attribute.
        if (obj.hasState()) {
            boolean shouldWrite = true;
            if (apc_ != null){
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "state");
            }

            if (shouldWrite){
                updateMap.add(this, new JdoPrimitiveUpdate(this, "state",  new Integer(obj.getState())) );
                //also add the attr name to the hashMap with this incoming data source id as it's value
                String tmp = "state";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }      
      	}
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
            // The service CI is persisted before prioritization, so it is stored even when the
            // reference itself is not written; the reference is queued with the Exposes relation
            // class.
            if (obj.hasService()) {
            VeritasStorageServiceJdo bj = null;
                try {
                    bj = (VeritasStorageServiceJdo)persistOther(obj.getService(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                boolean shouldWrite = true;
                if (apc_ != null){
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "service");
                }

                if (shouldWrite){
                    updateMap.add(this, new JdoObjectUpdate(this, "service", bj, false, Exposes.class, true));
                    //also add the attr name to the hashMap with this incoming data source id as it's value
                    String tmp = "service";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    } catch (Exception ex) {
      // Any other exception is logged and turned into MissingKeyException; MissingKeyException and
      // GuidExistsException propagate unchanged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

  /**
   * The superclass fields are copied first, then only this class's non-null fields, so a null here
   * never clears a value already on the target. Used by the morph path in persistJdo.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // Call super
    super.copyJdo(copyToJdo, updateMap);

    // For a target of another class only the superclass part is copied, and an error is logged.
    if (! (copyToJdo instanceof VeritasVolumeJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    VeritasVolumeJdo jdo = (VeritasVolumeJdo)copyToJdo;

    try {
      if (jdoGetkernelState_(this) != null)
       jdoSetkernelState_(jdo, jdoGetkernelState_(this));

      if (jdoGetplexes_(this) != null)
       jdoSetplexes_(jdo, jdoGetplexes_(this));

      if (jdoGetstate_(this) != null)
       jdoSetstate_(jdo, jdoGetstate_(this));

      if (jdoGetservice_(this) != null)
       jdoSetservice_(jdo, jdoGetservice_(this));
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }

  }

  /**
   * Adds nothing to the inherited behaviour; the same holds for the other removeJdoRefs and
   * deleteJdoRefs overloads below.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    // Call super
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    // Call super
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    // Call super
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    // Call super
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Only calls undelete on this object; related objects are not touched here.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Call this Jdo
    this.undelete();
  }

  /**
   * <p>Compares the JDOs.</p>
   *
   * <p>Returns an ObjectCompareResults that represents the difference between
   * this jdo and the compared jdo object.</p>
   *
   *
   * @param o The jdo object.
   * @param includeDynamic Include dynamic or changing values.
   * @param includeDeep Include nested comparisons and details.
   *
   * @return ObjectCompareResults
   *
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Each top-level comparison starts with an empty pair map shared by all nested comparisons.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * A pair already present in refMap returns a result naming both objects with no nested detail.
   * Otherwise the superclass result is extended with differences in kernel state, plexes, state
   * and service.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Check to see if we have already done this comparison
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    // Call super
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      VeritasVolumeJdo obj = null;
      // A non-VeritasVolumeJdo argument returns only the superclass differences.
      try { obj = (VeritasVolumeJdo)o;} 
      catch(Exception ex) { return results;}
      
    // Null-aware comparison: both null adds nothing; one side null adds a result with null on that
    // side; both set and unequal adds both values.
    if (jdoGetkernelState_(this) != null || jdoGetkernelState_(obj) != null) {
      if (jdoGetkernelState_(this) == null) {
        results.addNestedResults("kernelState", new PrimitiveCompareResults(null, jdoGetkernelState_(obj)));
      } else {
        if (jdoGetkernelState_(obj) == null) {
          results.addNestedResults("kernelState", new PrimitiveCompareResults(jdoGetkernelState_(this), null));
        } else {
          if (!(jdoGetkernelState_(this).equals(jdoGetkernelState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = kernelState");
            results.addNestedResults("kernelState", new PrimitiveCompareResults(jdoGetkernelState_(this), jdoGetkernelState_(obj)));
          }
        }
      }
    }


            
    // Plexes are paired by similarJdo, not by position. Each left plex is compared in depth with
    // the first similar right plex, adding the result only when it is non-empty; unmatched left
    // plexes are left-only. A second pass marks right plexes with no similar left plex as
    // right-only. For example, left [A, B] and right [A', C] with A similar to A' compare A with
    // A', mark B left-only and C right-only.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Collection left = (Collection)jdoGetplexes_(this);
    Collection right = (Collection)jdoGetplexes_(obj);

    // When both lists are null or empty, no plexes entry is added.
    if((left == null || left.size() == 0) && (right == null || right.size() == 0)) {/*skip*/}
    else{ //have one or more list / arrays
             
      if(left != null) {  
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext()){
          VeritasPlexJdo jdoLeft = (VeritasPlexJdo)leftIter.next();
          boolean matchFound = false;
          
          if(right != null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()){
                VeritasPlexJdo jdoRight = (VeritasPlexJdo)rightIter.next();            
                if(jdoLeft.similarJdo(jdoRight)){
                    ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    if(!(nestedResult.isEmpty())) { arrayCmp.addNestedResultsMatch(nestedResult); }
                    matchFound = true;
                    break;
                }
            }            
          }
          if(!matchFound){
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = plexes, left missing");
            ObjectCompareResults nestedResult = new ObjectCompareResults((BaseJdo)jdoLeft, null);
            arrayCmp.addNestedResultsLeft(nestedResult);
          }
        }        
      }
      
      if(right != null) {  
        Iterator rightIter = right.iterator();
        while(rightIter.hasNext()){
          VeritasPlexJdo jdoRight = (VeritasPlexJdo)rightIter.next();
          boolean matchFound = false;
          
          if(left != null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()){
                VeritasPlexJdo jdoLeft = (VeritasPlexJdo)leftIter.next();            
                if(jdoRight.similarJdo(jdoLeft)){
                    matchFound = true;
                    break;
                }
            }            
          }
          if(!matchFound){
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = plexes, right missing");
            ObjectCompareResults nestedResult = new ObjectCompareResults(null, (BaseJdo)jdoRight);
            arrayCmp.addNestedResultsRight(nestedResult);
          }
        }
      }
    }
    // The plexes entry is added only when some difference was found.
    if(!arrayCmp.isEmpty()) { results.addNestedResults("plexes", arrayCmp); }


    
    if (jdoGetstate_(this) != null || jdoGetstate_(obj) != null) {
      if (jdoGetstate_(this) == null) {
        results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)));
      } else {
        if (jdoGetstate_(obj) == null) {
          results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null));
        } else {
          if (!(jdoGetstate_(this).equals(jdoGetstate_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = state");
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)));
          }
        }
      }
    }

    // A service on only one side gives a one-sided result; on both sides they are compared
    // recursively with the same refMap.
    if (! (jdoGetservice_(this) == null && jdoGetservice_(obj) == null)) {
      if (jdoGetservice_(this) == null && jdoGetservice_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = service");
        results.addNestedResults("service", new ObjectCompareResults(null, jdoGetservice_(obj)));
      } else if (jdoGetservice_(this) != null && jdoGetservice_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = service");
        results.addNestedResults("service", new ObjectCompareResults(jdoGetservice_(this), null));
      } else {
        ObjectCompareResults nestedResult = jdoGetservice_(this).compareJdo(jdoGetservice_(obj), includeDynamic, includeDeep, refMap);
        if (!(nestedResult.isEmpty())) {
          results.addNestedResults("service", nestedResult);
        }
      }
    }
    
    return results;
  }


  /**
   * <p>Compares the JDOs.</p>
   *
   * <p>Returns an ObjectCompareResults that represents the difference between
   * this jdo and the compared jdo object.</p>
   *
   *
   * @param o The jdo object.
   * @param includeDynamic Include dynamic or changing values.
   * @param includeDeep Include nested comparisons and details.
   *
   * @return ObjectCompareResults
   *
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Same as compareJdo, but every nested comparison uses the merge variant.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same structure as compareJdo, with compareJdoForMerge used for the superclass part and for the
   * recursion into plexes and the service.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // Check to see if we have already done this comparison
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    // Call super
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      VeritasVolumeJdo obj = null;
      try { obj = (VeritasVolumeJdo)o;} 
      catch(Exception ex) { return results;}
      
    if (jdoGetkernelState_(this) != null || jdoGetkernelState_(obj) != null) {
      if (jdoGetkernelState_(this) == null) {
        results.addNestedResults("kernelState", new PrimitiveCompareResults(null, jdoGetkernelState_(obj)));
      } else {
        if (jdoGetkernelState_(obj) == null) {
          results.addNestedResults("kernelState", new PrimitiveCompareResults(jdoGetkernelState_(this), null));
        } else {
          if (!(jdoGetkernelState_(this).equals(jdoGetkernelState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = kernelState");
            results.addNestedResults("kernelState", new PrimitiveCompareResults(jdoGetkernelState_(this), jdoGetkernelState_(obj)));
          }
        }
      }
    }


            
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Collection left = (Collection)jdoGetplexes_(this);
    Collection right = (Collection)jdoGetplexes_(obj);

    if((left == null || left.size() == 0) && (right == null || right.size() == 0)) {/*skip*/}
    else{ //have one or more list / arrays
             
      if(left != null) {  
        Iterator leftIter = left.iterator();
        while(leftIter.hasNext()){
          VeritasPlexJdo jdoLeft = (VeritasPlexJdo)leftIter.next();
          boolean matchFound = false;
          
          if(right != null) {
            Iterator rightIter = right.iterator();
            while(rightIter.hasNext()){
                VeritasPlexJdo jdoRight = (VeritasPlexJdo)rightIter.next();            
                if(jdoLeft.similarJdo(jdoRight)){
                    // Matched plexes are compared with the merge variant, keeping the whole tree
                    // on merge rules.
                    ObjectCompareResults nestedResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                    if(!(nestedResult.isEmpty())) { arrayCmp.addNestedResultsMatch(nestedResult); }
                    matchFound = true;
                    break;
                }
            }            
          }
          if(!matchFound){
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = plexes, left missing");
            ObjectCompareResults nestedResult = new ObjectCompareResults((BaseJdo)jdoLeft, null);
            arrayCmp.addNestedResultsLeft(nestedResult);
          }
        }        
      }
      
      if(right != null) {  
        Iterator rightIter = right.iterator();
        while(rightIter.hasNext()){
          VeritasPlexJdo jdoRight = (VeritasPlexJdo)rightIter.next();
          boolean matchFound = false;
          
          if(left != null) {
            Iterator leftIter = left.iterator();
            while(leftIter.hasNext()){
                VeritasPlexJdo jdoLeft = (VeritasPlexJdo)leftIter.next();            
                if(jdoRight.similarJdo(jdoLeft)){
                    matchFound = true;
                    break;
                }
            }            
          }
          if(!matchFound){
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = plexes, right missing");
            ObjectCompareResults nestedResult = new ObjectCompareResults(null, (BaseJdo)jdoRight);
            arrayCmp.addNestedResultsRight(nestedResult);
          }
        }
      }
    }
    if(!arrayCmp.isEmpty()) { results.addNestedResults("plexes", arrayCmp); }


    
    if (jdoGetstate_(this) != null || jdoGetstate_(obj) != null) {
      if (jdoGetstate_(this) == null) {
        results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)));
      } else {
        if (jdoGetstate_(obj) == null) {
          results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null));
        } else {
          if (!(jdoGetstate_(this).equals(jdoGetstate_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = state");
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)));
          }
        }
      }
    }

    if (! (jdoGetservice_(this) == null && jdoGetservice_(obj) == null)) {
      if (jdoGetservice_(this) == null && jdoGetservice_(obj) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = service");
        results.addNestedResults("service", new ObjectCompareResults(null, jdoGetservice_(obj)));
      } else if (jdoGetservice_(this) != null && jdoGetservice_(obj) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo - Diff = service");
        results.addNestedResults("service", new ObjectCompareResults(jdoGetservice_(this), null));
      } else {
        // The service is compared with the merge variant too.
        ObjectCompareResults nestedResult = jdoGetservice_(this).compareJdoForMerge(jdoGetservice_(obj), includeDynamic, includeDeep, refMap);
        if (!(nestedResult.isEmpty())) {
          results.addNestedResults("service", nestedResult);
        }
      }
    }
    
    return results;
  }

  /**
   * Runs a JDOQL query for a row of this class with the same GUID and a version other than 0, and
   * reports whether one exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Construct query
    String filter = "guid_ == guidParam && version_ != 0";

    // Assemble query parameter list
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    // The raw GUID field is read through jdoGetguid_ so a managed instance still reads it through
    // its StateManager.
    paramList.add(jdoGetguid_(this));

    VeritasVolumeJdo jdo = (VeritasVolumeJdo)runQuerySingle(filter, paramDecl, paramList, VeritasVolumeJdo.class, 
                                                            ctx.getPersistenceManager(), true);
    return (jdo != null);
  }
    /**
     * Number of managed fields in the superclass chain. This class's fields are numbered after
     * them: absolute number = local index + this count.
     */
    private static int jdoInheritedFieldCount;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class references cached lazily by the static initializers through loadClass.
     */
    static Class storageVolumeJdoClass;
    static Class integerClass;
    static Class listClass;
    static Class veritasStorageServiceJdoClass;
    static Class veritasVolumeJdoClass;
    /**
     * Static initializers run in textual order, so the inherited count and the superclass are set
     * before the registration block below uses them.
     */
    static
    {
        jdoInheritedFieldCount = StorageVolumeJdo.jdoGetManagedFieldCount();
        if (storageVolumeJdoClass == null) {
            storageVolumeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo");
        }
        jdoPersistenceCapableSuperclass = storageVolumeJdoClass;
    }
    /**
     * Field names in the order of their local indexes, which the switch statements and the
     * jdoGet/jdoSet helpers use: kernelState_ 0, plexes_ 1, service_ 2, state_ 3. This differs
     * from the declaration order, so keep the arrays and the switches in step.
     */
    static private final String[] jdoFieldNames = {
        "kernelState_",
        "plexes_",
        "service_",
        "state_",
    };
    /**
     * Field types, one for each entry in jdoFieldNames and in the same order.
     */
    static private final Class[] jdoFieldTypes;
    /**
     * Per-field flags, one for each entry in jdoFieldNames and in the same order.
     */
    static private final byte[] jdoFieldFlags = {
        21,
        10,
        26,
        21,
    };
    /**
     * Either reuses class references already cached or loads them, filling the caches as a side
     * effect.
     */
    static
    {
        if (integerClass != null) {
            jdoFieldTypes = new Class[] {
                integerClass,
                listClass,
                veritasStorageServiceJdoClass,
                integerClass,
            };
        }
        else {
            jdoFieldTypes = new Class[] {
                integerClass = loadClass("java.lang.Integer"),
                listClass = loadClass("java.util.List"),
                veritasStorageServiceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo"),
                integerClass = loadClass("java.lang.Integer"),
            };
        }
    }
    /**
     * Registers this class's field metadata and a prototype instance with JDOImplHelper; it needs
     * the arrays and the superclass set by the earlier blocks.
     */
    static
    {
        if (veritasVolumeJdoClass != null) {
            JDOImplHelper.registerClass(veritasVolumeJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VeritasVolumeJdo());
        }
        else {
            JDOImplHelper.registerClass(veritasVolumeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VeritasVolumeJdo());
        }
    }
    /**
     * A missing class becomes NoClassDefFoundError, so class initialization fails instead of
     * continuing with null metadata.
     */
    static Class loadClass(String pName)
    {
        try {
            return Class.forName(pName);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates a new instance bound to the given StateManager with jdoFlags set to 1, then copies
     * key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        VeritasVolumeJdo result = new VeritasVolumeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        VeritasVolumeJdo result = new VeritasVolumeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Four local fields plus the inherited ones; a subclass would use this total as its own
     * inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + StorageVolumeJdo.jdoGetManagedFieldCount();
    }

    /**
     * Subtracting the inherited count turns an absolute field number into a local index, and a
     * negative result sends the original number to the superclass. Suppose the superclass manages
     * 20 fields: number 21 becomes local 1 (plexes_), while number 5 goes to the superclass.
     */
    public void jdoReplaceField(int index) {
        if ((index -= jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch(index) {
        case 0: {
            kernelState_ = (Integer)(jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
            return;
        }
        case 1: {
            plexes_ = (List)(jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
            return;
        }
        case 2: {
            service_ = (VeritasStorageServiceJdo)(jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
            return;
        }
        case 3: {
            state_ = (Integer)(jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
            return;
        }
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in turn; an unknown number throws
     * IllegalArgumentException partway through.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Same index translation as jdoReplaceField, but hands the current value to the StateManager
     * instead of replacing it.
     */
    public void jdoProvideField(int index) {
        if ((index -= jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch(index) {
        case 0: {
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, kernelState_);
            return;
        }
        case 1: {
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, plexes_);
            return;
        }
        case 2: {
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, service_);
            return;
        }
        case 3: {
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, state_);
            return;
        }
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
     * Copies a field directly from another instance of this class, using the same index
     * translation.
     */
    protected void jdoCopyField(VeritasVolumeJdo obj, int index) {
        if ((index -= jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch(index) {
        case 0: {
            kernelState_ = obj.kernelState_;
            return;
        }
        case 1: {
            plexes_ = obj.plexes_;
            return;
        }
        case 2: {
            service_ = obj.service_;
            return;
        }
        case 3: {
            state_ = obj.state_;
            return;
        }
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same StateManager, or IllegalArgumentException is thrown; if
     * that shared manager is null, IllegalStateException is thrown instead.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        VeritasVolumeJdo obj = (VeritasVolumeJdo)other;
        if (obj.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(obj, fieldNumbers[i]);
        }
    }

    /**
     * Returns the raw field when jdoFlags is zero or below, when there is no StateManager, or when
     * the field is already loaded; otherwise the StateManager supplies the value.
     */
    public static final Integer jdoGetkernelState_(VeritasVolumeJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.kernelState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.kernelState_;
        }
        int field = 0 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) {
            return objPC.kernelState_;
        }
        return (Integer)sm.getObjectField(objPC, field, objPC.kernelState_);
    }

    /**
     * Writes directly when jdoFlags is 0 or there is no StateManager; otherwise passes old and new
     * values to the StateManager, which performs the write.
     */
    public static final void jdoSetkernelState_(VeritasVolumeJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.kernelState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.kernelState_ = val;
            return;
        }
        sm.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.kernelState_, val);
    }

    /**
     * Unlike the kernel-state helpers, the plexes helpers ignore jdoFlags and test only for a
     * StateManager and the loaded state.
     */
    public static final List jdoGetplexes_(VeritasVolumeJdo objPC)
    {
        if (objPC.jdoStateManager == null) {
            return objPC.plexes_;
        }
        int field = 1 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.plexes_;
        }
        return (List)objPC.jdoStateManager.getObjectField(objPC, field, objPC.plexes_);
    }

    /**
     * Like jdoGetplexes_, decides only on whether a StateManager is present.
     */
    public static final void jdoSetplexes_(VeritasVolumeJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.plexes_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.plexes_, val);
    }

    /**
     * Same rules as the plexes getter, for field index 2.
     */
    public static final VeritasStorageServiceJdo jdoGetservice_(VeritasVolumeJdo objPC)
    {
        if (objPC.jdoStateManager == null) {
            return objPC.service_;
        }
        int field = 2 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.service_;
        }
        return (VeritasStorageServiceJdo)objPC.jdoStateManager.getObjectField(objPC, field, objPC.service_);
    }

    /**
     * Same rules as the plexes setter, for field index 2.
     */
    public static final void jdoSetservice_(VeritasVolumeJdo objPC, VeritasStorageServiceJdo val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.service_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.service_, val);
    }

    /**
     * Same rules as the kernel-state getter, for field index 3.
     */
    public static final Integer jdoGetstate_(VeritasVolumeJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.state_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.state_;
        }
        int field = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) {
            return objPC.state_;
        }
        return (Integer)sm.getObjectField(objPC, field, objPC.state_);
    }

    /**
     * Same rules as the kernel-state setter, for field index 3.
     */
    public static final void jdoSetstate_(VeritasVolumeJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.state_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.state_ = val;
            return;
        }
        sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.state_, val);
    }
    /**
     * A fixed serialization id keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = 2678774742323656955L;
    /**
     * Calls jdoPreSerialize before default serialization so the StateManager can load fields
     * first.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    /**
     * Plain default deserialization with no extra steps.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
