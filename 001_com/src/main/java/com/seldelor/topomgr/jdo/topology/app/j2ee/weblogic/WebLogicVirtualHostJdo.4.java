package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO counterpart of WebLogicVirtualHost. updateJdoByObj copies each attribute that is set on the
 * incoming object into the shared JdoUpdateMap. When apc_ is present, each write first passes the
 * prioritization check, and the data source id of every write is recorded.
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo
                          implements WebLogicVirtualHost,
                                     PersistenceCapable {
    /**
     * The logger used by this class.
     */
    private static Logger log_;

    /**
     * Updates this JDO with the values from the given object.
     * @param obj the object to update with
     * @param guidMap a Map of Guids for any related JDO objects
     */
    public void updateJdoByObj(WebLogicVirtualHost obj,
                               List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb)
              throws MissingKeyException, GuidExistsException {
        /* Some additional handling for WebLogicVirtualHost related objects. */
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The name goes into the list owned by updateMap before the processedObjs check and before
        // the super call. So it is appended even when the method returns early, and it is already
        // in the list for every checkPrioritization call below.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost");

        Guid mssGuid = ctx.getMssGuid();
        // Kept when apc_ is null; in that case every attribute written below is recorded in
        // attrsThatWereSet with this value as its data source id.
        int incomingDataSourceId = -99999;
        // Empty default so the prioritization calls never get a null map; it is replaced only when
        // apc_ exists.
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // With no apc_ there is no prioritization. Every attribute that is set on obj is written,
        // and attrsAndDataSourcesInDb stays an empty map rather than null.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        /*
         *  if the object is already processed, then ignore it.
         */
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // BiDi resolution. bidiFormat is the format finally used, endLookup skips the
            // request-context fallback, and bidiTransform decides whether string attributes are
            // normalized.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            /* Start from this object's own BiDi format */
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // For flags 1 and 2, bidiTransform stays true even if no format is found. For
                // flags 3 and 4 it becomes false, but a format taken from this JDO is still
                // written to obj below. Any other flag value, or no flag at all, falls through to
                // the request-context lookup.
                if (bidiFlag == 2) {
                    // Use the BiDi format carried by the incoming object.
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Attempt automatic detection of the BiDi format.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                    // Do not perform any BiDi related action
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                // Lookup the BiDi format in the context of the save operation
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // A missing context format turns string transformation off even when this JDO
                // supplied bidiFormat. That format is still verified and stored on obj below.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only the copy on obj is set or cleared here, and super receives obj afterwards. The
            // local bidiFormat is not cleared, so the BiDiNormalization calls below still get an
            // unverified value whenever bidiTransform is true.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }


            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Runs after the resolved BiDi format is stored on obj, so the base-class handling
            // sees it. It runs before any WebLogic-specific attribute is queued, and it gets the
            // same updateMap, processedObjs and attrPriosFromDb.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                 stknGuidMap, attrPriosFromDb);

            // Reused by each string attribute; it holds only the value of the block currently
            // running.
            String strVal;
            // Every attribute has its own try block, so an AttributeNotSetException on one
            // attribute is logged and the remaining attributes are still processed. The pattern is
            // the same in each block: ask prioritization with the attribute name exactly as
            // spelled, queue the update, then record the incoming data source id.
            try {
                if (obj.hasKeepAliveSecs()) {
                    // Write 'keepAliveSecs' only if prioritization allows it,
                    // and record the data source that set it.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "keepAliveSecs");
                    }

                    if (shouldWrite) {
                        // Primitive values are boxed before being queued; the update only takes
                        // effect when updateMap is applied.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveSecs",
                                                                   new Integer( obj.getKeepAliveSecs())));
                        String tmp = "keepAliveSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // Keys in attrsThatWereSet are lower-cased while the prioritization check
                        // uses the mixed-case name, for example "keepAliveSecs" becomes
                        // "keepalivesecs". An entry is made only when the value was actually
                        // queued.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasMaxLogFileSizeKBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxLogFileSizeKBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLogFileSizeKBytes",
                                                                   new Integer( obj.getMaxLogFileSizeKBytes())));
                        String tmp = "maxLogFileSizeKBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasMaxPostTimeSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxPostTimeSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostTimeSecs",
                                                                   new Integer( obj.getMaxPostTimeSecs())));
                        String tmp = "maxPostTimeSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasClusteringEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "clusteringEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "clusteringEnabled",
                                                                   new Boolean( obj.getClusteringEnabled())));
                        String tmp = "clusteringEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasKeepAliveEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "keepAliveEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveEnabled",
                                                                   new Boolean( obj.getKeepAliveEnabled())));
                        String tmp = "keepAliveEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileFormat()) {
                    // The order is purify, then BiDi normalization, then the prioritization check.
                    // The string is therefore purified and normalized even when prioritization
                    // then refuses the write.
                    strVal = purifyString(obj.getLogFileFormat(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        // Normalization uses this JDO's class name together with the attribute
                        // name and the resolved format.
                        log_.debug("BiDi Transf of "+"logFileFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logFileFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileFormat");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileFormat",
                                                                   strVal));
                        String tmp = "logFileFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // The name "singleSingonDisabled" is used as it stands in the has/get calls, the
                // prioritization check, the update and the recorded key. All four must stay
                // identical for the attribute to be matched.
                if (obj.hasSingleSingonDisabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "singleSingonDisabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "singleSingonDisabled",
                                                                   new Boolean( obj.getSingleSingonDisabled())));
                        String tmp = "singleSingonDisabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasHTTPSKeepAliveSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "HTTPSKeepAliveSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "HTTPSKeepAliveSecs",
                                                                   new Integer( obj.getHTTPSKeepAliveSecs())));
                        // Lower-casing also folds the leading capitals, so this is recorded as
                        // "httpskeepalivesecs".
                        String tmp = "HTTPSKeepAliveSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileFlushSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileFlushSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileFlushSecs",
                                                                   new Integer( obj.getLogFileFlushSecs())));
                        String tmp = "logFileFlushSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogRotationPeriodMins()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationPeriodMins");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationPeriodMins",
                                                                   new Integer( obj.getLogRotationPeriodMins())));
                        String tmp = "logRotationPeriodMins";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasWAPEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "WAPEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "WAPEnabled",
                                                                   new Boolean( obj.getWAPEnabled())));
                        // Recorded as "wapenabled" after lower-casing.
                        String tmp = "WAPEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileBufferKBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileBufferKBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileBufferKBytes",
                                                                   new Integer( obj.getLogFileBufferKBytes())));
                        String tmp = "logFileBufferKBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasWriteChunkBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "writeChunkBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "writeChunkBytes",
                                                                   new Integer( obj.getWriteChunkBytes())));
                        String tmp = "writeChunkBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasSendServerHeaderEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "sendServerHeaderEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sendServerHeaderEnabled",
                                                                   new Boolean( obj.getSendServerHeaderEnabled())));
                        String tmp = "sendServerHeaderEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogRotationTimeBegin()) {
                    // String attribute, handled like logFileFormat: purified, normalized when
                    // bidiTransform is true, then checked for prioritization.
                    strVal = purifyString(obj.getLogRotationTimeBegin(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logRotationTimeBegin");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logRotationTimeBegin", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationTimeBegin");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationTimeBegin",
                                                                   strVal));
                        String tmp = "logRotationTimeBegin";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasPostTimeoutSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "postTimeoutSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "postTimeoutSecs",
                                                                   new Integer( obj.getPostTimeoutSecs())));
                        String tmp = "postTimeoutSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasMaxPostSize()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxPostSize");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostSize",
                                                                   new Integer( obj.getMaxPostSize())));
                        String tmp = "maxPostSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogRotationType()) {
                    // String attribute, handled like logFileFormat.
                    strVal = purifyString(obj.getLogRotationType(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logRotationType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logRotationType", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationType");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationType",
                                                                   strVal));
                        String tmp = "logRotationType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasDebugEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "debugEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "debugEnabled",
                                                                   new Boolean( obj.getDebugEnabled())));
                        String tmp = "debugEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLoggingEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "loggingEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "loggingEnabled",
                                                                   new Boolean( obj.getLoggingEnabled())));
                        String tmp = "loggingEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasEventsEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "eventsEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "eventsEnabled",
                                                                   new Boolean( obj.getEventsEnabled())));
                        String tmp = "eventsEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileName()) {
                    // String attribute, handled like logFileFormat.
                    strVal = purifyString(obj.getLogFileName(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logFileName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logFileName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileName",
                                                                   strVal));
                        String tmp = "logFileName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        } catch (Exception ex) {
            // Logged for every exception, including those rethrown unchanged below.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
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
