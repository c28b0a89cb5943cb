package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.Advertises;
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
 * Persistent form of an MQ storage class. updateJdoByObj turns an incoming MQStorageClass into
 * queued updates on the JdoUpdateMap rather than setting fields directly.
 */
public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass
{
  private static Logger log_;

      // Copies the attributes of a storage class object into the update map, applying
      // bidi handling and data source prioritization.
      public void updateJdoByObj (MQStorageClass obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap,
                                  String attrPriosFromDb) 
                                throws MissingKeyException, GuidExistsException {
          
          String tmp="";
          Integer tmpInt=null;
          HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); // initialization of parts of attrPrios info
          ArrayList classNames = updateMap.getClassNames();           // initialization of parts of attrPrios info
          // This list is passed to every checkPrioritization call and to buildAttrPrioString, so
          // it has to be filled before any attribute is handled.
          classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"); // class names
          
          Guid mssGuid = ctx.getMssGuid();      // MSS guid of incoming update
          // Stays -99999 when apc_ is null. That value is still recorded for every attribute that
          // is written.
          int incomingDataSourceId = -99999;    // data source id of incoming update

          HashMap attrsAndDataSourcesInDb = new HashMap(); // attribute data source mapping
          
          // When apc_ is null there is no prioritization: every attribute set on obj is written
          // and the map from the database stays empty.
          if (apc_ != null) {
              incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
              attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
          }
              
          // Reused for queueManager, pageSet and each role, and reset to null before each use.
          BaseJdo bj = null;           
          
          // This guard keeps recursion through persistOther from handling the same object twice.
          // obj is added only after queueManager and name have been handled, so only references
          // reached through pageSet or roles return here.
          if (processedObjs.contains(obj)) {
              return;
          }
          
          try {
              /************************************************ 
               * 
               *  Resolve BiDi information first
               * 
               */
              
              String bidiFormat = null;
              boolean endLookup = false; 
              boolean bidiTransform = true; 
              
              // a format set on this Jdo takes precedence
              if (hasBidiFormat()) {
                  // Order of precedence: this Jdo's own format, then the incoming object's flag
                  // and format, then the request context format.
                  bidiFormat = getBidiFormat();
              }
              
              // check the bidi flag of the incoming object
              if (obj.hasBidiFlag()) {
                  int bidiFlag = obj.getBidiFlag(); 
                  // Flag 2 takes obj's own format only if this Jdo has none. bidiTransform stays
                  // true even when no format is found.
                  if (bidiFlag == 2) {
                      endLookup = true;
                      if (bidiFormat == null && obj.hasBidiFormat()) {
                          bidiFormat = obj.getBidiFormat();
                      }
                  }
                  else if (bidiFlag == 1) {
                      // Flag 1 runs automatic detection only when no format came from this Jdo.
                      endLookup = true;
                      if (bidiFormat == null) {
                          bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);  
                      }
                  }
                  else if (bidiFlag == 3 || bidiFlag == 4) {
                      // Flags 3 and 4 end the lookup and switch transformation off, so the request
                      // context is never consulted.
                      endLookup = true; 
                      bidiTransform = false; 
                  }
              }
              
              // fall back to the format of the request context
              if (!endLookup) {
                  // Reached when obj has no flag or a flag other than 1 to 4.
                  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                  if (ctxBidiFormat == null) {
                      // no format in the context: no transformation
                      bidiTransform = false;
                  }
                  else {
                      if (bidiFormat == null) {
                          bidiFormat = ctxBidiFormat;
                      }
                  }
              }
              
              // only a valid format is stored on the incoming object
              if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                  obj.setBidiFormat(bidiFormat);
              }
              else {
                  obj.setBidiFormat(null);
              }
              
              try {
                  if (obj.hasQueueManager()) {
                      bj = null;
                      try {
                          // If persistOther returns another Jdo type, the cast throws
                          // ClassCastException, and the outer catch turns it into a
                          // MissingKeyException.
                          bj = (MQQueueManagerJdo) persistOther(obj.getQueueManager(),
                                  guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap);
                      }          
                      catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                      }

                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                
                      // The queue manager is persisted before this check, so it is stored even
                      // when this attribute loses the prioritization check.
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "queueManager");
                      }
                       
                      if (shouldWrite) {
                          // Links the queue manager through an Accesses relation.
                          updateMap.add (this,
                                         new JdoObjectUpdate (this,
                                                 "queueManager",
                                                 bj,
                                                 false,
                                                 Accesses.class,
                                                 true));    
                     
                          // Keys are lowercased before they are recorded, for example
                          // "queueManager" becomes "queuemanager". The value is the incoming data
                          // source id, or -99999 when apc_ is null.
                          tmp = "queueManager";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }   
              
              try {
                  if (obj.hasName()){
                      String strVal = purifyString(obj.getName(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of name");
                          // Normalization runs after purifying and before the prioritization
                          // check, so the value written is the transformed one.
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "name",
                                                 strVal));
                   
                          tmp = "name";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
          
              // Marks obj as processed before pageSet and roles are persisted, so a path from them
              // back to obj stops at the check above.
              processedObjs.add(obj);
              
              try {
                  if (obj.hasPageSet()){
                      bj = null;
                      try {
                          // A result that is not an MQPageSetJdo throws ClassCastException and
                          // ends the whole update.
                          bj = (MQPageSetJdo) persistOther(obj.getPageSet(),
                                  guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap);
                      }
                      
                      catch (GuidExistsException ex) {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                      }

                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "pageSet");
                      }
                  
                      if (shouldWrite) {
                          // Links the page set through an Advertises relation.
                          updateMap.add(this,
                                        new JdoObjectUpdate(this,
                                                             "pageSet",
                                                             bj,
                                                             false,
                                                             Advertises.class,
                                                             true));
                     
                          tmp = "pageSet";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasRoles()){
                      Role[] array = obj.getRoles();
                      // Only non-null roles are collected. Null entries log a warning and are
                      // dropped. A null or all-null array still queues an empty Role array if the
                      // attribute wins prioritization.
                      List newSet = new Vector();      
                      
                      if (array != null) {
                          for (int i=0; i<array.length; i++) {
                              if (array[i] == null) {
                                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",  new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                              }
                              else {
                                  try {
                                      // Each role is persisted even when the roles attribute later
                                      // loses the prioritization check.
                                      bj = persistOther (array[i],
                                              guidMap, ctx, processedObjs,
                                              updateMap, stknGuidMap);
                                       newSet.add((RoleJdo) bj);
                                   }
                                   
                                   catch (GuidExistsException ex) {
                                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                       throw ex;
                                   }
                              }
                          }
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "roles");
                      }
                  
                      if (shouldWrite) {
                          // Links the roles through a ControlsAccess relation.
                          updateMap.add(this,
                                        new JdoArrayUpdate(this,
                                                            "roles",
                                                            newSet.toArray(new Role[0]),
                                                            false,
                                                            ControlsAccess.class,
                                                            true));
                          
                          tmp = "roles";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasManagedSystemName()){
                      String strVal = purifyString(obj.getManagedSystemName(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of managedSystemName");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "managedSystemName",
                                                 strVal));
                          
                          tmp = "managedSystemName";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              try {
                  // objectType is not checked against data source priorities and not recorded in
                  // attrsThatWereSet, so it is written whenever it is set.
                  if (obj.hasObjectType())
                      updateMap.add(this,
                                    new JdoPrimitiveUpdate (this,
                                                            "objectType",
                                                            obj.getObjectType()));
               }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasExtendedAttributes()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      // Unlike the other attributes, the value is read only after the
                      // prioritization check. A losing source never touches getExtendedAttributes.
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                  classNames, "extendedAttributes");
                      }
                      
                      // This placeholder is never queued. It is replaced when shouldWrite is true
                      // and unused otherwise.
                      byte [] newByte = new byte[1];
                      
                      if (shouldWrite) {
                          // The clone keeps later changes to obj's array out of the queued update.
                          // A null array throws NullPointerException, which the outer catch turns
                          // into a MissingKeyException.
                          newByte =  (byte []) obj.getExtendedAttributes().clone();                    
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                                 "extendedAttributes",
                                                                 newByte));
                          tmp = "extendedAttributes";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              // the stored bidi flag is always 3
              obj.setBidiFlag(3);
              
              try {
                  if (obj.hasBidiFlag()){
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                                      classNames, "bidiFlag");
                      }
                                                 
                      if (shouldWrite) {
                          updateMap.add(this,
                                        new JdoPrimitiveUpdate (this,
                                                                "bidiFlag",
                                                                new Integer(obj.getBidiFlag())));
                          tmp = "bidiFlag";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasDescription()) {
                      // Descriptions go through purifyBlob and, unlike the other strings, no
                      // length argument is passed.
                      String strVal = purifyBlob(obj.getDescription());
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of description");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                                 "description",
                                                                 strVal));
                          
                          tmp = "description";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasCmdbSource()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                  
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                      }
                  
                      if (shouldWrite) {
                          // A null cmdbSource throws NullPointerException and aborts the whole
                          // update with a MissingKeyException.
                          updateMap.add(this,
                                        new JdoGuidUpdate(this,
                                                           "cmdbSource",
                                                           obj.getCmdbSource().toString(),
                                                           null,
                                                           false));
                     
                          tmp = "cmdbSource";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasCDMSource()) {
                      String strVal = purifyString(obj.getCDMSource(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of CDMSource");
                          // The attribute name is passed as "CDMSource" with its original case,
                          // but it is recorded lowercased as "cdmsource".
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "CDMSource",
                                                 strVal));

                          tmp = "CDMSource";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
       
              try {
                  if (obj.hasAdminState()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this,
                                        new JdoPrimitiveUpdate (this,   
                                                "adminState",
                                                new Integer (obj.getAdminState())));                                
                          tmp = "adminState";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasSourceToken()) {
                      String strVal = purifyString(obj.getSourceToken(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of sourceToken");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "sourceToken",
                                                 strVal));

                          tmp = "sourceToken";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasContextIp()) {
                      String strVal = purifyString(obj.getContextIp(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of contextIp");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "contextIp",
                                                 strVal));

                          tmp = "contextIp";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              try {
                  if (obj.hasLabel()) {
                      String strVal = purifyString(obj.getLabel(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of label");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "label",
                                                 strVal));

                          tmp = "label";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }

              // BiDi
              try {
                  // This reads the format resolved and verified above, not the one that came in.
                  // When transformation is on, the format string is itself normalized.
                  if (obj.hasBidiFormat()) {
                      String strVal = purifyString(obj.getBidiFormat(), 192);
                      
                      if (bidiTransform) {
                          log_.debug("BiDi Transf of bidiFormat");
                          strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                      }
                      
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add (this,
                                         new JdoPrimitiveUpdate (this,
                                                 "bidiFormat",
                                                 strVal));

                          tmp = "bidiFormat";
                          tmp=tmp.toLowerCase();
                          tmpInt = new Integer (incomingDataSourceId);
                          attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
              }
              catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
               
               try {
                   // The timestamp skips prioritization. Any exception here is only logged, so a
                   // failure leaves the rest of the update intact.
                   boolean updateTimestamp = ctx.getUpdateTimestamp();
                   if (updateTimestamp) {
                       log_.info("Set lastModifiedTime to current time.");
                       long timeMillis = System.currentTimeMillis();
                       updateMap.add(this,
                                     new JdoPrimitiveUpdate (this,
                                                             "lastModifiedTime",
                                                             timeMillis));
                       Long tmpTime = new Long (timeMillis);
                       tmp = tmpTime.toString();
                       // Unlike the other entries, the key keeps its case and the value is a
                       // String of the milliseconds rather than an Integer source id. For example,
                       // 1500 ms is stored as "1500" under "lastModifiedTime".
                       attrsThatWereSet.put("lastModifiedTime", tmp);
                   }
               }
               catch (Exception ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               }
               
               try {
                  // Boolean attributes are wrapped as Boolean objects so they can go into a
                  // primitive update.
                  if (obj.hasDefault()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default");
                      }
              
                      if (shouldWrite) {
                          updateMap.add(this,
                                         new JdoPrimitiveUpdate (this,
                                                 "default",
                                                 new Boolean (obj.getDefault())));
                          
                           tmp = "default";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                   }
              }
              catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasSystem()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this, new JdoPrimitiveUpdate (this,
                                         "system",
                                         new Boolean (obj.getSystem())));

                           tmp = "system";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                    }
              }
              catch (AttributeNotSetException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  if (obj.hasIsValid()) {
                      // check if this attribute needs to be updated based on data source prios
                      boolean shouldWrite = true;
                      
                      if (apc_ != null) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid");
                      }
                  
                      if (shouldWrite) {
                          updateMap.add(this, new JdoPrimitiveUpdate (this,
                                         "isValid",
                                         new Boolean (obj.getIsValid())));
                          
                           tmp = "isValid";
                           tmp=tmp.toLowerCase();
                           tmpInt = new Integer (incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
                  }
              }
              catch (AttributeNotSetException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              }
              
              try {
                  // This must stay after every attrsThatWereSet.put, because the priority string
                  // is built from that map. Nothing is written if either flag is off, apc_ is
                  // null, or the builder returns null.
                  if (recFeaturesEnabled && recAttrPrioEnabled) {
                      String attrPriosTmp = null;
                     
                      if (apc_ != null) {
                          attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
                      }
                     
                      if (attrPriosTmp != null) {
                          updateMap.add(this, 
                                        new JdoPrimitiveUpdate (this,
                                                "attrPrios", 
                                                attrPriosTmp));
                      }
                  }
              }
              catch (Exception ex){
                  // Failures here are only logged, and the attributes queued above still stand.
                  tmp = TopomgrLocalizedMessages.getString("Jdo.E.1") + " attrPrios";
                  log_.error(tmp, ex);
              }      

          } 
          catch (Exception ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
              // GuidExistsException and MissingKeyException pass through as they are. Any other
              // exception is replaced by a MissingKeyException with message Jdo.E.3, and its cause
              // is only in the log entry above.
              if (ex instanceof MissingKeyException)
                  throw (MissingKeyException) ex;
              else if (ex instanceof GuidExistsException)
                  throw (GuidExistsException) ex;
              else
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
      }
}
