package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;

/**
 * Persistence-capable JDO for a software product that also implements the SoftwareProduct model
 * interface. updateJdoByObj merges a model instance into it field by field.
 */
public class SoftwareProductJdo extends com.seldelor.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.SoftwareProduct {
   
    private static com.seldelor.platform.logger.Logger log_;

    
    /**
     * Copies attributes from the model object obj into this persistent object and records each
     * change in updateMap. guidMap, ctx, processedObjs, updateMap and stknGuidMap are passed on to
     * persistOther for the primary owner. overwrite lets incoming values replace values already
     * present. updateNow also applies each change to this object at once. A model object already
     * in processedObjs is skipped entirely.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareProduct obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.seldelor.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, boolean updateNow, boolean overwrite) throws com.seldelor.topomgr.MissingKeyException {
        // Check if this Jdo is already processed.
        if(processedObjs.contains(obj)) {
            // We need this to prevent infinite recursion, so every jdo
            // should be processed exactly once.

            return;
        }

        try {
            // Format resolution order is this JDO's stored format first, then the request's
            // format, then the fixed default below. A format already stored on this JDO therefore
            // wins over the request.
            String bidiFormat = null;
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();

            // The default applies only when neither this JDO nor the request context supplies a
            // format.
            if(bidiFormat == null)
                bidiFormat = "ILYNN";
            // Every string field decides whether to transform using this request-level flag, read
            // before the incoming object's flag is forced to 3. Strings are transformed only when
            // the request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // force the format
            obj.setBidiFormat(bidiFormat);
            // The incoming object's format and flag are overwritten here, so the values the caller
            // sent are lost. The BidiFormat and BidiFlag fields further down store these forced
            // values. Every BiDi transformation below also uses the format set on the previous
            // line, not the one the object arrived with.
            obj.setBidiFlag(3);

            // ManufacturerName
             try {
                // Every field below follows this rule. It is written only when the incoming object
                // has a value and either this JDO's current value is null or overwrite is true.
                // The change is always queued in updateMap, but the setter runs now only when
                // updateNow is true. Otherwise the field keeps its old value until the map is
                // applied. Strings pass through purifyString with a limit of 192 before any BiDi
                // transformation.
                if(obj.hasManufacturerName() && (jdoGetmanufacturerName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getManufacturerName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "manufacturerName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturerName", strVal));
                    if(updateNow){
     jdoSetmanufacturerName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Each field has its own catch, so an unset attribute is logged and the remaining
                // fields are still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ProductName
             try {
                if(obj.hasProductName() && (jdoGetproductName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getProductName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "productName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productName", strVal));
                    if(updateNow){
     jdoSetproductName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // VersionString
             try {
                if(obj.hasVersionString() && (jdoGetversionString_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getVersionString(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "versionString");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if(updateNow){
     jdoSetversionString_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ProductId
             try {
                if(obj.hasProductId() && (jdoGetproductId_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getProductId(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "productId");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "productId", strVal));
                    if(updateNow){
     jdoSetproductId_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Marking the model object as processed here, before PrimaryOwner, means a cycle that
            // leads back to this object through persistOther returns early at the top instead of
            // recursing. Moving this below the PrimaryOwner block would drop that protection. The
            // fields before this point hold only primitives and start no recursion. If an
            // exception is thrown after this line, the object stays marked, so a later call for
            // the same object in the same set returns without retrying.
            processedObjs.add(obj);

            // Type
             try {
                if(obj.hasType() && (jdoGettype_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getType(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "type");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    if(updateNow){
     jdoSettype_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Level
             try {
                if(obj.hasLevel() && (jdoGetlevel_(this) == null || overwrite)) {

                    // Numeric values are boxed into Integer or Long. A stored 0 is therefore not
                    // null, and it is kept unless overwrite is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if(updateNow){
     jdoSetlevel_(this, new Integer(obj.getLevel()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // MajorVersion
             try {
                if(obj.hasMajorVersion() && (jdoGetmajorVersion_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if(updateNow){
     jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Release
             try {
                if(obj.hasRelease() && (jdoGetrelease_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if(updateNow){
     jdoSetrelease_(this, new Integer(obj.getRelease()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Modifier
             try {
                if(obj.hasModifier() && (jdoGetmodifier_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if(updateNow){
     jdoSetmodifier_(this, new Integer(obj.getModifier()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ManagedSystemName
             try {
                if(obj.hasManagedSystemName() && (jdoGetmanagedSystemName_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "managedSystemName");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if(updateNow){
     jdoSetmanagedSystemName_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ContextIp
             try {
                if(obj.hasContextIp() && (jdoGetcontextIp_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "contextIp");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow){
     jdoSetcontextIp_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ObjectType
             try {
                // Unlike every other field, objectType has no null-or-overwrite check. Whenever
                // the incoming object carries it, it is queued and, with updateNow, set. If it is
                // unset, the exception is ignored without logging.
                if(obj.hasObjectType()) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if(updateNow){
     jdoSetobjectType_(this, obj.getObjectType());
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            }

            // BidiFormat
             try {
                if(obj.hasBidiFormat() && (jdoGetbidiFormat_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "bidiFormat");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if(updateNow){
     jdoSetbidiFormat_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // CDMSource
             try {
                if(obj.hasCDMSource() && (jdoGetCDMSource_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "CDMSource");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow){
     jdoSetCDMSource_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Label
             try {
                if(obj.hasLabel() && (jdoGetlabel_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "label");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow){
     jdoSetlabel_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // BidiFlag
             try {
                // Because the incoming object's flag was forced to 3 above, this field receives 3
                // whenever it is written.
                if(obj.hasBidiFlag() && (jdoGetbidiFlag_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if(updateNow){
     jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Description
             try {
                if(obj.hasDescription() && (jdoGetdescription_(this) == null || overwrite)) {

                    // Description goes through purifyBlob instead of purifyString, with no 192
                    // limit.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "description");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if(updateNow){
     jdoSetdescription_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AdminState
             try {
                if(obj.hasAdminState() && (jdoGetadminState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if(updateNow){
     jdoSetadminState_(this, new Integer(obj.getAdminState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // SourceToken
             try {
                if(obj.hasSourceToken() && (jdoGetsourceToken_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "sourceToken");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if(updateNow){
     jdoSetsourceToken_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastLifecycleStateTime
             try {
                if(obj.hasLastLifecycleStateTime() && (jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if(updateNow){
     jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastAuditTime
             try {
                if(obj.hasLastAuditTime() && (jdoGetlastAuditTime_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if(updateNow){
     jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LifecycleState
             try {
                if(obj.hasLifecycleState() && (jdoGetlifecycleState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if(updateNow){
     jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // PrimaryOwner
            try {
                if(obj.hasPrimaryOwner()) {

                    // We have to marshal the current pc, if it is 
                    // not marshaled already.
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                    // Set the reference only if it is not set yet or
                    // when overwriting.
                    if(jdoGetprimaryOwner_(this) == null || overwrite) {
                        // The reference update is registered together with the Owns relation
                        // class.
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, com.seldelor.platform.model.topology.relation.Owns.class, false));
                        if(updateNow)
                                   jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AssetID
             try {
                if(obj.hasAssetID() && (jdoGetassetID_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "assetID");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if(updateNow){
     jdoSetassetID_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // AssetTag
             try {
                if(obj.hasAssetTag() && (jdoGetassetTag_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "assetTag");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if(updateNow){
     jdoSetassetTag_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // CICategory
             try {
                if(obj.hasCICategory() && (jdoGetCICategory_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                    	log_.debug("BiDi Transf of" + "CICategory");
                    	strVal = BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if(updateNow){
     jdoSetCICategory_(this, strVal);
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // LastAuditState
             try {
                if(obj.hasLastAuditState() && (jdoGetlastAuditState_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if(updateNow){
     jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch(Exception ex) {
            // Any exception from the body ends the update, including runtime ones and a
            // ClassCastException from the owner cast. It is logged, and a MissingKeyException is
            // rethrown as it is. Anything else becomes a new MissingKeyException with a localized
            // message. Fields already set through updateNow stay set, and entries already added to
            // updateMap remain.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof com.seldelor.topomgr.MissingKeyException)
                throw (com.seldelor.topomgr.MissingKeyException)ex;
            else
                throw new com.seldelor.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

}
