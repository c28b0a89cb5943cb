package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Authorizes;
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
 * JDO implementation of Authorizes Object.
 * 
 */
public class AuthorizesJdo 
	extends RelationshipJdo
	implements Authorizes, PersistenceCapable
{

	/**
	 * This is the model interface name. It is returned by getClassName and appended to updateMap's
	 * class names in updateJdoByObj.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Authorizes";
	/**
     * Serialized object constant
     */
	private static final long serialVersionUID = 5851352093625557718L;
	/**
     * Static logger field
     */
    private static Logger log_ = LogFactory.getLogger(AuthorizesJdo.class);
	
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
    
	
    /**
     * Constructor with user-specified id
     * @param guid The guid for the object, or null to generate one.
     * @param ctx The topology action context.
     */
    public AuthorizesJdo(Guid guid, TopologyActionContext ctx)
    {    	
        // Any exception is logged and swallowed. The object then keeps only the fields set before
        // the failure.
        try      	
        {
        	if( guid == null )
        	{
        		setGuid( constructGuid( IdGenerator.generateUniqueId() ));
        	}
        	else
        	{
        		setGuid( guid );
        	}
        	// The primary key is built from the GUID and the context version, so the GUID must
        	// already be set.
        	setPk( constructPk( getGuid(), ctx.getVersion() ) );
        	setVersion( ctx.getVersion());
        	
        	setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
        
            // The session user is recorded only for a regular user. A missing session context or
            // any other user gets "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                setCreatedBy( "system" );
            }
            // The last-modified user starts equal to the creator, and the time is in milliseconds
            // since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    
    /**
     * Default constructor
     *
     */
    public AuthorizesJdo()
    {
    	setAttrPrioCache();
    }
    

	/**
	 * Returns all the objects for this class type in the context's version.
	 * @param ctx
	 * @param excludeSubclass defines whether to include subclasses of the queried class
	 * @return List of objects found.
	 */
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
	{
        PersistenceManager pm = ctx.getPersistenceManager();        
		return getAll( AuthorizesJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/**
	 * Returns all the objects for this class
	 * type that with the same runId as RequestContext.
	 * @param ctx
	 * @param excludeSubclass defines whether to include subclasses of the queried class
	 * @return List of objects found.
	 */
	public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
	{
        PersistenceManager pm = ctx.getPersistenceManager();        
		return getAllWithRunId( AuthorizesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}
	
	/**
	 * Garbage-collects the objects of this class type for the context's version.
	 * @param ctx
	 */
	public static void gcJdo( TopologyActionContext ctx )
	{
		gcJdo( AuthorizesJdo.class, ctx.getVersion(), ctx);
	}
	
    public Map getAllAttributes()
    {
    	Map m = super.getAllAttributes();
    	return m;
    }
    
    
    public String generateDisplayName()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str  = "";
        
        boolean attrNotSet = false;    

        log_.debug("temporary hack");
        boolean disabled = false;

        /* attribute type */
        disabled = false;
        // If getType() returns null, "" + null yields the text "null", which is neither null nor
        // empty. That text then becomes the name.
        if(hasType())
        {
            str = "" + getType();
        }
        else
        {
            attrNotSet = true;
        }

        // Rule 0 is used only when the type is missing or empty.
        if(attrNotSet || str == null  || str.equals(""))
        {
            log_.debug("attribute type not set");
            
            /* fall back to naming rule 0 */
            name = generateDisplayNameWithNamingRule0();

            /* can not generate displayName at all. throw an exception */
            if(name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName " + "cannot be generated.");
            }
        }
        else
        {
            name += str;
        }

        // The name is passed through purifyString with the same 192 limit used for the type key in
        // getJdoKeys.
        return( purifyString(name, 192) );
    }
    
    /**
     * The name is built from the type, then the source GUID, then the target GUID, joined by ":".
     * Source and target are set to disabled while disabledExist stays false, so for them only the
     * debug branch runs and neither GUID is appended. The result is just the type.
     */
    private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str  = "";
        
        boolean attrNotSet  = false;
        boolean disabled    = false;
        boolean disabledExist = false;


        /* attribute type */
        disabled = false;
        if(hasType())
        {
            str = "" + getType();
        }
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if(disabled && disabledExist || attrNotSet || str == null  || str.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += str;
        }

        disabled = true;  /* attribute source */
        if(hasSource())
        {
            str = "" + getSource().getGuid();
        }
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if(disabled && disabledExist || attrNotSet || str == null  || str.equals(""))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + str;
        }

        disabled = true;   /* attribute target */
        if(hasTarget())
        {
            str = "" + getTarget().getGuid();
        }
        else
        {
            attrNotSet = true;
        }
        if(disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if(disabled && disabledExist || attrNotSet || str == null  || str.equals(""))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + str;
        }

        return( name );
    }

    /**
	 * @param obj
	 * @param 	ctx
	 * @throws 	AccessException
	 * @throws 	MissingKeyException
	 * @throws 	GuidExistsException
	 * @return  AuthorizesJdo corresponding to the created/updated Authorizes Object.
	 */
	public static AuthorizesJdo persistJdo( Authorizes obj,
							TopologyActionContext 		ctx )
		throws 	AccessException,
			  	MissingKeyException,
				GuidExistsException
				
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Authorizes, TopologyActionContext)");
		AuthorizesJdo returnValue = null;
		// A fresh source-token map is used, so the token-to-GUID entries are not visible to the
		// caller.
		returnValue =  persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Authorizes, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * The map here is a map from sourceTokenId to guid.
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @return AuthorizesJdo corresponding to the created/updated Authorizes Object.
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static AuthorizesJdo persistJdo(	Authorizes				obj, 
                                            Map						stknGuidMap,
											TopologyActionContext 	ctx )
		throws 	AccessException,
			  	MissingKeyException,
			  	GuidExistsException
	{
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Authorizes, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
                                    
            if( props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled() )
            {
                // get the list of master Guids in the CI
                List masterGuids = getGuidMasters( obj, guidMap );
                
                // Merging is only needed when the object resolves to more than one stored master.
                // With zero or one master, guidMap is used as computed.
                if( masterGuids != null && masterGuids.size() > 1 )
                {
                    // more than one master exists in the CI. Need to merge these masters                    
                    ArrayList masterJdos = new ArrayList();                    
                    
                    // get a list of JDOs corresponding to these masterGuids                    
                    int i=0;                    
                    for( i=0; i<masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Index i of masterJdos matches index i of masterGuids. An entry can be
                        // null when no JDO exists for that GUID, which is why the merge loop skips
                        // nulls.
                        masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx ) ); 
                    }
                                        
                    // determine which one will become the permanent master and which
                    // will become transient
                    BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo( masterJdos );
                    if( durableJdo != null ) {
                    
                    // remove the permanent master from the master list to create a list of transient masters
                    masterJdos.remove( durableJdo ); //masterJdos now contains the transient masters
                    
                    // reorder the guid list so that the durable master's GUID comes first
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();   
                    // Removing and then inserting at index 0 keeps the durable GUID in the list
                    // exactly once and puts it first. This must happen before persistJdo below
                    // reads guidMap.
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid ); 
                 
                    // merge here
                    for( i=0; i<masterJdos.size(); i++ )
                    {
                        // merge one JDO at a time into the durable Jdo                   
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if( transientJdo != null )
                        {
                            // Each transient master is merged into the durable one, with the
                            // changes collected in updateMap. They are written only by
                            // updatePersistentStore after persisting.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                        }                                                
                    }                    
                    }
                }                
            }
            
            if (props.getTopomgrGuidAliasing())
            {
                // With aliasing enabled, GUIDs are correlated here before persisting. They are
                // written through updateGuids only after the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }                 
        }
        catch( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Each top-level persist starts with an empty set of processed objects.
        AuthorizesJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        
        // This writes every update queued so far, including those from the merge step and from
        // persistJdo above.
        updatePersistentStore( updateMap, ctx, stknGuidMap ); 
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) 
        {
            // Kodo-specific call to obtain the JDBC connection
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();  
            try
            {
                updateGuids(guidMap, conn);
            } finally
            {
                try
                {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Authorizes, Map, TopologyActionContext)");
        
        return jdo;
    }

	/**
	 * Called from persistJdo to create or update the JDO
	 * mapping for an Authorizes object.
	 * 
	 * @param obj       The application object that is being created/updated.
	 * @param guidMap   The computed guid results.
	 * @param ctx       The topology action context
	 * @param processedObjs This is a set of processed objs.
	 * @param updateMap This map is used to update dependent objs.
	 * @param stknGuidMap Map of source token to guid
	 * @return          AuthorizesJdo corresponding to the created/updated Authorizes Object.
	 */
	public static AuthorizesJdo persistJdo( Authorizes 			obj,
									 	List				guidMap, 
									 	 					TopologyActionContext 	ctx,
									 	 					Set 					processedObjs,
										JdoUpdateMap		updateMap, 
										Map 				stknGuidMap ) 
		throws MissingKeyException, GuidExistsException, AccessException
	{
        String attrPriosFromDb = null;
		

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        


        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if ( existingJdo == null )
        {
            Guid masterGuid = (Guid) getTopGuid( guidMap, obj );
            
            if( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
            }
			
			// Created new object
			AuthorizesJdo jdo = new AuthorizesJdo( masterGuid, ctx );
            
            try
            {
                // Objects with a source token map that token to their GUID. All objects without a
                // token share the empty-string key, whose value is a Set of GUIDs. Readers of
                // stknGuidMap must therefore expect a Guid under real tokens and a Set under "".
                // For example, two token-less objects with GUIDs g1 and g2 leave "" mapped to {g1,
                // g2}.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// The new JDO is registered in updateMap before its attributes are applied. That way
			// the findJdo call at the end of this method finds it among the pending updates,
			// before anything is written to the store.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try
			{
				jdo.updateJdoByObj( 	obj, 
										guidMap, 
										ctx, 
										processedObjs,
										updateMap, 
										stknGuidMap,
                                        attrPriosFromDb);
			}
			catch( GuidExistsException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				throw ex;
			}
				
        }
		else
		{
			// A no-op entry registers the existing JDO in updateMap. Later lookups in this batch
			// then find it there without another store query.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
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
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Even if it is deleted we "re-create" it
            if( existingJdo.getDeleted() )
            {
                // A deleted JDO is revived by clearing its deleted flag.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
            }
			
            
			// A lower number wins, so priority is only ever lowered here. For example, an existing
			// value of 5 with request priority 3 becomes 3, while request priority 7 leaves it at
			// 5.
			if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
			if( AuthorizesJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			{
				// Existing object has a compatible type
                try
                {
                    ((AuthorizesJdo) existingJdo).updateJdoByObj( 	obj, 
                                                    guidMap,
                                                    ctx, 
                                                    processedObjs,
                                                    updateMap, 
                                                    stknGuidMap,
                                                    attrPriosFromDb);
                } 
                catch( GuidExistsException ex )
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
				
                // The run id is updated after the attributes, and only when it differs from the
                // request's run id.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", 
                                                new Long(ctx.getRequestContext().getRunId() ) ) );                                                                                                                                                                                         
                }
			}
			else if(  existingJdo.getClass().isAssignableFrom( AuthorizesJdo.class ) )
			{
                // The existing JDO is of a superclass. A new AuthorizesJdo takes over its GUID and
                // primary key. The state is copied first and the morph is recorded second, and
                // only then are the incoming attributes applied to the new JDO.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Morph the existing superclass JDO into a new AuthorizesJdo
				// with the same GUID and primary key.
                
                AuthorizesJdo jdo;
                try
                {
                    jdo = new AuthorizesJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );
                try
                {
                    jdo.updateJdoByObj( 	obj, 
                            guidMap, 
                            ctx, 
                            processedObjs,
                            updateMap, 
                            stknGuidMap,
                            attrPriosFromDb);
                } 
                catch( GuidExistsException ex )
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }                          
			}
			else
			{
				// An object with this GUID already exists with an
				// incompatible type; log an error.
                try
                {
                    // An incompatible type only causes this log entry here. No update is queued,
                    // and the failure surfaces through the cast after the lookup below.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.19",
                                    new Object[] 
                                            {
                                        existingJdo.getGuid().toString(), 
                                        "AuthorizesJdo", 
                                        existingJdo.getClass().getName()
                                    }));
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
			}
		}
		
		// Find and return object to return.
		AuthorizesJdo objToReturn = null;
        BaseJdo bjdo = null;
		try
		{
			// This second lookup picks up whatever now represents the GUID, since both branches
			// above registered a JDO in updateMap. When the existing JDO had an incompatible type
			// it is returned here, the cast fails, and the catch below turns that into a
			// GuidExistsException.
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn = (AuthorizesJdo) bjdo;
		}
		catch( ClassCastException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch( GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }			
		}

		// A null result is only logged, and the method then returns null. findJdoTest is run
		// purely for its diagnostic logging of which key failed to match.
		if( objToReturn == null || !( objToReturn instanceof AuthorizesJdo ) )
		{
            findJdoTest( obj, ctx, updateMap );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AuthorizesJdo" }));
		}	
		
		return objToReturn;
	}

	/**
	 * The map here is a map from sourceTokenId to guid.
	 * @param obj
	 * @param ctx
	 * @param stknGuidMap
	 * @return AuthorizesJdo corresponding to the created/updated Authorizes Object.
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static AuthorizesJdo persistJdo3( 	Authorizes obj,
									        TopologyActionContext 		ctx, 
									        Map							stknGuidMap )
		throws 	AccessException,
			  	MissingKeyException,
				GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Authorizes, TopologyActionContext, Map" );
		
		AuthorizesJdo returnValue = null;
		// The caller's map is passed through, so the token-to-GUID entries recorded during
		// persisting remain visible to the caller.
		returnValue =  persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Authorizes, TopologyActionContext, Map" );
		
		return returnValue;
	}

	/**
	 * Returns the JDO with the object's GUID, or null if the object has no GUID.
	 * @param obj
	 * @param ctx
	 * @return the JDO found, or null
	 */
	public static BaseJdo getJdoByGuid( Authorizes obj, TopologyActionContext ctx )
	{
		try
		{
			// An object without a GUID yields null instead of a lookup.
			if( !obj.hasGuid() || obj.getGuid() == null )
			{
				return null;
			}
			return getJdoByGuid( obj.getGuid(), ctx );
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			return null;
		}
	}

	/**
	 * Looks up the JDO for the object's master GUID.
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return the JDO found, or null
	 * @throws MissingKeyException if the object has no GUID at all
	 */
	public static BaseJdo getJdo( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}

		// With no master GUID, the outcome depends on the top GUID. If the top GUID is missing
		// too, the object has no key and MissingKeyException is thrown. Otherwise the object
		// simply has no stored JDO yet, and null is returned.
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null )
		{
			if( getTopGuid( guidMap, obj ) == null )
			{
				throw new MissingKeyException();
			}
			return null;
		}

		try
		{
			// Lookup failures are logged and reported as null, the same as "not found".
			return getJdoByGuidInternal( masterGuid, ctx );
		}
		catch( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return null;
		}
	}

	/**
	 * Finds the JDO for the object, first among the pending updates
	 * and then by its master GUID.
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return the JDO found, or null
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo( Authorizes obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// A top GUID is required. Without one, the object cannot be identified and
		// MissingKeyException is thrown.
		Guid guid = getTopGuid( guidMap, obj );
		if( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Pending updates are searched first, so JDOs created or changed earlier in this batch are
		// found before the store is queried. An entry whose GUID cannot be read is logged and
		// skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				if( !j.getGuid().equals( guid ) )
				{
					continue;
				}
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
		}

		// Only the master GUID is used for the store lookup. Without one the object is treated as
		// new.
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if( masterGuid == null )
		{
			return null;
		}
		return getJdoByGuidInternal( masterGuid, ctx );
	}

	/**
	 * Finds the JDO for the object by its keys, falling back to the superclass lookup.
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return the JDO found, or null
	 * @throws MissingKeyException if neither lookup has enough keys
	 */
	public static BaseJdo findJdo( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// The lookup by Authorizes keys runs first and the superclass lookup second.
		// MissingKeyException is thrown only when both lack keys. If only the superclass lookup
		// lacks them, null is returned.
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
			return RelationshipJdo.findJdo( obj, ctx, updateMap );
		}
		catch( MissingKeyException mkex )
		{
			if( missingKey )
			{
				throw new MissingKeyException( "com.seldelor.platform.model.topology.relation.Authorizes" );
			}
			return null;
		}
	}

	public static BaseJdo findSpecificJdo( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every pending JDO. Only AuthorizesJdo entries
			// are compared.
			objKeys = getJdoKeys( obj, ctx, updateMap );
			Iterator iter = updatedJdos.iterator();
			while( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo) iter.next();
				if( j instanceof AuthorizesJdo && ((AuthorizesJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
				{
					return j;
				}
			}

			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if( jdo != null )
			{
				return jdo;
			}
			return null;
		}
		finally
		{
			// The key map is cleared in every case, so sameJdo must not keep a reference to it.
			if( objKeys != null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if( jdo != null )
		{
			return jdo;
		}
		return RelationshipJdo.findJdoTest( obj, ctx, updateMap );
	}

	public static BaseJdo findSpecificJdoTest( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
			if( j instanceof Authorizes && ((AuthorizesJdo) j).sameJdoTest( obj, ctx, updateMap ) )
			{
				return j;
			}
		}

		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if( jdo != null )
		{
			return jdo;
		}
		return null;
	}

	/**
	 * Compares the key attributes (type, target, source) of this JDO with the given keys.
	 * @param obj
	 * @param objKeys keys computed by getJdoKeys
	 * @param ctx
	 * @param updateMap
	 * @return true if all keys are present and match
	 */
	public boolean sameJdo( Authorizes obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		boolean notSame = false;

		if( !notSame )
		{
			// A key missing from objKeys counts as a mismatch, so a match needs type, target and
			// source all present. Each is compared with the value found through findLatestValue,
			// with this JDO's current value as the default.
			if( objKeys.get( "type" ) != null )
			{
				String objVal = (String) objKeys.get( "type" );
				String jdoVal = (String) findLatestValue( this, "type", RelationshipJdo.jdoGettype_(this), updateMap );
				if( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if( !notSame )
		{
			if( objKeys.get( "target" ) != null )
			{
				Guid objVal = (Guid) objKeys.get( "target" );
				Guid defaultVal = null;
				try
				{
					// If the target is not set, the default stays null.
					defaultVal = getTarget().getGuid();
				}
				catch( AttributeNotSetException ex )
				{
				}
				Guid jdoVal = (Guid) findLatestValue( this, "target", defaultVal, updateMap );
				// objVal is non-null here, so a null jdoVal counts as a mismatch.
				if( !objVal.equals( jdoVal ) )
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if( !notSame )
		{
			if( objKeys.get( "source" ) != null )
			{
				Guid objVal = (Guid) objKeys.get( "source" );
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch( AttributeNotSetException ex )
				{
				}
				Guid jdoVal = (Guid) findLatestValue( this, "source", defaultVal, updateMap );
				if( !objVal.equals( jdoVal ) )
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if( !notSame )
		{
			return true;
		}
		return false;
	}

	/**
	 * Diagnostic variant of sameJdo that logs each mismatching key.
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return true if no set key mismatches
	 * @throws MissingKeyException
	 */
	public boolean sameJdoTest( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		boolean notSame = false;

		if( !notSame )
		{
			try
			{
				// Unlike sameJdo, a key not set on obj is skipped rather than treated as a
				// mismatch. Each mismatch is logged with a new Exception to record the stack
				// trace.
				if( obj.hasType() )
				{
					// The type is purified to 192 before comparison, matching getJdoKeys.
					String objVal = purifyString( obj.getType(), 192 );
					String jdoVal = (String) findLatestValue( this, "type", RelationshipJdo.jdoGettype_(this), updateMap );
					if( !stringCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", jdoVal, objVal } ),
								new Exception() );
					}
				}
			}
			catch( AttributeNotSetException ex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "type" } ),
						new Exception() );
				notSame = true;
			}
		}

		try
		{
			if( !notSame && obj.hasTarget() )
			{
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch( AttributeNotSetException ex )
				{
				}
				Guid jdoVal = (Guid) findLatestValue( this, "target", defaultVal, updateMap );
				if( !objVal.equals( jdoVal ) )
				{
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", jdoVal, objVal } ),
							new Exception() );
				}
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "target" } ),
					new Exception() );
			notSame = true;
		}

		try
		{
			if( !notSame && obj.hasSource() )
			{
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch( AttributeNotSetException ex )
				{
				}
				Guid jdoVal = (Guid) findLatestValue( this, "source", defaultVal, updateMap );
				if( !objVal.equals( jdoVal ) )
				{
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", jdoVal, objVal } ),
							new Exception() );
				}
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "source" } ),
					new Exception() );
			notSame = true;
		}

		if( !notSame )
		{
			return true;
		}
		return false;
	}

	/**
	 * Collects the key attributes (type, target, source) of the object.
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return map of key name to value for the keys that are set
	 */
	public static Map getJdoKeys( Authorizes obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		Map keys = new HashMap(13);

		try
		{
			// Only keys that are set go into the map. A key that fails to read is logged and left
			// out, which makes sameJdo report no match.
			if( obj.hasType() )
			{
				keys.put( "type", purifyString( obj.getType(), 192 ) );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "type" } ),
					new Exception() );
		}

		try
		{
			if( obj.hasTarget() )
			{
				keys.put( "target", obj.getTarget().getGuid() );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "target" } ),
					new Exception() );
		}

		try
		{
			if( obj.hasSource() )
			{
				keys.put( "source", obj.getSource().getGuid() );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.relation.Authorizes", "source" } ),
					new Exception() );
		}

		return keys;
	}

	/**
	 * Checks whether the other JDO has the same type, target and source.
	 * @param obj
	 * @return true if all three are set on both and equal
	 */
	public boolean similarJdo( AuthorizesJdo obj )
	{
		// All three of type, target and source must be non-null on both JDOs and equal. An
		// unreadable target or source counts as not similar. Types are compared without
		// purifyString.
		if( obj == null )
		{
			return false;
		}

		boolean notSimilar = false;

		if( !notSimilar )
		{
			if( RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null )
			{
				if( !RelationshipJdo.jdoGettype_(this).equals( RelationshipJdo.jdoGettype_(obj) ) )
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		if( !notSimilar )
		{
			try
			{
				if( RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null )
				{
					if( !getTarget().getGuid().equals( obj.getTarget().getGuid() ) )
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch( AttributeNotSetException ex )
			{
				notSimilar = true;
			}
		}

		if( !notSimilar )
		{
			try
			{
				if( RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null )
				{
					if( !getSource().getGuid().equals( obj.getSource().getGuid() ) )
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch( AttributeNotSetException ex )
			{
				notSimilar = true;
			}
		}

		if( !notSimilar )
		{
			return true;
		}
		return false;
	}

	/**
	 * Updates "this" Authorizes JDO by the incoming object's attributes.
	 *
	 * @param obj 		The incoming object.
	 * @param guidMap	The computed guid results.
	 * @param ctx		The topology action context.
	 * @param processedObjs Set of processed objects.
	 * @param updateMap Map of updates.
	 * @param stknGuidMap Map of stkn to guid
	 * @param attrPriosFromDb String of attrPriosFromDb
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public void updateJdoByObj( Authorizes 				obj,
									    List				guidMap,
									    TopologyActionContext 	ctx,
									    Set		 			processedObjs,
										JdoUpdateMap		updateMap, 
										Map 				stknGuidMap,
                                        String              attrPriosFromDb )
		throws MissingKeyException, GuidExistsException
	{	
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		
		// Provide info about which jdo will be propagated to other dependencies
		classNames.add( OBJECT_CLASS_NAME );
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is null, the data source id keeps its initial value and the parsed map stays
        // empty.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);   
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// The class name has already been appended above, so it is recorded even when this object
		// was processed earlier in the batch.
		if( processedObjs.contains( obj ) )
		{ 
			return;
		}
		
		try
		{		
            // Determine the bidi format to store on the incoming object
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A bidi format already stored on this JDO takes precedence over any format on the
            // incoming object. Flag 2 falls back to the object's own format, and flag 1 falls back
            // to automatic detection. Flags 3 and 4 stop the lookup. Any other flag, or no flag at
            // all, falls through to the request context's format.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    // use the format given on the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    // detect the format automatically
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                            bidiFlag == 4)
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
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // The chosen format is written onto the incoming object only if it verifies. Otherwise
            // the object's format is cleared to null. With flag 3 or 4, a valid format stored on
            // this JDO is still applied.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
		}	
		catch( Exception ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // failure is wrapped in a new MissingKeyException.
            if( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException) ex;
            }
            
            if( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException) ex;
            }
            
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
		
		return;
	}

	/**
	 * Copies this JDO into copyToJdo by calling super.  Supports
	 * the morph operation.
	 * 
	 * @param copyToJdo
	 * @param updateMap
	 */
	public void copyJdo( BaseJdo 		copyToJdo, 
				  JdoUpdateMap  updateMap )
	{
		super.copyJdo( copyToJdo, updateMap );
		
		// The superclass copy has already run even when the target has the wrong type. Only the
		// Authorizes-specific step is skipped.
		if( !( copyToJdo instanceof AuthorizesJdo ) )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		AuthorizesJdo jdo = (AuthorizesJdo) copyToJdo;
	}
	
	/**
	 * Removes the JDO references that "this" object has.
	 * @param ctx
	 */
	public void removeJdoRefs( TopologyActionContext	ctx )
	{		
		super.removeJdoRefs( ctx );
	}
	
	/**
	 * This method removes all app-sys object pointers found in this JDO
	 * object that have been removed from the collation system.
	 * 
	 * @param ctx
	 * @param removedGuidSet
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs( 
		TopologyActionContext	ctx, 
		Set 					removedGuidSet )
		throws AttributeNotSetException
	{
		super.removeJdoRefs( ctx, removedGuidSet );
	}

	
	public void deleteJdoRefs( TopologyActionContext	ctx )
	{		
		super.deleteJdoRefs( ctx );
	}
	/**
	 * Remove all relationships to deleted objects of this object.
	 * @param ctx
	 * @param removedGuidSet
	 */
	public void deleteJdoRefs( TopologyActionContext	ctx, Set removedGuidSet )
		throws AttributeNotSetException
	{
		super.deleteJdoRefs( ctx, removedGuidSet );
	}
    
    
    /**
     * Marks the JDO as not deleted.
     * @param ctx
     */
    public void restoreJdo( TopologyActionContext ctx )
    {    
        // Restoring only clears the deleted state.
        undelete();
	}

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// refMap stops repeated comparison of the same pair when references form cycles. A pair
		// already seen gets a fresh result without another comparison.
		if( refMap.get(this, o) != null )
		{
			// This pair has already been checked
			return new ObjectCompareResults(this, o);
		}
				
    	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap); 	
        
    	try
    	{
            // No Authorizes-specific attributes are compared. The superclass result is returned
            // either way.
            AuthorizesJdo obj = (AuthorizesJdo)o;
    	}
    	
    	catch( Exception ex )
    	{
    		return results;
    	}
    	
    	
    	return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		if( refMap.get(this, o) != null )
		{
			// This pair has already been checked
			return new ObjectCompareResults(this, o);
		}
				
    	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap); 	
        
    	try
    	{
            AuthorizesJdo obj = (AuthorizesJdo)o;
    	}
    	
    	catch( Exception ex )
    	{
    		return results;
    	}
    	
    	
    	return results;
	}
		
    static Class relationshipJdoClass;
    static Class authorizesJdoClass;

    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    /**
     * Offset where this class's own field indexes would start. It is used by the range checks in
     * jdoReplaceField, jdoProvideField and jdoCopyField.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    /**
     * Empty because this class adds no persistent fields of its own. The field types and flags
     * arrays must stay the same length as this one.
     */
    private static String[] jdoFieldNames = {
    };

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };

    static {
        // Registers the class with JDOImplHelper, passing a prototype built by the no-argument
        // constructor so that no context is needed. Static initializers run in textual order, so
        // the superclass and field arrays declared above are already set when this runs.
        JDOImplHelper.registerClass(authorizesJdoClass != null ? authorizesJdoClass : (authorizesJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.relation.AuthorizesJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AuthorizesJdo());
    }

    /**
     * Turns the checked lookup failure into an Error, so a missing class fails the static
     * initializer instead of needing a catch there.
     */
    static Class loadClassByName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the state manager from an object id. A jdoFlags value of 1 is
     * PersistenceCapable.LOAD_REQUIRED, so field reads go through the state manager until it has
     * loaded them.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        AuthorizesJdo jdo = new AuthorizesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AuthorizesJdo jdo = new AuthorizesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {
        // This class declares no managed fields, so every valid index belongs to the superclass.
        // With 40 inherited fields, indexes 0 to 39 are delegated and 40 or more throws.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(AuthorizesJdo jdo, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] is) {
        AuthorizesJdo jdo = (AuthorizesJdo) o;
        // Copying is only allowed between instances managed by the same state manager. It is
        // refused when there is no manager, even if both sides are unmanaged.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            jdoCopyField(jdo, is[i]);
        }
    }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can load fields that
     * would otherwise be written unloaded.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }


    /**
     * Determines whether a versioned (version != 0) JDO of this class
     * exists with this object's GUID.
     * @param ctx
     * @return true if such a JDO exists
     */
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // Version 0 is excluded, so only versioned copies with this GUID count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( RelationshipJdo.jdoGetguid_(this) );

        return( runQuerySingle( filter, paramDecl, paramList, AuthorizesJdo.class, ctx.getPersistenceManager(), true ) != null );
    }

}
