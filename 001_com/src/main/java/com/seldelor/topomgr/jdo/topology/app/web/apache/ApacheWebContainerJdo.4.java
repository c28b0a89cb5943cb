package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Persistable form of ApacheWebContainer. updateJdoByObj copies each attribute that is set on an
 * incoming object into pending updates on a JdoUpdateMap. When apc_ is present, every attribute
 * first passes a data-source prioritization check against the priorities stored in the database.
 */
public class ApacheWebContainerJdo extends WebContainerJdo  implements
        ApacheWebContainer,
        PersistenceCapable {

    private static Logger log_;

	/**
	 *
	 * <p>updateJdoByObj().
	 *  Sets the attributes in a persistable object, given the corresponding attributes in the parent POJO.
	 *
	 * @param obj         DiscoveryModel object to retrieve data from.
	 * @param guidMap     List to track objects that have already been
	 *                    remapped.
	 * @param ctx         TopologyActionContext.
	 * @throws MissingKeyException   If unable to take all data from <code>obj</code>
	 *                               into <code>this</code>.
	 * @throws GuidExistsException   If persisting a referenced object hits an existing guid.
	 */
	public void updateJdoByObj( ApacheWebContainer obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        // Maps each lowercased attribute name written in this call to the id of the data source
        // that wrote it. The map comes from updateMap, so entries build up across the superclass
        // call and this method.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before any checkPrioritization call here, so those checks see
        // this class in the list. The list comes from updateMap and is shared with the superclass
        // call.
        classNames.add("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer");
        // Figure out datasource importance
        Guid mssGuid = ctx.getMssGuid();
        // This value is used only when apc_ is null. It is then what every written attribute
        // records as its data source in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ there is no prioritization, so every attribute obj has set is written,
        // whatever the database says about earlier sources.
        if ( apc_ != null ) {
            // The incoming data source comes from the context's mss guid. The stored priorities
            // are parsed from attrPriosFromDb once and reused for every attribute check below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already handled in this pass is left alone: nothing is written and nothing is
        // thrown. The data-source lookups above still run before this check.
        if (processedObjs.contains(obj)) {
            return;
        }
		try {
            String bidiFormat = null;
            // endLookup marks that the incoming bidi flag has settled the format, so the request
            // context is not consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The bidi format is chosen in a fixed order: the format already stored on this object
            // first, then the incoming flag (2 takes obj's own format, 1 detects one from obj),
            // then the request context. Flags 3 and 4 stop the lookup and turn normalization off.
            if ( this.hasBidiFormat() ) {
                bidiFormat = this.getBidiFormat();
            }
            if ( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 ) {
                    endLookup = true;
                    if ( bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if ( bidiFlag == 1 ) {
                    endLookup = true;
                    if ( bidiFormat == null ) {
                        // Automatic detection is used only when this object has no stored format.
                        // A stored format always wins over detection.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ( bidiFlag == 3
                    || bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no bidi flag, or a flag other than 1 to 4, the request context decides. If the
            // context has no format, normalization is turned off, yet a format already stored on
            // this object is still kept. For example: no flag, stored format present, context
            // format null gives obj that stored format, but no string is normalized.
            if ( endLookup == false ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null ) {
                    bidiTransform = false;
                } else if ( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // This runs before the superclass call, so inherited attributes see the resolved
            // format. A format that is null or fails verification is cleared to null on obj rather
            // than left as it came in.
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug( "Prioritization: "+
                        "updateJdoByObj "+
                        "calling super update." );
			// Inherited attributes go through the superclass with the same maps, the same
			// processed set and the same stored priorities. One update map therefore collects the
			// whole object.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			// Each attribute has its own try block, so an AttributeNotSetException only logs and
			// skips that one attribute. The attributes after it are still handled.
			try {
                if (obj.hasKeepAliveTimeout()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "keepAliveTimeout" );
                    }
                    if ( shouldWrite ) {
                        // Integer attributes are boxed for the update. The value is queued on
                        // updateMap here and not written to this object directly.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveTimeout",
                                new Integer(obj.getKeepAliveTimeout() )));
                        String tmp = "keepAliveTimeout";
                        // Keys in attrsThatWereSet are lowercased, for example "keepAliveTimeout"
                        // becomes "keepalivetimeout". Any new attribute must use the same form.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        // The value recorded is the data source that supplied this write, not the
                        // one stored before.
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasTimeout()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "timeout" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "timeout",
                                new Integer(obj.getTimeout() )));
                        String tmp = "timeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasSendBufferSize()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "sendBufferSize" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sendBufferSize",
                                new Integer(obj.getSendBufferSize() )));
                        String tmp = "sendBufferSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasStartServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "startServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "startServers",
                                new Integer(obj.getStartServers() )));
                        String tmp = "startServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasCoreDumpDirectory()) {
                    // Every string attribute here goes through purifyString with the same
                    // argument, 192, before normalization and before being written.
                    String strVal = purifyString(obj.getCoreDumpDirectory(), 192);
                    // Normalization runs before the prioritization check, so it happens even when
                    // the value is then not written. It is keyed by attribute name and this
                    // object's class name.
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of coreDumpDirectory" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "coreDumpDirectory",
                                          this.getClassName(),
                                          bidiFormat       );
                    }
                    // Only the final, purified and normalized value reaches the update map.
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "coreDumpDirectory" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "coreDumpDirectory",
                                strVal));
                        String tmp = "coreDumpDirectory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasAcceptMutex()) {
                    String strVal = purifyString(obj.getAcceptMutex(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of acceptMutex" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "acceptMutex",
                                          this.getClassName(),
                                          bidiFormat    );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "acceptMutex" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "acceptMutex",
                                strVal));
                        String tmp = "acceptMutex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLockFile()) {
                    String strVal = purifyString(obj.getLockFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of lockFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "lockFile",
                                          this.getClassName(),
                                          bidiFormat            );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "lockFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lockFile",
                                strVal));
                        String tmp = "lockFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasListenBacklog()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "listenBacklog" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "listenBacklog",
                                new Integer(obj.getListenBacklog() )));
                        String tmp = "listenBacklog";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasPidFile()) {
                    String strVal = purifyString(obj.getPidFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of pidFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "pidFile",
                                          this.getClassName(),
                                          bidiFormat         );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "pidFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "pidFile",
                                strVal));
                        String tmp = "pidFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasMaxSpareServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxSpareServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSpareServers",
                                new Integer(obj.getMaxSpareServers() )));
                        String tmp = "maxSpareServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasMinSpareServers()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "minSpareServers" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "minSpareServers",
                                new Integer(obj.getMinSpareServers() )));
                        String tmp = "minSpareServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasServerType()) {
                    String strVal = purifyString(obj.getServerType(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of serverType" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "serverType",
                                          this.getClassName(),
                                          bidiFormat      );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "serverType" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serverType",
                                strVal));
                        String tmp = "serverType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasMaxClients()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxClients" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxClients",
                                new Integer(obj.getMaxClients() )));
                        String tmp = "maxClients";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasScoreBoardFile()) {
                    String strVal = purifyString(obj.getScoreBoardFile(), 192);
                    if ( bidiTransform ) {
                        log_.debug( "BiDi Transf "+
                                    "of scoreBoardFile" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                                          strVal,
                                          "scoreBoardFile",
                                          this.getClassName(),
                                          bidiFormat           );
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "scoreBoardFile" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "scoreBoardFile",
                                strVal));
                        String tmp = "scoreBoardFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                // The settings object's parent is pointed at this container before it is
                // persisted, unless it already has a non-null parent.
                if (obj.hasSslSettings()) {
                    // A null settings object skips the parent fix-up but is still passed on to be
                    // persisted.
                    if (obj.getSslSettings() != null) {
                        try {
                            if (!obj.getSslSettings().hasParent() || obj.getSslSettings().getParent() == null) {
                                obj.getSslSettings().setParent(obj);
                            }
                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            obj.getSslSettings().setParent(obj);
                        }
                    }
                    BaseJdo bj = null;
                    try {
                        // The child settings object is persisted before the prioritization check,
                        // so it is stored even when the link to it is then refused. A result that
                        // is not an ApacheGlobalSSLSettingsJdo fails the cast, and the outer catch
                        // turns that into a MissingKeyException.
                        bj = (ApacheGlobalSSLSettingsJdo) persistOther(obj.getSslSettings(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex)  {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						// A guid clash on the child is rethrown rather than skipped, so every
						// attribute after sslSettings is left unprocessed. The outer catch logs it
						// a second time and passes it on unchanged.
						throw ex;
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "sslSettings" );
                    }
                    if ( shouldWrite ) {
                        // The link is stored as a Contains relation to the persisted child, not as
                        // a plain value.
                        updateMap.add(this, new JdoObjectUpdate(this, "sslSettings", bj, true, Contains.class, false));
                        String tmp = "sslSettings";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLimitRequestLine()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestLine" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestLine",
                                new Integer(obj.getLimitRequestLine() )));
                        String tmp = "limitRequestLine";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLimitRequestFields()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestFields" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestFields",
                                new Integer(obj.getLimitRequestFields() )));
                        String tmp = "limitRequestFields";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLimitRequestBody()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestBody" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestBody",
                                new Integer(obj.getLimitRequestBody() )));
                        String tmp = "limitRequestBody";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasKeepAlive()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "keepAlive" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAlive",
                                new Integer(obj.getKeepAlive() )));
                        String tmp = "keepAlive";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasLimitRequestFieldSize()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "limitRequestFieldSize" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "limitRequestFieldSize",
                                new Integer(obj.getLimitRequestFieldSize() )));
                        String tmp = "limitRequestFieldSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			try {
                if (obj.hasMaxKeepAliveRequests()) {
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                                attrsAndDataSourcesInDb,
                                                                classNames,
                                                                "maxKeepAliveRequests" );
                    }
                    if ( shouldWrite ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxKeepAliveRequests",
                                new Integer(obj.getMaxKeepAliveRequests() )));
                        String tmp = "maxKeepAliveRequests";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
			
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// The two declared exception types pass through unchanged. Everything else becomes a
			// MissingKeyException with a generic message, and the original is only logged, not
			// attached.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
}
