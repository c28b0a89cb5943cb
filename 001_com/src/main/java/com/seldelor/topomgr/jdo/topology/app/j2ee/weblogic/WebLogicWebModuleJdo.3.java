package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {
   private static Logger log_;

//--------------------------------------------------------------------------
   public static WebLogicWebModuleJdo persistJdo(WebLogicWebModule obj,  java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      String attrPriosFromDb = null;
      Guid masterGuid = null;

      // process the parent first
      try {
    		 if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw(ex);
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // look up any existing JDO
      BaseJdo existingJdo = WebLogicWebModuleJdo.findJdo(obj, guidMap, ctx, updateMap);
      
      // this is a new JDO...
      if (existingJdo == null) {
         masterGuid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);

         if (masterGuid == null) { log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); throw new MissingKeyException(); }

         WebLogicWebModuleJdo jdo = new WebLogicWebModuleJdo(masterGuid, ctx);

         try {
        		 // stknGuidMap maps each source token to one Guid. Objects without a source token
        		 // are gathered under the "" key as a Set of Guids, so the value there is a Set
        		 // while every other value is a single Guid.
        		 if (obj.hasSourceToken() ) stknGuidMap.put(obj.getSourceToken(), masterGuid);
        		 else {
        		 	 if (stknGuidMap.containsKey("")){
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
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }          

         // The new JDO is registered in updateMap before updateJdoByObj runs. findJdo scans
         // updateMap first, so lookups made during the update, and the final lookup below, find
         // this instance instead of creating another.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }	
         catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw(ex);
         }
      }
      else {	// we have an existing JDO
         // A no-op entry still registers the existing JDO in updateMap, so later findJdo calls in
         // this transaction resolve to it without going to the database.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // check if existing object has attrPrios
         if (existingJdo != null && existingJdo.hasAttrPrios()) {
            attrPriosFromDb = existingJdo.getAttrPrios();
   
            if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }		
   
         try {  		
         	 if (obj.hasSourceToken()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        		 else {
        		 	 if (stknGuidMap.containsKey("")){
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
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }		
   
         // if BaseJdo is deleted then undelete it 
         if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));    
   
          //check the request and existing priority 
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
   
         // is the existing JDO a matching type?
         if (WebLogicWebModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
           
            try {
               ((WebLogicWebModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }		
            
            // The run id is refreshed only in the matching-type branch, and only when it differs,
            // to avoid a redundant update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
          // see if we can morph the existing JDO	
         else if (existingJdo.getClass().isAssignableFrom(WebLogicWebModuleJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            WebLogicWebModuleJdo jdo = null;
            try {
               jdo = new WebLogicWebModuleJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               // Without the existing guid the replacement cannot take its identity, so this is
               // reported as a missing key.
               throw new MissingKeyException();
            }
            
            existingJdo.copyJdo(jdo, updateMap);
   
            // replace the superclass JDO with the new WebLogicWebModuleJdo
            WebLogicWebModuleJdo.morphJdo(existingJdo, jdo, updateMap);

            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }	
            catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw(ex);
           }
         }
   		 else {
 				// An unrelated type already holds this guid. It is only logged here. The lookup
 				// below then fails its cast and ends in a GuidExistsException.
 				try {
 	 				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), (Object)"WebLogicWebModuleJdo", existingJdo.getClass().getName() }));
 				} catch (AttributeNotSetException ex) {
 				 	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
 				}
         }
      }

      WebLogicWebModuleJdo objToReturn = null;
      BaseJdo bjdo = null;
      // get and return the matching BaseJdo - this should always be a WebLogicWebModuleJdo.
      try {
         // The lookup runs again rather than reusing the branch's local, because the morph branch
         // replaced the JDO in updateMap.
         bjdo = WebLogicWebModuleJdo.findJdo(obj, guidMap, ctx, updateMap);

         objToReturn = (WebLogicWebModuleJdo)bjdo;
      }
      catch (ClassCastException ex) {
	 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try{
	 			   bjdo.getGuid();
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

      // Make sure the correct (or any) JDO was found and returned
      if (objToReturn == null || !(objToReturn instanceof WebLogicWebModuleJdo)) {
          WebLogicWebModuleJdo.findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {(Object)"WebLogicWebModuleJdo"}));
      }

      return objToReturn;
   }

//--------------------------------------------------------------------------
   public static WebLogicWebModuleJdo persistJdo3(WebLogicWebModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{
      // Thin wrapper that logs entry and exit around the persistJdo overload.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, TopologyActionContext, Map");
 
      WebLogicWebModuleJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
 
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule, TopologyActionContext, Map");
 
      return returnValue;
   }

   /**
    * This method gets the JDO corresponding to the model object passed in by its guid.
    * Returns null if the object has no guid.
    * @param obj The model object for which JDO is requested
    * @param ctx The topology context object to make use of a common persistence manager
    * @return Returns the matched JDO object
    */
   public static BaseJdo getJdoByGuid(WebLogicWebModule obj, TopologyActionContext ctx){
      BaseJdo returnValue = null;
      try{
        	if (obj.hasGuid() && obj.getGuid()!=null)
         {
            returnValue = getJdoByGuid(obj.getGuid(), ctx);
         }
      }
      catch (AttributeNotSetException ex){
  			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return returnValue;
   }

   /**
    * This method gets the JDO corresponding to the model object passed in, looked up by the
    * master guid computed for the object. Returns null if no master guid can be computed or
    * the lookup fails.
    * @param obj The model object for which JDO is requested
    * @param ctx The topology context object to make use of a common persistence manager
    * @param updateMap A map of all the updated JDOs in this current transaction
    * @return Returns the matched JDO object
    * @throws MissingKeyException if neither a master nor a top guid can be computed
    */
   public static BaseJdo getJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		 // Naming failures of any kind are logged and give null. A master guid is used for the
		 // lookup. When it is absent but a top guid exists, the object is simply not found;
		 // MissingKeyException is thrown only when neither guid can be computed.
		 BaseJdo returnValue = null;

		// compute the GUID of the model object
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Map used for noting GUID dependencies
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			// compute the GUIDS
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return returnValue;
		}

		// get the masterGUID
		Guid masterGuid = WebLogicWebModuleJdo.getMasterGuid(guidMap, obj);

		if (masterGuid != null){
			try{
				// look up object using the masterGUID
				returnValue = getJdoByGuidInternal(masterGuid,ctx);
			}
			catch (Throwable ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			}
		}
		else {
		    Guid topGuid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);
		    
		    if (topGuid == null) throw new MissingKeyException();
		}

		return returnValue;
   }

   /**
    * This method is used to find the jdo matching this specific model object in either the transient store
    * or the database.
    */
   public static BaseJdo findJdo(WebLogicWebModule obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// Matching uses the top guid against JDOs pending in this transaction. The database lookup
		// uses the master guid. The first pending match wins, and pending JDOs take precedence
		// over stored ones.
		BaseJdo returnValue = null;

		Guid guid = WebLogicWebModuleJdo.getTopGuid(guidMap, obj);
		if (guid == null) { 
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		   throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// get the set of updated transient JDOs
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()){
			// for each iteration, get an updated JDO and check if its guid is the same as the desired object
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending JDO without a guid is logged and skipped, so one bad entry does not
				// stop the search.
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					returnValue = j;
					break;
				}
			}
			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		if (returnValue == null){
			Guid masterGuid = WebLogicWebModuleJdo.getMasterGuid(guidMap, obj);

			if (masterGuid != null){
			    returnValue = getJdoByGuidInternal(masterGuid, ctx);
			}
		}

		return returnValue;
   }

   /**
    * Finds a matching jdo by the specific instance keys first, then by the superclass keys.
    */
   public static BaseJdo findJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// The specific keys are tried first, then the WebModule keys. MissingKeyException escapes
		// only when both key sets are missing. If only the superclass keys are missing, the result
		// is null.
		boolean missingKey = false;
		
		try {
	  		BaseJdo jdo = WebLogicWebModuleJdo.findSpecificJdo(obj, ctx, updateMap);
	  		
	  		if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) { missingKey = true; }
  		try {
 			return WebModuleJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
		    if (missingKey) throw new MissingKeyException(WebLogicWebModule.class.getName());
			}
		return null;
   }

   /**
     * Attempts to find a matching object based upon specific instance keys
     */
   public static BaseJdo findSpecificJdo(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
 		// Only pending WebLogicWebModuleJdo instances are compared by key, before falling back to
 		// the guid lookup in getJdo. The key map is local and is cleared on every exit path.
 		Map objKeys = null;
      try {
        Set updatedJdos = updateMap.getJdos();

			  // get a map of the various keys for this type of object
			  objKeys = getJdoKeys(obj, ctx, updateMap);
			  
			  Iterator iter = updatedJdos.iterator();

			  while (iter.hasNext()) {
			      // for each iteration, get an updated JDO and check
			      // if its various key properties are the same as the object
			      BaseJdo j = (BaseJdo) iter.next();

			      if (j instanceof WebLogicWebModuleJdo){
			          WebLogicWebModuleJdo typedJdo = (WebLogicWebModuleJdo)j;

			          if (typedJdo.sameJdo(obj, objKeys, ctx, updateMap)) return j;
			      }
			   }
			   BaseJdo jdo = WebLogicWebModuleJdo.getJdo(obj, ctx, updateMap);
			   
			   if (jdo != null) return jdo;
			  
		} finally {
			 if (objKeys != null) {
			     objKeys.clear();
			     objKeys = null;
			 }
		}
		return null;
   }

   /**
     * Attempts to find a matching jdo based upon specific instance keys
     * - with test code
     */
   public static BaseJdo findJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		BaseJdo jdo = WebLogicWebModuleJdo.findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
 		return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Attempts to find a matching object based upon specific instance keys
    * - with test code
    */
   public static BaseJdo findSpecificJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
       // Diagnostic counterpart of findSpecificJdo. Each comparison logs its mismatches through
       // sameJdoTest.
       Set updatedJdos = updateMap.getJdos();
       
       Iterator iter = updatedJdos.iterator();

		 while (iter.hasNext()){
			  BaseJdo j = (BaseJdo) iter.next();
			
	        // for each iteration, get an updated JDO and check
	        // if its various key properties are the same as the object
	        if ((j instanceof WebLogicWebModule) && ((WebLogicWebModuleJdo)j).sameJdoTest(obj, ctx, updateMap))
	            return j;
		 }	
		 BaseJdo jdo = WebLogicWebModuleJdo.getJdo(obj, ctx, updateMap);
       if (jdo != null) return jdo;
       return null;
   }

//------------------------------------------------------------------------
   public boolean sameJdo(WebLogicWebModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // fileName, domain and name must all be present in objKeys and equal to the JDO's latest
      // values. A key missing from objKeys counts as a mismatch, so an object lacking any of these
      // three never matches by key.
      boolean notSame = false;


      if (!notSame) {
         if (objKeys.get("fileName")!=null) {
            String objVal = (String)objKeys.get("fileName");
            // findLatestValue is used instead of the stored field alone, so a value changed
            // earlier in this transaction is compared and not a stale one.
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("domain")!=null) {
            // The domain is compared as a JDO resolved by getJdoKeys, not as a model object.
            BaseJdo objVal = (BaseJdo)objKeys.get("domain");
            BaseJdo jdoVal = (BaseJdo)WebLogicWebModuleJdo.findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

         	if (!WebLogicWebModuleJdo.jdoCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         if (objKeys.get("name")!=null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
         	}
         } else {
            notSame = true;
         }
      }

      if (!notSame) return true;
      return false;
   }

//------------------------------------------------------------------------
   /**
    * - with test code
    */
   public boolean sameJdoTest(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // This differs from sameJdo: an attribute the model object does not have is skipped rather
      // than treated as a mismatch. Only a differing value or an AttributeNotSetException makes
      // the result false. Each mismatch is logged with a new Exception to capture the call stack.
      boolean notSame = false;


      if (!notSame) {
         try {
         if (obj.hasFileName()) {
            // The same purifyString length, 192, as in getJdoKeys, so both comparison paths see
            // identical values.
            String objVal = purifyString(obj.getFileName(), 192);
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "fileName"}), new Exception());
            notSame = true;
         }
      }

      try {
         if (!notSame && obj.hasDomain()) {
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)WebLogicWebModuleJdo.findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.jdoCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "domain"}), new Exception());
         notSame = true;
      }

      try {
         if (!notSame && obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)WebLogicWebModuleJdo.findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
      
         	if (!WebLogicWebModuleJdo.stringCompare(objVal, jdoVal)) {
         		notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", jdoVal, objVal}), new Exception());
         	}
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "name"}), new Exception());
         notSame = true;
      }

      if (!notSame) return true;
      return false;
   }

//------------------------------------------------------------------------
   public static Map getJdoKeys(WebLogicWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Builds the key map read by sameJdo. A key is left out when the attribute is unset, cannot
      // be read, or, for domain, the domain JDO cannot be found; sameJdo then reports no match.
      Map keys = new HashMap(13);

      try {
         if (obj.hasFileName()) {
            // Key strings pass through purifyString with 192, so they compare equal to what is
            // stored for the same input.
            keys.put("fileName", purifyString(obj.getFileName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "fileName"}), new Exception());
      }

      try {
         if (obj.hasDomain()) {
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "domain"}), new Exception());
      } catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", "name"}), new Exception());
      }

      return keys;
   }

//------------------------------------------------------------------------
   public boolean similarJdo(WebLogicWebModuleJdo obj) {
   	// Only the name is compared. When either name is null the two are not similar, even if both
   	// are null.
   	if (obj==null) return false;

      boolean notSimilar = false;


      if (!notSimilar){
         if ((SoftwareModuleJdo.jdoGetname_(this)!=null) && (SoftwareModuleJdo.jdoGetname_(obj)!=null)){
            if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))){
               notSimilar = true;
         		}
         }else notSimilar = true;
 			}

      if (!notSimilar) return true;
      return false;
   }

}
