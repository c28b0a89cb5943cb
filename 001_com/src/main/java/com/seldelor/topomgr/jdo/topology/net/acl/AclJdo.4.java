package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * JDO counterpart of the Acl model. updateJdoByObj only queues changes in a JdoUpdateMap against
 * this object; it does not set fields directly, though it does change the caller's Acl
 * (bidiFormat, bidiFlag).
 */
public class AclJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.net.acl.Acl
{
    private static Logger log_;

    /**
     * Copies the attributes of an Acl object into the JDO update map, handling BiDi
     * normalization, attribute prioritization and timestamps.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.net.acl.Acl obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Both collections belong to updateMap and are filled in place. Every attribute written
        // below is recorded under its lower-cased name, with the data source id that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This runs before the processedObjs check, so the class name is appended on every call,
        // early return included. checkPrioritization and buildAttrPrioString both receive this
        // list.
        classNames.add("com.seldelor.platform.model.topology.net.acl.Acl");
        Guid mssGuid = ctx.getMssGuid();
        // Sentinel kept when apc_ is null. It is still recorded as the source in attrsThatWereSet
        // for every attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no apc_ there is no prioritization: every shouldWrite below stays true and the
        // database priority map stays empty.
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // A repeat visit in the same pass returns here. The object is marked only just before the
        // first persistOther call, further down.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

             // BiDi format resolution. A format already on this JDO always wins; the incoming flag
             // decides the rest.
             if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 takes the format carried by the incoming object, unless this JDO already
                // has one.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((null == bidiFormat) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Flag 1 detects the format from the object's content when none is known yet.
                    endLookup = true;
                    if (null == bidiFormat) {
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    // flags 3 and 4: no BiDi transformation of the values
                    bidiTransform = false;
                }
            }
            // For any other flag, or no flag, fall back to the request context. A null context
            // format turns transformation off, but a format already on this JDO stays in
            // bidiFormat and still passes through the check below.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (null == bidiFormat) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Writes the resolved format back onto the caller's object; a missing or unrecognised
            // format becomes null. This must run before the bidiFormat block near the end, which
            // reads the value from obj.
            if ((null != bidiFormat) && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            try
            {
                // The parent is only looked up with findJdo, never persisted from here, and it
                // bypasses prioritization. If the lookup returns null, no parent update is queued.
                if (obj.hasParent()) {
                    AclFunctionJdo parentJdo = (AclFunctionJdo) AclFunctionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (null != parentJdo) {
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A missing attribute costs only this attribute; the remaining blocks still run.
                // The same holds for every block below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAclIndex()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclIndex");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclIndex", new java.lang.Integer(obj.getAclIndex())));
                        // Priority keys are lower-cased: "aclIndex" becomes "aclindex" and
                        // "CDMSource" becomes "cdmsource".
                        String tmp = "aclIndex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAclName()) {
                    // purifyString runs before BiDi normalization, so normalization sees the
                    // purified value. The same order holds for every string attribute below.
                    String strVal = purifyString(obj.getAclName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of aclName");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "aclName", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclName");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclName", strVal));
                        String tmp = "aclName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Marked here, before any persistOther call, so a reference chain that leads back to
            // this Acl stops at the check at the top instead of recursing.
            processedObjs.add(obj);
            try
            {
                if (obj.hasRules()) {
                    com.seldelor.platform.model.topology.net.acl.Rule[] array = obj.getRules();
                    java.util.List newSet = new java.util.Vector();
                    // If rules is set but the array is null, an update with an empty array is
                    // still queued. Null entries are skipped with a warning, so the written array
                    // can be shorter than the input.
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.acl.Rule"}));
                            } else {
                                try {
                                // A GuidExistsException aborts the whole update, and the outer
                                // catch rethrows it unchanged. A result of another type fails the
                                // cast and ends up as a MissingKeyException.
                                newSet.add((com.seldelor.topomgr.jdo.topology.net.acl.RuleJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap));
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rules");
                    }
                    if(shouldWrite) {
                        // The relation class differs per reference: Contains here,
                        // ControlsAccessTo for outputL2Intf, ControlsAccess for l2Intf and roles,
                        // ControlsAccessFrom for inputL2Intf.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "rules", newSet.toArray(new com.seldelor.platform.model.topology.net.acl.Rule[0]), false, com.seldelor.platform.model.topology.relation.Contains.class, false));
                        String tmp = "rules";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasOutputL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        // The interface is persisted before the prioritization check, so it is
                        // stored even when this reference is not written. The same holds for rules
                        // and roles.
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getOutputL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "outputL2Intf");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "outputL2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccessTo.class, false));
                        String tmp = "outputL2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Intf");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "l2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, false));
                        String tmp = "l2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasName()) {
                    String strVal = purifyString(obj.getName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "name", strVal));
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasInputL2Intf()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;

                    try {
                        bj = (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo) persistOther(obj.getInputL2Intf(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "inputL2Intf");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "inputL2Intf", bj, false, com.seldelor.platform.model.topology.relation.ControlsAccessFrom.class, false));
                        String tmp = "inputL2Intf";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAclStatus()) {
                    String strVal = purifyString(obj.getAclStatus(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of aclStatus");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "aclStatus", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aclStatus");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "aclStatus", strVal));
                        String tmp = "aclStatus";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoles()) {
                    com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
                    java.util.List newSet = new java.util.Vector();

                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            } else {
                                try {
                                    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap));
                                }
                                catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasObjectType()) {
                    // objectType skips prioritization and is never put into attrsThatWereSet, so
                    // buildAttrPrioString does not see it.
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    byte[] newByte = new byte[1];
                    if(shouldWrite) {
                        // Cloned so that later changes to the caller's array do not alter the
                        // queued value.
                        newByte = (byte[]) obj.getExtendedAttributes().clone();
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Overwrites the caller's flag with 3, the value that makes the lookup at the top skip
            // transformation. Whatever flag came in, 3 is what is queued below.
            obj.setBidiFlag(3);
            try
            {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription()) {
                    // Description goes through purifyBlob rather than purifyString with 192.
                    String strVal = purifyBlob(obj.getDescription());
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if(shouldWrite) {
                        // The cmdbSource Guid is queued by its string form.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // This reads the format resolved and set on obj at the top, not the one the caller
                // originally sent.
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if(null != apc_) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if(shouldWrite) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                    // This key keeps its case, and its value is the millisecond count as a String.
                    // attrsThatWereSet therefore holds both Integer and String values.
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex) {
                // Any failure while stamping is only logged; the rest of the update continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // This must stay after every attribute block, because the priority string is built
                // from the complete attrsThatWereSet. It needs both flags and a non-null apc_;
                // otherwise attrPrios is left untouched.
                if(recFeaturesEnabled) {
                    if(recAttrPrioEnabled) {
                        String attrPriosTmp = null;
                        if(apc_ != null)
                            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                        if (null != attrPriosTmp)
                            updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " " + "attrPrios";
                log_.error(errorMsg, ex);
            }
            return;

        } catch (Exception ex) {
            // Only the two declared exceptions pass through unchanged. Anything else, such as a
            // failed cast or a runtime error, is replaced by a MissingKeyException, and the
            // original cause appears only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}
