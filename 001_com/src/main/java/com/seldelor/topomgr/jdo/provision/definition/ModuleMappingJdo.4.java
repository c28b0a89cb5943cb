package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.model.provision.definition.HostInstance;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a {@link ModuleMapping}.
 */
public class ModuleMappingJdo extends BaseJdo implements PersistenceCapable, ModuleMapping {

   /**
    * Shared by all instances; updateJdoByObj writes to it without a null check, so it must be set
    * before any update runs.
    */
   private static Logger log_;

   /**
    * Copies the fields of the supplied ModuleMapping object into the update map
    * of this jdo object, BiDi-normalising string attributes where needed and
    * honouring attribute prioritization.
    *
    * @param obj the model object to be used as the source of the data
    *
    * @param guidMap passed on when persisting the contained instances, to collect
    *                GUIDs that cannot be resolved at this point.
    *
    * @exception MissingKeyException Raised if persisting fails for any reason other
    *                                than an existing GUID.
    * @throws GuidExistsException Raised if a contained instance has a GUID that
    *                             already exists.
    */

   public void updateJdoByObj(ModuleMapping obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      // Get the maps
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.provision.definition.ModuleMapping");   
      
      Guid mssGuid = ctx.getMssGuid();

      // Stays -99999 when apc_ is null, and that value is then what each attrsThatWereSet entry
      // records.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if(apc_!=null){
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);         
         // Parsed before the processed check, so this work runs even for objects that are then
         // skipped.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // This guard is what stops recursion: the object is marked processed further down, before
      // contained instances are persisted. Because it sits after classNames.add, the class name is
      // still appended when an object is skipped.
      if (processedObjs.contains(obj)) {
          return;
      }

      try {
         // BiDi Normalization handling:
         // before we update from the map, check if we have bidiFormat to process the comming values + 
         // we verify if the value is still in the valid range or if it was resetted.
         String bidiFormat = null;
         boolean endLookup = false;
         // Stays true for flags 1 and 2 even when no format is found, so normalization can run
         // with a null format.
         boolean bidiTransform=true;
         // How the BiDi format is chosen: a format already on this jdo always wins. Flag 2 falls
         // back to the object's own format. Flag 1 falls back to automatic detection. Flags 3 and
         // 4 turn normalization off. Any other or missing flag defers to the request context.
         if (hasBidiFormat()) { // check if there are already bidiFormat on DB entry for overwritten attributes
            bidiFormat = getBidiFormat();
         }
         if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag==2) {   // means it could be explicitly got, so that we can reuse it for processing
               endLookup = true;
               if(bidiFormat==null) { // test as well from object, because db entry cannot be overwritten with an empty value
                  if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
               }
            } else if (bidiFlag==1){  // just try to detect Format and use it only if resolvable
               endLookup = true;
               if(bidiFormat==null) { // dont overwrite it if it already set to DB detected format
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }} else if ((bidiFlag==3) || (bidiFlag==4)) {  // means object data already normalized
               endLookup = true;
               bidiTransform=false;
            }
         }
         // Check further at request context:
         if (!endLookup) {
             String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
             // With no flag decision and no request format, normalization is off for every
             // attribute.
             if(ctxBidiFormat==null){
                bidiTransform=false;  
             }else{
		         if (bidiFormat==null) {  // test as well from ctx, because db entry cannot be overwritten with an empty value
                    bidiFormat =  ctxBidiFormat;
             }}
         }

		 // Keep the final format only if it is valid:
		 if ((bidiFormat!=null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
		   obj.setBidiFormat(bidiFormat);
  		 } else  { // otherwise clear it
			obj.setBidiFormat(null);  			
		 }

		 
         try {
         if (obj.hasModuleDefinitionName()) {
            // Every short string attribute here goes through purifyString with 192. Description
            // uses purifyBlob instead.
            String strVal = purifyString(obj.getModuleDefinitionName(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of moduleDefinitionName");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"moduleDefinitionName",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "moduleDefinitionName");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "moduleDefinitionName", strVal));
                String tmp = "moduleDefinitionName";
                // Keys are the lowercased attribute name, for example "CDMSource" becomes
                // "cdmsource". The value is the incoming data source id, which buildAttrPrioString
                // uses later.
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          // A missing attribute is only logged; the remaining attributes are still copied.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasModuleDefinitionVersion()) {
            String strVal = purifyString(obj.getModuleDefinitionVersion(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of moduleDefinitionVersion");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"moduleDefinitionVersion",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "moduleDefinitionVersion");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "moduleDefinitionVersion", strVal));
                String tmp = "moduleDefinitionVersion";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Marked here, before persistOther runs for the contained instances. If a contained instance
      // leads back to this mapping, the nested call returns at the guard above instead of looping.
      processedObjs.add(obj);

      try {
         if (obj.hasContainerInstances()) {
            ContainerInstance[] array = obj.getContainerInstances();
            // Null elements are skipped with a warning, so the written array can be shorter than
            // the input. For example, three entries with one null give a two-element array. A null
            // array writes an empty one.
            List newSet = new Vector();
            if (array != null) {
               for (int i = 0; i < array.length; i++) {
                  if (array[i] == null) {
                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.provision.definition.ContainerInstance" }));
                  } else {
                     try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((ContainerInstanceJdo)bj);
                     }catch(GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // Rethrown so the outer catch passes it up as GuidExistsException. The
                        // error is logged once here and again there.
                        throw ex;
                     }
                  }
               }
            }
            // Prioritization is checked only after the contained instances were persisted. They
            // are stored even when this relation is not written.
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "containerInstances");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoArrayUpdate(this, "containerInstances", (ContainerInstance[])newSet.toArray(new ContainerInstance[0]),false, null, false));
                String tmp = "containerInstances";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasHostInstances()) {
            HostInstance[] array = obj.getHostInstances();
            // Same rules as containerInstances: nulls are dropped and GuidExistsException is
            // rethrown.
            List newSet = new Vector();
            if (array != null) {
               for (int i = 0; i < array.length; i++) {
                  if (array[i] == null) {
                     log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.provision.definition.HostInstance" }));
                  } else {
                     try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((HostInstanceJdo)bj);
                     }catch(GuidExistsException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                     }
                  }
               }
            }
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "hostInstances");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoArrayUpdate(this, "hostInstances", (HostInstance[])newSet.toArray(new HostInstance[0]),false, null, false));
                String tmp = "hostInstances";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasObjectType()) {
                // Written without a prioritization check and not recorded in attrsThatWereSet, so
                // objectType gets no entry in attrPrios.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasExtendedAttributes()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "extendedAttributes");
            }
            byte[] newByte = new byte[1];
            if (shouldWrite) {
               // Cloned, so later changes to the model object's array do not alter the queued
               // update. The initial one-byte array is never stored.
               newByte = (byte[])obj.getExtendedAttributes().clone();
               updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
               String tmp = "extendedAttributes";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The stored flag is forced to 3, whatever came in. On a later update with this object, flag
      // 3 sets bidiTransform to false, so values already normalized here are not normalized again.
      // This also changes the caller's model object.
      obj.setBidiFlag(3);  // mark the data as normalized

      try {
         if (obj.hasBidiFlag()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bidiFlag");
            }
            if (shouldWrite) {
               updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
               String tmp = "bidiFlag";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasDescription()) {
                       String strVal = purifyBlob(obj.getDescription());
                       // 3. Normalize the attribute if necessary:
                       if(bidiTransform){ // bidiFormat may be null here
                            log_.debug("BiDi Transf of description");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);   
                       }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "description");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                String tmp = "description";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasCmdbSource()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "cmdbSource");
            }
            if (shouldWrite) {
                // The GUID is stored in its string form.
                updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                String tmp = "cmdbSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasCDMSource()) {
            String strVal = purifyString(obj.getCDMSource(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of CDMSource");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "CDMSource");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                String tmp = "CDMSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasAdminState()) {
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "adminState");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                String tmp = "adminState";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasSourceToken()) {
            String strVal = purifyString(obj.getSourceToken(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of sourceToken");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "sourceToken");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                String tmp = "sourceToken";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasContextIp()) {
            String strVal = purifyString(obj.getContextIp(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of contextIp");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "contextIp");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                String tmp = "contextIp";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasLabel()) {
            String strVal = purifyString(obj.getLabel(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of label");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "label");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                String tmp = "label";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
         if (obj.hasBidiFormat()) {
            // This reads the value set on obj above, so it is the validated format or the cleared
            // value.
            String strVal = purifyString(obj.getBidiFormat(), 192);
            // 3. Normalize the attribute if necessary:
            if(bidiTransform){ // bidiFormat may be null here
                 log_.debug("BiDi Transf of bidiFormat");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);   
            }
            // detect how the datasource is labeled which wrote this attr last.
            // if the new written data have a better attrPrio then allow to write it, else not
            boolean shouldWrite = true;
            if (apc_!=null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bidiFormat");
            }
            if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                String tmp = "bidiFormat";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      // Set the lastModifiedTime attr
      try{
        // The timestamp ignores prioritization. Failures here are logged and the update carries
        // on.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if(updateTimestamp){
            log_.info("Set lastModifiedTime to current time.");
            
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
            // Unlike other entries, this key is not lowercased and the value is the time as a
            // String, not a data source id.
            attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }catch(Exception ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try{
          // Must run last, because it folds every entry recorded in attrsThatWereSet into the new
          // attrPrios string. Nothing is written when apc_ is null or either feature flag is off.
          if (recFeaturesEnabled){
              if(recAttrPrioEnabled){
                String attrPriosTmp = null;
                if(apc_!=null){
                   attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                }
                if(attrPriosTmp != null){
                   updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
              } 
          }
      }catch(Exception ex){
          // A failure here is logged only; the attribute updates already queued still stand.
          String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
          errorMsg = errorMsg + " attrPrios"; 
          log_.error(errorMsg, ex);
      }
      }
      catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if(ex instanceof MissingKeyException)
            throw (MissingKeyException)ex;
         else if(ex instanceof GuidExistsException)
            throw (GuidExistsException)ex;
         else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }
}
