package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Assigns;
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

/**
 * this class represents the persistent object for the Assigns object.
 * It implements the Assigns and PersistenceCapable interfaces.  
 * Code should only use the Assigns interface to talk to this object.
 */
public class AssignsJdo extends RelationshipJdo implements Assigns, PersistenceCapable
{

  /**
   * Shared by all instances. Errors from persistence, lookup and key comparison are reported here
   * rather than thrown.
   */
  private static Logger log_ = LogFactory.getLogger ( AssignsJdo.class );

  /**
   * The model interface name, returned by getClassName and added to the update map's class names
   * on every update.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Assigns";

  /**
   * default constructor.  This is the constructor
   * used by JDO
   */
  public AssignsJdo ( )
  {
    // Used by JDO and by the static registration below, so it must stay cheap and must not need a
    // context.
    setAttrPrioCache();
  } 

  /**
   * sets default values on the persistent object so
   * that validation and storing into the database do
   * not fail.
   */
  public AssignsJdo( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // A null guid gets a freshly generated unique id. A given guid is kept as is, which lets the
      // morph path reuse the existing object's identity.
      if ( guid == null )
        this.setGuid ( constructGuid ( IdGenerator.generateUniqueId() ) );
      else
        this.setGuid ( guid );
      // The primary key is built from the guid and the context version, so the same guid in
      // another version gets a different key.
      this.setPk ( this.constructPk ( this.getGuid(), ctx.getVersion() ) );
      this.setVersion ( ctx.getVersion() );
      this.setRunId ( ctx.getRequestContext().getRunId() );
      this.setPriority ( ctx.getRequestContext().getPriority() );
      this.setDeleted ( false );
      // Only a regular session user is recorded by name. Sessions without a context, and
      // non-regular users, are recorded as "system". The last modifier starts out equal to the
      // creator.
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
        this.setCreatedBy ( ctx.getSessionContext().getUserName() );
      else
        this.setCreatedBy ( "system" );
      this.setLastModifiedBy ( this.getCreatedBy() );
      this.setLastModifiedTime ( System.currentTimeMillis() );
      this.setAttrPrioCache();
    }
    catch ( Exception ex )
    {
      // Any failure is only logged. The object may then be partly initialised, for example without
      // a key or version.
      ex.printStackTrace();
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.0" ), ex );
    }
  } 

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }


  /**
   * this method returns all objects of this type from
   * the database.
   * @param ctx the topomgr transaction context
   * @param excludeSubclass whether to leave subclasses out of the search.
   * @return Collection of  Assigns elements
   */
  public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll ( AssignsJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * this method returns all objects of this type from
   * the database.
   * @param ctx the topomgr transaction context
   * @param excludeSubclass whether to leave subclasses out of the search.
   * @return Collection of  Assigns elements, i.e., with the same runId as that in ctx
   */
  public static Collection getAllWithRunId ( TopologyActionContext ctx, boolean 
      excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId
    ( AssignsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
      excludeSubclass, pm
    );
  }

  /**
   * garbage collects the database for this class (removes all old versions).
   * this could cause performance issues due to a lot of work being done for this
   * class
   * @param ctx the topomgr transaction context
   */
  public static void gcJdo ( TopologyActionContext ctx )
  {
    gcJdo ( AssignsJdo.class, ctx.getVersion(), ctx );
  }

  /**
   * returns all attributes that are currently set/non-null.
   * @return a Map representing the Guids and values of the
   * guid and non-multivalued object attributes that are non-null
   */
  public Map getAllAttributes ( )
  {
    Map map = super.getAllAttributes ( );
    return map;
  }

  /**
   * generates the display name.
   *
   */
  public String generateDisplayName ( ) throws com.seldelor.platform.model.AttributeNotSetException 
  {
    log_.debug ( "generateDisplayName() start" );
    // The display name is the type when it is set and not empty. Otherwise the naming-rule
    // fallback is tried, and an empty result from it raises AttributeNotSetException.
    String displayName = "";
    String attrStr = "";
    boolean attrNotSet = false;

    log_.debug ( "temporary hack" );
    boolean attrPropagationDisabled = false;
    attrPropagationDisabled = false;

    if ( hasType ( ) )
      attrStr = "" + getType ( );
    else
      attrNotSet = true;

    if ( !attrNotSet &&
         attrStr != null &&
         !attrStr.equals ( "" ) )
    {
      displayName += attrStr;
    }
    else
    {
      log_.debug ( "attribute type not set" );
      // fall back to the naming rule based display name
      displayName = generateDisplayNameWithNamingRule0();
      if ( displayName == null ||
           displayName.equals ( "" )
         )
      {
        log_.debug ( "name is null or empty str.  throw AttributeNotSetException" );
        throw new AttributeNotSetException ( "DisplayName cannot be generated." );
      }
    }
    // The same limit of 192 is applied to type when it is recorded as a key in getJdoKeys and
    // sameJdoTest.
    return purifyString ( displayName, 192 );
  }

  /** 
   * generates the displayName based on naming attributes without
   * giving the propagation rule 0 priority
   *
   */
  private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
  {
    // Builds type[:source guid][:target guid]. With the flags as set here, only type can be
    // appended. This method is reached only when type is missing or empty, so it returns an empty
    // string and the caller throws.
    log_.debug ( "generateDisplayNameWithNamingRule0() start" );
    String displayName = "";
    String attrStr = "";
    boolean attrNotSet = false;
    boolean attrPropagationDisabled = false;
    boolean noPropagationDisabledTag = false;

    attrPropagationDisabled = false;

      if ( hasType ( ) )
        attrStr = "" + getType ( );
      else
        attrNotSet = true;

    if (  attrPropagationDisabled && 
         !noPropagationDisabledTag
       )
    {
      log_.debug ( "attribute type is disabled and not set" );
    }
    else if (
              ( attrPropagationDisabled &&
                noPropagationDisabledTag
              ) ||
              attrNotSet ||
              attrStr == null ||
              attrStr.equals ( "" ) )
    {
      log_.debug ( "attribute type not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
      displayName += attrStr;

    // From here on the flag is true and noPropagationDisabledTag stays false, so the source and
    // target branches below only log and never append.
    attrPropagationDisabled = true;

      if ( hasSource ( ) )
        attrStr = "" + getSource ( ).getGuid ( );
      else
        attrNotSet = true;

    if (  attrPropagationDisabled && 
         !noPropagationDisabledTag
       )
    {
      log_.debug ( "attribute source is disabled and not set" );
    }
    else if (
              ( attrPropagationDisabled &&
                noPropagationDisabledTag
              ) ||
              attrNotSet ||
              attrStr == null ||
              attrStr.equals ( "" ) )
    {
      log_.debug ( "attribute source not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
      displayName += ":" + attrStr;

    attrPropagationDisabled = true;

      if ( hasTarget ( ) )
        attrStr = "" + getTarget ( ).getGuid ( );
      else
        attrNotSet = true;

    if (  attrPropagationDisabled && 
         !noPropagationDisabledTag
       )
    {
      log_.debug ( "attribute target is disabled and not set" );
    }
    else if (
              ( attrPropagationDisabled &&
                noPropagationDisabledTag
              ) ||
              attrNotSet ||
              attrStr == null ||
              attrStr.equals ( "" ) )
    {
      log_.debug ( "attribute target not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else
      displayName += ":" + attrStr;

    return displayName;
  }

  /**
   * pass a  Assigns object and this method will persist the
   * object in the database.
   * @param obj the Assigns interface for the java object to store
   * @param ctx the topomgr transaction context
   * @return the Assigns object that persisted including all of the attributes on the object.
   * @throws AccessException if the object could not be persisted
   * @throws MissingKeyException if passing in an invalid object
   */
  public static AssignsJdo persistJdo ( Assigns obj, TopologyActionContext ctx )
      throws AccessException,
        MissingKeyException, GuidExistsException
  {
    log_.debug ( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Assigns, TopologyActionContext)" );
    AssignsJdo returnValue = null;

    returnValue = persistJdo ( obj, new HashMap ( ), ctx );
    log_.debug ( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Assigns, TopologyActionContext)" );
    return returnValue;
  }


  /**
   * pass a  Assigns object and this method will persist the
   * object in the database.
   * @param obj the Assigns interface for the java object to store
   * @param stknGuidMap the sourceToken to Guid map
   * @param ctx the topomgr transaction context
   * @return the Assigns object that persisted including all of the 
   *		 attributes on the object.
   * @throws AccessException if the object could not be persisted
   * @throws MissingKeyException if passing in an invalid object
   */
  public static AssignsJdo persistJdo ( Assigns obj, Map stknGuidMap, 
			TopologyActionContext ctx )
      throws AccessException,
        MissingKeyException, GuidExistsException
  {
    // Flow: compute the guid results, optionally merge competing masters, optionally correlate
    // guid aliases, queue all updates in updateMap, then write them in one call to
    // updatePersistentStore. Alias updates come last, after the store has been written.
    log_.debug ( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Assigns, Map, TopologyActionContext)" );
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap               = new HashMap( 13 );
    List guidMap                        = null;
    JdoUpdateMap updateMap              = new JdoUpdateMap();

    try
    {
      // make a List with all guids for the given obj
      guidMap = namingUtil.computeGuidResults
        ( obj, dependencyMap, ctx.getVersion ( ) );

      // Merging runs only when both reconciliation switches are on. It matters only when the guid
      // results name more than one master.
      if ( props.getReconciliationEnhancementsEnabled() &&
           props.getReconciliationMergeEnabled()
         )
      { // reconciliation and merge logic
        // first get the masterGuids
        List masterGuids = getGuidMasters ( obj, guidMap );

        //now check to see if there is more than 1 master
        if ( masterGuids != null && masterGuids.size() > 1 )
        { // resolve conflicts between masters via the merge functionality
          // 1st - get all the master Jdos
          ArrayList masterJdos = new ArrayList ( );
          for ( int i = 0; i < masterGuids.size(); i++ )
          {
            Guid aMasterGuid = (Guid)masterGuids.get ( i );
            // Each master is loaded from the database. A null entry is possible and is skipped
            // during the merge.
            masterJdos.add ( i, getJdoByGuidInternal ( aMasterGuid, ctx ) );
          }
          // now we want to choose the durable master of the bunch
          // querying the merge utility for the best master object
          BaseJdo tmpMaster = (BaseJdo)
                              MergeUtility.determineDurableMasterJdo ( masterJdos );
          if ( tmpMaster != null ) {
          BaseJdo durMaster = tmpMaster;
          // remove the durable master from the list, as we will not
          // have to merge into it from the transient master objects
          masterJdos.remove ( durMaster );

          // now we need to update the guid map to indicate that we should
          // use the guid of the durable master for all guids
          GuidResult gResult = getGuidResult ( guidMap, obj );
          List guids         = gResult.getGuidList();
          Guid durGuid       = durMaster.getGuid();
          // Removing before inserting keeps the durable guid exactly once, at index 0, so later
          // top-guid lookups resolve to it. Example: [g2, g1, g3] with durable g1 becomes [g1, g2,
          // g3].
          guids.remove ( durGuid );
          guids.add ( 0, durGuid );

          // now we need to merge CIs in from each transient master, into 
          // the durable master
          for ( int i = 0; i < masterJdos.size(); i++ )
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get ( i );
            if ( transientJdo != null )
              MergeUtility.mergeCIs
              ( durMaster, transientJdo, updateMap, 0, ctx
              );
          }
          }
        }
      }
      if ( props.getTopomgrGuidAliasing() )
      {
        // Aliases are correlated before persisting, so the persist step sees the correlated guid
        // results.
        correlateGuids ( guidMap, ctx.getVersion() );
      }

    }
    catch ( Throwable ex )
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    AssignsJdo jdo = persistJdo ( obj, guidMap, ctx, new HashSet ( ), updateMap, stknGuidMap );

    // This applies every update the recursive persist queued, including merge results. Callers of
    // the six-argument overload must do this themselves.
    updatePersistentStore ( updateMap, ctx, stknGuidMap );
    // update GUID aliases
    log_.debug ( "Updating GUIDs" );
    if ( props.getTopomgrGuidAliasing() )
    {
      // The raw connection comes from the Kodo persistence manager. It is closed in the finally
      // block, and a failure to close is only logged.
      Connection conn = (Connection) ( (KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids ( guidMap, conn );
      }
      finally
      {
        try
        {
          conn.close ( );
        }
        catch ( Exception ex )
        {
          log_.error ( "Unexpected error", ex );
        }
      }
    }
    log_.debug ( "Updating GUIDs - done" );
    log_.debug ( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Assigns, Map, TopologyActionContext)" );
    return jdo;
  }

  /**
   * pass a  Assigns object, list of guid results, TopologyActionContext,
   * HashSet that contains objs that have been processed via the update,
   * and JdoUpdateMap.  This method will persist the object, all of its
   * aggregation and composition children. if cyclic dependencies exists
   * the set will contain objects that have already been processed.
   * @param obj the Assigns interface for the java object to store
   * @param guidMap the list of guid results that might match the object
   * @param ctx the topomgr transaction context
   * @param processedObjs the HashSet that contains objects that have processed
   * @param updateMap use the JdoUpdateMap object if you using a transation to update the database
   *                  after a set of objects has been updated
   * @return the Assigns object that persisted including all of the attributes on the object.
   * @throws AccessException if the object could not be persisted
   * @throws MissingKeyException if passing in an invalid object
   */
  public static AssignsJdo persistJdo ( Assigns obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
      throws AccessException,
        MissingKeyException, GuidExistsException
  {
    // Using Propagation to append attributes
    String attrPriosFromDb          = null;
    // Records nothing by itself. Only the updateMap changes below persist anything.
    ctx.getAuditLog();
    PersistenceManager pm           = ctx.getPersistenceManager();
    // end Using Propagation 
    BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );

    if ( existingJdo == null )
    { // doesn't exist, if it isn't loaded, we need to load it
      // make a brand new one.
      Guid masterGuid = getTopGuid ( guidMap, obj );
      // No top guid means the object carries no usable key, so nothing can be created for it.
      if ( masterGuid == null )
      {
        log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5", new Object[]{obj} ) );
        throw new MissingKeyException ( );
      }

      AssignsJdo jdo = new AssignsJdo ( masterGuid, ctx );
      // update the stknGuidMap for this guid -- if it has a sourceToken
      try
      {
        // stknGuidMap holds two kinds of value. A source token maps to a single Guid, while
        // objects without a token collect their guids in a Set under the key "". A later object
        // with the same token overwrites the earlier guid.
        if ( ((Assigns)obj).hasSourceToken() )
          stknGuidMap.put ( ((Assigns)obj).getSourceToken(), masterGuid );
        else
        {
           if ( stknGuidMap.containsKey ( "" ) )
           {
             Set s = (Set)stknGuidMap.get ( "" );
             s.add ( masterGuid );
             // Removing and putting back the same Set leaves the map unchanged in content; the add
             // above has already updated it.
             stknGuidMap.remove ( "" );
             stknGuidMap.put ( "", s );
           }
           else
           {
             Set s = new HashSet();
             s.add ( masterGuid );
             stknGuidMap.put ( "", s );
           }
        }
      }
        catch ( AttributeNotSetException ex )
      {
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
      }
      // Registering the new JDO before updateJdoByObj lets recursive lookups during the update
      // find it in updateMap.
      updateMap.add ( jdo, new JdoNewUpdate ( jdo ) );
      log_.debug ( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
      try
      {
        jdo.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      }
      catch ( GuidExistsException ex )
      {
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        throw ex;
      }
    }
    else
    {
      // this exists as a 'Jdo', but may not be the right type,
      // need to check if its the right type before doing anything.
      updateMap.add ( existingJdo, new JdoNoOpUpdate ( existingJdo ) );
      // NOTE: do this outside of the check on the type
      if ( existingJdo != null &&
           ( (BaseJdo)existingJdo ).hasAttrPrios ()
         )
      {
        // Using Propagation to append attributes
        attrPriosFromDb = ( (BaseJdo)existingJdo ).getAttrPrios ();
        // Stored attribute priorities are passed to updateJdoByObj, which parses them into
        // per-attribute data sources.
        if ( attrPriosFromDb != null )
        {
          log_.debug ( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
        }
      }
      // end Using Propagation to append attributes        

      // update the stknGuidMap for this guid -- if it has a sourceToken
      try
      {
        if ( ((Assigns)obj).hasSourceToken() )
          stknGuidMap.put ( ((Assigns)obj).getSourceToken(), existingJdo.getGuid() );
        else
        {
           if ( stknGuidMap.containsKey ( "" ) )
           {
             Set s = (Set)stknGuidMap.get ( "" );
             s.add ( existingJdo.getGuid() );
             stknGuidMap.remove ( "" );
             stknGuidMap.put ( "", s );
           }
           else
           {
             Set s = new HashSet();
             s.add ( existingJdo.getGuid() );
             stknGuidMap.put ( "", s );
           }
        }
      }
        catch ( AttributeNotSetException ex )
      {
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
      }
      // added for undelete

      if ( existingJdo.getDeleted() == true )
      {
        // A deleted object that is persisted again is undeleted through a queued update of
        // "deleted" to false.
        updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "deleted", new Boolean ( false ) ) );
      }

      // Priority is only ever lowered to the request's value, never raised. Example: stored 5 and
      // request 3 gives 3; stored 3 and request 5 leaves 3.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority ( ) )
      {
        updateMap.add
        ( existingJdo,
          new JdoPrimitiveUpdate ( existingJdo, "priority",
                                   new Integer ( ctx.getRequestContext ( ).getPriority ( ) )
                                 )
        );
      }

      // There are three cases. If the existing object is this class or a subclass, it is updated
      // in place. If it is a superclass, it is morphed into an AssignsJdo. If the type is
      // unrelated, the mismatch is only logged and no update is queued.
      if ( AssignsJdo.class.isAssignableFrom ( existingJdo.getClass() ) )
      {
        try
        {
          ( (AssignsJdo)existingJdo).updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch ( GuidExistsException ex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          throw ex;
        }
        // The run id is refreshed only in the in-place branch.
        if ( existingJdo.getRunId ( ) !=
             ctx.getRequestContext ( ).getRunId ( )
           )
        {
          updateMap.add ( existingJdo,
                          new JdoPrimitiveUpdate ( existingJdo, "runId", new Long ( ctx.getRequestContext().getRunId() ) )
                        );
        }
      }
      else if ( existingJdo.getClass().isAssignableFrom ( AssignsJdo.class ) )
      {
        log_.debug ( "Need to morph - Object exists with super class " + existingJdo.getClass() );
        AssignsJdo jdo;
        try
        {
          jdo = new AssignsJdo ( existingJdo.getGuid ( ), ctx );
          // The constructor built a key from guid and version. It is replaced with the existing
          // key so the morphed object keeps the same stored identity.
          jdo.setPk ( existingJdo.getPk ( ) );
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
          throw new MissingKeyException ( );
        }
        // Attributes are copied before morphJdo and before the update, so the new values overwrite
        // the copied ones and do not get lost.
        existingJdo.copyJdo ( jdo, updateMap );
        morphJdo ( existingJdo, jdo, updateMap );
        try
        {
          jdo.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch ( GuidExistsException ex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          throw ex;
        }
      }
      else
      {
        try
        {
          log_.error
          ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.19",
                                          new Object[]
                                          {existingJdo.getGuid ( ).toString ( ),
                                           "AssignsJdo", existingJdo.getClass ( ).getName()
                                          }
                                        )
          );
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
        }
      }
    }
    AssignsJdo objToReturn = null;

    { /* workPackageVersion */
      BaseJdo bjdo = null;
      try
      {
        // The lookup is repeated after the updates so the returned object is the one now
        // registered for this guid in updateMap or the database.
        bjdo = findJdo ( obj, guidMap, ctx, updateMap );
        objToReturn = (AssignsJdo)bjdo;
      }
      catch ( ClassCastException ex )
      {
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
        try
        {
          // The cast failed, so bjdo is non-null here. A missing guid on it goes to the
          // AttributeNotSetException branch, which only logs. Otherwise the type conflict is
          // raised as GuidExistsException.
          bjdo.getGuid();
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
          catch ( AttributeNotSetException iex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), iex );
        }
        catch ( GuidExistsException iex )
        {
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), iex );
          throw iex;
        }

      }

      // A null return is possible, for example after an unrelated existing type. findJdoTest is
      // then run for its side effects and exceptions before the error is logged.
      if ( objToReturn != null &&
           objToReturn instanceof AssignsJdo
         ) { }
      else
      {
        // may need to throw GuidExists if one already exists
        findJdoTest ( obj, ctx, updateMap );
        log_.error
        ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.6",
                                        new Object[]{"AssignsJdo"}
                                      )
        );
      }
    } /* workPackageVersion */
    return objToReturn;
  }

  /**
   * pass a  Assigns object and this method will persist the
   * object in the database.
   * @param obj the Assigns interface for the java object to store
   * @param ctx the topomgr transaction context
   * @param stknGuidMap the sourceToken to Guid map
   * @return the Assigns object that persisted including all of 
   *			the attributes on the object.
   * @throws AccessException if the object could not be persisted
   * @throws MissingKeyException if passing in an invalid object
   */
  public static AssignsJdo persistJdo3 ( Assigns obj, TopologyActionContext ctx,
		Map stknGuidMap )
      throws AccessException,
        MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Assigns, TopologyActionContext, Map");
    AssignsJdo returnValue = null;

    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    returnValue = persistJdo ( obj, stknGuidMap, ctx );
    log_.debug ( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Assigns, TopologyActionContext, Map" );
    return returnValue;
  }


  /**
   * finds the jdo object based upon guid of passed in 
   * object.
   */
  public static BaseJdo getJdoByGuid ( Assigns obj, TopologyActionContext ctx )
  {
    try
    {
      // Returns null when the object has no guid set, or when reading it fails.
      if ( ( (Assigns)obj ).hasGuid() && ( (Assigns)obj ).getGuid() != null )
        return getJdoByGuid ( ( (Assigns)obj ).getGuid(), ctx );
      else
        return null;
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
      return null;
    }
  }

  /**
   * this method returns the jdo for the Assigns from the database.
   * It will return the top most non-null/non-empty jdo on the object.
   * @param obj Assigns to get the persistent object for
   * @param ctx the topomgr transaction context
   * @param updateMap the persistent update map if finding in a transaction
   * @return the Jdo object from the database
   */
  public static BaseJdo getJdo ( Assigns obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap               = new HashMap( 13 );
    List guidMap                        = null;

    try
    {
      // make a List with all guids for the given obj
      guidMap = namingUtil.computeGuidResults
        ( obj, dependencyMap, ctx.getVersion ( ) );
    }
    catch ( Throwable ex )
    {
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );
      return null;
    }
    // A null master guid with a non-null top guid means the object has a key but is not stored
    // yet. A null top guid means it has no key at all, which is an error.
    Guid masterGuid = getMasterGuid ( guidMap, obj );
    if ( masterGuid == null )
    { // didn't find it
      // now check to make sure that we even HAVE a key
      if ( getTopGuid ( guidMap, obj ) == null )
      { // this is a problem, doesn't have a key.
        throw new MissingKeyException ( );
      }
      else
        return null; 	// no problem to return null as there is just 
			// nothing in the reconciliation engine that matches it.
			// might create it later and updateJdoByObj will 
			// get called.
    }
    else
    {
      try
      {
        BaseJdo jdo = getJdoByGuidInternal ( masterGuid, ctx );
        if ( jdo != null )
        {
          return jdo;
        }
        else
        {
          return null;
        }
      }
      catch ( Throwable ex )
      {
        // Lookup failures are logged and reported as null, the same as not found.
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.4" ), ex );
      }
    }
    return null;
  }

  public static BaseJdo findJdo ( Assigns obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Without a top guid, the object cannot be matched against pending or stored objects.
    Guid guid = getTopGuid ( guidMap, obj );
    if ( guid == null )
    {
      log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5", new Object[]{obj} ) );
      throw new MissingKeyException ( );
    }

    log_.debug ( "Looking for object " + obj + " with GUID " + guid );

    // look in the updateMap
    Set updatedJdos = updateMap.getJdos ( );
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() )
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        // Pending objects are matched by top guid alone, without checking their class.
        if ( j.getGuid ( ).equals ( guid ) )
        {
          log_.debug ( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
          return j;
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
      }
    }
    Guid masterGuid = getMasterGuid ( guidMap, obj );
    if ( masterGuid == null )
    { // didn't find it
      return null;
    }
    else
      return getJdoByGuidInternal ( masterGuid, ctx );
  }

  public static BaseJdo findJdo ( Assigns obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    BaseJdo jdo;
    // first try to find the object itself
    boolean missingKeyEx = false;
    try
    {
      // A missing key in the specific lookup is remembered. MissingKeyException is raised only if
      // the parent-class lookup also reports a missing key; otherwise the result is null.
      jdo = findSpecificJdo ( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      }
    }
      catch ( MissingKeyException ex )
    {
      missingKeyEx = true;
    }

    // then try looking up the object as it's parent class.
    try
    {
      return RelationshipJdo.findJdo ( obj, ctx, updateMap );
    }
      catch ( MissingKeyException ex )
    {
      if ( missingKeyEx )
        throw new MissingKeyException ( "com.seldelor.platform.model.topology.relation.Assigns" );
      else
        return null;
    }
  }

  public static BaseJdo findSpecificJdo ( Assigns obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {

    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos ( );

      // Keys are computed once and reused for every pending AssignsJdo compared below.
      objKeys = getJdoKeys ( obj, ctx, updateMap );
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() )
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( j instanceof AssignsJdo )
        {
          if ( ( ( AssignsJdo )j ).sameJdo ( obj, objKeys, ctx, updateMap ) )
          {
            return j;
          }
        }
      }

      // if we didn't find a dependant jdo, we need to try
      // looking in the database. see if we already have that object
      // via the key attributes
      BaseJdo jdo = getJdo ( obj, ctx, updateMap );
      if ( jdo != null )
      {
        return jdo;
      }
    }
    finally
    {
      // The key map is cleared in finally, so it is released even when getJdo throws.
      if ( objKeys != null )
      {
        objKeys.clear ( );
        objKeys = null;
      }
    }
    return null;
  }

  public static BaseJdo findJdoTest ( Assigns obj, TopologyActionContext ctx,
  		JdoUpdateMap updateMap ) throws MissingKeyException
  {
    BaseJdo jdo;
    jdo = findSpecificJdoTest ( obj, ctx, updateMap );
    if ( jdo != null )
    {
      return jdo;
    }
    // then try looking up the object as it's parent class.
    return RelationshipJdo.findJdoTest ( obj, ctx, updateMap );
  }

  public static BaseJdo findSpecificJdoTest ( Assigns obj, TopologyActionContext ctx,
  		JdoUpdateMap updateMap ) throws MissingKeyException
  {


    Set updatedJdos = updateMap.getJdos ( );
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() )
    {
      BaseJdo j = (BaseJdo)iter.next();
      // The check is against the Assigns interface, but the cast is to AssignsJdo. Pending objects
      // are compared with sameJdoTest, which logs each mismatch.
      if ( j instanceof Assigns )
      {
        if ( ( ( AssignsJdo )j ).sameJdoTest ( obj, ctx, updateMap ) )
        {
          return j;
        }
      }
    }
    // if we didn't find a dependant jdo, we need to try
    // looking in the database via the key attributes
    BaseJdo jdo = getJdo ( obj, ctx, updateMap );
    if ( jdo != null )
    {
      return jdo;
    }


    // if we got here, we can't find the object
    return null;
  }

  /**
   * Requires all three keys (type, target, source) to be present in objKeys. A missing key counts
   * as not the same, so objects with an unset key never match a pending JDO here.
   */
  public boolean sameJdo ( Assigns obj, Map objKeys, TopologyActionContext ctx,
    JdoUpdateMap updateMap 
  )
  {
    { // workPackage
      boolean notSame = false;

      if ( !notSame && ( objKeys.get ( "type" ) != null ) )
      {
        String objVal = (String)objKeys.get ( "type" );
        // findLatestValue can return a pending value from updateMap in place of the stored one, so
        // matches follow updates already queued in this transaction.
        String jdoVal = (String)findLatestValue ( this, "type", RelationshipJdo.jdoGettype_ ( this ), updateMap );
        if ( !stringCompare ( objVal, jdoVal ) )
        {
          notSame = true;
        }
      }
      else
        notSame = true;
      
      if ( !notSame && ( objKeys.get ( "target" ) != null ) )
      {
        Guid objVal = (Guid)objKeys.get ( "target" );
        Guid jdoVal = null;
        try{ jdoVal = getTarget().getGuid(); } catch ( AttributeNotSetException ex ){}
        jdoVal = (Guid)findLatestValue ( this, "target", jdoVal, updateMap );

        // objVal is non-null here because of the check above. A JDO with no target, where jdoVal
        // is null, compares as different.
        if ( !objVal.equals ( jdoVal ) )
        {
          notSame = true;
        }
      }
      else
        notSame = true;
      
      if ( !notSame && ( objKeys.get ( "source" ) != null ) )
      {
        Guid objVal = (Guid)objKeys.get ( "source" );
        Guid jdoVal = null;
        try{ jdoVal = getSource().getGuid(); } catch ( AttributeNotSetException ex ){}
        jdoVal = (Guid)findLatestValue ( this, "source", jdoVal, updateMap );

        if ( !objVal.equals ( jdoVal ) )
        {
          notSame = true;
        }
      }
      else
        notSame = true;
      
      
      
      if ( !notSame )
      {
        return true;
      }
    } // end workPackage
    return false;
  }

  /**
   * Unlike sameJdo, only attributes set on obj are compared, so unset ones do not block a match.
   * Each mismatch is logged with a fresh exception to record where it happened.
   */
  public boolean sameJdoTest ( Assigns obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap ) throws MissingKeyException
  {
    { // workPackage
      boolean notSame = false;

      // if obj and jdo have DIFFERENT non-null type field values, nothing matches at all.
      if ( !notSame )
      {
        try
        {
          if ( obj.hasType() )
          { // ok, it's set, do comparison
            // Type is trimmed to 192 here as in getJdoKeys, so the same input gives the same key
            // value in both lookups.
            String objVal = ( String )purifyString ( obj.getType(), 192 );
            String jdoVal = ( String )findLatestValue ( this, "type", RelationshipJdo.jdoGettype_ ( this ), updateMap );
            if ( !stringCompare ( objVal, jdoVal ) )
            {
              notSame = true;
              log_.error
              ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8",
                                              new Object[]
                                              {"com.seldelor.platform.model.topology.relation.Assigns",
                                               jdoVal, objVal
                                              }
                                            ), new Exception ( )
              );
            }
          }
        }
        catch ( AttributeNotSetException ex )
        { // something went wrong
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          log_.error
          ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                          new Object[]{"com.seldelor.platform.model.topology.relation.Assigns", "type"
                                                      }
                                        ), new Exception ( )
          );
          notSame = true;
        }
      }
      // if obj and jdo have DIFFERENT non-null GUID field values, nothing matches at all.
      try
      {
        if ( !notSame && obj.hasTarget() )
        { // ok, it's set, do comparison
          Guid objVal = obj.getTarget().getGuid();
          Guid jdoVal = null;
          try{ jdoVal = getTarget().getGuid(); } catch ( AttributeNotSetException ex ){}
          jdoVal = (Guid)findLatestValue ( this, "target", jdoVal, updateMap );
          if ( !objVal.equals ( jdoVal ) )
          {
            notSame = true;
            log_.error
            ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8",
                                            new Object[]
                                            {"com.seldelor.platform.model.topology.relation.Assigns",
                                             jdoVal, objVal
                                            }
                                          ), new Exception ( )
            );
          }
        }
      }
      catch ( AttributeNotSetException ex )
      { // something went wrong
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        log_.error
        ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                        new Object[]
                                        {"com.seldelor.platform.model.topology.relation.Assigns", "target"
                                        }
                                      ), new Exception ( )
        );
        notSame = true;
      }


      // if obj and jdo have DIFFERENT non-null GUID field values, nothing matches at all.
      try
      {
        if ( !notSame && obj.hasSource() )
        { // ok, it's set, do comparison
          Guid objVal = obj.getSource().getGuid();
          Guid jdoVal = null;
          try{ jdoVal = getSource().getGuid(); } catch ( AttributeNotSetException ex ){}
          jdoVal = (Guid)findLatestValue ( this, "source", jdoVal, updateMap );
          if ( !objVal.equals ( jdoVal ) )
          {
            notSame = true;
            log_.error
            ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8",
                                            new Object[]
                                            {"com.seldelor.platform.model.topology.relation.Assigns",
                                             jdoVal, objVal
                                            }
                                          ), new Exception ( )
            );
          }
        }
      }
      catch ( AttributeNotSetException ex )
      { // something went wrong
        log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
        log_.error
        ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                        new Object[]
                                        {"com.seldelor.platform.model.topology.relation.Assigns", "source"
                                        }
                                      ), new Exception ( )
        );
        notSame = true;
      }

      if ( !notSame )
        return true;
    } // end workPackage
    return false;
  }

  public static Map getJdoKeys ( Assigns obj, TopologyActionContext ctx , JdoUpdateMap updateMap )
  {
      // Only attributes that are set are recorded. A read failure is logged and its key is left
      // out, which then makes sameJdo report not same.
      Map keys = new HashMap ( 13 );

        try
        {
          if ( obj.hasType() )
          { // ok, it's set, record it
            keys.put ( "type", purifyString ( obj.getType(), 192 ) );
          }
        }
        catch ( AttributeNotSetException ex )
        { // something went wrong
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          log_.error
          ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                          new Object[]
                                          {"com.seldelor.platform.model.topology.relation.Assigns", "type"
                                          }
                                        ), new Exception ( )
          );
        }

        try
        {
          if ( obj.hasTarget() )
          { // ok, it's set, record it
            keys.put ( "target", obj.getTarget().getGuid() );
          }
        }
        catch ( AttributeNotSetException ex )
        { // something went wrong
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          log_.error
          ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                          new Object[]
                                          {"com.seldelor.platform.model.topology.relation.Assigns", "target"
                                          }
                                        ), new Exception ( )
          );
        }

        try
        {
          if ( obj.hasSource() )
          { // ok, it's set, record it
            keys.put ( "source", obj.getSource().getGuid() );
          }
        }
        catch ( AttributeNotSetException ex )
        { // something went wrong
          log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
          log_.error
          ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9",
                                          new Object[]
                                          {"com.seldelor.platform.model.topology.relation.Assigns", "source"
                                          }
                                        ), new Exception ( )
          );
        }

      return keys;
  }

  /**
   * All three of type, target and source must be non-null on both objects and equal. A null on
   * either side, or a read failure, gives false.
   */
  public boolean similarJdo ( AssignsJdo obj )
  {
    if ( obj == null )
      return false;
    boolean notSimilar = false;
    if ( !notSimilar )
    {
      if ( RelationshipJdo.jdoGettype_ ( this ) == null ||
           RelationshipJdo.jdoGettype_ ( obj )  == null
         )
      {
        notSimilar = true;
      }
      else if ( !RelationshipJdo.jdoGettype_ ( this ).equals ( RelationshipJdo.jdoGettype_ ( obj ) ) )
        notSimilar = true;
    }
    if ( !notSimilar )
    {
      try
      {
        if ( RelationshipJdo.jdoGettarget_ ( this ) == null ||
             RelationshipJdo.jdoGettarget_ ( obj )  == null
           )
        {
          notSimilar = true;
        }
        else if ( !getTarget ( ).getGuid ( ).equals ( obj.getTarget ( ).getGuid ( ) ) )
          notSimilar = true;
      }
      catch ( AttributeNotSetException ex )
      {
        notSimilar = true;
      }
    }
    if ( !notSimilar )
    {
      try
      {
        if ( RelationshipJdo.jdoGetsource_ ( this ) == null ||
             RelationshipJdo.jdoGetsource_ ( obj )  == null
           )
        {
          notSimilar = true;
        }
        else if ( !getSource ( ).getGuid ( ).equals ( obj.getSource ( ).getGuid ( ) ) )
          notSimilar = true;
      }
      catch ( AttributeNotSetException ex )
      {
        notSimilar = true;
      }
    }
    if ( !notSimilar )
    {
      return true;
    }
    return false;
  }

  /**
   * updates the jdo object based upon the passed in object.
   * The list of guid results are from the orignal computeGuidResults.
   * The TopologyActionContext object defines the transaction the data
   * is being persisted under.  The HashSet object keeps track of all
   * of the objects (superclass or derived class) that have been proccessed
   * and the JdoUpdateMap keeps track of object that will be updated after
   * a set of objects are processed.
   * @param obj the Assigns java object to store
   * @param guidMap the list of guid results that might match the object
   * @param ctx the topomgr transaction context
   * @param processedObjs the HashSet that contains objects that have processed
   * @param updateMap use the JdoUpdateMap object if you using a transation to update the database
   *                  after a set of objects has been updated
   * @throws MissingKeyException when the object does not hold enough information to determine
   * if the object already exists or the guid on the object does not exist
   */
  public void updateJdoByObj ( Assigns obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
			       String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  { // use processed objs to indicate which objects have been processed, allows for cyclic relationship tracing at update
    // The update is recorded against the Assigns class name before the processed check, so the
    // name is added even when the object was already processed.
    updateMap.getAttrsThatWereSet ( );

    // Using Propagation to append attributes        
    ArrayList classNames    = updateMap.getClassNames ( );
    classNames.add ( "com.seldelor.platform.model.topology.relation.Assigns" );

    // Added for cross adapter propagation
    Guid mssGuid = ctx.getMssGuid ( );
    // This default data source id is kept when apc_ is null. In that case the stored priorities
    // are not parsed either.
    int incomingDataSourceId                  = -99999;
    HashMap attrsAndDataSourcesInDb =
        new HashMap ( );

        if ( apc_ != null )
        {
          incomingDataSourceId              = apc_.mssGuidToDataSourceId ( mssGuid );
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo ( attrPriosFromDb );
        }
        // end Using Propagation to append attributes

        // we have already processed this object, because it was in the process map already
        if ( processedObjs.contains ( obj ) )
          return;


    try
    {
      // The format already stored on this JDO takes precedence over the incoming object's format,
      // both for flags 1 and 2 and for the fallback to the request context.
      String bidiFormat = null;
      boolean endLookup = false; // flag for attempting automatic format identification
      boolean bidiTransform = true; // assume that transformation will be done
      // get bidiFormat value from current JDO if present:
      if ( this.hasBidiFormat() )
        bidiFormat = this.getBidiFormat();

      // process the bidiFlag indicator of interface obj:
      if ( obj.hasBidiFlag() )
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses the incoming object's format when the JDO has none. Flag 1 uses automatic
        // detection when the JDO has none. Flags 3 and 4 end the lookup without a format. Any
        // other flag, or no flag, falls back to the request context.
        if ( bidiFlag == 2 )
        { // this obj should be transformed
          endLookup = true;
          // first check for bidiFormat attribute setting:
          if ( ( bidiFormat == null ) &&
               ( obj.hasBidiFormat() )
             )
          { // use bidiFormat value from interface obj 
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if ( bidiFlag == 1 )
        { // this obj should be transformed
          // use existing bidiFormat value if it is set or
          endLookup = true;
          if ( bidiFormat == null )
          { // go get a value for bidiFormat:
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat ( obj );
          }
        }
        else if ( ( bidiFlag == 3 ) ||
                  ( bidiFlag == 4 )
                )
        { // DO NOT transform this obj
          endLookup = true;
          bidiTransform = false;
        }
      }
      if ( endLookup == false )
      { // otherwise check the bidiFormat setting of the ctx requestContext
        String ctxBidiFormat =
            ctx.getRequestContext().getBidiFormat();
        if ( ctxBidiFormat == null )
        { // do not transform this obj
          bidiTransform = false;
        }
        else if ( bidiFormat == null )
        { // use value of ctx bidiFormat
          bidiFormat = ctxBidiFormat;
        }
      }
      // verify the bidiFormat result and use for obj if OK
      if ( ( bidiFormat != null ) &&
           ( BiDiEngine.verifyBiDiFormatValue ( bidiFormat ) )
         )
      { // use this value for bidiFormat of obj:
        // The chosen format is written onto the incoming object only if it is non-null and valid;
        // otherwise the object's format is cleared. The superclass update therefore sees the
        // decided value.
        obj.setBidiFormat ( bidiFormat );
      }
      else
      { // output will not be transformed!
        obj.setBidiFormat ( null );
      }
      // finally call the super:
      log_.debug ( "Prioritization: updateJdoByObj calling super update." );
      super.updateJdoByObj ( (Assigns)obj, guidMap, ctx, processedObjs, updateMap, 
	stknGuidMap, attrPriosFromDb );
    }
    catch ( Exception ex )
    {
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.10" ),
                   ex
                 );

      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure is
      // replaced by a MissingKeyException, and the original cause survives only in the log.
      if ( ex instanceof MissingKeyException )
        throw ( MissingKeyException )ex;
      else if ( ex instanceof GuidExistsException )
        throw ( GuidExistsException )ex;
      else
        throw new MissingKeyException ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ) );
    }
  } 
  ;  

  /**
   * pass a persistent object of the site type.  This
   * method will copy all of the attributes to the passed
   * in object.  Note that the elements of the multi-valued
   * attributes are not copied, just the attribute.
   * This method should never be called directly from the
   * code, only be called though the abstract methods from
   * the BaseJdo class.
   */
  public void copyJdo ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // This class adds no persistent fields of its own, so after the superclass copy there is
    // nothing more to copy.
    super.copyJdo ( copyToJdo, updateMap );
    if ( !( copyToJdo instanceof AssignsJdo ) )
    {
      log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.11" ) );
      return;
    }
    AssignsJdo jd = (AssignsJdo)copyToJdo;


  }

  public void removeJdoRefs ( TopologyActionContext ctx )
  {

    super.removeJdoRefs ( ctx );
  }

  public void removeJdoRefs ( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
  {
    super.removeJdoRefs ( ctx, removedGuidSet );
  }

  /**
   * this method will delete an object from the persistent store
   * @param ctx topomgr transaction context
   */
  public void deleteJdoRefs ( TopologyActionContext ctx )
  {
    super.deleteJdoRefs ( ctx );
  }

  public void deleteJdoRefs ( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
  {
    super.deleteJdoRefs ( ctx, removedGuidSet );
  }

  /**
   * added for undelete functionality
   * assumes that this object already exists and is deleted.
   */
  public void restoreJdo ( TopologyActionContext ctx )
  {
    // The context is not used. Restoring relies entirely on the superclass undelete.
    super.undelete ( );

  }


  public ObjectCompareResults compareJdo ( BaseJdo o,
                                           boolean includeDynamic, boolean includeDeep
                                         )
  {
    return compareJdo ( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdo ( BaseJdo o,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap
                                         )
  {
   
    // already compared, return an empty result
    if ( refMap.get ( this, o ) != null )
    {
      return new ObjectCompareResults ( this, o );
    }

    ObjectCompareResults results = super.compareJdo ( o, includeDynamic,
                                   includeDeep, refMap
                                 );

    AssignsJdo obj;
    try
    {
      obj = (AssignsJdo)o;
    }
    catch ( Exception ex )
    { // ok, just couldn't convert
      return results;
    }

    return results;
  }

  /**
  * Compare the jdo for merge
  * @param o   
  * @param includeDynamic 
  * @param includeDeep
  * @return ObjectCompareResults
  */
  public ObjectCompareResults compareJdoForMerge ( BaseJdo o,
                                           boolean includeDynamic, boolean includeDeep
                                         )
  {
    return compareJdoForMerge ( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * Compare the jdo for merge
   * @param o   
   * @param includeDynamic 
   * @param includeDeep
   * @param refMap
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdoForMerge ( BaseJdo o,
                                           boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap
                                         )
  {
    // already compared, return an empty result
    if ( refMap.get ( this, o ) != null )
    {
      return new ObjectCompareResults ( this, o );
    }

    ObjectCompareResults results = super.compareJdoForMerge ( o, includeDynamic,
                                   includeDeep, refMap
                                 );

    com.seldelor.topomgr.jdo.topology.relation.AssignsJdo obj;
    try
    {
      obj = (com.seldelor.topomgr.jdo.topology.relation.AssignsJdo)o;
    }
    catch ( Exception ex )
    { // ok, just couldn't convert
      return results;
    }
    return results;
  }

  /**
   * is there a versioned Jdo?
   * @param ctx topomgr transaction context
   * @return true if there is a versioned object in the database
   */
  public boolean versionedJdoExists ( TopologyActionContext ctx )
  {
    // Matches rows with the same guid and a version other than 0. Any such row makes the result
    // true.
    String queryStr = "guid_ == guidParam && version_ != 0";
    String objDecl = "java.lang.String guidParam";
    List params = new Vector ( );
    params.add ( RelationshipJdo.jdoGetguid_ ( this ) );
    return runQuerySingle ( queryStr, objDecl, params, AssignsJdo.class,
                            ctx.getPersistenceManager(), true
                          ) != null;
  }

  /********************************************************************
      The following backdown to kodo PCImpl
   *******************************************************************/
  static Class relationshipJdoClass;
  static Class assignsJdoClass;

  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;
  private static int jdoInheritedFieldCount;
  private static final long serialVersionUID = 4152633526626419986L;

  static
  {
    // This class declares no managed fields of its own, which is why the arrays below are empty.
    // Field indexes start after the inherited count, so it must be set before registration.
    jdoInheritedFieldCount  = RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass :
      (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    jdoFieldNames         = new String[0];
    jdoFieldTypes         = new Class[0];
    jdoFieldFlags         = new byte[0];
    // Registers the class with JDO together with a prototype instance made by the no-argument
    // constructor. This runs at class load time.
    JDOImplHelper.registerClass( assignsJdoClass != null ? assignsJdoClass :
      (assignsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.AssignsJdo")),
      jdoFieldNames,
      jdoFieldTypes,
      jdoFieldFlags,
      jdoPersistenceCapableSuperclass,
      new AssignsJdo());
  }

  static Class classForName(String className)
  {
    try
    {
      // The checked exception becomes an Error so this helper can be called from the static
      // initialiser.
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
  {
    AssignsJdo result = new AssignsJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // The key fields are filled from the supplied object id so the new instance refers to that
    // stored object.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    AssignsJdo result = new AssignsJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // No managed fields are added here, so the count equals the inherited one.
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  // jdoReplaceField
  public void jdoReplaceField(int fieldIndex)
  {
    // Indexes below the inherited count belong to the superclass. Any higher index is rejected,
    // because this class has no fields of its own.
    int i = fieldIndex - jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoReplaceField(fieldIndex);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fields)
  {
    for(int i = 0; i < fields.length; i++)
      jdoReplaceField(fields[i]);
  }

  // jdoProvideField
  public void jdoProvideField(int fieldIndex)
  {
    int i = fieldIndex - jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoProvideField(fieldIndex);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fields)
  {
    for(int i = 0; i < fields.length; i++)
      jdoProvideField(fields[i]);
  }

  // jdoCopyField
  protected void jdoCopyField(AssignsJdo other, int fieldIndex)
  {
    int i = fieldIndex - jdoInheritedFieldCount;
    if(i < 0)
    {
      super.jdoCopyField(other, fieldIndex);
      return;
    } else
    {
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int fields[])
  {
    AssignsJdo o = (AssignsJdo)other;
    // Both instances must share the same state manager, and it must not be null. Passing an object
    // that is not an AssignsJdo fails with ClassCastException.
    if(o.jdoStateManager != jdoStateManager)
    {
      throw new IllegalArgumentException();
    } else
    {
      if(jdoStateManager == null)
        throw new IllegalStateException();
      for(int i = 0; i < fields.length; i++)
        jdoCopyField(o, fields[i]);

      return;
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // jdoPreSerialize runs first so the state manager can load managed fields before the default
    // serialisation writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

}
