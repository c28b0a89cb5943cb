/*
 * Maps the OtherConfig topology model type onto a JDO persistence-capable class, and holds the
 * code that stores, finds, compares and names its records. A caller passes a model object to
 * persistJdo(OtherConfig, TopologyActionContext). That computes candidate GUIDs through the naming
 * utility and can merge duplicate stored masters into one. The six-argument persistJdo then
 * persists the parent first, finds or creates the matching record and queues every change in a
 * shared JdoUpdateMap, which is flushed once by updatePersistentStore. Lookups scan pending
 * records in the update map before the store, and fall back to the LotusConfigJdo lookup when no
 * record of this type matches. This class declares no managed fields of its own, so the static
 * initializer registers empty field tables and every field number is passed to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.OtherConfig;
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

/**
 * <BR><B><U>Comments:</U></B><BR>
 * The Jdo class mapping a
 * com.seldelor.platform.model.topology.app.lotus.OtherConfig to the database
 */

public class OtherConfigJdo extends LotusConfigJdo implements javax.jdo.spi.PersistenceCapable, OtherConfig 
{
  /** Apache Logger for this class */
  private static Logger log_ = LogFactory.getLogger( OtherConfigJdo.class );

  /**
   * Return the class name to generate the class id.
   */
  public java.lang.String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Also added to the update map's class-name list each time updateJdoByObj runs.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.OtherConfig";

  /**
   * Construct a OtherConfigJdo object for the given GUID and TopologyActionContext.
   */
  public OtherConfigJdo( Guid guid, TopologyActionContext ctx )
  {
		// Any exception while filling the fields is logged and swallowed, so construction never
		// fails but the instance can come back only partly initialised.
		try	{
			// A null guid means a brand-new record: a freshly generated unique id is wrapped as
			// its GUID.
			if ( guid == null )	{
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}	else	{
				setGuid( guid );
			}
			// The primary key combines the GUID and the context version, so one GUID can have one
			// row per version; it reads getGuid() back, so the GUID must be set before this line.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted ( false );
			// The creator is the session's user name only for a regular-user session; with no
			// session or a non-regular user the literal "system" is recorded.
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )	{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}	else	{
				setCreatedBy( "system" );
			}
			// Last-modified starts out equal to the creator and is stamped with the current
			// wall-clock time in milliseconds.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
		setAttrPrioCache();  
		}	
		catch (Exception ex)	{
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
  }

  /**
   * Default constructor for OtherConfigJdo
   */
  public OtherConfigJdo()
  {
    // Used by jdoNewInstance and by the prototype registered in the static initializer; it sets no
    // GUID, key or version.
    super();
		setAttrPrioCache();
  }
  
  /**
   * Return a collection of all the OtherConfigJdo instances for this version.
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    // Queries through the context's persistence manager for this class at the context's version;
    // excludeSubclass is passed unchanged to the inherited query.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( OtherConfigJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }
  
  /**
   * Return a collection of all the OtherConfigJdo instances with the same run id.
   */
  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Narrows the same query to records whose run id equals the current request's run id.
    return getAllWithRunId( OtherConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }
  
  /**
   * Garbage-collects the OtherConfigJdo instances for this version.
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
    gcJdo( OtherConfigJdo.class, ctx.getVersion(), ctx );
  }

  /**
   * Return a java.util.Map of the attributes of this object.
   */
  public Map getAllAttributes()
  {
    // No attributes are added at this level; the map is exactly what the superclass builds.
    Map attributes = super.getAllAttributes();
    return attributes;
  }

  /**
   * Returns the displayName, generated using defined naming rules.
   */
  public String generateDisplayName() throws AttributeNotSetException 
  {
    // The name is the parent's display name, then ":" and the port, e.g. parent "srv1" with port
    // 1352 gives "srv1:1352". If the parent is missing or its name is empty, rule 0 is used
    // instead: with no parent and port 1352 it yields ":1352". With a parent but no port, rule 0
    // yields just "srv1". Only an empty rule 0 result, with neither part set, raises
    // AttributeNotSetException.
    log_.debug( "generateDisplayName() start" );
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    log_.debug( "temporary hack" );
    boolean disabled = false;
    
    // attribute [parentLotusConfig] with type [DominoServerJdo]
    disabled = false;
    if ( hasParent() )
    {
      // Recurses into the parent's own naming rules; the cast requires the parent object to be a
      // BaseJdo.
      part = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else 
    {
      attrNotSet = true;
    }
    if( attrNotSet || part == null || part.equals( "" )  )
    {
      log_.debug( "attribute parent not set" );
      name = generateDisplayNameWithNamingRule0();
      if ( ( name == null )||( name.equals( "" ) ) )
      {
        log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
        throw new AttributeNotSetException( "DisplayName cannot be generated." );
      }
    }
    else 
    {
      name = name + part;
      // attribute [port] with type [int32]
      disabled = false;
      if ( hasPort() )
      {
        part = "" + getPort();
      }
      else 
      {
        attrNotSet = true;
      }
      // Reached only with a good parent part, so rule 0 rebuilds the parent name and, lacking a
      // port, returns that name alone, which is never empty here.
      if( attrNotSet || part == null || part.equals( "" )  )
      {
        log_.debug( "attribute port not set" );
        name = generateDisplayNameWithNamingRule0();
        if ( ( name == null )||( name.equals( "" ) ) )
        {
          log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
          throw new AttributeNotSetException( "DisplayName cannot be generated." );
        }
      }
      else 
      {
        name = name + ":" + part;
      }
    }
    // The finished name goes through the inherited purifyString with the argument 192 before it is
    // returned.
    return purifyString( name, 192 ); 
  }
  
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
  {
    // Best-effort fallback: a missing part is logged and skipped instead of ending the method, so
    // the result is the parent name, ":" plus the port, both joined, or the empty string.
    log_.debug( "generateDisplayNameWithNamingRule0() start" );
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if ( hasParent() )
    {
      part = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else 
    {
      attrNotSet = true;
    }
    if ( (disabled&&(!disabledExist) ) )
    {
      log_.debug( "attribute parent is disabled and not set" );
    }
    else if( (disabled&&disabledExist) || attrNotSet || part == null || part.equals( "" ) )
    {
      log_.debug( "attribute parent not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else 
    {
      name = name + part;
    }
    disabled = false;
    // Reset so that a missing parent does not also mark the port as missing.
    attrNotSet = false;
    if ( hasPort() )
    {
      part = "" + getPort();
    }
    else 
    {
      attrNotSet = true;
    }
    if ( (disabled&&(!disabledExist) ) )
    {
      log_.debug( "attribute port is disabled and not set" );
    }
    else if( (disabled&&disabledExist) || attrNotSet || part == null || part.equals( "" ) )
    {
      log_.debug( "attribute port not set or null value" );
      log_.info( "unexpected error: cannot generate displayName" );
    }
    else 
    {
      name = name + ":" + part;
    }
    return name;
  }

  /** 
   * Persist the OtherConfig object to the persistent store.
   */
  public static OtherConfigJdo persistJdo( OtherConfig obj, 
                                           TopologyActionContext ctx ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherConfig, TopologyActionContext)" );
    OtherConfigJdo returnValue = null;
    // Starts with an empty source-token map; callers that need the token-to-GUID results use the
    // Map overload directly.
    returnValue = persistJdo( obj, new HashMap(), ctx );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherConfig, "
	+"TopologyActionContext)" );
    return returnValue;
  }


  /**
   * Persist the OtherConfig hierarchy
   */
  public static OtherConfigJdo persistJdo( 
    OtherConfig obj, 
    Map stknGuidMap, 
    TopologyActionContext ctx ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {

    log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherConfig, Map, TopologyActionContext)" );

    // Top-level entry: computes the GUID results once, then drives the recursive persist and a
    // single flush of everything queued.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // guidMap is the list of GUID results later searched by getTopGuid, getMasterGuid and
      // getGuidResult; dependencyMap is handed to the naming utility for its own use.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
      // Merging runs only when both reconciliation switches in props are on.
      if ( props.getReconciliationEnhancementsEnabled() &&
        props.getReconciliationMergeEnabled() )
      {
        List masterGuids = getGuidMasters( obj, guidMap );
        // More than one master GUID means several stored records match this object; they are
        // loaded so they can be collapsed into one.
        if (masterGuids != null && masterGuids.size() > 1) 
        {
          // find the jdos and then merge them into one.  
          // then update the guid map. 
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // add(i, …) keeps masterJdos in the same order as masterGuids; the null check in the
            // merge loop below lets lookups that found nothing pass.
            masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx) );    
          }
          // MergeUtility chooses the record to keep; when it returns null no merge happens and the
          // GUID list is left as it is.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if ( durableJdo != null ) {
          // Taken out of the list so that the loop below merges only the other records into it.
          masterJdos.remove(durableJdo);
          // insert durable master guid at 0
          GuidResult gResult = getGuidResult( guidMap, obj );
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // remove then add(0) moves the durable GUID to the head without a duplicate, e.g. [g2,
          // g1, g3] with g1 durable becomes [g1, g2, g3].
          guids.remove( durableGuid );
          guids.add(0, durableGuid);
          // merge the remaining jdos into the durable one
          for (int i = 0; i < masterJdos.size(); i++) 
          {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); 
            if ( transientJdo != null )
            {
              // Merge changes are only queued in updateMap; they are written together with
              // everything else by updatePersistentStore.
              MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
            }
          }
          }
        } 
      } 
      if ( props.getTopomgrGuidAliasing() )
      {
        // With GUID aliasing on, correlateGuids adjusts guidMap before any lookup, and updateGuids
        // writes the GUIDs after the flush.
        correlateGuids( guidMap, ctx.getVersion() );
      }
    }
    catch (Throwable ex)
    {
      // Any failure in GUID computation or merging, checked or not, is reported as a
      // MissingKeyException with the same message.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.4" ) );
    }
    // Starts the recursive persist with a fresh processed-object set and the shared updateMap;
    // nothing is written to the store until the next line.
    OtherConfigJdo jdo = 
      persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // The single flush point for all changes queued by merging and by the recursive persist.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    log_.debug( "Updating GUIDs" );
    if ( props.getTopomgrGuidAliasing() )
    {
      // Borrows a JDBC connection from the persistence manager; the finally block closes it even
      // if updateGuids throws, and a failing close is only logged.
      Connection conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids( guidMap, conn );
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch (Exception ex)
        {
          log_.error( "Unexpected error", ex );
        }
      }
    }
    log_.debug( "Updating GUIDs - done" );
    log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus." +
     "OtherConfig, Map, TopologyActionContext)" );

    return jdo;
  }


  /**
   * Persist the OtherConfig objects to the persistent store.
   * return the corresponding OtherConfigJdo object
   * that is of this type or a superclass of this type.
   * updateMap contains the objects to update into the persistent store.
   * stknGuidMap maps the source token of each object persisted to its guid
   * Do not call this method directly;  use persistJdo(OtherConfig, TopologyActionContext).
   */
  public static OtherConfigJdo persistJdo( OtherConfig obj, 
                                           List guidMap, 
                                           TopologyActionContext ctx, 
                                           Set processedObjs,
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a new record; for a stored record it takes the stored attribute priorities,
    // which are passed on to updateJdoByObj.
    String attrPriosFromDb = null;  // attrPrios read from database

    //  parentLotusConfig ***** parent ***** AttributeType.CONTAINMENT *****
	
    try
    {
      // The containing parent is persisted first, so it is in updateMap before this object's keys,
      // which include the parent, are resolved.
      if ( obj.hasParent() )
      {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      // A missing parent attribute is only logged and persisting continues; a GUID clash is logged
      // and rethrown.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    catch (GuidExistsException ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      throw ex;
    }

    ctx.getAuditLog();
    PersistenceManager pm = ctx.getPersistenceManager();
    // null means no record exists for this object, either pending in updateMap or in the store.
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
    
    if ( existingJdo == null )
    {
      // A new record takes the top GUID from the computed results; without one the object cannot
      // be keyed.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) 
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      OtherConfigJdo jdo = new OtherConfigJdo( guid, ctx );
      try
      {
        // Objects with a source token map that token to the GUID; objects without one have their
        // GUIDs collected in one Set stored under the key "".
        if ( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(), guid);
        else 
        {
          if ( stknGuidMap.containsKey("") )
          {
            Set sourceTokenGuids = (Set)stknGuidMap.get("");
            sourceTokenGuids.add( guid );
            stknGuidMap.remove("");
            stknGuidMap.put("", sourceTokenGuids);
          }
          else
          {
            Set sourceTokenGuids = new HashSet();
            sourceTokenGuids.add( guid );
            stknGuidMap.put("", sourceTokenGuids);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registering the new record here lets later findJdo calls in this run find it by GUID in
      // updateMap.
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
      try
      {
        // attrPriosFromDb is always null on this path, since nothing is stored yet.
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      }
      catch (GuidExistsException ex)
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        throw ex;
      }
    }
    else
    {
      // A no-op entry puts the stored record into updateMap, so later lookups in this run find it
      // before going to the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    if ( existingJdo != null && existingJdo.hasAttrPrios() )
	    {
	      // The stored attribute priorities feed the data-source parsing in updateJdoByObj.
	      attrPriosFromDb = existingJdo.getAttrPrios(); 
	      
	      if ( attrPriosFromDb != null )
	      {
	        log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
	      }
	    }      	
      try
      {
        if ( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else 
        {
          if ( stknGuidMap.containsKey("") )
          {
            Set sourceTokenGuids = (Set)stknGuidMap.get("");
            sourceTokenGuids.add( existingJdo.getGuid() );
            stknGuidMap.remove("");
            stknGuidMap.put("", sourceTokenGuids);
          }
          else
          {
            Set sourceTokenGuids = new HashSet();
            sourceTokenGuids.add( existingJdo.getGuid() );
            stknGuidMap.put("", sourceTokenGuids);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A matching record that is marked deleted is revived by queuing deleted=false.
      if ( existingJdo.getDeleted() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The lower number is kept: stored 5 with request 3 queues 3, while stored 3 with request 5
      // leaves 3.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      {
        updateMap.add(existingJdo, 
          new JdoPrimitiveUpdate(
            existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority() )));      
      }
	  // Three cases by class: the stored record is this class or a subclass and is updated in
	  // place; it is a superclass and is replaced by this class; or it is unrelated and is only
	  // logged.
	  if ( OtherConfigJdo.class.isAssignableFrom( existingJdo.getClass() ) ) // this is the typical case
	  {
        try
        {
          ((OtherConfigJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, 
            processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch (GuidExistsException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }
        // The run id is updated only after the attribute update, and only when it differs.
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
        {
          updateMap.add(existingJdo, 
                   new JdoPrimitiveUpdate( existingJdo, "runId", 
                                           new Long(ctx.getRequestContext().getRunId()) ));
        }
	  }
	  else if ( existingJdo.getClass().isAssignableFrom( OtherConfigJdo.class )) // the existing object is of a superclass type
	  {
		log_.debug("Need to morph - Object exists with super class "
			+ existingJdo.getClass());	

        OtherConfigJdo jdo;
        try
        {
          // Morph: the new instance reuses the stored record's GUID and primary key, copyJdo fills
          // it with the stored field values, and morphJdo queues the swap in updateMap.
          jdo = new OtherConfigJdo( existingJdo.getGuid(), ctx );
          jdo.setPk( existingJdo.getPk() );
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo( jdo, updateMap );
        morphJdo( existingJdo, jdo, updateMap );
        try
        {
          // Attributes are copied onto the new instance, not onto the superclass record.
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch (GuidExistsException ex)
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex;
        }

	  }
	  else	
	  {
	    try
	    {
		    // Nothing is updated for an unrelated type; the lookup below then finds this record
		    // again, the cast fails, and a GuidExistsException reaches the caller.
		    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{
					existingJdo.getGuid().toString(),
					"OtherConfigJdo",
					existingJdo.getClass().getName() } ) );
		  }
      catch (AttributeNotSetException ex) 
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
	  }
	}
    
    OtherConfigJdo objToReturn = null;

    BaseJdo bjdo = null;
    try
    {
      // Looked up again after the updates, so the result is whatever record updateMap or the store
      // now holds for the top GUID.
      bjdo = (BaseJdo)findJdo( obj, guidMap, ctx, updateMap );
      objToReturn = (OtherConfigJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
        // A record of the wrong type is reported to the caller as a GuidExistsException that
        // carries the existing record.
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
    
    // On a null result, findJdoTest repeats the lookup with sameJdoTest, which logs each key that
    // differs; null is still returned.
    if (objToReturn == null || 
        !(objToReturn instanceof OtherConfigJdo) )   {
      BaseJdo test = (BaseJdo)findJdoTest( obj, ctx, updateMap );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{
          "OtherConfigJdo" } ) );
    }

    return objToReturn;
  }

  /**
   * Persist the OtherConfig hierarchy
   */
  public static OtherConfigJdo persistJdo3( 
    OtherConfig obj, 
    TopologyActionContext ctx, 
    Map stknGuidMap ) 
    throws AccessException, MissingKeyException, GuidExistsException
  {

    log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.OtherConfig, TopologyActionContext, Map" );
    OtherConfigJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
    returnValue = persistJdo( obj, stknGuidMap, ctx );
    log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.OtherConfig, TopologyActionContext, Map" );
    return returnValue;
  }


	/**
	 * Looks up by the GUID already set on the model object; an unset or null GUID, or an
	 * unset-attribute error, gives null instead of an exception.
	 */
	public static BaseJdo getJdoByGuid ( OtherConfig obj, TopologyActionContext ctx )
	{
		try	{
			if ( !obj.hasGuid() || obj.getGuid() == null )	{
				return null;
			}
			return getJdoByGuid( obj.getGuid(), ctx );
		} catch ( AttributeNotSetException ex )	{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
				return null;
		}
	}

  /**
   * get the OtherConfig object from the persistent store.
   */
  public static BaseJdo getJdo( OtherConfig obj, 
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    try
    {
      // Any failure computing the GUID results gives null.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
    }
    catch (Throwable ex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
    
    Guid masterGuid = getMasterGuid( guidMap, obj );
    // No master GUID means nothing is stored and null is returned, unless there is not even a top
    // GUID, which is reported as MissingKeyException.
    if ( masterGuid == null )   {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
    }	else	{
		try	{
		    return getJdoByGuidInternal( masterGuid, ctx );
		} catch (Throwable ex)	{
		  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
		}
    }

	return null;
  }

	/**
	 * Pending records win: updateMap is scanned for the top GUID first, and only then is the store
	 * queried by the master GUID.
	 */
	public static BaseJdo findJdo( OtherConfig obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException 
	{
		Guid guid = getTopGuid(guidMap, obj); // note we use the topmost guid
		if (guid == null) 
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// A pending record whose GUID is unset is logged and skipped.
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
		
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
          return null;   
    return getJdoByGuidInternal( masterGuid, ctx );
	}

  /**
   * get the OtherConfig object from the persistent store.
   */
  public static BaseJdo findJdo( OtherConfig obj, 
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Tries an exact OtherConfig match, then the LotusConfig lookup. MissingKeyException escapes
    // only when both levels raise it; if only the superclass raises it, null is returned.
    boolean missingKey = false;
    try {
        BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }
    // get superclass type
    try {
        return LotusConfigJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        if (missingKey) {
            throw new MissingKeyException(OtherConfig.class.getName());
        } else {
            return null;
        }
    }
  }

  /**
   * get the OtherConfig object from the persistent store.
   */
  public static BaseJdo findSpecificJdo( OtherConfig obj, 
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Key values are computed once and compared with each pending OtherConfigJdo through sameJdo,
    // before the GUID-based getJdo is tried.
    Map objKeys = null;
    try {
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys( obj, ctx, updateMap );
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof OtherConfigJdo) {
                if (((OtherConfigJdo)j).sameJdo( obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if (jdo != null) {
            return jdo;
        }
    } finally {
        // Clearing in finally empties the key map, with its parent record, on every exit,
        // including exceptions.
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
    }
    return null;
  }

  /**
   * get the OtherConfig object from the persistent store.
   */
  public static BaseJdo findJdoTest( OtherConfig obj, 
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Same two-level order as findJdo, but a MissingKeyException from either level propagates.
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }
    // get superclass type
    return LotusConfigJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * get the OtherConfig object from the persistent store.
   */
  public static BaseJdo findSpecificJdoTest( OtherConfig obj, 
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo)iter.next();
        // Pending records implementing OtherConfig are compared with sameJdoTest, which logs each
        // key that differs.
        if (j instanceof OtherConfig) {
            if (((OtherConfigJdo)j).sameJdoTest( obj, ctx, updateMap)) {
                return j;
            }
        }
    }

    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if (jdo != null) {
        return jdo;
    }
    return null;

  }

  /**
   * Identity rule: a match needs both "port" and "parentLotusConfig" present in objKeys and equal
   * to this record's value from findLatestValue, which is given updateMap and the stored field. A
   * key missing from objKeys counts as a mismatch, and the first mismatch skips the remaining
   * checks.
   */
  public boolean sameJdo( OtherConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
	    boolean notSame = false;  // this flag is used so that we may log all the differences, not just stopping at the first mismatch
			if (!notSame) {
			if (objKeys.get("port") != null) {
				Integer objVal = (Integer) objKeys.get("port");
				Integer jdoVal = (Integer) findLatestValue( this, "port", LotusConfigJdo.jdoGetport_(this), updateMap );
				if (jdoVal == null || !jdoVal.equals(objVal)) {
				notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("parentLotusConfig") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
				BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap );
				// Parent records are compared with jdoCompare rather than equals.
				if (!jdoCompare(objVal, jdoVal)) {
				notSame = true;
				}
			} else {
				notSame = true;
			}
		}
	if (!notSame) {
      return true;
    }
	return false;
  }

  public boolean sameJdoTest( OtherConfig obj,  TopologyActionContext ctx,
							JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;  // this flag is used so that we may log all the differences, not just stopping at the first mismatch
    // Unlike sameJdo, an attribute left unset on the model object is skipped, not counted as a
    // mismatch; only a present value that differs, or an unset-attribute error, fails. Each
    // failure is logged with a new Exception to record a stack trace.
    if (!notSame) {
      try {
        if (obj.hasPort()) {
          int objVal = obj.getPort();
          Integer jdoVal = (Integer)findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);
          if (jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
            log_.error(
		TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							    new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
									  jdoVal,
                                                                          new Integer(objVal)}),
                           new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
                                                                                     "port"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (!notSame) {
        if (obj.hasParent()) {
          // The parent is resolved through DominoServerJdo.findJdo, so a MissingKeyException from
          // it propagates to the caller.
          BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							    new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
									  jdoVal,
									  objVal}),
                           new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
                                                                                   "parent"}), new Exception());
      notSame = true;
    }
	if (!notSame) {
      return true;
    }
	return false;
  }

  /**
   * Builds the map that sameJdo reads: "port" as an Integer and "parentLotusConfig" as the
   * parent's resolved record. An unset attribute leaves its key out, and an unresolved parent is
   * logged; either way sameJdo then sees a null and reports no match.
   */
  public static Map getJdoKeys( OtherConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasPort()) {
        keys.put("port", new Integer(obj.getPort()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
                                                                                   "port"}), new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
                                                                                   "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    return keys;
  }

  /**
   * Compares the port only: both must be non-null and equal, e.g. 1352 and 1352 are similar, while
   * 1352 and null are not.
   */
  public boolean similarJdo(OtherConfigJdo obj)
  {
    if (obj == null)
    {
      return false;
    }
    boolean notSimilar = false;  // this flag is used so that we may log all the differences, not just stopping at the first mismatch
    if (!notSimilar) {
      if (LotusConfigJdo.jdoGetport_(this) == null || LotusConfigJdo.jdoGetport_(obj) == null) {
        notSimilar = true;
      } else {
        if (!LotusConfigJdo.jdoGetport_(this).equals(LotusConfigJdo.jdoGetport_(obj))) {
          notSimilar = true;
        }
      }
    }
	if (!notSimilar) {
      return true;
    }
	return false;
  }

  public void updateJdoByObj( 
    OtherConfig obj, 
    List guidMap, 
    TopologyActionContext ctx, 
    Set processedObjs, JdoUpdateMap updateMap, 
    Map stknGuidMap,
    String attrPriosFromDb )
  throws MissingKeyException, GuidExistsException
{
    // Registers this class name on the update map, settles the bidirectional-text format, and then
    // hands the attribute copy to the superclass.
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME); // com.seldelor.platform.model.topology.app.lotus.OtherConfig
    Guid mssGuid = ctx.getMssGuid();
    // The initial id is kept, and the stored priorities stay an empty map, whenever apc_ is null.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    
    // processedObjs is only read here; a repeat returns before any bidi or attribute work.
    if (processedObjs.contains(obj))
    {
      return;  // We've already processed the object, so there's no point doing so again
    }  
    
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this record takes precedence; the object's flag decides how to
      // fill it when it is absent.
      if (hasBidiFormat())
      {      
    	  bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag())
      {
    	  int bidiFlag = obj.getBidiFlag();
    	  // Flag 2 uses the object's own format when none is stored; flag 1 detects one from the
    	  // object's content; flags 3 and 4 end the lookup with transformation off; any other
    	  // value, or no flag, falls through to the request context.
    	  if (bidiFlag == 2)
    	  {
        	  endLookup = true;        	  
    		  if (bidiFormat == null && obj.hasBidiFormat())
    		  {
    			  bidiFormat = obj.getBidiFormat();
    		  }
    	  }
    	  else if (bidiFlag == 1)
    	  {
        	  endLookup = true;   		  
    		  if (bidiFormat == null)
    		  {
    			  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    		  }
    	  }
    	  else if (bidiFlag == 3
    			  || bidiFlag == 4)
    	  {
    		  endLookup = true;
    		  bidiTransform = false;
    	  }
      }
      // Request-context fallback: with no request format, transformation is switched off;
      // otherwise the request format fills a still-missing one, e.g. no stored format and no flag
      // give the request's format.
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
      // Only a format that BiDiEngine accepts is set on the model object; anything else is cleared
      // to null before the superclass copies the attributes.
      if (bidiFormat == null
    		  || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
    	  obj.setBidiFormat(null);      	
      }
      else
      {
    	  obj.setBidiFormat(bidiFormat);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Exceptions of the two declared types are rethrown as they are; anything else becomes a
      // MissingKeyException.
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException) ex;
      }
      else if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException) ex;        
      }
      else
      {
      	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));     	
      }
    }

  } 

  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
		// Every field lives in the superclasses, so the inherited copy does the work; the type
		// check only logs when the target is not an OtherConfigJdo.
		super.copyJdo( copyToJdo, updateMap );
		if (!(copyToJdo instanceof OtherConfigJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OtherConfigJdo jdo = (OtherConfigJdo) copyToJdo;
  }

  public void removeJdoRefs( TopologyActionContext ctx )
  {
	// No references are held at this level; each removal and deletion variant delegates unchanged.
	super.removeJdoRefs( ctx );
  }

  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
	  throws AttributeNotSetException
  {
	super.removeJdoRefs( ctx, removedGuidSet );
  }

  public void deleteJdoRefs( TopologyActionContext ctx )
  {
	super.deleteJdoRefs( ctx );
  }

  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
	 throws AttributeNotSetException
  {
	super.deleteJdoRefs( ctx, removedGuidSet );
  }

  public void restoreJdo( TopologyActionContext ctx )
  {
    // Restoring is the inherited undelete() alone; the context is not used.
    undelete();
  } 

  public ObjectCompareResults compareJdo( BaseJdo other, 
                                          boolean includeDynamic,
                                          boolean includeDeep )
  {
    // A fresh TwoDimensionalMap starts the record of pairs already compared.
    return compareJdo( other, includeDynamic, includeDeep, 
      new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdo( BaseJdo other, 
                                          boolean includeDynamic,
                                          boolean includeDeep, 
                                          TwoDimensionalMap refMap )
  {
    // A pair already in refMap gets a new result for the pair without being compared again, so
    // cycles through references come to an end.
    if (refMap.get(this, other) != null)
      return new ObjectCompareResults( this, other );
    ObjectCompareResults results = 
      super.compareJdo( other, includeDynamic, includeDeep, refMap );
    OtherConfigJdo obj;
	try
    {
      // This class adds no fields, so the superclass results are returned whether or not the cast
      // succeeds.
      obj = (OtherConfigJdo)other;
    }
    catch (Exception ex)
    {
      // attached object is wrong type, so return existing results
      return results;
    }
    return results;
  }
  

  public ObjectCompareResults compareJdoForMerge( 
    BaseJdo other, boolean includeDynamic, boolean includeDeep )
  {
    return compareJdoForMerge( other, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdoForMerge( 
    BaseJdo other, 
    boolean includeDynamic,
    boolean includeDeep, 
    TwoDimensionalMap refMap )
  {
    // Same pair check and delegation as compareJdo, using the superclass's merge comparison.
    if (refMap.get(this, other) != null)
      return new ObjectCompareResults( this, other );
    ObjectCompareResults results = super.compareJdoForMerge( 
      other, includeDynamic, includeDeep, refMap );
    OtherConfigJdo obj;
	try
    {
      obj = (OtherConfigJdo)other;
    }
    catch (Exception ex)
    {
      // attached object is wrong type, so return existing results
      return results;
    }
    return results;
  }

  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
    // JDOQL filter: any record of this class with the same GUID and a version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    // A non-null single result means such a versioned record exists.
    return runQuerySingle( filter, paramDecl, paramList, OtherConfigJdo.class, ctx.getPersistenceManager(), true ) != null;
  }

	/**
	 * All field flags.
	 */
	private static byte[] jdoFieldFlags;

	/**
	 * The Class objects.
	 */
	private static Class[] jdoFieldTypes;

	/**
	 * The field names.
	 */
	private static String[] jdoFieldNames;

	/**
	 * The JDO inherited managed field count.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * The PersistenceCapable superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	// Cached Class objects
	static Class otherConfigJdoClass;
	/**
	 * Filled on first use by the static initializer through classForName, then reused.
	 */
	static Class lotusConfigJdoClass;
	private static final long serialVersionUID = 6174789036537078374L;

	/**
	 * Loads the class with the given name, reporting a missing class
	 * as a NoClassDefFoundError.
	 */
	static Class classForName( String className )
	{
		try
		{
			// A missing class becomes an Error, because the static initializer that calls this
			// cannot throw a checked exception.
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}

	/**
	 * Create a new instance for the given StateManager, copying the key
	 * fields from the given object id.
	 */
	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object oid )
	{
		// 1 is the JDO LOAD_REQUIRED flag; the key fields come from the object id, and the other
		// fields are left for the StateManager to load.
		OtherConfigJdo jdo = new OtherConfigJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId( oid );
		return jdo;
	}

	/**
	 * Create a new instance for the given StateManager.
	 */
	public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
	{
		OtherConfigJdo jdo = new OtherConfigJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Return the JDO persistent field count.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		// This class adds no managed fields, so its count equals the superclass's count.
		return 0 + LotusConfigJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Replace the field in the owning PersistenceCapable class at position
	 * <tt>fieldNumber</tt> with the StateManager value.
	 * This value should only be called from <b>within</b> the
	 * StateManager implementation.
	 */
	public void jdoReplaceField(int fieldNumber)
	{
		// Numbers below jdoInheritedFieldCount belong to superclasses and are passed up; this
		// class has no fields, so every other number is rejected, e.g. with 20 inherited fields, 5
		// goes up and 20 throws.
		if (fieldNumber - jdoInheritedFieldCount < 0)
			{	super.jdoReplaceField(fieldNumber);
			return;
			}
			
		switch( fieldNumber - jdoInheritedFieldCount )
		{
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Replace the field in the owning PersistenceCapable class at position
	 * <tt>fieldNumbers[i]</tt> with the StateManager value.
	 * This value should only be called from <b>within</b> the
	 * StateManager implementation.
	 */
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for ( int i = 0; i < fieldNumbers.length; i++ ) jdoReplaceField( fieldNumbers[ i ] );
	}

	/**
	 * Get the field value of the PersistenceCapable class at position
	 * <tt>fieldNumber</tt> from the StateManager.
	 * This value should only be called from <b>within</b> the
	 * StateManager implementation.
	 */
	public void jdoProvideField(int fieldNumber)
	{
		// Same offset rule as jdoReplaceField: superclass numbers are passed up, and all others
		// throw.
		if (fieldNumber - jdoInheritedFieldCount < 0)
			{	super.jdoProvideField(fieldNumber);
			return;
			}
			
		switch( fieldNumber - jdoInheritedFieldCount )
		{
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Get the field value of the PersistenceCapable class at position
	 * <tt>fieldNumbers[i]</tt> from the StateManager.
	 * This value should only be called from <b>within</b> the
	 * StateManager implementation.
	 */
	public void jdoProvideFields(int[] fieldNumbers)
	{
		for ( int i = 0; i < fieldNumbers.length; i++ ) jdoProvideField( fieldNumbers[ i ] );
	}

	/**
	 * Copy a field from the second PersitenceCapable instance to the first.
	 */
	protected void jdoCopyField(OtherConfigJdo other, int fieldNumber)
	{
		// Same offset rule again: superclass numbers are passed up, and all others throw.
		if (fieldNumber - jdoInheritedFieldCount < 0)
			{	super.jdoCopyField(other, fieldNumber);
			return;
			}
			
		switch( fieldNumber - jdoInheritedFieldCount )
		{
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy the fields from the second PersitenceCapable to the first.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
		OtherConfigJdo other = ( OtherConfigJdo )obj;
		// Both instances must share the same non-null StateManager before any field is copied.
		if ( other.jdoStateManager != jdoStateManager )
			throw new IllegalArgumentException();
		if ( jdoStateManager == null )
			throw new IllegalStateException();
		for ( int i = 0; i < fieldNumbers.length; i++ )
			jdoCopyField( other, fieldNumbers[ i ] );
	}

	/**
	 * This class is to be serialized by the default mechanism.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException
	{
		// jdoPreSerialize runs before default writing, as JDO enhancement requires, so the fields
		// are in place when they are written.
		jdoPreSerialize();
		s.defaultWriteObject();
	}

	/**
	 * This class is to be deserialized by the default mechanism.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		s.defaultReadObject();
	}

	/**
	 * Registers this class with the JDO implementation helper.
	 */
	static
	{
		// Runs once when the class loads: it records the inherited field count used by the
		// field-number offsets above, and registers empty field tables.
		jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();
		// The superclass Class is loaded by name and cached in lotusConfigJdoClass.
		jdoPersistenceCapableSuperclass = lotusConfigJdoClass != null ? lotusConfigJdoClass :
			( lotusConfigJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo" ) );
		jdoFieldNames = new String[]{
		};
		jdoFieldTypes = new Class[]{
		};
		jdoFieldFlags = new byte[]{
		};
		// The prototype passed to registerClass is built with the default constructor, so
		// setAttrPrioCache runs during class initialisation.
		JDOImplHelper.registerClass( otherConfigJdoClass != null ? otherConfigJdoClass : 
			( otherConfigJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.app.lotus.OtherConfigJdo" ) ),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OtherConfigJdo() );
	}

}
