package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Locates;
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
 * JDO persistence class for the Locates relationship.
 */
public class LocatesJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo implements Locates, PersistenceCapable 
{
	private static Logger log_ = LogFactory.getLogger(LocatesJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Locates";
		
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	

//----------
// Constructors
//----------

	

	//_________________________________________________________________________
	/**
	 * Creates a jdo with the given GUID (or a newly generated one if null)
	 * for the version of the given context.
	 * @param useGuid
	 * @param ctx
	 */

	public LocatesJdo(Guid useGuid, TopologyActionContext ctx) 
	{
		try 
		{		
			if(useGuid==null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(useGuid);
			}
					
			// The pk combines the GUID and the context version, so the same GUID can have one row
			// per version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());    
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) 
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				// Creation is attributed to "system" when there is no session or the user is not a
				// regular user.
				setCreatedBy("system");
			}

			// At creation the last modifier is the creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis()); 
			setAttrPrioCache();
    
		} 
		catch (Exception ex) 
		{
			// Any failure here is logged, and the instance is left with whatever fields were set
			// before the failure.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * New JDO's must have the default constructor
	 */
	public LocatesJdo() {
		// This only prepares the attribute priority cache. The JDO runtime, through
		// jdoNewInstance, and the class registration fill everything else.
		setAttrPrioCache();
	}

   
	/**
	 * Returns all Locates jdos for the context's version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean deep) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(LocatesJdo.class, ctx.getVersion(), deep, pm);
	}

	/**
	 * Like getAll, but limited to the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean deep) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(LocatesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), deep, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(LocatesJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		Map m = super.getAllAttributes();


		return m;
	}


	//_________________________________________________________________________
		/**
	 * Generates a display name from the type attribute, falling back to
	 * generateDisplayNameWithNamingRule0() if the type is not set.
	 * This method calls purifyString() which will optionally truncate the disp
     * name.
	 * @return
	 * @throws AttributeNotSetException - thrown if no display name could be
	 * generated.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");

		boolean disabled = false;
		if(this.hasType()) 
		{
			// Concatenation turns a null type into the text "null", so the fallback is taken only
			// when type is unset or empty.
			str = "" + this.getType();
		} 
		else 
		{
			attrNotSet = true;
		}

		if (disabled || attrNotSet || str == null || str.equals(""))
		{
			log_.debug("attribute type not set");
			name = generateDisplayNameWithNamingRule0();
			if(name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} 
		else 
		{
			name = name + str;
		}

		// The display name is capped with the same limit of 192 used for the type key in matching.
		return purifyString(name, 192);

	}

	// source and target are marked disabled, so only the type contributes to the name.
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;
		if(this.hasType()) 
		{
			str = "" + this.getType();
		} 
		else 
		{
			attrNotSet = true;
		}

		if (disabled && !disabledExist) 
		{
			log_.debug("attribute type is disabled and not set");
		} 
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
		{
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} 
		else 
		{
			name = name + str;
		}


		disabled = true;
		if(this.hasSource()) 
		{
			// getGuid is still called when a source exists, so its AttributeNotSetException
			// propagates even though the value is not used.
			str = "" + this.getSource().getGuid();
		} 
		else 
		{
			attrNotSet = true;
		}
		if (disabled && !disabledExist) 
		{
			log_.debug("attribute source is disabled and not set");
		} 
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
		{
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} 
		else 
		{
			name = name + ":" + str;
		}


		disabled = true;
		if(this.hasTarget()) 
		{
			str = "" + this.getTarget().getGuid();
		} 
		else 
		{
			attrNotSet = true;
		}
		if (disabled && !disabledExist) 
		{
			log_.debug("attribute target is disabled and not set");
		} 
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
		{
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} 
		else 
		{
			name = name + ":" + str;
		}


		return name;

	}



//_________________________________________________________________________  
   
	/**
	 * Create a new LocatesJdo initialized using the 
	 * incoming Locates and persist it
	 * @param obj
	 * @param ctx
	 * @return
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static LocatesJdo persistJdo(Locates obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Locates, TopologyActionContext)");
		LocatesJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Locates, TopologyActionContext)");
		return returnValue;  
	}

   
	public static LocatesJdo persistJdo(Locates obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, 
     MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Locates, Map, TopologyActionContext)");
        
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Do the GUID merge before calling the "real" persistJDO
		try 
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);				
				if(masterGuids!=null && masterGuids.size()>1)
				{
					// There is more than one master guid for this object:
					// merge the masters into a single durable one.
					ArrayList masterJdos = new ArrayList();
				
					// Add the master jdo objects to arrayList
					for(int i=0; i<masterGuids.size(); i++)
					{ 
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// getJdoByGuidInternal may return null. The null is still added so indexes
						// stay aligned with masterGuids, and the merge loop below skips it.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}                    
			
					// Determine the durable master
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo!=null) {
                    
					// The remaining masters are the transient ones
					masterJdos.remove(durableJdo);
				
					//  Update the guidResult object so that the rest of our processing   
					//  uses the durable master's GUID first.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is moved to the head of the list, whether or not it was
					// already in it. Example: [B, A, C] with durable A becomes [A, B, C].
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
                    
					BaseJdo transientJdo = null;
					// merge each transient master into the durable one
					for(int i=0; i<masterJdos.size(); i++)
					{
						transientJdo = (BaseJdo)masterJdos.get(i);
                        
						if(transientJdo!=null)
						{
							// Merges are only queued in updateMap here. They reach the store in
							// updatePersistentStore, after the main persist below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
		 
			if(props.getTopomgrGuidAliasing()) 
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		} 
		catch (Throwable ex) 
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processedObjs set is used for each top-level call, so duplicate detection covers
		// only one persist request.
		LocatesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// All updates queued during the traversal are written here in one pass. The GUID rewrite
		// below runs only after this write.
		updatePersistentStore(updateMap,ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if(props.getTopomgrGuidAliasing())
		{
			// The connection comes from the Kodo persistence manager and is closed in finally. A
			// failure on close is logged only and does not replace an exception from updateGuids.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
				catch (Exception ex) 
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
      
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Locates, Map, TopologyActionContext)");
		return jdo;
   }	
   
	/**
	 * Use findJdo to lookup the jdo passed in by
	 * obj.  If no Jdo is found, create one and populate
	 * through a call to updateJdoByObj.  If the Jdo is found
	 * update it, morphing it first if it is of a superclass.
	 */
	public static LocatesJdo persistJdo(Locates obj,  List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
    Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
		String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null) 
        {
          	// A new jdo takes the top GUID from the GUID results. Without one there is no identity
          	// to persist under, so MissingKeyException is thrown.
          	Guid masterGuid = getTopGuid(guidMap, obj);
          	if(masterGuid == null)
          	{
              	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            	throw new MissingKeyException();
          	}
        	LocatesJdo jdo = new LocatesJdo(masterGuid, ctx);

         	try 
         	{
              	if(obj.hasSourceToken())
               	{
                  	stknGuidMap.put(obj.getSourceToken(), masterGuid);
               	}
              	else
              	{
                  // Requests without a source token collect their GUIDs
                  // in a set stored under the empty key.
              		if(stknGuidMap.containsKey(""))
              		{
                    	Set s = (Set)stknGuidMap.get("");
                    	s.add(masterGuid);
                    	stknGuidMap.remove("");
                  		stknGuidMap.put("",s);
              		}
              		else
              		{
                    	Set s = new HashSet();
                    	s.add(masterGuid);
                    	stknGuidMap.put("",s);
              		}
               	}
          	} 
          	catch (AttributeNotSetException ex) 
          	{
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		}
			// The new jdo is registered in the updateMap before its attributes are filled in.
			// findJdo scans the updateMap by GUID, so nested persist calls made during
			// updateJdoByObj, and the re-lookup after this block, find this same instance instead
			// of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
           
          	try 
          	{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
          	} 
          	catch(GuidExistsException ex) 
          	{
          		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		throw ex;
          	}
        } 
        else 
        {
			// Registering the existing jdo as a no-op update puts it in the updateMap, so later
			// lookups in the same persist call find it there instead of going back to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	        //_____________
            //prioritization code
			if(existingJdo != null && existingJdo.hasAttrPrios ())
			{
            // Attribute priorities are read only from a stored jdo. A newly created jdo passes
            // null to updateJdoByObj.
            attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
			}
		  // end prioritization code
		  //_____________
           
          	try 
          	{
            	 if(obj.hasSourceToken())
               {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               }
          	  else
              {
                  // Requests without a source token collect their GUIDs
                  // in a set stored under the empty key.
              		if(stknGuidMap.containsKey(""))
              		{
                    	Set s = (Set)stknGuidMap.get("");
                    	s.add(existingJdo.getGuid());
                    	stknGuidMap.remove("");
                  		stknGuidMap.put("",s);
              		}
              		else
              		{
                    	Set s = new HashSet();
                    	s.add(existingJdo.getGuid());
                    	stknGuidMap.put("",s);
              		}
              }
          	} 
          	catch (AttributeNotSetException ex) 
          	{
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          	}                                   
            // Persisting an object that was marked deleted brings it back by queueing
            // deleted=false.
            if(existingJdo.getDeleted()) 
            {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false)));
            }
			// update priority
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
		    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
		  
            if (LocatesJdo.class.isAssignableFrom(existingJdo.getClass())) 
            {
				try 
				{
					((LocatesJdo)existingJdo).updateJdoByObj(
                                obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);                                                                        
          		} 
     			catch(GuidExistsException ex) 
     			{
          			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          			throw ex;
     			}
              
          		// Put the runId update in the updateMap
		  		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) 
		  		{
		          	updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId()) ));
		  		}
            } 
            else if (existingJdo.getClass().isAssignableFrom(LocatesJdo.class)) 
            {
              log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				LocatesJdo jdo = null; 
				try 
				{
		  			jdo = new LocatesJdo(existingJdo.getGuid(), ctx);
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
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);                                                                        
            	} 
            	catch(GuidExistsException ex) 
            	{
              		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ex);
              		throw ex;
            	}
          	} 
          	else 
          	{
            	try 
            	{
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(), "LocatesJdo", existingJdo.getClass().getName()}));
            	} 
              	catch (AttributeNotSetException ex) 
              	{
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

          	}
        }
        
        LocatesJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
        	// This is a second lookup after the update. A newly created or morphed jdo is now in
        	// the updateMap under the top GUID, so it is found there. If the match is of an
        	// unrelated class, the cast below fails.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (LocatesJdo) bjdo;
        } catch (ClassCastException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	try {
            		bjdo.getGuid();
            		// A cast failure means a jdo of an unrelated type holds this GUID. It is
            		// reported as GuidExistsException carrying the jdo found earlier.
            		throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
            }
        }
        // A null result is returned to the caller. findJdoTest runs here only for the mismatch
        // errors it logs, and its result is discarded.
        if(objToReturn == null || !(objToReturn instanceof LocatesJdo))
        {
          	findJdoTest(obj, ctx, updateMap);
          	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"LocatesJdo"}));
        }

        return objToReturn;  
    }

	/**
	 * Create a new LocatesJdo initialized using the 
	 * incoming Locates and persist it
	 * @param obj
	 * @param ctx
	 * @param stknGuidMap
	 * @return
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static LocatesJdo persistJdo3(Locates obj, TopologyActionContext ctx,Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Locates, TopologyActionContext, Map");
		LocatesJdo returnValue = null;
		// Only the argument order differs from persistJdo(obj, map, ctx).
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Locates, TopologyActionContext, Map");
		return returnValue;  
    }

	/**
	 * Returns an TopoMgr PersistenceCapable instance from the persistent 
	 * datastore represented by the 'obj' parameter. Returns null if obj has
	 * no GUID or its GUID cannot be read.
	 * @param obj
	 * @return PersistenceCapable
	 */
	public static BaseJdo getJdoByGuid(Locates obj, TopologyActionContext ctx) {
		try 
		{
		    // An object without a GUID cannot be looked up, so null is returned instead of
		    // querying.
		    if(!obj.hasGuid() || obj.getGuid() == null)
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
	 * Looks up the jdo for obj in the store by its master GUID.
	 */
	public static BaseJdo getJdo(Locates obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    	HashMap dependencyMap = new HashMap(13);

    	List guidMap = null;
    	try
    	{
			// If GUID computation fails, the lookup reports "not found" by returning null rather
			// than throwing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    	}
    	catch (Throwable ex)
    	{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
    	}

     	// A top GUID without a master GUID means the object is not stored yet, so null is
     	// returned. MissingKeyException is thrown only when both are absent.
     	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if(masterGuid == null)
    	{
    		if(getTopGuid(guidMap, obj) == null)
    		{
				throw new MissingKeyException();
    		}
    		else
    		{
	    		return null;
    		}
    	}
    	else 
          {
               try {
                    return getJdoByGuidInternal(masterGuid,ctx);
               } catch (Throwable ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                    return null;
               }
            }
    	}

	/**
	 * Looks up the jdo for obj, first in the updateMap by its top GUID,
	 * then in the store by its master GUID.
	 */
	public static BaseJdo findJdo(Locates obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
			
         Guid guid = getTopGuid(guidMap,obj);
		 if(guid == null) 
		 {
			 	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
			 	throw new MissingKeyException();
		 }
		
		 
		 // for debugging
		 log_.debug("Looking for object " + obj + " with GUID " + guid);

         // Check if the object is in the updateMap
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
			try
			{
                // Matching in the updateMap uses the top GUID, while the store lookup below uses
                // the master GUID. Jdos in the map whose GUID is unset are logged and skipped.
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

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null)
			{
		  		return null;
			}
		else
			{
				return getJdoByGuidInternal(masterGuid,ctx);
			}
	}

	// This finder tries to locate TMJdo objects via natural keys 
	// That is, self claimed objects and relation objects
	static public BaseJdo findJdo(Locates newObj, TopologyActionContext ctx,
                              JdoUpdateMap updateMap ) throws MissingKeyException 
	{
		boolean missingKey = false;
		try 
		{
			BaseJdo jdo = findSpecificJdo( newObj, ctx, updateMap );
			if(jdo!=null)
            return jdo;
			// else fall through to look in superclass
		} 
		catch (MissingKeyException mkex)
		{
			missingKey = true;
			// fall through to look in superclass
		}

		try 
		{
			// Falls back to the relationship-level natural-key search. MissingKeyException is
			// rethrown only if both this class and the superclass lack keys; if only one does, the
			// result is null.
			return RelationshipJdo.findJdo(newObj, ctx, updateMap);
		} catch (MissingKeyException mkex) {

			if(missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Locates" );
			}
			else
			{
				return null;
			}
		}		
	}

	static public BaseJdo findSpecificJdo(Locates newObj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{
		Map objKeys = null;
		try{
			// Always check the updateMap to see if this object is in there.
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every candidate in the updateMap. The finally
			// block clears them whatever the outcome.
			objKeys = getJdoKeys(newObj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if(j instanceof LocatesJdo)
				{
					if(((LocatesJdo)j).sameJdo(newObj,objKeys, ctx, updateMap ))
					{
						return j;
					}
				}
			}
		
			// if not in update map, then look in DB...
			BaseJdo jdo = getJdo( newObj, ctx, updateMap );
			if(jdo!=null)
			{
				return jdo;
			}
			else
			{
				return null;
			}
		}
		finally
		{
			if( objKeys!=null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

   
    static public BaseJdo findJdoTest(Locates newObj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException { 

		// check local best...
		BaseJdo jdo = findSpecificJdoTest( newObj, ctx, updateMap );
		if(jdo != null)
			return jdo;
		
		// if did not find it, check for possible match in ancestor
		return RelationshipJdo.findJdoTest(newObj, ctx, updateMap);
	
	}


	static public BaseJdo findSpecificJdoTest(Locates newObj, TopologyActionContext ctx, JdoUpdateMap updateMap ) 
		throws MissingKeyException 
	{
		// Always check the updateMap to see if this object is in there.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			if(j instanceof Locates)
			{
				if(((LocatesJdo)j).sameJdoTest(newObj, ctx, updateMap ))
					return j;
			}
		}
		
		// if not in update map, then look in DB...
		BaseJdo jdo = getJdo( newObj, ctx, updateMap );
		if(jdo != null)
			return jdo;
		
		return null;


	}

	public boolean sameJdo(Locates newObj,  Map objKeys, 
                       TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		boolean notSame = false;

			if(!notSame)
			{
				// All three keys must be present in objKeys. If type, target or source is missing,
				// the objects count as different.
				if(objKeys.get( "type" )!=null)
				{
					String objVal = (String)objKeys.get("type");
					String jdoVal = (String)findLatestValue(this,"type", 
            				RelationshipJdo.jdoGettype_(this), updateMap );

					if(!stringCompare(objVal, jdoVal)) 
					{
						notSame = true;
					}					
				}
				else
				{
					notSame = true;
				}
			}

			 if(!notSame)
             {
				if(objKeys.get( "target" )!=null)
				{
					Guid objVal = (Guid)objKeys.get("target");
					
					// defaultVal is this jdo's own target GUID. It stays null if target is unset,
					// and then objVal.equals gives false.
					Guid defaultVal = null;
					try 
					 { 
						defaultVal = getTarget().getGuid(); 
					}
				
					 catch(AttributeNotSetException ex) 
					 {}

					Guid jdoVal = (Guid)
						findLatestValue(this, "target", defaultVal,updateMap );
					
					if(!objVal.equals(jdoVal)) 
					{ 
						notSame = true;
					}
				}
				else
				{
					notSame = true;
				}
			 }
			 if(!notSame)
				{
					if(objKeys.get( "source" )!=null)
					{
						Guid objVal = (Guid)objKeys.get("source");
					
						Guid defaultVal = null;
						try { 
                  		defaultVal = getSource().getGuid(); 
						}
                  catch(AttributeNotSetException ex) 
                  { 
                  }

					Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal,updateMap );
					
						if(!objVal.equals(jdoVal)) 
						{
							notSame = true;
						}
					}
					else
					{
						notSame = true;
					}
				}

			if(!notSame)
		return true;
			else
				return false;
		}

		
	public boolean sameJdoTest(Locates newObj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
    {
		boolean notSame = false;

			try
			{
				if(newObj.hasType())
				{
				// The incoming type is purified with the same limit used when storing, so long
				// types still compare equal.
				String objVal = purifyString( newObj.getType(), 192 );
					String jdoVal = (String)findLatestValue(this,"type", RelationshipJdo.jdoGettype_(this), updateMap);

					if(!stringCompare(objVal, jdoVal)) 
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", jdoVal, objVal} ), new Exception());
					}					
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "type"} ), new Exception());
				notSame = true;
			}

			try 
			{
		  		if(!notSame && newObj.hasTarget())
		  		{
				Guid objVal = newObj.getTarget().getGuid();
		    
					Guid defaultVal = null;
				try { 
                defaultVal = getTarget().getGuid(); 
					}
					catch(AttributeNotSetException ex) 
					{ 
                }

					Guid jdoVal = (Guid)
					findLatestValue(this, "target", defaultVal,updateMap );
				if(!objVal.equals(jdoVal)) 
				{ 
            	notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", jdoVal, objVal} ), new Exception());
		  		}
			} 
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "target"}), new Exception());
				notSame = true;
			}

			try {
		  		if(!notSame && newObj.hasSource())
		  		{
				Guid objVal = newObj.getSource().getGuid();
		    
					Guid defaultVal = null;
				try { 
                defaultVal = getSource().getGuid(); 
					}
					catch(AttributeNotSetException ex) 
					{ 
                }

					Guid jdoVal = (Guid)
					findLatestValue(this, "source", defaultVal,updateMap );
				if(!objVal.equals(jdoVal)) 
				{ 
            	notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", jdoVal, objVal} ), new Exception());
		  		}
			} 
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "source"}), new Exception());
				notSame = true;
			}

			if(!notSame)
		return true;
			else
				return false;
		}


	// Special wrapper used to get Attributes & Keys used to compare JDO object
	
	public static Map getJdoKeys(Locates newObj, TopologyActionContext ctx,
		                          JdoUpdateMap updateMap)
	{
		// A key is added only when its attribute is set. An unset or unreadable attribute leaves
		// its key out, which makes sameJdo report a mismatch.
		Map keys = new HashMap( 13 );

			try {
				if(newObj.hasType()) {
				// Type is purified with the same limit of 192 used in generateDisplayName, so a
				// key compares against the stored form of the type.
				keys.put("type", purifyString(newObj.getType(), 192));
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "type"}), new Exception());
			}

  			try {
				if(newObj.hasTarget()) {
					keys.put("target", newObj.getTarget().getGuid());
				}
			  
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "target"}), new Exception());
			}

			try {
				if(newObj.hasSource()) {	    

				keys.put("source",newObj.getSource().getGuid());
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.relation.Locates", "source"}), new Exception());
			}

			return keys;
		}
  


  



	/**
	 * Used to assert if two LocatesJdo objects describe
	 * similar objects even though they may not have the same
	 * identity.  Similar in this case means that the type,
	 * target and source of both objects are set and equal.
	 */
	public boolean similarJdo(LocatesJdo obj){

				// Similarity needs type, target and source set on both jdos and equal. A null
				// argument or any unset reference counts as not similar.
				if(obj == null)
					{
						return false;
					}
									
				boolean notSimilar = false;       
				
					if(jdoGettype_ (this) != null && jdoGettype_ (obj) != null) {
					if(!jdoGettype_(this).equals(jdoGettype_(obj))){
				notSimilar = true;
			}
                    } else {
						notSimilar = true;
                    }

				if(!notSimilar){
					try
					{
						if(jdoGettarget_ (this) != null && jdoGettarget_ (obj) != null) {
							if(!(getTarget().getGuid().equals(obj.getTarget().getGuid()))){
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
					}
					catch(AttributeNotSetException ex)
					{
						notSimilar = true;
					}
				}

				if(!notSimilar){
					try
					{
						if(jdoGetsource_ (this) != null && jdoGetsource_ (obj) != null) {
							if(!(getSource().getGuid().equals(obj.getSource().getGuid()))){
								notSimilar = true;
							}
						} else {
							notSimilar = true;
						}
					}
					catch(AttributeNotSetException ex)
					{
						notSimilar = true;
					}
				}


				if(!notSimilar){
					return true;
				}
				else
				{
					return false;
				}
	}


	/**
	 * Update the attributes for this jdo object.  Sets the bidi format
	 * on obj and delegates the attribute update to the superclass.
	 */

	public void updateJdoByObj(Locates obj,List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException 
	{
			
			updateMap.getAttrsThatWereSet();
			ArrayList classNames = updateMap.getClassNames();
			classNames.add("com.seldelor.platform.model.topology.relation.Locates");

			// Prioritization. Get the current requests MSS earlier. ..
			Guid mssGuid = ctx.getMssGuid();
			// This value stays as is when apc_ is null, and then no stored data sources are
			// parsed.
			int incomingDataSourceId = -99999;
			Map attrsAndDataSourcesInDb = new HashMap (); 
			//_____________
			// Prioritization Code
			if(apc_ != null)
			{
				incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);     
			}// end prioritization code
			//_____________

			if (processedObjs.contains(obj))
            {
              	return;
            }
              
			try {
              	String bidiFormat = null;
              	boolean endLookup = false;
              	boolean bidiTransform = true;

        		  	// The jdo's own stored bidi format takes precedence. The flags below fill
        		  	// bidiFormat only while it is still null.
        		  	if(hasBidiFormat())
        		  	{
            			bidiFormat = getBidiFormat();
        		  	}
        		  	// if bidi_flag attribute is in cur request
        		  	if (obj.hasBidiFlag())
        		  	{
            			int bidiFlag = obj.getBidiFlag(); 
        	    		// Flag 2 takes the format carried by obj. Flag 1 auto-detects it. Flags 3
        	    		// and 4 end the lookup without setting a format. Any other flag, or no
        	    		// flag, falls through to the request context.
        	    		if(bidiFlag == 2)
        	    		{
                		// attribute will be set to this
	           	  		endLookup = true;
		           		// need to get bidiFormat attribute, if it exists
	           			if(bidiFormat == null && obj.hasBidiFormat()) 
	           			{
	               			bidiFormat = obj.getBidiFormat();
	           			}
        	    		}
	    	    	else if(bidiFlag == 1)
                		{
		      			// set it to the attempted detected value
	          			endLookup = true;
		           
		      			// only attemptAutomaticDetection if the bidiFormat wasn't
	           			// already set by this point
	           			if(bidiFormat == null)
	    	       		{
		        			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	           			}
        	    	}
        	    	else if(bidiFlag == 3 || 
        	        			bidiFlag == 4)
        	    	{
	          			endLookup = true;

	          			// bidiTransform should not get set
	          			bidiTransform = false;
        	    	}
    		  
    		  	} // if obj.hasBidiFlag()
    		  
    		  	if(endLookup == false)
    		  	{
                // no switches have set it yet.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    	   		if(ctxBidiFormat == null)
    	   		{
            			bidiTransform = false;
    	   		} 
    	   		else if (bidiFormat == null)
    	   		{
	      			bidiFormat = ctxBidiFormat;
    	   		}
    		  	}
    		  
    		  	// only set attribute value if it was retrieved succesfully...
    		  	if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    		  	{
        			obj.setBidiFormat (bidiFormat);
    		  	} else {
        			obj.setBidiFormat (null);
    		  	}

		//_____________
		//PRIORITIZATION CODE
		
        		log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
		  		
        // end prioritization code
		//_____________

			} catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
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


	// Do a generic topoMgr copy operation.
	// In this method, you want to call JDO operations directly
	// and NOT go through the Managed Layer.
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    		super.copyJdo( copyToJdo, updateMap); 

    		// LocatesJdo has no fields of its own beyond the superclass, so only the type is
    		// checked after the superclass copy.
    		if (!(copyToJdo instanceof LocatesJdo))
    		{
    	 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    	 		return;
    		}
    		LocatesJdo jdo = (LocatesJdo)copyToJdo;       
  	}
  
  	/**
   	 * Removes the links associated with this object via the superclass.
     */
  	public void removeJdoRefs(TopologyActionContext ctx) 
	{
    		super.removeJdoRefs(ctx);
  	}

  	/**
   	 * Removes the links associated with this object via the superclass.
     */
  	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       	throws AttributeNotSetException
  		{
    		super.removeJdoRefs(ctx, removedGuidSet);
  	}

  	/**
  	 * Marks the links associated with this object as deleted via the
  	 * superclass.
  	 */
  	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
    		super.deleteJdoRefs(ctx);
  	}


  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) 
  {
    // Restoring a jdo only clears its deleted state through the superclass.
    super.undelete();
  }


	/**
	* Compares the current LocatesJdo object with the specified object.
	* @param o Object to be compared.
	* @return the results of the comparison.
	*/
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
               				boolean includeDeep) {
		return this.compareJdo(o, includeDynamic, includeDeep, 
								new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap cyclicRefStatusMap) {
    // If match found in cyclicRefStatusMap, return an empty comparison
    if (cyclicRefStatusMap.get(this, o) != null) {
      // A pair already in the map is being compared further up the chain. It returns an empty
      // result so cyclic references end.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, 
                                                   	includeDeep, cyclicRefStatusMap);
		

    try
    {
      LocatesJdo obj = (LocatesJdo)o;
    }
    catch(Exception ex)
    {
      return results;
    }

         
    return results;    
  }


	/**
	* Compares the current LocatesJdo object with the specified object for
	* a merge.
	* @param o Object to be compared.
	* @return the results of the comparison.
	*/
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
               				boolean includeDeep) {
		return this.compareJdoForMerge(o, includeDynamic, includeDeep, 
								new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
		boolean includeDeep, TwoDimensionalMap cyclicRefStatusMap) {
    // If match found in cyclicRefStatusMap, return an empty comparison
    if (cyclicRefStatusMap.get(this, o) != null) {
      // This is the same cycle guard as in compareJdo, applied to merge comparison.
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, 
                                                   	includeDeep, cyclicRefStatusMap);
		

    try
    {
      LocatesJdo obj = (LocatesJdo)o;
    }
    catch(Exception ex)
    {
      return results;
    }

         
    return results;    
  }

  public boolean versionedJdoExists(TopologyActionContext ctx){
            
            // Matches any row with this GUID at a version other than 0.
            String filter = "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();

            paramList.add(jdoGetguid_(this));
           Object jdo = runQuerySingle(
                                                        filter, 
                                                        paramDecl,
                                                        paramList, 
                                                        LocatesJdo.class, 
                                                        ctx.getPersistenceManager(), 
                                                        true);
            if(jdo == null)
            {
            	return false;
            }
            else
            {
                return true;
            }
        }

  /*--------------------------------------------------------------------------
   * KODO enhancement
   *--------------------------------------------------------------------------*/

  static Class relationshipJdoClass;
  static Class locatesJdoClass;
  
  //- Fields -----------------------------------------------------------------

  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;

  //- Registration -----------------------------------------------------------

  /**
   * Registers this type with the JDO framework when the class is loaded.
   */
  static {
      // This class adds no managed fields, so its field arrays are empty and all indexes belong to
      // RelationshipJdo.
      jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = relationshipJdoClass != null
          ? relationshipJdoClass
          : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
      jdoFieldNames = new String[0];
      jdoFieldTypes = new Class[0];
      jdoFieldFlags = new byte[0];
      // The instance passed to registration is created with the default constructor during class
      // initialisation.
      JDOImplHelper.registerClass(locatesJdoClass != null
          ? locatesJdoClass
          : (locatesJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.LocatesJdo")), 
  		LocatesJdo.jdoFieldNames, LocatesJdo.jdoFieldTypes, LocatesJdo.jdoFieldFlags, 
  		LocatesJdo.jdoPersistenceCapableSuperclass, new LocatesJdo());
  }

  /**
   * Loads a class by name, turning a ClassNotFoundException into a
   * NoClassDefFoundError.
   */
  static Class classForName(String className) {
      // A missing class is fatal at class load time, so the checked exception becomes an Error.
      try { return Class.forName(className); }
      catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  //- PersistenceCapable creator methods -------------------------------------

  /**
   * Creates and returns a new persistence capable instance of this class.
   * This method is called automatically by JDO in order to create instances
   * of this persistence capable class.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object id) {
      LocatesJdo o = new LocatesJdo();
      // The new instance is bound to the given state manager before the JDO runtime uses it.
      o.jdoStateManager = sm;
      o.jdoFlags = 1;
      // Key fields come from the supplied object id.
      o.jdoCopyKeyFieldsFromObjectId(id);
      return o;
  }

  /**
   * Creates and returns a new persistence capable instance of this class.
   * This method is called automatically by JDO in order to create instances
   * of this persistence capable class.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
      LocatesJdo o = new LocatesJdo();
      o.jdoStateManager = sm;
      o.jdoFlags = 1;
      return o;
  }
  /*--------------------------------------------------------------------------
   * KODO enhancement
   *--------------------------------------------------------------------------*/
 
  protected static int jdoGetManagedFieldCount() {
      // Adds no fields to the inherited count.
      return 0 + RelationshipJdo.jdoGetManagedFieldCount(); 
  }
  
  public void jdoReplaceField(int index) {

      int count = index - jdoInheritedFieldCount;
      // Indexes below the inherited count belong to the superclass. Any index at or above it
      // throws, because there are no own fields. Example: with N inherited fields, index N throws.
      if (count < 0) { super.jdoReplaceField(index); return; }
      switch (count) { 

      default: throw new IllegalArgumentException();
      }	  
  }

  public void jdoReplaceFields(int[] indices) {

      for (int i = 0; i < indices.length; i++) jdoReplaceField(indices[i]); 
  }
  
  public void jdoProvideField(int index) {

      int count = index - jdoInheritedFieldCount;
      // Uses the same index split as jdoReplaceField.
      if (count < 0) { super.jdoProvideField(index); return; }
      switch (count) { 

      default: throw new IllegalArgumentException();
      }	  
  }

  public void jdoProvideFields(int[] indices) {

      for (int i = 0; i < indices.length; i++) jdoProvideField(indices[i]); 
  }
	
  protected void jdoCopyField(LocatesJdo obj, int index) {

      int count = index - jdoInheritedFieldCount;
      // Uses the same index split as jdoReplaceField.
      if (count < 0) { super.jdoCopyField(obj, index); return; }
      switch (count) { 

      default: throw new IllegalArgumentException();
	  }
  }

  public void jdoCopyFields(Object obj, int[] indices) {

      LocatesJdo other = (LocatesJdo)obj;
      // Both instances must share one non-null state manager before any field is copied.
      if (other.jdoStateManager != this.jdoStateManager) 
          throw new IllegalArgumentException();
      if (this.jdoStateManager == null) throw new IllegalStateException();   
      for (int i = 0; i < indices.length; i++) jdoCopyField(other, indices[i]);
  }

  //- Serialization ----------------------------------------------------------

  private void writeObject(ObjectOutputStream out) throws IOException {

      // The state manager prepares the instance before its fields are serialized.
      jdoPreSerialize();
      out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

      in.defaultReadObject();
  }

  /**
   * A fixed value keeps serialized instances readable across rebuilds of the class.
   */
  private static final long serialVersionUID = 5260406807841259623L;
}
