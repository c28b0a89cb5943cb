package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

// DiskDrive API Implementation
/**
*
* The DiskDrive class defines a Disk Drive element. That is, the
* Disk Drive interface defines the properties and capabilities of a
* Disk Drive device. This class is derived from its parent type
* using Single inheritance.
*
*
* <p>Base classes:
* <ul>
*
* <li>com.seldelor.platform.model.topology.dev.MediaAccessDevice
* <li>com.seldelor.platform.model.core.ConnectionPoint
* <li>com.seldelor.platform.model.core.ServiceAccessPoint
* <li>com.seldelor.platform.model.topology.Component
* <li>com.seldelor.platform.model.core.ManagedComponent
* <li>com.seldelor.platform.model.core.ManagedElement
* </ul>
* </p>
*
*
* <p>
* <hr>
* <p>List of key properties for DiskDrive object.
* <br>Object is uniquely identified by this set of keys:
* <ul>
* <li><b>ansiT10Id</b></li>
* </ul>
* </p>
*/
public class DiskDriveJdo
  extends MediaAccessDeviceJdo
  implements DiskDrive, PersistenceCapable
{
	/**
	 * This method returns the class name for the object.
	 *
	 * @return class name for the object
	 */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

	/**
	 * Creates a DiskDriveJdo with the given GUID for the given context.
	 */
  public DiskDriveJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any failure here is logged and swallowed. The caller then receives an instance holding only
    // the fields set before the failure.
    try
    {
      // If the caller of the constructor did not pass a guid, generate a
      // new one.
      // Otherwise, use the one they passed.
      if (guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      // The primary key is built from the GUID and the context version, so it must be set after
      // setGuid.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      // Set default priority for Jdo objects.
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's session name is recorded as the creator. A missing session, or any
      // other kind of session, records "system".
      if (ctx.getSessionContext()!=null &&
          ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      // A new record starts with lastModifiedBy equal to createdBy.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      //set Attr Prio Cache entry
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }

	/**
	 * @exclude
	 *
	 * Default constructor, used by the JDO persistence manager.
	 */
  public DiskDriveJdo()
  {
    //set AttrPrioCache entry
    setAttrPrioCache();
  }

//GETTERS/SETTERS
  public String getAnsiT10Id()
    throws AttributeNotSetException
  {
    // These getters throw AttributeNotSetException for a null value instead of returning null. Use
    // the matching has method to test first.
    if (jdoGetansiT10Id_(this)==null)
      throw new AttributeNotSetException();
    return jdoGetansiT10Id_(this);
  }

  public void setAnsiT10Id(String ansiT10Id)
  {
    jdoSetansiT10Id_(this, ansiT10Id);
  }

  public boolean hasAnsiT10Id()
  {
    return jdoGetansiT10Id_(this) != null;
  }

  public String getVendor()
    throws AttributeNotSetException
  {
    if (jdoGetvendor_(this)==null)
      throw new AttributeNotSetException();
    return jdoGetvendor_(this);
  }

  public void setVendor(String vendor)
  {
    jdoSetvendor_(this, vendor);
  }

  public boolean hasVendor()
  {
    return jdoGetvendor_(this) != null;
  }

  public String getModel()
    throws AttributeNotSetException
  {
    if (jdoGetmodel_(this)==null)
      throw new AttributeNotSetException();
    return jdoGetmodel_(this);
  }

  public void setModel(String model)
  {
    jdoSetmodel_(this, model);
  }

  public boolean hasModel()
  {
    return jdoGetmodel_(this) != null;
  }

  public String getRevision()
    throws AttributeNotSetException
  {
    if (jdoGetrevision_(this)==null)
      throw new AttributeNotSetException();
    return jdoGetrevision_(this);
  }

  public void setRevision(String revision)
  {
    jdoSetrevision_(this, revision);
  }

  public boolean hasRevision()
  {
    return jdoGetrevision_(this) != null;
  }

// STATIC METHODS

  /**
   * Return Collection of DiskDrive Jdos with given TopologyActionContext.
   *
   * @param ctx         Topology request context to compare with
   * @param strictMatch passed through to the base query
   * @return     Collection of DiskDrive Jdo objects that match given version
   */
  public static Collection getAll(TopologyActionContext ctx, boolean strictMatch)
  {
    PersistenceManager pm;
    pm = ctx.getPersistenceManager();
    // strictMatch is passed through to the base query unchanged.
    return (Collection) getAll( DiskDriveJdo.class, ctx.getVersion(), strictMatch, pm );
  }

  /**
   * Return Collection of DiskDrive Jdos with given TopologyActionContext and its run id.
   *
   * @param ctx         Topology request context to compare with
   * @param strictMatch passed through to the base query
   * @return     Collection of DiskDrive Jdo objects that match given version
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean strictMatch)
  {
    PersistenceManager pm;
    pm = ctx.getPersistenceManager();
    return (Collection) getAllWithRunId( DiskDriveJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), strictMatch, pm );
  }

  /**
   * Garbage collect out of date DiskDrive Jdo objects.
   *
   * @param ctx         Topology request context to compare with
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
    gcJdo( DiskDriveJdo.class , ctx.getVersion(), ctx);
  }

  /**
   * Create and return the attribute value pairs Map for this object.
   *
   * @return    Map of attribute name string, value object
   */
  public Map getAllAttributes()
  {
    // Each attribute is added only when set, so an unset attribute is absent from the map rather
    // than mapped to null.
    Map m = super.getAllAttributes();
    try { if(hasAnsiT10Id()) m.put("ansiT10Id", getAnsiT10Id()); }
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try { if(hasVendor()) m.put("vendor", getVendor()); }
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try { if(hasModel()) m.put("model", getModel()); }
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    try { if(hasRevision()) m.put("revision", getRevision()); }
    catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);}
    return m;
  }

  /**
   * Method generateDisplayName.
   * It is used to generate the display name for the curernt object.
   * @return String
   * @exclude
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The naming rules are tried in order: the parent's display name and this object's name joined
    // by a colon, then ansiT10Id, then parent and name again, then managedSystemName. For example,
    // parent "host1" and name "sda" give "host1:sda". If every rule yields an empty string,
    // AttributeNotSetException is thrown. The parent's display name is generated recursively, and
    // any exception from it propagates.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled=false;
    if (hasParent())
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    else
      attrNotSet = true;
    if(!attrNotSet && str != null && !str.equals(""))
    {
      name += str;
      disabled = false;
      if(hasName())
        str = "" + getName();
      else
        attrNotSet = true;
      if(!attrNotSet && str != null && !str.equals(""))
        name += ":" + str;
      else
      {
        log_.debug("attribute name not set");
        name = generateDisplayNameWithNamingRule0();
        if (name==null || name.equals("")){
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }
    else
    {
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      if (name==null || name.equals("")){
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // The result goes through purifyString with limit 192, the same limit applied to the stored
    // string attributes.
    return purifyString(name, 192);
  }

  /*
   * return displayname generated with rule 0.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name="", str="";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Reached when the parent or the own name is missing. An empty ansiT10Id moves on to rule 1.
    if (hasAnsiT10Id())
      str = "" + getAnsiT10Id();
    else
      attrNotSet = true;
    if(disabled && !disabledExist) {
      log_.debug("attribute ansiT10Id is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute ansiT10Id not set or null value");
      name=generateDisplayNameWithNamingRule1();
      log_.debug("name0="+name);
      return name;
    }
    else
      name += str;
    return name;
  }

  /*
   * return displayname generated with rule 1.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name="", str="";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    // Builds parent:name; if either part is missing, it moves on to rule 2.
    if (hasParent())
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    else
      attrNotSet = true;
    if(disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name=generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    }
    else
      name += str;
    disabled = false;
    if(hasName())
      str = "" + getName();
    else
      attrNotSet = true;
    if(disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      name=generateDisplayNameWithNamingRule2();
      log_.debug("name1="+name);
      return name;
    }
    else
      name += ":" + str;
    return name;
  }

  /*
   * return displayname generated with rule 2.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name="", str="";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasManagedSystemName())
      str = "" + getManagedSystemName();
    else
      attrNotSet = true;
    if(disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
      name += str;
    // Returns "" when managedSystemName is not set, and callers treat that as failure.
    return name;
  }

  /**
   * Method persistJdo.  This add and update the corresponding
   * JDO object instance for the particular instance
   * of the DiskDrive object passed in.
   *
   * @param obj DiskDrive object
   * @return DiskDriveJdo object
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static DiskDriveJdo persistJdo(DiskDrive obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.DiskDrive, TopologyActionContext)");

    DiskDriveJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.DiskDrive, TopologyActionContext)");

    return returnValue;
  }
  /**
   * Runs a complete persist for one object. It computes the object's GUID results, optionally
   * merges several master records into one, persists the object graph into a fresh update map,
   * flushes that map to the store, and finally records GUID aliases. The alias update must come
   * after the flush, because it needs the GUID rows that the flush writes.
   */
  public static DiskDriveJdo persistJdo(DiskDrive obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.DiskDrive, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    DiskDriveJdo jdo;
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
          List masterGuids = getGuidMasters(obj, guidMap);
          // Merging happens only when more than one master GUID was found for this object.
          if (masterGuids != null && masterGuids.size() > 1)
          {
              ArrayList masterJdos = new ArrayList();
              for (int i=0; i < masterGuids.size(); i++)
              {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  masterJdos.add(i, getJdoByGuidInternal
                    (aMasterGuid, ctx));
              }

              BaseJdo durableJdo =
                  MergeUtility.determineDurableMasterJdo(masterJdos);
              if (durableJdo != null) {

              // set durable Jdo on position 0 in List of JDOs
              masterJdos.remove(durableJdo);
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Removing the durable GUID before inserting it at index 0 keeps it from appearing
              // twice; afterwards it leads this object's GUID list.
              guids.remove(durableGuid);
              guids.add(0, durableGuid); //add durable guid at position 0

              // masterJdos holds null wherever no record exists for a master GUID, and those
              // entries are skipped.
              for (int i=0; i<masterJdos.size(); i++)
              {
                  // do a mergeCIs for each other master guid with the durable jdo
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                  // skip entries for which no jdo was found
                  if (transientJdo != null)
                  {
                      MergeUtility.mergeCIs
                          (durableJdo, transientJdo, updateMap, 0, ctx);
                  }
              }
              }
          }
      }
      if (props.getTopomgrGuidAliasing())
          correlateGuids(guidMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Each top-level call starts with an empty processed-object set.
    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    /*
    * Update the persistent store with the changes that were stored in the UpdateMap.
    */

    updatePersistentStore(updateMap, ctx, stknGuidMap);

    /*
    * Now that all the JDOs have entires in the GUIDS table iterate through the recorded
    * GuidResults and update the GUIDS table with the aliases.
    */
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
        // The connection is closed in the finally block even if updateGuids fails. A failure to
        // close is logged, not thrown.
        Connection conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
          catch(Exception ex)
          {
              log_.error("Unexpected error",ex);
          }
        }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.DiskDrive, Map, TopologyActionContext)");

    return jdo;

  }

  /**
   * Persists the parent first, then finds or creates this object's record, applies the object's
   * values, and looks the record up again to return it. Every record touched is added to updateMap
   * rather than written directly.
   */
  public static DiskDriveJdo persistJdo(DiskDrive obj, List guidMap, TopologyActionContext ctx,
                                      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {

    String attrPriosFromDb = null;
    try
    {

      // A parent whose attributes are not set is logged and skipped, but a GUID conflict in the
      // parent aborts this call.
      if (obj.hasParent())
          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    catch (GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // check to see if Jdo exists
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      /*
      * Map the object to the top guid of the guidList obtained from computeGuidResults.
      */
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID the object has no usable key, so no record can be created for it.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
        throw new MissingKeyException();
      }
      DiskDriveJdo jdo = new DiskDriveJdo(masterGuid, ctx);
      try
      {
        // stknGuidMap maps each source token to a single GUID. Objects without a source token all
        // share the key "", whose value is a Set of GUIDs. For example, two token-less drives with
        // GUIDs g1 and g2 leave "" mapped to {g1, g2}. Readers of this map must allow for both
        // value types.
        if (obj.hasSourceToken())
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else
        {
            if (stknGuidMap.containsKey(""))
            {
                Set s = (Set) stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", (Set)s);
          }
          else
          {
              Set s = new HashSet();
              s.add(masterGuid);
              stknGuidMap.put("", s);
        }
      }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record goes into updateMap before its values are applied. Lookups made while
      // applying them, including the findJdo call below, therefore find this record instead of
      // creating another.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
      }

    }
    else
    {
      // Registering the stored record with a no-op update makes it visible to later updateMap
      // searches, even if none of its values change.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
        // The stored attribute priorities are passed to updateJdoByObj so the prioritization
        // checks know which data source last wrote each attribute.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }
      try
      {
        if (obj.hasSourceToken())
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else
        {
            if (stknGuidMap.containsKey(""))
            {
                Set s = (Set) stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", (Set)s);
            }
            else
            {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
            }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Rediscovering a record that was marked deleted clears its deleted flag.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                          new Boolean(false)));
      // A smaller number counts as a higher priority, so the stored priority is replaced only when
      // the request's value is smaller. For example, stored 5 with incoming 3 becomes 3, while
      // incoming 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                          new Integer(ctx.getRequestContext().getPriority())));

      // There are three cases. If the stored record is this type or a subtype, it is updated in
      // place. If it is a supertype, it is replaced by a new DiskDriveJdo with the same GUID and
      // primary key. If the types are unrelated, only an error is logged and nothing is updated.
      if (DiskDriveJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // Found correct type; set existing Jdo to new Jdo
        try
        {
          ( (DiskDriveJdo) existingJdo).updateJdoByObj( (DiskDrive) obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
        // The run id is refreshed only on the in-place path, after the values have been applied.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                            new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom( (Class) DiskDriveJdo.class))
      {
        // Object may exist with super class
        // Need to morph up to exact type.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        DiskDriveJdo jdo;
        try
        {
          // The replacement keeps the stored GUID and primary key and receives the stored values
          // through copyJdo. Only then are the incoming values applied on top of them.
          jdo = new DiskDriveJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
      }
      else
        // Type mismatch
      {
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),
                                    "DiskDriveJdo",
                                    existingJdo.getClass().getName()}));
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
      }
    }

    DiskDriveJdo objToReturn = null;

    BaseJdo bjdo = null;
    try
    {
      // The second lookup returns the record now registered in updateMap, which after a morph is
      // the new DiskDriveJdo. A record of an unrelated type fails the cast and is reported as a
      // GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);

      objToReturn = (DiskDriveJdo) bjdo;
    }
    catch (ClassCastException ex)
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

    // When no record is found, findJdoTest runs only for its diagnostics, since its key comparison
    // logs which key value differed. The method still returns null in this case.
    if ( (objToReturn == null) ||
        (!(objToReturn instanceof DiskDriveJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"DiskDriveJdo"}));
    }


    return objToReturn;


  }
  /**
   * Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
   */
  public static DiskDriveJdo persistJdo3(DiskDrive obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.DiskDrive, TopologyActionContext, Map");

    DiskDriveJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.DiskDrive, TopologyActionContext, Map");

    return returnValue;
  }


  /**
   * Method getJdoByGuid.
   * This is used to obtain the JDO object instance
   * which corresponds to the DiskDrive GUID and is currently in the
   * persistent store.
   *
   * @param obj DiskDrive for which to find JDO by GUID
   * @param ctx Context used to look up at the appropriate version
   * @return BaseJdo or null
   */
  public static BaseJdo getJdoByGuid(DiskDrive obj, TopologyActionContext ctx)
  {
    try
      {
        if (!obj.hasGuid() || (obj.getGuid() == null))
          return null;

          return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        return null;
      }
  }
  /**
   * Method getJdo.
   * This is utility that is used to retrieve the DiskDriveJdo
   * that would correspond to the DiskDrive passed in after
   * performing computeGuidResults on it.
   *
   * @param obj Data object to find JDO for
   * @param ctx Context used to persist at the appropriate version
   * @param updateMap Map used to keep track of changes to jdos
   * @return BaseJdo or null
   * @throws MissingKeyException
   **/
  public static BaseJdo getJdo(DiskDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
  {

      // Returns null, rather than throwing, when GUID computation or the store lookup fails.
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
         // if we're here because of null key fields rather than GUID alias
         // objects where master GUID is not retrieved, throw exception
         if (getTopGuid(guidMap, obj) == null)
            throw new MissingKeyException();
         else
            return null;
      }

      try
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        return null;
      }
  }

  /**
   * Method findJdo.
   * This is a utility method that would first look for the JDO in the
   * Set of JDOs passed into the method.  If it is not found there, then
   * it will search the persistent store for the Jdo and return it.
   *
   * @param obj Data object to find JDO for
   * @param guidList List of GuidResult objects describing an object
   * @param ctx Context used to persist at the appropriate version
   * @param updateMap Map used to keep track of changes to jdos
   * @return BaseJdo or null
   * @throws MissingKeyException
   **/
  public static BaseJdo findJdo(DiskDrive obj, List guidList, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
       Guid guid;


          // Pending updates are searched by the top GUID, but the store is searched by the master
          // GUID. An object whose GUIDs resolve to no master is not looked up in the store.
          if ( (guid = getTopGuid(guidList, obj)) == null)
          {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
              throw new MissingKeyException();
          }
        // look for jdo passed in, but not yet persisted


        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
          BaseJdo j = (BaseJdo) iter.next();
          try
          {
            // Records with no GUID set are logged and skipped.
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
        // look for jdo in database
        Guid masterGuid = getMasterGuid(guidList, obj);
        if (masterGuid == null)
           return null;

        return getJdoByGuidInternal(masterGuid, ctx);
  }


  /**
   * Method findJdo.
   * This is a utility method that would first look for the JDO in the
   * Set of JDOs passed into the method.  If it is not found there, then
   * it will search the persistent store for the Jdo and return it.
   *
   * @param obj DiskDrive for which to find JDO
   * @param ctx Context used to persist at the appropriate version
   * @param updateMap Map used to keep track of changes to jdos
   * @return BaseJdo or null
   * @throws MissingKeyException
   **/
  public static BaseJdo findJdo(DiskDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The DiskDrive key search runs first, then the MediaAccessDevice search. MissingKeyException
    // is thrown only when both searches report missing keys. If only one does, the other search's
    // result is returned, and it may be null.
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    try
    {
      return MediaAccessDeviceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
        throw new MissingKeyException("com.seldelor.platform.model.topology.dev.DiskDrive");
    }

    return null;
  }

  /**
   * This is a utility method that would first look for the JDO in the
   * Set of JDOs passed into the method.  If it is not found there, then
   * it will search the persistent store for the Jdo and return it. This
   * particular method only performs the "specific" type search.
   *
   * @param obj DiskDrive for which to find JDO
   * @param ctx Context used to persist at the appropriate version
   * @param updateMap Map used to keep track of changes to jdos
   * @return BaseJdo or null
   * @throws MissingKeyException
   **/
  public static BaseJdo findSpecificJdo(DiskDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      Set updatedJdos = updateMap.getJdos();
      // Keys are built once from the purified ansiT10Id. Pending DiskDriveJdo records are compared
      // against them before the store is queried, and the key map is cleared in the finally block.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo) iter.next();
        if ( (j instanceof DiskDriveJdo) &&
            ( ( (DiskDriveJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
        {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
          return jdo;

      return null;

    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(DiskDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

      return MediaAccessDeviceJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(DiskDrive obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      if ( (j instanceof DiskDrive) &&
          ( ( (DiskDriveJdo) j).sameJdoTest(obj, ctx, updateMap)))
      {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
        return jdo;

    return null;
  }

  // Returns true if both objects are considered to be the same in terms of
  // the object key property values.
  /**
   * Method sameJdo is used to determine if the key property values of this
   * JDO equal the given key values of obj.
   *
   * @param obj     DiskDrive
   * @param objKeys map of obj's properties
   * @param ctx     Transaction request context
   * @param updateMap Map of jdos operations
   * @return boolean indicating whether the comparison of the two objects is the same
   */
  public boolean sameJdo(DiskDrive obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if (!notSame)
    {
      // An object without ansiT10Id in objKeys never matches. The stored side is read through
      // findLatestValue, so a value pending in updateMap takes precedence over the persisted one.
      if (objKeys.get("ansiT10Id") != null)
      {
        String objVal = (String)objKeys.get("ansiT10Id");
        String jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;

    }

    if (!notSame)
      return true;
    else
      return false;
  }

  /**
   * Unlike sameJdo, this check treats an object without ansiT10Id as a match. A differing value is
   * logged with a stack trace, and a value that cannot be read counts as no match.
   */
  public boolean sameJdoTest(DiskDrive obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
    {
      try
      {
        if (obj.hasAnsiT10Id())
        {
          String objVal = purifyString(obj.getAnsiT10Id(), 192);
          String jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.dev.DiskDrive",
                jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.dev.DiskDrive", "ansiT10Id"}), new Exception());
        notSame = true; // != NULL
      }
    }

    if (!notSame)
      return true;
    else
      return false;
  }

  public static Map getJdoKeys(DiskDrive obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
    // The map is empty when ansiT10Id is not set, which makes sameJdo return false for every
    // record.
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasAnsiT10Id())
          keys.put("ansiT10Id", purifyString(obj.getAnsiT10Id(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.dev.DiskDrive", "ansiT10Id"}), new Exception());
    }
    return keys;
  }



  // Returns just comparison to see if this is similar to obj.
  /**
   * Method similarJdo is used to determine if this DiskDriveJdo is similar
   * to the given one: true if both have an equal name, otherwise true if
   * both have an equal managedSystemName.
   *
   * @param   obj   DiskDriveJdo to compare with
   * @return       boolean indicating result of comparison.
   */
  public boolean similarJdo(DiskDriveJdo obj)
  {
    if (obj == null)
      return false;

    // Two records are similar when their names are equal, or otherwise when their
    // managedSystemName values are equal. A null on either side fails that particular check. For
    // example, names "sda" and "sdb" with managedSystemName "srv" on both are still similar.
    boolean notSimilar = false;
    if (!notSimilar)
    { if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }

    if (!notSimilar)
      return true;
    // names differ or are unset; fall back to the managedSystemName check
    else
      notSimilar = false;

    if (!notSimilar)
    {
      if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;

    }

    if (!notSimilar)
      return true;
    else
      return false;

  }
  /**
   * Method updateJdoByObj is used to set values found in the
   * obj property of the DiskDriveJdo.
   *
   * @param obj     DiskDrive
   * @param guidMap
   * @param ctx     Context used to persist at the appropriate version
   * @param updateMap Keeps track of changes to jdos
   * @param processedObjs
   * @param stknGuidMap
   * @param attrPriosFromDb read from db
   * Throws:
   *    MissingKeyException - if obj does not have sufficient info to persist
   *    GuidExistsException - if the obj's GUID a) exists and b) maps to an object different from obj
   */
  public void updateJdoByObj( DiskDrive obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
   throws MissingKeyException,
          GuidExistsException
  {
      //checking supported attributes for priority.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();  // used to store attributes that are actually changed
      // classNames and attrsThatWereSet belong to updateMap and are shared with the inherited
      // update and with referenced objects, so entries added here remain visible to them.
      ArrayList classNames = updateMap.getClassNames();  // used to store the "path" of class names for referenced attributes
      classNames.add(com.seldelor.platform.model.topology.dev.DiskDrive.class.getName());  // keep track of all classes
      Guid mssGuid = ctx.getMssGuid();
      // Without a prioritization cache, -99999 is recorded as the data source and every attribute
      // is written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null)
      {

          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

    // If we've already processed this object, then there is no work to do.
    if (processedObjs.contains(obj))
    {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat())
          bidiFormat = getBidiFormat();

      // A BiDi format already stored on this record always wins. bidiFlag 2 falls back to the
      // object's own format, 1 falls back to automatic detection, and 3 or 4 turn the transform
      // off. Any other flag, or no flag, falls back to the request's format; if the request has
      // none, no transform is done.
      if (obj.hasBidiFlag())
      {
          int bidiFlag = obj.getBidiFlag();

          if (bidiFlag == 2)
          {
              endLookup = true;
              if (bidiFormat == null && obj.hasBidiFormat())
                  bidiFormat = obj.getBidiFormat();
          }
          else if (bidiFlag == 1)
          {
              endLookup = true;
              if (bidiFormat == null)
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
          else if (bidiFlag == 3
                   || bidiFlag == 4)
          {
              endLookup = true;
              bidiTransform = false;
          }
      }

      if (!endLookup)
      {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null)
          {
              bidiTransform = false;
          }
          else
          {
              if (bidiFormat == null)
                  bidiFormat = ctxBidiFormat;
          }
      }

      // A format that fails verification is cleared on the incoming object instead of being used.
      if (bidiFormat != null)
      {
          // check to see if verification needed & passed
          if (BiDiEngine.verifyBiDiFormatValue(bidiFormat))
              obj.setBidiFormat(bidiFormat);
          else
              obj.setBidiFormat(null);
      }
      else
      {
          obj.setBidiFormat(null);
      }

    // **************************** PROPERTIES *******************************

    try
    {
      if(obj.hasAnsiT10Id())
      {
        // Each string value is purified to limit 192, BiDi-normalized when enabled, and written
        // only if prioritization allows it. Each written attribute is recorded under its lowercase
        // name with the incoming data source id.
        String strVal = (String) purifyString(obj.getAnsiT10Id(), 192);
        if(bidiTransform)
        {
            log_.debug("BiDi Transf of ansiT10Id");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ansiT10Id", getClassName(),
                                                                           bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        		      classNames, "ansiT10Id");
        }
        if (shouldWrite){
            updateMap.add(this,
                          new JdoPrimitiveUpdate(this, "ansiT10Id",strVal ));
            String tmp = "ansiT10Id";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // Because the key is written before the inherited update, key comparisons made during that
    // update already see the new ansiT10Id, since they read pending values through
    // findLatestValue.
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    try
    {
      if(obj.hasVendor())
      {
        String strVal = (String) purifyString(obj.getVendor(), 192);
        if(bidiTransform)
        {
            log_.debug("BiDi Transf of vendor");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "vendor", getClassName(),
                                                                           bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        		      classNames, "vendor");
        }
        if (shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "vendor",strVal ));
            String tmp = "vendor";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

    try
    {
      if(obj.hasModel())
      {
        String strVal = (String) purifyString(obj.getModel(), 192);
        if(bidiTransform)
        {
            log_.debug("BiDi Transf of model");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "model", getClassName(),
                                                                           bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        		      classNames, "model");
        }
        if (shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "model",strVal ));
            String tmp = "model";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

    try
    {
      if(obj.hasRevision())
      {
        String strVal = (String) purifyString(obj.getRevision(), 192);
        if(bidiTransform)
        {
            log_.debug("BiDi Transf of revision");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "revision", getClassName(),
                                                                           bidiFormat);
        }
        boolean shouldWrite = true;
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
        		      classNames, "revision");
        }
        if (shouldWrite){
            updateMap.add(this, new JdoPrimitiveUpdate(this, "revision",strVal ));
            String tmp = "revision";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

  }
  catch(Exception ex)
  {
    // Any other exception is reported as MissingKeyException; the two declared exception types
    // pass through unchanged.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    if(ex instanceof MissingKeyException)
      throw (MissingKeyException)ex;
    else if(ex instanceof GuidExistsException)
      throw (GuidExistsException)ex;
    else
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
  }
}
  /**
   * This method is used to perform a copy from one BaseJdo
   * object instance's values to another BaseJdo object instance.
   *
   * @param copyToJdo BaseJdo
   * @param updateMap Contains information related to updates to all Jdo objects.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {

    super.copyJdo(copyToJdo, updateMap);
    // Inherited fields are copied first, so a target of another type receives only those.
    if(!(copyToJdo instanceof DiskDriveJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DiskDriveJdo jdo = (DiskDriveJdo)copyToJdo;

    try
    {
      // Null values are not copied, so the target keeps its own value for those fields.
      if(jdoGetansiT10Id_(this) != null)
        jdoSetansiT10Id_(jdo, jdoGetansiT10Id_(this));

      if(jdoGetvendor_(this) != null)
        jdoSetvendor_(jdo, jdoGetvendor_(this));

      if(jdoGetmodel_(this) != null)
        jdoSetmodel_(jdo, jdoGetmodel_(this));

      if(jdoGetrevision_(this) != null)
        jdoSetrevision_(jdo, jdoGetrevision_(this));

    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Removes the references of this DiskDrive object for the
   * given TopologyActionContext.
   *
   * @param ctx Request context
   */
  // The parent class takes care of it.
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  /**
   * Removes the references of this DiskDrive object for the
   * given TopologyActionContext.
   *
   * @param ctx Request context
   * @param removedGuidSet Set with which to add removed Guids
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);

  }

  /**
   * Function is used to delete a specific set of properties from a DiskDrive object
   * that map to the same key a the TopologyActionContext.
   *
   * @param ctx Request context
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);

  }

  /**
   * Function is used to delete a specific set of properties from a DiskDrive object
   * that map to the same key a the TopologyActionContext.
   *
   * @param ctx Request context
   * @param removedGuidSet Set with which to add removed Guids
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);

  }

  /**
   * This method is used to set and unset the deleted
   * property of the DiskDriveJdo to false so that
   * the object is not longer "deleted".
   *
   * @param ctx Request context
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  /**
   * Compare the current instance of this Jdo to the compare object.
   *
   * @param o                 Compare Jdo
   * @return            ObjectCompareResults Result of comparison
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compare the current instance of this Jdo to the compare object.  Keeps track
   * of the Jdos that have already been compared.
   *
   * @param o                 Compare Jdo
   * @param refMap      TwoDimensionalMap of Jdos that have been compared
   * @return            ObjectCompareResults Result of comparison
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already present in refMap yields an empty result without being compared again.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    PrimitiveCompareResults pcr;
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    DiskDriveJdo obj;
    try
    {
      // Check to see if o is correct instance
      obj = (DiskDriveJdo) o;
    }
    catch (Exception ex)
    {
      // If o is not correct instance, don't bother checking the rest
      return results;
    }

    // A field is reported only when at least one side is set and the values differ. Both null
    // produces no entry, and when only one side is set the other is reported as null.
    if(jdoGetansiT10Id_(this) != null || jdoGetansiT10Id_(obj) != null)
    {
      if(jdoGetansiT10Id_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetansiT10Id_(obj));
        results.addNestedResults("ansiT10Id", pcr);
      }
      else if(jdoGetansiT10Id_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetansiT10Id_(this), null);
        results.addNestedResults("ansiT10Id", pcr);
      }
      else if(!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = ansiT10Id");
        pcr = new PrimitiveCompareResults(jdoGetansiT10Id_(this), jdoGetansiT10Id_(obj));
        results.addNestedResults("ansiT10Id", pcr);
      }
    }

    if(jdoGetvendor_(this) != null || jdoGetvendor_(obj) != null)
    {
      if(jdoGetvendor_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetvendor_(obj));
        results.addNestedResults("vendor", pcr);
      }
      else if(jdoGetvendor_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetvendor_(this), null);
        results.addNestedResults("vendor", pcr);
      }
      else if(!jdoGetvendor_(this).equals(jdoGetvendor_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = vendor");
        pcr = new PrimitiveCompareResults(jdoGetvendor_(this), jdoGetvendor_(obj));
        results.addNestedResults("vendor", pcr);
      }
    }

    if(jdoGetmodel_(this) != null || jdoGetmodel_(obj) != null)
    {
      if(jdoGetmodel_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetmodel_(obj));
        results.addNestedResults("model", pcr);
      }
      else if(jdoGetmodel_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetmodel_(this), null);
        results.addNestedResults("model", pcr);
      }
      else if(!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = model");
        pcr = new PrimitiveCompareResults(jdoGetmodel_(this), jdoGetmodel_(obj));
        results.addNestedResults("model", pcr);
      }
    }

    if(jdoGetrevision_(this) != null || jdoGetrevision_(obj) != null)
    {
      if(jdoGetrevision_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetrevision_(obj));
        results.addNestedResults("revision", pcr);
      }
      else if(jdoGetrevision_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetrevision_(this), null);
        results.addNestedResults("revision", pcr);
      }
      else if(!jdoGetrevision_(this).equals(jdoGetrevision_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = revision");
        pcr = new PrimitiveCompareResults(jdoGetrevision_(this), jdoGetrevision_(obj));
        results.addNestedResults("revision", pcr);
      }
    }

    return results;
  }

  /**
   * Compare the current instance of this Jdo to the compare object.
   *
   * @param o                 Compare Jdo
   * @return            ObjectCompareResults Result of comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                 boolean includeDynamic,
                                                 boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compare the current instance of this Jdo to the compare object.  Keeps track
   * of the Jdos that have already been compared.
   *
   * @param o                 Compare Jdo
   * @param refMap      TwoDimensionalMap of Jdos that have been compared
   * @return            ObjectCompareResults Result of comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                 boolean includeDynamic,
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    PrimitiveCompareResults pcr;
    // Compares the same four fields as compareJdo, on top of the inherited merge comparison.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    DiskDriveJdo obj;
    try
    {
      // Check to see if o is correct instance
      obj = (DiskDriveJdo) o;
    }
    catch (Exception ex)
    {
      // If o is not correct instance, don't bother checking the rest
      return results;
    }

    if(jdoGetansiT10Id_(this) != null || jdoGetansiT10Id_(obj) != null)
    {
      if(jdoGetansiT10Id_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetansiT10Id_(obj));
        results.addNestedResults("ansiT10Id", pcr);
      }
      else if(jdoGetansiT10Id_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetansiT10Id_(this), null);
        results.addNestedResults("ansiT10Id", pcr);
      }
      else if(!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = ansiT10Id");
        pcr = new PrimitiveCompareResults(jdoGetansiT10Id_(this), jdoGetansiT10Id_(obj));
        results.addNestedResults("ansiT10Id", pcr);
      }
    }

    if(jdoGetvendor_(this) != null || jdoGetvendor_(obj) != null)
    {
      if(jdoGetvendor_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetvendor_(obj));
        results.addNestedResults("vendor", pcr);
      }
      else if(jdoGetvendor_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetvendor_(this), null);
        results.addNestedResults("vendor", pcr);
      }
      else if(!jdoGetvendor_(this).equals(jdoGetvendor_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = vendor");
        pcr = new PrimitiveCompareResults(jdoGetvendor_(this), jdoGetvendor_(obj));
        results.addNestedResults("vendor", pcr);
      }
    }

    if(jdoGetmodel_(this) != null || jdoGetmodel_(obj) != null)
    {
      if(jdoGetmodel_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetmodel_(obj));
        results.addNestedResults("model", pcr);
      }
      else if(jdoGetmodel_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetmodel_(this), null);
        results.addNestedResults("model", pcr);
      }
      else if(!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = model");
        pcr = new PrimitiveCompareResults(jdoGetmodel_(this), jdoGetmodel_(obj));
        results.addNestedResults("model", pcr);
      }
    }

    if(jdoGetrevision_(this) != null || jdoGetrevision_(obj) != null)
    {
      if(jdoGetrevision_(this) == null)
      {
        pcr = new PrimitiveCompareResults(null, jdoGetrevision_(obj));
        results.addNestedResults("revision", pcr);
      }
      else if(jdoGetrevision_(obj) == null)
      {
        pcr = new PrimitiveCompareResults(jdoGetrevision_(this), null);
        results.addNestedResults("revision", pcr);
      }
      else if(!jdoGetrevision_(this).equals(jdoGetrevision_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo" + " - Diff = revision");
        pcr = new PrimitiveCompareResults(jdoGetrevision_(this), jdoGetrevision_(obj));
        results.addNestedResults("revision", pcr);
      }
    }

    return results;
  }

  /**
   * Return true if there is a versioned Jdo equivalent to this unversioned one for the key
   * given.
   *
   * @param ctx TopologyActionContext used in query
   *
   * @return true or false
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Version 0 is the unversioned record, and the query looks for any record with the same GUID
    // at a different version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, DiskDriveJdo.class,
                           ctx.getPersistenceManager(), true) != null);
  }

/** The logging facility. */
  private static Logger log_ = LogFactory.getLogger(DiskDriveJdo.class);

  /** The name of this object type. */
  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.dev.DiskDrive";

  /**
   * Resolves a class by name and turns a ClassNotFoundException into NoClassDefFoundError. The
   * static class fields below cache its results, so each lookup happens at most once.
   */
  static Class class$(String s)
  {
    try {
      return Class.forName(s);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /*
  The following fields and methods support JDO enhancement.
  */
  private static int jdoInheritedFieldCount;
  private static Class jdoPersistenceCapableSuperclass;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  public String ansiT10Id_;
  public String vendor_;
  public String model_;
  public String revision_;
  /**
   * These fields cache the class lookups made through class$.
   */
  static Class mediaAccessDeviceJdoClass;
  static Class stringClass;
  static Class diskDriveJdoClass;
  static
  { jdoInheritedFieldCount = MediaAccessDeviceJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass =
      mediaAccessDeviceJdoClass != null ? mediaAccessDeviceJdoClass :
      (mediaAccessDeviceJdoClass = class$("com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo"));
    // The order of these names fixes each field's local index: ansiT10Id_ is 0, model_ 1,
    // revision_ 2 and vendor_ 3. This is alphabetical order, not declaration order. The switch
    // statements in jdoReplaceField, jdoProvideField and jdoCopyField, and the offsets in the
    // jdoGet/jdoSet accessors, all rely on this same order. Adding or reordering a field means
    // changing all of them together.
    jdoFieldNames = new String[] { "ansiT10Id_", "model_", "revision_",
      "vendor_" };
    jdoFieldTypes = new Class[] { stringClass != null ? stringClass :
      (stringClass = class$("java.lang.String")),
      stringClass != null ? stringClass :
      (stringClass = class$("java.lang.String")),
      stringClass != null ? stringClass :
      (stringClass = class$("java.lang.String")),
      stringClass != null ? stringClass :
      (stringClass = class$("java.lang.String")) };
    // One flag byte per field, in the same order as jdoFieldNames.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21 };
    // Registration runs once at class load, after the inherited field count is known, and supplies
    // a prototype built with the no-argument constructor.
    JDOImplHelper.registerClass(diskDriveJdoClass != null ? diskDriveJdoClass :
      (diskDriveJdoClass = class$("com.seldelor.topomgr.jdo.topology.dev.DiskDriveJdo")),
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
      jdoPersistenceCapableSuperclass, new DiskDriveJdo());
  }
  /**
   * Four local fields are added on top of the inherited ones. This count must match the length of
   * jdoFieldNames, jdoFieldTypes and jdoFieldFlags.
   */
  protected static int jdoGetManagedFieldCount()
  { return 4 + MediaAccessDeviceJdo.jdoGetManagedFieldCount();
  }

  /**
   * The state manager passes absolute field numbers across the whole class chain, and subtracting
   * the inherited count gives this class's local index. For example, with 30 inherited fields,
   * field 32 maps to local index 2, which is revision_. Any field below 30 is handed to the
   * superclass.
   */
  public void jdoReplaceField(int fieldIndex)
  { int localIndex = fieldIndex- jdoInheritedFieldCount;
    if(localIndex < 0)
    {
      super.jdoReplaceField(fieldIndex); return;
    }
    switch(localIndex)
    {
      case 0: this.ansiT10Id_ = (String) jdoStateManager.replacingStringField(this, fieldIndex); return;
      case 1: this.model_ = (String) jdoStateManager.replacingStringField(this, fieldIndex); return;
      case 2: this.revision_ = (String) jdoStateManager.replacingStringField(this, fieldIndex); return;
      case 3: this.vendor_ = (String) jdoStateManager.replacingStringField(this, fieldIndex); return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNos)
  { for(int i = 0; i < fieldNos.length; i++)
    {
      jdoReplaceField(fieldNos[i]);
    }
  }

  public void jdoProvideField(int fieldIndex)
  { int localIndex = fieldIndex- jdoInheritedFieldCount;
    if(localIndex < 0)
    {
      super.jdoProvideField(fieldIndex); return;
    }
    switch(localIndex)
    {
      case 0: jdoStateManager.providedStringField(this, fieldIndex, this.ansiT10Id_); return;
      case 1: jdoStateManager.providedStringField(this, fieldIndex, this.model_); return;
      case 2: jdoStateManager.providedStringField(this, fieldIndex, this.revision_); return;
      case 3: jdoStateManager.providedStringField(this, fieldIndex, this.vendor_); return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNos)
  { for(int i = 0; i < fieldNos.length; i++)
    {
      jdoProvideField(fieldNos[i]);
    }
  }

  protected void jdoCopyField(DiskDriveJdo jdo1, int fieldIndex)
  {
    int localIndex=  fieldIndex-  jdoInheritedFieldCount;
    if(localIndex < 0)
    {
      super.jdoCopyField(jdo1, fieldIndex); return;
    }
    switch(localIndex)
    {
      case 0: this.ansiT10Id_ = jdo1.ansiT10Id_; return;
      case 1: this.model_ = jdo1.model_; return;
      case 2: this.revision_ = jdo1.revision_; return;
      case 3: this.vendor_ = jdo1.vendor_; return;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object object, int[] fieldNos)
  { DiskDriveJdo jdo = (DiskDriveJdo)object;
    // Copying is allowed only between instances managed by the same state manager, and that state
    // manager must not be null.
    if (jdo.jdoStateManager != this.jdoStateManager)
    {
      throw new IllegalArgumentException(); 
    }
    if (this.jdoStateManager == null)
    {
      throw new IllegalStateException(); 
    }
    for(int i = 0; i < fieldNos.length; i++)
    {
      jdoCopyField(jdo, fieldNos[i]);
    }
  }

  /**
   * Reads bypass the state manager when jdoFlags is zero or negative, or when no state manager is
   * attached. Otherwise a field that is not yet loaded is fetched through the state manager before
   * it is returned.
   */
  public static final String jdoGetansiT10Id_(DiskDriveJdo jdo)
  { if (jdo.jdoFlags <= 0)
    { return jdo.ansiT10Id_;
    }
    if(jdo.jdoStateManager == null)
    {
      return jdo.ansiT10Id_;
    }
    int i=  jdoInheritedFieldCount + 0;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) { return jdo.ansiT10Id_; }
    return(String) jdo.jdoStateManager.getStringField(jdo, i,jdo.ansiT10Id_);
  }

  /**
   * Writes go straight to the field only when jdoFlags is exactly zero or no state manager is
   * attached. Any other flag value, negative included, routes the change through the state
   * manager.
   */
  public static final void jdoSetansiT10Id_(DiskDriveJdo jdo, String val)
  { if (jdo.jdoFlags == 0)
    { jdo.ansiT10Id_ = val;
      return;
    }
    if(jdo.jdoStateManager == null)
    {
      jdo.ansiT10Id_ = val;
      return;
    }
    int i=  jdoInheritedFieldCount + 0;
    jdo.jdoStateManager.setStringField(jdo, i, jdo.ansiT10Id_, val);
  }

  public static final String jdoGetmodel_(DiskDriveJdo jdo)
  { if (jdo.jdoFlags <= 0)
    { return jdo.model_;
    }
    if(jdo.jdoStateManager == null)
    {
      return jdo.model_;
    }
    int i=  jdoInheritedFieldCount + 1;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) { return jdo.model_; }
    return(String) jdo.jdoStateManager.getStringField(jdo, i,jdo.model_);
  }

  public static final void jdoSetmodel_(DiskDriveJdo jdo, String val)
  { if (jdo.jdoFlags == 0)
    { jdo.model_ = val;
      return;
    }
    if(jdo.jdoStateManager == null)
    {
      jdo.model_ = val;
      return;
    }
    int i=  jdoInheritedFieldCount + 1;
    jdo.jdoStateManager.setStringField(jdo, i, jdo.model_, val);
  }

  public static final String jdoGetrevision_(DiskDriveJdo jdo)
  { if (jdo.jdoFlags <= 0)
    { return jdo.revision_;
    }
    if(jdo.jdoStateManager == null)
    {
      return jdo.revision_;
    }
    int i=  jdoInheritedFieldCount + 2;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) { return jdo.revision_; }
    return(String) jdo.jdoStateManager.getStringField(jdo, i,jdo.revision_);
  }

  public static final void jdoSetrevision_(DiskDriveJdo jdo, String val)
  { if (jdo.jdoFlags == 0)
    { jdo.revision_ = val;
      return;
    }
    if(jdo.jdoStateManager == null)
    {
      jdo.revision_ = val;
      return;
    }
    int i=  jdoInheritedFieldCount + 2;
    jdo.jdoStateManager.setStringField(jdo, i, jdo.revision_, val);
  }

  public static final String jdoGetvendor_(DiskDriveJdo jdo)
  { if (jdo.jdoFlags <= 0)
    { return jdo.vendor_;
    }
    if(jdo.jdoStateManager == null)
    {
      return jdo.vendor_;
    }
    int i=  jdoInheritedFieldCount + 3;
    if(jdo.jdoStateManager.isLoaded(jdo, i)) { return jdo.vendor_; }
    return(String) jdo.jdoStateManager.getStringField(jdo, i,jdo.vendor_);
  }

  public static final void jdoSetvendor_(DiskDriveJdo jdo, String val)
  { if (jdo.jdoFlags == 0)
    { jdo.vendor_ = val;
      return;
    }
    if(jdo.jdoStateManager == null)
    {
      jdo.vendor_ = val;
      return;
    }
    int i=  jdoInheritedFieldCount + 3;
    jdo.jdoStateManager.setStringField(jdo, i, jdo.vendor_, val);
  }

     /**
      * jdoPreSerialize runs before the default write so the state manager can load the fields
      * before they are serialized.
      */
     private void writeObject(ObjectOutputStream out) throws IOException { jdoPreSerialize(); out.defaultWriteObject(); }
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException { in.defaultReadObject(); }
 private static final long serialVersionUID = 7241071918930805127L;

  public PersistenceCapable jdoNewInstance(StateManager sm)
  { DiskDriveJdo result = new DiskDriveJdo();
    // A nonzero jdoFlags makes the jdoGet/jdoSet accessors go through sm rather than the raw
    // fields.
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
  { DiskDriveJdo result = new DiskDriveJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // The key fields of the new instance are filled from the supplied object id.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
  }

} // class
