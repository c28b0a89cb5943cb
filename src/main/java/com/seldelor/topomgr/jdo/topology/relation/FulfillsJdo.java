/*
 * Stores and finds Fulfills relationship objects through JDO, building on RelationshipJdo. The
 * main path is persistJdo(obj, ctx). It computes GUID results for the object and can fold several
 * master records into one durable record. It then finds the matching record, first among the
 * updates already queued in the JdoUpdateMap and then in the store, and creates, updates or morphs
 * that record. It records the resulting GUID under the object's source token, and
 * updatePersistentStore applies all the queued updates at the end. Two records match when their
 * type, target GUID and source GUID agree. The static block registers the class with
 * JDOImplHelper, and each index-based field hook passes inherited indexes on to RelationshipJdo,
 * because this class declares no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Fulfills;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class FulfillsJdo
extends RelationshipJdo
implements Fulfills, PersistenceCapable
{

  /**
   * A single logger shared by every instance and by the static persist and find helpers.
   */
  private static Logger log_ = LogFactory.getLogger(FulfillsJdo.class);

  // -------------------------------------------------------------------------
  // accessor methods
   /** 
    * Returns the String representation of the class name associated with this 
    * object.
    * @return String
    */
  public String getClassName() {
    // Returns the name of the model interface this record stores, not the name of this JDO class.
    return OBJECT_CLASS_NAME;
  }

  // -------------------------------------------------------------------------
  // constructors

  public FulfillsJdo(
    Guid guid,
    TopologyActionContext ctx
  )
  {
    // Any exception during setup is printed and logged but not rethrown. A caller can therefore
    // get back an instance whose later fields were never set.
    try
    {
      // A null guid means a new record, so a fresh unique id is turned into a Guid. Otherwise the
      // given guid is kept.
      if ( guid == null )
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      // The primary key is built from the guid and the context version, so setGuid must run before
      // this line.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The session's user name is recorded only for a regular-user session. A missing session or
      // a non-regular user is recorded as "system", and lastModifiedBy starts equal to createdBy.
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // for prioritization
      setAttrPrioCache();
    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.0"),
        ex
      );
    }
  }

  /**
   * The no-argument constructor is used by jdoNewInstance and by the static registration. It only
   * primes the attribute priority cache and leaves guid, pk and version unset for the state
   * manager to load.
   */
  public FulfillsJdo()
  {
    // For prioritization
    setAttrPrioCache();
  }

  // -------------------------------------------------------------------------
  // static search method(s)

  /**
   * Returns a collection of FulfillsJdo instances, representing all of the
   * Fulfills instances in the system.
   * @param ctx TopologyActionContext
   * @param excludeSubclass boolean
   * @return Collection
   */
  public static Collection getAll(
    TopologyActionContext ctx,
    boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Passes this class and the context version to the shared query. excludeSubclass decides
    // whether records of subclasses are returned too.
    return getAll(
      FulfillsJdo.class,
      ctx.getVersion(),
      excludeSubclass,
      pm
    );
  }

  /**
   * Returns a collection of FulfillsJdo instances, representing all of the
   * Fulfills instances in the system with the run id of the current request.
   * @param ctx TopologyActionContext
   * @param excludeSubclass boolean
   * @return Collection
   */
  public static Collection getAllWithRunId(
    TopologyActionContext ctx,
    boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same query as getAll, further limited to records whose run id equals the current request's
    // run id.
    return getAllWithRunId(
      FulfillsJdo.class,
      ctx.getVersion(),
      ctx.getRequestContext().getRunId(),
      excludeSubclass,
      pm
    );
  }

  /**
   * gcJdo -- calls the superclass  gcJdo(Class jdoClass, int version,
   * TopologyActionContext ctx).
   * 
   * @param ctx TopologyActionContext
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Runs the inherited garbage collection for this class at the context version.
    gcJdo( FulfillsJdo.class, ctx.getVersion(), ctx);
  }

  // -------------------------------------------------------------------------
  // misc methods

  public Map getAllAttributes()
  {
    // Adds no attributes of its own, so the map is exactly the inherited one.
    Map m = super.getAllAttributes();
    return m;
  }

  // -------------------------------------------------------------------------
  // DisplayName methods

  public String generateDisplayName()
    throws AttributeNotSetException
  {
    // The display name is the type attribute, passed through purifyString. The naming-rule-0
    // fallback runs only when type is missing or empty. For example, a type of "x" yields "x".
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    // String concatenation turns the type value into a String before the empty check.
    if ( hasType() ) {
      str = getType()+"";
    } else {
      attrNotSet = true;
    }

    if ( attrNotSet || str == null || str.equals("") ) {
      log_.debug("attribute type not set");
      // When type is absent, rule 0 also finds no type and returns "". The empty result then
      // raises AttributeNotSetException, so a record without a type never gets a display name.
      name = generateDisplayNameWithNamingRule0();
      if ( name == null || name.equals("") )
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } else {
      name += str;
    }

    // The assembled name is passed through purifyString with 192 as its second argument, the same
    // call getJdoKeys and sameJdoTest apply to type.
    return purifyString(name, 192);
  }

  /* Using Naming Rule 0 (DISPLAYNAME) */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    // Builds a display name from type, then source GUID, then target GUID, joined by ":".
    // disabledExist stays false throughout, so an attribute whose disabled flag is true is skipped
    // silently.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;

    if ( hasType() ) {
      str = getType()+"";
    } else {
      attrNotSet = true;
    }

    // Here both flags are false, so type is appended whenever it is set and non-empty, and
    // otherwise only log lines are written.
    if ( disabled && !disabledExist ) {
      log_.debug("attribute type is disabled and not set");
    } else if ( ( disabled && disabledExist ) || attrNotSet || str == null || str.equals("") ) {
      log_.debug("attribute type not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += str;
    }

    // source and target are not part of the display name
    disabled = true;

    if ( hasSource() ) {
      str = getSource().getGuid()+"";
    } else {
      attrNotSet = true;
    }

    // disabled is true and disabledExist false, so this first branch is always taken and the
    // source GUID never reaches the name.
    if ( disabled && !disabledExist ) {
      log_.debug("attribute source is disabled and not set");
    } else if ( ( disabled && disabledExist ) || attrNotSet || str == null || str.equals("") ) {
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += ":" + str;
    }

    disabled = true;

    if ( hasTarget() ) {
      str = getTarget().getGuid()+"";
    } else {
      attrNotSet = true;
    }

    // As with source, this first branch is always taken, so the target GUID is never appended.
    if ( disabled && !disabledExist ) {
      log_.debug("attribute target is disabled and not set");
    } else if ( ( disabled && disabledExist ) || attrNotSet || str == null || str.equals("") ) {
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += ":" + str;
    }

    // Returns the type string, or "" when type is unset.
    return name;
  }
  // -------------------------------------------------------------------------
  // persistJDO
  public static FulfillsJdo persistJdo(
    Fulfills obj,
    TopologyActionContext ctx
  )
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    // Convenience form. It supplies a fresh source-token map, so the token-to-GUID bookkeeping is
    // not visible to this caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Fulfills, TopologyActionContext)");

    FulfillsJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Fulfills, TopologyActionContext)");
    return returnValue;
  }

  public static FulfillsJdo persistJdo(
    Fulfills obj,
    Map stknGuidMap,
    TopologyActionContext ctx
  )
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Fulfills, Map, TopologyActionContext)");

    // The naming utility turns the object and its dependencies into a list of GUID results. Later
    // steps read the top and master GUIDs for obj from this list.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Compute the GUID results for the object being persisted.
    try
    {
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion());

      // reconciliation enhancements
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

        // Merging happens only when both reconciliation flags are on and the object resolves to
        // more than one existing master GUID.
        List masterGuids = getGuidMasters(obj, guidMap);

        if (masterGuids != null && masterGuids.size() > 1) {

          // get all the jdo's
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Each master is loaded by GUID, keeping the list order. An entry can be null and is
            // skipped during the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          // choose a durable master jdo.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // If no durable master can be chosen, nothing is merged and the GUID list is left
          // unchanged.
          if (durableJdo != null) {

          // remove durable jdo from the master jdo list.  this way, we
          // only merge the non durable master jdos into the durable one.
          masterJdos.remove(durableJdo);

          // get the resulting guid list for the object being persisted

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();

          // modify the result list for the object being persisted.
          // the durable jdo is now the top guid.

          Guid durableGuid = durableJdo.getGuid();
          // Removing the durable GUID and then inserting it at index 0 makes it the top GUID
          // without leaving it in the list twice. For example, [g2, g1, g3] with durable g1
          // becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // merge the non durable jdo's into the durable one.

          for (int i=0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

            if (transientJdo != null) {
              // Each non-durable master is merged into the durable record. The merge changes are
              // queued in updateMap and written only by updatePersistentStore below.
              MergeUtility.mergeCIs(
                (BaseJdo)durableJdo,
                 transientJdo,
                 updateMap,
                 0,
                 ctx);
            }
          }
          }
        }
      }

      // With GUID aliasing enabled, the computed GUIDs are correlated at this version before
      // persisting.
      if ( props.getTopomgrGuidAliasing() )
        correlateGuids(guidMap, ctx.getVersion());
    }
    catch ( Throwable ex ) {
      // Any failure while computing GUIDs, merging or correlating, even an Error, is logged and
      // reported as MissingKeyException.
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.4"),
        ex
      );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Starts the recursive persist with an empty processed set. The same updateMap now holds any
    // merge updates queued above.
    FulfillsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Applies every queued update. It must follow the recursive persist, which only queues changes
    // and writes nothing itself.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if ( props.getTopomgrGuidAliasing() )
    {
      // The GUID alias update runs on the persistence manager's JDBC connection, after the store
      // update.
      KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
      Connection conn = (Connection)pm.getConnection();
      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          // The connection is closed in the finally block even when updateGuids throws. A failure
          // to close is only logged.
          conn.close();
        }
        catch ( Exception ex )
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Fulfills, Map, TopologyActionContext)");
    return jdo;
  }

  public static FulfillsJdo persistJdo(
    Fulfills obj,
    List guidMap,
    TopologyActionContext ctx,

    // the following are used by inner relationship persist methods.
    // they are used to keep track of objects being persisted in the cycle.
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    // Stays null for a new record. For an existing record it holds the stored attribute
    // priorities, which are passed to updateJdoByObj.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Look for the object in the database
    BaseJdo existingJdo = null;
    // Looks in the pending updates first, then in the store by master GUID. A missing top GUID
    // raises MissingKeyException.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if ( existingJdo == null )
    {  // object does not yet exist in the database; create it

    // A new record takes the top GUID of the computed results as its own GUID.
    Guid masterGuid = getTopGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",
          new Object[]{obj}));
      throw new MissingKeyException();
    }

    FulfillsJdo jdo = new FulfillsJdo(masterGuid, ctx);

    // first time generated added to map
    try
    {
      // With a source token, the token maps to this GUID. Without one, the GUID is added to a set
      // kept under the empty-string key, and the set is created on first use.
      if(obj.hasSourceToken()) {
        stknGuidMap.put(obj.getSourceToken(), masterGuid);
      } else {
        if( stknGuidMap.containsKey("") ) {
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
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.3"),
        ex
      );
    }

    // Queuing the new record before filling it lets any findJdo call made during the update return
    // it by GUID instead of creating a second record.
    updateMap.add(jdo, new JdoNewUpdate(jdo));
    log_.debug(
      "Adding object " + jdo +
      " to updateMap with GUID " + masterGuid);

    try
    {
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (GuidExistsException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );

      throw ex;
    }
    }
    else
    {  // object exists in the database, update it
    // A no-op update places the existing record in the update map so that GUID scans can find it,
    // without changing any field yet.
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    // Prioritization: Get attrPrios from BaseJdo and save it for later
    if (existingJdo != null && existingJdo.hasAttrPrios()) {
      attrPriosFromDb = existingJdo.getAttrPrios();
      if (attrPriosFromDb != null) {
        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
      }
    }

    try
    {
      // Same token bookkeeping as for a new record, using the existing record's GUID.
      if(obj.hasSourceToken()) {
        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
      } else {
        if( stknGuidMap.containsKey("") ) {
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
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.3"),
        ex
      );
    }

    // A soft-deleted record that is persisted again gets a queued update clearing its deleted
    // flag.
    if(existingJdo.getDeleted()) {
      updateMap.add(existingJdo, 
                       new JdoPrimitiveUpdate(existingJdo, 
                          "deleted", 
                          new Boolean(false)
                      )
                   );
    }
    
    // priority
    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
      // Priority changes only when the request's value is numerically smaller. For example, a
      // stored 5 with a request of 3 queues 3, while a request of 7 leaves 5.
      updateMap.add(existingJdo, 
                       new JdoPrimitiveUpdate(existingJdo, 
                          "priority", 
                          new Integer(ctx.getRequestContext().getPriority())
                      )
                   );
    }

    // Check to see if 'existingJdo' is of the same class as
    // 'this' when I get here -- if its not (because the instance
    // being updated is fundamentally tied to another object),
    // then I need to morph that instance to that of this
    // JDO type the appropriate instance fields get populated
    //
    // by calling the 'morphJdo' static method
    if ( FulfillsJdo.class.isAssignableFrom(existingJdo.getClass()) )
    {
      // The existing record is a FulfillsJdo or a subclass of it, so it is updated in place.
      try
      {
              ((FulfillsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch ( GuidExistsException ex )
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.1"),
          ex
        );

        throw ex;
      }

      // Queues the current request's run id when the record carries a different one.
      if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
      {
        updateMap.add(existingJdo, 
                         new JdoPrimitiveUpdate(existingJdo, 
                            "runId", 
                            new Long(ctx.getRequestContext().getRunId())
                        )
                     );
      }
    }
    else if ( existingJdo.getClass().isAssignableFrom(FulfillsJdo.class) )
	{
	  // The existing record belongs to a superclass of FulfillsJdo. A new FulfillsJdo with the
	  // same GUID takes over its state and then receives the incoming attributes.
	  log_.debug(
        "Need to morph - Object exists with super class " +
        existingJdo.getClass());

	  FulfillsJdo jdo = null;
      try
      {
        jdo = new FulfillsJdo(existingJdo.getGuid(), ctx);
        // Reuses the existing primary key rather than the one the constructor built from the
        // context version.
        jdo.setPk(existingJdo.getPk());
      }
      catch ( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.3"),
          ex
        );
        throw new MissingKeyException();
      }
      // Copies the inherited attribute state into the new instance, queuing the changes in
      // updateMap. morphJdo then queues the replacement of the old record.
      existingJdo.copyJdo(jdo, updateMap);
	  morphJdo(existingJdo, jdo, updateMap);

	  try
      {
	      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch ( GuidExistsException ex )
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.1"),
          ex
        );

        throw ex;
      }
	}
	else
	{
      try
      {
        // The existing record's class is neither a superclass nor a subclass of FulfillsJdo. This
        // is only logged, and nothing is updated for it.
        log_.error(
          TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.19",
            new Object[]{
              existingJdo.getGuid().toString(),
              "FulfillsJdo",
              existingJdo.getClass().getName()}));
      }
      catch ( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.3"),
          ex
        );
      }
	}
    }

    FulfillsJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looks the object up again after the updates were queued. A ClassCastException means the
      // record found under this GUID is not a FulfillsJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (FulfillsJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.3"),
        ex
      );
      try
      {
        // The mismatch is reported as GuidExistsException, which is logged and rethrown to the
        // caller.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (com.seldelor.platform.model.AttributeNotSetException iex)
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.3"),
          iex
        );
      }
      catch (GuidExistsException iex)
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.3"),
          iex
        );

        throw iex;
      }
    }

    if ( objToReturn == null || !(objToReturn instanceof FulfillsJdo) )
    {
      // When no Fulfills record can be returned, the logging lookup runs so that any attribute
      // mismatches are written to the log. The method then returns null.
      findJdoTest(obj, ctx, updateMap);

      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.6",
          new Object[]{"FulfillsJdo"}));
    }

    return objToReturn;
  }

  public static FulfillsJdo persistJdo3(
    Fulfills obj,
    TopologyActionContext ctx,
    Map stknGuidMap
  )
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Fulfills, TopologyActionContext, Map");
    FulfillsJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Fulfills, TopologyActionContext, Map");
    return returnValue;
  }

  // -------------------------------------------------------------------------
  // getJdo

  public static BaseJdo getJdoByGuid(
    Fulfills obj,
    TopologyActionContext ctx
  )
  {
    try
    {
      // Returns null when obj has no GUID. A GUID that cannot be read is logged and also yields
      // null.
      if (  obj.hasGuid() && obj.getGuid() != null )
        return getJdoByGuid(obj.getGuid(), ctx);
      else
        return null;
    }
    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.3"),
        ex
      );
    }
    return null;
  }

  /**
   * Computes GUID results and loads the record under the master GUID. It returns null when the
   * computation fails, or when there is no master GUID but a top GUID exists. It throws
   * MissingKeyException only when both GUIDs are missing.
   */
  public static BaseJdo getJdo(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    {
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion());
    }
    catch ( Throwable ex ) {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.4"),
        ex
      );
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      Guid guid = getTopGuid(guidMap, obj);
      if ( guid == null )
      {
        throw new MissingKeyException();
      }

      return null;
    }

    try
    {
      // Any failure while loading is logged and turned into a null result.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch ( Throwable ex ) {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.4"),
        ex
      );
    }
    return null;
  }

  public static BaseJdo findJdo(
    Fulfills obj,
    List guidMap,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    // If the object to store is already specified in the update
    // map, then return it. Otherwise, look in the database.
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID the object cannot be matched, so the lookup fails with
    // MissingKeyException instead of returning null.
    if ( guid == null )
    {
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",
          new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug(
      "Looking for object " + obj +
      " with GUID " + guid);

    // Scans every queued record by GUID. A record created or morphed earlier in the same persist
    // is found here before any store query.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext ())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug(
            "Found jdo " + j +
            " for object " + obj +
            " with GUID " + guid);
          return j;
        }
      }
      catch ( com.seldelor.platform.model.AttributeNotSetException ex )
      {
        // A queued record whose GUID cannot be read is logged and skipped, and the scan continues.
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.3"),
          ex
        );
      }
    }

    // The store lookup uses the master GUID, not the top GUID used for the scan. No master GUID
    // means the object has no stored record yet.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    // The key-based Fulfills lookup runs first, then the generic relationship lookup.
    // MissingKeyException is thrown only when both lookups raised it. If only the second one did,
    // the result is null.
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if ( jdo != null ) {
        return jdo;
      }
    }
    catch ( MissingKeyException mkex )
    {
      missingKey = true;
    }

    try
    {
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    }
    catch ( MissingKeyException mkex )
    {
      if ( missingKey )
        throw new MissingKeyException(
          "com.seldelor.platform.model.topology.relation.Fulfills");
      return null;
    }
  }

  public static BaseJdo findSpecificJdo(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    // Builds the match keys once, compares them with each queued FulfillsJdo, then falls back to
    // the GUID-based getJdo.
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext ())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( (j instanceof FulfillsJdo) &&
               ((FulfillsJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
        {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
        return jdo;
      }
    }
    finally
    {
      if ( objKeys != null )
      {
        // The key map is cleared in the finally block after either lookup, whether it returned or
        // threw.
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }
  public static BaseJdo findJdoTest(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    // Same order as findJdo, but uses the comparison that logs each mismatch. persistJdo calls it
    // after a failed lookup to write diagnostics.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if ( jdo != null ) {
      return jdo;
    }
    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }
  public static BaseJdo findSpecificJdoTest(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext ())
      {
        BaseJdo j = (BaseJdo)iter.next();
        // Only queued records whose attributes match obj through sameJdoTest are returned.
        // Otherwise the GUID-based lookup decides.
        if ( (j instanceof Fulfills) &&
               ((FulfillsJdo)j).sameJdoTest(obj, ctx, updateMap) )
        {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
        return jdo;
      }

    return null;
  }

  /**
   * Returns true only when type, target and source all appear in objKeys and each equals this
   * record's latest value. A key missing from objKeys makes the records different.
   */
  public boolean sameJdo(
    Fulfills obj,
    Map objKeys,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
  {
    boolean notSame = false;

    // do type comparison
    if ( !notSame )
    {
      if ( objKeys.get("type") != null )
      {
        String objVal = (String)objKeys.get("type");
        // findLatestValue returns the value queued for the field in updateMap when there is one,
        // and otherwise the given current value. A pending change therefore takes part in the
        // match.
        String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

        if ( !stringCompare(objVal, jdoVal) )
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }

    }

    // do target comparison
    if ( !notSame )
    {
      if ( objKeys.get("target") != null )
      {
          Guid objVal = (Guid)objKeys.get("target");
          Guid defaultVal = null;
          // An unset target leaves the default null, which then compares unequal unless updateMap
          // holds a queued target.
          try { defaultVal  = getTarget().getGuid();
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {}
          Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

        // objVal is non-null here, so a null jdoVal compares unequal.
        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }

    }

    // do source comparison
    if ( !notSame )
    {
      if ( objKeys.get("source") != null )
      {
          Guid objVal = (Guid)objKeys.get("source");
          Guid defaultVal = null;
          // Same rule as target: an unset source defaults to null before the pending value is
          // looked up.
          try { defaultVal  = getSource().getGuid();
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {}
          Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }

    }

    if ( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  /**
   * Unlike sameJdo, an attribute that obj does not carry is skipped rather than counted as
   * different. Each mismatch or unreadable attribute is logged with a new Exception, so the stack
   * trace shows the call path.
   */
  public boolean sameJdoTest(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
    throws MissingKeyException
  {
    boolean notSame = false;

    // do type comparison
    if ( !notSame )
    {
      try
      {
        if ( obj.hasType() )
        {
          // Type is purified the same way getJdoKeys does it, so a logged mismatch reflects the
          // form actually compared.
          String objVal = purifyString(obj.getType(),192);
          String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

          if ( !stringCompare(objVal, jdoVal) )
          {
            notSame = true;
            log_.error(
              TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[]{
                  "com.seldelor.platform.model.topology.relation.Fulfills",
                  jdoVal, objVal }),
              new Exception());
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
        log_.error(
          TopomgrLocalizedMessages.getString("Jdo.E.1"),
          ex
        );
        log_.error(
          TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9",
            new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "type"
          }),
          new Exception());
        notSame = true;
      }
    }

    // do target comparison
    try
    {
      if ( !notSame && obj.hasTarget() )
      {
        // Only checked while the records still match and obj carries a target. Reading obj's
        // target GUID can throw, which is logged and counted as a mismatch.
        Guid objVal = obj.getTarget().getGuid();
          Guid defaultVal = null;
          try { defaultVal  = getTarget().getGuid();
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {}
          Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
          log_.error(
              TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[]{
                  "com.seldelor.platform.model.topology.relation.Fulfills",
                  jdoVal, objVal }),
              new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "target"
          }),
        new Exception());
      notSame = true;
    }

    // do source comparison
    try
    {
      if ( !notSame && obj.hasSource() )
      {
        // The same rule applies to source. An earlier mismatch skips this check, so at most one
        // mismatch is logged per call.
        Guid objVal = obj.getSource().getGuid();
          Guid defaultVal = null;
          try { defaultVal  = getSource().getGuid();
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {}
          Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
          log_.error(
              TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[]{
                  "com.seldelor.platform.model.topology.relation.Fulfills",
                  jdoVal, objVal }),
              new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "source"
          }),
        new Exception());
      notSame = true;
    }

    if ( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  /**
   * Collects the match keys "type" (purified), "target" (GUID) and "source" (GUID). An attribute
   * that is absent or cannot be read is logged and left out, which later makes sameJdo return
   * false.
   */
  public static Map getJdoKeys(
    Fulfills obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
  )
  {
    Map keys = new HashMap(13);

    // do type setting
    try
    {
      if (  obj.hasType() )
      {
      keys.put("type", purifyString(obj.getType(),192));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "type"
          }),
          new Exception());
    }

    // do target setting
    try
    {
      if ( obj.hasTarget() )
      {
        keys.put("target", obj.getTarget().getGuid());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "target"
          }),
          new Exception());
    }

    // do source setting
    try
    {
      if ( obj.hasSource() )
      {
        keys.put("source", obj.getSource().getGuid());
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.1"),
        ex
      );
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9",
          new Object[]{
            "com.seldelor.platform.model.topology.relation.Fulfills",
            "source"
          }),
          new Exception());
    }

    return keys;
  }

/**
 * Compares two records by their stored type, target GUID and source GUID. A null value on either
 * side, or an unreadable GUID, makes them not similar.
 */
public boolean similarJdo(FulfillsJdo obj)
{
  
  // null
  if ( obj == null )
    return false;
  
  boolean notSimilar = false;
  
  // type
  if ( !notSimilar )
  {
    if ( RelationshipJdo.jdoGettype_(this) == null || RelationshipJdo.jdoGettype_(obj) == null )
    {
      notSimilar = true;
    }
    else
    {
      // Both types are known to be non-null here, so equals compares the values directly.
      if ( !RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)) ) {
        notSimilar = true;
      }
    }
  }

  // subrel(s)
  if ( !notSimilar )
  {
    try
    {
      // target
      if ( RelationshipJdo.jdoGettarget_(this) == null || RelationshipJdo.jdoGettarget_(obj) == null )
      {
        notSimilar = true;
      }
      else
      {
        // The target reference is compared by GUID, not by object identity.
        if ( !getTarget().getGuid().equals(obj.getTarget().getGuid()) ) {
          notSimilar = true;
        }
      }
    }
    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      notSimilar = true;
    }
  }

  if ( !notSimilar )
  {
    try
    {
      // source
      if ( RelationshipJdo.jdoGetsource_(this) == null || RelationshipJdo.jdoGetsource_(obj) == null )
      {
        notSimilar = true;
      }
      else
      {
        if ( !getSource().getGuid().equals(obj.getSource().getGuid()) ) {
          notSimilar = true;
        }
      }
    }
    catch ( com.seldelor.platform.model.AttributeNotSetException ex )
    {
      notSimilar = true;
    }
  }

  if ( !notSimilar )
    return true;
  else
    return false;
}
  // -------------------------------------------------------------------------
  // JDO update code

  public void updateJdoByObj(
    Fulfills obj,
    List guidMap,
    TopologyActionContext ctx,
    // the following are used by inner relationship persist methods.
    // they are used to keep track of objects being persisted in the cycle.
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    String attrPriosFromDb
  )
    throws MissingKeyException,
           GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    // The Fulfills class name is appended on every call, including calls that return early because
    // obj was already processed.
    ArrayList updateMapClassNames = updateMap.getClassNames();
    updateMapClassNames.add("com.seldelor.platform.model.topology.relation.Fulfills");
    Guid mssGuid = ctx.getMssGuid();
    // Keeps -99999 and an empty map when apc_ is null. Otherwise apc_ maps the request's MSS GUID
    // to a data source id and parses the stored priorities.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
      
    // An object already handled in this persist cycle is not updated again, which ends recursion
    // through related objects.
    if ( processedObjs.contains(obj) )
      return;
      
    try
    {
      // determine the bidi format from the object, its flag or the request context
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // Resolves the bidi format for obj. The record's own stored format comes first, then obj's
      // bidi flag, then the request context.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes obj's own format and flag 1 auto-detects one, in both cases only when the
        // record has none. Flags 3 and 4 end the lookup with no transform. Any other flag value
        // falls through to the request context.
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) ||
                     (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // With no decision from the flag, the request context's format is used when the record has
      // none. A request without a format turns the transform off.
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // Only a format that BiDiEngine accepts is kept on obj, and any other value is cleared to
      // null. For example, a flag of 1 with no stored format keeps the detected format only if it
      // verifies.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The inherited update writes the attribute values, taking the stored attribute priorities
      // into account.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch ( Exception ex )
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.10"),
        ex
      );
      // Any failure is logged. MissingKeyException and GuidExistsException are rethrown as they
      // are, and every other exception becomes MissingKeyException.
      if ( ex instanceof MissingKeyException )
        throw (MissingKeyException)ex;
      else if ( ex instanceof GuidExistsException )
        throw (GuidExistsException)ex;
      throw new MissingKeyException(
        TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The inherited copy handles every attribute, because this class adds none. A target that is
    // not a FulfillsJdo is only logged.
    super.copyJdo(copyToJdo, updateMap);

    if ( !(copyToJdo instanceof FulfillsJdo) )
    {
      log_.error(
        TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    FulfillsJdo jdo = (FulfillsJdo)copyToJdo;
  }
  // -------------------------------------------------------------------------
  // removeJdoRefs

  public void removeJdoRefs( TopologyActionContext ctx )
  {
    // Each removeJdoRefs and deleteJdoRefs form passes straight to RelationshipJdo, because this
    // class holds no references of its own.
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs( TopologyActionContext ctx,
                             Set removedGuidSet )
        throws com.seldelor.platform.model.AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  // -------------------------------------------------------------------------
  // deleteJdoRefs

  public void deleteJdoRefs( TopologyActionContext ctx )
  {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs( TopologyActionContext ctx ,
                             Set removedGuidSet )
        throws com.seldelor.platform.model.AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

    public void restoreJdo( TopologyActionContext ctx )
    {
      // Restoring only clears the deleted state, and ctx is not used.
      undelete();
    }

  public ObjectCompareResults compareJdo(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep
  )
  {
    // Starts a comparison with an empty map of already compared pairs.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  )
  {
    // A pair already in refMap returns an empty result, so records that refer to each other do not
    // recurse forever. The whole comparison comes from the superclass.
    if ( refMap.get(this, o) != null )
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results =
          super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
    {
      FulfillsJdo obj = (FulfillsJdo)o;

    }
    catch ( Exception ex )
    {
    }

    return results;
  }

  public ObjectCompareResults compareJdoForMerge(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep
  )
  {
    // Starts a merge comparison with an empty map of already compared pairs.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap
  )
  {
    // Same cycle guard as compareJdo, applied to the merge comparison.
    if ( refMap.get(this, o) != null )
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results =
          super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
    {
      FulfillsJdo obj = (FulfillsJdo)o;

    }
    catch ( Exception ex )
    {
    }

    return results;
  }

    public boolean versionedJdoExists(TopologyActionContext ctx) {

    // Matches records of this class with the same GUID and a non-zero version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();

    paramList.add(RelationshipJdo.jdoGetguid_(this));
    // Any row returned means such a record exists.
    Object obj = runQuerySingle(
                         filter,
                         paramDecl,
                         paramList,
                         FulfillsJdo.class,
                         ctx.getPersistenceManager(),
                         true
                     );
    if (obj != null)
      return true;
    else
      return false;
  }

    static Class relationshipJdoClass;
    static Class fulfillsJdoClass;
    /**
     * Serialization id of this class.
     */
    private static final long serialVersionUID=6981403737831876742l;
    static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.relation.Fulfills";
    /**
     * Number of managed fields inherited from RelationshipJdo. Indexes below it belong to the
     * superclass, and this class adds none above it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The field names, types and flags arrays are empty, because this class declares no managed
     * fields. They are passed to JDOImplHelper in the static block.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Loads a class by name. A missing class becomes NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the state manager and flagged LOAD_REQUIRED, so its fields are
     * loaded on access. The key fields are copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        FulfillsJdo result = new FulfillsJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same as the form above, but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        FulfillsJdo result = new FulfillsJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    protected static int jdoGetManagedFieldCount() {
        // This class adds zero fields to the inherited count.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    /**
     * Indexes below the inherited count go to RelationshipJdo, and any other index throws. For
     * example, with an inherited count of 20, index 5 is delegated and index 20 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        // this class declares no managed fields of its own
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; ++i) {
            this.jdoReplaceField(indexes[i]);
        }
    }
    /**
     * Same index rule as jdoReplaceField, for handing field values to the state manager.
     */
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; ++i) {
            this.jdoProvideField(indexes[i]);
        }
    }
    /**
     * Same index rule, copying one field from another instance.
     */
    protected void jdoCopyField(FulfillsJdo obj, int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        throw new IllegalArgumentException();
    }
    /**
     * Copying needs both instances to share one non-null state manager. Otherwise it throws before
     * any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] indexes) {
        FulfillsJdo other = (FulfillsJdo)obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indexes.length; ++i) {
            this.jdoCopyField(other, indexes[i]);
        }
    }
    /**
     * jdoPreSerialize lets the state manager load the fields before default serialization writes
     * them.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        jdoPreSerialize();
        s.defaultWriteObject();
    }
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
    static {
        // Records the inherited field count and resolves the superclass, caching it in
        // relationshipJdoClass. It then registers this class's empty field metadata and a
        // prototype instance with JDOImplHelper.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass
                = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        JDOImplHelper.registerClass(
                (fulfillsJdoClass != null ? fulfillsJdoClass : (fulfillsJdoClass =
                class$("com.seldelor.topomgr.jdo.topology.relation.FulfillsJdo"))),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new FulfillsJdo());
    }
}
