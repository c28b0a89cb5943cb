package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO for a VLAN interface. Copies the attributes of a VLAN interface object
 * into the persistence update map, including BiDi normalization and priority
 * checks per data source.
 */
public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface
{
   //Logger
   private static Logger log_;

   /**
      Update the Jdo from the local copy of the object
      @param obj JDO's over wire local copy of an object
      @param processedObjs JDO's generated so far to handle cycles
      @param updateMap JDO's which are updated while parsing the object.
      @param guidMap CMDB RecordId's, JDO's in CDB DB
      @param stknGuidMap needed for GINE.
   */
   public void updateJdoByObj(VlanInterface obj, java.util.List guidMap,
                              TopologyActionContext ctx, 
                              java.util.Set processedObjs, 
                              JdoUpdateMap updateMap, java.util.Map stknGuidMap,
                              String attrPriosFromDb) 
      throws com.ibm.cdb.topomgr.MissingKeyException, 
             com.ibm.cdb.topomgr.GuidExistsException
   {      
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // Added before the cycle check, so the name is appended even when obj was already processed.
      // classNames is passed to every prioritization check below.
      classNames.add("com.seldelor.platform.model.topology.net.VlanInterface");

      // determine current and stored reconciliation information (triple)
      Guid mssGuid = ctx.getMssGuid();
      // Stays -99999 when apc_ is null, and is still recorded against every written attribute in
      // attrsThatWereSet.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      // Without apc_ no prioritization runs and every attribute present on obj is written. The
      // stored priorities string is not parsed.
      if (apc_ != null) {
        incomingDataSourceId= apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
   
      // check for cycles
      if(processedObjs.contains(obj))
         return;
      
      String tmp;
      Integer tmpInt;

      try
      {
         /* Begin of Bidi pre processing. */
         String bidiFormat  = null;
         boolean endLookup      = false;
         boolean doBidi         = true;

         if(this.hasBidiFormat())
           bidiFormat = this.getBidiFormat();

         // Check bidiFlag.
         if(obj.hasBidiFlag()){

              int bidiFlag = obj.getBidiFlag();

              // Flag 2 prefers a format already stored on this JDO, then the one sent with obj.
              // Flag 1 prefers the stored one, otherwise it detects the format from obj's
              // contents. Flags 3 and 4 turn transformation off. No flag, or any other value,
              // falls through to the request context below.
              if(bidiFlag==2){
                endLookup = true;
                // If we don't already have bidiFormat, then derive it from obj.
                if(bidiFormat == null && obj.hasBidiFormat())
                  bidiFormat = obj.getBidiFormat();

              }else if (bidiFlag==1){
                endLookup = true;
                // If we don't already have bidiFormat, then derive it from the obj's contents.
                if(bidiFormat==null)
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

              }else if (bidiFlag==3 || bidiFlag==4){
                endLookup = true;
                doBidi    = false;
              }
         }

         // Check if still not found. If not, check the request context.
         if(!endLookup){
            // Without a format in the request context no attribute is transformed, even if this
            // JDO already holds a format.
            String odfBidiFormat = ctx.getRequestContext().getBidiFormat();

            // No info is received.
            if(odfBidiFormat == null)
               doBidi = false;
            else if(bidiFormat==null){
               // Else, from the request context, we have the bidiFormat.
               bidiFormat = odfBidiFormat;
            }
         }

         // Now bidiFormat may contain the correct value. Check if ok.
         if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
           obj.setBidiFormat(bidiFormat);
         else
           obj.setBidiFormat(null);

         /* OK, pre processing of the bidi stuff is done. */

      try
      {
         if(obj.hasVlan())
         {
            BaseJdo bj = null;
            // Recursive call to JDO creator
            try {
	       // The cast requires persistOther to return a VlanJdo. Any other type fails with
	       // ClassCastException, which the outer handler turns into MissingKeyException.
	       bj = (VlanJdo) persistOther(obj.getVlan(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
            catch( GuidExistsException ex ) {
              // attach object has a guid which already exists in db
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              // An existing GUID aborts the whole update. It is logged here and again by the outer
              // handler before it is rethrown unchanged.
              throw ex;
            }
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vlan");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, new JdoObjectUpdate(this, "vlan", bj, false, Networks.class, false));
               tmp = "vlan";
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               // The data source id recorded here feeds the priority string built at the end.
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         // A missing attribute is only logged, and processing continues with the next attribute.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }

      try
      {
         if(obj.hasInterface())
         {
            BaseJdo bj = null;
            // Recursive call to JDO creator
            try {
	       // The cast requires an L2InterfaceJdo, with the same outcome on a mismatch as for vlan.
	       bj = (L2InterfaceJdo) persistOther(obj.getInterface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
            catch( GuidExistsException ex ) {
              // attach object has a guid which already exists in db
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              throw ex;
            }
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interface");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, new JdoObjectUpdate(this, "interface", bj, false, Virtualizes.class, false));
               tmp = "interface";
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
    if(obj.hasManagedSystemName())
        {
        String strVal = purifyString(obj.getManagedSystemName(),
          192);
                // Normalization uses the format settled in pre-processing. It is skipped for flags
                // 3 and 4, and when no format came from obj, this JDO or the request context.
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of managedSystemName");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
                                                                           getClassName(),bidiFormat);

                 }
    // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
           // Keys in attrsThatWereSet are lower-cased, e.g. "managedSystemName" becomes
           // "managedsystemname", while checkPrioritization receives the mixed-case name.
           tmp = "managedSystemName";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
         }
     }
         catch(AttributeNotSetException ex)
         {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
     }
      // obj is marked processed only here, after vlan, interface and managedSystemName. A
      // recursive call that reaches obj through those earlier attributes does not yet see the
      // mark.
      processedObjs.add(obj);
      try
      {
         if(obj.hasTrunkInterface())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "trunkInterface");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "trunkInterface", 
                                          new Boolean(obj.getTrunkInterface())));
               tmp = "trunkInterface";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }
         }		
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasRoles())
         {
            Role[] array = obj.getRoles();
            java.util.List newSet = new java.util.Vector();
            // A null array still writes an empty roles list. Null entries are skipped with a
            // warning, so the written array can be shorter than the one received.
            if(array != null) {
               for(int i=0; i < array.length; i++) {
                  if ( array[i] == null ) {
                     log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
                                              new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                     continue;
                  }
                  
                  // recursive call to JDO creator
                  try {
                     BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     newSet.add( (RoleJdo) bj );
                  } catch ( GuidExistsException ex ) {
                     // attach object has a guid which already exists in db
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                     // One role with an existing GUID aborts the whole update, not just this
                     // attribute.
                     throw ex;
                  }
               }
            }
            // check reconciliation rules whether the attribute shall be updated or not
             boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                         new JdoArrayUpdate(this, "roles", 
                                            (Object[]) newSet.toArray(new Role[0]), 
                                            false, ControlsAccess.class, true) );
               tmp = "roles";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }	
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         // objectType bypasses the prioritization check and is not recorded in attrsThatWereSet,
         // so it is written whenever present.
         if(obj.hasObjectType())
           updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "objectType", 
                                          obj.getObjectType()));
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasExtendedAttributes())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
            byte[] newByte = new byte[1];
            if (shouldWrite){
               // Set new value
                newByte = (byte[])obj.getExtendedAttributes().clone();
                updateMap.add(this, 
                        new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
               tmp = "extendedAttributes";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      }
      catch( AttributeNotSetException ex )
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // The flag is forced to 3 before it is written, so every stored interface carries 3. Since 3
      // turns BiDi transformation off in the pre-processing above, an object passed through this
      // method again is not normalized a second time. This also changes the caller's obj.
      obj.setBidiFlag(3); 
      try
      {
         if(obj.hasBidiFlag())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                        new JdoPrimitiveUpdate(this, "bidiFlag", 
                                            new Integer(obj.getBidiFlag())));
               tmp = "bidiFlag";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
     if(obj.hasDescription())
    {
        // description goes through purifyBlob, without the 192 argument that the short string
        // attributes pass to purifyString.
        String strVal = purifyBlob(obj.getDescription());
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of description");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
                                             getClassName(),bidiFormat);

                 }
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
        if (shouldWrite){
           // Set new value
                updateMap.add(this, 
                           new JdoPrimitiveUpdate(this, "description", strVal));
           tmp = "description";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
     }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasCmdbSource())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                        new JdoGuidUpdate(this, "cmdbSource", 
                                          obj.getCmdbSource().toString(),
                                          null, false));
               tmp = "cmdbSource";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
     if(obj.hasCDMSource())
    {
        String strVal = purifyString(obj.getCDMSource(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of CDMSource");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
                                                                           getClassName(),bidiFormat);

                 }
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                   new JdoPrimitiveUpdate(this, "CDMSource", strVal));
           tmp = "CDMSource";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
     }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasAdminState())
         {
            // check reconciliation rules whether the attribute shall be updated or not
            boolean shouldWrite = true;
            if (apc_ != null) 
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
            if (shouldWrite){
               // Set new value
               updateMap.add(this, 
                         new JdoPrimitiveUpdate(this, "adminState", 
                                              new Integer(obj.getAdminState())));
               tmp = "adminState";	  
               // store information about set attributes for reconciliation purposes
               tmp = tmp.toLowerCase();
               tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt); 
            }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
         if(obj.hasSourceToken())
         {         	            
        String strVal = purifyString(obj.getSourceToken(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of sourceToken");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
        if (shouldWrite){
           // Set new value
            updateMap.add(this, 
                     new JdoPrimitiveUpdate(this, "sourceToken", strVal));
           tmp = "sourceToken";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }	
      try
      {
      if(obj.hasContextIp())
      {         	            
        String strVal = purifyString(obj.getContextIp(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of contextIp");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
        if (shouldWrite){
           // Set new value
	    updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "contextIp", strVal));
           tmp = "contextIp";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
      if(obj.hasLabel())
      {         	            
        String strVal = purifyString(obj.getLabel(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of label");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(),
                                                                           bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
        if (shouldWrite){
           // Set new value
           updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "label", strVal));
           tmp = "label";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      try
      {
      // obj's bidiFormat was replaced during pre-processing, so this writes the chosen format
      // rather than the one sent in.
      if(obj.hasBidiFormat())
      {         	            
        String strVal = purifyString(obj.getBidiFormat(),
          192);
                if(doBidi)
                 {
                   log_.debug("BiDi Transf of bidiFormat");
                   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
                                                                           getClassName(),bidiFormat);
                 }				
        // check reconciliation rules whether the attribute shall be updated or not
        boolean shouldWrite = true;
        if (apc_ != null) 
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
        if (shouldWrite){
           // Set new value
	    updateMap.add(this, 
                      new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
           tmp = "bidiFormat";	  
           // store information about set attributes for reconciliation purposes
           tmp = tmp.toLowerCase();
           tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt); 
        }   
        }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // update the timestamp
      try {
	  // Any failure while setting the timestamp is logged only and does not stop the priority
	  // update below.
	  boolean updateTimestamp = ctx.getUpdateTimestamp();
	  if (updateTimestamp) {
		  // The same millisecond value is queued for storage and recorded in attrsThatWereSet.
		  log_.info("Set lastModifiedTime to current time.");
		  long timeMillis = System.currentTimeMillis();
			  // Set new value
			  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
			  // store information about set attributes for reconciliation purposes
			  Long tmpTime = new Long(timeMillis);
			  tmp = tmpTime.toString();
			  // Unlike the other entries, this key keeps its mixed case and its value is the time
			  // as a String, not a data source id Integer. Code reading attrsThatWereSet therefore
			  // sees both types.
			  attrsThatWereSet.put("lastModifiedTime", tmp);
	  }
      } catch (Exception ex) {
    	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      // update attrPrios, the data source priorities
      try {
          // Runs last because the priority string is built from attrsThatWereSet, which must
          // already hold every attribute written above. Both reconciliation flags must be on, and
          // apc_ must be set.
          if (recFeaturesEnabled && recAttrPrioEnabled) {
        	  String attrPriosTmp = null;
        	  if (apc_ != null)
        		  attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
        	  if (attrPriosTmp != null)
        		  updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));   
          }
      } catch(Exception ex)
      {
    	 // A failure here is logged and not propagated, so the updates already queued stay in
    	 // updateMap.
    	 String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    	  errorMsg += " attrPrios";
         log_.error(errorMsg, ex );
      }
      
      }
      // catch exceptions, transform them to specific TPM exceptions as necessary
      catch( Exception ex )
      {
         // MissingKeyException and GuidExistsException pass through unchanged. Anything else, such
         // as a failed cast of a persisted JDO, is replaced by a MissingKeyException built from
         // the Jdo.E.3 message only.
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

         if( ex instanceof com.ibm.cdb.topomgr.MissingKeyException )
         {
            throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
         }
         else if( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
         {
            throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
         }
         else
         {
            throw new com.ibm.cdb.topomgr.MissingKeyException(
               TopomgrLocalizedMessages.getString("Jdo.E.3") ) ;
         }
      }
   }

}
