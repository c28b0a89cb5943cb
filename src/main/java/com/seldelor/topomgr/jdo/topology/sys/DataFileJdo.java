package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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
 * 
 * Persistence Capable JDO for DataFile.
 * 
 */
public class DataFileJdo extends FileSystemContentJdo implements DataFile, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(DataFileJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DataFile";
    
    //Overrides the base method to return OBJECT_CLASS_NAME 
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Public constructor to be used by clients who need to persist objects 
     *  from jdo model to object model.
     * 
     * This constructor takes a guid; if the guid is null a new
     *  unique guid is generated.
     * 
     * @param guid
     * @param ctx
     */
    public DataFileJdo
  ( Guid guid, TopologyActionContext ctx )
    {
        super();
  try
  {
      // A null guid gets a freshly generated unique id. In both cases the pk is derived from the
      // guid and the context version, so the guid must be set first.
      if (guid == null)
      {
          setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      }
      else
      {
          setGuid( guid );
      }
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
      
      // Only a regular-user session is recorded as the creator. Any other session, or no session
      // at all, is recorded as "system". The last modifier starts out as the same name.
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
    setCreatedBy( ctx.getSessionContext().getUserName() );
      else
      	setCreatedBy("system");     
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );

      // Create an attribute priorities 'local cache' variable.
      //   This variable will be used to ease and speed up some
      //     attribute priorities lookups.
      setAttrPrioCache();
  }
  catch( Exception ex )
  {
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
  }
    }

    public DataFileJdo
  ()
    {
  super();
  // Create an attribute priorities 'local cache' variable.
  //   This variable will be used to ease and speed up some
  //     attribute priorities lookups.
  setAttrPrioCache();
    }

    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
  PersistenceManager pm = ctx.getPersistenceManager();
  return getAll( DataFileJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }
    
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId
                ( DataFileJdo.class, ctx.getVersion(),
                    ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /** To support Deletion Detection
     *
     * @param ctx Context for this model instance
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Deletion detection is delegated with this class and the context version.
        gcJdo( DataFileJdo.class, ctx.getVersion(), ctx );
    }


    /**
     *  The method returns a Map with all attributes,
     *   including attributes of the super classes.
     * @return Map containing all attributes, as built by the superclass.
     * */
    public Map getAllAttributes()
    {
  Map m = super.getAllAttributes();
  return m;
    }

    public String generateDisplayName()
    throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false;
        
        disabled = false;
                // fixedPath is preferred for the display name. The URI naming rule is used only
                // when fixedPath is unset or empty. If both fail, the method throws instead of
                // returning an empty name.
                if( hasFixedPath() )
                {
                    str = "" + getFixedPath();
                }
                else
                {
                    attrNotSet = true;
                }
            if( attrNotSet || str == null || str.equals( "" ) )
            {
                log_.debug( "attribute fixedPath not set" );
                name = generateDisplayNameWithNamingRule0();
                if( name == null || name.equals( "" ) )
                {
                    log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                    throw new AttributeNotSetException( "DisplayName cannot be generated." );
                }
            }
            else
            {
                name += str;
            }       

        return purifyString( name, 192 );    
    }

    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false, disabledExist = false;
        
        disabled = false;
                if( hasURI() )
                {
                    str = "" + getURI();
                }
                else
                {
                    attrNotSet = true;
                }
        // disabled and disabledExist are always false here, so only the last two branches can run.
        if( disabled && ! disabledExist )
        {
            log_.debug( "attribute URI is disabled and not set" );
        }
        else if( disabled && disabledExist || attrNotSet || str == null || str.equals( "" ) )
        {
            log_.debug( "attribute URI not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            name += str;
        }

        // An empty string is returned, not an exception, when URI is unset. generateDisplayName
        // turns that empty result into AttributeNotSetException.
        return name;    
    }

    /* Persist methods */
    /**
     * Persists the given object, starting with an empty map of
     *  source tokens to guids.
     * @param obj 
     * @param ctx
     * @throws MissingKeyException If obj is missing one or more keys
     * @throws GuidExistsException If an object exists with the guid specified -
     *  either in the updateMap, or in the database
     * @return The persisted jdo.
     */
    public static DataFileJdo persistJdo
  ( DataFile obj,
    TopologyActionContext ctx )
    throws AccessException,
             MissingKeyException,
             GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DataFile, TopologyActionContext)" );
        DataFileJdo returnValue = null;
        
        // Each call starts from a fresh source-token map, so token mappings from earlier saves are
        // not seen.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DataFile, TopologyActionContext)" );
        
        return returnValue;             
    }
    
    /**
     * The method is duplicated with the one that doesn't have the input stknGuidMap.
     * 
     * @param obj
     * @param stknGuidMap (Map of set's (key=stkn, value=set of guids))
     * @param ctx
     * @return
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
	public static DataFileJdo persistJdo(DataFile obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException 
		{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DataFile, Map, TopologyActionContext)");
    
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// Any failure in guid computation, merging or correlation is logged and
		// reported as a MissingKeyException, so nothing is persisted from a null or
		// partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
			// Merging of existing masters happens only when both reconciliation enhancements and
			// reconciliation merge are enabled.
			if (props.getReconciliationEnhancementsEnabled()
					&& props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging only happens when the guid results point to two or more existing
				// masters. With zero or one there is nothing to reconcile.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					// TODO Pretty sure this can be optimized so an in-memory list is not needed.
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
								ctx));
					}
					BaseJdo durableJdo = MergeUtility
							.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable jdo is taken out of the list so that it is never merged into
					// itself. Only the remaining masters are merged into it.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();

					Guid durableGuid = durableJdo.getGuid();
					// Move one of the guids to the front of the list as the
					// durable guid
					guids.remove(durableGuid);
					// The durable guid is removed and then reinserted at index 0, so it appears
					// exactly once and is first in this object's guid list.
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// Defensive...if getJdo* methods failed to find the
						// instance, skip the merge... the JDO will be
						// created subsequently
						if (transientJdo != null) {
							// Merge these objects
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// Aliasing
			if (props.getTopomgrGuidAliasing()) {
				//	Perform a guid correlation for this object to ensure that we can find
				//	all aliased guids in it's guidMap.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		DataFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
				updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
      // Update GUID table
		    log_.debug("Updating GUIDs");
		    // GUID rows are written on a raw connection borrowed from the Kodo persistence
		    // manager. It is closed in the finally block even when updateGuids throws. A failure
		    // on close is only logged.
		    if (props.getTopomgrGuidAliasing()) {
			    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			    try {
				    updateGuids(guidMap, conn);
			    } finally {
				    try {
					    conn.close();
				    } catch(Exception ex) {
					    log_.error("Unexpected error", ex);
				    }
			    }
		    }
		    log_.debug("Updating GUIDs - done");
		    
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DataFile, Map, TopologyActionContext)");
		return jdo;
	}
    
    /**
     * Finds or creates the jdo for obj and updates it from obj.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @return
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static DataFileJdo persistJdo
  ( DataFile obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,   
    Map stknGuidMap )
    throws AccessException,
             MissingKeyException,
             GuidExistsException
    {
  String attrPriosFromDb = null;
  ctx.getAuditLog();
  ctx.getPersistenceManager();
  BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
  if( existingJdo == null )
  {
      Guid masterGuid = getTopGuid( guidMap, obj ); 
      if( masterGuid == null )
      {
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] {obj} ) );
          throw new MissingKeyException();
      }
    
      DataFileJdo jdo = new DataFileJdo( masterGuid, ctx );
      
      //add new token/guid mapping
      try {
          // stknGuidMap holds mixed values. A source token maps to a single Guid, while the
          // empty-string key maps to a Set of guids for every object saved without a token.
          if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else {
              if (stknGuidMap.containsKey("")) {
                  Set s = (Set) (stknGuidMap.get(""));
                  s.add(masterGuid);
                  // Removing and re-putting the same key leaves the map unchanged apart from the
                  // entry itself. The set has already been updated in place.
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
      catch (AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
      
      // [S] If jdo is new, add it to updateMap for it to be saved later
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug( "Adding object " + jdo + " to updateMap with GUID "  + masterGuid );
      // [E]
      
        try
        {
            jdo.updateJdoByObj
          ( obj, guidMap, ctx, processedObjs,
            updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( GuidExistsException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            throw ex;
        }
  }
  else
  {
          // [S] If the jdo is fetched from database, add it to updateMap in case
          //    anything is changed and need to be saved later
          updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
          // [E]
      
          // Fetch (old) version of attribute priorities from database.
          //   We want to pass this version not the one from updateMap
          //     nor new one, so that we don't override previous attribute
          //       priorities in database.
          if( existingJdo != null && existingJdo.hasAttrPrios() )
          {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if( attrPriosFromDb != null ) {
            log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
              }
          }
    
    
            try {
                if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                     Set s = (Set) (stknGuidMap.get(""));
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
            catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
            
          // TODO Setting deleted flag outside of 'set' method.  Need to look at this.
          if( existingJdo.getDeleted() )
          {
              updateMap.add
          ( existingJdo, new JdoPrimitiveUpdate
            ( existingJdo, "deleted", new Boolean( false ) ) );
          }
                    
          // TODO Setting priority outside of 'set' method.
          if( ctx.getRequestContext().getPriority() 
                    < existingJdo.getPriority() )
          {
              updateMap.add
          ( existingJdo,
            new JdoPrimitiveUpdate
                ( existingJdo, "priority", 
                  new Integer( ctx.getRequestContext().getPriority() ) ) );
          }
          
          // [S] There are 3 scenarios
          // 1. Update: If the jdo is of the same class type
          // 2. Need to morph: If the jdo is of a superclass type
          // 3. Error: If the class is of a different hierachy
          
          // Scenario 1. Attributes can be updated
          if( DataFileJdo.class.isAssignableFrom( existingJdo.getClass() ) )
          {
              try
              {
                  ( ( DataFileJdo )existingJdo ).updateJdoByObj
                ( obj, guidMap, ctx, processedObjs,
                  updateMap, stknGuidMap, attrPriosFromDb ); 
              }
              catch( GuidExistsException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                  throw ex;
              }               
              if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
              {
                  updateMap.add
                ( existingJdo, 
                  new JdoPrimitiveUpdate
                      ( existingJdo, "runId", 
                        new Long( ctx.getRequestContext().getRunId() ) ) );
              }  
          }
          // Scenario 2. The object's class needs to be morphed
          else if( existingJdo.getClass().isAssignableFrom( DataFileJdo.class ) )
          {
              log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
              DataFileJdo jdo;
              try
              {
                  // Create a new jdo of this class that takes over the
                  // guid and primary key of the existing superclass jdo
                  jdo = new DataFileJdo( existingJdo.getGuid(), ctx ); 
                  jdo.setPk( existingJdo.getPk() );
              }
              catch( AttributeNotSetException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                  throw new MissingKeyException();        
              }
    
              // Copy common attributes
              existingJdo.copyJdo( jdo, updateMap );
    
              // Morph JDO in the map and update the data with the new ctx
              morphJdo( existingJdo, jdo, updateMap );
              
              try
              {
                  jdo.updateJdoByObj
                ( obj, guidMap, ctx, processedObjs,
                  updateMap, stknGuidMap, attrPriosFromDb );
              }
              catch( GuidExistsException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                  throw ex;
              }
          }
          // Scenario 3. The object is of a different hierarchy
          else
          {
              // For an unrelated class under the same guid, nothing is updated here. The lookup
              // below then finds that foreign jdo, the cast fails, and the call ends in
              // GuidExistsException.
              try
              {
                  log_.error
                ( TopomgrLocalizedMessages.getFormattedString
                      ( "Jdo.E.19", new Object[]
                            {
                          existingJdo.getGuid().toString(),
                          "DataFileJdo",
                          existingJdo.getClass().getName()
                            } ) );
              }
              catch( AttributeNotSetException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
              }
          }
          // [E]
  }
  
  DataFileJdo objToReturn = null;
  BaseJdo bjdo = null;
  try {
      // The return value is looked up again instead of reusing the local jdo. After a morph or
      // merge the instance to hand back is whichever one updateMap now holds for this guid.
      bjdo = findJdo( obj, guidMap , ctx, updateMap );
      objToReturn = ( DataFileJdo ) bjdo;
  }
  catch( ClassCastException ex )
  {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      // We need to report an error if the class cast is not performed successfully.
      try {
          ((BaseJdo) bjdo).getGuid();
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
   
        // After a successful cast, this test only catches null. findJdoTest is called for the
        // mismatch messages it logs, and its result is discarded.
        if ((objToReturn == null) || (!(objToReturn instanceof DataFileJdo))) {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{ "DataFileJdo" } ) );
        }
  
  return objToReturn;    
    }

     /**
     * Persists obj using the given source token to guid map.
     * @return DataFileJdo object
     */           
    public static DataFileJdo persistJdo3
  ( DataFile obj, TopologyActionContext ctx, Map stknGuidMap )
    throws AccessException,
    MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.DataFile, TopologyActionContext, Map" );
        DataFileJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.DataFile, TopologyActionContext, Map" );
        
        return returnValue;             
    }
    
    /* END Persist Methods */
    
    /* Utility methods */
    /**
     * This method provides a simple mechanism for retrieving an object<BR>
     *  by guid.  If the object has no Guid, null is returned; otherwise
     *  the object is looked up by Guid.
     * @param obj
     * @param ctx
     */
    public static BaseJdo getJdoByGuid
  ( DataFile obj, TopologyActionContext ctx )
    {
        try
        {
            // An object without a guid, or with a null guid, yields null without any database
            // lookup.
            if( ! obj.hasGuid()
                || obj.getGuid() == null )
            {
                return null;
            }
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;            
        }
    }

    /**
     * This method is meant to be used by clients.
     * This method returns the JDO that 'obj' references as its
     *  master.  If the mastering key exists, but no JDO is found,
     *  the method returns null.
     * @param obj Object for which the corresponding JDO is required
     * @param ctx The context to be used
     * @param updateMap Not used
     * @return The JDO that 'obj' references as its master.  If obj's key attributes
     *  are not set, a MissingKeyException is thrown.  If obj's key attributes are set,
     *  but no corresponding jdo exists, null is returned.
     * @throws MissingKeyException If the mastering key is not set
     */    
    public static BaseJdo getJdo
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
  HashMap dependencyMap = new HashMap( 13 );
  List guidMap = null;  
  try
  {
      guidMap =
    namingUtil.computeGuidResults
      ( obj, dependencyMap, ctx.getVersion() );
  }
  catch( Throwable ex )
  {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
  }
  // If there is no master guid but there is a top guid, the result is null (not stored yet). If
  // neither is present, MissingKeyException is thrown. A failure while computing guids or while
  // loading also yields null.
  Guid masterGuid = getMasterGuid( guidMap, obj );
  if( masterGuid == null )
  {
      Guid guid = getTopGuid( guidMap, obj );
      if( guid == null )
      {
          throw new MissingKeyException();
      }
      return null;
  }
  try
  {
      return getJdoByGuidInternal( masterGuid , ctx);
  }
  catch( Throwable ex )
  {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
  }    	
    }

    /**
     * This method is called from the persistJdo series of methods.
     * It can and does return null frequently
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo
  ( DataFile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
  // Without a top guid the object cannot be identified at all, so this is reported as a missing
  // key rather than as "not found".
  Guid guid = getTopGuid( guidMap, obj );
  if( guid == null )
  {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
      throw new MissingKeyException();
  }
  
  log_.debug( "Looking for object " + obj + " with GUID " + guid );
  
  // TODO UpdateMap is mainly used to take care of simultaneously created objects.
  // Examine potential pitfalls and see if we can take advantage of Set operations
  Set updatedJdos = updateMap.getJdos();
  Iterator iter = updatedJdos.iterator(); 
  
  while( iter.hasNext() )
  {
      BaseJdo j = ( BaseJdo ) iter.next();
        try
        {
      if( ! j.getGuid().equals( guid ) )
      {
          continue;
      }
      log_.debug( "Found jdo " + j + " for object " + obj + 
        " with GUID " + guid );
      return j;
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
  }
  
  // Only a master guid leads to a database lookup. A top guid with no master means the object has
  // not been stored yet, so the result is null.
  Guid masterGuid = getMasterGuid( guidMap, obj );
  if( masterGuid == null )
  {
      return null;
  }
  return getJdoByGuidInternal( masterGuid, ctx );
    }

    /**
     * It can and does return null frequently.
     * The method first looks for a jdo of this specific class,
     *  then falls back to the superclass lookup.
     * @throws MissingKeyException This exception should be interpreted as meaning that not enough
     *  of the object's attributes were set to permit comparison against jdo.
     */
    public static BaseJdo findJdo
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        // MissingKeyException is thrown only if both the specific lookup and the superclass lookup
        // lack keys. If only one of them lacks keys, the other one's result, possibly null, is
        // returned.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null )
            {
                return jdo;
            }
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }
        try
        {
            return FileSystemContentJdo.findJdo( obj, ctx, updateMap );
        }
        catch( MissingKeyException mkex )
        {
            if( missingKey )
            {
                throw new MissingKeyException( OBJECT_CLASS_NAME );
            }
        }
        return null;
    }

    /**
     * This method is called from the findJdo method.
     * It can and does return null frequently.
     * @param obj DataFile object
     * @param ctx The transaction context
     * @param updateMap The update map from the save
     * @throws MissingKeyException This exception should be interpreted as meaning that not enough
     *  of obj's attributes were set to permit comparison against jdo.
     * @return The specific jdo (as chosen via sameJdo)
     */
    public static BaseJdo findSpecificJdo
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once from obj and compared against every queued DataFileJdo. The
            // map is cleared in the finally block whether a match is found or not.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while( iter.hasNext() )
            {
                BaseJdo j = ( BaseJdo ) iter.next();
                if( j instanceof DataFileJdo )
                {
                    if( ( ( DataFileJdo )j ).sameJdo( obj, objKeys, ctx, updateMap ) )
                    {
                        return j;
                    }
                }
            }
                
      // updateMap doesn't contain jdo so now get Jdo using the guidMap.
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if( jdo != null )
            {
                return jdo;
            }
            
            return null;
        }
        finally
        {
            if( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This method is called from the persistJdo method when no jdo
     *  of this class could be returned.
     * It can and does return null frequently
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    public static BaseJdo findJdoTest
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if( jdo != null )
        {
            return jdo;
        }
        return FileSystemContentJdo.findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
  Set updatedJdos = updateMap.getJdos();
  Iterator iter = updatedJdos.iterator();
  while( iter.hasNext() )
  {
      BaseJdo j = ( BaseJdo ) iter.next();
      // Queued jdos are filtered by the model interface and then cast to this jdo class before
      // sameJdoTest is called.
      if( ( j instanceof DataFile ) )
      {
    if( ( ( com.seldelor.topomgr.jdo.topology.sys.DataFileJdo ) j ).
      sameJdoTest( obj, ctx, updateMap ) )
    {
        return j;
    }
      }
  }
  
  // updateMap doesn't contain jdo so now get Jdo using the guidMap.
  BaseJdo jdo = getJdo( obj, ctx, updateMap );
  if( jdo != null )
  {
      return jdo;
  }
  
  return null;
    }
    
    /**
     * This method is called from the findSpecificJdo method.
     * Compares the URI key of obj with the latest URI value of this jdo.
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     * @return
     */
    public boolean sameJdo
  ( DataFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        boolean notSame = false;

        if( ! notSame )
        {
            // A match requires the URI key. If obj has no URI, sameJdo is always false. The jdo
            // side is read through updateMap, so a URI changed earlier in this save is the one
            // compared.
            if( objKeys.get( "URI" ) != null )
            {
                String objVal = ( String ) objKeys.get( "URI" );
                String jdoVal = ( String ) findLatestValue( this, "URI"
                    , LogicalContentJdo.jdoGetURI_( this ), updateMap );
                if( ! stringCompare( objVal, jdoVal  ) )
                {
                    // These two objects are not the same.
                    notSame = true;
                }               
            }
            else
            {
                notSame = true;
            }
        }
        if( ! notSame )
        {
            return true;
        }       
        else
        {                       
            return false;
        }
    }
    
    public boolean sameJdoTest
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        boolean notSame = false;
        /* This method is intended to provide the same test as sameJdo
         *  the difference being that while sameJdo checks if particular
         *  objKeys are null before comparing object values with jdo values.
         *   By contrast, sameJdoTest will check the object for values that
         *    are set and do not match, and logs the mismatches.
         */
        if( ! notSame )
        {
            try
            {
                // Unlike sameJdo, an unset URI on obj counts as no conflict, so the result is
                // true. Only a URI that is set and differs makes the result false, and that
                // mismatch is logged.
                if( obj.hasURI() )
                {
                    // The URI is purified with the same argument as in getJdoKeys and
                    // generateDisplayName, so both matching paths compare the same form of the
                    // value.
                    String objVal = purifyString( obj.getURI(), 192 );
                    String jdoVal = ( String ) findLatestValue( this, "URI"
                    , LogicalContentJdo.jdoGetURI_( this ), updateMap );
                    if( ! stringCompare( objVal, jdoVal  ) )
                    {
                        // These two objects are not the same.
                        notSame = true;
                        log_.error
                          ( TopomgrLocalizedMessages.getFormattedString
                              ( "Jdo.E.8", new Object[]
                              { OBJECT_CLASS_NAME, jdoVal, objVal }   ), new Exception() );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                // Unexpected runtime exception
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error
                ( TopomgrLocalizedMessages.getFormattedString
                    ( "Jdo.E.9", new Object[]
                { OBJECT_CLASS_NAME, "URI" } ), new Exception() );
                notSame = true;
            }
        }
  
        if( ! notSame )
        {
            return true;
        }       
        else
        {                       
            return false;
        }
    }

    public static Map getJdoKeys
  ( DataFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        Map keys = new HashMap(13);
        
        try
        {
            // URI is the only identifying key for this class. An unset URI yields an empty map,
            // which makes sameJdo return false.
            if( obj.hasURI() )
            {
                keys.put( "URI", purifyString( obj.getURI(), 192 ) );
            }               
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error
          ( TopomgrLocalizedMessages.getFormattedString
        ( "Jdo.E.9", new Object[]
      { OBJECT_CLASS_NAME, "URI" } ), new Exception() );
        }
        
        return keys;
    }
    
    /**
     * This method compare the current object with the object obj of the same type.
     * The method returns true only if the fixedPath values of both objects
     * are set and equal.
     * @param obj
     * @return
     */
    public boolean similarJdo( DataFileJdo obj )
    {
      if( obj == null )
        return false;

      boolean notSimilar = false;
      // 2 means that there is no fixedPath attribute to compare
      int ret = 2;
      if( ! notSimilar )
       {
           // The result is true only when both fixedPath values are non-null and equal. A null on
           // either side counts as not similar. The value in ret is not read after this block.
           if( jdoGetfixedPath_( this ) != null &&
               jdoGetfixedPath_( obj ) != null )
              {
            // 1 means same fixedPath values: thus same objects
            // 0 means different fixedPath values: thus different objects
            ret = jdoGetfixedPath_( this ).equals
          ( jdoGetfixedPath_( obj ) ) ? 1 : 0;
                if( ret == 0 )
                {
                    notSimilar = true;
                }
              }
           else
               {
            notSimilar = true;
               }
           
       }
       
      if( ! notSimilar )
      {                     
          return true;
        }    
    else
        {        
            return false;
        }
    }
    
    /**
     * This method updates all of the Model Defined attributes where
     *  changes are valid.  Must call superclass' update method.
     * @param obj DataFile object
     * @param ctx Transaction context
     * @param processedObjs Set of objects that have been processed, used to prevent
     *  recursive save loops.
     * @param updateMap Map storing any objects that have been recently updated
     * @throws MissingKeyException If the update fails
     * @throws GuidExistsException If the superclass update reports an existing guid
     */ 
    public void updateJdoByObj
  ( DataFile obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap, 
    Map stknGuidMap,
    String attrPriosFromDb )
    throws MissingKeyException,
           GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( OBJECT_CLASS_NAME );
        Guid mssGuid = ctx.getMssGuid();
  
        // Default data source id and attributes information
        // that will be used to check priorities.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
  
        // Prioritization: Check if we are working with Prioritization - if not,
        //   continue to work as usual.
        if( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
  
        // If we have already visited this object do NOT update
        if( processedObjs.contains( obj ) )
          return;
     
      try
      {
          String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    // A format already stored on this jdo takes precedence over the object's own format and the
    // auto-detected one. The request-wide format is consulted only when the object carries no bidi
    // flag, or a flag other than 1 to 4.
    if (hasBidiFormat()) 
    {
              bidiFormat = getBidiFormat();
    }
    if (obj.hasBidiFlag()) 
    {
              int bidiFlag = obj.getBidiFlag();
              // 2: use the object's format, 1: auto detect, 3 and 4: no transform
              if( bidiFlag == 2 ) 
        {
                  endLookup = true;
                  if ((bidiFormat == null) && obj.hasBidiFormat())
                      bidiFormat = obj.getBidiFormat();
              }
        else if( bidiFlag == 1 )
        {
                  endLookup = true;
                  if (bidiFormat == null)
                 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
        else if( bidiFlag == 3 
                         || bidiFlag == 4 )
        {
                  endLookup = true;
                  bidiTransform = false;
              }
          }
          if (! endLookup) 
    {
              String ctxBidiFormat = ((TopologyActionContext) ctx).getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null )
                  bidiTransform = false;
              else if ( bidiFormat == null )
                  bidiFormat = ctxBidiFormat;
          }
    // The chosen format is written back onto the incoming obj. A null format or one BiDiEngine
    // rejects clears it on obj, so the caller's object is changed by this call.
    if (bidiFormat == null || (! BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
    {
        obj.setBidiFormat(null);
    } 
    else
    {
        obj.setBidiFormat(bidiFormat);
    }

          // Attempt to update root (super) class attributes using passed in
          //   attribute priorities from db.
          log_.debug( "Prioritization: updateJdoByObj calling super update." );
          super.updateJdoByObj( obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
      }
      catch( Exception ex )
      {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
          // MissingKeyException and GuidExistsException pass through unchanged. Any other failure,
          // including runtime exceptions from the bidi handling, is reported to the caller as
          // MissingKeyException.
          if( ex instanceof MissingKeyException )
        throw ( MissingKeyException )ex;
          if( ex instanceof GuidExistsException )
        throw ( GuidExistsException )ex;
          throw new MissingKeyException
        ( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
      }    
    }
    /* END Utility Methods */

    /**
     * Copies the attributes of this jdo to copyToJdo, used when morphing.
     * 
     * @param copyToJdo
     * @param updateMap
     */
    public void copyJdo
  ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Call super.copyJdo()
        super.copyJdo( copyToJdo, updateMap );
    
        // super.copyJdo has already run by this point, so an incompatible target keeps the
        // inherited attributes. This class has no attributes of its own to copy.
        if( !( copyToJdo instanceof DataFileJdo ) )
        {
      // copyTo JDO is of the wrong type - it is NOT compatible
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
        }
        
        DataFileJdo jdo = ( DataFileJdo ) copyToJdo;
    }
    /** To support Safe Deletes
     * 
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        super.removeJdoRefs( ctx );
    }
    public void removeJdoRefs
  ( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }
    /**
     * To support TopologyAPI deletes; delegates to the super class.
     * @param ctx The transaction context to use
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        /* Call super class' deleteJdoRefs() method */
        super.deleteJdoRefs( ctx );
    }
    /**
     * To support TopologyAPI deletes; delegates to the super class.
     * @param ctx The transaction context to use
     * @param removedGuidSet Set containing the guids to delete
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException
    {
        /* Call super class' deleteJdoRefs() method */
        super.deleteJdoRefs( ctx, removedGuidSet );
    }   
    /**
     * To support TopologyAPI deletes, this method restores states lost
     *  through deletion.
     * @param ctx The transaction context to use
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring only clears the deleted state. References removed through deleteJdoRefs are
        // not rebuilt here.
        undelete();
    }

    /* Compare methods */
    
    public ObjectCompareResults compareJdo
  ( BaseJdo o, boolean compareDynamicAttrs, boolean compareReferencedObjects )
    {
  return compareJdo
      ( o, compareDynamicAttrs, compareReferencedObjects,
        new TwoDimensionalMap() );
    }
    
    public ObjectCompareResults compareJdo
  ( BaseJdo o, boolean compareDynamicAttrs, boolean compareReferencedObjects,
    TwoDimensionalMap refMap )
    {
        // This ensures that identical objects are only tested once.
        if( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        
        ObjectCompareResults results =
      super.compareJdo( o, compareDynamicAttrs, compareReferencedObjects,
              refMap );
        // This class adds no attributes to compare, so the results from the superclass are
        // returned as they are, whether or not the cast succeeds.
        try
        {
            DataFileJdo obj = ( DataFileJdo )o;
        }
        catch( Exception ex )
        {
            // Cast exception - we return the results from the super method.
        }   
  
        return results;
    }

    public ObjectCompareResults compareJdoForMerge
    ( BaseJdo o, boolean compareDynamicAttrs,
            boolean compareReferencedObjects )
    {
        return compareJdoForMerge( o, compareDynamicAttrs,
            compareReferencedObjects, new TwoDimensionalMap() );
    }
            
    public ObjectCompareResults compareJdoForMerge
    ( BaseJdo o, boolean compareDynamicAttrs,
            boolean compareReferencedObjects, TwoDimensionalMap refMap )
    {
        // This ensures that identical objects are only tested once.
        if( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        
        ObjectCompareResults results =
      super.compareJdoForMerge( o, compareDynamicAttrs, compareReferencedObjects,
              refMap );
      
      try
      {
          DataFileJdo obj = ( DataFileJdo )o;
      }
      catch( Exception ex )
      {
          // Cast exception - we return the results from the super method.
    }
  
        return results;
    }
    /* End compare methods */
    
    /** To support Versioning
     *
     * @param ctx Context for this model instance
     * @return boolean true if an object containing a non zero version exists
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // This is a JDOQL filter. The result is true if any stored row with this guid has a
        // non-zero version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( jdoGetguid_( this ) );
        return ( runQuerySingle( filter, paramDecl, paramList,
           DataFileJdo.class, ctx.getPersistenceManager(),
           true ) != null );
    }


    /**
     * Serialized instances depend on this value, so it must stay fixed.
     */
    private static final long serialVersionUID = -6685077659904940168L;

    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;
    
    static Class fileSystemContentJdoClass = null;
  static Class dataFileJdoClass = null;
    static
    {
	// This must be set before any field callback runs, because the index arithmetic in
	// jdoReplaceField, jdoProvideField and jdoCopyField subtracts it.
	jdoInheritedFieldCount = FileSystemContentJdo
	.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = fileSystemContentJdoClass!=null?fileSystemContentJdoClass:(fileSystemContentJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.FileSystemContentJdo" ));
	jdoFieldNames = new String[] {  };
	jdoFieldTypes = new Class[] {  };
	jdoFieldFlags = new byte[] {  };
	// Registers this class with the JDO runtime, declaring no managed fields of its own and
	// FileSystemContentJdo as the persistent superclass. The no-argument constructor supplies the
	// prototype instance, so it must stay usable before any guid or context exists.
	JDOImplHelper.registerClass(dataFileJdoClass!=null?dataFileJdoClass:(dataFileJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.DataFileJdo" )),
	    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
	    new DataFileJdo());
    }
    
    static Class loadClass(String name)
    {
	try
	{
	    return Class.forName( name );
	}
	catch (ClassNotFoundException e)
	{
	    // A missing class is turned into an Error, so a failure here aborts static initialisation
	    // of this class instead of leaving it half registered.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
	DataFileJdo result = new DataFileJdo();
	// The new instance is bound to the calling state manager. It does not go through the
	// guid-assigning constructor, so it has no guid, pk or audit fields of its own until the
	// manager supplies them.
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	// The key fields come from the object id, so this overload yields an instance that already
	// carries its identity.
	result.jdoCopyKeyFieldsFromObjectId( oid );
	return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
	DataFileJdo result = new DataFileJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
	return 0 + FileSystemContentJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int index)
    {
	// Field indices are absolute across the hierarchy. Anything below the inherited count belongs
	// to a superclass. This class declares no managed fields, so every index at or above the
	// inherited count is rejected. For example, if the superclass manages 40 fields, index 39 goes
	// to super and index 40 throws.
	int i = index - jdoInheritedFieldCount;
	if ( i < 0 )
	{
	    super.jdoReplaceField( index );
	    return;
	}
	switch ( i )
	{
	    default:
	        throw new IllegalArgumentException();
	}
    }

    public void jdoReplaceFields(int[] index)
    {
	for( int i = 0; i < index.length; i++ )
	{
	    jdoReplaceField( index[ i ] );
	}
    }
    
    public void jdoProvideField(int index)
    {
	int i = index - jdoInheritedFieldCount;
	if ( i < 0 )
	{
	    super.jdoProvideField( index );
	    return;
	}
	switch ( i )
	{
	    default:
	        throw new IllegalArgumentException();
	}
    }

    public void jdoProvideFields(int[] index)
    {
	for( int i = 0; i < index.length; i++ )
	{
	    jdoProvideField( index[ i ] );
	}
    }

    protected void jdoCopyField(DataFileJdo obj, int index)
    {
	int i = index - jdoInheritedFieldCount;
	if ( i < 0 )
	{
	    super.jdoCopyField( obj, index );
	    return;
	}
	switch ( i )
	{
	    default:
	        throw new IllegalArgumentException();
	}
    }

    public void jdoCopyFields(Object obj, int[] index)
    {
	DataFileJdo other = ( DataFileJdo ) obj;
	// Fields may only be copied between instances managed by the same state manager, and that
	// manager must exist. The manager-equality check runs first, so two unmanaged instances fail
	// with IllegalStateException.
	if ( other.jdoStateManager != jdoStateManager )
	{
	    throw new IllegalArgumentException();
	}
	if ( jdoStateManager == null )
	{
	    throw new IllegalStateException();
	}
	for( int i = 0; i < index.length; i++ )
	{
	    jdoCopyField( other, index[ i ] );
	}
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
	// The JDO hook runs before default serialization so the state manager can prepare the managed
	// fields that are about to be written.
	jdoPreSerialize();
	out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
	in.defaultReadObject();
    }
}
