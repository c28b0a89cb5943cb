package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence form of a WebSphere user registry. Copies a user registry's
 * attributes into update operations, including BiDi handling, parent linking,
 * role persistence and attribute priority tracking.
 */
public class WebSphereUserRegistryJdo
    extends BaseJdo
    implements WebSphereUserRegistry, PersistenceCapable {

  private static Logger log_;

  /**
   * Queues updates that copy every attribute set on obj into this JDO. Nothing is written
   * directly; each change is added to updateMap. An attribute that is not set leaves the stored
   * value alone. AttributeNotSetException is caught per attribute, so one failure does not stop
   * the rest. MissingKeyException and GuidExistsException reach the caller unchanged, and any
   * other failure becomes MissingKeyException.
   */
  public void updateJdoByObj(WebSphereUserRegistry obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    //attrsThatWereSet map can be later compared with values from the db
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    // classNames array is to be provided to and filled by the attribute prioritization ctrl class
    ArrayList classNames = updateMap.getClassNames();
   
    // add name of class that calls the attr prio class
    classNames.add(WebSphereUserRegistry.class.getName());

    // get the MSS GUID 
    Guid mssGuid = ctx.getMssGuid();

    //init 'incomingDataSourceId'
    int incomingDataSourceId = -99999;

    // init the HashMap attrsAndDataSourcesInDb
    HashMap attrsAndDataSourcesInDb = new HashMap(); 

    // Without a prioritization controller, incomingDataSourceId stays -99999 and the map stays
    // empty. Every priority check below is then skipped, so each set attribute is written and
    // recorded with -99999.
    if(apc_!=null){
      // convert mssGuid to data source id
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // parse the attrPriosFromDb string from the JDO into a map object
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
      
    // if this object has been updated already, do not put it aboard again
    if (processedObjs.contains(obj)) {
      // The class name was already appended to classNames above, so it is added even when this
      // call returns early and queues nothing.
      return;
    }
    
    // add all update operations to the updateMap.

    try {

      // BiDi transformation
      //====================>     
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Check bidi format of JDO already in database
      if (hasBidiFormat()) {
         // A format already stored on this JDO wins over both the model's format and the context's
         // format in every branch below.
         bidiFormat = getBidiFormat();
      }

      // Check the bidiFlag on the incoming model object (bidi decision)
      if (obj.hasBidiFlag()) {
         int bidiFlag = obj.getBidiFlag();

         // Bi-directional transformation (normalization) required
         if (bidiFlag == 2) {
            // Flag 2 normalizes using the stored format, or the model's own format when none is
            // stored.
            endLookup = true;
            if (bidiFormat == null) {
               if (obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
               }
            }
         }
         // Attempt automatic detection of bi-directional Format
         else if ( bidiFlag == 1) {
            // Flag 1 runs automatic detection only when no format is stored.
            endLookup = true;
            if (bidiFormat == null) {
               bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
         }
         // bi-directional transformation is not required
         else if ( bidiFlag == 3 ||
                   bidiFlag == 4       ) {
            // Flags 3 and 4 turn normalization off for every string attribute. The stored format,
            // if any, is still kept for the bidiFormat attribute.
            endLookup = true;
            bidiTransform = false;
         }
      }

      // If bidi format not yet determined by endLookup...
      // check context to determine bidi format presence/absence
      if (endLookup == false) {

         // Obtain bidi format from CDM context
         String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
         // Reached when the model has no flag or one outside 1 to 4. A null context format turns
         // normalization off.
         if (ctxBidiFormat == null) {
            bidiTransform = false;
         } else {
            // use jdo-derived bidi format if non-null else...
            // use bidi format given by CDM client
            if (bidiFormat == null) {
               bidiFormat = ctxBidiFormat;
            }
         }
      }

      // Update model object with the bidiFormat if it passes the sanity check,
      // otherwise clear it on the model object
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
         // The chosen format is written back onto obj because the bidiFormat block near the end
         // reads it from obj. A null or unverified format is cleared rather than kept.
         obj.setBidiFormat(bidiFormat);
      } else {
         obj.setBidiFormat(null);
      }

      // Parent.  Note: Assumes the the parent has already been placed in the JDO.
      try {
        // The parent must already be findable through guidMap. If the lookup returns null, no
        // parent link is queued and no error is raised.
        if (obj.hasParent()) {
          // First look up the parent object
          WebSphereGlobalSecuritySettingsJdo parentJdo = (WebSphereGlobalSecuritySettingsJdo) 
                     WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          // Now if we've found the parent then update the parent
          if (parentJdo != null) {

            // Both sides of the link are queued: the parent reference on this JDO, and this JDO in
            // the parent's userRegistries with GivesDetails as the relation class.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

            // add this registry to the parent's userRegistries collection
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "userRegistries", this, GivesDetails.class, false));

            // add a no-op update for each registry already linked to the parent
            List xl = WebSphereGlobalSecuritySettingsJdo.jdoGetuserRegistries_(parentJdo);
            // Each registry already in the parent's userRegistries is put into updateMap with a
            // no-op update, which changes no attribute on it.
            if (xl != null) {
              for (Iterator xlIter = xl.iterator(); xlIter.hasNext();) {
                BaseJdo xlJdo = (BaseJdo) xlIter.next();
                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
              }
            }
          } // if parent != null
        }  // if parent exists
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      // registryType is the only attribute queued before obj goes into processedObjs. Everything
      // after that, notably the roles loop calling persistOther, runs with obj already marked. A
      // path that leads back to this object then stops at the check above instead of recursing.
      try {

        if (obj.hasRegistryType()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getRegistryType(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of registryType");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "registryType", getClassName(), bidiFormat);
               }

	       // The same pattern is repeated for each attribute. A false priority result skips the
	       // write and leaves the attribute out of attrsThatWereSet, so the stored value and its
	       // data source entry stay as they are.
	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"registryType");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "registryType",strVal));
		 // The key in attrsThatWereSet is the lowercased attribute name, so "registryType" is
		 // stored as "registrytype". The value is the incoming data source id as an Integer.
		 String tmp ="registryType";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
           
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      // Prevent recursion.
      processedObjs.add(obj);
     
      // Basic string attribute
      try {

        if (obj.hasRealm()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getRealm(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of realm");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "realm", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"realm");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "realm",strVal));
		 String tmp ="realm";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
	        
               
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      try {

        // Boolean attribute: no purification or BiDi step; it is wrapped as a Boolean for the
        // update.
        if (obj.hasIgnoreCase()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"ignoreCase");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "ignoreCase",new Boolean(obj.getIgnoreCase())));
		 String tmp ="ignoreCase";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
    
      // Basic string attribute
      try {

        if (obj.hasServerId()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getServerId(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of serverId");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "serverId", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"serverId");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "serverId",strVal));
		  String tmp ="serverId";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      
      
      try {

        if (obj.hasLimit()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"limit");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "limit",new Integer(obj.getLimit())));
		 String tmp ="limit";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      
      try {

        if (obj.hasRoles()) {

          // Reassng and persist array.

          // Build up a new list of the persisted roles
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          BaseJdo bj;

          // A null roles array yields an empty list. Null elements are logged with Jdo.W.15 and
          // skipped.
          if (array != null) {
            for (int i=0; i<array.length; i++) {
              if (array[i] == null) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.W.15", new Object [] {Role.class.getName()}));
              } else {
                try {
                       // Each role is persisted here even if the priority check below later
                       // refuses to write the roles collection.
                       bj = persistOther(array[i], guidMap, ctx, processedObjs,
				 updateMap, stknGuidMap);
                       // Anything other than a RoleJdo here throws ClassCastException. The outer
                       // catch turns that into MissingKeyException.
                       newSet.add((RoleJdo) bj);
                 } catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   // A GuidExistsException is rethrown and aborts the whole update, unlike the
                   // AttributeNotSetException handling elsewhere. The outer catch passes it on
                   // unchanged.
                   throw(ex);
                  }
               }
            }
          }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"roles");
	       }
	       
	       if(shouldWrite == true){
		  // The full rebuilt list is passed, so roles missing from the incoming array, or null in
		  // it, are not in it. ControlsAccess is given as the inverse relation class.
		  updateMap.add(this, 
				new JdoArrayUpdate(this, "roles", 
						   (Role[]) newSet.toArray(new Role[0]), false,
                       /*Class controlsInverseClass*/ControlsAccess.class, true
                          ));
		  String tmp ="roles";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasManagedSystemName()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getManagedSystemName(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of managedSystemName");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "managedSystemName", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"managedSystemName");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName",strVal));
		 String tmp ="managedSystemName";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	    
      // Basic int attribute
      try {

        // objectType bypasses the priority check and is never recorded in attrsThatWereSet, so it
        // takes no part in the attrPrios string.
        if (obj.hasObjectType()) {

          // Reassng and persist JDO attribute.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
   
      try {

        if (obj.hasExtendedAttributes()) {

          // Reassng and persist JDO attribute.
       
    	       boolean shouldWrite = true;
    	       
    	       if(apc_!=null){
    		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"extendedAttributes");
    	       }
    	       
    	       // This one-byte array is only a placeholder. It is replaced by the clone before
    	       // anything is queued, and it is unused when the write is refused.
    	       byte [] newByte = new byte[1];
    	       
    	       if(shouldWrite == true){
                  
                  // Make a copy.

                  newByte = (byte[]) obj.getExtendedAttributes().clone();
                  // The clone keeps later changes to the model's array out of the queued update.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 
    		  
    		  String tmp ="extendedAttributes";
    		  tmp=tmp.toLowerCase();
    		  Integer tmpInt = new Integer(incomingDataSourceId);
    		  attrsThatWereSet.put(tmp,tmpInt);
    	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      // The incoming flag was already used for the BiDi decision above. The value persisted below
      // is always 3, not the caller's flag. This also changes the caller's obj.
      obj.setBidiFlag(3);
      try {

        if (obj.hasBidiFlag()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFlag");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag())));
		 String tmp ="bidiFlag";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
	        
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasDescription()) {

          // Reassng and persist JDO attribute.
          
          String strVal = purifyBlob(obj.getDescription());

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of description");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "description", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"description");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "description",strVal));
		  String tmp ="description";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasCmdbSource()) {

          // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"cmdbSource");
	       }
	       
	       if(shouldWrite == true){
		  // cmdbSource is stored as the Guid's string form through a GUID update, not as a
		  // primitive value.
		  updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null,false));
		  String tmp ="cmdbSource";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasCDMSource()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getCDMSource(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of CDMSource");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "CDMSource", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"CDMSource");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource",strVal));
		 // The key is lowercased, so "CDMSource" is recorded as "cdmsource".
		 String tmp ="CDMSource";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      
      try {

        if (obj.hasAdminState()) {
	   // Reassng and persist JDO attribute.

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"adminState");
	       }
	       
	       if(shouldWrite == true){
		  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",new Integer(obj.getAdminState())));
		  String tmp ="adminState";
		  tmp=tmp.toLowerCase();
		  Integer tmpInt = new Integer(incomingDataSourceId);
		  attrsThatWereSet.put(tmp,tmpInt);
	       } 	
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	    
      try {

        if (obj.hasSourceToken()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getSourceToken(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of sourceToken");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "sourceToken", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"sourceToken");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken",strVal));
		 String tmp ="sourceToken";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
	  
      try {

        if (obj.hasContextIp()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getContextIp(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of contextIp");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "contextIp", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"contextIp");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp",strVal));
		 String tmp ="contextIp";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
         
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }

      try {

        if (obj.hasLabel()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getLabel(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of label");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "label", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"label");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "label",strVal));
		 String tmp ="label";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       } 
          
        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      try {

        if (obj.hasBidiFormat()) {

          // Reassng and persist JDO attribute.

          String strVal = purifyString(obj.getBidiFormat(), 192);

               // BiDi transformation
               if (bidiTransform) {
                   log_.debug("BiDi Transf of bidiFormat");
                   // The format string is itself normalized with the chosen format whenever
                   // normalization is on.
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                               strVal, "bidiFormat", getClassName(), bidiFormat);
               }

	       boolean shouldWrite = true;
	       
	       if(apc_!=null){
		 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"bidiFormat");
	       }
	       
	       if(shouldWrite == true){
		 updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",strVal));
		 String tmp ="bidiFormat";
		 tmp=tmp.toLowerCase();
		 Integer tmpInt = new Integer(incomingDataSourceId);
		 attrsThatWereSet.put(tmp,tmpInt);
	       }

        }

      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
      
      // Call last to ensure timestamps are persisted 
      try {
        // Reassng and persist last modified time to show oject has been written to the JDO.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        // The timestamp is queued after all attributes and only when the context asks for it. A
        // failure here is logged and does not stop the attrPrios step.
        if (updateTimestamp == true) {
           log_.info("Set lastModifiedTime to current time.");
	   long timeMillis = System.currentTimeMillis();               
           updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

           Long tmpTime = new Long(timeMillis);                     
           String tmp = tmpTime.toString();                         
           // Unlike the other entries, this key is not lowercased. Its value is the millisecond
           // time as a String, not a data source id. For example, 1000 ms is stored as "1000".
           attrsThatWereSet.put("lastModifiedTime", tmp);                                         
        }
      } catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
      }
         try{
	   // attrPrios is rebuilt only when both feature flags are on and a controller exists. It is
	   // built from everything recorded in attrsThatWereSet, so it must come after all attribute
	   // blocks and the timestamp.
	   if(recFeaturesEnabled==true && recAttrPrioEnabled==true){
	     String attrPriosTmp=null;
	     if(apc_!=null){
	       attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
	     }
	     if(attrPriosTmp != null){
	       updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",attrPriosTmp));
	     }
	   }
         } catch (Exception ex){
           String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
           errorMsg += " attrPrios";
           log_.error(errorMsg, ex);
        }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException){
	throw (MissingKeyException) ex;
      } else if(ex instanceof GuidExistsException){
	throw (GuidExistsException) ex;
      }
      // Any other exception, including runtime ones, is reported to the caller as
      // MissingKeyException with the Jdo.E.3 message. The original exception is only logged.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  

}
