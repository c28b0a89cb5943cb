package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.process.Role;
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
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Copies the attributes of a sync schedule into an update map, applying BiDi handling
 * and data-source prioritization.
 */
public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule {

    private static Logger log_ = null;

    /**
     * This method does not actually persist a SyncScheduleJdo object to the database.
     * Instead, it puts an object of type JdoUpdate into the update map.  The JdoUpdate
     * object will contain operations that will populate/revise jdo data members
     * from a SyncSchedule domain object passed as an input parameter.
     * 
     * This method will recursively cascade down to deal with collections of child
     * objects in order to populate/revise them.
     *
     * @param obj is the domain object that will populate the jdo data members.
     * @param guidMap is the list of JDO objects and GUIDs which were created.
     * @param ctx is the TopologyActionContext which contains information about this transaction.
     * @param processedObjs is to keep track of which objects have already been processed.
     * @param updateMap receives the updates to apply.
     * @param stknGuidMap is passed on when processing child objects.
     * @param attrPriosFromDb is the attribute prioritization info stored in the database.
     */
    public void updateJdoByObj(SyncSchedule obj, List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
            throws MissingKeyException, GuidExistsException {

        // Both collections come from updateMap, so the class name and the recorded attributes are
        // visible to the caller and to attrPrios building after this method returns.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // This is appended even when the object turns out to be already processed and the method
        // returns early.
        classNames.add("com.seldelor.platform.model.domain.SyncSchedule");

        Guid mssGuid = ctx.getMssGuid();

        // Without apc_, incomingDataSourceId stays -99999 and the map from the database stays
        // empty. Every shouldWrite below then stays true, so every attribute that is set is
        // written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This returns before any update is added, so an object seen a second time in the same
        // call tree contributes nothing. The class name and the prioritization data above have
        // already been set up by this point.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // -- set bidi format attribute --
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Format precedence: a format already stored on this jdo always wins. Flag 2 uses the
            // incoming object's format, and flag 1 auto-detects one, but each only when nothing is
            // stored. Flags 3 and 4 turn the transformation off. A missing flag or any other value
            // falls through to the request context.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                         (bidiFlag == 4)) {
                    // these flags disable the BiDi transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // This is reached when there is no flag or the flag is not 1 to 4. If the request
            // context has no format, the transformation is skipped even when a stored format
            // exists. The stored format is still kept for the check below.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The resolved format replaces whatever format the incoming object carried. A null or
            // unverifiable format is cleared to null. This mutates the caller's domain object, and
            // the bidiFormat block further down reads the value written here.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // parent object
            try {
                if (obj.hasParent()) {
                    // The parent is linked only if findJdo returns a jdo. When it returns null, no
                    // parent update is added and nothing is logged. The parent is not checked
                    // against prioritization and not recorded in attrsThatWereSet.
                    CMDBDomainJdo parentJdo = (CMDBDomainJdo)
                            CMDBDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this,"parent", parentJdo, null, false));
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // Each attribute has its own try block, so an AttributeNotSetException on one
            // attribute is logged and the remaining attributes are still processed.
            try {
                if (obj.hasName()) {
                    // Short string attributes all go through purifyString with 192. Only
                    // description uses purifyBlob instead. Purifying happens before the BiDi
                    // normalization.
                    String strVal = purifyString(obj.getName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
                    }

                    // An attribute is queued and recorded only if prioritization lets the incoming
                    // data source overwrite it. Otherwise the value already in the database stays
                    // untouched and is not recorded.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "name");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        String tmp = "name";
                        // Keys in attrsThatWereSet are lower-cased, while checkPrioritization
                        // receives the mixed-case name. For example, "typeOfSchedule" is checked
                        // as given but recorded as "typeofschedule", and "CDMSource" is recorded
                        // as "cdmsource". The value is the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // store object in the set to guarantee only processing object once
            processedObjs.add(obj);

            try {
                if (obj.hasTypeOfSchedule()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "typeOfSchedule");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"typeOfSchedule",
                            new Integer(obj.getTypeOfSchedule())));
                        String tmp = "typeOfSchedule";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasPeriod()) {
                    String strVal = purifyString(obj.getPeriod(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of period");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "period", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "period");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "period", strVal));
                        String tmp = "period";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasSyncStatus()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "syncStatus");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"syncStatus",
                            new Integer(obj.getSyncStatus())));
                        String tmp = "syncStatus";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasSyncLog()) {
                    String strVal = purifyString(obj.getSyncLog(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of syncLog");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "syncLog", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "syncLog");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "syncLog", strVal));
                        String tmp = "syncLog";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "interval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"interval",
                            new Integer(obj.getInterval())));
                        String tmp = "interval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasStartTime()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "startTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"startTime",
                            new Long(obj.getStartTime())));
                        String tmp = "startTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // -- recursively process known children data members --
            try {
                if (obj.hasRoles()) {
                    // Null elements are logged and skipped. A null array still produces a roles
                    // update, with an empty array, as long as prioritization allows it.
                    Role array[] = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",new Object[]{ "com.seldelor.platform.model.topology.process.Role" }));
                            } else {
                                try {
                                    // Each non-null role is persisted recursively with the same
                                    // processedObjs and updateMap. A GuidExistsException from a
                                    // child aborts the whole update. The cast to RoleJdo fails for
                                    // any other returned type and ends in the outer handler.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((RoleJdo)bj);
                                } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                    throw e;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    if (shouldWrite) {
                        // Roles are written as a ControlsAccess relationship, with the flags given
                        // here, in one array update.
                        updateMap.add(this, new JdoArrayUpdate(this,"roles", 
                            (Role [])newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // objectType is written without prioritization
            try {
                if (obj.hasObjectType()) {
                    // objectType is also never recorded in attrsThatWereSet, so it does not appear
                    // in the built attrPrios.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // -- now persist any additional data members --
            try {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }

                    byte [] newByte = new byte[1];
                    if (shouldWrite) {
                        // The bytes are cloned, so later changes to the domain object's array do
                        // not reach the queued update.
                        newByte = (byte [])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes",newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // The flag is overwritten with 3 before it is checked, so hasBidiFlag is always true
            // here and the stored flag is always 3. The lookup at the top of this method treats 3
            // as disabling the transformation, so a later update that carries this stored flag
            // will not transform again. The incoming flag is read only by that lookup, so the
            // lookup must stay above this line.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                        attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag",
                            new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasDescription()) {
                    // Description uses purifyBlob, with no 192 argument, unlike the other string
                    // attributes.
                    String strVal = purifyBlob(obj.getDescription());

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "description");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ase) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            }

            try {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // cmdbSource is stored through its GUID string via JdoGuidUpdate, not as a
                        // primitive value.
                        updateMap.add(this, new JdoGuidUpdate(this,"cmdbSource",
                            obj.getCmdbSource().toString(), null, false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasAdminState()) {
                        boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState",
                            new Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ase) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            }

            try {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "contextIp");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "label");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // Set lastModifiedTime to current time if updateTimestamp is set to true in ctx
            try {
                // This update is not subject to prioritization. Any exception here is logged and
                // does not stop the remaining steps.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                
                if (updateTimestamp == true) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the attribute entries, this key keeps its case and the value is a
                    // String holding the timestamp, not a data source id. For example, 1234
                    // milliseconds is recorded as "1234".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                // This must stay after every attribute block. buildAttrPrioString reads
                // attrsThatWereSet, which holds only the attributes recorded above. A failure here
                // is logged with the " attrPrios" suffix and does not stop the method.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
                            attrsThatWereSet, incomingDataSourceId);
                    }

                    // When apc_ is null, or nothing is returned, no attrPrios update is added and
                    // the stored value is left as it was.
                    if (attrPriosTmp != null) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
                    }
                }
            } catch (Exception e) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, e);
            }

            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

}
