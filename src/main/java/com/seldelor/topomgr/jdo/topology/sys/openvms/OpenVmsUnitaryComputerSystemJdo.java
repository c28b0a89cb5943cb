/*
 * Persists OpenVMS unitary computer system model objects as JDO records and finds the stored
 * record that matches an incoming object. The public persistJdo overloads compute candidate GUIDs
 * through the naming utility and, when enabled, merge several master records into one durable
 * record. They then find a matching record, either pending in a JdoUpdateMap or stored, or create
 * one, and queue new, undelete, priority, runId or morph updates in that map. The map is written
 * only when updatePersistentStore runs at the end. Matching uses ordered attribute groups that
 * sameJdo, sameJdoTest, similarJdo and getJdoKeys share: signature; VMID with serial number,
 * manufacturer and model; system board UUID; primary MAC address; VMID with host system; managed
 * system name. The class declares no persistent fields of its own, so its JDO callbacks pass every
 * field index to the parent.
 */
package com.seldelor.topomgr.jdo.topology.sys.openvms;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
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

public class OpenVmsUnitaryComputerSystemJdo extends UnitaryComputerSystemJdo
    implements OpenVmsUnitaryComputerSystem, PersistenceCapable
{
  /**
   * Shared class logger. Several failures in this class are logged and swallowed rather than
   * thrown, so this log is the only place they show.
   */
  private final static Logger log_ =
      LogFactory.getLogger(OpenVmsUnitaryComputerSystemJdo.class);

  /**
   * Fully qualified name of the model interface, not of this JDO class. getClassName returns it,
   * updateJdoByObj appends it to the update map's class list, and it goes into error messages and
   * the MissingKeyException thrown by the three-argument findJdo.
   */
  static final String OBJECT_CLASS_NAME = 
    "com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem";

  /**
   * Reports the model interface name, so callers see the model type rather than the persistence
   * class.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }


  /**
   * Create a new OpenVmsUnitaryComputerSystemJdo
   */

  public OpenVmsUnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx)
  {
    // Builds a fresh record stamped for the current request: identity, primary key, version, run
    // id, priority, audit names and time. The record starts not deleted.
    try
    {
      // A null guid means a brand-new identity, so one is generated here. The morph path in
      // persistJdo passes the existing record's guid so that the replacement keeps its identity.
      if (guid == null)
      {
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        this.setGuid(guid);
      }
      // The primary key is built from the guid and the context version, so it must follow setGuid;
      // the same guid at two versions gives two distinct keys.
      this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      // Only a regular-user session is credited as creator. A missing or non-regular session
      // records "system", and lastModifiedBy then starts equal to whichever creator was chosen.
      if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      else
        this.setCreatedBy("system");
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      this.setAttrPrioCache();
    }
    catch (Exception ex)
    {
      // Exceptions are printed and logged but not rethrown, so a caller always gets an instance,
      // possibly with the later fields unset if an earlier setter failed.
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // Used by the JDO runtime when it creates new instances; the PK is left
  // to whoever initializes the object.
  public OpenVmsUnitaryComputerSystemJdo()
  {
    // Unlike the other constructor, this one sets no guid, version, audit field or primary key;
    // only the attribute-priority cache is prepared before the runtime fills the fields.
    this.setAttrPrioCache();
  }


  /**
   * Returns the stored records of this class at the context's version; excludeSubclass is passed
   * unchanged to the inherited query helper together with the context's persistence manager.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(OpenVmsUnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, narrowed further to the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAllWithRunId(OpenVmsUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Find and clean up unreferenced objects
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Runs the inherited clean-up pass restricted to this class and to the context's version.
    gcJdo(OpenVmsUnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes()
  {
    // This class adds no attributes of its own, so the parent's map is returned unchanged.
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * Picks the first usable naming rule in a fixed order: fqdn, then signature, then rules 1 to 6
   * below. Each rule either builds the name or hands off to the next rule when one of its
   * attributes is missing or empty.
   */
  public String generateDisplayName()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    // An fqdn that is set and non-empty becomes the whole name; otherwise the rule chain starting
    // at rule 0 decides.
    if (this.hasFqdn()){
      value = "" + this.getFqdn();
    }else{
      attrNotSet = true;
    }
    if (attrNotSet || value == null || value.equals("")){
      log_.debug("attribute fqdn not set");
      name = generateDisplayNameWithNamingRule0();
      // Only the fqdn-less path can fail. Rule 6 never hands off, but it returns an empty string
      // when none of VMID, manufacturer, model or serial number is set, and that empty string ends
      // up here as AttributeNotSetException.
      if (name == null || name.equals("")){
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }else{
      name += value ;
    }
    // Both paths pass the name through purifyString with limit 192, the same treatment getJdoKeys
    // gives key attributes.
    return purifyString(name, 192);

  }


  /**
   * Rule 0 uses the signature alone when it is set and non-empty; otherwise it returns whatever
   * rule 1 builds.
   */
  private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasSignature()){
      value = "" + this.getSignature();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute signature is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute signature not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }else{
      name += value ;
    }
    return name;

  }

  /**
   * Rule 1 builds "manufacturer:model:serialNumber" but only when VMID is absent. A present VMID
   * sends the caller straight to rule 2.
   */
  private String generateDisplayNameWithNamingRule1()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    // VMID is flagged disabled for this rule, and disabledExist records whether it is present.
    // Present: the disabled-and-exists test hands off to rule 2 at once. Absent: only a debug line
    // is written and name stays empty, so manufacturer becomes its first part.
    disabled = true;
    if (this.hasVMID()){
      disabledExist = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute VMID is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute VMID not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }else{
      name += value ;
    }
    // From here each of manufacturer, model and serialNumber must be set and non-empty. The first
    // one that fails drops the partial name and returns rule 2's result instead.
    disabled = false;
    if (this.hasManufacturer()){
      value = "" + this.getManufacturer();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute manufacturer is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute manufacturer not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }else{
      name += value ;
    }
    disabled = false;
    if (this.hasModel()){
      value = "" + this.getModel();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute model is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute model not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }else{
      // Model and serial are joined with colons. Example: no VMID, manufacturer "M", model "X1",
      // serial "S9" gives "M:X1:S9".
      name += ":" + value ;
    }
    disabled = false;
    if (this.hasSerialNumber()){
      value = "" + this.getSerialNumber();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute serialNumber is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute serialNumber not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }else{
      name += ":" + value ;
    }
    return name;

  }

  /**
   * Rule 2 uses the system board UUID alone when it is set and non-empty; otherwise it returns
   * rule 3's result.
   */
  private String generateDisplayNameWithNamingRule2()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasSystemBoardUUID()){
      value = "" + this.getSystemBoardUUID();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute systemBoardUUID is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute systemBoardUUID not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }else{
      name += value ;
    }
    return name;

  }

  /**
   * Rule 3 uses the primary MAC address alone when it is set and non-empty; otherwise it returns
   * rule 4's result.
   */
  private String generateDisplayNameWithNamingRule3()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasPrimaryMACAddress()){
      value = "" + this.getPrimaryMACAddress();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute primaryMACAddress is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute primaryMACAddress not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }else{
      name += value ;
    }
    return name;

  }

  /**
   * Rule 4 builds "hostDisplayName:VMID". It needs both the host system and the VMID, and falls
   * through to rule 5 if either is missing or empty.
   */
  private String generateDisplayNameWithNamingRule4()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasHostSystem()){
      // The host's own generateDisplayName runs the host's naming chain, and an
      // AttributeNotSetException it throws propagates out of this whole chain instead of falling
      // through to rule 5.
      value = "" + ((BaseJdo)this.getHostSystem()).generateDisplayName();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute hostSystem is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute hostSystem not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    }else{
      name += value ;
    }
    disabled = false;
    if (this.hasVMID()){
      value = "" + this.getVMID();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute VMID is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute VMID not set or null value");
      name = generateDisplayNameWithNamingRule5();
      log_.debug("name4=" + name);
      return name;
    }else{
      // Example: host named "h1" and VMID "7" give "h1:7".
      name += ":" + value ;
    }
    return name;

  }

  /**
   * Rule 5 uses the managed system name alone when it is set and non-empty; otherwise it returns
   * rule 6's result.
   */
  private String generateDisplayNameWithNamingRule5()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule5() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasManagedSystemName()){
      value = "" + this.getManagedSystemName();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute managedSystemName is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule6();
      log_.debug("name5=" + name);
      return name;
    }else{
      name += value ;
    }
    return name;

  }

  /**
   * Rule 6 is the last rule and never hands off. It joins whichever of VMID, manufacturer, model
   * and serialNumber are present, and logs each missing one at info level.
   */
  private String generateDisplayNameWithNamingRule6()
      throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule6() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (this.hasVMID()){
      value = "" + this.getVMID();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute VMID is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute VMID not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }else{
      name += value ;
    }
    disabled = false;
    // attrNotSet is cleared before each attribute in this rule because a missing attribute here is
    // skipped rather than ending the rule; a stale true would wrongly skip the next one.
    attrNotSet = false;
    if (this.hasManufacturer()){
      value = "" + this.getManufacturer();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute manufacturer is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute manufacturer not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }else{
      // Every part after VMID is added with a leading colon whether or not VMID was added.
      // Example: no VMID, manufacturer "M", model "X1", no serial gives ":M:X1".
      name += ":" + value ;
    }
    disabled = false;
    attrNotSet = false;
    if (this.hasModel()){
      value = "" + this.getModel();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute model is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute model not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }else{
      name += ":" + value ;
    }
    disabled = false;
    attrNotSet = false;
    if (this.hasSerialNumber()){
      value = "" + this.getSerialNumber();
    }else{
      attrNotSet = true;
    }
    if (disabled && !disabledExist){
      log_.debug("attribute serialNumber is disabled and not set");
    }else if (
        (disabled && disabledExist) ||
            attrNotSet ||
            value == null ||
            value.equals("")
        ){
      log_.debug("attribute serialNumber not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }else{
      name += ":" + value ;
    }
    // An empty result here makes generateDisplayName throw AttributeNotSetException.
    return name;

  }

  /**
   * Convenience entry that starts a new, empty source-token map; the token-to-guid entries
   * gathered during the call are not returned to the caller.
   */
  public static OpenVmsUnitaryComputerSystemJdo persistJdo(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, TopologyActionContext)");
    OpenVmsUnitaryComputerSystemJdo returnValue = null;

    // The Map overload does the GUID work, the merge and the final store write; this method only
    // adds the empty token map.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, TopologyActionContext)");
    return returnValue;
  }

  

  /**
   * Complete persist cycle for one incoming object: compute GUIDs, optionally merge master
   * records, queue updates through the six-argument overload, write them with
   * updatePersistentStore, then update GUID aliases.
   */
  public static OpenVmsUnitaryComputerSystemJdo persistJdo(OpenVmsUnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, Map, TopologyActionContext)");
 
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
    	
      // computeGuidResults returns the list of GuidResult entries that every later lookup in this
      // cycle reads; dependencyMap is a scratch map for that computation.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Master merging runs only when both reconciliation enhancements and reconciliation merge
      // are enabled in props.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // With zero or one master guid there is nothing to merge; only two or more trigger the
        // durable-record choice.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Records are added at the same index as their guid. getJdoByGuidInternal can yield
            // null, which the merge loop below skips.
            masterJdos.add(i, (BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // When no durable record can be chosen, the merge is skipped entirely and the guid list
          // keeps its order.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable guid is moved to the front of the object's guid list so later lookups
          // resolve to it. Example: guids [g2, g1, g3] with durable g1 become [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null)
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          }
          }
        }
      }

      if (props.getTopomgrGuidAliasing())
      {
        // With GUID aliasing on, the computed guids are correlated before lookup, and the aliases
        // are written to the database after the store update further down.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
      // Any Throwable from GUID computation, merging or correlation is logged and turned into
      // MissingKeyException, so no update is queued or written for this object.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }    
    // Starts the finding and queuing step with an empty processedObjs set, which updateJdoByObj
    // checks to avoid handling the same object twice in one cycle.
    OpenVmsUnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // The only place in this class where the queued updates are written; the six-argument overload
    // only fills updateMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing())
	{
	  // The persistence manager is cast to the Kodo implementation to reach its JDBC connection,
	  // which the finally block closes. A failure while closing is logged, not thrown.
	  Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	  try
	  {
	    updateGuids(guidMap, conn);
	  }
      finally
      {
        try { conn.close(); } catch(Exception ex) { log_.error("Unexpected error", ex); }
      }
	}
	log_.debug("Updating GUIDs - done");
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Finds or creates the record for obj and queues its changes in updateMap without writing them.
   * Returns the record found again after queuing, or null if none of this class could be found.
   */
  public static OpenVmsUnitaryComputerSystemJdo persistJdo(OpenVmsUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // findJdo checks records already queued in updateMap before the store, so an object seen
    // earlier in this cycle reuses its pending record.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // A new record takes the top guid of the computed results. Without a top guid nothing can be
      // created, so MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] { obj }));
        throw new MissingKeyException();
      }

      OpenVmsUnitaryComputerSystemJdo jdo = new OpenVmsUnitaryComputerSystemJdo(masterGuid, ctx);

      try
      {
        // stknGuidMap maps each source token to the guid of its record. Objects without a token
        // have their guids collected in a Set stored under the empty-string key, so values in this
        // map are either Guid or Set.
        if (obj.hasSourceToken())
        {	
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }	
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set tokenGuids = (Set)stknGuidMap.get("");
            tokenGuids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",tokenGuids);
          }
          else
          {	
            Set tokenGuids = new HashSet();
            tokenGuids.add(masterGuid);
            stknGuidMap.put("",tokenGuids);
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The new record is queued before its attributes are applied. This lets the lookup at the
      // end of this method find it in updateMap by its guid.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      // A no-op entry puts the existing record into updateMap so it can be found by guid and
      // receive the field updates queued below.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      if (existingJdo!=null && existingJdo.hasAttrPrios())
      {
        // The stored attribute priorities are passed to updateJdoByObj, where they are parsed into
        // per-attribute data-source information.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb!=null){
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try
      {
        if (obj.hasSourceToken())
        {	
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }	
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            Set tokenGuids = (Set)stknGuidMap.get("");
            tokenGuids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",tokenGuids);
          }
          else
          {	
            Set tokenGuids = new HashSet();
            tokenGuids.add(existingJdo.getGuid());
            stknGuidMap.put("",tokenGuids);
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // A record marked deleted is revived by queuing deleted = false rather than by creating a
      // new record.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Only a smaller request priority number replaces the stored one. Example: stored 5 with
      // request 3 queues 3; a request of 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority",
          new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases: the existing record is this class or a subclass, so it is updated in place;
      // it is a superclass, so it is morphed into this class; or it is unrelated, so only an error
      // is logged.
      if (OpenVmsUnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try {
          ((OpenVmsUnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
		
        // The run id is refreshed only in the in-place branch; the morphed record already carries
        // the request's run id from its constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(OpenVmsUnitaryComputerSystemJdo.class))
      {
        // Morph: the superclass record is replaced by a new record of this class that keeps the
        // same guid and primary key.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        OpenVmsUnitaryComputerSystemJdo jdo;
        try {
          jdo = new OpenVmsUnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Values are copied from the old record into the new one before morphJdo receives both
        // records and the update map. The incoming object's values are then applied on top.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        try {
          // An unrelated class gets no update. The lookup below then finds that record, and the
          // failed cast turns into GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
            new Object[] { existingJdo.getGuid().toString(), "OpenVmsUnitaryComputerSystemJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    OpenVmsUnitaryComputerSystemJdo objToReturn = null;
    BaseJdo bjdo = null;

    try
    {
      // The record is looked up again by the object's guids so that the returned instance is the
      // one now held in updateMap, including a morph replacement.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (OpenVmsUnitaryComputerSystemJdo)bjdo;
    }
    catch(ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // When no record of this class results, findJdoTest is run only for its logging, which records
    // which identifying attribute failed to match, before null is returned.
    if (objToReturn == null || !(objToReturn instanceof OpenVmsUnitaryComputerSystemJdo))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
        new Object[] { "OpenVmsUnitaryComputerSystemJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order, so the
   * caller keeps the token-to-guid entries.
   */
  public static OpenVmsUnitaryComputerSystemJdo persistJdo3(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, TopologyActionContext, Map");
    OpenVmsUnitaryComputerSystemJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks up by the guid the model object already carries. An object without a guid, or whose guid
   * cannot be read, yields null instead of an exception.
   */
  public static BaseJdo getJdoByGuid(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx)
  {
    try
    {
      if ((!obj.hasGuid()) || (obj.getGuid() == null))
      {
        return null;
      }

      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Computes fresh GUID results and loads the record for the master guid. A failure to compute
   * returns null, and so does any failure during the load.
   */
  public static BaseJdo getJdo(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Without a master guid the result depends on the top guid: no top guid at all means the
    // object cannot be identified, so MissingKeyException; a top guid alone means no stored
    // record, so null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Finds the record for an object whose GUID results are already computed: first among queued
   * records by top guid, then in the store by master guid.
   */
  public static BaseJdo findJdo(OpenVmsUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Records queued earlier in this cycle take precedence over the store. A queued record whose
    // guid cannot be read is logged and skipped.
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
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // A top guid with no master guid means no stored record is expected, so null is returned
    // without querying.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
      return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }


  /**
   * Tries the attribute-based search for this class first, then the parent class's search.
   * MissingKeyException is thrown only when both searches report a missing key.
   */
  public static BaseJdo findJdo(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    BaseJdo jdo = null;

    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch(MissingKeyException mkex)
    {
      // A missing key here is remembered, not thrown, so the parent's search still gets a chance.
      missingKey = true;
    }

    try
    {
      jdo = UnitaryComputerSystemJdo.findJdo(obj, ctx, updateMap);
      return jdo;
    }
    catch(MissingKeyException mkex)
    {
      // If only the parent search reports a missing key, null is returned; if both do, the
      // exception carries this class's model name.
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
   * Matches queued records of this class by identifying attributes via sameJdo, then falls back to
   * the guid lookup in getJdo. Returns null when neither finds a record.
   */
  public static BaseJdo findSpecificJdo(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    BaseJdo jdo = null;

    try
    {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and reused for every queued record. Computing them may run a
      // host-system lookup.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof OpenVmsUnitaryComputerSystemJdo
            && ((OpenVmsUnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

      jdo = getJdo(obj, ctx, updateMap);
      if (jdo !=null)
        return jdo;
      return null;
    }
    finally
    {
      // The keys map is cleared on every exit, including when getJdo throws MissingKeyException.
      if (objKeys != null)	
      {	
        objKeys.clear();
	    objKeys = null;
      }	
    }	
  }

  /**
   * Diagnostic counterpart of the three-argument findJdo, used after a failed persist. It uses
   * sameJdoTest, which logs each mismatching attribute, and has no missing-key bookkeeping.
   */
  public static BaseJdo findJdoTest(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    jdo = UnitaryComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    return jdo;
  }

  /**
   * Same order as findSpecificJdo, but it matches queued records implementing the model interface
   * through sameJdoTest instead of precomputed keys.
   */
  public static BaseJdo findSpecificJdoTest(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof OpenVmsUnitaryComputerSystem) &&
        ((OpenVmsUnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
        return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null;
  }

  /**
   * True when any attribute group fully matches. Within a group every key must be present in
   * objKeys and equal to the latest value findLatestValue gives for this record from its stored
   * field and updateMap. A key absent from objKeys fails its group.
   */
  public boolean sameJdo(OpenVmsUnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
	  
    if (!notSame)
    {
      // Group 1 is the signature alone. Example: objKeys holds only systemBoardUUID "U1" and this
      // record's UUID is "U1"; groups 1 and 2 fail for lack of keys, and group 3 matches, so the
      // result is true.
      if (objKeys.get("signature") != null)
      {
        String objVal = (String)objKeys.get("signature");
        String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    // notSame is reset between groups, so a failure in one group never blocks the next.
    notSame = false;
	  
    if (!notSame)
    {
      // Group 2 needs VMID, serialNumber, manufacturer and model to be present and all equal; the
      // first mismatch or absence ends the group.
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      // Group 3 is the system board UUID alone.
      if (objKeys.get("systemBoardUUID") != null)
      {
        String objVal = (String)objKeys.get("systemBoardUUID");
        String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      // Group 4 is the primary MAC address alone.
      if (objKeys.get("primaryMACAddress") != null)
      {
        String objVal = (String)objKeys.get("primaryMACAddress");
        String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      // Group 5 pairs VMID with the host system.
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        // The host system is compared as resolved records through jdoCompare, not as strings;
        // getJdoKeys stored the record found for the object's host.
        BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      // Group 6 is the managed system name alone.
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      // Group 7 repeats the VMID, serial number, manufacturer and model set of group 2, so it
      // gives the same outcome with the same inputs.
      if (objKeys.get("VMID") != null)
      {
        String objVal = (String)objKeys.get("VMID");
        String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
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
      return true;
    }
	  
    // No group matched in full.
    return false;
	
  }
 
  /**
   * Same group order as sameJdo, but values are read from the object and purified on the spot, and
   * every mismatch is logged with a fresh exception to record the call stack.
   */
  public boolean sameJdoTest(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
	  
    if (!notSame)
    {
      try
      {
        // Unlike sameJdo, an attribute the object lacks does not fail its group. An object without
        // a signature therefore passes group 1 and returns true here.
        if (obj.hasSignature())
        {
          String objVal = purifyString(obj.getSignature(), 192);
          String jdoVal = (String)findLatestValue(this, "signature", ComputerSystemJdo.jdoGetsignature_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        // An unreadable attribute is logged twice and fails the group.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"signature"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
        notSame = true;
      }
    }
	  
    try
    {
      // In the multi-attribute groups each later check runs only while notSame is still false, so
      // the first mismatch decides the group.
      if (!notSame && obj.hasSerialNumber())
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"serialNumber"}), new Exception());
      notSame = true;
    }
    try
    {
      if (!notSame && obj.hasManufacturer())
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"manufacturer"}), new Exception());
      notSame = true;
    }
    try
    {
      if (!notSame && obj.hasModel())
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"model"}), new Exception());
      notSame = true;
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasSystemBoardUUID())
        {
          String objVal = purifyString(obj.getSystemBoardUUID(), 192);
          String jdoVal = (String)findLatestValue(this, "systemBoardUUID", ComputerSystemJdo.jdoGetsystemBoardUUID_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"systemBoardUUID"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasPrimaryMACAddress())
        {
          String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
          String jdoVal = (String)findLatestValue(this, "primaryMACAddress", ComputerSystemJdo.jdoGetprimaryMACAddress_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"primaryMACAddress"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
        notSame = true;
      }
    }
    try
    {
      if (!notSame && obj.hasHostSystem())
      {
        // The object's host is resolved to a record on every call. That lookup can throw
        // MissingKeyException, which this method declares.
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", ComputerSystemJdo.jdoGethostSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"hostSystem"}), new Exception());
      notSame = true;
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", ComputerSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
	  
    notSame = false;
	  
    if (!notSame)
    {
      try
      {
        if (obj.hasVMID())
        {
          String objVal = purifyString(obj.getVMID(), 192);
          String jdoVal = (String)findLatestValue(this, "VMID", ComputerSystemJdo.jdoGetVMID_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) 
          {
            notSame = true;

            log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

          }
        }
      }
      catch( AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
        notSame = true;
      }
    }
	  
    try
    {
      if (!notSame && obj.hasSerialNumber())
      {
        String objVal = purifyString(obj.getSerialNumber(), 192);
        String jdoVal = (String)findLatestValue(this, "serialNumber", ComputerSystemJdo.jdoGetserialNumber_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"serialNumber"}), new Exception());
      notSame = true;
    }
    try
    {
      if (!notSame && obj.hasManufacturer())
      {
        String objVal = purifyString(obj.getManufacturer(), 192);
        String jdoVal = (String)findLatestValue(this, "manufacturer", ComputerSystemJdo.jdoGetmanufacturer_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"manufacturer"}), new Exception());
      notSame = true;
    }
    try
    {
      if (!notSame && obj.hasModel())
      {
        String objVal = purifyString(obj.getModel(), 192);
        String jdoVal = (String)findLatestValue(this, "model", ComputerSystemJdo.jdoGetmodel_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) 
        {
          notSame = true;

          log_.error(
          TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
          new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

        }
      }
    }
    catch( AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
      TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
      new Object[] { OBJECT_CLASS_NAME,"model"}), new Exception());
      notSame = true;
    }
    if (!notSame)
    {
      return true;
    }
	  
    return false;
  }

  /**
   * Collects the purified identifying values of obj for sameJdo. Attributes that are absent or
   * unreadable are left out, and an empty map is possible.
   */
  public static Map getJdoKeys(OpenVmsUnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasSignature())
      {
        // Strings are passed through purifyString with limit 192 so they compare like the names
        // and values the rest of this class produces.
        keys.put("signature", purifyString(obj.getSignature(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"signature"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
    }

    try
    {
      if (obj.hasSerialNumber())
      {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"serialNumber"}), new Exception());
    }

    try
    {
      if (obj.hasManufacturer())
      {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"manufacturer"}), new Exception());
    }

    try
    {
      if (obj.hasModel())
      {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"model"}), new Exception());
    }

    try
    {
      if (obj.hasSystemBoardUUID())
      {
        keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"systemBoardUUID"}), new Exception());
    }

    try
    {
      if (obj.hasPrimaryMACAddress())
      {
        keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"primaryMACAddress"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        // VMID, serialNumber, manufacturer and model are put more than once, following the group
        // order; each later put replaces an equal value, so the map holds one entry per name.
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
    }

    try
    {
      if (obj.hasHostSystem())
      {
        // The host system is stored as the record found for it, which may be null. sameJdo treats
        // a null value as an absent key, so the host group then fails.
        keys.put("hostSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"hostSystem"}), new Exception());
    }
    catch(MissingKeyException mkex)
    {
      // A host lookup that reports a missing key is logged, and the host entry is left out instead
      // of failing the whole key collection.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"managedSystemName"}), new Exception());
    }

    try
    {
      if (obj.hasVMID())
      {
        keys.put("VMID", purifyString(obj.getVMID(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"VMID"}), new Exception());
    }

    try
    {
      if (obj.hasSerialNumber())
      {
        keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"serialNumber"}), new Exception());
    }

    try
    {
      if (obj.hasManufacturer())
      {
        keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"manufacturer"}), new Exception());
    }

    try
    {
      if (obj.hasModel())
      {
        keys.put("model", purifyString(obj.getModel(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] { OBJECT_CLASS_NAME,"model"}), new Exception());
    }

    return keys;
  }

  /**
   * Compares two stored records through the same attribute groups, using their raw field values.
   * Null on either side fails a group, and a null argument gives false.
   */
  public boolean similarJdo(OpenVmsUnitaryComputerSystemJdo obj)
  {
    if (obj == null)
    {
      return false;
    }
    boolean notSimilar = false;
	  
    if (!notSimilar)
    {
      // String fields are compared with equals, with no purifying and no update-map lookup,
      // because both sides are already persisted records.
      if (ComputerSystemJdo.jdoGetsignature_(this) != null && ComputerSystemJdo.jdoGetsignature_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetsignature_(this).equals(ComputerSystemJdo.jdoGetsignature_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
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
      if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)))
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
      if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)))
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
      if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetsystemBoardUUID_(this) != null && ComputerSystemJdo.jdoGetsystemBoardUUID_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetsystemBoardUUID_(this).equals(ComputerSystemJdo.jdoGetsystemBoardUUID_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetprimaryMACAddress_(this) != null && ComputerSystemJdo.jdoGetprimaryMACAddress_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetprimaryMACAddress_(this).equals(ComputerSystemJdo.jdoGetprimaryMACAddress_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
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
      if (ComputerSystemJdo.jdoGethostSystem_(this) != null && ComputerSystemJdo.jdoGethostSystem_(obj) != null)
      {
        // Host systems are compared recursively through their own similarJdo rather than by
        // identity.
        if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetmanagedSystemName_(this) != null && ComputerSystemJdo.jdoGetmanagedSystemName_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetmanagedSystemName_(this).equals(ComputerSystemJdo.jdoGetmanagedSystemName_(obj)))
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
      return true;
    }
	  
    notSimilar = false;
	  
    if (!notSimilar)
    {
      if (ComputerSystemJdo.jdoGetVMID_(this) != null && ComputerSystemJdo.jdoGetVMID_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetVMID_(this).equals(ComputerSystemJdo.jdoGetVMID_(obj)))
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
      if (ComputerSystemJdo.jdoGetserialNumber_(this) != null && ComputerSystemJdo.jdoGetserialNumber_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetserialNumber_(this).equals(ComputerSystemJdo.jdoGetserialNumber_(obj)))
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
      if (ComputerSystemJdo.jdoGetmanufacturer_(this) != null && ComputerSystemJdo.jdoGetmanufacturer_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetmanufacturer_(this).equals(ComputerSystemJdo.jdoGetmanufacturer_(obj)))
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
      if (ComputerSystemJdo.jdoGetmodel_(this) != null && ComputerSystemJdo.jdoGetmodel_(obj) != null)
      {
        if (!ComputerSystemJdo.jdoGetmodel_(this).equals(ComputerSystemJdo.jdoGetmodel_(obj)))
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
      return true;
    }
	  
    return false;
  }

  /**
   * Sets the object's BiDi format from the record, the object and the request, then hands the
   * attribute copy to the parent's updateJdoByObj.
   */
  public void updateJdoByObj(OpenVmsUnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This class's model name is added to the update map's class list on every call, before the
    // processed-object check.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid= ctx.getMssGuid();
    // Without apc_ the data-source id stays at the -99999 default and no stored attribute
    // priorities are parsed.
    int incomingDataSourceId= -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_!=null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
	

    // An object already handled in this cycle is skipped.
    if (processedObjs.contains(obj))
    {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The format already stored on this record takes precedence; the object's flag and the
      // request context only fill it in when it is null.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format when the record has none.
        if (bidiFlag == 2)
        {
          endLookup = true;
          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
		else if (bidiFlag == 1)
        {
          // Flag 1 detects a format from the object's content when the record has none.
          endLookup = true;
          if (bidiFormat == null)
          {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3 || bidiFlag == 4)
        {
          // Flags 3 and 4 stop the lookup and mark that no transform is wanted, so the request
          // context is not consulted.
          endLookup = true;
          bidiTransform = false;
        }
      }

      // With no flag or any other flag value, the request context's format is used when the record
      // has none; a request without a format marks that no transform is wanted.
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      // The object is changed in place: a format that passes verification is set on it, and
      // anything else, including null, sets null.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The parent applies the attributes and queues the field updates in updateMap.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException pass through unchanged; any other exception is
      // reported as MissingKeyException.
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
   * The parent copies its fields first. This class has no fields of its own, so the type check
   * only logs when the target is not of this class.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof OpenVmsUnitaryComputerSystemJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    OpenVmsUnitaryComputerSystemJdo jdo = (OpenVmsUnitaryComputerSystemJdo)copyToJdo;

    
    


  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // No references of its own to remove; the parent does all the work.
    super.removeJdoRefs(ctx);
    
    
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    // Only the parent's references are removed, limited by removedGuidSet.
    super.removeJdoRefs(ctx, removedGuidSet);

    
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // Reference deletion is left entirely to the parent.
    super.deleteJdoRefs(ctx);
    
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    // Only the parent's references are deleted, limited by removedGuidSet.
    super.deleteJdoRefs(ctx, removedGuidSet);

    
    
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state through undelete; no references are rebuilt here.
    this.undelete();
    
  }
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a comparison with a fresh pair map for tracking records already compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap returns empty results, which stops endless recursion when
    // records refer to each other.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try
    {
      // The cast only checks that the other record is of this class; no field of this class is
      // compared, and on a failed cast the parent's results are returned as they are.
      OpenVmsUnitaryComputerSystemJdo obj = (OpenVmsUnitaryComputerSystemJdo)o;
     
	         
    }
    catch(Exception ex)
    {
    }
       
    return results;
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Merge comparison starts with a fresh pair map, as compareJdo does.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already in refMap returns empty results, which ends recursion through mutual
    // references.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    try
    {
      // As in compareJdo, only the parent's comparison fills the results.
      OpenVmsUnitaryComputerSystemJdo obj = (OpenVmsUnitaryComputerSystemJdo)o;
      
    }
    catch(Exception ex)
    {
    }
    return results;
  }
  
  /**
   * True when a record with this guid exists at any version other than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // JDOQL filter on the guid_ and version_ fields, with the guid passed as the single String
    // parameter declared in paramDecl.
    String query = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ComputerSystemJdo.jdoGetguid_(this));

    // Only whether runQuerySingle returns a result matters here; its value is not used.
    Object retObj = runQuerySingle(query, paramDecl, paramList, OpenVmsUnitaryComputerSystemJdo.class, 
          ctx.getPersistenceManager(), true);
    return retObj != null;
  }

  /**
   * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
   * static initializer below fails class loading instead of handling a checked exception.
   */
  static Class classForName(String className) {
          try {
              return Class.forName(className);
          } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError (e.getMessage());
          }
      }
          /**
           * Value written into jdoFlags of every instance built by jdoNewInstance.
           */
          protected static final int CLASS_LEVEL_VAR = 1;
  
          /**
           * Empty name, type and flag arrays: this class adds no managed fields, so every field
           * index belongs to the parent.
           */
          private static String[] jdoFieldNames = {};
          private static Class[] jdoFieldTypes = {};
          private static byte[] jdoFieldFlags = {};
          private static Class jdoPersistenceCapableSuperclass;
  
          /**
           * Number of managed fields inherited from the parent. Indices below it are passed to the
           * parent; all other indices are rejected.
           */
          private static int jdoInheritedFieldCount;

          /**
           * Class objects are cached in these fields, so each class name is looked up only once.
           */
          private static Class unitaryComputerSystemJdoClass;
          private static Class openVmsUnitaryComputerSystemJdoClass;
  
          static {
  
// The parent's field count must be known before registration, because the field callbacks below
// compare indices against it.
jdoInheritedFieldCount = UnitaryComputerSystemJdo.jdoGetManagedFieldCount();

jdoPersistenceCapableSuperclass = (unitaryComputerSystemJdoClass != null) ? unitaryComputerSystemJdoClass
          : (unitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.UnitaryComputerSystemJdo"));
          // Registers this class with JDOImplHelper, giving the empty field metadata, the parent
          // class and a prototype built by the no-argument constructor.
          JDOImplHelper
                      .registerClass((openVmsUnitaryComputerSystemJdoClass != null) ? openVmsUnitaryComputerSystemJdoClass
                                              : (openVmsUnitaryComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.openvms.OpenVmsUnitaryComputerSystemJdo")),
                                              jdoFieldNames,
                                              jdoFieldTypes,
                                              jdoFieldFlags,
                                              jdoPersistenceCapableSuperclass,
                                              new OpenVmsUnitaryComputerSystemJdo());
      }
  
      /**
       * Builds an instance bound to the given state manager and copies key fields from the object
       * id into it.
       */
      public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
          OpenVmsUnitaryComputerSystemJdo jdo = new OpenVmsUnitaryComputerSystemJdo();
          jdo.jdoStateManager = jdoStateManager;
          jdo.jdoFlags = CLASS_LEVEL_VAR;
          jdo.jdoCopyKeyFieldsFromObjectId(oid);
          return jdo;
  
      }
  
  /**
   * Same as the variant above but without an object id, so no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
          OpenVmsUnitaryComputerSystemJdo jdo = new OpenVmsUnitaryComputerSystemJdo();
          jdo.jdoStateManager = jdoStateManager;
          jdo.jdoFlags = CLASS_LEVEL_VAR;
          return jdo;
  
      }
  /**
   * Adds zero own fields to the parent's count, so the total equals the parent's.
   */
  protected static int jdoGetManagedFieldCount() {
          return 0 + UnitaryComputerSystemJdo.jdoGetManagedFieldCount();
      }
  
          /**
           * Indices below the inherited count go to the parent; anything else throws
           * IllegalArgumentException. Example: with 40 inherited fields, index 39 is replaced by
           * the parent and index 40 throws.
           */
          public void jdoReplaceField(int index) {
              if (index - jdoInheritedFieldCount < 0) {
		  super.jdoReplaceField(index);
	      } else {
		  throw new IllegalArgumentException();
	      }
  
      }
  
  /**
   * Applies jdoReplaceField to each index in turn; the first invalid index throws and stops the
   * loop.
   */
  public void jdoReplaceFields(int[] fields) {
          for (int i = 0; i < fields.length; i++) {
              jdoReplaceField(fields[i]);
          }
  
      }
  
  /**
   * Uses the same index rule as jdoReplaceField: only inherited fields can be provided.
   */
  public void jdoProvideField(int index) {
              if (index - jdoInheritedFieldCount < 0) {
		  super.jdoProvideField(index);
	      } else {
		  throw new IllegalArgumentException();
	      }
  
      }
  
  /**
   * Provides each listed field in order; an invalid index throws and stops the rest.
   */
  public void jdoProvideFields(int[] fields) {
          for (int i = 0; i < fields.length; i++) {
              jdoProvideField(fields[i]);
          }
  
      }
  
  /**
   * Copies one inherited field from obj by delegating to the parent; an index at or above the
   * inherited count throws.
   */
  protected void jdoCopyField(OpenVmsUnitaryComputerSystemJdo obj, int index) {
          if (index - jdoInheritedFieldCount < 0) {
		  super.jdoCopyField(obj, index);
	      } else {
		  throw new IllegalArgumentException();
	      }
  
      }
  
  /**
   * The argument is cast to this class, so another type throws ClassCastException before any check
   * runs.
   */
  public void jdoCopyFields(Object obj, int[] fields) {
          OpenVmsUnitaryComputerSystemJdo other = (OpenVmsUnitaryComputerSystemJdo) obj;
          // Both instances must share one state manager, and it must not be null; otherwise no
          // field is copied.
          if (other.jdoStateManager != this.jdoStateManager) {
              throw new IllegalArgumentException();
          }
          if (this.jdoStateManager == null) {
              throw new IllegalStateException();
          }
          for (int i = 0; i < fields.length; i++) {
              jdoCopyField(other, fields[i]);
          }
  
      }
  
  /**
   * jdoPreSerialize is called before default serialization so the state manager can prepare the
   * fields first.
   */
  private void writeObject(ObjectOutputStream stream)
            throws IOException {
      jdoPreSerialize();
        stream.defaultWriteObject();
    }
 
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Default deserialization only; nothing is rebound to a state manager here.
        stream.defaultReadObject();
    }
  
  /**
   * Fixed serial version, so serialized instances still match this class after recompiling.
   */
  static final private long serialVersionUID = 6328709460624982037L;
  
}
