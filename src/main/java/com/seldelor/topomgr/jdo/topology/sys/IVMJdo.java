package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.sys.IVM;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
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
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class IVMJdo extends FunctionJdo implements PersistenceCapable, IVM {
    private static Logger log_ = LogFactory.getLogger(IVMJdo.class); 
    
    static final String OBJECT_CLASS_NAME = 
	"com.seldelor.platform.model.topology.sys.IVM";

    public SystemPComputerSystemJdo systemp_;

    public String getClassName() {
	return IVMJdo.OBJECT_CLASS_NAME;    
    }

    public IVMJdo(Guid guid, TopologyActionContext ctx) {
        try {
	    if(guid == null) { // create a new guid 
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else { 
                setGuid(guid);
	    }
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    if(ctx.getSessionContext() != null && 
	       ctx.getSessionContext().isRegularUser()) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    }else{
		setCreatedBy("system");
	    }
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();		
        } catch (Exception e) {
	    e.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    public IVMJdo() {
	setAttrPrioCache();
    }

//-----------------------------------------------------------------------------
// <GENERATED>  
//   All code between <GENERATED> tags is generated, do not edit them.
//-----------------------------------------------------------------------------
      // --- Generated attributes ---
      public com.seldelor.platform.model.topology.sys.SystemPComputerSystem getSystemp() throws com.seldelor.platform.model.AttributeNotSetException {
          if(jdoGetsystemp_(this) == null) {
              throw new com.seldelor.platform.model.AttributeNotSetException();
          }
	  return jdoGetsystemp_(this);
      }

      public void setSystemp(com.seldelor.platform.model.topology.sys.SystemPComputerSystem systemp) {
	  jdoSetsystemp_(this, (SystemPComputerSystemJdo)systemp);
      }

      public boolean hasSystemp() {
	  return jdoGetsystemp_(this) != null;
      }

//-----------------------------------------------------------------------------
// </GENERATED> 
//-----------------------------------------------------------------------------


    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(IVMJdo.class, ctx.getVersion(), 
		      excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
	boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(IVMJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
	gcJdo(IVMJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes(){
	Map m = super.getAllAttributes();
	
	try{
	    if (hasSystemp()) {
		m.put("systemp", getSystemp() );
	    }
	} catch (AttributeNotSetException e){
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	}
	return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");

	String displayName = "";
	String token =  "";
	boolean attrValNotSet = false;

	log_.debug("temporary hack");
	boolean disbaled = false;
	

			 disbaled = false; 
			
			if(hasParent()){ 
			    token = "" + ((BaseJdo)getParent()).generateDisplayName(); 
			    
			} else {
			    attrValNotSet = true; 
			}
			
			
			if(!attrValNotSet && token != null && !token.equals("") ) {
			    displayName = displayName + token;

			    disbaled = false; 
			
			    if(hasName()){ 
				token = "" + getName(); 
			    } else {
				attrValNotSet = true; 
			    }
			
			    if(!attrValNotSet && token != null && !token.equals("") ) {
				displayName = displayName + ":" + token;
			    } else {
 
				log_.debug("attribute name not set"); 
			    
				displayName = generateDisplayNameWithNamingRule0(); 
				if(displayName == null || displayName.equals("") ) {
				    log_.debug("name is null or empty str.  throw AttributeNotSetException");
				    throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			    
			    }
			    
			} else {
 
			    log_.debug("attribute parent not set"); 
			    
			    displayName = generateDisplayNameWithNamingRule0(); 
			    if(displayName == null || displayName.equals("") ) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			    }
			    
			}


	return purifyString(displayName, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String displayName = "";
	String token =  "";
	boolean attrValNotSet = false;
	boolean disbaled = false;
	boolean disbaledExist = false;
	

			 disbaled = false; 
			
			if(hasParent()){ 
			    token = "" + ((BaseJdo)getParent()).generateDisplayName(); 
			    
			} else {
			    attrValNotSet = true; 
			}
			
			
			    
			    
			if(disbaled && !disbaledExist) { 
			    log_.debug("attribute parent is disabled and not set");
			} else if( (disbaled && disbaledExist) || attrValNotSet || token == null || token.equals("") ) {
 
			    log_.debug("attribute parent not set or null value");
			    
			    log_.info("unexpected error: cannot generate displayName");
			    
			} else {
			    displayName = displayName + token;
			}
			
			

			 disbaled = false; 
			
			attrValNotSet = false;
			if(hasName()){ 
			    token = "" + getName(); 
			} else {
			    attrValNotSet = true; 
			}
			
			
			    
			    
			if(disbaled && !disbaledExist) { 
			    log_.debug("attribute name is disabled and not set");
			} else if( (disbaled && disbaledExist) || attrValNotSet || token == null || token.equals("") ) {
 
			    log_.debug("attribute name not set or null value");
			    
			    log_.info("unexpected error: cannot generate displayName");
			    
			} else {
			    displayName = displayName + ":" + token;
			}
			
			


    	return displayName;		
    }


    public static IVMJdo persistJdo(IVM obj, TopologyActionContext ctx) 
	throws  AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.IVM, TopologyActionContext)");
	IVMJdo returnValue = null;
	returnValue = persistJdo(obj, (Map) (new HashMap()), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.IVM, TopologyActionContext)");
	return returnValue;
    }


    public static IVMJdo persistJdo(IVM obj, Map stknGuidMap, TopologyActionContext ctx) 
	throws  AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.IVM, Map, TopologyActionContext)");
	// Get the GUID management stuff going... Compare the incoming object to see
	// if it matches an existing persisted object
 	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			    HashMap dependencyMap = new HashMap(13); 
			    List guidMap = null; 
     			    JdoUpdateMap updateMap = new JdoUpdateMap();
     			    try{			    
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 
				if (props.getReconciliationEnhancementsEnabled() &&
				    props.getReconciliationMergeEnabled()) {
				    // merge all master jdos of this object into the durable one

				    List masterGuids =
					getGuidMasters(obj, guidMap);
				    if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
					    Guid aMasterGuid = (Guid) masterGuids.get(i);
					    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo =
					    MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
		    
					for (int i=0; i<masterJdos.size(); i++) { 
					    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					    if (transientJdo != null) {
						MergeUtility.mergeCIs(durableJdo,
								      transientJdo,
								      updateMap,
					    	                              0,
								      ctx);
					    }

					}
					}
				    }
				}
				if(props.getTopomgrGuidAliasing()) {
				    correlateGuids(guidMap, ctx.getVersion()); 
				}
			    } catch (Throwable e){
    				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
    				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			    }


	IVMJdo jdo = persistJdo(obj, guidMap, ctx, (Set) (new HashSet()), updateMap, stknGuidMap);
	updatePersistentStore(updateMap, ctx,  stknGuidMap);

        // Make sure the Guids are updated.
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.IVM, Map, TopologyActionContext)");
	return jdo;
    }

    
public static IVMJdo persistJdo(IVM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
  String attrPriosFromDb = null;
  // Process contained (partOf) relationships if they are set
    try {
    	if ( obj.hasParent() ) {
    		persistOther(obj.getParent(), guidMap, ctx,
    		   processedObjs, updateMap,  stknGuidMap); 
    	}
    } catch (AttributeNotSetException e) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
    } catch(GuidExistsException e) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
	throw e; 
    }

  ctx.getAuditLog();

  ctx.getPersistenceManager();
  // See if there is a JDO in memory that corresponds to the incoming object
  BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap); 
   
  // If there's no JDO in memory, create a new one. 
  if ( existingJdo == null ) {
    
      // Figure out the TopGuid
   	 Guid masterGuid = getTopGuid(guidMap, obj); 
	 if (masterGuid == null) { 
	     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
			new Object[] { obj }));
	     throw new MissingKeyException(); 
	 }	

	 IVMJdo jdo = new IVMJdo(masterGuid, ctx);
	// Update the mappings for this token.
                                                                             
	try {
		 if(obj.hasSourceToken()) {
			 // There is a valid stkn, add the mapping for the 
			 // stkn to the Guid.	
			 stknGuidMap.put(obj.getSourceToken(), masterGuid);
		 } else {

		 	// Check to see if there's anything in the map for the
			// no stkn case.

			if (stknGuidMap.containsKey("")) {
				// There is something in there, so we need up retrieve it 
				// and add to the map.
				Set s = (Set)stknGuidMap.get("");
				s.add(masterGuid);
				stknGuidMap.remove("");
				stknGuidMap.put("", s);
			} else {
				// Nohting in there yet, so add a set and add the entry to the 
				// map.
				Set s = new HashSet();
				s.add(masterGuid);
				stknGuidMap.put("",s);	
			}
		 }
	} catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
	}
	updateMap.add(jdo, new JdoNewUpdate(jdo));  // this will insert
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
       try {
	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
 	  } catch(GuidExistsException e) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
	throw e; 
  } 
                                                                             
    } else {

    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  // in case no attributes updated, add no op.

      // Get the prioritization info
      if (existingJdo != null && existingJdo.hasAttrPrios()){
  	     attrPriosFromDb = existingJdo.getAttrPrios(); 
         if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
      }
                                                                             
			// Update the mappings for this token.

			try {
				 if(obj.hasSourceToken()) {
					 // There is a valid stkn, add the mapping for the
					 // stkn to the Guid.
					 stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				 } else {
					// Check to see if there's anything in the map for the
					// no stkn case.
				
					if (stknGuidMap.containsKey("")) {
						// There is something in there, so we need up retrieve it
						// and add to the map.
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						// Nohting in there yet, so add a set and add the entry to the
						// map.
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				 }
			} catch(AttributeNotSetException e) {
 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
      
      // If the object is marked as deleted, update the updateMap so that it gets undeleted as part of the update...
      if(existingJdo.getDeleted()) {
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
      }

      // Take over the priority of the request if it is lower than the stored one.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); 
      }
      
	if (IVMJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
        // existing jdo is of this class or a subclass of it:
        //   - existing jdo can be updated directly
           try {
        	   ((IVMJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
    		   updateMap, stknGuidMap, attrPriosFromDb);
           } catch(GuidExistsException e) {
        	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
        	   throw e; 
          }
           if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
        	   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      } else if (existingJdo.getClass().isAssignableFrom(IVMJdo.class) ) {
        // existing jdo is of a superclass of this class.
        //   - create a new jdo for the specific CI type and morph the
        //     existing jdo to match
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        IVMJdo jdo;
try {
        IVMJdo tmp = new IVMJdo(existingJdo.getGuid(), ctx);
        tmp.setPk(existingJdo.getPk()); // keep the PK of the existing jdo
	jdo = tmp;
} catch(AttributeNotSetException e) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); 
	throw new MissingKeyException(); 
       } 
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo( (BaseJdo)existingJdo, jdo, updateMap);
     	  try {
	    	   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	       } catch(GuidExistsException e) { 
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); 
	    	throw e; 
	   }
      } else {
        // existing jdo has an unrelated class
        try {
      	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
						new Object [] {existingJdo.getGuid().toString(), 
							       			"IVMJdo", 
							       			existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException e) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }

      }              
    

    }

    IVMJdo objToReturn = null;
				BaseJdo bjdo = null;
	    try {
		    bjdo = findJdo(obj, guidMap, ctx, updateMap);
		   objToReturn = (IVMJdo)bjdo;
	    } catch(ClassCastException e) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		    try {
			     bjdo.getGuid(); 
		         throw new GuidExistsException(existingJdo.getGuid(), existingJdo); 
		    } catch(AttributeNotSetException be) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), be);
		    } catch(GuidExistsException ge) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
		    	throw ge; 
		    }
	    }
   if ( (objToReturn==null) || !(objToReturn instanceof IVMJdo) ) {
	   findJdoTest(obj, ctx, updateMap); 
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"IVMJdo"})); 
   } 

   return objToReturn;

}

    /**
     * Same as persistJdo(IVM, Map, TopologyActionContext) with the
     * arguments in another order.
     * @param obj 
     * @param ctx
     * @param stknGuidMap a map which maps object tokens to their generated guid
     */
    public static IVMJdo persistJdo3(IVM obj, TopologyActionContext ctx, Map stknGuidMap)
    throws  AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.IVM, " +
    			"TopologyActionContext, Map");
    	IVMJdo returnValue = null;
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.IVM, " +
    			"TopologyActionContext, Map");
    	return returnValue;
    }

   // Use the GUID from the object to find the appropriate JDO
    public static  BaseJdo getJdoByGuid(IVM obj, TopologyActionContext ctx) {
	try {
	    
	    if(obj.hasGuid()) {
		if(obj.getGuid() != null) {
		    return getJdoByGuid(obj.getGuid(), ctx); 	
		}
	     } 
	} catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
	}
	return null; 	
    }

    /**
     * Returns the persisted jdo for this object, looked up by its master guid.
     * @param obj
     * @param ctx
     */
    public static BaseJdo getJdo(IVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)   throws MissingKeyException  {
 		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			    			    HashMap dependencyMap = new HashMap(13); 
			    List guidMap = null; 
			    try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 	    
			    } catch (Throwable e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
				return null; 
			    }
			    
			    Guid masterGuid = getMasterGuid(guidMap, obj); 
			    if(masterGuid == null) {
				if(getTopGuid(guidMap, obj) == null) {
				    throw new MissingKeyException(); 
				} else {
				    return null; 
				}
			    }
			    
			    try{

				return getJdoByGuidInternal(masterGuid, ctx);
			    } catch (Throwable e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			    }
		
			    return null;
 	
    }

   
    /**
     * Work through the guidResults to find the JDO that this object 
     * updates.  First See if the object is in the new objects in the 
     * updateMap 
     */
    public static BaseJdo findJdo(IVM obj, List guidMap, 
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap) throws MissingKeyException {
	
        Guid guid = getTopGuid(guidMap, obj); 
	if(guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
					    new Object [] { obj }) );
	    throw new MissingKeyException(); 
	} 
	
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
		try {
                    // Note: The guid matched is the one for the object passed in
            if(j.getGuid().equals(guid)) {
            	log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            	return j;
            }
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		}
	} 
	
    Guid masterGuid = getMasterGuid(guidMap, obj); 
    if(masterGuid == null)
    // this means that the entity cannot be guid matched
	return null; 
	
	return getJdoByGuidInternal(masterGuid, ctx);
    }


public static BaseJdo findJdo(IVM obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
	boolean missingKey = false;
	try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
	} catch (MissingKeyException mkex) {
		missingKey = true;
	}

	try {
		return FunctionJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.sys.IVM");
		} else {
			return null;
		}
	}

    }


    /**
    * Looks for a jdo of this class whose keys match those of the object.
    */
    public static BaseJdo findSpecificJdo(IVM obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    	{
		Map objKeys=null;
		
			try {
			Set updatedJdos = updateMap.getJdos();    


			// create map of objects's keys.  
			objKeys = getJdoKeys(obj,ctx,updateMap);      			
       			Iterator iter = updatedJdos.iterator();
       			while(iter.hasNext()) {
			    	    	BaseJdo j = (BaseJdo)iter.next();
			    		if(j instanceof IVMJdo) {
			    			if ( ((IVMJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) { 
				    			return j;
		    				}
				}
	    		}
			
			BaseJdo jdo = getJdo(obj,ctx,updateMap);
			if (jdo!=null) return jdo;

			}
			finally {
			    
			    if(objKeys != null) {
				    objKeys.clear(); 
				    objKeys = null;
			    }
			    
			}

    		return null;



	}


    public static BaseJdo findJdoTest(IVM obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
		return jdo;
	}

	return FunctionJdo.findJdoTest(obj, ctx, updateMap);

    }


    public static BaseJdo findSpecificJdoTest(IVM obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    	{	
		Set updatedJdos = updateMap.getJdos();
       		Iterator iter = updatedJdos.iterator();
       		while(iter.hasNext()) {
	    		BaseJdo j = (BaseJdo)iter.next();

				if ( j instanceof IVM &&
					 ((IVMJdo)j).sameJdoTest(obj,ctx,updateMap) 
				){

			    			return j;
	    			}
       		}

		BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo!=null) return jdo;

		return null;

	}


    /**
    * Compares the obj keys with the persisted jdo keys. If we have an exact match
    * in flattened set of keys then we have a match in our jdo or obj, otherwise if
    * method returns false there is no jdo match.
    */


public boolean sameJdo(IVM obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

		boolean notSame = false;

		if (notSame==false) { 
			if (objKeys.get("parentFunction") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this),updateMap);
				if (jdoCompare(objVal,jdoVal)==false) {
				notSame = true;
				}
			} 
			else {
				notSame = true;
			}
		} 
		if (notSame==false) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", FunctionJdo.jdoGetname_(this),updateMap);
				if (stringCompare(objVal,jdoVal)==false) {
				notSame = true;
				}
			} 
			else {
				notSame = true;
			}
		}
		if (notSame==false) return true;

		return false;

}

public boolean sameJdoTest(IVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

		boolean notSame = false;


 		if (notSame==false) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this),updateMap);
					if (jdoCompare(objVal,jdoVal)==false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
									new Object [] { "com.seldelor.platform.model.topology.sys.IVM",jdoVal,objVal} ), 
								new Exception());
					}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
								new Object [] { "com.seldelor.platform.model.topology.sys.IVM","parent" }), new Exception());
				notSame = true;
			} 
		} 

 		try {
			if (notSame==false && obj.hasName()) {
				String objVal = purifyString(obj.getName(),192);
				String jdoVal = (String)findLatestValue(this, "name", FunctionJdo.jdoGetname_(this),updateMap);
				if (stringCompare(objVal,jdoVal)==false) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
									new Object [] { "com.seldelor.platform.model.topology.sys.IVM",jdoVal,objVal} ), 
								new Exception());
				}
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
								new Object [] { "com.seldelor.platform.model.topology.sys.IVM","name" }), new Exception());
			notSame = true;
		} 

		if (notSame==false) return true;

		return false;

}

 public static Map getJdoKeys(IVM obj,TopologyActionContext ctx, JdoUpdateMap updateMap)  {

		Map keys =  (Map) (new HashMap(13));

		try {
			if (obj.hasParent()) {
				keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(),ctx,updateMap) );
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
								new Object [] { "com.seldelor.platform.model.topology.sys.IVM","parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				keys.put("name",purifyString(obj.getName(),192));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
								new Object [] { "com.seldelor.platform.model.topology.sys.IVM","name" }), new Exception());
		}

		return keys;
}


    public boolean similarJdo(IVMJdo obj) {
	if (obj == null) return false;
	boolean notSimilar = false;
	
 		if (notSimilar==false) {	
			if (FunctionJdo.jdoGetname_(this) == null || FunctionJdo.jdoGetname_(obj) == null) notSimilar = true;
 				else if (! ( 	FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)) 
						)) {
				notSimilar = true;
			}
		} 

	if (notSimilar==false) return true;

	return false;
    }



    /**
     * Use the IVM to update the attributes in the Jdo.
     */
    public void updateJdoByObj(IVM obj, List guidMap, 
			       TopologyActionContext ctx,
				Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) throws 
			       MissingKeyException, GuidExistsException {

          // get hold of map that contains name and prio of attributes that were set								       
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
          // get array of attr classnames and add this class name to them, for maintaining priorities correctly
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(this.OBJECT_CLASS_NAME);
          // compute incoming data source from mss
          // get mss guid for this source                                                                     
    Guid mssGuid = ctx.getMssGuid(); 
    int incomingDataSourceId = -99999;     
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_!=null) { // !=null check in case the properties are used to turn off prioritization functionality
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    
    
  // Skip objects that were already processed
    if(processedObjs.contains(obj)) {
    	
	return; // if we have covered this one, return	
    }
      try {
            String bidiFormat=null;
            boolean objLookupEndSearch=false;
            boolean objAttemptTransform=true;

            // enumeration bidi
            if (hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()){
                int bidiFlag= obj.getBidiFlag();
                if (bidiFlag==2){
                    objLookupEndSearch=true;
                    if (bidiFormat==null && obj.hasBidiFormat()) { // if == null look outside obj for bidi properties.
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag==1){
                    objLookupEndSearch=true;
                    if (bidiFormat==null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag==3 || bidiFlag==4){
                    objLookupEndSearch=true;
                    objAttemptTransform=false;
                }
                
            }
            if (!objLookupEndSearch) {
                // context 
                String ctxBidi = ctx.getRequestContext().getBidiFormat();
                if (ctxBidi==null){
                    objAttemptTransform=false;
                } else {
                    if (bidiFormat==null) bidiFormat=ctxBidi;
                }                
            }

            if (bidiFormat!=null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) { // final cleaning.
               	obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
      

    	log_.debug("Prioritization: updateJdoByObj calling super update.");
       super.updateJdoByObj(obj, guidMap, ctx, 
    		   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       try {
      
			if ( obj.hasSystemp() ) {
				BaseJdo bj = null;
				try {
				  bj = (SystemPComputerSystemJdo) 
				    persistOther(obj.getSystemp(), guidMap, ctx, 
						 processedObjs, updateMap, stknGuidMap);

				} catch(GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e; 
				}

				// call to check prio
				boolean shouldWrite = true;
				if (apc_ != null) { // check for null to turn off prio functionality via properties in case needed.
  					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systemp");
				}

				if (shouldWrite) {
  						updateMap.add(this,(JdoObjectUpdate) new JdoObjectUpdate(this, "systemp", bj, false, Manages.class, false));
						 // put in hmap for prioritization
						String tmp = "systemp";
						tmp = tmp.toLowerCase();
					    Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);  // to lower case
				}
			}
       } catch (AttributeNotSetException e) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);}
			return;
      } catch(Exception e) {
    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
    	  if(e instanceof MissingKeyException)
    		  throw (MissingKeyException)e; 
    	  else if(e instanceof GuidExistsException) 
    		  throw (GuidExistsException)e; 
    	  else 
    		  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
      }
    }


    /**
     * Copies the attributes of this JDO to another JDO.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
       super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof IVMJdo)) {
  			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    	return;
		}
		IVMJdo jdo = (IVMJdo)copyToJdo;        
		try {
			if(jdoGetsystemp_(this) != null) {
	 			jdoSetsystemp_(jdo, jdoGetsystemp_(this)); 
			}
		} catch(Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
    }
    
    public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        IVMJdo obj;
        
        try {
          obj = (IVMJdo)o;
        }
        catch(Exception e) {
          return results;
        }
    
        if(jdoGetsystemp_(this) == null && jdoGetsystemp_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.IVMJdo - Diff = systemp");
            results.addNestedResults("systemp", new ObjectCompareResults(null, jdoGetsystemp_(obj)));
        } else if(jdoGetsystemp_(this) != null && jdoGetsystemp_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.IVMJdo - Diff = systemp");
            results.addNestedResults("systemp", new ObjectCompareResults(jdoGetsystemp_(this), null));
        } else if(jdoGetsystemp_(this) != null || jdoGetsystemp_(obj) != null) {
	    ObjectCompareResults r = ((SystemPComputerSystemJdo)jdoGetsystemp_(this)).compareJdo((SystemPComputerSystemJdo)jdoGetsystemp_(obj), includeDynamic, includeDeep, refMap);

            if(!r.isEmpty()) {
                results.addNestedResults("systemp", r);
            }
        } 
        
        return results;
    }
    

    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        IVMJdo obj;
        
        try {
          obj = (IVMJdo)o;
        }
        catch(Exception e) {
          return results;
        }
    
        if(jdoGetsystemp_(this) == null && jdoGetsystemp_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.IVMJdo - Diff = systemp");
            results.addNestedResults("systemp", new ObjectCompareResults(null, jdoGetsystemp_(obj)));
        } else if(jdoGetsystemp_(this) != null && jdoGetsystemp_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.IVMJdo - Diff = systemp");
            results.addNestedResults("systemp", new ObjectCompareResults(jdoGetsystemp_(this), null));
        } else if(jdoGetsystemp_(this) != null || jdoGetsystemp_(obj) != null) {
	    ObjectCompareResults r = ((SystemPComputerSystemJdo)jdoGetsystemp_(this)).compareJdoForMerge((SystemPComputerSystemJdo)jdoGetsystemp_(obj), includeDynamic, includeDeep, refMap);

            if(!r.isEmpty()) {
                results.addNestedResults("systemp", r);
            }
        } 
        
        return results;
    }
    

    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
          
        paramList.add(FunctionJdo.jdoGetguid_(this));
        
        Object result = runQuerySingle(filter, paramDecl, paramList, IVMJdo.class, ctx.getPersistenceManager(), true);
        return (result != null);
    }

/** Enhanced by Kodo JDO */
static Class functionJdoClass;
/** Enhanced by Kodo JDO */
static Class systemPComputerSystemJdoClass;
/** Enhanced by Kodo JDO */
static Class ivmJdoClass;

/** Enhanced by Kodo JDO */
private static int jdoInheritedFieldCount;
/** Enhanced by Kodo JDO */
private static String[] jdoFieldNames;
/** Enhanced by Kodo JDO */
private static Class[] jdoFieldTypes;
/** Enhanced by Kodo JDO */
private static byte[] jdoFieldFlags;
/** Enhanced by Kodo JDO */
private static Class jdoPersistenceCapableSuperclass;

/** Enhanced by Kodo JDO */
static {
    jdoInheritedFieldCount = FunctionJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = functionJdoClass != null
        ? functionJdoClass
        : (functionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
    jdoFieldNames = new String [] 
        { "systemp_" };
    jdoFieldTypes = new Class []
        { systemPComputerSystemJdoClass != null
            ? systemPComputerSystemJdoClass 
            : (systemPComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo")) };
    jdoFieldFlags = new byte []
        { 26 };
   
    
    JDOImplHelper.registerClass(ivmJdoClass != null
            ? ivmJdoClass
            : (ivmJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.IVMJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new IVMJdo ());
}

/** Enhanced by Kodo JDO */
private static final long serialVersionUID = -7359137000058250984L;

//----------------------------------------------------------------------
// Persistence-capable methods
//----------------------------------------------------------------------

/** Enhanced by Kodo JDO */
static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

/** Enhanced by Kodo JDO */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    IVMJdo pc = new IVMJdo();
    pc.jdoStateManager = sm;
    pc.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    pc.jdoCopyKeyFieldsFromObjectId(oid);
    return pc;
}

/** Enhanced by Kodo JDO */
public PersistenceCapable jdoNewInstance(StateManager sm) {
    IVMJdo pc = new IVMJdo ();
    pc.jdoStateManager = sm;
    pc.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return pc;
}

/** Enhanced by Kodo JDO */
protected static int jdoGetManagedFieldCount() {
    return 1 + FunctionJdo.jdoGetManagedFieldCount();
}

/** Enhanced by Kodo JDO */
public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
        super.jdoReplaceField(index);
        return;
    }
    switch (i) {
        case 0: 
            this.systemp_ = (com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo)jdoStateManager.replacingObjectField(this,
                jdoInheritedFieldCount + 0);
            break;
        default:
            throw new IllegalArgumentException();
    }
}

/** Enhanced by Kodo JDO */
public void jdoReplaceFields(int [] fields) {
    for (int i = 0; i < fields.length; i++)
        jdoReplaceField(fields[i]);
}

/** Enhanced by Kodo JDO */
public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
        super.jdoProvideField(index);
        return;
    }
    switch (i) {
        case 0: 
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 0,
                this.systemp_);
            break;
        default:
            throw new IllegalArgumentException();
    }
}

/** Enhanced by Kodo JDO */
public void jdoProvideFields(int [] fields) {
    for (int i = 0; i < fields.length; i++)
        jdoProvideField(fields[i]);
}

/** Enhanced by Kodo JDO */
protected void jdoCopyField(IVMJdo from, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
        super.jdoCopyField(from, index);
        return;
    }
    switch (i) {
        case 0: 
            this.systemp_ = from.systemp_;
            break;
        default:
            throw new IllegalArgumentException();
    }
}

/** Enhanced by Kodo JDO */
public void jdoCopyFields(Object other, int [] fields) {
    IVMJdo o = (IVMJdo)other;
    if (o.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();
    if (jdoStateManager == null)
        throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++)
        jdoCopyField(o, fields[i]);
}

/** Enhanced by Kodo JDO */
public static final com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo jdoGetsystemp_(IVMJdo pc) {
    if (pc.jdoStateManager == null)
        return pc.systemp_;
    int i = jdoInheritedFieldCount + 0;
    if (pc.jdoStateManager.isLoaded(pc, i))
        return pc.systemp_;
    return (com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo)pc.jdoStateManager.getObjectField(pc,
        i, pc.systemp_);
}

/** Enhanced by Kodo JDO */
public static final void jdoSetsystemp_(IVMJdo pc,
    com.seldelor.topomgr.jdo.topology.sys.SystemPComputerSystemJdo p) {
    if (pc.jdoStateManager == null) {
        pc.systemp_ = p;
        return;
    }
    pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 0,
        pc.systemp_, p);
}

/** Enhanced by Kodo JDO */
private void writeObject(ObjectOutputStream out)
    throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
}

/** Enhanced by Kodo JDO */
private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {
    in.defaultReadObject();
}
}
