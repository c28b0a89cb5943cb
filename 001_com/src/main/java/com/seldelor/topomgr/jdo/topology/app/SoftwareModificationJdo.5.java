package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SoftwareModification. It implements both the API interface and
 * PersistenceCapable. updateJdoByObj copies attribute values and the primary owner link from an
 * API object into this one, either directly or as queued updates.
 */
public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification {
  
    private static Logger log_;

    /**
     * Update the JDO representation from the API representation.
     *
     * @param obj   API representation of the object
     * @param ctx   Action context for current operation
     * @param processedObjs   Objects which we have already persisted or are in the process
     * @param updateMap   Map to place updates in (JDO representation)
     * @param updateNow   Should we directly update the JDO object or just add the instructions to
     *                    updateMap
     */
    @SuppressWarnings("unchecked")
    public void updateJdoByObj(SoftwareModification obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, boolean updateNow,
                               boolean overwrite)
    throws MissingKeyException {

      // Stops re-entry. obj is added to processedObjs before the primary owner is persisted, so a
      // path that leads back to obj returns here without work. Repeated calls for the same object
      // also do nothing after the first.
      if (processedObjs.contains(obj)) return;

      // Any exception other than AttributeNotSetException ends up in the handler at the end and
      // leaves the method as a MissingKeyException. Steps already added to updateMap or written to
      // this object stay in place.
      try {

        // Determine bidiFormat
        //
        String bidiFormat = null;
        // The format is chosen in this order: the one already stored on this object, then the
        // request's, then the fixed default below. The result is never null.
        if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();
        } else {
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if (bidiFormat == null) {
          bidiFormat = "ILYNN";
        }

        // The request flag is read before obj's own flag is set to 3. The per-attribute transforms
        // compare against this request value, not against obj.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        // These calls change the caller's object. Every transform below passes obj.getBidiFormat()
        // to BiDiEngine, so after this line they all use the resolved format, not the one the
        // caller sent.
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        // Primitive attributes
        //

        try {
          // The same test guards every attribute below: obj must have the value set, and either
          // nothing is stored yet or overwrite is on.
          if (obj.hasManufacturerName() && (jdoGetmanufacturerName_(this) == null ||
                         overwrite)) {
            // String attributes go through purifyString with a limit of 192 before any transform,
            // and the transform works on the purified value.
            String strVal = purifyString(obj.getManufacturerName(), 192);
              if (obj.hasBidiFormat()) {
                // A request flag of 3 skips the transform; any other value transforms the string
                // with the resolved format. The transform also runs only while obj reports a
                // format as set.
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "manufacturerName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            // The update is queued even when updateNow is true, so updateMap always holds the full
            // set of changes made in this call.
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "manufacturerName",strVal));
            if (updateNow) {
              jdoSetmanufacturerName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          // Each attribute has its own try block. An attribute that reports set but then throws is
          // logged and skipped, while the remaining attributes are still copied.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasProductName() && (jdoGetproductName_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getProductName(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "productName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "productName",strVal));
            if (updateNow) {
              jdoSetproductName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasVersionString() && (jdoGetversionString_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getVersionString(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "versionString");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "versionString",strVal));
            if (updateNow) {
              jdoSetversionString_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasProductId() && (jdoGetproductId_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getProductId(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "productId");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "productId",strVal));
            if (updateNow) {
              jdoSetproductId_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasManagedSystemName() && (jdoGetmanagedSystemName_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getManagedSystemName(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "managedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "managedSystemName",strVal));
            if (updateNow) {
              jdoSetmanagedSystemName_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        // mark as processed BEFORE we try to create and persist
        // any other linked objects
        processedObjs.add(obj);


  
        try {
          if (obj.hasMaxCompatibleVersion() && 
                         (jdoGetmaxCompatibleVersion_(this) == null ||
                         overwrite)) {
            // Numeric attributes are boxed for storage and are never purified or transformed. Only
            // a stored null lets a value in when overwrite is off, so a stored 0 is kept.
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleVersion", 
              new Integer(obj.getMaxCompatibleVersion())));
            if (updateNow) {
              jdoSetmaxCompatibleVersion_(this, new Integer(obj.getMaxCompatibleVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMaxCompatibleModifier() && 
                         (jdoGetmaxCompatibleModifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleModifier", 
              new Integer(obj.getMaxCompatibleModifier())));
            if (updateNow) {
              jdoSetmaxCompatibleModifier_(this, new Integer(obj.getMaxCompatibleModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasType() && (jdoGettype_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getType(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "type");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "type",strVal));
            if (updateNow) {
              jdoSettype_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try {
          if (obj.hasMaxCompatibleLevel() && 
                         (jdoGetmaxCompatibleLevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleLevel", 
              new Integer(obj.getMaxCompatibleLevel())));
            if (updateNow) {
              jdoSetmaxCompatibleLevel_(this, new Integer(obj.getMaxCompatibleLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleModifier() && 
                         (jdoGetminCompatibleModifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleModifier", 
              new Integer(obj.getMinCompatibleModifier())));
            if (updateNow) {
              jdoSetminCompatibleModifier_(this, new Integer(obj.getMinCompatibleModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMaxCompatibleRelease() && 
                         (jdoGetmaxCompatibleRelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "maxCompatibleRelease", 
              new Integer(obj.getMaxCompatibleRelease())));
            if (updateNow) {
              jdoSetmaxCompatibleRelease_(this, new Integer(obj.getMaxCompatibleRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasUpdateCriticality() && 
                         (jdoGetupdateCriticality_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "updateCriticality", 
              new Integer(obj.getUpdateCriticality())));
            if (updateNow) {
              jdoSetupdateCriticality_(this, new Integer(obj.getUpdateCriticality()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleVersion() && 
                         (jdoGetminCompatibleVersion_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleVersion", 
              new Integer(obj.getMinCompatibleVersion())));
            if (updateNow) {
              jdoSetminCompatibleVersion_(this, new Integer(obj.getMinCompatibleVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleLevel() && 
                         (jdoGetminCompatibleLevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleLevel", 
              new Integer(obj.getMinCompatibleLevel())));
            if (updateNow) {
              jdoSetminCompatibleLevel_(this, new Integer(obj.getMinCompatibleLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMinCompatibleRelease() && 
                         (jdoGetminCompatibleRelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "minCompatibleRelease", 
              new Integer(obj.getMinCompatibleRelease())));
            if (updateNow) {
              jdoSetminCompatibleRelease_(this, new Integer(obj.getMinCompatibleRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLevel() && (jdoGetlevel_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "level", 
              new Integer(obj.getLevel())));
            if (updateNow) {
              jdoSetlevel_(this, new Integer(obj.getLevel()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasMajorVersion() && 
                         (jdoGetmajorVersion_(this) == null ||
                         overwrite)) {
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "majorVersion", 
              new Integer(obj.getMajorVersion())));
            if (updateNow) {
              jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasRelease() && (jdoGetrelease_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "release", 
              new Integer(obj.getRelease())));
            if (updateNow) {
              jdoSetrelease_(this, new Integer(obj.getRelease()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasModifier() && (jdoGetmodifier_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", 
              new Integer(obj.getModifier())));
            if (updateNow) {
              jdoSetmodifier_(this, new Integer(obj.getModifier()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasContextIp() && (jdoGetcontextIp_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getContextIp(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "contextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "contextIp",strVal));
            if (updateNow) {
              jdoSetcontextIp_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          // Unlike the other attributes, objectType is written whenever obj has it, ignoring both
          // the stored value and overwrite. An AttributeNotSetException here is dropped without
          // logging.
          if (obj.hasObjectType())  {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", 
                                           obj.getObjectType()));
            if (updateNow) {
              jdoSetobjectType_(this, obj.getObjectType());
            }
          }
        } catch (AttributeNotSetException ex) { }

        try {
          // The stored format is the value obj holds after the setter above, purified and, when
          // the request flag is not 3, transformed like any other string.
          if (obj.hasBidiFormat() && (jdoGetbidiFormat_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getBidiFormat(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "bidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "bidiFormat",strVal));
            if (updateNow) {
              jdoSetbidiFormat_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasCDMSource() && (jdoGetCDMSource_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getCDMSource(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "CDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "CDMSource",strVal));
            if (updateNow) {
              jdoSetCDMSource_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          if (obj.hasLabel() && (jdoGetlabel_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getLabel(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "label");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "label",strVal));
            if (updateNow) {
              jdoSetlabel_(this, strVal);
            }
          }
        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
          // The value stored here comes from obj, whose flag was set to 3 above. If obj reports it
          // as set, the stored bidiFlag is therefore 3 whatever the request flag was.
          if (obj.hasBidiFlag() && (jdoGetbidiFlag_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
              new Integer(obj.getBidiFlag())));
            if (updateNow) {
              jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasDescription() && (jdoGetdescription_(this) == null ||
                         overwrite)) {
            // Description goes through purifyBlob, with no 192 limit passed, unlike the other
            // string attributes.
            String strVal = purifyBlob(obj.getDescription());
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "description");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "description",strVal));
            if (updateNow) {
              jdoSetdescription_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasAdminState() && (jdoGetadminState_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
              new Integer(obj.getAdminState())));
            if (updateNow) {
              jdoSetadminState_(this, new Integer(obj.getAdminState()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasSourceToken() && (jdoGetsourceToken_(this) == null ||
                         overwrite)) {
            String strVal = purifyString(obj.getSourceToken(), 192);
              if (obj.hasBidiFormat()) {
                if (bidiFlag != 3) {
                    log_.debug("BiDi Transf of" + "sourceToken");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              }
            updateMap.add(this, 
                            new JdoPrimitiveUpdate(this, "sourceToken",strVal));
            if (updateNow) {
              jdoSetsourceToken_(this, strVal);
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLastLifecycleStateTime() && 
                         (jdoGetlastLifecycleStateTime_(this) == null ||
                         overwrite)) {
            // Times are boxed as Long rather than Integer, so values outside the int range are
            // stored as given.
            updateMap.add(this,
              new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", 
              new Long(obj.getLastLifecycleStateTime())));
            if (updateNow) {
              jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLastAuditTime() && (jdoGetlastAuditTime_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", 
              new Long(obj.getLastAuditTime())));
            if (updateNow) {
              jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          
        try {
          if (obj.hasLifecycleState() && (jdoGetlifecycleState_(this) == null ||
                         overwrite)) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", 
              new Integer(obj.getLifecycleState())));
            if (updateNow) {
              jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
          

        // RELATIONS(EXPLICIT)

      

        try {
          // persistOther runs whenever obj has an owner, even if the link below is not replaced.
          // The owner object is persisted or updated even when this link keeps its old value.
          // Because obj is already in processedObjs, an owner that refers back to obj stops at the
          // check at the top.
          if (obj.hasPrimaryOwner()) {
            // The cast requires persistOther to return an OrganizationalEntityJdo. Any other type
            // throws ClassCastException, which the final handler turns into a MissingKeyException.
            OrganizationalEntityJdo primaryOwner =
              (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),
              guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            if ((jdoGetprimaryOwner_(this) == null) || (overwrite)) {
                    // The owner link is queued as an Owns relation, so it is recorded with that
                    // relation type rather than as a plain attribute.
                    updateMap.add(this, new JdoObjectUpdate(this, 
                                                        "primaryOwner",
                                                        primaryOwner,
                                                        false,
                                                        Owns.class,false));
              if (updateNow) {
                jdoSetprimaryOwner_(this, primaryOwner);
              }
            }
          }
        } catch (AttributeNotSetException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        

          try {
            // These attributes follow the same rules as the earlier string attributes. They come
            // after the owner step, so an exception from persistOther other than
            // AttributeNotSetException skips them entirely.
            if (obj.hasAssetID() && (jdoGetassetID_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getAssetID(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "assetID");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "assetID",strVal));
              if (updateNow) {
                jdoSetassetID_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasAssetTag() && (jdoGetassetTag_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getAssetTag(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "assetTag");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "assetTag",strVal));
              if (updateNow) {
                jdoSetassetTag_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasCICategory() && (jdoGetCICategory_(this) == null ||
                           overwrite)) {
              String strVal = purifyString(obj.getCICategory(), 192);
                if (obj.hasBidiFormat()) {
                  if (bidiFlag != 3) {
                      log_.debug("BiDi Transf of" + "CICategory");
                      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                }
              updateMap.add(this, 
                              new JdoPrimitiveUpdate(this, "CICategory",strVal));
              if (updateNow) {
                jdoSetCICategory_(this, strVal);
              }
            }
          }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
          
          try {
            if (obj.hasLastAuditState() && 
                           (jdoGetlastAuditState_(this) == null ||
                           overwrite)) {
              updateMap.add(this,
                new JdoPrimitiveUpdate(this, "lastAuditState", 
                new Integer(obj.getLastAuditState())));
              if (updateNow) {
                jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
              }
            }
          } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
            

        } catch (Exception ex) {
          // The failure is logged once here, then rethrown. A MissingKeyException is rethrown as
          // it is. Anything else, including runtime exceptions, becomes a new MissingKeyException
          // with a fixed message, the only checked exception this method declares.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException) {
            throw (MissingKeyException)ex;
          } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
        } 
     }
    
}
