package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-side counterpart of WebLogicJTA. It implements the model interface itself and is
 * filled from an incoming model object by updateJdoByObj.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable {

    /**
     * Writes the attributes of a WebLogic JTA object into the update map,
     * applying BiDi handling and data source prioritization.
     */
    public void updateJdoByObj(WebLogicJTA obj,
                               java.util.List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               java.util.Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        // Data Source Prioritization - Attribute Update Prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // classNames belongs to the update map and gains one entry per call, including calls that
        // return early. Both the per-attribute prioritization checks and the attrPrios string read
        // it.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
        Guid mssGuid = null;
        mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without a prioritization checker, incomingDataSourceId stays at -99999 and the database
        // map stays empty. Every shouldWrite below then stays true, and -99999 is what gets
        // recorded as the source id in attrsThatWereSet.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returning here still leaves the class name added to the shared classNames list and the
        // data-source lookups above already done. Only obj is checked, so the same object passed
        // twice queues its updates once.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The BiDi format is chosen in this order. A format already stored on this JDO wins
            // over everything. The incoming flag only fills a missing format: 2 takes obj's own
            // format and 1 auto-detects one. Flags 3 and 4 switch normalization off. A missing
            // flag or any other value falls through to the request context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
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
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached when obj has no flag or a flag outside 1 to 4. If the context has no format,
            // normalization is off even when a stored format exists. If it has one, a stored
            // format still beats it.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // A format that is absent or fails verification is cleared on obj itself, so the
            // caller's object is changed. The local bidiFormat is not reset, so the normalization
            // calls below receive whatever was chosen above.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            try {
                // Linking to a parent queues three updates. The first is this JDO's parent
                // reference. The second is the parent's JTA reference back to this JDO, with a
                // Contains relation. The third is a no-op on whatever JTA the parent currently
                // holds. If findJdo returns null, nothing is queued and the link is skipped
                // without a message.
                if (obj.hasParent()) {
                    WebLogicDomainJdo parentJdo =
                        (WebLogicDomainJdo) WebLogicDomainJdo.findJdo(obj.getParent(),
                                                                      guidMap,
                                                                      ctx,
                                                                      updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this,
                                                                                             "parent",
                                                                                             parentJdo,
                                                                                             null,
                                                                                             false));
                        updateMap.add(parentJdo,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(parentJdo,
                                                                                       "JTA",
                                                                                       this,
                                                                                       true,
                                                                                       com.seldelor.platform.model.topology.relation.Contains.class,
                                                                                       false));
                        // mark the parent's current JTA as a no-op update
                        BaseJdo xJdo =
                            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo.jdoGetJTA_(parentJdo);
                        if (xJdo != null) {
                            updateMap.add(xJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xJdo));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                // An unset attribute is only logged. Each attribute has its own try, so one
                // missing value does not stop the rest from being queued.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasManagedSystemName()) {

                    // Every short string attribute here goes through purifyString with 192, while
                    // description uses purifyBlob instead.
                    String strVal = purifyString(obj.getManagedSystemName(),
                                                 192);

                    // Normalization runs before the prioritization check, so it is done even for
                    // attributes that end up not written.
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "managedSystemName",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    // When a checker exists, it decides per attribute from the incoming source,
                    // the priorities parsed from attrPriosFromDb and the class names. A refused
                    // attribute is neither queued nor recorded in attrsThatWereSet. The same
                    // check, write and record steps repeat for every prioritized attribute below.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "managedSystemName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "managedSystemName",
                                                                                          strVal));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "managedSystemName";
                        // Keys in attrsThatWereSet are lower-cased attribute names mapped to the
                        // incoming data source id. For example, "managedSystemName" becomes
                        // "managedsystemname", and "CDMSource" becomes "cdmsource".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            // obj is marked processed only after the parent link and managedSystemName are queued.
            // The role loop below passes processedObjs to persistOther, so any call from there
            // that reaches obj again returns at the early check.
            processedObjs.add(obj);

            try {
                if (obj.hasBeforeCompletionIterationLimit()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "beforeCompletionIterationLimit");
                    }

                        if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "beforeCompletionIterationLimit",
                                                                                          new Integer(obj.getBeforeCompletionIterationLimit())));
                        // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "beforeCompletionIterationLimit";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasTxTimeout()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "txTimeout");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "txTimeout",
                                                                                          new Integer(obj.getTxTimeout())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "txTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasMaxUniqueNameStats()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "maxUniqueNameStats");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "maxUniqueNameStats",
                                                                                          new Integer(obj.getMaxUniqueNameStats())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "maxUniqueNameStats";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasAbandonTimeout()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "abandonTimeout");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "abandonTimeout",
                                                                                          new Integer(obj.getAbandonTimeout())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "abandonTimeout";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasMaxSimultaneousTx()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "maxSimultaneousTx");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "maxSimultaneousTx",
                                                                                          new Integer(obj.getMaxSimultaneousTx())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "maxSimultaneousTx";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasForgeHeuristics()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "forgeHeuristics");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "forgeHeuristics",
                                                                                          new Boolean(obj.getForgeHeuristics())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "forgeHeuristics";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasRoles()) {

                    com.seldelor.platform.model.topology.process.Role[] array =
                        obj.getRoles();
                    List newSet = new java.util.Vector();
                    // A null array, or one holding only nulls, leads to an empty roles array being
                    // queued. Null entries are only warned about and skipped.
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                                                      new java.lang.Object[] { "com.seldelor.platform.model.topology.process.Role" }));
                            } else {
                                // persistOther runs for every non-null role before the
                                // prioritization check, so related roles are persisted even when
                                // the roles array itself is refused.
                                try {
                                    BaseJdo bj =
                                        persistOther(array[i], guidMap, ctx,
                                                     processedObjs, updateMap,
                                                     stknGuidMap);
                                    // If persistOther returns something other than a RoleJdo, the
                                    // ClassCastException reaches the outer handler and surfaces as
                                    // MissingKeyException.
                                    newSet.add((RoleJdo) bj);
                                } catch (GuidExistsException ex) {
                                    // The rethrown GuidExistsException is not caught by this
                                    // block's catch, which only takes AttributeNotSetException. It
                                    // is logged again by the outer handler and rethrown unchanged,
                                    // so no later attribute is processed.
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                               ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "roles");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
                                                                                      "roles",
                                                                                      newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]),
                                                                                      false,
                                                                                      com.seldelor.platform.model.topology.relation.ControlsAccess.class,
                                                                                      true));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                // objectType bypasses prioritization and is not recorded in attrsThatWereSet. It
                // is always queued when present and never contributes to attrPrios.
                if (obj.hasObjectType()) {
                    updateMap.add(this,
                                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                      "objectType",
                                                                                      obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasExtendedAttributes()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "extendedAttributes");
                    }

                    // The one-byte placeholder is never queued; only the clone reaches the update
                    // map, so later changes to obj's array do not alter the queued value. A null
                    // extended-attributes array makes clone throw NullPointerException, which the
                    // outer handler turns into MissingKeyException.
                    byte[] newByte = new byte[1];;
                    if (shouldWrite) {
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "extendedAttributes",
                                                                                          newByte));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // The bidi flag is always stored as 3
            obj.setBidiFlag(3);

            // The flag was just set on obj, so this queues 3 rather than the flag obj arrived
            // with, unless prioritization refuses it. 3 is one of the values that turns
            // normalization off when it appears on an incoming object.
            try {
                if (obj.hasBidiFlag()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "bidiFlag");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "bidiFlag",
                                                                                          new Integer(obj.getBidiFlag())));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasDescription()) {

                    // Unlike the single-line strings, description is passed through purifyBlob
                    // with no length argument.
                    String strVal = purifyBlob(obj.getDescription());

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "description",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "description");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "description",
                                                                                          strVal));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }


            try {
                if (obj.hasCmdbSource()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "cmdbSource");
                    }

                    if (shouldWrite) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this,
                                                                                     "cmdbSource",
                                                                                     obj.getCmdbSource().toString(),
                                                                                     null,
                                                                                     false));
                    // Data Source Prioritization - Add attributes that were set to a list.
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasCDMSource()) {

                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "CDMSource",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "CDMSource");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "CDMSource",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "CDMSource";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasAdminState()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "adminState");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "adminState",
                                                                                          new Integer(obj.getAdminState())));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "adminState";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasSourceToken()) {

                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "sourceToken",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "sourceToken");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "sourceToken",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "sourceToken";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasContextIp()) {

                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "contextIp",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "contextIp");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "contextIp",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "contextIp";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                if (obj.hasLabel()) {

                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "label",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "label");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "label";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            try {
                // This reads the format stored on obj by the BiDi selection above, which is the
                // verified format or null, not necessarily the one obj arrived with. When
                // normalization is on, the value is normalized using the chosen format.
                if (obj.hasBidiFormat()) {

                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                      "bidiFormat",
                                                                                      getClassName(),
                                                                                      bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite =
                                apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                         classNames, "bidiFormat");
                    }

                if (shouldWrite) {
                    updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                          "bidiFormat",
                                                                                          strVal));
                // Data Source Prioritization - Add attributes that were set to a list.
                    String tmp = "bidiFormat";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // Update the timestamp if the context asks for it.
            try {
                // The initial true is always replaced by the context's value. A failure here is
                // only logged, and the attrPrios step still runs.
                boolean updateTimestamp = true;
                updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    // lastModifiedTime bypasses prioritization, so the context alone decides
                    // whether it is written.
                    updateMap.add(this,
                                  new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this,
                                                                                      "lastModifiedTime",
                                                                                      timeMillis));
                    // Data Source Prioritization - Add attributes that were set to a list.
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // This entry differs from the rest. The key keeps its mixed case, and the
                    // value is the timestamp as a String rather than an Integer data source id, so
                    // readers of attrsThatWereSet see both value types.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }

            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }

            // Data Source Prioritization - create the attrPriosString
            try {
                // attrPrios is queued only when both feature flags are on, a checker exists and it
                // returns a non-null string. It is built from attrsThatWereSet, so it reflects the
                // attributes queued above plus lastModifiedTime.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp =
                                apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet,
                                                         incomingDataSourceId);
                    }
                    if (attrPriosTmp != null) {
                        updateMap.add(this,
                                      new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios",
                                                                                          attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                String errorMsg =
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                // A failure building attrPrios is logged with " attrPrios" appended to the message
                // and does not abort the update.
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

        } catch (Exception ex) {
            // Anything not handled above lands here, including runtime exceptions such as
            // NullPointerException and ClassCastException. The two declared exceptions are
            // rethrown as they are. Everything else becomes a MissingKeyException with message
            // Jdo.E.3, and the original exception is kept only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    private static Logger log_;

}
