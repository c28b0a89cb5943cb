package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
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
 * Persistence-capable Jdo for an MQ queue sharing group. updateJdoByObj queues model attributes
 * into a JdoUpdateMap instead of assigning fields directly.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {

  private static Logger log_;

  // -- Life Cycle methods -------------------------------------------------------------

  /**
   * Writes the attributes of the given queue sharing group into the update map,
   * applying BiDi normalization and data source prioritization along the way.
   */
  public void updateJdoByObj(MQQueueSharingGroup obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This is appended on every call, before the processed check, so a repeat call for the same
    // object still adds the name again. The list is passed to every prioritization check and to
    // buildAttrPrioString.
    classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup");
    Guid mssGuid = ctx.getMssGuid();
    // This sentinel is used when there is no prioritization controller. It is still recorded as
    // the source of each written attribute, e.g. "name" maps to -99999.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without apc_, every shouldWrite below stays true, so all present attributes are written
    // regardless of which source set them in the database.
    if(apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         // attrPriosFromDb is parsed into the per-attribute data sources already stored, which
         // checkPrioritization compares against the incoming source.
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Kick out if object already processed
    if ( processedObjs.contains(obj) ) { return; }
    try {
      // BiDi Normalization related code begins
      String bidiFormat = null ;
      boolean endLookup = false;
      boolean bidiTransform = true ;

      // bidiformat in jdo, may be set from the model
      if (hasBidiFormat()) {
        // A format already held by this Jdo takes precedence over both the model's and the request
        // context's.
        bidiFormat = getBidiFormat() ;
      }
      // Flag values work as follows. 2 keeps a format already on this Jdo, otherwise it takes the
      // model's. 1 keeps the Jdo's format, otherwise it detects one from the model. 3 and 4 end
      // the lookup with no transformation. Any other or absent flag falls through to the request
      // context.
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true ;
          if( (bidiFormat == null) && (obj.hasBidiFormat()) ){
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true ;
          if(bidiFormat == null) {
           bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
          // else donot change it
        }
        else if ((bidiFlag == 3)||( bidiFlag == 4)) {
          endLookup = true ;
          bidiTransform = false ;
        }
      }

      // When no flag decided the lookup, a missing request context format turns transformation
      // off. Otherwise the context format is used only when the Jdo had none.
      if(!endLookup){
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null) {
          bidiTransform  = false ;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // if bidiformat is correct then store it, else
      // write null, as it can not be inferred anywhere.

      if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null) ;
      }

      // BiDi Normalization code ends


      // Persist 'name'
      try{
        if (obj.hasName() ) {
          String strVal = purifyString(obj.getName(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of name");
            // Normalization runs before the prioritization check, so the value is transformed even
            // when prioritization then declines to write it. The same order applies to every
            // string attribute below.
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
            "name", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "name");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
             // Entries are keyed by the lower-cased attribute name, with the incoming data source
             // id as value, e.g. "managedSystemName" becomes "managedsystemname". Only attributes
             // actually queued are recorded.
             String tmp = "name";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         // A missing attribute is only logged, and processing continues with the next attribute.
         // Every block below follows the same pattern.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The object is marked as processed before its queue managers and roles are persisted. A
      // reference chain that leads back to this group then stops at the processed check instead of
      // persisting the group again. Only the name has been queued by this point.
      processedObjs.add(obj);

      // Persist 'queueManagers'
      try{
        if (obj.hasQueueManagers() ) {
          MQQueueManager[] array = obj.getQueueManagers();
          // Create queueManagers list for updateMap
          List newSet = new Vector();
          // A null array still produces an update, with an empty reference list.
          if(array != null) {
            for ( int i = 0 ; i < array.length ; i++ ) {
              // A null entry is logged and skipped rather than failing, so the written array can
              // be shorter than the model's. For example, three entries with one null give two
              // references.
              if(array[i] == null ) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                     new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager"}));
              } else {
                 // persist the referenced object
                 try{
                   // persistOther persists the referenced object with the same processedObjs and
                   // updateMap. A GuidExistsException is logged and rethrown, and the outer catch
                   // passes it on unchanged.
                   BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                   // The cast assumes persistOther returns an MQQueueManagerJdo for a queue
                   // manager. Any other type throws ClassCastException, which the outer catch
                   // turns into MissingKeyException.
                   newSet.add((MQQueueManagerJdo)bj);
                 }
                 catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                 }
              }
            }
          }
          // Create JdoArrayUpdate for queueManagers
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "queueManagers");
          }
          if(shouldWrite) {
             // Queue managers are linked through the Federates relation. Roles below use
             // ControlsAccess, and their last flag is true where this one is false.
             updateMap.add(this, new JdoArrayUpdate(this, "queueManagers",
                   newSet.toArray(new MQQueueManager[0]), false, Federates.class, false));
             String tmp = "queueManagers";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'roles'
      try{
        if (obj.hasRoles() ) {
          Role[] array = obj.getRoles();
          // Create roles list for updateMap
          List newSet = new Vector();
          if(array != null) {
            for ( int i = 0 ; i < array.length ; i++ ) {
              if(array[i] == null ) {
                 log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                     new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
              } else {
                 // persist the referenced object
                 try{
                   BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                   newSet.add((RoleJdo)bj);
                 }
                 catch(GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                 }
              }
            }
          }
          // Create JdoArrayUpdate for roles
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "roles");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]),
                   false, ControlsAccess.class, true));
             String tmp = "roles";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'managedSystemName'
      try{
        if (obj.hasManagedSystemName() ) {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "managedSystemName", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
             String tmp = "managedSystemName";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'objectType'
      try{
        // objectType skips prioritization and is not recorded in attrsThatWereSet. It is written
        // whenever present and never appears in the priority string.
        if (obj.hasObjectType() ) {
          // Create JdoPrimitiveUpdate for objectType object
          updateMap.add(this, new JdoPrimitiveUpdate(this,
             "objectType", obj.getObjectType()));
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'extendedAttributes'
      try{
        if (obj.hasExtendedAttributes() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if(shouldWrite) {
             // The array is cloned so later changes to the model's byte array do not alter the
             // queued update.
             newByte = (byte[])obj.getExtendedAttributes().clone();
             // Create JdoPrimitiveUpdate for extendedAttributes and add in to JdoUpdateMap;
             updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
             String tmp = "extendedAttributes";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'bidiFlag'
        obj.setBidiFlag(3) ;
      // The flag is forced to 3 before it is persisted, so the stored value is always 3 whatever
      // the model carried, and hasBidiFlag is true. This also changes the caller's model object. A
      // flag of 3 is one of the values the lookup above treats as no transformation.
      try{
        if (obj.hasBidiFlag() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for bidiFlag object
            updateMap.add(this, new JdoPrimitiveUpdate(this,
                   "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }

      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'description'
      try{
        if (obj.hasDescription() ) {
          // Description goes through purifyBlob, which takes no length argument. The other strings
          // are passed to purifyString with 192.
          String strVal = purifyBlob(obj.getDescription());
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
               "description", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "description");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'cmdbSource'
      try{
        if (obj.hasCmdbSource() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if(shouldWrite) {
            // Create JdoGuidUpdate for cmdbSource object
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
               obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'CDMSource'
      try{
        if (obj.hasCDMSource() ) {
          String strVal = purifyString(obj.getCDMSource(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                  "CDMSource", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'adminState'
      try{
        if (obj.hasAdminState() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for adminState object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
                  new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'sourceToken'
      try{
        if (obj.hasSourceToken() ) {
          String strVal = purifyString(obj.getSourceToken(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                   "sourceToken", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'contextIp'
      try{
        if (obj.hasContextIp() ) {
          String strVal = purifyString(obj.getContextIp(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                "contextIp", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if(shouldWrite) {
             updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
             String tmp = "contextIp";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'label'
      try{
        if (obj.hasLabel() ) {
          String strVal = purifyString(obj.getLabel(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                   "label", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "label");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'bidiFormat'
      try{
        if (obj.hasBidiFormat() ) {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          // BiDi code
          if(bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "bidiFormat", getClassName(),bidiFormat);
          }
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'lastModifiedTime'
      // The caller asks for lastModifiedTime to be set to the current
      // time by setting the updateTimestamp flag in the TopologyActionContext.
      try {
         // The timestamp is written whenever the context asks for it, without prioritization. It
         // is recorded under the key "lastModifiedTime", not lower-cased, with the time as a
         // string value. All other entries hold an Integer source id. Any exception here is only
         // logged.
         boolean updateTimestamp = ctx.getUpdateTimestamp();

         if (updateTimestamp) {
            log_.info("Set lastModifiedTime to current time.");
            long timeMillis = System.currentTimeMillis();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
            Long tmpTime = new Long(timeMillis);
            String tmp = tmpTime.toString();
              attrsThatWereSet.put("lastModifiedTime",tmp);
         }
      } catch (Exception ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'default'
      try{
        if (obj.hasDefault() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "default");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for default object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "default", 
                  new Boolean(obj.getDefault())));
            String tmp = "default";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
         }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'system'
      try{
        if (obj.hasSystem() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "system");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for system object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "system", 
                 new Boolean(obj.getSystem())));
            String tmp = "system";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'isValid'
      try{
        if (obj.hasIsValid() ) {
          boolean shouldWrite = true;
          if(apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                       attrsAndDataSourcesInDb, classNames, "isValid");
          }
          if(shouldWrite) {
            // Create JdoPrimitiveUpdate for isValid object
            updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));
            String tmp = "isValid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put((Object)tmp, (Object)tmpInt);
          }
        }
      }
      catch(AttributeNotSetException ex)  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Persist 'attrPrios'
     try {
        // This must stay after every attribute block, because the priority string is built from
        // attrsThatWereSet, which only holds what was queued above. It is written only when both
        // feature flags are on and a controller exists. Failures are logged and do not abort the
        // update.
        if(recFeaturesEnabled && recAttrPrioEnabled) {
          String attrPriosTmp = null;
          if(apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                attrsThatWereSet, incomingDataSourceId);
          }
          if(attrPriosTmp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
     } catch(Exception ex) {
         String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
         errorMsg = errorMsg + " attrPrios";
         log_.error(errorMsg, ex);
     }
    }
    catch(Exception ex) {
      // Any failure not caught per attribute ends up here. MissingKeyException and
      // GuidExistsException pass through unchanged. Every other exception is rethrown as a
      // MissingKeyException, so callers only ever see the two declared types. That includes a
      // failed cast of a persisted reference or a null extended attributes array.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

}
