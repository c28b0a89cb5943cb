package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class MQApiExitTemplatesJdo extends MQApiExitJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates
{
    private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(MQApiExitTemplatesJdo.class);
    
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates";
    
    public String getClassName(){ return OBJECT_CLASS_NAME; }
    
    
    
    
    public MQApiExitTemplatesJdo(com.seldelor.platform.model.Guid guid,
                             com.seldelor.topomgr.context.TopologyActionContext ctx) {
                    try {
                            // A null guid is replaced by a freshly generated unique id.
                            if(guid == null) {
                                    setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
                            } else {
                                    setGuid(guid);
                            }
							
							// The primary key is built from the guid and the version, so the guid
							// must be set first.
							setPk(constructPk(this.getGuid(),ctx.getVersion()));
							setVersion(ctx.getVersion());
                            
                            setRunId(ctx.getRequestContext().getRunId());
                            setPriority(ctx.getRequestContext().getPriority());
                            setDeleted(false);

                            // Only a regular user session is recorded by user name. Everything
                            // else, including a missing session, is recorded as "system".
                            if( ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
                                    setCreatedBy(ctx.getSessionContext().getUserName());
                            } else {
                                    setCreatedBy("system");
                            }

                            // When an object is created, its creator and last modifier are the
                            // same.
                            setLastModifiedBy(getCreatedBy());
                            setLastModifiedTime(System.currentTimeMillis());

                            // Prioritization
                            setAttrPrioCache();

                    } catch (Exception ex) {
                            ex.printStackTrace();
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
                    }
    }

    public MQApiExitTemplatesJdo() {
    		// Prioritization
    		setAttrPrioCache();
    }
        
    
    /**
     * Fetch all MQApiExitTemplatesJdo objects in the given context
     * @param excludeSubclass whether instances of subclasses are excluded
     * @param ctx the topology action context to query within
     */

    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return com.ibm.cdb.topomgr.jdo.BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo.class,
                                               ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Fetch all MQApiExitTemplatesJdo objects in the given context with the run id of its request
     * @param excludeSubclass whether instances of subclasses are excluded
     * @param ctx the topology action context to query within
     */

    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to objects carrying the run id of the current request.
        return com.ibm.cdb.topomgr.jdo.BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo.class,
                                               ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
    
    
    
    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
            com.ibm.cdb.topomgr.jdo.BaseJdo.gcJdo(MQApiExitTemplatesJdo.class, ctx.getVersion(), ctx);
    }
    
    
	
	
	/**
	* Returns all the attributes for this Jdo object.
	*/
	public Map getAllAttributes() {
		Map m=super.getAllAttributes();
		return m;
	}		
		



	
//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//		direct model code starts
//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------

	
	/**
	 * generates displayName for this object using naming rules with the given arguments
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		
		log_.debug("generateDisplayName() start");

		String name="";
		String str="";
		boolean attrNotSet=false;
	//temporary hack
		log_.debug("temporary hack");
		boolean disabled = false;

		return (purifyString(name, 192));
	}

	


	/**
	 * generates displayName for this object using naming rule 0 with the given arguments
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name="";
		String str="";
		boolean attrNotSet=false;
		boolean disabled = false;
		boolean disabledExist = false;
		
	disabled = false;
		if (hasInstallation()) {
			str+=((com.ibm.cdb.topomgr.jdo.BaseJdo)getInstallation()).generateDisplayName();
		}
		else {
			attrNotSet=true;
		}
				
		if (disabled && !disabledExist) {
			//null or length 0 string 
			log_.debug("attribute installation is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
			//in this case something is wrong
			log_.debug("attribute installation not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=str;
		}
		str="";
	disabled = false;
		attrNotSet = false;
		if (hasName()) {
			str+=getName();
		}
		else {
			attrNotSet=true;
		}
				
		if (disabled && !disabledExist) {
			//null or length 0 string 
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")) ) {
			//in this case something is wrong
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=":" + str;
		}
	
		return (name);
	}


	



//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//		direct model code ends
//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------


    /**
     * Persists a model objects as a JDO
     *
     * @param obj object to persist
     * @param ctx action context persist the object to
     * @return the persisted JDO
     */

    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo persistJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx)
             throws java.rmi.AccessException,
                    com.ibm.cdb.topomgr.MissingKeyException,
                    com.ibm.cdb.topomgr.GuidExistsException
             
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, TopologyActionContext)");
        MQApiExitTemplatesJdo returnValue = null;
            // A throwaway map is passed in, so source-token mappings collected during persisting
            // are not returned to the caller.
            returnValue = persistJdo(obj, new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, TopologyActionContext)");
        return returnValue;
    }

    
    /**
     * Persists a model object as a JDO after reconciling its GUIDs
     *
     * @param obj object to persist
     * @param stknGuidMap map from source tokens to GUIDs
     * @param ctx action context persist the object to
     * @return The JDO for the guid
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo persistJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    java.util.Map stknGuidMap,    
                    com.seldelor.topomgr.context.TopologyActionContext ctx)
             throws java.rmi.AccessException,
                    com.ibm.cdb.topomgr.MissingKeyException,
                    com.ibm.cdb.topomgr.GuidExistsException
             
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, Map, TopologyActionContext)");

        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
	com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        try
        {

            guidMap = namingUtil.computeGuidResults((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates) obj, dependencyMap, ctx.getVersion());
            
            // Merging runs only when both reconciliation enhancements and merge are enabled.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())        
            {       
                List masterGuids = getGuidMasters( obj, guidMap);
                
                // More than one master guid means the incoming object matches several stored
                // objects. These are merged into a single durable one before persisting.
                if(masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Indexes are kept aligned with masterGuids, and an entry may be null when
                        // no JDO exists for that guid.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    //choose the durable jdo from the jdos found
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    
                    //the remaining jdos are transient and get merged into the durable jdo
                    masterJdos.remove(durableJdo);
                    
                    //move the durable jdo guid to the front of the matching guid list
                    GuidResult gResult = getGuidResult(guidMap, obj); 
                    List guids = gResult.getGuidList();
                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    // The durable guid is removed and then inserted at index 0, so it appears
                    // exactly once and first in the guid list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid); // make sure top guid is kept.
                    for(int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Null entries are skipped, so only master guids that resolved to a stored
                        // JDO are merged.
                        if(transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }                
                    }
                }   
            }
            
            if(props.getTopomgrGuidAliasing()) {
               correlateGuids( guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        } 

        // Each top-level call starts a fresh processed set, so objects are skipped only within
        // this one traversal.
        MQApiExitTemplatesJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap , stknGuidMap);
        // Pending updates collected while building the object graph are written only after the
        // whole graph has been walked.
        updatePersistentStore(updateMap,ctx,stknGuidMap);
	log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
           // Guid aliasing updates use a raw connection taken from the Kodo persistence manager.
           // It is always closed in the finally block, and a failure to close it is only logged.
           java.sql.Connection conn =
             (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
           try{
              updateGuids(guidMap, conn);
           } finally {
              try{
                  conn.close();
              }catch(Exception ex) {
                    log_.error("Unexpected error", ex);
              }  
           } 
        }
            
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, Map, TopologyActionContext)");
        return jdo;
    }

    
    /**
     * Creates a JDO and copies all the data from the model object into the the JDO
     *
     * @param obj object to persist
     * @param guidMap Guid reconciliation information
     * @param ctx action context
     * @param processedObjs Objects already processed to avoid repeat processing
     * @return pointer to the jdo object in memory
     */

    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo persistJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    java.util.List guidMap,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
                    java.util.Set processedObjs, 
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap )
            throws java.rmi.AccessException,
                   com.ibm.cdb.topomgr.MissingKeyException,
                   com.ibm.cdb.topomgr.GuidExistsException
    {

	String  attrPriosFromDb = null;


        
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        
        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        MQApiExitTemplatesJdo jdo = null;
        BaseJdo bjdo = null;

            
                if( existingJdo == null )
                {
                    // A new object is keyed by the top guid of the reconciliation results. Without
                    // one it cannot be stored, and MissingKeyException is thrown.
                    Guid masterGuid = getTopGuid( guidMap, obj);            
                    if(masterGuid == null)
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
                        throw new com.ibm.cdb.topomgr.MissingKeyException();
                    }
                    jdo = new MQApiExitTemplatesJdo(masterGuid, ctx);
                    
                    //For the new object, add the source token to the map 
                    try { 
                        // An object with a source token maps that token to its guid. Objects
                        // without one have their guids collected in a set under the empty-string
                        // key, so several token-less objects share one entry.
                        if(obj.hasSourceToken()) {
                	   stknGuidMap.put(obj.getSourceToken(),masterGuid);
                        } else {
                           if(stknGuidMap.containsKey("")) {
                              Set s = (Set) stknGuidMap.get("");
                              s.add(masterGuid);
                              stknGuidMap.remove("");
                              stknGuidMap.put("",s);
                           } else {
                              Set s = new HashSet();
                              s.add(masterGuid);
                              stknGuidMap.put("",s);
                           }
                        }   
                  
                	} catch(AttributeNotSetException ex) {
	                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}    
                    
                    // The new instance is registered as a new update before updateJdoByObj runs.
                    // Lookups during the update scan the update map by guid, so they find this
                    // same instance instead of creating a second one.
                    updateMap.add(jdo, new JdoNewUpdate(jdo));
                    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                    
                    try
                    {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {
		    // The existing object is registered with a no-op update so that later lookups in the
		    // update map find it.
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		    if(existingJdo != null) {
                       if(existingJdo.hasAttrPrios()) {
                          // The stored attribute priorities are passed on to updateJdoByObj so the
                          // incoming values can be weighed against the data sources already
                          // recorded.
                          attrPriosFromDb =  existingJdo.getAttrPrios();

                          if(attrPriosFromDb != null) {
                            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);  
                          }
                       }
                    }

		    //For the existing object, add the source token to the map 
                    try { 
                        if(obj.hasSourceToken()) {
                	   stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                        } else {
                           if(stknGuidMap.containsKey("")) {
                              Set s = (Set) stknGuidMap.get("");
                              s.add(existingJdo.getGuid());
                              stknGuidMap.remove("");
                              stknGuidMap.put("",s);
                           } else {
                              Set s = new HashSet();
                              s.add(existingJdo.getGuid());
                              stknGuidMap.put("",s);
                           }
                        }   
                    } catch(AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }    

		    if( existingJdo.getDeleted() )
		    {
			// When a matching object was marked deleted, storing it again undeletes it.
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		    }
                    
                    //is the topology action priority higher (is a lower number) than the jdo priority?
                    if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                    {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                    }
                    
                    
                    if( MQApiExitTemplatesJdo.class.isAssignableFrom(existingJdo.getClass()) )
                    {
                    
                        try
                        {
                            ((MQApiExitTemplatesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        }
                        catch(GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                        
                        // save runId only if object was processed
			if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                        {
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                        }
                    }
                    else if( existingJdo.getClass().isAssignableFrom( MQApiExitTemplatesJdo.class ) )
                    {
                    	   // the object exists as a super jdo class, morph it into this class
                        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

                        jdo = null;
                        try
                        {
			    // The primary key is overwritten right after construction, so the key built from
			    // guid and version in the constructor is not kept.
			    jdo = new MQApiExitTemplatesJdo(existingJdo.getGuid(), ctx);
                            // carry forward the old primary key
                            jdo.setPk(existingJdo.getPk());
		        } catch(AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			    throw new com.ibm.cdb.topomgr.MissingKeyException();
			}

                        // Copying must happen before morphJdo and before updateJdoByObj, so that
                        // incoming model values override the copied stored values and not the
                        // other way round.
                        existingJdo.copyJdo(jdo,updateMap);


                        morphJdo( existingJdo, jdo,updateMap);
                        try
                        {
                            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        }
                        catch(GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }

                    }
                    else
                    {
                       // A stored object of an unrelated type is only logged. No update is applied
                       // to it, and the lookup below decides what is returned.
                       try {
                        // we are in big trouble, we have a object GUID that exists but is from a completely
                        // different type than the one we are importing
                        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
                                                                                new Object[]{ existingJdo.getGuid().toString(),
                                                                                              "MQApiExitTemplatesJdo",
                                                                                              existingJdo.getClass().getName() }));
                                                                                              }catch (AttributeNotSetException ex) {

                                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                                         }
                    }
                }
            
            
            // look the Jdo up again, from the update map or the store
            MQApiExitTemplatesJdo objToReturn=null;
		// The JDO is looked up again so the caller gets whichever instance is now registered in
		// the update map for this object, such as the morphed replacement rather than the original
		// superclass instance.
		try { 
                   // this may throw an exception
		   bjdo = findJdo(obj, guidMap, ctx, updateMap);
	           objToReturn = (MQApiExitTemplatesJdo)bjdo;
	        } catch (ClassCastException ex) {
	           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		   try {
                       bjdo.getGuid();
                       throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	           } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
	           	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	           } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
	           	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex; 
		   } 
		 }
            
            
            // A null result is returned to the caller. findJdoTest only logs why no match was
            // found.
            if(objToReturn == null || !(objToReturn instanceof MQApiExitTemplatesJdo))
            {
		findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQApiExitTemplatesJdo"}));
            }

            return objToReturn;
    }  




    
    
    
	



    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo persistJdo3(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
    		      java.util.Map stknGuidMap )
             throws java.rmi.AccessException,
                    com.ibm.cdb.topomgr.MissingKeyException,
                    com.ibm.cdb.topomgr.GuidExistsException
             
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, TopologyActionContext, Map");
        MQApiExitTemplatesJdo returnValue = null;
            // The caller's map is passed through, so source-token mappings gathered while
            // persisting are visible to the caller afterwards.
            returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieves a JDO from the objects guid. The JDO can be null if the guid doesn't exist.
     *
     * @param obj object to retrieve the guid from. The guid will be extracted.
     * @param ctx action context persist the object to
     * @return The JDO for the guid, or null if an object with this guid doesn't exist
     */

    public static BaseJdo getJdoByGuid(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                   com.seldelor.topomgr.context.TopologyActionContext ctx )
    {
        try
        {
            // An object without a guid gives null without any lookup.
            if( !obj.hasGuid() || obj.getGuid()==null )
            {
                return null;
            }
            else
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Retrieves a JDO from the objects guid. This method can throw a MissingKeyException if no guid was
     * found for the object.
     *
     * @param obj object to retrieve the guid from. The guid will be extracted.
     * @param ctx action context to return JDO
     * @return The JDO for the guid, or null if an object with this guid doesn't exist
     */
    public static BaseJdo getJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
             throws com.ibm.cdb.topomgr.MissingKeyException
    {
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates) obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
            
            // This requires at least a top guid. Without one, MissingKeyException is thrown. With
            // a top guid but no master guid, the result is null.
            Guid masterGuid = getMasterGuid( guidMap, obj);
            
            if(masterGuid == null) 
            {
                if(getTopGuid( guidMap, obj)  == null)
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                else
                    return null;//this guid no longer is a master, hence no jdo object exists.
            }
            
            try
            {
                // Any failure while loading is logged and returns null, the same as not found.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
                return null;
            }
        
    }


    /**
     * Retrieves a JDO from the objects guid. If the object doesn't exist we still return a null
     *
     * @param obj object to retrieve the guid from. The guid will be extracted.
     * @return The JDO for the guid, or null if an object for this guid doesn't exit
     */
    public static BaseJdo findJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    java.util.List guidMap,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
    		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
    	     throws com.ibm.cdb.topomgr.MissingKeyException
    {
        Guid guid = getTopGuid( guidMap, obj);
        
         if(guid == null)
         {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
             throw new com.ibm.cdb.topomgr.MissingKeyException();
         }

         log_.debug("Looking for object " + obj + " with GUID " + guid);

	 // Pending JDOs in the update map are checked first, by top guid, so an object created or
	 // changed earlier in this request wins over the stored copy.
	 java.util.Set updatedJdos = updateMap.getJdos();
	 Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
	 {
             BaseJdo j = (BaseJdo) iter.next();
	     try {
               if (!j.getGuid().equals( guid ) ) continue;
	       else {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
               }
	     } catch(AttributeNotSetException ex) {
	       	// An entry without a guid is logged and skipped, and the scan continues.
	       	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             } 
	 } 

        Guid masterGuid = getMasterGuid( guidMap, obj);
    		
	// The store is searched by master guid, not top guid. With no master guid the result is null
	// even when a top guid exists.
	if( masterGuid == null) return null;

        return getJdoByGuidInternal(masterGuid, ctx);
        
    	
    }


    /**
     * Retrieves a JDO from the objects guid. If the object doesn't exist we still return a null
     *
     * @param obj object to retrieve the guid from. The guid will be extracted.
     * @return The JDO for the guid, or null if an object for this guid doesn't exit
     */
    public static BaseJdo findJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    	     throws com.ibm.cdb.topomgr.MissingKeyException
    {
	BaseJdo jdo = null;
	boolean excpMissingKey = false;
	// The lookup specific to this class runs first. A MissingKeyException from it is remembered
	// instead of propagated.
	try { 
           // find the current implementation class first
           if((jdo=findSpecificJdo(obj,ctx,updateMap))!=null) return jdo;
	} catch (com.ibm.cdb.topomgr.MissingKeyException ex) { 
	   excpMissingKey = true;
	}
	try {
	    // chain to superclass and use the findJdo method of the superclass
	    // this will eventually cause all objects to rewind through the superclass
	    // if the current implementation class is not found
	   if((jdo=com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.findJdo(obj,ctx,updateMap))!=null) return jdo;
        } catch (MissingKeyException mkex) 
        {
	    // MissingKeyException is thrown only when both the class-specific and the superclass
	    // lookups lack a key. If only the superclass lookup lacks one, the object is treated as
	    // new and null is returned.
	    if(excpMissingKey) {
		// we have a guid, but no object found in table
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates");
            }
            // no guid, clearly a new object
            return null;
    			
        }
        return jdo;
    	
    }


    /**
     * Find a existing JDO in the DB that is for the given non-persistent object.
     * Note that this method will not return JDOs from a different ODY top. It will not even
     * chain up to potential superclasses.
     * @param obj The object to search on
     * @param ctx Context to search in
     * @param updateMap map for JDOs that still need to be persisted
     * @return The JDO if a JDO is found, null otherwise
     */
    public static BaseJdo findSpecificJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx, 
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
             throws com.ibm.cdb.topomgr.MissingKeyException
	{
		java.util.Map objKeys=null;
		try {
			java.util.Set updatedJdos = updateMap.getJdos();
			// The keys are built once and reused for every pending JDO compared below, and the
			// finally block clears them.
			objKeys=getJdoKeys(obj, ctx, updateMap);
			java.util.Iterator  iter = updatedJdos.iterator();
			while(iter.hasNext()) {
			  BaseJdo j = (BaseJdo) iter.next();
			  // Only pending instances of this class are compared by key. Instances of other
			  // classes in the update map are ignored.
			  if (j instanceof MQApiExitTemplatesJdo && ((MQApiExitTemplatesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) { 
			    return j;
			  } 
			} 
 	
		         // When no pending JDO matches, the store is searched by master guid.
		         BaseJdo jdo =  getJdo(obj, ctx, updateMap);
                       if( jdo != null) {
		       		return jdo; 
                       }

			return null;

			
		} 
		finally {
			if(objKeys!=null){
				objKeys.clear();
				objKeys=null;
			}
		}
	}


    /**
     * Find a existing JDO in the DB that is for the given non-persistent object,
     * first for this class and then through the superclass.
     * @param obj The object to search on
     * @param ctx Context to search in
     * @param updateMap map for JDOs that still need to be persisted
     * @return The JDO if a JDO is found, null otherwise
     */
    public static BaseJdo findJdoTest(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
    		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
             throws com.ibm.cdb.topomgr.MissingKeyException
    {
	BaseJdo jdo = null;
        
        if( (jdo=findSpecificJdoTest(obj,ctx,updateMap))!=null) 
        {
            return jdo;
        }
	
	return  com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx, 
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
             throws com.ibm.cdb.topomgr.MissingKeyException
    {
	java.util.Set updatedJdos = updateMap.getJdos();
	java.util.Iterator  iter = updatedJdos.iterator();
	while(iter.hasNext()) {
	  BaseJdo j = (BaseJdo) iter.next();
	  if (j instanceof MQApiExitTemplates && ((MQApiExitTemplatesJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
	} 

	BaseJdo jdo =  getJdo(obj, ctx, updateMap);
        if( jdo != null)
        {
	   return jdo;
        }
    	
    	return null;
    
    }
    
    
    public boolean sameJdo(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    java.util.Map objKeys,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
    {
     
	 boolean notSame = false;

	if(!notSame) {

	// Both name and installation must be present in the keys and equal the latest values of this
	// JDO. A key that is absent counts as a mismatch, so incomplete keys never match.
	if(objKeys.get("name")!=null){
		String objVal = (String)objKeys.get("name");

		String jdoVal = (String)com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(this);
		// findLatestValue lets a value still pending in the update map override the value held in
		// this JDO.
		jdoVal = (String)findLatestValue( this, "name", jdoVal, updateMap);
		if(!stringCompare(objVal,jdoVal)) {
			  notSame = true;
		}
	}
	else {
		notSame=true;
	}
	}


	if(!notSame) {

	// The installation is compared as a resolved JDO, the one getJdoKeys found for the model
	// installation, not as a model object.
	if(objKeys.get("installation")!=null){
		com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)objKeys.get("installation");

		com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetinstallation_(this);
		jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue( this, "installation", jdoVal, updateMap);
		if(!jdoCompare(objVal,jdoVal)) {
			  notSame = true;
		}
	}
	else {
		notSame=true;
	}
	}


	if(!notSame) return true;        	
    	return false;
    }
        
    
    
    
    
    
    public boolean sameJdoTest(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap )
             throws com.ibm.cdb.topomgr.MissingKeyException

    {
     
	 boolean notSame = false;

	if(!notSame) {
	try {
                        // Unlike sameJdo, an attribute the model object does not set is skipped
                        // rather than counted as a mismatch. A mismatch is logged with a stack
                        // trace.
                        if(obj.hasName()) {
				String objVal = (String)purifyString(((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates)obj).getName(), 192);

				String jdoVal = (String)com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(this);
				jdoVal = (String)findLatestValue( this, "name", jdoVal, updateMap);
				if(!stringCompare(objVal,jdoVal)) {
				  		  notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates",jdoVal,objVal}),new Exception());
				}
			}
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates","name"}),new Exception());
			notSame = true;
                }
	}


	try {
                        // The installation is compared only while the names still match.
                        if(!notSame && obj.hasInstallation()) {
				com.ibm.cdb.topomgr.jdo.BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo.findJdo( 
				((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates)obj).getInstallation(), 
				ctx, updateMap
			);

				com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetinstallation_(this);
				jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue( this, "installation", jdoVal, updateMap);
				if(!jdoCompare(objVal,jdoVal)) {
				  		  notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates",jdoVal,objVal}),new Exception());
				}
			}
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates","installation"}),new Exception());
			notSame = true;
                }


	if(!notSame) return true;
    	return false;

    }
    
    
    
    

   public static java.util.Map getJdoKeys(
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) {
	// The name is trimmed to 192 characters with purifyString, so keys compare the same way stored
	// names were written.
	java.util.Map keys = new HashMap( 13 );
	try {
                        if(obj.hasName()) {
				keys.put("name", 
						(String)purifyString(((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates)obj).getName(), 192));
			}
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates","name"}),new Exception());
                }
	try {
                        // The installation is resolved to its JDO here. A MissingKeyException
                        // leaves the key out, which then makes sameJdo report no match. This
                        // method itself never throws.
                        if(obj.hasInstallation()) {
				keys.put("installation", 
						com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo.findJdo( 
				((com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates)obj).getInstallation(), 
				ctx, updateMap
			));
			}
                } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates","installation"}),new Exception());
                } catch (MissingKeyException mkex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                }
	return keys;
	}
	
         
    
    /**
     * Determine if this jdo is like the passed jdo. Two jdos are considered similar if
     * their name is equal and their installations are similar.
     * @param obj the jdo to check if it is similar to
     */
    
    public boolean similarJdo( MQApiExitTemplatesJdo obj )       
    {
    	// A null argument, or a null name or installation on either side, makes the two JDOs not
    	// similar.
    	if(obj==null)
    		return false;
         
        boolean notSimilar = false;

        
	if(!notSimilar) {
                        if(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(this)!=null && com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(obj)!=null) {
				if(!(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetname_(obj)))) {
				      notSimilar = true;
				}
			}
			else {
				notSimilar=true;
			}
	}

	if(!notSimilar) {
                        if(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetinstallation_(this)!=null && com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetinstallation_(obj)!=null) {
				// Installations are compared with their own similarJdo, not with equals.
				if(! (jdoGetinstallation_(this).similarJdo(jdoGetinstallation_(obj)))) {
				      notSimilar = true;
				}
				
			}
			else {
				notSimilar=true;
			}
	}		



        return !notSimilar;
    }
    
    
    
     
     /**
     * Method that copies and creates JDO values from the object passed in into the object on which this method is run
     * @param obj model object to extract values from
     * @param ctx action context
     */
    public void updateJdoByObj( 
                    com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates obj,
                    java.util.List guidMap,
                    com.seldelor.topomgr.context.TopologyActionContext ctx,
                    java.util.Set processedObjs,
		    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException,
                   com.ibm.cdb.topomgr.GuidExistsException
    {
	updateMap.getAttrsThatWereSet();
	java.util.ArrayList classNames = updateMap.getClassNames();
	// The class name is appended on every call, before the processed check, so repeated visits
	// append it again.
	classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates");
	// Prioritization
	Guid mssGuid   = ctx.getMssGuid();
        // This keeps its initial value, and the stored priority map stays empty, when apc_ is
        // null.
        int incomingDataSourceId = -99999;
	java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
	//Get the incoming mss data source id for this mss guid
	if(apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	   attrsAndDataSourcesInDb = (java.util.HashMap) apc_.parseDataSourceInfo(attrPriosFromDb);
	}
        
	
	// an object is updated only once per update iteration, this avoids endless recursion
        if(processedObjs.contains(obj)) return; 
	
        try
        {
		
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    
	    // The bidi format is chosen in this order: the format already stored on this JDO; for flag
	    // 2, the format of the model object; for flag 1, automatic detection; otherwise, the
	    // format from the request context.
	    if(hasBidiFormat() == true) {
		bidiFormat = getBidiFormat();
	    }

	    if(obj.hasBidiFlag() == true) {
		int bidiFlag = obj.getBidiFlag();
		if(bidiFlag == 2){
		    endLookup = true;
		    if((bidiFormat == null) && obj.hasBidiFormat()) {
			bidiFormat = obj.getBidiFormat();
		    }
		}
		else if (bidiFlag == 1) {
		    endLookup = true;
		    if(bidiFormat == null) {
			bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);			
		    }
		}
		else if ((bidiFlag == 3) || 
			 (bidiFlag == 4)) {
		    endLookup = true;
		    bidiTransform = false;
		}		
	    }
		
	    // This is reached when the flag is unset or has a value other than 1 to 4.
	    if(endLookup == false) {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if(ctxBidiFormat == null) {
		    bidiTransform = false;
		}
		else {
		    if(bidiFormat == null) {
			bidiFormat = ctxBidiFormat;
		    }
		}
	    }
	
	    // The model object is changed here. A format that fails verification, or no format at all,
	    // is cleared before the superclass copies the values.
	    if((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)== true)) {
		obj.setBidiFormat(bidiFormat);
	    }
	    else {
		obj.setBidiFormat(null);
	    }
		
		

     
 	    log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj( obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
           
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is logged and rethrown as a MissingKeyException that does not carry the
            // original cause.
            if(ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else if(ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
	
    }
    
    /**
     * Method that copies a JDO values into another JDO
     * @param copyToJdo jdo to copy values to.
     */
    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) {
        super.copyJdo(copyToJdo, updateMap);

        // The superclass copy has already run when a target of another type is rejected, so
        // inherited values are copied anyway.
        if(!(copyToJdo instanceof MQApiExitTemplatesJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }    
        MQApiExitTemplatesJdo jdo = (MQApiExitTemplatesJdo)copyToJdo;
        
    }
    
    
    
    /**
     * Remove all links into this Jdo object.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    
    /**
     * Remove links to the passed objects.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Delete all links into this Jdo object.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete links to the passed objects.
     */
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore this Jdo object by undeleting it
     */

    public void restoreJdo( com.seldelor.topomgr.context.TopologyActionContext ctx )
    {
       // Restoring only clears the deleted state. References removed earlier are not brought back.
       undelete();
    }
    
    
    /**
     * Determine if two objects are the same even if their guids are different
     * @param o object to compare to
     * @param includeDynamic Indicates if we care about dynamic attributes
     * @return the results of the comparison
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }


    /**
     * This method is used internally to break cycles. Do not use it to compare objects.
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
	ObjectCompareResults results = null;
	// A pair already in refMap returns empty results, which stops recursion on cyclic references.
	if( refMap.get(this,o) != null )
	{
	    results = new ObjectCompareResults(this, o);
	    return results;
	}
	results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try 
        {
            // The cast only tests the type. With no own fields, the results are always the ones
            // from the superclass.
            MQApiExitTemplatesJdo obj = (MQApiExitTemplatesJdo)o;
        }
        catch(Exception ex)
        {
            //it is not the same class, we can return
            return results;
        }

        return results;
    }

    /**
     * Determine if two objects are the same even if their guids are different. The
     * object being checked for must be the checker.
     * @param o object to compare to
     * @param includeDynamic Indicates if we care about dynamic attributes
     * @return the results of the comparison
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }


    /**
     * This method is used internally to break cycles. Do not use it to compare objects.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap )
    {
	ObjectCompareResults results = null;
	// A pair already in refMap returns empty results, which stops recursion on cyclic references.
	if( refMap.get(this,o) != null )
	{
	    results = new ObjectCompareResults(this, o);
	    return results;
	}
	results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try 
        {
            MQApiExitTemplatesJdo obj = (MQApiExitTemplatesJdo)o;
        }
        catch(Exception ex)
        {
            //it is not the same class, we can return
            return results;
        }

        return results;
    }
	  
    /**
     * Indicates whether or not this JDO is in the database with a version other than 0
     */
   public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
       	// True when any stored row with this guid has a version other than 0.
       	String filter  = "guid_ == guidParam && version_ != 0"; 
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
       	paramList.add(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetguid_(this));
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();		
	Object dbObject=
     		com.ibm.cdb.topomgr.jdo.BaseJdo.runQuerySingle(
		filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo.class, pm, true);
 
         if(dbObject!=null) return true;

	 return false;
    }
    
	

// JDO enhancement metadata


/** Number of managed fields inherited from the superclass. */
private static int jdoInheritedFieldCount;

/** Names of the managed fields declared by this class. */
private static String jdoFieldNames[] ;

/** Types of the managed fields declared by this class. */
private static Class jdoFieldTypes[] ;

/** Flags of the managed fields declared by this class. */
private static byte jdoFieldFlags[] ;

/** The persistence capable superclass. */
private static Class jdoPersistenceCapableSuperclass;

static Class mqApiExitJdoClass = null;
static Class mqApiExitTemplatesJdoClass = null;

	static {
		// This must run before registration and before any jdoReplaceField, jdoProvideField or
		// jdoCopyField call, because those methods compare field numbers against this count.
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (mqApiExitJdoClass) != null ? (mqApiExitJdoClass) : (mqApiExitJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo"));

		// The three metadata arrays are empty because this class adds no persistent fields. They
		// must stay the same length as each other and match the field-number checks below.
		jdoFieldNames       = new String[]	    {
					      	    };

		jdoFieldTypes       = new Class[] { 
					      	    };

		jdoFieldFlags       = new byte[] { 
					      	    };

      		mqApiExitTemplatesJdoClass = (mqApiExitTemplatesJdoClass)!=null? (mqApiExitTemplatesJdoClass): (mqApiExitTemplatesJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitTemplatesJdo") );
		// Registration supplies a prototype built with the no-argument constructor, which only
		// sets up the attribute priority cache and sets no guid, version or audit fields.
		javax.jdo.spi.JDOImplHelper.registerClass( mqApiExitTemplatesJdoClass,
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass,  new MQApiExitTemplatesJdo());
	}




	/**
	 * Method to try for class definition.
	 *
	 * @param s the name of the class to load
	 *
	 * @return the loaded class
	 */
	static Class classForName(String s) 
	{
			try 
			{
				return Class.forName(s);
			} 
			catch (ClassNotFoundException x) 
			{
				// A missing class becomes an Error, so a failure during static initialization
				// stops the class from loading instead of leaving the metadata half set.
				throw new NoClassDefFoundError(x.getMessage());
			}
	}

	/**
	 * JDO Implementation method.  This overrides an abstract method from <code>javax.jdo.spi.PersistenceCapable</code>.
	 *
	 * @param jdoStateManager the state manager to delegate to
	 * @param o the <code>ObjectId</code> instance that can be used to
	 *      initialize the key fields of the returned instance
	 *
	 * @return a hollow persistence capable instance corresponding to the
	 *      specified key fields of the given <code>ObjectId</code>
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object o) 
	{
			MQApiExitTemplatesJdo jdo = 	new MQApiExitTemplatesJdo();
			jdo.jdoStateManager = jdoStateManager;
			jdo.jdoFlags = 1;
			jdo.jdoCopyKeyFieldsFromObjectId(o);
			return jdo;
	}

	/**
	 * JDO Implementation method.  This overrides an abstract method from <code>javax.jdo.spi.PersistenceCapable</code>.
	 *
	 * @param jdoStateManager the state manager to delegate to
	 *
	 * @return a hollow persistence capable instance with a state manager
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) 
	{
			MQApiExitTemplatesJdo jdo =  new MQApiExitTemplatesJdo();
			jdo.jdoStateManager = jdoStateManager;
			jdo.jdoFlags = 1;
			return jdo;
	}




	/**
	 * Method that returns the managed field count
	 *
	 */
	protected static int jdoGetManagedFieldCount() 
	{
			// The count is the superclass count plus zero, because there are no own fields. Adding
			// a field here means extending the three arrays and the field-number dispatch methods
			// together.
			return 0
							+ com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo.jdoGetManagedFieldCount()
							;
	}


	/**
	 * Method that replaces the field at the given index
	 *
	 * @param fieldNumber the field number
	 */
	public void jdoReplaceField(int fieldNumber) 
	{
			// This class declares no managed fields of its own, so every valid field number is
			// below the inherited count and goes to the superclass. For example, with 5 inherited
			// fields, numbers 0 to 4 are delegated and 5 or more throw IllegalArgumentException.
			if (fieldNumber - jdoInheritedFieldCount < 0) 
			{
					super.jdoReplaceField( fieldNumber );
					return;
			}
			throw new IllegalArgumentException();
	}



	/**
	 * Jdo replace fields.
	 * 
	 * This method causes the fields identified by fieldNumbers to be replaced b 
	 * the <code>StateManager</code>. A <code>StateManager</> could call this method when
	 * a hollow instance is made dirty or is read for the first time
	 * in a transaction. Any non-key persistent fields could only
	 * be replaced when the transaction is active.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) 
	{
		for (int i = 0; i < fieldNumbers.length; ++i)		 
		{
			 jdoReplaceField(fieldNumbers[i]);
		}
	}


	/**
	 * Method that provides the field at the given index
	 *
	 * @param fieldNumber the field number that must be provided
	 */
	public void jdoProvideField(int fieldNumber) 
	{
			if (fieldNumber - jdoInheritedFieldCount < 0) 
			{
					super.jdoProvideField( fieldNumber );
					return;
			}
			throw new IllegalArgumentException();
	}

	/**
	 * JDO Implementation method.  This overrides an abstract method from <code>javax.jdo.spi.PersistenceCapable</code>.
	 * 
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[] fieldNumbers)
	 */
	public void jdoProvideFields(int[] fieldNumbers) 
	{
			for (int i = 0; i < fieldNumbers.length; ++i) { 
				 jdoProvideField(fieldNumbers[i]);
			}
	}

	/**
	 * Method that copies the field to the other <code>PersistenceCapable</code> instance
	 *
	 * @param jdo the jdo to delegate to
	 * @param fieldNumber the field number to copy
	 */
	protected void jdoCopyField(MQApiExitTemplatesJdo jdo, int fieldNumber) 
	{
			if (fieldNumber - jdoInheritedFieldCount < 0) 
			{
					super.jdoCopyField( jdo, fieldNumber );
					return;
			}
			throw new IllegalArgumentException();
	}








	/**
	 * JDO Implementation method.  This overrides an abstract method from <code>javax.jdo.spi.PersistenceCapable</code>.
	 * 
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object o, int[] fieldNumbers)
	 *
	 * @param o the object to delegate to
	 * @param fieldNumbers the field numbers to put into the state manager
	 */
	public void jdoCopyFields(Object o, int[] fieldNumbers) 
	{
			MQApiExitTemplatesJdo jdo = (MQApiExitTemplatesJdo) o;
			// The same-manager check runs before the null check. Two instances that both lack a
			// state manager pass the first check and then fail the second with
			// IllegalStateException.
			if (jdo.jdoStateManager != this.jdoStateManager) 
			{ 
				throw new IllegalArgumentException(); 
			} 
			if (jdoStateManager == null) 
			{ 
				throw new IllegalStateException(); 
			}
			for (int i = 0; i < fieldNumbers.length; ++i) 
			{
				 jdoCopyField(jdo, fieldNumbers[i]);
			}
	}

	
	/**
	 * Custom method that is invoked before the object is serialized.
	 *
	 * @param s the object output stream into which the Jdo attrs are to be serialized
	 *
	 
	 */
	private void writeObject(java.io.ObjectOutputStream s) 
	throws IOException 
	{
			// Managed fields are prepared before default serialization, so the written stream
			// holds loaded values rather than unfetched ones.
			jdoPreSerialize ();
			s.defaultWriteObject();
	}



	/**
	 * Custom method to rebuild the Jdo object from its serialized form.
	 *
	 * @param s the object input stream used to read the object
	 *
	 
	 */
	private void readObject(ObjectInputStream s) 
	throws IOException, ClassNotFoundException
	{
			 s.defaultReadObject();
	}
   
    
    	/**
    	 * This value is fixed so existing serialized instances stay readable. Changing it makes
    	 * them fail to deserialize.
    	 */
    	private static final long serialVersionUID = -6401332754359904049L;
    
}
