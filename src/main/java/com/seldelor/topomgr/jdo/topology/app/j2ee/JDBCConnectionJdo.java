/*
 * Maps a JDBC connection from the topology model onto a stored JDO record. It finds a matching
 * existing record, creates a new one, or turns a record of a parent type into this type, and
 * queues every change in a JdoUpdateMap that is written to the store in one step. A persist call
 * runs in this order: compute candidate guids for the object, optionally merge duplicate masters
 * and correlate guid aliases, find or create the JDO, copy the object's values in, write the
 * queued updates, then rewrite guids. Matches are found by the keys (domain, name) or (server,
 * name), looked up first among pending updates and then in the store. The class adds no persistent
 * fields of its own, so its PersistenceCapable methods pass every field index to J2EEResourceJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnection;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * Stored form of a JDBC connection. Every persistent field is inherited. This class supplies the
 * lookup rules, the display-name rules and the persist flow for this type.
 */
public class JDBCConnectionJdo
	extends J2EEResourceJdo
	implements JDBCConnection, PersistenceCapable
{

  private static final long serialVersionUID = -4572975874651001182L;
   
  //
  // Static members
  //

  private static Logger log_;

  // reference to the object classname
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection";

  /**
   * Returns the model interface name, not this JDO class name. updateJdoByObj adds it to the
   * update map's class list, and findJdo puts it in the MissingKeyException it throws.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  //
  // Constructor[s]
  //

  //
  // Constructor used by persistJDO
  //

  public JDBCConnectionJdo(
                                 Guid guid,
                                 TopologyActionContext ctx)

  {
    // Any exception during setup is printed and logged but not rethrown, so the caller still gets
    // an instance whose later fields may be unset.
    try {

      // A null guid means the record is new and has no identity yet, so a fresh unique id is made
      // into its guid.
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId()));
      else
        setGuid( guid);
      
      // The primary key is built from the guid and the context version, so setGuid must run first.
      // The same guid stored under two versions gets two different keys.
      setPk( constructPk( getGuid(), ctx.getVersion()));

      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Only a session of a regular user is recorded by user name. A missing session or a
      // non-regular session is recorded as system.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system"); // System

      // On creation the last modifier is the creator.
      setLastModifiedBy( getCreatedBy() );

      setLastModifiedTime(System.currentTimeMillis());
      
      // Both constructors fill the attribute-priority cache, so an instance made through
      // jdoNewInstance has it too.
      setAttrPrioCache();

    } catch( Exception ex) {

      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0"),
                  ex );
    }
  }

  //
  // Constructor for magic methods
  //

  public JDBCConnectionJdo()
  {
    // Used by jdoNewInstance and by the static initializer's prototype. It sets no guid, key,
    // version or audit fields; the JDO state manager or the caller supplies those.
    setAttrPrioCache();
  }

  //
  // JDO static query methods
  //

  public static Collection getAll(
                                  TopologyActionContext ctx,
                                  boolean excludeSubclass )
  {

    // Fixes the class to JDBCConnectionJdo and the version to the context's version, so callers
    // only decide whether subclasses are left out.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    
    return getAll(JDBCConnectionJdo.class
                   ,ctx.getVersion()
                   ,excludeSubclass
                   ,pm);
  }

  public static Collection getAllWithRunId(
                                           TopologyActionContext ctx,
                                           boolean excludeSubclass )
  {

    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
          
    // Same as getAll, but also limited to the run id of the current request.
    return getAllWithRunId(JDBCConnectionJdo.class
                            ,ctx.getVersion()
                            ,ctx.getRequestContext().getRunId()
                            ,excludeSubclass
                            ,pm);
  }

  public static void gcJdo( TopologyActionContext ctx)
  {
    // Runs the inherited clean-up for this class at the context's version.
    gcJdo( JDBCConnectionJdo.class,
           ctx.getVersion(),
           ctx);
  }

  //
  // Generate Attribute Methods
  //

  /**
   * Returns all attributes set for this JDO Object.
   * @return A hashtable containing attribute-value pairs.
   */
  public Map getAllAttributes()
  {
    // Adds no attributes of its own, because the class has no persistent fields beyond those of
    // its superclasses.
    Map m = super.getAllAttributes();

    return m;
  }

  //
  // Display Name Generation
  //

  public String generateDisplayName() throws AttributeNotSetException
  {
    // Tries the plain name first. If the name is unset or empty, it falls through the rule chain:
    // rule0 (domain:name), rule1 (server:name), rule2 (managedSystemName) and rule3
    // (managedSystemName again). An empty final result becomes AttributeNotSetException.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    if (hasName()) {
      // String concatenation turns a null getName() into the text "null", which is not empty. So
      // only an unset name or an empty name sends control to the naming rules.
      str = "" + getName();
    } else {
      attrNotSet = true;
    }

    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
    } else {
      log_.debug("attribute name not set");
      // Example with the name unset: rule0 builds the domain's display name, finds the name unset
      // and hands over to rule1. rule1 does the same with the server and hands over to rule2, so
      // the result comes from managedSystemName.
      name = generateDisplayNameWithNamingRule0();

      if(name==null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException(
            "DisplayName cannot be generated.");
      }
    }

    // Both branches reach purifyString with the same 192 limit that getJdoKeys and sameJdoTest
    // apply to names.
    return purifyString(name,192);

  }

  /**
   * First rule: the domain's display name joined to this object's name. If either part is missing
   * or empty, the partial name is dropped and rule1's result is returned instead.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasDomain()) {
      // The domain's display name is built by recursion through its own generateDisplayName. An
      // AttributeNotSetException raised there leaves this method uncaught.
      str = "" + ((BaseJdo)getDomain()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute domain is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute domain not set or null value");
      // The rule is abandoned as a whole. Whatever rule1 returns, including an empty name, becomes
      // this rule's result.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name += str;
    }

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      // The two parts are joined with a colon. For example, domain "cell1" and name "jdbc/orders"
      // give "cell1:jdbc/orders".
      name += (":" + str);
    }

    return name;

  }

  /**
   * Second rule, with the same shape as rule0 but using the server's display name. On a missing
   * part it hands over to rule2.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasServer()) {
      // The server's display name is also built by recursion. Its exceptions propagate the same
      // way as the domain's.
      str = "" + ((BaseJdo)getServer()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute server is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute server not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name += str;
    }

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      // For example, server "srv01" and name "jdbc/orders" give "srv01:jdbc/orders".
      name += (":" + str);
    }

    return name;

  }

  /**
   * Third rule: the managed system name on its own. If it is unset or empty, rule3 decides.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name += str;
    }

    return name;

  }

  /**
   * Last rule in the chain. On failure it logs at info level and returns an empty name, which
   * generateDisplayName turns into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // by default attr is used, change to true if a naming rule specifies
    // the attr must be disabled
    disabled = false;

    if (hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if (
        (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += str;
    }

    return name;

  }

  //
  // Relationship Persistence Methods
  //

  static public JDBCConnectionJdo persistJdo(
      JDBCConnection obj,
      TopologyActionContext ctx )
  throws AccessException,
      MissingKeyException,
      GuidExistsException
  {
    // Entry point for callers that track no source tokens. It starts the token-to-guid map empty
    // and discards it afterwards.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, TopologyActionContext)");

    JDBCConnectionJdo returnValue = null;

       returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, TopologyActionContext)");

    return returnValue;
  }

  static public JDBCConnectionJdo persistJdo(
                                             JDBCConnection obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx)
  throws AccessException,
  MissingKeyException,
  GuidExistsException
  {
    // Full persist flow for one top-level object: guid computation, optional merging and aliasing,
    // then the recursive persist into updateMap, the store write and the guid rewrite. The steps
    // must keep this order, because each one uses what the one before it left in guidMap or
    // updateMap.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, Map, TopologyActionContext)");

    com.seldelor.platform.model.util.NamingUtility namingUtil =
      NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);

    java.util.List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {

      // Computes the candidate guid results for obj and for the objects it depends on. Every later
      // lookup in this call reads from this list.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                               ctx.getVersion() );

      // now we check for discovered resource and merge cis
      
      if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {

        // Merging runs only when both reconciliation switches are on. More than one master guid
        // means the same item is already stored under several guids.
        List masterGuids = getGuidMasters( obj, guidMap );

        if ( ( masterGuids != null ) && ( masterGuids.size() > 1 )) {

          // fetch the JDOs and determine if there are prunable CIs
          ArrayList masterJdos = new ArrayList();

          for ( int i = 0; i < masterGuids.size(); i++ ) {

            Guid aMasterGuid = (Guid)(masterGuids.get( i ));

            // Keeps masterJdos index-aligned with masterGuids. An entry may be null when nothing
            // is found for that guid, which the loop below allows for.
            masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ));
          }

          // masterJdos now contains masters

          // determine the durable and keep the remaining in the list

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
          // When no durable master can be chosen, nothing is merged and guidMap is left as
          // computed.
          if ( durableJdo != null ) {

          // durableJdo is the durable JDO
          // remaining JDOs are in the list

          // put the durable JDO first in the map
          masterJdos.remove( durableJdo );


          // After the durable JDO is removed, masterJdos holds only the masters that will be
          // merged into it.
          GuidResult gResult = getGuidResult( guidMap, obj );
          java.util.List guids = gResult.getGuidList();

          Guid durableGuid = durableJdo.getGuid();


          // Removes the durable guid's first occurrence and puts it at position 0 of obj's guid
          // list, so it is listed first.
          guids.remove( durableGuid );
          guids.add( 0, durableGuid );


          // merge CIs

          for ( int i = 0; i < masterJdos.size(); i++ ) {


            // Each remaining master is merged into the durable one. The merge is only queued in
            // updateMap and is written later by updatePersistentStore.
            BaseJdo transientJdo = (BaseJdo)(masterJdos.get(i));

            if ( transientJdo != null ) {
              MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0 ,ctx );
            }

          }
          }
        }
      }
      
      if ( props.getTopomgrGuidAliasing() ) {

        // With guid aliasing on, the computed guids are correlated with known aliases for this
        // version before any JDO is looked up.
        correlateGuids(guidMap, ctx.getVersion());

      }

    } catch (Throwable ex) {

      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));

    }

    // A fresh processedObjs set is used for each top-level call, but the same updateMap carries
    // the merge updates queued above.
    JDBCConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Writes every queued create, morph and primitive update. This must happen before updateGuids,
    // which works directly on the database.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    //
    // Update GUIDs
    //

    log_.debug("Updating GUIDs");
    
    if ( props.getTopomgrGuidAliasing() ) {

      // A raw JDBC connection is taken from the persistence manager to rewrite guids. It is closed
      // in the finally block even if updateGuids throws, and a failure to close is only logged.
      Connection conn = (Connection)(( (kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection());

      try {
        updateGuids( guidMap, conn );
      } finally {
        try {
          conn.close();
        } catch ( Exception ex ) {
          log_.error( "Unexpected error", ex );
        }
      }
    }

    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, Map, TopologyActionContext)");

    return jdo;

  }

  /**
   * Recursive core used by the other overloads. It persists the parent, then finds, creates or
   * morphs the JDO for obj, copies obj's values in, and returns the JDO that a fresh lookup finds.
   * All writes go into updateMap only.
   */
  static public JDBCConnectionJdo persistJdo(
                                             JDBCConnection obj,
                                             java.util.List guidMap,
                                             TopologyActionContext ctx,
                                             java.util.Set processedObjs,
                                             JdoUpdateMap updateMap,
                                             Map stknGuidMap)
  throws AccessException,
      MissingKeyException,
      GuidExistsException
  {
    
    // Attribute Prioritization prio string from the existing JDO,
    // if it exists
    String attrPriosFromDb = null;

    //
    // Persist non-cyclic relationships
    //

    try {
      // The parent is persisted first, so it is already in updateMap when this object's references
      // are resolved. An unset parent attribute is logged and skipped, while a guid clash aborts
      // the call.
      if (obj.hasParent()) {
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap,
                      stknGuidMap);
      }
    } catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"),
                  ex);
    } catch( GuidExistsException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"),
                  ex);
      throw ex;
    }

    ctx.getAuditLog();

    ctx.getPersistenceManager();

    //
    // If we can't find it, then use the Guid to create one
    //

    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    // No record exists in updateMap or in the store, so a new one is created under the top guid of
    // the computed list.
    if (existingJdo == null) {

      Guid masterGuid = getTopGuid( guidMap, obj );
      if ( masterGuid == null ) {

        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ));
        // Without a top guid there is nothing to identify the new record by, so the call fails
        // instead of creating one.
        throw new MissingKeyException();
      }

      JDBCConnectionJdo jdo = new JDBCConnectionJdo(masterGuid, ctx);
      try {
        // Records which guid each source token resolved to; a later object with the same token
        // overwrites the entry. Guids of objects without a token collect in one Set under a shared
        // key. For example, two token-less objects with guids G1 and G2 leave that key mapped to
        // {G1, G2}.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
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
      }
      catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
      }

      // The new JDO is registered before updateJdoByObj runs. That way, when a child or a later
      // findJdo scans updateMap during this same call, it finds this instance and creates no
      // duplicate.
      updateMap.add(jdo, new JdoNewUpdate( jdo));

      log_.debug( "Adding object " + jdo +" to updateMap with GUID " + masterGuid);
     
      try {
        // attrPriosFromDb is still null here, because a new record has no stored priority string.
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
      } catch( GuidExistsException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        throw ex;
      }

    } else {

      // add existing jdo to updateMap to prevent duplicates from being created
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // for attribute prioritization
      if (  existingJdo != null && existingJdo.hasAttrPrios() ) {
        // The stored priority string is passed on to updateJdoByObj, where it is parsed into the
        // attribute-to-data-source pairs already in the database.
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try {
        // The same token bookkeeping as for a new record, but using the existing record's guid.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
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
      }
      catch( AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
      }

      // don't forget to update the deleted flag and priority
      if ( existingJdo.getDeleted() ) {
        // Rediscovering a record that was marked deleted queues the deleted flag to be cleared.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ));
      }
      // The priority only moves toward a lower number. For example, a request priority of 2
      // against a stored 5 queues 2, while a request priority of 7 against a stored 5 leaves 5.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
      }

      //
      //   correct JDO type, update the JDO
      //

      if ( JDBCConnectionJdo.class.isAssignableFrom(existingJdo.getClass()) ) {

        //
        // Object exists, lets update it..
        //

        try {
          ((JDBCConnectionJdo)existingJdo)
            .updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap,
                             attrPriosFromDb);
        } catch( GuidExistsException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is set only after a successful update, and only when it differs, so an
        // unchanged record gets no extra update queued.
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {

          updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ));

        }

      //
      // Object exists with a super class type, it has to be morphed
      //

      } else if ( existingJdo.getClass().isAssignableFrom(JDBCConnectionJdo.class) ) {

        // The stored record is an instance of a superclass, so it is replaced by an instance of
        // this class that keeps its guid and primary key.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        //
        // We need to create an instance of JDBCConnectionJDO,
        // move the contents of the existing object into the new
        // instance delete the old instance, then update the new
        // instance with the obj field map
        //

        JDBCConnectionJdo jdo;
        // morph it
        try {

          // The constructor computes a new key from the guid and the current version, so the
          // existing key is set explicitly afterwards to keep the record's identity.
          jdo = new JDBCConnectionJdo(existingJdo.getGuid(), ctx);
          jdo.setPk( existingJdo.getPk() );

        } catch( AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
          // A guid that cannot be read here leaves nothing to morph under, so the call fails with
          // MissingKeyException.
          throw new MissingKeyException();
        }

        // call copy- this does not copy pk...
        existingJdo.copyJdo( jdo, updateMap );

        // 1. copy JDO into new type
        // 2. replace old BaseJDO with new JDO in database
        // 3. finally update new JDO with the remaining values

        morphJdo(existingJdo, jdo, updateMap);

        try {
          // The morphed instance is updated from obj only after copyJdo and morphJdo, so obj's
          // values are applied on top of the copied ones.
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                              stknGuidMap, attrPriosFromDb);
        } catch( GuidExistsException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          throw ex;
        }

      } else {

        // error - log message, we cannot create this object

        try {
          // The stored record has an unrelated type, so it is neither updated nor morphed. Only an
          // error naming the guid and both types is logged.
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "JDBCConnectionJdo", existingJdo.getClass().getName() } ) );
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    //
    // Return the JDO we created
    //

    JDBCConnectionJdo objToReturn = null;

    BaseJdo bjdo = null;

    try {

      // A second lookup finds the created, updated or morphed instance, because findJdo scans
      // updateMap before the store.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);

      // The cast fails when the record found has an unrelated type, such as in the error case
      // above.
      objToReturn = (JDBCConnectionJdo)bjdo;

    } catch (ClassCastException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
        // Reports the type clash as a GuidExistsException that carries the existing record. It is
        // logged and rethrown to the caller.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }

    // When nothing usable was found, findJdoTest runs the lookup again with logging of each
    // mismatch before the error is logged, and null is returned.
    if ( (objToReturn == null) || !(objToReturn instanceof JDBCConnectionJdo) ) {

      findJdoTest(obj, ctx, updateMap);

      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object [] { "JDBCConnectionJdo" } ));

    }

    return objToReturn;

  }

  static public JDBCConnectionJdo persistJdo3(
                                              JDBCConnection obj,
                                              TopologyActionContext ctx,
                                              Map stknGuidMap )
	throws AccessException,
		   MissingKeyException,
		   GuidExistsException
	{
    // Same flow as persistJdo(obj, map, ctx), with the caller's token map passed in a different
    // argument order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, TopologyActionContext, Map");

    JDBCConnectionJdo returnValue = null;

    
       returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCConnection, TopologyActionContext, Map");

    return returnValue;
	}

  static public BaseJdo getJdoByGuid( JDBCConnection obj,
                                      TopologyActionContext ctx )
  {
    try {

      // A model object without a guid, or with a null guid, has no record to fetch, so null is
      // returned.
      if (!obj.hasGuid() || obj.getGuid() == null) {

        // no Guid
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);

    } catch (AttributeNotSetException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;

    }
  }

  static public BaseJdo getJdo( JDBCConnection obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Recomputes the guid results for obj and fetches the stored record under the master guid. Any
    // failure in computation or lookup is logged and gives null.
    com.seldelor.platform.model.util.NamingUtility namingUtil =
      NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);

    java.util.List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                                               ctx.getVersion() );
    } catch (Throwable ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;

    }

    // When there is no master guid, the top guid decides. If it is missing too, the object cannot
    // be keyed and MissingKeyException is thrown. Otherwise the object simply is not stored yet
    // and null is returned.
    Guid masterGuid = getMasterGuid( guidMap, obj );

    if ( masterGuid == null ) {

      if ( getTopGuid( guidMap, obj ) == null ) {

        throw new MissingKeyException();
      }

      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);

    } catch (Throwable ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;

    }

  }

  static public BaseJdo findJdo( JDBCConnection obj,
                                 java.util.List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // The top guid of the given list identifies obj. Without one, obj cannot be looked up at all.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ));
      throw new MissingKeyException();
    }

    log_.debug( "Looking for object " + obj + " with GUID " + guid);

    // check for the JDO in our JdoUpdateMap first, to prevent duplicate
    // creation if it was just created but not committed to the db

    Set updatedJdos = updateMap.getJdos();

    // loop through all live jdos in search of a GUID match
    for (Iterator iter = updatedJdos.iterator();iter.hasNext();) {

      // Pending JDOs are checked by guid equality. One whose guid is unset is logged and skipped,
      // and the scan goes on.
      BaseJdo j = (BaseJdo)iter.next();

      try {

        if (j.getGuid().equals(guid)) {
          log_.debug( "Found jdo " + j +" for object " + obj + " with GUID " + guid);
          return j;
        }
        
       } catch (AttributeNotSetException ex) {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // No pending match, so the store is queried by master guid. A missing master guid means
    // nothing is stored yet.
    Guid masterGuid = getMasterGuid( guidMap, obj );

    if ( masterGuid == null ) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);

  }

  static public BaseJdo findJdo( JDBCConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    
    // Tries the rules of this type first, then the superclass lookup. MissingKeyException reaches
    // the caller only if both lookups raise it; if only the superclass lookup raises it, null is
    // returned.
    boolean missingKey = false;
    BaseJdo jdo;
    
    try {
    
      jdo = findSpecificJdo( obj, ctx, updateMap);
      
      if (jdo != null) return jdo;
      
    }
    catch (MissingKeyException mkex) {
      
      missingKey = true;
      
    }
    
    try {
    
      // The superclass lookup may return a record of a broader type. persistJdo then handles that
      // as a morph or as a type clash.
      jdo = J2EEResourceJdo.findJdo( obj, ctx, updateMap);
      
      return jdo;
    }
    catch (MissingKeyException mkex) {

      if (missingKey)
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      else
        return null;

    }

  }

  static public BaseJdo findSpecificJdo( JDBCConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Builds the key map once and uses it to test every pending JDBCConnectionJdo with sameJdo. If
    // none matches, it falls back to the stored lookup by guid in getJdo.
    Map objKeys = null;

    try {

      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys( obj, ctx, updateMap );

      for (Iterator iter = updatedJdos.iterator();iter.hasNext();) {

        BaseJdo j = (BaseJdo) iter.next();

        if (j instanceof JDBCConnectionJdo) {

          if ( ((JDBCConnectionJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )  {

            return j;
          }

        }
      }
      
      // if not found directly, then look for other Jdo defined by class definition
      BaseJdo jdo = getJdo( obj, ctx, updateMap);
      
      if (jdo != null) return jdo;

      return null;
    } finally {

      if ( objKeys != null) {

        // The key map is cleared on every exit path, including a thrown MissingKeyException.
        objKeys.clear();
        objKeys = null;
      }

    }

  }

  static public BaseJdo findJdoTest( JDBCConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // Same search order as findJdo, but through the test variants, which log each key mismatch.
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
    
    if (jdo != null) return jdo;
    
    // call to base class to find the jdo
    jdo = J2EEResourceJdo.findJdoTest( obj, ctx, updateMap);

    return jdo;
  }

  static public BaseJdo findSpecificJdoTest( JDBCConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator();iter.hasNext();) {
      
      BaseJdo j = (BaseJdo) iter.next();
      
      // The check is against the model interface, and the cast is to this JDO class.
      if (j instanceof JDBCConnection) {
        
        if ( ((JDBCConnectionJdo)j).sameJdoTest( obj, ctx, updateMap) )  {
          
          return j;
        }
        
      }
      
    }
    
    // if not found directly, then look for other Jdo defined by class definition
    BaseJdo jdo = getJdo( obj, ctx, updateMap);
    
    if (jdo != null) return jdo;

    return null;
  }

  //
  // Filters
  //

  public boolean sameJdo( JDBCConnection obj,
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap )
  {

    // Two key sets are tried in turn: (domain, name) and (server, name). The JDO matches if either
    // set is fully equal. A key missing from objKeys counts as a mismatch. For example, a matching
    // domain and name return true even when the servers differ.
    boolean notSame = false;

    // domain foreign key
      
    if (!notSame) {
    
      if (objKeys.get( "domain") != null) {

        BaseJdo objVal = (BaseJdo)objKeys.get( "domain" );

        // The JDO's side of each comparison comes from findLatestValue, which gets the stored
        // field and the update map.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap ) ; 

        if ( !jdoCompare( objVal, jdoVal )) {

          notSame = true;

        }

      } else {

        notSame = true;             

      }

    }

    // Natural key attribute

    if (!notSame) {
    
      if (objKeys.get( "name") != null) {

        String objVal = (String)objKeys.get( "name" );

        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ) ; 

        if ( !stringCompare( objVal, jdoVal )) {

          notSame = true;

        }

      } else {

        notSame = true;             

      }

    }
      
    // The first key set matched, so the second is not checked.
    if (!notSame) return true;
    
    // check polymorphic foreign key

    notSame = false;

    // server foreign key
      
    if (!notSame) {
    
      // Second key set, tried only when the domain and name check failed.
      if (objKeys.get( "server") != null) {

        BaseJdo objVal = (BaseJdo)objKeys.get( "server" );

        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap ) ; 

        if ( !jdoCompare( objVal, jdoVal )) {

          notSame = true;

        }

      } else {

        notSame = true;             

      }

    }

    // Natural key attribute

    if (!notSame) {
    
      if (objKeys.get( "name") != null) {

        String objVal = (String)objKeys.get( "name" );

        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ) ; 

        if ( !stringCompare( objVal, jdoVal )) {

          notSame = true;

        }

      } else {

        notSame = true;             

      }

    }
      
    // True only if the server and the name both matched.
    return !notSame;

  }

  /**
   * Diagnostic version of sameJdo. It resolves keys live instead of from a prepared map, skips
   * keys that obj does not set instead of counting them as mismatches, and logs every mismatch
   * with a fresh stack trace. An AttributeNotSetException counts as a mismatch.
   */
  public boolean sameJdoTest( JDBCConnection obj,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap )
  throws MissingKeyException
  {
    boolean notSame = false;

    // domain foreign key
      
    if (!notSame) {
    
      try {
        if (obj.hasDomain())
        {
          // The domain is resolved through J2EEDomainJdo's lookup, so the comparison is between
          // records, not between model objects.
          BaseJdo objVal = J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap );

          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap ) ; 

          if ( !jdoCompare( objVal, jdoVal )) {

            notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                new Object[] {
                        "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        jdoVal, objVal } ), new Exception());
          }
        }

      }
      catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "domain"}), new Exception());
    
      notSame = true;
      }

    }

    // Natural key attribute

    try {
      
      if ( !notSame && obj.hasName() ) {

        // The name is normalised with the same purifyString limit as in getJdoKeys and
        // generateDisplayName, so the comparison uses the form that is stored.
        String objVal = purifyString( obj.getName(), 192 );

        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ) ; 

        if ( !stringCompare( objVal, jdoVal )) {

          notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                    new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                            jdoVal, objVal } ), new Exception());
        }

      }

    }
    catch( AttributeNotSetException ex) {
    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "name"}), new Exception());
    
    notSame = true;
    }

      
    // The domain-based key set matched, so the server-based set is not checked.
    if (!notSame) return true;
    
    // check polymorphic foreign key

    notSame = false;

    // server foreign key
      
    if (!notSame) {
    
      try {
        if (obj.hasServer())
        {
          // The server is resolved through J2EEServerJdo's lookup, like the domain above.
          BaseJdo objVal = J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap );

          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap ) ; 

          if ( !jdoCompare( objVal, jdoVal )) {

            notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                new Object[] {
                        "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        jdoVal, objVal } ), new Exception());
          }
        }

      }
      catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "server"}), new Exception());
    
      notSame = true;
      }

    }

    // Natural key attribute

    try {
      
      if ( !notSame && obj.hasName() ) {

        String objVal = purifyString( obj.getName(), 192 );

        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ) ; 

        if ( !stringCompare( objVal, jdoVal )) {

          notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", 
                    new Object[] {
                            "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                            jdoVal, objVal } ), new Exception());
        }

      }

    }
    catch( AttributeNotSetException ex) {
    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "name"}), new Exception());
    
    notSame = true;
    }

      
    // True when the server-based key set matched or was skipped because obj set none of its keys.
    return !notSame;

  }

  //
  // Filter keys
  //
  
  public static Map getJdoKeys( JDBCConnection obj,
                                                 TopologyActionContext ctx,
                                                 JdoUpdateMap updateMap )
  {
    // Builds the lookup keys for sameJdo: "domain" and "server" map to resolved records and "name"
    // to the purified name. A failed lookup is logged and its key is left out, which sameJdo then
    // treats as a mismatch.
    Map keys = new HashMap(13);

    // domain jdo
    try {

      if ( obj.hasDomain() ) {

        // findJdo may return null for a domain that is not stored yet. The entry is still put, and
        // sameJdo's null check treats it as missing.
        keys.put( "domain", J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap ));
      }

    } catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "domain"}), new Exception());

    } catch ( MissingKeyException mkex ) {

      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);

    }
      

    try {

      if ( obj.hasName() ) {

        keys.put( "name", purifyString( obj.getName(), 192 ));
      }

    } catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "name"}), new Exception());

    }
      
    // server jdo
    try {

      if ( obj.hasServer() ) {

        // The server entry is resolved the same way as the domain entry and may also be null.
        keys.put( "server", J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap ));
      }

    } catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "server"}), new Exception());

    } catch ( MissingKeyException mkex ) {

      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), mkex);

    }
      

    try {

      if ( obj.hasName() ) {

        keys.put( "name", purifyString( obj.getName(), 192 ));
      }

    } catch( AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",
                        "name"}), new Exception());

    }
      
    return keys;
  }

  //
  // Similarity test
  //

  public boolean similarJdo( JDBCConnectionJdo obj )
  {
    // Two connections are similar only when both names are set and equal. For example, "jdbc/a"
    // against "jdbc/a" gives true, while a null name on either side gives false.
    if ( obj == null ) return false;

    boolean notSimilar = false;

    if (!notSimilar) {

      if (!( ( ( SoftwareResourceJdo.jdoGetname_(this) != null 
		                                 ) 
                                 && 
                                 ( SoftwareResourceJdo.jdoGetname_(obj) != null 
		                                 )
	               ) 
		               && 
                               SoftwareResourceJdo.jdoGetname_(this).equals( SoftwareResourceJdo.jdoGetname_(obj) ) 
	             ) ) notSimilar = true;

    }

    if (!notSimilar) return true;

    return false;

  }

  //
  // updateJdoByObj
  //

  public void updateJdoByObj( JDBCConnection obj,
                              java.util.List guidMap,
                              TopologyActionContext ctx,
                              java.util.Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap,
                              String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    // get the set of attributes that are changing (i.e., were set
    // by a higher priority object)

    updateMap.getAttrsThatWereSet();

    // get the list of classnames that are changing

    ArrayList classNames = updateMap.getClassNames();

    // add this type to the end of the list
    classNames.add(OBJECT_CLASS_NAME);



    // For Attribute Prioritization, get the existing data source id 
    // and datasource information from the JdoNoOpUpdate decisions
    // passed into this update method.

    // Note that the object being updated contains the mssGuid corresponding
    // to the data source for the proposed updates. Use the context to
    // get the mssGuid. 

    Guid mssGuid = ctx.getMssGuid();
    
    int incomingDataSourceId = -99999; // Or an illegal bogus id
    // Stays empty unless the attribute-priority component is present.
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Without apc_, the data-source id keeps its placeholder value and no stored data sources are
    // known to the superclass update.
    if(apc_ != null) {
      // Convert the mssGuid to an datasource id
      incomingDataSourceId  = apc_.mssGuidToDataSourceId(mssGuid);

      // Extract the existing attr-datasource tuples
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

    }
                                                 
    // An object already in processedObjs is not updated again. This check comes after the class
    // name has been added to updateMap's list.
    if ( processedObjs.contains( obj) ) return;

    try {

      // start from the format already stored on this jdo, if any
      String bidiFormat = null;
      // endLookup stops the context format from being used; bidiTransform is switched off in some
      // cases below.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on the JDO is preferred over anything the incoming object or the
      // context offers.
      if ( hasBidiFormat() ) {
        bidiFormat = getBidiFormat();
      }

      if ( obj.hasBidiFlag() ) {
        int bidiFlag = obj.getBidiFlag();
        
        // Flag 2 takes the object's own format only when the JDO had none. Flag 1 runs automatic
        // detection instead. Flags 3 and 4 end the lookup without choosing a format.
        if ( bidiFlag == 2 ) {
          endLookup = true;
          if ( (bidiFormat == null) && obj.hasBidiFormat() ) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if ( bidiFlag == 1 ) {
          endLookup = true;
          if ( bidiFormat == null ) {
            bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
          }
        } else if ( (bidiFlag == 3) || (bidiFlag == 4) ) {
          endLookup = true;
          bidiTransform = false;
        }
        
      }
      
      // With no usable flag, the request context's format fills the gap. For example, no stored
      // format, no flag and a context format F give F.
      if ( endLookup == false ) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if ( ctxBidiFormat == null ) {
          bidiTransform = false;
        } else if ( bidiFormat == null ) {
          bidiFormat = ctxBidiFormat;
        }

      }

      // only verify that the bidiFormat is correct
      if ( (bidiFormat != null) && 
           com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue( bidiFormat )) 
      {
        // The chosen format is written onto the incoming object only if it passes verification.
        // Otherwise the object's format is cleared, so an invalid value never reaches the
        // superclass update.
        obj.setBidiFormat( bidiFormat );
      }
      else {
        obj.setBidiFormat(null);
      }   

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass copies the attribute values into this JDO and into updateMap, using the
      // priority data passed along.
      super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap,
                            attrPriosFromDb);
      
    } catch ( Exception ex ) {

      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10"), ex);

      // Key and guid exceptions keep their type so callers can tell them apart. Any other failure
      // becomes a MissingKeyException.
      if ( ex instanceof MissingKeyException ) {

        throw (MissingKeyException) ex;

      } else if ( ex instanceof GuidExistsException ) {

        throw (GuidExistsException) ex;

      }

      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3"));

    }

  }
  
  //
  // Copy JDO
  //
  
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // call base
    super.copyJdo( copyToJdo, updateMap );

    // Inherited fields are copied by the superclass first. This class has no fields of its own to
    // copy, so only the target type is checked.
    if ( !(copyToJdo instanceof JDBCConnectionJdo) ) {

      // There is no way we can fix this, best way to fix it is to make sure
      // our code never does this...  if this is happening, then code
      // needs to be updated or overall design needs to be modified

      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11"));

      return;

    }

    JDBCConnectionJdo jdo = (JDBCConnectionJdo)copyToJdo;

    // exclude domain

    // exclude name
      

    // exclude server

    // exclude name
      

  }

  //
  // Remove JDO Refs
  //

  public void removeJdoRefs( TopologyActionContext ctx)
  {
    // The four reference-removal methods below all pass straight through, because this class holds
    // no references beyond those of its superclasses.
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs( TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  //
  // Restore JDO to generic BaseJdo
  //
  
  public void restoreJdo( TopologyActionContext ctx)
  {

    // since this JDO won't be part of the db, we don't need to remove any references
    // except for the references that were removed by the delete operation, we must
    // add back those references

    // turn off deleted flag
    undelete();

  }

  //
  // compareJdo
  //

  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
  	// Starts a fresh map of visited pairs for a top-level comparison.
  	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {

    // this prevents endless loops in the recursion for cyclic relationships

    if ( refMap.get( this, o ) != null ) return new ObjectCompareResults( this, o );

    // The comparison result comes entirely from the superclass, because this type adds no fields
    // to compare. A pair already in refMap returns a bare result for that pair instead of
    // recursing again.
    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

    try {

      JDBCConnectionJdo obj = (JDBCConnectionJdo)o;

	} catch (Exception ex) {
    }

    return results;

  }

  //
  // compareJdoForMerge
  //

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
  	// Starts a fresh visited-pair map for the merge comparison.
  	return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {

    // this prevents endless loops in the recursion for cyclic relationships

    if ( refMap.get( this, o ) != null ) return new ObjectCompareResults( this, o );

    // The merge comparison also comes from the superclass. The guard above is what ends recursion
    // through cyclic references.
    ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

    try {

      JDBCConnectionJdo obj = (JDBCConnectionJdo)o;

	} catch (Exception ex) {
    }

    return results;

  }

  //
  // Version Exists method
  //

  public boolean versionedJdoExists( TopologyActionContext ctx )
  {

        // Finds a record of this class with the same guid and a nonzero version.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        java.util.List paramList = new Vector();

        paramList.add( SoftwareResourceJdo.jdoGetguid_(this) );

        // A single query hit is enough to answer true.
        if ( runQuerySingle( filter, paramDecl, paramList, JDBCConnectionJdo.class, ctx.getPersistenceManager(), true ) != null )
          return true;

        return false;

  }


  //
  //JDO Genie: Data Members
  //
  
  private static int jdoInheritedFieldCount;
  
  /**
   * The empty arrays tell the JDO registry that this class declares no managed fields of its own.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Class objects are cached lazily, so each name is resolved only once by loadClass.
   */
  static Class j2eeResourceJdoClass;
  static Class jdbcConnectionJdoClass;
  

  //
  // JDO genie: Static Initializer
  //

  static {

    // The logger is set here, before any instance exists, because the constructors and static
    // methods log through it.
    log_ = LogFactory.getLogger(JDBCConnectionJdo.class);

    // this is the current base class
    jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

    // Names J2EEResourceJdo as the persistence-capable superclass, which is where the inherited
    // field numbering comes from.
    jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass : (j2eeResourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));

    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class [] {};
    jdoFieldFlags = new byte[] {};
    
    // Registers the class with a prototype made by the no-argument constructor. The JDO runtime
    // can then create instances through jdoNewInstance without reflection.
    JDOImplHelper.registerClass(jdbcConnectionJdoClass != null ? jdbcConnectionJdoClass : ( jdbcConnectionJdoClass =loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCConnectionJdo")), 
                                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
                                jdoPersistenceCapableSuperclass, 
                                new JDBCConnectionJdo());
  }

  //
  // Overrides
  //
  
  static Class loadClass( String s) {
    try {
      // A missing class is turned into NoClassDefFoundError, which fails the static initializer
      // and so makes the class unusable.
      return Class.forName(s);
    } catch ( ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  //
  // JDO Gene: PersistenceCapable implementation for 
  ///com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCConnectionJdo
  //

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager,Object o){
    // Creates an instance owned by the given state manager and fills its key fields from the
    // object id. The other overload skips that last step.
    JDBCConnectionJdo jdo = new JDBCConnectionJdo();
    jdo.jdoStateManager=jdoStateManager;
    jdo.jdoFlags=1;
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager){
    JDBCConnectionJdo jdo = new JDBCConnectionJdo();
    jdo.jdoStateManager=jdoStateManager;
    jdo.jdoFlags=1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount(){
    // Adds zero to the superclass count, so this class and J2EEResourceJdo have the same number of
    // managed fields.
    return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i){
    // Every valid index is an inherited one. For example, with an inherited count of 20, index 19
    // goes to the superclass and index 20 throws IllegalArgumentException.
    if(i-jdoInheritedFieldCount<0){
      super.jdoReplaceField(i);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Processes each field number in array order. The first out-of-range number throws, after the
   * earlier ones have been handled.
   */
  public void jdoReplaceFields(int[] fieldNumbers){
    for(int i=0;i<fieldNumbers.length;i++){
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * Same index rule as jdoReplaceField.
   */
  public void jdoProvideField(int i){
    if(i-jdoInheritedFieldCount<0){
      super.jdoProvideField(i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] fieldNumbers){
    for(int i=0;i<fieldNumbers.length;i++){
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Same index rule as jdoReplaceField, applied to copying a field from another instance.
   */
  protected void jdoCopyField(JDBCConnectionJdo jdo,int i){
    if(i-jdoInheritedFieldCount<0){
      super.jdoCopyField(jdo,i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object o,int[] fieldNumbers){
    JDBCConnectionJdo jdo = (JDBCConnectionJdo)o;
    // Fields are copied only between instances owned by the same state manager, and that manager
    // must be non-null.
    if(jdo.jdoStateManager != jdoStateManager){
      throw new IllegalArgumentException();
    }
    if(jdoStateManager == null){
      throw new IllegalStateException();
    }
    for(int i=0;i<fieldNumbers.length;i++){
      jdoCopyField(jdo,fieldNumbers[i]);
    }
  }

  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
    // jdoPreSerialize runs before default serialization, so the persistent fields are loaded when
    // they are written. Reading needs no extra step.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException,
                                                                   ClassNotFoundException
  {
    stream.defaultReadObject();
  }
}
