package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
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
 * JDO for MQ buffer pools. Copies the attributes of a buffer pool object
 * into the update map, applying BiDi transformation and data source
 * prioritization.
 */
public class MQBufferPoolJdo extends BaseJdo implements
        PersistenceCapable, MQBufferPool {
    private static Logger log_;

    // Copies the set attributes of the incoming object into the update map.
    public void updateJdoByObj(MQBufferPool obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException

    {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This is appended on every call, including calls that return early at the processedObjs
        // check. The same list is passed to every checkPrioritization call and to
        // buildAttrPrioString.
        classNames
                .add("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
        // Get the managed system guid from the context
        Guid mssGuid = ctx.getMssGuid();
        // This stays -99999 when apc_ is null. That value is then what gets recorded against every
        // written attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_ there is no prioritization: shouldWrite stays true and every set attribute
        // is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The data source info has already been parsed by this point, so an object seen earlier
        // still costs that work and then returns with no updates.
        if (processedObjs.contains(obj))
            return;
        try {
            // Do BiDi transformations based on BiDi format and BiDi flag on
            // incoming object and contextual BiDi format...
            String bidiFormat = null;
            boolean endLookup = false;
                boolean bidiTransform = true;

            // The format already stored on this JDO takes precedence over every incoming, detected
            // or context format below.
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            
            // Flag 2 takes the caller's explicit format, flag 1 detects one from the object, and
            // flags 3 and 4 disable transformation. Each of these skips the request-context
            // lookup.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    // Use the incoming object's (explicitly) set bidiFormat,
                    // unless one has already been set...
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        // Only an explicitly set incoming format is taken. With neither a stored
                        // nor an incoming format, bidiFormat stays null and the context format is
                        // not consulted.
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        // Only detect a format if none has been determined yet.
                        bidiFormat = BiDiEngine
                                .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3)
                        || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                } 
            }
            // This is reached when the flag is unset or not 1 to 4. With no request-context
            // format, transformation is turned off even if this JDO already had a stored format.
            // Otherwise a stored format wins over the context one.
            if (endLookup == false) {
                // Get the format from the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                } 
            }

            // Last check the bidiFormat string
            if ((bidiFormat != null)
                    && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


            // ---------------------------------------------------------------------
            // Write internal reference and update the update map.
            // JdoObject references
            // ---------------------------------------------------------------------
            try {
                // The referenced queue manager is persisted before prioritization is checked. So
                // it is persisted even when the reference itself is not written.
                if (obj.hasQueueManager() == true) {
                    BaseJdo bj = null;
                    try {
                        // A result that is not an MQQueueManagerJdo throws ClassCastException,
                        // which the outer handler turns into MissingKeyException.
                        bj = (MQQueueManagerJdo) persistOther(
                                obj.getQueueManager(), guidMap, ctx,
                                processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                ex);
                        // This is rethrown past the AttributeNotSetException handler to the outer
                        // handler, which logs again under Jdo.E.10 and rethrows it unchanged.
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "queueManager");
                    }
                    if (shouldWrite) {
                        // The reference is recorded with the Uses relation class, while roles
                        // below use ControlsAccess.
                        updateMap.add(this, new JdoObjectUpdate(this,
                                "queueManager", bj, false,
                                Uses.class, true));
                        // Keys are stored lower-cased, with the incoming data source id as value;
                        // for example "queueManager" becomes "queuemanager". This map feeds
                        // buildAttrPrioString at the end.
                        String tmp = "queueManager";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute ID 
            try {
                if (obj.hasID() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "ID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "ID", new Integer(obj.getID())));
                        String tmp = "ID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // block infinite recursion
            processedObjs.add(obj);

            // Process MQBufferPool attribute number 
            try {
                if (obj.hasNumber() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "number");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "number", new Integer(obj.getNumber())));
                        String tmp = "number";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---------------------------------------------------------------------
            // Write internal reference and update the update map.
            // JdoObject array references
            // ---------------------------------------------------------------------
            // Process the array MQBufferPool role
            try {
                // Null entries are skipped with a warning. A null array, or one holding only
                // nulls, still yields an update with an empty array when prioritization allows the
                // write.
                if (obj.hasRoles() == true) {
                    Role[] array = obj.getRoles();

                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_
                                        .warning(
                                                TopomgrLocalizedMessages
                                                        .getFormattedString(
                                                                "Jdo.W.15",
                                                                new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                                continue;
                            }
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                newSet.add((RoleJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages
                                        .getString("Jdo.E.1"), ex);
                                // This leaves the whole method. Roles persisted earlier in the
                                // loop are not undone here.
                                throw ex;
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "roles");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoArrayUpdate(this,
                                "roles", (Object[]) newSet
                                        .toArray(new Role[]{}), false,
                                ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute managedSystemName 
            try {
                if (obj.hasManagedSystemName() == true) {
                String strVal = obj.getManagedSystemName();
                // The value is purified with a limit of 192 before BiDi normalization, so
                // normalization works on the purified value. The other short string attributes use
                // the same limit.
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "managedSystemName", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "managedSystemName");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "managedSystemName", strVal));

                String tmp = "managedSystemName";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute objectType 
            try {
                // This is written without a prioritization check and never recorded in
                // attrsThatWereSet. So objectType is absent from the map passed to
                // buildAttrPrioString.
                if (obj.hasObjectType() == true) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute extendedAttributes 
            try {
                if (obj.hasExtendedAttributes() == true) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "extendedAttributes");
                    }

                    byte[] newByte = new byte[1];

                    if (shouldWrite) {
                        // The clone keeps later changes to the caller's array out of the queued
                        // update. A null array throws NullPointerException, which the outer
                        // handler turns into MissingKeyException.
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "extendedAttributes", newByte));

                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Enforce the BiDi flag: this is the final processed version
            obj.setBidiFlag(3);


            // Process MQBufferPool attribute bidiFlag 
            try {
                // Because of setBidiFlag(3) just above, the value written is 3 whatever flag the
                // caller sent. The incoming flag only steered the format decision at the top.
                if (obj.hasBidiFlag() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "bidiFlag", new Integer(obj.getBidiFlag())));

                String tmp = "bidiFlag";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute description 
            try {
                if (obj.hasDescription() == true) {
                String strVal = obj.getDescription();
                // Unlike the short string attributes, description goes through purifyBlob with no
                // length argument.
                strVal = purifyBlob(strVal);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "description", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "description");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "description", strVal));

                String tmp = "description";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute cmdbSource 
            try {
                if (obj.hasCmdbSource() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // This is stored as the Guid's string form through JdoGuidUpdate. A null
                        // Guid throws NullPointerException and ends up as MissingKeyException.
                        updateMap.add(this, new JdoGuidUpdate(this,
                                "cmdbSource", obj.getCmdbSource()
                                        .toString(), null, false));

                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute CDMSource 
            try {
                if (obj.hasCDMSource() == true) {
                String strVal = obj.getCDMSource();
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "CDMSource", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "CDMSource");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "CDMSource", strVal));

                String tmp = "CDMSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute adminState 
            try {
                if (obj.hasAdminState() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(
                                        obj.getAdminState())));

                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute sourceToken 
            try {
                if (obj.hasSourceToken() == true) {
                String strVal = obj.getSourceToken();
                strVal = purifyString(strVal, 192);
                if (bidiTransform) {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "sourceToken", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "sourceToken");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "sourceToken", strVal));

                String tmp = "sourceToken";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute contextIp 
            try {
                if (obj.hasContextIp() == true) {
                String strVal = obj.getContextIp();
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "contextIp", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "contextIp");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "contextIp", strVal));

                String tmp = "contextIp";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute label 
            try {
                if (obj.hasLabel() == true) {
                String strVal = obj.getLabel();
                strVal = purifyString(strVal, 192);
                // Do BiDi transformation if required
                if (bidiTransform) {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization
                        (strVal, "label", getClassName(), bidiFormat);
                }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "label");
                    }
                    if (shouldWrite) {
                updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "label", strVal));

                String tmp = "label";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
                    }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute bidiFormat 
            try {
                // obj's bidiFormat was replaced near the top with the verified format or null. So
                // the value written here is the resolved format, not the one the caller sent.
                if (obj.hasBidiFormat() == true) {
                    String strVal = obj.getBidiFormat();
                    strVal = purifyString(strVal, 192);
                    // Do BiDi transformation if required
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                   "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "bidiFormat");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFormat", strVal));

                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---------------------------------------------------------------------
            // Set the last modified timestamp
            // ---------------------------------------------------------------------
            try {
                // Any exception here is logged and swallowed, so a timestamp failure never stops
                // the remaining attributes.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp == true) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the attribute entries, this key keeps its case. Its value is the time
                    // as a String rather than a data source id; for example 1234 ms gives "1234".
                    attrsThatWereSet.put("lastModifiedTime",
                            tmp);
                }
            }

            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute default 
            try {
                if (obj.hasDefault() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "default");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "default", new Boolean(obj
                                        .getDefault())));

                        String tmp = "default";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute system 
            try {
                if (obj.hasSystem() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "system");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "system", new Boolean(obj.getSystem())));

                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Process MQBufferPool attribute isValid 
            try {
                if (obj.hasIsValid() == true) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "isValid");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "isValid", new Boolean(obj.getIsValid())));

                        String tmp = "isValid";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // add attrPrios
            try {
                // This must stay after every attribute step, since it is built from
                // attrsThatWereSet. It needs both feature flags and apc_. A failure is logged with
                // " attrPrios" appended and not rethrown.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_
                                .buildAttrPrioString(classNames,
                                        attrsAndDataSourcesInDb,
                                        attrsThatWereSet,
                                        incomingDataSourceId);
                    }
                    if (attrPriosTmp != null) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "attrPrios", attrPriosTmp));
                    }
                }
            }

            catch (Exception ex) {

                String errorMsg = TopomgrLocalizedMessages
                        .getString("Jdo.E.1");
                errorMsg = errorMsg + " attrPrios";
                log_.error(errorMsg, ex);
            }
        }

        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type. Any other exception,
            // including runtime ones from the steps above, becomes a MissingKeyException with
            // Jdo.E.3, and the original cause is only logged. The attribute steps catch
            // AttributeNotSetException themselves and move on to the next attribute.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }
    }

}
