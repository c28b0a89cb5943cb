package com.seldelor.topomgr.jdo.topology.phys.physcomp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physcomp.Chip;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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

public class ChipJdo
  extends PhysicalComponentJdo
  implements Chip, PersistenceCapable
{
  /**
   * Keep this value fixed so that serialized instances stay readable.
   */
  private static final long serialVersionUID = -6434386037016778882L;
  private static Logger log_ = LogFactory.getLogger(ChipJdo.class);

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physcomp.Chip";

  public Long        capacity_;
  public String      bankLabel_;

  public String getClassName()
  {
    // This returns the model interface name, not this class's name. It is also passed to the BiDi
    // normalization of bankLabel.
    return OBJECT_CLASS_NAME;
  }

  /** Constructor */
  public ChipJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any failure below is logged, and the partly initialized object is still returned to the
    // caller.
    try {
      if (guid == null) {
        // A null guid gets a freshly generated unique id. The primary key is then built from the
        // guid and the context version.
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      }
      else {
        setGuid( guid );
      }
      setPk( constructPk( getGuid(), ctx.getVersion() ) );

      /* set other base class fields */
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else {
        setCreatedBy( "system" );
      }
      // The last modifier starts out equal to the creator.
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );

      setAttrPrioCache();

    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  public ChipJdo()
  {
    // This constructor sets only the attribute-priority cache; it also serves registerClass and
    // jdoNewInstance.
    setAttrPrioCache();
  }

  public long getCapacity() throws AttributeNotSetException
  {
    if (this.jdoGetcapacity_(this) == null) {
      // An unset capacity raises AttributeNotSetException, so check hasCapacity first.
      throw new AttributeNotSetException();
    }

    return this.jdoGetcapacity_(this).longValue();
  }

  public void setCapacity(long capacity)
  {

    // This setter cannot clear capacity; only a null passed through jdoSetcapacity_ does.
    this.jdoSetcapacity_(this, new Long(capacity));
  }

  public boolean hasCapacity()
  {
    return this.jdoGetcapacity_(this) != null;
  }

  public String getBankLabel() throws AttributeNotSetException
  {
    if (this.jdoGetbankLabel_(this) == null) {
      throw new AttributeNotSetException();
    }

    return this.jdoGetbankLabel_(this);
  }

  public void setBankLabel(String bankLabel)
  {

    this.jdoSetbankLabel_(this, bankLabel);
  }

  public boolean hasBankLabel()
  {
    return this.jdoGetbankLabel_(this) != null;
  }

  public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( ChipJdo.class, ctx.getVersion(),excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Results are limited to the current request's run id.
    return getAllWithRunId( ChipJdo.class, ctx.getVersion(),
                            ctx.getRequestContext().getRunId(),
                            excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo (ChipJdo.class, ctx.getVersion(), ctx );
  }

  public Map getAllAttributes()
  {
    // Only set attributes are added, under the keys "capacity" and "bankLabel".
    Map m= super.getAllAttributes();
    try {
      if(this.hasCapacity() )
        m.put("capacity", new Long(this.getCapacity()) );
    }
    catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if(this.hasBankLabel() )
        m.put("bankLabel", this.getBankLabel() );
    }
    catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Generates a display name for this instance based on CI attributes
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The preferred display name is the parent's display name, then ":", then name; for example,
    // parent "Board1" with name "U12" gives "Board1:U12". If either part is missing or empty,
    // naming rule 0 is tried. An empty result from the fallbacks raises AttributeNotSetException.
    // An exception from the parent's own generateDisplayName propagates unchanged.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    log_.debug( "temporary hack" );
    boolean disabledExist = false;

    disabled = (disabledExist && false);

    if( hasParent()) {
      str = str + ((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }
    if( (attrNotSet)||(str == null)||(str.equals("")) ) {
      log_.debug( "attribute parent not set" );
      // Rule 0 needs the same parent and name, so it stops at the same missing part and falls
      // through to rule 1, leaving managedSystemName as the result.
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals(""))) {
        log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
        throw new AttributeNotSetException( "DisplayName cannot be generated." );
      }
    }
    else  {
      name = name + str;
      str = "";
      attrNotSet = false;

      if( hasName()) {
        str = str + getName();
      }
      else {
        attrNotSet = true;
      }
      if( (attrNotSet)||(str == null)||(str.equals("")) ) {
        log_.debug( "attribute name not set" );
        name = generateDisplayNameWithNamingRule0();
        if ((name == null) || (name.equals(""))) {
          log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
          throw new AttributeNotSetException( "DisplayName cannot be generated." );
        }
      }
      else  {
        name = name + ":" + str;
      }
    }

    // Every successful path leaves through this purifyString call with the 192 bound.
    return purifyString(name, 192);
  }

  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    // Rule 0 builds parent:name:relativePosition, for example "Board1:U12:3". At the first missing
    // or empty part it drops what it has built and returns rule 1 instead.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = (disabledExist && false);


    if( hasParent()) {
      str = str + ((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }
    if( disabled && (!disabledExist)) {
        log_.debug( "attribute parent is disabled and not set" );
    }
    else
    if( !(disabled && disabledExist) && ((attrNotSet)||(str == null)||(str.equals(""))) ) {
        log_.debug( "attribute parent not set or null value" );
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name );
        return     name;
    }
    else  {
      name = name + str;
    }
    str = "";
    attrNotSet = false;

    disabled = (disabledExist && false);


    if( hasName()) {
      str = str + getName();
    }
    else {
      attrNotSet = true;
    }
    if( disabled && (!disabledExist)) {
        log_.debug( "attribute name is disabled and not set" );
    }
    else
    if( !(disabled && disabledExist) && ((attrNotSet)||(str == null)||(str.equals(""))) ) {
        log_.debug( "attribute name not set or null value" );
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name );
        return     name;
    }
    else  {
      name = name + ":" + str;
    }
    str = "";
    attrNotSet = false;

    disabled = (disabledExist && false);


    if( hasRelativePosition()) {
      str = str + getRelativePosition();
    }
    else {
      attrNotSet = true;
    }
    if( disabled && (!disabledExist)) {
        log_.debug( "attribute relativePosition is disabled and not set" );
    }
    else
    if( !(disabled && disabledExist) && ((attrNotSet)||(str == null)||(str.equals(""))) ) {
        log_.debug( "attribute relativePosition not set or null value" );
        name = generateDisplayNameWithNamingRule1();
        log_.debug( "name0=" + name );
        return     name;
    }
    else  {
      name = name + ":" + str;
    }

    return name;
  }

  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    // Rule 1 is managedSystemName alone. When it is missing, the result is the empty name, which
    // makes generateDisplayName throw.
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = (disabledExist && false);



    if( hasManagedSystemName()) {
      str = str + getManagedSystemName();
    }
    else {
      attrNotSet = true;
    }
    if( disabled && (!disabledExist)) {
        log_.debug( "attribute managedSystemName is disabled and not set" );
    }
    else
    if( !(disabled && disabledExist) && ((attrNotSet)||(str == null)||(str.equals(""))) ) {
        log_.debug( "attribute managedSystemName not set or null value" );
        log_.info("unexpected error: cannot generate displayName");
    }
    else  {
      name = name + str;
    }

    return name;
  }

  /**
   * Can be called by user. Takes in a topology object, persists it, as well
   * as persisting the topology down the tree of subobjects
   *
   * The object and all the mandatory attributes in the required
   * attributes tree should be instantiated in the obj param
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @return the persisted ChipJdo
   * @exception AccessException - if write access is not allowed on the Jdo
   *            obtained from transient object for this method to succeed
   * @exception MissingKeyException - if a mandatory attr/key that is
   *            required to uniquely identify a Chip object is missing from obj
   * @exception GuidExistsException - if the object exists in the DB with a different GUID
   */
  public static ChipJdo persistJdo(Chip obj, TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    // This overload starts a fresh source-token map, so the caller cannot see which GUIDs were
    // assigned.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.Chip, TopologyActionContext)");

    ChipJdo returnValue = null;

    /* This the simple version that calls extended version with an empty stknGuidMap */
    HashMap stknGuidMap = new HashMap();
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.Chip, TopologyActionContext)");

    return returnValue;
  }

  /**
   * Can be called by user. Takes in a topology object, persists it, as well
   * as persisting the topology down the tree of subobjects
   *
   * The object and all the mandatory attributes in the required
   * attributes tree should be instantiated in the obj param
   *
   * Tracks the source token to Guid mapping in the stknGuidMap.
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param stknGuidMap - source token to GUID mapping
   * @param ctx  TopologyActionContext
   * @return the persisted ChipJdo
   * @exception AccessException - if write access is not allowed on the Jdo
   *            obtained from transient object for this method to succeed
   * @exception MissingKeyException - if a mandatory attr/key that is
   *            required to uniquely identify a Chip object is missing from obj
   * @exception GuidExistsException - if the object exists in the DB with a different GUID
   *            than the calculated guid value
   */
  public static ChipJdo persistJdo(Chip obj,
                                   Map stknGuidMap,
                                   TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.Chip, Map, TopologyActionContext)");

    /* NamingUtility is used to compute dependent GUIDs and figure out the GUID of
       the current object */
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if (props.getReconciliationEnhancementsEnabled()  &&
      	  props.getReconciliationMergeEnabled()) {
	      // With reconciliation merge enabled, more than one master GUID means obj matches several
	      // stored CIs. They are merged into the durable one, and its GUID is moved to the front
	      // of the guid list. The merge updates go into the same updateMap, so they are written
	      // together with this object's changes.
	      List masterGuids = getGuidMasters(obj,guidMap);
	      if ((masterGuids != null) && masterGuids.size() > 1){
	        ArrayList masterJdos = new ArrayList();
	        for (int i = 0; i < masterGuids.size(); i++) {
	          Guid aMasterGuid = (Guid)masterGuids.get(i);
	          // A GUID with no stored JDO adds null here. Nulls are skipped in the merge loop
	          // below.
	          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
	        }
	        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	        if (durableJdo != null) {
	        masterJdos.remove(durableJdo);
	        GuidResult gResult = getGuidResult(guidMap,obj);
	        List guids = gResult.getGuidList();
	        Guid durableGuid = durableJdo.getGuid();
	        // move the durable guid to the head of the list 
	        guids.remove(durableGuid);
	        guids.add(0, durableGuid);

	        for (int i = 0; i < masterJdos.size(); i++) {
	          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
	          if (transientJdo != null) {
	            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	          }
	        }
	        }
  	    }
      }

      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap,ctx.getVersion());
      }
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // This call queues all changes for obj and its parent; nothing is written yet.
    ChipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // actually updates persistent store using all elements in update map
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        // GUID aliases are updated only after the store has been written. The connection is closed
        // in finally even when updateGuids throws, and a failing close is only logged.
        updateGuids(guidMap,conn);
      }
      finally {
        try {
    	  conn.close();
        }
        catch (Exception ex) {
          log_.error("Unexpected error",ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.Chip, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Persists obj using the computed guid map, queuing the changes in updateMap.
   *
   * If no Jdo exists for obj, a new one is created and its attributes are set from
   * the passed in Topology object. Otherwise the existing Jdo is updated, or morphed
   * into a ChipJdo if it exists with a super class.
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param guidMap - computed guid map
   * @param ctx - TopologyActionContext
   * @param processedObjs - objects processed up to this point
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @param stknGuidMap - GUID correlation map, mapping source tokens
   *                      to GUIDs
   * @return the ChipJdo for obj, or null if none was found
   * @exception AccessException - if write access is not allowed on the Jdo
   *            obtained from transient object for this method to succeed
   * @exception MissingKeyException - if a mandatory attr/key that is
   *            required to uniquely identify a Chip object is missing from obj
   * @exception GuidExistsException - if the object exists in the DB with a different GUID
   *            than the calculated objects
   */
  public static ChipJdo persistJdo(Chip obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap)
         throws AccessException, MissingKeyException, GuidExistsException
  {

    String attrPriosFromDb = null;

    /* Persist any objects this object is required to point to */
    try {
      // The parent is persisted first so that its JDO is already in updateMap when findJdo and
      // getJdoKeys look for it. A missing parent is tolerated, but GuidExistsException is
      // rethrown.
      if (obj.hasParent()) {
        persistOther( obj.getParent(),
                      guidMap,
                      ctx,
                      processedObjs,
                      updateMap,
                      stknGuidMap );
      }
    }
    catch (AttributeNotSetException ex) {
      //parent does not exist
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }



    // Get into the persistence manager
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    /* Determine whether to find and update an existing object, or
       to add a new object to the graph. The lookup will search among
       objects that have been updated but not flushed to the DB as well
       as the DB for the object. If the object is not found,
       the Jdo will be created */
    BaseJdo existingJdo = findJdo(obj,
                                  guidMap,
                                  ctx,
                                  updateMap);
    // A new object takes the top GUID of the guid tree as its identity.
    if (existingJdo == null) {

      /* Object does not exist in DB - we will find the guid corresponding
         to the root of the guid tree and create the object */
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid == null) {
        // top guid cannot be found
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
      }
      ChipJdo jdo = new ChipJdo(masterGuid, ctx);
      try {
        if (obj.hasSourceToken()) {
          // Each source token maps to one Guid. Objects without a token are gathered as a Set of
          // Guids under the shared key, so readers of stknGuidMap must expect both value types.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          // Use empty key to track guids with no source token
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)(stknGuidMap.get(""));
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Track the Jdo for update
      updateMap.add(jdo,new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // The JDO was queued before being populated, so lookups made during this update, and the
        // final findJdo below, find it by GUID in updateMap.
        jdo.updateJdoByObj( obj,
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap,
                            attrPriosFromDb );
      }
      catch ( GuidExistsException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {

      /* This object was present in the DB. Updating it by processing
         the new object passed in */
      updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

      // retrieve the attribute priorities stored in the DB
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          // Use empty key to track guids with no source token
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)(stknGuidMap.get(""));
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Receiving the object again undeletes it.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // A smaller priority number replaces the stored one. With a stored 5, incoming 3 queues 3,
      // while incoming 7 leaves 5.
      if ((ctx.getRequestContext().getPriority() < existingJdo.getPriority())) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // This branch is also taken for subclasses of ChipJdo. The runId is refreshed only on this
      // path.
      if (ChipJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Already the right object

        try {
          ((ChipJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
        }
        catch ( GuidExistsException ex ) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // Update runid if it was not previously updated
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if ((existingJdo.getClass().isAssignableFrom(ChipJdo.class))) {
        // Object already exists with the super class. Morph it into a ChipJdo
        // with the same guid and primary key.

        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

        ChipJdo jdo = null;
        try {
          jdo = new ChipJdo( existingJdo.getGuid(), ctx );
          // The morphed JDO keeps the existing primary key, replacing the one its constructor
          // built from GUID and version.
          jdo.setPk( existingJdo.getPk() );
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

          //Guid should not be missing at this point
          throw new MissingKeyException();
        }

        // Stored values are copied before morphJdo moves the relationships and before the update
        // runs, so values from obj overwrite the copied ones.
        existingJdo.copyJdo(jdo,updateMap);

        // find objects and update horizontal relationships
        morphJdo(existingJdo,jdo,updateMap);


        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
        }
        catch ( GuidExistsException ex ) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        // A stored JDO of an unrelated class is only logged here. When the final lookup returns
        // it, the cast below fails and GuidExistsException is raised.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                 new Object[]{existingJdo.getGuid().toString(),
                                                                              "ChipJdo",
                                                                              existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    ChipJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The JDO to return is looked up again by GUID rather than reusing the result of the
      // branches above.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ChipJdo) bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    if ((objToReturn == null) || (!(objToReturn instanceof ChipJdo))) {
      // findJdoTest runs only for its logging of key mismatches. Its result is discarded and null
      // is returned.
      findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ChipJdo"}));
    }

    return objToReturn;
  }

  /**
   * Persists obj, tracking the source token to Guid mapping in
   * the stknGuidMap. Guids are computed
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param stknGuidMap - source token to GUID mapping
   * @return the persisted ChipJdo
   * @exception AccessException - if write access is not allowed on the Jdo
   *            obtained from transient object for this method to succeed
   * @exception MissingKeyException - if a mandatory attr/key that is
   *            required to uniquely identify a Chip object is missing from obj
   * @exception GuidExistsException - if the object exists in the DB with a different GUID
   *            than the calculated objects
   */
  public static ChipJdo persistJdo3(Chip obj,
                                   TopologyActionContext ctx,
                                   Map stknGuidMap)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.Chip, " +
               "TopologyActionContext, Map");

    ChipJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.Chip, " +
               "TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * returns the corresponding Jdo to the obj Object.  Null if none exists.
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @return BaseJdo
   */
  public static BaseJdo getJdoByGuid(Chip obj, TopologyActionContext ctx)
  {
    try {
      // An obj without a GUID is treated as not stored.
      if (obj.hasGuid() && obj.getGuid() != null) {
        return (getJdoByGuid(obj.getGuid(), ctx));
      }

      // no guid so the object does not exist as a Jdo
      return null;
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * get corresponding object to the computed guid. Null if none exists.
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @return BaseJdo
   */
  public static BaseJdo getJdo(Chip obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
  {
    /* NamingUtility is used to compute dependent GUIDs and figure out the GUID of
       the current object */
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // A failure while computing GUIDs gives null rather than an exception.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // No master GUID means there is no stored object. MissingKeyException is raised only when the
    // top GUID is missing too, that is, when the key attributes are absent.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap,obj) == null) {
        // top guid cannot be found
        throw new MissingKeyException();
      }
      else return null;
    }

    try {
      return(getJdoByGuidInternal(masterGuid, ctx));
    }
    catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Find the corresponding Jdo for this object. Look through updated Map to find
   * if it exists.  If not, check the DB. If it does not exist, return null
   *
   * The look for this object is performed using the guid that has kind matching the
   * object and name constructed using the key attributes preferred by the object's naming
   * rule
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param guidMap - computed guid map
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return BaseJdo
   * @exception MissingKeyException - thrown if a Guid cannot be found for this
   *            obj (in another words, the mandatory/unique key attributes are absent)
   */
  public static BaseJdo findJdo(Chip obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
         throws MissingKeyException
  {
    /* Find the GUID and see if there is an appropriate JDO object */
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      // top guid cannot be found
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    /* Let's see if we have a copy in update map with the same name */
    Set updatedJdos = updateMap.getJdos();
    // Pending JDOs in updateMap are matched by the top GUID and take precedence over the DB. The
    // DB lookup uses the master GUID instead. JDOs without a GUID are skipped.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    /* No luck. Let's see if it is there in the DB */
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) {
      // master guid cannot be found
      return null;
    }
    else return getJdoByGuidInternal(masterGuid, ctx);

  }


  /**
   * Find the corresponding Jdo for this object. Look through updated Map to find
   * if it exists.  If not, check the DB. If it does not exist, return null
   *
   * The look for this object is performed using the guid that has kind matching the
   * object and name constructed using the key attributes preferred by the object's naming
   * rule
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return BaseJdo
   * @exception MissingKeyException - thrown if a Guid cannot be found for this
   *            obj (in another words, the mandatory/unique key attributes are absent)
   */
  public static BaseJdo findJdo(Chip obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
         throws MissingKeyException
  {
    BaseJdo jdo = null;

    boolean missingKey = false;

    // MissingKeyException is raised only when both the Chip-specific and the superclass lookups
    // lack keys. If only the superclass lookup lacks them, null is returned.
    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      jdo = PhysicalComponentJdo.findJdo(obj, ctx, updateMap);
      return jdo;
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physcomp.Chip");
      }
      else {
        return null;
      }
    }
  }


  /**
   * Find the corresponding Jdo for this object. Look through updated Map to find
   * if it exists.  If not, check the DB. If it does not exist, return null
   *
   * The look for this object is performed using the guid that has kind matching the
   * object and name constructed using the key attributes preferred by the object's naming
   * rule
   *
   * This routine does NOT look at super types.  It returns null if the exact object
   * is not found
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return BaseJdo
   *
   */
  public static BaseJdo findSpecificJdo(Chip obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
         throws MissingKeyException
  {

    /* Let's see if we have a copy in update map with the same keying attributes */
    Set updatedJdos = updateMap.getJdos();
    Map objKeys = null;
    try {

      // Keys are computed once for all comparisons and cleared in finally. Only ChipJdo instances
      // in updateMap are compared, and getJdo may still throw MissingKeyException.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof ChipJdo) {
          if (((ChipJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      /* No luck. Let's see if it is there in the DB */
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) {
        return jdo;
      }
      else return null;

    }
    finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Find the corresponding Jdo for this object. Look through updated Map to find
   * if it exists.  If not, check the DB. If it does not exist, return null.
   * Used for debugging in known error paths.
   *
   * The look for this object is performed using the guid that has kind matching the
   * object and name constructed using the key attributes preferred by the object's naming
   * rule
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return BaseJdo
   * @exception MissingKeyException - thrown if a Guid cannot be found for this
   *            obj (in another words, the mandatory/unique key attributes are absent)
   */
  public static BaseJdo findJdoTest(Chip obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
         throws MissingKeyException
  {
    BaseJdo jdo = null;

    // This mirrors findJdo but goes through the logging comparisons, and MissingKeyException is
    // not converted.
    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    jdo = PhysicalComponentJdo.findJdoTest(obj, ctx, updateMap);
    return jdo;
  }


  /**
   * Find the corresponding Jdo for this object. Look through updated Map to find
   * if it exists.  If not, check the DB. If it does not exist, return null
   *
   * The look for this object is performed using the guid that has kind matching the
   * object and name constructed using the key attributes preferred by the object's naming
   * rule
   *
   * This routine does NOT look at super types.  It returns null if the exact object
   * is not found
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return BaseJdo
   *
   */
  public static BaseJdo findSpecificJdoTest(Chip obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
         throws MissingKeyException
  {

    /* Let's see if we have a copy in update map with the same keying attributes */
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof Chip)) {
        if (((ChipJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    /* No luck. Let's see if it is there in the DB */
    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }
    else return null;
  }


  /**
   * Does the object represented by this Jdo have the same key attributes as the object
   * passed in.  Keying attributes are parent, name and relativePosition, or
   * else managedSystemName
   *
   * If this object and the passed obj have the same values of the keying attribute, then the
   * two objects are the same
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param objKeys - keying attributes of obj
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return boolean
   */
  public boolean sameJdo(Chip obj,
                         Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
  {
    // Rule 1 requires parent, name and relativePosition all to be in objKeys and to equal this
    // JDO's latest values, including changes still pending in updateMap. A key absent from objKeys
    // fails the rule. Rule 2 compares managedSystemName alone. Example: same parent and name,
    // relativePosition 2 against 3, and equal managedSystemName gives true through rule 2.
    boolean notSame = false;

    if (!notSame) {

      // A parent that getJdoKeys could not resolve is stored as null or left out, so it fails rule
      // 1 here.
      if (objKeys.get("parentPhysicalComponent") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentPhysicalComponent");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",
                                        PhysicalComponentJdo.jdoGetparentPhysicalComponent_(this),
                                                  updateMap);
        if (!jdoCompare(objVal,jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) {

      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this,"name",
                                        PhysicalComponentJdo.jdoGetname_(this),
                                                  updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) {

      if (objKeys.get("relativePosition") != null) {
        Integer objVal = (Integer)objKeys.get("relativePosition");
        Integer jdoVal = (Integer)findLatestValue(this,"relativePosition",
                                        PhysicalComponentJdo.jdoGetrelativePosition_(this),
                                                  updateMap);
        // A stored null position never matches.
        if (jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) return true;
    else {
      boolean x = false;
      notSame = x;
    }

    if (!notSame) {

      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this,"managedSystemName",
                                        PhysicalComponentJdo.jdoGetmanagedSystemName_(this),
                                                  updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (!notSame) return true;
    else {
      boolean x = false;
      notSame = x;
    }

    return false;

  }

  /**
   * Does the object represented by this Jdo have the same key attributes as the object
   * passed in
   *
   * For test only - mismatches are logged for debugging
   *
   * If this object and the passed obj have the same values of the keying attribute, then the
   * two objects are the same
   *
   * @param obj - must be instantiated at least as deep as the required
   *              attributes tree
   * @param ctx  TopologyActionContext
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @return boolean
   */
  public boolean sameJdoTest(Chip obj,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
           throws MissingKeyException
  {
    // Unlike sameJdo, an attribute that obj lacks is skipped here rather than counted as a
    // mismatch. So an obj with none of parent, name or relativePosition passes rule 1 and returns
    // true. Each mismatch is logged with a fresh Exception so the log carries a stack trace.
    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = (BaseJdo)PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",
                                          PhysicalComponentJdo.jdoGetparentPhysicalComponent_(this),
                                                            updateMap);

          if (!jdoCompare(objVal,jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                 new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip",
                                                                              jdoVal,objVal}),
            new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","parent"}),
                   new Exception());
        notSame = true;
      }
    }
    try {

      if (!notSame) {
        if (obj.hasName()) {

          // The name is bounded with the same 192 limit that getJdoKeys uses, so both match paths
          // compare the same form of the name.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this,"name",
                                          PhysicalComponentJdo.jdoGetname_(this),
                                                    updateMap);
          if (!stringCompare(objVal,jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                 new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip",
                                                                              jdoVal,objVal}),
            new Exception());
          }
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","name"}),
                 new Exception());
      notSame = true;
    }
    try {

      if (!notSame) {
        if (obj.hasRelativePosition()) {

          int objVal = obj.getRelativePosition();
          Integer jdoVal = (Integer)findLatestValue(this,"relativePosition",
                                          PhysicalComponentJdo.jdoGetrelativePosition_(this),
                                                    updateMap);
          if (!(jdoVal != null && jdoVal.intValue() == objVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                 new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip",
                                                                              jdoVal,new Integer(objVal)}),
            new Exception());
          }
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","relativePosition"}),
                 new Exception());
      notSame = true;
    }

    if (!notSame) return true;
    else {
      boolean x = false;
      notSame = x;
    }

    try {

      if (!notSame) {
        if (obj.hasManagedSystemName()) {

          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this,"managedSystemName",
                                          PhysicalComponentJdo.jdoGetmanagedSystemName_(this),
                                                    updateMap);
          if (!stringCompare(objVal,jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                 new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip",
                                                                              jdoVal,objVal}),
            new Exception());
          }
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","managedSystemName"}),
                 new Exception());
      notSame = true;
    }

    if (!notSame) return true;
    else {
      boolean x = false;
      notSame = x;
    }

    return false;

  }

  public static Map getJdoKeys(Chip obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
    // Only attributes that obj actually has are added, so sameJdo sees an absent attribute as a
    // null key. The parent entry holds the parent's JDO, found among pending updates or in the DB,
    // not the model object. A failed lookup is logged and leaves that entry null or absent.
    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
        keys.put("parentPhysicalComponent",PhysicalPackageJdo.findJdo(obj.getParent(),ctx,updateMap));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","parent"}),
                 new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
        // String keys use the same 192 bound that sameJdoTest and generateDisplayName apply.
        keys.put("name",purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","name"}),
                 new Exception());
    }
    try {
      if (obj.hasRelativePosition()) {
        keys.put("relativePosition",new Integer(obj.getRelativePosition()));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","relativePosition"}),
                 new Exception());
    }

    try {

      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                             new Object[]{"com.seldelor.platform.model.topology.phys.physcomp.Chip","managedSystemName"}),
                 new Exception());
    }

    return keys;
  }


  /**
   * Does the object represented by this Jdo match the attributes of the passed in
   * Jdo in all fields that are required in the Guid calculation.
   *
   * No update are performed by this method
   *
   * @param obj - to compare with
   * @return whether objects match
   */
  public boolean similarJdo(ChipJdo obj)
  {
    // This compares stored values only, without pending updates and without the parent. Objects
    // are similar with equal non-null name and relativePosition, or else with equal non-null
    // managedSystemName. A null on either side counts as different. Example: both named "U12" with
    // positions 1 and 2 but the same managedSystemName are similar through the second check.
    if (obj == null) return false;
    else {

      boolean notSimilar = false;
      if (!notSimilar) {

        if ((PhysicalComponentJdo.jdoGetname_(this) != null) &&
            (PhysicalComponentJdo.jdoGetname_(obj) != null)) {
          if (PhysicalComponentJdo.jdoGetname_(this).equals(PhysicalComponentJdo.jdoGetname_(obj))) {
            notSimilar = false;
          }
          else {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }

      if (!notSimilar) {

        if ((PhysicalComponentJdo.jdoGetrelativePosition_(this) != null) &&
            (PhysicalComponentJdo.jdoGetrelativePosition_(obj) != null)) {
          if (PhysicalComponentJdo.jdoGetrelativePosition_(this).equals(PhysicalComponentJdo.jdoGetrelativePosition_(obj))) {
            notSimilar = false;
          }
          else {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }

      if (!notSimilar) return true;
      else {
        boolean y = false;
        notSimilar = y;
      }

      if (!notSimilar) {

        if ((PhysicalComponentJdo.jdoGetmanagedSystemName_(this) != null) &&
            (PhysicalComponentJdo.jdoGetmanagedSystemName_(obj) != null)) {
          if (PhysicalComponentJdo.jdoGetmanagedSystemName_(this).equals(PhysicalComponentJdo.jdoGetmanagedSystemName_(obj))) {
            notSimilar = false;
          }
          else {
            notSimilar = true;
          }
        }
        else {
          notSimilar = true;
        }
      }

      if (!notSimilar) return true;
      else {
        boolean y = false;
        notSimilar = y;
      }
    }

    return false;

  }

  /**
   * Attempts to update this Jdo from the passed in obj instance (an object which can be morphed to the instance
   * being updated in specific cases).  Attempts to persist objects this is related to
   * or contained in
   *
   * It does not remove existing containment/relationships, even if the objects
   * identifying them are not paired or contained.  This must be done by the
   * application.  However, it only updates the ones that correspond to
   * the objects passed in
   *
   * @param obj (non-optional)- must be instantiated at least as deep as the required
   *              attributes tree
   * @param guidMap  - computed guidMap
   * @param ctx  TopologyActionContext (transient)
   * @param processedObjs  - objects processed up to this point
   * @param updateMap - JdoUpdateMap containing persistence commands
   * @param stknGuidMap - GUID correlation map, mapping source tokens
   *                      to GUIDs
   * @param attrPriosFromDb - String of attributes with data source information from DB
   * @exception MissingKeyException - thrown if a guid cannot be created from this object
   * @exception GuidExistsException
   */
  public void updateJdoByObj(Chip obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
						     String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException
  {
    // queuing up updates in HashMap
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();  
	
    ArrayList classNames = updateMap.getClassNames();
    // The list lives in updateMap, so this append is seen by every later call that uses the same
    // map.
    classNames.add("com.seldelor.platform.model.topology.phys.physcomp.Chip");

    // get the data source ID of the incoming data and the data sources of the attributes in the DB
	Guid mssGuid = ctx.getMssGuid();
	
	int incomingDataSourceId = -99999; // an invalid default value for data source id
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// Without apc_, every attribute is written and recorded with the -99999 source id.
	if ( apc_ != null ) {
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

    if (processedObjs.contains(obj)) return;

    try {

      /* for BiDi info */
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      /* Determine bidiFormat:
           - start with the bidiFormat of this jdo, if any
           - bidiFlag 2 in obj: use the bidiFormat of obj if none is known yet
           - bidiFlag 1 in obj: detect the format automatically if none is known yet
           - bidiFlag 3 or 4 in obj: no BiDi transformation
           - otherwise use the bidiFormat of the request context; no BiDi
             transformation if the context has none
         The resulting format is set on obj if it is a valid value.
      */
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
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
        else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // If the value was not found
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      //add bidi correct data if not null
      if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
          // obj itself is changed: it ends up holding the chosen format, or null when the format
          // is missing or fails verification.
          obj.setBidiFormat(bidiFormat);
      }
      else {
          obj.setBidiFormat(null);
      }

      // Set the values for the non relationship attributes of this object
      // Process superclass first
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued before capacity and bankLabel.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try {

        if (obj.hasCapacity() ) {

          // verify whether this attr is one to be prioritized
          boolean shouldWrite = true;
       	  if ( apc_ != null ) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
          }
          if (shouldWrite) {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new Long(obj.getCapacity())));
              // record the data source that set this attr
              String tmp = "capacity";
              // Data sources are recorded under the lower-cased attribute name: "capacity" stays
              // "capacity", while "bankLabel" becomes "banklabel".
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
          }

        }

      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      }



      try {

        if (obj.hasBankLabel() ) {

          // bankLabel is bounded to 192 first, then BiDi-normalized only when bidiTransform is on.
          // capacity is numeric and gets neither step.
          String strVal= purifyString(obj.getBankLabel(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of bankLabel");

            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                           "bankLabel",
                                                                           getClassName(),
                                                                           bidiFormat);
          }

          // verify whether this attr is one to be prioritized
          boolean shouldWrite = true;
       	  if ( apc_ != null ) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bankLabel");
          }
          if (shouldWrite) {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "bankLabel", strVal));
              // record the data source that set this attr
              String tmp = "bankLabel";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
          }

        }

      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      }




      return;
    }
    catch ( Exception ex ) {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure is
      // reported as MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }


  /**
   * Copy from this JDO into the passed in jdo
   *
   * @param copyToJdo - object to copy into
   * @param updateMap - update map with new jdos
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo,updateMap);
    // Superclass fields are copied first. A target that is not a ChipJdo receives only those.
    if (!(copyToJdo instanceof ChipJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ChipJdo jdo = (ChipJdo)copyToJdo;

    try {
      // Null fields are skipped, so the target keeps its own value for them. Values are written
      // through the target's JDO setters.
      if (this.jdoGetcapacity_(this) != null)
        this.jdoSetcapacity_(jdo, this.jdoGetcapacity_(this));

      if (this.jdoGetbankLabel_(this) != null)
        this.jdoSetbankLabel_(jdo, this.jdoGetbankLabel_(this));

    }
    catch (Exception ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }


  }
  /**
   * Removes all references to JDO at delete.
   *
   * @param ctx  TopologyActionContext
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {

    // capacity and bankLabel are plain values, so there are no references to clear beyond the
    // superclass's.
    super.removeJdoRefs(ctx);

  }

  /**
       * Removes all references to JDO at delete from any other objects that might
       * be referenced from this object
       *
       * @param ctx  TopologyActionContext
       * @param removedGuidSet - guidSet for objects being removed
       * @exception AttributeNotSetException - if the Jdo for the GUID in the equivalence class
       *            is missing from the database
       */
      public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
      {
    super.removeJdoRefs(ctx, removedGuidSet);


      }


  /**
   * Removes references to JDO at delete from pairs being deleted
   *
   * @param ctx  TopologyActionContext
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {

    super.deleteJdoRefs(ctx);

  }

  /**
       * Removes references to JDO at delete from any other objects being deleted
       * that might be referenced from this object
       *
       * @param ctx  TopologyActionContext
       * @param removedGuidSet - guidSet for objects being removed
       * @exception AttributeNotSetException - if the Jdo for the GUID in the equivalence class
       *            is missing from the database
       */
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
      {
    super.deleteJdoRefs(ctx, removedGuidSet);


      }


  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }


  /**
   * Compares this JDO to the object passed in
   *
   * This method compares two JDOs
   * @param o - JDO to compare against
   *
   * @return ObjectCompareResults indicating differences in the objects
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }


  /**
   * Compares this JDO to the object passed in
   *
   * This method compares two JDOs
   * @param o - JDO to compare against
   * @param refMap mappings from up stream code to avoid double comparison of refs
   *
   * @return ObjectCompareResults indicating differences in the objects
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap gets an empty result, which stops repeated comparison
    // through references. Only differing fields are listed, and nulls on both sides count as
    // equal.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this,o);
    }

    ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);

    ChipJdo obj = null;
    try {
      // If o is not a ChipJdo, only the superclass differences are reported.
      obj = (ChipJdo)o;
    }
    catch (Exception ex) {
      // Just return what we have
      return results;
    }

    if (this.jdoGetcapacity_(this) != null || this.jdoGetcapacity_(obj) != null) {
      if (this.jdoGetcapacity_(this) == null) {
        results.addNestedResults("capacity",new PrimitiveCompareResults( null, this.jdoGetcapacity_(obj)));
      }
      else {
        if (this.jdoGetcapacity_(obj) == null) {
          results.addNestedResults("capacity",new PrimitiveCompareResults( this.jdoGetcapacity_(this), null));
        }
        else {
          if (!this.jdoGetcapacity_(this).equals(this.jdoGetcapacity_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.ChipJdo - Diff = capacity");
            results.addNestedResults("capacity",new PrimitiveCompareResults( this.jdoGetcapacity_(this),
                                                                            this.jdoGetcapacity_(obj)));
          }
        }
      }
    }
    if (this.jdoGetbankLabel_(this) != null || this.jdoGetbankLabel_(obj) != null) {
      if (this.jdoGetbankLabel_(this) == null) {
        results.addNestedResults("bankLabel",new PrimitiveCompareResults( null, this.jdoGetbankLabel_(obj)));
      }
      else {
        if (this.jdoGetbankLabel_(obj) == null) {
          results.addNestedResults("bankLabel",new PrimitiveCompareResults( this.jdoGetbankLabel_(this), null));
        }
        else {
          if (!this.jdoGetbankLabel_(this).equals(this.jdoGetbankLabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.ChipJdo - Diff = bankLabel");
            results.addNestedResults("bankLabel",new PrimitiveCompareResults( this.jdoGetbankLabel_(this),
                                                                            this.jdoGetbankLabel_(obj)));
          }
        }
      }
    }


          return results;
  }

  /**
   * Compares this JDO to the object passed in
   *
   * This method compares two JDOs and allows for compare the same object
   * from across data sources
   *
   * @param o - JDO to compare against
   *
   * @return ObjectCompareResults indicating differences in the objects
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }


  /**
   * Compares this JDO to the object passed in
   *
   * This method compares two JDOs and allows for compare the same object
   * from across data sources
   *
   * @param o - JDO to compare against
   * @param refMap mappings from up stream code to avoid double comparison of refs
   *
   * @return ObjectCompareResults indicating differences in the objects
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The per-field rules for capacity and bankLabel are the same as in compareJdo.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this,o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep, refMap);

    ChipJdo obj = null;
    try {
      obj = (ChipJdo)o;
    }
    catch (Exception ex) {
      // Just return what we have
      return results;
    }

    if (this.jdoGetcapacity_(this) != null || this.jdoGetcapacity_(obj) != null) {
      if (this.jdoGetcapacity_(this) == null) {
        results.addNestedResults("capacity",new PrimitiveCompareResults( null, this.jdoGetcapacity_(obj)));
      }
      else {
        if (this.jdoGetcapacity_(obj) == null) {
          results.addNestedResults("capacity",new PrimitiveCompareResults( this.jdoGetcapacity_(this), null));
        }
        else {
          if (!this.jdoGetcapacity_(this).equals(this.jdoGetcapacity_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.ChipJdo - Diff = capacity");
            results.addNestedResults("capacity",new PrimitiveCompareResults( this.jdoGetcapacity_(this),
                                                                             this.jdoGetcapacity_(obj)));
          }
        }
      }
    }
    if (this.jdoGetbankLabel_(this) != null || this.jdoGetbankLabel_(obj) != null) {
      if (this.jdoGetbankLabel_(this) == null) {
        results.addNestedResults("bankLabel",new PrimitiveCompareResults( null, this.jdoGetbankLabel_(obj)));
      }
      else {
        if (this.jdoGetbankLabel_(obj) == null) {
          results.addNestedResults("bankLabel",new PrimitiveCompareResults( this.jdoGetbankLabel_(this), null));
        }
        else {
          if (!this.jdoGetbankLabel_(this).equals(this.jdoGetbankLabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physcomp.ChipJdo - Diff = bankLabel");
            results.addNestedResults("bankLabel",new PrimitiveCompareResults( this.jdoGetbankLabel_(this),
                                                                             this.jdoGetbankLabel_(obj)));
          }
        }
      }
    }


          return results;
  }


  public boolean versionedJdoExists(TopologyActionContext ctx)
  {

    // The result is true if any ChipJdo with this GUID has a version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(PhysicalComponentJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList,
                                   ChipJdo.class, ctx.getPersistenceManager(),
                                   true) != null);
  }
  static Class classForName( String className )
  {
    try {
      return Class.forName( className );
    }
    catch ( ClassNotFoundException e ) {
      // A missing class fails the static initializer with an Error instead of a checked exception.
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
  private static Class jdoPersistenceCapableSuperclass;
  private static Class physicalComponentJdoClass;
  private static Class stringClass;
  private static Class longClass;
  private static Class chipJdoClass;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static int jdoInheritedFieldCount;
  /**
   * The static block registers this class's managed fields. jdoFieldNames, jdoFieldTypes and
   * jdoFieldFlags are parallel arrays. The position of each name is its relative field number
   * (bankLabel_ 0, capacity_ 1), which every switch below relies on. Adding a field means
   * extending all three arrays, every switch and jdoGetManagedFieldCount together.
   */
  static
  {
    // The inherited count is read before registration so that this class's field numbers start
    // right after the superclass's.
    jdoInheritedFieldCount = PhysicalComponentJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = physicalComponentJdoClass != null ? physicalComponentJdoClass : ( physicalComponentJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo" ) );
    jdoFieldNames = new String[]
        {
        "bankLabel_",
        "capacity_",};
    jdoFieldTypes = new Class[]
        {
        stringClass != null ? stringClass : ( stringClass = classForName( "java.lang.String" ) ),
        longClass != null ? longClass : ( longClass = classForName( "java.lang.Long" ) ),};
    jdoFieldFlags = new byte[]
        {
        21,
        21,};
    // registerClass also builds one ChipJdo through the no-argument constructor.
    JDOImplHelper.registerClass( chipJdoClass != null ? chipJdoClass : ( chipJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.phys.physcomp.ChipJdo" ) ), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ChipJdo() );
  }
  public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object keyVal )
  {
    ChipJdo jdoPC = new ChipJdo();
    // New instances start attached to the given state manager with flags set to 1, so the getters
    // below consult the state manager for unloaded fields.
    jdoPC.jdoStateManager = jdoStateManager;
    jdoPC.jdoFlags = 1;
    jdoPC.jdoCopyKeyFieldsFromObjectId( keyVal );
    return jdoPC;
  }
  public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
  {
    ChipJdo jdoPC = new ChipJdo();
    jdoPC.jdoStateManager = jdoStateManager;
    jdoPC.jdoFlags = 1;
    return jdoPC;
  }
  protected static int jdoGetManagedFieldCount()
  {
    // This must equal the superclass count plus the length of jdoFieldNames.
    return 2 + PhysicalComponentJdo.jdoGetManagedFieldCount();
  }
  public void jdoReplaceField( int fieldNumber )
  {
    // Absolute field numbers below jdoInheritedFieldCount belong to the superclass. For example,
    // with 20 inherited fields, number 20 is bankLabel_ and 21 is capacity_. Any higher number
    // throws IllegalArgumentException.
    int relative = fieldNumber - jdoInheritedFieldCount;

    if ( relative < 0 )
    {
      super.jdoReplaceField( fieldNumber );
    }
    else
    {
      switch ( relative )
      {
        case 0:
          bankLabel_ = ( String ) ( jdoStateManager.replacingStringField( this, fieldNumber ) );
          break;
        case 1:
          capacity_ = ( Long ) ( jdoStateManager.replacingObjectField( this, fieldNumber ) );
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  public void jdoReplaceFields( int[] indices )
  {
    for ( int i = 0; i < indices.length; i++ )
    {
      jdoReplaceField( indices[i] );
    }
  }
  public void jdoProvideField( int fieldNumber )
  {
    int relative = fieldNumber - jdoInheritedFieldCount;

    if ( relative < 0 )
    {
      super.jdoProvideField( fieldNumber );
    }
    else
    {
      switch ( relative )
      {
        case 0:
          jdoStateManager.providedStringField( this, fieldNumber, bankLabel_ );
          break;
        case 1:
          jdoStateManager.providedObjectField( this, fieldNumber, capacity_ );
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  public void jdoProvideFields( int[] indices )
  {
    for ( int i = 0; i < indices.length; i++ )
    {
      jdoProvideField( indices[i] );
    }
  }
  protected void jdoCopyField( ChipJdo obj, int fieldNumber )
  {
    int relative = fieldNumber - jdoInheritedFieldCount;

    if ( relative < 0 )
    {
      super.jdoCopyField( obj, fieldNumber );
    }
    else
    {
      switch ( relative )
      {
        case 0:
          bankLabel_ = obj.bankLabel_;
          break;
        case 1:
          capacity_ = obj.capacity_;
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  public void jdoCopyFields( Object obj, int[] indices )
  {
    ChipJdo other = ( ChipJdo ) obj;

    // Fields can only be copied between instances managed by the same state manager, and that
    // manager must not be null.
    if ( other.jdoStateManager != jdoStateManager )
      throw new IllegalArgumentException();
    if ( jdoStateManager == null )
      throw new IllegalStateException();
    for ( int i = 0; i < indices.length; i++ )
    {
      jdoCopyField( other, indices[i] );
    }
  }
  public static final String jdoGetbankLabel_( ChipJdo obj )
  {
      // The field is read directly when flags are zero or below, when no state manager is
      // attached, or when the field is already loaded. Otherwise the state manager supplies the
      // value.
      if ( obj.jdoFlags <= 0 )
          return obj.bankLabel_;

      if ( obj.jdoStateManager == null )
          return obj.bankLabel_;

      int fieldNumber = 0 + jdoInheritedFieldCount;
      if ( obj.jdoStateManager.isLoaded( obj, fieldNumber ) )
          return obj.bankLabel_;

      return ( String ) ( obj.jdoStateManager.getStringField( obj, fieldNumber, obj.bankLabel_ ) );
  }
  public static final void jdoSetbankLabel_( ChipJdo obj, String val )
  {
      // Writes go straight to the field when flags are zero or no state manager is attached.
      // Otherwise the state manager receives both the old and the new value, so it can track the
      // change.
      if ( obj.jdoFlags == 0)
      {
          obj.bankLabel_ = val;
          return;
      }

      if ( obj.jdoStateManager == null )
      {
          obj.bankLabel_ = val;
          return;
      }

      obj.jdoStateManager.setStringField( obj, jdoInheritedFieldCount + 0, obj.bankLabel_, val );
  }
  public static final Long jdoGetcapacity_( ChipJdo obj )
  {
      if ( obj.jdoFlags <= 0 )
          return obj.capacity_;

      if ( obj.jdoStateManager == null )
          return obj.capacity_;

      int fieldNumber = 1 + jdoInheritedFieldCount;
      if ( obj.jdoStateManager.isLoaded( obj, fieldNumber ) )
          return obj.capacity_;

      return ( Long ) ( obj.jdoStateManager.getObjectField( obj, fieldNumber, obj.capacity_ ) );
  }
  public static final void jdoSetcapacity_( ChipJdo obj, Long val )
  {
      if ( obj.jdoFlags == 0)
      {
          obj.capacity_ = val;
          return;
      }

      if ( obj.jdoStateManager == null )
      {
          obj.capacity_ = val;
          return;
      }

      obj.jdoStateManager.setObjectField( obj, jdoInheritedFieldCount + 1, obj.capacity_, val );
  }
  private void writeObject( java.io.ObjectOutputStream oo )
                throws java.io.IOException
  {
    // This step must run before defaultWriteObject, so any state-manager work on the fields is
    // done before they are written.
    jdoPreSerialize();
    oo.defaultWriteObject();
  }

  private void readObject( java.io.ObjectInputStream ois )
                throws java.io.IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
  }
}
