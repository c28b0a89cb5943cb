package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO implementation of MQNameList. updateJdoByObj copies the attributes of an
 * MQNameList object into the update map, applying BiDi normalization and
 * attribute-priority checks along the way.
 */
public class MQNameListJdo
   extends BaseJdo
   implements PersistenceCapable, MQNameList {
   
   private static Logger log_;
   
   /**
    *  This is the standard implementation
    */
   public void updateJdoByObj(
            MQNameList                    obj,
            List                          guidMap,
            TopologyActionContext         ctx,
            Set                           processedObjs,
            JdoUpdateMap                  updateMap,
            Map                           stknGuidMap,
            String                        attrPriosFromDb)
      throws MissingKeyException, GuidExistsException {
   
      // why does this throw GuidExists? because persisting the related
      // objects may throw the exception.
   
      // This returns a hashmap that must be updated every time we
      // add an update for an attribute.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      
      // This will keep track of all the classes involved in persisting the complex objects
      // in order to check the attribute priority of model defaults for classes as well
      // as to determine what attribute and class info needs to be written back to the db.
      ArrayList classNames = updateMap.getClassNames();
      // classNames is shared through updateMap, so nested persistOther calls append their own
      // classes to the same list used for prioritization and the priority string.
      String className = MQNameList.class.getName();
      classNames.add(className);
      
      // get the data source id of the managed system that is being
      // processed and the attribute priorities already stored in the db.
      Guid mssGuid = ctx.getMssGuid();
      // This value stays -99999 when apc_ is null, and it is then the data source id recorded for
      // every attribute in attrsThatWereSet.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // With apc_ null, every prioritization check below is skipped, so keepgoing stays true and
      // every attribute present on obj is written.
      if (apc_ != null) {
         incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // The class name has already been appended to classNames and the db priorities parsed before
      // this return. A second visit to an object that was already processed still adds MQNameList
      // to the shared class list.
      if(processedObjs.contains(obj))
         {
            return;
         }

      try {
         // Determine the BiDi format to use for normalizing the string attributes.
         // This needs to occur before anything is persisted.

         String bidiFormat = null;
         boolean endLookup = false;
         // Whether the string attributes get BiDi normalized.
         boolean bidiTransform = true;

         // Format precedence is as follows. A format already held by this JDO wins. If there is
         // none, flag 2 falls back to obj's own format, flag 1 falls back to automatic detection,
         // and no flag or any other flag falls back to the request context. Flags 3 and 4 turn
         // transformation off but keep any format found here.
         if (hasBidiFormat())
         {
            bidiFormat=getBidiFormat();
         }
         if (obj.hasBidiFlag())
         {
            // We want to check the BiDiFlag and set the BiDi information accordingly
            int bidiFlag=obj.getBidiFlag();
            if (bidiFlag==2)
            {
               // Flag 2 stops the lookup in the request context. If neither this JDO nor obj has a
               // format, bidiFormat stays null.
               endLookup=true;
               // We check if we already have a local bidiFormat previously set
               // otherwise, we check if we have a local bidiFormat as part of the
               // properties of the object
               if (bidiFormat==null)
               {
                  if(obj.hasBidiFormat())
                  {
                     bidiFormat=obj.getBidiFormat();
                  }
               }
            }
            else if (bidiFlag==1)
               {
               endLookup=true;
               if (bidiFormat==null)
               {
                  // If we don't have a BiDiFormat yet, we want to at least give a try
                  // So, that we can obtain the value to be used by the API's.
                  bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            }
            else if ((bidiFlag==3)||(bidiFlag==4))
            {
               // For these flags no transformation is done.
               endLookup=true;
               // Transformation is turned off, but a format found on this JDO is still verified
               // and stored on obj below.
               bidiTransform=false;
            }
         }
         // If we might still need to get the BiDiFormat, we will perform this check here...
         if (!endLookup) {
            String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
            // This branch runs only when obj has no BiDi flag or a flag other than 1 to 4. A null
            // context format turns transformation off even if a format came from this JDO. The
            // request context must be non-null here, or the outer catch turns the failure into a
            // MissingKeyException.
            if(ctxBidiFormat==null){
               // if there is no BiDiformat, then we are not interested in
                    // doing the transformation at all.
               bidiTransform=false;
            } else if (bidiFormat==null) {
               bidiFormat=ctxBidiFormat;
            }
         }

         //we have to do some sanity checking here
         //just because we have a bidiFormat string does not mean it is accurate,
         //so we need to make sure its sane before
         //setting it on the object as an attribute.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            // The verified value is stored on obj before the attribute loop, so the bidiFormat
            // branch further down writes this value rather than the incoming one. A format that
            // fails verification is cleared on obj.
            obj.setBidiFormat(bidiFormat);
         } else {
            obj.setBidiFormat(null);
         }
         // complex attributes are persisted first so they exist
         // before the reference to them is set.
         BaseJdo bj=null;

         try {
            if (obj.hasQueueManager()){
               try{
                  // persistOther returns the JDO for the related object, which is cast here to
                  // MQQueueManagerJdo. A duplicate GUID is logged and rethrown, and the outer
                  // catch passes it on unchanged.
                  bj = (MQQueueManagerJdo) persistOther(obj.getQueueManager(), guidMap, ctx,processedObjs, updateMap,stknGuidMap);
               } catch (GuidExistsException guidEx)
               {
                  String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
                  log_.error(errMsg,guidEx);
                  throw guidEx;
               }

               // checking if to see if there is any attribute priority logic that should
               // be applied to this attribute, which will control the state of the write

              boolean keepgoing = true;
              // The related queue manager is persisted before prioritization is checked. When
              // keepgoing is false, its own updates stay queued and only the Contains reference
              // from this object is left out.
              if (apc_ != null) {
                 keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                         attrsAndDataSourcesInDb,
                         classNames,
                         "queueManager");
              }

               if (keepgoing) {
                 updateMap.add(this, new JdoObjectUpdate(this,
                     "queueManager",
                     bj, 
                     false,
                     Contains.class, 
                     true));
                 // also putting the attributes into a hashmap to be returned
                 // parent calling method for report.
                 String tmp = "queueManager";
                 // Report keys are lower-cased, so "queueManager" is stored as "queuemanager", and
                 // each value is the incoming data source id.
                 tmp = tmp.toLowerCase();
                 Integer tmpInt = new Integer(incomingDataSourceId);
                 attrsThatWereSet.put(tmp, tmpInt);
               }
            } // exists queueManager
         } catch (AttributeNotSetException anse)
         {
            // A missing attribute is logged, and the remaining attributes are still processed. The
            // same rule holds for every per-attribute catch below.
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasName())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getName(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of name");
                     // The format passed here is the local one chosen above. It is taken before
                     // the verification step that decides what is stored on obj. Trimming to 192
                     // characters happens before normalization.
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "name");
                  }
      
                  if (keepgoing) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"name", strVal));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "name";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists name
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }
         // we need to add ourself to the list of processed objects
         // before trying to add contained items!
         processedObjs.add(obj);
         try {
            if (obj.hasValues())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getValues(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of values");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "values",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "values");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"values", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "values";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists values
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasRoles()) {
               Role[] array=obj.getRoles();
               List newSet = new Vector();

               // A null array, or an array whose elements are all null, still leads to an update
               // with an empty Role array when keepgoing holds. Null elements are skipped with
               // warning Jdo.W.15, so [r1, null, r2] writes two roles.
               if(array!=null){

                  for(int i=0;i<array.length;i++)
               {
                  if(array[i]==null)
                     {
                        log_.warning(
                                    TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                new Object[]{
                                                                                   Role.class.getName()
                                                                                }));
                     }
                  else{
                  try {
                     bj=persistOther(array[i], guidMap, ctx,processedObjs, updateMap,stknGuidMap);
                     // bj is reused from the queue manager branch. Only the non-null roles that
                     // were persisted go into newSet, in array order.
                     newSet.add((RoleJdo)bj);
                  } catch (GuidExistsException guidEx)
                  {
                     String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
                     log_.error(errMsg,guidEx);
                     throw guidEx;
                  }
                  }
               } // end for loop
               } // end if array exists

         // checking if to see if there is any attribute priority logic that should
         // be applied to this attribute, which will control the state of the write 
               boolean keepgoing = true;
               // Roles are persisted in the loop above whether or not this check passes.
               // Prioritization only controls whether the ControlsAccess array reference is
               // written.
               if (apc_ != null) {
                  keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                      attrsAndDataSourcesInDb,
                      classNames,
                      "roles");
               }

               if (keepgoing) {
                  updateMap.add(this, new JdoArrayUpdate(this,
                     "roles",
                     (Object[])newSet.toArray(new Role[0]),
                      false,
                      ControlsAccess.class,
                      true));
                  // also putting the attributes into a hashmap to be returned 
                  // parent calling method for report.
                  String tmp = "roles";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            } // exists complex attribute roles
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasManagedSystemName())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getManagedSystemName(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of managedSystemName");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "managedSystemName");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "managedSystemName";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists managedSystemName
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

    try{
         if (obj.hasObjectType())
            {
               // objectType has no prioritization check and no entry in attrsThatWereSet. It is
               // written whenever present and never appears in the attribute priority string.
               updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
            }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasExtendedAttributes())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "extendedAttributes");
                  }

                  // a copy of the byte array is handed to the update map
                  byte[] newByte = new byte[1];

                  if (keepgoing) {
                     // The array is cloned, so later changes to obj's array do not reach the
                     // queued update.
                     newByte = (byte[])obj.getExtendedAttributes().clone();
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "extendedAttributes";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists extendedAttributes
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

        // The string values written are in normalized form, so the object is
        // marked with bidiFlag 3 meaning "Not Hebrew or Arabic".
        obj.setBidiFlag(3);
        try{
         // The value written is the 3 set just above, whatever flag obj arrived with.
         // Prioritization can still skip it.
         if (obj.hasBidiFlag())
            {

          // checking if to see if there is any attribute priority logic that should
          // be applied to this attribute, which will control the state of the write 
          boolean keepgoing = true;
          if (apc_ != null) {
            keepgoing=apc_.checkPrioritization(incomingDataSourceId,
             attrsAndDataSourcesInDb,
             classNames,
             "bidiFlag");
          }

          if (keepgoing) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                    // also putting the attributes into a hashmap to be returned
                    // parent calling method for report.
                    String tmp = "bidiFlag";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
          }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasDescription())
               {
                  // remove invalid chars
                  String strVal = purifyBlob(obj.getDescription());
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of description");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "description");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "description";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists description
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasCmdbSource())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "cmdbSource");
                 }

                  if (keepgoing) {
                   // cmdbSource is written as the GUID's string form. It is neither purified nor
                   // BiDi-normalized.
                   updateMap.add(this, new JdoGuidUpdate(this,
                     "cmdbSource", 
                     obj.getCmdbSource().toString(),
                     null,
                     false));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "cmdbSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists cmdbSource
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasCDMSource())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getCDMSource(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of CDMSource");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "CDMSource");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "CDMSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists CDMSource
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasAdminState())
        {
                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "adminState");
                 }

                  if (keepgoing) {
             updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "adminState";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
        }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasSourceToken())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getSourceToken(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of sourceToken");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "sourceToken");
                 }

                  if (keepgoing) {
               updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "sourceToken";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasContextIp())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getContextIp(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of contextIp");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
                  boolean keepgoing = true;
                  if (apc_ != null) {
                     keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                              attrsAndDataSourcesInDb,
                              classNames,
                              "contextIp");
                  }

                  if (keepgoing) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
                     // also putting the attributes into a hashmap to be returned 
                     // parent calling method for report.
                     String tmp = "contextIp";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
               } // exists contextIp
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasLabel())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getLabel(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of label");
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "label");
                 }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "label";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists label
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasBidiFormat())
               {
                  // need to trim the string to the
                  // proper length and remove invalid chars
                  String strVal = purifyString(obj.getBidiFormat(),192);
                  if (bidiTransform)
                  {
                     log_.debug("BiDi Transf of bidiFormat");
                     // When transformation is on, the stored format string is itself normalized
                     // using that same format.
                     strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",getClassName(), bidiFormat);
                  }

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
          boolean keepgoing = true;
                  if (apc_ != null) {
                    keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                     attrsAndDataSourcesInDb,
                     classNames,
                     "bidiFormat");
                  }

                  if (keepgoing) {
              updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "bidiFormat";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               } // exists bidiFormat
         } catch (AttributeNotSetException anse)
        {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }
        
        try {
        // lastModifiedTime bypasses prioritization. Its report key keeps its mixed case, and its
        // value is the millisecond count as a String, e.g. 12345 becomes "12345", not an Integer
        // data source id like the other entries. Any failure is logged and the remaining
        // attributes are still processed.
        boolean updateTimestamp=ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis=System.currentTimeMillis();
          updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
          // also putting the attributes into a hashmap to be returned
          // parent calling method for report.
          Long tmpTime=new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch(Exception e) {
        String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,e);
      }

         try {
            if (obj.hasDefault())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "default");
                 }

                  if (keepgoing) {
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"default", new Boolean(obj.getDefault())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "default";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasSystem())
               {
                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "system");
                 }

                  if (keepgoing) {
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"system", new Boolean(obj.getSystem())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "system";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

         try {
            if (obj.hasIsValid())
               {

                  // checking if to see if there is any attribute priority logic that should
                  // be applied to this attribute, which will control the state of the write 
         boolean keepgoing = true;
                 if (apc_ != null) {
                   keepgoing=apc_.checkPrioritization(incomingDataSourceId,
                    attrsAndDataSourcesInDb,
                    classNames,
                    "isValid");
                 }

                  if (keepgoing) {
                 updateMap.add(this, new JdoPrimitiveUpdate(this,"isValid", new Boolean(obj.getIsValid())));
              // also putting the attributes into a hashmap to be returned
              // parent calling method for report.
              String tmp = "isValid";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
              }
               }
         } catch (AttributeNotSetException anse)
         {
            String errMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
            log_.error(errMsg,anse);
         }

    // Write out the attribute priority string built from the attributes
    // processed above.
    try{
      // This must stay after every attribute branch, because the priority string is built from
      // everything recorded in attrsThatWereSet above. It is written only when both features are
      // enabled and apc_ is present. If apc_ is null, attrPriosTmp stays null and nothing is
      // added.
      if (recFeaturesEnabled && recAttrPrioEnabled) {
        String attrPriosTmp = null;
        
        if (apc_ != null) {
          attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                  attrsAndDataSourcesInDb,
                                                  attrsThatWereSet,
                                                  incomingDataSourceId);    
        }
        
        if (attrPriosTmp != null) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
    } catch(Exception ex) {
      String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
      // The suffix marks failures in the priority string step. They are logged and swallowed, so
      // the updates queued above remain.
      errorMsg+=" attrPrios";
      log_.error(errorMsg,ex);
    }         
      } catch (Exception x) {
         // Both declared exceptions are rethrown unchanged after logging. Anything else raised in
         // the body, such as a ClassCastException from the casts after persistOther or a failure
         // inside BiDi normalization, is turned into a MissingKeyException with message Jdo.E.3,
         // and the original cause shows up only in the log.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), x);
         if (x instanceof MissingKeyException) {
            throw (MissingKeyException) x;
         }
         if (x instanceof GuidExistsException) {
            throw (GuidExistsException) x;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }
}
