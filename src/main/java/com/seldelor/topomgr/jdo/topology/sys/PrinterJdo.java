package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.Printer;
import com.seldelor.platform.model.topology.sys.PrinterQueue;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

public class PrinterJdo extends FunctionJdo implements Printer, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(PrinterJdo.class);
    
    //jdo - fields
    public List printerQueues_; //jdo field
    

    
    //jdo - static used when performing JDOQL queries
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Printer";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * PrinterJdo constructor
     * @param guid - guid of the Printer object, or null to generate a new one
     * @param ctx  - TopologyActionContext for the current action
     */
    public PrinterJdo(Guid guid,
		      TopologyActionContext ctx) {

        try {
            // A null GUID gets a newly generated unique one. The primary key is built from the
            // GUID and the context version.
            if (guid==null) {
               setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
               setGuid(guid);
            }
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Sessions of regular users are credited by user name, all others as "system"; the
            // last modifier starts out equal to the creator.
            if(ctx.getSessionContext()!=null&&
               ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system"); // we use "system" specially for system user
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
            
    }
    /**
     * PrinterJdo empty constructor - 
     * Required for jdo implicit JDOID
     */
    public PrinterJdo() {
        // Used by the JDO runtime through jdoNewInstance and class registration.
        setAttrPrioCache();
    }

    /**
     * Getter Function for attribute printerQueues
     * @return array of PrinterQueue
     * @see com.seldelor.platform.model.topology.sys.Printer#getPrinterQueues()
     */
    public PrinterQueue[] getPrinterQueues()
        throws AttributeNotSetException {
        // An unset list throws, while a set but empty list gives an empty array.
        if (jdoGetprinterQueues_(this)==null) {
            throw new AttributeNotSetException();
        }
        PrinterQueue[] result=
            new PrinterQueue[jdoGetprinterQueues_(this).size()];
        Iterator iter = jdoGetprinterQueues_(this).iterator();
        int i=0;
        while (iter.hasNext()) {
            result[i] = (PrinterQueue)(iter.next());
            i++;
        }
        return result;
    }
    
    /**
     * Setter Function for attribute printerQueues
     * @param printerQueues - array of printerQueues
     * @see com.seldelor.platform.model.topology.sys.Printer#setPrinterQueues(PrinterQueue[])
     */
    public void setPrinterQueues(PrinterQueue[] printerQueues) {
        // Replaces the whole list. Duplicates and null entries are kept, unlike addPrinterQueues,
        // and a null array fails on length.
        jdoSetprinterQueues_(this,new Vector());
        for (int i=0;i<printerQueues.length;i++) {
            jdoGetprinterQueues_(this).add(printerQueues[i]);
        }
    }
    /**
     * Whether the printerQueues attribute is set
     * @return boolean
     */
    public boolean hasPrinterQueues() {
        return (jdoGetprinterQueues_(this)!=null);
    }
    
    /**
     * Adds to a list of PrinterQueues
     * @param obj - a singular PrinterQueue
     * @return boolean
     * @see com.seldelor.platform.model.topology.sys.Printer#addPrinterQueues(PrinterQueue)
     */
    public boolean addPrinterQueues(PrinterQueue obj) {
        if (jdoGetprinterQueues_(this)==null) {
            jdoSetprinterQueues_(this,new Vector());
        }
        // Duplicates, by equals, are not added, and the return value tells whether the list
        // changed.
        if (!jdoGetprinterQueues_(this).contains(obj)) {
            jdoGetprinterQueues_(this).add(obj);
            return true;
        }
        return false;
    }
    

    /**
     * Removes from a list of PrinterQueues
     * @param obj - a singular PrinterQueue
     * @return boolean
     * @see com.seldelor.platform.model.topology.sys.Printer#removePrinterQueues(PrinterQueue)
     */
    public boolean removePrinterQueues(PrinterQueue obj) {
        // Removing from an unset list creates an empty one, so hasPrinterQueues is true
        // afterwards.
        if (jdoGetprinterQueues_(this)==null) {
            jdoSetprinterQueues_(this,new Vector());
        }
        if (jdoGetprinterQueues_(this).contains(obj)) {
            jdoGetprinterQueues_(this).remove(obj);
            return true;
        }
        return false;
    }
    
   /**
    * Get ALL entries currently in the data store (uses version stamp)
    * @param ctx - TopologyActionContext of the action being performed
    * @param excludeSubclass - Whether subclasses should be excluded or not
    * @return Collection
    */
   public static Collection getAll(TopologyActionContext ctx, 
   		boolean excludeSubclass) {
        // Selection is by context version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PrinterJdo.class, ctx.getVersion(),
		excludeSubclass, pm);
   }

   /**
    * Get ALL entries currently in the data store (uses run ID)
    * @param ctx - TopologyActionContext of the action being performed
    * @param excludeSubclass - Whether subclasses should be excluded or not
    * @return Collection
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, 
   		boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Selection is by the request's run ID.
        return getAllWithRunId(PrinterJdo.class, ctx.getVersion(),
		ctx.getRequestContext().getRunId(), excludeSubclass, pm); 
   }

   /**
    * Garbage collect objects from the data store.
    * @param ctx - TopologyActionContext of the action being performed
    */
   public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(PrinterJdo.class, ctx.getVersion(), ctx);
   }
   
   /**
    * Returns a map consisting of all values that have been set
    * for a given CiObject.
    * @return A Map containing the CI's attributes
    */
   @Override
   public Map getAllAttributes() {
       Map m = super.getAllAttributes();

       try {
            if (hasPrinterQueues()) {
                m.put("printerQueues",getPrinterQueues());
            }
       } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }

       return m;
   }
   
     /**
      * Builds the display name as [parent display name]:[name],
      * falling back to naming rule #0 when a part is missing.
      * @return String
      */
     @Override
     public String generateDisplayName() throws AttributeNotSetException {
	    log_.debug("generateDisplayName() start");
	    String name = "";
	    String str = "" ; 
	    boolean attrNotSet = false;
	    log_.debug("temporary hack");
	    boolean disabled = false;
	    	    
	    
	    // rule #0:
	    // [BaseJdo.parent]:[Printer.name]
	    	    
	     
	    disabled = false;

	     // Display name is the parent's display name, then ":", then the name. Example: parent
	     // "host1" and name "lp0" give "host1:lp0".
	     if(hasParent()) {
	     	str += ((BaseJdo)getParent()).generateDisplayName();
	
	     } else { 
	        attrNotSet = true;        
	     }
	    
	     // With no parent, rule #0 also yields "", so a printer without a parent always throws
	     // here.
	     if(attrNotSet || (str == null || str.equals("")) )  { 
	          log_.debug("attribute parent not set");		
		  name = generateDisplayNameWithNamingRule0();		  
	     
		  if (name == null || name.equals("")) {
		  	log_.debug("name is null or empty str.  throw AttributeNotSetException");
		  	throw new AttributeNotSetException("DisplayName cannot be generated.");
		  }
	    
	     
	     } else {
	     	name +=  str ;
		
 	        disabled = false;		
    
		 if (hasName())	  
		 	str = "" + getName();
		 else {	     
   		 	attrNotSet = true;
		 }
		 
	      	 if (attrNotSet || (str == null || str.equals("")) ) {
	      	      log_.debug("attribute name not set");
		      // With a parent but no name, rule #0 returns the parent's display name alone.
		      name =  generateDisplayNameWithNamingRule0();
		  
		      if (name==null || name.equals("")) {
		        log_.debug("name is null or empty str.  throw AttributeNotSetException");
		        throw new AttributeNotSetException("DisplayName cannot be generated.");
		      }
		 } else {
	                name += (":" +  str ); 
		 }  
	    }    
    

       // Passed through purifyString with 192, the same length used for the name key in
       // getJdoKeys.
       return purifyString(name,192);
     }
     	 
 
    /**
     * A part is appended when it is set and non-empty; a missing part is left out.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
       //[BaseJdo.parent]: [Printer.name] 
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "" ; 
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      
      disabled = false;

      if(hasParent()) 
        str +=  ((BaseJdo)getParent()).generateDisplayName();
       else  
        attrNotSet = true;
        
       if (disabled && !disabledExist) {
              log_.debug("attribute parent is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
              log_.debug("attribute parent not set or null value");
              log_.info("unexpected error: cannot generate displayName"); 
       } else
             name += str;
 
       disabled = false;
      attrNotSet = false;
      if (hasName()) 
	str = "" + getName();  
      else 
	attrNotSet = true;
        
      if (disabled && !disabledExist) {
              log_.debug("attribute name is disabled and not set");
       } 
       else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
              log_.debug("attribute name not set or null value");
	    log_.info("unexpected error: cannot generate displayName");  
      } else
           name += ( ":" + str );         
      

      return name;
    }
    

    /**
     * persistJdo for this JDO Object - returns the newly inserted JDO
     * (or looked up JDO if it exists)
     * @param obj - obj to insert
     * @param ctx - TopologyActionContext of the action being performed
     * @return the JDO (or new JDO if the JDO didn't exist yet..
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
   public static PrinterJdo persistJdo(Printer obj, 
   		    TopologyActionContext ctx) 
   throws AccessException,MissingKeyException,GuidExistsException{

       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Printer, TopologyActionContext)");
       PrinterJdo returnValue = null;
       returnValue = persistJdo(obj, new HashMap(), ctx);
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Printer, TopologyActionContext)");
       return returnValue;
       
   }
 
   public static PrinterJdo persistJdo(Printer obj, 
   					                  Map stknGuidMap, 
                            TopologyActionContext ctx) 
   throws AccessException,MissingKeyException,GuidExistsException{
       
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.Printer, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
         guidMap=namingUtil.computeGuidResults(obj, dependencyMap,
                                               ctx.getVersion());
         
         // get all master guids from the guidMap in order to determine if there
         // is more than one instance already in the database.
         // if there is more than one, and reconcilactionEnhancmentEnabled and reconciliationMergeEnabled
         // are both set to be true, go ahead and merge.
         if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	         // Runs only when both reconciliation switches are on. When the naming rules match
	         // more than one stored master, all of them are merged into one durable JDO.
	         List masterGuids = getGuidMasters(obj, guidMap);
	         if (masterGuids != null && masterGuids.size() > 1) {  // More than one master GUID 
	
	            // Get all the jdo objects that correspond to the master-Guid
	            ArrayList masterJdos = new ArrayList();
	            for (int i =0; i < masterGuids.size(); i++)
	            {
	               Guid aMasterGuid  = (Guid)(masterGuids.get(i));
	               masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
	            }
	            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	            if (durableJdo != null) {
	            masterJdos.remove(durableJdo);
	            GuidResult gResult = getGuidResult(guidMap, obj);
	            List guids = gResult.getGuidList();
	            Guid durableGuid = durableJdo.getGuid();
	            guids.remove(durableGuid);
	            // The durable GUID is moved to the head of the GUID list. Removing it first keeps
	            // it from appearing twice.
	            guids.add(0, durableGuid);
	            for (int i =0; i < masterJdos.size(); i++)
	            {
	               BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
	               // Masters with no stored JDO are skipped.
	               if (transientJdo != null)
	                  MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);  
	            }
            
	            }
	         }
          }
         if(props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap, ctx.getVersion());
	 }
      }
      catch (Throwable ex) {
          // Any failure in guid computation, merging or correlation is logged and reported as
          // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
       
      
      
      // Persist the Jdo
      PrinterJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
      
      // Update the persistent store 
      updatePersistentStore(updateMap, ctx, stknGuidMap);     
	
	  //Once we persist the object to the DB, update the GUIDs (master and slave)
	  log_.debug("Updating GUIDs");
	  // GUID aliases are written only after the store update. The connection is closed in finally,
	  // and a failure to close is only logged.
	  if (props.getTopomgrGuidAliasing()) {

		  Connection conn = (Connection) 
				((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		  try {
			  updateGuids(guidMap,conn);
		  }
		  finally {
			  try {
				  conn.close();
			  } catch (Exception ex) {
				  log_.error("Unexpected error", ex);
			  }
		  }
	  }
	  log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.Printer, Map, TopologyActionContext)");
      return jdo;
   }


   /**
    * persistJdo for this JDO Object - returns the newly inserted JDO
    * (or looked up JDO if it exists)
    * @param obj - obj to insert
    * @param ctx - TopaologyActionContext of the action being performed
     * @param processedObjs - Set of processed objects, used to speedup
     * persistJdo
     * @param updateMap - update map
     * @return the JDO (or new JDO if the JDO didn't exist yet..
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
   public static PrinterJdo persistJdo(Printer obj, 
   				       List guidMap,
   		                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap)
   throws AccessException,MissingKeyException,GuidExistsException{
                 
       // prio: attrPriosFromDb is retrieved from the existing jdo (if it hasAttrPrios)
       // and passed on to updateJdoByObj
       String attrPriosFromDb = null;         

        ///////////////////////////////////////////
	// Persist the parent first
	///////////////////////////////////////////
        try {
          // The parent is persisted first. An unset parent is only logged, but a GUID clash aborts
          // the whole persist.
          if(obj.hasParent()) {               
              persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            } 
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } 
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;            
        }

        ctx.getAuditLog();	
        ctx.getPersistenceManager();
       
	/*check for existence of object.  if it exists, update it, else insert it*/

  	BaseJdo existingJdo= findJdo(obj,guidMap,ctx, updateMap);
	if (existingJdo==null) {
            //insert the object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID no key can be built, so the object cannot be inserted.
            if (masterGuid == null) {
		    log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.5",new Object[] {obj}));
		    throw new MissingKeyException();
            }
	    PrinterJdo jdo = new PrinterJdo(masterGuid,ctx);
            try {
        	    // Populate the stknGuidMap with the guid of this object 
                    // and the object's sourceToken as the key if it contains a non-null key.
                    // Otherwise put it in with the key "" 
        	    // since there can be multiple source tokens that match that key
                   if (obj.hasSourceToken()) 
                      stknGuidMap.put(obj.getSourceToken(), masterGuid);
                   else {       	
                      // Values in stknGuidMap are mixed: a source-token key maps to one Guid,
                      // while the "" key maps to a Set of every Guid without a source token.
                      // Readers must handle both types.
                      if (stknGuidMap.containsKey("")) {
                	 Set guidSet = (Set) stknGuidMap.get("");
                  	 guidSet.add(masterGuid);
                  	 stknGuidMap.remove("");
                  	 stknGuidMap.put("", guidSet);
                      } else {
                  	 Set guidSet = new HashSet();
                  	 guidSet.add(masterGuid);
                  	 stknGuidMap.put("", guidSet);
                      }
                   }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }     
                   
            // The new JDO goes into updateMap before it is populated. Lookups made while
            // populating it search updateMap first, so they resolve to this instance instead of
            // inserting another.
            updateMap.add(jdo, new JdoNewUpdate(jdo)); 
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);             	    		
            try {
                jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;            
            } 	    
      }    	      
      else {  
               // An existing JDO is registered as a no-op so later lookups in this run find it in
               // updateMap.
               updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 
               
	       // prio: retrieve attrPriosFromDb from the existing Jdo so 
               // in updateJdoByObj, it will not be lost. 
	       if (existingJdo != null && existingJdo.hasAttrPrios()) {
	               attrPriosFromDb = existingJdo.getAttrPrios();
	               if (attrPriosFromDb != null)
	                       log_.debug( "Prioritization: attrPriosFromDb is: "  + attrPriosFromDb );
	       }
      

	       try {
                  // Populate the stknGuidMap with the guid of this object 
                  // and the object's sourceToken as the key if it contains a non-null key
                  // Otherwise put it in with the key ""
                  // since there can be multiple source tokens that match that key
                  if (obj.hasSourceToken()) 
                     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                  else {	
   	                  if (stknGuidMap.containsKey("")) {
                	     Set guidSet = (Set) stknGuidMap.get("");
                  	     guidSet.add(existingJdo.getGuid());
                  	     stknGuidMap.remove("");
                  	     stknGuidMap.put("", guidSet);
                          } else {
                  	     Set guidSet = new HashSet();
                  	     guidSet.add(existingJdo.getGuid());
                  	     stknGuidMap.put("", guidSet);
                	  }
                  }
	       } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	       } 	    	
 
               // Persisting a JDO that was marked deleted revives it.
               if (existingJdo.getDeleted()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
               }

               // check the priority and if the incoming one is lower, use it
               if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                 updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));                        
                }

               //found it - update (if necessary) and return
               if (PrinterJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    try {
                       ((PrinterJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                            throw ex;                    
                    }
                          
                 // runId is refreshed only for an in-place update; the morph and unrelated-class
                 // branches leave it alone.
                 if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                      updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));            
                    
                }
                // Need to morph the jdo
                else if (existingJdo.getClass().isAssignableFrom(PrinterJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class "
                               + existingJdo.getClass());     
		    PrinterJdo jdo;
                	try {
                            // The morphed JDO keeps the existing GUID and primary key, replacing
                            // the key the constructor built, so it takes over the stored row
                            // instead of adding one.
                            jdo = new PrinterJdo(existingJdo.getGuid(),
                                                              ctx);
                            jdo.setPk(existingJdo.getPk());
                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                            throw new MissingKeyException();
                        }                    
                 
                        // Copy the JDO
                    	existingJdo.copyJdo(jdo,updateMap);
                        // Morph the JDO
                    	morphJdo(existingJdo,jdo,updateMap);

                    	try {
                            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                    	} catch (GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                            throw ex;                    
                        }    
                        
               } else {
                        try { 
                           log_.error(TopomgrLocalizedMessages.getFormattedString(
                                       "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"PrinterJdo",existingJdo.getClass().getName()}));
                        }
                        catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        }

                        }
      } 

        //get the inserted or updated jdo to return
   	PrinterJdo objToReturn=null;	
        BaseJdo bjdo=null;
        try {
            // Looks the object up again after the updates are queued. Finding a JDO that is not a
            // PrinterJdo raises ClassCastException, which is reported as GuidExistsException for
            // the JDO found before the update.
            bjdo =findJdo(obj,guidMap,ctx, updateMap);
            objToReturn =(PrinterJdo)bjdo;
       } catch (ClassCastException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            }
            catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
           }
            catch(GuidExistsException ex2)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
                throw ex2;
           }
        }

        // findJdoTest's return value is discarded. It runs only for the mismatch errors its
        // comparisons log, and the method still returns null here.
        if ((objToReturn==null)||
            (!(objToReturn instanceof PrinterJdo))) {
            findJdoTest(obj,ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.6", new Object[] {"PrinterJdo"}));            
        }
        return objToReturn;
    }


    /**
     * Same as the three-argument persistJdo, with the arguments in a different order.
     */
    public static PrinterJdo persistJdo3(Printer obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException,
             MissingKeyException, GuidExistsException{
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.Printer, TopologyActionContext, Map");
      PrinterJdo returnValue = null;
      returnValue = persistJdo(obj,stknGuidMap,ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.Printer, TopologyActionContext, Map");
      return returnValue;
    } 

    /**
     * Get Jdo by guid
     * @param obj - CI obj
     * @param ctx - TopologyActionContext of the action being performed
     * @return jdo
     */
    public static BaseJdo getJdoByGuid(Printer obj, 
    					    TopologyActionContext ctx) {
       try {
           // An object with no GUID has no stored JDO to find.
           if (!obj.hasGuid() || obj.getGuid()==null) {
               return null;          
           }
           return getJdoByGuid(obj.getGuid(),ctx);
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
       }
       return null;
    }

    /**
     * Get BaseJdo for this JDO being inserted.
     * Throws an exception.
     * @param obj - CI object
     * @param ctx - TopologyActionContext of the action being performed
     * @param updateMap - updateMap
     * @return BaseJdo which is jdo matching object
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(Printer obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;


        // Compute the GUID
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            // Failures while computing or fetching are logged and give null, not an exception.
            return null;
        }

        // First get the master guid from the guidMap;
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // Only when neither exists is a key missing.
        if (masterGuid == null) {
            // If there is no master guid, there is no jdo to return;
            // without a top guid a key is missing
            Guid guid = getTopGuid(guidMap,obj);

            if (guid == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        // Otherwise, return the jdo with the master Guid
        BaseJdo result=null;
        try {
            result = getJdoByGuidInternal(masterGuid,ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        
        return result;
    }

    /**
     * Find JDO for this JDO being inserted.
     * Throws an exception.
     * @param obj - CI object
     * @param guidMap - guid map result of computing GUID
     * @param ctx - TopologyActionContext of the action being performed
     * @param updateMap - updateMap
     * @return BaseJdo which is jdo matching object
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(Printer obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Pending updates are searched by top GUID, the store by master GUID; either may find the
        // JDO.
        Guid guid= getTopGuid(guidMap,obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                               "Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }

        //first check the updated jdos
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();                
            try {
                if (j.getGuid().equals(guid)) {
                    
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        } 
         
        // Get the master guid from the guidMap (if there is one)
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            return null;
        }

	// return the jdo with the master guid
       return getJdoByGuidInternal(masterGuid,ctx);
    }

/**
     * Find JDO for this JDO being inserted.  throws an exception.
     * @param obj - CI object
     * @param ctx - TopologyActionContext of the action being performed
     * @param updateMap - updateMap
     * @return BaseJdo which is jdo matching object
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(Printer obj,
                TopologyActionContext ctx,
                JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Tries the printer keys (parent and name) first, then the FunctionJdo lookup.
        // MissingKeyException is raised only when both raise it.
        boolean isMissingKey = false;
                
        try {
                BaseJdo jdo = PrinterJdo.findSpecificJdo( obj, ctx, updateMap );
                if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
                isMissingKey = true;
        }

        try {
                return FunctionJdo.findJdo( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex) {
                if (isMissingKey)
                   throw new MissingKeyException( "com.seldelor.platform.model.topology.sys.Printer" );
        }                              

        return null;
    }


    public static BaseJdo findSpecificJdo(Printer obj,
                TopologyActionContext ctx,
                JdoUpdateMap updateMap)
        throws MissingKeyException {
        //first check the updated jdos
        Map objKeys = null;

        try{
                // objKeys is built once and cleared in finally, whether or not a match is found.
                Set updatedJdos = updateMap.getJdos();
                objKeys = getJdoKeys(obj, ctx,updateMap);

                Iterator iter = updatedJdos.iterator();
                while (iter.hasNext()) {
                        BaseJdo j = (BaseJdo)iter.next();
                        if (j instanceof PrinterJdo) {
                                // Pending PrinterJdos are matched by keys; the store is then
                                // searched by GUID through getJdo.
                                if (((PrinterJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                                        return j;
                                }
                        }
                }

                // check if this object is in the DB
                BaseJdo jdo = getJdo(obj,ctx,updateMap);
                if (jdo != null)
                        return jdo;
        } finally {
                if (objKeys != null){
                        objKeys.clear();
                        objKeys = null;
                }
        }
        return null;
    }

    public static BaseJdo findJdoTest(Printer obj,
                TopologyActionContext ctx,
                JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx,updateMap);
        if (jdo != null)
           return jdo;

        return FunctionJdo.findJdoTest(obj, ctx,updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Printer obj, TopologyActionContext ctx,
                JdoUpdateMap updateMap)
        throws MissingKeyException {
        //first check the updated jdos
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof Printer) {
                        if (((PrinterJdo)j).sameJdoTest(obj, ctx,updateMap)) {
                                return j;
                        }
                }
        }

        // check if this object is in the DB

        BaseJdo jdo = getJdo(obj, ctx,updateMap);
        if (jdo != null)
           return jdo;

        return null;
}


    // check if this jdo is the same as the given jdo
    // in this case, the associated parent and the purified name
    // of this jdo and obj are the same.
    public boolean sameJdo(Printer obj, Map objKeys, 
				   TopologyActionContext ctx,
				   JdoUpdateMap updateMap) {
	
        boolean notSame = false;


        // key = parent
        if(!notSame) {
	      // Both keys must be present. A key that could not be resolved for the incoming object
	      // makes the JDOs differ.
	      if(objKeys.get("parentFunction")!=null) {
		      BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
		      // Compared against the latest value queued in updateMap, so changes not yet written
		      // count.
		      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap);			
		      if (!jdoCompare(objVal, jdoVal)) {
	         	   notSame = true;
		      } 
		   } else
		      notSame = true;
         }

        // key = name
        if(!notSame) {	
		if(objKeys.get("name")!=null) {
		      String objVal = (String) objKeys.get("name");
		      String jdoVal = (String) findLatestValue(this, "name",  FunctionJdo.jdoGetname_(this), updateMap);			
		      if (!stringCompare(objVal, jdoVal)) {
	       	   	   notSame = true;
		      } 		      
		} 
   	  else 
	      notSame = true;	    
	}

    	if (!notSame) {
	        return true;
    	}
	
        return false;
    }

    public boolean sameJdoTest(Printer obj, TopologyActionContext ctx,
                JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;


        // key = parent
        if(!notSame) {
         try {
          // Unlike sameJdo, a parent or name absent on the incoming object is not compared at all.
          // Mismatches are logged with a fresh exception to record the stack.
          if(obj.hasParent()) {

	      BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
	      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",  FunctionJdo.jdoGetparentFunction_(this), updateMap);

               if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;		
                  log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.Printer",jdoVal,objVal}),new Exception());
                  
	      }
          }                   
        }
	catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Printer","parent"}),new Exception());
		      notSame = true;	    
	}         
	}

        // key = name
        try {
          if (!notSame && obj.hasName()) {
            String objVal = purifyString(obj.getName(),192);
            String jdoVal = (String) findLatestValue(this, "name",  FunctionJdo.jdoGetname_(this), updateMap);			
	      if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
		  log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.Printer",jdoVal,objVal}),new Exception());
	       }                    
         }
        }
       	catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Printer","name"}),new Exception());
                   notSame = true;
        }
                           

        if (!notSame) {
                return true;
        }      

        return false;
    }



   public static Map getJdoKeys(Printer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

       // key = parent
      try {
          // The parent key is the parent's JDO as found through ComputerSystemJdo, stored under
          // "parentFunction". A failed lookup is logged and the key left out.
          if(obj.hasParent()) 
             keys.put("parentFunction", (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
      catch (AttributeNotSetException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                      log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Printer","parent"}),new Exception());
      }
      catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }

      //key = name
      try {
	  if(obj.hasName()) 
	       keys.put("name", purifyString(obj.getName(),192) );
      }
      catch (AttributeNotSetException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                      log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Printer","name"}),new Exception());

      }

    
      return (keys);
   }

    
  /**
   * Find a similar looking JDO (at the top level only, base comparison
   * on primitives only)
   * @return - boolean
   */
  public boolean similarJdo(PrinterJdo obj) {
    if (obj==null)
	    return false;
        boolean notSimilar=false;

        // compare Name
        
	if(!notSimilar) {
  	 // Only names are compared, and a null name on either side counts as not similar.
  	 if((jdoGetname_(this)!=null)&&(jdoGetname_(obj)!=null)) {
    		if(!jdoGetname_(this).equals(jdoGetname_(obj))) {
	      	      notSimilar=true;
    		}
         } else
	    	notSimilar=true;
        }

        if(!notSimilar) {
                return true;
        }

         return false;
     }
   
   
     public void updateJdoByObj(Printer obj, List guidMap,
                                 TopologyActionContext ctx,
                                 Set processedObjs,
                                 JdoUpdateMap updateMap,
                                 Map stknGuidMap,
                                 String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException {

          // prio: set up.
          HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
          ArrayList classNames = updateMap.getClassNames();
          // Each call appends the class name, so nested calls for one update map add one entry per
          // class visited.
          classNames.add(OBJECT_CLASS_NAME);
          Guid mssGuid = ctx.getMssGuid();
          // Stays at this value when apc_ is null. In that case no priority check runs, and every
          // attribute is written.
          int incomingDataSourceId = -99999;
          HashMap attrsAndDataSourcesInDb = new HashMap(); //map of attribute(String):datasourceId(int)

          if ( apc_ != null ) {
                  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
          }

         // Already processing this object so return
         // this helps speed processing
         if (processedObjs.contains(obj))
            return;

        try {
                // Set the bidi processing
                String bid = null;
		boolean useIncoming = true;
		boolean process = true;
                // A format already stored on this JDO takes precedence over any format from the
                // incoming object or the request.
                if(hasBidiFormat()) {
                        bid = getBidiFormat();
                }
                if(obj.hasBidiFlag()) {
			int flag = obj.getBidiFlag();
                        // Flag 2: use the object's own format. Flag 1: detect the format. Flags 3
                        // and 4: the data is already transformed, so processing stops. Any other
                        // value, or no flag, falls back to the request's default.
                        if(flag == 2) {
				// the object carries its own bidi format
				useIncoming = false;
				if(bid == null) {
					if(obj.hasBidiFormat())
			                	bid = obj.getBidiFormat();
				}
                        } else if(flag == 1) {
				// bidi format unknown, detect it
				useIncoming = false;
				if (bid == null)
					bid = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        } else if((flag == 3) ||
                                  (flag == 4)) {
				// already transformed
				useIncoming = false;
				process = false;
			}
                }
		if (useIncoming) {
			// either the bidi flag was not set on the incoming object,
			// or was set to some other value.  Therefore the
			// incoming object does not participate in the negotiation as
			// to whether to process or not.  So go to context to find the
			// default bidi format requested by the client.
		        String constr = ctx.getRequestContext().getBidiFormat();
		        if (constr ==null)
			        process =false;
		        else if (bid==null)
			        bid=constr;
		}
		// Only a format that passes verification is kept; otherwise the format on the incoming
		// object is cleared.
		if (bid != null && BiDiEngine.verifyBiDiFormatValue(bid))
		        obj.setBidiFormat(bid);
		else
		        obj.setBidiFormat(null);
                
                // Populate this object (call super heirarchy)
                // - this will add entries to guidMap for heirarchy
                log_.debug("Prioritization: updateJdoByObj calling super update." );
                // The superclass fields are populated before the printer queues.
                super.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);

                /////////////////////////////////////////////
                // processing of printerQueues
                 ///////////////////////////////////////////// 
                 try {
                     // Queues are touched only when the incoming printer sets them. Null entries
                     // are warned about and left out of the new list.
                     if (obj.hasPrinterQueues()) {
                         PrinterQueue[] array=obj.getPrinterQueues();
                          List newSet = new Vector();

                         if (array!=null) {
                         	for (int i=0;i<array.length;i++) {
                         	 if(array[i]==null) {
                		    log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                         "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.PrinterQueue"}));			       
                		 } 
				 else {          
                                	try {	
                                		// A queue with no parent is given this printer as parent
                                		// before it is persisted, so its keys resolve under this
                                		// printer.
                                		if ((!array[i].hasParent()) || (array[i].getParent() == null))								
                                			array[i].setParent(obj);
                                	} catch (AttributeNotSetException ex) {
                                 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);             
				 		array[i].setParent(obj);        
                                 	} 
                                                                      
                                     	try {
                                         	BaseJdo bj=persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);    
                                        	 newSet.add((PrinterQueueJdo)bj);
                                 	} catch (GuidExistsException ex) {
                                          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
                                    		throw ex;
                                	}
				}
                        	}  
                         }
                        	
                        	boolean shouldWrite = true;
                        	// check prioritization
                        	if ( apc_ != null )
                                	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "printerQueues");

	                        if (shouldWrite) {
					// The queue list is replaced as a whole by the persisted queue JDOs, and only
					// when prioritization allows this source to write it.
					updateMap.add(this,new JdoArrayUpdate(this, "printerQueues", newSet.toArray(new PrinterQueue[0]), true, null, false));

					// Prioritization step7: add the attribute to attrsThatWereSet (HashMap) which gets passed in as the argument
					String tmp = "printerQueues";
					// attrsThatWereSet is keyed by the lower-cased attribute name and records the
					// data source that wrote it.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
	                        }
		         }                      
	    } catch (AttributeNotSetException ex) {
                         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);  
          	} 

                
        } catch (Exception ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
                        if(ex instanceof MissingKeyException) {
	                        throw (MissingKeyException)ex;
		         }
	                else if( ex instanceof GuidExistsException) {
	                        throw (GuidExistsException)ex;
	                }
         	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
   	 } 

 }
    


    /**
     * Copies this JDO's contents into the passed in JDO.
     * @param copyToJdo - base jdo to copy into
     * @param updateMap - update map
     */
   @Override
   public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    
  // For a target that is not a PrinterJdo, only the superclass fields are copied.
  if (!(copyToJdo instanceof PrinterJdo)) {
        log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.11"));
        return;
    }

    PrinterJdo jdo = (PrinterJdo)copyToJdo;

    try
    {
      if (jdoGetprinterQueues_(this)!=null) {
        jdoSetprinterQueues_(jdo,jdoGetprinterQueues_(this));
        if (jdoGetprinterQueues_(jdo)!=null) {
          // point each child queue at the new parent
          Iterator iter = jdoGetprinterQueues_(jdo).iterator();
          while (iter.hasNext()) {
        	       PrinterQueueJdo child = (PrinterQueueJdo)iter.next();
        	        // Each queue is queued for a parent update to the target, so queues follow the
        	        // printer when it is morphed.
        	        updateMap.add(child,new JdoParentUpdate(child,"parent",jdo,null,false));
        	}
            }

      }
    }catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
  }

 
     @Override
     public void removeJdoRefs(TopologyActionContext ctx) {


      // Queues go together with the printer: superclass references first, then the queue list.
      super.removeJdoRefs(ctx);

      // processing of printerQueues
       removeOthers(jdoGetprinterQueues_(this), ctx);
  }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    	
       super.removeJdoRefs(ctx, removedGuidSet);

      // processing of printerQueues
       removeOthers(jdoGetprinterQueues_(this), ctx, removedGuidSet);
	
  }
    
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        
       super.deleteJdoRefs(ctx);
       
      // processing of printerQueues
       deleteOthers(jdoGetprinterQueues_(this), ctx);
    }
    
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    	
        super.deleteJdoRefs(ctx, removedGuidSet);
       
      // processing of printerQueues
        deleteOthers(jdoGetprinterQueues_(this), ctx, removedGuidSet);
         }
    
    /**
     * Undelete this JDO.  Meant for mass pdt sync after resolving
     * possible unsets of required attributes.
     * @param ctx - TopologyActionContext of the action being performed
     */
    @Override
    public void restoreJdo (TopologyActionContext ctx) {
        // Only clears the deleted state of this JDO; the superclass and the queues are not touched
        // here.
        undelete();
    }    

    /**
     * Compare the contents of this JDO to an incoming Jdo
     * @param o - the Jdo being compared with this one
     * @param includeDynamic - whether or not dynamic attributes should be
     * compared in this operation.  True means yes, false means no, 
     * @param includeDeep - whether or not deep compare.  True means include
     * all one-to-many and many-to-many in comparison
     * @return a ObjectCompareResults objjct which reflects differences between this and Jdo o
     */
    @Override
    public ObjectCompareResults compareJdo( BaseJdo o
                                   , boolean includeDynamic
                                   , boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compare the contents of this JDO to an incoming Jdo
     * @param o - the Jdo being compared with this one
     * @param includeDynamic - whether or not dynamic attributes should be
     * compared in this operation.  True means yes, false means no, 
     * @param includeDeep - whether or not deep compare.  True means include
     * all one-to-many and many-to-many in comparison
     * @param refMap - 2 dimensional map used for references to avoid infinite loops
     * @return a ObjectCompareResults object which reflects differences between this and Jdo o
     */
    @Override
    public ObjectCompareResults compareJdo( BaseJdo o
                                   , boolean includeDynamic
                                   , boolean includeDeep
                                   , TwoDimensionalMap refMap) {

        // First check if this JDO has already been compared
        // If so, then return a blank one to avoid looping, 
        // otherwise continue comparison
        if (refMap.get(this,o) != null) {
           return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);  

        PrinterJdo obj=null;
        try {
            // If o is not a PrinterJdo, only the superclass results are returned.
            obj = (PrinterJdo)o;
        }
        catch (Exception ex) {
            return results;
        }


        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetprinterQueues_(this);
        Collection right = jdoGetprinterQueues_(obj);
 
        // Null and empty lists count the same, so no nested result is added when both sides are
        // empty.
        if(((left == null) || (left.size() == 0)) &&
           ((right == null) || (right.size() == 0))) {
            //both sides don't have elements, so ignore entire comparison
        }
        else {        
                //left object exists, check if all of its queues exist
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        PrinterQueueJdo jdoLeft = (PrinterQueueJdo)leftIter.next();
                        boolean matchFound = false;

                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while(rightIter.hasNext()) {
                              PrinterQueueJdo jdoRight = (PrinterQueueJdo)rightIter.next();
                                // Pairs are matched by similarJdo, and only the first similar
                                // queue is deeply compared. Comparison is quadratic in the number
                                // of queues.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    matchFound = true;
                                    ObjectCompareResults result = 
                                        jdoLeft.compareJdo( jdoRight
                                                       , includeDynamic
                                                       , includeDeep
                                                       , refMap); 
                                    if (!result.isEmpty()) {
                                      arrayCmp.addNestedResultsMatch(result);
                                        
                                    }
                                    break;
                                }
                            }
                        }


                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.PrinterJdo - Diff = printerQueues, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        } 
                    }
                }

                //right object exists, check if all of its queues exist
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        // The right side only checks that a similar left queue exists; the matched
                        // pairs were already compared above.
                        PrinterQueueJdo jdoRight = (PrinterQueueJdo)rightIter.next();
                        boolean matchFound = false;

                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while(leftIter.hasNext()) {
                              PrinterQueueJdo jdoLeft = (PrinterQueueJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.PrinterJdo - Diff = printerQueues, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }            
                    }
                }
        }

 
        if(!arrayCmp.isEmpty()) 
            results.addNestedResults("printerQueues",arrayCmp);    

        return results;
    }
    

    /**
     * Compare the contents of this JDO to an incoming Jdo for The Merge Function
     * @param o - the Jdo being compared with this one
     * @param includeDynamic - whether or not dynamic attributes should be
     * compared in this operation.  True means yes, false means no, 
     * @param includeDeep - whether or not deep compare.  True means include
     * all one-to-many and many-to-many in comparison
     * @return a ObjectCompareResults object which reflects differences between both Jdo (this, o)
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o
                                   , boolean includeDynamic
                                   , boolean includeDeep)  {

     return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }
    
    /**
     * Compare the contents of this JDO to an incoming Jdo for The Merge Function
     * @param o - the Jdo being compared with this one
     * @param includeDynamic - whether or not dynamic attributes should be
     * compared in this operation.  True means yes, false means no, 
     * @param includeDeep - whether or not deep compare.  True means include
     * all one-to-many and many-to-many in comparison
     * @param refMap - 2 dimensional map used for references to avoid infinite loops
     * @return a ObjectCompareResults object which reflects differences between both Jdo (this, o)
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o
                                   , boolean includeDynamic
                                   , boolean includeDeep
                                   , TwoDimensionalMap refMap) {

        // First check if this JDO has already been compared
        // If so, then return a blank one to avoid looping, 
        // otherwise continue comparison
        if (refMap.get(this,o) != null) {
           return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);  

        PrinterJdo obj=null;
        try {
            obj = (PrinterJdo)o;
        }
        catch (Exception ex) {
            return results;
        }


        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetprinterQueues_(this);
        Collection right = jdoGetprinterQueues_(obj);
 
        if(((left == null) || (left.size() == 0)) &&
           ((right == null) || (right.size() == 0))) {
            //both sides don't have elements, so ignore entire comparison
        }
        else {        
                //left object exists, check if all of its queues exist
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        PrinterQueueJdo jdoLeft = (PrinterQueueJdo)leftIter.next();
                        boolean matchFound = false;

                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while(rightIter.hasNext()) {
                              PrinterQueueJdo jdoRight = (PrinterQueueJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    matchFound = true;
                                    // Nested queues use the merge comparison, so the whole tree is
                                    // compared the same way.
                                    ObjectCompareResults result = 
                                        jdoLeft.compareJdoForMerge( jdoRight
                                                       , includeDynamic
                                                       , includeDeep
                                                       , refMap); 
                                    if (!result.isEmpty()) {
                                      arrayCmp.addNestedResultsMatch(result);
                                        
                                    }
                                    break;
                                }
                            }
                        }


                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.PrinterJdo - Diff = printerQueues, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        } 
                    }
                }

                //right object exists, check if all of its queues exist
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        PrinterQueueJdo jdoRight = (PrinterQueueJdo)rightIter.next();
                        boolean matchFound = false;

                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while(leftIter.hasNext()) {
                              PrinterQueueJdo jdoLeft = (PrinterQueueJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.PrinterJdo - Diff = printerQueues, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }            
                    }
                }
        }

 
        if(!arrayCmp.isEmpty()) 
            results.addNestedResults("printerQueues",arrayCmp);    

        return results;

    }
    
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when some row with this GUID has a version other than 0.
        String filter = "guid_ == guidParam && " + "version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(FunctionJdo.jdoGetguid_(this));

        Object verJdo = runQuerySingle(
                                              filter,
                                              paramDecl,
                                              paramList,
                                              PrinterJdo.class,
                                              ctx.getPersistenceManager(),
                                              true);

        if (verJdo != null) {
           return true;
        }


        return false;

    }

		//JDO Generated Code Start
		@SuppressWarnings("unchecked")
		static Class functionJdoClass;

		@SuppressWarnings("unchecked")
		static Class listClass;

		@SuppressWarnings("unchecked")
		static Class printerJdoClass;

		/** @see javax.jdo.spi.PersistenceCapable#jdoPersistenceCapableSuperclass */
		private static Class jdoPersistenceCapableSuperclass =
			(functionJdoClass != null
			 ? functionJdoClass
			 : (functionJdoClass =
					loadClass("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo")));
		
		/** @see javax.jdo.spi.PersistenceCapable#jdoFieldNames */
		private static final String[] jdoFieldNames = {
			"printerQueues_"
		};
		
		/** @see javax.jdo.spi.PersistenceCapable#jdoFieldTypes */
		@SuppressWarnings("unchecked")
		private static final Class[] jdoFieldTypes = {
			(listClass != null
			 ? listClass
			 : (listClass = loadClass("java.util.List")))
		};
		
		/** @see javax.jdo.spi.PersistenceCapable#jdoFieldFlags */
		private static final byte[] jdoFieldFlags = {
			10
		};
		
		/** @see javax.jdo.spi.PersistenceCapable#jdoInheritedFieldCount */
		private static int jdoInheritedFieldCount =
			FunctionJdo.jdoGetManagedFieldCount();
		
		
		/**
		 * A missing class becomes NoClassDefFoundError, so it fails class initialisation instead
		 * of surfacing later as a checked exception.
		 */
		static Class loadClass(String className) {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		
		@Override
		public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
				Object keyObject) {
			PrinterJdo jdo = new PrinterJdo();
			jdo.jdoStateManager = jdoStateManager;
			jdo.jdoFlags = 1;
			jdo.jdoCopyKeyFieldsFromObjectId(keyObject);
			return jdo;
		}
		
		@Override
		public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
			PrinterJdo jdo = new PrinterJdo();
			jdo.jdoStateManager = jdoStateManager;
			jdo.jdoFlags = 1;
			return jdo;
		}
		
		protected static int jdoGetManagedFieldCount() {
			// Must stay equal to the inherited count plus the length of jdoFieldNames; a new
			// managed field needs a new entry there and a new case in every switch below.
			return 1 + FunctionJdo.jdoGetManagedFieldCount();
		}
		
		@Override
		public void jdoReplaceField(int fieldNumber) {
			// Field numbers are absolute across the class chain, so this class's first field is
			// numbered right after the inherited ones. Example: if FunctionJdo manages 40 fields,
			// printerQueues_ is field 40, localIndex is 0, and field 39 goes to the superclass.
			int localIndex = fieldNumber - jdoInheritedFieldCount;
			if (localIndex < 0) {
				super.jdoReplaceField(fieldNumber);
				return;
			}
			
			switch (localIndex) {
			case 0:
				printerQueues_ = (List) jdoStateManager.replacingObjectField(
				this, fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
			}
			
		}
		
		@Override
		public void jdoReplaceFields(int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++) {
				jdoReplaceField(fieldNumbers[i]);
			}
		}
		
		@Override
		public void jdoProvideField(int fieldNumber) {
			int localIndex = fieldNumber - jdoInheritedFieldCount;
			if (localIndex < 0) {
				super.jdoProvideField(fieldNumber);
				return;
			}
			
			switch (localIndex) {
			case 0:
				jdoStateManager.providedObjectField(this, fieldNumber, printerQueues_);
				break;
			default:
				throw new IllegalArgumentException();
			}
			
		}
		
		@Override
		public void jdoProvideFields(int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++) {
				jdoProvideField(fieldNumbers[i]);
			}
		}
		
		protected void jdoCopyField(PrinterJdo jdo, int fieldNumber) {
			int localIndex = fieldNumber - jdoInheritedFieldCount;
			if (localIndex < 0) {
				super.jdoCopyField(jdo, fieldNumber);
				return;
			}
			
			switch (localIndex) {
			case 0:
				printerQueues_ = (List)jdo.printerQueues_;
				break;
			default:
				throw new IllegalArgumentException();	
			}
			
		}
		
		@Override
		public void jdoCopyFields(Object o, int[] fieldNumbers) {
			PrinterJdo jdo = (PrinterJdo) o;
			// Fields may only be copied between instances owned by the same state manager, and
			// never from a detached pair.
			if (jdo.jdoStateManager != jdoStateManager) {
				throw new IllegalArgumentException();
			}
			
			if (jdoStateManager == null) {
				throw new IllegalStateException();
			}
			
			for (int i = 0; i < fieldNumbers.length; i++) {
				jdoCopyField(jdo, fieldNumbers[i]);
			}	
		}
		
		
		static {
			// Registers the field metadata and a prototype made by the no-argument constructor.
			// jdoNewInstance builds further instances through that same constructor, so it must
			// not need a context.
			JDOImplHelper.registerClass((printerJdoClass != null
					 ? printerJdoClass
					 : (printerJdoClass =
							loadClass("com.seldelor.topomgr.jdo.topology.sys.PrinterJdo"))), jdoFieldNames,
					jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
					new PrinterJdo());
		}
	


		public final static List jdoGetprinterQueues_ (PrinterJdo
				jdo) {
			// With no state manager the instance is transient and the raw field is read. Once
			// attached, an unloaded field must be fetched through the state manager or the list
			// reads as null.
			if (jdo.jdoStateManager == null) {
				return (List)jdo.printerQueues_;
			}
			
			int i = jdoInheritedFieldCount + 0;
			if (jdo.jdoStateManager.isLoaded(jdo, i)) {
				return (List)jdo.printerQueues_;
			}
			
			return (List) jdo.jdoStateManager.getObjectField(jdo, i,
					jdo.printerQueues_);
		}
		
		public final static void jdoSetprinterQueues_(PrinterJdo jdo,
			List printerQueues_) {
			if (jdo.jdoStateManager == null) {
				jdo.printerQueues_ = printerQueues_;
			} else {
			
				// Old and new values both go to the state manager, which records the change;
				// assigning printerQueues_ directly on a managed instance would bypass that.
				jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
						+ 0, jdo.printerQueues_, printerQueues_);
			}
		}
		
		
		
		private void writeObject(ObjectOutputStream stream) throws IOException {
			// jdoPreSerialize runs before the default write so the serialized field values match
			// the persistent state.
			jdoPreSerialize();
			stream.defaultWriteObject();
			
		}
		
		private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
			stream.defaultReadObject();	
		}
		



//JDO Generated Code End


		private static final long serialVersionUID = 7448515148686908577L;

}
