package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoArrayUpdate;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Service. Incoming model objects are merged into it through updateJdoByObj.
 */
public class ServiceJdo extends BaseJdo implements PersistenceCapable, Service {

	private static Logger log_;

    /**
     * Copies every attribute set on obj into this record, persisting related objects through
     * persistOther first. guidMap, ctx, processedObjs, updateMap and stknGuidMap are passed on to
     * those nested calls. Every failure leaves the method as a MissingKeyException.
     */
    public void updateJdoByObj(Service obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
    throws MissingKeyException{

       /* see if i have already been processed, avoids circular call chains */
        if (processedObjs.contains(obj)) return;

      try {

        //Now update all attributes which are set

        String bidiFormat = null;
            // The format comes from this record's stored value first, then from the request. The
            // incoming object's own format is not consulted here, and line 57 then replaces it.
            if(this.hasBidiFormat()) {
                  bidiFormat = this.getBidiFormat();
            } else {
                  bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

          // When neither this record nor the request has a format, the fixed default is used, so
          // the format handed to obj is never null.
          if (bidiFormat == null) {
              bidiFormat = "ILYNN";
          }

        // The flag is read from the request before obj's own flag is set to 3 below. Every
        // "bidiFlag != 3" test in this method therefore follows the request's flag, not obj's.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();

          // This changes the incoming object, not only this record. Later reads of
          // obj.getBidiFormat() and obj.getBidiFlag() follow these values, so the transformations
          // and the stored bidiFormat and bidiFlag all depend on these two calls.
          obj.setBidiFormat(bidiFormat); // for the Msg
          obj.setBidiFlag(3); // for the Msg


          try {
            if (obj.hasPrimarySAP()) {
                // The related access point is persisted even when the link below is not updated. A
                // ClassCastException from an unexpected return type reaches the outer catch and
                // surfaces as a MissingKeyException.
                BaseJdo bj = (ServiceAccessPointJdo) persistOther((ServiceAccessPoint)obj.getPrimarySAP(),
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);
                // Each attribute follows the same rule: it is written only when the stored value
                // is still null or overwrite is true, so an existing value survives unless
                // overwrite is requested. updateMap always records the change, and updateNow also
                // sets the field at once.
                if ((jdoGetprimarySAP_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoObjectUpdate(this,"primarySAP", bj, false, AccessedViaAsPrimary.class,false));
                    if (updateNow) this.jdoSetprimarySAP_(this, (ServiceAccessPointJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            // A missing attribute is logged and skipped, and the remaining attributes are still
            // processed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasHost()) {
                BaseJdo bj = (ComputerSystemJdo)persistOther(obj.getHost(), guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);
                if ((jdoGethost_(this) == null) || ( overwrite == true ) ) {
                    // The host link is recorded with the Provides relation, and the related system
                    // is persisted whether or not the link is replaced.
                    updateMap.add(this,new JdoObjectUpdate(this,"host", bj, false, Provides.class,true));
                    if (updateNow) this.jdoSethost_(this, (ComputerSystemJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasName()) {
                if ((jdoGetname_(this) == null) || ( overwrite == true ) ) {
                  // Text attributes are limited to 192 characters by purifyString before storage.
                  // Description alone goes through purifyBlob without that limit.
                  String strVal = purifyString(obj.getName(), 192);
                   // The transformation runs only when obj has a format and the request flag is
                   // not 3. A request flag of 3 stores the purified text unchanged.
                   if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }
                  updateMap.add(this,new JdoPrimitiveUpdate(this, "name", strVal));
                  if (updateNow) this.jdoSetname_(this, strVal);
                  }
                } 
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasManagedSystemName()) {
                  if ((jdoGetmanagedSystemName_(this) == null) || ( overwrite == true ) ) {
                      String strVal = purifyString(obj.getManagedSystemName(), 192);
                      if (obj.hasBidiFormat() && bidiFlag != 3) {
                             log_.debug("BiDi Transf of" + "managedSystemName");
                             strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                      }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                      if (updateNow) this.jdoSetmanagedSystemName_(this, strVal);
                  }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          // Marking the object here means any nested call that reaches it again while
          // serviceAccessPoints or primaryOwner are persisted returns at the top check. The nested
          // persistOther calls for primarySAP and host run before this line, so they are not cut
          // off that way. Moving this line changes which nested calls stop early.
          processedObjs.add(obj);



          try {
            if (obj.hasServiceAccessPoints()) {
                ServiceAccessPoint[] array = (ServiceAccessPoint[])obj.getServiceAccessPoints();
                List newSet = new Vector();

                // A null array leaves newSet empty. With a null stored value or overwrite set,
                // that empty list still replaces the stored access points.
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        // Null entries are skipped with a warning. The remaining entries keep
                        // their order in the stored list.
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
                        }
                        else {
                        BaseJdo bj = persistOther((ServiceAccessPoint)array[i],
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);

                        newSet.add((ServiceAccessPointJdo)bj);
                    }
                    }

                }
                if ((jdoGetserviceAccessPoints_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoArrayUpdate(this, "serviceAccessPoints",newSet.toArray(new ServiceAccessPoint[0]), false, AccessedVia.class,false));
                    if (updateNow) {
                      log_.debug("Updating Now serviceAccessPoints");
                      // The queued update gets an array copy of the list, while the immediate set
                      // receives the Vector itself.
                      this.jdoSetserviceAccessPoints_(this, newSet);
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasVendorName()) {
                  if ((jdoGetvendorName_(this) == null) || ( overwrite == true ) ) {
                       String strVal = purifyString(obj.getVendorName(), 192);
                       if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "vendorName");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                       }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "vendorName", strVal));
                      if (updateNow) this.jdoSetvendorName_(this, strVal);
                  }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasProductVersion()) {
                  if ((jdoGetproductVersion_(this) == null) || ( overwrite == true ) ) {
                      String strVal = purifyString(obj.getProductVersion(), 192);
                      if (obj.hasBidiFormat() && bidiFlag != 3) {
                             log_.debug("BiDi Transf of" + "productVersion");
                             strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                      }
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "productVersion", strVal));
                      if (updateNow) this.jdoSetproductVersion_(this, strVal);
                  }
               }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
                if (obj.hasProductName()) {
                if ((jdoGetproductName_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getProductName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "productName");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }


                   updateMap.add(this,new JdoPrimitiveUpdate(this, "productName", strVal));
                   if (updateNow) this.jdoSetproductName_(this, strVal);
                }
                }
            }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasContextIp()) {
                if ((jdoGetcontextIp_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "contextIp");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                    updateMap.add(this,new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) this.jdoSetcontextIp_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



        // objectType is always taken from the incoming object
        try {
            if(obj.hasObjectType()) {
                // Unlike the other attributes, objectType ignores the null and overwrite checks
                // and always replaces the stored value. A missing objectType is ignored without
                // logging.
                updateMap.add(this,new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if (updateNow) this.jdoSetobjectType_(this, obj.getObjectType());
            }
        } catch (AttributeNotSetException ex) {  }



          try {
            if (obj.hasBidiFormat()) {
                if ((jdoGetbidiFormat_(this) == null) || ( overwrite == true ) ) {
                    // The stored format is the one resolved at the top of the method. When the
                    // request flag is not 3, it is passed through the transformation using itself
                    // as the format.
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "bidiFormat");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow)  this.jdoSetbidiFormat_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasCDMSource()) {
                if ((jdoGetCDMSource_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "CDMSource");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) this.jdoSetCDMSource_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
              if (obj.hasLabel()) {
                if ((jdoGetlabel_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "label");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                     updateMap.add(this,new JdoPrimitiveUpdate(this, "label", strVal));
                     if (updateNow) this.jdoSetlabel_(this, strVal);
                }
              }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

          try {
            if (obj.hasBidiFlag()) {
                if ((jdoGetbidiFlag_(this) == null) || ( overwrite == true ) ) {
                    // obj.getBidiFlag() here follows the setBidiFlag(3) call made near the top of
                    // the method, so this stores that value rather than the request's flag.
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) this.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasDescription()) {
                if ((jdoGetdescription_(this) == null) || ( overwrite == true ) ) {
                    // purifyBlob takes no length, so description is not held to the 192 limit used
                    // for the other text attributes.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "description");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) this.jdoSetdescription_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAdminState()) {
                if ((jdoGetadminState_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) this.jdoSetadminState_(this, new Integer(obj.getAdminState()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasSourceToken()) {
                if ((jdoGetsourceToken_(this) == null) || ( overwrite == true ) ) {
                  String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "sourceToken");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                  updateMap.add(this,new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                  if (updateNow) this.jdoSetsourceToken_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }




          try {
              if (obj.hasLastLifecycleStateTime()) {
                  if ((jdoGetlastLifecycleStateTime_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                      if (updateNow) this.jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
                  }
                }
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
              if (obj.hasLastAuditTime()) {
                  if ((jdoGetlastAuditTime_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                      if (updateNow) this.jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
                  }
                }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasLifecycleState()) {
                if ((jdoGetlifecycleState_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow) this.jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }


          try {
            if (obj.hasPrimaryOwner()) {
                // The owner is persisted before the overwrite check, so it is stored even when
                // primaryOwner keeps its current value. The relation recorded for this link is
                // Owns.
                BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(),
                                                   guidMap, ctx,
                                                   processedObjs, updateMap,
                                                   stknGuidMap);


                if ((jdoGetprimaryOwner_(this) == null) || ( overwrite == true ) ) {
                    updateMap.add(this,new JdoObjectUpdate(this,"primaryOwner",  bj, false, Owns.class, false));
                    if (updateNow)this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAssetID()) {
                if ((jdoGetassetID_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "assetID");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "assetID", strVal));
                  if (updateNow) this.jdoSetassetID_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasAssetTag()) {
                if ((jdoGetassetTag_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "assetTag");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  if (updateNow) this.jdoSetassetTag_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
            if (obj.hasCICategory()) {
                if ((jdoGetCICategory_(this) == null) || ( overwrite == true ) ) {
                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                           log_.debug("BiDi Transf of" + "CICategory");
                           strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }

                  updateMap.add(this,new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  if (updateNow) this.jdoSetCICategory_(this, strVal);
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }



          try {
              if (obj.hasLastAuditState()) {
                  if ((jdoGetlastAuditState_(this) == null) || ( overwrite == true ) ) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                      if (updateNow) this.jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
                  }
                }
            }

        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
          
      } 
		catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                    // A MissingKeyException from any nested persist is passed up unchanged.
                    if (ex instanceof MissingKeyException) {
                      throw (MissingKeyException) ex;
                    }
                    else {
                        // Any other failure is replaced by a new MissingKeyException that carries
                        // only a message. The original exception appears only in the log line
                        // above.
                        throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
                    }
                  }
    }
}
